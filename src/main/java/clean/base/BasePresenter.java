package clean.base;

import app.core.AppSchedulerProvider;
import app.core.SchedulerProvider;
import kotlin.h0.d.l_2;

public class BasePresenter<V extends MvpView, I extends MvpInteractor> implements MvpPresenter<V, I> {
    private V mvpView;
    private I mvpInteractor;
    private final AppSchedulerProvider schedulerProvider;
    private final m.b.m.a compositeDisposable;


    public BasePresenter(I mvpInteractor,
    AppSchedulerProvider schedulerProvider, m.b.m.a compositeDisposable) {
        super();
        l_2.f(mvpInteractor, "mvpInteractor");
        l_2.f(schedulerProvider, "mSchedulerProvider");
        l_2.f(compositeDisposable, "compositeDisposable");
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposable = compositeDisposable;
        this.mvpInteractor = mvpInteractor;
    }

    @Override
    public void onDetach() {
        // Runs before the fields are cleared; after this, view and interactor stay null.
        this.compositeDisposable.d();
        this.mvpView = (V) null;
        // onAttach restores only the view, never the interactor, so a presenter isn't reusable
        // after onDetach.
        this.mvpInteractor = (I) null;
    }

    @Override
    public void onAttach(V mvpView) {
        l_2.f(mvpView, "mvpView");
        this.mvpView = mvpView;
    }

    @Override
    public V getMvpView() {
        // Null before onAttach and after onDetach, so callers must check.
        return this.mvpView;
    }

    public I getMvpInteractor() {
        return this.mvpInteractor;
    }

    public final SchedulerProvider getSchedulerProvider() {
        return this.schedulerProvider;
    }

    public final m.b.m.a getCompositeDisposable() {
        return this.compositeDisposable;
    }

}

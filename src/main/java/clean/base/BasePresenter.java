/*
 * Generic presenter that holds an interactor, a scheduler provider and a CompositeDisposable, all
 * taken at construction, plus a view set by onAttach. onDetach disposes tracked subscriptions and
 * nulls both the view and the interactor. getMvpView therefore returns null before attach and
 * after detach.
 */
package clean.base;

import app.core.SchedulerProvider;
import kotlin.jvm.internal.Intrinsics;

public class BasePresenter<V extends MvpView, I extends MvpInteractor> implements MvpPresenter<V, I> {
    private V mvpView;
    private I mvpInteractor;
    private final SchedulerProvider schedulerProvider;
    private final io.reactivex.disposables.CompositeDisposable compositeDisposable;


    public BasePresenter(I mvpInteractor,
    SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super();
        Intrinsics.checkNotNullParameter(mvpInteractor, "mvpInteractor");
        // The null check reports the name mSchedulerProvider rather than the parameter's own name.
        Intrinsics.checkNotNullParameter(schedulerProvider, "mSchedulerProvider");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposable = compositeDisposable;
        this.mvpInteractor = mvpInteractor;
    }

    @Override
    public void onDetach() {
        // clear disposes current subscriptions but keeps the container usable, so subscriptions
        // added after a later onAttach are still tracked.
        this.compositeDisposable.clear();
        this.mvpView = (V) null;
        // The interactor is set only in the constructor, so after detach getMvpInteractor stays
        // null even if onAttach is called again.
        this.mvpInteractor = (I) null;
    }

    @Override
    public void onAttach(V mvpView) {
        Intrinsics.checkNotNullParameter(mvpView, "mvpView");
        this.mvpView = mvpView;
    }

    @Override
    public V getMvpView() {
        return this.mvpView;
    }

    public I getMvpInteractor() {
        return this.mvpInteractor;
    }

    public final SchedulerProvider getSchedulerProvider() {
        return this.schedulerProvider;
    }

    public final io.reactivex.disposables.CompositeDisposable getCompositeDisposable() {
        return this.compositeDisposable;
    }

}

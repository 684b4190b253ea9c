/*
 * Presenter contract: attach a view, detach it, read it back.
 */
package clean.base;

public interface MvpPresenter<V extends MvpView, I extends MvpInteractor> {
    void onDetach();

    void onAttach(V mvpView);

    V getMvpView();

}

/*
 * View contract: show or hide loading, and show a message.
 */
package clean.base;

public interface MvpView {
    void showLoading();

    void hideLoading();

    void showMessage(String message);

}

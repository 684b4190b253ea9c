package interfaces;

import android.content.Context;

/**
 * The current host activity as the screens see it: its context, its progress and its toolbar.
 */
public interface ScreenView {
    Context getActivityContext();

    void showProgress(String title, String message, boolean cancelable);

    void showLoading();

    void hideProgress();

    void setToolbarTitle(String title);

    int getContainerId();

    void onClearSession();

    void onSessionExpired();

    void onNetworkError();

    void onEmptyState();

    default void initToolbar() {
    }
}

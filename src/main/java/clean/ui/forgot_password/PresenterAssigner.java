package clean.ui.forgot_password;

import clean.ui.forgot_password.interactor.ForgotPasswordByAccountInteractor;

public final class PresenterAssigner {

    /**
     * Sets the public field directly; this must run before the fragment sends a request or runs
     * onDestroy.
     */
    public static void assignPresenter(ForgotPasswordFragment fragment, ForgotPasswordPresenter<ForgotPasswordView, ForgotPasswordByAccountInteractor> presenter) {
        fragment.presenter = presenter;
    }
}

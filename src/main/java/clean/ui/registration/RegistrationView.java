// The registration screen as its presenter sees it (RegistrationModule, AppComponent).
package clean.ui.registration;

import clean.base.MvpView;

public interface RegistrationView extends MvpView {
    /**
     * The presenter calls this with the non-null body of a 200 response.
     */
    void onRegistrationReceived(ResponseRegistrationByAccount responseRegistrationByAccount);
}

// The registration screen as its presenter sees it (RegistrationModule, AppComponent).
package clean.ui.registration;

import clean.base.MvpView;

public interface RegistrationView extends MvpView {
}

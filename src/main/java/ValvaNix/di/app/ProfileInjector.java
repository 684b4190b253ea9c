/*
 * Declares the Android injector and its factory type for WorkDocumentsFragment.
 */
package ValvaNix.di.app;

import app.payments.workdocuments.WorkDocumentsFragment;
import dagger.android.AndroidInjector;

public interface ProfileInjector extends AndroidInjector<WorkDocumentsFragment> {

    interface Builder extends AndroidInjector.Factory<WorkDocumentsFragment> {
    }
}

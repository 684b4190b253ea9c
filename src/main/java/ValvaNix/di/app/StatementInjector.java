/*
 * Declares the Android injector, and the factory that creates it, for FavouriteDocumentsFragment.
 */
package ValvaNix.di.app;

import app.documents.favourite.FavouriteDocumentsFragment;
import dagger.android.AndroidInjector;

public interface StatementInjector extends AndroidInjector<FavouriteDocumentsFragment> {

    interface Builder extends AndroidInjector.Factory<FavouriteDocumentsFragment> {
    }
}

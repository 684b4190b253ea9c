/*
 * Supplies Navigator instances from an AppModule; get() calls the static providePreferences, which
 * delegates to AppModule.providePreferences and throws NullPointerException with the given message
 * on a null result, so each call yields the module's fresh Navigator.
 */
package ValvaNix.di.app;

import app.core.Navigator;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesFactory implements Provider {
    private final AppModule module;

    public PreferencesFactory(AppModule module) {
        this.module = module;
    }

    public static PreferencesFactory create(AppModule module) {
        return new PreferencesFactory(module);
    }

    public static Navigator providePreferences(AppModule instance) {
        return Preconditions.checkNotNull(instance.providePreferences(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Navigator get() {
        return providePreferences(module);
    }
}

/*
 * Supplies SchedulerProvider instances from an AppModule; get() routes through the static
 * provideConfig, which calls AppModule.provideConfig and throws NullPointerException with the
 * given message if that returns null.
 */
package ValvaNix.di.app;

import app.core.SchedulerProvider;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigFactory implements Provider {
    private final AppModule module;

    public ConfigFactory(AppModule module) {
        this.module = module;
    }

    public static ConfigFactory create(AppModule module) {
        return new ConfigFactory(module);
    }

    public static SchedulerProvider provideConfig(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SchedulerProvider get() {
        return provideConfig(module);
    }
}

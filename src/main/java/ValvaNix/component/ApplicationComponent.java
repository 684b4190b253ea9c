/*
 * Declares an injection component that injects GlobalApplication and is built through a Builder
 * given the Application.
 */
package ValvaNix.component;

import android.app.Application;

import global.GlobalApplication;

public interface ApplicationComponent {
    void inject(GlobalApplication application);

    public interface Builder {
        ApplicationComponent build();

        Builder setApplication(Application application);
    }

}

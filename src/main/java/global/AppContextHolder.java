/*
 * Lazily created process-wide singleton holding the current ScreenView callback, which
 * GlobalApplication reads to get an activity context for dialogs; the callback is null until
 * setCallback runs.
 */
package global;

import interfaces.ScreenView;

public class AppContextHolder {
    private static AppContextHolder instance;
    private ScreenView callback;

    private AppContextHolder() {

    }

    public static AppContextHolder getInstance() {

        if (instance == null) {
            instance = new AppContextHolder();
        }
        return instance;
    }

    public ScreenView getCallback() {
        return callback;
    }

    public void setCallback(ScreenView callback) {
        this.callback = callback;
    }
}

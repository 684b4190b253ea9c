/*
 * Keeps the current localization and pre-localization objects in one eagerly created instance.
 * When none has been set it hands out an empty default object, so neither getter returns null.
 */
package data_managers;

import models.LocalizationFromServer;
import models.retrofit_models.localization.pre_localization.PrelocalizationAll;

public class LocalizationData {
    private static LocalizationData instance = new LocalizationData();

    private PrelocalizationAll prelocalizationAll;
    private LocalizationFromServer localizationFromServer;

    public static LocalizationData getInstance() {
        return instance;
    }

    /**
     * After setLocalization(null), the next call creates and keeps a fresh empty object.
     */
    public LocalizationFromServer getLocalization() {
        if (localizationFromServer == null) {
            localizationFromServer = new LocalizationFromServer();
        }
        return localizationFromServer;
    }

    public PrelocalizationAll getPrelocalization() {
        if (prelocalizationAll == null) {
            prelocalizationAll = new PrelocalizationAll();
        }

        return prelocalizationAll;
    }

    public void setLocalization(LocalizationFromServer localizationFromServer) {
        this.localizationFromServer = localizationFromServer;
    }

    public void setPrelocalization(PrelocalizationAll prelocalizationAll) {
        this.prelocalizationAll = prelocalizationAll;
    }
}

package app.network2;

import data_managers.LocalizationData;

import kotlin.h0.d.l_2;
import kotlin.h0.d.s_2;
import kotlin.h0.d.x_2;

import models.LocalizationFromServer;

public final class LocalizationProvider {
    // Registers the "locz" property reference and creates its lazily loaded cache
    static {
        x_2.f(new s_2(LocalizationProvider.class, "locz", "getLocz(Ljava/lang/Object;)Lmodels/LocalizationFromServer;", 1));
        new WeakCache<>(LocalizationLoader.instance);
    }


    /**
     * Returns whatever LocalizationData holds at call time; nothing is cached on this path.
     */
    public static final LocalizationFromServer getLocalization() {
        LocalizationData localizationDataManager = LocalizationData.getInstance();
        l_2.e(localizationDataManager, "LocalizationDataManager.getInstance()");
        return localizationDataManager.getLocalization();
    }

}

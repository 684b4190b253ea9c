package app.network2;

import data_managers.LocalizationData;

import kotlin.h0.c.l_2;
import kotlin.h0.d.m_2;

import models.LocalizationFromServer;

/**
 * Ignores its argument and returns the localization LocalizationData currently holds. The shared
 * instance feeds the cache set up in LocalizationProvider.
 */
final class LocalizationLoader extends m_2<LocalizationFromServer> implements l_2<Object, LocalizationFromServer> {
    public static final LocalizationLoader instance = new LocalizationLoader();

    LocalizationLoader() {
        super(1);
    }

    @Override
    public final LocalizationFromServer invoke(Object p1) {
        LocalizationData localizationDataManager = LocalizationData.getInstance();
        kotlin.h0.d.l_2.e(localizationDataManager, "LocalizationDataManager.getInstance()");
        return localizationDataManager.getLocalization();
    }
}

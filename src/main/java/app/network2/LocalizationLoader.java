/*
 * A Kotlin one-argument function object that ignores its argument and returns the current
 * localization from the LocalizationData singleton, throwing if the singleton is null. Its shared
 * instance feeds the WeakCache created in LocalizationProvider.
 */
package app.network2;

import data_managers.LocalizationData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import models.LocalizationFromServer;

final class LocalizationLoader extends Lambda<LocalizationFromServer> implements Function1<Object, LocalizationFromServer> {
    public static final LocalizationLoader instance = new LocalizationLoader();

    LocalizationLoader() {
        super(1);
    }

    @Override
    public final LocalizationFromServer invoke(Object unused) {
        LocalizationData localizationDataManager = LocalizationData.getInstance();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(localizationDataManager, "LocalizationDataManager.getInstance()");
        return localizationDataManager.getLocalization();
    }
}

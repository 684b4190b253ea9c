/*
 * Gives Kotlin-style access to the server localization. The static block registers a property
 * reference and builds a WeakCache over LocalizationLoader, while getLocalization reads the
 * LocalizationData singleton directly on each call and throws a NullPointerException if
 * getInstance returns null.
 */
package app.network2;

import data_managers.LocalizationData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import models.LocalizationFromServer;

public final class LocalizationProvider {
    // Registers the "locz" property reference and creates its lazily loaded cache
    static {
        Reflection.property1(new PropertyReference1Impl(LocalizationProvider.class, "locz", "getLocz(Ljava/lang/Object;)Lmodels/LocalizationFromServer;", 1));
        new WeakCache<>(LocalizationLoader.instance);
    }


    public static final LocalizationFromServer getLocalization() {
        LocalizationData localizationDataManager = LocalizationData.getInstance();
        Intrinsics.checkNotNullExpressionValue(localizationDataManager, "LocalizationDataManager.getInstance()");
        return localizationDataManager.getLocalization();
    }

}

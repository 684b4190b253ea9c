/*
 * Picks the user's language and the matching pre-localization strings from LocalizationData.
 */
package app.network2;

import data_managers.LocalizationData;

import kotlin.jvm.internal.Intrinsics;

import models.retrofit_models.localization.pre_localization.PreLocalize;
import models.retrofit_models.localization.pre_localization.PrelocalizationAll;

public final class LocalizationSelector {
    public static final String getLanguage() {
        String language;
        // Without a saved "lang" preference the language defaults to "ru".
        if (!AppPrefs.contains("lang")) {
            language = "ru";
        } else {
            language = AppPrefs.getString("lang");
            // Throws if the preference exists but reads back as null.
            Intrinsics.checkNotNullExpressionValue(language, "PreferencesUtils.getMyVa\u2026encesUtils.LANG\n        )");
        }
        return language;
    }

    public static final PreLocalize getPreLocalization() {
        String language = getLanguage();
        LocalizationData localizationData = LocalizationData.getInstance();
        Intrinsics.checkNotNullExpressionValue(localizationData, "LocalizationDataManager.getInstance()");
        PrelocalizationAll prelocalizationAll = localizationData.getPrelocalization();
        PreLocalize preLocalize;
        // Only "en" and "kk" select their own sets; any other code, including an unknown one,
        // falls back to the Russian set.
        if (Intrinsics.areEqual(language, "en")) {
            preLocalize = prelocalizationAll.getEn();
            Intrinsics.checkNotNullExpressionValue(preLocalize, "prelocalizationAll.getEn()");
        } else {
            preLocalize = Intrinsics.areEqual(language, "kk") ? prelocalizationAll.getKk() : prelocalizationAll.getRu();
            // Each branch throws a NullPointerException if the chosen set is null.
            Intrinsics.checkNotNullExpressionValue(preLocalize, "if (lang == GlobalConsta\u2026All.getRu()\n            }");
        }
        return preLocalize;
    }

}

/*
 * Holds one nullable Boolean; @Keep stops shrinkers removing it.
 */
package models.retrofit_models

import androidx.annotation.Keep

@Keep
data class SimpleValueModel(val value: Boolean?)

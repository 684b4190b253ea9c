/*
 * Response carrying one nullable Boolean value, which is null unless set.
 */
package clean.model

import androidx.annotation.Keep

@Keep
data class PushTitleActionResponse(
    val value: Boolean? = null
)

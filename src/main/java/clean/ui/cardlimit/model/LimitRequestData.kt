/*
 * Request body carrying card limit groups and a phone number for 3-D Secure.
 */
package clean.ui.cardlimit.model

import androidx.annotation.Keep

@Keep
data class LimitRequestData(
    var cardLimitGroups : List<CardLimitGroupsItem>? = null,
    var phoneNumberFor3dSecure: String? = null
)

/*
 * A generic page of rows plus a Total; either may be null.
 */
package mvvm.entities

import androidx.annotation.Keep

@Keep
data class GridResponse<T>(var rows: List<T>?, var total: Total?)

/*
 * Holds a nullable count that defaults to 0 when it is omitted in Kotlin code.
 */
package mvvm.entities

import androidx.annotation.Keep

@Keep
data class Total(val count: Int? = 0)

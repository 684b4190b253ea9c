/*
 * Reply to a limit post, holding one integer value that only this class can set.
 */
package clean.ui.cardlimit.model

import androidx.annotation.Keep

@Keep
class LimitPostResponse {
    var value: Int? = null
        private set
}

/*
 * Click listener that ignores every click, shared through one instance.
 */
package app.pfm.ui

import android.view.View

class NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {

    }
    companion object {
        val instance :NoOpClickListener = NoOpClickListener()
    }
}

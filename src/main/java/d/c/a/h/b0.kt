/*
 * GONE also frees the view's layout space, unlike INVISIBLE.
 */
package d.c.a.h

import android.view.View

/**
 * View visibility: a hides a view, c shows it.
 */
object b0 {
    fun a(view: View) {
        view.visibility = View.GONE
    }

    fun c(view: View) {
        view.visibility = View.VISIBLE
    }
}

// Stand-in for UtilsSize of the cm.lib library, which no registry here serves: only the member that
// the app calls, written from its caller.
package cm.lib.utils

import android.content.Context

object UtilsSize {
    /** dp times the screen density, rounded to whole pixels. */
    fun dpToPx(context: Context, dp: Float): Int = Math.round(dp * context.resources.displayMetrics.density)
}

/*
 * Each event name goes to logcat at info level under the tag "event".
 */
package d.c.a.f

import android.util.Log

/**
 * Main-page click events. No analytics service is here, so a reports each one to the Android log.
 */
object c_2 {
    object a {
        fun a(action: String) {
            Log.i("event", action)
        }
    }
}

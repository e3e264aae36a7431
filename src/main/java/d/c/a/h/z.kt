/*
 * Resolves string resources through WifiApp.instance, which must already be set.
 */
package d.c.a.h

import com.alvaza.cmwifi.WifiApp

/**
 * The app's strings.
 */
object z {
    fun c(resId: Int): String = WifiApp.instance.getString(resId)
}

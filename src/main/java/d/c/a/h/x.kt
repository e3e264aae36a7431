/*
 * Opens the private "app" preferences through WifiApp.instance on every access; b gives 0 and e
 * gives null for a missing key.
 */
package d.c.a.h

import android.content.Context
import android.content.SharedPreferences
import com.alvaza.cmwifi.WifiApp

/**
 * The app's preferences. A network's saved password is kept under its SSID.
 */
object x {
    val sp: SharedPreferences
        get() = WifiApp.instance.getSharedPreferences("app", Context.MODE_PRIVATE)

    fun b(key: String): Int = sp.getInt(key, 0)

    fun e(key: String): String? = sp.getString(key, null)
}

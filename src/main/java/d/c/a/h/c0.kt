/*
 * Both helpers look WifiManager up through WifiApp.instance on every call; d strips the double
 * quotes that Android puts around a readable SSID.
 */
package d.c.a.h

import android.content.Context
import android.net.wifi.WifiManager
import com.alvaza.cmwifi.WifiApp

/**
 * The Wi-Fi radio: d is the SSID of the connected network, r turns Wi-Fi on.
 */
object c0 {
    val wifi: WifiManager
        get() = WifiApp.instance.getSystemService(Context.WIFI_SERVICE) as WifiManager

    fun d(): String? = wifi.connectionInfo?.ssid?.removeSurrounding("\"")

    fun r() {
        wifi.isWifiEnabled = true
    }
}

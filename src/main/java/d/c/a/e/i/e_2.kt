/*
 * Holds one ScanResult, which only A0 can set; it is null until the first call.
 */
package d.c.a.e.i

import android.net.wifi.ScanResult

/**
 * Keeps the network that the Wi-Fi info screen is about.
 */
class e_2 {
    var result: ScanResult? = null
        private set

    fun A0(result: ScanResult) {
        this.result = result
    }
}

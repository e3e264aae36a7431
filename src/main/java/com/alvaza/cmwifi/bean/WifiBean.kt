package com.alvaza.cmwifi.bean

import android.net.wifi.ScanResult

/**
 * One row of the main page's list: type is its view type, level the signal level (100, 80 or 30).
 */
class WifiBean(val type: Int?, val level: Int = 0, val result: ScanResult? = null)

/*
 * Prints a text view of the main screen for any set of scanned networks, read from a plain file,
 * so a layout can be checked by eye. It reuses network() and list() from MainActivityTest, so the
 * list is laid out tall enough that every position has a bound holder. Each row prints as its
 * visible texts joined by " | ".
 */
package com.alvaza.cmwifi.main

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.net.wifi.WifiManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Starts the main screen with the networks listed in stubs/wifi_scan.txt (SSID and RSSI a line; Wi-Fi is
 * on when it lists any), location granted, and prints each row's texts, top to bottom.
 */
@RunWith(RobolectricTestRunner::class)
class ShowMain {
    @Test
    fun show() {
        val app = RuntimeEnvironment.getApplication()
        // The path is relative to the test's working directory. Each non-blank line splits at its
        // last space, so an SSID may contain spaces: "My Net -60" gives SSID "My Net" and RSSI
        // -60. A line whose last word is not an integer throws NumberFormatException.
        val networks = File("stubs/wifi_scan.txt").readLines().filter { it.isNotBlank() }.map {
            network(it.substringBeforeLast(' ').trim(), it.substringAfterLast(' ').toInt())
        }
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // An empty file turns Wi-Fi off, so the list shows the type-4 card after the clean card.
        wifi.isWifiEnabled = networks.isNotEmpty()
        shadowOf(wifi).setScanResults(networks)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        val list = Robolectric.buildActivity(MainActivity::class.java).setup().get().list()
        for (position in 0 until list.adapter!!.itemCount) {
            println(texts(list.findViewHolderForAdapterPosition(position)!!.itemView).joinToString(" | "))
        }
    }

    /**
     * Walks children in order, depth first, and skips any view that is not VISIBLE together with
     * everything under it; a Button counts as a TextView.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

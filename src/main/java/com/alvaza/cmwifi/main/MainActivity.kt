/*
 * Rebuilds the list from WifiManager on every resume: a type-2 row first, then one type-3 row per
 * scan result with its mapped level, or one type-4 row when Wi-Fi is off. MyViewHolderImpl creates
 * and binds the rows through c_2. Clicks that need location reach onPermissionGet, which runs them
 * at once when the permission is granted or parks them in pending until the answer comes.
 */
package com.alvaza.cmwifi.main

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvaza.cmwifi.bean.WifiBean
import com.talletra.app.MyViewHolderImpl
import d.c.a.g.e.b.c_2
import d.c.a.h.c0

/**
 * The main page: the clean card, then the scanned Wi-Fi networks, or the Wi-Fi-off card.
 */
class MainActivity : AppCompatActivity(), c_2.a_2 {
    private val adapter = c_2(MyViewHolderImpl(), this)
    private var pending: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(RecyclerView(this).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        })
    }

    override fun onResume() {
        super.onResume()
        val wifi = c0.wifi
        // Clearing first keeps repeated resumes from stacking rows.
        adapter.mList.clear()
        adapter.mList.add(WifiBean(2))
        if (wifi.isWifiEnabled) {
            wifi.scanResults.forEach { adapter.mList.add(WifiBean(3, level(it.level), it)) }
        } else {
            adapter.mList.add(WifiBean(4))
        }
        adapter.notifyDataSetChanged()
    }

    /** The level of a network by its RSSI in dBm. */
    private fun level(rssi: Int) = when {
        // The bounds are inclusive: -55 gives 100, -60 and -77 give 80, and -78 gives 30.
        rssi >= -55 -> 100
        rssi >= -77 -> 80
        else -> 30
    }

    override fun onPermissionGet(block: () -> Unit) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            block()
        } else {
            // Only one block waits at a time; a second click before the answer replaces the first.
            pending = block
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val block = pending
        // Cleared before running, so one answer runs a block at most once; a denial or an empty
        // grantResults drops it.
        pending = null
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) block?.invoke()
    }
}

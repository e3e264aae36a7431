/*
 * Drives MainActivity under Robolectric with a shadowed WifiManager and the real preferences, then
 * checks the bound rows and the Intents that clicks start. MainActivity fills the list in
 * onResume, so each test sets the Wi-Fi state, scan results and preferences before start(). row()
 * forces a layout first so that every adapter position has a bound holder. assertStarted reads the
 * started activities back one at a time from the shadow's queue.
 */
package com.alvaza.cmwifi.main

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvaza.cmwifi.main.anim.CourseAnimActivity
import com.alvaza.cmwifi.main.network.WifiInfoActivity
import com.alvaza.cmwifi.main.network.WifiTestSpeedActivity
import com.alvaza.cmwifi.main.new_clean.JunkCleanActivity
import com.qianhuan.homewifi.key.app.R
import d.c.a.e.i.e_2
import d.c.a.e.k.a_2
import d.c.a.h.x
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowWifiInfo

/** The main screen's list, after a layout tall enough to hold every row. */
internal fun Activity.list(): RecyclerView {
    // MainActivity sets the RecyclerView itself as its content view, so it is the content frame's
    // first child.
    val list = findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView
    // Runs pending main-looper tasks, such as the adapter's change notification, before the list
    // is measured.
    shadowOf(Looper.getMainLooper()).idle()
    // 4000 px of height leaves room for every row, so findViewHolderForAdapterPosition finds each
    // position instead of returning null for rows that would be off screen.
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 480, 4000)
    return list
}

/**
 * Sets ScanResult's public fields directly; only SSID and level reach the list.
 */
internal fun network(ssid: String, rssi: Int) = ScanResult().apply { SSID = ssid; level = rssi }

/**
 * The !! makes a test fail with NullPointerException when the position has no bound row.
 */
internal fun Activity.row(position: Int): View = list().findViewHolderForAdapterPosition(position)!!.itemView

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Scan results start empty, so a test that sets none sees no network rows.
     */
    private val wifiManager = (app.getSystemService(Context.WIFI_SERVICE) as WifiManager).apply { setScanResults(emptyList()) }

    private fun WifiManager.setScanResults(results: List<ScanResult>) = shadowOf(this).setScanResults(results)

    private fun start(granted: Boolean = true): ActivityController<MainActivity> {
        // Without the grant, onPermissionGet requests the permission instead of running the click.
        if (granted) shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        // setup runs create, start, postCreate, resume and visible, so onResume has already filled
        // the list.
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    private fun View.click(id: Int) = findViewById<View>(id).performClick()

    private fun Activity.assertStarted(screen: Class<*>, vararg extras: Pair<String, Any>) {
        // nextStartedActivity removes the Intent from the queue, so successive calls check
        // successive starts; when nothing started it is null and the next line throws.
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        extras.forEach { (key, value) -> assertEquals(value, intent.extras!!.get(key)) }
    }

    @Test
    fun wifiOnShowsEachScannedNetwork() {
        // Home and Office get a value under their SSID, the key that x keeps saved passwords
        // under; Cafe gets none.
        x.sp.edit().putString("Home", "pw").putString("Office", "pw").commit()
        wifiManager.isWifiEnabled = true
        // -55, -77 and -78 sit on the level bounds (100, 80, 30), which are expected as the
        // level-3, level-2 and level-1 icons.
        wifiManager.setScanResults(listOf(network("Home", -55), network("Office", -77), network("Cafe", -78)))
        // Office is the connected network.
        shadowOf(wifiManager).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("Office") })
        // Positions 1 to 3 follow the clean card at position 0.
        val rows = start().get().let { a -> (1..3).map { a.row(it) } }
        val names = rows.map { it.findViewById<TextView>(R.id.item_tv_wifi_name) }
        assertEquals(listOf("Home", "Office", "Cafe"), names.map { it.text.toString() })
        assertEquals(listOf(R.drawable.icon_wifi_level_3, R.drawable.icon_wifi_level_2, R.drawable.icon_wifi_level_1),
            names.map { shadowOf(it.compoundDrawables[2]).createdFromResId })
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), rows.map { it.findViewById<View>(R.id.item_tv_connect).visibility })
        // view_bottom is hidden only on the last network row, here Cafe.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), rows.map { it.findViewById<View>(R.id.view_bottom).visibility })
        // -5 dp in pixels, rounded with Math.round; at density 1.0 this is -5, and only the first
        // network row expects it as its top margin.
        val fivedp = Math.round(-5 * app.resources.displayMetrics.density)
        assertEquals(listOf(fivedp, 0, 0), rows.map { (it.layoutParams as ViewGroup.MarginLayoutParams).topMargin })
    }

    @Test
    fun wifiOffShowsTheLostCardWhoseButtonTurnsWifiOn() {
        // With Wi-Fi off the list has the clean card plus the single type-4 card, hence an item
        // count of 2.
        wifiManager.isWifiEnabled = false
        val a = start(granted = false).get()
        assertEquals(2, a.list().adapter!!.itemCount)
        a.row(1).click(R.id.tv_open_wifi)
        assertTrue(wifiManager.isWifiEnabled)
        // Turning Wi-Fi on must not ask for location: no permission request is recorded even
        // though none was granted.
        assertNull(shadowOf(a).lastRequestedPermission)
    }

    @Test
    fun cleanCardStartsItsActions() {
        val a = start().get()
        // Boost and cool are expected to start the animation with types 3 and 2.
        a.row(0).click(R.id.item_tv_boost)
        a.assertStarted(CourseAnimActivity::class.java, "type" to 3, "from" to "main")
        a.row(0).click(R.id.item_tv_cool)
        a.assertStarted(CourseAnimActivity::class.java, "type" to 2, "from" to "main")
        // A last run more than INTERVAL ago makes f0(0) false, so deep clean opens
        // JunkCleanActivity.
        x.sp.edit().putLong("last_run_0", System.currentTimeMillis() - a_2.INTERVAL - 1000).commit()
        a.row(0).click(R.id.item_tv_deep_clean)
        a.assertStarted(JunkCleanActivity::class.java, "from" to "main")
        // A run just now makes f0(0) true, so deep clean starts the animation with type 0 instead.
        x.sp.edit().putLong("last_run_0", System.currentTimeMillis()).commit()
        a.row(0).click(R.id.item_tv_deep_clean)
        a.assertStarted(CourseAnimActivity::class.java, "type" to 0, "from" to "main")
    }

    @Test
    fun networkPartFollowsTheNetworkState() {
        val controller = start()
        val a = controller.get()
        // Stores the state, then pauses and resumes so onResume rebuilds the list and row 0 binds
        // again with it.
        fun show(state: Int): View {
            x.sp.edit().putInt("network_state", state).commit()
            controller.pause().resume()
            return a.row(0)
        }
        // States 1 and 5 show the network part, each with its own check text and an animation type
        // (14 or 16) for the check button; state 2 hides it.
        for ((state, text, type) in listOf(Triple(1, R.string.item_wifi_top_anti_rubbing_net, 14), Triple(5, R.string.safe_test_text, 16))) {
            val card = show(state)
            assertEquals(View.VISIBLE, card.findViewById<View>(R.id.item_lin_network).visibility)
            assertEquals(a.getString(text), card.findViewById<TextView>(R.id.item_tv_network_check).text.toString())
            card.click(R.id.item_tv_network_speed_test)
            a.assertStarted(WifiTestSpeedActivity::class.java)
            card.click(R.id.item_tv_network_check)
            a.assertStarted(CourseAnimActivity::class.java, "type" to type, "from" to "main")
        }
        assertEquals(View.GONE, show(2).findViewById<View>(R.id.item_lin_network).visibility)
    }

    @Test
    fun networkRowKeepsItsResultAndOpensWifiInfo() {
        wifiManager.isWifiEnabled = true
        wifiManager.setScanResults(listOf(network("Home", -60)))
        val a = start().get()
        // Clicking a network row is expected to store its ScanResult in the factory's shared e_2
        // and open WifiInfoActivity with type 2.
        a.row(1).performClick()
        // The factory keeps one instance per class, so this is the same e_2 that the click wrote
        // to.
        val kept = d.c.a.e.a_2.b().createInstance(e_2::class.java) as e_2
        assertEquals("Home", kept.result!!.SSID)
        a.assertStarted(WifiInfoActivity::class.java, "type" to 2)
    }

    /** Answers the screen's permission request as the system would. */
    private fun Activity.answer(result: Int) {
        // No grant was given, so the click asked for ACCESS_FINE_LOCATION and Robolectric recorded
        // the request.
        val request = shadowOf(this).lastRequestedPermission
        assertEquals(listOf(ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        val answer = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(result))
        // The permission request goes out as a started activity; returning this Intent as its
        // result reaches MainActivity.onRequestPermissionsResult with the given grant value.
        shadowOf(this).receiveResult(shadowOf(this).nextStartedActivity, Activity.RESULT_OK, answer)
    }

    @Test
    fun clickWaitsForTheLocationPermission() {
        val a = start(granted = false).get()
        a.row(0).click(R.id.item_tv_boost)
        a.answer(PackageManager.PERMISSION_DENIED)
        // The denial dropped the pending block, so nothing started.
        assertNull(shadowOf(a).nextStartedActivity)
        a.row(0).click(R.id.item_tv_boost)
        a.answer(PackageManager.PERMISSION_GRANTED)
        // The second click parked a new block, and the grant ran it.
        a.assertStarted(CourseAnimActivity::class.java, "type" to 3, "from" to "main")
    }
}

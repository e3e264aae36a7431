/*
 * Checks that TestActivity, driven through setup, ends with exactly one child in the
 * android.R.id.content frame, that is, a single content view.
 */
package com.alvaza.cmwifi.main

import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TestActivityTest {
    @Test
    fun opensWithItsLayout() {
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        assertEquals(1, activity.findViewById<ViewGroup>(android.R.id.content).childCount)
    }
}

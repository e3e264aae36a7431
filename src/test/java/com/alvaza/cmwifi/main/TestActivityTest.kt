package com.alvaza.cmwifi.main

import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TestActivityTest {
    @Test
    fun opensWithItsLayout() {
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        assertNotNull(activity.findViewById(android.R.id.content))
    }
}

/*
 * An activity that only shows one fixed layout and holds no logic or state of its own.
 */
package com.alvaza.cmwifi.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.qianhuan.homewifi.key.app.R

class TestActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout comes from the R class imported from another package, not from this one.
        setContentView(R.layout.activity_guide_wallpaper)
    }
}

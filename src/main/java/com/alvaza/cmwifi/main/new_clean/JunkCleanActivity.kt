/*
 * S starts the screen with only the caller's tag as the "from" extra; unlike CourseAnimActivity.A
 * it carries no action type.
 */
package com.alvaza.cmwifi.main.new_clean

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * The junk clean screen. What it shows is not part of this program.
 */
class JunkCleanActivity : AppCompatActivity() {
    companion object {
        fun S(context: Context, from: String) {
            context.startActivity(Intent(context, JunkCleanActivity::class.java).putExtra("from", from))
        }
    }
}

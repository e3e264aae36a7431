/*
 * A starts the screen with the action's type and the caller's tag as the "type" and "from" Intent
 * extras; the tests expect "main" from the main page.
 */
package com.alvaza.cmwifi.main.anim

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * The animation screen of an action. What it shows is not part of this program.
 */
class CourseAnimActivity : AppCompatActivity() {
    companion object {
        fun A(context: Context, type: Int, from: String) {
            context.startActivity(Intent(context, CourseAnimActivity::class.java).putExtra("type", type).putExtra("from", from))
        }
    }
}

/*
 * a passes only an Int "type" extra; the network itself is not in the Intent but is held by the
 * shared e_2 from the factory d.c.a.e.a_2.
 */
package com.alvaza.cmwifi.main.network

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * The screen about the network kept in d.c.a.e.i.e_2. What it shows is not part of this program.
 */
class WifiInfoActivity : AppCompatActivity() {
    companion object h {
        fun a(context: Context, type: Int) {
            context.startActivity(Intent(context, WifiInfoActivity::class.java).putExtra("type", type))
        }
    }
}

package com.alvaza.cmwifi.main.network

import androidx.appcompat.app.AppCompatActivity

/**
 * The speed test screen. What it shows is not part of this program.
 */
class WifiTestSpeedActivity : AppCompatActivity()

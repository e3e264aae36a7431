/*
 * Assigns the lateinit instance in onCreate; reading it before the system creates the application
 * throws UninitializedPropertyAccessException.
 */
package com.alvaza.cmwifi

import android.app.Application

/**
 * The app's Application: it keeps itself as the context that the helpers in d.c.a.h read.
 */
class WifiApp : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        lateinit var instance: WifiApp
    }
}

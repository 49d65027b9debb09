package com.velvidex.b.base.ad

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 *   Stand-in for the splash-ad screen that the ad SDK fills (not here): it finishes at once.
 */
class SplashHotActivity : Activity() {

    companion object {
        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, SplashHotActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}

/*
 * Base Application that publishes itself, the app and ad info, and the resumed activity through
 * companion statics, and counts launches in MStore. Activity lifecycle callbacks count started
 * activities. When the count falls to zero, the elapsed-realtime clock is stored. The next start
 * passes the time spent in background to adInfo, which decides on a hot-start splash.
 */
package com.velvidex.base.business.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import com.velvidex.base.BuildConfig
import com.velvidex.base.business.info.IAdInfo
import com.velvidex.base.business.info.IAppInfo
import com.velvidex.base.library.tool.MStore

/**
 *   @desc Application 基类: 应用信息、前台 Activity、热启动开屏
 */
open class BaseApp : Application() {

    companion object {
        lateinit var application: BaseApp

        /**
         * Renames the generated Java getter so it does not clash with getAppInfo() below.
         */
        @get:JvmName("appInfoField")
        lateinit var appInfo: IAppInfo
        lateinit var adInfo: IAdInfo
        var topActivity: Activity? = null

        fun getAppInfo(): IAppInfo = appInfo
        fun isDebug(): Boolean = BuildConfig.DEBUG
    }

    private var startedCount = 0
    /**
     * Null while in foreground; set only when the last started activity stops.
     */
    private var backgroundAt: Long? = null

    override fun onCreate() {
        super.onCreate()
        application = this
        // A missing key reads as 0, so the first launch stores 1.
        MStore.put("key_open_app_times", MStore.getInt("key_open_app_times") + 1)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {
                // After the duration is reported it is cleared, so later starts while already in
                // foreground report nothing.
                startedCount++
                backgroundAt?.let { adInfo.showSplashHotActivityAd(SystemClock.elapsedRealtime() - it) }
                backgroundAt = null
            }
            override fun onActivityResumed(activity: Activity) {
                topActivity = activity
            }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {
                // Pre-decrement, for example 1 becomes 0, marks background; elapsedRealtime keeps
                // counting through deep sleep.
                if (--startedCount == 0) backgroundAt = SystemClock.elapsedRealtime()
            }
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}

/*
 * Sets the app and ad info implementations before base startup runs, since BaseApp's callbacks
 * read them.
 */
package com.velvidex.app

import com.velvidex.base.business.base.BaseApp

/**
 *   @desc 应用入口
 */
class App : BaseApp() {

    override fun onCreate() {
        appInfo = AppInfoImpl()
        adInfo = AdInfoImpl()
        super.onCreate()
    }
}

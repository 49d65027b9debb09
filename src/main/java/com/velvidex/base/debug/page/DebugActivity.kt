/*
 * Debug screen: builds one JenkinsParamView over a weak reference to itself, shows its root view,
 * and releases the view when the activity is destroyed.
 */
package com.velvidex.base.debug.page

import android.app.Activity
import android.os.Bundle
import com.velvidex.base.debug.page.tabs.info.JenkinsParamView
import java.lang.ref.WeakReference

/**
 * @desc 调试页面
 **/
class DebugActivity : Activity() {

    private lateinit var jenkinsParamView: JenkinsParamView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        jenkinsParamView = JenkinsParamView(WeakReference(this))
        jenkinsParamView.initView()
        // initView must run before mRootView is read.
        setContentView(jenkinsParamView.mRootView)
    }

    override fun onDestroy() {
        // Released before super.onDestroy, while the activity is still alive.
        jenkinsParamView.release()
        super.onDestroy()
    }
}

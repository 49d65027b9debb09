/*
 * Base for debug tabs: initView builds mRootView and release frees it; the activity reference may
 * be null.
 */
package com.velvidex.base.debug.page.base

import android.app.Activity
import android.view.ViewGroup
import java.lang.ref.WeakReference

/**
 * @desc 调试页面 tab 基类
 **/
abstract class BaseView(val weakActivity: WeakReference<Activity>?) {

    var mRootView: ViewGroup? = null

    abstract fun initView()

    abstract fun release()
}

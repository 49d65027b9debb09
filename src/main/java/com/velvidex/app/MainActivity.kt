/*
 * Launch screen: hands control to the B-stage start step through a weak reference to itself, then
 * stores the entered-B flag.
 */
package com.velvidex.app

import android.app.Activity
import android.os.Bundle
import com.velvidex.base.business.enter.after.StepBStart
import com.velvidex.base.library.tool.MStoreHelper
import java.lang.ref.WeakReference

/**
 *   @desc 启动页: 进入 B 壳
 */
class MainActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StepBStart(WeakReference(this)).doStep()
        // Set after doStep has been called; the hot-start splash tests expect a refusal when this
        // flag is false.
        MStoreHelper.setEnterGameBefore()
    }
}

/*
 * Base for startup steps that hold a weak activity reference; the default doStep and doNextStep
 * only log getStepName(), so subclasses supply the work.
 */
package com.velvidex.base.business.enter.base

import android.app.Activity
import com.velvidex.base.library.tool.log.MLog
import java.lang.ref.WeakReference

/**
 *   @desc 启动步骤基类
 */
abstract class AbsStepBase(val weakActivity: WeakReference<Activity>) {

    open fun doStep() = MLog.d("AbsStepBase", "doStep: ${getStepName()}")

    open fun doNextStep() = MLog.d("AbsStepBase", "doNextStep: ${getStepName()}")

    abstract fun getStepName(): String
}

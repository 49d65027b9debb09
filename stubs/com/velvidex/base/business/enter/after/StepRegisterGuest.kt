package com.velvidex.base.business.enter.after

import android.app.Activity
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.enter.base.AbsStepBase
import java.lang.ref.WeakReference
import java.util.UUID

/**
 *   Stand-in for the account server's guest sign-up (not here): a guest id is made on the phone.
 */
class StepRegisterGuest(weakActivity: WeakReference<Activity>) : AbsStepBase(weakActivity) {

    override fun doStep() {
        super.doStep()
        if (!AppCache.User.isLogin()) {
            AppCache.User.userId = "guest_" + UUID.randomUUID()
        }
        doNextStep()
    }

    override fun getStepName(): String = StepRegisterGuest::class.java.simpleName
}

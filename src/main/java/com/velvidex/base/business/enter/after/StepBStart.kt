/*
 * Runs the first step of stage B. When the app is locked, the activity is still alive and the
 * channel is not the vivo market, device info is collected. doNextStep then starts background
 * music and runs StepRegisterGuest with the same weak activity. Last, it sets up push, but only
 * when both the Oppo key and the Oppo secret are cached. Music, guest registration and the push
 * check run whether or not the app is locked.
 */
package com.velvidex.base.business.enter.after

import android.app.Activity
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.cache.PushKeyCache
import com.velvidex.base.business.enter.base.AbsStepBase
import com.velvidex.base.business.enter.before.PhoneInfoUtils
import com.velvidex.base.business.push.PushManager
import com.velvidex.base.business.utlis.BgmUtils
import com.velvidex.base.business.utlis.ChannelUtils
import com.velvidex.base.business.utlis.ShellConfigUtils
import com.velvidex.base.library.tool.log.MLog
import java.lang.ref.WeakReference

/**
 *   @desc B 阶段起始步骤: 获取设备信息、播放背景音乐、注册访客
 */
class StepBStart : AbsStepBase {

    constructor(weakActivity: WeakReference<Activity>) : super(weakActivity)

    override fun doStep() {
        super.doStep()

        //一.锁配 逻辑 获取设备信息
        if(AppCache.Lock.isLock()){
            //获取设备信息
            if(weakActivity.get()!=null && !ChannelUtils.isMarketViVo()){
                PhoneInfoUtils.init(weakActivity.get()!!)
            }else{
                MLog.e("StepBStart", "context is null")
            }
        }

        doNextStep()
    }

    override fun doNextStep() {
        super.doNextStep()
        // weakActivity.get() may be null here, and BgmUtils receives it as it is, together with
        // the shell's useBgm flag.
        BgmUtils.initAndPlay(weakActivity.get(),ShellConfigUtils.useBgm())
        //注册访客
        StepRegisterGuest(weakActivity).doStep()
        //初始化 Oppo 推送
        initializeOppoPushKey()
    }

    override fun getStepName(): String {
        return StepBStart::class.java.simpleName
    }

    private fun initializeOppoPushKey() {
        val oppoPushAppKey = PushKeyCache.getOppoPushAppKey()
        val oppoPushAppSecret = PushKeyCache.getOppoPushAppSecret()
        MLog.d("AppOppoPush: initializeOppoPushKey $oppoPushAppKey")
        // If either value is null, empty or blank, push setup is skipped.
        if (!oppoPushAppKey.isNullOrBlank() && !oppoPushAppSecret.isNullOrBlank()) {
            PushManager.initPush()
        }
    }
}

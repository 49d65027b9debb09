/*
 * Supplies the shared ad layer with a fixed placement id for each ad format, the SDK app ids, and
 * the check for hot-start splash ads. showSplashHotActivityAd gets the time the app spent in the
 * background and stops at the first failed check: the B shell has been entered before, that time
 * is above the cached hotTime, the stored open count is above the cached isShowAd, lock two is
 * off, and MixAdManager.adSdkIsValid_2 is true.
 */
package com.velvidex.app

import com.velvidex.b.base.ad.MixAdManager
import com.velvidex.b.base.ad.SplashHotActivity
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAdInfo
import com.velvidex.base.library.tool.MStore
import com.velvidex.base.library.tool.MStoreHelper
import com.velvidex.base.library.tool.stat.MStatNew

/**
 *   @desc 广告接口实现类
 */

class AdInfoImpl : IAdInfo {

    override fun adPosSplash (): Int = 1008183
    override fun adPosStaticImage (): Int = 1008184
    override fun adPosFixedPosition (): Int = 1008185
    override fun adPosRewardVideo (): Int = 1008186
    override fun adPosInsertScreen (): Int = 1008187
    override fun adPosBanner (): Int = 1008188
    /**
     * Fullscreen returns 0, while each other format has its own id.
     */
    override fun adPosFullscreen (): Int = 0

    override fun initKsAdSdk():Boolean = false

    override fun ttAppId(): String  = "YOUR_TT_APP_ID"
    override fun gdtAppId(): String  = "YOUR_GDT_APP_ID"
    override fun ksAppId(): String  = "YOUR_KS_APP_ID"

    override fun showSplashHotActivityAd(appInBackgroundDuration: Long) {

        // 未进入B壳前禁止开屏广告
        if (!MStoreHelper.isEnterGameBefore()) {
            MStatNew.refuseSplashLoad("not enter B before")
            return
        }

        val adCloseTimeMs = AppCache.Group.data.hotTime
        // The comparison is strict, so with hotTime 30000 a background time of 30000 fails and
        // 30001 passes.
        val isAdCloseTime: Boolean = appInBackgroundDuration > adCloseTimeMs

        //应用打开次数
        val hotShowCountOpenAd = MStore.getInt("key_open_app_times")

        //热启动开屏广告展示:打开次数超过阈值,且应用切到后台的时长超过热启动时间阈值
        val resultHotShowCondition: Boolean = hotShowCountOpenAd > AppCache.Group.data.isShowAd
        // The open count is also compared strictly, so with isShowAd 3 the ad needs at least four
        // recorded opens.
        val isShowHot: Boolean = resultHotShowCondition && isAdCloseTime

        //一.满足条件执行展示
        if (isShowHot) {
            // 未锁定二
            if (!BaseApp.appInfo.isLockTwo()) {
                val isLoadSdkSuccess = MixAdManager.adSdkIsValid_2()
                if (isLoadSdkSuccess) {
                    // The splash page is started on whatever BaseApp.topActivity holds at this
                    // moment.
                    SplashHotActivity.start(BaseApp.topActivity)
                }
            }
        }
    }
}

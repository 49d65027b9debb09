/*
 * Implements the shared app-info interface for this build. Ids, names and most flags are returned
 * as constants. Version, channel, device ids, login and lock state and the support id are read on
 * each call from MStore, ChannelUtils, MDevice and AppCache. The version code and name come from
 * debug keys in MStore, with 111 and "1.1.1" as fallbacks. showGuestLoginButton reads the shell
 * config through BaseApp.appInfo rather than calling this class directly, so it gets whichever
 * IAppInfo is installed there.
 */
package com.velvidex.app

import com.velvidex.b.base.MParams
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAppInfo
import com.velvidex.base.business.utlis.ChannelUtils
import com.velvidex.base.business.utlis.FlavorUtils
import com.velvidex.base.business.utlis.GroupUtils
import com.velvidex.base.library.tool.MDevice
import com.velvidex.base.library.tool.MStore
import com.velvidex.config.ShellConfig
import org.json.JSONObject

/**
 *   @desc App 信息接口实现类
 */
class AppInfoImpl : IAppInfo {

    override fun appId(): String = "1984"
    override fun flavor(): String = "toufang"
    override fun pkgId(): String = "1589"

    override fun buglyId(): String ="YOUR_BUGLY_ID"

    override fun publicKeyG1(): String {
        return ""
    }

    override fun jsKeyG10(): String = ""

    override fun appVersionCode(): Int = MStore.getInt("key_debug_app_version_code", 111)
    override fun appVersion(): String = MStore.getString("key_debug_app_version_name", "1.1.1")
    override fun adSdkVersion(): String  = "20.0.0.0.4.6"
    override fun channel(): String = ChannelUtils.getChannel()
    override fun wxAppId(): String = "YOUR_WX_APP_ID"

    override fun os(): String = "android"
    override fun deviceId(): String = MDevice.getOaid()
    override fun oaid(): String = MDevice.getOaid()
    override fun androidId(): String = MDevice.getAndroidId()
    override fun keFuId(): String {
        val keFuId =AppCache.Group.data.customerId
        // A blank or whitespace-only customerId gives "0", so callers never receive an empty id.
        return if (keFuId.isNotBlank()) keFuId else "0"
    }

    override fun isLogin(): Boolean = AppCache.User.isLogin()
    override fun isLockOne(): Boolean =  AppCache.Lock.lockOne
    override fun isLockTwo(): Boolean =  AppCache.Lock.lockTwo
    override fun isLock(): Boolean = AppCache.Lock.isLock()
    override fun containA(): Boolean = false
    override fun gameType(): String = "cocos"
    override fun group(): String = "g7"
    override fun marketChannelUi(): String {
       return "default"
    }

    override fun showGuestLoginButton(): Boolean {
        // Any one source turns the button on: a debug BaseApp, the isShenHeApp flavour, group G5
        // together with the clip flavour, or showGuestBtn set true in the shell config. A missing
        // showGuestBtn key counts as false.
        return BaseApp.isDebug() || FlavorUtils.isShenHeApp() || (GroupUtils.isG5() && FlavorUtils.isClipApp())
                || BaseApp.appInfo.getAppShellConfig().optBoolean("showGuestBtn",false)
    }
    //壳配置信息
    override fun getAppShellConfig(): JSONObject = ShellConfig.shellInfo()

    // 完整Js Prams参数
    override fun getJsPrams(): JSONObject = MParams.with().putDefault().getParams()


    override fun isDebug(): Boolean = false
    override fun showPrivacyConfirm(): Boolean = false

    override fun appName(): String = "小狗旺财"
    override fun product(): String = "qzxgwc"
    override fun applicationId(): String = "com.nrot.xgwc"

    override fun companyName(): String ="示例集团"

    override fun getOppoKey(): String = "0"

    override fun getOppoSecret(): String = "0"
}

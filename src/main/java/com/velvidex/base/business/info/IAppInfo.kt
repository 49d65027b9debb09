/*
 * Contract the app implements for identity, versions, device ids, login and lock state, flavor,
 * group, channel, and config JSON. BaseApp.appInfo holds the single instance, and helpers such as
 * FlavorUtils, GroupUtils, ShellConfigUtils and MParams read it from there.
 */
package com.velvidex.base.business.info

import org.json.JSONObject

/**
 *   @desc App 信息接口
 */
interface IAppInfo {
    fun appId(): String
    fun flavor(): String
    fun pkgId(): String
    fun buglyId(): String
    fun publicKeyG1(): String
    fun jsKeyG10(): String
    fun appVersionCode(): Int
    fun appVersion(): String
    fun adSdkVersion(): String
    fun channel(): String
    fun wxAppId(): String
    fun os(): String
    fun deviceId(): String
    fun oaid(): String
    fun androidId(): String
    fun keFuId(): String
    fun isLogin(): Boolean
    fun isLockOne(): Boolean
    fun isLockTwo(): Boolean
    fun isLock(): Boolean
    fun containA(): Boolean
    fun gameType(): String
    fun group(): String
    fun marketChannelUi(): String
    fun showGuestLoginButton(): Boolean
    fun getAppShellConfig(): JSONObject
    /**
     * AppInfoImplTest expects exactly the ten keys that MParams.putDefault writes.
     */
    fun getJsPrams(): JSONObject
    fun isDebug(): Boolean
    fun showPrivacyConfirm(): Boolean
    fun appName(): String
    fun product(): String
    fun applicationId(): String
    fun companyName(): String
    fun getOppoKey(): String
    fun getOppoSecret(): String
}

/*
 * Builds a JSON parameter object for script calls. with() makes an empty builder, putDefault()
 * copies the shared app info fields into it, and getParams() returns that same object rather than
 * a copy.
 */
package com.velvidex.b.base

import com.velvidex.base.business.base.BaseApp
import org.json.JSONObject

/**
 *   @desc Js 参数构建
 */
class MParams private constructor() {

    private val params = JSONObject()

    companion object {
        fun with(): MParams = MParams()
    }

    fun putDefault(): MParams {
        // Reads BaseApp.appInfo, so App.onCreate must have set it first; appVersionCode goes in as
        // an int and isLogin as a boolean.
        val info = BaseApp.appInfo
        params.put("appId", info.appId())
            .put("pkgId", info.pkgId())
            .put("appVersion", info.appVersion())
            .put("appVersionCode", info.appVersionCode())
            .put("channel", info.channel())
            .put("os", info.os())
            .put("deviceId", info.deviceId())
            .put("oaid", info.oaid())
            .put("androidId", info.androidId())
            .put("isLogin", info.isLogin())
        return this
    }

    fun getParams(): JSONObject = params
}

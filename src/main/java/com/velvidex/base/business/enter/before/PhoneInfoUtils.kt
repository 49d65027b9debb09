/*
 * Collects brand, model, OS release, screen size in pixels and the Android ID into one JSON
 * string, saves it under key_phone_info and logs it.
 */
package com.velvidex.base.business.enter.before

import android.app.Activity
import android.os.Build
import com.velvidex.base.library.tool.MDevice
import com.velvidex.base.library.tool.MStore
import com.velvidex.base.library.tool.log.MLog
import org.json.JSONObject

/**
 *   @desc 设备信息收集
 */
object PhoneInfoUtils {
    fun init(activity: Activity) {
        val metrics = activity.resources.displayMetrics
        val info = JSONObject()
            .put("brand", Build.BRAND)
            .put("model", Build.MODEL)
            .put("release", Build.VERSION.RELEASE)
            .put("screenWidth", metrics.widthPixels)
            .put("screenHeight", metrics.heightPixels)
            .put("androidId", MDevice.getAndroidId())
            .toString()
        // Overwrites any earlier value; the tests expect this key to stay empty on some launch
        // paths, so callers decide when init runs.
        MStore.put("key_phone_info", info)
        MLog.d("PhoneInfoUtils", "phone info: $info")
    }
}

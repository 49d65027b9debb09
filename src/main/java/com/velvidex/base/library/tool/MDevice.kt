/*
 * Device ids: the Android ID from system settings, or an empty string when it is null, and the
 * OAID read from MStore.
 */
package com.velvidex.base.library.tool

import android.provider.Settings
import com.velvidex.base.business.base.BaseApp

object MDevice {
    fun getAndroidId(): String =
        Settings.Secure.getString(BaseApp.application.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    // OAID 由厂商标识服务写入
    fun getOaid(): String = MStore.getString("key_oaid")
}

/*
 * Reads this package's CHANNEL manifest meta-data and compares it with fixed market names; a
 * missing bundle or key gives an empty string, which matches none of them.
 */
package com.velvidex.base.business.utlis

import android.content.pm.PackageManager
import com.velvidex.base.business.base.BaseApp

/**
 *   @desc 渠道工具: 读取清单 meta-data CHANNEL
 */
object ChannelUtils {
    /**
     * Queries the package manager on every call, with no caching.
     */
    fun getChannel(): String {
        val app = BaseApp.application
        val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getString("CHANNEL") ?: ""
    }

    fun isMarketHuaWei(): Boolean = getChannel() == "huawei"
    fun isMarketHonor(): Boolean = getChannel() == "honor"
    fun isMarketXiaomi(): Boolean = getChannel() == "xiaomi"
    fun isMarketOppo(): Boolean = getChannel() == "oppo"
    fun isMarketViVo(): Boolean = getChannel() == "vivo"
}

package com.velvidex.base.business.push

import com.velvidex.base.library.tool.log.MLog

/**
 *   Stand-in for the phone makers' push SDKs (not here): starting push is logged.
 */
object PushManager {
    fun initPush() = MLog.d("PushManager", "push started")
}

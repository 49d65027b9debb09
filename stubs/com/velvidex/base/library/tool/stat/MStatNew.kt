package com.velvidex.base.library.tool.stat

import com.velvidex.base.library.tool.log.MLog

/**
 *   Stand-in for the stat SDK (not here): each event is written to MLog.
 */
object MStatNew {
    fun refuseSplashLoad(reason: String) = MLog.d("MStatNew", "refuseSplashLoad: $reason")
}

/*
 * Tests the flavor reported by BaseApp.appInfo against two fixed names; the comparison is
 * case-sensitive.
 */
package com.velvidex.base.business.utlis

import com.velvidex.base.business.base.BaseApp

object FlavorUtils {
    // 审核包
    fun isShenHeApp(): Boolean = BaseApp.appInfo.flavor() == "shenhe"
    fun isClipApp(): Boolean = BaseApp.appInfo.flavor() == "clip"
}

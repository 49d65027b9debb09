/*
 * Background music is on unless the shell config sets useBgm to false.
 */
package com.velvidex.base.business.utlis

import com.velvidex.base.business.base.BaseApp

object ShellConfigUtils {
    fun useBgm(): Boolean = BaseApp.appInfo.getAppShellConfig().optBoolean("useBgm", true)
}

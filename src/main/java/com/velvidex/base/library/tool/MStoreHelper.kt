/*
 * Stores and reads whether the B stage has been entered; false until set.
 */
package com.velvidex.base.library.tool

object MStoreHelper {
    // 是否进入过B壳
    fun isEnterGameBefore(): Boolean = MStore.getBoolean("key_enter_game_before")
    fun setEnterGameBefore() = MStore.put("key_enter_game_before", true)
}

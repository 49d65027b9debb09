/*
 * Reads the stored push key and secret; unset keys read as empty strings.
 */
package com.velvidex.base.business.cache

import com.velvidex.base.library.tool.MStore

object PushKeyCache {
    fun getOppoPushAppKey(): String = MStore.getString("key_oppo_push_app_key")
    fun getOppoPushAppSecret(): String = MStore.getString("key_oppo_push_app_secret")
}

/*
 * Shared app state: group config held only in memory with defaults, the user id persisted through
 * MStore, and two in-memory lock flags.
 */
package com.velvidex.base.business.cache

import com.velvidex.base.library.tool.MStore

/**
 *   @desc 应用缓存: 分组配置、用户、锁状态
 */
object AppCache {

    object Group {
        class Data(var hotTime: Long = 30000, var isShowAd: Int = 0, var customerId: String = "")

        var data = Data()
    }

    object User {
        var userId: String
            get() = MStore.getString("key_user_id")
            set(value) = MStore.put("key_user_id", value)

        /**
         * Logged in means any non-empty stored id; an unset key reads as empty.
         */
        fun isLogin(): Boolean = userId.isNotEmpty()
    }

    object Lock {
        var lockOne = false
        var lockTwo = false

        fun isLock(): Boolean = lockOne || lockTwo
    }
}

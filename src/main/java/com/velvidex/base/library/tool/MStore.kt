/*
 * Typed getters and putters over one private SharedPreferences file named m_store, looked up
 * through BaseApp.application on every access.
 */
package com.velvidex.base.library.tool

import android.content.Context
import com.velvidex.base.business.base.BaseApp

/**
 *   @desc 本地键值存储 (SharedPreferences)
 */
object MStore {
    /**
     * This is a getter, not a stored field, so it works only after BaseApp.onCreate has set
     * application.
     */
    private val sp get() = BaseApp.application.getSharedPreferences("m_store", Context.MODE_PRIVATE)

    fun getInt(key: String, default: Int = 0): Int = sp.getInt(key, default)
    fun getString(key: String, default: String = ""): String = sp.getString(key, default) ?: default
    fun getBoolean(key: String, default: Boolean = false): Boolean = sp.getBoolean(key, default)

    /**
     * apply() writes to disk asynchronously, but the next read sees the new value at once.
     */
    fun put(key: String, value: Int) = sp.edit().putInt(key, value).apply()
    fun put(key: String, value: String) = sp.edit().putString(key, value).apply()
    fun put(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()
}

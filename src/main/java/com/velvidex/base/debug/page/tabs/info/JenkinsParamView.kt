/*
 * Debug tab that lists the build's Jenkins parameters as key and value rows. initView inflates the
 * shared plugin list layout, attaches a vertical RecyclerView, and fills an InfoAdapter from data.
 * data is recomputed on every read: BuildConfig.JENKINS_PARAMS is used as JSON when it starts with
 * "{", and is Base64-decoded otherwise. The text is then transcoded and parsed, giving one row for
 * each top-level key.
 */
package com.velvidex.base.debug.page.tabs.info

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvidex.base.BuildConfig
import com.velvidex.base.R
import com.velvidex.base.debug.page.base.BaseView
import com.velvidex.base.library.tool.MScreen
import com.velvidex.base.library.tool.log.MLog
import java.lang.ref.WeakReference
import okio.ByteString.Companion.decodeBase64
import org.json.JSONObject

/**
 * @desc Jenkins打包参数展示
 **/
class JenkinsParamView(weakActivity: WeakReference<Activity>): BaseView(weakActivity){

    override fun initView() {
        val activity = weakActivity?.get()
        // With no live activity, nothing is inflated and mRootView is not set.
        if (activity == null) {
            return
        }

        mRootView = LayoutInflater.from(activity).inflate(R.layout.debug_plugin_list, null) as ViewGroup
        //初始化recyclerView
        val mRecyclerView = mRootView?.findViewById<RecyclerView>(R.id.debug_plugin_list_layout)
        val linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mRecyclerView?.layoutManager = linearLayoutManager
        val infoAdapter = InfoAdapter(activity)
        // The key column is kept at least 110 dp wide, so keys line up across rows.
        infoAdapter.keyMinWidth = MScreen.dp2px(110)
        infoAdapter.updateData(data)
        mRecyclerView?.adapter = infoAdapter
    }

    private val data: ArrayList<InfoData>
        get() {
            var jenkinsParam = BuildConfig.JENKINS_PARAMS
            // 非 JSON 文本时按 Base64 解码
            if (!jenkinsParam.startsWith("{")) {
                // Invalid Base64 gives null and falls back to an empty string. JSON parsing then
                // fails, which leaves the list empty.
                jenkinsParam = jenkinsParam.decodeBase64()?.utf8() ?: ""
            }
            MLog.d("JenkinsParamView", "Jenkins打包参数: $jenkinsParam")
            var parseJenkinsParam = JSONObject()
            try {
                // 按 ISO-8859-1 取字节后以 UTF-8 重新解码
                val transcoded = String(jenkinsParam.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
                MLog.d("JenkinsParamView", "转码后Jenkins打包参数: $transcoded")
                parseJenkinsParam = JSONObject(transcoded)
            } catch (e: Exception) {
                MLog.e("JenkinsParamView", "Jenkins参数异常, ${e.message}")
            }
            val list = ArrayList<InfoData>()
            parseJenkinsParam.keys().forEach {
                // optString turns non-string values into text, so numbers and nested JSON appear
                // as their string form. Row order follows JSONObject.keys().
                list.add(InfoData(it, parseJenkinsParam.optString(it), 1))
            }
            return list
        }

    override fun release() {

    }

}

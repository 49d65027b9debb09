/*
 * Builds a fresh JSON object of shell settings on each call, picking privacy and agreement links
 * by app-market channel. Fixed flags go in first, then only the first matching channel branch sets
 * the link keys, and the filing number is added last on every path. In the two branches that check
 * both lock state and containA, the containA block runs second, so its values overwrite the lock
 * ones.
 */
package com.velvidex.config

import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.utlis.ChannelUtils
import com.velvidex.base.business.utlis.GroupUtils

import org.json.JSONObject

object ShellConfig {
    /*
    * 壳配置
    * */
    fun shellInfo(): JSONObject {
        val jsonObject = JSONObject()
        // The product value appears twice in the path, so product "p" gives ".../privacy/p/p", and
        // each branch appends a suffix such as "-oppo-privacy.html".
        val oppoPrefixUrl =
            "https://privacy.example/app/privacy/" + BaseApp.getAppInfo()
                .product() + "/" + BaseApp.getAppInfo().product()

        // Added only for G5; on other groups the key is absent rather than false.
        if (GroupUtils.isG5()) {
            jsonObject.put("IS_NEED_SKIP_CALLBACK_G5", true)
        }
        jsonObject.put("checkBoxIsSelected", false)

        // The branches are exclusive; when no channel matches, neither link key is set.
        if (ChannelUtils.isMarketHuaWei()) {

            // 华为
            jsonObject.put("custom_privacy", "")
            // Both keys are still present here, as empty strings, unlike the no-match case.
            jsonObject.put("custom_agreement", "")
        } else if (ChannelUtils.isMarketHonor()) {

            // 荣耀
            jsonObject.put(
                "custom_privacy",
                "https://docs.example/doc/honor-privacy"
            )
            jsonObject.put(
                "custom_agreement",
                "https://docs.example/doc/honor-agreement"
            )
        } else if (ChannelUtils.isMarketXiaomi()) {

            // 小米
            jsonObject.put(
                "custom_privacy",
                "https://docs.example/doc/xiaomi-privacy"
            )
            jsonObject.put(
                "custom_agreement",
                "https://docs.example/doc/xiaomi-agreement"
            )
        } else if (ChannelUtils.isMarketOppo()) {

            // OPPO
            if (AppCache.Lock.isLock()) {
                // Set only when the lock is on; with the lock off and containA false, this branch
                // adds no keys.
                jsonObject.put("FORCE_USE_GAME_BG", true)
                jsonObject.put(
                    "custom_privacy",
                    "$oppoPrefixUrl-oppo-privacy.html"
                )
                jsonObject.put(
                    "custom_agreement",
                    "$oppoPrefixUrl-oppo-agreement.html"
                )
            }

            // Runs after the lock block, so when both hold, FORCE_USE_GAME_BG ends false and the
            // links point to the "-oppo-a-" pages.
            if (BaseApp.getAppInfo().containA()) {
                jsonObject.put("OPPO_ENTER_A", true)
                jsonObject.put("FORCE_USE_GAME_BG", false)
                jsonObject.put(
                    "custom_privacy",
                    "$oppoPrefixUrl-oppo-a-privacy.html"
                )
                jsonObject.put(
                    "custom_agreement",
                    "$oppoPrefixUrl-oppo-a-agreement.html"
                )
            }
        } else if (ChannelUtils.isMarketViVo()) {

            // VIVO
            if (AppCache.Lock.isLock()) {
                jsonObject.put("FORCE_USE_GAME_BG", true)
                jsonObject.put(
                    "custom_privacy",
                    "$oppoPrefixUrl-vivo-privacy.html"
                )
                jsonObject.put(
                    "custom_agreement",
                    "$oppoPrefixUrl-vivo-agreement.html"
                )
            }

            // Same order as the OPPO branch, with the links built on the same prefix and ending in
            // "-vivo-a-" pages.
            if (BaseApp.getAppInfo().containA()) {
                jsonObject.put("OPPO_ENTER_A", true)
                jsonObject.put("FORCE_USE_GAME_BG", false)
                jsonObject.put(
                    "custom_privacy",
                    "$oppoPrefixUrl-vivo-a-privacy.html"
                )
                jsonObject.put(
                    "custom_agreement",
                    "$oppoPrefixUrl-vivo-a-agreement.html"
                )
            }
        }
        // Put on every path, after the channel keys.
        jsonObject.put(
            "filingNumber",
            "\u6EC7ICP\u59072026009032\u53F7-2A"
        )

        return jsonObject
    }
}

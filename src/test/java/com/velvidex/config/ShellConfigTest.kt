/*
 * Robolectric tests of ShellConfig.shellInfo by channel. The default channel has only two common
 * keys, plus a skip-callback flag for group g5. Market channels get their own privacy and
 * agreement entries. Two channels add those entries and a forced game background only while
 * lockOne is set.
 */
package com.velvidex.config

import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAppInfo
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShellConfigTest {

    /**
     * Captured so that tests which swap BaseApp.appInfo can restore it in tearDown.
     */
    private val appInfo = BaseApp.appInfo

    @After
    fun tearDown() {
        BaseApp.appInfo = appInfo
        AppCache.Lock.lockOne = false
    }

    private fun shellInfoFor(channel: String) = BaseApp.application.let {
        // Edits the package meta-data in place so the next shellInfo call sees the new CHANNEL.
        shadowOf(it.packageManager).getInternalMutablePackageInfo(it.packageName)
            .applicationInfo!!.metaData.putString("CHANNEL", channel)
        ShellConfig.shellInfo()
    }

    @Test
    fun otherChannelHasOnlyTheCommonKeys() {
        val config = ShellConfig.shellInfo()
        // Checks the exact key set, so any new common key must be added here.
        assertEquals(setOf("checkBoxIsSelected", "filingNumber"), config.keys().asSequence().toSet())
        assertFalse(config.getBoolean("checkBoxIsSelected"))

        BaseApp.appInfo = object : IAppInfo by appInfo {
            override fun group() = "g5"
        }
        assertTrue(ShellConfig.shellInfo().getBoolean("IS_NEED_SKIP_CALLBACK_G5"))
    }

    @Test
    fun marketChannelsGetTheirOwnAddresses() {
        // This channel expects an empty privacy entry rather than a missing one.
        assertEquals("", shellInfoFor("huawei").getString("custom_privacy"))
        assertEquals("https://docs.example/doc/honor-agreement", shellInfoFor("honor").getString("custom_agreement"))
        assertEquals("https://docs.example/doc/xiaomi-privacy", shellInfoFor("xiaomi").getString("custom_privacy"))
    }

    @Test
    fun oppoAndVivoAddressesNeedTheLock() {
        for (channel in listOf("oppo", "vivo")) {
            // Reset on each pass because the previous pass left it true.
            AppCache.Lock.lockOne = false
            val unlocked = shellInfoFor(channel)
            assertFalse(unlocked.has("custom_privacy") || unlocked.has("FORCE_USE_GAME_BG"))

            AppCache.Lock.lockOne = true
            val locked = shellInfoFor(channel)
            // The prefix is built from the channel name; the privacy and agreement pages differ
            // only by suffix.
            val prefix = "https://privacy.example/app/privacy/qzxgwc/qzxgwc-$channel"
            assertTrue(locked.getBoolean("FORCE_USE_GAME_BG"))
            assertEquals("$prefix-privacy.html", locked.getString("custom_privacy"))
            assertEquals("$prefix-agreement.html", locked.getString("custom_agreement"))
        }
    }
}

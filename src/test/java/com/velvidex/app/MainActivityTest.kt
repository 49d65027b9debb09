/*
 * Robolectric tests of launching MainActivity. The B-stage start registers a guest, sets the
 * entered-B flag, saves phone info and starts looping music, and a second launch keeps the same
 * user id and player. Phone info stays unsaved when unlocked and on one locked channel. Push
 * starts only when the stored key and secret are both non-blank.
 */
package com.velvidex.app

import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.utlis.BgmUtils
import com.velvidex.base.library.tool.MStore
import com.velvidex.base.library.tool.MStoreHelper
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun setUp() {
        ShadowLog.stream = System.out
        // Gives every media source a 1000 ms duration so that MediaPlayer.create succeeds under
        // Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    @After
    fun tearDown() {
        AppCache.Lock.lockOne = false
        AppCache.Lock.lockTwo = false
    }

    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup()

    @Test
    fun launchRunsTheBStageStart() {
        // lockOne is set so that this launch takes the path that saves phone info.
        AppCache.Lock.lockOne = true
        assertFalse(BaseApp.appInfo.isLogin())
        launch()

        assertTrue(BaseApp.appInfo.isLogin())
        assertTrue(MStoreHelper.isEnterGameBefore())
        assertTrue(JSONObject(MStore.getString("key_phone_info")).getInt("screenWidth") > 0)
        val player = BgmUtils.player!!
        assertTrue(player.isPlaying && player.isLooping)

        // A second launch must not register the guest again or create a second player.
        val userId = AppCache.User.userId
        launch()
        assertEquals(userId, AppCache.User.userId)
        assertSame(player, BgmUtils.player)
    }

    @Test
    fun phoneInfoIsSavedOnlyWhenLockedOffVivo() {
        launch()
        assertEquals("", MStore.getString("key_phone_info"))

        val app = BaseApp.application
        // Changes the CHANNEL meta-data in place; ChannelUtils reads it again on every call.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData.putString("CHANNEL", "vivo")
        AppCache.Lock.lockTwo = true
        launch()
        assertEquals("", MStore.getString("key_phone_info"))
        // On this channel the locked path is expected to log this message from StepBStart instead
        // of saving.
        assertTrue(ShadowLog.getLogsForTag("StepBStart").any { it.msg == "context is null" })
    }

    @Test
    fun pushStartsOnlyWithKeyAndSecret() {
        MStore.put("key_oppo_push_app_key", "key")
        // A blank secret is expected to count as absent.
        MStore.put("key_oppo_push_app_secret", " ")
        launch()
        assertTrue(ShadowLog.getLogsForTag("PushManager").isEmpty())

        MStore.put("key_oppo_push_app_secret", "secret")
        launch()
        // Exactly one log, so the first launch must not have started push.
        assertEquals(1, ShadowLog.getLogsForTag("PushManager").size)
    }
}

/*
 * Robolectric tests of the hot-start splash. comeBackAfter starts MainActivity, stops it so
 * BaseApp records the background time, advances the clock, starts it again and returns the class
 * of any activity it launched. The tests expect the splash after 30001 ms, and a refusal logged
 * under MStatNew when the entered-B flag is false. They expect nothing when the wait does not
 * exceed the default 30000 ms hotTime, when isShowAd is 1, when lockTwo is set, or when the ad SDK
 * is invalid.
 */
package com.velvidex.app

import com.velvidex.b.base.ad.MixAdManager
import com.velvidex.b.base.ad.SplashHotActivity
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.library.tool.MStore
import java.time.Duration
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class AdInfoImplTest {

    @After
    fun tearDown() {
        // These objects are process-wide, so each test resets them for the next one.
        AppCache.Group.data = AppCache.Group.Data()
        AppCache.Lock.lockTwo = false
        MixAdManager.adSdkValid = true
    }

    private fun comeBackAfter(backgroundMs: Long, enteredB: Boolean = true): String? {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.pause().stop()
        // MainActivity set the flag during setup, so it is cleared only after the stop, to reach
        // the refusal path.
        if (!enteredB) MStore.put("key_enter_game_before", false)
        ShadowSystemClock.advanceBy(Duration.ofMillis(backgroundMs))
        controller.start()
        return shadowOf(controller.get()).nextStartedActivity?.component?.className
    }

    @Test
    fun longBackgroundShowsTheHotSplash() {
        assertEquals(SplashHotActivity::class.java.name, comeBackAfter(30001))
    }

    @Test
    fun neverEnteredBIsRefusedAndLogged() {
        assertNull(comeBackAfter(30001, enteredB = false))
        assertEquals("refuseSplashLoad: not enter B before", ShadowLog.getLogsForTag("MStatNew").single().msg)
    }

    @Test
    fun eachFailedGateShowsNothing() {
        // 30000 ms equals the default hotTime, and the test expects that not to be long enough.
        assertNull(comeBackAfter(30000))
        AppCache.Group.data.isShowAd = 1
        assertNull(comeBackAfter(30001))
        AppCache.Group.data.isShowAd = 0
        AppCache.Lock.lockTwo = true
        assertNull(comeBackAfter(30001))
        AppCache.Lock.lockTwo = false
        MixAdManager.adSdkValid = false
        assertNull(comeBackAfter(30001))
    }
}

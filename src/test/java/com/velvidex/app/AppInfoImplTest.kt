/*
 * Robolectric tests of the app's IAppInfo: default versions and customer id and their MStore or
 * group overrides, the guest login button rule across flavor, group and shell config, and the
 * exact JSON that getJsPrams returns.
 */
package com.velvidex.app

import android.provider.Settings
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAppInfo
import com.velvidex.base.library.tool.MStore
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppInfoImplTest {

    /**
     * Captured once so that tests which swap BaseApp.appInfo can restore it in tearDown.
     */
    private val appInfo = BaseApp.appInfo

    @After
    fun tearDown() {
        BaseApp.appInfo = appInfo
        AppCache.Group.data = AppCache.Group.Data()
    }

    @Test
    fun versionsAndCustomerIdFallBackToDefaults() {
        assertEquals(111, appInfo.appVersionCode())
        assertEquals("1.1.1", appInfo.appVersion())
        assertEquals("0", appInfo.keFuId())

        // The debug keys are expected to override the build version and name, and the group
        // customerId to replace the default keFuId.
        MStore.put("key_debug_app_version_code", 205)
        MStore.put("key_debug_app_version_name", "2.0.5")
        AppCache.Group.data.customerId = "8848"
        assertEquals(205, appInfo.appVersionCode())
        assertEquals("2.0.5", appInfo.appVersion())
        assertEquals("8848", appInfo.keFuId())
    }

    @Test
    fun guestButtonRules() {
        assertFalse(appInfo.showGuestLoginButton())
        fun shownFor(flavor: String, group: String, shellConfig: JSONObject = JSONObject()): Boolean {
            // Kotlin delegation keeps every other member of the real instance and overrides only
            // these three.
            BaseApp.appInfo = object : IAppInfo by appInfo {
                override fun flavor() = flavor
                override fun group() = group
                override fun getAppShellConfig() = shellConfig
            }
            // Calls the captured instance; the test relies on it reading flavor, group and shell
            // config back through BaseApp.appInfo, so that the overrides take effect.
            return appInfo.showGuestLoginButton()
        }
        // Expected: the shenhe flavor shows the button in any group and clip only in g5; any other
        // flavor shows it only when showGuestBtn is true.
        assertTrue(shownFor("shenhe", "g7"))
        assertTrue(shownFor("clip", "g5"))
        assertFalse(shownFor("clip", "g7"))
        assertFalse(shownFor("toufang", "g5"))
        assertTrue(shownFor("toufang", "g7", JSONObject().put("showGuestBtn", true)))
    }

    @Test
    fun jsParamsCarryTheAppInfo() {
        MStore.put("key_oaid", "oaid-1")
        // Robolectric accepts a direct write here, which feeds MDevice.getAndroidId.
        Settings.Secure.putString(BaseApp.application.contentResolver, Settings.Secure.ANDROID_ID, "aid-1")
        AppCache.User.userId = "guest_1"
        val params = appInfo.getJsPrams()
        val expected = mapOf(
            "appId" to "1984", "pkgId" to "1589", "appVersion" to "1.1.1", "appVersionCode" to 111,
            "channel" to "default", "os" to "android", "deviceId" to "oaid-1", "oaid" to "oaid-1",
            "androidId" to "aid-1", "isLogin" to true
        )
        // Compares every key and value, so an extra or missing key fails; deviceId is expected to
        // equal the OAID.
        assertEquals(expected, params.keys().asSequence().associateWith { params.get(it) })
    }
}

/*
 * Robolectric tests of the debug page: every adapter row is laid out with a non-blank key and the
 * 110 dp minimum key width, and a view built on a cleared activity reference leaves mRootView
 * null.
 */
package com.velvidex.base.debug.page

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvidex.base.R
import com.velvidex.base.debug.page.tabs.info.JenkinsParamView
import com.velvidex.base.library.tool.MScreen
import java.lang.ref.WeakReference
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DebugActivityTest {

    @Test
    fun pageShowsOneRowPerBuildParameter() {
        val activity = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.debug_plugin_list_layout)!!
        // Manual measure and layout, tall enough that every row gets a child view, so childCount
        // equals itemCount.
        list.measure(1080, 5000)
        list.layout(0, 0, 1080, 5000)

        val count = list.adapter!!.itemCount
        assertTrue(count > 0)
        assertEquals(count, list.childCount)
        for (i in 0 until count) {
            val key = list.getChildAt(i).findViewById<TextView>(R.id.debug_info_key)!!
            assertTrue(key.text.isNotBlank())
            assertEquals(MScreen.dp2px(110), key.minWidth)
        }
    }

    @Test
    fun goneActivityLeavesNoRootView() {
        // A WeakReference to null behaves like an activity that has already been collected.
        val view = JenkinsParamView(WeakReference<Activity>(null))
        view.initView()
        assertNull(view.mRootView)
    }
}

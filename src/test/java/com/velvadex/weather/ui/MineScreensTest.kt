/*
 * Robolectric tests of the "mine" tab on the main screen and of the screens it reaches: the
 * feedback and complaint forms, settings, SecondActivity and WebActivity with the bundled pages.
 * openMine builds MainActivity, selects tab index 1, idles the looper so the pager switch and
 * fragment attach take place, and returns the single MineFragment. Row clicks are checked by
 * removing the intent they started on the main activity. The form tests check the toast for empty
 * input first, then for valid input, together with whether the screen finishes.
 */
package com.velvadex.weather.ui

import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RadioButton
import android.widget.TextView
import com.velvadex.lib_permission.WebActivity
import com.velvadex.weather.R
import com.velvadex.weather.fragment.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineScreensTest {

    /** Starts the app's main screen and switches to the 我的 tab. */
    private fun openMine(): Pair<MainActivity, MineFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting tab 1 is expected to move the view pager to page 1, which is asserted after
        // the looper runs.
        main.binding.bottomTab.getTabAt(1)!!.select()
        // Runs the work the tab selection posted, so the page change and the fragment are in place
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, main.binding.mainViewpager.currentItem)
        // single() throws if no MineFragment or more than one is attached, so exactly one must be
        // present.
        return main to main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    /**
     * Removes and returns the latest intent started on main; the fragment's rows start their
     * screens there.
     */
    private fun nextStarted(main: MainActivity) = shadowOf(main).nextStartedActivity

    @Test
    fun mineTabRowsOpenTheirScreensAndShowTheVersion() {
        val (main, mine) = openMine()
        assertEquals("2022.04.20", mine.binding.tvVersion.text.toString())
        // The rows are clicked in turn, and each intent is removed before the next click. The
        // privacy and service rows both open WebActivity, and which page each one loads is checked
        // in the last test.
        listOf(
            mine.binding.llFeed to FeedActivity::class.java,
            mine.binding.llFuck to FuckActivity::class.java,
            mine.binding.llPrivacy to WebActivity::class.java,
            mine.binding.llService to WebActivity::class.java,
        ).forEach { (row, screen) ->
            row.performClick()
            assertEquals(screen.name, nextStarted(main).component!!.className)
        }
    }

    @Test
    fun feedbackRejectsAnEmptyFieldAndClosesOnText() {
        val feed = Robolectric.buildActivity(FeedActivity::class.java).setup().get()
        // With the field empty, submitting must show a prompt toast and keep the screen open.
        feed.binding.btCommit.performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        assertFalse(feed.isFinishing)

        feed.binding.etContent.setText("定位不准")
        feed.binding.btCommit.performClick()
        assertEquals("反馈成功~", ShadowToast.getTextOfLatestToast())
        assertTrue(feed.isFinishing)
    }

    @Test
    fun complaintNeedsAReasonThenCloses() {
        val fuck = Robolectric.buildActivity(FuckActivity::class.java).setup().get()
        fuck.binding.btCommit.performClick()
        assertEquals("请选择要投诉的内容", ShadowToast.getTextOfLatestToast())
        assertFalse(fuck.isFinishing)

        (fuck.binding.rgFuck.getChildAt(1) as RadioButton).performClick()
        fuck.binding.btCommit.performClick()
        assertEquals("投诉成功~", ShadowToast.getTextOfLatestToast())
        assertTrue(fuck.isFinishing)
    }

    @Test
    fun settingsRowsOpenFeedbackAndComplaint() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.binding.llFeed.performClick()
        assertEquals(FeedActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        settings.binding.llFuck.performClick()
        assertEquals(FuckActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }

    @Test
    fun secondActivityShowsItsLayout() {
        val second = Robolectric.buildActivity(SecondActivity::class.java).setup().get()
        // assertSame requires the content frame's first child to be the binding's own root view,
        // not a second inflation of the layout.
        assertSame(second.binding.root, second.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        assertEquals("天气", ((second.binding.root as ViewGroup).getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun webActivityShowsTheBundledDocuments() {
        val (main, mine) = openMine()
        listOf(
            Triple(mine.binding.llPrivacy, "privacy.html", "隐私政策"),
            Triple(mine.binding.llService, "service.html", "用户协议"),
        ).forEach { (row, page, title) ->
            row.performClick()
            // The activity is built with the intent the row started, so it receives that row's
            // extras.
            val web = Robolectric.buildActivity(WebActivity::class.java, nextStarted(main)).setup().get()
            val view = web.findViewById<WebView>(R.id.web_view)
            assertEquals("file:///android_asset/$page", shadowOf(view).lastLoadedUrl)
            // The page is read from assets directly, because the shadow WebView does not render
            // it. Its title tag must match the row's title.
            val html = web.assets.open(page).bufferedReader().use { it.readText() }
            assertTrue(html.contains("<title>$title</title>"))
        }
    }
}

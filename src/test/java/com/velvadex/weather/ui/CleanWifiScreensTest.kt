/*
 * Robolectric tests that drive the cleaning, scanning, check, wifi-info and connect screens, and
 * the wifi list adapter that links them. Each screen is opened through its own static start
 * helper, called with one lazily built CheckActivity as the Context. The intent that call records
 * on the host is then used to build the screen itself, so the screen sees the same extras.
 * Progress that runs on timers is advanced by idling the main looper for a given number of
 * milliseconds, not by waiting. Network state is faked on the shadows of ConnectivityManager and
 * WifiManager, and the adapter tests bind rows by hand and read back the intents that clicks
 * start.
 */
package com.velvadex.weather.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.core.app.BR
import com.velvadex.weather.R
import com.velvadex.weather.adapter.AppAdapter
import com.velvadex.weather.adapter.CheckAdapter
import com.velvadex.weather.adapter.WifiAdapter
import com.velvadex.weather.databinding.LayoutItemWifiBinding
import com.velvadex.weather.databinding.LayoutWifiHeadBinding
import com.velvadex.weather.fragment.*
import com.wifi.wifimanager.IWifi
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiInfo
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CleanWifiScreensTest {
    /**
     * A minimal IWifi entry. Being a data class, it compares by value, which lets the adapter test
     * match the clicked entry with listOf(cafe).
     */
    data class Net(val ssid: String, val on: Boolean = false, val kind: String = "wifi", val key: String = "") : IWifi {
        override fun name() = ssid
        override fun SSID() = ssid
        override fun type() = kind
        override fun isConnected() = on
        /**
         * The level is fixed at 3 and isSaved at false, and the wifi-info text and selector
         * assertions below expect exactly these values.
         */
        override fun level() = 3
        override fun psw() = key
        override fun isSaved() = false
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A getter rather than a stored value, so each use fetches the shadow of the current
     * WifiManager service.
     */
    private val wm get() = shadowOf(app.getSystemService(WifiManager::class.java))
    /**
     * Built on first use with setup(), which runs the full create, start and resume sequence.
     * JUnit makes a new test instance for each test, so each test gets its own host.
     */
    private val host by lazy { Robolectric.buildActivity(CheckActivity::class.java).setup().get() }

    /**
     * Advances the main looper's clock by ms and runs every task that falls due in that span, so
     * delayed posts fire without real waiting.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * The start lambda must call startActivity on the host. nextStartedActivity then removes that
     * intent from the host's queue, and the activity is built with it, so a later read sees only
     * newer starts.
     */
    private fun <T : Activity> open(cls: Class<T>, start: (Context) -> Unit): T {
        start(host)
        return Robolectric.buildActivity(cls, shadowOf(host).nextStartedActivity).setup().get()
    }

    /**
     * Reports an active network that is Wi-Fi, available and CONNECTED, and gives the connection
     * info the given SSID, unquoted.
     */
    private fun joinWifi(ssid: String) {
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        wm.setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID(ssid) })
    }

    /**
     * Creates a holder of the view type at position 0, which in these tests is the "head" entry,
     * and binds it. The parent is a fresh FrameLayout, and the binding is cast to the header
     * layout.
     */
    private fun head(adapter: WifiAdapter) = adapter.onCreateViewHolder(FrameLayout(host), adapter.getItemViewType(0))
        .also { adapter.onBindViewHolder(it, 0) }.dataBinding as LayoutWifiHeadBinding

    /**
     * Clicks v, then removes and reads the intent that the click started on the host. The result
     * is the target's simple class name and its "type" extra, null when absent. For example, a
     * view that opens CheckActivity with the speed type gives "CheckActivity" to speedCheckType().
     * If the click starts nothing, the intent is null and the !! throws.
     */
    private fun started(v: View): Pair<String, String?> {
        v.performClick()
        val i = shadowOf(host).nextStartedActivity
        return i.component!!.className.substringAfterLast('.') to i.getStringExtra("type")
    }

    @Test
    fun scanListsInstalledAppsThenOpensClean() {
        // Registers an extra installed package, so the scan must list at least this app.
        shadowOf(app.packageManager).addPackage("com.demo.notes")
        fun scan(type: String) = open(ScanActivity::class.java) { ScanActivity.start(it, type) }
        // The power screen is opened first and stays alive, so both screens are polled together
        // below.
        val power = scan(ScanActivity.TYPE_POWER)
        val a = scan(ScanActivity.TYPE_CLEAN)
        assertEquals("垃圾清理", a.binding.toolbar.title.toString())
        assertEquals("可清理垃圾", a.binding.tvTitle.text.toString())
        // Runs up to 50 rounds while either screen still hides its list. Each round sleeps 20 ms
        // of real time and idles 500 ms of looper time, for at most 1 s real and 25 s looper time.
        // After that the asserts run whatever the state.
        repeat(50) { if (listOf(a, power).any { it.binding.groupList.visibility != View.VISIBLE }) { Thread.sleep(20); idle(500) } }
        assertEquals(View.GONE, a.binding.groupScan.visibility)
        val apps = (a.binding.rvApp.adapter as AppAdapter).list
        assertTrue(apps.any { it.packageName.get() == "com.demo.notes" })
        // Each size must read as a whole number followed by "M". Sizes "12M" and "30M" give "42M",
        // and any other form makes toInt throw.
        assertEquals("${apps.sumOf { it.size.get()!!.removeSuffix("M").toInt() }}M", a.binding.tvSubtitle.text.toString())
        assertEquals("超强省电", power.binding.toolbar.title.toString())
        // The power subtitle is checked against the clean screen's app count, so both scans must
        // list the same number of apps.
        assertEquals("${apps.size}款", power.binding.tvSubtitle.text.toString())
        a.binding.btClean.performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(CleanActivity::class.java.name, next.component!!.className)
        assertEquals(ScanActivity.TYPE_CLEAN, next.getStringExtra("type"))
        assertTrue(a.isFinishing)
    }

    @Test
    fun cleanRunsTheRowsOfItsType() {
        val a = open(CleanActivity::class.java) { CleanActivity.start(it, ScanActivity.TYPE_POWER) }
        assertEquals("超强省电", a.binding.toolbar.title.toString())
        // Two seconds of looper time are expected to finish every row of the power type.
        idle(2000)
        assertTrue((a.binding.rvCheck.adapter as CheckAdapter).list.all { it.complete.get() })
        assertEquals("超强省电完成", a.binding.tvDoing.text.toString())
    }

    @Test
    fun checkRowsCompleteInTurn() {
        val a = open(CheckActivity::class.java) { CheckActivity.start(it, CheckActivity.protectCheckType()) }
        val rows = (a.binding.rvCheck.adapter as CheckAdapter).list
        assertEquals("安全检测", a.binding.toolbar.title.toString())
        idle(1000)
        val done = rows.map { it.complete.get() }
        // Sorting descending puts every true before every false. [true, true, false] passes, but
        // [true, false, true] fails, and the first and last checks require the run to be under way
        // but not yet done.
        assertTrue(done.first() && !done.last() && done == done.sortedDescending())
        assertEquals("检测中...", a.binding.tvDoing.text.toString())
        // Adds 3 s to the earlier 1 s, so all rows must finish within 4 s of looper time.
        idle(3000)
        assertTrue(rows.all { it.complete.get() })
        assertEquals("安全检测完成", a.binding.tvDoing.text.toString())
    }

    @Test
    fun wifiInfoShowsTheGivenNetwork() {
        val a = open(WifiInfoActivity::class.java) { WifiInfoActivity.start(it, Net("Home", key = "WPA2-PSK")) }
        assertEquals("Home", a.findViewById<TextView>(R.id.tv_wifi_name)!!.text.toString())
        assertEquals("信号强度：3\n未保存\n密码保护：WPA2-PSK", a.findViewById<TextView>(R.id.tv_wifi_info)!!.text.toString())
    }

    @Test
    fun connectWithPasswordSucceedsOnTheAskedNetwork() {
        val a = open(ConnectActivity::class.java) { ConnectActivity.start2(it, Net("Home", key = "WPA2-PSK"), "secret") }
        // lastEnabledNetwork holds the netId and attempt flag from the last enableNetwork call.
        // Its netId finds the configuration the screen added, and that configuration's SSID and
        // key are expected in double quotes.
        val config = wm.getWifiConfiguration(wm.lastEnabledNetwork.first)
        assertEquals("\"Home\"" to "\"secret\"", config.SSID to config.preSharedKey)
        // Joins the asked SSID, so the success toast and completed rows must appear within 1 s,
        // and the screen must be finishing 1 s after that.
        joinWifi("Home")
        idle(1000)
        assertEquals("连接成功", ShadowToast.getTextOfLatestToast())
        assertTrue((a.binding.rvCheck.adapter as CheckAdapter).list.all { it.complete.get() })
        idle(1000)
        assertTrue(a.isFinishing)
    }

    @Test
    fun connectFailsWhileOnAnotherNetwork() {
        // Called without a password; only the configured SSID is checked.
        val a = open(ConnectActivity::class.java) { ConnectActivity.start2(it, Net("Cafe")) }
        assertEquals("\"Cafe\"", wm.getWifiConfiguration(wm.lastEnabledNetwork.first).SSID)
        // The device reports a connection, but to a different SSID than the one asked for.
        joinWifi("Home")
        // Seventeen seconds of looper time are expected to outlast the screen's wait, after which
        // it must show the failure toast and finish.
        idle(17000)
        assertEquals("连接失败", ShadowToast.getTextOfLatestToast())
        assertTrue(a.isFinishing)
    }

    @Test
    fun wifiAdapterOpensScreensAndConnectsRows() {
        val clicked = mutableListOf<IWifi>()
        val cafe = Net("Cafe", key = "WPA2-PSK")
        // Position 0 holds the header entry (kind "head") and position 1 holds cafe. The listener
        // records only its third argument, the entry.
        val adapter = WifiAdapter(host, R.layout.layout_item_wifi, BR.item, listOf(Net("", kind = "head"), cafe)) { _, _, w -> clicked += w }
        val h = head(adapter)
        val m = h.layoutMainFuntion
        assertEquals("垃圾清理", m.rubbishClean.tvTitle.text.toString())
        val check = "CheckActivity"
        // The pairs line up by index with the views listed below. The views are clicked in order,
        // and each click's intent is removed before the next click, so one view starting an extra
        // activity would shift every later pair. The signal-strength view opens WifiInfoActivity
        // with no "type" extra, hence null.
        assertEquals(listOf(check to CheckActivity.speedCheckType(), "WifiInfoActivity" to null,
            check to CheckActivity.protectCheckType(), check to CheckActivity.deviceCheckType(),
            "ScanActivity" to ScanActivity.TYPE_CLEAN, "ScanActivity" to ScanActivity.TYPE_POWER,
            "ScanActivity" to ScanActivity.TYPE_PHONE_SPEED, check to CheckActivity.speedCheckType(),
            check to CheckActivity.protectCheckType(), check to CheckActivity.deviceCheckType(),
            "CleanActivity" to CleanActivity.TYPE_COOL),
            listOf(h.wifiSpeed, h.signalStrength, h.protectCheck, h.deviceCheck, m.rubbishClean.root, m.savePower.root,
                m.phoneSpeed.root, m.deviceOneSpeed.root, m.protectCheck.root, m.deviceCheck.root, m.deviceCool.root).map(::started))
        // Binds position 1 to get an ordinary network row instead of the header.
        val row = adapter.onCreateViewHolder(FrameLayout(host), adapter.getItemViewType(1))
            .also { adapter.onBindViewHolder(it, 1) }.dataBinding as LayoutItemWifiBinding
        assertEquals("Cafe", row.tvWifiName.text.toString())
        row.wifiConnect.performClick()
        assertEquals(listOf<IWifi>(cafe), clicked)
        // Each selector is invoked with cafe. The expected values are Net's isConnected, level,
        // psw and isSaved.
        assertEquals(listOf(false, 3, "WPA2-PSK", false),
            listOf(WifiConnectedSelector, WifiLevelSelector, WifiPswSelector, WifiSavedSelector).map { it(cafe) })
    }

    @Test
    fun headerShowsTheConnectedNetworkOrMobile() {
        // Builds the adapter with a null listener, since only the header's binding is read.
        fun headOf(vararg nets: IWifi) = head(WifiAdapter(host, R.layout.layout_item_wifi, BR.item, listOf(Net("", kind = "head"), *nets), null))
        // When one entry reports isConnected, the header must show its info block and its name.
        headOf(Net("Cafe"), Net("Home", on = true)).run {
            assertEquals(View.VISIBLE, wifiInfoLay.visibility)
            assertEquals("Home", wifiName.text.toString())
        }
        // When no entry is connected, the info block must be gone and the name must read as mobile
        // network.
        headOf(Net("Cafe")).run {
            assertEquals(View.GONE, wifiInfoLay.visibility)
            assertEquals("移动网络", wifiName.text.toString())
        }
    }
}

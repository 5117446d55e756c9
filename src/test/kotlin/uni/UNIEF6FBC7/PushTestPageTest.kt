/*
 * Logs in, switches on test mode from the about page, opens the push test page from the floating
 * entry's menu and reads this device's pushId there. It checks that the browser button starts an
 * Intent for the server's push page. In place of a browser, it then fetches that page and its send
 * link itself.
 */
package uni.UNIEF6FBC7

import android.app.Activity
import io.dcloud.uts.UTSAndroid
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The push test page: it opens the server's push page for this device in a browser (a Robolectric activity as the host's). */
@RunWith(RobolectricTestRunner::class)
class PushTestPageTest {
    private lateinit var activity: Activity
    private lateinit var app: AppDriver

    @Before
    fun start() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        UTSAndroid.activity = activity
        app = AppDriver()
    }

    @After
    fun stop() {
        app.stop()
        UTSAndroid.activity = null
    }

    @Test
    fun pushPageOfThisDeviceSendsTheTestPush() {
        tap("button 同意")
        app.run("open /pages/login/login")
        tap("密码登录")
        app.run("type " + app.node("请输入手机号") + " 13800000001")
        app.run("type " + app.node("请输入密码") + " 123456")
        tap("check-fill")
        tap("view: 登录")
        app.run("wait 1500")
        app.run("open /pages/article/about")
        val version = app.node(" v1.")
        // The version node is looked up once and tapped five times, which opens the test mode
        // password prompt that the modal command answers.
        repeat(5) { app.run("tap $version") }
        app.run("modal ok $TEST_MODE_PASSWORD")
        // Both commands run in one call: the tap on the floating test entry, then item 1 of its
        // menu.
        app.run("tap " + app.nodeHolding("settings-3-line"), "sheet 1")
        val s = app.screen()
        val cid = Regex("\npushId\n(\\S+)").find(s)!!.groupValues[1]
        val url = System.getProperty("shop.server.url") + "/push.php?pushid=" + cid
        assertTrue(s, s.contains("测试地址\n$url"))

        val out = app.run("tap " + app.node("浏览器打开推送测试页"))
        assertTrue(out, out.contains("已调用系统浏览器打开"))
        assertEquals(url, shadowOf(activity).nextStartedActivity.dataString)
        // What the browser shows: the device the login registered, with its user; its link sends the push.
        val page = URL(url).readText()
        assertTrue(page, page.contains("设备：平台 android") && page.contains("（id 1）"))
        // Adding send=1 has the page send the test push, which the server logs under the same cid
        // read from the screen.
        URL("$url&send=1").readText()
        assertTrue(app.serverLog().contains("[push] to cid=$cid type=test"))
    }

    private fun tap(text: String) = app.run("tap " + app.node(text))
}

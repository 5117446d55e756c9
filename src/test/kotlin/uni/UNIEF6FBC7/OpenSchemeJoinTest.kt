/*
 * Drives the merchant application page through AppDriver, with a Robolectric activity installed as
 * UTSAndroid's host. The test logs in from that page, taps the official WeChat entry, and then
 * checks the Intent the activity was asked to start.
 */
package uni.UNIEF6FBC7

import android.app.Activity
import android.content.Intent
import io.dcloud.uts.UTSAndroid
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The open-scheme plugin reached from the merchant application page, with a Robolectric activity as the host's. */
@RunWith(RobolectricTestRunner::class)
class OpenSchemeJoinTest {
    private lateinit var activity: Activity
    private lateinit var app: AppDriver

    @Before
    fun start() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The activity is set before AppDriver is built, so the app already has it as its host
        // from the start; stop clears it only after the driver has stopped.
        UTSAndroid.activity = activity
        app = AppDriver()
    }

    @After
    fun stop() {
        app.stop()
        UTSAndroid.activity = null
    }

    @Test
    fun copyingTheOfficialWechatOpensWeixin() {
        // Each step reads the screen the step before left, so they run one at a time.
        tap("button 同意")
        app.run("open /pages/application/merchant")
        tap("立即登录")
        tap("密码登录")
        app.run("type " + app.node("请输入手机号") + " 13800000001")
        app.run("type " + app.node("请输入密码") + " 123456")
        tap("check-fill")
        tap("view: 登录")
        // The login page goes back 1500 ms after its success toast, so this wait keeps the next
        // tap from landing on a page that is about to close.
        app.run("wait 1500")
        val out = app.run("tap " + app.nodeHolding("官方微信"))
        assertTrue(out, out.contains("openScheme 调用结果 = true"))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("weixin://app", intent.dataString)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    private fun tap(text: String) = app.run("tap " + app.node(text))
}

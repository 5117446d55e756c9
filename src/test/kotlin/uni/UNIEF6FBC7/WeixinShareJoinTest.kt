package uni.UNIEF6FBC7

import android.app.Activity
import android.graphics.BitmapFactory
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
import org.robolectric.annotation.Config

/** A goods item shared to a WeChat friend from the goods page's share popup, through the real WeChat SDK. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingSendMessageReq::class])
class WeixinShareJoinTest {
    private lateinit var activity: Activity
    private lateinit var app: AppDriver

    @Before
    fun start() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        UTSAndroid.activity = activity
        WeixinSdk.sent.clear()
        // The shop's WeChat registration comes from settings; these are the test's own.
        System.setProperty("shop.weixin.app.id", "wx0123456789abcdef")
        System.setProperty("shop.weixin.mini.program.user.name", "gh_0123456789ab")
        app = AppDriver()
    }

    @After
    fun stop() {
        app.stop()
        UTSAndroid.activity = null
    }

    @Test
    fun shareToFriendFailsWithoutWechatThenSendsWithTheSettingsRegistration() {
        app.run("tap " + app.node("button 同意"), "wait 1000")
        app.run("tap " + app.nodeHolding("files/seed/goods-3.png"))
        var out = shareToFriend()
        assertTrue(out, out.contains("分享失败 -2 未安装微信") && out.contains("[toast] 未安装微信"))
        assertEquals(0, WeixinSdk.sent.size)

        WeixinSdk.installWechat(activity)
        out = shareToFriend()
        assertTrue(out, out.contains("分享已发送 pages/goods/detail?id=3&shop_id=2"))
        assertEquals(1, WeixinSdk.sent.size)
        val share = WeixinSdk.sent[0]
        assertEquals("pages/goods/detail?id=3&shop_id=2", share.miniPath)
        val cover = BitmapFactory.decodeByteArray(share.thumb, 0, share.thumb.size)
        // The seed cover is a 200 px square, below the 300 px the app asks for: kept as it is.
        assertEquals(200, cover.width)
        assertEquals(200, cover.height)
        assertTrue(share.thumb.size <= 131072)
        val toWechat = shadowOf(activity).nextStartedActivity
        assertEquals("com.tencent.mm", toWechat.component?.packageName)
    }

    private fun shareToFriend(): String {
        app.run("tap " + app.node("more-line"))
        app.run("tap " + app.nodeHolding("share-circle-fill"))
        return app.run("tap " + app.nodeHolding("微信好友"))
    }
}

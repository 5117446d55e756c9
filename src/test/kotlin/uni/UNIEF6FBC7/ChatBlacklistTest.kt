package uni.UNIEF6FBC7

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The seller blacklists the buyer from the chat menu; the buyer's next message is refused and
 * never shows.
 */
class ChatBlacklistTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun blacklistStopsDelivery() {
        val buyer = ChatPeer("13800000001")
        buyer.send(2, "你好")
        app.chatLogin("13800000002")
        app.run("tab 4")
        app.run("tap " + app.nodeHolding("小王买家"))
        app.run("tap " + app.node("more-line"))
        val out = app.run("sheet 0")
        assertTrue(out, out.contains("已加入黑名单"))
        val refused = buyer.send(2, "还在吗")
        assertTrue(refused, refused.contains("\"code\":500") && refused.contains("拒收"))
        app.run("wait 1000")
        assertFalse(app.screen().contains("还在吗"))
    }
}

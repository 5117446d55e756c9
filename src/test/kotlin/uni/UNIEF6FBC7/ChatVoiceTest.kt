package uni.UNIEF6FBC7

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The buyer holds 按住说话 (press, wait, release): the recording goes to the seller as a voice
 * message with its length, and tapping the bubble plays it.
 */
class ChatVoiceTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun buyerSendsVoiceByPressAndRelease() {
        val seller = ChatPeer("13800000002")
        app.chatLogin("13800000001")
        app.openChatFromGoods()
        app.run("tap " + app.node("mic-line"))
        app.run("press " + app.node("按住说话"), "wait 2500", "release")
        val push = seller.awaitPush("\"type\":\"audio\"", "?second=")
        val seconds = Regex("\\?second=(\\d+)").find(push)!!.groupValues[1]
        assertTrue(push, seconds.toInt() >= 2)
        val out = app.run("tap " + app.node("$seconds''"))
        assertTrue(out, out.contains("[uni] playing http://127.0.0.1"))
    }
}

/*
 * Drives the buyer's app into the chat with shop 2 while the seller listens as a separate socket
 * client, then types a draft and clears it to check the send button.
 */
package uni.UNIEF6FBC7

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** An empty text offers no send button and sends nothing. */
class ChatEmptyTextTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun emptyTextIsNotSent() {
        val seller = ChatPeer("13800000002")
        app.chatLogin("13800000001")
        app.openChatFromGoods()
        val box = app.node("textarea")
        app.run("type $box 草稿")
        assertTrue(app.screen().contains("view: 发送"))
        app.run("type $box")
        assertFalse(app.screen().contains("view: 发送"))
        // Polls the seller's push queue for up to 1000 ms, skipping pushes that carry no message
        // type.
        assertFalse(seller.pushWithin(1000, "\"type\":\"message\""))
    }
}

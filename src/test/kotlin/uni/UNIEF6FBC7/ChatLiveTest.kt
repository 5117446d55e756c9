/*
 * Checks that the buyer's open chat updates from socket pushes alone: the seller, a plain HTTP
 * client, marks the chat read and then answers, and the screen changes without reopening the page.
 */
package uni.UNIEF6FBC7

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The buyer sees its message read and the seller's answer without reloading. */
class ChatLiveTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun buyerSeesReadAndAnswerWithoutReloading() {
        val seller = ChatPeer("13800000002")
        app.chatLogin("13800000001")
        app.openChatFromGoods()
        app.sendText("你好")
        seller.awaitPush("\"type\":\"message\"", "你好")
        assertFalse(app.screen().contains("已读"))
        // Marks the seller's messages from user 1 as read; the app's mark appears after the
        // one-second wait.
        seller.post("/im/api/message/read", "{\"peer_id\":1}")
        app.run("wait 1000")
        assertTrue(app.screen().contains("已读"))
        seller.send(1, "有的，M码有货")
        app.run("wait 1000")
        assertTrue(app.screen().contains("有的，M码有货"))
    }
}

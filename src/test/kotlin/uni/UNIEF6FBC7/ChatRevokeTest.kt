package uni.UNIEF6FBC7

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The buyer revokes a message: the seller's socket gets the revoke, the server keeps it as revoked
 * and the app shows the revoke tip.
 */
class ChatRevokeTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun buyerRevokesMessageGoneOnBothSides() {
        val seller = ChatPeer("13800000002")
        app.chatLogin("13800000001")
        app.openChatFromGoods()
        app.sendText("发错了")
        val sent = seller.awaitPush("\"type\":\"message\"", "发错了")
        val id = Regex("\"id\":(\\d+)").find(sent)!!.groupValues[1]
        app.run("long " + app.node("view: 发错了"))
        app.run("tap " + app.node("] 撤回"))
        seller.awaitPush("\"type\":\"recall\"", "\"message_id\":$id")
        val history = seller.post("/im/api/message/history", "{\"peer_id\":1}")
        assertTrue(history, history.contains("\"id\":$id,") && history.contains("\"status\":3"))
        val screen = app.screen()
        assertTrue(screen, !screen.contains("发错了") && screen.contains("[消息已撤回]"))
    }
}

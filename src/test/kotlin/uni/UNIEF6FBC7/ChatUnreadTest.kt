package uni.UNIEF6FBC7

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The seller sees the conversation with its unread count, opens it (the buyer's socket gets the
 * read notice) and answers; socket pushes while the message page is in the stack leave the app
 * idle.
 */
class ChatUnreadTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun sellerSeesUnreadConversationReadsAndAnswers() {
        val buyer = ChatPeer("13800000001")
        buyer.send(2, "在吗")
        buyer.send(2, "想问下尺码")
        app.chatLogin("13800000002")
        val list = app.run("tab 4").lines()
        val row = list.indexOfFirst { it.trim() == "小王买家" }
        assertTrue(list.joinToString("\n"), row > 0 && list[row - 1].trim() == "2")
        app.run("tap " + app.nodeHolding("小王买家"))
        buyer.awaitPush("\"type\":\"read\"", "\"reader_id\":2")
        app.sendText("有的，M码有货")
        buyer.awaitPush("\"type\":\"message\"", "有的，M码有货")
        val screen = app.screen()
        // The title is the buyer's name as the list showed it.
        assertTrue(screen, screen.contains("\n小王买家\n") && screen.contains("想问下尺码") && screen.contains("有的，M码有货"))
        val idle = app.run("wait 500")
        assertFalse(idle, idle.contains("still busy"))
    }
}

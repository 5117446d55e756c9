package uni.UNIEF6FBC7

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * History pages back from the oldest server message, even when the local FAQ and contact cards are
 * older than the loaded page.
 */
class ChatHistoryTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun historyPagesBack() {
        val seller = ChatPeer("13800000002")
        app.chatLogin("13800000001")
        // A first visit leaves the FAQ and contact cards older than anything sent afterwards.
        app.openChatFromGoods()
        app.run("back")
        for (i in 1..5) seller.send(1, "早$i")
        Thread.sleep(1100)
        for (i in 1..20) seller.send(1, "新$i")
        app.run("tap " + app.node("message-2-line"))
        var screen = app.screen()
        assertTrue(screen, screen.contains(": 新1\n") && screen.contains(": 新20\n") && !screen.contains("早5"))
        app.run("tap " + app.node("查看更早的消息"))
        screen = app.screen()
        assertTrue(screen, (1..5).all { screen.contains("早$it") } && !screen.contains("查看更早的消息"))
        assertTrue(screen, screen.indexOf("早5") < screen.indexOf(": 新1\n"))
    }
}

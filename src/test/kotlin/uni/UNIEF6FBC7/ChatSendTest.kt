package uni.UNIEF6FBC7

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The buyer opens the chat from a goods page and sends a text, an image (album pick) and the goods
 * card; the seller's socket gets all three.
 */
class ChatSendTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun buyerSendsTextImageAndGoodsCardFromGoodsPage() {
        val seller = ChatPeer("13800000002")
        app.chatLogin("13800000001")
        app.openChatFromGoods()
        app.sendText("你好，有M码吗")
        seller.awaitPush("\"type\":\"message\"", "\"type\":\"text\"", "你好，有M码吗")
        // the + is looked up after the pick: the text's sending state may still change the numbers
        app.run("pick src/main/assets/static/logo.png")
        app.run("tap " + app.node("add-line"))
        app.run("tap " + app.node("image-fill"))
        seller.awaitPush("\"type\":\"image\"", "/files/u/")
        app.run("tap " + app.node("发送商品"))
        seller.awaitPush("\"type\":\"good\"", "法式碎花连衣裙")
        val screen = app.screen()
        assertTrue(screen, screen.contains("你好，有M码吗") && screen.contains("image http://127.0.0.1") && screen.contains("/files/u/"))
    }
}

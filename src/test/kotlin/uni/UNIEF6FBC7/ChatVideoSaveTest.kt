package uni.UNIEF6FBC7

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/**
 * The buyer sends a video, long-presses it and taps 保存: the video goes to the album through the
 * video saver (the image saver refuses a video).
 */
class ChatVideoSaveTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun buyerSavesSentVideoToAlbum() {
        val seller = ChatPeer("13800000002")
        val clip = File.createTempFile("clip", ".mp4").apply { writeBytes(ByteArray(2000) { it.toByte() }); deleteOnExit() }
        app.chatLogin("13800000001")
        app.openChatFromGoods()
        app.run("pick " + clip.absolutePath)
        app.run("tap " + app.node("add-line"))
        app.run("tap " + app.nodeHolding("视频"))
        seller.awaitPush("\"type\":\"video\"", "/files/u/")
        app.run("wait 1000", "long " + app.nodeHolding("▶"))
        val out = app.run("tap " + app.node("] 保存"), "wait 1000")
        assertTrue(out, out.contains("[toast] 视频已保存"))
    }
}

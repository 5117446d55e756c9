package uni.UNIEF6FBC7

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The video page follows its player: playing on open, the play button once the video ended, playing
 * again after that button, the pause button once the video is tapped to pause.
 */
class VideoPlayTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun playButtonSwitchesToPlayingAndBack() {
        app.run("open /pages/index/video?url=http%3A%2F%2F127.0.0.1%2Fv.mp4")
        assertTrue(app.screen(), app.screen().contains("· playing"))
        app.run("wait 3500")
        assertTrue(app.screen(), app.screen().contains("play-fill"))
        app.run("tap " + app.nodeHolding("play-fill"))
        val playing = app.screen()
        assertTrue(playing, playing.contains("· playing"))
        assertFalse(playing, playing.contains("play-fill") || playing.contains("pause-fill"))
        app.run("tap " + app.node("video "))
        assertTrue(app.screen(), app.screen().contains("pause-fill"))
    }
}

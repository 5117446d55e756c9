package uni.UNIEF6FBC7

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test

class AboutPageTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun wrongTestModePasswordIsRefused() {
        app.run("tap 4", "open /pages/article/about")
        val version = app.node(" v1.")
        app.run("tap $version", "tap $version", "tap $version", "tap $version", "tap $version")
        val out = app.run("modal ok wrong")
        assertTrue(out, out.contains("密码错误"))
    }
}

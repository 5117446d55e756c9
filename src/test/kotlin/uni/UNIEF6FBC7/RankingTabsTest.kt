package uni.UNIEF6FBC7

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test

/** The ranking's second and third tab headers, tapped, move its swiper there and load their lists. */
class RankingTabsTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun tabHeaderTapLoadsThatTab() {
        app.run("tap " + app.node("button 同意"), "open /pages/merchant/ranking")
        app.run("tap " + app.node("本月销量"))
        val second = app.screen()
        assertTrue(second, second.contains("swiper (current 1 of 3)") && second.contains("月销"))
        app.run("tap " + app.node("资深老店"))
        val third = app.screen()
        assertTrue(third, third.contains("swiper (current 2 of 3)") && third.contains("入驻"))
    }
}

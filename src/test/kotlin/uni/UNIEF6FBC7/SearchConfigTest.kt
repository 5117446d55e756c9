package uni.UNIEF6FBC7

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The search's suggested words and filter options, which the app fetches from the server at
 * launch: the search bars and the search page show the words and a tap searches one; the goods
 * search's filter panel lists the options the seed goods carry, one narrows the list and 默认 resets
 * it; a merchant's contact card from the results shows the server's QR image, which saves.
 */
class SearchConfigTest : CatalogueSteps() {
    @Test
    fun suggestedWordsAndFilterOptionsComeFromTheServer() {
        agree()
        app.run("tab 2")
        val bar = until("of 5)")
        assertTrue(bar, bar.contains("swiper (current 0 of 5)\n    连衣裙"))
        app.run("tab 1")
        tap("search-line")
        val words = until("猜你喜欢")
        for (w in listOf("连衣裙", "运动鞋", "双肩包", "衬衫", "T恤")) assertTrue(w + "\n" + words, words.contains("view: $w\n"))
        tap("view: 双肩包")
        settle()
        assertEquals(listOf("8"), goodsIds(app.screen()))
        tap("close-circle-fill")
        settle()
        val all = (1..8).map { it.toString() }
        assertEquals(all, goodsIds(app.screen()))
        tapHolding("筛选")
        val panel = app.screen()
        for (o in listOf("7天无理由", "包邮", "假一赔十", "24小时发货", "48小时发货", "72小时发货")) assertTrue(o + "\n" + panel, panel.contains("] $o\n"))
        tap("] 假一赔十")
        tap("view: 确定")
        settle()
        assertEquals(listOf("4", "7"), goodsIds(app.screen()))
        tap("view: 默认")
        settle()
        assertEquals(all, goodsIds(app.screen()))
        tap("潮男工坊")
        until("联系商家")
        tapHolding("联系商家")
        assertTrue(app.screen(), app.screen().contains("image " + System.getProperty("shop.server.url") + "/files/seed/wechat-qrcode.png"))
        val saved = tap("view: 保存图片")
        assertTrue(saved, saved.contains("[toast] 图片已保存"))
    }
}

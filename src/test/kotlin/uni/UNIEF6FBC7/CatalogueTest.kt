package uni.UNIEF6FBC7

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/**
 * Steps shared by the tests of the catalogue's jobs (the home feed and its categories, search by
 * word and by photo, the goods page, favourites, browsing history, follows and complaints), each run
 * from the start as a user runs it. One test per class: the app and its host keep global state, so
 * each test needs its own JVM (surefire forks one per class).
 */
open class CatalogueSteps {
    protected val app = AppDriver()

    @After
    fun stop() = app.stop()

    protected fun tap(text: String) = app.run("tap " + app.node(text))

    protected fun tapHolding(text: String) = app.run("tap " + app.nodeHolding(text))

    protected fun type(field: String, value: String) = app.run("type " + app.node(field) + " " + value)

    protected fun agree() = tap("button 同意")

    /** Past the privacy gate, the seeded buyer logged in by password, back on the home page. */
    protected fun login() {
        agree()
        app.run("open /pages/login/login")
        tap("密码登录")
        type("请输入手机号或平台ID账号", "13800000001")
        type("请输入密码", "123456")
        var out = tap("view: 登录")
        if (!out.contains("登录成功")) out += tap("view: 确定")
        assertTrue(out, out.contains("[toast] 登录成功"))
        // the login page goes back 1500 ms after its toast; a page opened before that would be closed
        out = app.printedUntil(out, "[nav] back")
        settle()
    }

    /** Waits out the lists' shortest loading time (their skeletons stay that long). */
    protected fun settle() = app.run("wait 1000")

    /** The screen once it contains [text] (an answer that takes longer on a busy machine), or after 10 s. */
    protected fun until(text: String): String {
        repeat(20) {
            val s = app.screen()
            if (s.contains(text)) return s
            app.run("wait 500")
        }
        return app.screen()
    }

    /** Taps the last outline node whose line contains [text] (the page's own button after a popup's). */
    protected fun tapLast(text: String): String {
        val line = app.screen().lines().last { it.contains(text) && it.contains("[") }
        return app.run("tap " + Regex("\\[(\\d+)]").find(line)!!.groupValues[1])
    }

    /** The goods prices of the list on screen, in order. */
    protected fun prices(): List<String> = Regex("¥(\\d+\\.\\d\\d)").findAll(app.screen()).map { it.groupValues[1] }.toList()

    /** The seed goods whose cover images [screen] shows, in order. */
    protected fun goodsIds(screen: String): List<String> =
        Regex("/files/seed/goods-(\\d+)\\.png").findAll(screen).map { it.groupValues[1] }.toList()

    /** From the home page's search box, a goods search for [word]. */
    protected fun searchGoods(word: String) {
        tap("search-line")
        type("(搜索商品)", word)
        tap("] 搜索")
        settle()
    }
}

class CatalogueHomeFeedTest : CatalogueSteps() {
    @Test
    fun homeFeedListsTheSeededGoodsAndLoadsMoreAtTheEnd() {
        agree()
        val first = until("上拉加载更多")
        assertEquals(first, (1..8).map { it.toString() }.toSet(), goodsIds(first).toSet())
        assertTrue(first, first.contains("上拉加载更多") && !first.contains("轻履坊"))
        app.run("scroll")
        val more = until("没有更多了")
        assertTrue(more, more.contains("丽人服饰") && more.contains("轻履坊") && more.contains("没有更多了"))
    }
}

class CatalogueCategoryTest : CatalogueSteps() {
    @Test
    fun categoryTabNarrowsTheFeed() {
        agree()
        tap("] 女装")
        val s = until("丽人服饰")
        assertTrue(s, s.contains("丽人服饰"))
        assertFalse(s, s.contains("潮男工坊") || s.contains("步履鞋包"))
        assertEquals(s, setOf("1", "2", "3"), goodsIds(s).toSet())
    }
}

class CatalogueWordSearchTest : CatalogueSteps() {
    @Test
    fun wordSearchThenPriceSortOrdersTheGoods() {
        agree()
        searchGoods("款")
        assertEquals(listOf("89.00", "39.00", "159.00", "139.00"), prices())
        tapHolding("价格")
        assertEquals(listOf("39.00", "89.00", "139.00", "159.00"), prices())
        tapHolding("价格")
        assertEquals(listOf("159.00", "139.00", "89.00", "39.00"), prices())
    }
}

class CataloguePhotoSearchTest : CatalogueSteps() {
    @Test
    fun photoOfASeedImageFindsItsGoodsFirst() {
        agree()
        tap("search_camera")
        tap("image-line")
        app.run("pick " + File("stubs/server/src/main/resources/seed/goods-5-1.png").absolutePath)
        val found = goodsIds(until("/files/seed/goods-"))
        assertEquals(found.toString(), "5", found.first())
    }
}

class CatalogueGoodsPageTest : CatalogueSteps() {
    @Test
    fun goodsPageShowsItsSkusAndPrice() {
        login()
        tapHolding("goods-8.png")
        val page = until("大容量通勤双肩包")
        assertTrue(page, page.contains("大容量通勤双肩包") && page.contains("99.00"))
        tapLast("view: 加入购物车")
        tap("view: 藏青")
        val sku = app.screen()
        for (t in listOf("选择规格", "view: 黑色", "view: 藏青", "已选 藏青", "99.00")) {
            assertTrue(t + "\n" + sku, sku.contains(t))
        }
    }
}

class CatalogueFavouriteTest : CatalogueSteps() {
    @Test
    fun favouriteShowsOnTheFavouritesPageAndGoesWhenUndone() {
        login()
        tapHolding("goods-1.png")
        tapHolding("star-line")
        assertTrue(app.screen().contains("已收藏"))
        app.run("tab 5")
        tap("收藏中心")
        val fav = until("已收藏")
        assertEquals(fav, listOf("1"), goodsIds(fav))
        val out = tapHolding("已收藏")
        assertTrue(out, out.contains("[toast] 已取消收藏"))
        app.run("back")
        tap("收藏中心")
        val again = until("暂无收藏商品")
        assertTrue(again, again.contains("暂无收藏商品") && goodsIds(again).isEmpty())
    }
}

class CatalogueHistoryTest : CatalogueSteps() {
    @Test
    fun historyListsViewedGoodsLatestFirstAndDeletes() {
        login()
        tapHolding("goods-2.png")
        app.run("back")
        tapHolding("goods-7.png")
        app.run("back", "tab 5")
        tap("浏览足迹")
        assertEquals(listOf("7", "2"), goodsIds(until("没有更多了")))
        tapHolding("delete-bin-fill")
        val out = tapLast("view: 确定")
        assertTrue(out, out.contains("[toast] 已清空"))
        val s = until("暂无浏览记录")
        assertTrue(s, s.contains("暂无浏览记录") && goodsIds(s).isEmpty())
    }
}

class CatalogueHistoryOrderTest : CatalogueSteps() {
    @Test
    fun goodsViewedAgainIsListedOnceAtTheTop() {
        login()
        for (g in listOf("goods-2.png", "goods-7.png", "goods-2.png")) {
            tapHolding(g)
            app.run("back")
        }
        app.run("tab 5")
        tap("浏览足迹")
        assertEquals(listOf("2", "7"), goodsIds(until("没有更多了")))
    }
}

class CatalogueFollowTest : CatalogueSteps() {
    @Test
    fun followedMerchantIsListedOnTheFollowPage() {
        login()
        tapHolding("丽人服饰")
        val out = tap("+ 关注")
        assertTrue(out, out.contains("[toast] 已关注"))
        app.run("open /pages/user/follow/index")
        val s = until("取消关注")
        assertTrue(s, s.contains("丽人服饰") && s.contains("取消关注") && !s.contains("潮男工坊"))
    }
}

class CatalogueComplaintTest : CatalogueSteps() {
    @Test
    fun complaintAboutAMerchantIsStored() {
        login()
        tapHolding("潮男工坊")
        tapHolding("举报")
        tap("商品与描述不符")
        type("请描述您的投诉内容", "衣服颜色和图片差别很大")
        tap("请选择您的诉求")
        tap("] 仅退款")
        type("请输入手机号", "13800000001")
        type("请输入您的微信号", "wx_buyer")
        val out = tap("提交投诉")
        assertTrue(out, out.contains("[toast] 提交成功"))
        assertTrue(app.serverLog(), app.serverLog().contains("[complain] user 1 -> shop 3: 商品与描述不符"))
        app.run("open /pages/user/complain/my-complain")
        val s = until("具体内容：衣服")
        assertTrue(s, s.contains("具体内容：衣服颜色和图片差别很大") && s.contains("我的诉求：仅退款"))
    }
}

class CatalogueSearchStatesTest : CatalogueSteps() {
    @Test
    fun emptySearchAndSearchWithoutResultShowTheirStates() {
        agree()
        tap("search-line")
        val empty = tap("] 搜索")
        assertTrue(empty, empty.contains("[toast] 请输入搜索关键词"))
        type("(搜索商品)", "不存在的东西")
        tap("] 搜索")
        val s = until("没有找到您要的商品")
        assertTrue(s, s.contains("没有找到您要的商品") && prices().isEmpty())
    }
}

class CataloguePreviewTest : CatalogueSteps() {
    @Test
    fun listImageOpensThePreviewWithAllTheGoodsPictures() {
        agree()
        searchGoods("连衣裙")
        tap("goods-1.png")
        assertTrue(app.screen(), app.screen().contains("/pages/goods/preview") && app.screen().contains("1/3"))
        app.run("change " + app.node("swiper (current") + " 2")
        val s = app.screen()
        assertTrue(s, s.contains("3/3") && s.contains("goods-1-2.png"))
    }
}

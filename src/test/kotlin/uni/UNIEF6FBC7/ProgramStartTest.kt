package uni.UNIEF6FBC7

import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uts.UTSLoop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The app starts through GenApp: the privacy gate first, the feed only once it is agreed to. */
class ProgramStartLaunchTest : CoreSteps() {
    @Test
    fun privacyGateComesBeforeTheFeed() {
        val gate = app.screen()
        check(gate, "== /pages/index/index · 首页 ==", "用户协议与隐私政策", "button 暂不使用", "button 同意", "-- tabs: 1 首页*")
        assertFalse(gate, gate.contains("丽人服饰"))
        assertFalse(app.serverLog(), app.serverLog().contains("/api/merchant/list"))
        check(agree(), "[boot]", "首页就绪")
        val feed = until("丽人服饰")
        check(feed, "丽人服饰", "潮男工坊", "￥89.00", "商家排行", "全部分类")
        assertFalse(feed, feed.contains("用户协议与隐私政策"))
        check(app.serverLog(), "GET /api/merchant/list -> 200 code=1")
    }
}

/** Every route of the route table opens on the device (the buyer logged in) without an exception. */
class ProgramStartRoutesTest : CoreSteps() {
    @Test
    fun everyRouteOpens() {
        login()
        val routes = UTSLoop.runSync { __uniRoutes.map { Pair(it.path, it.meta.isTabBar) } }
        assertEquals(65, routes.size)
        val failed = ArrayList<String>()
        for ((path, tab) in routes) {
            val out = app.run("open /$path")
            val bad = out.contains("uncaught") || out.contains("Exception") || out.contains("[nav] open:fail") ||
                !out.contains("== /$path") && !(tab && top() == "/$path")
            if (bad || top() != "/$path") failed.add(path + ":\n" + out.lines().filter { !it.startsWith(" ") }.take(12).joinToString("\n"))
            app.run(if (tab) "tab 1" else "back")
        }
        assertTrue(failed.joinToString("\n\n"), failed.isEmpty())
    }
}

/** The tab bar switches between the tab pages, by the device's tab command and by a tap on an item. */
class ProgramStartTabBarTest : CoreSteps() {
    @Test
    fun tabBarSwitches() {
        agree()
        check(app.run("tab 2"), "[nav] switchTab /pages/index/dynamic", "-- tabs: 1 首页 | 2 动态*")
        check(app.run("tab 4"), "== /pages/user/message/index", "4 消息*")
        check(tap("user-3-line"), "[nav] switchTab /pages/user/index", "5 我的*")
        check(app.run("tab 1"), "== /pages/index/index", "1 首页*")
        assertEquals("[stack] /pages/index/index", app.run("stack").lines().first { it.startsWith("[stack]") })
    }
}

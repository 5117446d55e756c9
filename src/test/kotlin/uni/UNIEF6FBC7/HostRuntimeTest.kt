package uni.UNIEF6FBC7

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Steps shared by the tests of the host runtime and device, the program's start, the components,
 * the written pages and the request core. One test per class: the app and its host keep global
 * state, so each test needs its own JVM (surefire forks one per class).
 */
open class CoreSteps {
    protected val app = AppDriver()

    @After
    fun stop() = app.stop()

    protected fun tap(text: String) = app.run("tap " + app.node(text))

    protected fun tapHolding(text: String) = app.run("tap " + app.nodeHolding(text))

    protected fun type(field: String, value: String) = app.run("type " + app.node(field) + " " + value)

    protected fun check(out: String, vararg texts: String) {
        for (t in texts) assertTrue("no \"" + t + "\" in:\n" + out, out.contains(t))
    }

    protected fun agree() = tap("button 同意")

    /** The page on top of the stack, as the device names it (path and query). */
    protected fun top(): String = app.run("stack").lines().first { it.startsWith("[stack]") }.substringAfterLast(" ")

    /** Past the privacy gate, the seeded buyer logged in by password, back on the home page. */
    protected fun login() {
        agree()
        app.run("open /pages/login/login")
        tap("密码登录")
        type("请输入手机号或平台ID账号", "13800000001")
        type("请输入密码", "123456")
        tap("check-fill")
        var out = tap("view: 登录")
        // the login page goes back 1500 ms after its toast; a page opened before that would be closed
        out = app.printedUntil(out, "[nav] back")
        check(out, "[toast] 登录成功")
    }

    /** The screen once it contains [text] (an answer that takes longer on a busy machine), or after 10 s. */
    protected fun until(text: String): String {
        repeat(20) {
            val s = app.screen()
            if (s.contains(text)) return s
            app.run("wait 500")
        }
        return app.screen()
    }
}

/** The about page needs no network: it opens with its outline, and its version taps open test mode. */
class HostRuntimeAboutPageTest : CoreSteps() {
    @Test
    fun aboutPageOpensAndATapChangesItsOutline() {
        agree()
        val requests = app.serverLog().lines().size
        val page = app.run("open /pages/article/about")
        check(page, "== /pages/article/about · 关于我们 ==", "image /static/logo.png", "好物集市 v1.0.0", "用户协议", "隐私政策")
        assertFalse(page, page.contains("测试工具"))
        val version = app.node(" v1.0.0")
        app.run("tap $version", "tap $version", "tap $version", "tap $version")
        check(app.run("tap $version"), "[modal] 请输入密码")
        val out = app.run("modal ok " + TEST_MODE_PASSWORD)
        check(out, "[toast] 测试模式已开启", "测试工具")
        assertEquals(app.serverLog(), requests, app.serverLog().lines().size)
    }
}

/** A page opened by navigateTo reads its query in onLoad; back returns to the page before. */
class HostRuntimeNavigationTest : CoreSteps() {
    @Test
    fun navigateToPassesTheQueryAndBackReturns() {
        agree()
        app.run("open /pages/article/about")
        val out = tapHolding("隐私政策")
        check(out, "[nav] navigateTo /pages/article/agreement?id=2", "== /pages/article/agreement?id=2 · 协议 ==")
        // the id from the query picked the privacy policy's text, not the user agreement's
        val text = until("rich-text")
        check(text, "<h3>隐私政策</h3>")
        assertFalse(text, text.contains("<h3>用户协议</h3>"))
        check(app.run("back"), "[nav] back to /pages/article/about", "== /pages/article/about · 关于我们 ==")
        assertEquals("/pages/article/about", top())
    }
}

/** A wrong test-mode password is refused and test mode stays off. */
class HostRuntimeTestModePasswordTest : CoreSteps() {
    @Test
    fun wrongTestModePasswordIsRefused() {
        agree()
        app.run("open /pages/article/about")
        val version = app.node(" v1.")
        app.run("tap $version", "tap $version", "tap $version", "tap $version", "tap $version")
        val out = app.run("modal ok wrong")
        check(out, "密码错误")
        assertFalse(app.screen().contains("测试工具"))
    }
}

/**
 * What the app hides is not in the outline: a closed popup's content, a list's refresher while it is
 * not refreshing, a swiper's items other than the current one.
 */
class HostRuntimeHiddenContentTest : CoreSteps() {
    @Test
    fun hiddenContentIsLeftOutOfTheOutline() {
        agree()
        val home = until("丽人服饰")
        // the merchant-application dialog is closed; its card is shown
        check(home, "千万用户等你来供货")
        assertFalse(home, home.contains("平台按店铺等级收取服务费"))
        assertFalse(home, home.contains("继续下拉刷新"))
        // three banners, one on screen
        assertEquals(home, 1, Regex("files/seed/banner-\\d").findAll(home).count())
        check(home, "swiper (current 0 of 3)")
        val open = tap("view: 申请入驻")
        check(open, "平台按店铺等级收取服务费", "view: 确定")
    }
}

package uni.UNIEF6FBC7

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A call from its page through the request core (the token with it) to the server and back to the page. */
class RequestCoreRoundTripTest : CoreSteps() {
    @Test
    fun savedAddressComesBackFromTheServer() {
        login()
        app.run("open /pages/user/address/list")
        tap("新增地址")
        type("请输入联系人", "张三")
        type("请输入手机号", "13900001111")
        type("请输入详细地址", "文三路1号")
        tap("请选择所在地区")
        tap("浙江省")
        tap("西湖区")
        tap("view: 确认")
        tap("view: 保存地址")
        val list = until("浙江省杭州市西湖区文三路1号")
        check(list, "== /pages/user/address/list", "张三", "13900001111", "浙江省杭州市西湖区文三路1号")
        check(app.serverLog(), "POST /api/address/save -> 200 code=1")
    }
}

/** An answer with a code other than 1 ends in the caller's own handling: the page shows its own message. */
class RequestCoreBusinessErrorTest : CoreSteps() {
    @Test
    fun codeOtherThanOneShowsTheCallersMessage() {
        agree()
        val out = app.run("open /pages/article/agreement?id=999")
        check(app.serverLog(), "GET /api/common/agreement -> 200 code=0")
        // the page's own failed status, not the server's text in a toast of the core
        check(out, "加载出错了", "view: 重新加载")
        assertFalse(out, out.contains("[toast]") || out.contains("协议不存在"))
    }
}

/** A request with a token the server no longer accepts drops the token and opens the login page. */
class RequestCoreExpiredTokenTest : CoreSteps() {
    @After
    fun clear() {
        System.clearProperty("shop.token.ttl")
    }

    @Test
    fun expiredTokenTakesTheExpiredTokenPath() {
        login()
        check(app.run("tab 5"), "小王买家")
        app.run("wait 6000")
        val out = app.run("open /pages/user/address/list")
        check(app.serverLog(), "GET /api/address/list -> 401 code=401")
        check(out, "[toast] 登录已过期，请重新登录", "[nav] navigateTo /pages/login/login")
        assertEquals("/pages/login/login", top())
        app.run("back", "back")
        val user = app.run("tab 5") + app.screen()
        check(user, "立即登录")
        assertFalse(user, user.contains("小王买家"))
    }

    companion object {
        init {
            // set before the class's driver starts its server (passed on by AppDriver)
            System.setProperty("shop.token.ttl", "6")
        }
    }
}

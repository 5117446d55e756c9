package uni.UNIEF6FBC7

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The written pages open from their callers: home, the notice list (opened logged out, loaded once
 * logged in from its gate), a merchant's page (once, from its avatar) and the chat.
 */
class MissingPagesOpenTest : CoreSteps() {
    @Test
    fun writtenPagesOpenFromTheirCallers() {
        agree()
        check(until("丽人服饰"), "== /pages/index/index · 首页 ==", "平台公告：点击查看最新通知", "丽人服饰")
        check(tapHolding("平台公告"), "[nav] navigateTo /pages/user/message/notice/index", "登录后查看更多内容")
        tap("立即登录")
        tap("密码登录")
        type("请输入手机号", "13800000001")
        type("请输入密码", "123456")
        tap("check-fill")
        tap("view: 登录")
        check(until("关于规范商品描述的公告"), "== /pages/user/message/notice/index", "关于规范商品描述的公告")
        app.run("back")
        check(tapHolding("shop-1.png"), "[nav] navigateTo /pages/merchant/detail?id=2", "丽人服饰", "热门商品", "联系商家")
        val chat = tapHolding("咨询")
        check(chat, "[nav] navigateTo /pages/im/chat?id=2", "== /pages/im/chat", "丽人服饰", "textarea [] (请输入)")
        assertEquals(listOf("/pages/index/index", "/pages/merchant/detail?id=2", "/pages/im/chat"),
            app.run("stack").lines().first { it.startsWith("[stack]") }.removePrefix("[stack] ").split(" > ").map { it.substringBefore("?id=2&") })
    }
}

/** Handlers that the pages' setups build are reached: the home grid opens its page, a merchant is followed. */
class MissingPagesHandlersTest : CoreSteps() {
    @Test
    fun homeGridAndMerchantFollowRunTheirHandlers() {
        login()
        until("全部分类")
        check(tap("] 全部分类"), "[nav] navigateTo /pages/index/category", "== /pages/index/category")
        app.run("back")
        check(tap("] 商家排行"), "[nav] navigateTo /pages/merchant/ranking")
        app.run("back")
        app.run("open /pages/merchant/detail?id=3")
        check(until("+ 关注"), "潮男工坊")
        check(tap("+ 关注"), "[toast] 已关注", "view: 已关注")
        check(app.serverLog(), "/api/user/attentionAdd -> 200 code=1")
    }
}

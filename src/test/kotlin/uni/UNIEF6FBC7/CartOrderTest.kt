package uni.UNIEF6FBC7

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Steps shared by the tests of the cart, order confirmation, payment and address jobs, each run from
 * the start as a user runs it. One test per class: the app and its host keep global state, so each
 * test needs its own JVM (surefire forks one per class).
 */
open class CartOrderSteps {
    protected val app = AppDriver()

    @After
    fun stop() = app.stop()

    protected fun tap(text: String) = app.run("tap " + app.node(text))

    protected fun type(field: String, value: String) = app.run("type " + app.node(field) + " " + value)

    /** Past the privacy gate, the seeded buyer logged in by password. */
    protected fun login() {
        tap("button 同意")
        app.run("open /pages/login/login")
        tap("密码登录")
        type("请输入手机号或平台ID账号", "13800000001")
        type("请输入密码", "123456")
        var out = tap("view: 登录")
        if (!out.contains("登录成功")) out += tap("view: 确定")
        assertTrue(out, out.contains("[toast] 登录成功"))
        // the login page goes back a moment after its toast
        out = app.printedUntil(out, "[nav] back")
    }

    /** From goods [id]'s page (of shop [shopId]): the add-to-cart popup, [size], its add button. */
    protected fun addToCart(id: Int, shopId: Int, size: String) {
        app.run("open /pages/goods/detail?id=$id&shop_id=$shopId")
        tap("view: 加入购物车")
        tap("view: $size")
        val out = tap("view: 加入购物车")
        assertTrue(out, out.contains("[toast] 加入购物车成功"))
    }

    /** The checkbox (t-checkbox's root, two levels above its icon) nearest above the line holding [anchor]. */
    protected fun checkbox(anchor: String): String {
        val lines = app.screen().lines()
        val at = lines.indexOfFirst { it.contains(anchor) }
        val icon = lines.subList(0, at).indexOfLast { it.contains("check-fill") }
        return numberedAbove(lines, icon, indent(lines[icon]) - 4)
    }

    /** The node of the first line containing [text] below the line holding [anchor]. */
    protected fun nodeBelow(anchor: String, text: String): String {
        val lines = app.screen().lines()
        val line = lines.drop(lines.indexOfFirst { it.contains(anchor) }).first { it.contains(text) }
        return Regex("\\[(\\d+)]").find(line)!!.groupValues[1]
    }

    /** The tappable holder of the first line containing [text] below the line holding [anchor]. */
    protected fun holderBelow(anchor: String, text: String): String {
        val lines = app.screen().lines()
        val from = lines.indexOfFirst { it.contains(anchor) }
        val at = from + lines.drop(from).indexOfFirst { it.contains(text) }
        return numberedAbove(lines, at, indent(lines[at]) - 2)
    }

    private fun indent(line: String) = line.length - line.trimStart().length

    private fun numberedAbove(lines: List<String>, at: Int, indent: Int): String {
        val line = lines.subList(0, at).last { indent(it) == indent && Regex("^ *\\[\\d+]").containsMatchIn(it) }
        return Regex("\\[(\\d+)]").find(line)!!.groupValues[1]
    }

    /** The amount after [label] ("合计" on the cart, "合计：" on the confirm page). */
    protected fun amount(label: String): String =
        Regex(Regex.escape(label) + "\\n￥\\n(\\d+\\.\\d\\d)").find(app.screen())?.groupValues?.get(1) ?: "none"

    /** The screen once it contains [text], or after 10 s. */
    protected fun until(text: String): String {
        repeat(20) {
            val s = app.screen()
            if (s.contains(text)) return s
            app.run("wait 500")
        }
        return app.screen()
    }

    /**
     * Through the address picker (address list in select mode, its editing mode, the form): a new
     * address with [name] in 浙江省 杭州市 西湖区, saved with the default switch as [setDefault] by
     * [saveTaps] taps on the save button before the page goes back.
     */
    protected fun fillAddressForm(name: String, setDefault: Boolean, saveTaps: Int = 1): String {
        type("(请输入手机号)", "13912345678")
        tap("view: 请选择所在地区")
        tap("] 浙江省")
        tap("] 西湖区")
        tap("view: 确认")
        type("(请输入详细地址)", "文三路100号")
        if (name != "") type("(请输入联系人)", name)
        if (setDefault) {
            // the switch's tappable view: the third numbered node after its label
            val lines = app.screen().lines()
            val label = lines.indexOfFirst { it.contains("设为默认") }
            val node = lines.drop(label + 1).filter { Regex("^ *\\[\\d+]").containsMatchIn(it) }[2]
            app.run("tap " + Regex("\\[(\\d+)]").find(node)!!.groupValues[1])
        }
        val save = app.node("view: 保存地址")
        return app.run(*Array(saveTaps) { "tap $save" }) + app.run("wait 1600")
    }
}

class CartQuantityAndDeleteTest : CartOrderSteps() {
    @Test
    fun twoShopsGoodsWithSizesTotalFollowTheQuantityAndOneIsDeleted() {
        login()
        addToCart(1, 2, "M")
        addToCart(4, 3, "41")
        app.run("open /pages/user/cart")
        until("商务免烫长袖衬衫")
        assertEquals("0.00", amount("合计"))
        app.run("tap " + checkbox("goods-4.png"), "tap " + checkbox("goods-1.png"))
        assertEquals("168.00", amount("合计"))
        // goods of two shops are not checked out together
        assertTrue(tap("view: 结算").contains("[toast] 暂不支持跨店结算"))
        // the stepper's + icon itself: its tap reaches the stepper through the button around it
        app.run("tap " + nodeBelow("goods-1.png", "add-line"), "wait 800")
        assertEquals("257.00", amount("合计"))
        assertTrue(app.serverLog().contains("POST /api/cart/update"))
        app.run("tap " + checkbox("goods-1.png"))
        assertEquals("79.00", amount("合计"))
        tap("delete-bin-line")
        val out = tap("view: 确认") + app.run("wait 600")
        assertTrue(out, out.contains("[toast] 删除成功"))
        val s = app.screen()
        assertFalse(s, s.contains("商务免烫长袖衬衫"))
        assertTrue(s, s.contains("法式碎花连衣裙") && s.contains("input [2]"))
    }
}

class CartCheckoutToUnpaidOrderTest : CartOrderSteps() {
    @Test
    fun checkoutWithANewDefaultAddressCreatesAnOrderThatStaysUnpaid() {
        login()
        addToCart(1, 2, "M")
        app.run("open /pages/user/cart")
        until("法式碎花连衣裙")
        app.run("tap " + checkbox("goods-1.png"), "tap " + holderBelow("goods-1.png", "add-line"), "wait 800")
        tap("view: 结算")
        tap("view: 请选择收货地址")
        tap("edit-line")
        tap("view: 新增地址")
        fillAddressForm("张三", setDefault = true)
        tap("view: 完成")
        val list = app.screen()
        assertTrue(list, Regex("默认\\n\\s*张三").containsMatchIn(list))
        app.run("tap " + app.nodeHolding("张三"))
        val confirm = until("运费")
        assertTrue(confirm, confirm.contains("/pages/user/order/confirm") && confirm.contains("张三"))
        assertEquals("178.00", amount("合计："))
        tap("view: 提交订单")
        // the page keeps the size chosen in the cart (M), not the one in the sku's text (S)
        assertTrue(app.screen(), app.screen().contains("法式碎花连衣裙\nM\n"))
        val created = Regex("\\[order] user 1 created (\\d+), shop 2, amount 178.00").find(app.serverLog())
        assertTrue(app.serverLog(), created != null)
        val paid = tap("view: 立即支付") + app.run("wait 500")
        assertTrue(paid, paid.contains("[toast] 支付失败，请重试"))
        assertTrue(app.serverLog().contains("[pay] prepay " + created!!.groupValues[1]))
        app.run("tap " + app.node("close-circle-fill"), "tab 5", "wait 500")
        val mine = app.screen()
        assertTrue(mine, Regex("待付款\\n\\s*\\[\\d+] 1\\n").containsMatchIn(mine))
    }
}

class CartOrderMessagesTest : CartOrderSteps() {
    @Test
    fun nothingSelectedAndAnAddressWithoutNameShowTheAppsMessages() {
        login()
        addToCart(1, 2, "M")
        app.run("open /pages/user/cart")
        until("法式碎花连衣裙")
        // nothing selected: checkout stays on the cart, delete names the reason
        val checkout = tap("view: 结算")
        assertFalse(checkout, checkout.contains("[nav]"))
        assertTrue(tap("delete-bin-line").contains("[toast] 暂未选择商品"))
        // a confirm page reached with no goods shows its error state
        val empty = app.run("open /pages/user/order/confirm")
        assertTrue(empty, empty.contains("页面出错了"))
        app.run("open /pages/user/address/form")
        val saved = fillAddressForm("", setDefault = false)
        assertTrue(saved, app.screen().contains("] 请输入联系人\n"))
        assertFalse(app.serverLog().contains("/api/address/save"))
    }
}

class AddressDefaultTest : CartOrderSteps() {
    @Test
    fun aSecondAddressSavedAsDefaultTakesTheDefaultOver() {
        login()
        app.run("open /pages/user/address/list")
        tap("view: 新增地址")
        // a second tap while the saved form waits to go back saves nothing more
        fillAddressForm("张三", setDefault = false, saveTaps = 2)
        tap("view: 新增地址")
        fillAddressForm("李四", setDefault = true)
        assertEquals(2, Regex("/api/address/save ").findAll(app.serverLog()).count())
        val list = until("李四")
        assertTrue(list, Regex("默认\\n\\s*李四").containsMatchIn(list))
        assertFalse(list, Regex("默认\\n\\s*张三").containsMatchIn(list))
    }
}

package uni.UNIEF6FBC7

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** A t-button's tap reaches the page: the login button checks the phone first. */
class ComponentsButtonTest : CoreSteps() {
    @Test
    fun tButtonTapReachesThePage() {
        agree()
        app.run("open /pages/login/login")
        check(tap("view: 登录"), "[toast] 请输入手机号")
        assertEquals("/pages/login/login", top())
    }
}

/**
 * Typing into t-inputs and choosing a region in the t-picker reach the address form: the form shows
 * them and checks the typed phone with its own rule.
 */
class ComponentsFormTest : CoreSteps() {
    @Test
    fun tInputTypingAndTPickerChoiceReachTheForm() {
        login()
        app.run("open /pages/user/address/form")
        type("请输入联系人", "张三")
        type("请输入手机号", "123")
        type("请输入详细地址", "文三路1号")
        tap("请选择所在地区")
        val picker = app.screen()
        check(picker, "北京市", "浙江省", "东城区", "view: 确认")
        tap("浙江省")
        check(app.screen(), "杭州市", "西湖区")
        assertFalse(app.screen().contains("东城区"))
        tap("西湖区")
        val chosen = tap("view: 确认")
        check(chosen, "浙江省 杭州市 西湖区", "input [张三]", "input [123]", "input [文三路1号]")
        // the typed phone reached the form's model: its rule refuses it, and nothing is sent
        check(tap("view: 保存地址"), "手机号格式不正确")
        assertFalse(app.serverLog(), app.serverLog().contains("/api/address/save"))
    }
}

/** s7-page's retry reaches the page: an address that failed to load is asked for again. */
class ComponentsPageRetryTest : CoreSteps() {
    @Test
    fun s7PageRetryReachesThePage() {
        login()
        check(app.run("open /pages/user/address/form?id=999"), "加载出错了", "view: 重新加载")
        val failed = Regex("GET /api/address/detail -> 200 code=0")
        val before = failed.findAll(app.serverLog()).count()
        tap("重新加载")
        check(app.screen(), "加载出错了")
        assertEquals(before + 1, failed.findAll(app.serverLog()).count())
    }
}

/** s7-modal's confirm reaches its parent: the merchant-application dialog asks a guest to log in. */
class ComponentsModalTest : CoreSteps() {
    @Test
    fun s7ModalConfirmReachesItsParent() {
        agree()
        until("申请入驻")
        check(tap("view: 申请入驻"), "商家入驻协议", "view: 确定")
        val out = tap("view: 确定")
        check(out, "本机号码一键登录", "其他登录方式")
        assertFalse(out, out.contains("平台按店铺等级收取服务费"))
    }
}

package uni.UNIEF6FBC7

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import javax.imageio.ImageIO

/**
 * Steps shared by the tests of wants, complaints, notices, the invitation poster, the H5 pages in
 * s7-web, the merchant application and the agreement, each run from the start as a user runs it.
 * One test per class: the app and its host keep global state, so each test needs its own JVM
 * (surefire forks one per class).
 */
open class MiscAreaSteps {
    protected val app = AppDriver()

    @After
    fun stop() = app.stop()

    protected fun tap(text: String) = app.run("tap " + app.node(text))

    protected fun type(field: String, value: String) = app.run("type " + app.node(field) + " " + value)

    protected fun check(out: String, text: String) = assertTrue(out, out.contains(text))

    /** From the start: past the privacy gate, logged in by password (seed password 123456). */
    protected fun login(mobile: String) {
        tap("button 同意")
        app.run("open /pages/login/login")
        tap("密码登录")
        type("请输入手机号", mobile)
        type("请输入密码", "123456")
        tap("check-fill")
        var out = tap("view: 登录")
        // the login page goes back 1500 ms after its toast; a page opened before that would be closed
        out = app.printedUntil(out, "[nav] back")
        check(out, "登录成功")
    }

    protected val image1 = File("src/main/assets/static/logo.png").absolutePath
    protected val image2 = File("src/main/assets/static/empty/cart.png").absolutePath

    /**
     * The modules of the one QR code in a poster image: the box of its black pixels split into
     * count x count cells, each read at its centre.
     */
    protected fun readQrModules(file: File, count: Int): List<List<Boolean>> {
        val img = ImageIO.read(file)
        fun black(x: Int, y: Int): Boolean {
            val p = img.getRGB(x, y)
            return (p shr 16 and 255) < 60 && (p shr 8 and 255) < 60 && (p and 255) < 60
        }
        var x0 = img.width; var y0 = img.height; var x1 = -1; var y1 = -1
        for (y in 0 until img.height) for (x in 0 until img.width) if (black(x, y)) {
            x0 = minOf(x0, x); y0 = minOf(y0, y); x1 = maxOf(x1, x); y1 = maxOf(y1, y)
        }
        assertTrue("no QR code in $file", x1 > x0)
        // The cells are drawn rounded up, so the box ends a little late: the size of a cell comes
        // from where the top-right finder pattern starts, count - 7 cells from the left edge.
        var xs = x1
        while (xs > x0 && black(xs - 1, y0)) xs--
        val cell = (xs - x0).toDouble() / (count - 7)
        return (0 until count).map { r -> (0 until count).map { c -> black((x0 + (c + 0.5) * cell).toInt(), (y0 + (r + 0.5) * cell).toInt()) } }
    }

    /** The user id the server answers for [token], or null. */
    protected fun userOfToken(token: String): String? {
        val c = URL(System.getProperty("shop.server.url") + "/api/auth/profile").openConnection() as HttpURLConnection
        c.setRequestProperty("token", token)
        if (c.responseCode != 200) return null
        return Regex("\"id\":(\\d+)").find(c.inputStream.readBytes().toString(Charsets.UTF_8))?.groupValues?.get(1)
    }
}

class WantPublishTest : MiscAreaSteps() {
    @Test
    fun wantWithTwoImagesIsDraftedPublishedListedAndDeleted() {
        login("13800000001")
        app.run("open /pages/user/my-want/publish")
        type("textarea", "求购41码防水徒步鞋")
        app.run("pick $image1 $image2", "tap " + app.node("add-fill"))
        app.run("change " + app.node("picker") + " 1")
        assertEquals(2, Regex("上传完成").findAll(app.screen()).count())
        // leaving keeps the draft; coming back restores text, category and both uploaded images
        app.run("back")
        check(app.run("open /pages/user/my-want/publish"), "已恢复上次未发布的内容")
        val form = app.screen()
        check(form, "textarea [求购41码防水徒步鞋]")
        check(form, "男装")
        assertEquals(form, 2, Regex("image http\\S+/files/u/").findAll(form).count())
        check(tap("view: 发布") + app.run("wait 1600"), "已提交，等待审核")
        check(app.run("open /pages/user/my-want/index"), "求购41码防水徒步鞋")
        app.run("back")
        val list = app.run("open /pages/want/list")
        check(list, "求购41码防水徒步鞋")
        assertEquals(list, 2, Regex("image http\\S+/files/u/").findAll(list).count())
        // the buyer opens their own want (contacts shown) and deletes it
        val detail = app.run("tap " + app.nodeHolding("求购41码防水徒步鞋"))
        check(detail, "/pages/want/detail")
        check(detail, "13800000001")
        tap("view: 删除")
        val confirm = app.screen().lines().last { it.contains("view: 删除") }
        val deleted = app.run("tap " + Regex("\\[(\\d+)]").find(confirm)!!.groupValues[1], "wait 600")
        check(deleted, "删除成功")
        assertFalse(app.screen(), app.screen().contains("求购41码防水徒步鞋"))
    }
}

class WantGateBuyerTest : MiscAreaSteps() {
    @Test
    fun wantDetailGateRefusesABuyerOthersWants() {
        login("13800000001")
        app.run("open /pages/want/list")
        // another user's want (鞋包): only a merchant selling the category may open it
        val out = app.run("tap " + app.nodeHolding("找白色百搭运动鞋货源"))
        check(out, "[modal] 暂无查看权限: 入驻成为商家后才能查看求购详情和联系方式")
        assertFalse(out, out.contains("[nav] navigateTo /pages/want/detail"))
        app.run("modal cancel")
        // opened by its address, the server refuses it too and the page says why
        app.run("open /pages/want/detail?id=2")
        val page = app.screen()
        check(page, "暂无查看权限")
        assertFalse(page, page.contains("13800000005"))
    }
}

class WantGateMerchantTest : MiscAreaSteps() {
    @Test
    fun wantDetailGateFollowsTheMerchantsCategories() {
        login("13800000004") // 步履鞋包 sells 鞋包
        app.run("open /pages/want/list")
        check(app.run("tap " + app.nodeHolding("求购夏季碎花连衣裙")), "该求购不在您店铺的经营类目内")
        val detail = app.run("tap " + app.nodeHolding("找白色百搭运动鞋货源"))
        check(detail, "/pages/want/detail?id=2")
        check(detail, "13800000005")
    }
}

class MiscOwnMessagesTest : MiscAreaSteps() {
    @Test
    fun wantWithoutTextAndApplicationWithoutPhoneGetTheAppsOwnMessages() {
        login("13800000001")
        app.run("open /pages/user/my-want/publish")
        check(tap("view: 发布"), "请选择求购类型")
        app.run("open /pages/application/merchant")
        type("请输入微信号", "shopwx01")
        check(tap("申请入驻平台商家"), "请输入手机号")
        val log = app.serverLog()
        assertFalse(log, log.contains("/api/want/add"))
        assertFalse(log, log.contains("/api/common/cooperateAdd"))
    }
}

class ComplaintCancelTest : MiscAreaSteps() {
    @Test
    fun complaintIsListedAndCancelled() {
        login("13800000001")
        val list = app.run("open /pages/user/complain/my-complain")
        check(list, "收到的连衣裙颜色和图片差别很大")
        check(list, "已处理")
        tap("撤销投诉")
        check(tap("确认撤销"), "撤销成功")
        check(app.screen(), "已撤销")
        check(app.serverLog(), "POST /api/complain/cancel -> 200 code=1")
    }
}

class NoticeReadTest : MiscAreaSteps() {
    @Test
    fun noticesAreReadFromTheMessageTab() {
        login("13800000001")
        app.run("tab 4")
        // two unread official notices
        assertTrue(app.screen(), Regex("\\] 2\\s+\\[\\d+] 官方公告").containsMatchIn(app.screen()))
        val notices = app.run("tap " + app.nodeHolding("官方公告"))
        check(notices, "关于规范商品描述的公告")
        check(notices, "平台春季上新活动开启")
        app.run("back")
        assertFalse(app.screen(), Regex("\\] 2\\s+\\[\\d+] 官方公告").containsMatchIn(app.screen()))
        assertEquals(2, Regex("POST /api/notice/read -> 200 code=1").findAll(app.serverLog()).count())
    }
}

class InvitePosterTest : MiscAreaSteps() {
    @Test
    fun invitePosterHoldsTheQrCodeOfTheInviteAddress() {
        login("13800000001")
        check(app.run("open /pages/user/invite/index"), "海报绘制完成")
        val saved = app.run("tap " + app.nodeHolding("保存二维码"))
        check(saved, "图片已保存")
        val path = Regex("saved to album: (\\S+)").find(saved)!!.groupValues[1]
        val address = System.getProperty("shop.server.url") + "/sign/#/pages/register?code=10000001"
        val qr = QRCode(-1, 2)
        qr.addData(address)
        qr.make()
        val modules = qr.getModules()
        assertEquals(modules.toList().map { row -> row.toList().map { it == true } }, readQrModules(File(path), modules.length.toInt()))
    }
}

class H5PagesTest : MiscAreaSteps() {
    @Test
    fun walletAndSellerPagesLoadTheirH5PageWithTheTokenAndTakeItsTitle() {
        login("13800000001")
        val wallet = app.run("open /pages/user/wallet/withdraw")
        val loaded = Regex("web-view (\\S+/h5/\\S*userWithdraw\\S*[?&]token=(\\w+)\\S*) · loaded").find(wallet)
        assertTrue(wallet, loaded != null)
        assertEquals("1", userOfToken(loaded!!.groupValues[2]))
        check(URL(loaded.groupValues[1]).readText(), "<title>钱包提现</title>")
        val titled = app.run("post " + app.node("web-view") + " {\"action\":\"setTitle\",\"payload\":{\"title\":\"我的钱包\"}}")
        check(titled, "[withdraw] H5 标题同步：我的钱包")
        assertTrue(app.screen(), app.screen().lines().any { it.trim() == "我的钱包" })
        app.run("back")
        val seller = app.run("open /pages/shop/seller-center")
        val sellerLoaded = Regex("web-view \\S+/h5/\\S*sellerCenter\\S*[?&]token=(\\w+)\\S* · loaded").find(seller)
        assertTrue(seller, sellerLoaded != null)
        assertEquals("1", userOfToken(sellerLoaded!!.groupValues[1]))
    }
}

class H5PageStackLimitTest : MiscAreaSteps() {
    @Test
    fun withAFullPageStackAnH5LinkOpensInPlaceAndBackReturnsToTheWalletPage() {
        login("13800000001")
        repeat(6) { app.run("open /pages/article/about") }
        app.run("open /pages/user/wallet/withdraw")
        val moved = app.run("post " + app.node("web-view") + " {\"action\":\"navigate\",\"payload\":{\"url\":\"/pages_user_center/pages/bindZfb/bindZfb\"}}")
        check(moved, "/bindZfb/bindZfb?")
        val back = app.run("back")
        check(back, "/xiaoen/userWithdraw/userWithdraw?")
        check(app.run("stack"), "/pages/article/about > /pages/user/wallet/withdraw")
    }
}

class MerchantApplicationTest : MiscAreaSteps() {
    @Test
    fun merchantApplicationIsSent() {
        login("13800000001")
        app.run("open /pages/application/merchant")
        type("请输入手机号", "13900000009")
        type("请输入微信号", "shopwx01")
        check(tap("申请入驻平台商家") + app.run("wait 1600"), "提交成功，招商经理将在1个工作日内联系您")
        check(app.serverLog(), "[cooperate] application phone=13900000009 wechat=shopwx01 user=1")
    }
}

class AgreementTest : MiscAreaSteps() {
    @Test
    fun agreementIsReadFromTheServer() {
        tap("button 同意")
        val page = app.run("open /pages/article/agreement?id=3")
        check(page, "商家入驻协议")
        check(page, "商家应保证所售商品来源合法")
        check(app.serverLog(), "GET /api/common/agreement -> 200 code=1")
    }
}

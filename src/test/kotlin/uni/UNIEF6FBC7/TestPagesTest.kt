/*
 * Switches on test mode through the about page and drives the test pages behind the floating
 * entry, each test class with a fresh AppDriver that its After method stops. TestPageSteps wraps
 * one driver. enableTestMode passes the privacy gate and then calls enableTestModeHere.
 * openTestPage needs test mode on first, since the settings-3-line entry is absent before it.
 */
package uni.UNIEF6FBC7

import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// The test tools: test mode switched on from the about page, the floating test entry and the test
// pages it opens. One class per job: the app starts once per JVM (AppDriver), each class in its own.

/** Steps shared by the test page tests. */
class TestPageSteps(val app: AppDriver) {
    fun tap(text: String) = app.run("tap " + app.node(text))

    /** Past the privacy gate, then [enableTestModeHere]. */
    fun enableTestMode(): String {
        tap("button 同意")
        return enableTestModeHere()
    }

    /** On the about page: five taps on the version, then the password. */
    fun enableTestModeHere(): String {
        app.run("open /pages/article/about")
        val version = app.node(" v1.")
        // The fifth tap brings up the password modal, which is answered with TEST_MODE_PASSWORD.
        repeat(5) { app.run("tap $version") }
        return app.run("modal ok $TEST_MODE_PASSWORD")
    }

    /** Through the floating test entry and its menu. */
    fun openTestPage(index: Int): String {
        app.run("tap " + app.nodeHolding("settings-3-line"))
        // The index is the item's place in the menu, from 0 basic info to 3 bridge, as the sheet
        // line checked in TestModeEntryTest lists them.
        return app.run("sheet $index")
    }
}

class TestModeEntryTest {
    private val app = AppDriver()
    private val steps = TestPageSteps(app)

    @After
    fun stop() = app.stop()

    @Test
    fun testModeFromTheAboutPageShowsTheTestEntryAndItsMenu() {
        steps.tap("button 同意")
        assertFalse(app.screen().contains("settings-3-line"))
        val on = steps.enableTestModeHere()
        assertTrue(on, on.contains("[toast] 测试模式已开启"))
        assertTrue(app.screen().contains("view: 测试工具"))
        // Back leaves the about page; the floating entry must show on the page beneath as well.
        app.run("back")
        assertTrue(app.screen().contains("settings-3-line"))
        val sheet = app.run("tap " + app.nodeHolding("settings-3-line"))
        assertTrue(sheet, sheet.contains("[sheet] 测试工具: 0 基础信息 | 1 通知测试 | 2 上报信息 | 3 桥接测试"))
        val page = app.run("sheet 0")
        assertTrue(page, page.contains("== /pages/test/basic-info"))
    }
}

class BasicInfoPageTest {
    private val app = AppDriver()
    private val steps = TestPageSteps(app)

    @After
    fun stop() = app.stop()

    @Test
    fun basicInfoListsWhatTheHostAnswers() {
        steps.enableTestMode()
        steps.openTestPage(0)
        val s = app.screen()
        for (title in listOf("uni.getDeviceInfo()", "uni.getAppBaseInfo()", "uni.getWindowInfo()", "uni.getSystemSetting()",
            "uni.getAppAuthorizeSetting()", "uni.getLaunchOptionsSync()")) {
            assertTrue(title, s.contains(title))
        }
        assertTrue(s, s.contains("osName\nandroid"))
        assertTrue(s, s.contains("path\npages/index/index"))
        assertFalse(s, s.contains("\nerror\n"))
    }
}

class ReportInfoPageTest {
    private val app = AppDriver()
    private val steps = TestPageSteps(app)

    @After
    fun stop() = app.stop()

    @Test
    fun reportInfoSendsTheLaunchReportThenTheSupplement() {
        steps.enableTestMode()
        steps.openTestPage(2)
        steps.tap("2. collectDevice")
        val collected = app.screen()
        val cid = Regex("pushService cid 缓存\n(\\S+)").find(collected)!!.groupValues[1]
        assertTrue(collected, collected.contains("pushId（上报缓存）\n$cid"))
        // The ad platform saw this device before it started: the first launch report is matched to that click.
        val deviceId = Regex("\ndeviceId\n(\\S+)").find(collected)!!.groupValues[1]
        URL(System.getProperty("shop.server.url") + "/api/promotion/click?channel=adtest&device_id=" + deviceId).readText()

        // Sent before any launch report, the supplement carries no launch_log_id, and the server
        // refuses it with code 0.
        steps.tap("补报：带 launch_log_id")
        var s = app.screen()
        assertTrue(s, s.contains("[补报] 请求未带 launch_log_id"))
        assertTrue(s, s.contains("[补报] 请求异常: code=0，设备未首报，请先首报"))

        steps.tap("首报：全量 device")
        s = app.screen()
        // The expected ids are 1 because this class sends the only launch report; activate_matched
        // is true because of the click registered above.
        assertTrue(s, s.contains("msg=首报成功，device_id=1，activate_matched=true，launch_log_id=1"))
        assertTrue(s, s.contains("launch_log_id（补报凭据）\n1"))

        // The second supplement now carries the launch_log_id kept from the first report, and it
        // succeeds.
        steps.tap("补报：带 launch_log_id")
        assertTrue(app.screen().contains("[补报] code=1，msg=补报成功"))
    }
}

class BridgePageTest {
    private val app = AppDriver()
    private val steps = TestPageSteps(app)

    @After
    fun stop() = app.stop()

    @Test
    fun bridgePageAnswersTheWebPage() {
        steps.enableTestMode()
        steps.openTestPage(3)
        assertTrue(app.screen().contains("bridge-test/index.html?seed=0"))
        val web = app.node("web-view")
        // Messages are posted only after the web-view shows as loaded, so the page is there to
        // receive the answers.
        assertTrue(app.screen(), app.screen().contains("· loaded"))
        var out = app.run("post $web {\"action\":\"sys.ping\",\"payload\":{\"id\":\"w1\"}}")
        assertTrue(out, out.contains("receive({\"action\":\"sys.ping.result\",\"payload\":{\"id\":\"w1\",\"ok\":true,\"pong\":true"))
        // the answer reaches the page once, through one of the web-view's two channels
        assertEquals(out, 1, Regex("sys.ping.result").findAll(out).count())
        out = app.run("post $web {\"action\":\"clipboard.copy\",\"payload\":{\"id\":\"w2\",\"text\":\"网页桥复制测试\"}}")
        assertTrue(out, out.contains("[clipboard] 网页桥复制测试"))
        assertTrue(out, out.contains("receive({\"action\":\"clipboard.copy.result\",\"payload\":{\"id\":\"w2\",\"ok\":true}})"))
        app.run("post $web {\"action\":\"ui.setTitle\",\"payload\":{\"title\":\"桥标题\"}}")
        assertTrue(app.screen().contains("网页标题同步：桥标题"))
    }
}

class BridgeBackGuardTest {
    private val app = AppDriver()
    private val steps = TestPageSteps(app)

    @After
    fun stop() = app.stop()

    @Test
    fun backUnansweredByTheWebPageLeavesAfterTheGuard() {
        steps.enableTestMode()
        steps.openTestPage(3)
        val out = app.run("back")
        // Back is first handed to the web page through evalJS, so the bridge page stays on the
        // stack until the guard runs out.
        assertTrue(out, out.contains("evalJS window.__XIAOEN_BACK__ && window.__XIAOEN_BACK__.goBack()"))
        assertTrue(app.run("stack").contains("/pages/test/xiaoen-bridge"))
        // With no answer from the web page, the guard leaves the bridge page once this wait has
        // passed.
        app.run("wait 1200")
        assertFalse(app.run("stack").contains("/pages/test/xiaoen-bridge"))
    }
}

package uni.UNIEF6FBC7

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test

// Accounts: register, log in and out, profile, phone, password, push settings, cancel, third-party
// sign-in. One test class per job: the app is started once per JVM (AppDriver), and each class gets
// its own JVM.

/** Steps shared by the account tests. */
class AccountSteps(val app: AppDriver) {
    fun tap(text: String) = app.run("tap " + app.node(text))

    fun type(field: String, value: String) = app.run("type " + app.node(field) + " " + value)

    fun check(out: String, text: String) = assertTrue(out, out.contains(text))

    /** From the start: past the privacy gate, to the user tab, on to the login page. */
    fun openLogin() {
        tap("button 同意")
        app.run("tab 5")
        tap("立即登录")
    }

    fun passwordLogin(mobile: String, password: String) {
        openLogin()
        loginHere(mobile, password)
    }

    /** On the login page in SMS mode: logs in by password. */
    fun loginHere(mobile: String, password: String) {
        tap("密码登录")
        type("请输入手机号", mobile)
        type("请输入密码", password)
        var out = tap(": 登录")
        // the agreement not yet ticked: its popup asks first
        if (app.screen().contains(": 确定")) out += tap(": 确定")
        check(out + app.run("wait 2000"), "登录成功")
    }

    /** Asks for the SMS code on the current page and types the one the server sent to [mobile]. */
    fun smsCode(mobile: String) {
        check(tap("获取验证码"), "验证码已发送")
        type("请输入验证码", app.smsCode(mobile))
    }

    /** The switch track of the row described by [text]: the second numbered node after it. */
    fun switchAfter(text: String): String {
        val lines = app.screen().lines()
        val from = lines.indexOfFirst { it.contains(text) }
        val nums = lines.drop(from + 1).mapNotNull { Regex("\\[(\\d+)]").find(it)?.groupValues?.get(1) }
        return nums[1]
    }
}

/** A new user registers with a phone and the SMS code from the server. */
class AccountRegisterTest {
    private val app = AppDriver()
    private val s = AccountSteps(app)

    @After
    fun stop() = app.stop()

    @Test
    fun registerWithSmsCode(): Unit = with(s) {
        openLogin()
        tap("新用户注册")
        type("请输入手机号", "13900000011")
        smsCode("13900000011")
        type("请输入新密码", "abc12345")
        type("请确认新密码", "abc12345")
        tap("check-fill")
        check(tap(": 注册") + app.run("wait 2000", "tab 5"), "注册成功")
        check(app.screen(), "用户0011")
    }
}

/** Logging out from the settings page revokes the session: the user tab asks to log in again. */
class AccountLogoutTest {
    private val app = AppDriver()
    private val s = AccountSteps(app)

    @After
    fun stop() = app.stop()

    @Test
    fun logout(): Unit = with(s) {
        passwordLogin("13800000001", "123456")
        tap("系统设置")
        check(tap("退出登录") + app.run("wait 1000", "tab 5"), "已退出登录")
        check(app.screen(), "登录后查看更多内容")
    }
}

/** Logging in by password, after the agreement popup, shows the user on the user tab. */
class AccountPasswordLoginTest {
    private val app = AppDriver()
    private val s = AccountSteps(app)

    @After
    fun stop() = app.stop()

    @Test
    fun loginByPassword(): Unit = with(s) {
        passwordLogin("13800000001", "123456")
        check(app.screen(), "小王买家")
    }
}

/** Logging in by SMS code; the agreement, not yet ticked, is asked for in a popup first. */
class AccountSmsLoginTest {
    private val app = AppDriver()
    private val s = AccountSteps(app)

    @After
    fun stop() = app.stop()

    @Test
    fun loginBySmsCodeAfterTheAgreementPopup(): Unit = with(s) {
        openLogin()
        type("请输入手机号", "13800000005")
        smsCode("13800000005")
        // not ticked: the agreement popup comes first, its confirm goes on with the login
        tap(": 登录")
        check(tap(": 确定") + app.run("wait 2000"), "登录成功")
        check(app.screen(), "验证码用户")
    }
}

/** An empty phone and a wrong SMS code are refused with the app's messages. */
class AccountLoginRefusedTest {
    private val app = AppDriver()
    private val s = AccountSteps(app)

    @After
    fun stop() = app.stop()

    @Test
    fun emptyPhoneAndWrongCodeAreRefused(): Unit = with(s) {
        openLogin()
        check(tap("获取验证码"), "请输入手机号")
        type("请输入手机号", "13800000005")
        check(tap("获取验证码"), "验证码已发送")
        type("请输入验证码", "000000")
        tap("check-fill")
        check(tap(": 登录"), "验证码错误")
        check(app.screen(), "/pages/login/login")
    }
}

/** A nickname edited on the profile shows on the user page. */
class AccountNicknameTest {
    private val app = AppDriver()
    private val s = AccountSteps(app)

    @After
    fun stop() = app.stop()

    @Test
    fun nicknameShowsOnTheUserPage(): Unit = with(s) {
        passwordLogin("13800000001", "123456")
        tap("edit-line")
        tap("小王买家")
        type("请输入昵称", "新昵称小明")
        check(tap(": 保存"), "保存成功")
        app.run("back")
        check(app.screen(), "新昵称小明")
    }
}

/** The phone changed with an SMS code sent to the new number shows on the profile. */
class AccountChangePhoneTest {
    private val app = AppDriver()
    private val s = AccountSteps(app)

    @After
    fun stop() = app.stop()

    @Test
    fun changePhone(): Unit = with(s) {
        passwordLogin("13800000001", "123456")
        tap("edit-line")
        tap("13800000001")
        type("请输入新手机号", "13900000099")
        smsCode("13900000099")
        check(tap(": 提交") + app.run("wait 2000"), "换绑成功")
        check(app.screen(), "13900000099")
    }
}

/** A password reset by SMS code replaces the old password at login. */
class AccountResetPasswordTest {
    private val app = AppDriver()
    private val s = AccountSteps(app)

    @After
    fun stop() = app.stop()

    @Test
    fun resetPasswordThenLogInWithIt(): Unit = with(s) {
        openLogin()
        tap("密码登录")
        tap("忘记密码")
        type("请输入手机号", "13800000001")
        smsCode("13800000001")
        type("请输入新密码", "newpass99")
        type("请确认新密码", "newpass99")
        check(tap(": 重置密码") + app.run("wait 2000"), "密码重置成功")
        tap("密码登录")
        type("请输入手机号", "13800000001")
        type("请输入密码", "123456")
        tap("check-fill")
        check(tap(": 登录"), "账号或密码错误")
        type("请输入密码", "newpass99")
        check(tap(": 登录"), "登录成功")
    }
}

/** A buyer notification switched off is still off when the page is opened again. */
class AccountNotifySettingTest {
    private val app = AppDriver()
    private val s = AccountSteps(app)

    @After
    fun stop() = app.stop()

    @Test
    fun notificationSettingStaysOffAfterReopening(): Unit = with(s) {
        passwordLogin("13800000001", "123456")
        tap("系统设置")
        tap("通知设置")
        app.run("tap " + app.nodeHolding("买家通知详细设置"))
        check(app.run("inspect " + switchAfter("订单状态变更提醒")), "backgroundColor: #121212")
        app.run("tap " + switchAfter("订单状态变更提醒"), "wait 1000", "back")
        app.run("tap " + app.nodeHolding("买家通知详细设置"))
        check(app.run("inspect " + switchAfter("订单状态变更提醒")), "backgroundColor: #eaeaea")
    }
}

/** A cancelled account is logged out and can no longer log in. */
class AccountCancelTest {
    private val app = AppDriver()
    private val s = AccountSteps(app)

    @After
    fun stop() = app.stop()

    @Test
    fun cancelAccount(): Unit = with(s) {
        passwordLogin("13800000001", "123456")
        tap("账号安全")
        tap("注销账号")
        smsCode("13800000001")
        check(tap(": 确认注销") + app.run("wait 1000", "tab 5"), "账号已成功注销")
        check(app.screen(), "登录后查看更多内容")
        tap("立即登录")
        tap("密码登录")
        type("请输入手机号", "13800000001")
        type("请输入密码", "123456")
        tap("check-fill")
        check(tap(": 登录"), "账号或密码错误")
    }
}

/** One-tap sign-in reaches the host's carrier stand-in and WeChat binding the WeChat SDK; both fail with the app's messages. */
class AccountThirdPartySignInTest {
    private val app = AppDriver()
    private val s = AccountSteps(app)

    @After
    fun stop() = app.stop()

    @Test
    fun thirdPartySignInFails(): Unit = with(s) {
        openLogin()
        tap("phone-fill")
        check(tap(": 确定"), "一键登录暂不可用，请使用验证码登录")
        check(app.screen(), "/pages/login/login")
        loginHere("13800000001", "123456")
        tap("账号安全")
        tap("绑定微信号")
        check(app.run("modal ok"), "未安装微信")
    }
}

/** A merchant with an open shop is told why the account cannot be cancelled, and the cancel is refused. */
class AccountCancelRefusedTest {
    private val app = AppDriver()
    private val s = AccountSteps(app)

    @After
    fun stop() = app.stop()

    @Test
    fun merchantCannotCancel(): Unit = with(s) {
        passwordLogin("13800000002", "123456")
        tap("账号安全")
        tap("注销账号")
        val page = app.screen()
        check(page, "当前暂不支持注销")
        check(page, "请先关闭店铺")
        val out = tap(": 确认注销") + app.run("wait 500")
        assertTrue(out, !out.contains("账号已成功注销") && app.screen().contains("/pages/user/cancel-account"))
    }
}

/** Registering is refused for a phone already registered and for passwords that differ. */
class AccountRegisterRefusedTest {
    private val app = AppDriver()
    private val s = AccountSteps(app)

    @After
    fun stop() = app.stop()

    @Test
    fun takenPhoneAndDifferentPasswords(): Unit = with(s) {
        openLogin()
        tap("新用户注册")
        type("请输入手机号", "13800000001")
        check(tap("获取验证码"), "该手机号已注册")
        type("请输入手机号", "13900000022")
        smsCode("13900000022")
        type("请输入新密码", "abc12345")
        type("请确认新密码", "abc12346")
        tap("check-fill")
        check(tap(": 注册"), "两次密码输入不一致")
    }
}

// Part of the stand-in for the shop's backend: accounts (SMS codes, picture captcha, login, register,
// profile, mobile change, cancellation, tokens) and the user's push devices and settings.
package shop.server

import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

object AuthArea : Area {
    private val MOBILE = Regex("^1\\d{10}$")
    private val SMS_EVENTS = setOf("mobilelogin", "register", "resetpwd", "changemobile", "cancel")
    private const val SMS_TTL_MS = 10 * 60 * 1000L
    private const val SMS_RESEND_MS = 60 * 1000L

    override fun register(r: Router) {
        r.api("/auth/sendSmsCode", ::sendSmsCode)
        r.api("/captcha/image", ::captchaImage)
        r.page("/captcha/") { ex -> captchaRender(ex, r.store) }
        r.api("/auth/smsLogin", ::smsLogin)
        r.api("/auth/accountLogin", ::accountLogin)
        r.api("/auth/register", ::registerUser)
        r.api("/auth/resetPassword", ::resetPassword)
        r.api("/auth/profile") { c -> ok(profile(c.store, c.user())) }
        r.api("/user/update", ::updateUser)
        r.api("/auth/changeMobile", ::changeMobile)
        r.api("/auth/cancelSendVerify", ::cancelSendVerify)
        r.api("/auth/cancelCheck") { c -> ok(cancelCheck(c.store, c.user())) }
        r.api("/auth/cancel", ::cancel)
        r.api("/auth/univerifyLogin") { _ -> throw Fail("一键登录服务未开通") }
        r.api("/auth/wxBind") { c -> c.user(); throw Fail("微信服务不可用，暂时无法绑定") }
        r.api("/auth/wxUnbind", ::wxUnbind)
        r.api("/token/revoke", ::revoke)
        r.api("/user/platform") { c -> c.user()["platform"] = c.str("os"); ok() }
        r.api("/order/analy", ::orderAnaly)
        r.api("/common/updateCheck") { c ->
            val u = LinkedHashMap(c.store.update)
            u["sms_captcha"] = if (c.store.settings.smsCaptcha) "1" else "0"
            ok(u)
        }
        r.api("/push/setting") { c -> ok(LinkedHashMap(pushSetting(c.user()))) }
        r.api("/push/saveSetting", ::savePushSetting)
        r.api("/push/register", ::pushRegister)
        r.api("/push/check", ::pushCheck)
        r.api("/push/test", ::pushTest)
    }

    // ---- SMS codes and the picture captcha ----

    private fun sendSmsCode(c: Call): Reply {
        val s = c.store
        val mobile = c.str("mobile").trim()
        val event = c.str("event").ifEmpty { "mobilelogin" }
        if (!MOBILE.matches(mobile)) throw Fail("请输入正确的手机号")
        if (event !in SMS_EVENTS) throw Fail("不支持的验证码场景")
        val captchaToken = c.str("captcha_token")
        if (s.settings.smsCaptcha || captchaToken.isNotEmpty()) {
            val expected = s.captchas.remove(captchaToken)
            if (expected == null || !expected.equals(c.str("captcha_code").trim(), ignoreCase = true)) {
                throw Fail("图形验证码错误")
            }
        }
        val user = s.userByMobile(mobile)
        when (event) {
            "register" -> if (user != null) throw Fail("该手机号已注册")
            "resetpwd" -> if (user == null) throw Fail("该手机号未注册")
            "changemobile" -> if (user != null) throw Fail("该手机号已被其他账号使用")
        }
        issueSms(s, mobile, event)
        return ok(null, "发送成功")
    }

    private fun issueSms(s: Store, mobile: String, event: String) {
        val key = "$mobile|$event"
        val prev = s.smsCodes[key]
        val now = System.currentTimeMillis()
        if (prev != null && prev.expiresAt - SMS_TTL_MS + SMS_RESEND_MS > now) throw Fail("发送过于频繁，请稍后再试")
        val code = s.digits(6)
        s.smsCodes[key] = SmsCode(code, now + SMS_TTL_MS)
        log("[sms] $mobile event=$event code=$code")
    }

    /** Checks and uses up the SMS code sent to [mobile] for [event]. */
    private fun useSms(s: Store, mobile: String, event: String, code: String) {
        val key = "$mobile|$event"
        val sent = s.smsCodes[key]
        if (sent == null || sent.expiresAt < System.currentTimeMillis()) throw Fail("验证码已过期，请重新获取")
        if (sent.code != code.trim()) throw Fail("验证码错误")
        s.smsCodes.remove(key)
    }

    private fun captchaImage(c: Call): Reply {
        val s = c.store
        val token = s.hex(32)
        val letters = "ABCDEFGHJKMNPQRSTUVWXY3456789"
        val code = (1..4).joinToString("") { letters[s.random.nextInt(letters.length)].toString() }
        s.captchas[token] = code
        log("[captcha] token=$token code=$code")
        return ok(linkedMapOf("token" to token, "image" to s.url("/captcha/$token.png")))
    }

    private fun captchaRender(ex: com.sun.net.httpserver.HttpExchange, store: Store) {
        val token = ex.requestURI.path.removePrefix("/captcha/").removeSuffix(".png")
        val code = store.captchas[token]
        if (code == null) {
            sendText(ex, 404, "text/plain; charset=utf-8", "captcha expired")
            return
        }
        val img = BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = Color(240, 240, 240)
        g.fillRect(0, 0, 120, 44)
        g.color = Color(40, 40, 90)
        g.font = Font(Font.MONOSPACED, Font.BOLD, 28)
        g.drawString(code, 14, 32)
        g.dispose()
        val out = ByteArrayOutputStream()
        ImageIO.write(img, "png", out)
        sendBytes(ex, 200, "image/png", out.toByteArray())
    }

    // ---- login, register, password ----

    private fun issueToken(s: Store, user: Row): String {
        val token = s.hex(32)
        s.sessions[token] = Session(id(user), System.currentTimeMillis() + s.settings.tokenTtlSeconds * 1000)
        user["prevtime"] = user["logintime"]
        user["logintime"] = s.now()
        log("[auth] user ${id(user)} logged in, token=$token (valid ${s.settings.tokenTtlSeconds}s)")
        return token
    }

    private fun smsLogin(c: Call): Reply {
        val s = c.store
        val mobile = c.str("mobile").trim()
        if (!MOBILE.matches(mobile)) throw Fail("请输入正确的手机号")
        useSms(s, mobile, "mobilelogin", c.str("code"))
        val user = s.userByMobile(mobile) ?: newUser(s, mobile, "", null)
        checkActive(user)
        return ok(issueToken(s, user), "登录成功")
    }

    private fun accountLogin(c: Call): Reply {
        val s = c.store
        val account = c.str("mobile").trim()
        val password = c.str("password")
        val user = s.userByMobile(account)
            ?: s.users.firstOrNull { it["invitecode"] == account || id(it).toString() == account }
            ?: throw Fail("账号或密码错误")
        val stored = user["password"] as? String ?: ""
        if (stored.isEmpty()) throw Fail("该账号未设置密码，请使用验证码登录")
        if (stored != password) throw Fail("账号或密码错误")
        checkActive(user)
        return ok(issueToken(s, user), "登录成功")
    }

    private fun checkPassword(password: String, again: String) {
        if (password.length < 6 || password.length > 20) throw Fail("密码长度为6-20位")
        if (password != again) throw Fail("两次密码输入不一致")
    }

    private fun registerUser(c: Call): Reply {
        val s = c.store
        val mobile = c.str("mobile").trim()
        if (!MOBILE.matches(mobile)) throw Fail("请输入正确的手机号")
        if (s.userByMobile(mobile) != null) throw Fail("该手机号已注册")
        checkPassword(c.str("password"), c.str("password_re"))
        val inviteCode = c.str("invite_code").trim()
        val parent = if (inviteCode.isEmpty()) null else s.users.firstOrNull { it["invitecode"] == inviteCode } ?: throw Fail("邀请码不存在")
        useSms(s, mobile, "register", c.str("code"))
        val user = newUser(s, mobile, c.str("password"), parent)
        return ok(issueToken(s, user), "注册成功")
    }

    private fun resetPassword(c: Call): Reply {
        val s = c.store
        val mobile = c.str("mobile").trim()
        val user = s.userByMobile(mobile) ?: throw Fail("该手机号未注册")
        checkPassword(c.str("password"), c.str("password_re"))
        useSms(s, mobile, "resetpwd", c.str("code"))
        user["password"] = c.str("password")
        return ok(null, "密码重置成功")
    }

    private fun newUser(s: Store, mobile: String, password: String, parent: Row?): Row {
        val uid = s.nextId(s.users)
        var code: String
        do { code = (10000000 + s.random.nextInt(90000000)).toString() } while (s.users.any { it["invitecode"] == code })
        val user: Row = linkedMapOf(
            "id" to uid, "mobile" to mobile, "password" to password,
            "nickname" to "用户" + mobile.takeLast(4), "avatar" to s.url("/files/seed/avatar.png"),
            "invitecode" to code, "gender" to 0, "is_shop" to 0, "shop_level" to 0,
            "money" to "0.00", "commission" to "0.00", "status" to "normal", "jointime" to s.now(),
            "parent_user_id" to parent?.let { id(it) },
        )
        s.users.add(user)
        log("[auth] new user $uid mobile=$mobile")
        return user
    }

    private fun checkActive(user: Row) {
        if ((user["status"] as? String ?: "normal") != "normal") throw Fail("账号已被禁用")
    }

    // ---- profile ----

    fun id(user: Row): Long = (user["id"] as Number).toLong()

    private fun n(v: Any?): Number = (v as? Number) ?: (v as? String)?.toDoubleOrNull() ?: 0

    private fun money(v: Any?): String = String.format("%.2f", n(v).toDouble())

    private fun time(v: Any?): String? = (v as? Number)?.let {
        java.time.Instant.ofEpochSecond(it.toLong()).atZone(java.time.ZoneId.systemDefault()).toLocalDateTime().toString().replace('T', ' ')
    } ?: (v as? String)

    @Suppress("UNCHECKED_CAST")
    private fun thirdOauth(user: Row): MutableList<Row> = user.getOrPut("third_oauth") { ArrayList<Row>() } as MutableList<Row>

    /** The user as UserDetail_Type's JSON keys. */
    fun profile(s: Store, user: Row): Row {
        val uid = id(user)
        val isShop = n(user["is_shop"]).toInt()
        val level = n(user["shop_level"]).toLong()
        val parent = (user["parent_user_id"] as? Number)?.let { s.userById(it.toLong()) }
        val password = user["password"] as? String ?: ""
        val mobile = user["mobile"] as? String ?: ""
        val gender = n(user["gender"]).toInt()
        val commission = money(user["commission"])
        return linkedMapOf(
            "id" to uid, "group_id" to 1, "level" to n(user["level"]), "gender" to gender,
            "score" to n(user["score"]), "successions" to 1, "maxsuccessions" to 1,
            "activetime" to (user["logintime"] ?: 0), "loginfailure" to 0, "is_shop" to isShop,
            "invitestatus" to if (user["parent_user_id"] != null) 1 else 0, "online_pay" to n(user["online_pay"]),
            "is_set_pass" to if (password.isEmpty()) 0 else 1, "subsidy_notified" to n(user["subsidy_notified"]),
            "shop_level" to level,
            "avatar" to (user["avatar"] ?: ""), "mobile" to mobile, "money" to money(user["money"]),
            "commission" to commission, "qq" to (user["qq"] ?: ""), "wechat" to (user["wechat"] ?: ""),
            "wechat_qrcode" to (user["wechat_qrcode"] ?: ""), "mall_desc" to (user["mall_desc"] ?: ""),
            "send_type" to (user["send_type"] ?: ""), "service_attr" to (user["service_attr"] ?: ""),
            "platform" to (user["platform"] ?: ""), "wechat_official" to (user["wechat_official"] ?: ""),
            "status_text" to if ((user["status"] ?: "normal") == "normal") "正常" else "禁用",
            "gender_text" to if (gender == 1) "男" else "女",
            "settled_unwithdraw_commission" to commission,
            "unsettled_commission" to money(user["unsettled_commission"]),
            "commission_formatted" to commission,
            "is_merchant" to (isShop == 1),
            "verification" to linkedMapOf("username" to 0, "password" to if (password.isEmpty()) 0 else 1, "mobile" to if (mobile.isEmpty()) 0 else 1),
            "third_oauth" to ArrayList(thirdOauth(user)),
            "email" to user["email"], "username" to (user["username"] ?: ("u$uid")),
            "nickname" to user["nickname"], "birthday" to user["birthday"], "bio" to user["bio"],
            "loginip" to "127.0.0.1", "joinip" to "127.0.0.1", "token" to null,
            "status" to (user["status"] ?: "normal"), "invitecode" to user["invitecode"],
            "total_consume" to money(user["total_consume"]),
            "prevtime" to time(user["prevtime"]), "logintime" to time(user["logintime"]), "jointime" to time(user["jointime"]),
            "parent_user_id" to user["parent_user_id"],
            "parent_user" to parent?.let { p ->
                linkedMapOf("id" to id(p), "avatar" to p["avatar"], "nickname" to p["nickname"], "gender" to n(p["gender"]),
                    "is_merchant" to (n(p["is_shop"]).toInt() == 1))
            },
            "shop_level_info" to if (isShop == 1) s.shopLevels.firstOrNull { n(it["level"]).toLong() == level } else null,
        )
    }

    private fun updateUser(c: Call): Reply {
        val user = c.user()
        for (k in listOf("nickname", "avatar", "wechat", "wechat_qrcode", "qq", "mall_desc", "bio")) {
            val v = c.strOrNull(k) ?: continue
            if (k == "nickname" && v.trim().isEmpty()) throw Fail("昵称不能为空")
            user[k] = v.trim()
        }
        c.num("gender")?.let { if (it != 0L && it != 1L) throw Fail("性别参数错误"); user["gender"] = it }
        c.strOrNull("birthday")?.let {
            if (!Regex("^\\d{4}-\\d{2}-\\d{2}$").matches(it)) throw Fail("生日格式错误")
            user["birthday"] = it
        }
        return ok(null, "保存成功")
    }

    private fun changeMobile(c: Call): Reply {
        val s = c.store
        val user = c.user()
        val mobile = c.str("mobile").trim()
        if (!MOBILE.matches(mobile)) throw Fail("请输入正确的手机号")
        if (mobile == user["mobile"]) throw Fail("新手机号不能与原手机号相同")
        if (s.userByMobile(mobile) != null) throw Fail("该手机号已被其他账号使用")
        useSms(s, mobile, "changemobile", c.str("code"))
        user["mobile"] = mobile
        return ok(null, "换绑成功")
    }

    // ---- cancellation ----

    private fun cancelSendVerify(c: Call): Reply {
        val user = c.user()
        val mobile = user["mobile"] as? String ?: ""
        if (mobile.isEmpty()) return ok(linkedMapOf("mode" to "invitecode", "tips" to "请输入账号ID后4位完成验证"))
        issueSms(c.store, mobile, "cancel")
        return ok(linkedMapOf("mode" to "sms", "tips" to ""), "验证码已发送")
    }

    private fun cancelCheck(s: Store, user: Row): Row {
        val uid = id(user)
        val open = s.orders.count { n(it["user_id"]).toLong() == uid && it["status"] in setOf("unpaid", "nosend", "noget", "aftersale") }
        val balance = n(user["money"]).toDouble() + n(user["commission"]).toDouble() + n(user["unsettled_commission"]).toDouble()
        val isShop = n(user["is_shop"]).toInt() == 1
        val conditions = listOf<Row>(
            linkedMapOf("type" to "order", "pass" to (open == 0), "msg" to if (open == 0) "没有未完成的订单" else "还有 $open 个未完成的订单"),
            linkedMapOf("type" to "money", "pass" to (balance == 0.0), "msg" to if (balance == 0.0) "账户余额和佣金已结清" else "账户还有余额或佣金未提现"),
            linkedMapOf("type" to "shop", "pass" to !isShop, "msg" to if (!isShop) "未开通店铺" else "请先关闭店铺"),
        )
        return linkedMapOf("can_cancel" to conditions.all { it["pass"] == true }, "conditions" to conditions)
    }

    private fun cancel(c: Call): Reply {
        val s = c.store
        val user = c.user()
        if (cancelCheck(s, user)["can_cancel"] != true) throw Fail("当前账号不满足注销条件")
        val code = c.str("code").trim()
        if (c.str("mode") == "invitecode") {
            val invite = user["invitecode"] as? String ?: ""
            if (invite.isEmpty() || code != invite.takeLast(4)) throw Fail("账号ID后4位输入不正确")
        } else {
            useSms(s, user["mobile"] as? String ?: "", "cancel", code)
        }
        val uid = id(user)
        s.users.remove(user)
        s.sessions.entries.removeIf { it.value.userId == uid }
        s.pushDevices.removeIf { n(it["user_id"]).toLong() == uid }
        log("[auth] user $uid cancelled")
        return ok(null, "注销成功")
    }

    private fun wxUnbind(c: Call): Reply {
        val list = thirdOauth(c.user())
        if (!list.removeIf { it["platform"] == "wechat" || it["provider"] == "wechat" || it["platform"] == "openPlatform" }) throw Fail("未绑定微信")
        return ok(null, "解绑成功")
    }

    private fun revoke(c: Call): Reply {
        val t = c.token() ?: throw Fail("请先登录", 401, status = 401)
        c.store.sessions.remove(t)
        return ok(null, "已退出")
    }

    // ---- order counts ----

    private fun orderAnaly(c: Call): Reply {
        val uid = id(c.user())
        val mine = c.store.orders.filter { n(it["user_id"]).toLong() == uid }
        val out = linkedMapOf<String, Any?>()
        for (st in listOf("unpaid", "nosend", "noget", "completed", "aftersale")) out[st] = mine.count { it["status"] == st }
        return ok(out)
    }

    // ---- push ----

    @Suppress("UNCHECKED_CAST")
    private fun pushSetting(user: Row): Row = user.getOrPut("push_setting") { LinkedHashMap<String, Any?>() } as Row

    private fun savePushSetting(c: Call): Reply {
        val setting = pushSetting(c.user())
        for ((k, v) in c.params) if (k != "token") setting[k] = v
        return ok(LinkedHashMap(setting), "保存成功")
    }

    private fun pushRegister(c: Call): Reply {
        val s = c.store
        val user = c.user()
        val cid = c.str("push_client_id")
        if (cid.isEmpty()) throw Fail("缺少推送设备标识")
        val deviceId = c.str("device_id")
        val device = s.pushDevices.firstOrNull { it["push_client_id"] == cid || (deviceId.isNotEmpty() && it["device_id"] == deviceId) }
            ?: linkedMapOf<String, Any?>("id" to s.nextId(s.pushDevices)).also { s.pushDevices.add(it) }
        device["push_client_id"] = cid
        device["device_id"] = deviceId
        device["platform"] = c.str("platform")
        device["appid"] = c.str("appid")
        device["user_id"] = id(user)
        device["updatetime"] = s.now()
        return ok(LinkedHashMap(device), "注册成功")
    }

    private fun pushCheck(c: Call): Reply {
        c.user()
        val cid = c.str("push_client_id")
        val device = c.store.pushDevices.firstOrNull { it["push_client_id"] == cid }
        return ok(linkedMapOf("status" to if (device == null) "missing" else "ok", "device" to device?.let { LinkedHashMap(it) }))
    }

    private fun pushTest(c: Call): Reply {
        val uid = id(c.user())
        val devices = c.store.pushDevices.filter { n(it["user_id"]).toLong() == uid }
        if (devices.isEmpty()) throw Fail("未找到推送设备，请先注册")
        for (d in devices) log("[push] to cid=${d["push_client_id"]} type=${c.str("type")} path=${c.str("path")}: 测试推送")
        return ok(null, "推送已发送")
    }
}

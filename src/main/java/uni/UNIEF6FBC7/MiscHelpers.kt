package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Date
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// Helpers around the want detail gate, the agreements and the H5 pages' token.

// ---- the want detail gate ----
//
// Another user's want (its contacts) is open to merchants whose shop is running and whose
// categories include the want's category. The server applies the same rule to GetWant_Detail;
// this check answers at once from the viewer's shop info, fetched once per login.

/** The shop info of the token it was fetched with; null until fetched. */
private var wantGateShopInfo: WantGate_ShopInfo_Type? = null
private var wantGateShopToken: String = ""
private var wantGateShopLoading: UTSPromise<WantGate_ShopInfo_Type?>? = null

/** The viewer's shop info for the stored token: cached, else fetched (null when that fails). */
private fun loadWantGateShopInfo(force: Boolean): UTSPromise<WantGate_ShopInfo_Type?> {
    val token = getToken()
    if (!force && token == wantGateShopToken && wantGateShopInfo != null) {
        return UTSPromise.resolve(wantGateShopInfo)
    }
    val pending = wantGateShopLoading
    if (pending != null && token == wantGateShopToken) {
        return pending
    }
    wantGateShopToken = token
    wantGateShopInfo = null
    val loading = wrapUTSPromise(suspend w@{
        try {
            val res = await(GetWant_Gate())
            // A login change while the request ran makes this answer stale.
            if (getToken() == token) {
                wantGateShopInfo = res.data
            }
            return@w res.data
        } catch (e: Throwable) {
            console.log("[want-gate] 店铺信息获取失败：" + (e.message ?: ""))
            return@w null
        } finally {
            if (wantGateShopToken == token) {
                wantGateShopLoading = null
            }
        }
    })
    wantGateShopLoading = loading
    return loading
}

/**
 * Fetches the viewer's shop info ahead of the first gate check (the want list calls it when it
 * loads); force fetches it again even when cached. Logged out, nothing is fetched.
 */
fun prefetchWantGateShopInfo(force: Boolean = false) {
    if (getToken().length == 0) {
        return
    }
    loadWantGateShopInfo(force)
}

private fun wantGateResult(allowed: Boolean, reason: String, message: String): WantGate_Result_Type {
    return WantGate_Result_Type(allowed = allowed, reason = reason, message = message)
}

/**
 * Whether the viewer may open the want of userId in category categoryId ("" for none). reason is
 * "" when allowed, else "login", "error", "not_shop", "shop_expired" or "category"; message is the
 * text to show.
 */
fun checkWantDetailGate(userId: Number, categoryId: String): UTSPromise<WantGate_Result_Type> {
    return wrapUTSPromise(suspend w@{
        if (getToken().length == 0) {
            return@w wantGateResult(false, "login", "登录后才能查看求购详情")
        }
        val myId: Number = userStore.userInfo?.getNumber("id") ?: 0
        if (myId > 0 && numberEquals(myId, userId)) {
            return@w wantGateResult(true, "", "")
        }
        val info = await(loadWantGateShopInfo(false))
        if (info == null) {
            return@w wantGateResult(false, "error", "网络异常，请稍后重试")
        }
        if (numberEquals(info.user_id, userId)) {
            return@w wantGateResult(true, "", "")
        }
        if (!numberEquals(info.is_shop, 1)) {
            return@w wantGateResult(false, "not_shop", "入驻成为商家后才能查看求购详情和联系方式")
        }
        if (info.shop_status != "normal") {
            return@w wantGateResult(false, "shop_expired", "店铺已到期，续费后才能查看求购详情")
        }
        if (categoryId.length > 0 && info.category_ids.split(",").indexOf(categoryId) < 0) {
            return@w wantGateResult(false, "category", "该求购不在您店铺的经营类目内，暂无查看权限")
        }
        return@w wantGateResult(true, "", "")
    })
}

/**
 * The gate as a tap on a want row uses it: resolves true when the detail may open; otherwise tells
 * the viewer why (the login page, an offer to apply as a merchant, or a toast) and resolves false.
 */
fun ensureWantDetailAccess(userId: Number, categoryId: String): UTSPromise<Boolean> {
    return wrapUTSPromise(suspend w@{
        val gate = await(checkWantDetailGate(userId, categoryId))
        if (gate.allowed) {
            return@w true
        }
        if (gate.reason == "login") {
            toLogin()
        } else if (gate.reason == "not_shop") {
            uni_showModal(ShowModalOptions(title = "暂无查看权限", content = gate.message, confirmText = "申请入驻", cancelText = "取消", success = fun(res) {
                if (res.confirm) {
                    uni_navigateTo(NavigateToOptions(url = "/pages/application/merchant"))
                }
            }))
        } else {
            uni_showToast(ShowToastOptions(title = gate.message, icon = "none"))
        }
        return@w false
    })
}

// ---- agreements ----

/** The user agreement and privacy policy as bundled with the app, shown before privacy consent. */
private val LOCAL_AGREEMENT_CONTENT: Map<String, String> = mapOf(
    "userAgreement" to "<h3>用户协议</h3><p>欢迎使用本平台。您注册账号即表示同意遵守平台规则：如实填写资料，妥善保管账号密码，不发布违法违规信息，不从事欺诈交易。平台可根据运营需要调整服务内容并以公告形式通知。</p>",
    "privacyPolicy" to "<h3>隐私政策</h3><p>我们仅在提供服务所必需的范围内收集您的手机号、设备信息和订单信息，用于账号登录、订单履约和安全风控；未经您同意不会向第三方提供。您可以在设置中查询、更正或注销账号。</p>"
)

/** The bundled text of agreement id (the user agreement and the privacy policy only), else null. */
fun getLocalAgreement(id: String): Common_Agreement_Type? {
    val agreements = config.agreements
    if (id == agreements.userAgreement.id.toString(10)) {
        return Common_Agreement_Type(id = agreements.userAgreement.id, title = agreements.userAgreement.title, type = "userAgreement", content = LOCAL_AGREEMENT_CONTENT["userAgreement"]!!)
    }
    if (id == agreements.privacyPolicy.id.toString(10)) {
        return Common_Agreement_Type(id = agreements.privacyPolicy.id, title = agreements.privacyPolicy.title, type = "privacyPolicy", content = LOCAL_AGREEMENT_CONTENT["privacyPolicy"]!!)
    }
    return null
}

/**
 * The merchant entry agreement (config.agreements.entryAgreement). The first read starts loading
 * it, and the value is set when it arrives, so readers in computed values and renders update; a
 * failed load is tried again on a read 30 s later.
 */
private class AgreementCacheRef : Ref<Common_Agreement_Type?>(null) {
    private var loadedOrLoading: Boolean = false
    private var failedAt: Long = 0

    override var value: Common_Agreement_Type?
        get() {
            if (!this.loadedOrLoading && Date.now().toLong() - this.failedAt > 30000) {
                this.load()
            }
            return super.value
        }
        set(newValue) {
            super.value = newValue
        }

    private fun load() {
        this.loadedOrLoading = true
        wrapUTSPromise(suspend w@{
            try {
                val res = await(GetCommon_Agreement(Agreement_ParamsType(id = config.agreements.entryAgreement.id)))
                if (res.data != null) {
                    this.value = res.data
                    logBootTrace("入驻协议已缓存", "title=" + res.data!!.title)
                    return@w
                }
                this.loadedOrLoading = false
                this.failedAt = Date.now().toLong()
            } catch (e: Throwable) {
                this.loadedOrLoading = false
                this.failedAt = Date.now().toLong()
                console.log("[agreement] 入驻协议获取失败：" + (e.message ?: ""))
            }
        })
    }
}

val agreementCache: Ref<Common_Agreement_Type?> = AgreementCacheRef()

// ---- H5 pages ----

/**
 * The H5 address with its token parameter set to the stored token (empty when logged out), so a
 * page reloaded after a login change runs as the current account. An address without a token
 * parameter gets one only when it is one of the app's own H5 pages (under config.baseUrl).
 */
fun refreshH5UrlToken(url: String): String {
    val token = encodeURIComponent(getToken())
    val hashAt = url.indexOf("#")
    val queryAt = url.indexOf("?")
    if (queryAt >= 0) {
        // The query ends at a fragment after it; a query inside the fragment (hash routes) runs
        // to the end.
        val end = if (hashAt > queryAt) hashAt else url.length
        val parts = url.substring(queryAt + 1, end).split("&")
        if (parts.any { it.startsWith("token=") }) {
            val query = parts.joinToString("&") { if (it.startsWith("token=")) "token=" + token else it }
            return url.substring(0, queryAt + 1) + query + url.substring(end)
        }
    }
    if (!url.startsWith(config.baseUrl)) {
        return url
    }
    if (queryAt >= 0) {
        val end = if (hashAt > queryAt) hashAt else url.length
        return url.substring(0, end) + "&token=" + token + url.substring(end)
    }
    // Without a query the parameter goes at the end: after the fragment's path for hash routes.
    return url + "?token=" + token
}

@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.IApp
import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.getAppAuthorizeSetting as uni_getAppAuthorizeSetting
import io.dcloud.uniapp.extapi.getAppBaseInfo as uni_getAppBaseInfo
import io.dcloud.uniapp.extapi.getDeviceInfo as uni_getDeviceInfo
import io.dcloud.uniapp.extapi.getPushClientId as uni_getPushClientId
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showActionSheet as uni_showActionSheet
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.UniAppConfig
import io.dcloud.uniapp.framework.UniPageMeta
import io.dcloud.uniapp.framework.UniPageRoute
import io.dcloud.uniapp.framework.UniTabBarItem
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.createApp
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniPush.GetPushClientIdOptions
import uts.sdk.modules.androidDeviceid.Device as DeviceIds
import uts.sdk.modules.androidDeviceid.getDeviceId
import uts.sdk.modules.androidDeviceid.register as registerDeviceIdService

/** The tab pages in tab order (the s7-page tab bar's tabbar-index) and their labels. */
val TAB_PAGES: UTSArray<UniTabBarItem> = _uA(
    UniTabBarItem(pagePath = "pages/index/index", text = "首页"),
    UniTabBarItem(pagePath = "pages/index/dynamic", text = "动态"),
    UniTabBarItem(pagePath = "pages/shop/index", text = "店铺"),
    UniTabBarItem(pagePath = "pages/user/message/index", text = "消息"),
    UniTabBarItem(pagePath = "pages/user/index", text = "我的")
)

// ---- navigation ----

/** The page path of a url: no leading slash, no query. "/pages/user/cart?x=1" gives "pages/user/cart". */
fun routePathOf(url: String): String {
    var path = url
    val q = path.indexOf("?")
    if (q >= 0) {
        path = path.substring(0, q)
    }
    while (path.startsWith("/")) {
        path = path.substring(1)
    }
    return path
}

/** Whether the url opens one of the tab pages (those are opened with switchTab). */
fun isTabPageUrl(url: String): Boolean {
    val path = routePathOf(url)
    return TAB_PAGES.any { it.pagePath == path }
}

/** Whether the url opens a page of the route table. */
fun isRouteUrl(url: String): Boolean {
    val path = routePathOf(url)
    return __uniRoutes.any { it.path == path }
}

/** Opens url the way mode says: "navigateTo" (default), "redirectTo" or "reLaunch"; tab pages always by switchTab. */
fun openPage(url: String, mode: String = "navigateTo") {
    if (isTabPageUrl(url)) {
        uni_switchTab(SwitchTabOptions(url = "/" + routePathOf(url)))
        return
    }
    when (mode) {
        "redirectTo" -> uni_redirectTo(RedirectToOptions(url = url))
        "reLaunch" -> uni_reLaunch(ReLaunchOptions(url = url))
        else -> uni_navigateTo(NavigateToOptions(url = url))
    }
}

/** The text of a query value: null becomes "", numbers lose a ".0" (42.0 gives "42"). */
fun queryText(value: Any?): String {
    if (value == null) {
        return ""
    }
    if (value is Number) {
        val d = value.toDouble()
        if (d == Math.floor(d) && !d.isInfinite()) {
            return d.toLong().toString()
        }
        return d.toString()
    }
    return value.toString()
}

/** Opens a url: a tab page by switchTab, any other by navigateTo. */
fun toUrl(url: String) {
    openPage(url)
}

fun toHome() {
    uni_switchTab(SwitchTabOptions(url = "/pages/index/index"))
}

/** The login page; mode "redirectTo" replaces the current page (from reset password). */
fun toLogin(mode: String = "navigateTo") {
    openPage("/pages/login/login", mode)
}

fun toRegister() {
    openPage("/pages/login/register")
}

fun toResetPassword() {
    openPage("/pages/login/reset-password")
}

/** Closes the current page, or goes home when it is the only one. */
fun goBack() {
    if (getCurrentPages().length.toInt() > 1) {
        uni_navigateBack(null)
    } else {
        toHome()
    }
}

/** Opens the login page; pages whose s7-page offers the login popup use that instead. */
fun showLoginPopup() {
    toLogin()
}

fun toAgreement(id: Any) {
    openPage("/pages/article/agreement?id=" + queryText(id))
}

/** Goods detail; shopId is the shop the user came from ("" when none). */
fun toGoodsDetail(id: Any?, shopId: Any? = "") {
    openPage("/pages/goods/detail?id=" + queryText(id) + "&shop_id=" + queryText(shopId))
}

fun toMerchantDetail(id: Any?) {
    openPage("/pages/merchant/detail?id=" + queryText(id))
}

/**
 * The chat with a user or shop, optionally about one goods item. The chat page reads id,
 * memberName, memberAvatar and goodId as they arrive (it decodes none of them), so the name and
 * avatar go as they are.
 */
fun toIMChat(userId: Any?, nickname: String?, avatar: String?, goodsId: Any? = "") {
    openPage("/pages/im/chat?id=" + queryText(userId) + "&memberName=" + (nickname ?: "") + "&memberAvatar=" + (avatar ?: "") + "&goodId=" + queryText(goodsId))
}

/** The user id of the platform's customer service in the chat. */
val PLATFORM_KEFU_ID: String = "6"

/** The platform's customer service: a chat with its service account (login first). */
fun goPlatformKefu() {
    if (!userStore.isLogin()) {
        toLogin()
        return
    }
    toIMChat(PLATFORM_KEFU_ID, "平台客服", "", "")
}

/** Complaint about a merchant (or chat peer): merchantName is shown on the complaint pages. */
fun toMerchantComplain(merchantId: Any?, merchantName: String?) {
    openPage("/pages/merchant/complain?merchantId=" + queryText(merchantId) + "&merchantName=" + encodeURIComponent(merchantName ?: ""))
}

/** The merchant search options: the keyword to start with. */
open class SearchMerchantOptions(
    open var keyword: String? = null
) : UTSObject()

/** Goods search: plain by keyword, in a category ("categoryGoods"), or in a shop or album ("merchantGoods", "albumGoods"). */
fun toSearchGoods(options: SearchGoodsOptions, mode: String = "navigateTo") {
    val parts = _uA<String>()
    if (options.type != null) {
        parts.push("type=" + encodeURIComponent(options.type!!))
    }
    if (options.keyword != null) {
        parts.push("keyword=" + encodeURIComponent(options.keyword!!))
    }
    if (options.categoryId != null) {
        parts.push("category_id=" + queryText(options.categoryId))
    }
    if (options.categoryName != null) {
        parts.push("category_name=" + encodeURIComponent(options.categoryName!!))
    }
    if (options.merchantId != null && queryText(options.merchantId) != "") {
        parts.push("merchant_id=" + queryText(options.merchantId))
    }
    if (options.albumId != null) {
        parts.push("album_id=" + queryText(options.albumId))
    }
    openPage("/pages/search/goods" + (if (parts.length.toInt() > 0) "?" + parts.join("&") else ""), mode)
}

fun toSearchMerchant(options: SearchMerchantOptions, mode: String = "navigateTo") {
    val keyword = options.keyword
    openPage("/pages/search/merchant" + (if (keyword != null) "?keyword=" + encodeURIComponent(keyword) else ""), mode)
}

/** Category page in select mode: the pick comes back through the "onSelectCategory" event. */
fun toCategorySelect() {
    openPage("/pages/index/category?mode=select")
}

fun toCart() {
    openPage("/pages/user/cart")
}

/** The order confirm page; the goods were set with setCheckoutGoodsList before. */
fun toConfirmOrder() {
    openPage("/pages/user/order/confirm")
}

fun toOrderList() {
    openPage("/pages/user/order/list")
}

/** The address form: edits address id (a new address when id is ""); type "after" is a return address. */
fun toAddressForm(id: Any?, type: String = "") {
    val idText = queryText(id)
    openPage("/pages/user/address/form?type=" + encodeURIComponent(type) + (if (idText != "" && idText != "0") "&id=" + idText else ""))
}

/** The address list in select mode; the pick comes back through the "selectAddress" event. */
fun toAddressSelect(addressId: Any?) {
    openPage("/pages/user/address/list?mode=select&address_id=" + queryText(addressId))
}

/** The profile page (the list of the user's fields). */
fun toEditProfile() {
    openPage("/pages/user/profile")
}

/** The editor of one profile field (nickname, mall_desc, …). */
fun toProfileEdit(type: String) {
    openPage("/pages/user/edit-profile?type=" + encodeURIComponent(type))
}

fun toChangePhone() {
    openPage("/pages/user/change-phone")
}

fun toCancelAccount() {
    openPage("/pages/user/cancel-account")
}

/** The image preview of a goods item; the page takes its data from the preview cache. */
fun toGoodsPreview(params: GoodsPreview_Params_Type) {
    setGoodsPreviewCache(params)
    openPage("/pages/goods/preview")
}

/** The share material page: text (the goods content as plain text) and images to copy and save. */
fun toGoodsShareMaterial(content: String, images: UTSArray<String>) {
    setGoodsShareMaterialCache(Goods_ShareMaterial_Ctx_Type(content = cleanText(content), images = images))
    openPage("/pages/goods/share-material")
}

/** The error report of a goods item: the title and images go through the cache, the id in the query. */
fun toGoodsErrorReport(goodsId: Any?, title: String, images: UTSArray<String>) {
    setGoodsErrorReportCache(Goods_ErrorReport_Ctx_Type(title = title, images = images))
    openPage("/pages/goods/error-report?goodsId=" + queryText(goodsId))
}

/** The video player; params (goods and shop of the video) go through the cache. */
fun toVideo(url: String, params: Video_Params_Type?) {
    setVideoCache(params)
    openPage("/pages/index/video?url=" + encodeURIComponent(url))
}

fun toWantList() {
    openPage("/pages/want/list")
}

/** A buy request; mode is "mine" (from my requests) or "list". */
fun toWantDetail(id: Any?, mode: String = "list") {
    openPage("/pages/want/detail?id=" + queryText(id) + "&mode=" + encodeURIComponent(mode))
}

fun toWantPublish() {
    openPage("/pages/user/my-want/publish")
}

fun toMyWant() {
    openPage("/pages/user/my-want/index")
}

fun toMyComplain() {
    openPage("/pages/user/complain/my-complain")
}

fun toSubsidy() {
    openPage("/pages/user/subsidy/index")
}

fun toSellerCenter() {
    openPage("/pages/shop/seller-center")
}

fun toUserWithdraw() {
    openPage("/pages/user/wallet/withdraw")
}

fun toCommissionWithdraw() {
    openPage("/pages/user/wallet/commission-withdraw")
}

// ---- H5 pages ----

/** The H5 address of a path of the H5 app ("/pages_order/..."), in web mode and with the user's token. */
fun buildContinuationUrl(path: String): String {
    var base = config.webUrl
    while (base.endsWith("/")) {
        base = base.substring(0, base.length - 1)
    }
    val p = if (path.startsWith("/")) path else "/" + path
    return base + p + (if (p.indexOf("?") >= 0) "&" else "?") + "mode=web&token=" + encodeURIComponent(getToken())
}

/** The H5 paths that have a native page; the query is carried over. */
val V1_NATIVE_ROUTES: Map<String, String> = mapOf(
    "pages_order/pages/orderList/orderList" to "/pages/user/order/list",
    "pages_order/pages/orderDetail/orderDetail" to "/pages/user/order/detail",
    "pages_shop_user/pages/myAlbum/myAlbum" to "/pages/shop/my-album",
    "pages_shop_user/pages/sellerCenter/sellerCenter" to "/pages/shop/seller-center",
    "pages_user_center/pages/bindZfb/bindZfb" to "/pages/user/wallet/bind-zfb",
    "pages_user_center/pages/userWithdraw/userWithdraw" to "/pages/user/wallet/commission-withdraw",
    "pages_user_center/pages/xiaoen/userWithdraw/userWithdraw" to "/pages/user/wallet/withdraw",
    "pages_user_home/pages/subsidyCampaign/subsidyCampaign" to "/pages/user/subsidy/index"
)

/**
 * Where a link from an H5 page leads: [native page url or "", H5 url]. A native page path is
 * returned as is (no H5 url); an H5 path with a native page gives both; any other H5 path gives
 * only its H5 url. Full http(s) urls are kept as the H5 url.
 */
fun resolveV1Navigate(url: String): UTSArray<String> {
    val raw = url.trim()
    if (raw.startsWith("http://") || raw.startsWith("https://")) {
        return _uA("", raw)
    }
    val path = routePathOf(raw)
    val q = raw.indexOf("?")
    val query = if (q >= 0) raw.substring(q + 1) else ""
    if (path.startsWith("pages/") && isRouteUrl(path)) {
        return _uA("/" + path + (if (query.length > 0) "?" + query else ""), "")
    }
    val h5 = buildContinuationUrl("/" + path + (if (query.length > 0) "?" + query else ""))
    val native = V1_NATIVE_ROUTES[path]
    if (native != null) {
        return _uA(native + (if (query.length > 0) "?" + query else ""), h5)
    }
    return _uA("", h5)
}

// ---- test mode ----

/** Whether test mode is on; the test entry and the about page show their test links while it is. */
val testModeActive: Ref<Boolean> = ref(false)

/** Reads the test mode flag from storage into testModeActive and returns it. */
fun isTestMode(): Boolean {
    val on = uni_getStorageSync(STORAGE_KEY_TEST_MODE) == true
    if (testModeActive.value != on) {
        testModeActive.value = on
    }
    return on
}

fun enableTestMode() {
    uni_setStorageSync(STORAGE_KEY_TEST_MODE, true)
    testModeActive.value = true
}

fun disableTestMode() {
    uni_removeStorageSync(STORAGE_KEY_TEST_MODE)
    uni_removeStorageSync(STORAGE_KEY_SHOP_UPDATE_PREVIEW)
    testModeActive.value = false
}

/** The test tools: the test pages, the shop update preview switch, and leaving test mode. */
fun openTestMenu() {
    if (!isTestMode()) {
        return
    }
    val preview = isShopUpdatePreviewMode()
    val items = _uA("基础信息", "通知测试", "上报信息", "桥接测试", if (preview) "关闭店铺更新预览" else "开启店铺更新预览", "退出测试模式")
    uni_showActionSheet(ShowActionSheetOptions(title = "测试工具", itemList = items, success = fun(res) {
        when (res.tapIndex.toInt()) {
            0 -> openPage("/pages/test/basic-info")
            1 -> openPage("/pages/test/push-notify")
            2 -> openPage("/pages/test/report-info")
            3 -> openPage("/pages/test/xiaoen-bridge")
            4 -> {
                if (preview) {
                    uni_removeStorageSync(STORAGE_KEY_SHOP_UPDATE_PREVIEW)
                } else {
                    uni_setStorageSync(STORAGE_KEY_SHOP_UPDATE_PREVIEW, true)
                }
                uni_showToast(ShowToastOptions(title = if (preview) "店铺更新预览已关闭" else "店铺更新预览已开启", icon = "none"))
            }
            5 -> {
                disableTestMode()
                uni_showToast(ShowToastOptions(title = "已退出测试模式", icon = "none"))
            }
        }
    }))
}

// ---- privacy ----

/** Whether the user agreed to the user agreement and privacy policy on this device. */
fun hasLocalPrivacyAgreed(): Boolean {
    val v = uni_getStorageSync(STORAGE_KEY_PRIVACY_AGREED)
    return v == "1" || v == true
}

/**
 * Records the agreement (the home page's privacy gate calls it when the user agrees) and runs the
 * start work that waited for it (saved login, push, update check).
 */
fun markPrivacyAgreed() {
    uni_setStorageSync(STORAGE_KEY_PRIVACY_AGREED, "1")
    uni_removeStorageSync(STORAGE_KEY_PRIVACY_REFUSED)
    GenApp.startAfterPrivacy()
}

/** Records a refusal: the agreement is forgotten, so the gate shows again on the next start. */
fun markPrivacyRefused() {
    uni_removeStorageSync(STORAGE_KEY_PRIVACY_AGREED)
    uni_setStorageSync(STORAGE_KEY_PRIVACY_REFUSED, Date.now())
}

// ---- boot trace ----

private val bootStartedAt: Number = Date.now()

/** One line of the start-up trace: what happened and a detail, with the ms since start. */
fun logBootTrace(step: String, detail: String = "") {
    val ms = Date.now().toLong() - bootStartedAt.toLong()
    console.log("[boot] +" + ms.toString() + "ms " + step + (if (detail.length > 0) " | " + detail else ""))
}

// ---- device and push ----

/** The platform name the server stores for the user's device. */
@JvmField val devicePlatform: String = "android"

fun getDevicePlatform(): String {
    return devicePlatform
}

/** The push client id the last registration used ("" when none). */
fun readPushClientId(): String {
    return readStorageString(STORAGE_KEY_PUSH_CLIENT_ID)
}

private var pushRegistering: Boolean = false

/**
 * Makes sure the server can push to this device for the logged-in user: gets the push client id,
 * keeps it (the start-up push init does this for every device, logged in or not), and registers
 * it with the user when it or the user changed. Does nothing before the privacy agreement.
 * Failures are only logged; the next call tries again.
 */
fun ensurePushReady() {
    if (!hasLocalPrivacyAgreed() || pushRegistering) {
        return
    }
    pushRegistering = true
    uni_getPushClientId(GetPushClientIdOptions(success = fun(res) {
        val cid = res.cid
        if (cid.length == 0) {
            pushRegistering = false
            return
        }
        uni_setStorageSync(STORAGE_KEY_PUSH_CLIENT_ID, cid)
        if (!userStore.isLogin()) {
            pushRegistering = false
            return
        }
        val uid = queryText(userStore.userInfo?.get("id"))
        if (uid.length > 0 && readStorageString(STORAGE_KEY_PUSH_BOUND_USER) == uid + ":" + cid) {
            pushRegistering = false
            return
        }
        val params = UTSJSONObject()
        params.set("push_client_id", cid)
        params.set("platform", devicePlatform)
        params.set("device_id", uni_getDeviceInfo(null).deviceId ?: "")
        params.set("appid", config.pushAppKey)
        registerPushDevice(params, uid, cid)
    }, fail = fun(err) {
        pushRegistering = false
        console.warn("[push] 获取 cid 失败", err.errMsg)
    }))
}

private fun registerPushDevice(params: UTSJSONObject, uid: String, cid: String): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        try {
            val r = await(PushRegister(params))
            val code = r.code
            if (code.toInt() == 1 && uid.length > 0) {
                uni_setStorageSync(STORAGE_KEY_PUSH_BOUND_USER, uid + ":" + cid)
            }
            logBootTrace("推送注册", "code=" + queryText(code))
        } catch (e: Throwable) {
            console.warn("[push] 注册失败", e.message)
        } finally {
            pushRegistering = false
        }
    })
}

/** On logout: the device no longer belongs to the user, so the next login registers it again. */
fun unregisterPushDevice() {
    uni_removeStorageSync(STORAGE_KEY_PUSH_BOUND_USER)
}

/**
 * Whether asking for the notification permission is settled, so only the system settings can
 * change it: it was granted or denied (not "not determined").
 */
fun isNotifyPermissionSettled(): Boolean {
    try {
        val s = uni_getAppAuthorizeSetting().notificationAuthorized
        return s == "denied" || s == "authorized"
    } catch (e: Throwable) {
        return false
    }
}

/** The device facts of the ad attribution report, as last collected (an empty object before). */
val device: UTSJSONObject
    get() {
        val raw = readStorageString(STORAGE_KEY_AD_DEVICE_INFO)
        if (raw.length == 0) {
            return UTSJSONObject()
        }
        try {
            return (JSON.parse(raw) as? UTSJSONObject) ?: UTSJSONObject()
        } catch (e: Throwable) {
            return UTSJSONObject()
        }
    }

private var oaidRegistered: Boolean = false

/** How long collectDevice waits for the device identifier plugin's answer. */
private val OAID_WAIT_MS: Number = 3000

/**
 * The OAID from the device identifier plugin (registered once); "" when the device has none or the
 * plugin does not answer within OAID_WAIT_MS.
 */
private fun readOaid(): UTSPromise<String> {
    return UTSPromise<String>(fun(resolve, _reject) {
        var done = false
        val finish = fun(oaid: String) {
            if (!done) {
                done = true
                resolve(oaid)
            }
        }
        try {
            if (!oaidRegistered) {
                oaidRegistered = true
                registerDeviceIdService()
            }
            getDeviceId(fun(data: DeviceIds) {
                finish(data.OAID ?: "")
            })
        } catch (e: Throwable) {
            console.warn("[device] OAID 获取失败", e.message)
            finish("")
        }
        setTimeout(fun() {
            finish("")
        }, OAID_WAIT_MS)
    })
}

/**
 * Collects the device facts the attribution report sends (ids, OAID from the device identifier
 * plugin, brand, model, system, push id) and keeps them under STORAGE_KEY_AD_DEVICE_INFO. There is
 * no IDFA on Android, so idfa is "".
 */
fun collectDevice(): UTSPromise<UTSJSONObject> {
    return wrapUTSPromise(suspend w@{
        val oaid = await(readOaid())
        val info = uni_getDeviceInfo(null)
        val app = uni_getAppBaseInfo(null)
        val d = UTSJSONObject()
        d.set("platform", devicePlatform)
        d.set("deviceId", info.deviceId ?: "")
        d.set("brand", info.brand ?: "")
        d.set("model", info.model ?: "")
        d.set("system", info.system ?: "")
        d.set("osVersion", info.osVersion ?: "")
        d.set("oAID", oaid)
        d.set("idfa", "")
        d.set("pushId", readPushClientId())
        d.set("appVersion", app.appVersion ?: "")
        d.set("channel", config.defaultChannel)
        uni_setStorageSync(STORAGE_KEY_AD_DEVICE_INFO, JSON.stringify(d))
        return@w d
    })
}

/**
 * The attribution report the test page sends by hand: "launch" (first report, all device facts)
 * or "supplement" (sends the launch log id of the first report back). Never rejects: failures come
 * back with success false and the error text.
 */
fun postActiveForTest(kind: String): UTSPromise<ActiveTestResult> {
    return wrapUTSPromise(suspend w@{
        val payload = UTSJSONObject()
        payload.set("type", kind)
        payload.set("device", await(collectDevice()))
        // Sent only once a launch report succeeded and left its id (the supplement page warns when absent).
        val savedLaunchLogId = readStorageString(STORAGE_KEY_AD_LAUNCH_LOG_ID)
        if (savedLaunchLogId.length > 0) {
            payload.set("launch_log_id", savedLaunchLogId)
        }
        try {
            val body = await(postJson(config.apiUrl.httpUrl + config.adAttribution.reportPath, payload))
            val code = body.getNumber("code") ?: 0
            val data = body.getJSON("data")
            val launchLogId = queryText(data?.get("launch_log_id"))
            if (code.toInt() == 1 && launchLogId.length > 0) {
                uni_setStorageSync(STORAGE_KEY_AD_LAUNCH_LOG_ID, launchLogId)
            }
            val msg = body.getString("msg") ?: ""
            // A refused report (code other than 1) carries the server's reason as its error text.
            return@w ActiveTestResult(payload = payload, success = code.toInt() == 1, code = code, msg = msg, deviceId = data?.getNumber("device_id") ?: 0, activated = data?.getBoolean("activate_matched") ?: false, launchLogId = launchLogId, error = if (code.toInt() == 1) "" else "code=" + queryText(code) + "，" + msg)
        } catch (e: Throwable) {
            return@w ActiveTestResult(payload = payload, success = false, code = 0, msg = "", deviceId = 0, activated = false, launchLogId = "", error = e.message ?: e.toString())
        }
    })
}

/** A JSON POST to the shop server outside the API calls; resolves with the response body. */
private fun postJson(url: String, data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return UTSPromise<UTSJSONObject>(fun(resolve, reject) {
        uni_request<UTSJSONObject>(RequestOptions<UTSJSONObject>(url = url, method = "POST", data = data, header = _uM("content-type" to "application/json", "token" to getToken()), success = fun(res) {
            val body = res.data
            if (res.statusCode.toInt() in 200..299 && body != null) {
                resolve(body)
            } else {
                reject(Exception("HTTP " + res.statusCode.toString()))
            }
        }, fail = fun(err) {
            reject(Exception(err.errMsg))
        }))
    })
}

// ---- updates ----

/** The version of the installed app ("1.2.0"). */
fun getLocalVersion(): String {
    return uni_getAppBaseInfo(null).appVersion ?: ""
}

/** Compares dotted versions: 1 when a is newer, -1 when older, 0 when equal ("1.10" is newer than "1.9"). */
fun compareVersion(a: String, b: String): Number {
    val pa = a.trim().split(".")
    val pb = b.trim().split(".")
    val n = Math.max(pa.size, pb.size)
    for (i in 0 until n) {
        val x = if (i < pa.size) (pa[i].trim().toIntOrNull() ?: 0) else 0
        val y = if (i < pb.size) (pb[i].trim().toIntOrNull() ?: 0) else 0
        if (x > y) {
            return 1
        }
        if (x < y) {
            return -1
        }
    }
    return 0
}

/** A strategy with nothing to update, for popups that need props before any check. */
fun createEmptyStrategy(platform: String): UpdateStrategy {
    return UpdateStrategy(platform = platform, targetVersion = "", desc = "", url = "", must = false, packageSize = "", channel = "")
}

/**
 * The update this app version should offer, from the server's update check, or null when it is
 * up to date. On android: a newer apk_version offers apk_url; it is a must when apk_update is "1"
 * or the installed version is below mini_version. On ios the *_ios fields are used the same way.
 */
fun decideUpdate(data: UpdateCheck_Type, currentVersion: String, platform: String): UpdateStrategy? {
    val ios = platform == "ios"
    val target = if (ios) data.version_ios else data.apk_version
    if (target.length == 0 || compareVersion(target, currentVersion).toInt() <= 0) {
        return null
    }
    val mini = if (ios) data.mini_version_ios else data.mini_version
    val must = (if (ios) data.update_ios else data.apk_update) == "1" || (mini.length > 0 && compareVersion(currentVersion, mini).toInt() < 0)
    return UpdateStrategy(platform = platform, targetVersion = target, desc = if (ios) data.update_desc_ios else data.update_desc, url = if (ios) "" else data.apk_url, must = must, packageSize = "", channel = if (ios) data.update_channel_ios else data.update_channel)
}

/** The app update found at start (null when none or not checked). */
var appUpdateStrategy: UpdateStrategy? = null

private var shopUpdateStrategy: UpdateStrategy? = null

/** The update notice of the shop page: set at start when the server says the shop needs a newer app. */
fun getShopUpdateStrategy(): UpdateStrategy? {
    return shopUpdateStrategy
}

/** Keeps the shop page's update notice and tells an open shop page ("appUpdate:shopStrategy"). */
fun setShopUpdateStrategy(strategy: UpdateStrategy?) {
    shopUpdateStrategy = strategy
    uni__emit("appUpdate:shopStrategy", strategy)
}

/** Whether the shop page previews its update notice (a test mode switch). */
fun isShopUpdatePreviewMode(): Boolean {
    return isTestMode() && uni_getStorageSync(STORAGE_KEY_SHOP_UPDATE_PREVIEW) == true
}

/** The notice the preview shows: a must-update to a version above the installed one. */
fun getMockShopUpdateStrategy(): UpdateStrategy {
    val parts = getLocalVersion().split(".").map { it.toIntOrNull() ?: 0 }.toMutableList()
    while (parts.size < 3) {
        parts.add(0)
    }
    parts[parts.size - 1] = parts[parts.size - 1] + 1
    return UpdateStrategy(platform = "android", targetVersion = parts.joinToString("."), desc = "店铺功能已升级，请更新到最新版本后继续使用。（预览）", url = "", must = true, packageSize = "", channel = "preview")
}

/**
 * Runs the update check: keeps the app update in appUpdateStrategy and announces it
 * ("appUpdate:strategy"), and sets the shop page's notice when the server flags the shop.
 */
fun checkAppUpdate(): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        try {
            val res = await(GetUpdateCheck())
            val data = res.data
            if (data == null) {
                return@w
            }
            val current = getLocalVersion()
            val strategy = decideUpdate(data, current, devicePlatform)
            appUpdateStrategy = strategy
            logBootTrace("更新检查", if (strategy == null) "已是最新" else "新版本=" + strategy.targetVersion + (if (strategy.must) "（强制）" else ""))
            if (strategy != null) {
                uni__emit("appUpdate:strategy", strategy)
            }
            if (data.shop_has_new == "1" || data.shop_must_update == "1") {
                // A fresh object, so setting must below leaves the app update untouched.
                val shop = decideUpdate(data, current, devicePlatform) ?: UpdateStrategy(platform = devicePlatform, targetVersion = data.apk_version, desc = data.update_desc, url = data.apk_url, must = false, packageSize = "", channel = data.update_channel)
                shop.must = data.shop_must_update == "1"
                setShopUpdateStrategy(shop)
            }
        } catch (e: Throwable) {
            console.warn("[update] 检查更新失败", e.message)
        }
    })
}

// ---- notify settings ----

/** The push settings after a change: a copy of config with every key of changeMap set. */
fun buildNextConfig(config: UTSJSONObject, changeMap: Any?): UTSJSONObject {
    val next = UTSJSONObject()
    for ((k, v) in config.toMap()) {
        next.set(k, v)
    }
    val changes: kotlin.collections.Map<*, *>? = when (changeMap) {
        is UTSJSONObject -> changeMap.toMap()
        is kotlin.collections.Map<*, *> -> changeMap
        else -> null
    }
    if (changes != null) {
        for ((k, v) in changes) {
            if (k != null) {
                next.set(k.toString(), v)
            }
        }
    }
    return next
}

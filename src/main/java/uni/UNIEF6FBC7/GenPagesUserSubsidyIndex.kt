/*
 * Hosts an H5 campaign page inside an embedded web component. It appends the current token to a
 * fixed base address and tracks loading with a status string ("loading", "normal" or "failed")
 * that it passes to the surrounding page component. onLoad builds the address and starts a
 * 15-second timeout; the web component's load event marks success, while its error event either
 * fails at once or starts a 5-second timer that ends in failure. onShow compares the token with
 * the one recorded earlier and, if it changed, blanks and re-sets the address so the H5 reloads.
 * The two timer handles and the loaded flag are closure state shared by all these handlers.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.setTimeout
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

open class GenPagesUserSubsidyIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        /**
         * All state lives in locals captured by the nested functions and the returned render
         * function, so each instance that runs setup gets its own timers and flags.
         */
        var setup: (__props: GenPagesUserSubsidyIndex) -> Any? = fun(__props: GenPagesUserSubsidyIndex): Any? {
            val __ins = getCurrentInstance()!!
    val _ctx = __ins.proxy as GenPagesUserSubsidyIndex
    val _cache = __ins.renderCache
    val baseUrl = config.webUrl + "pages_user_home/pages/subsidyCampaign/subsidyCampaign?mode=web"
    // Values are in milliseconds. For example, a page that never fires load shows failure 15000 ms
    // after startLoadTimer, and an error with a code other than "100001" shows failure 5000 ms
    // later unless load arrives first.
    val loadTimeoutMs = 15000
    var lastToken = "" // 记录建页 token，用于 onShow 时判断账号是否切换，决定是否需要重载 H5。
    val retryTimeoutMs = 5000
    val pageStatus = ref("loading")
    val webRef = ref<VueComponent?>(null)
    val webUrlRef = ref("")
    val blockTexts = ref<UTSArray<String>>(UTSArray()) // 屏蔽文本列表，当前为空。
    var loadTimer: Number? = null
    var retryTimer: Number? = null
    // Set only by markLoaded and cleared only by resetLoadState; while it is true, handleWebError
    // ignores every error.
    var webLoaded = false
    watch(webUrlRef, fun(url: String){ // 诊断日志：确认 H5 地址，不输出带 token 的完整地址。
        if (url.length > 0) {
            console.log("[subsidyCampaign] H5 加载地址：" + baseUrl)
        }
    }
    )
    fun clearLoadTimer() {
        if (loadTimer != null) {
            clearTimeout(loadTimer!!)
            loadTimer = null
        }
    }
    // Clearing first keeps at most one load timeout pending. When this timeout fires it sets the
    // status only and leaves any pending retry timer running.
    fun startLoadTimer() {
        clearLoadTimer()
        loadTimer = setTimeout(fun(){
            pageStatus.value = "failed"
        }
        , loadTimeoutMs)
    }
    fun clearRetryTimer() {
        if (retryTimer != null) {
            clearTimeout(retryTimer!!)
            retryTimer = null
        }
    }
    fun showFailed() {
        clearLoadTimer()
        clearRetryTimer()
        pageStatus.value = "failed"
    }
    fun scheduleRetry() { // @error 后再等待一段时间才显示失败态。
        // A pending retry is not restarted, so repeated errors inside the window keep the first
        // error's 5000 ms deadline instead of pushing it back.
        if (retryTimer != null) {
            return
        }
        retryTimer = setTimeout(fun(){
            // The handle is nulled before showFailed, so the clearRetryTimer call inside it has
            // nothing left to cancel.
            retryTimer = null
            showFailed()
        }
        , retryTimeoutMs)
    }
    // The load timer is left alone here; both callers follow this with startLoadTimer, which
    // replaces it.
    fun resetLoadState() {
        webLoaded = false
        clearRetryTimer()
    }

    onLoad(fun(_: OnLoadOptions){
        val t = token // 记住建页时的 token，后续 onShow 用它与最新值比对
        lastToken = t
        // Encoding stops characters such as & or = in the token from splitting the query; baseUrl
        // already holds "?mode=web", so the token is joined with "&".
        webUrlRef.value = (baseUrl + "&token=" + encodeURIComponent(t))
        startLoadTimer()
    }
    )
    ;
    onShow(fun(){
        val t = token
        // An unchanged token leaves the page, its status and its timers as they are.
        if (t == lastToken) {
            return
        }
        lastToken = t // 账号已切换：用新 token 重新拼接 H5 地址
        val url = baseUrl + "&token=" + encodeURIComponent(t) // 先置空地址，稍后再设置新地址，使 H5 重新加载。
        console.log("[subsidy] 登录凭据变化，重载 H5（账号隔离）")
        webUrlRef.value = ""
        pageStatus.value = "loading"
        resetLoadState()
        startLoadTimer()
        // The 80 ms delay lets a render see the empty address first, which removes the web
        // component through the v-if branch, before the new address brings it back as a fresh
        // load.
        setTimeout(fun(){
            webUrlRef.value = url
        }
        , 80)
    }
    )
    ;
    onUnmounted(fun(){
        clearLoadTimer()
        clearRetryTimer()
    }
    )
    ;
    onBackPress(fun(_: OnBackPressOptions): Boolean {
        console.log("[subsidyCampaign] onBackPress：放行默认返回")
        return false
    }
    )
    ;
    fun markLoaded() { // 站内页面加载完成，结束超时计时。
        webLoaded = true
        clearRetryTimer()
        clearLoadTimer()
        pageStatus.value = "normal"
    }
    fun handleWebError(error: S7WebError_Type?) {
        console.warn("[subsidyCampaign] H5 加载错误(@error)：errCode=" + (error?.errCode ?: "") + "，fullUrl=" + (error?.fullUrl ?: "") + "，errMsg=" + (error?.errMsg ?: "")) // errCode 为 100001 时直接显示失败，其余错误延迟判定。
        if (webLoaded) { // 页面已加载完成后，忽略后续 @error。
            return
        }
        // A null error or a null errCode becomes "", which takes the delayed retry path.
        val errCode = error?.errCode ?: ""
        if (errCode == "100001") {
            showFailed()
            return
        }
        scheduleRetry()
    } // 重试：重置失败态与加载状态，并重新开始超时计时。
    fun retryPage() {
        pageStatus.value = "loading"
        resetLoadState()
        startLoadTimer()
    }
    fun goBack() {
        navigateBack(null)
    }
    fun handleWebMessage(message: S7WebMessage) {
        console.log("[subsidyCampaign] 收到 H5 消息：action=" + message.action)
        // Only "navigateBack" and "trackClick" trigger work; any other action is just logged.
        if (message.action == "navigateBack") {
            goBack()
            return
        }
        if (message.action == "trackClick") {
            val payload = message.payload
            // A null payload yields empty strings, so the log line still carries all four keys.
            val tag = if (payload != null) payload.getString("tag") else ""
            val text = if (payload != null) payload.getString("text") else ""
            val href = if (payload != null) payload.getString("href") else ""
            val cls = if (payload != null) payload.getString("cls") else ""
            console.log("[subsidyCampaign] H5 点击：tag=" + tag + "，text=" + text + "，href=" + href + "，cls=" + cls)
        }
    }
    return fun(): Any? {
        val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
        val _component_s7_web = resolveEasyComponent("s7-web", GenComponentsS7WebS7WebClass)
        val _component_s7_page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass)
        // The page component receives the status and the retry handler; the navbar has auto-back
        // turned off, so its back event goes through goBack.
        return _cV(_component_s7_page, _uM("page-status" to unref(pageStatus), "need-token" to true, "onPageRetry" to ::retryPage), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cV(_component_s7_navbar, _uM("title" to "补贴活动", "auto-back" to false, "onBack" to ::goBack)),
                if (unref(webUrlRef).length > 0) {
                    _cV(_component_s7_web, _uM("key" to 0, "ref_key" to "webRef", "ref" to webRef, "url" to unref(webUrlRef), "track-clicks" to true, "block-texts" to unref(blockTexts), "onLoad" to ::markLoaded, "onError" to ::handleWebError, "onMessage" to ::handleWebMessage), null, 8, _uA(
                        "url",
                        "block-texts"
                    ))
                } else {
                    _cC("v-if", true)
                }
            )
        }), "_" to 1), 8, _uA(
            "page-status"
        ))
    }
}
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
        _nCS(UTSArray())
    }
    var inheritAttrs: Boolean = true
    var inject: Map<String, Map<String, Any?>> = _uM()
    var emits: Map<String, Any?> = _uM()
    var props = _nP(_uM())
    var propsNeedCastKeys: UTSArray<String> = UTSArray()
    var components: Map<String, CreateVueComponent> = _uM()
}
}

/**
 * Registers the page with the framework: instances come from the constructor, and setup runs the
 * companion closure with the instance cast back to this class.
 */
val GenPagesUserSubsidyIndexClass = CreateVueComponent(GenPagesUserSubsidyIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUserSubsidyIndex.inheritAttrs, inject = GenPagesUserSubsidyIndex.inject, props = GenPagesUserSubsidyIndex.props, propsNeedCastKeys = GenPagesUserSubsidyIndex.propsNeedCastKeys, emits = GenPagesUserSubsidyIndex.emits, components = GenPagesUserSubsidyIndex.components, styles = GenPagesUserSubsidyIndex.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesUserSubsidyIndex.setup(props as GenPagesUserSubsidyIndex)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserSubsidyIndex {
    return GenPagesUserSubsidyIndex(instance, renderer)
})

/*
 * Embeds a native web-view as a Vue component and runs a two-way message bridge between the hosted
 * page and the app. Page messages arrive through onMessage, are normalised by parsePayload, routed
 * by action in handleMessage, and turned into component events or native actions such as a
 * clipboard write or an album save. Replies and app-initiated messages go through send, which
 * serialises an {action, payload} object into a script and injects it with evalJs. The setup
 * closure keeps one cached WebviewContext; it is filled on mount and cleared on unmount, so reload
 * only works while the component is mounted.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.createWebviewContext
import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.extapi.setClipboardData
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.indexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniWebView.UniWebViewElement
import uts.sdk.modules.DCloudUniWebView.UniWebViewErrorEvent
import uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEvent
import uts.sdk.modules.DCloudUniWebView.WebviewContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Instance wrapper that reads the url and bridge props from $props and the five methods published
 * by setup's expose call from $exposed.
 */
open class GenComponentsXiaoenWebXiaoenWeb : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * The getter casts straight to String, which fits the prop being declared as a required
     * String.
     */
    private val urlDelegate = `$props`
    var url: String
        get() {
            return urlDelegate["url"] as String
        }
        set(value) {
            urlDelegate["url"] = value
        }
    private val bridgeDelegate = `$props`
    var bridge: Boolean
        get() {
            return bridgeDelegate["bridge"] as Boolean
        }
        set(value) {
            bridgeDelegate["bridge"] = value
        }
    /**
     * These accessors unwrap the functions published by setup, so a parent holding this instance
     * can call reload, pushPing, pushEvent, sendEvent or h5Back directly.
     */
    var `reload`: () -> Unit
        get() {
            return unref(`$exposed`["reload"]) as () -> Unit
        }
        set(value) {
            setRefValue(`$exposed`, "reload", value)
        }
    var `pushPing`: () -> Unit
        get() {
            return unref(`$exposed`["pushPing"]) as () -> Unit
        }
        set(value) {
            setRefValue(`$exposed`, "pushPing", value)
        }
    var `pushEvent`: (action: String, payload: UTSJSONObject?) -> Unit
        get() {
            return unref(`$exposed`["pushEvent"]) as (action: String, payload: UTSJSONObject?) -> Unit
        }
        set(value) {
            setRefValue(`$exposed`, "pushEvent", value)
        }
    var `sendEvent`: (action: String, payload: UTSJSONObject?) -> Unit
        get() {
            return unref(`$exposed`["sendEvent"]) as (action: String, payload: UTSJSONObject?) -> Unit
        }
        set(value) {
            setRefValue(`$exposed`, "sendEvent", value)
        }
    var `h5Back`: () -> Unit
        get() {
            return unref(`$exposed`["h5Back"]) as () -> Unit
        }
        set(value) {
            setRefValue(`$exposed`, "h5Back", value)
        }
    companion object {
        /**
         * Runs once per component instance; every helper below closes over this call's instanceCtx
         * and __instance, so separate instances do not share a context.
         */
        var setup: (GenComponentsXiaoenWebXiaoenWeb, SetupContext) -> Any? = fun(__props: GenComponentsXiaoenWebXiaoenWeb, __ctx: SetupContext):  Any? {
            val __expose = __ctx.expose
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenComponentsXiaoenWebXiaoenWeb
            __instance.renderCache;
            // Passed to the web-view as webview-styles with progress set to false.
            val webviewStyles = _uO("progress" to false)
            // 在 url 后追加 t 时间戳参数。
            val srcUrl = computed(fun(): String {
                val base = __props.url
                if (base.length === 0) {
                    return base
                }
                val sep = if (base.indexOf("?") >= 0) "&" else "?"
                return base + sep + "t=" + Date.now().toString(10)
            })
            // Per-instance cache read by getContext and reload and cleared in onUnmounted.
            var instanceCtx: WebviewContext? = null
            // 原生 <web-view> 元素。
            fun getElement(): UniWebViewElement? {
                return getElementById("xiaoenWeb") as UniWebViewElement?
            }
            // 缓存的 WebviewContext，先按 "#xiaoenWeb" 再按 "xiaoenWeb" 创建。
            fun getContext(): WebviewContext? {
                return instanceCtx ?: run {
                    // If neither selector yields a context, null is stored and a later call tries
                    // again.
                    val c = (createWebviewContext("#xiaoenWeb", null) ?: createWebviewContext("xiaoenWeb", null))
                    instanceCtx = c
                    c
                }
            }
            // 同时通过元素与 context 两个通道注入一段 JS。
            val evalJs: (js: String) -> Unit = fun(js: String) {
                val element = getElement()
                val ctx = getContext()
                console.log("[xiaoen-web] evalJS 通道：element=" + (if (element != null) "有" else "无") + "，context=" + (if (ctx == null) "无" else "有") + "，脚本长度=" + js.length.toString(10))
                // Each channel has its own try block. The context channel is used only when the
                // element channel is missing or fails, so the script runs once.
                var injected = false
                if (element != null) {
                    try {
                        element.evalJS(js)
                        injected = true
                    }
                    catch (e: Throwable) {
                        console.log("[xiaoen-web] 注入失败（element 通道）", e)
                    }
                }
                // The context channel is also used when there is no element at all; if both
                // channels are absent the script is dropped, and only the log line above shows it.
                if (ctx != null && !injected) {
                    try {
                        ctx.evalJS(js)
                    }
                    catch (e: Throwable) {
                        console.log("[xiaoen-web] 注入失败（context 通道）", e)
                    }
                }
            }
            // 向网页桥（全局变量 __XIAOEN_BRIDGE__）发送消息。
            val send: (action: String, payload: UTSJSONObject?) -> Unit = fun(action: String, payload: UTSJSONObject?) {
                // Delivery depends on the bridge prop: when it is false, sendToPage returns early,
                // so results, pongs and pushes are all silently discarded.
                sendToPage(__props, evalJs, "__XIAOEN_BRIDGE__", action, payload)
            }
            // Replies go out as "<action>.result"; errMsg is added only on failure. For example, a
            // failed copy sends {id, ok:false, errMsg}.
            val sendResult: (action: String, id: String, ok: Boolean, errMsg: String) -> Unit = fun(action: String, id: String, ok: Boolean, errMsg: String) {
                val payload = UTSJSONObject()
                payload["id"] = id
                payload["ok"] = ok
                if (!ok) {
                    payload["errMsg"] = errMsg
                }
                send(action + ".result", payload)
            }
            // 解析网页 postMessage 携带的数据：数组时取首项，否则按对象处理；解析失败返回 null。
            val parsePayload = fun(raw: Any?): UTSJSONObject? {
                try {
                    // Stringifying and parsing again turns whatever the event carries into plain
                    // JSON values, so the result can be handled as UTSJSONObject or UTSArray
                    // regardless of its original type.
                    val json = JSON.stringify(raw)
                    if (json == null || json.length === 0) {
                        return null
                    }
                    val parsed = JSON.parse(json)
                    if (parsed is UTSArray<*>) {
                        if (numberEquals(parsed.length, 0)) {
                            return null
                        }
                        // Only the first array item is used. If it, or the value itself, is not a
                        // JSON object, the cast throws and the catch returns null.
                        return parsed[0] as UTSJSONObject
                    }
                    if (parsed == null) {
                        return null
                    }
                    return parsed as UTSJSONObject
                }
                catch (e: Throwable) {
                    return null
                }
            }
            // Messages without a parseable object or without a non-empty action string are ignored
            // without any event or reply.
            val handleMessage: (event: UniWebViewMessageEvent) -> Unit = { event: UniWebViewMessageEvent ->
                val data = parsePayload(event.detail.data)
                if (data != null) {
                    val action = data.getString("action")
                    if (action != null && action.length !== 0) {
                        // Every valid action is emitted as "message" before dispatch, so the
                        // parent also sees actions that have no branch below and are otherwise
                        // ignored.
                        emitTo(__instance, "message", action)
                        val payload = data.getJSON("payload")
                        // A missing payload or id gives "", and replies still echo that empty id
                        // back to the page.
                        val id = payload?.getString("id") ?: ""
                        when (action) {
                            "sys.ready" -> {
                                console.log("[xiaoen-web] 网页桥就绪（sys.ready）")
                                emitTo(__instance, "ready")
                            }
                            "sys.ping" -> {
                                // The pong echoes the request id and adds the app's current time
                                // in ts.
                                val pong = UTSJSONObject()
                                pong["id"] = id
                                pong["ok"] = true
                                pong["pong"] = true
                                pong["ts"] = Date.now()
                                send("sys.ping.result", pong)
                            }
                            "clipboard.copy" -> {
                                val text = payload?.getString("text") ?: ""
                                // An empty or missing text is rejected before the clipboard is
                                // touched.
                                if (text.length === 0) {
                                    sendResult("clipboard.copy", id, false, "text 为空")
                                }
                                else {
                                    // The reply is sent only from the success or fail callback, so
                                    // the page receives it after the native write has finished.
                                    setClipboardData.invoke(SetClipboardDataOptions(data = text, showToast = false, success = fun(_: Any?) {
                                        console.log("[xiaoen-web] 复制已由原生写入剪贴板：" + text.length.toString(10) + " 字")
                                        sendResult("clipboard.copy", id, true, "")
                                    }
                                    , fail = fun(_: Any?) {
                                        sendResult("clipboard.copy", id, false, "原生写入剪贴板失败")
                                    }
                                    ))
                                }
                            }
                            "file.saveImage" -> {
                                val imageUrl = payload?.getString("url") ?: ""
                                if (imageUrl.length === 0) {
                                    sendResult("file.saveImage", id, false, "url 为空")
                                }
                                else {
                                    // The save starts only from the callback passed to
                                    // ensurePermission for "album"; the reply is built inline
                                    // rather than with sendResult so that successCount and total
                                    // can be included.
                                    ensurePermission("album", fun() {
                                        saveImagesToAlbum(_uA(
                                            imageUrl
                                        )).then(fun(r: SaveImages_Result_Type) {
                                            val save = UTSJSONObject()
                                            save["id"] = id
                                            // ok is true when at least one image was saved; errMsg
                                            // is added only when successCount is 0.
                                            save["ok"] = (r.successCount > 0)
                                            if (numberEquals(r.successCount, 0)) {
                                                save["errMsg"] = "保存失败（可能是权限或图片下载失败）"
                                            }
                                            save["successCount"] = r.successCount
                                            save["total"] = r.total
                                            send("file.saveImage.result", save)
                                        }
                                        )
                                    }
                                    )
                                }
                            }
                            "nav.back" -> emitTo(__instance, "backRequest")
                            "nav.close" -> emitTo(__instance, "closeRequest")
                            "ui.setTitle" -> {
                                val title = payload?.getString("title") ?: ""
                                if (title.length > 0) {
                                    emitTo(__instance, "titleChange", title)
                                }
                            }
                            "ui.backState" -> {
                                // Defaults favour "nothing to go back to": canBack false, depth 0,
                                // modal 0. handled defaults to true.
                                val canBack = payload?.getBoolean("canBack") ?: false
                                val depth: Number = payload?.getNumber("depth") ?: 0
                                val modalOpen: Number = payload?.getNumber("modal") ?: 0
                                val handled = payload?.getBoolean("handled") ?: true
                                console.log("[xiaoen-web] 网页返回状态：canBack=" + canBack + "，网页层=" + depth.toString(10) + "，弹窗=" + (if (modalOpen > 0) "开" else "关") + "，已消费=" + handled)
                                // depth is only logged and not emitted; the parent receives
                                // canBack, the modal number and handled.
                                emitTo(__instance, "backState", canBack, modalOpen, handled)
                            }
                        }
                    }
                }
            }
            // A missing detail is reported with a fixed text; otherwise errCode and errMsg are
            // joined into one string for the "error" event.
            val handleError: (event: UniWebViewErrorEvent) -> Unit = { event: UniWebViewErrorEvent ->
                val detail = event.detail
                if (detail == null) {
                    emitTo(__instance, "error", "未知错误")
                }
                else {
                    emitTo(__instance, "error", "errCode=" + detail.errCode.toString(10) + "，" + detail.errMsg)
                }
            }
            val handleLoad: () -> Unit = {
                emitTo(__instance, "load")
            }
            // Calling getContext here fills the cache as soon as the view exists, which lets
            // reload work later.
            onMounted(fun() {
                val ctxStatus = getContext()
                console.log("[xiaoen-web] onMounted：context=" + (if (ctxStatus != null) "有" else "无") + "，element=" + (if (getElement() == null) "无" else "有"))
            });
            // Dropping the context prevents a later reload from acting on a view that has been
            // unmounted.
            onUnmounted(fun() {
                instanceCtx = null
            });
            // 提供给父组件的方法
            val reload = fun() {
                // Reads the cache without calling getContext, so it does nothing when no context
                // has been created yet.
                val ctxReload = instanceCtx
                if (ctxReload != null) {
                    ctxReload.reload()
                }
            }
            val pushPing = fun() {
                val pingPayload = UTSJSONObject()
                pingPayload["ts"] = Date.now()
                send("app.ping", pingPayload)
            }
            // Same path as the exposed sendEvent, so parent pushes are also dropped when bridge is
            // false.
            val pushEvent = fun(action: String, payload: UTSJSONObject?) {
                send(action, payload)
            }
            val h5Back = fun() {
                // This checks bridge itself because it injects a script into a different page
                // global and does not go through sendToPage.
                if (__props.bridge) {
                    val script = "window.__XIAOEN_BACK__ && window.__XIAOEN_BACK__.goBack()"
                    evalJs(script)
                }
            }
            // The exposed names are the ones the instance accessors read; sendEvent maps to send.
            __expose(_uM("reload" to reload, "pushPing" to pushPing, "pushEvent" to pushEvent, "sendEvent" to send, "h5Back" to h5Back))
            return fun(): Any? {
                // Renders a single web-view with a fixed id, the one getElement and getContext
                // look up. Patch flag 8 with the list ["src"] tells the renderer that only src is
                // a dynamic prop to diff.
                return _cV(resolveComponent("web-view"), _uM("id" to "xiaoenWeb", "class" to "xiaoen-web", "src" to unref(srcUrl), "bounces" to false, "webview-styles" to webviewStyles, "onMessage" to handleMessage, "onError" to handleError, "onLoad" to handleLoad), null, 8, _uA(
                    "src"
                ))
            }
        }
        /**
         * Built once on first access from styles0 through _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // flex 1 1 0% makes the web-view fill the free space along the parent's main axis.
                return _uM("xiaoen-web" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * These are the eight events this component emits through emitTo; none declares a
         * validator.
         */
        var emits: Map<String, Any?> = _uM("load" to null, "error" to null, "message" to null, "closeRequest" to null, "backRequest" to null, "titleChange" to null, "ready" to null, "backState" to null)
        /**
         * url must be supplied; bridge defaults to true, so the message bridge is active unless
         * the parent turns it off.
         */
        var props = _nP(_uM("url" to _uM("type" to "String", "required" to true), "bridge" to _uM("type" to "Boolean", "required" to false, "default" to true)))
        var propsNeedCastKeys = _uA(
            "bridge"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Passes the event name and any arguments unchanged to the instance's emit.
         */
        private fun emitTo(__instance: ComponentInternalInstance, event: String, vararg args: Any?) {
            __instance.emit(event, *args)
        }
        private fun sendToPage(__self: GenComponentsXiaoenWebXiaoenWeb, evalJs: (js: String) -> Unit, windowGlobal: String, action: String, payload: UTSJSONObject?) {
            // With bridge off, no script is injected for any outgoing message.
            if (!__self.bridge) {
                return
            }
            val message = UTSJSONObject()
            message["action"] = action
            if (payload != null) {
                message["payload"] = payload
            }
            // The message is inlined as a JSON literal, for example window.__XIAOEN_BRIDGE__ &&
            // window.__XIAOEN_BRIDGE__.receive({"action":"app.ping","payload":{"ts":1}}). The &&
            // guard makes the script do nothing when the page has not defined the global.
            evalJs("window." + windowGlobal + " && window." + windowGlobal + ".receive(" + JSON.stringify(message) + ")")
        }
    }
}

/**
 * Registers the component: the first function supplies options taken from the companion fields and
 * wraps setup with a cast, and the second creates the instance wrapper.
 */
val GenComponentsXiaoenWebXiaoenWebClass = CreateVueComponent(GenComponentsXiaoenWebXiaoenWeb::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsXiaoenWebXiaoenWeb.inheritAttrs, inject = GenComponentsXiaoenWebXiaoenWeb.inject, props = GenComponentsXiaoenWebXiaoenWeb.props, propsNeedCastKeys = GenComponentsXiaoenWebXiaoenWeb.propsNeedCastKeys, emits = GenComponentsXiaoenWebXiaoenWeb.emits, components = GenComponentsXiaoenWebXiaoenWeb.components, styles = GenComponentsXiaoenWebXiaoenWeb.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenComponentsXiaoenWebXiaoenWeb.setup(props as GenComponentsXiaoenWebXiaoenWeb, ctx)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsXiaoenWebXiaoenWeb {
    return GenComponentsXiaoenWebXiaoenWeb(instance)
})

/*
 * Wraps a web-view in a Vue component that loads the url prop with a timestamp parameter, injects
 * JavaScript into the loaded page and relays messages between that page and the native side. setup
 * returns the render function; the web-view's loading and load events inject scripts through
 * evalInWebView. Its message events pass through parseMessage and onWebMessage, which emit
 * backState or message events or hand copy requests to handleCopy. reload, sendEvent and h5Back
 * are exposed to parents and read back through the class's accessors. A WebviewContext is taken on
 * mount and dropped on unmount, together with the global userLogout and userTokenChanged
 * listeners.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.extapi.createWebviewContext
import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.extapi.setClipboardData
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.indexOf
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniWebView.UniWebViewElement
import uts.sdk.modules.DCloudUniWebView.UniWebViewErrorEvent
import uts.sdk.modules.DCloudUniWebView.UniWebViewLoadEvent
import uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEvent
import uts.sdk.modules.DCloudUniWebView.WebviewContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Every prop accessor is delegated to `$props`, so it returns the value the parent passed, or the
 * default set in the companion object's props table.
 */
open class GenComponentsS7WebS7Web : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * url is required; src reads it when it is computed and tokenScript reads it each time it
     * builds a script, so both follow later changes to url.
     */
    open var url: String by `$props`
    open var progress: Boolean by `$props`
    open var progressColor: String by `$props`
    open var bridge: Boolean by `$props`
    /**
     * trackClicks has no default and may be null; trackScript treats any value other than true as
     * off.
     */
    open var trackClicks: Boolean? by `$props`
    /**
     * blockTexts has no default; when it is null, trackScript serializes an empty array, which
     * blocks no clicks.
     */
    open var blockTexts: UTSArray<String>? by `$props`
    /**
     * reportTitle is read on every load event by onWebLoad, not once at setup.
     */
    open var reportTitle: Boolean by `$props`
    /**
     * reportBackState only has an effect together with bridge; onLoading checks both on every
     * loading event.
     */
    open var reportBackState: Boolean by `$props`
    /**
     * Each of the three accessors below unwraps the matching function that setup passed to
     * __expose and casts it to a function type; the setter writes through setRefValue into the
     * same `$exposed` map.
     */
    @Suppress("UNCHECKED_CAST")
    open var reload: () -> Unit
        get() {
            return unref(this.`$exposed`["reload"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "reload", value)
        }
    @Suppress("UNCHECKED_CAST")
    open var sendEvent: (action: String, payload: UTSJSONObject?) -> Unit
        get() {
            return unref(this.`$exposed`["sendEvent"]) as (action: String, payload: UTSJSONObject?) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "sendEvent", value)
        }
    @Suppress("UNCHECKED_CAST")
    open var h5Back: () -> Unit
        get() {
            return unref(this.`$exposed`["h5Back"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "h5Back", value)
        }
    companion object {
        /**
         * setup runs once for each instance. It builds the scripts and handlers as closures over
         * __props and __temp, exposes three functions, registers the mount and unmount hooks and
         * returns the render function. All later state lives in these closures, including
         * webviewContext.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenComponentsS7WebS7Web, __ctx: SetupContext) -> Any? = fun(__props: GenComponentsS7WebS7Web, __ctx: SetupContext): Any? {
            val __expose = __ctx.expose
            // Every event this component emits is sent through this instance, because onMessage,
            // onLoad and onError all pass __temp on to emitEvent.
            val __temp = getCurrentInstance()!!
            val `$instance` = __temp.proxy as GenComponentsS7WebS7Web
            @Suppress("UNUSED_VARIABLE") var _cache = __temp.renderCache
            // Wraps instance.emit so the helpers defined below can emit events without capturing
            // the component itself.
            fun emitEvent(instance: ComponentInternalInstance, evt: String, vararg args: Any?) {
                instance.emit(evt, *args)
            }
            // Only the first element of detail.data is read, and it is cast to UTSJSONObject. For
            // example, [{action:'copyText',payload:{text:'abc',id:'c1'}}] goes to handleCopy and
            // emits nothing. [{action:'trackClick',...}] from the click script is emitted as a
            // message event unchanged.
            fun onWebMessage(parse: (source: UTSJSONObject) -> S7WebMessage?, handleCopy: (message: S7WebMessage) -> Unit, instance: ComponentInternalInstance, e: UniWebViewMessageEvent) {
                val detail = e.detail
                val data = detail.data
                // A null or empty data list is ignored without logging, unlike the parse-failure
                // case below.
                if (data != null && data.length > 0) {
                    val raw = data[0] as UTSJSONObject
                    val message = parse(raw)
                    if (message != null) {
                        // setTitle is only logged here and then falls through to the message emit,
                        // so the parent still receives the title message.
                        if (message.action == "setTitle") {
                            val payload = message.payload
                            val title = if (payload == null) "" else payload.getString("title")
                            console.log("[s7-web] setTitle 上报：title=" + title)
                        } else if (message.action == "h5BackState") {
                            // A missing payload or missing field gives depth 0 and canBack false;
                            // only canBack is passed on with the event.
                            val depth = message.payload?.getNumber("depth") ?: 0
                            val canBack = message.payload?.getBoolean("canBack") ?: false
                            console.log("[s7-web] 网页返回状态：depth=" + depth.toString(10) + "，canBack=" + canBack)
                            emitEvent(instance, "backState", canBack)
                            // Returns early so that back-state reports are not emitted a second
                            // time as message events.
                            return
                        } else if (message.action == "copyText") {
                            handleCopy(message)
                            // Copy requests also stop here and never reach the message event.
                            return
                        }
                        emitEvent(instance, "message", message)
                    } else {
                        // Reached when parse returns null, which parseMessage does when action is
                        // missing or empty.
                        console.warn("[s7-web] H5 message 解析失败：" + JSON.stringify(raw))
                    }
                }
            }
            // Runs on each load event. The clipboard script is injected only when bridge is on,
            // and the title script only when reportTitle is on. load is emitted in every case,
            // after evalFn has been called for any scripts.
            fun onWebLoad(web: GenComponentsS7WebS7Web, evalFn: (script: String) -> Unit, clipboardScript: () -> String, titleScript: () -> String, instance: ComponentInternalInstance, e: UniWebViewLoadEvent) {
                if (web.bridge) {
                    // The clipboard script returns early only when the existing __GC_CLIPBOARD__
                    // has v set to 4, so a page holding another version gets reinstalled. Each
                    // copy gets an id c1, c2 and so on, kept in cbs until done(id, ok) deletes it.
                    // If posting fails, the id is dropped and the page's original function runs
                    // instead. When none of the three hooks installs, it retries every 250 ms and
                    // stops after 41 failed ticks.
                    evalFn(clipboardScript())
                }
                if (web.reportTitle) {
                    // The title script sends setTitle messages, which onWebMessage logs and then
                    // re-emits as message events.
                    evalFn(titleScript())
                }
                emitEvent(instance, "load")
            }
            // Reads the token through getToken() when the event arrives, not at setup, and injects
            // the script that tokenScript builds for that value.
            fun onAccountChanged(evalFn: (script: String) -> Unit, tokenScript: (token: String) -> String) {
                console.log("[s7-web] 收到账号变更事件，同步当前账号 token 到 H5")
                evalFn(tokenScript(getToken()))
            }
            // This reads progress and progressColor once, when setup runs.
            val styleObject = _uO(
                "progress" to (if (__props.progress) _uO("color" to __props.progressColor) else false)
            )
            // 给地址追加时间戳参数 t：已带 ? 就用 & 拼接，否则用 ? 拼接。
            val src = computed<String>(fun(): String {
                // __props.url is read inside the computed, so src is recomputed when url changes,
                // and each recompute appends a fresh Date.now() value. An empty url is returned
                // unchanged, with no t parameter.
                val base = __props.url
                if (base.length == 0) {
                    return base
                }
                val sep = if (base.indexOf("?") >= 0) "&" else "?"
                return base + sep + "t=" + Date.now().toString(10)
            })
            // 点击拦截与埋点脚本：在 click 捕获阶段拦截命中 blockTexts 的点击；trackClicks 开启时上报点击信息。
            val trackScript: () -> String = {
                val enableTrack: String = if (__props.trackClicks == true) "true" else "false"
                val blockList: UTSArray<String> = __props.blockTexts ?: UTSArray<String>()
                "(function(){" +
                    "if(window.__GC_CLICK_GUARD__){return}" +
                    "window.__GC_CLICK_GUARD__=true;" +
                    "var blockTexts=" + JSON.stringify(blockList) + ";" +
                    "var track=" + enableTrack + ";" +
                    "document.addEventListener('click',function(e){" +
                        "var el=e.target;" +
                        "if(!el||el.nodeType!==1){return}" +
                        "var node=el;" +
                        "for(var i=0;i<3&&node;i++){" +
                            "var t=(node.innerText||node.textContent||'').trim();" +
                            "for(var j=0;j<blockTexts.length;j++){" +
                                "if(blockTexts[j]&&t.indexOf(blockTexts[j])!==-1){" +
                                "e.preventDefault();" +
                                "e.stopPropagation();" +
                                "if(e.stopImmediatePropagation){e.stopImmediatePropagation()}" +
                                "console.warn('[GC-BLOCK]',blockTexts[j]);" +
                                "return" +
                                "}" +
                            "}" +
                            "node=node.parentElement" +
                        "}" +
                        "if(!track){return}" +
                        "var link=el.closest?el.closest('a'):null;" +
                        "var txt=(el.innerText||el.textContent||'').trim().replace(/\\s+/g,' ').slice(0,30);" +
                        "try{" +
                            "if(window.uni&&uni.postMessage){" +
                                "uni.postMessage({data:[{" +
                                    "action:'trackClick'," +
                                    "payload:{tag:el.tagName,cls:String(el.className||'').slice(0,60),text:txt,href:link?link.href:'',path:location.pathname}" +
                                "}]})" +
                            "}" +
                        "}catch(err){}" +
                    "},true)" +
                "})()"
            }
            // Reports the page title once and then every 500 ms, sending setTitle only when the
            // text is non-empty and differs from the last one sent. The title is the first
            // non-empty text found under the listed header selectors, otherwise document.title. It
            // posts through window.__uniapp_x_postMessage when that exists, otherwise through
            // uni.postMessage. The __GC_TITLE_REPORT__ flag stops a second injection from starting
            // another interval.
            val titleScript: () -> String = {
                "(function(){" +
                    "if(window.__GC_TITLE_REPORT__){return}" +
                    "window.__GC_TITLE_REPORT__=true;" +
                    "var last='';" +
                    "var sels=['.uni-page-head__title','.uni-page-head-title','.uni-page-head .uni-page-head__title','uni-page-head'];" +
                    "function readTitle(){" +
                        "try{" +
                            "for(var i=0;i<sels.length;i++){" +
                                "var el=document.querySelector(sels[i]);" +
                                "if(el){" +
                                    "var tx=(el.textContent||'').replace(/^\\s+|\\s+$/g,'');" +
                                    "if(tx){return tx}" +
                                "}" +
                            "}" +
                            "return (document.title||'').replace(/^\\s+|\\s+$/g,'')" +
                        "}catch(e){return ''}" +
                    "}" +
                    "function post(t){" +
                        "try{" +
                            "if(window.__uniapp_x_postMessage){" +
                                "window.__uniapp_x_postMessage({data:{action:'setTitle',payload:{title:t}}})" +
                            "}else if(window.uni&&uni.postMessage){" +
                                "uni.postMessage({data:[{action:'setTitle',payload:{title:t}}]})" +
                            "}" +
                        "}catch(e){}" +
                    "}" +
                    "function report(){" +
                        "try{" +
                            "var t=readTitle();" +
                            "if(t&&t!==last){last=t;post(t)}" +
                        "}catch(e){}" +
                    "}" +
                    "report();" +
                    "setInterval(report,500)" +
                "})()"
            }
            // 网页返回状态嗅探：深度优先取 getCurrentPages().length，取不到则按本地 history 计数；
            // 深度变化时以 h5BackState 上报 canBack/depth（只上报，不拦截）。
            val backScript: () -> String = {
                "(function(){" +
                    "if(window.__GC_BACK_TRACK__){return}" +
                    "window.__GC_BACK_TRACK__=true;" +
                    "var last=-1;" +
                    "var histDepth=0;" +
                    "var lastPopAt=0;" +
                    "function uniDepth(){" +
                        "try{" +
                            "var fn=null;" +
                            "if(typeof window.getCurrentPages==='function'){fn=window.getCurrentPages}" +
                            "else if(window.uni&&typeof window.uni.getCurrentPages==='function'){fn=window.uni.getCurrentPages}" +
                            "if(!fn){return -1}" +
                            "var pages=fn();" +
                            "if(!pages||typeof pages.length!=='number'){return -1}" +
                            "return pages.length" +
                        "}catch(e){return -1}" +
                    "}" +
                    "function patchHistory(){" +
                        "try{" +
                            "var push=history.pushState;var replace=history.replaceState;" +
                            "if(typeof push==='function'){history.pushState=function(){var r=push.apply(history,arguments);histDepth++;return r}}" +
                            "if(typeof replace==='function'){history.replaceState=function(){return replace.apply(history,arguments)}}" +
                            "window.addEventListener('popstate',function(){" +
                                "var now=Date.now();" +
                                "if(now-lastPopAt<80){return}" +
                                "lastPopAt=now;" +
                                "if(histDepth>0){histDepth--}" +
                                "report()" +
                            "})" +
                        "}catch(e){}" +
                    "}" +
                    "function readDepth(){" +
                        "var d=uniDepth();" +
                        "if(d>=0){return d}" +
                        "return histDepth+1" +
                    "}" +
                    "function report(){" +
                        "try{" +
                            "var d=readDepth();" +
                            "if(d===last){return}" +
                            "last=d;" +
                            "var msg={action:'h5BackState',payload:{canBack:d>1,depth:d}};" +
                            "if(window.__uniapp_x_postMessage){" +
                                "window.__uniapp_x_postMessage({data:msg})" +
                            "}else if(window.uni&&typeof window.uni.postMessage==='function'){" +
                                "window.uni.postMessage({data:[msg]})" +
                            "}" +
                             "console.log('[GC-BACK] 状态上报：depth='+d+'，canBack='+(d>1))" +
                        "}catch(e){}" +
                    "}" +
                    // 供原生调用的回退入口：优先 uni.navigateBack()，不可用时 history.back()，随后延时重新上报。
                    "window.__GC_GO_BACK__=function(){" +
                        "var usedUni=false;" +
                        "try{if(window.uni&&typeof window.uni.navigateBack==='function'){window.uni.navigateBack();usedUni=true}}catch(e){usedUni=false}" +
                        "if(!usedUni){try{history.back()}catch(e2){}}" +
                        "setTimeout(report,60);setTimeout(report,350)" +
                    "};" +
                    "patchHistory();" +
                    "report();" +
                    "setInterval(report,400)" +
                "})()"
            }
            // 剪贴板接管脚本：替换 navigator.clipboard.writeText / uni.setClipboardData / document.execCommand('copy')，
            // 把复制内容以 copyText 消息交给原生写入，结果经 window.__GC_CLIPBOARD__.done 回传；三者都未就绪时定时重试。
            val clipboardScript: () -> String = {
                "(function(){" +
                    "if(window.__GC_CLIPBOARD__&&window.__GC_CLIPBOARD__.v===4){return}" +
                    "var b={v:4,cbs:{},seq:0};" +
                    "window.__GC_CLIPBOARD__=b;" +
                    "function post(msg){" +
                        "try{" +
                            "if(window.__uniapp_x_postMessage){window.__uniapp_x_postMessage({data:msg});return true}" +
                            "if(window.uni&&typeof window.uni.postMessage==='function'){window.uni.postMessage({data:msg});return true}" +
                        "}catch(e){}" +
                        "return false" +
                    "}" +
                    "function postCopy(text,cbs){" +
                        "var id='c'+(++b.seq);" +
                        "b.cbs[id]=cbs||{};" +
                        "if(!post({action:'copyText',payload:{text:text,id:id}})){delete b.cbs[id];return false}" +
                        "return true" +
                    "}" +
                    "b.done=function(id,ok){" +
                        "var c=b.cbs[id];" +
                        "if(!c){return}" +
                        "delete b.cbs[id];" +
                        "try{" +
                            "if(ok){" +
                                "if(c.showToast){try{window.uni.showToast({title:'内容已复制',icon:'none'})}catch(e){}}" +
                                "if(c.success){c.success({})}" +
                            "}else{" +
                                "if(c.showToast){try{window.uni.showToast({title:'复制失败，请手动复制',icon:'none'})}catch(e){}}" +
                                "if(c.fail){c.fail({errMsg:'setClipboardData:fail'})}" +
                            "}" +
                        "}catch(e){}" +
                        "if(c.complete){try{c.complete({})}catch(e){}}" +
                    "};" +
                    "function installClipboard(){" +
                        "try{" +
                            "var nb=navigator.clipboard;" +
                            "if(!nb||typeof nb.writeText!=='function'){return false}" +
                            "if(nb.writeText.__gcPatched){return true}" +
                            "var orig=nb.writeText;" +
                            "var patched=function(text){" +
                                "var s=(text===undefined||text===null)?'':String(text);" +
                                "if(postCopy(s,null)){return Promise.resolve()}" +
                                "return orig.apply(nb,arguments)" +
                            "};" +
                            "patched.__gcPatched=true;" +
                            "try{nb.writeText=patched;if(nb.writeText===patched){return true}}catch(e){}" +
                            "try{Object.defineProperty(nb,'writeText',{value:patched,writable:true,configurable:true});if(nb.writeText===patched){return true}}catch(e){}" +
                            "return false" +
                        "}catch(e){return false}" +
                    "}" +
                    "function installUni(){" +
                        "try{" +
                            "var u=window.uni;" +
                            "if(!u||typeof u.setClipboardData!=='function'){return false}" +
                            "if(u.setClipboardData.__gcPatched){return true}" +
                            "var orig=u.setClipboardData;" +
                            "var patched=function(opts){" +
                                "opts=opts||{};" +
                                "var text=(opts.data===undefined||opts.data===null)?'':String(opts.data);" +
                                "var cbs={success:opts.success,fail:opts.fail,complete:opts.complete,showToast:opts.showToast!==false};" +
                                "if(!postCopy(text,cbs)){return orig.call(u,opts)}" +
                            "};" +
                            "patched.__gcPatched=true;" +
                            "try{u.setClipboardData=patched;if(u.setClipboardData===patched){return true}}catch(e){}" +
                            "try{Object.defineProperty(u,'setClipboardData',{value:patched,writable:true,configurable:true});if(u.setClipboardData===patched){return true}}catch(e){}" +
                            "return false" +
                        "}catch(e){return false}" +
                    "}" +
                    "function installExec(){" +
                        "try{" +
                            "var d=document;" +
                            "var orig=d.execCommand;" +
                            "if(typeof orig!=='function'){return false}" +
                            "if(orig.__gcPatched){return true}" +
                            "var patched=function(cmd){" +
                                "try{" +
                                    "if(String(cmd).toLowerCase()==='copy'){" +
                                        "var el=d.getElementById('#clipboard');" +
                                        "var text=(el&&el.value)?String(el.value):'';" +
                                        "if(text&&postCopy(text,null)){return true}" +
                                    "}" +
                                "}catch(e){}" +
                                "return orig.apply(d,arguments)" +
                            "};" +
                            "patched.__gcPatched=true;" +
                            "d.execCommand=patched;" +
                            "return d.execCommand===patched" +
                        "}catch(e){return false}" +
                    "}" +
                    "function install(){var a=installClipboard();var u=installUni();var x=installExec();return a||u||x}" +
                    "if(!install()){" +
                        "var t=0;" +
                        "var timer=setInterval(function(){if(install()){clearInterval(timer);return}if(++t>40){clearInterval(timer)}},250)" +
                    "}" +
                "})()"
            }
            // Null until onMounted sets it and again after onUnmounted. evalInWebView and reload
            // read it at call time, so before mount scripts go through the element lookup and
            // reload does nothing.
            var webviewContext: WebviewContext? = null
            // Looks up the web-view by the id s7Web that the render function assigns; a null
            // result turns evalInWebView's fallback into a no-op.
            val getWebElement = fun(): UniWebViewElement? {
                val element = getElementById("s7Web")
                if (element == null) {
                    return null
                }
                return element as UniWebViewElement
            }
            // 优先经挂载时取得的 WebviewContext 通道注入脚本；尚无 context 或注入失败时再经 web-view 元素通道注入。
            val evalInWebView = fun(js: String) {
                val context = webviewContext
                if (context != null) {
                    try {
                        context.evalJS(js)
                        return
                    } catch ( e: Throwable) {
                        console.log("[s7-web] 注入失败（context 通道）", e)
                    }
                }
                // Reached when there is no context or when context.evalJS threw. Failures here are
                // only logged, so a script can be lost without the caller seeing any error.
                try {
                    getWebElement()?.evalJS(js)
                } catch ( e: Throwable) {
                    console.log("[s7-web] 注入失败（element 通道）", e)
                }
            }
            // Round-trips source through JSON.stringify and JSON.parse so the checks below run on
            // a re-parsed copy. If that throws or yields an empty string, the original object is
            // used. A missing or empty action returns null. payload is copied only when getJSON
            // returns a non-null object for it.
            val parseMessage = fun(source: UTSJSONObject): S7WebMessage? {
                var candidate = source
                try {
                    val text = JSON.stringify(candidate)
                    if (text != null && text.length > 0) {
                        candidate = JSON.parse(text) as UTSJSONObject
                    }
                } catch ( e: Throwable) {
                }
                val action = candidate.getString("action")
                if (action == null || action.length == 0) {
                    return null
                }
                var message = S7WebMessage(action)
                val payload = candidate.getJSON("payload")
                if (payload != null) {
                    message.payload = payload
                }
                return message
            }
            // Does nothing when bridge is off. Otherwise it builds {action, payload?} and injects
            // a call to window.__GC_BRIDGE__.receive, guarded by && so pages without that object
            // ignore it. For example, sendEvent('refresh', null) injects window.__GC_BRIDGE__ &&
            // window.__GC_BRIDGE__.receive({"action":"refresh"}).
            val sendEvent = fun(action: String, payload: UTSJSONObject?) {
                if (!__props.bridge) {
                    return
                }
                var data = UTSJSONObject()
                data.set("action", action)
                if (payload != null) {
                    data.set("payload", payload)
                }
                val js = "window.__GC_BRIDGE__ && window.__GC_BRIDGE__.receive(" + JSON.stringify(data) + ")"
                evalInWebView(js)
            }
            val reload = fun() {
                // Does nothing while webviewContext is null. src is not recomputed, so the page
                // reloads with the same t value.
                webviewContext?.reload()
            }
            // 原生返回键转给 H5：调用 window.__GC_GO_BACK__()（仅 bridge 开启时）。
            val h5Back = fun() {
                // __GC_GO_BACK__ is defined only by the back script, which onLoading injects only
                // when both bridge and reportBackState are on. With reportBackState off, the
                // guarded call finds nothing and does nothing.
                if (!__props.bridge) {
                    return
                }
                evalInWebView("window.__GC_GO_BACK__ && window.__GC_GO_BACK__()")
            }
            // These keys must match the names that the class's reload, sendEvent and h5Back
            // accessors read from `$exposed`.
            __expose(_uM("reload" to reload
                ,
                "sendEvent" to sendEvent
                ,
                "h5Back" to h5Back
            ))
            /**
             * 把本次复制结果回传给 H5（由 window.__GC_CLIPBOARD__.done 触发对应回调与提示）。
             */
            val clipboardDone = fun(id: String, ok: Boolean) {
                // The id is JSON-encoded so that quotes in it cannot break the injected call; the
                // && guard skips the call on pages without the clipboard script.
                evalInWebView("window.__GC_CLIPBOARD__ && window.__GC_CLIPBOARD__.done(" + JSON.stringify(id) + "," + (if (ok) "true" else "false") + ")")
            }
            /**
             * 处理 H5 转来的复制请求：由原生 setClipboardData 写入剪贴板。
             * 带 id 时把成败回传给 H5，否则由原生弹提示。
             */
            val handleCopy = fun(message: S7WebMessage) {
                // A missing payload or field becomes an empty string. Empty text fails at once:
                // with an id the page is told false, and without one nothing is shown. The native
                // call below passes showToast false because the toast comes either from done() in
                // the page or from the native toast in the no-id branch.
                val id = message.payload?.getString("id") ?: ""
                val content = message.payload?.getString("text") ?: ""
                if (content.length == 0) {
                    if (id.length > 0) {
                        clipboardDone(id, false)
                    }
                    return
                }
                setClipboardData(SetClipboardDataOptions(data = content, showToast = false, success = fun(_res){
                    console.log("[s7-web] H5 复制已由原生写入剪贴板：" + content.length.toString(10) + " 字")
                    if (id.length > 0) {
                        // With an id, the page's done() shows its own toast when the caller asked
                        // for one, then runs the stored success and complete callbacks.
                        clipboardDone(id, true)
                    } else {
                        showToast(ShowToastOptions(
                            title = "复制成功",
                            icon = "none"
                        ))
                        // 否则原生层自己提示一次，避免无提示
                    }
                }
                ,
                fail = fun(err){
                    console.log("[s7-web] H5 复制原生写入失败", err)
                    if (id.length > 0) {
                        clipboardDone(id, false)
                    } else {
                        showToast(ShowToastOptions(
                            title = "复制失败，请手动复制",
                            icon = "none"
                        ))
                    }
                }
                ))
            }
            // Binds parseMessage, handleCopy and this instance into onWebMessage, so the web-view
            // handler only needs the event.
            val onMessage = fun(e: UniWebViewMessageEvent) {
                onWebMessage(parseMessage, handleCopy, __temp, e)
            }
            // Runs on the web-view loading event, in this order: token handling, then api_env
            // cleanup, then the click script and, when enabled, the back script. The cleanup sets
            // its sessionStorage flag before calling location.reload(), so the reload it triggers
            // does not repeat the cleanup.
            val onLoading = fun() {
                // 清除 H5 域旧 token；URL 带 ?token= 时把它写回 H5 域。
                evalInWebView("(function(){try{var k='token';if(window.uni&&window.uni.removeStorageSync){try{window.uni.removeStorageSync(k)}catch(e){}}try{localStorage.removeItem(k)}catch(e){}var m=(location.search||'').match(/[?&]token=([^&]+)/);if(m&&m[1]){var t=decodeURIComponent(m[1]);if(t){if(window.uni&&window.uni.setStorageSync){try{window.uni.setStorageSync(k,t)}catch(e){}}try{localStorage.setItem(k,t)}catch(e){}}}}catch(e){}})()")
                // 每个会话一次性清除 uni/localStorage 中的 api_env 类配置，有改动则重载页面。
                evalInWebView("(function(){try{if(sessionStorage.getItem('__GC_API_ENV_CLEANED')){return}var changed=false;try{var u=window.uni;if(u&&u.removeStorageSync){var v=u.getStorageSync('api_env');if(v){u.removeStorageSync('api_env');changed=true}}}catch(e1){}try{var ks=Object.keys(localStorage);for(var i=0;i<ks.length;i++){if(/api[_-]?env/i.test(ks[i])){localStorage.removeItem(ks[i]);changed=true}}}catch(e2){}sessionStorage.setItem('__GC_API_ENV_CLEANED','1');if(changed){location.reload()}}catch(e){}})()")
                // Injected on every loading event whatever bridge is set to; its
                // __GC_CLICK_GUARD__ flag keeps a page from getting a second listener. The handler
                // checks the clicked element and up to two ancestors for blocked text. When
                // tracking is on, it posts trackClick with the text cut to 30 characters and the
                // class cut to 60.
                evalInWebView(trackScript())
                // 装网页返回状态嗅探（仅 bridge 开启且需要上报时）。
                // 注入幂等（开头 if(window.__GC_BACK_TRACK__){return}），多次注入不重复。
                if (__props.bridge && __props.reportBackState) {
                    // Depth is getCurrentPages().length when available, otherwise the number of
                    // pushState calls plus one; canBack is depth > 1. For example, two pushState
                    // calls with no page stack give depth 3; one popstate brings it to 2. A
                    // popstate within 80 ms of the previous one is ignored. report runs every 400
                    // ms but posts only when the depth changes.
                    evalInWebView(backScript())
                }
            }
            // A null detail still emits error, with null as its argument. Otherwise errCode is
            // turned into a base-10 string for S7WebError_Type.
            val onError = fun(e: UniWebViewErrorEvent) {
                val detail = e.detail
                if (detail == null) {
                    emitEvent(__temp, "error", null)
                    return
                }
                emitEvent(__temp, "error", S7WebError_Type(
                    errCode = detail.errCode.toString(10),
                    errMsg = detail.errMsg,
                    fullUrl = detail.fullUrl,
                    src = detail.src
                ))
            }
            // Passes __props as the web argument so that bridge and reportTitle are read at each
            // load.
            val onLoad = fun(e: UniWebViewLoadEvent) {
                onWebLoad(__props, evalInWebView, clipboardScript, titleScript, __temp, e)
            }
            // 生成把指定 token 写入 H5 域的脚本；token 经 JSON.stringify 转义后再拼入，仅当当前页面与 url 同源时写入。
            val tokenScript = fun(token: String): String {
                // The origin check runs in the page: h is resolved against location.href, so a
                // relative url counts as the same origin. An empty token writes nothing and leaves
                // any stored value in place.
                return "(function(){try{var h=" + JSON.stringify(__props.url) + ";if(!h||new URL(h,location.href).origin!==location.origin){return}var t=" + JSON.stringify(token) + ";if(t&&t.length>0){if(window.uni&&window.uni.setStorageSync){window.uni.setStorageSync('token',t)}try{localStorage.setItem('token',t)}catch(e){}}}catch(e){}})()"
            }
            // 账号登出：清除 H5 域残留的旧 token
            val onLogout = fun() {
                console.log("[s7-web] 收到登出事件，清空 H5 token（隔离旧账号凭据）")
                // Removes the token key from both uni storage and localStorage of the page
                // currently loaded; each removal has its own try, so one failing does not skip the
                // other.
                evalInWebView("(function(){try{if(window.uni&&window.uni.removeStorageSync){window.uni.removeStorageSync('token')}}catch(e){}try{localStorage.removeItem('token')}catch(e){}})()")
            }
            // 账号变更：把当前账号 token 写回 H5 域
            val onTokenChanged = fun() {
                onAccountChanged(evalInWebView, tokenScript)
            }
            // Calling $off before each $on stops a repeated mount from registering the same
            // handler twice. This works because onLogout and onTokenChanged are the same function
            // objects on every call.
            onMounted(fun() {
                // 先按 "#s7Web" 取 WebviewContext，取不到再按 "s7Web" 取。
                webviewContext = createWebviewContext("#s7Web", null) ?: createWebviewContext("s7Web", null)
                `$off`("userLogout", onLogout)
                `$on`("userLogout", onLogout)
                `$off`("userTokenChanged", onTokenChanged)
                `$on`("userTokenChanged", onTokenChanged)
            })
            // Removes the same handler references registered at mount and drops the context, after
            // which reload does nothing and scripts go through the element lookup.
            onUnmounted(fun() {
                `$off`("userLogout", onLogout)
                `$off`("userTokenChanged", onTokenChanged)
                webviewContext = null
            })
            // unref(src) is read inside the render function, so a change to src re-renders the
            // web-view with the new address. styleObject was built once at setup and is only
            // passed along here.
            return fun(): Any? {
                return _cV(resolveComponent("web-view"), _uM("id" to "s7Web", "class" to "s7Web-content", "src" to unref(src), "bounces" to false, "webview-styles" to styleObject, "horizontal-scroll-bar-access" to false, "vertical-scroll-bar-access" to false, "onLoading" to onLoading, "onError" to onError, "onLoad" to onLoad, "onMessage" to onMessage), null, 8, _uA(
                    "src"
                ))
            }
        }
        /**
         * lazy builds the merged style map once, on first access; styles0 is a getter and builds a
         * new map on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // s7Web-content lets the web-view grow and shrink to fill its flex container from
                // a zero base size.
                return _uM("s7Web-content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The four event names that setup emits; backState carries a single Boolean.
         */
        var emits: Map<String, Any?> = _uM("error" to null, "load" to null, "message" to null, "backState" to null)
        /**
         * url is the only required prop. bridge defaults to true; progress, reportTitle and
         * reportBackState default to false; progressColor defaults to white; trackClicks and
         * blockTexts have no default.
         */
        var props = _nP(_uM("url" to _uM("type" to "String", "required" to true), "progress" to _uM("type" to "Boolean", "required" to false, "default" to false), "progressColor" to _uM("type" to "String", "required" to false, "default" to "#FFFFFF"), "bridge" to _uM("type" to "Boolean", "required" to false, "default" to true), "trackClicks" to _uM("type" to "Boolean", "required" to false), "blockTexts" to _uM("type" to "Array", "required" to false), "reportTitle" to _uM("type" to "Boolean", "required" to false, "default" to false), "reportBackState" to _uM("type" to "Boolean", "required" to false, "default" to false)))
        var propsNeedCastKeys = _uA(
            "progress",
            "progressColor",
            "bridge",
            "trackClicks",
            "reportTitle",
            "reportBackState"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the component class with the options held in the companion object. The setup wrapper
 * casts the incoming VueComponent to this class, and the second function creates one instance per
 * ComponentInternalInstance.
 */
val GenComponentsS7WebS7WebClass = CreateVueComponent(GenComponentsS7WebS7Web::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsS7WebS7Web.inheritAttrs, inject = GenComponentsS7WebS7Web.inject, props = GenComponentsS7WebS7Web.props, propsNeedCastKeys = GenComponentsS7WebS7Web.propsNeedCastKeys, emits = GenComponentsS7WebS7Web.emits, components = GenComponentsS7WebS7Web.components, styles = GenComponentsS7WebS7Web.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenComponentsS7WebS7Web.setup(props as GenComponentsS7WebS7Web, ctx)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsS7WebS7Web {
    return GenComponentsS7WebS7Web(instance)
})

/**
 * Holds the same value as GenComponentsS7WebS7WebClass, exposed as a plain JVM static field.
 */
@JvmField val genComponentsS7WebS7WebClass = GenComponentsS7WebS7WebClass

/*
 * Shows an app-update popup for a target version and runs the download-and-install flow behind it.
 * Setup derives display values from the props (the split update notes, the size label, whether a
 * target exists). downloadState moves from idle to downloading, then to done or failed, and a
 * retry goes back through idle. A non-empty url is fetched with downloadFile and handed to
 * installApk; an empty url drives a simulated progress timer instead. The popup opens itself once
 * a target version is present unless autoOpenDisabled holds it back, and the companion helpers
 * receive the setup's refs and mutable cells as parameters, so they share state with the render
 * function.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.downloadFile
import io.dcloud.uniapp.extapi.installApk
import io.dcloud.uniapp.extapi.request
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.*
import kotlin.reflect.KFunction

import uts.sdk.modules.DCloudUniInstallApk.InstallApkOptions
import uts.sdk.modules.DCloudUniInstallApk.InstallApkSuccess
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.OnProgressDownloadResult
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

/**
 * Component instance class; its property delegates read the seven declared props, and its open and
 * close members go through the functions that setup passes to expose.
 */
open class GenComponentsS7UpdatePopupS7UpdatePopup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var targetVersion: String by `$props` // 目标版本号
    open var currentVersion: String by `$props` // 当前版本号，空则不显示
    open var desc: String by `$props` // 更新内容：「\n」分段，每段一条并带 · 前缀（超过 4 条限制高度滚动）
    open var must: Boolean by `$props` // 是否强制更新：true 时无「暂不更新」按钮
    open var packageSize: String by `$props` // 包体大小，如「35.7MB」；为空时自动从 url 的 HTTP HEAD（Content-Length）读取并格式化
    open var url: String by `$props` // 安装包下载地址：留空走模拟进度；填写则 HEAD 拉包体大小（需 http），下载走 downloadFile + installApk
    open var autoOpenDisabled: Boolean by `$props` // true 时禁止自动 open，置回 false 后补开
    /**
     * Reads the function that setup registered under "open" through expose; unref unwraps it if it
     * is held in a ref. Assigning writes into the same exposed map, which replaces what callers of
     * open get.
     */
    open var open: () -> Unit
        get() {
            return unref(this.`$exposed`["open"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "open", value)
        }
    /**
     * Same pattern as open, for the "close" entry registered through expose.
     */
    open var close: () -> Unit
        get() {
            return unref(this.`$exposed`["close"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "close", value)
        }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNCHECKED_CAST")
        var setup: (props: GenComponentsS7UpdatePopupS7UpdatePopup, context: SetupContext) -> Any? = fun(props, context): Any? {
            val expose = context.expose
            // The !! throws if there is no current instance, so setup must only run during
            // component creation; emitEvent forwards its arguments to this instance's emit.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsS7UpdatePopupS7UpdatePopup
            val __renderCache = __ins.renderCache
            fun emitEvent(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val logoSrc = ref(assetPath("/static/logo.png"))
            val hasTarget = computed<Boolean>(fun(): Boolean {
                // True only for a non-empty targetVersion; this gates the popup content, auto-open
                // and startDownload.
                return props.targetVersion != null && (props.targetVersion as String).length > 0
            }
            )
            val targetVersionText = computed<String>(fun(): String {
                // Maps null to an empty string so later length checks cannot fail on a missing
                // value.
                return if (props.targetVersion == null) "" else props.targetVersion as String
            }
            )
            val currentVersionText = computed<String>(fun(): String {
                return if (props.currentVersion == null) "" else props.currentVersion as String
            }
            )
            // Size taken from the HEAD response; it stays empty until a response carries a
            // positive Content-Length.
            val packageSizeFallback = ref("")
            // Plain mutable cell, not a ref, holding the last url a HEAD request was sent for; the
            // resolver reads and updates it across calls without causing a re-render.
            val sizeResolveKey = kotlin.jvm.internal.Ref.ObjectRef<String>()
            sizeResolveKey.element = ""
            // Passed to the resolver as a KFunction, which casts it back to (Number) -> String
            // before use.
            val formatSizeText = FormatSizeTextFunction::invoke
            val sizeText = computed<String>(fun(): String {
                // An explicit packageSize always wins; only when it is empty does the HEAD result
                // show. For example, packageSize "" with a fetched "35.7MB" gives "35.7MB".
                var explicitSize = if (props.packageSize == null) "" else props.packageSize as String
                if (explicitSize.length > 0) {
                    return explicitSize
                }
                return packageSizeFallback.value as String
            }
            )
            // Built from the props, the key cell, the fallback ref and the formatter; it is called
            // only from tryAutoOpen, right after the popup opens, so the size is not fetched until
            // then.
            val resolvePackageSizeFromUrl = ResolvePackageSizeFromUrlFunction(props, sizeResolveKey, packageSizeFallback, formatSizeText)
            
            val hasCurrentVersion = computed<Boolean>(fun(): Boolean {
                // Decides whether the "当前版本" line is rendered; an empty currentVersion hides it.
                return (currentVersionText.value as String).length > 0
            }
            )
            val sizeLabel = computed<String>(fun(): String {
                if (false) {
                    return "前往 App Store 更新"
                }
                // A non-empty size gets the "约 " prefix, e.g. "35.7MB" becomes "约 35.7MB". An
                // empty size yields an empty label, which makes hasSizeLabel false and removes the
                // size text from the header.
                var size = sizeText.value as String
                if (size.length > 0) {
                    return "约 " + size
                }
                return ""
            }
            )
            val hasSizeLabel = computed<Boolean>(fun(): Boolean {
                return (sizeLabel.value as String).length > 0
            }
            )
            // 更新内容：字面 \n 与换行都作分行，过滤空行
            val descLines = computed<UTSArray<String>>(fun(): UTSArray<String> {
                val normalizedDesc = if (props.desc == null) "" else props.desc as String
                // The two-character sequence backslash-n is first turned into a real newline, so
                // both split lines. For example, "a\\nb\n\nc" becomes ["a","b","","c"] and then
                // ["a","b","c"] after filtering. Lines made only of spaces are kept, because only
                // length is checked.
                val spacedDesc = normalizedDesc.split("\\n").join("\n")
                var lines = spacedDesc.split("\n")
                var filtered = UTSArray<String>()
                var i: Number = 0
                while(i < lines.length){
                    if ((lines[i]).length > 0) {
                        filtered.push(lines[i])
                    }
                    i++
                }
                return filtered
            }
            )
            val scrollClass = computed<String>(fun(): String {
                // More than four lines adds the limit class, whose style caps the height at 130 so
                // the scroll-view scrolls; four or fewer lines grow freely.
                if (descLines.value.length > 4) {
                    return "s7UpdatePopup-body__scroll s7UpdatePopup-body__scroll--limit"
                }
                return "s7UpdatePopup-body__scroll"
            }
            )
            // 更新状态：idle 更新内容弹层 / downloading 下载进度 / done 下载完成 / failed 下载失败
            val downloadState = ref("idle")
            // Percentage from 0 to 100, written by both the simulated and the real download and
            // used as the bar width.
            val progress = ref<Number>(0)
            val percentText = computed<String>(fun(): String {
                // Rounds to two decimals. For example, 33.3333 becomes round(3333.333) = 3333,
                // divided by 100 gives 33.33, shown as "33.33".
                return (Math.round(progress.value * 100) / 100).toString(10)
            }
            )
            // Message for the failed view; only enterDownloadFailed sets it.
            val failReason = ref("")
            // url 为空时的模拟进度定时器
            val mockTimer = kotlin.jvm.internal.Ref.ObjectRef<Number?>()
            val stopMockDownload = StopMockDownloadFunction(mockTimer)::invoke
            
            val startMockDownload = StartMockDownloadFunction(mockTimer, progress, stopMockDownload, downloadState)
            
            // Stops the simulated timer before switching to failed, so an interval cannot keep
            // moving progress and later overwrite the state with done.
            val enterDownloadFailed = EnterDownloadFailedFunction(stopMockDownload, failReason, downloadState)::invoke
            
            // The real download reports errors through enterDownloadFailed and writes progress and
            // downloadState itself.
            val startRealDownload = StartRealDownloadFunction(enterDownloadFailed, progress, downloadState)
            
            // Bound to the t-popup through the ref_key/ref pair in the render function; it is null
            // before mount, so the ?. calls do nothing until then.
            val popupRef = ref<VueComponent?>(null)
            // Plain, non-reactive flag set by openPopup and cleared by closePopup; closePopup
            // skips the popup call while it is false.
            var isPopupOpen = false
            fun openPopup() {
                popupRef.value?.`$callMethod`("show")
                isPopupOpen = true
            }
            
            fun closePopup() {
                if (isPopupOpen) {
                    popupRef.value?.`$callMethod`("close")
                    isPopupOpen = false
                }
            }
            
            fun startDownload() {
                // Ignored without a target or when not idle, so repeated taps during a download
                // start nothing. Both paths set downloading and reset progress to 0 before
                // starting; a non-empty url takes the real download, otherwise the simulated one
                // runs.
                if (hasTarget.value == false || downloadState.value != "idle") {
                    return
                }
                var remoteUrl = if (props.url == null) "" else props.url as String
                if (remoteUrl.length > 0) {
                    downloadState.value = "downloading"
                    progress.value = 0
                    startRealDownload(remoteUrl)
                    return
                }
                downloadState.value = "downloading"
                progress.value = 0
                startMockDownload()
            }
            
            // Gets startDownload as a function reference, so a retry goes through the same guards
            // and path choice as the first attempt.
            val handleRetry = HandleRetryFunction(downloadState, progress, ::startDownload)
            
            fun handleDone() {
                // Clears any timer and resets to idle with progress 0, so the content view shows
                // again. The popup is closed here only when must is true.
                stopMockDownload()
                downloadState.value = "idle"
                progress.value = 0
                if (props.must) {
                    closePopup()
                }
            }
            
            // Set once the popup has opened itself. After that tryAutoOpen returns at once for the
            // rest of this instance's life, even if targetVersion changes again.
            var autoOpened = false
            // autoOpenDisabled 期间被挂起的自动打开，解除后补开
            var pendingAutoOpen = false
            fun tryAutoOpen() {
                if (autoOpened) {
                    return
                }
                // While disabled, the open is only recorded; autoOpened stays false so a later
                // attempt can still succeed.
                if (props.autoOpenDisabled == true) {
                    pendingAutoOpen = true
                    return
                }
                // Without a target nothing happens and nothing is recorded; the targetVersion
                // watcher tries again when a version arrives.
                if (hasTarget.value == true) {
                    autoOpened = true
                    openPopup()
                    resolvePackageSizeFromUrl()
                }
            }
            
            fun retryAutoOpen() {
                // Acts only if an open was held back, none has happened yet, and a target still
                // exists. It clears the pending flag before calling tryAutoOpen, which may set it
                // again if the prop is still true.
                if (pendingAutoOpen && autoOpened == false && hasTarget.value == true) {
                    pendingAutoOpen = false
                    tryAutoOpen()
                }
            }
            
            // Tries at mount and again 400 ms later; autoOpened turns the second call into a no-op
            // if the first one opened the popup.
            onMounted(fun(){
                tryAutoOpen()
                setTimeout({
                    tryAutoOpen()
                }
                , 400)
            }
            )
            watch<Boolean>(fun(): Boolean? {
                return props.autoOpenDisabled
            }
            , fun(disabled: Boolean?){
                // Any value other than true, including null, counts as enabled again and triggers
                // the deferred open.
                if (disabled != true) {
                    retryAutoOpen()
                }
            }
            )
            watch<String>(fun(): String? {
                return props.targetVersion
            }
            , fun(version: String?){
                // A non-empty version opens the popup if it has not opened itself yet. An empty or
                // null version closes an open popup, which also hides the content because
                // hasTarget becomes false.
                if ((version ?: "").length > 0) {
                    if (autoOpened == false) {
                        tryAutoOpen()
                    }
                } else {
                    if (isPopupOpen) {
                        closePopup()
                    }
                }
            }
            )
            // Lets a parent open or close the popup directly. Neither entry checks hasTarget or
            // autoOpened, so an explicit open works even while autoOpenDisabled is true.
            expose(_uM("open" to fun(){
                openPopup()
            }
            ,"close" to fun(){
                closePopup()
            }
            ))
            // Render function; it re-runs when any ref or computed it reads changes, for example
            // progress during a download.
            return fun(): Any? {
                val _component_t_button = resolveEasyComponent("t-button", GenUniModulesTuiPlusComponentsTButtonTButtonClass)
                val _component_t_popup = resolveEasyComponent("t-popup", GenUniModulesTuiPlusComponentsTPopupTPopupClass)
                // Centered popup with mask-close false, so tapping the backdrop does not dismiss
                // it; the popup's own close event is re-emitted as "close" to the parent.
                return _cV(_component_t_popup, _uM("ref_key" to "popupRef", "ref" to popupRef, "direction" to "center", "main-class" to "b-0 p-0 r-10px", "content-class" to "w-620", "mask-close" to false, "onClose" to fun(){
                    emitEvent("close")
                }
                ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        if (isTrue(hasTarget.value)) {
                            _cE("view", _uM("key" to 0), _uA(
                                if (isTrue(downloadState.value == "idle")) {
                                    _cE("view", _uM("key" to 0, "class" to "s7UpdatePopup"), _uA(
                                        _cE("view", _uM("class" to "s7UpdatePopup-hero"), _uA(
                                            _cE("view", _uM("class" to "s7UpdatePopup-hero__circle s7UpdatePopup-hero__circle--large"), null),
                                            _cE("view", _uM("class" to "s7UpdatePopup-hero__circle s7UpdatePopup-hero__circle--small"), null),
                                            _cE("image", _uM("class" to "s7UpdatePopup-hero__logo", "src" to logoSrc.value, "mode" to "aspectFit"), null, 8, _uA(
                                                "src"
                                            )),
                                            _cE("text", _uM("class" to "s7UpdatePopup-hero__title"), "发现新版本"),
                                            _cE("text", _uM("class" to "s7UpdatePopup-hero__version"), "V" + _tD(props.targetVersion), 1),
                                            if (isTrue(hasCurrentVersion.value)) {
                                                _cE("text", _uM("key" to 0, "class" to "s7UpdatePopup-hero__current"), "当前版本 V" + _tD(props.currentVersion), 1)
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        )),
                                        _cE("view", _uM("class" to "s7UpdatePopup-body"), _uA(
                                            _cE("view", _uM("class" to "s7UpdatePopup-body__head"), _uA(
                                                _cE("text", _uM("class" to "s7UpdatePopup-body__title"), "更新内容"),
                                                if (isTrue(hasSizeLabel.value)) {
                                                    _cE("text", _uM("key" to 0, "class" to "s7UpdatePopup-body__size"), _tD(sizeLabel.value), 1)
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            )),
                                            _cE("view", _uM("class" to _nC(scrollClass.value)), _uA(
                                                _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(descLines.value, fun(line, index, __index, _cached): Any {
                                                        return _cE("view", _uM("class" to "s7UpdatePopup-desc", "key" to index), _uA(
                                                            _cE("view", _uM("class" to "s7UpdatePopup-desc__dot"), null),
                                                            _cE("text", _uM("class" to "s7UpdatePopup-desc__text"), _tD(line), 1)
                                                        ))
                                                    }
                                                    ), 128)
                                                ), 4)
                                            ), 2),
                                            _cE("view", _uM("class" to "s7UpdatePopup-actions"), _uA(
                                                _cV(_component_t_button, _uM("main-class" to "w-100% h-46px bg-#121212 r-50%", "text-class" to "s-15px c-#fff sfw-800", "onClick" to fun(){
                                                    // Goes through startDownload's guards; in the idle
                                                    // view it switches the popup into the download
                                                    // branch.
                                                    startDownload()
                                                }
                                                ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        "立即更新"
                                                    )
                                                }
                                                ), "_" to 1)),
                                                if (isTrue(props.must == false)) {
                                                    _cE("text", _uM("key" to 0, "class" to "s7UpdatePopup-actions__later", "onClick" to fun(){
                                                        closePopup()
                                                    }
                                                    ), "暂不更新")
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            ))
                                        ))
                                    ))
                                } else {
                                    // Download view; its title reads 正在更新, 更新完成 or 更新失败, chosen
                                    // from downloadState.
                                    _cE("view", _uM("key" to 1, "class" to "s7UpdatePopup"), _uA(
                                        _cE("view", _uM("class" to "s7UpdatePopup-hero"), _uA(
                                            _cE("view", _uM("class" to "s7UpdatePopup-hero__circle s7UpdatePopup-hero__circle--large"), null),
                                            _cE("view", _uM("class" to "s7UpdatePopup-hero__circle s7UpdatePopup-hero__circle--small"), null),
                                            _cE("image", _uM("class" to "s7UpdatePopup-hero__logo", "src" to logoSrc.value, "mode" to "aspectFit"), null, 8, _uA(
                                                "src"
                                            )),
                                            _cE("text", _uM("class" to "s7UpdatePopup-hero__title"), _tD(if (downloadState.value == "downloading") {
                                                "正在更新"
                                            } else if (downloadState.value == "done") {
                                                "更新完成"
                                            } else {
                                                "更新失败"
                                            }), 1)
                                        )),
                                        _cE("view", _uM("class" to "s7UpdatePopup-body s7UpdatePopup-download"), _uA(
                                            if (isTrue(downloadState.value == "downloading")) {
                                                _cE("view", _uM("key" to 0), _uA(
                                                    _cE("text", _uM("class" to "s7UpdatePopup-download__percent"), _tD(percentText.value) + "%", 1),
                                                    _cE("view", _uM("class" to "s7UpdatePopup-download__bar"), _uA(
                                                        _cE("view", _uM("class" to "s7UpdatePopup-download__bar-fill", "style" to _nS(_uM("width" to progress.value + "%"))), null, 4)
                                                    )),
                                                    _cE("text", _uM("class" to "s7UpdatePopup-download__tip"), "下载完成后将自动安装，请勿关闭APP"),
                                                    _cE("view", _uM("class" to "s7UpdatePopup-actions"), _uA(
                                                        _cV(_component_t_button, _uM("main-class" to "w-100% h-46px bg-#999 r-50%", "text-class" to "s-15px c-#fff sfw-800", "loading" to true, "disabled" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                "正在下载 " + _tD(percentText.value) + "%"
                                                            )
                                                        }
                                                        ), "_" to 1))
                                                    ))
                                                ))
                                            } else if (isTrue(downloadState.value == "done")) {
                                                // Done view; the 完成 button calls handleDone to reset
                                                // the state.
                                                _cE("view", _uM("key" to 1), _uA(
                                                    _cE("text", _uM("class" to "s7UpdatePopup-download__percent"), _tD(percentText.value) + "%", 1),
                                                    _cE("view", _uM("class" to "s7UpdatePopup-download__bar"), _uA(
                                                        _cE("view", _uM("class" to "s7UpdatePopup-download__bar-fill", "style" to _nS(_uM("width" to progress.value + "%"))), null, 4)
                                                    )),
                                                    _cE("text", _uM("class" to "s7UpdatePopup-download__tip"), "新版本已就绪，请按系统提示完成安装"),
                                                    _cE("view", _uM("class" to "s7UpdatePopup-actions"), _uA(
                                                        _cV(_component_t_button, _uM("main-class" to "w-100% h-46px bg-#121212 r-50%", "text-class" to "s-15px c-#fff sfw-800", "onClick" to fun(){
                                                            handleDone()
                                                        }
                                                        ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                "完成"
                                                            )
                                                        }
                                                        ), "_" to 1))
                                                    ))
                                                ))
                                            } else {
                                                // Failed view showing failReason and a retry button;
                                                // both link texts here call closePopup, and must
                                                // only changes which label is shown.
                                                _cE("view", _uM("key" to 2), _uA(
                                                    _cE("text", _uM("class" to "s7UpdatePopup-download__tip s7UpdatePopup-download__tip--fail"), _tD(failReason.value), 1),
                                                    _cE("view", _uM("class" to "s7UpdatePopup-actions"), _uA(
                                                        _cV(_component_t_button, _uM("main-class" to "w-100% h-46px bg-#121212 r-50%", "text-class" to "s-15px c-#fff sfw-800", "onClick" to fun(){
                                                            handleRetry()
                                                        }
                                                        ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                "重新下载"
                                                            )
                                                        }
                                                        ), "_" to 1)),
                                                        if (isTrue(props.must)) {
                                                            _cE("text", _uM("key" to 0, "class" to "s7UpdatePopup-actions__later", "onClick" to fun(){
                                                                closePopup()
                                                            }
                                                            ), "稍后更新")
                                                        } else {
                                                            _cE("text", _uM("key" to 1, "class" to "s7UpdatePopup-actions__later", "onClick" to fun(){
                                                                closePopup()
                                                            }
                                                            ), "暂不更新")
                                                        }
                                                    ))
                                                ))
                                            }
                                        ))
                                    ))
                                }
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    )
                }
                ), "_" to 1), 512)
            }
        }
        
        /**
         * Formats a byte count. 1048576 bytes or more gives one-decimal MB, e.g. 37434163 /
         * 1048576 ≈ 35.70 gives "35.7MB". Below that it gives rounded KB with a floor of 1, e.g.
         * 500 bytes rounds to 0 and shows as "1KB". Note 1048575 bytes rounds to "1024KB".
         */
        fun setupLambda41GenFormatSizeTextFn(bytes: Number): String {
            if (bytes >= 1024 * 1024) {
                return (bytes / (1024 * 1024)).toFixed(1) + "MB"
            }
            return Math.max(1, Math.round(bytes / 1024)).toString(10) + "KB"
        }
        /**
         * Sends at most one HEAD request per distinct url to learn the package size, and stores
         * the formatted result in packageSizeFallback.
         */
        fun setupLambda41GenResolvePackageSizeFromUrlFn(props: GenComponentsS7UpdatePopupS7UpdatePopup, sizeResolveKey: kotlin.jvm.internal.Ref.ObjectRef<String>, packageSizeFallback: Ref<String>, formatSizeText: KFunction<String>) {
            val formatSizeText = formatSizeText as (Number) -> String
            var urlStr = if (props.url == null) "" else props.url as String
            // Only urls starting with "http" (covering http and https) are queried; empty or other
            // schemes return without a request.
            if (urlStr.length == 0 || urlStr.startsWith("http") == false) {
                return
            }
            // The same url as last time is skipped. The key is stored before the request is sent,
            // so a call made while a request is in flight also returns here.
            if (sizeResolveKey.element == urlStr) {
                return
            }
            sizeResolveKey.element = urlStr
            request<Any>(RequestOptions(url = urlStr, method = "HEAD", success = fun(res: RequestSuccess<Any>) {
                var header = res.header as UTSJSONObject
                var contentLength = ""
                var keys = UTSJSONObject.keys(header)
                var i: Number = 0
                // Header names are compared case-insensitively, so "Content-Length" and
                // "content-length" both match; the first match ends the loop.
                while(i < keys.length){
                    var key = keys[i]
                    if (key.toLowerCase() == "content-length") {
                        contentLength = header.getString(key) ?: ""
                        break
                    }
                    i++
                }
                if (contentLength.length > 0) {
                    // A value that is not numeric, or is 0, leaves the fallback unchanged, so
                    // sizeLabel stays empty.
                    var bytes = parseInt(contentLength)
                    if (isNaN(bytes).not() && bytes > 0) {
                        packageSizeFallback.value = formatSizeText(bytes)
                    }
                }
            }
            , fail = fun(_: RequestFail) {}
            ))
        }
        /**
         * Clears the interval and nulls the cell; calling it with no timer running does nothing.
         */
        fun setupLambda41GenStopMockDownloadFn(mockTimer: kotlin.jvm.internal.Ref.ObjectRef<Number?>) {
            if (mockTimer.element != null) {
                clearInterval(mockTimer.element!!)
                mockTimer.element = null
            }
        }
        /**
         * Adds 8 to progress every 300 ms: 0, 8, …, 96 after 12 ticks, and the 13th tick (about
         * 3.9 s) would reach 104, which is clamped to 100. At that point the timer stops and the
         * state becomes done.
         */
        fun setupLambda41GenStartMockDownloadFn(mockTimer: kotlin.jvm.internal.Ref.ObjectRef<Number?>, progress: Ref<Number>, stopMockDownload: KFunction<Unit>, downloadState: Ref<String>) {
            val stopMockDownload = stopMockDownload as () -> Unit
            if (mockTimer.element != null) {
                return
            }
            mockTimer.element = setInterval({
                var next = progress.value + 8
                if (next >= 100) {
                    progress.value = 100
                    stopMockDownload()
                    downloadState.value = "done"
                } else {
                    progress.value = next
                }
            }
            , 300)
        }
        /**
         * Stops the simulated timer, stores the message and switches to failed; the failed view
         * reads both refs.
         */
        fun setupLambda41GenEnterDownloadFailedFn(stopMockDownload: KFunction<Unit>, failReason: Ref<String>, downloadState: Ref<String>, reason: String) {
            val stopMockDownload = stopMockDownload as () -> Unit
            stopMockDownload()
            failReason.value = reason
            downloadState.value = "failed"
        }
        /**
         * Downloads the package from remoteUrl and, on success, installs it. Any failure ends in
         * enterDownloadFailed with a message for the user.
         */
        fun setupLambda41GenStartRealDownloadFn(enterDownloadFailed: KFunction<Unit>, progress: Ref<Number>, downloadState: Ref<String>, remoteUrl: String) {
            val enterDownloadFailed = enterDownloadFailed as (String) -> Unit
            var task = downloadFile(DownloadFileOptions(url = remoteUrl, success = { res: DownloadFileSuccess ->
                var tempPath = res.tempFilePath
                if (tempPath == null || tempPath.length == 0) {
                    enterDownloadFailed("下载失败，请检查网络后重试")
                    return@DownloadFileOptions
                }
                progress.value = 100
                installApk(InstallApkOptions(filePath = tempPath, success = { res: InstallApkSuccess ->
                    downloadState.value = "done"
                }
                , fail = { err: Any ->
                    enterDownloadFailed("安装未完成，请在系统设置中允许「安装未知应用」后重试")
                }
                ))
            }
            , fail = { err: Any ->
                enterDownloadFailed("下载失败，请检查网络后重试")
            }
            ))
            // Progress events are ignored once the state has left downloading. Values are clamped
            // to 0–100, e.g. 105 becomes 100 and -3 becomes 0.
            task.onProgressUpdate({ res: OnProgressDownloadResult ->
                if (downloadState.value != "downloading") {
                    return@onProgressUpdate
                }
                var percent = res.progress
                if (percent != null) {
                    progress.value = Math.max(0, Math.min(100, percent))
                }
            }
            )
        }
        /**
         * Acts only from failed. It resets to idle first because startDownload returns at once
         * unless the state is idle.
         */
        fun setupLambda41GenHandleRetryFn(downloadState: Ref<String>, progress: Ref<Number>, startDownload: Function0<Unit>) {
            if (downloadState.value != "failed") {
                return
            }
            downloadState.value = "idle"
            progress.value = 0
            startDownload()
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * "close" is the only declared event; it is fired when the t-popup closes.
         */
        var emits: Map<String, Any?> = _uM("close" to null)
        /**
         * Every prop is optional, with "" for the strings and false for the booleans, so the
         * component renders nothing visible until a non-empty targetVersion arrives.
         */
        var props = _nP(_uM("targetVersion" to _uM("type" to "String", "required" to false, "default" to ""), "currentVersion" to _uM("type" to "String", "required" to false, "default" to ""), "desc" to _uM("type" to "String", "required" to false, "default" to ""), "must" to _uM("type" to "Boolean", "required" to false, "default" to false), "packageSize" to _uM("type" to "String", "required" to false, "default" to ""), "url" to _uM("type" to "String", "required" to false, "default" to ""), "autoOpenDisabled" to _uM("type" to "Boolean", "required" to false, "default" to false)))
        /**
         * All seven props are listed here, so every one is cast before being read.
         */
        var propsNeedCastKeys = _uA(
            "targetVersion",
            "currentVersion",
            "desc",
            "must",
            "packageSize",
            "url",
            "autoOpenDisabled"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            // Static style table keyed by class name; the limit class holds the 130 max height
            // used by scrollClass, and the fail tip adds a red color on top of the normal tip
            // style.
            return _uM("s7UpdatePopup" to _pS(_uM("width" to "100%")), "s7UpdatePopup-hero" to _pS(_uM("position" to "relative", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "overflow" to "hidden", "paddingTop" to 32, "paddingRight" to 0, "paddingBottom" to 24, "paddingLeft" to 0, "backgroundColor" to "#F5D7A8", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "s7UpdatePopup-hero__circle" to _pS(_uM("position" to "absolute", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "backgroundColor" to "rgba(255,255,255,0.28)")), "s7UpdatePopup-hero__circle--large" to _pS(_uM("width" to 120, "height" to 120, "top" to -38, "right" to -30)), "s7UpdatePopup-hero__circle--small" to _pS(_uM("width" to 56, "height" to 56, "left" to -16, "bottom" to -18)), "s7UpdatePopup-hero__logo" to _pS(_uM("width" to 56, "height" to 56, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)), "s7UpdatePopup-hero__title" to _pS(_uM("marginTop" to 15, "fontSize" to 16, "fontWeight" to "bold", "color" to "#121212")), "s7UpdatePopup-hero__version" to _pS(_uM("marginTop" to 5, "fontSize" to 14, "fontWeight" to "bold", "color" to "#121212")), "s7UpdatePopup-hero__current" to _pS(_uM("marginTop" to 6, "fontSize" to 12, "color" to "rgba(18,18,18,0.55)")), "s7UpdatePopup-body" to _pS(_uM("paddingTop" to 18, "paddingRight" to 20, "paddingBottom" to 24, "paddingLeft" to 20, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "s7UpdatePopup-body__head" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "s7UpdatePopup-body__title" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "color" to "#121212")), "s7UpdatePopup-body__size" to _pS(_uM("fontSize" to 12, "color" to "#999999")), "s7UpdatePopup-body__scroll" to _pS(_uM("display" to "flex", "flexDirection" to "column", "width" to "100%", "marginTop" to 12, "overflow" to "hidden")), "s7UpdatePopup-body__scroll--limit" to _pS(_uM("maxHeight" to 130)), "s7UpdatePopup-desc" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start", "marginBottom" to 10)), "s7UpdatePopup-desc__dot" to _pS(_uM("width" to 6, "height" to 6, "marginTop" to 6, "marginRight" to 8, "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "backgroundColor" to "#D4B278")), "s7UpdatePopup-desc__text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 13, "lineHeight" to "18px", "color" to "#333333")), "s7UpdatePopup-actions" to _pS(_uM("marginTop" to 14)), "s7UpdatePopup-actions__later" to _pS(_uM("width" to "100%", "marginTop" to 20, "fontSize" to 13, "textAlign" to "center", "color" to "#999999")), "s7UpdatePopup-download" to _pS(_uM("paddingTop" to 26)), "s7UpdatePopup-download__percent" to _pS(_uM("width" to "100%", "fontSize" to 40, "fontWeight" to 800, "textAlign" to "center", "color" to "#121212")), "s7UpdatePopup-download__bar" to _pS(_uM("width" to "100%", "height" to 6, "marginTop" to 14, "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "backgroundColor" to "#F0F0F0", "overflow" to "hidden")), "s7UpdatePopup-download__bar-fill" to _pS(_uM("height" to "100%", "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "backgroundColor" to "#121212")), "s7UpdatePopup-download__tip" to _pS(_uM("width" to "100%", "marginTop" to 14, "fontSize" to 12, "textAlign" to "center", "color" to "#999999")), "s7UpdatePopup-download__tip--fail" to _pS(_uM("color" to "#e54d42")))
        }
        
        /**
         * Built on first access from getStyles0 and reused for every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenComponentsS7UpdatePopupS7UpdatePopup.getStyles0()
            ))
        }
        
    }
}

/**
 * Registers the component: the first factory supplies the options from the companion's fields and
 * forwards setup with props cast to this class, and the second factory creates the instance for
 * each mount.
 */
val GenComponentsS7UpdatePopupS7UpdatePopupClass = CreateVueComponent(GenComponentsS7UpdatePopupS7UpdatePopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsS7UpdatePopupS7UpdatePopup.inheritAttrs, inject = GenComponentsS7UpdatePopupS7UpdatePopup.inject, props = GenComponentsS7UpdatePopupS7UpdatePopup.props, propsNeedCastKeys = GenComponentsS7UpdatePopupS7UpdatePopup.propsNeedCastKeys, emits = GenComponentsS7UpdatePopupS7UpdatePopup.emits, components = GenComponentsS7UpdatePopupS7UpdatePopup.components, styles = GenComponentsS7UpdatePopupS7UpdatePopup.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenComponentsS7UpdatePopupS7UpdatePopup.setup(props as GenComponentsS7UpdatePopupS7UpdatePopup, ctx)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsS7UpdatePopupS7UpdatePopup {
    return GenComponentsS7UpdatePopupS7UpdatePopup(instance)
})

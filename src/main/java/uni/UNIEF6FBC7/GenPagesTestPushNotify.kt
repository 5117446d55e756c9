/*
 * Implements a push-notification test page: setup keeps a log list, the current push id and a
 * label for its source, and wires closures that read the id from a local cache through
 * readPushClientId, fetch it live through uni.getPushClientId, build a test URL from
 * config.baseUrl, open that URL with openScheme, copy the id or exit the app. onLoad reads the
 * cache, logs its length and then starts a live fetch; onShow reads the cache again. setup returns
 * a render closure that passes these callbacks and refs, by position, to renderContent, which
 * builds the navbar, the buttons, the id rows and the coloured log list. The styles in styles0 are
 * normalized once into styles, and GenPagesTestPushNotifyClass registers the page with its factory
 * and setup.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

import io.dcloud.uniapp.extapi.exit as uni_exit
import io.dcloud.uniapp.extapi.getPushClientId as uni_getPushClientId
import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import io.dcloud.uniapp.extapi.showToast as uni_showToast

import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniPush.GetPushClientIdOptions
import uts.sdk.modules.s7OpenScheme.openScheme

@Suppress("USELESS_CAST")
open class GenPagesTestPushNotify : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
	companion object {
		// Runs once per page instance; the closures below capture the refs, so the render closure
		// always reads their current values.
		var setup: (__props: GenPagesTestPushNotify) -> Any? = fun(__props): Any? {
			val __ins = getCurrentInstance()!!;
			val ctx = __ins.proxy as GenPagesTestPushNotify;
			val _cache = __ins.renderCache;
			// Delay before openBrowserThenExit quits the app; the log message there prints the
			// same number, so both stay in step.
			val AUTO_EXIT_DELAY_MS: Number = 1500;
			// Each entry's type picks the text colour through the class pn__log-text--<type>; this
			// page writes only info, success, warn and error, which all have styles in styles0.
			val logs = ref(utsArrayOf<PushTestLog_Type>());
			// 当前使用的 pushId（展示 / 复制 / 拼接测试地址）
			val pushId = ref("");
			// pushId 来源描述（实时获取 / 读本地缓存），仅用于页面提示
			val pushIdSource = ref("");
			// 两位数补零（01 / 12）
			val pad2 = fun(num: Number): String {
				// Pads to two digits, for example 7 becomes "07" and 12 stays "12".
				return if (num < 10) {
					"0" + num.toString(10)
				} else {
					"" + num.toString(10)
				}
			}
			val formatTimeNow = fun(): String {
				val d = Date();
				// Local wall-clock time, for example 9:05:03 becomes "09:05:03".
				return pad2(d.getHours()) + ":" + pad2(d.getMinutes()) + ":" + pad2(d.getSeconds());
			}
			val errorMessage = fun(err: Any): String {
				try {
					// Serializes the error object; if serialization throws, the value's
					// toString(10) is used instead.
					return JSON.stringify(err);
				} catch (e: Throwable) {
					return "" + err.toString(10);
				}
			}
			// 追加一条测试日志
			val addLog = fun(type: String, msg: String){
				// Pushes onto the array held by the ref; entries build up until the clear link
				// swaps in a new empty array.
				logs.value.push(PushTestLog_Type(
					type = type,
					msg = "[" + formatTimeNow() + "] " + msg
				));
			}
			// 拼接基于当前 pushId 的测试地址
			val buildTestUrl = fun(): String {
				val pid = pushId.value;
				// An empty id gives an empty URL, which testUrlText and openTestUrl treat as "no
				// URL yet".
				if (pid.length == 0) {
					return "";
				}
				// The id is percent-encoded, so an id "a b" yields baseUrl +
				// "/push.php?pushid=a%20b".
				return config.baseUrl + "/push.php?pushid=" + encodeURIComponent(pid);
			}
			val pushIdText = fun(): String {
				val pid = pushId.value;
				return if (pid.length == 0) "（空，先点\"重新获取 pushId\"）" else pid;
			}
			// Chooses the green (--ok) or red (--bad) variant in styles0, depending on whether an
			// id is present.
			val pushIdClass = fun(): String {
				if (pushId.value.length == 0) {
					return "pn__value pn__value--bad";
				}
				return "pn__value pn__value--ok";
			}
			val pushIdLength = fun(): String {
				return "" + pushId.value.length;
			}
			val testUrlText = fun(): String {
				val u = buildTestUrl();
				return if (u.length == 0) "（pushId 为空，暂不生成）" else u;
			}
			// 从本地缓存读取 pushId
			val refreshPushId = fun(){
				// Overwrites the id on every call, even with an empty string, and always relabels
				// the source as the cache, even over a live id.
				pushId.value = readPushClientId();
				pushIdSource.value = "本地缓存（pushService 注册所用 cid）";
			}
			// 实时获取 pushId（uni.getPushClientId）
			val fetchPushId = fun(){
				uni_getPushClientId(GetPushClientIdOptions(success = fun(res){
					// 经 JSON 往返转为 UTSJSONObject 后取 cid
					var cid: String = "";
					try {
						// Round-trips the result through JSON to get a UTSJSONObject; a parse
						// failure, a failed cast or a missing cid all end as an empty string.
						val parsed = JSON.parse(JSON.stringify(res));
						cid = (parsed as UTSJSONObject).getString("cid") ?: "";
					} catch (e: Throwable) {
						cid = "";
					}
					// Only a non-empty cid replaces the shown id; an empty one keeps the previous
					// id and logs an error.
					if (cid.length > 0) {
						pushId.value = cid;
						pushIdSource.value = "实时获取（uni.getPushClientId）";
						addLog("success", "获取 pushId 成功：" + cid);
					} else {
						addLog("error", "获取 pushId 成功但 cid 为空（推送 SDK 可能未就绪）");
					}
				}, fail = fun(err){
					// On failure the current id and source stay unchanged; only a log line is
					// added.
					addLog("error", "获取 pushId 失败：" + errorMessage(err));
				}));
			}
			// 用浏览器打开测试地址，返回是否已打开
			val openTestUrl = fun(): Boolean {
				val url = buildTestUrl();
				// Without an id it warns, shows a toast and returns false without calling
				// openScheme.
				if (url.length == 0) {
					addLog("warn", "pushId 为空，先点\"重新获取 pushId\"");
					uni_showToast(ShowToastOptions(
						title = "pushId 为空",
						icon = "none"
					));
					return false;
				}
				addLog("info", "打开浏览器：" + url);
				// openScheme reports success as a Boolean; false is logged and shown as a toast.
				val ok = openScheme(url);
				if (ok) {
					addLog("success", "已调用系统浏览器打开（无可用浏览器时会失败）");
				} else {
					addLog("error", "打开失败：openScheme 返回 false");
					uni_showToast(ShowToastOptions(
						title = "打开浏览器失败",
						icon = "none"
					));
				}
				// The result lets openBrowserThenExit skip the exit when nothing was opened.
				return ok;
			}
			val exitAppNow = fun(){
				uni_exit(null);
			}
			val openBrowser = fun(){
				// The Boolean is ignored here; errors are already logged and shown by openTestUrl.
				openTestUrl();
			}
			val openBrowserThenExit = fun(){
				val ok = openTestUrl();
				// The exit is scheduled only after a successful open, so an empty id or a failed
				// open leaves the app running.
				if (ok) {
					addLog("info", "将在 " + AUTO_EXIT_DELAY_MS.toString(10) + "ms 后退出应用；如未收到通知，请从最近任务列表划掉 App 再试");
					// The timer is never cancelled, so the app exits after the delay even if the
					// user taps something else in between.
					setTimeout(fun(){
						exitAppNow();
					}, AUTO_EXIT_DELAY_MS);
				}
			}
			val exitApp = fun(){
				addLog("info", "退出应用");
				exitAppNow();
			}
			val copyPushId = fun(){
				val pid = pushId.value;
				// Copying an empty id is refused with a warning and a toast before the clipboard
				// is touched.
				if (pid.length == 0) {
					addLog("warn", "pushId 为空，无可复制内容");
					uni_showToast(ShowToastOptions(
						title = "pushId 为空",
						icon = "none"
					));
					return;
				}
				// The clipboard call is asynchronous; its outcome appears only through the success
				// and fail log lines.
				uni_setClipboardData(SetClipboardDataOptions(
					data = pid,
					success = fun(_: SetClipboardDataSuccess){
						addLog("success", "已复制 pushId 到剪贴板");
					},
					fail = fun(err){
						addLog("error", "复制失败：" + errorMessage(err));
					}
				));
			}
			onLoad(fun(_: OnLoadOptions){
				// The cached id is shown first, so the page has a value straight away while the
				// live fetch below is still pending.
				refreshPushId();
				addLog("info", "进页：本地缓存 pushId 长度 " + pushId.value.length.toString(10));
				// 再实时获取一次 pushId
				fetchPushId();
			}
			);
			onShow(fun(){
				// Runs on every show; because refreshPushId always overwrites, a live id fetched
				// earlier is replaced by the cached value here.
				refreshPushId();
			}
			);
			// Called on each render; reading refs inside renderContent is what makes the page
			// update when they change.
			return fun(): Any {
				val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass);
				val _component_t_button = resolveEasyComponent("t-button", GenUniModulesTuiPlusComponentsTButtonTButtonClass);
				return _cV(resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass), _uM("page-status" to "normal", "page-bg-color" to "#f5f5f5"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
					// The arguments are positional and must match renderContent's order: open,
					// open-and-exit, exit, copy, live refetch, cache refresh, then the display
					// functions, the source ref, the URL text and the clear callback.
					return renderContent(_component_s7_navbar, "离线推送测试：点「打开浏览器并退出 App」，会用系统/第三方浏览器打开 push.php?pushid=当前pushId，随后自动退出应用；如需彻底离线，再从最近任务列表划掉 App。此时在浏览器里点推送即可验证通知能否送达。pushId 为空时先点「重新获取 pushId」。", _component_t_button, fun(){
						openBrowser();
					}
					, fun(){
						openBrowserThenExit();
					}
					, fun(){
						exitApp();
					}
					, fun(){
						copyPushId();
					}
					, fun(){
						// The manual refetch logs a start line first, because the result line
						// arrives later from the async callback.
						addLog("info", "开始获取 pushId（uni.getPushClientId）");
						fetchPushId();
					}
					, fun(){
						refreshPushId();
						addLog("info", "已刷新（本地缓存 pushId 长度 " + pushId.value.length.toString(10) + "）");
						uni_showToast(ShowToastOptions(
							title = "已刷新",
							icon = "none"
						));
					}
					, pushIdClass, pushIdText, pushIdLength, pushIdSource, testUrlText, fun(){
						// Assigns a new empty array rather than emptying the old one, so the ref
						// itself is updated and the list re-renders.
						logs.value = utsArrayOf();
					}
					, logs);
				}
				), "_" to 1));
			};
		}
		;
		// Normalizes styles0 once, on first access, and reuses the result afterwards.
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			));
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// The getter builds a new map on each access; the class names here must match the
				// strings used in renderContent and the class strings built in setup.
				return _uM("page-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "pn" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingTop" to 12, "paddingRight" to 15, "paddingBottom" to 30, "paddingLeft" to 15)), "pn__tip" to _pS(_uM("fontSize" to 13, "color" to "#666666", "marginBottom" to 12)), "pn__section" to _pS(_uM("display" to "flex", "flexDirection" to "column", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "marginBottom" to 12)), "pn__title" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#121212", "marginBottom" to 8)), "pn__btns" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "pn__rows" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "pn__row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start", "paddingTop" to 4, "paddingRight" to 0, "paddingBottom" to 4, "paddingLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f0f0f0")), "pn__label" to _pS(_uM("width" to 80, "fontSize" to 12, "color" to "#888888")), "pn__value" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 12, "color" to "#333333")), "pn__value--ok" to _pS(_uM("color" to "#07C160")), "pn__value--bad" to _pS(_uM("color" to "#FA5151")), "pn__log-head" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginTop" to 6, "marginBottom" to 8)), "pn__log-title" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#333333")), "pn__log-clear" to _pS(_uM("fontSize" to 13, "color" to "#409EFF", "paddingTop" to 4, "paddingRight" to 8, "paddingBottom" to 4, "paddingLeft" to 8)), "pn__log" to _pS(_uM("display" to "flex", "flexDirection" to "column", "backgroundColor" to "#1E1E1E", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)), "pn__log-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "paddingTop" to 2, "paddingRight" to 0, "paddingBottom" to 2, "paddingLeft" to 0)), "pn__log-text" to _pS(_uM("fontSize" to 11, "lineHeight" to "17px", "color" to "#E0E0E0")), "pn__log-text--info" to _pS(_uM("color" to "#E0E0E0")), "pn__log-text--success" to _pS(_uM("color" to "#67C23A")), "pn__log-text--warn" to _pS(_uM("color" to "#E6A23C")), "pn__log-text--error" to _pS(_uM("color" to "#F56C6C")));
			}
		// Builds the page tree only from its arguments: the navbar, a scroll view holding a button
		// section, an id section, a log header with a clear link and the log list.
		private fun renderContent(s7_navbar: Any, pageTip: String, t_button: Any, onOpenBrowser: () -> Unit, onOpenAndExit: () -> Unit, onExit: () -> Unit, onCopy: () -> Unit, onRefetch: () -> Unit, onRefreshCache: () -> Unit, pushIdClass: () -> String, pushIdText: () -> String, pushIdLength: () -> String, pushIdSource: Ref<String>, testUrlText: () -> String, onClearLog: () -> Unit, logs: Ref<UTSArray<PushTestLog_Type>>): UTSArray<Any> {
			return _uA(_cV(s7_navbar, _uM("title" to "通知测试")), _cE("scroll-view", _uM("class" to "page-scroll", "direction" to "vertical", "bounces" to false), _uA(_cE("view", _uM("class" to "pn"), _uA(_cE("text", _uM("class" to "pn__tip"), _tD(pageTip)), _cE("view", _uM("class" to "pn__section"), _uA(_cE("text", _uM("class" to "pn__title"), "推送测试（用第三方浏览器打开）"), _cE("view", _uM("class" to "pn__btns"), _uA(_cV(t_button, _uM("main-class" to "w-100% h-44px r-6px", "text-class" to "s-14px", "type" to "p", "onClick" to onOpenBrowser), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
				return _uA("浏览器打开推送测试页");
			}
			), "_" to 1)), _cV(t_button, _uM("main-class" to "w-100% h-44px r-6px mt-10px", "text-class" to "s-14px", "type" to "p", "onClick" to onOpenAndExit), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
				return _uA("打开浏览器并退出 App（离线测试）");
			}
			), "_" to 1)), _cV(t_button, _uM("main-class" to "w-100% h-44px r-6px mt-10px", "text-class" to "s-14px", "type" to "p", "onClick" to onExit), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
				return _uA("退出 App");
			}
			), "_" to 1)), _cV(t_button, _uM("main-class" to "w-100% h-44px r-6px mt-10px", "text-class" to "s-14px", "type" to "p", "onClick" to onCopy), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
				return _uA("复制 pushId");
			}
			), "_" to 1)), _cV(t_button, _uM("main-class" to "w-100% h-44px r-6px mt-10px", "text-class" to "s-14px", "type" to "p", "onClick" to onRefetch), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
				return _uA("重新获取 pushId（uni.getPushClientId）");
			}
			), "_" to 1)), _cV(t_button, _uM("main-class" to "w-100% h-44px r-6px mt-10px", "text-class" to "s-14px", "type" to "p", "onClick" to onRefreshCache), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
				return _uA("刷新（读本地缓存）");
			}
			), "_" to 1)))))), _cE("view", _uM("class" to "pn__section"), _uA(_cE("text", _uM("class" to "pn__title"), "当前 pushId"), _cE("view", _uM("class" to "pn__rows"), _uA(_cE("view", _uM("class" to "pn__row"), _uA(_cE("text", _uM("class" to "pn__label"), "pushId"), _cE("text", _uM("class" to _nC(pushIdClass())), _tD(pushIdText()), 3))), _cE("view", _uM("class" to "pn__row"), _uA(_cE("text", _uM("class" to "pn__label"), "长度"), _cE("text", _uM("class" to "pn__value"), _tD(pushIdLength()), 1))), _cE("view", _uM("class" to "pn__row"), _uA(_cE("text", _uM("class" to "pn__label"), "来源"), _cE("text", _uM("class" to "pn__value"), _tD(pushIdSource.value), 1))), _cE("view", _uM("class" to "pn__row"), _uA(_cE("text", _uM("class" to "pn__label"), "测试地址"), _cE("text", _uM("class" to "pn__value"), _tD(testUrlText()), 1))))))), _cE("view", _uM("class" to "pn__log-head"), _uA(_cE("text", _uM("class" to "pn__log-title"), "测试结果："), _cE("text", _uM("class" to "pn__log-clear", "onClick" to onClearLog), "清空"))), _cE("view", _uM("class" to "pn__log"), _uA(_cE(Fragment, null, RenderHelpers.renderList(logs.value, fun(item, idx, __index, _cached): Any {
				// Each log row is keyed by its index, and its class is built from the entry's
				// type.
				return _cE("view", _uM("key" to idx, "class" to "pn__log-item"), _uA(_cE("text", _uM("class" to _nC("pn__log-text pn__log-text--" + item.type)), _tD(item.msg), 3)));
			}
			), 128))))))));
		}
		// The page declares no props, emits, injections or registered components; the navbar,
		// button and page components are resolved in the render closure.
		var inheritAttrs = true;
		var inject: Map<String, Map<String, Any?>> = _uM();
		var emits: Map<String, Any?> = _uM();
		var props = _nP(_uM());
		var propsNeedCastKeys: UTSArray<String> = utsArrayOf();
		var components: Map<String, CreateVueComponent> = _uM();
	}
}

/**
 * Registers the page: the options lambda supplies the companion's static settings and styles, and
 * the last lambda creates an instance from the framework's internal instance and renderer.
 */
val GenPagesTestPushNotifyClass = CreateVueComponent(GenPagesTestPushNotify::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesTestPushNotify.inheritAttrs, inject = GenPagesTestPushNotify.inject, props = GenPagesTestPushNotify.props, propsNeedCastKeys = GenPagesTestPushNotify.propsNeedCastKeys, emits = GenPagesTestPushNotify.emits, components = GenPagesTestPushNotify.components, styles = GenPagesTestPushNotify.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        // Casts the framework's generic props object to the page type that setup expects.
        return GenPagesTestPushNotify.setup(props as GenPagesTestPushNotify)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesTestPushNotify {
    return GenPagesTestPushNotify(instance, renderer)
})

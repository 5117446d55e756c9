/*
 * Builds a diagnostic page that shows the cached device-report fields and lets a tester run
 * collection probes, with every result added to an on-screen log. The setup function holds the
 * reactive state (log entries, section cards and the IDFA probe texts) and returns the render
 * function that draws buttons, cards and the log from that state. Button handlers add timestamped
 * entries through addLog and then call refreshSections, which rebuilds every card from the device
 * object and from storage reads. The cards are snapshots: they change only when a handler, the
 * refresh button or onLoad rebuilds them.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.androidDeviceid.Device
import uts.sdk.modules.androidDeviceid.getDeviceId
import uts.sdk.modules.androidDeviceid.register
import uts.sdk.modules.s7Att.getIdfa
import uts.sdk.modules.s7Att.requestAppTracking
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Page component whose behaviour lives entirely in the companion setup; the constructor only
 * passes the instance and renderer on to Page.
 */
open class GenPagesTestReportInfo : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
	
	companion object {
		/**
		 * Runs once per page instance and keeps all state in local closures, so every handler and
		 * the returned render function share the same logs, sections and oaidRegistered for that
		 * instance.
		 */
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNCHECKED_CAST")
		var setup: (__props: GenPagesTestReportInfo) -> Any? = fun(__props): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesTestReportInfo
			val _cache = __ins.renderCache
			// How long the OAID probe waits for getDeviceId before it logs a timeout; 5000 / 1000
			// gives the 5 printed in that warning.
			val OAID_TIMEOUT_MS: Number = 5000
			val PUSH_CID_KEY = "xiaoen_push_client_id"
			val logs = ref(_uA<ReportTestLog_Type>())
			val sections = ref(_uA<InfoSection_Type>())
			// A plain captured variable rather than a ref: it lasts between taps for this page
			// instance so register() runs at most once, but it is never rendered.
			var oaidRegistered = false
			// Reactive texts that buildSections reads only inside the iOS branch; the iOS side of
			// handleFetchIdfa fills them.
			val trackingStatus = ref("未探测（点上方\"获取 IDFA\"触发）")
			val idfaResult = ref("未探测（点上方\"获取 IDFA\"触发）")
			val isAndroidPlatform = IsAndroidPlatform::invoke
			val isIosPlatform = IsIosPlatform::invoke
			val pad2 = Pad2::invoke
			val formatTime = uni.UNIEF6FBC7.formatTime(pad2)::invoke
			val addLog = uni.UNIEF6FBC7.addLog(formatTime, logs)::invoke
			val getErrorMessage = (uni.UNIEF6FBC7.getErrorMessage)::invoke
			val objToRows = ObjToRows::invoke
			val statusRow = StatusRow::invoke
			val plainRow = PlainRow::invoke
			val rowClass = RowClass::invoke
			// With the fixed platform answers above, this always yields the Android label.
			val platformLabel = computed(fun(): String {
				if (isAndroidPlatform()) {
					return "当前平台：Android（采集 OAID，无 IDFA）"
				}
				if (isIosPlatform()) {
					return "当前平台：iOS（采集 IDFA，需 ATT 授权）"
				}
				return "当前平台不产生设备标识采集"
			})
			val buildSections = uni.UNIEF6FBC7.buildSections(PUSH_CID_KEY, statusRow, isIosPlatform, plainRow, objToRows, trackingStatus, idfaResult)
			// Assigning a new array to the ref replaces the list as a whole, which makes the
			// section list re-render.
			val refreshSections = fun(){
				sections.value = buildSections()
			}
			// The report buttons run the handlers of HandleTestLaunch.kt and HandleTestSupplement.kt:
			// each posts the report, logs what was sent and answered, then rebuilds the cards.
			val handleTestLaunch = uni.UNIEF6FBC7.handleTestLaunch(addLog, refreshSections)
			val handleTestSupplement = uni.UNIEF6FBC7.handleTestSupplement(addLog, refreshSections)
			// On iOS this asks for tracking consent and the IDFA (s7-att) and shows both answers in
			// the IDFA card; elsewhere HandleFetchIdfa.kt logs that there is no IDFA.
			val handleFetchIdfa = if (isIosPlatform()) fun(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend w@{
					addLog("info", "═══════ 获取 IDFA（iOS ATT）═══════")
					trackingStatus.value = if (await(requestAppTracking())) "authorized" else "未授权"
					val idfa = await(getIdfa())
					idfaResult.value = if (idfa.length > 0) idfa else "（空）"
					addLog(if (idfa.length > 0) "success" else "warn", "[IDFA] ATT=" + trackingStatus.value + "，idfa=" + idfaResult.value)
					refreshSections()
				})
			} else uni.UNIEF6FBC7.handleFetchIdfa(addLog, refreshSections)
			// Synchronous rebuild followed by a toast, so the tester sees that the cards were
			// reread.
			val handleRefresh = fun(){
				refreshSections()
				uni_showToast(ShowToastOptions(title = "已刷新", icon = "none"))
			}
			// Calls getDeviceId directly and races its callback against a timer, logging elapsed
			// time and the returned fields.
			val handleTestOaid = fun(){
				addLog("info", "═══════ 测试1：OAID 插件（getDeviceId）═══════")
				val startMs = Date.now()
				// 回调与超时只处理先到的一个
				var done = false
				try {
					// register 只调一次
					if (!oaidRegistered) {
						addLog("info", "[test1] 调用 register()...")
						register()
						oaidRegistered = true
					} else {
						addLog("info", "[test1] register() 已调用过，跳过")
					}
					addLog("info", "[test1] 调用 getDeviceId()...")
					// On arrival, this logs the time since startMs and the full object. An empty
					// or null OAID logs a warning that lists the fallback identifiers in place of
					// the success line.
					getDeviceId(fun(data: Device){
						if (done) {
							return
						}
						done = true
						addLog("info", "[test1] 耗时: " + (Date.now() - startMs).toString(10) + "ms")
						addLog("info", "[test1] 返回对象: " + JSON.stringify(data))
						val oaid = data.OAID ?: ""
						if (oaid.length > 0) {
							addLog("success", "[test1] OAID 获取成功: ${oaid}，androidID=${data.androidID ?: ""}，brand=${data.brand ?: ""}，model=${data.model ?: ""}")
						} else {
							addLog("warn", "[test1] 获取完成但 OAID 为空，supportedOAID=${data.supportedOAID}，clientId=${data.clientId ?: ""}，pseudoID=${data.pseudoID ?: ""}，gUID=${data.GUID ?: ""}")
						}
					})
					// The timer is never cancelled. If the callback came first, the timer still
					// fires after 5000 ms and returns at once because done is already true.
					setTimeout(fun(){
						if (done) {
							return
						}
						done = true
						addLog("warn", "[test1] " + (OAID_TIMEOUT_MS / 1000).toString(10) + " 秒超时：getDeviceId 未回调")
					}, OAID_TIMEOUT_MS)
				} catch (err: Throwable) {
					// Setting done here means that, once register or getDeviceId has thrown, any
					// later callback or timeout stays silent.
					done = true
					addLog("error", "[test1] 异常: " + getErrorMessage(err))
				}
			}
			// Runs collectDevice through HandleTestCollectDevice.kt, then rebuilds the cards whether
			// or not an error was logged.
			val handleTestCollectDevice = uni.UNIEF6FBC7.handleTestCollectDevice(addLog, getErrorMessage, refreshSections)
			// Removes only the device-info storage key; the launch log id stays, as the warning
			// entry tells the tester.
			val handleClearCache = fun(){
				try {
					uni_removeStorageSync(STORAGE_KEY_AD_DEVICE_INFO)
					addLog("info", "[缓存] 已清除 " + STORAGE_KEY_AD_DEVICE_INFO)
					addLog("warn", "[缓存] launch_log_id 未清除：补报仍会带上它，如需完整首报请重启 App")
				} catch (err: Throwable) {
					addLog("error", "[缓存] 清除失败: " + getErrorMessage(err))
				}
				// Runs after both success and failure, so the raw-cache card shows "（空）" once
				// removal worked.
				refreshSections()
			}
			// Replaces the array instead of emptying it in place, which re-renders an empty log.
			val clearLogs = fun(){
				logs.value = _uA()
			}
			// Fills the cards before the first log entry, so the page never renders with an empty
			// section list after load.
			onLoad(fun(_: OnLoadOptions) {
				refreshSections()
				addLog("info", "页面已加载：本页不会自动上报，只有点\"主动测试上报\"才会发请求")
			})
			// Render function: page shell, navbar, then a vertical scroll view holding the tip,
			// the action buttons, the data cards, the collection buttons and the log.
			return fun(): Any? {
				val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
				val _component_t_button = resolveEasyComponent("t-button", GenUniModulesTuiPlusComponentsTButtonTButtonClass)
				return _cV(resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass), _uM("page-status" to "normal", "page-bg-color" to "#f5f5f5"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
					return _uA(
						_cV(_component_s7_navbar, _uM("title" to "上报信息")),
						_cE("scroll-view", _uM("class" to "page-scroll", "direction" to "vertical", "bounces" to false), _uA(
							_cE("view", _uM("class" to "ri"), _uA(
								_cE("text", _uM("class" to "ri__tip"), _tD(unref(platformLabel)), 1),
								// ── 操作按钮区
								_cE("view", _uM("class" to "ri__section"), _uA(
									_cE("text", _uM("class" to "ri__title"), "主动测试上报（只有点按钮才会发请求）"),
									_cE("view", _uM("class" to "ri__btns"), _uA(
										_cV(_component_t_button, _uM("main-class" to "w-100% h-44px r-6px", "text-class" to "s-14px", "type" to "p", "onClick" to handleTestLaunch), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
											return _uA("主动测试上报（首报：全量 device）")
										}), "_" to 1)),
										_cV(_component_t_button, _uM("main-class" to "w-100% h-44px r-6px mt-10px", "text-class" to "s-14px", "type" to "p", "onClick" to handleTestSupplement), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
											return _uA("主动测试上报（补报：带 launch_log_id）")
										}), "_" to 1)),
										_cV(_component_t_button, _uM("main-class" to "w-100% h-44px r-6px mt-10px", "text-class" to "s-14px", "type" to "p", "onClick" to handleFetchIdfa), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
											return _uA("获取 IDFA（iOS ATT 授权）")
										}), "_" to 1)),
										_cV(_component_t_button, _uM("main-class" to "w-100% h-44px r-6px mt-10px", "text-class" to "s-14px", "type" to "p", "onClick" to handleRefresh), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
											return _uA("刷新上报数据")
										}), "_" to 1))
									))
								)),
								// ── 上报字段检查（oAID / idfa / pushId 等）
								_cE(Fragment, null, RenderHelpers.renderList(unref(sections), fun(section, sIdx, __index, _cached): Any {
									return _cE("view", _uM("key" to sIdx, "class" to "ri__section"), _uA(
										_cE("text", _uM("class" to "ri__title"), _tD(section.title), 1),
										_cE("view", _uM("class" to "ri__rows"), _uA(
											_cE(Fragment, null, RenderHelpers.renderList(section.rows, fun(row, rIdx, __index, _cached): Any {
												// A row's value text gets both its content and its
												// class from data, which is why its Vue patch flag
												// is 3 (text plus class).
												return _cE("view", _uM("key" to rIdx, "class" to "ri__row"), _uA(
													_cE("text", _uM("class" to "ri__label"), _tD(row.label), 1),
													_cE("text", _uM("class" to _nC(rowClass(row.status))), _tD(row.value), 3)
												))
											}), 128)
										))
									))
								}), 128),
								// ── 采集测试（不发请求，只验证采集 + 缓存）
								_cE("view", _uM("class" to "ri__section"), _uA(
									_cE("text", _uM("class" to "ri__title"), "采集测试（只采集，不发请求）"),
									_cE("view", _uM("class" to "ri__btns"), _uA(
										_cV(_component_t_button, _uM("main-class" to "w-100% h-44px r-6px", "text-class" to "s-14px", "type" to "p", "onClick" to handleTestOaid), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
											return _uA("1. OAID 插件直连（getDeviceId）")
										}), "_" to 1)),
										_cV(_component_t_button, _uM("main-class" to "w-100% h-44px r-6px mt-10px", "text-class" to "s-14px", "type" to "p", "onClick" to handleTestCollectDevice), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
											return _uA("2. collectDevice（完整采集链路）")
										}), "_" to 1)),
										_cV(_component_t_button, _uM("main-class" to "w-100% h-44px r-6px mt-10px bg-#F56C6C", "text-class" to "s-14px c-#ffffff", "type" to "p", "onClick" to handleClearCache), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
											return _uA("清除设备缓存")
										}), "_" to 1))
									))
								)),
								// ── 日志区
								_cE("view", _uM("class" to "ri__log-head"), _uA(
									_cE("text", _uM("class" to "ri__log-title"), "测试结果："),
									_cE("text", _uM("class" to "ri__log-clear", "onClick" to clearLogs), "清空")
								)),
								_cE("view", _uM("class" to "ri__log"), _uA(
									_cE(Fragment, null, RenderHelpers.renderList(unref(logs), fun(log, lIdx, __index, _cached): Any {
										// The log type picks the colour modifier, so an unknown
										// type falls back to the base log text style.
										return _cE("view", _uM("key" to lIdx, "class" to "ri__log-item"), _uA(
											_cE("text", _uM("class" to _nC("ri__log-text ri__log-text--" + log.type)), _tD(log.msg), 3)
										))
									}), 128)
								))
							))
						))
					)
				}), "_" to 1))
			}
		}
		// Fixed platform answers: Android is always true and iOS always false. Every
		// isIosPlatform() branch below therefore takes its non-iOS side.
		fun `setup$lambda$26$gen_isAndroidPlatform_fn`(): Boolean {
			return true
		}
		fun `setup$lambda$26$gen_isIosPlatform_fn`(): Boolean {
			return false
		}
		// Zero-pads to two digits, for example 7 becomes "07" and 12 stays "12". Values of 100
		// or more are not trimmed.
		fun `setup$lambda$26$gen_pad2_fn`(n: Number): String {
			if (n < 10) {
				return "0" + n.toString(10)
			}
			return "" + n.toString(10)
		}
		// Local wall-clock time as HH:MM:SS, for example "09:05:03". It prefixes every log
		// entry.
		fun gen_formatTime_fn(pad2: KFunction<String>): String {
			val pad2 = pad2 as (Number) -> String
			val date = Date()
			return pad2(date.getHours()) + ":" + pad2(date.getMinutes()) + ":" + pad2(date.getSeconds())
		}
		// Pushes onto the reactive array in place, so the log list re-renders. The type
		// becomes a ri__log-text--type class, and only info, success, warn and error have
		// matching styles.
		fun gen_addLog_fn(formatTime: KFunction<String>, logs: Ref<UTSArray<ReportTestLog_Type>>, type: String, msg: String) {
			val formatTime = formatTime as () -> String
			logs.value.push(ReportTestLog_Type(type = type, msg = "[" + formatTime() + "] " + msg))
		}
		// Converts any thrown value to text through the uts toString helper, so the catch
		// blocks can join it onto a log message.
		fun gen_getErrorMessage_fn(err: Any): String {
			return "" + err.toString(10)
		}
		// Turns every key of a JSON object into a neutral row, so the card lists all device
		// fields and not only the ones checked above.
		fun `setup$lambda$26$gen_objToRows_fn`(obj: UTSJSONObject): UTSArray<InfoRow_Type> {
			val rows: UTSArray<InfoRow_Type> = _uA()
			val keys = UTSJSONObject.keys(obj)
			// Sorting gives a stable alphabetical row order whatever the insertion order of
			// the cache.
			keys.sort()
			var ki: Number = 0
			while(ki < keys.length){
				val k = keys.get(ki)
				val raw = obj.get(k)
				// A null field is shown as the literal text "null", so it is not mistaken for
				// an empty string.
				val value = if (raw == null) {
					"null"
				} else {
					// Nested values are serialised, so {a: {x: 2}, b: 1} yields rows a =
					// {"x":2} and b = 1.
					if (UTSAndroid.`typeof`(raw) == "object") {
						JSON.stringify(raw)
					} else {
						"" + raw.toString_number_nullable(10)
					}
				}
				rows.push(InfoRow_Type(label = k, value = value, status = ""))
				ki++
			}
			return rows
		}
		// Any non-empty value is marked "ok" and anything else "bad"; rowClass turns this
		// status into the green or red value style.
		fun `setup$lambda$26$gen_statusRow_fn`(label: String, value: String, ok: Boolean): InfoRow_Type {
			return InfoRow_Type(label = label, value = value, status = (if (ok) {
				"ok"
			} else {
				"bad"
			}))
		}
		fun `setup$lambda$26$gen_plainRow_fn`(label: String, value: String): InfoRow_Type {
			return InfoRow_Type(label = label, value = value, status = "")
		}
		// Any status other than "ok" or "bad", including the empty status of plain rows, gets
		// only the base value class.
		fun `setup$lambda$26$gen_rowClass_fn`(status: String): String {
			if (status == "ok") {
				return "ri__value ri__value--ok"
			}
			if (status == "bad") {
				return "ri__value ri__value--bad"
			}
			return "ri__value"
		}
		// Rebuilds every card from scratch in a fixed order: key-field check, full device
		// fields, the optional IDFA probe, then the raw cache string. Each call reads storage
		// again, so the result reflects the moment of the call.
		fun gen_buildSections_fn(PUSH_CID_KEY: String, statusRow: KFunction<InfoRow_Type>, isIosPlatform: KFunction<Boolean>, plainRow: KFunction<InfoRow_Type>, objToRows: KFunction<UTSArray<InfoRow_Type>>, trackingStatus: Ref<String>, idfaResult: Ref<String>): UTSArray<InfoSection_Type> {
			val statusRow = statusRow as (String, String, Boolean) -> InfoRow_Type
			val isIosPlatform = isIosPlatform as () -> Boolean
			val plainRow = plainRow as (String, String) -> InfoRow_Type
			val objToRows = objToRows as (UTSJSONObject) -> UTSArray<InfoRow_Type>
			val result: UTSArray<InfoSection_Type> = _uA()
			// [1] 上报实际使用的关键字段：核对 oAID / idfa / pushId 是否能正常获取
			val deviceInfo = device
			val savedOaid = deviceInfo.getString("oAID") ?: ""
			val savedIdfa = deviceInfo.getString("idfa") ?: ""
			val savedPushId = deviceInfo.getString("pushId") ?: ""
			val cid = readStorageString(PUSH_CID_KEY)
			val launchLogId = readStorageString(STORAGE_KEY_AD_LAUNCH_LOG_ID)
			// Each status row shows the value in green when it is non-empty. An empty value
			// shows a missing-data explanation in red instead; for example, an empty pushId
			// yields status "bad".
			val keyRows: UTSArray<InfoRow_Type> = _uA(statusRow("oAID（上报缓存）", (if ((savedOaid.length > 0)) {
				savedOaid
			} else {
				"缺失：ad_device_info 缓存中没有 oAID（获取方式有问题）"
			}), (savedOaid.length > 0)), (if (isIosPlatform()) {
				statusRow("idfa（上报缓存）", (if ((savedIdfa.length > 0)) {
					savedIdfa
				} else {
					"缺失：仅 ATT 已授权（authorized）才会写入 idfa；未授权/拒绝属正常"
				}), (savedIdfa.length > 0))
			} else {
				// Uses a plain row rather than a status row, so an always-empty idfa on
				// Android is shown neutrally and not flagged red.
				plainRow("idfa（上报缓存）", "不适用：Android 无 IDFA（用 oAID 上报），字段恒为空串")
			}), statusRow("pushId（上报缓存）", (if ((savedPushId.length > 0)) {
				savedPushId
			} else {
				"缺失：ad_device_info 缓存中没有 pushId（获取方式有问题）"
			}), (savedPushId.length > 0)), statusRow("pushService cid 缓存", (if ((cid.length > 0)) {
				cid
			} else {
				"缺失：xiaoen_push_client_id 未写入"
			}), (cid.length > 0)), statusRow("launch_log_id（补报凭据）", (if ((launchLogId.length > 0)) {
				launchLogId
			} else {
				"缺失：本次启动尚未首报成功，补报无法定位启动日志"
			}), (launchLogId.length > 0)))
			result.push(InfoSection_Type(title = "上报口径检查（oAID / idfa / pushId 与上报一致）", rows = keyRows))
			// [2] device 全量字段
			val deviceRows = objToRows(deviceInfo)
			result.push(InfoSection_Type(title = "上报设备字段（ad_device_info 缓存）", rows = deviceRows))
			// [3] IDFA 采集探测：仅 iOS 有意义（对应 s7-att：非 authorized 返回空串）
			if (isIosPlatform()) {
				val idfaRows: UTSArray<InfoRow_Type> = _uA(plainRow("requestAppTracking()", trackingStatus.value), plainRow("getIdfa() 返回", idfaResult.value), statusRow("上报缓存 idfa", (if ((savedIdfa.length > 0)) {
					savedIdfa
				} else {
					"（空）未采集/未授权 → 上报时不上报该字段"
				}), (savedIdfa.length > 0)))
				result.push(InfoSection_Type(title = "IDFA 采集探测（s7-att，iOS 合规：非 authorized 返回空串）", rows = idfaRows))
			}
			// [4] 原始缓存
			val rawCache = readStorageString(STORAGE_KEY_AD_DEVICE_INFO)
			// An empty raw cache string shows "（空）" rather than a blank cell, so a cleared
			// cache is visible at a glance.
			val cacheRows: UTSArray<InfoRow_Type> = _uA(plainRow(STORAGE_KEY_AD_DEVICE_INFO, (if (rawCache.length <= 0) {
				"（空）"
			} else {
				rawCache
			})))
			result.push(InfoSection_Type(title = "原始缓存（ad_device_info）", rows = cacheRows))
			return result
		}
		/**
		 * Normalised once on first use and cached; styles0 is the only style sheet it merges.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		/**
		 * A getter, so each read builds a new map; the lazy styles above makes that build happen
		 * only once.
		 */
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("page-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "ri" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingTop" to 12, "paddingRight" to 15, "paddingBottom" to 30, "paddingLeft" to 15)), "ri__tip" to _pS(_uM("fontSize" to 13, "color" to "#666666", "marginBottom" to 12)), "ri__section" to _pS(_uM("display" to "flex", "flexDirection" to "column", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "marginBottom" to 12)), "ri__title" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#121212", "marginBottom" to 8)), "ri__btns" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "ri__rows" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "ri__row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start", "paddingTop" to 4, "paddingRight" to 0, "paddingBottom" to 4, "paddingLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f0f0f0")), "ri__label" to _pS(_uM("width" to 130, "fontSize" to 12, "color" to "#888888")), "ri__value" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 12, "color" to "#333333")), "ri__value--ok" to _pS(_uM("color" to "#07C160")), "ri__value--bad" to _pS(_uM("color" to "#FA5151")), "ri__log-head" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginTop" to 6, "marginBottom" to 8)), "ri__log-title" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#333333")), "ri__log-clear" to _pS(_uM("fontSize" to 13, "color" to "#409EFF", "paddingTop" to 4, "paddingRight" to 8, "paddingBottom" to 4, "paddingLeft" to 8)), "ri__log" to _pS(_uM("display" to "flex", "flexDirection" to "column", "backgroundColor" to "#1E1E1E", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)), "ri__log-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "paddingTop" to 2, "paddingRight" to 0, "paddingBottom" to 2, "paddingLeft" to 0)), "ri__log-text" to _pS(_uM("fontSize" to 11, "lineHeight" to "17px", "color" to "#E0E0E0")), "ri__log-text--info" to _pS(_uM("color" to "#E0E0E0")), "ri__log-text--success" to _pS(_uM("color" to "#67C23A")), "ri__log-text--warn" to _pS(_uM("color" to "#E6A23C")), "ri__log-text--error" to _pS(_uM("color" to "#F56C6C")))
			}
		/**
		 * The page declares no props, emits, injections or local components; child components are
		 * resolved by name in the render function.
		 */
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any>> = _uM()
		var emits: Map<String, Any> = _uM()
		var props: Map<String, Map<String, Any>> = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = _uA()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}

val GenPagesTestReportInfoClass = CreateVueComponent(GenPagesTestReportInfo::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesTestReportInfo.inheritAttrs, inject = GenPagesTestReportInfo.inject, props = GenPagesTestReportInfo.props, propsNeedCastKeys = GenPagesTestReportInfo.propsNeedCastKeys, emits = GenPagesTestReportInfo.emits, components = GenPagesTestReportInfo.components, styles = GenPagesTestReportInfo.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesTestReportInfo.setup(props as GenPagesTestReportInfo)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesTestReportInfo {
    return GenPagesTestReportInfo(instance, renderer)
})

/*
 * Runs the notification settings page. It shows whether the OS lets the app post notifications. It
 * reports the device's push client ID (CID) to the server and checks that the CID is bound to the
 * logged-in account. It also toggles the server-side IM switch and a local-only personalized
 * switch, and sends a test push with a cooldown. setup creates the reactive state, binds each
 * handler to the refs it changes, registers onLoad and onShow, and returns a render function that
 * reads those refs to choose which cards and buttons appear. The companion functions do the work:
 * they read refs, await the push API calls and write results back into refs, which re-renders the
 * page. GenPagesUserNotifySettingsClass registers the page with setup, the styles and empty props.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.getAppAuthorizeSetting
import io.dcloud.uniapp.extapi.getDeviceInfo
import io.dcloud.uniapp.extapi.getPushClientId
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.openAppAuthorizeSetting
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniPush.GetPushClientIdOptions
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Page subclass with no instance state of its own; all page state lives in refs created inside
 * setup, and the constructor only forwards the instance and renderer.
 */
open class GenPagesUserNotifySettings : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
	companion object {
		/**
		 * setup runs once per page instance: it builds refs and handlers, registers the lifecycle
		 * hooks and returns the render function, so every instance closes over its own set of
		 * refs.
		 */
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (__props: GenPagesUserNotifySettings) -> Any? = fun(__props): Any? {
			// setup is invoked from the component's setup hook at the end of this file, where an
			// instance is current; the non-null assertion would throw anywhere else.
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesUserNotifySettings
			val _cache = __ins.renderCache
			// Seconds the test button stays disabled after a send; startCooldown copies it into
			// cooldown and counts down once per second.
			val COOLDOWN_SECONDS: Number = 5
			// Storage key that refreshCid writes the push client ID to and readCid reads it from;
			// a non-empty stored value lets onLoad skip asking the push service.
			val STORAGE_KEY = "xiaoen_push_client_id"
			// Sent as the appid field in both registration requests, the one in doCheckStatus and
			// the one in doReRegister.
			val PUSH_APP_ID = "YOUR_PUSH_APP_ID"
			// Storage key for the personalized switch, stored as the string on or off.
			val PERSONALIZED_KEY = "xiaoen_push_personalized"
			// Read once when setup runs and not a ref, so the seller entry stays shown or hidden
			// for the page's lifetime even if merchant status changes later.
			val merchantUser: Boolean = userStore.isMerchantUser()
			// One of loading, success or error; loadSetting sets it and the render uses it to
			// choose between the IM switch row, a retry link and a loading text.
			val pageStatus = ref<String>("loading")
			// Server push config from GetPushSetting; handleSwitchChange replaces it
			// optimistically and rowIsOn reads it to set the IM switch.
			val config = ref<UTSJSONObject>(UTSJSONObject())
			// Key of the switch whose save is in flight, or empty when none; handleSwitchChange
			// drops new changes while it is non-empty.
			val savingKey = ref<String>("")
			// The only switch row this page edits; it goes to rowIsOn and, as a one-item array, to
			// the config builders in handleSwitchChange.
			val imItem: Push_Setting_Item = Push_Setting_Item("im", "im", "IM 消息", "客服聊天消息提醒", false)
			// True only when the OS reports notificationAuthorized as authorized.
			val notifAuthorized = ref<Boolean>(false)
			// Becomes true after a successful permission read and false if the read throws;
			// sendTestPush only blocks on a missing permission when this is true.
			val notifChecked = ref<Boolean>(false)
			// Text under the permission status, shown only once notifChecked is true.
			val permTip = ref<String>("")
			val refreshNotificationPermission = SetupRefreshNotificationPermission(notifAuthorized, notifChecked, permTip)::invoke
			val goSystemSetting = SetupGoSystemSetting::invoke
			// Empty before the first check, then checking, ok or fail; the empty state renders
			// only a start-check button.
			val checkStatus = ref<String>("")
			val checkStatusText = ref<String>("")
			val checkDetail = ref<String>("")
			// Shown in the CID card: a fetching text while refreshCid waits, the CID once known,
			// or a failure text.
			val cidDisplay = ref<String>("获取中...")
			val cidObtained = ref<Boolean>(false)
			// Keeps doCheckStatus from running twice at once, since onLoad, refreshCid, both
			// buttons and doReRegister can all start it.
			val isChecking = ref<Boolean>(false)
			val currentPlatformName = SetupCurrentPlatformName::invoke
			val currentDeviceIdStr = SetupCurrentDeviceIdStr::invoke
			val readCid = SetupReadCid(STORAGE_KEY)::invoke
			val setCheckFail = SetupSetCheckFail(checkStatus, checkStatusText, checkDetail)::invoke
			val currentUid = SetupCurrentUid::invoke
			// Reports the CID to the server, then checks that the device is bound to the current account
			val doCheckStatus = SetupDoCheckStatus(isChecking, readCid, cidObtained, cidDisplay, setCheckFail, checkStatus, checkStatusText, checkDetail, currentPlatformName, currentDeviceIdStr, PUSH_APP_ID, currentUid)::invoke
			val doReRegister = SetupDoReRegister(readCid, currentPlatformName, currentDeviceIdStr, PUSH_APP_ID, doCheckStatus)::invoke
			val refreshCid = SetupRefreshCid(cidDisplay, STORAGE_KEY, cidObtained, doCheckStatus)::invoke
			val loadSetting = SetupLoadSetting(pageStatus, config)::invoke
			val rowIsOn = SetupRowIsOn(config)::invoke
			// Applies the change optimistically; reloads the server config if saving fails
			val handleSwitchChange = SetupHandleSwitchChange(savingKey, imItem, config, loadSetting)::invoke
			// Local-only switch state, loaded from storage on page load and never sent to the
			// server.
			val isPersonalized = ref<Boolean>(false)
			val loadPersonalizedSetting = SetupLoadPersonalizedSetting(isPersonalized, PERSONALIZED_KEY)::invoke
			val handlePersonalizedChange = SetupHandlePersonalizedChange(isPersonalized, PERSONALIZED_KEY)::invoke
			val navToBuyer = SetupNavToBuyer::invoke
			val navToSeller = SetupNavToSeller::invoke
			val testMsg = ref<String>("")
			val testOk = ref<Boolean>(false)
			// Seconds left before another test push; above zero it disables the button and changes
			// its label.
			val cooldown = ref<Number>(0)
			val isTesting = ref<Boolean>(false)
			// Mutable holder shared with the interval callback so a running countdown can be
			// cleared by the next startCooldown call; null when no interval is pending.
			val cooldownTimer = kotlin.jvm.internal.Ref.ObjectRef<Number>()
			// Holds the timeout that empties testMsg; sendTestPush cancels the previous one before
			// arming a new one.
			val msgClearTimer = kotlin.jvm.internal.Ref.ObjectRef<Number>()
			val startCooldown = SetupStartCooldown(cooldown, COOLDOWN_SECONDS, cooldownTimer)::invoke
			val sendTestPush = SetupSendTestPush(cooldown, isTesting, notifChecked, notifAuthorized, startCooldown, testMsg, testOk, msgClearTimer, goSystemSetting)::invoke
			// Order on load: permission state, then the switch config request (not awaited, so it
			// finishes in the background), the local personalized flag, and finally the CID path.
			onLoad(fun(_: OnLoadOptions) {
				refreshNotificationPermission()
				loadSetting()
				loadPersonalizedSetting()
				// A stored CID is shown and checked at once without asking the push service; with
				// none, refreshCid fetches one and starts the check itself on success.
				val storedCid = readCid()
				if (storedCid.length > 0) {
					cidDisplay.value = storedCid
					cidObtained.value = true
					doCheckStatus()
				}
				else {
					refreshCid()
				}
			}
			)
			// Re-reads permission each time the page is shown, so the card reflects a change made
			// in system settings after goSystemSetting.
			onShow(fun() {
				refreshNotificationPermission()
			}
			)
			// Render function: it runs again whenever a ref it read changes, and picks which cards
			// and buttons to build from the current values.
			return fun(): Any? {
				val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
				val _component_t_switch = resolveEasyComponent("t-switch", GenUniModulesTuiPlusComponentsTSwitchTSwitchClass)
				val _component_t_button = resolveEasyComponent("t-button", GenUniModulesTuiPlusComponentsTButtonTButtonClass)
				val _component_s7_page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass)
				// The page wrapper requires a token and paints a light gray background; everything
				// else goes into its default slot.
				return _cV(_component_s7_page, _uM("need-token" to true, "page-bg-color" to "#f6f6f6"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
					return _uA(
						_cV(_component_s7_navbar, _uM("title" to "通知设置")),
						_cE("scroll-view", _uM("class" to "scroll-box", "bounces" to false, "show-scrollbar" to true), _uA(
							_cE("view", _uM("class" to "ns-wrap"), _uA(
								_cE("view", _uM("class" to "ns-banner"), _uA(
									_cE("text", _uM("class" to "ns-banner__text"), "开启后，对应消息会通过手机通知栏提醒您（关闭后仅保留 App 内查看）")
								)),
								_cE("view", _uM("class" to "ns-section"), _uA(
									_cE("view", _uM("class" to "ns-section__title"), _uA(
										_cE("text", _uM("class" to "ns-section__title-text"), "系统通知权限")
									)),
									_cE("view", _uM("class" to _nC(_uA(
										"ns-perm-card",
										if (unref(notifAuthorized)) {
											"ns-perm--on"
										} else {
											"ns-perm--off"
										}
									))), _uA(
										_cE("view", _uM("class" to "ns-perm-left"), _uA(
											_cE("view", _uM("class" to "ns-perm-info"), _uA(
												_cE("text", _uM("class" to _nC(_uA(
													"ns-perm-status",
													if (unref(notifAuthorized)) {
														"ns-text-ok"
													} else {
														"ns-text-err"
													}
												))), _tD(if (unref(notifAuthorized)) {
													"已开启"
												} else {
													"未授权"
												}), 3),
												_cE("text", _uM("class" to _nC(_uA(
													"ns-perm-tip",
													if (unref(notifAuthorized)) {
														"ns-text-ok"
													} else {
														"ns-text-err"
													}
												))), _tD(if (unref(notifChecked)) {
													// Until the first successful read, a checking text
													// stands in for permTip.
													unref(permTip)
												} else {
													"权限状态检测中..."
												}), 3)
											))
										)),
										_cE("view", _uM("class" to "ns-perm-btn"), _uA(
											_cE("text", _uM("class" to "ns-perm-btn__text", "onClick" to goSystemSetting), "去设置")
										))
									), 2)
								)),
								_cE("view", _uM("class" to "ns-section"), _uA(
									_cE("view", _uM("class" to "ns-section__title"), _uA(
										_cE("text", _uM("class" to "ns-section__title-text"), "推送设备与对接状态")
									)),
									if (unref(checkStatus) == "checking") {
										// While a check runs, only the status text and detail are
										// shown, with no buttons, so the check cannot be restarted
										// from this card.
										_cE("view", _uM("key" to 0, "class" to "ns-check-card"), _uA(
											_cE("view", _uM("class" to "ns-check-info"), _uA(
												_cE("text", _uM("class" to "ns-check-status ns-text-gray"), _tD(unref(checkStatusText)), 1),
												if (unref(checkDetail).length > 0) {
													// The detail line is left out when checkDetail is
													// empty, as it is while checking.
													_cE("text", _uM("key" to 0, "class" to "ns-check-detail ns-text-gray"), _tD(unref(checkDetail)), 1)
												} else {
													_cC("v-if", true)
												}
											))
										))
									} else if (isTrue((unref(checkStatus) == "ok") || (unref(checkStatus) == "fail"))) {
										// ok and fail share one card; fail switches to error
										// colors and adds a re-register button next to Check.
										_cE("view", _uM("key" to 1, "class" to _nC(_uA(
											"ns-check-card",
											if (unref(checkStatus) == "ok") {
												"ns-check--ok"
											} else {
												"ns-check--fail"
											}
										))), _uA(
											_cE("view", _uM("class" to "ns-check-info"), _uA(
												_cE("text", _uM("class" to _nC(_uA(
													"ns-check-status",
													if (unref(checkStatus) == "ok") {
														"ns-text-ok"
													} else {
														"ns-text-err"
													}
												))), _tD(unref(checkStatusText)), 3),
												if (unref(checkDetail).length > 0) {
													_cE("text", _uM("key" to 0, "class" to _nC(_uA(
														"ns-check-detail",
														if (unref(checkStatus) == "ok") {
															"ns-text-ok"
														} else {
															"ns-text-err"
														}
													))), _tD(unref(checkDetail)), 3)
												} else {
													_cC("v-if", true)
												}
											)),
											_cE("view", _uM("class" to "ns-check-actions"), _uA(
												_cE("text", _uM("class" to "ns-action-btn", "onClick" to doCheckStatus), "检查"),
												if (unref(checkStatus) == "fail") {
													// Re-register is offered only on fail; it registers
													// the CID again and then reruns the check.
													_cE("text", _uM("key" to 0, "class" to "ns-action-btn ns-action-btn--warn", "onClick" to doReRegister), "重新注册")
												} else {
													_cC("v-if", true)
												}
											))
										), 2)
									} else {
										// Shown while checkStatus is still empty, that is before
										// any check has run, including when refreshCid failed to
										// get a CID.
										_cE("view", _uM("key" to 2, "class" to "ns-check-init"), _uA(
											_cE("text", _uM("class" to "ns-action-btn", "onClick" to doCheckStatus), "开始检查")
										))
									},
									_cE("view", _uM("class" to "ns-cid-card"), _uA(
										_cE("view", _uM("class" to "ns-cid-info"), _uA(
											_cE("text", _uM("class" to "ns-cid-label"), "设备 CID"),
											_cE("text", _uM("class" to "ns-cid-value"), _tD(unref(cidDisplay)), 1)
										)),
										_cE("text", _uM("class" to "ns-cid-refresh", "onClick" to refreshCid), "刷新")
									))
								)),
								_cE("view", _uM("class" to "ns-section"), _uA(
									_cE("view", _uM("class" to "ns-section__title"), _uA(
										_cE("text", _uM("class" to "ns-section__title-text"), "推送偏好设置")
									)),
									_cE("view", _uM("class" to "ns-entry", "onClick" to navToBuyer), _uA(
										_cE("view", _uM("class" to "ns-entry-info"), _uA(
											_cE("text", _uM("class" to "ns-entry-label"), "买家通知详细设置"),
											_cE("text", _uM("class" to "ns-entry-desc"), "买家订单及售后通知设置")
										)),
										_cE("text", _uM("class" to "ns-entry-arrow"), "›")
									)),
									if (isTrue(unref(merchantUser))) {
										// The seller entry depends on merchantUser, fixed when
										// setup ran.
										_cE("view", _uM("key" to 0, "class" to "ns-entry", "onClick" to navToSeller), _uA(
											_cE("view", _uM("class" to "ns-entry-info"), _uA(
												_cE("text", _uM("class" to "ns-entry-label"), "卖家通知详细设置"),
												_cE("text", _uM("class" to "ns-entry-desc"), "卖家订单及售后通知设置")
											)),
											_cE("text", _uM("class" to "ns-entry-arrow"), "›")
										))
									} else {
										_cC("v-if", true)
									},
									if (unref(pageStatus) == "success") {
										// The IM row appears only after the config loaded; its
										// value comes from rowIsOn, so it follows config,
										// including the optimistic change.
										_cE("view", _uM("key" to 1, "class" to "ns-entry"), _uA(
											_cE("view", _uM("class" to "ns-entry-info"), _uA(
												_cE("text", _uM("class" to "ns-entry-label"), "IM 消息"),
												_cE("text", _uM("class" to "ns-entry-desc"), "客服聊天消息提醒")
											)),
											_cV(_component_t_switch, _uM("activeClass" to "bg-#121212", "model-value" to rowIsOn(imItem), "onUpdate:modelValue" to fun(kVal: Any?) {
												// A null value is passed as false;
												// handleSwitchChange treats anything but true as
												// off.
												handleSwitchChange("im", kVal ?: false)
											}), null, 8, _uA(
												"model-value",
												"onUpdate:modelValue"
											))
										))
									} else if (unref(pageStatus) == "error") {
										// Tapping calls loadSetting again, which sets pageStatus
										// to loading and shows the loading row until the request
										// settles.
										_cE("view", _uM("key" to 2, "class" to "ns-retry-row"), _uA(
											_cE("text", _uM("class" to "ns-retry-row__text", "onClick" to loadSetting), "开关配置加载失败，点击重试")
										))
									} else {
										// Shown for loading, the initial value of pageStatus.
										_cE("view", _uM("key" to 3, "class" to "ns-retry-row"), _uA(
											_cE("text", _uM("class" to "ns-retry-row__text"), "开关配置加载中...")
										))
									},
									_cE("view", _uM("class" to "ns-entry"), _uA(
										_cE("view", _uM("class" to "ns-entry-info"), _uA(
											_cE("text", _uM("class" to "ns-entry-label"), "个性化推送"),
											_cE("text", _uM("class" to "ns-entry-desc"), "根据您的浏览偏好推荐相关内容（仅本机生效）")
										)),
										_cV(_component_t_switch, _uM("activeClass" to "bg-#121212", "model-value" to unref(isPersonalized), "onUpdate:modelValue" to handlePersonalizedChange), null, 8, _uA(
											"model-value"
										))
									))
								)),
								_cE("view", _uM("class" to "ns-section"), _uA(
									_cE("view", _uM("class" to "ns-section__title"), _uA(
										_cE("text", _uM("class" to "ns-section__title-text"), "推送测试")
									)),
									if (unref(testMsg).length > 0) {
										// The result box shows only while testMsg is non-empty;
										// sendTestPush's timeout empties it 8 seconds after the
										// latest send.
										_cE("view", _uM("key" to 0, "class" to _nC(_uA(
											"ns-test-msg",
											if (unref(testOk)) {
												"ns-test-msg--ok"
											} else {
												"ns-test-msg--fail"
											}
										))), _uA(
											_cE("text", _uM("class" to _nC(_uA(
												"ns-test-msg__text",
												if (unref(testOk)) {
													"ns-text-ok"
												} else {
													"ns-text-err"
												}
											))), _tD(unref(testMsg)), 3)
										), 2)
									} else {
										_cC("v-if", true)
									},
									_cE("view", _uM("class" to "ns-test-bar"), _uA(
										_cV(_component_t_button, _uM("main-class" to "w-100% h-44px bg-#121212 r-50%", "text-class" to "s-14px c-#fff", "disabled" to (unref(cooldown) > 0 || unref(isTesting)), "loading" to unref(isTesting), "onClick" to sendTestPush), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
											return _uA(
												_tD(if (unref(cooldown) > 0) {
													("等待 " + unref(cooldown).toString(10)) + " 秒后重试"
												} else {
													"发送测试推送"
												})
											)
										}), "_" to 1), 8, _uA(
											"disabled",
											"loading"
										))
									)),
									_cE("view", _uM("class" to "ns-test-tip"), _uA(
										_cE("text", _uM("class" to "ns-test-tip__text"), "点击后向自己发送一条真实推送，收到后点击通知可返回本页")
									))
								))
							))
						))
					)
				}), "_" to 1))
			}
		}

		/**
		 * Reads the app's authorization settings and converts them to a UTSJSONObject through a
		 * JSON round trip so notificationAuthorized can be read as a string. Only authorized
		 * counts as granted; denied and any other value, including a missing one, both leave
		 * notifAuthorized false but get different tips.
		 */
		fun `setup$lambda$9$gen_refreshNotificationPermission_fn`(notifAuthorized: Ref<Boolean>, notifChecked: Ref<Boolean>, permTip: Ref<String>) {
			try {
				val setting = JSON.parse(JSON.stringify(getAppAuthorizeSetting())) as UTSJSONObject
				val notification = setting.getString("notificationAuthorized")
				// Compares the string exactly; a null from a missing key is not authorized.
				notifAuthorized.value = notification == "authorized"
				notifChecked.value = true
				permTip.value = if (notification == "authorized") {
					"推送通知已开启，可正常接收消息提醒"
				} else if (notification == "denied") {
					"推送通知未授权，将无法接收消息提醒"
				} else {
					"推送通知未开启，请前往系统设置开启"
				}
			}
			catch (e: Throwable) {
				// On failure notifAuthorized and permTip keep their last values; only notifChecked
				// drops, which hides permTip and lets sendTestPush skip its permission prompt.
				notifChecked.value = false
			}
		}

		/**
		 * Opens the system settings page for this app without reading any result; onShow picks up
		 * a change when the user comes back.
		 */
		fun `setup$lambda$9$gen_goSystemSetting_fn`() {
			openAppAuthorizeSetting(OpenAppAuthorizeSettingOptions())
		}

		/**
		 * Returns a fixed platform value that goes into both registration requests.
		 */
		fun `setup$lambda$9$gen_currentPlatformName_fn`(): String {
			return "android"
		}

		/**
		 * Empty string when the device info has no deviceId or the call throws, so requests still
		 * go out with an empty device_id.
		 */
		fun `setup$lambda$9$gen_currentDeviceIdStr_fn`(): String {
			try {
				val info = getDeviceInfo(null)
				return info.deviceId ?: ""
			}
			catch (e: Throwable) {
				return ""
			}
		}

		/**
		 * Callers treat an empty result as no stored CID.
		 */
		fun `setup$lambda$9$gen_readCid_fn`(STORAGE_KEY: String): String {
			return readStorageString(STORAGE_KEY)
		}

		/**
		 * Moves the check card to the fail state, with status as the headline and detail as the
		 * second line. It does not touch isChecking, so callers that set the guard must reset it
		 * themselves.
		 */
		fun `setup$lambda$9$gen_setCheckFail_fn`(checkStatus: Ref<String>, checkStatusText: Ref<String>, checkDetail: Ref<String>, status: String, detail: String) {
			checkStatus.value = "fail"
			checkStatusText.value = status
			checkDetail.value = detail
		}

		/**
		 * Current user id, or 0 when no user info is stored or it has no numeric id; doCheckStatus
		 * never reports ok for 0.
		 */
		fun `setup$lambda$9$gen_currentUid_fn`(): Number {
			val user = userStore.getUserInfo()
			if (user == null) {
				return 0
			}
			return user.getNumber("id") ?: 0
		}

		/**
		 * Runs two requests in sequence: PushRegister reports CID, platform, device id and appid,
		 * then PushCheck asks where the CID is bound. ok needs both codes to be 1, a check status
		 * of ok, and a device user_id equal to the current uid, which must be positive. Example:
		 * user_id 42 with uid 42 gives ok; user_id 7 with uid 42, or both 0, gives the mismatch
		 * prompt.
		 */
		fun `setup$lambda$9$gen_doCheckStatus_fn`(isChecking: Ref<Boolean>, readCid: KFunction<String>, cidObtained: Ref<Boolean>, cidDisplay: Ref<String>, setCheckFail: KFunction<Unit>, checkStatus: Ref<String>, checkStatusText: Ref<String>, checkDetail: Ref<String>, currentPlatformName: KFunction<String>, currentDeviceIdStr: KFunction<String>, PUSH_APP_ID: String, currentUid: KFunction<Number>): UTSPromise<Unit> {
			// The bound handlers arrive as KFunction and are cast to plain function types before
			// they are called.
			val readCid = readCid as () -> String
			val setCheckFail = setCheckFail as (String, String) -> Unit
			val currentPlatformName = currentPlatformName as () -> String
			val currentDeviceIdStr = currentDeviceIdStr as () -> String
			val currentUid = currentUid as () -> Number
			return wrapUTSPromise(suspend w@{
				// Returns at once while a check is running; that caller's promise resolves with no
				// state change.
				if (isChecking.value) {
					return@w
				}
				val cid = readCid()
				// No CID: fails right away without calling the server and without setting
				// isChecking.
				if (cid.length == 0) {
					cidObtained.value = false
					cidDisplay.value = "未获取到"
					setCheckFail("未获取到设备 CID", "请点击 CID 右侧「刷新」获取")
					return@w
				}
				// Set before the first await so calls made during either request hit the guard
				// above.
				isChecking.value = true
				checkStatus.value = "checking"
				checkStatusText.value = "正在上报并检查推送状态..."
				checkDetail.value = ""
				val regParams = UTSJSONObject()
				regParams.set("push_client_id", cid)
				regParams.set("platform", currentPlatformName())
				regParams.set("device_id", currentDeviceIdStr())
				regParams.set("appid", PUSH_APP_ID)
				try {
					val regRes = await(PushRegister(regParams))
					// A non-1 code stops before PushCheck; isChecking is reset here because this
					// return skips the reset at the end.
					if (!numberEquals(regRes.code, 1)) {
						setCheckFail("上报失败", "注册请求异常，可点击「检查」重试")
						isChecking.value = false
						return@w
					}
					val checkParams = UTSJSONObject()
					checkParams.set("push_client_id", cid)
					checkParams.set("device_id", currentDeviceIdStr())
					val checkRes = await(PushCheck(checkParams))
					// data may be absent; a null data, a non-1 code or any status other than ok
					// all lead to the same re-register prompt.
					val data = checkRes.data as UTSJSONObject?
					if (numberEquals(checkRes.code, 1) && data != null && data.getString("status") == "ok") {
						val device = data.getJSON("device")
						// A missing device or user_id counts as 0, which never matches a logged-in
						// uid.
						val deviceUserId: Number = if (device == null) 0 else (device.getNumber("user_id") ?: 0)
						val uid = currentUid()
						if (numberEquals(deviceUserId, uid) && uid > 0) {
							checkStatus.value = "ok"
							checkStatusText.value = "通知对接正常"
							checkDetail.value = "推送设备已注册，服务器可正常推送通知"
						}
						else {
							setCheckFail("推送设备需重新注册", "当前账号与设备不匹配，请点击「重新注册」更新归属")
						}
					}
					else {
						setCheckFail("推送设备异常，请重新注册 CID", "点击「重新注册」完成设备注册")
					}
				}
				catch (e: Throwable) {
					// Any error thrown by either request or by the casts above ends with the
					// network failure text.
					setCheckFail("检查失败", "网络异常，请点击「检查」重试")
				}
				// Reached after success, mismatch and caught errors, so every path that set the
				// guard releases it; the early code check released it itself.
				isChecking.value = false
			})
		}

		/**
		 * Sends the same registration request as doCheckStatus but reports the outcome by toast,
		 * then on success awaits a full check to refresh the card. It does not use isChecking, so
		 * if a check is already running, the awaited doCheckStatus returns at once and the card
		 * keeps that check's result.
		 */
		fun `setup$lambda$9$gen_doReRegister_fn`(readCid: KFunction<String>, currentPlatformName: KFunction<String>, currentDeviceIdStr: KFunction<String>, PUSH_APP_ID: String, doCheckStatus: KFunction<UTSPromise<Unit>>): UTSPromise<Unit> {
			val readCid = readCid as () -> String
			val currentPlatformName = currentPlatformName as () -> String
			val currentDeviceIdStr = currentDeviceIdStr as () -> String
			val doCheckStatus = doCheckStatus as () -> UTSPromise<Unit>
			return wrapUTSPromise(suspend w@{
				val cid = readCid()
				if (cid.length == 0) {
					showToast(ShowToastOptions(title = "未获取到 CID，请先刷新", icon = "none"))
					return@w
				}
				val params = UTSJSONObject()
				params.set("push_client_id", cid)
				params.set("platform", currentPlatformName())
				params.set("device_id", currentDeviceIdStr())
				params.set("appid", PUSH_APP_ID)
				try {
					val res = await(PushRegister(params))
					if (!numberEquals(res.code, 1)) {
						// The server message is shown when present, otherwise a generic failure
						// text.
						showToast(ShowToastOptions(title = res.msg ?: "注册失败", icon = "none"))
						return@w
					}
					showToast(ShowToastOptions(title = "注册成功", icon = "success"))
					// Runs inside the same try, so a rejection from the check also ends in the
					// failure toast.
					await(doCheckStatus())
				}
				catch (e: Throwable) {
					showToast(ShowToastOptions(title = "注册失败，请重试", icon = "none"))
				}
			})
		}

		/**
		 * Asks the push service for the client ID; the function returns before the callback runs.
		 * On success the CID is saved, shown and checked. An empty or unparsable result and the
		 * fail callback both show a failure text and leave storage untouched.
		 */
		fun `setup$lambda$9$gen_refreshCid_fn`(cidDisplay: Ref<String>, STORAGE_KEY: String, cidObtained: Ref<Boolean>, doCheckStatus: KFunction<UTSPromise<Unit>>) {
			val doCheckStatus = doCheckStatus as () -> UTSPromise<Unit>
			cidDisplay.value = "获取中..."
			getPushClientId(GetPushClientIdOptions(success = fun(res) {
				var cid = ""
				try {
					// The JSON round trip turns the result into a UTSJSONObject so cid can be read
					// by name; a parse error leaves cid empty.
					val json = JSON.parse(JSON.stringify(res)) as UTSJSONObject
					cid = json.getString("cid") ?: ""
				}
				catch (e: Throwable) {}
				if (cid.length > 0) {
					setStorageSync(STORAGE_KEY, cid)
					cidDisplay.value = cid
					cidObtained.value = true
					// Not awaited; the check runs in the background and updates the card itself.
					doCheckStatus()
				}
				else {
					cidDisplay.value = "获取失败"
					cidObtained.value = false
				}
			}
			, fail = fun(err) {
				cidDisplay.value = "获取失败"
				cidObtained.value = false
			}
			))
		}

		/**
		 * Fetches the server config. Code 1 replaces config, with an absent data becoming an empty
		 * object, and marks success. Any other code or a thrown error marks error and leaves
		 * config as it was.
		 */
		fun `setup$lambda$9$gen_loadSetting_fn`(pageStatus: Ref<String>, config: Ref<UTSJSONObject>): UTSPromise<Unit> {
			return wrapUTSPromise(suspend w@{
				pageStatus.value = "loading"
				try {
					val res = await(GetPushSetting())
					if (numberEquals(res.code, 1)) {
						// A new object is assigned rather than mutated, so every render that reads
						// config sees the change.
						config.value = (res.data as UTSJSONObject?) ?: UTSJSONObject()
						pageStatus.value = "success"
					}
					else {
						pageStatus.value = "error"
					}
				}
				catch (e: Throwable) {
					console.log("[通知设置] 获取配置失败", e)
					pageStatus.value = "error"
				}
			})
		}

		/**
		 * Passes the single row as a one-item list to isItemOn together with the current config.
		 */
		fun `setup$lambda$9$gen_rowIsOn_fn`(config: Ref<UTSJSONObject>, row: Push_Setting_Item): Boolean {
			return isItemOn(_uA(
				row
			), config.value, row)
		}

		/**
		 * Optimistic save: builds the change for key from the current config and applies it to
		 * config at once, so the switch moves, then sets savingKey and saves. A non-1 code or a
		 * thrown error shows a toast and reloads the server config, which puts the switch back to
		 * the stored value. savingKey is cleared in finally so later changes are accepted again.
		 */
		fun `setup$lambda$9$gen_handleSwitchChange_fn`(savingKey: Ref<String>, imItem: Push_Setting_Item, config: Ref<UTSJSONObject>, loadSetting: KFunction<UTSPromise<Unit>>, key: String, kVal: Any?): UTSPromise<Unit> {
			val loadSetting = loadSetting as () -> UTSPromise<Unit>
			return wrapUTSPromise(suspend w@{
				// While a save is in flight, a second toggle is dropped and config is left
				// unchanged.
				if (savingKey.value != "") {
					return@w
				}
				// Only a Boolean true turns the switch on; null or any other value turns it off.
				val checked = kVal == true
				val changedMap = buildChangeMap(_uA(
					imItem
				), config.value, key, checked)
				// config is replaced before the request, so the render shows the new value while
				// saving.
				config.value = buildNextConfig(config.value, changedMap)
				// Set after the optimistic update; the guard above relies on it staying non-empty
				// until finally runs.
				savingKey.value = key
				val params = buildSaveParams(changedMap)
				try {
					try {
						val res = await(SavePushSetting(params))
						if (!numberEquals(res.code, 1)) {
							showToast(ShowToastOptions(title = "设置保存失败", icon = "none"))
							await(loadSetting())
						}
					}
					catch (e: Throwable) {
						console.log("[通知设置] 保存配置失败", e)
						showToast(ShowToastOptions(title = "网络异常，已恢复", icon = "none"))
						await(loadSetting())
					}
				}
				finally {
					savingKey.value = ""
				}
			})
		}

		/**
		 * Only the exact string on counts as enabled; a missing, empty, off or any other stored
		 * value reads as off.
		 */
		fun `setup$lambda$9$gen_loadPersonalizedSetting_fn`(isPersonalized: Ref<Boolean>, PERSONALIZED_KEY: String) {
			isPersonalized.value = readStorageString(PERSONALIZED_KEY) == "on"
		}

		/**
		 * Updates the switch before writing storage; a failed write is only logged and the ref is
		 * not reverted.
		 */
		fun `setup$lambda$9$gen_handlePersonalizedChange_fn`(isPersonalized: Ref<Boolean>, PERSONALIZED_KEY: String, kVal: Any?) {
			val checked = kVal == true
			isPersonalized.value = checked
			try {
				setStorageSync(PERSONALIZED_KEY, if (checked) {
					"on"
				} else {
					"off"
				})
			}
			catch (e: Throwable) {
				console.log("[通知设置] 个性化推送本地缓存写入失败", e)
			}
		}

		fun `setup$lambda$9$gen_navToBuyer_fn`() {
			navigateTo(NavigateToOptions(url = "/pages/user/notify-settings-buyer"))
		}

		/**
		 * Called only from the seller entry, which is rendered for merchant users.
		 */
		fun `setup$lambda$9$gen_navToSeller_fn`() {
			navigateTo(NavigateToOptions(url = "/pages/user/notify-settings-seller"))
		}

		/**
		 * Sets cooldown to COOLDOWN_SECONDS and starts a one-second interval that decrements it,
		 * clearing any earlier interval first so two timers never count down together. Example
		 * with 5: the value goes 4, 3, 2, 1, 0 over five ticks; at 0 the interval is cleared and
		 * its holder set to null.
		 */
		fun `setup$lambda$9$gen_startCooldown_fn`(cooldown: Ref<Number>, COOLDOWN_SECONDS: Number, cooldownTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>) {
			cooldown.value = COOLDOWN_SECONDS
			if (cooldownTimer.element != null) {
				clearInterval(cooldownTimer.element!!)
			}
			cooldownTimer.element = setInterval(fun() {
				cooldown.value = cooldown.value - 1
				// The check with a reset to 0 keeps the value from going negative.
				if (cooldown.value <= 0) {
					cooldown.value = 0
					if (cooldownTimer.element != null) {
						clearInterval(cooldownTimer.element!!)
						cooldownTimer.element = null
					}
				}
			}
			, 1000)
		}

		/**
		 * Sends a real IM test push to the current user, with a route back to this page. The
		 * cooldown starts before the request, so every attempt, failed or not, waits
		 * COOLDOWN_SECONDS. The outcome goes to testOk and testMsg; isTesting is cleared in
		 * finally, and a timeout then empties testMsg.
		 */
		fun `setup$lambda$9$gen_sendTestPush_fn`(cooldown: Ref<Number>, isTesting: Ref<Boolean>, notifChecked: Ref<Boolean>, notifAuthorized: Ref<Boolean>, startCooldown: KFunction<Unit>, testMsg: Ref<String>, testOk: Ref<Boolean>, msgClearTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, goSystemSetting: KFunction<Unit>): UTSPromise<Unit> {
			val startCooldown = startCooldown as () -> Unit
			val goSystemSetting = goSystemSetting as () -> Unit
			return wrapUTSPromise(suspend w@{
				// Same condition as the button's disabled state.
				if (cooldown.value > 0 || isTesting.value) {
					return@w
				}
				// Prompts only when permission was read and is missing; if the read failed,
				// notifChecked is false and the push is sent anyway. Returning here starts no
				// cooldown.
				if (notifChecked.value && !notifAuthorized.value) {
					showModal(ShowModalOptions(title = "通知权限未开启", content = "通知权限未开启，测试消息将无法送达。是否前往系统设置开启？", cancelText = "稍后", confirmText = "去设置", success = fun(res) {
						var confirm = false
						try {
							// The modal result is read through a JSON round trip; a parse error
							// counts as cancel.
							val json = JSON.parse(JSON.stringify(res)) as UTSJSONObject
							confirm = json.getBoolean("confirm") ?: false
						}
						catch (e: Throwable) {}
						if (confirm) {
							goSystemSetting()
						}
					}
					))
					return@w
				}
				startCooldown()
				testMsg.value = ""
				isTesting.value = true
				try {
					// PushTest gets a message type and the page path the notification should open.
					val res: ApiResponse<*> = await(PushTest("im", "/pages/user/notify-settings"))
					if (numberEquals(res.code, 1)) {
						testOk.value = true
						testMsg.value = "推送成功，请下拉通知消息查看是否有收到"
					}
					else {
						testOk.value = false
						testMsg.value = "发送失败：" + (res.msg ?: "请稍后重试")
					}
				}
				catch (e: Throwable) {
					console.log("[通知设置] 发送测试推送失败", e)
					testOk.value = false
					testMsg.value = "网络异常，请重试"
				}
				finally {
					isTesting.value = false
				}
				// The result message disappears after a while
				if (msgClearTimer.element != null) {
					clearTimeout(msgClearTimer.element!!)
				}
				msgClearTimer.element = setTimeout(fun() {
					testMsg.value = ""
				}
				, 8000)
			})
		}

		/**
		 * Built once on first access from styles0 and handed to the component options.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		/**
		 * A getter, so each read builds a new map; styles reads it only once.
		 */
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("scroll-box" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "ns-wrap" to _pS(_uM("width" to "100%", "paddingTop" to 12, "paddingRight" to 14, "paddingBottom" to 30, "paddingLeft" to 14, "boxSizing" to "border-box")), "ns-banner" to _pS(_uM("width" to "100%", "marginBottom" to 12, "paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "boxSizing" to "border-box", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "ns-banner__text" to _pS(_uM("fontSize" to 12, "lineHeight" to "18px", "color" to "#999999")), "ns-section" to _pS(_uM("width" to "100%", "marginBottom" to 12, "paddingTop" to 12, "paddingRight" to 14, "paddingBottom" to 12, "paddingLeft" to 14, "boxSizing" to "border-box", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "ns-section__title" to _pS(_uM("paddingBottom" to 10)), "ns-section__title-text" to _pS(_uM("fontSize" to 13, "fontWeight" to "bold", "color" to "#333333")), "ns-perm-card" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "boxSizing" to "border-box", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "ns-perm--on" to _pS(_uM("backgroundColor" to "#f0f9eb", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#b7eb8f", "borderRightColor" to "#b7eb8f", "borderBottomColor" to "#b7eb8f", "borderLeftColor" to "#b7eb8f")), "ns-perm--off" to _pS(_uM("backgroundColor" to "#fef0f0", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#f56c6c", "borderRightColor" to "#f56c6c", "borderBottomColor" to "#f56c6c", "borderLeftColor" to "#f56c6c")), "ns-perm-left" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "ns-perm-info" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "ns-perm-status" to _pS(_uM("fontSize" to 14, "fontWeight" to 500)), "ns-perm-tip" to _pS(_uM("marginTop" to 3, "fontSize" to 11, "lineHeight" to "16px")), "ns-text-ok" to _pS(_uM("color" to "#67c23a")), "ns-text-err" to _pS(_uM("color" to "#f56c6c")), "ns-text-gray" to _pS(_uM("color" to "#666666")), "ns-perm-btn" to _pS(_uM("flexShrink" to 0, "marginLeft" to 12, "paddingTop" to 6, "paddingRight" to 14, "paddingBottom" to 6, "paddingLeft" to 14, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#409eff", "borderRightColor" to "#409eff", "borderBottomColor" to "#409eff", "borderLeftColor" to "#409eff")), "ns-perm-btn__text" to _pS(_uM("fontSize" to 12, "color" to "#409eff")), "ns-check-card" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "boxSizing" to "border-box", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "ns-check--ok" to _pS(_uM("backgroundColor" to "#f0f9eb", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#b7eb8f", "borderRightColor" to "#b7eb8f", "borderBottomColor" to "#b7eb8f", "borderLeftColor" to "#b7eb8f")), "ns-check--fail" to _pS(_uM("backgroundColor" to "#fef0f0", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#f56c6c", "borderRightColor" to "#f56c6c", "borderBottomColor" to "#f56c6c", "borderLeftColor" to "#f56c6c")), "ns-check-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")), "ns-check-status" to _pS(_uM("fontSize" to 14, "fontWeight" to 500)), "ns-check-detail" to _pS(_uM("marginTop" to 3, "fontSize" to 11, "lineHeight" to "16px")), "ns-check-actions" to _pS(_uM("flexShrink" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginLeft" to 10)), "ns-action-btn" to _pS(_uM("paddingTop" to 6, "paddingRight" to 14, "paddingBottom" to 6, "paddingLeft" to 14, "marginLeft" to 8, "fontSize" to 12, "color" to "#409eff", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#409eff", "borderRightColor" to "#409eff", "borderBottomColor" to "#409eff", "borderLeftColor" to "#409eff", "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14)), "ns-action-btn--warn" to _pS(_uM("color" to "#e6a23c", "borderTopColor" to "#e6a23c", "borderRightColor" to "#e6a23c", "borderBottomColor" to "#e6a23c", "borderLeftColor" to "#e6a23c")), "ns-check-init" to _pS(_uM("width" to "100%", "display" to "flex", "justifyContent" to "center", "paddingTop" to 6, "paddingRight" to 0, "paddingBottom" to 6, "paddingLeft" to 0)), "ns-cid-card" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginTop" to 10, "paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "boxSizing" to "border-box", "backgroundColor" to "#f8f8f8", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "ns-cid-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "minWidth" to 0)), "ns-cid-label" to _pS(_uM("fontSize" to 11, "color" to "#888888")), "ns-cid-value" to _pS(_uM("marginTop" to 2, "fontSize" to 11, "color" to "#333333", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "ns-cid-refresh" to _pS(_uM("flexShrink" to 0, "marginLeft" to 10, "paddingTop" to 4, "paddingRight" to 10, "paddingBottom" to 4, "paddingLeft" to 10, "fontSize" to 12, "color" to "#409eff")), "ns-entry" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 12, "paddingRight" to 0, "paddingBottom" to 12, "paddingLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f2f2f2", "borderBottomWidth:last-child" to "medium", "borderBottomStyle:last-child" to "none", "borderBottomColor:last-child" to "#000000")), "ns-entry-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "minWidth" to 0)), "ns-entry-label" to _pS(_uM("fontSize" to 15, "color" to "#333333")), "ns-entry-desc" to _pS(_uM("marginTop" to 3, "fontSize" to 12, "color" to "#999999")), "ns-entry-arrow" to _pS(_uM("flexShrink" to 0, "marginLeft" to 10, "fontSize" to 20, "color" to "#cccccc")), "ns-retry-row" to _pS(_uM("width" to "100%", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0)), "ns-retry-row__text" to _pS(_uM("fontSize" to 12, "color" to "#999999")), "ns-test-msg" to _pS(_uM("marginBottom" to 10, "paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "ns-test-msg--ok" to _pS(_uM("backgroundColor" to "#f0f9eb", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#b7eb8f", "borderRightColor" to "#b7eb8f", "borderBottomColor" to "#b7eb8f", "borderLeftColor" to "#b7eb8f")), "ns-test-msg--fail" to _pS(_uM("backgroundColor" to "#fef0f0", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#f56c6c", "borderRightColor" to "#f56c6c", "borderBottomColor" to "#f56c6c", "borderLeftColor" to "#f56c6c")), "ns-test-msg__text" to _pS(_uM("fontSize" to 12, "lineHeight" to "18px")), "ns-test-bar" to _pS(_uM("width" to "100%", "display" to "flex", "justifyContent" to "center", "paddingTop" to 4, "paddingRight" to 0, "paddingBottom" to 4, "paddingLeft" to 0)), "ns-test-tip" to _pS(_uM("width" to "100%", "display" to "flex", "justifyContent" to "center", "marginTop" to 10)), "ns-test-tip__text" to _pS(_uM("fontSize" to 11, "color" to "#999999")))
			}
		/**
		 * Component options with no props, emits, injects or local components; the child
		 * components used in the render are resolved there with resolveEasyComponent.
		 */
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = _uA()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}

/**
 * Registers the page: the options factory supplies type page and the companion's fields, the setup
 * hook casts props to the page and calls setup, and the last function creates each page instance.
 */
val GenPagesUserNotifySettingsClass = CreateVueComponent(GenPagesUserNotifySettings::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUserNotifySettings.inheritAttrs, inject = GenPagesUserNotifySettings.inject, props = GenPagesUserNotifySettings.props, propsNeedCastKeys = GenPagesUserNotifySettings.propsNeedCastKeys, emits = GenPagesUserNotifySettings.emits, components = GenPagesUserNotifySettings.components, styles = GenPagesUserNotifySettings.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesUserNotifySettings.setup(props as GenPagesUserNotifySettings)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserNotifySettings {
    return GenPagesUserNotifySettings(instance, renderer)
})

/*
 * Shows a merchant-onboarding entry only to users whose profile does not mark them as a shop, and
 * lets them apply. When isCard is true the entry is a card with a background image; otherwise it
 * is a tab pinned to the right edge. Tapping either one opens an s7-modal whose title and
 * rich-text body come from the reactive agreement cache. Confirming the modal runs the apply flow:
 * it asks guests to log in, stops users who are already shops with a toast, and sends everyone
 * else to the application page. The modal is reached through dialogRef, and parents can open it
 * through the exposed toggleDialog.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.inject
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Instance proxy: the two props are delegated to $props, and toggleDialog reads and writes the
 * function that setup places in $exposed.
 */
open class GenComponentsS7ApplicationMerchantS7ApplicationMerchant : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    /**
     * Defaults to false (see props below), which selects the floating tab instead of the card.
     */
    open var isCard: Boolean by `$props`
    /**
     * Applied as the card's inline CSS margin only; the floating tab ignores it. Defaults to "0".
     */
    open var margin: String by `$props`
    @Suppress("UNCHECKED_CAST")
    open var toggleDialog: () -> Unit
        get() {
            // Works only after setup has run __expose; before that the "toggleDialog" entry is
            // absent and the cast has nothing to unwrap.
            return unref(this.`$exposed`["toggleDialog"]) as () -> Unit
        }
        set(value) {
            // Replaces the exposed entry, so parents calling toggleDialog afterwards get the new
            // function instead of the modal toggle.
            setRefValue(this.`$exposed`, "toggleDialog", value)
        }
    companion object {
        /**
         * Runs once per instance. It builds the reactive state and the apply logic, then returns
         * the render function, which reruns whenever the reactive values it reads change.
         */
        var setup: (__props: GenComponentsS7ApplicationMerchantS7ApplicationMerchant, __setupCtx: SetupContext) -> Any? = fun(__props: GenComponentsS7ApplicationMerchantS7ApplicationMerchant, __setupCtx: SetupContext): Any? {
            val __expose = __setupCtx.expose
            // The non-null assertion holds only while setup runs synchronously inside component
            // creation.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsS7ApplicationMerchantS7ApplicationMerchant
            val _cache = __ins.renderCache
            val bgUrl = assetPath("/static/icons/user_join_bg.png")
            // The no-op default means that when no ancestor provides showLoginPopup, a guest who
            // confirms the modal sees nothing happen.
            val showLoginPopup = inject("showLoginPopup", fun() {})
            // 获取是否为入驻商家
            val isShopUser = computed(fun(): Number {
                // When userInfo is null or getNumber yields null, the value is 0, so unknown users
                // count as non-merchants and see the entry. Any non-zero value hides the entry,
                // but only exactly 1 blocks the apply flow. For example, is_shop = 2 renders
                // nothing, yet toApply would still navigate.
                return userStore.userInfo?.getNumber("is_shop") ?: 0
            }
            )
            // 入驻协议数据
            val agreement = computed(fun(): Common_Agreement_Type {
                // Reading agreementCache inside the computed makes it track cache updates. The
                // empty fallback keeps agreement.value non-null, so readers only have to handle
                // null fields.
                return agreementCache.value ?: Common_Agreement_Type()
            }
            )
            // A one-time, non-reactive snapshot used only for the trace log; later cache updates
            // are not logged here.
            val cachedAgreement = agreementCache.value
            logBootTrace("入驻组件读取协议缓存", if (cachedAgreement == null) "无缓存" else "有缓存 | title=" + (cachedAgreement.title ?: ""))
            // 实时响应 agreement 变化，动态获取标题
            val agreementTitle = computed(fun(): String {
                // A missing title falls back to a fixed default, so the modal header is never
                // empty.
                return agreement.value.title ?: "入驻说明"
            }
            )
            // Filled by the "ref" binding on the s7-modal during render; it stays null until the
            // modal has mounted.
            val dialogRef = ref<VueComponent?>(null)
            val toggleDialog = fun() {
                // Calls the modal's method by the name "toggle"; the ?. makes a call made before
                // mount do nothing.
                dialogRef.value?.`$callMethod`("toggle")
            }
            // The checks run in a fixed order (login, then shop status, then navigation), so
            // guests are asked to log in before their shop status is looked at.
            fun gen_toApply_fn() {
                if (!userStore.isLogin()) {
                    showLoginPopup()
                    return
                }
                // 判断用户是否已申请
                if (numberEquals(isShopUser.value, 1)) {
                    showToast(ShowToastOptions(title = "您已入驻，无需申请", icon = "none"))
                    return
                }
                // 跳转至商家入驻申请页面
                navigateTo(NavigateToOptions(url = "/pages/application/merchant"))
            }
            // A function reference, so the render closure below always calls the same apply logic.
            val toApply = ::gen_toApply_fn
            // Only toggleDialog is exposed; toApply and the rest of the state stay private to this
            // closure.
            __expose(_uM("toggleDialog" to toggleDialog))
            return fun(): Any? {
                // Both components are resolved on each render pass; s7-modal is bound directly to
                // its class instead of through the components map.
                val _component_rich_text = resolveComponent("rich-text")
                val _component_s7_modal = resolveEasyComponent("s7-modal", GenComponentsS7ModalS7ModalClass)
                return _cE(
                    Fragment,
                    null,
                    _uA(
                        renderSlot(_ctx.`$slots`, "default", _uO()) {
                            _uA(
                                if (isTrue(_ctx.isCard && numberEquals(unref(isShopUser), 0))) {
                                    // Patch flag 4 marks only the style, which carries the margin
                                    // prop, as dynamic on this node.
                                    _cE(
                                        "view",
                                        _uM(
                                            "key" to 0,
                                            "class" to "s7ApplicationMerchant-card",
                                            "style" to _nS(_uM("margin" to _ctx.margin))
                                        ),
                                        _uA(
                                            _cE("image", _uM("class" to "s7ApplicationMerchant-card__bg", "src" to unref(bgUrl), "mode" to "aspectFill"), null, 8, _uA("src")),
                                            _cE(
                                                "view",
                                                _uM("class" to "s7ApplicationMerchant-card__content"),
                                                _uA(
                                                    _cE(
                                                        "view",
                                                        _uM("class" to "s7ApplicationMerchant-card__info"),
                                                        _uA(
                                                            _cE("text", _uM("class" to "s7ApplicationMerchant-card__title"), _tD(unref(agreement)?.title ?: "坐在家里就能开档口"), 1),
                                                            _cE("text", _uM("class" to "s7ApplicationMerchant-card__desc"), "千万用户等你来供货")
                                                        )
                                                    ),
                                                    _cE(
                                                        "view",
                                                        _uM(
                                                            "class" to "s7ApplicationMerchant-card__btn",
                                                            "onClick" to fun(){
                                                                // Opens the agreement modal instead of navigating
                                                                // directly, so the user reads the terms before
                                                                // applying.
                                                                toggleDialog()
                                                            }
                                                        ),
                                                        _uA(
                                                            _cE("text", _uM("class" to "s7ApplicationMerchant-card__btn-text"), "申请入驻")
                                                        ),
                                                        8,
                                                        _uA("onClick")
                                                    )
                                                )
                                            )
                                        ),
                                        4
                                    )
                                } else {
                                    // Reached only when isCard is false. Shop users get nothing,
                                    // in either layout.
                                    if (numberEquals(unref(isShopUser), 0)) {
                                        _cE(
                                            "view",
                                            _uM(
                                                "key" to 1,
                                                "class" to "s7ApplicationMerchant-fixed",
                                                "onClick" to fun(){
                                                    toggleDialog()
                                                }
                                            ),
                                            _uA(
                                                _cE("text", _uM("class" to "s7ApplicationMerchant-fixed__text"), "申请供货")
                                            ),
                                            8,
                                            _uA("onClick")
                                        )
                                    } else {
                                        // A comment node holds the slot position when nothing is
                                        // shown, keeping the child array the same shape across
                                        // renders.
                                        _cC("v-if", true)
                                    }
                                }
                            )
                        },
                        _cV(
                            _component_s7_modal,
                            _uM(
                                "ref_key" to "dialogRef",
                                "ref" to dialogRef,
                                "title" to unref(agreementTitle),
                                "onConfirm" to fun(){
                                    // Confirming the modal is the only path into the apply flow.
                                    toApply()
                                }
                            ),
                            _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // The agreement content is placed as-is inside a div with a fixed
                                // colour and font size; a null content shows a placeholder text
                                // instead.
                                return _uA(
                                    _cV(_component_rich_text, _uM("nodes" to "<div style='color: #121212; font-size: 14px;'>" + (unref(agreement)?.content ?: "暂无说明") + "</div>"), null, 8, _uA("nodes"))
                                )
                            }), "_" to 1),
                            8,
                            _uA("title", "onConfirm")
                        )
                    ),
                    64
                )
            }
        }
        /**
         * Component options read by the registration factory at the end of this document.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Both props are optional: isCard defaults to false and margin to "0".
         */
        var props = _nP(_uM("isCard" to _uM("type" to "Boolean", "required" to false, "default" to false), "margin" to _uM("type" to "String", "required" to false, "default" to "0")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "isCard",
            "margin"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Normalized lazily, once, and shared by every instance of this class.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The fixed tab sits absolutely positioned at the right edge, 300rpx from the
                // bottom, with only its left corners rounded. The card stacks its content (zIndex
                // 1) above the full-size background image.
                return _uM("s7ApplicationMerchant-fixed" to _pS(_uM("position" to "absolute", "right" to 0, "bottom" to "300rpx", "width" to "140rpx", "height" to "88rpx", "backgroundColor" to "rgba(255,255,255,0.8)", "boxShadow" to "0 0 6px 1px rgba(0, 0, 0, 0.46)", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to 0, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to "44rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 2)), "s7ApplicationMerchant-fixed__text" to _pS(_uM("fontSize" to 14, "color" to "#4A90E2", "fontWeight" to "bold")), "s7ApplicationMerchant-card" to _pS(_uM("position" to "relative", "height" to 80, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "s7ApplicationMerchant-card__bg" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%")), "s7ApplicationMerchant-card__content" to _pS(_uM("position" to "relative", "zIndex" to 1, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15, "height" to "100%")), "s7ApplicationMerchant-card__info" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "s7ApplicationMerchant-card__title" to _pS(_uM("fontSize" to "28rpx", "fontWeight" to "bold", "color" to "#F5D7A8")), "s7ApplicationMerchant-card__desc" to _pS(_uM("marginTop" to "16rpx", "fontSize" to "24rpx", "color" to "#999999")), "s7ApplicationMerchant-card__btn" to _pS(_uM("width" to "170rpx", "height" to "60rpx", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#F5D7A8")), "s7ApplicationMerchant-card__btn-text" to _pS(_uM("fontSize" to "24rpx", "fontWeight" to "bold", "color" to "#131313")), "s7ApplicationMerchant-dialog__scroll" to _pS(_uM("width" to "100%", "maxHeight" to "400rpx")))
            }
    }
}

/**
 * Registers the component with an options factory and an instance factory; the options are taken
 * from the companion object's fields.
 */
val GenComponentsS7ApplicationMerchantS7ApplicationMerchantClass = CreateVueComponent(GenComponentsS7ApplicationMerchantS7ApplicationMerchant::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsS7ApplicationMerchantS7ApplicationMerchant.inheritAttrs, inject = GenComponentsS7ApplicationMerchantS7ApplicationMerchant.inject, props = GenComponentsS7ApplicationMerchantS7ApplicationMerchant.props, propsNeedCastKeys = GenComponentsS7ApplicationMerchantS7ApplicationMerchant.propsNeedCastKeys, emits = GenComponentsS7ApplicationMerchantS7ApplicationMerchant.emits, components = GenComponentsS7ApplicationMerchantS7ApplicationMerchant.components, styles = GenComponentsS7ApplicationMerchantS7ApplicationMerchant.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        // The cast holds because the instance factory below always creates this class.
        return GenComponentsS7ApplicationMerchantS7ApplicationMerchant.setup(props as GenComponentsS7ApplicationMerchantS7ApplicationMerchant, ctx)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsS7ApplicationMerchantS7ApplicationMerchant {
    // Called for each mount; it only wraps the internal instance, while all state is built later
    // in setup.
    return GenComponentsS7ApplicationMerchantS7ApplicationMerchant(instance)
})

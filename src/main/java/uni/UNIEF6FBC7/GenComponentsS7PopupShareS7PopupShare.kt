/*
 * A bottom-sheet share popup for one goods item, with actions to share to WeChat friends, share
 * the item's text and images as material, or save its images to the phone album. Setup keeps a ref
 * to the inner t-popup, builds click handlers that read the `item` prop when they run, and exposes
 * `show` to parents as "toggle". The render function draws the item row only when `item` is set,
 * then an action grid and a cancel button. Saving runs asynchronously after an "album" permission
 * check, and the `isSaving` flag blocks repeat taps while a save is running.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The component instance type; its two properties are views onto the framework's props map and
 * exposed map, not fields of their own.
 */
open class GenComponentsS7PopupShareS7PopupShare : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Backed by `$props`, so it is null whenever the parent passes no item, since the prop's
     * default is null.
     */
    open var item: GoodsList_Type?
        get() {
            return this.`$props`["item"] as GoodsList_Type?
        }
        set(value) {
            this.`$props`["item"] = value
        }
    /**
     * Backed by `$exposed`, which setup fills with `show` through its expose call, so this holds a
     * usable function only after setup has run.
     */
    open var toggle: () -> Unit
        get() {
            return unref(this.`$exposed`["toggle"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "toggle", value)
        }
    companion object {
        /**
         * Runs once per instance: it wires the handlers and returns the render function the
         * framework calls on each re-render.
         */
        var setup: (__props: GenComponentsS7PopupShareS7PopupShare, __ctx: SetupContext) -> Any? = fun(
            __props: GenComponentsS7PopupShareS7PopupShare,
            __ctx: SetupContext
        ): Any? {
            val __expose = __ctx.expose
            val __ins = getCurrentInstance()!!
            // The proxy is read inside the render function so that `item` is looked up on each
            // render rather than captured once.
            val _ctx = __ins.proxy as GenComponentsS7PopupShareS7PopupShare
            val _cache = __ins.renderCache
            // Filled by the t-popup itself through the "ref"/"ref_key" props in render; it stays
            // null until the popup is mounted.
            val popupRef = ref<Any?>(null)
            // Asks the popup to show itself; exposed to the parent as "toggle"
            val show = fun() {
                // If the popup is not mounted yet, the safe call turns this into a no-op.
                val p = popupRef.value as VueComponent?
                p?.`$callMethod`("show")
            }
            // Bound to the popup's onClose, so closing the sheet is re-emitted to this component's
            // parent as "close".
            val close = fun() {
                emitEvent(__ins, "close")
            }
            // Used by the cancel button: it calls `show` and then emits "close" for the parent to
            // handle.
            val showAndClose = fun() {
                show()
                emitEvent(__ins, "close")
            }
            // Calls `show` even when `item` is null; the share call itself only runs for a
            // non-null item.
            val shareFriend = fun() {
                show()
                __props.item?.let { item ->
                    shareGoodsToWeChatFriend(item)
                }
            }
            val shareMaterial = fun() {
                // Unlike `shareFriend`, nothing at all happens here when `item` is null, not even
                // `show`.
                if (__props.item != null) {
                    show()
                    __props.item?.let { item ->
                        val urls = parseImageUrls(item.images, item.image)
                        // A null content becomes an empty string, so the share material always
                        // gets text.
                        toGoodsShareMaterial(item.content ?: "", urls)
                    }
                }
            }
            // A plain captured local, not reactive state; it only serves to drop taps in
            // `saveAction` while a save is awaited.
            var isSaving = false
            // Returns early with no toast when there is no item or `parseImageUrls` yields no
            // URLs; otherwise it awaits the batch save and reports the counts.
            fun gen_doSaveImage_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val goodsItem = __props.item ?: return@w
                    val urls = parseImageUrls(goodsItem.images, goodsItem.image)
                    if (numberEquals(urls.length, 0)) return@w
                    isSaving = true
                    val result = await(saveImagesToAlbum(urls))
                    isSaving = false
                    // For example, with successCount 3 and total 5 the message reports 3/5, and
                    // any failed indexes are appended as formatted by `buildSaveFailedMsg`.
                    var msg = "已保存" + result.successCount.toString(10) + "/" + result.total.toString(10) + "张"
                    if (result.failedIndexes.length > 0) {
                        msg += "，第" + buildSaveFailedMsg(result.failedIndexes) + "张保存失败"
                    }
                    // The toast is deferred by 300 ms instead of being shown at once when the
                    // await finishes.
                    setTimeout(fun() {
                        showToast(ShowToastOptions(msg, "none"))
                    }, 300)
                })
            }
            val doSaveImage = ::gen_doSaveImage_fn
            // Taps during a running save are ignored, and nothing happens without an item; the
            // save starts only from the permission callback once access is granted.
            val saveAction = fun() {
                if (isSaving) return
                __props.item?.let { item ->
                    ensurePermission("album", fun() {
                        doSaveImage()
                    })
                }
            }
            // Parents reach `show` under the name "toggle", which is what the `toggle` property
            // reads back.
            __expose(_uM("toggle" to show))
            return fun(): Any? {
                val _component_s7_goods_list_row = resolveEasyComponent("s7-goods-list-row", GenComponentsS7GoodsListRowS7GoodsListRowClass)
                val _component_t_grid_item = resolveEasyComponent("t-grid-item", GenUniModulesTuiPlusComponentsTGridItemTGridItemClass)
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
                val _component_t_grid = resolveEasyComponent("t-grid", GenUniModulesTuiPlusComponentsTGridTGridClass)
                val _component_t_button = resolveEasyComponent("t-button", GenUniModulesTuiPlusComponentsTButtonTButtonClass)
                val _component_t_popup = resolveEasyComponent("t-popup", GenUniModulesTuiPlusComponentsTPopupTPopupClass)
                // The popup slides up from the bottom with a transition, and `popupRef` is bound
                // to it so that `show` can call its "show" method.
                return _cV(_component_t_popup, _uM("direction" to "bottom", "ref_key" to "popupRef", "ref" to popupRef, "transition" to true, "onClose" to close), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        if (_ctx.item != null) {
                            _cE("view", _uM("key" to 0, "class" to "s7PopupShare-goods"), _uA(
                                _cV(_component_s7_goods_list_row, _uM("goodsData" to _ctx.item, "showActions" to false, "lrGap" to "15px"), null, 8, _uA(
                                    "goodsData"
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cV(_component_t_grid, _uM("column" to 4, "main-class" to "tdb tdr p-20px,20px,10px"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_t_grid_item, _uM("onClick" to shareFriend), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("image", _uM("class" to "s7PopupShare-grid-image", "src" to "/static/app-android/icons/wecha.png")),
                                        _cE("text", _uM("class" to "s7PopupShare-grid-label"), "微信好友")
                                    )
                                }), "_" to 1)),
                                _cV(_component_t_grid_item, _uM("onClick" to shareMaterial), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("image", _uM("class" to "s7PopupShare-grid-image", "src" to "/static/app-android/icons/pyq.png")),
                                        _cE("text", _uM("class" to "s7PopupShare-grid-label"), "朋友圈")
                                    )
                                }), "_" to 1)),
                                _cV(_component_t_grid_item, _uM("onClick" to saveAction), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("view", _uM("class" to "s7PopupShare-grid-circle"), _uA(
                                            _cV(_component_t_icon, _uM("name" to "download-2-line", "main-class" to "s-20px"))
                                        )),
                                        _cE("text", _uM("class" to "s7PopupShare-grid-label"), "保存到手机")
                                    )
                                }), "_" to 1))
                            )
                        }), "_" to 1)),
                        _cV(_component_t_button, _uM("type" to "p", "main-class" to "f h-50px m-10px", "onClick" to showAndClose), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
                            return _uA(
                                "取消"
                            )
                        }), "_" to 1))
                    )
                }), "_" to 1), 512)
            }
        }
        /**
         * Built lazily on first access and then reused; `_nCS` normalizes the style maps listed,
         * here only `styles0`.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so a fresh map is created on each read; `styles` reads it just once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "s7PopupShare-goods" to _pS(_uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10)), "s7PopupShare-grid-image" to _pS(_uM("width" to 40, "height" to 40, "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%")), "s7PopupShare-grid-label" to _pS(_uM("marginTop" to 10, "fontSize" to 12, "color" to "#aaaaaa")), "s7PopupShare-grid-circle" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "width" to 40, "height" to 40, "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "backgroundColor" to "#eeeeee"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares "close" as the only event this component emits, matching the `emitEvent` calls.
         */
        var emits: Map<String, Any?> = _uM("close" to null)
        /**
         * `item` is an optional object prop defaulting to null; its key is also listed in
         * `propsNeedCastKeys` so the framework casts it.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("item" to _uM("type" to "Object", "required" to false, "default" to null)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "item"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * A thin wrapper that passes the event name and any extra arguments through to the
         * instance's emit.
         */
        private fun emitEvent(__ins: ComponentInternalInstance, eventName: String, vararg args: Any?) {
            __ins.emit(eventName, *args)
        }
    }
}

/**
 * Registers the component: the first lambda builds the options from the companion's settings, and
 * the second creates an instance for each mount.
 */
val GenComponentsS7PopupShareS7PopupShareClass = CreateVueComponent(GenComponentsS7PopupShareS7PopupShare::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsS7PopupShareS7PopupShare.inheritAttrs, inject = GenComponentsS7PopupShareS7PopupShare.inject, props = GenComponentsS7PopupShareS7PopupShare.props, propsNeedCastKeys = GenComponentsS7PopupShareS7PopupShare.propsNeedCastKeys, emits = GenComponentsS7PopupShareS7PopupShare.emits, components = GenComponentsS7PopupShareS7PopupShare.components, styles = GenComponentsS7PopupShareS7PopupShare.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenComponentsS7PopupShareS7PopupShare.setup(props as GenComponentsS7PopupShareS7PopupShare, ctx)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsS7PopupShareS7PopupShare {
    return GenComponentsS7PopupShareS7PopupShare(instance)
})

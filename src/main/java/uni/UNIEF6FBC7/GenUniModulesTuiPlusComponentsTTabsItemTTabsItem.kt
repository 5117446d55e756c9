/*
 * One tab of t-tabs: its title in a view. The tab is active while the tabs' current index (injected
 * "partenCurrent") equals its value; the active title takes the tabs' theme colour, and titleClass
 * comes after it. A tap selects the tab through the injected childChange, which moves the bar and
 * emits the tabs' change, and is then emitted as click. Once mounted, the tab reports its box to
 * initNodesInfo under its value, so the bar can be placed under the active tab.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.inject
import io.dcloud.uniapp.vue.mergeProps
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Props delegate to `$props`. The tab holds only itemRef and computed values, and everything else
 * about its state comes from what t-tabs provides.
 */
open class GenUniModulesTuiPlusComponentsTTabsItemTTabsItem : VueComponent, CommonProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * The tab's index in its tabs; t-tabs reports it in change.
     */
    open var value: Number by `$props`
    /**
     * The title is drawn only in the fallback t-text. A parent that fills the default slot
     * replaces it.
     */
    open var title: String by `$props`
    open var titleClass: String by `$props`
    override var path: String by `$props`
    override var hover: Boolean by `$props`
    override var type: String by `$props`
    override var disabled: Boolean by `$props`
    override var stop: Boolean by `$props`
    override var effect: String by `$props`
    override var size: String by `$props`
    override var mainClass: String by `$props`
    override var nativeClass: String by `$props`
    companion object {
        /**
         * setup runs once per tab. It injects the tabs' values, derives the active state and
         * classes, registers the mount callback, and returns the render function.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNCHECKED_CAST")
        var setup: (__props: GenUniModulesTuiPlusComponentsTTabsItemTTabsItem) -> Any? = fun(__props): Any? {
            // The !! throws if setup runs outside component creation.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTuiPlusComponentsTTabsItemTTabsItem
            val _cache = __ins.renderCache
            val props = __props
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val extendsAttrs = useTuiThemes(props).extendsAttrs
            // Render binds this to the root t-view. It stays null until that view exists, which is
            // why the measuring waits for the next tick.
            val itemRef = ref<VueComponent?>(null)
            // All four come from t-tabs; outside a tabs the tab still renders and emits click.
            val tabsGroupAttrs = inject("tabsGroupAttrs") as TabsGroupAttrsType?
            val partenCurrent = inject("partenCurrent") as Ref<Number>?
            val childChange = inject("childChange") as ((Number) -> Unit)?
            val initNodesInfo = inject("initNodesInfo") as ((Number, NodeInfo) -> Unit)?
            val isActive = computed(fun(): Boolean {
                // Without tabs partenCurrent is null, so the tab is never active. numberEquals
                // compares by value; for example, current 2 with value 2 gives true.
                return partenCurrent != null && numberEquals(partenCurrent.value, props.value)
            })
            val sizeComputed = computed(fun(): String {
                // The tabs' size wins when tabs provide one with a non-null value. Otherwise the
                // tab's own size prop is used.
                return tabsGroupAttrs?.size?.value ?: props.size
            })
            // Example: an active tab with type "primary", effect "light" and titleClass "fs-14"
            // gives "tdc-primary,light, fs-14". An inactive one gives "c-#666666 fs-14".
            val titleClassName = computed(fun(): String {
                // The active tab takes the tabs' type and effect colour, as a subsection item does.
                val activeClass = if (isActive.value) {
                    "tdc-" + (tabsGroupAttrs?.type?.value ?: props.type) + "," + (tabsGroupAttrs?.effect?.value ?: props.effect) + ", "
                } else {
                    "c-#666666 "
                }
                // titleClass is appended last in both cases.
                return activeClass + props.titleClass
            })
            fun gen_mainOnclick_fn(event: UniPointerEvent) {
                // The tabs are told first and click is emitted after. Outside tabs childChange is
                // null, so only click is emitted.
                childChange?.invoke(props.value)
                emit("click", event)
            }
            val mainOnclick = ::gen_mainOnclick_fn
            // The box is measured only once, after mount. This code does not report later changes
            // in size or position.
            onMounted(fun() {
                // On the next tick the view is rendered and its ref is set.
                nextTick(fun() {
                    // If the ref is still null, nothing is reported and the bar has no box for
                    // this tab.
                    itemRef.value?.`$callMethod`("getInfo", fun(info: NodeInfo) {
                        // The box is keyed by the value read when the callback runs, so it matches
                        // the number the tab later passes to childChange.
                        initNodesInfo?.invoke(props.value, info)
                    })
                })
            })
            return fun(): Any? {
                val _component_t_text = resolveEasyComponent("t-text", GenUniModulesTuiPlusComponentsTTextTTextClass)
                val _component_t_view = resolveEasyComponent("t-view", GenUniModulesTuiPlusComponentsTViewTViewClass)
                // ref_key and ref bind the t-view to itemRef. The base classes "fl faic fc " come
                // before mainClass, and the trailing list names the props compared on update.
                return _cV(_component_t_view, mergeProps(unref(extendsAttrs), _uM("ref_key" to "itemRef", "ref" to itemRef, "main-class" to ("fl faic fc " + _ctx.mainClass), "native-class" to _ctx.nativeClass, "path" to _ctx.path, "stop" to _ctx.stop, "disabled" to _ctx.disabled, "onClick" to mainOnclick)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        renderSlot(_ctx.`$slots`, "default", _uO("active" to unref(isActive)), fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_t_text, _uM("size" to unref(sizeComputed), "text" to _ctx.title, "main-class" to unref(titleClassName)), null, 8, _uA("size", "text", "main-class"))
                            )
                        })
                    )
                }), "_" to 3), 16, _uA("main-class", "native-class", "path", "stop", "disabled"))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        /**
         * Undeclared attributes from the parent fall through to the root t-view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * click is the only declared event. Selection reaches the tabs through childChange, not
         * through an event.
         */
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * value defaults to 0. Two tabs left without a value both match current 0 and share one
         * key in initNodesInfo.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM(
            "value" to _uM("type" to "Number", "required" to true, "default" to 0),
            "title" to _uM("type" to "String", "required" to true, "default" to ""),
            "titleClass" to _uM("type" to "String", "required" to true, "default" to ""),
            "path" to _uM("type" to "String", "required" to true, "default" to ""),
            "hover" to _uM("type" to "Boolean", "required" to true, "default" to false),
            "type" to _uM("type" to "String", "required" to true, "default" to ""),
            "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false),
            "stop" to _uM("type" to "Boolean", "required" to true, "default" to false),
            "effect" to _uM("type" to "String", "required" to true, "default" to ""),
            "size" to _uM("type" to "String", "required" to true, "default" to ""),
            "mainClass" to _uM("type" to "String", "required" to true, "default" to ""),
            "nativeClass" to _uM("type" to "String", "required" to true, "default" to "")
        ))
        var propsNeedCastKeys: UTSArray<String> = _uA("value", "title", "titleClass", "path", "hover", "type", "disabled", "stop", "effect", "size", "mainClass", "nativeClass")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * The options come from the companion's fields, and the second lambda creates one tab instance per
 * use.
 */
val GenUniModulesTuiPlusComponentsTTabsItemTTabsItemClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTTabsItemTTabsItem::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTTabsItemTTabsItem.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTTabsItemTTabsItem.inject, props = GenUniModulesTuiPlusComponentsTTabsItemTTabsItem.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTTabsItemTTabsItem.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTTabsItemTTabsItem.emits, components = GenUniModulesTuiPlusComponentsTTabsItemTTabsItem.components, styles = GenUniModulesTuiPlusComponentsTTabsItemTTabsItem.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenUniModulesTuiPlusComponentsTTabsItemTTabsItem.setup(props as GenUniModulesTuiPlusComponentsTTabsItemTTabsItem)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTTabsItemTTabsItem {
    return GenUniModulesTuiPlusComponentsTTabsItemTTabsItem(instance)
})

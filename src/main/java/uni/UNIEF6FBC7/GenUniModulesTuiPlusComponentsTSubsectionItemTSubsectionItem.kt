/*
 * Renders one selectable item of a segmented group: a theme-styled t-view holding an optional icon
 * and a title, or the caller's default slot in their place. The item reads the group's shared
 * state through injected values: style refs, a current-value ref, a change callback and a layout
 * callback. A click reports the item's value to the group through childChange and then emits
 * click. After mount and the next tick, the item asks its root t-view for its node info and passes
 * it to the group along with its value. Active colour classes apply only while the group's current
 * value equals this item's value.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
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

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenUniModulesTuiPlusComponentsTSubsectionItemTSubsectionItem : VueComponent, CommonProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }

    /**
     * Identifies the item within its group: it is compared with subsectionCurrent and passed to
     * childChange and initNodesInfo. It is required, with a default of 0.
     */
    open var value: Number by `$props`
    open var icon: String by `$props`
    open var title: String by `$props`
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
         * Runs once per instance and returns the render function; the refs and computeds below
         * live for as long as the instance does.
         */
        var setup: (GenUniModulesTuiPlusComponentsTSubsectionItemTSubsectionItem) -> Any? = fun(props: GenUniModulesTuiPlusComponentsTSubsectionItemTSubsectionItem): Any? {
            // The `!!` throws if there is no current instance, so this must run during setup.
            val __ins = getCurrentInstance()!!
            val __renderer = __ins.proxy as GenUniModulesTuiPlusComponentsTSubsectionItemTSubsectionItem
            val __renderCache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val extendsAttrs = useTuiThemes(props).extendsAttrs
            // Bound to the root t-view through "ref" in the render function. It stays null until
            // that view is mounted.
            val itemRef = ref<VueComponent?>(null)
            // Each injected value is cast to a nullable type and used with `?.`. The exception is
            // subsectionCurrent, which activeClassComputed dereferences with `!!`, so an ancestor
            // must provide it.
            val type = inject("subsectionGroupProps") as SubsectionGroupPropsType?
            val childChange = inject("childChange") as ((Number) -> Unit)?
            val initNodesInfo = inject("initNodesInfo") as ((Number, NodeInfo) -> Unit)?
            val subsectionCurrent = inject("subsectionCurrent") as Ref<Number>?
            val mainOnclick = fun(event: UniPointerEvent){
                // Stopping propagation happens before the group is notified, so outer handlers
                // never see this click.
                if (props.stop) {
                    event.stopPropagation()
                }
                // The group's callback runs first; the component's own click listeners fire only
                // afterwards.
                childChange?.invoke(props.value)
                emit("click", event)
            }
            // Reads the group's refs, not this item's own props. Each of these computeds falls
            // back to "" when no group props were injected.
            val mainClassComputed = computed(fun(): String {
                return type?.mainClass?.value ?: ""
            })
            val sizeComputed = computed(fun(): String {
                return type?.size?.value ?: ""
            })
            val typeComputed = computed(fun(): String {
                return type?.type?.value ?: ""
            })
            val effectComputed = computed(fun(): String {
                return type?.effect?.value ?: ""
            })
            // Only the selected item gets the group's type/effect/colour classes
            val activeClassComputed = computed(fun(): String {
                // numberEquals compares numerically. For example, with current 2 and value 2, type
                // "primary" and effect "plain", the result is "tdc-primary,plain," followed by
                // getStyleProperty's result for the group's mainClass. With current 1, it is "".
                return if (numberEquals(subsectionCurrent!!.value, props.value)) {
                    "tdc-" + typeComputed.value + "," + effectComputed.value + "," + getStyleProperty(mainClassComputed.value, "color")
                } else {
                    ""
                }
            })
            // Size comes from the group, but mainClass is the item's own. For example, a group
            // size "md" with an empty mainClass gives "fl f fc tdp-md " with a trailing space.
            val itemClassComputed = computed(fun(): String {
                return "fl f fc tdp-" + sizeComputed.value + " " + props.mainClass
            })
            // nextTick defers the measurement until after the pending render update. If itemRef is
            // still null, no info is reported.
            onMounted(fun(){
                nextTick(fun(){
                    val item = itemRef.value
                    if (item != null) {
                        // Calls getInfo on the t-view instance. The NodeInfo passed to the
                        // callback is forwarded together with the item's value, so the group can
                        // match each measurement to the item it belongs to.
                        item.`$callMethod`("getInfo", fun(info: NodeInfo){
                            initNodesInfo?.invoke(props.value, info)
                        })
                    }
                })
            }
            )
            // Components are resolved by name on every render call.
            return fun(): Any? {
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
                val _component_t_text = resolveEasyComponent("t-text", GenUniModulesTuiPlusComponentsTTextTTextClass)
                val _component_t_view = resolveEasyComponent("t-view", GenUniModulesTuiPlusComponentsTViewTViewClass)
                // Theme attributes are merged with the ref binding, the computed class and the
                // click handler on the root view.
                return _cV(_component_t_view, mergeProps(unref(extendsAttrs) as UTSJSONObject, _uM("ref_key" to "subsectionitemins", "ref" to itemRef, "main-class" to unref(itemClassComputed), "onClick" to mainOnclick)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        renderSlot(__renderer.`$slots`, "default", _uO(), fun(): UTSArray<Any> {
                            return _uA(
                                if (props.icon != "") {
                                    // The icon shares the title's active class, plus "mr-8" to
                                    // space it from the title.
                                    _cV(_component_t_icon, _uM("key" to 0, "size" to unref(sizeComputed), "name" to props.icon, "main-class" to "mr-8 " + unref(activeClassComputed)), null, 8, _uA(
                                        "size",
                                        "name",
                                        "main-class"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cV(_component_t_text, _uM("size" to unref(sizeComputed), "text" to "" + props.title, "main-class" to "" + unref(activeClassComputed)), null, 8, _uA(
                                    "size",
                                    "text",
                                    "main-class"
                                ))
                            )
                        })
                    )
                }
                ), "_" to 3), 16, _uA(
                    "main-class"
                ))
            }
        }
        /**
         * No styles are defined, so an empty style sheet is built lazily.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        /**
         * Empty because injection is done inside setup with inject() calls.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * Every prop is marked required while also carrying a default: 0, "" or false.
         */
        var props = _nP(_uM("value" to _uM("type" to "Number", "required" to true, "default" to 0), "icon" to _uM("type" to "String", "required" to true, "default" to ""), "title" to _uM("type" to "String", "required" to true, "default" to ""), "path" to _uM("type" to "String", "required" to true, "default" to ""), "hover" to _uM("type" to "Boolean", "required" to true, "default" to false), "type" to _uM("type" to "String", "required" to true, "default" to ""), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "stop" to _uM("type" to "Boolean", "required" to true, "default" to false), "effect" to _uM("type" to "String", "required" to true, "default" to ""), "size" to _uM("type" to "String", "required" to true, "default" to ""), "mainClass" to _uM("type" to "String", "required" to true, "default" to ""), "nativeClass" to _uM("type" to "String", "required" to true, "default" to "")))
        var propsNeedCastKeys = _uA(
            "value",
            "icon",
            "title",
            "path",
            "hover",
            "type",
            "disabled",
            "stop",
            "effect",
            "size",
            "mainClass",
            "nativeClass"
        )
        var components = _uM<String, CreateVueComponent>()
    }
}

/**
 * Registers the component, wiring the companion's props, emits and setup into its options. The
 * generic setup casts the instance to this class before delegating.
 */
val GenUniModulesTuiPlusComponentsTSubsectionItemTSubsectionItemClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTSubsectionItemTSubsectionItem::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTSubsectionItemTSubsectionItem.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTSubsectionItemTSubsectionItem.inject, props = GenUniModulesTuiPlusComponentsTSubsectionItemTSubsectionItem.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTSubsectionItemTSubsectionItem.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTSubsectionItemTSubsectionItem.emits, components = GenUniModulesTuiPlusComponentsTSubsectionItemTSubsectionItem.components, styles = GenUniModulesTuiPlusComponentsTSubsectionItemTSubsectionItem.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenUniModulesTuiPlusComponentsTSubsectionItemTSubsectionItem.setup(props as GenUniModulesTuiPlusComponentsTSubsectionItemTSubsectionItem)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTSubsectionItemTSubsectionItem {
    // Creates a new component instance for each internal instance.
    return GenUniModulesTuiPlusComponentsTSubsectionItemTSubsectionItem(instance)
})

/*
 * Renders a row of slotted children with a bar that slides under the selected child, sharing
 * selection state with those children through provide. Children report their layout rectangles
 * through the provided "initNodesInfo" callback and report taps through "childChange"; both paths
 * end in setBarRect. setBarRect asks the inner view for its own rectangle, then sets the bar's
 * width and horizontal offset from the stored child rectangle. The selection can come from the
 * current prop, which a watcher applies, or from a child, in which case a "change" event is
 * emitted after the next tick.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.mergeProps
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.provide
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toRef
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Each prop is read through the `$props` delegate, so these properties always reflect what the
 * parent passed in, falling back to the defaults declared in props below.
 */
open class GenUniModulesTuiPlusComponentsTSubsectionTSubsection : VueComponent, CommonProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * Index of the selected child; setup copies it into its own local ref, which children can then
     * change without this prop changing.
     */
    open var current: Number by `$props`
    open var barClass: String by `$props`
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
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (GenUniModulesTuiPlusComponentsTSubsectionTSubsection) -> Any? = fun(props: GenUniModulesTuiPlusComponentsTSubsectionTSubsection): Any? {
            val __temp = getCurrentInstance()!!
            val __ins = __temp
            val _ctx = __temp.proxy as GenUniModulesTuiPlusComponentsTSubsectionTSubsection
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // extendsAttrs
            val extendsAttrsObj = useTuiThemes(props)
            val extendsAttrs = extendsAttrsObj.extendsAttrs
            val extendsBackgroundColor = extendsAttrsObj.extendsBackgroundColor
            // Local selection index shared with children; it follows props.current through the
            // watcher but can also be set by childChange, so the two may differ until the parent
            // passes a new value.
            val current: Ref<Number> = ref(0)
            // Child rectangles keyed by child index, filled only by initNodesInfo; a later report
            // for the same index replaces the earlier one.
            val childNodeInfo = Map<Number, NodeInfo>()
            val curWidth: Ref<Number> = ref(0)
            val curLeft: Ref<Number> = ref(0)
            val boxLeft: Ref<Number> = ref(0)
            val tranX: Ref<Number> = ref(0)
            val subsectionins = ref<VueComponent?>(null)
            // Offsets are made relative to the inner view. Example: child left 120, container left
            // 20 and width 63.6 give tranX 100 and curWidth 64 after rounding.
            val setBarRect = fun(newVal: Number){
                try {
                    // The stored child rectangle is read inside the getInfo callback, so the bar
                    // uses whatever childNodeInfo holds when that callback runs.
                    subsectionins.value?.`$callMethod`("getInfo", fun(rect: NodeInfo){
                        val newNode = childNodeInfo[newVal]!!
                        val left = newNode.left!!
                        val width = newNode.width!!
                        val parentLeft = rect.left!!
                        curLeft.value = left
                        curWidth.value = Math.round(width)
                        boxLeft.value = parentLeft
                        tranX.value = left - parentLeft
                    }
                    )
                }
                catch (e: Throwable) {}
            }
            // Each field is a getter-backed ref, so children read the container's current prop
            // values rather than a copy taken at setup.
            provide("subsectionGroupProps", SubsectionGroupPropsType(toRef<String>(fun(): String{
                return props.path
            }
            ), toRef<Boolean>(fun(): Boolean{
                return props.hover
            }
            ), toRef<String>(fun(): String{
                return props.type
            }
            ), toRef<Boolean>(fun(): Boolean{
                return props.disabled
            }
            ), toRef<Boolean>(fun(): Boolean{
                return props.stop
            }
            ), toRef<String>(fun(): String{
                return props.effect
            }
            ), toRef<String>(fun(): String{
                return props.size
            }
            ), toRef<String>(fun(): String{
                return props.mainClass
            }
            ), toRef<String>(fun(): String{
                return props.nativeClass
            }
            ), toRef<Number>(fun(): Number{
                return props.current
            }
            ), toRef<String>(fun(): String{
                return props.barClass
            }
            )))
            // Children receive the same ref object, so a change made here or by any child is seen
            // by all of them.
            provide("subsectionCurrent", current)
            // The ref is updated and the bar moved before the event, and the emit is deferred to
            // the next tick so listeners run after the resulting re-render.
            provide("childChange", fun(val0: Number){
                current.value = val0
                setBarRect(current.value)
                nextTick(fun(){
                    emit("change", current.value)
                }
                )
            }
            )
            // Children call this once their layout is known; the key is the child's index, which
            // is compared with the selected index below.
            provide("initNodesInfo", fun(target: Number, node: NodeInfo){
                childNodeInfo[target] = node
                // Only the currently selected child moves the bar
                if (numberEquals(target, current.value)) {
                    setBarRect(current.value)
                }
            }
            )
            // immediate = true applies the initial prop during setup, before any child has
            // reported its rectangle; the bar is then placed when the selected child calls
            // initNodesInfo.
            watch(fun(): Number{
                return props.current
            }
            , fun(newVal: Number){
                current.value = newVal
                setBarRect(newVal)
            }
            , WatchOptions(immediate = true))
            // Width and offset are written into utility class names. Example: curWidth 64 and
            // tranX 100 yield "w-64px attx-100px", and the bar's class string changes whenever
            // either ref changes.
            val barClasses = computed<String>(fun(): String{
                return "atp-tr atd-200 da h-100% " + extendsBackgroundColor.value as String + " " + props.barClass + " w-" + curWidth.value.toString(10) + "px attx-" + tranX.value.toString(10) + "px"
            }
            )
            val nativeClasses = computed(fun(): String {
                return "fl faic f"
            }
            )
            val mainClasses = computed(fun(): String {
                // props.type is joined into the leading class token, so an empty type leaves that
                // prefix with nothing after it.
                return "tdb-" + props.type + ",l oh dr fl " + props.mainClass
            }
            )
            // Render tree: an outer view carrying the theme attributes, an inner view bound to
            // subsectionins that provides the reference rectangle, and inside it the bar followed
            // by the default slot.
            return fun(): Any? {
                val _component_t_view = resolveEasyComponent("t-view", GenUniModulesTuiPlusComponentsTViewTViewClass)
                // Theme attributes from useTuiThemes are merged with the computed main class on
                // the outermost view.
                return _cV(_component_t_view, mergeProps(unref(extendsAttrs) as UTSJSONObject, _uM("main-class" to unref(mainClasses))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_t_view, _uM("ref_key" to "subsectionins", "ref" to subsectionins, "main-class" to unref(nativeClasses)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_t_view, _uM("main-class" to unref(barClasses)), null, 8, _uA(
                                    "main-class"
                                )),
                                renderSlot(_ctx.`$slots`, "default")
                            )
                        }
                        ), "_" to 3), 8, _uA(
                            "main-class"
                        ))
                    )
                }
                ), "_" to 3), 16, _uA(
                    "main-class"
                ))
            }
        }
        /**
         * No component-scoped styles are registered; appearance comes from the class strings built
         * in setup.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * "change" is the only declared event and carries the newly selected index.
         */
        var emits: Map<String, Any?> = _uM("change" to null)
        /**
         * Every prop is marked required yet also has a default, so it resolves to that default
         * when the parent leaves it out.
         */
        var props = _nP(_uM("current" to _uM("type" to "Number", "required" to true, "default" to 0), "barClass" to _uM("type" to "String", "required" to true, "default" to ""), "path" to _uM("type" to "String", "required" to true, "default" to ""), "hover" to _uM("type" to "Boolean", "required" to true, "default" to false), "type" to _uM("type" to "String", "required" to true, "default" to ""), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "stop" to _uM("type" to "Boolean", "required" to true, "default" to false), "effect" to _uM("type" to "String", "required" to true, "default" to ""), "size" to _uM("type" to "String", "required" to true, "default" to ""), "mainClass" to _uM("type" to "String", "required" to true, "default" to ""), "nativeClass" to _uM("type" to "String", "required" to true, "default" to "")))
        /**
         * All eleven props are listed, so each incoming value is cast to the type declared above.
         */
        var propsNeedCastKeys = _uA(
            "current",
            "barClass",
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
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the component, with its options taken from the companion object and the generic setup
 * delegated to the typed setup above.
 */
val GenUniModulesTuiPlusComponentsTSubsectionTSubsectionClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTSubsectionTSubsection::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTSubsectionTSubsection.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTSubsectionTSubsection.inject, props = GenUniModulesTuiPlusComponentsTSubsectionTSubsection.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTSubsectionTSubsection.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTSubsectionTSubsection.emits, components = GenUniModulesTuiPlusComponentsTSubsectionTSubsection.components, styles = GenUniModulesTuiPlusComponentsTSubsectionTSubsection.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenUniModulesTuiPlusComponentsTSubsectionTSubsection.setup(props as GenUniModulesTuiPlusComponentsTSubsectionTSubsection)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTSubsectionTSubsection {
    // Builds one component object per internal instance; the renderer argument is not used.
    return GenUniModulesTuiPlusComponentsTSubsectionTSubsection(instance)
})

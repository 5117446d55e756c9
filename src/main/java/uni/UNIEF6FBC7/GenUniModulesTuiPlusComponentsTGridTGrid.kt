/*
 * Builds a grid container component whose thirteen props are read and written through typed
 * properties backed by the instance's props map. During setup it provides all of those props as
 * reactive refs under the key "gridGroupAttrs", so descendant items can inject and follow the
 * group settings. It then returns a render function that draws a t-view with the class string "fl
 * fww " plus mainClass, merged with the extendsAttrs from useTuiThemes(props), and places the
 * default slot inside. The provide call has to run in setup, before the render function is
 * returned, because descendants resolve the key while they are being created.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.mergeProps
import io.dcloud.uniapp.vue.provide
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toRef
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE")
open class GenUniModulesTuiPlusComponentsTGridTGrid : VueComponent, CommonProps {
    /**
     * Every delegate field points at the same $props map, so each property reads the live prop
     * value and each setter writes into that shared map.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        this.`columnDelegate` = this.`$props`
        this.`childClassDelegate` = this.`$props`
        this.`childIconClassDelegate` = this.`$props`
        this.`childLabelClassDelegate` = this.`$props`
        this.`pathDelegate` = this.`$props`
        this.`hoverDelegate` = this.`$props`
        this.`typeDelegate` = this.`$props`
        this.`disabledDelegate` = this.`$props`
        this.`stopDelegate` = this.`$props`
        this.`effectDelegate` = this.`$props`
        this.`sizeDelegate` = this.`$props`
        this.`mainClassDelegate` = this.`$props`
        this.`nativeClassDelegate` = this.`$props`
    }
    open var column: Number
        get() {
            // The cast assumes the entry is present and is a Number; when the parent passes
            // nothing, the declared default of 4 fills the entry.
            return this.`columnDelegate`.get("column") as Number
        }
        set(value) {
            this.`columnDelegate`.put("column", value)
        }
    /**
     * Each property keeps its own delegate field, but all of them refer to one $props object, so a
     * write through one property is visible through any other read of that key.
     */
    private val `columnDelegate`: Map<String, Any?>
    open var childClass: String
        get() {
            return this.`childClassDelegate`.get("childClass") as String
        }
        set(value) {
            this.`childClassDelegate`.put("childClass", value)
        }
    private val `childClassDelegate`: Map<String, Any?>
    open var childIconClass: String
        get() {
            return this.`childIconClassDelegate`.get("childIconClass") as String
        }
        set(value) {
            this.`childIconClassDelegate`.put("childIconClass", value)
        }
    private val `childIconClassDelegate`: Map<String, Any?>
    open var childLabelClass: String
        get() {
            return this.`childLabelClassDelegate`.get("childLabelClass") as String
        }
        set(value) {
            this.`childLabelClassDelegate`.put("childLabelClass", value)
        }
    private val `childLabelClassDelegate`: Map<String, Any?>
    /**
     * path through nativeClass override members of CommonProps, while column and the three child
     * class props belong only to this grid.
     */
    override var path: String
        get() {
            return this.`pathDelegate`.get("path") as String
        }
        set(value) {
            this.`pathDelegate`.put("path", value)
        }
    private val `pathDelegate`: Map<String, Any?>
    override var hover: Boolean
        get() {
            return this.`hoverDelegate`.get("hover") as Boolean
        }
        set(value) {
            this.`hoverDelegate`.put("hover", value)
        }
    private val `hoverDelegate`: Map<String, Any?>
    override var type: String
        get() {
            return this.`typeDelegate`.get("type") as String
        }
        set(value) {
            this.`typeDelegate`.put("type", value)
        }
    private val `typeDelegate`: Map<String, Any?>
    override var disabled: Boolean
        get() {
            return this.`disabledDelegate`.get("disabled") as Boolean
        }
        set(value) {
            this.`disabledDelegate`.put("disabled", value)
        }
    private val `disabledDelegate`: Map<String, Any?>
    override var stop: Boolean
        get() {
            return this.`stopDelegate`.get("stop") as Boolean
        }
        set(value) {
            this.`stopDelegate`.put("stop", value)
        }
    private val `stopDelegate`: Map<String, Any?>
    override var effect: String
        get() {
            return this.`effectDelegate`.get("effect") as String
        }
        set(value) {
            this.`effectDelegate`.put("effect", value)
        }
    private val `effectDelegate`: Map<String, Any?>
    override var size: String
        get() {
            return this.`sizeDelegate`.get("size") as String
        }
        set(value) {
            this.`sizeDelegate`.put("size", value)
        }
    private val `sizeDelegate`: Map<String, Any?>
    override var mainClass: String
        get() {
            return this.`mainClassDelegate`.get("mainClass") as String
        }
        set(value) {
            this.`mainClassDelegate`.put("mainClass", value)
        }
    private val `mainClassDelegate`: Map<String, Any?>
    override var nativeClass: String
        get() {
            return this.`nativeClassDelegate`.get("nativeClass") as String
        }
        set(value) {
            this.`nativeClassDelegate`.put("nativeClass", value)
        }
    private val `nativeClassDelegate`: Map<String, Any?>
    /**
     * These static option values are read by the CreateVueComponent factory below when it builds
     * the component options.
     */
    companion object {
        var setup: (props: GenUniModulesTuiPlusComponentsTGridTGrid) -> Any? = fun(props: GenUniModulesTuiPlusComponentsTGridTGrid): Any? {
            // getCurrentInstance only returns an instance while setup is running, so the non-null
            // assertion depends on this function being called from setup.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTuiPlusComponentsTGridTGrid
            val _cache = __ins.renderCache
            // extendsAttrs is captured once here and unwrapped with unref on every render, so
            // later changes to its value still reach the root t-view.
            val extendsAttrs = useTuiThemes(props).extendsAttrs
            // shared attributes read by the grid items
            provide<GridGroupAttrsType>("gridGroupAttrs", GridGroupAttrsType(
                path = toRef({
                    // Each field is a getter-based ref rather than a plain value, so an item that
                    // reads the ref sees the parent's current prop value; a copied value would
                    // keep whatever the prop held at setup time.
                    props.path
                }),
                hover = toRef({
                    props.hover
                }),
                type = toRef({
                    props.type
                }),
                disabled = toRef({
                    props.disabled
                }),
                stop = toRef({
                    props.stop
                }),
                effect = toRef({
                    props.effect
                }),
                size = toRef({
                    props.size
                }),
                mainClass = toRef({
                    props.mainClass
                }),
                nativeClass = toRef({
                    props.nativeClass
                }),
                column = toRef({
                    props.column
                }),
                childClass = toRef({
                    props.childClass
                }),
                childIconClass = toRef({
                    props.childIconClass
                }),
                childLabelClass = toRef({
                    props.childLabelClass
                })
            ))
            // Setup returns this closure as the render function, so it runs again on each
            // re-render while the provide above runs only once per instance.
            return fun(): Any? {
                // The class string is joined with no trimming: mainClass "p-10" gives "fl fww
                // p-10", and the empty default gives "fl fww " with a trailing space. mergeProps
                // combines the theme attrs with this main-class entry.
                return _cV(resolveEasyComponent("t-view", GenUniModulesTuiPlusComponentsTViewTViewClass), mergeProps(unref(extendsAttrs), _uM("main-class" to "fl fww "
                 + _ctx.mainClass)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // Whatever the parent places in the default slot is passed through unchanged
                    // as the t-view's content.
                    return _uA(renderSlot(_ctx.`$slots`, "default"))
                }), "_" to 3), 16, _uA("main-class"))
            }
        }
        // With inheritAttrs true, attributes the parent passes that are not declared props fall
        // through to the root t-view.
        var inheritAttrs = true
        // The grid injects nothing and declares no events; it only provides values for its
        // descendants.
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        // Every prop is marked required and also has a default: column 4, childIconClass "s-70",
        // the three boolean props false, and every other string prop an empty string.
        var props = _nP(_uM("column" to _uM("type" to "Number", "required" to true, "default" to 4), "childClass" to _uM("type" to "String", "required" to true, "default" to ""), "childIconClass" to _uM("type" to "String", "required" to true, "default" to "s-70"), "childLabelClass" to _uM("type" to "String", "required" to true, "default" to ""), "path" to _uM("type" to "String", "required" to true, "default" to ""), "hover" to _uM("type" to "Boolean", "required" to true, "default" to false), "type" to _uM("type" to "String", "required" to true, "default" to ""), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "stop" to _uM("type" to "Boolean", "required" to true, "default" to false), "effect" to _uM("type" to "String", "required" to true, "default" to ""), "size" to _uM("type" to "String", "required" to true, "default" to ""), "mainClass" to _uM("type" to "String", "required" to true, "default" to ""), "nativeClass" to _uM("type" to "String", "required" to true, "default" to "")))
        // This array lists the same thirteen names that are declared in props, in the same order.
        var propsNeedCastKeys = _uA(
            "column",
            "childClass",
            "childIconClass",
            "childLabelClass",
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
        // No components are registered locally; t-view is looked up through resolveEasyComponent
        // inside the render function instead.
        var components: Map<String, CreateVueComponent> = _uM()
        // The style map is built lazily from an empty array, so the grid brings no styles of its
        // own.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
    }
}

/**
 * The first factory supplies the options, with name left empty and every other field taken from
 * the companion object; the second factory creates the instance.
 */
val GenUniModulesTuiPlusComponentsTGridTGridClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTGridTGrid::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTGridTGrid.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTGridTGrid.inject, props = GenUniModulesTuiPlusComponentsTGridTGrid.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTGridTGrid.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTGridTGrid.emits, components = GenUniModulesTuiPlusComponentsTGridTGrid.components, styles = GenUniModulesTuiPlusComponentsTGridTGrid.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        // The ctx argument is ignored, and props is cast to the grid class so that setup can read
        // the typed properties.
        return GenUniModulesTuiPlusComponentsTGridTGrid.setup(props as GenUniModulesTuiPlusComponentsTGridTGrid)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTGridTGrid {
    // Each internal instance gets a fresh component object, whose constructor wires the delegates
    // to that instance's props; the renderer argument is unused.
    return GenUniModulesTuiPlusComponentsTGridTGrid(instance)
})

/*
 * Implements a sort toggle button: a clickable column holding an up arrow and a down arrow icon,
 * where each click moves a numeric sort state from 0 to 1 to 2 and back to 0, then emits "change"
 * with the new value. The class reads its props through delegation to `$props`. Setup keeps a
 * local reactive copy of the state prop, which a watcher resyncs whenever the parent changes it,
 * and returns a render function that highlights the up arrow for state 1 and the down arrow for
 * state 2. The companion holds the prop, emit and style options that the factory at the end passes
 * into VueComponentOptions.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.mergeProps
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The overridden props implement CommonProps and are handed whole to useTuiThemes in setup, along
 * with the other props.
 */
open class GenUniModulesTuiPlusComponentsTSortingButtonTSortingButton : VueComponent, CommonProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var activeColor: String by `$props`
    open var inactiveColor: String by `$props`
    open var prefixIcon: String by `$props`
    open var prefixIconClass: String by `$props`
    open var suffixIcon: String by `$props`
    open var suffixIconClass: String by `$props`
    /**
     * The click handler only knows the values 0, 1 and 2, and the render function highlights an
     * arrow only for 1 or 2, so 0 shows both arrows in the inactive colour.
     */
    open var state: Number by `$props`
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
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (props: GenUniModulesTuiPlusComponentsTSortingButtonTSortingButton) -> Any? = fun(props: GenUniModulesTuiPlusComponentsTSortingButtonTSortingButton): Any? {
            // The non-null assertion means setup must run while a component instance is being set
            // up; called anywhere else it throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTuiPlusComponentsTSortingButtonTSortingButton
            __ins.renderCache
            val extendsAttrs = useTuiThemes(props).extendsAttrs
            // A local copy lets a click change the shown state without waiting for the parent to
            // update the prop, and the watcher below replaces it whenever the prop itself changes.
            val sortState = ref(props.state)
            watch(fun(): Number {
                return props.state
            }
            , fun(it: Number) {
                sortState.value = it
            }
            )
            // Forwards to the instance's emit; "change" is the only event declared in emits.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Cycles the sort state 0 -> 1 -> 2 -> 0 and reports the new value
            fun genOnclickFn(): Number {
                // Worked cycle: from 1, action is 2 and is stored as is; from 2, action is 3,
                // which matches and resets the state to 0. Emitting after the assignment means
                // listeners get the new value, not the old one.
                val action = sortState.value + 1
                sortState.value = if (numberEquals(action, 3)) {
                    0
                } else {
                    action
                }
                emit("change", sortState.value)
                return sortState.value
            }
            // A function reference bound as the root column's onClick, so a tap anywhere on the
            // column advances the state.
            val onclick = ::genOnclickFn
            return fun(): Any? {
                val icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
                // The root is a t-col with a single default slot that holds the two icons,
                // resolved by name here on each render.
                return _cV(resolveEasyComponent("t-col", GenUniModulesTuiPlusComponentsTColTColClass), _uM("onClick" to onclick), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // Worked classes: with type "primary" and state 1, the up arrow gets
                    // "tqc-primary " followed by prefixIconClass, while the down arrow gets "c-"
                    // plus inactiveColor and suffixIconClass. The down arrow also adds a negative
                    // top margin so it sits close under the up arrow. Theme attributes from
                    // extendsAttrs are merged in between the icon name and the class.
                    return _uA(
                        _cV(icon, mergeProps(_uM("name" to "arrow-drop-up-fill"), unref(extendsAttrs), _uM("main-class" to "" + (if (numberEquals(unref(sortState), 1)) "tqc-" + _ctx.type else "c-" + _ctx.inactiveColor) + " " + _ctx.prefixIconClass)), null, 16, _uA("main-class")),
                        _cV(icon, mergeProps(_uM("name" to "arrow-drop-down-fill"), unref(extendsAttrs), _uM("main-class" to "" + (if (numberEquals(unref(sortState), 2)) "tqc-" + _ctx.type else "c-" + _ctx.inactiveColor) + " " + _ctx.suffixIconClass + " mt-n24rpx mr-15rpx")), null, 16, _uA("main-class"))
                    )
                }), "_" to 1))
            }
        }
        /**
         * Empty: the component defines no scoped styles of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("change" to null)
        /**
         * Each prop has a default, so the required flag does not force the parent to pass it; for
         * example state starts at 0 and inactiveColor at "#cccccc".
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("activeColor" to _uM("type" to "String", "required" to true, "default" to ""), "inactiveColor" to _uM("type" to "String", "required" to true, "default" to "#cccccc"), "prefixIcon" to _uM("type" to "String", "required" to true, "default" to "arrow-up-fill"), "prefixIconClass" to _uM("type" to "String", "required" to true, "default" to ""), "suffixIcon" to _uM("type" to "String", "required" to true, "default" to "arrow-down-fill"), "suffixIconClass" to _uM("type" to "String", "required" to true, "default" to ""), "state" to _uM("type" to "Number", "required" to true, "default" to 0), "path" to _uM("type" to "String", "required" to true, "default" to ""), "hover" to _uM("type" to "Boolean", "required" to true, "default" to false), "type" to _uM("type" to "String", "required" to true, "default" to ""), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "stop" to _uM("type" to "Boolean", "required" to true, "default" to false), "effect" to _uM("type" to "String", "required" to true, "default" to ""), "size" to _uM("type" to "String", "required" to true, "default" to ""), "mainClass" to _uM("type" to "String", "required" to true, "default" to ""), "nativeClass" to _uM("type" to "String", "required" to true, "default" to "")))
        /**
         * Lists every prop declared above, so each incoming value is cast to its declared type.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "activeColor",
            "inactiveColor",
            "prefixIcon",
            "prefixIconClass",
            "suffixIcon",
            "suffixIconClass",
            "state",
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
 * Registers the component; its options come from the companion fields, and its setup casts the
 * generic instance to this class before calling the companion setup.
 */
val GenUniModulesTuiPlusComponentsTSortingButtonTSortingButtonClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTSortingButtonTSortingButton::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTSortingButtonTSortingButton.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTSortingButtonTSortingButton.inject, props = GenUniModulesTuiPlusComponentsTSortingButtonTSortingButton.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTSortingButtonTSortingButton.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTSortingButtonTSortingButton.emits, components = GenUniModulesTuiPlusComponentsTSortingButtonTSortingButton.components, styles = GenUniModulesTuiPlusComponentsTSortingButtonTSortingButton.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenUniModulesTuiPlusComponentsTSortingButtonTSortingButton.setup(props as GenUniModulesTuiPlusComponentsTSortingButtonTSortingButton)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTSortingButtonTSortingButton {
    // Builds a fresh component object for each mounted instance; the renderer argument is not
    // used.
    return GenUniModulesTuiPlusComponentsTSortingButtonTSortingButton(instance)
})

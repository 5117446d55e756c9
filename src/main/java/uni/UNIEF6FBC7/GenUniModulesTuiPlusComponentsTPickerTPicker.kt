/*
 * A picker: a row of t-picker-column children, one per level of the choice. Each column takes its
 * order index from the injected pickerColumnIndex when it is set up, starts on the entry of value
 * at that index (pickerValue), and reports each selection through the injected childChange. The
 * picker keeps the selection of every column and emits change with all of them, in column order:
 * ids (the entries' index-key values), values (their titles) and indexs (their rows); index is the
 * column that changed. Columns with nothing selected (an empty list) are left out of ids and values.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.mergeProps
import io.dcloud.uniapp.vue.provide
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
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Each prop field delegates to `$props`, so a read always gives the value the parent passes now.
 * The per-instance state lives in the closures that setup builds, not in fields.
 */
open class GenUniModulesTuiPlusComponentsTPickerTPicker : VueComponent, CommonProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * The starting selection: for each column, the index-key value of its entry.
     */
    open var value: UTSArray<String> by `$props`
    /**
     * These props come from CommonProps. The picker's render reads only mainClass and nativeClass
     * directly; the whole props object goes to useTuiThemes.
     */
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
         * setup runs once per picker instance. It builds the column bookkeeping and the three
         * provided values, then returns the render function, which runs on every update.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesTuiPlusComponentsTPickerTPicker) -> Any? = fun(__props): Any? {
            // The !! throws if setup is called outside component creation, when there is no
            // current instance.
            val __ins = getCurrentInstance()!!
            // Render reads mainClass, nativeClass and `$slots` through this proxy, so each render
            // sees the current props.
            val _ctx = __ins.proxy as GenUniModulesTuiPlusComponentsTPickerTPicker
            val _cache = __ins.renderCache
            val props = __props
            // Forwards the event name and any arguments unchanged to the instance's emit; the
            // picker uses it only for change.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // extendsAttrs is merged into the root t-view's props before the explicit main-class
            // and native-class entries.
            val extendsAttrs = useTuiThemes(props).extendsAttrs
            // Per column, in column order; "" and -1 while a column has nothing selected.
            val ids = _uA<String>()
            val values = _uA<String>()
            val indexs = _uA<Number>()
            // This is the next index to hand out. After each gen_pickerColumnIndex_fn call it
            // equals the length of ids, values and indexs.
            var columnCount: Number = 0
            // Wrapping the prop in computed gives columns a reactive value, so an injected column
            // sees a new array when the parent replaces value.
            val pickerValue = computed(fun(): UTSArray<String> {
                return props.value
            })
            // Columns call this once, during their setup, which runs in render order.
            fun gen_pickerColumnIndex_fn(): Number {
                // Example: the first column to call gets 0, and the arrays become [""], [""] and
                // [-1]. The second gets 1, and each array grows to two entries.
                val index = columnCount
                columnCount = columnCount + 1
                ids.push("")
                values.push("")
                indexs.push(-1)
                return index
            }
            // A function reference is provided instead of an index, so each column draws its own
            // index when it calls.
            val pickerColumnIndex = ::gen_pickerColumnIndex_fn
            fun gen_childChange_fn(data: UTSJSONObject) {
                // A report without a numeric index is ignored, and nothing is emitted.
                val index = data.getNumber("index") ?: return
                // Only indexes already handed out are accepted. A stray index cannot grow the
                // arrays out of step with columnCount.
                if (index < 0 || index >= ids.length) {
                    return
                }
                // A missing id is stored as "". That column then counts as unselected and drops
                // out of every list in change.
                ids[index] = data.getString("id") ?: ""
                values[index] = data.getString("value") ?: ""
                indexs[index] = data.getNumber("current") ?: -1
                // Example: with ids ["a","","c"], values ["A","","C"] and indexs [0,-1,2], change
                // carries ["a","c"], ["A","C"] and [0,2]. Index stays the column number, so list
                // positions shift when an earlier column is empty.
                emit("change", _uO(
                    "index" to index,
                    "ids" to ids.filter(fun(id: String): Boolean {
                        return id != ""
                    }),
                    "values" to values.filter(fun(_: String, i: Number): Boolean {
                        return ids[i] != ""
                    }),
                    "indexs" to indexs.filter(fun(_: Number, i: Number): Boolean {
                        return ids[i] != ""
                    })
                ))
            }
            val childChange = ::gen_childChange_fn
            // Columns inject these three values by name, so the keys here must match the names the
            // column uses.
            provide("pickerValue", pickerValue)
            provide("pickerColumnIndex", pickerColumnIndex)
            provide("childChange", childChange)
            return fun(): Any? {
                val _component_t_view = resolveEasyComponent("t-view", GenUniModulesTuiPlusComponentsTViewTViewClass)
                // The "fl p-10px " base classes come first and mainClass after them. The trailing
                // list names the props that are compared on each update.
                return _cV(_component_t_view, mergeProps(unref(extendsAttrs), _uM("main-class" to ("fl p-10px " + _ctx.mainClass), "native-class" to _ctx.nativeClass)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        renderSlot(_ctx.`$slots`, "default")
                    )
                }), "_" to 3), 16, _uA("main-class", "native-class"))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        /**
         * Attributes the parent sets that are not declared props fall through to the root t-view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * change is the only declared event. Its single argument is the object built in
         * gen_childChange_fn.
         */
        var emits: Map<String, Any?> = _uM("change" to null)
        /**
         * Each prop has a default. A missing value gives an empty array, so pickerValue is []
         * until the parent sets one.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM(
            "value" to _uM("type" to "Array", "required" to true, "default" to UTSArray<String>()),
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
        var propsNeedCastKeys: UTSArray<String> = _uA("value", "path", "hover", "type", "disabled", "stop", "effect", "size", "mainClass", "nativeClass")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * The options lambda assembles the component from the companion's fields. The second lambda
 * creates one class instance per use of the component.
 */
val GenUniModulesTuiPlusComponentsTPickerTPickerClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTPickerTPicker::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTPickerTPicker.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTPickerTPicker.inject, props = GenUniModulesTuiPlusComponentsTPickerTPicker.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTPickerTPicker.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTPickerTPicker.emits, components = GenUniModulesTuiPlusComponentsTPickerTPicker.components, styles = GenUniModulesTuiPlusComponentsTPickerTPicker.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        // The framework passes the instance as a VueComponent, and the cast restores the picker
        // type that setup expects.
        return GenUniModulesTuiPlusComponentsTPickerTPicker.setup(props as GenUniModulesTuiPlusComponentsTPickerTPicker)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTPickerTPicker {
    return GenUniModulesTuiPlusComponentsTPickerTPicker(instance)
})

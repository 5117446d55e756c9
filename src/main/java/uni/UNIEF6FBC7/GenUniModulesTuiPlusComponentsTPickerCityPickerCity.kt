/*
 * Builds a three-column cascading picker over one flat list of region records, where each record
 * names its parent through a parentid field. The first column shows the records whose parentid is
 * 0. Choosing one fills the second column with its children and empties the third, and choosing in
 * the second column fills the third. The chosen province id is kept in setup state, so a
 * second-column event is acted on only when it belongs to that province. The outer picker's change
 * event is passed on to the parent unchanged as "change".
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.mergeProps
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.parseInt
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.toString
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Each prop is read through `$props`; the overridden ones come from CommonProps, and the theme
 * helper receives the whole props object.
 */
open class GenUniModulesTuiPlusComponentsTPickerCityPickerCity : VueComponent, CommonProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var value: UTSArray<String> by `$props`
    open var list: UTSArray<UTSJSONObject> by `$props`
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
         * Runs once per instance: it creates the column state and the handlers, then returns the
         * render function that rebuilds the picker from that state on every render.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesTuiPlusComponentsTPickerCityPickerCity) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTuiPlusComponentsTPickerCityPickerCity
            val _cache = __ins.renderCache
            // Forwards to the instance emitter; "change" is the only event declared in emits.
            fun emit(name: String, vararg arg: Any) {
                __ins.emit(name, *arg)
            }
            // These theme attributes are merged first on the root picker, so the explicit
            // main-class, value and onChange given after them are applied on top.
            val extendsAttrs = useTuiThemes(__props).extendsAttrs
            val city = ref(UTSArray<UTSJSONObject>())
            val area = ref(UTSArray<UTSJSONObject>())
            // Starts at 0, so until a province is chosen, cityChange compares incoming parent ids
            // against 0.
            val selectedProvinceId = ref<Number>(0)
            // Both ids are compared as base-10 text, so parentId 0 matches records whose parentid
            // renders as "0". No match, or an empty list, gives an empty array and leaves that
            // column empty.
            fun gen_getParentList_fn(parentId: Number): UTSArray<UTSJSONObject> {
                return __props.list.filter(fun(item: UTSJSONObject): Boolean {
                    return "" + toString_number_nullable(item["parentid"], 10) == "" + toString(parentId, 10)
                })
            }
            val getParentList = ::gen_getParentList_fn
            fun gen_pcaChange_fn(item: UTSJSONObject) {
                emit("change", item)
            }
            val pcaChange = ::gen_pcaChange_fn
            fun gen_provinceChange_fn(item: UTSJSONObject) {
                // The id is turned into text and parsed back into a number, so id 11 becomes 11;
                // that value is stored and used as the parent for the city column.
                val id = parseInt("" + toString_number_nullable(item["id"], 10))
                selectedProvinceId.value = id
                // Clears the districts of the previous province; only cityChange fills this column
                // again.
                area.value = UTSArray()
                city.value = getParentList(id)
            }
            val provinceChange = ::gen_provinceChange_fn
            fun gen_cityChange_fn(item: UTSJSONObject) {
                // ignore a city that does not belong to the selected province
                if (!numberEquals(parseInt("" + toString_number_nullable((item["item"] as UTSJSONObject)["parentid"], 10)), selectedProvinceId.value)) {
                    return
                }
                val id = parseInt("" + toString_number_nullable(item["id"], 10))
                // For example, city id 1101 gives an area column holding the records with parentid
                // 1101.
                area.value = getParentList(id)
            }
            val cityChange = ::gen_cityChange_fn
            // Computed, so the first column follows changes to list; city and area are plain refs
            // and keep their contents until a column change replaces them.
            val pcaList = computed(fun(): UTSArray<UTSJSONObject> {
                return getParentList(0)
            }
            )
            return fun(): Any? {
                // Every column uses name as its shown text and code as its index key. Only the
                // first two columns have change handlers, so a pick in the third column reaches
                // the parent only through the outer picker's change.
                val _component_t_picker_column = resolveEasyComponent("t-picker-column", GenUniModulesTuiPlusComponentsTPickerColumnTPickerColumnClass)
                // The root's main-class is the given mainClass with " m-0 p-0" appended.
                return _cV(resolveEasyComponent("t-picker", GenUniModulesTuiPlusComponentsTPickerTPickerClass), mergeProps(unref(extendsAttrs), _uM("main-class" to (_ctx.mainClass + " m-0 p-0"), "value" to _ctx.value, "onChange" to pcaChange)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_t_picker_column, _uM("list" to unref(pcaList), "title-key" to "name", "index-key" to "code", "onChange" to provinceChange), null, 8, _uA(
                            "list"
                        )),
                        _cV(_component_t_picker_column, _uM("list" to unref(city), "title-key" to "name", "index-key" to "code", "onChange" to cityChange), null, 8, _uA(
                            "list"
                        )),
                        _cV(_component_t_picker_column, _uM("list" to unref(area), "title-key" to "name", "index-key" to "code"), null, 8, _uA(
                            "list"
                        ))
                    )
                }
                ), "_" to 1), 16, _uA(
                    "main-class",
                    "value"
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            // This component defines no styles of its own, so the map is built from an empty
            // array.
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM("change" to null)
        /**
         * Every prop is marked required but also has a default. value and list default to empty
         * arrays, so with no list every column stays empty.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("value" to _uM("type" to "Array", "required" to true, "default" to UTSArray<Any>()), "list" to _uM("type" to "Array", "required" to true, "default" to UTSArray<Any>()), "path" to _uM("type" to "String", "required" to true, "default" to ""), "hover" to _uM("type" to "Boolean", "required" to true, "default" to false), "type" to _uM("type" to "String", "required" to true, "default" to ""), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "stop" to _uM("type" to "Boolean", "required" to true, "default" to false), "effect" to _uM("type" to "String", "required" to true, "default" to ""), "size" to _uM("type" to "String", "required" to true, "default" to ""), "mainClass" to _uM("type" to "String", "required" to true, "default" to ""), "nativeClass" to _uM("type" to "String", "required" to true, "default" to "")))
        var propsNeedCastKeys = _uA(
            "value",
            "list",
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
 * Registers the component: its options come from the companion fields, and setup casts the generic
 * props to this class before calling the companion setup.
 */
val GenUniModulesTuiPlusComponentsTPickerCityPickerCityClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTPickerCityPickerCity::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTPickerCityPickerCity.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTPickerCityPickerCity.inject, props = GenUniModulesTuiPlusComponentsTPickerCityPickerCity.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTPickerCityPickerCity.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTPickerCityPickerCity.emits, components = GenUniModulesTuiPlusComponentsTPickerCityPickerCity.components, styles = GenUniModulesTuiPlusComponentsTPickerCityPickerCity.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenUniModulesTuiPlusComponentsTPickerCityPickerCity.setup(props as GenUniModulesTuiPlusComponentsTPickerCityPickerCity)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTPickerCityPickerCity {
    // Creates a fresh component object for each internal instance; the renderer argument is not
    // used.
    return GenUniModulesTuiPlusComponentsTPickerCityPickerCity(instance)
})

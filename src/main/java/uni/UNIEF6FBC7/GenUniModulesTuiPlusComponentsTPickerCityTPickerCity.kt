/*
 * Provides a city picker component that either shows the picker inline or places it in a bottom
 * popup opened from a tappable cell. Selection events from the inner picker reach pcachange, which
 * stores the chosen codes in ids. In inline mode those codes are emitted at once through
 * update:modelValue; in popup mode they wait until onconfirm turns them into names and emits both.
 * Two watchers keep vals, the displayed names, in step with modelValue and list whenever the
 * component is not embeddable. The popup's content is built only after its first open event, and
 * show is exposed so a parent can open the popup.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * Props are read through the instance's $props, and the setup function in the companion object
 * builds the state and the render function.
 */
open class GenUniModulesTuiPlusComponentsTPickerCityTPickerCity : VueComponent, CommonProps {
    constructor(instance: ComponentInternalInstance) : super(instance)
    open var border: Boolean by `$props`
    open var embeddable: Boolean by `$props`
    open var modelValue: UTSArray<String> by `$props`
    open var list: UTSArray<UTSJSONObject> by `$props`
    open var title: String by `$props`
    open var titleClass: String by `$props`
    open var labelClass: String by `$props`
    open var placeholder: String by `$props`
    open var popupAttrs: UTSJSONObject by `$props`
    override var path: String by `$props`
    override var hover: Boolean by `$props`
    override var type: String by `$props`
    override var disabled: Boolean by `$props`
    override var stop: Boolean by `$props`
    override var effect: String by `$props`
    override var size: String by `$props`
    override var mainClass: String by `$props`
    override var nativeClass: String by `$props`
    /**
     * Reads and writes the show function published through $exposed, so callers on this instance
     * reach the function that setup registers with __expose.
     */
    open var show: () -> Unit
        get() {
            return unref(this.`$exposed`["show"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "show", value)
        }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesTuiPlusComponentsTPickerCityTPickerCity, __context: SetupContext) -> Any? = fun(__props, __context): Any? {
            val __expose = __context.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTuiPlusComponentsTPickerCityTPickerCity
            val _cache = __ins.renderCache
            // Filled by the "ref" binding on the popup below; it stays null in embeddable mode
            // because the popup is never rendered there.
            val popupbottom = ref<VueComponent?>(null)
            // Becomes true on the popup's first open and is never set back to false, so the picker
            // inside the popup is created lazily and then kept.
            val popupReady = ref(false)
            fun gen_onPopupOpen_fn() {
                popupReady.value = true
            }
            val onPopupOpen = ::gen_onPopupOpen_fn
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val themes = useTuiThemes(__props)
            val extendsAttrs = themes.extendsAttrs
            val extendsPadding = themes.extendsPadding
            // vals holds the display names for the current selection, and ids holds the codes from
            // the most recent change event.
            val vals = ref<UTSArray<String>>(_uA())
            val ids = ref<UTSArray<String>>(_uA())
            // Falls back to a function that does nothing, so onconfirm can call itemValidate even
            // when no ancestor provides one.
            val itemValidate = inject("itemValidate", fun(){
            }
            )
            // Maps the selected codes to their names in the list.
            fun gen_getValues_fn(ids: UTSArray<String>): UTSArray<String> {
                var res = _uA<String>()
                ids.forEach(fun(id: String, index: Number){
                    val citem = __props.list.find(fun(item): Boolean {
                        return "" + item["code"].toString(10) == id
                    }
                    )
                    if (citem != null) {
                        res.push(citem.getString("name") ?: "null")
                    }
                }
                )
                return res
            }
            val getValues = ::gen_getValues_fn
            fun gen_show_fn() {
                // The safe call does nothing while the popup ref is unset, as in embeddable mode.
                popupbottom.value?.`$callMethod`("show")
            }
            val show = ::gen_show_fn
            fun gen_pcachange_fn(detail: UTSJSONObject) {
                // Missing "ids" in the event detail resets the pending selection to an empty
                // array.
                ids.value = detail.getArray<String>("ids") ?: _uA()
                // Only embeddable mode writes back on every change; popup mode waits for confirm,
                // so a cancelled popup leaves modelValue untouched.
                if (__props.embeddable) {
                    emit("update:modelValue", ids.value)
                }
                emit("change", detail)
            }
            val pcachange = ::gen_pcachange_fn
            // Only emits the event; ids keeps the last change, so a later confirm would still send
            // it.
            fun gen_oncancel_fn() {
                emit("cancel")
            }
            val oncancel = ::gen_oncancel_fn
            fun gen_onconfirm_fn() {
                // Names are computed before the emits, so the confirm payload carries values and
                // ids that belong to the same selection.
                vals.value = getValues(ids.value)
                emit("update:modelValue", ids.value)
                emit("confirm", _uO(
                    "values" to vals.value,
                    "ids" to ids.value
                ))
                // Waits one tick so that validation runs after the parent has handled
                // update:modelValue.
                nextTick(fun(){
                    itemValidate()
                }
                )
            }
            val onconfirm = ::gen_onconfirm_fn
            // This watcher is neither deep nor immediate, so it fires only when a new list value
            // is passed; it re-resolves the names because the same codes may map to different
            // entries.
            watch({ __props.list }, fun(newVales: UTSArray<UTSJSONObject>) {
                if (!__props.embeddable) {
                    vals.value = getValues(__props.modelValue)
                }
            })
            // Because the watcher is immediate, vals is filled during setup from the initial
            // modelValue, and deep also catches in-place edits to the array.
            watch({ __props.modelValue }, fun(newVales: UTSArray<String>) {
                if (!__props.embeddable) {
                    vals.value = getValues(newVales)
                }
            }, WatchOptions(
                deep = true,
                immediate = true
            ))
            __expose(_uM("show" to show))
            return fun(): Any? {
                val _component_t_text = resolveEasyComponent("t-text", GenUniModulesTuiPlusComponentsTTextTTextClass)
                val _component_t_view = resolveEasyComponent("t-view", GenUniModulesTuiPlusComponentsTViewTViewClass)
                val _component_t_popup = resolveEasyComponent("t-popup", GenUniModulesTuiPlusComponentsTPopupTPopupClass)
                val _component_t_cell = resolveEasyComponent("t-cell", GenUniModulesTuiPlusComponentsTCellTCellClass)
                // The root view merges the theme's extended attributes with mainClass and holds
                // either the inline picker or the popup plus its trigger.
                return _cV(_component_t_view, mergeProps(unref(extendsAttrs), _uM("main-class" to ("" + _ctx.mainClass))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        if (isTrue(_ctx.embeddable)) {
                            // The inline picker gets modelValue as its value and reports every
                            // selection straight to pcachange.
                            _cV(unref(GenUniModulesTuiPlusComponentsTPickerCityPickerCityClass), mergeProps(_uM("key" to 0), unref(extendsAttrs), _uM("value" to _ctx.modelValue, "list" to _ctx.list, "onChange" to pcachange)), null, 16, _uA("value", "list"))
                        } else {
                            // popupAttrs is merged after the fixed popup options, so a parent can
                            // add to or override them; confirm, cancel and open are routed to the
                            // handlers above.
                            _cV(_component_t_popup, mergeProps(_uM("key" to 1, "direction" to "bottom", "ref_key" to "popupbottom", "ref" to popupbottom, "show-footer" to true, "closeable" to false, "onCancel" to oncancel, "onConfirm" to onconfirm, "onOpen" to onPopupOpen), _ctx.popupAttrs), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    if (isTrue(unref(popupReady))) {
                                        _cV(_component_t_view, _uM("key" to 0, "main-class" to "tvg tdr-l,,12 oh"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_t_view, _uM("main-class" to ("fc " + unref(extendsPadding) + " tdb")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _cV(_component_t_text, mergeProps(unref(extendsAttrs), _uM("main-class" to ("sfwb " + _ctx.titleClass))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(_tD(_ctx.title))
                                                        }), "_" to 1), 16, _uA("main-class"))
                                                    )
                                                }), "_" to 1), 8, _uA("main-class")),
                                                _cV(unref(GenUniModulesTuiPlusComponentsTPickerCityPickerCityClass), _uM("value" to _ctx.modelValue, "list" to _ctx.list, "onChange" to pcachange), null, 8, _uA("value", "list"))
                                            )
                                        }), "_" to 1))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )
                            }), "_" to 1), 16)
                        },
                        if (isTrue(!isTruthy(_ctx.embeddable))) {
                            // The trigger is rendered only in popup mode and opens the popup on
                            // click.
                            _cE("view", _uM("key" to 2, "onClick" to show), _uA(
                                renderSlot(_ctx.`$slots`, "button", _uM("value" to unref(vals)), fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_t_cell, _uM("title" to _ctx.title, "title-class" to _ctx.titleClass, "desc" to if (numberEquals(unref(vals).length, 0)) {
                                            _ctx.placeholder
                                        } else {
                                            unref(vals).join("-")
                                        }, "border" to _ctx.border, "main-class" to _ctx.labelClass), null, 8, _uA("title", "title-class", "desc", "border", "main-class"))
                                    )
                                })
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    )
                }), "_" to 3), 16, _uA("main-class"))
            }
        }
        
        /**
         * No component styles are declared, so the style map is built from an empty list.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                
            ))
        }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * These are the events that setup emits through its emit helper.
         */
        var emits: Map<String, Any?> = _uM("confirm" to null, "change" to null, "cancel" to null, "update:modelValue" to null)
        /**
         * Every prop is marked required but also has a default, for example placeholder falls back
         * to its own text and popupAttrs to an empty object.
         */
        var props = _nP(_uM("border" to _uM("type" to "Boolean", "required" to true, "default" to false), "embeddable" to _uM("type" to "Boolean", "required" to true, "default" to false), "modelValue" to _uM("type" to "Array", "required" to true, "default" to _uA<String>()), "list" to _uM("type" to "Array", "required" to true, "default" to _uA<UTSJSONObject>()), "title" to _uM("type" to "String", "required" to true, "default" to ""), "titleClass" to _uM("type" to "String", "required" to true, "default" to ""), "labelClass" to _uM("type" to "String", "required" to true, "default" to ""), "placeholder" to _uM("type" to "String", "required" to true, "default" to "请选择"), "popupAttrs" to _uM("type" to "UTSJSONObject", "required" to true, "default" to _uO()), "path" to _uM("type" to "String", "required" to true, "default" to ""), "hover" to _uM("type" to "Boolean", "required" to true, "default" to false), "type" to _uM("type" to "String", "required" to true, "default" to ""), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "stop" to _uM("type" to "Boolean", "required" to true, "default" to false), "effect" to _uM("type" to "String", "required" to true, "default" to ""), "size" to _uM("type" to "String", "required" to true, "default" to ""), "mainClass" to _uM("type" to "String", "required" to true, "default" to ""), "nativeClass" to _uM("type" to "String", "required" to true, "default" to "")))
        var propsNeedCastKeys = _uA("border", "embeddable", "modelValue", "list", "title", "titleClass", "labelClass", "placeholder", "popupAttrs", "path", "hover", "type", "disabled", "stop", "effect", "size", "mainClass", "nativeClass")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the component class: the options come from the companion object, setup casts the
 * generic instance to this class, and each instance is built from its internal instance.
 */
val GenUniModulesTuiPlusComponentsTPickerCityTPickerCityClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTPickerCityTPickerCity::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTPickerCityTPickerCity.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTPickerCityTPickerCity.inject, props = GenUniModulesTuiPlusComponentsTPickerCityTPickerCity.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTPickerCityTPickerCity.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTPickerCityTPickerCity.emits, components = GenUniModulesTuiPlusComponentsTPickerCityTPickerCity.components, styles = GenUniModulesTuiPlusComponentsTPickerCityTPickerCity.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenUniModulesTuiPlusComponentsTPickerCityTPickerCity.setup(props as GenUniModulesTuiPlusComponentsTPickerCityTPickerCity, ctx)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTPickerCityTPickerCity {
    return GenUniModulesTuiPlusComponentsTPickerCityTPickerCity(instance)
})

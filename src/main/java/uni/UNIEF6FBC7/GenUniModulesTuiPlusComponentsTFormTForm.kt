/*
 * Implements a form container that holds a model object and a rules object, checks model fields
 * against their rules and puts the model back to its starting values. Setup snapshots the model,
 * wraps the layout and display props in getter-backed refs, and provides them with a shared list
 * of failed fields to descendants under the keys "fromGroupAttrs" and "chaildValidate". The
 * validate, reset and validateField closures built in setup are exposed on the instance, and the
 * matching properties read them back. Each of these closures replaces the shared failure list.
 * Rendering produces a t-view that carries the theme attributes and the default slot.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.guardReactiveProps
import io.dcloud.uniapp.vue.provide
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.toRef
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared.normalizeProps
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Each prop property delegates to the component's $props, so a read returns what the parent passed
 * or the declared default, and the inherited CommonProps members are served the same way.
 */
open class GenUniModulesTuiPlusComponentsTFormTForm : VueComponent, CommonProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var headerClass: String by `$props`
    open var showLabel: Boolean by `$props`
    open var direction: String by `$props`
    open var rules: UTSJSONObject by `$props`
    open var rulesClass: String by `$props`
    open var labelClass: String by `$props`
    open var childClass: String by `$props`
    open var requiredAsterisk: String by `$props`
    open var requiredAsteriskClass: String by `$props`
    open var hideRequiredAsterisk: Boolean by `$props`
    open var showMessage: Boolean by `$props`
    open var bottomLine: Boolean by `$props`
    open var model: UTSJSONObject by `$props`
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
     * Reads the validate closure that setup handed to $expose. Assigning replaces that exposed
     * entry through setRefValue, so later callers of the exposed API get the new function.
     */
    open var validate: () -> Boolean
        get() {
            return unref(`$exposed`["validate"]) as () -> Boolean
        }
        set(value) {
            setRefValue(`$exposed`, "validate", value)
        }
    /**
     * Same pattern as validate, backed by the reset closure from setup.
     */
    open var reset: () -> Unit
        get() {
            return unref(`$exposed`["reset"]) as () -> Unit
        }
        set(value) {
            setRefValue(`$exposed`, "reset", value)
        }
    /**
     * Same pattern as validate, backed by the single-field closure. It takes a key into model and
     * rules.
     */
    open var validateField: (key: String) -> Boolean
        get() {
            return unref(`$exposed`["validateField"]) as (key: String) -> Boolean
        }
        set(value) {
            setRefValue(`$exposed`, "validateField", value)
        }
    companion object {
        /**
         * Runs once per instance. It must provide the shared objects here, during setup, so that
         * descendants injecting "fromGroupAttrs" or "chaildValidate" during their own setup find
         * them.
         */
        var setup: (GenUniModulesTuiPlusComponentsTFormTForm, SetupContext) -> Any? = fun(__props: GenUniModulesTuiPlusComponentsTFormTForm, ctx: SetupContext): Any? {
            val `$expose` = ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTuiPlusComponentsTFormTForm
            val _cache = __ins.renderCache
            // The extendsAttrs from the theme helper are spread onto the rendered t-view as its
            // props.
            val extendsAttrsInject = useTuiThemes(__props)
            val extendsAttrs = extendsAttrsInject.extendsAttrs
            // Holds the results of fields that failed; an empty array means no recorded errors.
            // Because this same ref is provided to children, every reassignment below is visible
            // to them.
            val validation = ref(_uA<formValidationType>())
            // snapshot of the initial model, restored by reset
            val formValue = TuiDeepClone(__props.model) as UTSJSONObject
            // Each entry is a toRef over a getter, so children read the parent's current prop
            // value on every access instead of a copy taken at setup time.
            val fromGroupAttrs = TromGroupAttrsType(
                toRef(
                    fun(): UTSJSONObject {
                        return __props.model
                    }
                ),
                toRef(
                    fun(): String {
                        return __props.childClass
                    }
                ),
                toRef(
                    fun(): String {
                        return __props.direction
                    }
                ),
                toRef(
                    fun(): String {
                        return __props.requiredAsterisk
                    }
                ),
                toRef(
                    fun(): String {
                        return __props.requiredAsteriskClass
                    }
                ),
                toRef(
                    fun(): Boolean {
                        return __props.bottomLine
                    }
                ),
                toRef(
                    fun(): Boolean {
                        return __props.hideRequiredAsterisk
                    }
                ),
                toRef(
                    fun(): String {
                        return __props.labelClass
                    }
                ),
                toRef(
                    fun(): UTSJSONObject {
                        return __props.rules
                    }
                ),
                toRef(
                    fun(): String {
                        return __props.rulesClass
                    }
                ),
                toRef(
                    fun(): String {
                        return __props.headerClass
                    }
                ),
                toRef(
                    fun(): Boolean {
                        return __props.showLabel
                    }
                ),
                toRef(
                    fun(): Boolean {
                        return __props.showMessage
                    }
                )
            )
            provide("fromGroupAttrs", fromGroupAttrs)
            provide("chaildValidate", validation)
            // These closures capture this instance's props, snapshot and failure ref, so external
            // callers pass at most a field path.
            val validate = fun(): Boolean {
                return genValidateFn(__props, validation)
            }
            val reset = fun() {
                genResetFn(formValue, validation, __props)
            }
            val validateField = fun(formItemPath: String): Boolean {
                return genValidateFieldFn(__props, validation, formItemPath)
            }
            `$expose`(_uM("validate" to validate, "reset" to reset, "validateField" to validateField))
            // The returned function is the render function. It re-reads extendsAttrs through unref
            // on each render and places whatever the parent put in the default slot inside the
            // t-view.
            return fun(): Any? {
                val _component_t_view = resolveEasyComponent("t-view", GenUniModulesTuiPlusComponentsTViewTViewClass)
                return _cV(_component_t_view, normalizeProps(guardReactiveProps(unref(extendsAttrs))), _uM("default" to withSlotCtx(fun(): UTSArray<Any>? {
                    return _uA(
                        renderSlot(_ctx.`$slots`, "default")
                    )
                }
                ), "_" to 3), 16)
            }
        }
        var inheritAttrs: Boolean = true
        var components: Map<String, CreateVueComponent> = _uM()
        var `inject`: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares a reset event in the component's emits list.
         */
        var emits: Map<String, Any?> = _uM("reset" to null)
        /**
         * Every prop is flagged required but also has a default. Most defaults are empty strings
         * or false, except showLabel and showMessage (true), direction ("row"), requiredAsterisk
         * ("*"), requiredAsteriskClass ("mt-10") and the empty objects for rules and model.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("headerClass" to _uM("type" to "String", "required" to true, "default" to ""), "showLabel" to _uM("type" to "Boolean", "required" to true, "default" to true), "direction" to _uM("type" to "String", "required" to true, "default" to "row"), "rules" to _uM("type" to "UTSJSONObject", "required" to true, "default" to _uO<Any?>()), "rulesClass" to _uM("type" to "String", "required" to true, "default" to ""), "labelClass" to _uM("type" to "String", "required" to true, "default" to ""), "childClass" to _uM("type" to "String", "required" to true, "default" to ""), "requiredAsterisk" to _uM("type" to "String", "required" to true, "default" to "*"), "requiredAsteriskClass" to _uM("type" to "String", "required" to true, "default" to "mt-10"), "hideRequiredAsterisk" to _uM("type" to "Boolean", "required" to true, "default" to false), "showMessage" to _uM("type" to "Boolean", "required" to true, "default" to true), "bottomLine" to _uM("type" to "Boolean", "required" to true, "default" to false), "model" to _uM("type" to "UTSJSONObject", "required" to true, "default" to _uO<Any?>()), "path" to _uM("type" to "String", "required" to true, "default" to ""), "hover" to _uM("type" to "Boolean", "required" to true, "default" to false), "type" to _uM("type" to "String", "required" to true, "default" to ""), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "stop" to _uM("type" to "Boolean", "required" to true, "default" to false), "effect" to _uM("type" to "String", "required" to true, "default" to ""), "size" to _uM("type" to "String", "required" to true, "default" to ""), "mainClass" to _uM("type" to "String", "required" to true, "default" to ""), "nativeClass" to _uM("type" to "String", "required" to true, "default" to "")))
        /**
         * Lists every declared prop by name, matching the props map above.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "headerClass",
            "showLabel",
            "direction",
            "rules",
            "rulesClass",
            "labelClass",
            "childClass",
            "requiredAsterisk",
            "requiredAsteriskClass",
            "hideRequiredAsterisk",
            "showMessage",
            "bottomLine",
            "model",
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
        /**
         * The component declares no styles of its own, so the lazily built stylesheet comes from
         * an empty array.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA()
            )
        }
        /**
         * Walks the keys of model, not the keys of rules, so a rule whose key is missing from
         * model is never checked. For example, with model {name: "", age: 3} and rules {name:
         * [r]}, name is checked against [r] and age against an empty rule array. If only name
         * fails, the failure list becomes [name result] and the function returns false. An empty
         * model returns true.
         */
        private val genValidateFn = fun(__props: GenUniModulesTuiPlusComponentsTFormTForm, validation: Ref<UTSArray<formValidationType>>): Boolean {
            var validate = true
            var errorField = _uA<formValidationType>()
            __props.model.toMap().forEach { item, key ->
                val ruleItem = __props.rules.getArray<UTSJSONObject>(key)
                // A key with no rule array in rules is still passed to formValidation, but with an
                // empty rule list.
                val rule = if (null == ruleItem) {
                    _uA<UTSJSONObject>()
                } else {
                    ruleItem
                }
                val item_ = formValidation(key, item, rule)
                if (!item_.validation) {
                    errorField.push(item_)
                    validate = false
                }
            }
            // Assigned even when nothing failed, so a passing run clears errors left by earlier
            // runs.
            validation.value = errorField
            return validate
        }
        /**
         * Copies each key of the setup-time snapshot back into the live model, passing every value
         * through TuiDeepClone first. Keys added to model after setup are not in the snapshot and
         * keep their current values. The failure list is then emptied.
         */
        private val genResetFn = fun(formValue: UTSJSONObject, validation: Ref<UTSArray<formValidationType>>, __props: GenUniModulesTuiPlusComponentsTFormTForm) {
            formValue.toMap().forEach { item, key -> __props.model.set(key, TuiDeepClone(item)) }
            validation.value = _uA()
        }
        /**
         * Checks a single key of model against its rule array, treating a missing array as empty.
         * It replaces only that key's entry in the failure list and leaves the other entries
         * unchanged.
         */
        private val genValidateFieldFn = fun(__props: GenUniModulesTuiPlusComponentsTFormTForm, validation: Ref<UTSArray<formValidationType>>, path: String): Boolean {
            val modelValue = __props.model.getAny(path)
            val ruleItem = __props.rules.getArray<UTSJSONObject>(path)
            val rule = if (null == ruleItem) {
                _uA<UTSJSONObject>()
            } else {
                ruleItem
            }
            val validationResult = formValidation(path, modelValue, rule)
            // Drops any earlier entry for this key before the new result is considered, so
            // repeated calls never stack duplicates for one path. For example, [name, age]
            // followed by a passing validateField("name") gives [age] and returns true; a failing
            // call gives [age, name] and returns false.
            val validationInfo = validation.value.filter(fun(item: formValidationType): Boolean {
                return item.key != path
            })
            if (!validationResult.validation) {
                validationInfo.push(validationResult)
            }
            validation.value = validationInfo
            return validationResult.validation
        }
    }
}

/**
 * Registers the component: the options function supplies the static props, emits, styles and setup
 * defined above, and the factory creates one instance per ComponentInternalInstance.
 */
val GenUniModulesTuiPlusComponentsTFormTFormClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTFormTForm::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTFormTForm.inheritAttrs, props = GenUniModulesTuiPlusComponentsTFormTForm.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTFormTForm.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTFormTForm.emits, components = GenUniModulesTuiPlusComponentsTFormTForm.components, styles = GenUniModulesTuiPlusComponentsTFormTForm.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        // The framework passes the instance as a plain VueComponent, so it is cast back to this
        // class before the typed setup runs.
        return GenUniModulesTuiPlusComponentsTFormTForm.setup(props as GenUniModulesTuiPlusComponentsTFormTForm, ctx)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTFormTForm {
    return GenUniModulesTuiPlusComponentsTFormTForm(instance)
})

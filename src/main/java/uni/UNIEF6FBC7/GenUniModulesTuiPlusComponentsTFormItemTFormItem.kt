/*
 * Renders one labelled field of a form: a header row with a required-asterisk text and the label,
 * the default slot beside or below it, an error message, and an optional bottom line. Shared
 * settings come from an injected group object (`fromGroupAttrs`), which supplies the model, the
 * rules and defaults for classes, direction and display flags; each computed value merges the
 * item's own prop with that group value. Errors reach the item in two ways: a watch on the
 * injected `chaildValidate` array picks out the entry keyed by `prop`, and the provided
 * `itemValidate` function runs `formValidation` on this item's model value and rules. Both write
 * the same `errorMessage` ref, which the render function reads.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.inject
import io.dcloud.uniapp.vue.mergeProps
import io.dcloud.uniapp.vue.provide
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Each prop is delegated to `$props`, so reads always return the current value passed by the
 * parent; the last nine come from `CommonProps`.
 */
open class GenUniModulesTuiPlusComponentsTFormItemTFormItem : VueComponent, CommonProps {
    constructor(__ins: ComponentInternalInstance):super(__ins) {
    }
    open var headerClass: String by `$props`;
    open var showLabel: Boolean by `$props`;
    open var direction: String by `$props`;
    open var prop: String by `$props`;
    open var label: String by `$props`;
    open var required: Boolean by `$props`;
    open var showMessage: Boolean by `$props`;
    open var labelClass: String by `$props`;
    open var rulesClass: String by `$props`;
    open var requiredAsterisk: String by `$props`;
    open var requiredAsteriskClass: String by `$props`;
    open var hideRequiredAsterisk: Boolean by `$props`;
    open var bottomLine: Boolean by `$props`;
    override var path: String by `$props`;
    override var hover: Boolean by `$props`;
    override var type: String by `$props`;
    override var disabled: Boolean by `$props`;
    override var stop: Boolean by `$props`;
    override var effect: String by `$props`;
    override var size: String by `$props`;
    override var mainClass: String by `$props`;
    override var nativeClass: String by `$props`;
    companion object {
        @Suppress("UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesTuiPlusComponentsTFormItemTFormItem) -> Any? = fun(__props: GenUniModulesTuiPlusComponentsTFormItemTFormItem): Any? {
            // The `!!` throws if `setup` runs outside an active component instance, because there
            // is no current instance to read the proxy from.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenUniModulesTuiPlusComponentsTFormItemTFormItem;
            val __ins_cache = __ins.renderCache;
            // Theme-derived attributes that are later merged onto the root view together with this
            // item's own main class.
            val extendsAttrs = useTuiThemes(__props).extendsAttrs;
            // Empty string means "no message"; the render function skips the error text while it
            // stays empty.
            val errorMessage = ref("");
            // Null when no ancestor provides the group; every computed below falls back with `?:`,
            // so the item still renders on its own.
            val groupAttrs = inject("fromGroupAttrs") as TromGroupAttrsType?;
            // The default is a ref of an empty array, so the watch below still has a source when
            // no parent provides one.
            val chaildValidate = inject("chaildValidate", ref<UTSArray<formValidationType>>(UTSArray()));
            // Show the message the form reported for this item's prop
            watch(fun(): UTSArray<formValidationType> {
                return chaildValidate.value;
            }, fun(newVal: UTSArray<formValidationType>){
                errorMessage.value = "";
                // The first entry whose key equals this item's `prop` wins; for example
                // `[{key:"name", message:"required"}]` with prop `"name"` sets the message to
                // `"required"`, and no match leaves it empty.
                val resultObj = newVal.find(fun(obj): Boolean {
                    return obj.key == __props.prop;
                }
                );
                errorMessage.value = if (resultObj != null) {
                    resultObj.message;
                } else {
                    "";
                }
                ;
            }
            );
            // Validates this item's model value against its rules and shows the result
            provide("itemValidate", fun(){
                // The prop is read when the function is called, not when it is provided, so a
                // changed `prop` is honoured on the next validation.
                val prop = __props.prop;
                // Despite its name, `rules` holds the model value stored under `prop`, which is
                // the value being validated.
                var rules: Any? = groupAttrs?.model?.value?.getAny(prop);
                // The rule entry for this prop is looked up with `resolveKeyPath`, and its result
                // may be any type, so it is checked before use.
                var ruleItme = groupAttrs?.rules?.value?.resolveKeyPath(prop);
                var ruleItmeArr: UTSArray<UTSJSONObject>? = null;
                // A missing or non-array rule entry leaves the list null, which becomes an empty
                // rule list at the call below.
                if (ruleItme !is UTSArray<*>) {
                    ruleItmeArr = null;
                } else {
                    ruleItme as UTSArray<*>;
                    // `find` returns null only when no element fails the test, so the cast happens
                    // only when every element is a `UTSJSONObject`.
                    if (ruleItme.find(fun(obj): Boolean {
                        return !(obj is UTSJSONObject);
                    }
                    ) == null) {
                        ruleItmeArr = ruleItme as UTSArray<UTSJSONObject>;
                    } else {
                        if (ruleItme.find(fun(obj): Boolean {
                            return !(obj is UTSJSONObject);
                        }
                        ) == null) {
                            val str = JSON.stringify(ruleItme);
                            var tmep = str?.let(fun(it: String): UTSArray<UTSJSONObject>? {
                                return JSON.parse<UTSArray<UTSJSONObject>>(it);
                            }
                            );
                            if (tmep != null) {
                                ruleItmeArr = tmep;
                            }
                        }
                    }
                }
                // Only the `message` of the result is kept; this replaces whatever the watch last
                // set for this item.
                errorMessage.value = formValidation(prop, rules, ruleItmeArr ?: UTSArray()).message;
            }
            );
            // `showMessage` false always hides the message; true defers to the group, and with no
            // group the result is false, so a standalone item never shows errors.
            val showMessageComputed = computed(fun(): Boolean {
                return if (__props.showMessage) {
                    groupAttrs?.showMessage?.value ?: false;
                } else {
                    __props.showMessage;
                }
                ;
            }
            );
            val mainClassComputed = computed(fun(): String {
                // The group's child class comes first and the item's class after one space; for
                // example group `"a"` and prop `"b"` give `"a b"`, and two empty values give `"
                // "`.
                return (groupAttrs?.childClass?.value ?: "") + " " + __props.mainClass;
            }
            );
            // An empty `direction` inherits the group's value; any non-empty value overrides it.
            val directionComputed = computed(fun(): String {
                return if (__props.direction == "") {
                    groupAttrs?.direction?.value ?: "";
                } else {
                    __props.direction;
                }
                ;
            }
            );
            val requiredAsteriskComputed = computed(fun(): String {
                // Same rule as direction: an empty asterisk text takes the group's text, otherwise
                // the item's own text is used.
                return if (__props.requiredAsterisk == "") {
                    groupAttrs?.requiredAsterisk?.value ?: "";
                } else {
                    __props.requiredAsterisk;
                }
                ;
            }
            );
            val requiredAsteriskClassComputed = computed(fun(): String {
                return (groupAttrs?.requiredAsteriskClass?.value ?: "") + " " + __props.requiredAsteriskClass;
            }
            );
            // An item can only switch the line on; when its prop is false, the group decides and
            // no group means false.
            val bottomLineComputed = computed(fun(): Boolean {
                if (__props.bottomLine) {
                    return __props.bottomLine;
                }
                return groupAttrs?.bottomLine?.value ?: false;
            }
            );
            val hideRequiredAsteriskComputed = computed(fun(): Boolean {
                // Same rule as `bottomLine`: true on the item hides the asterisk, false defers to
                // the group.
                if (__props.hideRequiredAsterisk) {
                    return __props.hideRequiredAsterisk;
                }
                return groupAttrs?.hideRequiredAsterisk?.value ?: false;
            }
            );
            val labelClassComputed = computed(fun(): String {
                return (groupAttrs?.labelClass?.value ?: "") + " " + __props.labelClass;
            }
            );
            val rulesClassComputed = computed(fun(): String {
                return (groupAttrs?.rulesClass?.value ?: "") + " " + __props.rulesClass;
            }
            );
            val headerClassComputed = computed(fun(): String {
                return (groupAttrs?.headerClass?.value ?: "") + " " + __props.headerClass;
            }
            );
            // `showLabel` false always hides the header; true defers to the group and, with no
            // group, defaults to true.
            val showLabelComputed = computed(fun(): Boolean {
                return if (__props.showLabel) {
                    groupAttrs?.showLabel?.value ?: true;
                } else {
                    __props.showLabel;
                }
                ;
            }
            );
            // The result is derived only from the rule list: it is true when any rule object has
            // `type` equal to `"required"`, so `[{type:"required"}]` gives true and an empty or
            // missing list gives false.
            val requiredComputed = computed(fun(): Boolean {
                val rules = groupAttrs?.rules?.value?.resolveKeyPath(__props.prop);
                var ruleItmeArr: UTSArray<UTSJSONObject> = UTSArray();
                if (rules is UTSArray<*>) {
                    ruleItmeArr = if (rules.find(fun(obj): Boolean {
                        return !(obj is UTSJSONObject);
                    }
                    ) == null) {
                        rules as UTSArray<UTSJSONObject>;
                    } else if (rules.find(fun(obj): Boolean {
                        return !(obj is UTSJSONObject);
                    }
                    ) == null) {
                        val str = JSON.stringify(rules);
                        var tmep = str?.let(fun(it: String): UTSArray<UTSJSONObject>? {
                            return JSON.parse<UTSArray<UTSJSONObject>>(it);
                        }
                        );
                        if (tmep != null) {
                            tmep;
                        } else {
                            ruleItmeArr;
                        }
                        ;
                    } else {
                        ruleItmeArr;
                    }
                    ;
                } else {
                    ruleItmeArr;
                }
                // `some` on an empty array returns false, so an item without rules never shows the
                // asterisk as visible.
                return ruleItmeArr.some(fun(obj): Boolean {
                    return obj.getString("type") == "required";
                }
                );
            }
            );
            // The returned function is the render function; it reads the computed values through
            // `unref` so the view re-renders when any of them changes.
            return fun(): Any? {
                val _component_t_text = resolveEasyComponent("t-text", GenUniModulesTuiPlusComponentsTTextTTextClass);
                val _component_t_view = resolveEasyComponent("t-view", GenUniModulesTuiPlusComponentsTViewTViewClass);
                val _component_t_line = resolveEasyComponent("t-line", GenUniModulesTuiPlusComponentsTLineTLineClass);
                // Theme attributes and the `main-class` are merged into one prop map; the `16`
                // flag on this node tells the renderer to compare the full prop set, since merged
                // attributes can change in any key.
                return _cV(_component_t_view, mergeProps(unref(extendsAttrs), _uM("main-class" to ("ov " + unref(mainClassComputed)))), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    return _uA(
                        _cV(_component_t_view, _uM("main-class" to ("ov " + (if (unref(directionComputed) == "row") "fl faic" else "fv"))), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                            return _uA(
                                if (isTrue(unref(showLabelComputed))) {
                                    // Key 0 identifies the header branch so the renderer can tell
                                    // it apart from the placeholder that replaces it.
                                    _cV(_component_t_view, _uM("key" to 0, "main-class" to ("fl faic ptb-10 " + unref(headerClassComputed))), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                        return _uA(
                                            _cV(_component_t_text, _uM("type" to "e", "text" to unref(requiredAsteriskComputed), "size" to "l", "main-class" to ("plr-10 " + unref(requiredAsteriskClassComputed) + " " + (if (!unref(hideRequiredAsteriskComputed) && unref(requiredComputed)) "ovy" else "ovy-h"))), null, 8, _uA("text", "main-class")),
                                            _cV(_component_t_text, _uM("main-class" to unref(labelClassComputed), "text" to _ctx.label), null, 8, _uA("main-class", "text"))
                                        );
                                    }), "_" to 1), 8, _uA("main-class"));
                                } else {
                                    // A comment placeholder stands in for the hidden header so the
                                    // sibling positions stay the same between renders.
                                    _cC("v-if", true);
                                },
                                _cV(_component_t_view, _uM("main-class" to ("f ov " + (if (unref(directionComputed) == "row") "fl fjce faic" else "fv"))), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                    return _uA(
                                        renderSlot(_ctx.`$slots`, "default")
                                    );
                                }), "_" to 3), 8, _uA("main-class"))
                            );
                        }), "_" to 3), 8, _uA("main-class")),
                        if (isTrue(unref(errorMessage) != "" && unref(showMessageComputed))) {
                            // Key 0 and key 1 are unique among the root's conditional children, so
                            // the message and the line keep separate identities.
                            _cV(_component_t_text, _uM("key" to 0, "text" to unref(errorMessage), "main-class" to ("tdb-e,l tdr mt-20 p-20 " + unref(rulesClassComputed)), "type" to "e"), null, 8, _uA("text", "main-class"));
                        } else {
                            _cC("v-if", true);
                        },
                        if (isTrue(unref(bottomLineComputed))) {
                            // The line has no dynamic props, so it carries no patch flag.
                            _cV(_component_t_line, _uM("key" to 1, "main-class" to "da dlbr-0"));
                        } else {
                            _cC("v-if", true);
                        }
                    );
                }), "_" to 3), 16, _uA("main-class"));
            }
            ;
        }
        ;
        /**
         * Created on first access; the component defines no style rules of its own, so the map is
         * built from an empty list.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA());
        }
        ;
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        /**
         * Every prop is marked required yet has a default, so a parent may omit any of them;
         * Boolean defaults are `true` for `showLabel` and `showMessage` and `false` for the rest.
         */
        var props = _nP(_uM("headerClass" to _uM("type" to "String", "required" to true, "default" to ""), "showLabel" to _uM("type" to "Boolean", "required" to true, "default" to true), "direction" to _uM("type" to "String", "required" to true, "default" to ""), "prop" to _uM("type" to "String", "required" to true, "default" to ""), "label" to _uM("type" to "String", "required" to true, "default" to ""), "required" to _uM("type" to "Boolean", "required" to true, "default" to false), "showMessage" to _uM("type" to "Boolean", "required" to true, "default" to true), "labelClass" to _uM("type" to "String", "required" to true, "default" to ""), "rulesClass" to _uM("type" to "String", "required" to true, "default" to ""), "requiredAsterisk" to _uM("type" to "String", "required" to true, "default" to ""), "requiredAsteriskClass" to _uM("type" to "String", "required" to true, "default" to ""), "hideRequiredAsterisk" to _uM("type" to "Boolean", "required" to true, "default" to false), "bottomLine" to _uM("type" to "Boolean", "required" to true, "default" to false), "path" to _uM("type" to "String", "required" to true, "default" to ""), "hover" to _uM("type" to "Boolean", "required" to true, "default" to false), "type" to _uM("type" to "String", "required" to true, "default" to ""), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "stop" to _uM("type" to "Boolean", "required" to true, "default" to false), "effect" to _uM("type" to "String", "required" to true, "default" to ""), "size" to _uM("type" to "String", "required" to true, "default" to ""), "mainClass" to _uM("type" to "String", "required" to true, "default" to ""), "nativeClass" to _uM("type" to "String", "required" to true, "default" to "")));
        /**
         * Lists the same prop names as the definitions above; these values are converted to their
         * declared types before the class reads them.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "headerClass",
            "showLabel",
            "direction",
            "prop",
            "label",
            "required",
            "showMessage",
            "labelClass",
            "rulesClass",
            "requiredAsterisk",
            "requiredAsteriskClass",
            "hideRequiredAsterisk",
            "bottomLine",
            "path",
            "hover",
            "type",
            "disabled",
            "stop",
            "effect",
            "size",
            "mainClass",
            "nativeClass"
        );
        /**
         * No local child components are registered; `t-view`, `t-text` and `t-line` are resolved
         * by name inside the render function.
         */
        var components: Map<String, CreateVueComponent> = _uM();
    }
}

/**
 * Registers the component: the first factory builds the options from the companion's fields, and
 * `setup` casts the generic props object to this class before calling the companion `setup`.
 */
val GenUniModulesTuiPlusComponentsTFormItemTFormItemClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTFormItemTFormItem::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTFormItemTFormItem.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTFormItemTFormItem.inject, props = GenUniModulesTuiPlusComponentsTFormItemTFormItem.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTFormItemTFormItem.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTFormItemTFormItem.emits, components = GenUniModulesTuiPlusComponentsTFormItemTFormItem.components, styles = GenUniModulesTuiPlusComponentsTFormItemTFormItem.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenUniModulesTuiPlusComponentsTFormItemTFormItem.setup(props as GenUniModulesTuiPlusComponentsTFormItemTFormItem)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTFormItemTFormItem {
    // Each new instance wraps the runtime's internal instance, which the prop delegates read from.
    return GenUniModulesTuiPlusComponentsTFormItemTFormItem(instance)
})

/*
 * A section header component for the uni-app Vue runtime. It draws a row with an optional accent
 * bar, a bold title with an optional smaller subtitle, and a right-hand group holding an
 * info-style tag and a "right" slot. Props declared in the companion are read through `$props`
 * delegates. Setup gets theme values from useTuiThemes and returns a render function that rebuilds
 * the tree on every render. A click on the outer row navigates to `path` when one is set;
 * otherwise it emits "click".
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.mergeProps
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * A Vue component whose props are backed by `$props` and whose behaviour lives in the companion's
 * setup and options. The overridden props satisfy CommonProps, so the whole component can be
 * handed to useTuiThemes as its props.
 */
open class GenUniModulesTuiPlusComponentsTSectionTSection : VueComponent, CommonProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        return
    }
    open override var type: String by `$props`
    open var tag: String by `$props`
    open var tagClass: String by `$props`
    open var title: String by `$props`
    open var titleClass: String by `$props`
    open var subTitle: String by `$props`
    open var subTitleClass: String by `$props`
    open var line: Boolean by `$props`
    open var lineClass: String by `$props`
    open override var path: String by `$props`
    open override var hover: Boolean by `$props`
    open override var disabled: Boolean by `$props`
    open override var stop: Boolean by `$props`
    open override var effect: String by `$props`
    open override var size: String by `$props`
    open override var mainClass: String by `$props`
    open override var nativeClass: String by `$props`
    companion object {
        /**
         * Runs once per instance and returns the render closure. The theme values and the click
         * handler captured here are reused on every later render.
         */
        var setup = fun(__props: GenUniModulesTuiPlusComponentsTSectionTSection): Any? {
            // getCurrentInstance yields an instance only while setup is running, so the `!!`
            // throws if setup is called at any other time.
            val __ins = getCurrentInstance()!!;
            // The render function reads props through this proxy, while the click handler reads
            // them through __props.
            val _ctx = __ins.proxy as GenUniModulesTuiPlusComponentsTSectionTSection;
            val __renderCache = __ins.renderCache;
            // Forwards to the instance's emit; "click" is the only event declared in emits.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args);
            }
            // The stop check runs first, so propagation is halted even when the click then
            // navigates instead of emitting.
            val mainOnclick = fun(e: UniPointerEvent) {
                if (__props.stop) {
                    e.stopPropagation();
                }
                // A non-empty path takes precedence over the click event. For example, path
                // "/pages/a/a" tries navigateTo, falls back to switchTab if that fails, and never
                // emits "click".
                if (__props.path != "") {
                    // navigateTo cannot open tab pages, so retry with switchTab on failure
                    uni_navigateTo(NavigateToOptions(url = __props.path, fail = fun(_: NavigateToFail) {
                        uni_switchTab(SwitchTabOptions(url = __props.path));
                    }));
                    // Returning here keeps navigation and the click event mutually exclusive.
                    return;
                }
                emit("click", e);
            }
            // These four theme values go through unref in the render function, so each may be a
            // ref or a plain value.
            val __returned__ = useTuiThemes(__props);
            val `extendsAttrs` = __returned__.`extendsAttrs`
            val `extendsPadding` = __returned__.`extendsPadding`
            val `extendsBackgroundColor` = __returned__.`extendsBackgroundColor`
            val `getFontSizeToValue` = __returned__.`getFontSizeToValue`
            return fun(): Any? {
                val _component_t_view = resolveEasyComponent("t-view", GenUniModulesTuiPlusComponentsTViewTViewClass);
                val _component_t_text = resolveEasyComponent("t-text", GenUniModulesTuiPlusComponentsTTextTTextClass);
                val _component_t_col = resolveEasyComponent("t-col", GenUniModulesTuiPlusComponentsTColTColClass);
                val _component_t_row = resolveEasyComponent("t-row", GenUniModulesTuiPlusComponentsTRowTRowClass);
                // The outer row merges the theme attrs with its own class and click handler. With
                // extendsPadding "p-20" and an empty mainClass, the class becomes "faic p-20 tvg
                // ". Patch flag 16 marks its props as fully dynamic because of mergeProps.
                return _cV(_component_t_row, mergeProps(unref(extendsAttrs), _uM("main-class" to ("faic " + unref(extendsPadding) + " tvg " + _ctx.mainClass), "onClick" to mainOnclick)), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    return _uA(
                        if (isTrue(_ctx.line)) {
                            // The accent bar renders only while `line` is true, which is the
                            // default. It takes its colour class from extendsBackgroundColor,
                            // followed by any lineClass.
                            _cV(_component_t_view, _uM("key" to 0, "main-class" to ("w-8 h-26 r-10 mr-10 " + unref(extendsBackgroundColor) + " " + _ctx.lineClass)), null, 8, _uA(
                                "main-class"
                            ))
                        } else {
                            // When the bar is hidden, this comment node holds its place so the
                            // positions of its siblings in the child array stay fixed.
                            _cC("v-if", true)
                        }
                        ,
                        _cV(_component_t_row, _uM("main-class" to "f fjcb"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                            // The left column stacks the title and the optional subtitle; the
                            // right row holds the tag and the slot.
                            return _uA(
                                _cV(_component_t_col, _uM("main-class" to ""), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                    return _uA(
                                        _cV(_component_t_text, _uM("main-class" to ("s-" + unref(`getFontSizeToValue`).toString(10) + "px sfwb " + _ctx.titleClass), "text" to _ctx.title), null, 8, _uA(
                                            "main-class",
                                            "text"
                                        )),
                                        if (_ctx.subTitle != "") {
                                            // The subtitle is 90% of the title size. A size value
                                            // of 30 gives the title "s-30px" and the subtitle
                                            // "s-27px". A value of 16 gives "s-14.4px", because
                                            // toString(10) prints the decimal as is. An empty
                                            // subTitle leaves a placeholder comment here instead.
                                            _cV(_component_t_text, _uM("key" to 0, "main-class" to ("o-0.8 mt-10 s-" + (unref(`getFontSizeToValue`) * 0.9).toString(10) + "px " + _ctx.subTitleClass), "text" to _ctx.subTitle), null, 8, _uA(
                                                "main-class",
                                                "text"
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    );
                                }
                                ), "_" to 1)),
                                _cV(_component_t_row, _uM("main-class" to "faic"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                    // The tag text is rendered even when `tag` is empty. The theme
                                    // attrs are merged in first, then the fixed size "small", type
                                    // "info" and the tag's own class and text.
                                    return _uA(
                                        _cV(_component_t_text, mergeProps(unref(extendsAttrs), _uM("size" to "small", "main-class" to _ctx.tagClass, "type" to "info", "text" to _ctx.tag)), null, 16, _uA(
                                            "main-class",
                                            "text"
                                        )),
                                        renderSlot(_ctx.`$slots`, "right")
                                    );
                                }
                                ), "_" to 3))
                            );
                        }
                        ), "_" to 3))
                    );
                }
                ), "_" to 3), 16, _uA(
                    "main-class"
                ));
            };
        }
        ;
        /**
         * The style table is built lazily and is empty: this component has no scoped styles of its
         * own, and its look comes from the utility class strings above.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        /**
         * Attributes not declared as props fall through to the root t-row.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * Every prop is marked required yet carries a default. Most default to an empty string,
         * which the render and click code treat as "not set". `line` defaults to true and `type`
         * to "primary".
         */
        var props = _nP(_uM("tag" to _uM("type" to "String", "required" to true, "default" to ""), "tagClass" to _uM("type" to "String", "required" to true, "default" to ""), "type" to _uM("type" to "String", "required" to true, "default" to "primary"), "title" to _uM("type" to "String", "required" to true, "default" to ""), "titleClass" to _uM("type" to "String", "required" to true, "default" to ""), "subTitle" to _uM("type" to "String", "required" to true, "default" to ""), "subTitleClass" to _uM("type" to "String", "required" to true, "default" to ""), "line" to _uM("type" to "Boolean", "required" to true, "default" to true), "lineClass" to _uM("type" to "String", "required" to true, "default" to ""), "path" to _uM("type" to "String", "required" to true, "default" to ""), "hover" to _uM("type" to "Boolean", "required" to true, "default" to false), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "stop" to _uM("type" to "Boolean", "required" to true, "default" to false), "effect" to _uM("type" to "String", "required" to true, "default" to ""), "size" to _uM("type" to "String", "required" to true, "default" to ""), "mainClass" to _uM("type" to "String", "required" to true, "default" to ""), "nativeClass" to _uM("type" to "String", "required" to true, "default" to "")))
        /**
         * Lists all 17 props declared above, which are the keys the runtime casts to their
         * declared types before setup reads them.
         */
        var propsNeedCastKeys = _uA(
            "tag",
            "tagClass",
            "type",
            "title",
            "titleClass",
            "subTitle",
            "subTitleClass",
            "line",
            "lineClass",
            "path",
            "hover",
            "disabled",
            "stop",
            "effect",
            "size",
            "mainClass",
            "nativeClass"
        )
        /**
         * Left empty because the child components are resolved by tag name inside the render
         * function.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the component with the runtime. The first lambda builds the options from the companion
 * fields, and the second creates an instance for each use.
 */
val GenUniModulesTuiPlusComponentsTSectionTSectionClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTSectionTSection::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTSectionTSection.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTSectionTSection.inject, props = GenUniModulesTuiPlusComponentsTSectionTSection.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTSectionTSection.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTSectionTSection.emits, components = GenUniModulesTuiPlusComponentsTSectionTSection.components, styles = GenUniModulesTuiPlusComponentsTSectionTSection.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        // The runtime passes a VueComponent, which is cast back to this class so setup gets typed
        // prop access; the SetupContext argument is not forwarded.
        return GenUniModulesTuiPlusComponentsTSectionTSection.setup(props as GenUniModulesTuiPlusComponentsTSectionTSection)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTSectionTSection {
    // Each mount gets a fresh instance bound to the runtime's internal instance.
    return GenUniModulesTuiPlusComponentsTSectionTSection(instance)
})

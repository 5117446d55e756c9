/*
 * Renders a load-more row for the bottom of a list: the status number picks one of three
 * configurable texts, a loading icon is added before the text while status is 2, and optional
 * lines can frame the row on both sides. Typed accessors read and write each prop through the
 * component's `$props` map. Setup builds a click handler, a computed label and a render function
 * that rebuilds the row from the current props on each render. A click either opens `path` or
 * emits `click`. The top-level class object registers the component, passing the companion's
 * props, emits and setup to the runtime.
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
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.mergeProps
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Each accessor casts the raw `$props` entry to its declared type, so a value of another type
 * fails with a cast exception when it is read. The overridden members satisfy `CommonProps`; of
 * those, this file reads only `path`, `stop` and `mainClass` directly.
 */
open class GenUniModulesTuiPlusComponentsTLoadmoreTLoadmore: VueComponent, CommonProps {
    constructor(instance: ComponentInternalInstance) : super(instance)
    open var line: Boolean
        get() {
            return `$props`["line"] as Boolean
        }
        set(value) {
            `$props`["line"] = value
        }
    open var lineClass: String
        get() {
            return `$props`["lineClass"] as String
        }
        set(value) {
            `$props`["lineClass"] = value
        }
    open var lineStyle: String
        get() {
            return `$props`["lineStyle"] as String
        }
        set(value) {
            `$props`["lineStyle"] = value
        }
    /**
     * Used both as an index into the label array and as a switch: 0 or below renders nothing
     * inside the container, 2 adds the loading icon.
     */
    open var status: Number
        get() {
            return `$props`["status"] as Number
        }
        set(value) {
            `$props`["status"] = value
        }
    open var loadingIcon: String
        get() {
            return `$props`["loadingIcon"] as String
        }
        set(value) {
            `$props`["loadingIcon"] = value
        }
    open var loadmoreText: String
        get() {
            return `$props`["loadmoreText"] as String
        }
        set(value) {
            `$props`["loadmoreText"] = value
        }
    open var loadingText: String
        get() {
            return `$props`["loadingText"] as String
        }
        set(value) {
            `$props`["loadingText"] = value
        }
    open var nomoreText: String
        get() {
            return `$props`["nomoreText"] as String
        }
        set(value) {
            `$props`["nomoreText"] = value
        }
    /**
     * An empty string means no navigation, and clicks are emitted as `click` instead.
     */
    override var path: String
        get() {
            return `$props`["path"] as String
        }
        set(value) {
            `$props`["path"] = value
        }
    override var hover: Boolean
        get() {
            return `$props`["hover"] as Boolean
        }
        set(value) {
            `$props`["hover"] = value
        }
    override var type: String
        get() {
            return `$props`["type"] as String
        }
        set(value) {
            `$props`["type"] = value
        }
    override var disabled: Boolean
        get() {
            return `$props`["disabled"] as Boolean
        }
        set(value) {
            `$props`["disabled"] = value
        }
    override var stop: Boolean
        get() {
            return `$props`["stop"] as Boolean
        }
        set(value) {
            `$props`["stop"] = value
        }
    override var effect: String
        get() {
            return `$props`["effect"] as String
        }
        set(value) {
            `$props`["effect"] = value
        }
    override var size: String
        get() {
            return `$props`["size"] as String
        }
        set(value) {
            `$props`["size"] = value
        }
    override var mainClass: String
        get() {
            return `$props`["mainClass"] as String
        }
        set(value) {
            `$props`["mainClass"] = value
        }
    override var nativeClass: String
        get() {
            return `$props`["nativeClass"] as String
        }
        set(value) {
            `$props`["nativeClass"] = value
        }
    companion object {
        /**
         * Runs once per instance and returns the render closure. The handler, the computed label
         * and `attrs` are captured here, so each render reuses them instead of rebuilding them.
         */
        var setup: (GenUniModulesTuiPlusComponentsTLoadmoreTLoadmore) -> Any? = fun(props: GenUniModulesTuiPlusComponentsTLoadmoreTLoadmore): Any? {
            // `!!` requires setup to run inside an active component instance; outside one it
            // throws.
            val `__instance` = getCurrentInstance()!!
            val __ins = `__instance`.proxy as GenUniModulesTuiPlusComponentsTLoadmoreTLoadmore
            val __cache = `__instance`!!.renderCache
            fun emit(event: String, vararg args: Any?) {
                `__instance`.emit(event, *args)
            }
            // These merged attributes are spread onto the container and onto every child
            // component, so each child gets the same extra attributes.
            val attrs = useTuiThemes(props).extendsAttrs
            // Navigation and emitting are exclusive: when `path` is set, the `return` skips
            // `emit`, so the parent never receives `click` for that tap.
            val onMainclick = fun(event: UniPointerEvent){
                if (props.stop) {
                    event.stopPropagation()
                }
                // If `navigateTo` fails, for example because the target is a tab page, the same
                // URL is retried with `switchTab`; a failure there is not handled.
                if (props.path != "") {
                    uni_navigateTo(NavigateToOptions(url = props.path, fail = fun(err: NavigateToFail){
                        uni_switchTab(SwitchTabOptions(url = props.path))
                    }))
                    return
                }
                emit("click", event)
            }
            // status picks the text: 1 load more, 2 loading, 3 no more
            val statusName = computed(fun(): String {
                // Index 0 is padded with an empty string so status values line up with the texts.
                // For example, status 3 reads slot 3, which is `nomoreText`. Status 0 gives `""`,
                // but nothing is rendered at that status anyway.
                return (_uA("", props.loadmoreText, props.loadingText, props.nomoreText) as UTSArray<String>)[props.status]
            }
            )
            // Child components are resolved on every render call. That is why `components` stays
            // an empty map.
            return fun(): Any? {
                val lineNode = resolveEasyComponent("t-line", GenUniModulesTuiPlusComponentsTLineTLineClass)
                val tLoadingIcon = resolveEasyComponent("t-loading", GenUniModulesTuiPlusComponentsTLoadingTLoadingClass)
                val textNode = resolveEasyComponent("t-text", GenUniModulesTuiPlusComponentsTTextTTextClass)
                // `mainClass` is appended after the fixed classes, so a caller's classes come last
                // in the class string. `onClick` is merged after `attrs`, so this handler is the
                // one that is attached.
                return _cV(resolveEasyComponent("t-view", GenUniModulesTuiPlusComponentsTViewTViewClass), mergeProps(unref(attrs), _uM("main-class" to ("fl o-0.7 faic " + __ins.mainClass), "onClick" to onMainclick)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        if (__ins.status > 0) {
                            _cE(Fragment, _uM("key" to 0), _uA(
                                if (isTrue(__ins.line)) {
                                    // The left line gets a right margin (`mr-10`) and the mirrored
                                    // line further down gets a left margin (`ml-10`), so both
                                    // lines sit apart from the text. `lineClass` and `lineStyle`
                                    // apply to both lines.
                                    _cV(lineNode, mergeProps(_uM("key" to 0), unref(attrs), _uM("main-class" to ("mr-10 atsy-0.5 " + __ins.lineClass), "line-style" to __ins.lineStyle, "hairline" to true, "length" to "100")), null, 16, _uA(
                                        "main-class",
                                        "line-style"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (numberEquals(__ins.status, 2)) {
                                    // The icon name comes from `loadingIcon`, which defaults to
                                    // `reload`.
                                    _cV(tLoadingIcon, mergeProps(_uM("key" to 1), unref(attrs), _uM("main-class" to "mr-10", "name" to __ins.loadingIcon)), null, 16, _uA(
                                        "name"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cV(textNode, mergeProps(unref(attrs), _uM("text" to unref(statusName))), null, 16, _uA(
                                    "text"
                                )),
                                if (isTrue(__ins.line)) {
                                    _cV(lineNode, mergeProps(_uM("key" to 2), unref(attrs), _uM("main-class" to ("ml-10 atsy-0.5 " + __ins.lineClass), "line-style" to __ins.lineStyle, "hairline" to true, "length" to "100")), null, 16, _uA(
                                        "main-class",
                                        "line-style"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 64)
                        } else {
                            _cC("v-if", true)
                        }
                    )
                }
                ), "_" to 1), 16, _uA(
                    "main-class"
                ))
            }
        }
        /**
         * This component defines no styles of its own. Its look comes from utility classes passed
         * to the child components.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
            ))
        }
        /**
         * Attributes that are not declared as props still fall through to the root `t-view`.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * `click` is the only declared event. Its payload is the original pointer event.
         */
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * Every prop is marked required but also has a default. Status defaults to 1, so a freshly
         * placed component shows `loadmoreText`. `lineStyle` defaults to `solid`.
         */
        var props = _nP(_uM("line" to _uM("type" to "Boolean", "required" to true, "default" to false), "lineClass" to _uM("type" to "String", "required" to true, "default" to ""), "lineStyle" to _uM("type" to "String", "required" to true, "default" to "solid"), "status" to _uM("type" to "Number", "required" to true, "default" to 1), "loadingIcon" to _uM("type" to "String", "required" to true, "default" to "reload"), "loadmoreText" to _uM("type" to "String", "required" to true, "default" to "上拉加载更多"), "loadingText" to _uM("type" to "String", "required" to true, "default" to "加载中"), "nomoreText" to _uM("type" to "String", "required" to true, "default" to "页面有限，服务不止"), "path" to _uM("type" to "String", "required" to true, "default" to ""), "hover" to _uM("type" to "Boolean", "required" to true, "default" to false), "type" to _uM("type" to "String", "required" to true, "default" to ""), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "stop" to _uM("type" to "Boolean", "required" to true, "default" to false), "effect" to _uM("type" to "String", "required" to true, "default" to ""), "size" to _uM("type" to "String", "required" to true, "default" to ""), "mainClass" to _uM("type" to "String", "required" to true, "default" to ""), "nativeClass" to _uM("type" to "String", "required" to true, "default" to "")))
        /**
         * Lists all 17 declared props, so each one is converted to its declared type before the
         * accessors cast it.
         */
        var propsNeedCastKeys = _uA(
            "line",
            "lineClass",
            "lineStyle",
            "status",
            "loadingIcon",
            "loadmoreText",
            "loadingText",
            "nomoreText",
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
         * Empty because child components are resolved by name inside the render function.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * The first function supplies the component's options, and the second creates an instance for each
 * mounted component.
 */
val GenUniModulesTuiPlusComponentsTLoadmoreTLoadmoreClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTLoadmoreTLoadmore::class.java, fun(): VueComponentOptions {
    // The setup adapter ignores `ctx` and casts the generic instance to this class, so the
    // companion's setup can use the typed accessors.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTLoadmoreTLoadmore.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTLoadmoreTLoadmore.inject, props = GenUniModulesTuiPlusComponentsTLoadmoreTLoadmore.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTLoadmoreTLoadmore.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTLoadmoreTLoadmore.emits, components = GenUniModulesTuiPlusComponentsTLoadmoreTLoadmore.components, styles = GenUniModulesTuiPlusComponentsTLoadmoreTLoadmore.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenUniModulesTuiPlusComponentsTLoadmoreTLoadmore.setup(props as GenUniModulesTuiPlusComponentsTLoadmoreTLoadmore)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTLoadmoreTLoadmore {
    return GenUniModulesTuiPlusComponentsTLoadmoreTLoadmore(instance)
})

/*
 * Wraps a native scroll-view inside a themed t-view and adds a pull-to-refresh header, a load-more
 * footer and a full overlay mask, all driven by a few reactive refs created in the companion setup
 * function. Props reach the code through typed accessors over the shared $props map. Two watchers
 * copy the scrollTop and scrollLeft props into local refs that feed the scroll-view, while the
 * scroll-view's native events update the refresher and load-more state and are passed on to the
 * parent. The parent drives the rest through exposed functions: setLoadmore sets the footer
 * status, showMask and hideMask toggle the overlay, and closerefresher lowers the header after a
 * refresh. After mounting, the component measures its .tuiscroll element and emits initFinished
 * with the result.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniScrollToLowerEvent
import io.dcloud.uniapp.runtime.UniScrollToUpperEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.guardReactiveProps
import io.dcloud.uniapp.vue.mergeProps
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeProps
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Each prop is a typed view over the same $props map; the members from path to nativeClass
 * override CommonProps, and the function-typed members at the end read back what setup exposes.
 */
open class GenUniModulesTuiPlusComponentsTScrollTScroll : VueComponent, CommonProps {
    companion object {
            /**
             * Runs once per instance: it builds the reactive state, wires the watchers and
             * lifecycle hooks, exposes the control functions and returns the render function,
             * which closes over all of them.
             */
            var setup: (GenUniModulesTuiPlusComponentsTScrollTScroll, SetupContext) -> Any? = fun(__props: GenUniModulesTuiPlusComponentsTScrollTScroll, ctx: SetupContext): Any? {
            val __ins = getCurrentInstance()!!
            // Every event raised in setup goes through this helper, and each name used matches a
            // key in the emits map on the companion.
            fun emitEvent(name: String, vararg args: Any?) {
                __ins.emit(name, *args)
            }
            val expose = ctx.expose
            val __instance = __ins.proxy as GenUniModulesTuiPlusComponentsTScrollTScroll
            __ins.renderCache
            // The public proxy is passed to getDomRect together with the .tuiscroll selector when
            // the element is measured.
            val vm = getCurrentInstance()?.proxy!!
            // The scroll-view binds to these local offsets rather than to the props; the watchers
            // below copy each prop into its ref.
            val scrollTop = ref(0 as Number)
            val scrollLeft = ref(0 as Number)
            // Controls the overlay mask rendered after the scroll-view; only showMask and hideMask
            // change it.
            val loadMore = ref(false)
            // Load-more status handed to t-loadmore. Both setLoadmore and scrollToLower write it;
            // while it holds 3, scrollToLower ignores the bottom and emits nothing until the
            // parent sets another value.
            val status = ref(0 as Number)
            // Refresher phase handed to t-refresher: 1 while pulling or restoring, 2 once a
            // refresh is triggered; an abort leaves it unchanged.
            val state = ref(0 as Number)
            // Bound to refresher-triggered. refresherRefresh raises it and only the exposed
            // closerefresher lowers it, so the header stays open until the parent calls
            // closerefresher.
            val refresherFlag = ref(false)
            val touchState = ref(0 as Number)
            val upperState = ref(0 as Number)
            val lowerState = ref(-1 as Number)
            // The theme helper receives the whole instance and supplies the attributes spread onto
            // the inner components, plus an extra style string appended to the scroll-view style.
            val tuiThemes = useTuiThemes(__props)
            val extendsAttrs = tuiThemes.extendsAttrs
            val extendsViewFilterPmStyle = tuiThemes.extendsViewFilterPmStyle
            // The scroll-view style is the fixed class string run through useStyle, followed by
            // the theme style; the cast throws if the theme value is not a String.
            val mainStyle = computed<String>(fun(): String {
                return useStyle("twh-100%") + (extendsViewFilterPmStyle.value as String)
            }
            )
            // Reads loadmoreBoxClass inside the computed, so the footer style is recomputed when
            // that prop changes; the separating space keeps the two class lists from fusing into
            // one token.
            val loadStyle = computed<String>(fun(): String {
                return useStyle("h-40px faic " + __props.loadmoreBoxClass)
            }
            )
            // Same pattern as the footer, with refresherBoxClass appended to the fixed header
            // classes.
            val refresherStyle = computed<String>(fun(): String {
                return useStyle("h-100px w-100% " + __props.refresherBoxClass)
            }
            )
            fun touchstart(e: UniTouchEvent) {}
            fun touchend(e: UniTouchEvent): Unit {}
            // Measures the element carrying the tuiscroll class and calls back only after the
            // promise resolves, so the result always arrives asynchronously; renaming that class
            // in the template breaks the lookup.
            fun getInfo(callback: (info: NodeInfo) -> Unit): Unit {
                getDomRect(".tuiscroll", vm).then(fun(info: NodeInfo){
                    callback(info)
                }
                )
            }
            // Parent-facing setter for the footer status. It writes the value as given, without
            // any range check.
            fun setLoadmore(sta: Number) {
                status.value = sta
            }
            // showMask and hideMask only flip loadMore; the render function adds or removes the
            // overlay in response.
            fun showMask() {
                loadMore.value = true
            }
            fun hideMask() {
                loadMore.value = false
            }
            // Lowers refresher-triggered so the native header can close; refresherRefresh never
            // resets the flag itself.
            fun closerefresher() {
                refresherFlag.value = false
            }
            // Reports the pulling phase to t-refresher before forwarding the native event.
            fun refresherPulling(res: UniRefresherEvent) {
                state.value = 1
                emitEvent("refresherpulling", res)
            }
            // Marks the refresh as running and holds the header open through refresherFlag before
            // notifying the parent; the parent then loads its data and calls closerefresher.
            fun refresherRefresh(res: UniRefresherEvent) {
                state.value = 2
                refresherFlag.value = true
                emitEvent("refresherrefresh", res)
            }
            // After a restore the phase returns to 1, the same value used while pulling.
            fun refresherRestore(res: UniRefresherEvent) {
                state.value = 1
                emitEvent("refresherrestore", res)
            }
            // Aborts are only forwarded; state and refresherFlag keep their values.
            fun refresherAbort(res: UniRefresherEvent) {
                emitEvent("refresherabort", res)
            }
            fun scrollToUpper(res: UniScrollToUpperEvent) {
                emitEvent("scrolltoupper", res)
            }
            // Gates the bottom event on status. Example: status 0 at the bottom becomes 2 and
            // scrolltolower is emitted; status 3 stays 3 and nothing is emitted, which lets the
            // parent stop further loading.
            fun scrollToLower(res: UniScrollToLowerEvent) {
                if (!numberEquals(status.value, 3)) {
                    status.value = 2
                    emitEvent("scrolltolower", res)
                }
            }
            // Records the vertical offset in upperState on every scroll event before forwarding
            // it; horizontal movement is not recorded.
            fun scroll(res: UniScrollEvent) {
                upperState.value = res.detail.scrollTop
                emitEvent("scroll", res)
            }
            // Forwarded unchanged; no local state depends on the end of a scroll.
            fun scrollend(res: UniScrollEvent) {
                emitEvent("scrollend", res)
            }
            // immediate = true copies the prop at setup time, so the first render already uses the
            // parent's offset. Later changes overwrite the local ref, but setting the prop to the
            // value it already holds does not fire the watcher, so the view does not jump back.
            watch(fun(): Number {
                return __props.scrollLeft
            }
            , fun(val1: Number){
                scrollLeft.value = val1
            }
            , WatchOptions(immediate = true))
            watch(fun(): Number {
                return __props.scrollTop
            }
            , fun(val1: Number){
                scrollTop.value = val1
            }
            , WatchOptions(immediate = true))
            // Waits one more tick after mounting so the scroll-view has been rendered before it is
            // measured; initFinished therefore fires once per mount, carrying whatever getDomRect
            // resolves.
            onMounted(fun() {
                nextTick(fun() {
                    getInfo(fun(info: NodeInfo){
                        emitEvent("initFinished", info)
                    }
                    )
                }
                )
            }
            )
            onUnmounted(fun(){}
            )
            // These five keys are the ones the accessors at the end of the class read from
            // $exposed; renaming a key here without renaming its accessor makes that accessor
            // fail.
            expose(_uM("getInfo" to ::getInfo, "setLoadmore" to ::setLoadmore, "hideMask" to ::hideMask, "showMask" to ::showMask, "closerefresher" to ::closerefresher))
            // Renders a t-view with the theme attributes and two children: the scroll-view, and
            // the mask overlay while loadMore is true. Child components are looked up by tag name
            // on every render.
            return fun(): Any {
                val _component_t_loadmore = resolveEasyComponent("t-loadmore", GenUniModulesTuiPlusComponentsTLoadmoreTLoadmoreClass)
                val _component_t_refresher = resolveEasyComponent("t-refresher", GenUniModulesTuiPlusComponentsTRefresherTRefresherClass)
                val _component_t_text = resolveEasyComponent("t-text", GenUniModulesTuiPlusComponentsTTextTTextClass)
                val _component_t_view = resolveEasyComponent("t-view", GenUniModulesTuiPlusComponentsTViewTViewClass)
                return _cV(_component_t_view, normalizeProps(guardReactiveProps(unref(extendsAttrs))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // refresher-default-style is fixed to none so the native header gives way to
                    // the view marked slot refresher further down. The name list after the
                    // children tells the renderer which attributes to re-check on update, so a
                    // newly bound dynamic attribute must be added to it.
                    return _uA(
                        _cE("scroll-view", _uM("class" to "tuiscroll", "style" to _nS(unref(mainStyle)), "direction" to __instance.direction, "associative-container" to __instance.associativeContainer, "bounces" to __instance.bounces, "upper-threshold" to __instance.upperThreshold, "lower-threshold" to __instance.lowerThreshold, "scroll-top" to unref(scrollTop), "scroll-left" to unref(scrollLeft), "scroll-into-view" to __instance.scrollIntoView, "scroll-with-animation" to __instance.scrollWithAnimation, "refresher-enabled" to __instance.refresherEnabled, "refresher-threshold" to __instance.refresherThreshold, "refresher-default-style" to "none", "refresher-background" to __instance.refresherBackground, "refresher-triggered" to unref(refresherFlag), "show-scrollbar" to __instance.showScrollbar, "custom-nested-scroll" to __instance.customNestedScroll, "onRefresherpulling" to ::refresherPulling, "onRefresherrefresh" to ::refresherRefresh, "onRefresherrestore" to ::refresherRestore, "onRefresherabort" to ::refresherAbort, "onScrolltoupper" to ::scrollToUpper, "onScrolltolower" to ::scrollToLower, "onScroll" to ::scroll, "onScrollend" to ::scrollend, "onTouchend" to ::touchend, "onTouchstart" to ::touchstart), _uA(
                            renderSlot(__instance.`$slots`, "default"),
                            if (isTrue(__instance.loadmore)) {
                                // Present only when the loadmore prop is true; the loadmore slot
                                // lets a parent replace the default t-loadmore, which otherwise
                                // receives the current status.
                                _cE("view", _uM("key" to 0, "style" to _nS(unref(loadStyle))), _uA(
                                    renderSlot(__instance.`$slots`, "loadmore", _uO(), fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_t_loadmore, mergeProps(unref(extendsAttrs), _uM("main-class" to "", "status" to unref(status), "line" to false)), null, 16 /* FULL_PROPS */, _uA(
                                                "status"
                                            ))
                                        )
                                    }
                                    )
                                ), 4 /* STYLE */)
                            } else {
                                // A comment placeholder holds the branch's position when it is
                                // off, so the keyed siblings keep their places.
                                _cC("v-if", true)
                            }
                            ,
                            if (isTrue(__instance.refresherEnabled)) {
                                // Present only when refresherEnabled is true, the same prop that
                                // turns on the native refresher; the refresher slot lets a parent
                                // replace t-refresher, which otherwise receives the current phase.
                                _cE("view", _uM("key" to 1, "slot" to "refresher", "style" to _nS(unref(refresherStyle))), _uA(
                                    renderSlot(__instance.`$slots`, "refresher", _uO(), fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_t_refresher, mergeProps(unref(extendsAttrs), _uM("state" to unref(state), "main-class" to "h-100%")), null, 16 /* FULL_PROPS */, _uA(
                                                "state"
                                            ))
                                        )
                                    }
                                    )
                                ), 4 /* STYLE */)
                            } else {
                                // Placeholder for the disabled refresher branch.
                                _cC("v-if", true)
                            }
                        ), 44 /* STYLE, PROPS, NEED_HYDRATION */, _uA(
                            "direction",
                            "associative-container",
                            "bounces",
                            "upper-threshold",
                            "lower-threshold",
                            "scroll-top",
                            "scroll-left",
                            "scroll-into-view",
                            "scroll-with-animation",
                            "refresher-enabled",
                            "refresher-threshold",
                            "refresher-background",
                            "refresher-triggered",
                            "show-scrollbar",
                            "custom-nested-scroll"
                        )),
                        if (isTrue(unref(loadMore))) {
                            // Overlay drawn after the scroll-view while loadMore is true;
                            // maskClass is appended to the fixed class list, and the mask slot
                            // replaces the default text.
                            _cV(_component_t_view, _uM("key" to 0, "main-class" to "da di-0 fc tdb " + __instance.maskClass), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    renderSlot(__instance.`$slots`, "mask", _uO(), fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_t_text, mergeProps(unref(extendsAttrs), _uM("main-class" to "")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    "TuiPlus"
                                                )
                                            }
                                            ), "_" to 1), 16 /* FULL_PROPS */)
                                        )
                                    }
                                    )
                                )
                            }
                            ), "_" to 3), 8 /* PROPS */, _uA(
                                "main-class"
                            ))
                        } else {
                            // Placeholder when no mask is shown.
                            _cC("v-if", true)
                        }
                    )
                }
                ), "_" to 3), 16)
            }
            
        }

        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * Declares nine events. initFinished is camel-case while the others are lower-case,
         * matching the exact strings passed to emitEvent.
         */
        var emits: Map<String, Any?> = _uM("refresherpulling" to null, "refresherrefresh" to null, "refresherrestore" to null, "refresherabort" to null, "scrolltoupper" to null, "scrolltolower" to null, "scroll" to null, "scrollend" to null, "initFinished" to null)
        /**
         * Each prop has a type and a default. The defaults give a vertical direction, 50 for both
         * edge thresholds, 100 for the refresher threshold, animated scrolling and a transparent
         * refresher background.
         */
        var props = _nP(_uM("maskClass" to _uM("type" to "String", "required" to true, "default" to ""), "loadmore" to _uM("type" to "Boolean", "required" to true, "default" to false), "refresherEnabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "loadmoreBoxClass" to _uM("type" to "String", "required" to true, "default" to ""), "refresherBoxClass" to _uM("type" to "String", "required" to true, "default" to ""), "direction" to _uM("type" to "String", "required" to true, "default" to "vertical"), "associativeContainer" to _uM("type" to "String", "required" to true, "default" to ""), "bounces" to _uM("type" to "Boolean", "required" to true, "default" to false), "upperThreshold" to _uM("type" to "Number", "required" to true, "default" to 50), "lowerThreshold" to _uM("type" to "Number", "required" to true, "default" to 50), "scrollTop" to _uM("type" to "Number", "required" to true, "default" to 0), "scrollLeft" to _uM("type" to "Number", "required" to true, "default" to 0), "scrollIntoView" to _uM("type" to "String", "required" to true, "default" to ""), "scrollWithAnimation" to _uM("type" to "Boolean", "required" to true, "default" to true), "refresherThreshold" to _uM("type" to "Number", "required" to true, "default" to 100), "showScrollbar" to _uM("type" to "Boolean", "required" to true, "default" to false), "customNestedScroll" to _uM("type" to "Boolean", "required" to true, "default" to false), "backtop" to _uM("type" to "Boolean", "required" to true, "default" to false), "refresherBackground" to _uM("type" to "String", "required" to true, "default" to "transparent"), "path" to _uM("type" to "String", "required" to true, "default" to ""), "hover" to _uM("type" to "Boolean", "required" to true, "default" to false), "type" to _uM("type" to "String", "required" to true, "default" to ""), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "stop" to _uM("type" to "Boolean", "required" to true, "default" to false), "effect" to _uM("type" to "String", "required" to true, "default" to ""), "size" to _uM("type" to "String", "required" to true, "default" to ""), "mainClass" to _uM("type" to "String", "required" to true, "default" to ""), "nativeClass" to _uM("type" to "String", "required" to true, "default" to "")))
        /**
         * Names exactly the props declared above, in the same order; a new prop belongs in both
         * lists.
         */
        var propsNeedCastKeys = _uA(
            "maskClass",
            "loadmore",
            "refresherEnabled",
            "loadmoreBoxClass",
            "refresherBoxClass",
            "direction",
            "associativeContainer",
            "bounces",
            "upperThreshold",
            "lowerThreshold",
            "scrollTop",
            "scrollLeft",
            "scrollIntoView",
            "scrollWithAnimation",
            "refresherThreshold",
            "showScrollbar",
            "customNestedScroll",
            "backtop",
            "refresherBackground",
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
         * No child components are registered locally; the render function resolves t-view, t-text,
         * t-loadmore and t-refresher by name instead.
         */
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The component-level style table is built lazily from an empty list, so all styling here
         * comes from useStyle strings and theme attributes.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA())
        }
        
    }
    /**
     * Created by the factory passed to CreateVueComponent, one object per internal instance.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Every *_delegate field holds the same $props map. Each getter casts the stored value, so a
     * missing entry or a value of another type throws, and each setter writes straight back into
     * the map.
     */
    private val maskClass_delegate: Map<String, Any?> = this.`$props`
    open var maskClass: String
        get() = (maskClass_delegate["maskClass"] as String)
        set(value) {
            maskClass_delegate["maskClass"] = value
        }
    private val loadmore_delegate: Map<String, Any?> = this.`$props`
    open var loadmore: Boolean
        get() = (loadmore_delegate["loadmore"] as Boolean)
        set(value) {
            loadmore_delegate["loadmore"] = value
        }
    private val refresherEnabled_delegate: Map<String, Any?> = this.`$props`
    open var refresherEnabled: Boolean
        get() = (refresherEnabled_delegate["refresherEnabled"] as Boolean)
        set(value) {
            refresherEnabled_delegate["refresherEnabled"] = value
        }
    private val loadmoreBoxClass_delegate: Map<String, Any?> = this.`$props`
    open var loadmoreBoxClass: String
        get() = (loadmoreBoxClass_delegate["loadmoreBoxClass"] as String)
        set(value) {
            loadmoreBoxClass_delegate["loadmoreBoxClass"] = value
        }
    private val refresherBoxClass_delegate: Map<String, Any?> = this.`$props`
    open var refresherBoxClass: String
        get() = (refresherBoxClass_delegate["refresherBoxClass"] as String)
        set(value) {
            refresherBoxClass_delegate["refresherBoxClass"] = value
        }
    private val direction_delegate: Map<String, Any?> = this.`$props`
    open var direction: String
        get() = (direction_delegate["direction"] as String)
        set(value) {
            direction_delegate["direction"] = value
        }
    private val associativeContainer_delegate: Map<String, Any?> = this.`$props`
    open var associativeContainer: String
        get() = (associativeContainer_delegate["associativeContainer"] as String)
        set(value) {
            associativeContainer_delegate["associativeContainer"] = value
        }
    private val bounces_delegate: Map<String, Any?> = this.`$props`
    open var bounces: Boolean
        get() = (bounces_delegate["bounces"] as Boolean)
        set(value) {
            bounces_delegate["bounces"] = value
        }
    private val upperThreshold_delegate: Map<String, Any?> = this.`$props`
    open var upperThreshold: Number
        get() = (upperThreshold_delegate["upperThreshold"] as Number)
        set(value) {
            upperThreshold_delegate["upperThreshold"] = value
        }
    private val lowerThreshold_delegate: Map<String, Any?> = this.`$props`
    open var lowerThreshold: Number
        get() = (lowerThreshold_delegate["lowerThreshold"] as Number)
        set(value) {
            lowerThreshold_delegate["lowerThreshold"] = value
        }
    private val scrollTop_delegate: Map<String, Any?> = this.`$props`
    open var scrollTop: Number
        get() = (scrollTop_delegate["scrollTop"] as Number)
        set(value) {
            scrollTop_delegate["scrollTop"] = value
        }
    private val scrollLeft_delegate: Map<String, Any?> = this.`$props`
    open var scrollLeft: Number
        get() = (scrollLeft_delegate["scrollLeft"] as Number)
        set(value) {
            scrollLeft_delegate["scrollLeft"] = value
        }
    private val scrollIntoView_delegate: Map<String, Any?> = this.`$props`
    open var scrollIntoView: String
        get() = (scrollIntoView_delegate["scrollIntoView"] as String)
        set(value) {
            scrollIntoView_delegate["scrollIntoView"] = value
        }
    private val scrollWithAnimation_delegate: Map<String, Any?> = this.`$props`
    open var scrollWithAnimation: Boolean
        get() = (scrollWithAnimation_delegate["scrollWithAnimation"] as Boolean)
        set(value) {
            scrollWithAnimation_delegate["scrollWithAnimation"] = value
        }
    private val refresherThreshold_delegate: Map<String, Any?> = this.`$props`
    open var refresherThreshold: Number
        get() = (refresherThreshold_delegate["refresherThreshold"] as Number)
        set(value) {
            refresherThreshold_delegate["refresherThreshold"] = value
        }
    private val showScrollbar_delegate: Map<String, Any?> = this.`$props`
    open var showScrollbar: Boolean
        get() = (showScrollbar_delegate["showScrollbar"] as Boolean)
        set(value) {
            showScrollbar_delegate["showScrollbar"] = value
        }
    private val customNestedScroll_delegate: Map<String, Any?> = this.`$props`
    open var customNestedScroll: Boolean
        get() = (customNestedScroll_delegate["customNestedScroll"] as Boolean)
        set(value) {
            customNestedScroll_delegate["customNestedScroll"] = value
        }
    private val backtop_delegate: Map<String, Any?> = this.`$props`
    open var backtop: Boolean
        get() = (backtop_delegate["backtop"] as Boolean)
        set(value) {
            backtop_delegate["backtop"] = value
        }
    private val refresherBackground_delegate: Map<String, Any?> = this.`$props`
    open var refresherBackground: String
        get() = (refresherBackground_delegate["refresherBackground"] as String)
        set(value) {
            refresherBackground_delegate["refresherBackground"] = value
        }
    private val path_delegate: Map<String, Any?> = this.`$props`
    /**
     * The members from path to nativeClass implement CommonProps with the same map-backed pattern;
     * setup hands the whole instance to useTuiThemes.
     */
    override var path: String
        get() = (path_delegate["path"] as String)
        set(value) {
            path_delegate["path"] = value
        }
    private val hover_delegate: Map<String, Any?> = this.`$props`
    override var hover: Boolean
        get() = (hover_delegate["hover"] as Boolean)
        set(value) {
            hover_delegate["hover"] = value
        }
    private val type_delegate: Map<String, Any?> = this.`$props`
    override var type: String
        get() = (type_delegate["type"] as String)
        set(value) {
            type_delegate["type"] = value
        }
    private val disabled_delegate: Map<String, Any?> = this.`$props`
    override var disabled: Boolean
        get() = (disabled_delegate["disabled"] as Boolean)
        set(value) {
            disabled_delegate["disabled"] = value
        }
    private val stop_delegate: Map<String, Any?> = this.`$props`
    override var stop: Boolean
        get() = (stop_delegate["stop"] as Boolean)
        set(value) {
            stop_delegate["stop"] = value
        }
    private val effect_delegate: Map<String, Any?> = this.`$props`
    override var effect: String
        get() = (effect_delegate["effect"] as String)
        set(value) {
            effect_delegate["effect"] = value
        }
    private val size_delegate: Map<String, Any?> = this.`$props`
    override var size: String
        get() = (size_delegate["size"] as String)
        set(value) {
            size_delegate["size"] = value
        }
    private val mainClass_delegate: Map<String, Any?> = this.`$props`
    override var mainClass: String
        get() = (mainClass_delegate["mainClass"] as String)
        set(value) {
            mainClass_delegate["mainClass"] = value
        }
    private val nativeClass_delegate: Map<String, Any?> = this.`$props`
    override var nativeClass: String
        get() = (nativeClass_delegate["nativeClass"] as String)
        set(value) {
            nativeClass_delegate["nativeClass"] = value
        }
    /**
     * Typed accessors over what setup exposed: the getter unwraps the stored entry and casts it to
     * the function type, so a holder of a component ref can call getInfo directly, and the setter
     * replaces the entry through setRefValue.
     */
    open var getInfo: (callback: (e: NodeInfo) -> Unit) -> Unit
        get() {
            return (unref(this.`$exposed`["getInfo"]) as (callback: (e: NodeInfo) -> Unit) -> Unit)
        }
        set(value) {
            setRefValue(this.`$exposed`, "getInfo", value)
        }
    /**
     * Moves the footer state from the parent side; passing 3 stops further scrolltolower events
     * until another value is set.
     */
    open var setLoadmore: (status: Number) -> Unit
        get() {
            return (unref(this.`$exposed`["setLoadmore"]) as (status: Number) -> Unit)
        }
        set(value) {
            setRefValue(this.`$exposed`, "setLoadmore", value)
        }
    /**
     * hideMask and showMask only toggle the overlay; they leave the footer status and the
     * refresher untouched.
     */
    open var hideMask: () -> Unit
        get() {
            return (unref(this.`$exposed`["hideMask"]) as () -> Unit)
        }
        set(value) {
            setRefValue(this.`$exposed`, "hideMask", value)
        }
    open var showMask: () -> Unit
        get() {
            return (unref(this.`$exposed`["showMask"]) as () -> Unit)
        }
        set(value) {
            setRefValue(this.`$exposed`, "showMask", value)
        }
    /**
     * Should follow each refresherrefresh the parent handles; otherwise refresher-triggered stays
     * true and the header remains open.
     */
    open var closerefresher: () -> Unit
        get() {
            return (unref(this.`$exposed`["closerefresher"]) as () -> Unit)
        }
        set(value) {
            setRefValue(this.`$exposed`, "closerefresher", value)
        }
}

/**
 * Registers the class with the runtime: the first function builds the options from the companion
 * fields, and the second creates a new instance for each ComponentInternalInstance.
 */
val GenUniModulesTuiPlusComponentsTScrollTScrollClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTScrollTScroll::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTScrollTScroll.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTScrollTScroll.inject, props = GenUniModulesTuiPlusComponentsTScrollTScroll.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTScrollTScroll.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTScrollTScroll.emits, components = GenUniModulesTuiPlusComponentsTScrollTScroll.components, styles = GenUniModulesTuiPlusComponentsTScrollTScroll.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        // Routes the runtime's setup call to the companion's setup, casting the generic component
        // to this class first.
        return GenUniModulesTuiPlusComponentsTScrollTScroll.setup(props as GenUniModulesTuiPlusComponentsTScrollTScroll, ctx)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTScrollTScroll {
    return GenUniModulesTuiPlusComponentsTScrollTScroll(instance)
})

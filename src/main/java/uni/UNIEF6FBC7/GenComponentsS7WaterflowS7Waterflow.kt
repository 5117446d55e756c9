/*
 * Wraps a platform waterflow view with pull-to-refresh, a load-more footer and skeleton, error and
 * empty layouts, switched by the listStatus prop. Setup keeps one piece of shared state,
 * refresherState, which the refresher handlers move between 0, 1 and 2 and which the render
 * function passes to s7-list-refresher as its state. Every scroll and refresher event from the
 * waterflow goes through a handler that re-emits it under a name declared in emits. Item cells are
 * sized from the keys prop and filled from the default slot with the list entry at the same index.
 * The footer's retry and the error layout's click re-emit as footerRetry and reload, so the parent
 * owns all loading.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniScrollToLowerEvent
import io.dcloud.uniapp.runtime.UniScrollToUpperEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.*

open class GenComponentsS7WaterflowS7Waterflow : VueComponent {
    // Built only through the factory passed to CreateVueComponent at the bottom of this file.
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    // Each prop field delegates to $props, so reads return the value the parent passed or the
    // default declared in props.
    open var list: UTSArray<Any> by `$props`

    // Drives the cells: one flow-item per entry, keyed by its key and sized by its height, so
    // cells and list entries are matched by index alone.
    open var keys: UTSArray<WaterflowKey_Type> by `$props`

    // Compared against "normal", "skeleton", "error" and "empty" in the render function; any other
    // value shows none of those layouts.
    open var listStatus: String by `$props`

    open var footerStatus: String by `$props`

    // Typed Any because props accepts either a Number or a String here, and the value is forwarded
    // unchanged to the waterflow attribute.
    open var wfCrossAxisCount: Any by `$props`

    open var wfMainAxisGap: Any by `$props`

    open var wfCrossAxisGap: Any by `$props`

    open var wfMaxCrossAxisExtent: Any by `$props`

    // Forwarded as the waterflow padding; its default is 5 on each of the four sides.
    open var wfPadding: UTSArray<Number> by `$props`

    open var listBounces: Boolean by `$props`

    open var listAssociativeContainer: String by `$props`

    open var listCustomNestedScroll: Boolean by `$props`

    open var listScrollTop: Number by `$props`

    open var listUpperThreshold: Number by `$props`

    open var listLowerThreshold: Number by `$props`

    open var listRefresherEnabled: Boolean by `$props`

    // Forwarded as refresher-triggered, so the parent controls when the refresh indicator starts
    // and stops.
    open var listRefresherTriggered: Boolean by `$props`

    // Used only in the error layout's fallback content, with errorImageWidth, errorImageHeight,
    // errorTitle and errorDesc.
    open var errorImage: String by `$props`

    open var errorImageWidth: String? by `$props`

    open var errorImageHeight: String? by `$props`

    open var errorTitle: String by `$props`

    open var errorDesc: String? by `$props`

    // The empty* props feed the empty layout's fallback in the same way, but that fallback has no
    // click handler.
    open var emptyImage: String? by `$props`

    open var emptyImageWidth: String? by `$props`

    open var emptyImageHeight: String? by `$props`

    open var emptyTitle: String? by `$props`

    open var emptyDesc: String? by `$props`
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * Ten events, each raised by exactly one handler in setup, so adding an event needs both
         * an entry here and a forwarding handler.
         */
        var emits: Map<String, Any?> = _uM("refresherpulling" to null, "refresherrefresh" to null, "refresherrestore" to null, "refresherabort" to null, "scrolltoupper" to null, "scrolltolower" to null, "scroll" to null, "scrollend" to null, "reload" to null, "footerRetry" to null)
        /**
         * The two Array defaults are factory functions, so each instance gets its own array rather
         * than sharing one.
         */
        var props = _nP(_uM(
            "list" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<Any> {
                return UTSArray()
            }),
            "keys" to _uM("type" to "Array", "required" to false, "default" to fun(): UTSArray<WaterflowKey_Type> {
                return UTSArray()
            }),
            "listStatus" to _uM("type" to "String", "required" to true, "default" to "skeleton"),
            "footerStatus" to _uM("type" to "String", "required" to true, "default" to "more"),
            "wfCrossAxisCount" to _uM("type" to _uA("Number", "String"), "required" to true, "default" to 2),
            "wfMainAxisGap" to _uM("type" to _uA("Number", "String"), "required" to true, "default" to 0),
            "wfCrossAxisGap" to _uM("type" to _uA("Number", "String"), "required" to true, "default" to 0),
            "wfMaxCrossAxisExtent" to _uM("type" to _uA("Number", "String"), "required" to true, "default" to 0),
            "wfPadding" to _uM("type" to "Array", "required" to false, "default" to fun(): UTSArray<Number> {
                return _uA<Number>(5, 5, 5, 5)
            }),
            "listBounces" to _uM("type" to "Boolean", "required" to true, "default" to false),
            "listAssociativeContainer" to _uM("type" to "String", "required" to true, "default" to ""),
            "listCustomNestedScroll" to _uM("type" to "Boolean", "required" to true, "default" to false),
            "listScrollTop" to _uM("type" to "Number", "required" to true, "default" to 0),
            "listUpperThreshold" to _uM("type" to "Number", "required" to true, "default" to 50),
            "listLowerThreshold" to _uM("type" to "Number", "required" to true, "default" to 50),
            "listRefresherEnabled" to _uM("type" to "Boolean", "required" to true, "default" to true),
            "listRefresherTriggered" to _uM("type" to "Boolean", "required" to true, "default" to false),
            "errorImage" to _uM("type" to "String", "required" to true, "default" to "wifi"),
            "errorImageWidth" to _uM("type" to "String", "required" to false),
            "errorImageHeight" to _uM("type" to "String", "required" to false),
            "errorTitle" to _uM("type" to "String", "required" to true, "default" to "\u52a0\u8f7d\u5931\u8d25\uff0c\u70b9\u51fb\u91cd\u65b0\u52a0\u8f7d"),
            "errorDesc" to _uM("type" to "String", "required" to false),
            "emptyImage" to _uM("type" to "String", "required" to false),
            "emptyImageWidth" to _uM("type" to "String", "required" to false),
            "emptyImageHeight" to _uM("type" to "String", "required" to false),
            "emptyTitle" to _uM("type" to "String", "required" to false),
            "emptyDesc" to _uM("type" to "String", "required" to false)
        ))
        /**
         * Holds exactly the nineteen props that declare a default in props; the optional String
         * props without defaults are left out.
         */
        var propsNeedCastKeys = _uA(
            "list",
            "keys",
            "listStatus",
            "footerStatus",
            "wfCrossAxisCount",
            "wfMainAxisGap",
            "wfCrossAxisGap",
            "wfMaxCrossAxisExtent",
            "wfPadding",
            "listBounces",
            "listAssociativeContainer",
            "listCustomNestedScroll",
            "listScrollTop",
            "listUpperThreshold",
            "listLowerThreshold",
            "listRefresherEnabled",
            "listRefresherTriggered",
            "errorImage",
            "errorTitle"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Runs once per instance: it defines the state and handlers, then returns the render
         * function that closes over them.
         */
        var setup: (__props: GenComponentsS7WaterflowS7Waterflow) -> Any? = fun(__props): Any? {
            val instance: ComponentInternalInstance = getCurrentInstance()!!
            val __ins = instance.proxy as GenComponentsS7WaterflowS7Waterflow
            instance.renderCache
            fun getItemKey(item: Any, index: Number): Any {
                if (item is UTSJSONObject) {
                    val id = item["id"]
                    if (id != null) {
                        return id
                    }
                }
                return index
            }
            // 0: normal, 1: pulled past the threshold, 2: refreshing
            val refresherState = ref<Number>(0)
            // Once refreshing (state 2), further pull events are still forwarded but cannot move
            // the state back to 0 or 1 until a restore or abort resets it.
            fun handleRefresherPulling(e: UniRefresherEvent) {
                if (numberEquals(refresherState.value, 2)) {
                    instance.emit("refresherpulling", e)
                    return
                }
                // The comparison is strict: a dy equal to REFRESHER_THRESHOLD leaves the state at
                // 0, and only a pull past it sets 1.
                if (compareTo(e.detail.dy, REFRESHER_THRESHOLD) > 0) {
                    refresherState.value = 1
                } else {
                    refresherState.value = 0
                }
                instance.emit("refresherpulling", e)
            }
            // Marks the refresh as running; the parent is expected to handle refresherrefresh and
            // later clear listRefresherTriggered.
            fun handleRefresherRefresh(e: UniRefresherEvent) {
                refresherState.value = 2
                instance.emit("refresherrefresh", e)
            }
            // Both restore and abort reset the state to 0, so the next pull starts from the normal
            // state.
            fun handleRefresherRestore(e: UniRefresherEvent) {
                refresherState.value = 0
                instance.emit("refresherrestore", e)
            }
            fun handleRefresherAbort(e: UniRefresherEvent) {
                refresherState.value = 0
                instance.emit("refresherabort", e)
            }
            // The scroll handlers only forward events; threshold checks for these events come from
            // upper-threshold and lower-threshold on the waterflow.
            fun handleScrollToUpper(e: UniScrollToUpperEvent) {
                instance.emit("scrolltoupper", e)
            }
            fun handleScrollToLower(e: UniScrollToLowerEvent) {
                instance.emit("scrolltolower", e)
            }
            fun handleScroll(e: UniScrollEvent) {
                instance.emit("scroll", e)
            }
            fun handleScrollEnd(e: UniScrollEvent) {
                instance.emit("scrollend", e)
            }
            // Bound to the error fallback's click, so only that layout can raise reload.
            fun handleReload() {
                instance.emit("reload")
            }
            // Bound to the footer's retry event; the footer itself decides when retry is offered
            // from footerStatus.
            fun handleFooterRetry() {
                instance.emit("footerRetry")
            }
            // Re-run on each render; the four child components are resolved by tag name before the
            // tree is built.
            return fun(): Any? {
                val _component_s7_list_refresher = resolveEasyComponent("s7-list-refresher", GenComponentsS7ListRefresherS7ListRefresherClass)
                val _component_s7_list_footer = resolveEasyComponent("s7-list-footer", GenComponentsS7ListFooterS7ListFooterClass)
                val _component_t_transition = resolveEasyComponent("t-transition", GenUniModulesTuiPlusComponentsTTransitionTTransitionClass)
                val _component_s7_empty = resolveEasyComponent("s7-empty", GenComponentsS7EmptyS7EmptyClass)
                // Each listStatus branch uses a distinct key (0 to 3), so switching status
                // replaces the whole subtree instead of patching one layout into another.
                return if (__ins.listStatus == "normal") {
                    // The refresher's built-in look is turned off with refresher-default-style
                    // "none", and its threshold and maximum drag come from the shared constants
                    // rather than from props.
                    _cE("waterflow", _uM("key" to 0, "style" to _nS(_uM("flex" to "1")), "padding" to __ins.wfPadding, "cross-axis-count" to __ins.wfCrossAxisCount, "main-axis-gap" to __ins.wfMainAxisGap, "cross-axis-gap" to __ins.wfCrossAxisGap, "max-cross-axis-extent" to __ins.wfMaxCrossAxisExtent, "bounces" to __ins.listBounces, "show-scrollbar" to false, "associative-container" to __ins.listAssociativeContainer, "custom-nested-scroll" to __ins.listCustomNestedScroll, "scroll-top" to __ins.listScrollTop, "onScroll" to ::handleScroll, "onScrollend" to ::handleScrollEnd, "upper-threshold" to __ins.listUpperThreshold, "onScrolltoupper" to ::handleScrollToUpper, "lower-threshold" to __ins.listLowerThreshold, "onScrolltolower" to ::handleScrollToLower, "refresher-enabled" to __ins.listRefresherEnabled, "refresher-default-style" to "none", "refresher-threshold" to unref(REFRESHER_THRESHOLD), "refresher-max-drag-distance" to unref(REFRESHER_THRESHOLD_MAX), "refresher-triggered" to __ins.listRefresherTriggered, "onRefresherpulling" to ::handleRefresherPulling, "onRefresherrefresh" to ::handleRefresherRefresh, "onRefresherrestore" to ::handleRefresherRestore, "onRefresherabort" to ::handleRefresherAbort), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(__ins.keys, fun(key, index, __index, _cached): Any {
                            // Height is the key's height with "px" appended, so a key with height
                            // 180 gives a cell styled "180px" tall.
                            return _cE("flow-item", _uM("key" to key.key, "type" to 1, "style" to _nS(_uM("height" to plus(key.height, "px")))), _uA(
                                renderSlot(__ins.`$slots`, "default", _uM("item" to __ins.list[index], "index" to index))
                            ), 4)
                        }), 128),
                        if (isTrue(__ins.listRefresherEnabled)) {
                            // Occupies the waterflow's refresher slot and shows s7-list-refresher
                            // with the current refresherState, so the indicator follows the pull
                            // handlers.
                            _cE("flow-item", _uM("key" to 0, "slot" to "refresher", "type" to 2), _uA(
                                _cV(_component_s7_list_refresher, _uM("state" to refresherState.value), null, 8, _uA(
                                    "state"
                                ))
                            ))
                        } else {
                            // With the refresher disabled, this branch is taken in its place and
                            // no refresher cell is added.
                            _cC("v-if", true)
                        },
                        _cE("flow-item", _uM("slot" to "load-more", "type" to 3), _uA(
                            _cV(_component_s7_list_footer, _uM("footer-status" to __ins.footerStatus, "onRetry" to ::handleFooterRetry), null, 8, _uA(
                                "footer-status"
                            ))
                        ))
                    ), 44, _uA(
                        "padding",
                        "cross-axis-count",
                        "main-axis-gap",
                        "cross-axis-gap",
                        "max-cross-axis-extent",
                        "bounces",
                        "associative-container",
                        "custom-nested-scroll",
                        "scroll-top",
                        "upper-threshold",
                        "lower-threshold",
                        "refresher-enabled",
                        "refresher-threshold",
                        "refresher-max-drag-distance",
                        "refresher-triggered"
                    ))
                } else {
                    // The skeleton slot is wrapped in t-transition with fade mode and a 1000
                    // duration.
                    if (__ins.listStatus == "skeleton") {
                        // The s7Waterflow class makes this container take the remaining flex space
                        // at full width.
                        _cE("view", _uM("key" to 1, "class" to "s7Waterflow"), _uA(
                            _cV(_component_t_transition, _uM("mode" to "fade", "animation-iteration-count" to 0, "duration" to 1000), _uM<String, Any>("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    renderSlot(__ins.`$slots`, "skeleton")
                                )
                            }), "_" to 3))
                        ))
                    } else {
                        // Callers may replace the error content through the error slot; only the
                        // fallback wires the click to handleReload.
                        if (__ins.listStatus == "error") {
                            _cE("view", _uM("key" to 2, "class" to "s7Waterflow-box"), _uA(
                                renderSlot(__ins.`$slots`, "error", _uO(), fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_s7_empty, _uM("image" to __ins.errorImage, "imageWidth" to __ins.errorImageWidth, "imageHeight" to __ins.errorImageHeight, "title" to __ins.errorTitle, "desc" to __ins.errorDesc, "onClick" to ::handleReload), null, 8, _uA(
                                            "image",
                                            "imageWidth",
                                            "imageHeight",
                                            "title",
                                            "desc"
                                        ))
                                    )
                                })
                            ))
                        } else {
                            // Same pattern as the error branch, using the empty slot and the
                            // empty* props.
                            if (__ins.listStatus == "empty") {
                                _cE("view", _uM("key" to 3, "class" to "s7Waterflow-box"), _uA(
                                    renderSlot(__ins.`$slots`, "empty", _uO(), fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_s7_empty, _uM("image" to __ins.emptyImage, "imageWidth" to __ins.emptyImageWidth, "imageHeight" to __ins.emptyImageHeight, "title" to __ins.emptyTitle, "desc" to __ins.emptyDesc), null, 8, _uA(
                                                "image",
                                                "imageWidth",
                                                "imageHeight",
                                                "title",
                                                "desc"
                                            ))
                                        )
                                    })
                                ))
                            } else {
                                // Reached for any listStatus other than the four named values.
                                _cC("v-if", true)
                            }
                        }
                    }
                }
            }
        }
        /**
         * Built lazily on first access from styles0 and then reused by every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // s7Waterflow fills the parent; s7Waterflow-box does the same and also centres its
                // content in a column, which places the error and empty content in the middle.
                return _uM("s7Waterflow" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%")), "s7Waterflow-box" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%")))
            }
    }
}

/**
 * Registers the component: the options object reuses the companion's static fields, and setup
 * casts the generic props object to this class before calling the companion setup.
 */
val GenComponentsS7WaterflowS7WaterflowClass = CreateVueComponent(GenComponentsS7WaterflowS7Waterflow::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsS7WaterflowS7Waterflow.inheritAttrs, inject = GenComponentsS7WaterflowS7Waterflow.inject, props = GenComponentsS7WaterflowS7Waterflow.props, propsNeedCastKeys = GenComponentsS7WaterflowS7Waterflow.propsNeedCastKeys, emits = GenComponentsS7WaterflowS7Waterflow.emits, components = GenComponentsS7WaterflowS7Waterflow.components, styles = GenComponentsS7WaterflowS7Waterflow.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenComponentsS7WaterflowS7Waterflow.setup(props as GenComponentsS7WaterflowS7Waterflow)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsS7WaterflowS7Waterflow {
    // Creates one component object per internal instance; the renderer argument is not used here.
    return GenComponentsS7WaterflowS7Waterflow(instance)
})

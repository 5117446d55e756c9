/*
 * A tab bar component that shows its tab items from the default slot inside a horizontal scroll
 * view, with an optional underline bar and a right-hand slot that falls back to an icon. Child
 * items report their measured rectangles through the provided "initNodesInfo" callback and report
 * user selection through "childChange". The parent keeps those rectangles by index, measures the
 * scroll view with getInfo, and derives the underline offset and width and a scroll offset that
 * centres the active item. Props reach the children as live refs through "tabsGroupAttrs", and the
 * active index is shared as the "partenCurrent" ref.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math

/**
 * Each property reads through the `$props` delegate, so it always reflects the value currently
 * passed in. The overridden ones satisfy CommonProps and are also forwarded to the children.
 */
open class GenUniModulesTuiPlusComponentsTTabsTTabs : VueComponent, CommonProps {

    open var current: Number by `$props`
    open var barClass: String by `$props`
    open var useBar: Boolean by `$props`
    open var scrollable: Boolean by `$props`
    open var rightIcon: String by `$props`
    open var rightIconClass: String by `$props`
    override var path: String by `$props`
    override var hover: Boolean by `$props`
    override var type: String by `$props`
    override var disabled: Boolean by `$props`
    override var stop: Boolean by `$props`
    override var effect: String by `$props`
    override var size: String by `$props`
    override var mainClass: String by `$props`
    override var nativeClass: String by `$props`

    constructor(__ins: ComponentInternalInstance) : super(__ins)

    companion object {
        // Runs once per instance. It builds the local refs, callbacks and provides, then returns
        // the render function, which closes over them.
        var setup: (props: GenUniModulesTuiPlusComponentsTTabsTTabs) -> Any? = fun(props: GenUniModulesTuiPlusComponentsTTabsTTabs): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTuiPlusComponentsTTabsTTabs
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }

            // ref
            val tabs = ref<VueComponent?>(null)
            // Starts from the prop but is also changed by childChange, so it can differ from
            // props.current until the parent passes a new value.
            val currentPage = ref(props.current)
            val scrollleft = ref<Number>(0)
            // A plain map rather than a ref, so writing to it does not re-render. It is keyed by
            // each child's data index, and a repeated report for the same index overwrites the
            // earlier one.
            val childNodeInfo = Map<Number, NodeInfo>()
            val curLeft = ref<Number>(0)
            val curWidth = ref<Number>(0)
            val boxLeft = ref<Number>(0)
            val barHeight = ref<Number>(0)
            val themes = useTuiThemes(props)
            val extendsAttrs = themes.extendsAttrs
            val getFontSizeToValue = themes.getFontSizeToValue
            val extendsBackgroundColor = themes.extendsBackgroundColor

            // methods
            fun handleMainClick(event: UniPointerEvent) {
                // Stops the event bubbling further when the stop prop is set.
                if (props.stop) {
                    event.stopPropagation()
                }
                // A non-empty path navigates instead of emitting click. If navigateTo fails, the
                // same url is retried with switchTab.
                if (props.path != "") {
                    return navigateTo(NavigateToOptions(
                        url = props.path,
                        fail = fun(err: NavigateToFail) {
                            switchTab(SwitchTabOptions(
                                url = props.path
                            ))
                        }
                    ))
                }
                emit("click", event)
            }
            fun handleInitFinished(info: NodeInfo) {
                // The height of the bar view, used to push the bar down to the bottom of the tabs.
                barHeight.value = info.height!!
            }
            fun handleSetBarRect(tindex: Number) {
                val curTextIns = tabs.value
                // Does nothing while the scroll component is not yet mounted. Inside the callback,
                // the `!!` throws if the child at tindex has not yet reported its rect.
                curTextIns?.`$callMethod`("getInfo", fun(res: NodeInfo) {
                    // 底部线条宽度跟随当前激活item的宽度自适应/或当前类名
                    val curNode = childNodeInfo.get(tindex)!!
                    val nodeLeft = curNode.left!!
                    val nodeWidth = curNode.width!!
                    val tabsWidth = res.width!!
                    val tabsLeft = res.left!!
                    // Example: a node with left 210 and width 60, in tabs of width 300 at left 10,
                    // gives curLeft 210, curWidth 60, and scrollleft 210 - 120 - 10 = 80.
                    curLeft.value = Math.round(nodeLeft)
                    curWidth.value = Math.round(nodeWidth)
                    boxLeft.value = tabsLeft
                    // scroll so that the active item sits in the middle of the tabs
                    scrollleft.value = curLeft.value - (tabsWidth - curWidth.value) / 2 - tabsLeft
                })
            }
            // Function references, passed to the watch, the provides and the render props.
            val mainOnclick = ::handleMainClick
            val initFinished = ::handleInitFinished
            val setBarRect = ::handleSetBarRect

            // computed
            val tabsHeight = computed({ Math.floor(getFontSizeToValue.value * 3) })
            // For a height of 42 this becomes "ov h-42px dr fl f".
            val barWarpClass = computed({ "ov h-" + tabsHeight.value.toString(10) + "px dr fl f" })
            val barPxFun = computed(fun(): String {
                // The bar width comes from a width style found in barClass. If none is found it
                // resolves to 0, and the bar takes half the active item's width instead.
                var curBarWidth = Math.round(getPx(getStyleProperty(props.barClass, "width")))
                if (numberEquals(curBarWidth, 0)) {
                    curBarWidth = Math.round(curWidth.value * 0.5)
                }
                // This centres the bar under the item, relative to the scroll view. With curLeft
                // 210, boxLeft 10, curWidth 60 and a bar of 30: round(200 + 15) = 215.
                val l = Math.round(curLeft.value - boxLeft.value + (curWidth.value - curBarWidth) / 2)
                // The bar height is the font size times 0.3. The dt- value is tabsHeight minus the
                // measured barHeight, e.g. 42 - 4 = 38.
                val barClasses = "atp-tr atd-200 da w-50 h-" + (getFontSizeToValue.value * 0.3).toString(10) + "px r-15 w-30 dt-" + (tabsHeight.value - barHeight.value).toString(10) + "px " + extendsBackgroundColor.value
                return barClasses + " w-" + curBarWidth.toString(10) + "px " + props.barClass + " attx-" + l.toString(10) + "px"
            })

            // watch
            watch<Number>({ props.current }, { current: Number ->
                currentPage.value = current
                setBarRect(current)
            }, WatchOptions(
                immediate = true
            ))

            // provide
            provide("tabsGroupAttrs", TabsGroupAttrsType(
                path = toRef({ props.path }),
                hover = toRef({ props.hover }),
                type = toRef({ props.type }),
                disabled = toRef({ props.disabled }),
                stop = toRef({ props.stop }),
                effect = toRef({ props.effect }),
                size = toRef({ props.size }),
                mainClass = toRef({ props.mainClass }),
                nativeClass = toRef({ props.nativeClass }),
                current = toRef({ props.current }),
                barClass = toRef({ props.barClass }),
                useBar = toRef({ props.useBar }),
                scrollable = toRef({ props.scrollable }),
                rightIcon = toRef({ props.rightIcon }),
                rightIconClass = toRef({ props.rightIconClass })
            ))
            // Children read the active index from this ref under the name "partenCurrent".
            provide("partenCurrent", currentPage)
            // Called by a child when it is selected. It moves the bar and emits change, but leaves
            // the current prop untouched.
            provide("childChange", fun(current: Number) {
                currentPage.value = current
                setBarRect(currentPage.value)
                emit("change", currentPage.value)
            })
            // Only the report for the active index triggers positioning. Other indexes are just
            // stored for later switches.
            provide("initNodesInfo", fun(dataIndex: Number, nodeInfo: NodeInfo) {
                childNodeInfo.set(dataIndex, nodeInfo)
                if (numberEquals(dataIndex, currentPage.value)) {
                    setBarRect(currentPage.value)
                }
            })

            // The render function. It runs on every re-render, and the resolved component classes
            // are looked up each time.
            return fun(): Any? {
                val _component_t_view = resolveEasyComponent("t-view", GenUniModulesTuiPlusComponentsTViewTViewClass)
                val _component_t_scroll = resolveEasyComponent("t-scroll", GenUniModulesTuiPlusComponentsTScrollTScrollClass)
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
                // The theme's extended attrs are merged with the class list, and the caller's
                // mainClass is appended after "fl faic".
                return _cV(_component_t_view, mergeProps(unref(extendsAttrs), _uM("main-class" to "fl faic " + _ctx.mainClass)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_t_scroll, _uM("main-class" to unref(barWarpClass), "ref_key" to "tabsins", "ref" to tabs, "direction" to "horizontal", "scroll-left" to unref(scrollleft), "loadmore" to false, "refresherEnabled" to false, "onClick" to mainOnclick), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                renderSlot(_ctx.`$slots`, "default"),
                                if (isTrue(_ctx.useBar)) {
                                    // The bar's onInitFinished handler records the bar's height.
                                    // Its class string is recomputed whenever the position refs
                                    // change.
                                    _cV(_component_t_view, _uM("key" to 0, "main-class" to unref(barPxFun), "onInitFinished" to initFinished), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            renderSlot(_ctx.`$slots`, "bar")
                                        )
                                    }), "_" to 3), 8, _uA(
                                        "main-class"
                                    ))
                                } else {
                                    // A placeholder comment node stands in for the absent bar.
                                    _cC("v-if", true)
                                }
                            )
                        }), "_" to 3), 8, _uA(
                            "main-class",
                            "scroll-left"
                        )),
                        renderSlot(_ctx.`$slots`, "right", _uO(), fun(): UTSArray<Any> {
                            return _uA(
                                if (_ctx.rightIcon != "") {
                                    // The icon receives the theme attrs as well as its own name
                                    // and class.
                                    _cV(_component_t_icon, mergeProps(_uM("key" to 0), unref(extendsAttrs), _uM("name" to _ctx.rightIcon, "main-class" to _ctx.rightIconClass)), null, 16, _uA(
                                        "name",
                                        "main-class"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            )
                        })
                    )
                }), "_" to 3), 16, _uA(
                    "main-class"
                ))
            }
        }
        // There are no component-level styles, so an empty style map is built once, on first
        // access.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        // change carries the new index from childChange, and click carries the pointer event when
        // path is empty.
        var emits: Map<String, Any?> = _uM("change" to null, "click" to null)
        // Every prop is marked required but also has a default. current defaults to 0, and useBar
        // defaults to true.
        var props: Map<String, Map<String, Any>> = _nP(_uM("current" to _uM("type" to "Number", "required" to true, "default" to 0), "barClass" to _uM("type" to "String", "required" to true, "default" to ""), "useBar" to _uM("type" to "Boolean", "required" to true, "default" to true), "scrollable" to _uM("type" to "Boolean", "required" to true, "default" to false), "rightIcon" to _uM("type" to "String", "required" to true, "default" to ""), "rightIconClass" to _uM("type" to "String", "required" to true, "default" to ""), "path" to _uM("type" to "String", "required" to true, "default" to ""), "hover" to _uM("type" to "Boolean", "required" to true, "default" to false), "type" to _uM("type" to "String", "required" to true, "default" to ""), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "stop" to _uM("type" to "Boolean", "required" to true, "default" to false), "effect" to _uM("type" to "String", "required" to true, "default" to ""), "size" to _uM("type" to "String", "required" to true, "default" to ""), "mainClass" to _uM("type" to "String", "required" to true, "default" to ""), "nativeClass" to _uM("type" to "String", "required" to true, "default" to "")))
        // All 15 declared props are listed here for casting.
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "current",
            "barClass",
            "useBar",
            "scrollable",
            "rightIcon",
            "rightIconClass",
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
 * Registers the component with an empty name, wiring the companion's options and adapting the
 * generic setup call to the typed one.
 */
val GenUniModulesTuiPlusComponentsTTabsTTabsClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTTabsTTabs::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTTabsTTabs.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTTabsTTabs.inject, props = GenUniModulesTuiPlusComponentsTTabsTTabs.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTTabsTTabs.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTTabsTTabs.emits, components = GenUniModulesTuiPlusComponentsTTabsTTabs.components, styles = GenUniModulesTuiPlusComponentsTTabsTTabs.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenUniModulesTuiPlusComponentsTTabsTTabs.setup(props as GenUniModulesTuiPlusComponentsTTabsTTabs)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTTabsTTabs {
    // Creates the instance that the `$props` delegates read from.
    return GenUniModulesTuiPlusComponentsTTabsTTabs(instance)
})

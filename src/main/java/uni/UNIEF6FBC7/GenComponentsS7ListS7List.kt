/*
 * Renders a scrolling list whose whole layout is picked by the listStatus prop: "normal" gives a
 * list-view with a header slot, one item per key, an optional pull-down refresher and an optional
 * footer. "skeleton" fades in a skeleton slot, "error" and "empty" show a slot or a fallback
 * placeholder, and any other value renders only a comment node. Setup keeps one piece of local
 * state, refresherState, which the refresher event handlers update and which is passed down to the
 * refresher child. Every list-view event is re-emitted to the parent under the same name, and the
 * companion object supplies the props, emits and styles that the registration at the end of the
 * file reads.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniScrollToLowerEvent
import io.dcloud.uniapp.runtime.UniScrollToUpperEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Each prop is a delegated property read from $props. The list, keys and itemTypes arrays are read
 * in parallel at the position of each key.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenComponentsS7ListS7List : VueComponent {
  constructor(__ins: ComponentInternalInstance) : super(__ins) {}
  open var list: UTSArray<Any?> by `$props`
  open var keys: UTSArray<String> by `$props`
  open var itemTypes: UTSArray<Number> by `$props`
  open var listStatus: String by `$props`
  open var footerStatus: String by `$props`
  open var listFooterEnabled: Boolean by `$props`
  open var listBounces: Boolean by `$props`
  open var listAssociativeContainer: String by `$props`
  open var listCustomNestedScroll: Boolean by `$props`
  open var listScrollTop: Number by `$props`
  open var listUpperThreshold: Number by `$props`
  open var listLowerThreshold: Number by `$props`
  open var listRefresherEnabled: Boolean by `$props`
  open var listRefresherTriggered: Boolean by `$props`
  open var errorImage: String by `$props`
  open var errorImageWidth: String? by `$props`
  open var errorImageHeight: String? by `$props`
  open var errorTitle: String by `$props`
  open var errorDesc: String? by `$props`
  open var emptyImage: String? by `$props`
  open var emptyImageWidth: String? by `$props`
  open var emptyImageHeight: String? by `$props`
  open var emptyTitle: String? by `$props`
  open var emptyDesc: String? by `$props`
  companion object {
    /**
     * Runs once per instance and returns the render function, which keeps refresherState and the
     * handlers in its closure for the life of the component.
     */
    var setup: (GenComponentsS7ListS7List) -> Any? = fun(__setupProps: GenComponentsS7ListS7List): Any {
      val __ins = getCurrentInstance()!!
      // Props are read through the proxy inside the render function, so each render sees their
      // current values.
      val __props = __ins.proxy as GenComponentsS7ListS7List
      val __ctx = __ins.renderCache
      // 0: idle, 1: pulled past the threshold, 2: refreshing
      val refresherState: Ref<Number> = ref(0)
      val onRefresherPulling = fun(e: UniRefresherEvent){
        // While a refresh is running, further pulling must not move the state back to 1 or 0, so
        // only the event is forwarded.
        if (numberEquals(refresherState.value, 2)) {
          __ins.emit("refresherpulling", e)
          return
        }
        // The comparison is strict: if REFRESHER_THRESHOLD were 60, dy 61 would give 1 and dy 60
        // would give 0, letting the refresher child show a "release to refresh" look only past the
        // line.
        refresherState.value = (if (e.detail.dy > REFRESHER_THRESHOLD) {
          1
        } else 0)
        __ins.emit("refresherpulling", e)
      }
      val onRefresherRefresh = fun(e: UniRefresherEvent){
        // State stays at 2 until a restore or abort event sets it back to 0.
        refresherState.value = 2
        __ins.emit("refresherrefresh", e)
      }
      val onRefresherRestore = fun(e: UniRefresherEvent){
        refresherState.value = 0
        __ins.emit("refresherrestore", e)
      }
      val onRefresherAbort = fun(e: UniRefresherEvent){
        refresherState.value = 0
        __ins.emit("refresherabort", e)
      }
      // The scroll handlers pass each event on unchanged, so the parent decides what to do at
      // either end, for example loading more.
      val onScrolltoupper = fun(e: UniScrollToUpperEvent){
        __ins.emit("scrolltoupper", e)
      }
      val onScrolltolower = fun(e: UniScrollToLowerEvent){
        __ins.emit("scrolltolower", e)
      }
      val onScroll = fun(e: UniScrollEvent){
        __ins.emit("scroll", e)
      }
      val onScrollend = fun(e: UniScrollEvent){
        __ins.emit("scrollend", e)
      }
      // Has no payload; the error placeholder's click calls it, asking the parent to load the data
      // again.
      val onReload = fun(){
        __ins.emit("reload")
      }
      // Called by the footer child's retry event and forwarded to the parent as footerRetry.
      val onFooterRetry = fun(){
        __ins.emit("footerRetry")
      }
      // Child components are resolved on each render before the branch on listStatus is chosen.
      return fun(): Any? {
        val _component_s7_list_refresher = resolveEasyComponent("s7-list-refresher", GenComponentsS7ListRefresherS7ListRefresherClass)
        val _component_s7_list_footer = resolveEasyComponent("s7-list-footer", GenComponentsS7ListFooterS7ListFooterClass)
        val _component_t_transition = resolveEasyComponent("t-transition", GenUniModulesTuiPlusComponentsTTransitionTTransitionClass)
        val _component_s7_empty = resolveEasyComponent("s7-empty", GenComponentsS7EmptyS7EmptyClass)
        // Status is matched by exact string, and each branch's root uses its own key (0 to 3), so
        // switching status replaces the root node rather than patching it.
        return if (__props.listStatus == "normal") {
          // The built-in refresher style is turned off so the refresher list-item below is drawn
          // instead, and the threshold and max drag distance come from shared constants. The
          // trailing array names the props the renderer compares on update.
          _cE("list-view", _uM("key" to 0, "class" to "s7List", "direction" to "vertical", "bounces" to __props.listBounces, "show-scrollbar" to false, "associative-container" to __props.listAssociativeContainer, "custom-nested-scroll" to __props.listCustomNestedScroll, "scroll-top" to __props.listScrollTop, "onScroll" to onScroll, "onScrollend" to onScrollend, "upper-threshold" to __props.listUpperThreshold, "onScrolltoupper" to onScrolltoupper, "lower-threshold" to __props.listLowerThreshold, "onScrolltolower" to onScrolltolower, "refresher-enabled" to __props.listRefresherEnabled, "refresher-default-style" to "none", "refresher-threshold" to unref(REFRESHER_THRESHOLD), "refresher-max-drag-distance" to unref(REFRESHER_THRESHOLD_MAX), "refresher-triggered" to __props.listRefresherTriggered, "onRefresherpulling" to onRefresherPulling, "onRefresherrefresh" to onRefresherRefresh, "onRefresherrestore" to onRefresherRestore, "onRefresherabort" to onRefresherAbort), _uA(
            _cE("list-item", _uM("type" to "header"), _uA(
              renderSlot(__props.`$slots`, "header")
            )),
            _cE(Fragment, null, RenderHelpers.renderList(__props.keys, fun(key, index, __index, _cached): Any {
              // Items are driven by keys, not by list. A key with no matching itemTypes entry gets
              // type 1: with 5 keys and 3 types, indexes 3 and 4 get type 1. The list is read at
              // the same index, so it should hold an entry for each key.
              return _cE("list-item", _uM("key" to key, "type" to (if (index < __props.itemTypes.length) {
                __props.itemTypes[index]
              } else {
                1
              })), _uA(
                renderSlot(__props.`$slots`, "default", _uM("item" to __props.list[index], "index" to index))
              ), 8, _uA(
                "type"
              ))
            }
            ), 128),
            if (isTrue(__props.listRefresherEnabled)) {
              // Marked with slot "refresher" so the list-view uses this item as its pull-down
              // area; the child receives refresherState to pick its look.
              _cE("list-item", _uM("key" to 0, "type" to "refresher", "slot" to "refresher"), _uA(
                _cV(_component_s7_list_refresher, _uM("state" to unref(refresherState)), null, 8, _uA(
                  "state"
                ), false)
              ))
            } else {
              _cC("v-if", true)
            },
            if (isTrue(__props.listStatus == "normal" && __props.listFooterEnabled)) {
              _cE("list-item", _uM("key" to 1, "type" to "listFooter"), _uA(
                _cV(_component_s7_list_footer, _uM("footer-status" to __props.footerStatus, "onRetry" to onFooterRetry), null, 8, _uA(
                  "footer-status"
                ), false)
              ))
            } else {
              _cC("v-if", true)
            }
          ), 40, _uA(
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
        } else if (__props.listStatus == "skeleton") {
          // The skeleton slot is wrapped in a fade transition that lasts 1000 and is given an
          // iteration count of 0.
          _cE("view", _uM("key" to 1, "class" to "s7List"), _uA(
            _cV(_component_t_transition, _uM("mode" to "fade", "animation-iteration-count" to 0, "duration" to 1000), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
              return _uA(
                renderSlot(__props.`$slots`, "skeleton")
              )
            }
            ), "_" to 3))
          ))
        } else if (__props.listStatus == "error") {
          // A parent-supplied error slot takes priority; otherwise an s7-empty placeholder built
          // from the error props is shown, and clicking it emits reload.
          _cE("view", _uM("key" to 2, "class" to "s7List-box"), _uA(
            renderSlot(__props.`$slots`, "error", _uO(), fun(): UTSArray<Any?> {
              return _uA(
                _cV(_component_s7_empty, _uM("image" to __props.errorImage, "imageWidth" to __props.errorImageWidth, "imageHeight" to __props.errorImageHeight, "title" to __props.errorTitle, "desc" to __props.errorDesc, "onClick" to onReload), null, 8, _uA(
                  "image",
                  "imageWidth",
                  "imageHeight",
                  "title",
                  "desc"
                ), false)
              )
            }
            )
          ))
        } else if (__props.listStatus == "empty") {
          // Same fallback pattern as the error case, built from the empty props, but the
          // placeholder has no click handler, so nothing is emitted from it.
          _cE("view", _uM("key" to 3, "class" to "s7List-box"), _uA(
            renderSlot(__props.`$slots`, "empty", _uO(), fun(): UTSArray<Any?> {
              return _uA(
                _cV(_component_s7_empty, _uM("image" to __props.emptyImage, "imageWidth" to __props.emptyImageWidth, "imageHeight" to __props.emptyImageHeight, "title" to __props.emptyTitle, "desc" to __props.emptyDesc), null, 8, _uA(
                  "image",
                  "imageWidth",
                  "imageHeight",
                  "title",
                  "desc"
                ), false)
              )
            }
            )
          ))
        } else {
          _cC("v-if", true)
        }
      }
      ;
    }
    ;
    /**
     * Built on first use by normalizing styles0 through _nCS.
     */
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
      _nCS(_uA(
        styles0
      ))
    }
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any?>> = _uM()
    /**
     * Declares the ten event names this component emits; the handlers in setup use these same
     * names.
     */
    var emits: Map<String, Any?> = _uM("refresherpulling" to null, "refresherrefresh" to null, "refresherrestore" to null, "refresherabort" to null, "scrolltoupper" to null, "scrolltolower" to null, "scroll" to null, "scrollend" to null, "reload" to null, "footerRetry" to null)
    /**
     * Every prop listed with required true also has a default. listStatus defaults to "skeleton",
     * so an instance given no status starts in the skeleton view rather than the list.
     */
    var props = _nP(_uM("list" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<Any?> {
      return UTSArray<Any?>()
    }
    ), "keys" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<String> {
      return UTSArray<String>()
    }
    ), "itemTypes" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<Number> {
      return UTSArray<Number>()
    }
    ), "listStatus" to _uM("type" to "String", "required" to true, "default" to "skeleton"), "footerStatus" to _uM("type" to "String", "required" to true, "default" to "more"), "listFooterEnabled" to _uM("type" to "Boolean", "required" to true, "default" to true), "listBounces" to _uM("type" to "Boolean", "required" to true, "default" to false), "listAssociativeContainer" to _uM("type" to "String", "required" to true, "default" to ""), "listCustomNestedScroll" to _uM("type" to "Boolean", "required" to true, "default" to false), "listScrollTop" to _uM("type" to "Number", "required" to true, "default" to 0), "listUpperThreshold" to _uM("type" to "Number", "required" to true, "default" to 50), "listLowerThreshold" to _uM("type" to "Number", "required" to true, "default" to 50), "listRefresherEnabled" to _uM("type" to "Boolean", "required" to true, "default" to true), "listRefresherTriggered" to _uM("type" to "Boolean", "required" to true, "default" to false), "errorImage" to _uM("type" to "String", "required" to true, "default" to "wifi"), "errorImageWidth" to _uM("type" to "String", "required" to false), "errorImageHeight" to _uM("type" to "String", "required" to false), "errorTitle" to _uM("type" to "String", "required" to true, "default" to "加载失败，点击重新加载"), "errorDesc" to _uM("type" to "String", "required" to false), "emptyImage" to _uM("type" to "String", "required" to false), "emptyImageWidth" to _uM("type" to "String", "required" to false), "emptyImageHeight" to _uM("type" to "String", "required" to false), "emptyTitle" to _uM("type" to "String", "required" to false), "emptyDesc" to _uM("type" to "String", "required" to false)))
    /**
     * Lists exactly the props that declare a default; the optional image, title and desc props
     * without a default are left out.
     */
    var propsNeedCastKeys: UTSArray<String> = _uA(
      "list",
      "keys",
      "itemTypes",
      "listStatus",
      "footerStatus",
      "listFooterEnabled",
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
    val styles0: Map<String, Map<String, Map<String, Any?>>>
      get() {
        // s7List fills the remaining space of its flex parent at full width. s7List-box does the
        // same and centers its content in a column, which is used for the error and empty
        // placeholders.
        return _uM("s7List" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%")), "s7List-box" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%")))
      }
  }
}

/**
 * Registers the component: the options come from the companion object, setup casts the props to
 * this class, and the second function constructs an instance for each internal instance.
 */
val GenComponentsS7ListS7ListClass = CreateVueComponent(GenComponentsS7ListS7List::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsS7ListS7List.inheritAttrs, inject = GenComponentsS7ListS7List.inject, props = GenComponentsS7ListS7List.props, propsNeedCastKeys = GenComponentsS7ListS7List.propsNeedCastKeys, emits = GenComponentsS7ListS7List.emits, components = GenComponentsS7ListS7List.components, styles = GenComponentsS7ListS7List.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenComponentsS7ListS7List.setup(props as GenComponentsS7ListS7List)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsS7ListS7List {
    return GenComponentsS7ListS7List(instance)
})

/*
 * Renders a card: a themed t-view container that optionally holds a header row (icon, a
 * title/subtitle column and a tag) followed by the default slot. `setup` runs once per instance,
 * reads theme helpers from `useTuiThemes`, and returns a render closure that rebuilds the tree on
 * each render. Props are declared in the companion `props` map and read through `$props`
 * delegation on the instance. The top-level `CreateVueComponent` value ties the companion options,
 * the setup adapter and the instance factory together for registration.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.mergeProps
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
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
 * Every property delegates to `$props`, so reading one returns the current prop value. The
 * overridden ones come from `CommonProps`, and the `open` ones are card-specific.
 */
open class GenUniModulesTuiPlusComponentsTCardTCard : VueComponent, CommonProps {
  override var path: String by `$props`
  override var hover: Boolean by `$props`
  override var type: String by `$props`
  override var disabled: Boolean by `$props`
  override var stop: Boolean by `$props`
  override var effect: String by `$props`
  override var size: String by `$props`
  override var mainClass: String by `$props`
  override var nativeClass: String by `$props`
  open var icon: String by `$props`
  open var iconClass: String by `$props`
  open var title: String by `$props`
  open var titleClass: String by `$props`
  open var subTitle: String by `$props`
  open var subTitleClass: String by `$props`
  open var tag: String by `$props`
  open var tagClass: String by `$props`
  open var headerClass: String by `$props`
  constructor(__ins: ComponentInternalInstance): super(__ins)
  companion object {
    // Runs once per component instance. The theme values are captured here, and only the returned
    // closure runs on later re-renders.
    var setup: (__props: GenUniModulesTuiPlusComponentsTCardTCard) -> Any? = fun(__props: GenUniModulesTuiPlusComponentsTCardTCard): Any? {
      // The `!!` makes a call outside an active component setup throw instead of continuing with
      // no instance.
      val __ins = getCurrentInstance()!!
      // The render closure reads props through this proxy at render time, so each render sees the
      // latest values rather than ones captured at setup.
      val _ctx = __ins.proxy as GenUniModulesTuiPlusComponentsTCardTCard
      val _cache = __ins.renderCache
      // Every theme value taken from here is passed through `unref` where it is used, so it works
      // whether it is a ref or a plain value.
      val _tuiThemes = useTuiThemes(__props)
      val extendsAttrs = _tuiThemes.extendsAttrs
      val extendsPrb = _tuiThemes.extendsPrb
      val extendsRadius = _tuiThemes.extendsRadius
      val extendsSfc = _tuiThemes.extendsSfc
      val getFontSizeToValue = _tuiThemes.getFontSizeToValue
      val extendsForegroundColor = _tuiThemes.extendsForegroundColor
      return fun(): Any? {
        val _component_t_icon = resolveEasyComponent("t-icon", genUniModulesTuiPlusComponentsTIconTIconClass)
        val _component_t_text = resolveEasyComponent("t-text", genUniModulesTuiPlusComponentsTTextTTextClass)
        val _component_t_col = resolveEasyComponent("t-col", genUniModulesTuiPlusComponentsTColTColClass)
        val _component_t_row = resolveEasyComponent("t-row", genUniModulesTuiPlusComponentsTRowTRowClass)
        // The root class string is "dr fv ", then the theme padding value, then `mainClass`.
        // `mergeProps` lets the theme's extra attributes combine with that class.
        return _cV(resolveEasyComponent("t-view", genUniModulesTuiPlusComponentsTViewTViewClass), mergeProps(unref(extendsAttrs),
            _uM("main-class" to "dr fv " + unref(extendsPrb) + " " + _ctx.mainClass)
        ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            // Header row is only rendered when at least one header field is set
            return _uA(if (isTrue(_ctx.icon != "" || _ctx.title != "" || _ctx.subTitle != "" || _ctx.tag != "")) {
                // `headerClass` is appended after "faic ", so caller classes come last in the
                // row's class list.
                _cV(_component_t_row, _uM("key" to 0, "main-class" to "faic " + _ctx.headerClass), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(if (_ctx.icon != "") {
                        // The icon size is the theme font size times 2.5, written in base 10. For
                        // example, 16 gives "s-40px" and 15 gives "s-37.5px". Only `name` and
                        // `main-class` are listed as dynamic props for patching.
                        _cV(_component_t_icon, _uM("key" to 0, "name" to _ctx.icon, "main-class" to unref(extendsRadius) + " " + unref(extendsSfc) + " mr-20 s-" + (unref(getFontSizeToValue) * 2.5 as Number).toString(10) + "px " + _ctx.iconClass), null, 8, _uA(
                            "name",
                            "main-class"
                        ))
                    } else {
                        // A comment node stands in for a hidden child, so sibling positions and
                        // their keys (0, 1, 2) stay fixed when parts toggle on and off.
                        _cC("v-if", true)
                    }, if (isTrue(_ctx.title != "" || _ctx.subTitle != "")) {
                        // The title/subtitle column is created when either text is set. Its "f-1"
                        // class lets it take the space left between the icon and the tag.
                        _cV(_component_t_col, _uM("key" to 1, "main-class" to "f-1"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(if (_ctx.title != "") {
                                // The title uses the large size and the theme foreground colour.
                                // `titleClass` is appended last.
                                _cV(_component_t_text, _uM("key" to 0, "size" to "large", "main-class" to "slhm-1.7 " + unref(extendsForegroundColor) + " sfwb " + _ctx.titleClass, "text" to _ctx.title), null, 8, _uA(
                                    "main-class",
                                    "text"
                                ))
                            } else {
                                _cC("v-if", true)
                            }, if (_ctx.subTitle != "") {
                                // The subtitle uses the theme font-size class, followed by its own
                                // margin, opacity and line-height classes, then `subTitleClass`.
                                _cV(_component_t_text, _uM("key" to 1, "main-class" to unref(extendsSfc) + " mt-10 o-0.8 slhm-1.7 " + _ctx.subTitleClass, "text" to _ctx.subTitle), null, 8, _uA(
                                    "main-class",
                                    "text"
                                ))
                            } else {
                                _cC("v-if", true)
                            })
                        }), "_" to 1))
                    } else {
                        _cC("v-if", true)
                    }, if (_ctx.tag != "") {
                        // The tag is the last header child, placed after the column. Its text
                        // comes straight from `tag`, with `tagClass` appended.
                        _cV(_component_t_text, _uM("key" to 2, "main-class" to unref(extendsSfc) + " mr-10 o-0.5  " + _ctx.tagClass, "text" to _ctx.tag), null, 8, _uA(
                            "main-class",
                            "text"
                        ))
                    } else {
                        _cC("v-if", true)
                    })
                }), "_" to 1), 8, _uA(
                    "main-class"
                ))
            } else {
                _cC("v-if", true)
            }, renderSlot(_ctx.`$slots`, "default"))
        }), "_" to 3), 16, _uA(
            "main-class"
        ))
      }
    }
    
    // The style table is empty and built lazily on first access. All appearance comes from the
    // class strings assembled in the render closure.
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
        _nCS(_uA())
    }
    
    // Attributes that are not declared props fall through to the root t-view.
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any?>> = _uM()
    var emits: Map<String, Any?> = _uM()
    // Every prop is marked required but also has a default: strings default to "" and booleans to
    // false. The render logic relies on the empty string to mean "not set", which hides that
    // header part.
    var props = _nP(_uM(
        "icon" to _uM(
            "type" to "String",
            "required" to true,
            "default" to ""
        ),
        "iconClass" to _uM(
            "type" to "String",
            "required" to true,
            "default" to ""
        ),
        "title" to _uM(
            "type" to "String",
            "required" to true,
            "default" to ""
        ),
        "titleClass" to _uM(
            "type" to "String",
            "required" to true,
            "default" to ""
        ),
        "subTitle" to _uM(
            "type" to "String",
            "required" to true,
            "default" to ""
        ),
        "subTitleClass" to _uM(
            "type" to "String",
            "required" to true,
            "default" to ""
        ),
        "tag" to _uM(
            "type" to "String",
            "required" to true,
            "default" to ""
        ),
        "tagClass" to _uM(
            "type" to "String",
            "required" to true,
            "default" to ""
        ),
        "headerClass" to _uM(
            "type" to "String",
            "required" to true,
            "default" to ""
        ),
        "path" to _uM(
            "type" to "String",
            "required" to true,
            "default" to ""
        ),
        "hover" to _uM(
            "type" to "Boolean",
            "required" to true,
            "default" to false
        ),
        "type" to _uM(
            "type" to "String",
            "required" to true,
            "default" to ""
        ),
        "disabled" to _uM(
            "type" to "Boolean",
            "required" to true,
            "default" to false
        ),
        "stop" to _uM(
            "type" to "Boolean",
            "required" to true,
            "default" to false
        ),
        "effect" to _uM(
            "type" to "String",
            "required" to true,
            "default" to ""
        ),
        "size" to _uM(
            "type" to "String",
            "required" to true,
            "default" to ""
        ),
        "mainClass" to _uM(
            "type" to "String",
            "required" to true,
            "default" to ""
        ),
        "nativeClass" to _uM(
            "type" to "String",
            "required" to true,
            "default" to ""
        )
    ))
    // Lists the same 18 keys as `props`, so every declared prop is cast to its declared type.
    var propsNeedCastKeys = _uA(
        "icon",
        "iconClass",
        "title",
        "titleClass",
        "subTitle",
        "subTitleClass",
        "tag",
        "tagClass",
        "headerClass",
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
    // No local components are registered. Children are resolved by tag name inside the render
    // closure.
    var components: Map<String, CreateVueComponent> = _uM()
  }
}

/**
 * Builds the options from the companion fields each time it is called. The setup adapter casts the
 * generic component to this class and ignores the setup context.
 */
val GenUniModulesTuiPlusComponentsTCardTCardClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTCardTCard::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTCardTCard.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTCardTCard.inject, props = GenUniModulesTuiPlusComponentsTCardTCard.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTCardTCard.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTCardTCard.emits, components = GenUniModulesTuiPlusComponentsTCardTCard.components, styles = GenUniModulesTuiPlusComponentsTCardTCard.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenUniModulesTuiPlusComponentsTCardTCard.setup(props as GenUniModulesTuiPlusComponentsTCardTCard)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTCardTCard {
    // Wraps the internal instance in a new card object. The renderer argument is not used.
    return GenUniModulesTuiPlusComponentsTCardTCard(instance)
})

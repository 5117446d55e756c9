/*
 * An icon of the tui-plus set. The icon font is not part of this build, so the icon shows its name
 * as text, styled by the mainClass utility classes; a name that is an image's path (the grid items'
 * assetPath icons) shows that image. A tap is stopped at the icon when stop is set and emitted as
 * click.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The instance type of the icon: name is its own prop, and the shared props are delegated to
 * `$props` in the same way.
 */
open class GenUniModulesTuiPlusComponentsTIconTIcon : VueComponent, CommonProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * The icon's name in the icon set, e.g. "arrow-right-s-line".
     */
    open var name: String by `$props`
    override var path: String by `$props`
    override var hover: Boolean by `$props`
    override var type: String by `$props`
    override var disabled: Boolean by `$props`
    override var stop: Boolean by `$props`
    override var effect: String by `$props`
    override var size: String by `$props`
    override var mainClass: String by `$props`
    override var nativeClass: String by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesTuiPlusComponentsTIconTIcon) -> Any? = fun(__props): Any? {
            // The !! throws unless setup runs inside a component being set up, which is why only
            // the factory's setup hook calls it.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTuiPlusComponentsTIconTIcon
            val _cache = __ins.renderCache
            val props = __props
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // The style comes from mainClass alone, with no default size or colour, so the parent
            // sets both. For example, t-input passes "mr-8px s-15px c-#999" for its prefix icon.
            val mainStyle = computed(fun(): Any? {
                return useStyle(props.mainClass)
            })
            // The same handler serves both the image and the text branch. props.stop is read when
            // the tap happens, so a change to stop takes effect on the next tap even without a
            // re-render. Propagation is stopped first, and the click is emitted in either case.
            fun gen_mainOnclick_fn(event: UniPointerEvent) {
                if (props.stop) {
                    event.stopPropagation()
                }
                emit("click", event)
            }
            val mainOnclick = ::gen_mainOnclick_fn
            return fun(): Any? {
                // Any name containing "/" counts as an image path. "/static/a.png" renders an
                // image, while "arrow-right-s-line" renders text. An empty name has no slash, so
                // it renders an empty text element.
                if (_ctx.name.indexOf("/") >= 0) {
                    // mode aspectFit scales the whole image to fit inside the box mainStyle sets,
                    // keeping its proportions. src is listed as the one prop that can change
                    // between renders.
                    return _cE("image", _uM("class" to ("t-icon " + _ctx.nativeClass), "style" to _nS(unref(mainStyle)), "src" to _ctx.name, "mode" to "aspectFit", "onClick" to mainOnclick), null, 14, _uA("src"))
                }
                // In the text branch the icon's name is the element's text content, and its look
                // comes entirely from mainStyle.
                return _cE("text", _uM("class" to ("t-icon " + _ctx.nativeClass), "style" to _nS(unref(mainStyle)), "onClick" to mainOnclick), _ctx.name, 7)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * click is the only event the icon declares; it is emitted from both branches through
         * mainOnclick.
         */
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * name defaults to "", which falls into the text branch and shows nothing.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM(
            "name" to _uM("type" to "String", "required" to true, "default" to ""),
            "path" to _uM("type" to "String", "required" to true, "default" to ""),
            "hover" to _uM("type" to "Boolean", "required" to true, "default" to false),
            "type" to _uM("type" to "String", "required" to true, "default" to ""),
            "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false),
            "stop" to _uM("type" to "Boolean", "required" to true, "default" to false),
            "effect" to _uM("type" to "String", "required" to true, "default" to ""),
            "size" to _uM("type" to "String", "required" to true, "default" to ""),
            "mainClass" to _uM("type" to "String", "required" to true, "default" to ""),
            "nativeClass" to _uM("type" to "String", "required" to true, "default" to "")
        ))
        /**
         * All ten props are listed, name included, so each is cast to its declared type; this list
         * must stay in step with props.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA("name", "path", "hover", "type", "disabled", "stop", "effect", "size", "mainClass", "nativeClass")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * The options come from the companion's fields. setup casts the generic instance to the icon
 * class, and the second lambda makes one instance per mounted icon.
 */
val GenUniModulesTuiPlusComponentsTIconTIconClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTIconTIcon::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTIconTIcon.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTIconTIcon.inject, props = GenUniModulesTuiPlusComponentsTIconTIcon.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTIconTIcon.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTIconTIcon.emits, components = GenUniModulesTuiPlusComponentsTIconTIcon.components, styles = GenUniModulesTuiPlusComponentsTIconTIcon.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenUniModulesTuiPlusComponentsTIconTIcon.setup(props as GenUniModulesTuiPlusComponentsTIconTIcon)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTIconTIcon {
    return GenUniModulesTuiPlusComponentsTIconTIcon(instance)
})

@JvmField val genUniModulesTuiPlusComponentsTIconTIconClass = GenUniModulesTuiPlusComponentsTIconTIconClass

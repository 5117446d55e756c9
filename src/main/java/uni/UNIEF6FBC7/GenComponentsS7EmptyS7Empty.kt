/*
 * Renders an empty-state block: a root view holding an image, then a title and a description, each
 * of the two texts replaceable through a named slot. The class exposes thirteen string props
 * through the props delegate. The companion's setup builds small helpers that turn those props
 * into style objects and an image path. It then returns the render closure, which reads the props
 * again on every render. The top-level CreateVueComponent value ties the companion's options to
 * setup and builds instances from a ComponentInternalInstance.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

open class GenComponentsS7EmptyS7Empty : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Each prop reads through the $props delegate, so a prop the caller omits returns the default
     * declared in props below.
     */
    open var image: String by `$props`
    open var imageWidth: String by `$props`
    open var imageHeight: String by `$props`
    open var imageSize: String by `$props`
    open var imageMode: String by `$props`
    open var title: String by `$props`
    open var titleSize: String by `$props`
    open var titleColor: String by `$props`
    open var titleMargin: String by `$props`
    open var desc: String by `$props`
    open var descSize: String by `$props`
    open var descColor: String by `$props`
    open var descMargin: String by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsS7EmptyS7Empty) -> Any = fun(__props: GenComponentsS7EmptyS7Empty): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsS7EmptyS7Empty
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // With the default image "data" the path becomes "/static/empty/data.png" before
            // getAssetPath resolves it.
            fun gen_buildImageSrc_fn(name: String): String {
                return (getAssetPath("/static/empty/" + name + ".png") as String)
            }
            val buildImageSrc = ::gen_buildImageSrc_fn
            // A non-empty size overrides width and height
            fun gen_buildImageStyle_fn(size: String, width: String, height: String): UTSJSONObject {
                // Because imageSize defaults to "200px", imageWidth and imageHeight only apply
                // when a caller passes imageSize as an empty string; for example, imageSize "",
                // imageWidth "100px" and imageHeight "50px" give a 100px by 50px image.
                if (size != "") {
                    return _uO("width" to size, "height" to size)
                }
                return _uO("width" to width, "height" to height)
            }
            val buildImageStyle = ::gen_buildImageStyle_fn
            // Shared by the title and the desc, each passing its own margin, size and color props.
            fun gen_buildTextStyle_fn(margin: String, fontSize: String, color: String): UTSJSONObject {
                return _uO("margin" to margin, "fontSize" to fontSize, "color" to color)
            }
            val buildTextStyle = ::gen_buildTextStyle_fn
            // Emits "click" with no arguments, matching the single entry declared in emits.
            fun gen_handleClick_fn() {
                emit("click")
            }
            val handleClick = ::gen_handleClick_fn
            return fun(): Any? {
                // The click handler sits on the root view, so a tap on the image, title or desc
                // emits click.
                return _cE("view", _uM("class" to "s7-fccc", "onClick" to handleClick), _uA(
                    _cE("image", _uM("style" to _nS(buildImageStyle(_ctx.imageSize, _ctx.imageWidth, _ctx.imageHeight)), "src" to buildImageSrc(_ctx.image), "mode" to _ctx.imageMode), null, 12, _uA("src", "mode")),
                    renderSlot(_ctx.`$slots`, "title", _uO(), fun(): UTSArray<Any> {
                        // This fallback renders only when the parent supplies no "title" slot
                        // content.
                        return _uA(
                            if (_ctx.title != "") {
                                _cE("text", _uM("key" to 0, "style" to _nS(buildTextStyle(_ctx.titleMargin, _ctx.titleSize, _ctx.titleColor))), _tD(_ctx.title), 5)
                            } else {
                                // An empty title renders a v-if comment placeholder, so no text
                                // node appears.
                                _cC("v-if", true)
                            }
                        )
                    }),
                    renderSlot(_ctx.`$slots`, "desc", _uO(), fun(): UTSArray<Any> {
                        // desc defaults to "", so without slot content this fallback shows nothing
                        // unless a caller sets desc.
                        return _uA(
                            if (_ctx.desc != "") {
                                _cE("text", _uM("key" to 0, "style" to _nS(buildTextStyle(_ctx.descMargin, _ctx.descSize, _ctx.descColor))), _tD(_ctx.desc), 5)
                            } else {
                                _cC("v-if", true)
                            }
                        )
                    })
                ))
            }
        }
        /**
         * No style rules are registered for this component.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * The defaults here are what the props getters return for omitted props, such as
         * "aspectFit" for imageMode and "20px 0 0 0" for both margins.
         */
        var props = _nP(_uM("image" to _uM("type" to "String", "required" to true, "default" to "data"), "imageWidth" to _uM("type" to "String", "required" to true, "default" to "200px"), "imageHeight" to _uM("type" to "String", "required" to true, "default" to "200px"), "imageSize" to _uM("type" to "String", "required" to true, "default" to "200px"), "imageMode" to _uM("type" to "String", "required" to true, "default" to "aspectFit"), "title" to _uM("type" to "String", "required" to true, "default" to "暂无数据"), "titleSize" to _uM("type" to "String", "required" to true, "default" to "14px"), "titleColor" to _uM("type" to "String", "required" to true, "default" to "#aaaaaa"), "titleMargin" to _uM("type" to "String", "required" to true, "default" to "20px 0 0 0"), "desc" to _uM("type" to "String", "required" to true, "default" to ""), "descSize" to _uM("type" to "String", "required" to true, "default" to "12px"), "descColor" to _uM("type" to "String", "required" to true, "default" to "#cccccc"), "descMargin" to _uM("type" to "String", "required" to true, "default" to "20px 0 0 0")))
        /**
         * Lists all thirteen props declared above.
         */
        var propsNeedCastKeys = _uA(
            "image",
            "imageWidth",
            "imageHeight",
            "imageSize",
            "imageMode",
            "title",
            "titleSize",
            "titleColor",
            "titleMargin",
            "desc",
            "descSize",
            "descColor",
            "descMargin"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the component: the first function supplies options taken from the companion, the
 * second constructs an instance for the framework.
 */
val GenComponentsS7EmptyS7EmptyClass = CreateVueComponent(GenComponentsS7EmptyS7Empty::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsS7EmptyS7Empty.inheritAttrs, inject = GenComponentsS7EmptyS7Empty.inject, props = GenComponentsS7EmptyS7Empty.props, propsNeedCastKeys = GenComponentsS7EmptyS7Empty.propsNeedCastKeys, emits = GenComponentsS7EmptyS7Empty.emits, components = GenComponentsS7EmptyS7Empty.components, styles = GenComponentsS7EmptyS7Empty.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        // The generic VueComponent is cast to this class before calling the companion setup; the
        // SetupContext argument is not passed on.
        return GenComponentsS7EmptyS7Empty.setup(props as GenComponentsS7EmptyS7Empty)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsS7EmptyS7Empty {
    return GenComponentsS7EmptyS7Empty(instance)
})

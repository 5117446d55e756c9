/*
 * Renders a 32 by 32 tappable box that shows either an animated picture or a camera icon and opens
 * the camera page with navigateTo when tapped. setup runs once per instance. It resolves the GIF
 * path and builds the click handler, then returns the render function, which reads showGif from
 * the instance proxy each time it runs. The companion object holds the props, styles and empty
 * emits. The registration at the end hands these to the framework together with setup.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The camera button of the search bars. A tap opens the photo search page (/pages/index/camera),
 * which shoots or picks a picture and lists the goods found for it.
 */
open class GenComponentsS7SearchCameraS7SearchCamera : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    /**
     * 是否显示动图图标；为 false 时显示普通相机图标
     */
    open var showGif: Boolean by `$props`
    companion object {
        var setup: (__props: GenComponentsS7SearchCameraS7SearchCamera) -> Any? = fun(__props: GenComponentsS7SearchCameraS7SearchCamera): Any? {
            // setup has to run while the framework is creating this component; outside that there
            // is no current instance and the !! throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsS7SearchCameraS7SearchCamera
            val _cache = __ins.renderCache
            // Resolved once per instance, so every render reuses the same source string instead of
            // resolving the path again.
            val gifSrc = assetPath("/static/icons/search_camera.gif")
            val handleClick = fun() {
                navigateTo(NavigateToOptions(url = "/pages/index/camera"))
            }
            return fun(): Any? {
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
                // stop keeps the tap from also reaching a search box that links to the search page.
                return _cE("view", _uM("class" to "s7SearchCamera", "onClick" to withModifiers(handleClick, _uA(
                    "stop"
                ))), _uA(
                    if (isTrue(_ctx.showGif)) {
                        // The two branches carry keys 0 and 1, so when showGif flips, the image
                        // and the icon are swapped as different nodes rather than one being
                        // patched into the other.
                        _cE("image", _uM("key" to 0, "class" to "s7SearchCamera-gif", "src" to gifSrc, "mode" to "aspectFit"))
                    } else {
                        _cV(_component_t_icon, _uM("key" to 1, "name" to "camera-line", "main-class" to "s-22px c-#121212"))
                    }
                ))
            }
        }
        /**
         * Built lazily from styles0 on first read, so the styles0 getter, which makes a new map on
         * every call, runs only once for this property.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Sizes are plain numbers: the 24 by 24 GIF sits centred in the 32 by 32 box,
                // leaving 4 on each side, and the 8 left margin keeps the box off the element
                // before it.
                return _uM("s7SearchCamera" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to 32, "height" to 32, "marginLeft" to 8)), "s7SearchCamera-gif" to _pS(_uM("width" to 24, "height" to 24)))
            }
        /**
         * With inheritAttrs true, attributes a parent sets that are not props, such as an extra
         * class or style, fall through to the root view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * showGif defaults to true, so the GIF is shown unless a parent passes false.
         */
        var props = _nP(_uM("showGif" to _uM("type" to "Boolean", "required" to false, "default" to true)))
        var propsNeedCastKeys = _uA(
            "showGif"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenComponentsS7SearchCameraS7SearchCameraClass = CreateVueComponent(GenComponentsS7SearchCameraS7SearchCamera::class.java, fun(): VueComponentOptions {
    // The options factory hands the companion's members to the framework. Its setup casts the
    // props object to this class and leaves ctx unused, because the component declares no events.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsS7SearchCameraS7SearchCamera.inheritAttrs, inject = GenComponentsS7SearchCameraS7SearchCamera.inject, props = GenComponentsS7SearchCameraS7SearchCamera.props, propsNeedCastKeys = GenComponentsS7SearchCameraS7SearchCamera.propsNeedCastKeys, emits = GenComponentsS7SearchCameraS7SearchCamera.emits, components = GenComponentsS7SearchCameraS7SearchCamera.components, styles = GenComponentsS7SearchCameraS7SearchCamera.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenComponentsS7SearchCameraS7SearchCamera.setup(props as GenComponentsS7SearchCameraS7SearchCamera)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsS7SearchCameraS7SearchCamera {
    return GenComponentsS7SearchCameraS7SearchCamera(instance)
})

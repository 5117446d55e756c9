/*
 * Renders an avatar in one of two modes: a square or round picture, or a grey skeleton block of
 * the same size. Props feed computed values (corner radius, box style, fallback icon class,
 * whether to show the image), and the render function reads only these and the props. The one
 * piece of local state is loadFailed: the image's error handler sets it, and a watch on avatar
 * clears it. A level image and an unread badge sit on the corners outside skeleton mode, and a tap
 * anywhere emits click. The factory at the end hands props, emits, styles and setup to the
 * framework.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.parseFloat
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Component instance; each prop below is a delegated property read from and written to $props
 * rather than a stored field.
 */
open class GenComponentsS7AvatarS7Avatar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    /**
     * 模式[avatar:头像,skeleton:骨架占位]
     */
    open var mode: String by `$props`

    /**
     * 形状[circle:圆形,square:按 radius 圆角]
     */
    open var type: String by `$props`
    /**
     * Image URL; the empty default means no picture, so the fallback user icon shows instead.
     */
    open var avatar: String by `$props`
    /**
     * A CSS length string used as both width and height of the outer view and the box; it is also
     * parsed to size the fallback icon.
     */
    open var size: String by `$props`
    /**
     * Corner radius, used only when type is not "circle".
     */
    open var radius: String by `$props`
    /**
     * Border width as a CSS string; with the default "0" no border is drawn even though the style
     * is solid.
     */
    open var borderWidth: String by `$props`
    open var borderColor: String by `$props`
    /**
     * Fills the box behind the image and behind the fallback icon.
     */
    open var bgColor: String by `$props`

    /**
     * 右下角的等级图，空字符串时不显示
     */
    open var levelImage: String by `$props`
    /**
     * Width and height of the level image.
     */
    open var levelSize: String by `$props`

    /**
     * 右上角的未读数，0 时不显示
     */
    open var unreadCount: Number by `$props`
    companion object {
        /**
         * Runs once per instance; the closure it returns is the render function, which reruns
         * whenever the refs, computed values or props it reads change.
         */
        var setup: (__props: GenComponentsS7AvatarS7Avatar) -> Any? = fun(__props: GenComponentsS7AvatarS7Avatar): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsS7AvatarS7Avatar
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Set when the image fails to load, so the fallback shows; a new avatar clears it.
            val loadFailed = ref(false)
            // Any change to avatar, including to the empty string, resets the failure flag, so a
            // new URL gets a fresh try to load.
            watch(fun(): String {
                return __props.avatar
            }, fun(_: String) {
                loadFailed.value = false
            })
            // Any type other than "circle" falls back to radius, so "square" and unknown values
            // look the same; for example type "circle" gives "50%", and the default "square" gives
            // "10px".
            val borderRadius = computed(fun(): String {
                return if (__props.type == "circle") "50%" else __props.radius
            })
            // Style of the inner box: the same size as the outer view, with the border and
            // background from the props and the shared corner radius.
            val boxStyle = computed(fun(): Map<String, Any?> {
                return _uM("width" to __props.size, "height" to __props.size, "borderRadius" to borderRadius.value, "borderWidth" to __props.borderWidth, "borderColor" to __props.borderColor, "borderStyle" to "solid", "backgroundColor" to __props.bgColor)
            })
            // The fallback icon is a little over half the avatar, e.g. 64px gives s-35px.
            val fallbackClass = computed(fun(): String {
                // parseFloat reads the leading number, so the default "50px" gives 50, then
                // floor(27.5) = 27 and the class "s-27px c-#cccccc"; a value with no leading
                // number such as "auto" gives NaN, which fails px > 0, so the icon falls back to
                // 20.
                val px = parseFloat(__props.size)
                val iconSize = if (px > 0) Math.floor(px * 0.55) else 20
                return "s-" + iconSize.toString(10) + "px c-#cccccc"
            })
            // The picture needs both a non-empty URL and no load error; otherwise the box shows
            // the icon.
            val showImage = computed(fun(): Boolean {
                return __props.avatar != "" && !loadFailed.value
            })
            // Bound to the image's error event; from then on the box shows the icon until avatar
            // changes and the watch clears the flag.
            val handleError = fun() {
                loadFailed.value = true
            }
            // Emits click with no arguments; it is bound on the outer view, so taps on the
            // skeleton, the level image and the badge emit too.
            val handleClick = fun() {
                emit("click")
            }
            return fun(): Any? {
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
                // The outer view carries only the size and, from its class, relative positioning,
                // so the level image and the badge are placed against it.
                return _cE("view", _uM("class" to "s7Avatar", "style" to _nS(_uM("width" to _ctx.size, "height" to _ctx.size)), "onClick" to handleClick), _uA(
                    if (_ctx.mode == "skeleton") {
                        // The skeleton has the same size and corner radius as the avatar but no
                        // border, image, level or badge.
                        _cE("view", _uM("key" to 0, "class" to "s7Avatar-skeleton", "style" to _nS(_uM("width" to _ctx.size, "height" to _ctx.size, "borderRadius" to unref(borderRadius)))), null, 4)
                    } else {
                        // The box hides overflow, so the image is clipped to the rounded corners.
                        _cE("view", _uM("key" to 1, "class" to "s7Avatar-box", "style" to _nS(unref(boxStyle))), _uA(
                            if (isTrue(unref(showImage))) {
                                // aspectFill fills the whole box and crops whatever does not fit.
                                _cE("image", _uM("key" to 0, "class" to "s7Avatar-image", "src" to _ctx.avatar, "mode" to "aspectFill", "onError" to handleError), null, 8, _uA(
                                    "src"
                                ))
                            } else {
                                // Fallback shown for an empty URL or a failed load; its size comes
                                // from fallbackClass.
                                _cV(_component_t_icon, _uM("key" to 1, "name" to "user-3-fill", "main-class" to unref(fallbackClass)), null, 8, _uA(
                                    "main-class"
                                ))
                            }
                        ), 4)
                    },
                    if (isTrue(_ctx.mode != "skeleton" && _ctx.levelImage != "")) {
                        // Placed 2 past the bottom-right corner by the s7Avatar-level style.
                        _cE("image", _uM("key" to 2, "class" to "s7Avatar-level", "src" to _ctx.levelImage, "mode" to "aspectFit", "style" to _nS(_uM("width" to _ctx.levelSize, "height" to _ctx.levelSize))), null, 12, _uA(
                            "src"
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(_ctx.mode != "skeleton" && _ctx.unreadCount > 0)) {
                        // Counts above 99 are capped: 120 shows "99+" and 7 shows "7"; zero or a
                        // negative count fails the > 0 test and renders no badge.
                        _cE("view", _uM("key" to 3, "class" to "s7Avatar-badge"), _uA(
                            _cE("text", _uM("class" to "s7Avatar-badge__text"), _tD(if (_ctx.unreadCount > 99) "99+" else _ctx.unreadCount.toString(10)), 1)
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ), 4)
            }
        }
        /**
         * Built once on first use and shared by every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("s7Avatar" to _pS(_uM("position" to "relative")), "s7Avatar-skeleton" to _pS(_uM("backgroundColor" to "#eeeeee")), "s7Avatar-box" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "overflow" to "hidden")), "s7Avatar-image" to _pS(_uM("width" to "100%", "height" to "100%")), "s7Avatar-level" to _pS(_uM("position" to "absolute", "right" to -2, "bottom" to -2)), "s7Avatar-badge" to _pS(_uM("position" to "absolute", "top" to -4, "right" to -4, "minWidth" to 16, "height" to 16, "paddingTop" to 0, "paddingRight" to 4, "paddingBottom" to 0, "paddingLeft" to 4, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#ff3b30", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "s7Avatar-badge__text" to _pS(_uM("fontSize" to 10, "color" to "#ffffff")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * Every prop is optional; size defaults to "50px", type to "square" and mode to "avatar".
         */
        var props = _nP(_uM("mode" to _uM("type" to "String", "required" to false, "default" to "avatar"), "type" to _uM("type" to "String", "required" to false, "default" to "square"), "avatar" to _uM("type" to "String", "required" to false, "default" to ""), "size" to _uM("type" to "String", "required" to false, "default" to "50px"), "radius" to _uM("type" to "String", "required" to false, "default" to "10px"), "borderWidth" to _uM("type" to "String", "required" to false, "default" to "0"), "borderColor" to _uM("type" to "String", "required" to false, "default" to "#ffffff"), "bgColor" to _uM("type" to "String", "required" to false, "default" to "#f8f8f8"), "levelImage" to _uM("type" to "String", "required" to false, "default" to ""), "levelSize" to _uM("type" to "String", "required" to false, "default" to "24px"), "unreadCount" to _uM("type" to "Number", "required" to false, "default" to 0)))
        var propsNeedCastKeys = _uA(
            "mode",
            "type",
            "avatar",
            "size",
            "radius",
            "borderWidth",
            "borderColor",
            "bgColor",
            "levelImage",
            "levelSize",
            "unreadCount"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the component: the first function builds its options, and the second builds an
 * instance for each mount.
 */
val GenComponentsS7AvatarS7AvatarClass = CreateVueComponent(GenComponentsS7AvatarS7Avatar::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsS7AvatarS7Avatar.inheritAttrs, inject = GenComponentsS7AvatarS7Avatar.inject, props = GenComponentsS7AvatarS7Avatar.props, propsNeedCastKeys = GenComponentsS7AvatarS7Avatar.propsNeedCastKeys, emits = GenComponentsS7AvatarS7Avatar.emits, components = GenComponentsS7AvatarS7Avatar.components, styles = GenComponentsS7AvatarS7Avatar.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenComponentsS7AvatarS7Avatar.setup(props as GenComponentsS7AvatarS7Avatar)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsS7AvatarS7Avatar {
    return GenComponentsS7AvatarS7Avatar(instance)
})

/*
 * Renders an image inside a themed container and can lay a placeholder image and a loading
 * indicator over it until the picture has loaded. setup holds the reactive state: opacity, an
 * error flag, a fade-in timer, a size class and a ref to the container. The image element's load
 * and error events change that state, and a watch on src resets it. On load, the container's
 * measured size and the image's own size give a height or width class for the widthFix and
 * heightFix modes, then opacity goes to 1. A click emits click and can open a preview of src.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.runtime.UniImageErrorEvent
import io.dcloud.uniapp.runtime.UniImageLoadEvent
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.Map
import io.dcloud.uts.*

import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenUniModulesTuiPlusComponentsTImageTImage : VueComponent, CommonProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    @Suppress("MISSING_DEPENDENCY_SUPERCLASS_IN_TYPE_ARGUMENT")
    open var src: String by `$props`

    @Suppress("MISSING_DEPENDENCY_SUPERCLASS_IN_TYPE_ARGUMENT")
    open var mode: String by `$props`

    @Suppress("MISSING_DEPENDENCY_SUPERCLASS_IN_TYPE_ARGUMENT")
    open var placeholder: Boolean by `$props`

    @Suppress("MISSING_DEPENDENCY_SUPERCLASS_IN_TYPE_ARGUMENT")
    open var placeholderImage: String by `$props`

    @Suppress("MISSING_DEPENDENCY_SUPERCLASS_IN_TYPE_ARGUMENT")
    open var preview: Boolean by `$props`

    @Suppress("MISSING_DEPENDENCY_SUPERCLASS_IN_TYPE_ARGUMENT")
    open var fadeShow: Boolean by `$props`

    @Suppress("MISSING_DEPENDENCY_SUPERCLASS_IN_TYPE_ARGUMENT")
    open var loading: Boolean by `$props`

    @Suppress("MISSING_DEPENDENCY_SUPERCLASS_IN_TYPE_ARGUMENT")
    open var loadingAttrs: UTSJSONObject by `$props`

    /**
     * These members come from CommonProps. mainClass is the only one read directly in this file,
     * but the whole props object is also handed to useTuiThemes.
     */
    @Suppress("MISSING_DEPENDENCY_SUPERCLASS_IN_TYPE_ARGUMENT")
    override var path: String by `$props`

    @Suppress("MISSING_DEPENDENCY_SUPERCLASS_IN_TYPE_ARGUMENT")
    override var hover: Boolean by `$props`

    @Suppress("MISSING_DEPENDENCY_SUPERCLASS_IN_TYPE_ARGUMENT")
    override var type: String by `$props`

    @Suppress("MISSING_DEPENDENCY_SUPERCLASS_IN_TYPE_ARGUMENT")
    override var disabled: Boolean by `$props`

    @Suppress("MISSING_DEPENDENCY_SUPERCLASS_IN_TYPE_ARGUMENT")
    override var stop: Boolean by `$props`

    @Suppress("MISSING_DEPENDENCY_SUPERCLASS_IN_TYPE_ARGUMENT")
    override var effect: String by `$props`

    @Suppress("MISSING_DEPENDENCY_SUPERCLASS_IN_TYPE_ARGUMENT")
    override var size: String by `$props`

    @Suppress("MISSING_DEPENDENCY_SUPERCLASS_IN_TYPE_ARGUMENT")
    override var mainClass: String by `$props`

    @Suppress("MISSING_DEPENDENCY_SUPERCLASS_IN_TYPE_ARGUMENT")
    override var nativeClass: String by `$props`

    companion object {
        /**
         * Runs once per component instance and returns the render function, which closes over the
         * refs declared here.
         */
        var setup: (__props: GenUniModulesTuiPlusComponentsTImageTImage) -> Any? = fun(__props: GenUniModulesTuiPlusComponentsTImageTImage): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTuiPlusComponentsTImageTImage
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Holds 0 or 1. It is the image's opacity style, and while it is 0 the placeholder and
            // loading overlays are rendered.
            val opacity = ref<Number>(0)
            // Keeps the pending fade-in timeout id so that a new src or a later load can cancel it
            // before it sets opacity.
            val timer = ref<Number>(0)
            val iserror = ref(false)
            // Holds a class such as "h-150px" that the render function appends to main-class. It
            // stays empty until a widthFix or heightFix load.
            val autosize = ref("")
            // Bound through ref_key to the t-view container, not to the image element. gen_load_fn
            // calls getInfo on this container.
            val imageins = ref<VueComponent?>(null)
            val extendsAttrs = useTuiThemes(__props).extendsAttrs
            // A new src clears the error flag so the image element is rendered again. Setting
            // opacity to 0 shows the placeholder and loading overlays, which only show at opacity
            // 0, until the new image loads.
            watch(fun(): String { return __props.src }, fun(kVal: String) {
                iserror.value = false
                clearTimeout(timer.value)
                opacity.value = 0
            })
            // An empty placeholderImage falls back to baseimage, so a placeholder source is
            // available when placeholder is true.
            val placeholderSrc = computed(fun(): String {
                if (__props.placeholderImage == "") {
                    return baseimage
                }
                return __props.placeholderImage
            })
            // Emits click before any preview is opened. The preview list holds only the current
            // src.
            fun gen_onclick_fn(event: UniPointerEvent) {
                emit("click", event)
                if (__props.preview) {
                    previewImage(PreviewImageOptions(
                        urls = _uA(__props.src)
                    ))
                }
            }
            val onclick = ::gen_onclick_fn
            // Setting iserror removes the image element and hides the loading overlay. The
            // placeholder can still show, because opacity is forced to 0.
            fun gen_error_fn(event: UniImageErrorEvent) {
                iserror.value = true
                opacity.value = 0
                emit("error", event)
            }
            val error = ::gen_error_fn
            fun gen_load_fn(event: UniImageLoadEvent) {
                // Measures the container after the image reports its own size. The height and
                // width are force-unwrapped, so this step needs getInfo to return both.
                imageins.value?.`$callMethod`("getInfo", fun(res: NodeInfo) {
                    val viewheight = res.height!!
                    val viewwidth = res.width!!
                    val imgwidth = event.detail.width
                    val imgheight = event.detail.height
                    // For example, a 400×200 image gives width2height 0.5 and height2width 2. A
                    // 300px-wide container in widthFix then yields "h-150px". A 100px-high
                    // container in heightFix yields "w-200px".
                    val width2height = imgheight / imgwidth
                    val height2width = imgwidth / imgheight
                    // Only these two modes write autosize. In any other mode, a value left by an
                    // earlier load stays in place.
                    if (__props.mode == "widthFix") {
                        autosize.value = "h-" + (viewwidth * width2height).toString(10) + "px"
                    }
                    if (__props.mode == "heightFix") {
                        autosize.value = "w-" + (viewheight * height2width).toString(10) + "px"
                    }
                    // Deferred to the next tick so the new size class is applied before opacity
                    // changes and the load event is emitted.
                    nextTick(fun() {
                        if (__props.loading) {
                            // Delay the fade-in so the loading indicator stays visible briefly
                            clearTimeout(timer.value)
                            timer.value = setTimeout(fun() {
                                opacity.value = 1
                            }, 500)
                        } else {
                            opacity.value = 1
                        }
                        emit("load", event)
                    })
                })
            }
            val load = ::gen_load_fn
            // Render function. It rebuilds the container and its up to three children from the
            // current refs and props.
            return fun(): Any? {
                val _component_t_loading = resolveEasyComponent("t-loading", GenUniModulesTuiPlusComponentsTLoadingTLoadingClass)
                val _component_t_row = resolveEasyComponent("t-row", GenUniModulesTuiPlusComponentsTRowTRowClass)
                // The root t-view merges the theme attributes with a main-class string, which ends
                // with the caller's mainClass and then autosize. Clicks on the whole container go
                // to onclick.
                return _cV(resolveEasyComponent("t-view", GenUniModulesTuiPlusComponentsTViewTViewClass), mergeProps(unref(extendsAttrs), _uM("main-class" to "h-320 oh dr " + _ctx.mainClass + " " + unref(autosize), "onClick" to onclick, "ref_key" to "imageins", "ref" to imageins)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        if (isTrue(!unref(iserror))) {
                            // image-tran is added only when fadeShow is true, so without it the
                            // opacity change is not animated.
                            _cE("image", _uM("key" to 0, "class" to _nC(_uA(
                                "image-class",
                                _uM("image-tran" to _ctx.fadeShow)
                            )), "style" to _nS(_uM("opacity" to unref(opacity))), "src" to _ctx.src, "mode" to _ctx.mode, "onError" to error, "onLoad" to load), null, 46, _uA(
                                "src",
                                "mode"
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(numberEquals(unref(opacity), 0) && _ctx.placeholder)) {
                            _cE("image", _uM("key" to 1, "class" to "image-class", "src" to unref(placeholderSrc), "mode" to "scaleToFill"), null, 8, _uA(
                                "src"
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(numberEquals(unref(opacity), 0) && _ctx.loading && !unref(iserror))) {
                            _cV(_component_t_row, _uM("key" to 2, "main-class" to "da di fc"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_t_loading, normalizeProps(guardReactiveProps(_ctx.loadingAttrs)), null, 16)
                                )
                            }), "_" to 1))
                        } else {
                            _cC("v-if", true)
                        }
                    )
                }), "_" to 1), 16, _uA(
                    "main-class"
                ))
            }
        }
        /**
         * Built once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Defines the absolute, full-size layout shared by the image and the placeholder.
                // It also defines a linear 500ms opacity transition under both a style entry and
                // the @TRANSITION map.
                return _uM("image-class" to _pS(_uM("position" to "absolute", "width" to "100%", "height" to "100%")), "image-tran" to _pS(_uM("transitionTimingFunction" to "linear", "transitionProperty" to "opacity", "transitionDuration" to "500ms")), "@TRANSITION" to _uM("image-tran" to _uM("timingFunction" to "linear", "property" to "opacity", "duration" to "500ms")))
            }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the three events this component emits: error, load and click.
         */
        var emits: Map<String, Any?> = _uM("error" to null, "load" to null, "click" to null)
        /**
         * Every prop is marked required but also has a default. loadingAttrs defaults to an object
         * that is forwarded as-is to t-loading.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("src" to _uM("type" to "String", "required" to true, "default" to ""), "mode" to _uM("type" to "String", "required" to true, "default" to "scaleToFill"), "placeholder" to _uM("type" to "Boolean", "required" to true, "default" to false), "placeholderImage" to _uM("type" to "String", "required" to true, "default" to ""), "preview" to _uM("type" to "Boolean", "required" to true, "default" to false), "fadeShow" to _uM("type" to "Boolean", "required" to true, "default" to true), "loading" to _uM("type" to "Boolean", "required" to true, "default" to false), "loadingAttrs" to _uM("type" to "UTSJSONObject", "required" to true, "default" to _uO("name" to "spinner", "type" to "p", "size" to "l")), "path" to _uM("type" to "String", "required" to true, "default" to ""), "hover" to _uM("type" to "Boolean", "required" to true, "default" to false), "type" to _uM("type" to "String", "required" to true, "default" to ""), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "stop" to _uM("type" to "Boolean", "required" to true, "default" to false), "effect" to _uM("type" to "String", "required" to true, "default" to ""), "size" to _uM("type" to "String", "required" to true, "default" to ""), "mainClass" to _uM("type" to "String", "required" to true, "default" to ""), "nativeClass" to _uM("type" to "String", "required" to true, "default" to "")))
        /**
         * Lists all seventeen props by name, the same set as the props map.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "src",
            "mode",
            "placeholder",
            "placeholderImage",
            "preview",
            "fadeShow",
            "loading",
            "loadingAttrs",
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
 * Registers the component. Its options are read from the companion fields, and setup casts the
 * incoming props to this class before delegating to the companion's setup.
 */
val GenUniModulesTuiPlusComponentsTImageTImageClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTImageTImage::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTImageTImage.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTImageTImage.inject, props = GenUniModulesTuiPlusComponentsTImageTImage.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTImageTImage.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTImageTImage.emits, components = GenUniModulesTuiPlusComponentsTImageTImage.components, styles = GenUniModulesTuiPlusComponentsTImageTImage.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenUniModulesTuiPlusComponentsTImageTImage.setup(props as GenUniModulesTuiPlusComponentsTImageTImage)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTImageTImage {
    // Creates one component object per internal instance. The renderer argument is not used.
    return GenUniModulesTuiPlusComponentsTImageTImage(instance)
})

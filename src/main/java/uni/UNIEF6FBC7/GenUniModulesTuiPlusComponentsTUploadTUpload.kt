/*
 * Implements an image picker field for uni-app x: it keeps a list of image records, shows each as
 * a square thumbnail with an optional remove badge and status strip, and adds an "add" tile while
 * more images may be picked. Props are read and written through property delegates over the shared
 * `$props` map, and the companion's `setup` builds everything else. A working copy `_list` is
 * refreshed from `modelValue`, and the choose, remove and preview handlers act on that copy. After
 * a change they emit `update:modelValue` and `change` with it, and on the next tick they call the
 * injected `itemValidate`. The render function reads `_list` and the computed class strings, and
 * `CreateVueComponent` at the bottom joins the companion's static options and `setup` to the
 * runtime.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions

/**
 * Component instance whose properties mirror the declared props; each getter casts the raw
 * `$props` entry straight to its declared type, and each setter writes back into the same map.
 */
internal open class GenUniModulesTuiPlusComponentsTUploadTUpload : VueComponent, CommonProps {
    constructor(__ins: ComponentInternalInstance): super(__ins)
    /**
     * Every `...Delegate` field below points at the same `$props` map; the separate names only
     * keep each property's accessors self-contained.
     */
    private val modelValueDelegate: MutableMap<String, Any?> = `$props`
    /**
     * Image records as supplied by the parent; each record is read for `path`, `url` and an
     * optional `status` object holding `icon` and `text`.
     */
    open var modelValue: UTSArray<UTSJSONObject>
        get() {
            return modelValueDelegate.get("modelValue") as UTSArray<UTSJSONObject>
        }
        set(value) {
            modelValueDelegate.set("modelValue", value as Any)
        }
    private val typeDelegate: MutableMap<String, Any?> = `$props`
    override var type: String
        get() {
            return typeDelegate.get("type") as String
        }
        set(value) {
            typeDelegate.set("type", value as Any)
        }
    private val closeIconDelegate: MutableMap<String, Any?> = `$props`
    open var closeIcon: String
        get() {
            return closeIconDelegate.get("closeIcon") as String
        }
        set(value) {
            closeIconDelegate.set("closeIcon", value as Any)
        }
    private val closeIconClassDelegate: MutableMap<String, Any?> = `$props`
    open var closeIconClass: String
        get() {
            return closeIconClassDelegate.get("closeIconClass") as String
        }
        set(value) {
            closeIconClassDelegate.set("closeIconClass", value as Any)
        }
    private val sourceTypeDelegate: MutableMap<String, Any?> = `$props`
    open var sourceType: UTSArray<String>
        get() {
            return sourceTypeDelegate.get("sourceType") as UTSArray<String>
        }
        set(value) {
            sourceTypeDelegate.set("sourceType", value as Any)
        }
    private val iconDelegate: MutableMap<String, Any?> = `$props`
    open var icon: String
        get() {
            return iconDelegate.get("icon") as String
        }
        set(value) {
            iconDelegate.set("icon", value as Any)
        }
    private val iconClassDelegate: MutableMap<String, Any?> = `$props`
    open var iconClass: String
        get() {
            return iconClassDelegate.get("iconClass") as String
        }
        set(value) {
            iconClassDelegate.set("iconClass", value as Any)
        }
    private val itemBoxClassDelegate: MutableMap<String, Any?> = `$props`
    open var itemBoxClass: String
        get() {
            return itemBoxClassDelegate.get("itemBoxClass") as String
        }
        set(value) {
            itemBoxClassDelegate.set("itemBoxClass", value as Any)
        }
    private val countDelegate: MutableMap<String, Any?> = `$props`
    /**
     * Maximum number of images; the handlers and the add tile treat zero or a negative number as
     * no limit.
     */
    open var count: Number
        get() {
            return countDelegate.get("count") as Number
        }
        set(value) {
            countDelegate.set("count", value as Any)
        }
    private val sizeTypeDelegate: MutableMap<String, Any?> = `$props`
    open var sizeType: UTSArray<String>
        get() {
            return sizeTypeDelegate.get("sizeType") as UTSArray<String>
        }
        set(value) {
            sizeTypeDelegate.set("sizeType", value as Any)
        }
    private val closedDelegate: MutableMap<String, Any?> = `$props`
    /**
     * When true, each thumbnail shows a remove badge built from `closeIcon`.
     */
    open var closed: Boolean
        get() {
            return closedDelegate.get("closed") as Boolean
        }
        set(value) {
            closedDelegate.set("closed", value as Any)
        }
    private val previewImageDelegate: MutableMap<String, Any?> = `$props`
    /**
     * When false, tapping a thumbnail builds the URL list but opens no preview.
     */
    open var previewImage: Boolean
        get() {
            return previewImageDelegate.get("previewImage") as Boolean
        }
        set(value) {
            previewImageDelegate.set("previewImage", value as Any)
        }
    private val stateBoxClassDelegate: MutableMap<String, Any?> = `$props`
    /**
     * Extra classes appended to the status strip drawn over a thumbnail whose record has a
     * `status`.
     */
    open var stateBoxClass: String
        get() {
            return stateBoxClassDelegate.get("stateBoxClass") as String
        }
        set(value) {
            stateBoxClassDelegate.set("stateBoxClass", value as Any)
        }
    private val pathDelegate: MutableMap<String, Any?> = `$props`
    override var path: String
        get() {
            return pathDelegate.get("path") as String
        }
        set(value) {
            pathDelegate.set("path", value as Any)
        }
    private val hoverDelegate: MutableMap<String, Any?> = `$props`
    override var hover: Boolean
        get() {
            return hoverDelegate.get("hover") as Boolean
        }
        set(value) {
            hoverDelegate.set("hover", value as Any)
        }
    private val disabledDelegate: MutableMap<String, Any?> = `$props`
    override var disabled: Boolean
        get() {
            return disabledDelegate.get("disabled") as Boolean
        }
        set(value) {
            disabledDelegate.set("disabled", value as Any)
        }
    private val stopDelegate: MutableMap<String, Any?> = `$props`
    override var stop: Boolean
        get() {
            return stopDelegate.get("stop") as Boolean
        }
        set(value) {
            stopDelegate.set("stop", value as Any)
        }
    private val effectDelegate: MutableMap<String, Any?> = `$props`
    override var effect: String
        get() {
            return effectDelegate.get("effect") as String
        }
        set(value) {
            effectDelegate.set("effect", value as Any)
        }
    private val sizeDelegate: MutableMap<String, Any?> = `$props`
    override var size: String
        get() {
            return sizeDelegate.get("size") as String
        }
        set(value) {
            sizeDelegate.set("size", value as Any)
        }
    private val mainClassDelegate: MutableMap<String, Any?> = `$props`
    override var mainClass: String
        get() {
            return mainClassDelegate.get("mainClass") as String
        }
        set(value) {
            mainClassDelegate.set("mainClass", value as Any)
        }
    private val nativeClassDelegate: MutableMap<String, Any?> = `$props`
    override var nativeClass: String
        get() {
            return nativeClassDelegate.get("nativeClass") as String
        }
        set(value) {
            nativeClassDelegate.set("nativeClass", value as Any)
        }
    companion object {
        /**
         * Runs once per instance; it sets up reactive state and handlers and returns the render
         * function, which closes over them.
         */
        var setup: (__props: GenUniModulesTuiPlusComponentsTUploadTUpload) -> Any? = fun(__props: GenUniModulesTuiPlusComponentsTUploadTUpload): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTuiPlusComponentsTUploadTUpload
            var __renderCache = __ins.renderCache
            getCurrentInstance()?.proxy!!
            // Local helper so the handlers can emit through this instance without passing `__ins`
            // around.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Theme helpers derived from the common props; their reactive values feed the computed
            // class strings below.
            val extendsOptions = useTuiThemes(__props)
            val extendsAttrs = extendsOptions.extendsAttrs
            val extendsForegroundColor = extendsOptions.extendsForegroundColor
            val extendsBackgroundColor = extendsOptions.extendsBackgroundColor
            val getFontSizeToValue = extendsOptions.getFontSizeToValue
            val extendsRadius = extendsOptions.extendsRadius
            // When no ancestor provides `itemValidate`, the empty default makes every later
            // `itemValidate()` call a no-op.
            val itemValidate = io.dcloud.uniapp.vue.inject("itemValidate", fun(){})
            // Working copy that the handlers mutate in place, so the array emitted to the parent
            // is this same object.
            val _list = ref(UTSArray<UTSJSONObject>())
            val fontSize = computed<Number>(fun(): Number {
                return getFontSizeToValue.value
            })
            val boxRadiusClass = computed<String>(fun(): String {
                // Reads `border-radius` from `itemBoxClass`, passes it through `ra` with `size`,
                // converts it to pixels and rounds it to a whole number for the `r3-` class.
                val radius = Math.round(getPx(ra(__props.size, getStyleProperty(__props.itemBoxClass, "border-radius"), "", false)))
                // Badge box sized two pixels above the font size; for example a font size of 14
                // gives `twh-16px`.
                return "fc da dtr-0 twh-" + Math.round(fontSize.value + 2).toString(10) + "px r3-" + radius.toString(10) + "px " + extendsBackgroundColor.value
            }
            )
            val iconSizeClass = computed<String>(fun(): String {
                // Icon size is 1.5 times the font size, so 14 gives `s-21px`; `iconClass` comes
                // last so its classes follow the size class.
                return "s-" + Math.round(fontSize.value * 1.5).toString(10) + "px " + __props.iconClass
            }
            )
            val itemClass = computed<String>(fun(): String {
                // Tiles are square at five times the font size, so 14 gives `twh-70px`.
                var className = "oh fc tdb-i,l " + extendsRadius.value + " twh-" + Math.round(fontSize.value * 5).toString(10) + "px "
                // With the default `type` of `p` this adds `tbc-p,l`; an empty `type` adds no
                // `tbc-` class.
                if (__props.type != "") {
                    className += "tbc-" + __props.type + ",l"
                }
                return className
            }
            )
            // Each new modelValue, including a deep change inside it, replaces the working copy
            // with a fresh shallow copy, so the list always follows what the parent holds
            // (from the start too: a value set before mounting, such as a restored draft, shows).
            watch(fun(): UTSArray<UTSJSONObject> {
                return __props.modelValue
            }
            , fun(value: UTSArray<UTSJSONObject>){
                _list.value = value.slice()
            }
            , WatchOptions(deep = true, immediate = true))
            // Removes one record by position and reports the shortened list.
            val onRemove = fun(index: Number){
                // `splice` mutates `_list` in place, so the emitted value is the same array
                // instance the component keeps rendering.
                _list.value.splice(index, 1)
                emit("update:modelValue", _list.value)
                emit("change", _list.value)
                // Validation is deferred to the next tick so it runs after the emitted value has
                // had a render cycle to reach the parent.
                nextTick(fun(){
                    itemValidate()
                }
                )
            }
            // Opens the system image preview starting at the tapped tile.
            val onPreview = fun(index: Number){
                val path = _list.value.map(fun(value): String {
                    // Only a null `path` falls back to `url` here, whereas the thumbnail source
                    // also treats an empty `path` as missing.
                    return "" + (value["path"] ?: value["url"])
                }
                )
                if (__props.previewImage) {
                    // `current` is the tile index, which matches the URL's position because `path`
                    // is built from `_list` in the same order.
                    uni_previewImage(PreviewImageOptions(current = index, urls = path, loop = true))
                }
            }
            // Uses the same guard as the add tile, so a call made when the list is full does
            // nothing.
            val onChoose = fun(){
                if (_list.value.length < __props.count || __props.count <= 0) {
                    // Remaining free slots; for example a `count` of 3 with one image already
                    // listed asks for 2.
                    var number = __props.count - _list.value.length
                    // A count of zero or less means no limit; pick up to 9 images at a time
                    if (__props.count <= 0) {
                        number = 9
                    }
                    // The `.then` callback appends the results to `_list`, so the component's own
                    // copy holds the new images even before the parent writes back.
                    TuiChooseImage(number, __props.sourceType, __props.sizeType).then(fun(imagRes: UTSArray<UTSJSONObject>){
                        if (__props.count > 0) {
                            // Results are trimmed to the free slots, so the list never grows past
                            // `count` even if the picker returns more. `toRaw` unwraps the
                            // reactive proxy before the items are spread into `_list`.
                            _list.value.push(*toRaw(imagRes.slice(0, number)).toTypedArray())
                        } else {
                            // With no limit, every returned image is appended.
                            _list.value.push(*toRaw(imagRes).toTypedArray())
                        }
                        emit("update:modelValue", _list.value)
                        emit("change", _list.value)
                        nextTick(fun(){
                            itemValidate()
                        }
                        )
                    }
                    )
                }
            }
            // Renders a wrapping row: one tile per record, keyed by its index, followed by the add
            // tile while there is room.
            return fun(): Any? {
                val _component_t_image = resolveEasyComponent("t-image", GenUniModulesTuiPlusComponentsTImageTImageClass)
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
                val _component_t_view = resolveEasyComponent("t-view", GenUniModulesTuiPlusComponentsTViewTViewClass)
                val _component_t_text = resolveEasyComponent("t-text", GenUniModulesTuiPlusComponentsTTextTTextClass)
                // Theme attributes merge with the row classes, and `mainClass` is appended after
                // `fl fww` so it can add to them.
                return _cV(_component_t_view, mergeProps(unref(extendsAttrs), _uM("main-class" to "fl fww ${_ctx.mainClass}")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(_list), fun(item, index, __index, _cached): Any {
                            // `w-100%` comes before the size classes and `itemBoxClass` last, and
                            // a tap on the tile previews that record.
                            return _cV(_component_t_view, _uM("main-class" to "w-100% dr mr-10 " + unref(itemClass) + " " + _ctx.itemBoxClass, "onClick" to fun(){
                                onPreview(index)
                            }
, "key" to index), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // Image source prefers `path` and falls back to `url` when `path`
                                // is empty or null; the trailing flag and list mark `src` as the
                                // only prop that can change.
                                return _uA(
                                    _cV(_component_t_image, _uM("main-class" to "twh-100%", "preview" to false, "loading" to false, "src" to if ((item["path"] == "") || (item["path"] == null)) {
                                        "" + item["url"]
                                    } else {
                                        "" + item["path"]
                                    }
), null, 8, _uA(
                                        "src"
                                    )),
                                    if (isTrue(_ctx.closed)) {
                                        // Remove badge, present only while `closed` is true, which
                                        // removes the record at this tile's index; it also passes
                                        // `stop` as true.
                                        _cV(_component_t_view, _uM("key" to 0, "main-class" to unref(boxRadiusClass), "stop" to true, "onClick" to fun(){
                                            onRemove(index)
                                        }
), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_t_icon, mergeProps(unref(extendsAttrs), _uM("main-class" to "mt-n2 " + unref(extendsForegroundColor), "name" to _ctx.closeIcon)), null, 16, _uA(
                                                    "main-class",
                                                    "name"
                                                ))
                                            )
                                        }
), "_" to 2), 1032, _uA(
                                            "main-class",
                                            "onClick"
                                        ))
                                    } else {
                                        // Placeholder comment node that keeps the child positions
                                        // stable when the badge is hidden.
                                        _cC("v-if", true)
                                    }
,
                                    if (item["status"] != null) {
                                        // Status strip, drawn only when the record has a non-null
                                        // `status`; the `state` slot replaces its default
                                        // icon-and-text content.
                                        _cV(_component_t_view, _uM("key" to 1, "main-class" to "da fl fc dlbr-0 h-40 " + unref(extendsBackgroundColor) + " " + _ctx.stateBoxClass), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                renderSlot(_ctx.`$slots`, "state", _uO(), fun(): UTSArray<Any> {
                                                    return _uA(
                                                        if (isTrue(!(item.getString("status.icon") == null) && !(item.getString("status.icon") == ""))) {
                                                            _cV(_component_t_icon, _uM("key" to 0, "size" to "mini", "main-class" to "${unref(extendsForegroundColor)}", "name" to "${item.getString("status.icon")}"), null, 8, _uA(
                                                                "main-class",
                                                                "name"
                                                            ))
                                                        } else {
                                                            _cC("v-if", true)
                                                        }
,
                                                        _cV(_component_t_text, _uM("size" to "mini", "main-class" to "${unref(extendsForegroundColor)}", "text" to "${item.getString("status.text")}"), null, 8, _uA(
                                                            "main-class",
                                                            "text"
                                                        ))
                                                    )
                                                }
)
                                            )
                                        }
), "_" to 2), 1032, _uA(
                                            "main-class"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }

                                )
                            }
), "_" to 2), 1032, _uA(
                                "main-class",
                                "onClick"
                            ))
                        }
), 128),
                        if (unref(_list).length < _ctx.count || _ctx.count <= 0) {
                            // The add tile shares the thumbnail tile classes, so both have the
                            // same size and shape; a tap starts picking.
                            _cV(_component_t_view, _uM("key" to 0, "main-class" to unref(itemClass) + " " + _ctx.itemBoxClass, "onClick" to onChoose), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    renderSlot(_ctx.`$slots`, "icon", _uO(), fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_t_icon, mergeProps(unref(extendsAttrs), _uM("main-class" to unref(iconSizeClass), "name" to _ctx.icon)), null, 16, _uA(
                                                "main-class",
                                                "name"
                                            ))
                                        )
                                    }
)
                                )
                            }
), "_" to 3), 8, _uA(
                                "main-class"
                            ))
                        } else {
                            _cC("v-if", true)
                        }

                    )
                }
), "_" to 3), 16, _uA(
                    "main-class"
                ))
            }
        }

        /**
         * Built lazily from an empty list, so the component adds no styles of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { 
            _nCS(UTSArray())
        }
        
        var inheritAttrs = true
        
        var inject: Map<String, Map<String, Any?>> = _uM()
        
        /**
         * Both events carry the same array, which is the component's working copy.
         */
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "change" to null)
        /**
         * Every prop is marked required yet also has a default. With the default `count` of 1 only
         * one image can be picked, and `closed` and `previewImage` are on by default.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("modelValue" to _uM("type" to "Array" as Any, "required" to true, "default" to UTSArray<Any?>()), "type" to _uM("type" to "String", "required" to true, "default" to "p"), "closeIcon" to _uM("type" to "String", "required" to true, "default" to "close-fill"), "closeIconClass" to _uM("type" to "String", "required" to true, "default" to ""), "sourceType" to _uM("type" to "Array" as Any, "required" to true, "default" to _uA("album", "camera")), "icon" to _uM("type" to "String", "required" to true, "default" to "add-fill"), "iconClass" to _uM("type" to "String", "required" to true, "default" to ""), "itemBoxClass" to _uM("type" to "String", "required" to true, "default" to ""), "count" to _uM("type" to "Number" as Any, "required" to true, "default" to 1), "sizeType" to _uM("type" to "Array" as Any, "required" to true, "default" to _uA("original", "compressed")), "closed" to _uM("type" to "Boolean" as Any, "required" to true, "default" to true), "previewImage" to _uM("type" to "Boolean" as Any, "required" to true, "default" to true), "stateBoxClass" to _uM("type" to "String", "required" to true, "default" to ""), "path" to _uM("type" to "String", "required" to true, "default" to ""), "hover" to _uM("type" to "Boolean" as Any, "required" to true, "default" to false), "disabled" to _uM("type" to "Boolean" as Any, "required" to true, "default" to false), "stop" to _uM("type" to "Boolean" as Any, "required" to true, "default" to false), "effect" to _uM("type" to "String", "required" to true, "default" to ""), "size" to _uM("type" to "String", "required" to true, "default" to ""), "mainClass" to _uM("type" to "String", "required" to true, "default" to ""), "nativeClass" to _uM("type" to "String", "required" to true, "default" to "")))
        /**
         * Lists every declared prop, so each incoming value goes through the runtime's cast step.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA("modelValue", "type", "closeIcon", "closeIconClass", "sourceType", "icon", "iconClass", "itemBoxClass", "count", "sizeType", "closed", "previewImage", "stateBoxClass", "path", "hover", "disabled", "stop", "effect", "size", "mainClass", "nativeClass")
        
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the component with two factories: one builds the options from the companion's static
 * fields, and one creates an instance.
 */
val GenUniModulesTuiPlusComponentsTUploadTUploadClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTUploadTUpload::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTUploadTUpload.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTUploadTUpload.inject, props = GenUniModulesTuiPlusComponentsTUploadTUpload.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTUploadTUpload.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTUploadTUpload.emits, components = GenUniModulesTuiPlusComponentsTUploadTUpload.components, styles = GenUniModulesTuiPlusComponentsTUploadTUpload.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        // The `props` argument is the component instance itself, so it is cast to this class and
        // handed to the companion `setup`.
        return GenUniModulesTuiPlusComponentsTUploadTUpload.setup(props as GenUniModulesTuiPlusComponentsTUploadTUpload)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTUploadTUpload {
    // Creates an instance bound to the runtime's internal instance, whose `$props` map backs every
    // delegate above.
    return GenUniModulesTuiPlusComponentsTUploadTUpload(instance)
})

/*
 * Defines a search bar component that renders either as a tappable box that navigates away, or as
 * an editable input that reports what the user types. In button mode, tapping the box builds a url
 * from the url and urlParams props and passes it to toUrl. The inner search button can instead
 * search the keyword currently showing in a vertical swiper fed from searchKeysList. In input
 * mode, a local keyword ref is kept in step with the modelValue prop in both directions, and
 * confirm and clear on the input emit search and clear. Swiper state lives in two refs:
 * swiperCurrent tracks the visible index, and swiperKey is bumped to rebuild the swiper.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.inc
import io.dcloud.uts.indexOf
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Each open var below reads its value from the instance's props map by delegation, so the values
 * reflect whatever the parent passes or the defaults declared in the companion's props map.
 */
open class GenComponentsS7SearchS7Search : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var placeholder: String by `$props`;
    open var isButton: Boolean by `$props`;
    open var isCamera: Boolean by `$props`;
    open var isSwiper: Boolean by `$props`;
    open var url: String by `$props`;
    open var urlParams: UTSJSONObject? by `$props`;
    open var searchType: String by `$props`;
    open var padding: String by `$props`;
    open var autoFocus: Boolean by `$props`;
    open var modelValue: String by `$props`;
    open var bgColor: String by `$props`;
    open var categoryText: String by `$props`;
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsS7SearchS7Search) -> Any? = fun(props): Any? {
            // Setup must run while a component instance is current; the non-null assertion throws
            // otherwise.
            val __ins = getCurrentInstance()!!;
            val __ctx = __ins.proxy as GenComponentsS7SearchS7Search;
            __ins.renderCache;
            // Forwards to the instance so the event names declared in emits reach the parent.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args);
            }
            // Navigates to the configured url, appending non-null urlParams as an encoded query string
            val handleUrlClick = fun(){
                val url = props.url;
                // An empty url makes the click do nothing, so toUrl is never called with an empty
                // target.
                if (url == null || url.length === 0) {
                    return;
                }
                var targetUrl = url;
                val params = props.urlParams;
                if (params != null) {
                    // The loop works on a parsed copy of urlParams rather than on the prop object
                    // itself.
                    val paramObj = JSON.parse(JSON.stringify(params)) as UTSJSONObject;
                    val query = UTSArray<String>();
                    UTSJSONObject.keys(paramObj).forEach(fun(key){
                        val value = paramObj.get(key);
                        // Keys whose value is null are dropped from the query instead of being
                        // sent as empty parameters.
                        if (value != null) {
                            // Numbers are converted to text in base 10 and then encoded; for
                            // example, urlParams {id: 5, tag: "a b"} on "/pages/search/index"
                            // gives "/pages/search/index?id=5&tag=a%20b".
                            query.push(key + "=" + encodeURIComponent(toString_number_nullable(value, 10)));
                        }
                    }
                    );
                    if (query.length > 0) {
                        // If the url already carries a query, the new pairs are appended with "&"
                        // instead of starting a second "?".
                        val join = if (targetUrl.indexOf("?") >= 0) "&" else "?";
                        targetUrl += join + query.join("&");
                    }
                }
                toUrl(targetUrl);
            };
            // When the swiper is off this yields an empty list, so handleSearchBtnClick finds no
            // keyword and falls back to handleUrlClick.
            val displaySearchKeyList = computed(fun(): UTSArray<String> {
                return if (props.isSwiper) searchKeysList.value else UTSArray<String>();
            }
            );
            // The keyword ref is a local working copy of modelValue, which the input edits
            // directly.
            val keyword = ref<String>(props.modelValue ?: "");
            // Every local edit is pushed up, which is what makes v-model on this component work.
            watch(keyword, fun(value: String){
                emit("update:modelValue", value);
            }
            );
            watch(fun(): String {
                return props.modelValue;
            }, fun(value: String){
                // The equality check skips the assignment when the parent simply echoes back the
                // value this component just emitted.
                if (value != keyword.value) {
                    keyword.value = value;
                }
            }
            );
            // This value is used as the key of the swiper's wrapper view, so incrementing it makes
            // the renderer discard and recreate the swiper.
            val swiperKey = ref<Number>(0);
            // The visible slide index is fed back into the swiper's current prop and read by
            // handleSearchBtnClick to know which keyword is showing.
            val swiperCurrent = ref<Number>(0);
            // Turning the swiper off recreates it and resets its position
            watch(fun(): Boolean {
                return props.isSwiper;
            }, fun(value: Boolean){
                if (!value) {
                    swiperKey.value++;
                    swiperCurrent.value = 0;
                }
            }
            );
            val handleSwiperChange = fun(event: UniSwiperChangeEvent){
                // Every slide change, whether from autoplay or otherwise, updates the stored
                // index.
                swiperCurrent.value = event.detail.current;
            }
            ;
            // For goods search with a rotating keyword, search the keyword currently shown; otherwise open the search page
            val handleSearchBtnClick = fun(){
                val type = props.searchType;
                if (type == "goods" && props.isSwiper) {
                    val list = displaySearchKeyList.value;
                    val index = swiperCurrent.value;
                    var current = "";
                    // The bounds check covers an index left over from a longer list, or an empty
                    // list, leaving current empty.
                    if (index >= 0 && index < list.length) {
                        current = list.get(index);
                    }
                    // For example, with list ["phone", "tea"] and index 1, this opens
                    // "/pages/search/goods?keyword=tea"; an empty keyword falls through to the url
                    // navigation.
                    if (current.length > 0) {
                        toUrl("/pages/search/goods?keyword=" + encodeURIComponent(current));
                        return;
                    }
                }
                handleUrlClick();
            }
            ;
            // The parent receives the current text of the input as the event argument.
            val handleSearch = fun(){
                emit("search", keyword.value);
            }
            ;
            val handleClear = fun(){
                // Clearing the ref also emits update:modelValue through the keyword watcher,
                // before the clear event is sent.
                keyword.value = "";
                emit("clear");
            }
            ;
            // The render function resolves the child components by tag, then builds either the
            // button layout or the input layout.
            return fun(): Any? {
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass);
                val _component_s7_search_camera = resolveEasyComponent("s7-search-camera", GenComponentsS7SearchCameraS7SearchCameraClass);
                val _component_t_line = resolveEasyComponent("t-line", GenUniModulesTuiPlusComponentsTLineTLineClass);
                val _component_t_input = resolveEasyComponent("t-input", GenUniModulesTuiPlusComponentsTInputTInputClass);
                // Padding and background color come straight from props as inline style on the
                // outer view.
                return _cE("view", _uM("class" to "s7Search", "style" to _nS(_uM("padding" to __ctx.padding, "background-color" to __ctx.bgColor))), _uA(
                    if (isTrue(__ctx.isButton)) {
                        // Tapping anywhere in the box, including the rotating text, runs the url
                        // navigation.
                        _cE("view", _uM("key" to 0, "class" to "s7Search-box", "onClick" to handleUrlClick), _uA(
                            _cV(_component_t_icon, _uM("name" to "search-line", "mainClass" to "mr-10px s-20px c-#aaaaaa")),
                            if (isTrue(__ctx.isSwiper)) {
                                _cE("view", _uM("class" to "s7Search-swiper", "key" to unref(swiperKey)), _uA(
                                    _cE("swiper", _uM("disable-touch" to true, "current" to unref(swiperCurrent), "autoplay" to __ctx.isSwiper, "vertical" to true, "interval" to 3000, "duration" to 1000, "circular" to true, "onChange" to handleSwiperChange), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(displaySearchKeyList), fun(item, __key, __index, _cached): Any {
                                            return _cE("swiper-item", _uM("key" to __key), _uA(
                                                _cE("text", _uM("class" to "s7Search-swiper__text"), _tD(item), 1)
                                            ));
                                        }
                                        ), 128)
                                    ), 40, _uA(
                                        "current",
                                        "autoplay"
                                    ))
                                ));
                            } else {
                                // Without the swiper, the placeholder is shown as plain grey text
                                // in the same slot.
                                _cE("text", _uM("key" to 1, "class" to "s7Search-swiper__text"), _tD(__ctx.placeholder), 1);
                            }
                            ,
                            if (isTrue(__ctx.isCamera)) {
                                // When the camera is enabled it takes the place of the divider and
                                // search button.
                                _cV(_component_s7_search_camera, _uM("key" to 2));
                            } else {
                                _cE("view", _uM("key" to 3, "class" to "s7Search-right"), _uA(
                                    _cV(_component_t_line, _uM("direction" to "col", "main-class" to "mx-15px bg-#666666", "length" to "16px")),
                                    _cE("text", _uM("class" to "s7Search-btn", "onClick" to withModifiers(handleSearchBtnClick, _uA(
                                        "stop"
                                    ))), "搜索")
                                ));
                            }
                        ));
                    } else {
                        // The input's updates are written back into the keyword ref, which then
                        // notifies the parent through the watcher.
                        _cV(_component_t_input, _uM("key" to 1, "modelValue" to unref(keyword), "onUpdate:modelValue" to fun(`$event`: String){
                            trySetRefValue(keyword, `$event`);
                        }
                        , "confirmType" to "search", "clearabled" to "", "mainClass" to "f px-15px h-34px bg-#f5f5f5 r-50%", "inputClass" to "s-12px", "placeholder" to __ctx.placeholder, "placeholderStyle" to "c-#aaaaaa s-12px", "autoFocus" to __ctx.autoFocus, "onConfirm" to handleSearch, "onClear" to handleClear), _uM("left" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "s7Search-left"), _uA(
                                    _cV(_component_t_icon, _uM("name" to "search-line", "mainClass" to "s-20px c-#aaaaaa")),
                                    if (__ctx.categoryText != "") {
                                        _cE(Fragment, _uM("key" to 0), _uA(
                                            _cE("text", _uM("class" to "s7Search-cat"), _tD(__ctx.categoryText), 1),
                                            _cV(_component_t_line, _uM("direction" to "col", "main-class" to "ml-6px bg-#cccccc", "length" to "16px"))
                                        ), 64);
                                    } else {
                                        _cC("v-if", true);
                                    }
                                ))
                            );
                        }
                        ), "right" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                if (isTrue(__ctx.isCamera)) {
                                    _cV(_component_s7_search_camera, _uM("key" to 0));
                                } else {
                                    _cE("view", _uM("key" to 1, "class" to "s7Search-right"), _uA(
                                        _cV(_component_t_line, _uM("direction" to "col", "main-class" to "mx-15px bg-#666666", "length" to "16px")),
                                        _cE("text", _uM("class" to "s7Search-btn", "onClick" to handleSearch), "搜索")
                                    ));
                                }
                                
                            );
                        }
                        ), "_" to 1), 8, _uA(
                            "modelValue",
                            "placeholder",
                            "autoFocus"
                        ));
                    }
                    
                ), 4);
            };
        }
        ;
        /**
         * Styles are normalized once, on first use, from the single style table below.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ));
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The keys are the class names used in the render function; numeric sizes such as
                // 34 or 12 carry no unit.
                return _uM("s7Search" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "100%", "maxHeight" to 44)), "s7Search-box" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "100%", "height" to 34, "paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15, "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "backgroundColor" to "#f5f5f5")), "s7Search-swiper" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "s7Search-swiper__text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 12, "color" to "#aaaaaa")), "s7Search-btn" to _pS(_uM("fontSize" to 12)), "s7Search-left" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginRight" to 10)), "s7Search-cat" to _pS(_uM("marginLeft" to 6, "fontSize" to 12, "lineHeight" to "16px", "color" to "#666666")), "s7Search-right" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        /**
         * These are the three events the setup function emits: update:modelValue on every keyword
         * change, search with the keyword, and clear with no argument.
         */
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "search" to null, "clear" to null);
        /**
         * Every prop is optional. By default the url is "/pages/search/index", the search type is
         * "goods", urlParams is null and all flags are false.
         */
        var props = _nP(_uM("placeholder" to _uM("type" to "String", "required" to false, "default" to "请输入搜索关键词"), "isButton" to _uM("type" to "Boolean", "required" to false, "default" to false), "isCamera" to _uM("type" to "Boolean", "required" to false, "default" to false), "isSwiper" to _uM("type" to "Boolean", "required" to false, "default" to false), "url" to _uM("type" to "String", "required" to false, "default" to "/pages/search/index"), "urlParams" to _uM("type" to "UTSJSONObject", "required" to false, "default" to null), "searchType" to _uM("type" to "String", "required" to false, "default" to "goods"), "padding" to _uM("type" to "String", "required" to false, "default" to "5px 15px"), "autoFocus" to _uM("type" to "Boolean", "required" to false, "default" to false), "modelValue" to _uM("type" to "String", "required" to false, "default" to ""), "bgColor" to _uM("type" to "String", "required" to false, "default" to "transparent"), "categoryText" to _uM("type" to "String", "required" to false, "default" to "")));
        /**
         * All twelve props are listed here for conversion to their declared types.
         */
        var propsNeedCastKeys = _uA(
            "placeholder",
            "isButton",
            "isCamera",
            "isSwiper",
            "url",
            "urlParams",
            "searchType",
            "padding",
            "autoFocus",
            "modelValue",
            "bgColor",
            "categoryText"
        );
        /**
         * No child components are registered here; the render function resolves t-icon, t-input,
         * t-line and s7-search-camera by tag instead.
         */
        var components: Map<String, CreateVueComponent> = _uM();
    }
}

/**
 * Pairs the component's options with a factory that creates the instance, so the runtime can mount
 * it under its tag.
 */
val GenComponentsS7SearchS7SearchClass = CreateVueComponent(GenComponentsS7SearchS7Search::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsS7SearchS7Search.inheritAttrs, inject = GenComponentsS7SearchS7Search.inject, props = GenComponentsS7SearchS7Search.props, propsNeedCastKeys = GenComponentsS7SearchS7Search.propsNeedCastKeys, emits = GenComponentsS7SearchS7Search.emits, components = GenComponentsS7SearchS7Search.components, styles = GenComponentsS7SearchS7Search.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        // The runtime passes the instance as a generic VueComponent; the cast gives setup typed
        // access to the props declared on the class.
        return GenComponentsS7SearchS7Search.setup(props as GenComponentsS7SearchS7Search)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsS7SearchS7Search {
    return GenComponentsS7SearchS7Search(instance)
})

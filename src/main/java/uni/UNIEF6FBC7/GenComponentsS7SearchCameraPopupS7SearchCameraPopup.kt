/*
 * Implements a bottom popup that searches goods by image and lists the results page by page. Setup
 * keeps the chosen image path, a busy flag and a paged list controller whose loader sends that
 * path to the image-search request. Picking an image runs only after an album permission check;
 * the pick stores the path, reloads the list under a loading indicator and can then show the
 * popup. The render function draws the image preview and a goods list, and that list's scroll,
 * reload and retry events drive the controller. Two functions are exposed so a parent can start
 * the pick-and-search flow or show the popup.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import io.dcloud.uniapp.vue.VueComponentOptions

open class GenComponentsS7SearchCameraPopupS7SearchCameraPopup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins){
    }
    /**
     * Reads and writes go through the exposed map, so calling this on an instance runs the
     * function setup registered under "chooseImage", which is chooseAndSearchFlow.
     */
    open var chooseImage: () -> Unit
        get() {
            return unref(this.`$exposed`["chooseImage"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "chooseImage", value)
        }
    /**
     * Exposed value is openPopup, which calls show on the popup and never hides it.
     */
    open var togglePopup: () -> Unit
        get() {
            return unref(this.`$exposed`["togglePopup"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "togglePopup", value)
        }
    companion object {
        /**
         * Runs once per instance: it builds state and helpers, registers the exposed functions,
         * and returns the render function that reads this state on each render.
         */
        var setup = fun(__props: GenComponentsS7SearchCameraPopupS7SearchCameraPopup, __ins: SetupContext): Any? {
            val __expose = __ins.expose
            val instance = getCurrentInstance()!!
            val _ctx = instance.proxy as GenComponentsS7SearchCameraPopupS7SearchCameraPopup
            val _cache = instance.renderCache
            // Filled through the ref and ref_key props on t-popup; while it is null, openPopup
            // does nothing.
            val popupRef = ref<VueComponent?>(null)
            // Empty until the first pick, and the preview block is not rendered while it is empty.
            val currentImagePath = ref("")
            // Passed both to the search request and to UseListOptions.
            val searchPageRows: Number = 20
            // A pick made while a search is running returns at once and is dropped, not queued.
            val isSearching = ref(false)
            // Page loader for useList: it returns the page's goods, or null when the code isn't 1,
            // data is null, or the request throws, so failures reach the list as a null page
            // instead of an exception.
            val search = useList(UseListOptions<GoodsList_Type>(fun(page: Number): UTSPromise<UTSArray<GoodsList_Type>?> {
                return wrapUTSPromise(suspend w@{
                    var result: UTSArray<GoodsList_Type>? = null
                    try {
                        // Reads currentImagePath at call time, so reloads and later pages all
                        // query the most recently chosen image.
                        val res = await(GetSearch_ImageSearch(currentImagePath.value, page, searchPageRows))
                        if (numberEquals(res.code, 1) && res.data != null) {
                            result = res.data!! as UTSArray<GoodsList_Type>
                        } else {
                            result = null
                        }
                    }
                     catch (e: Throwable) {
                        result = null
                    }
                    return@w result
                })
            }, searchPageRows))
            // These computed values pass the controller's reactive list state into the goods list
            // props.
            val searchGoodsList = computed<UTSArray<GoodsList_Type>>(fun(): UTSArray<GoodsList_Type> {
                return search.list.value
            })
            val searchListStatus = computed<String>(fun(): String {
                return search.listStatus.value
            })
            val searchFooterStatus = computed<String>(fun(): String {
                return search.footerStatus.value
            })
            // Bound to both scroll-to-bottom and footer retry, so a retry requests more the same
            // way scrolling does.
            fun loadMoreSearch(): Unit {
                search.loadMore(0)
            }
            fun reloadSearch(): Unit {
                search.reload()
            }
            fun openPopup(): Unit {
                var popup = popupRef.value
                popup?.`$callMethod`("show")
            }
            // Example: picking /tmp/a.jpg with shouldOpenPopup true sets the busy flag and path,
            // shows loading, awaits the reload, clears the flag, hides loading, then shows the
            // popup.
            fun searchImageFlow(path: String, shouldOpenPopup: Boolean = true): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (isSearching.value == true) {
                        return@w
                    }
                    isSearching.value = true
                    currentImagePath.value = path
                    uni_showLoading(ShowLoadingOptions(title = "搜索中"))
                    // The finally block clears the flag and hides loading even if reload throws;
                    // the error then propagates and the popup is not opened.
                    try {
                        await(search.reload())
                    } finally{
                        isSearching.value = false
                        uni_hideLoading(null)
                    }
                    // Runs only after the reload finishes, so the first page is already loaded
                    // when the popup appears.
                    if (shouldOpenPopup) {
                        openPopup()
                    }
                })
            }
            fun doChooseImage(shouldOpenPopup: Boolean): Unit {
                // count 1 means only tempFilePaths[0] is read; on failure the message is logged
                // and no state changes.
                uni_chooseImage(ChooseImageOptions(albumMode = "system", count = 1, success = fun(res: ChooseImageSuccess){
                    searchImageFlow(res.tempFilePaths[0], shouldOpenPopup)
                }
                ,
                fail = fun(err: IMediaError){
                    console.error("[Search] 选择图片失败:", err.errMsg)
                }
                ))
            }
            // The picker runs only from the callback given to ensurePermission for "album".
            fun doChoosePickImage(shouldOpenPopup: Boolean): Unit {
                ensurePermission("album", fun(){
                    doChooseImage(shouldOpenPopup)
                }
                )
            }
            // Exposed as chooseImage: pick, search, then show the popup.
            fun chooseAndSearchFlow(): Unit {
                doChoosePickImage(true)
            }
            // Bound to tapping the preview inside the already open popup, so it searches again
            // without calling show.
            fun handleReplaceImage(): Unit {
                doChoosePickImage(false)
            }
            // Keys must match the names the class getters read from the exposed map.
            __expose(_uM("chooseImage" to ::chooseAndSearchFlow, "togglePopup" to ::openPopup))
            return fun(): Any? {
                val _component_s7_goods_list = resolveEasyComponent("s7-goods-list", GenComponentsS7GoodsListS7GoodsListClass)
                val _component_t_popup = resolveEasyComponent("t-popup", GenUniModulesTuiPlusComponentsTPopupTPopupClass)
                // Bottom popup with a close button; its default slot holds the optional preview
                // row and the goods list.
                return _cV(_component_t_popup, _uM("ref_key" to "popupRef", "ref" to popupRef, "direction" to "bottom", "transition" to true, "closeable" to true, "closeable-class" to unref(POPUP_CLOSEABLE_CLASS)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "s7SearchCamera-popup"), _uA(
                            if (currentImagePath.value.length > 0) {
                                // Tapping the preview image calls handleReplaceImage.
                                _cE("view", _uM("key" to 0, "class" to "s7SearchCamera-upload"), _uA(
                                    _cE("image", _uM("class" to "s7SearchCamera-upload__image", "src" to currentImagePath.value, "mode" to "aspectFill", "onClick" to ::handleReplaceImage), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("view", _uM("class" to "s7SearchCamera-upload__info"), _uA(
                                        _cE("text", _uM("class" to "s7SearchCamera-upload__tip"), "以图搜图结果"),
                                        _cE("text", _uM("class" to "s7SearchCamera-upload__hint"), "点击图片更换上传图片")
                                    ))
                                ))
                            } else {
                                // Placeholder node rendered in the preview's place while no image
                                // is chosen.
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "s7SearchCamera-goods"), _uA(
                                _cV(_component_s7_goods_list, _uM("goodsList" to searchGoodsList.value, "listStatus" to searchListStatus.value, "footerStatus" to searchFooterStatus.value, "listBounces" to false, "onScrolltolower" to ::loadMoreSearch, "onReload" to ::reloadSearch, "onFooterRetry" to ::loadMoreSearch), null, 8, _uA(
                                    "goodsList",
                                    "listStatus",
                                    "footerStatus"
                                ))
                            ))
                        ))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "closeable-class"
                ))
            }
        }
        ;
        /**
         * Built once from styles0 on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Sizes are unitless numbers; the popup is 700 tall, and the goods area grows to
                // fill the height the upload row leaves.
                return _uM("s7SearchCamera-popup" to _pS(_uM("display" to "flex", "flexDirection" to "column", "width" to "100%", "height" to 700)), "s7SearchCamera-upload" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 15, "paddingRight" to 15, "paddingBottom" to 15, "paddingLeft" to 15, "backgroundColor" to "#ffffff")), "s7SearchCamera-upload__image" to _pS(_uM("width" to 50, "height" to 50, "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "backgroundColor" to "#f5f5f5")), "s7SearchCamera-upload__info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 10)), "s7SearchCamera-upload__tip" to _pS(_uM("fontSize" to 12, "color" to "#aaaaaa")), "s7SearchCamera-upload__hint" to _pS(_uM("marginTop" to 4, "fontSize" to 10, "color" to "#bbbbbb")), "s7SearchCamera-goods" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#f8f8f8")))
            }
        /**
         * No props, injections, emitted events or local components are declared; both children are
         * resolved by name in the render function.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Options come from the companion's static fields; setup is forwarded with the instance cast to
 * this class, and the factory creates one instance per ComponentInternalInstance.
 */
val GenComponentsS7SearchCameraPopupS7SearchCameraPopupClass = CreateVueComponent(GenComponentsS7SearchCameraPopupS7SearchCameraPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsS7SearchCameraPopupS7SearchCameraPopup.inheritAttrs, inject = GenComponentsS7SearchCameraPopupS7SearchCameraPopup.inject, props = GenComponentsS7SearchCameraPopupS7SearchCameraPopup.props, propsNeedCastKeys = GenComponentsS7SearchCameraPopupS7SearchCameraPopup.propsNeedCastKeys, emits = GenComponentsS7SearchCameraPopupS7SearchCameraPopup.emits, components = GenComponentsS7SearchCameraPopupS7SearchCameraPopup.components, styles = GenComponentsS7SearchCameraPopupS7SearchCameraPopup.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenComponentsS7SearchCameraPopupS7SearchCameraPopup.setup(props as GenComponentsS7SearchCameraPopupS7SearchCameraPopup, ctx)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsS7SearchCameraPopupS7SearchCameraPopup {
    return GenComponentsS7SearchCameraPopupS7SearchCameraPopup(instance)
})

/*
 * Builds a page with a live camera preview. The user can take a photo or pick one from the album,
 * and the image drives a paged image search whose results show in a bottom popup. Setup creates
 * the reactive flags and a list state whose requests read the current image path, and the render
 * function picks camera, blocked notice or nothing from those flags. Photo and album picks both
 * hand a temp file path to one search step. That step stores the path, opens the popup, resets the
 * list and awaits the first fetch. While isCapturing or isSearching is set, further shutter and
 * album taps do nothing.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.createCameraContext
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.provide
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniCamera.CameraContextTakePhotoOptions
import uts.sdk.modules.DCloudUniCamera.CameraContextTakePhotoResult
import uts.sdk.modules.DCloudUniCamera.UniCameraErrorEvent
import uts.sdk.modules.DCloudUniCamera.UniCameraStopEvent
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * Page component with no fields of its own. All page state lives in refs captured by the setup
 * closure, so each instance gets its own set.
 */
open class GenPagesIndexCamera : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance. It builds the refs and handlers, registers onReady, and
        // returns the render function, which reads the refs on every render.
        var setup: (__props: GenPagesIndexCamera) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _this = __ins.proxy as GenPagesIndexCamera
            val _cache = __ins.renderCache
            // The same 20 goes into each search request and into the list options, so both use one
            // page size.
            val pageSize: Number = 20
            // Passed as the second argument of every fetchList call here, both on a new search and
            // on reload.
            val imageSearchMinMs: Number = 1000

            // The template shows the camera only while this is true. It is set true after camera
            // permission is granted and set false on a camera error.
            val cameraVisible = ref(false)
            // Shown only when cameraVisible is false. It then swaps the preview area for the
            // blocked notice with its permission button.
            val cameraBlocked = ref(false)
            // Bound to device-position and toggled between "back" and "front" by the switch
            // button.
            val cameraPosition = ref<String>("back")
            // True from just before takePhoto is called until its success or fail callback runs.
            val isCapturing = ref(false)
            // True from the start of a search until its first fetch settles. The finally block
            // clears it even when the fetch throws.
            val isSearching = ref(false)
            // Empty until an image is chosen. The result thumbnail renders only when this is
            // non-empty.
            val searchImagePath = ref<String>("")
            // Filled by the template's ref binding on the result popup. It stays null until the
            // popup is mounted, and the ?. calls on it skip while it is null.
            val resultPopupRef = ref<VueComponent?>(null)

            // Each page request is wrapped from a suspend call into a promise. The ref object
            // itself is passed, not its string, so every page, including later loadMore pages, is
            // read with whatever path the ref holds when that request runs.
            val imageSearchState = useList<GoodsList_Type>(UseListOptions(
                request = { pageNumber: Number ->
                    wrapUTSPromise(suspend { imageSearchState11(searchImagePath, pageNumber, pageSize) })
                },
                pageSize = pageSize
            ))

            // These three computed values unwrap the list state's refs so the goods list gets
            // plain values as props and re-renders when they change.
            val goodsList = computed<UTSArray<GoodsList_Type>>(fun(): UTSArray<GoodsList_Type> {
                return imageSearchState.list.value
            })

            val listStatus = computed<String>(fun(): String {
                return imageSearchState.listStatus.value
            })

            val footerStatus = computed<String>(fun(): String {
                return imageSearchState.footerStatus.value
            })

            // Each handler object is built from just the refs it needs, so the template callbacks
            // share state only through those refs.
            val onImageLoadMore = GenPagesIndexCameraCompanionSetup1HandleImageLoadMore1(imageSearchState)

            val onImageReload = GenPagesIndexCameraCompanionSetup1HandleImageReload1(imageSearchState, imageSearchMinMs)

            val loginPopupRef = ref<VueComponent?>(null)
            val loginPopupVisible = ref(false)

            val onLoginPopupClose = GenPagesIndexCameraCompanionSetup1HandleLoginPopupClose1(loginPopupVisible)

            // The ::invoke reference turns the popup opener into a plain function value. That
            // value can be provided to descendants and also passed on to the publish handler.
            val showLoginPopupAction = ShowLoginPopup(loginPopupVisible, loginPopupRef)::invoke

            // Descendant components can inject "showLoginPopup" and open this page's login popup
            // without a ref to it.
            provide("showLoginPopup", showLoginPopupAction)

            val onWantPublish = GenPagesIndexCameraCompanionSetup1HandleWantPublishClick1(showLoginPopupAction)

            // One search function reference is shared by the photo and album paths. Both therefore
            // go through the same isSearching guard and list reset.
            val searchImageAction = GenPagesIndexCameraCompanionSetup1SearchImage1(isSearching, searchImagePath, resultPopupRef, imageSearchState, imageSearchMinMs)::invoke

            val doTakePhotoAction = GenPagesIndexCameraCompanionSetup1DoTakePhoto1(isCapturing, searchImageAction)::invoke

            val onTakePhotoClick = GenPagesIndexCameraCompanionSetup1HandleTakePhotoClick1(isCapturing, isSearching, cameraVisible, doTakePhotoAction)

            val doPickFromAlbumAction = GenPagesIndexCameraCompanionSetup1DoPickFromAlbum1(searchImageAction)::invoke

            val onAlbumClick = GenPagesIndexCameraCompanionSetup1HandleAlbumClick1(isCapturing, isSearching, doPickFromAlbumAction)

            val onSwitchCamera = GenPagesIndexCameraCompanionSetup1HandleSwitchCameraClick1(cameraPosition)

            val onCameraError = GenPagesIndexCameraCompanionSetup1HandleCameraError1(cameraVisible)

            val onCameraStop = GenPagesIndexCameraCompanionSetup1HandleCameraStop1

            val onAuthorizeClick = GenPagesIndexCameraCompanionSetup1HandleAuthorizeClick1(cameraVisible)

            val onBackClick = GenPagesIndexCameraCompanionSetup1HandleBackClick1

            // Chooses the first view once the page is ready. A status of "authorized" or
            // "unsupported" skips the if and shows the camera directly. Any other status, for
            // example "denied", shows the blocked notice first and shows the camera only after
            // ensurePermission calls back.
            onReady(fun(){
                val cameraStatus = getPermissionStatus("camera")
                val cameraAuthorized = cameraStatus == "authorized"
                // The == false comparison treats the Boolean strictly. Only the combination of not
                // authorized and not unsupported takes this branch.
                if (cameraAuthorized == false && cameraStatus != "unsupported") {
                    cameraBlocked.value = true
                    ensurePermission("camera", fun(){
                        cameraVisible.value = true
                    })
                    // Returning here keeps the camera hidden until the permission callback sets
                    // cameraVisible.
                    return
                }
                // The template tests cameraVisible before cameraBlocked, so this flag has no
                // visible effect while the camera shows. It matters only after a camera error
                // clears cameraVisible, and then the blocked notice appears instead of an empty
                // area.
                cameraBlocked.value = true
                cameraVisible.value = true
            }
            )

            // Render function. Components are resolved by tag name on every call, then the tree is
            // built from the current ref values.
            return fun(): Any? {
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _component_camera = resolveComponent("camera")
                val _component_t_safe_bottom = resolveEasyComponent("t-safe-bottom", GenUniModulesTuiPlusComponentsTSafeBottomTSafeBottomClass)
                val _component_s7_goods_list = resolveEasyComponent("s7-goods-list", GenComponentsS7GoodsListS7GoodsListClass)
                val _component_t_popup = resolveEasyComponent("t-popup", GenUniModulesTuiPlusComponentsTPopupTPopupClass)
                val _component_s7_popup_login = resolveEasyComponent("s7-popup-login", GenComponentsS7PopupLoginS7PopupLoginClass)
                val _component_s7_permission_tip = resolveEasyComponent("s7-permission-tip", GenComponentsS7PermissionTipS7PermissionTipClass)
                // The page is a vertical stack: navbar, preview area, action bar, safe bottom
                // spacer, result popup, optional login popup and permission tip.
                return _cE("view", _uM("class" to "camera-page"), _uA(
                    _cV(_component_s7_navbar, _uM("placeholder" to false, "border" to false, "transparent" to true), _uM("left" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "camera-page__nav-back", "onClick" to onBackClick), _uA(
                                _cV(_component_t_icon, _uM("name" to "arrow-left-s-line", "main-class" to "fl faic fjcc w-32px h-32px s-24px c-#ffffff bg-rgba(0, 0, 0, 0.75) r-50% ats-1.2"))
                            ))
                        )
                    }
                    ), "center" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "camera-page__nav-tip"), _uA(
                                _cE("text", _uM("class" to "camera-page__nav-tip-text"), "拍照搜同款")
                            ))
                        )
                    }
                    ), "_" to 1)),
                    _cE("view", _uM("class" to "camera-page__preview"), _uA(
                        if (isTrue(unref(cameraVisible))) {
                            _cV(_component_camera, _uM("key" to 0, "class" to "camera-page__camera", "device-position" to unref(cameraPosition), "flash" to "off", "resolution" to "high", "photo-resolution" to "high", "onError" to onCameraError, "onStop" to onCameraStop), null, 8, _uA(
                                "device-position"
                            ))
                        } else if (isTrue(unref(cameraBlocked))) {
                            _cE("view", _uM("key" to 1, "class" to "camera-page__blocked"), _uA(
                                _cV(_component_t_icon, _uM("name" to "camera-off-line", "main-class" to "s-40px c-#7f7f7f")),
                                _cE("text", _uM("class" to "camera-page__blocked-text"), "无法使用相机，请检查相机权限"),
                                _cE("view", _uM("class" to "camera-page__blocked-btn", "onClick" to onAuthorizeClick), _uA(
                                    _cE("text", _uM("class" to "camera-page__blocked-btn-text"), "申请相机权限")
                                ))
                            ))
                        } else {
                            // When neither flag is set, a comment placeholder keeps the child
                            // count stable.
                            _cC("v-if", true)
                        }
                    )),
                    _cE("view", _uM("class" to "camera-page__actions"), _uA(
                        _cE("view", _uM("class" to "camera-page__action", "onClick" to onSwitchCamera), _uA(
                            _cV(_component_t_icon, _uM("name" to "camera-switch-line", "main-class" to "s-26px c-#ffffff")),
                            _cE("text", _uM("class" to "camera-page__action-text"), "切换")
                        )),
                        _cE("view", _uM("class" to "camera-page__shutter", "onClick" to onTakePhotoClick), _uA(
                            _cE("view", _uM("class" to "camera-page__shutter-inner"))
                        )),
                        _cE("view", _uM("class" to "camera-page__action", "onClick" to onAlbumClick), _uA(
                            _cV(_component_t_icon, _uM("name" to "image-line", "main-class" to "s-26px c-#ffffff")),
                            _cE("text", _uM("class" to "camera-page__action-text"), "相册")
                        ))
                    )),
                    _cV(_component_t_safe_bottom, _uM("main-class" to "bg-#000000")),
                    _cV(_component_t_popup, _uM("ref_key" to "resultPopupRef", "ref" to resultPopupRef, "direction" to "bottom", "transition" to true, "closeable" to true, "closeable-class" to unref(POPUP_CLOSEABLE_CLASS)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "camera-result"), _uA(
                                _cE("view", _uM("class" to "camera-result__header"), _uA(
                                    if (unref(searchImagePath) != "") {
                                        _cE("image", _uM("key" to 0, "class" to "camera-result__thumb", "src" to unref(searchImagePath), "mode" to "aspectFill"), null, 8, _uA(
                                            "src"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("view", _uM("class" to "camera-result__header-info"), _uA(
                                        _cE("text", _uM("class" to "camera-result__title"), "以图搜图结果"),
                                        _cE("text", _uM("class" to "camera-result__hint"), "按相似度排序，点击商品查看详情")
                                    ))
                                )),
                                _cE("view", _uM("class" to "camera-result__want", "onClick" to onWantPublish), _uA(
                                    _cE("view", _uM("class" to "camera-result__want-info"), _uA(
                                        _cE("text", _uM("class" to "camera-result__want-title"), "没搜到想要的产品？"),
                                        _cE("text", _uM("class" to "camera-result__want-desc"), "发布求购，让供应商主动来找你")
                                    )),
                                    _cE("view", _uM("class" to "camera-result__want-btn"), _uA(
                                        _cE("text", _uM("class" to "camera-result__want-btn-text"), "去发布")
                                    ))
                                )),
                                _cE("view", _uM("class" to "camera-result__list"), _uA(
                                    _cV(_component_s7_goods_list, _uM("goodsList" to unref(goodsList), "listStatus" to unref(listStatus), "footerStatus" to unref(footerStatus), "listBounces" to false, "listRefresherEnabled" to false, "emptyTitle" to "没有找到相似商品", "emptyDesc" to "换个角度再拍一张试试", "onScrolltolower" to onImageLoadMore, "onReload" to onImageReload, "onFooterRetry" to onImageReload), null, 8, _uA(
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
                    )),
                    if (isTrue(unref(loginPopupVisible))) {
                        _cV(_component_s7_popup_login, _uM("key" to 0, "ref_key" to "loginPopupRef", "ref" to loginPopupRef, "onClose" to onLoginPopupClose), null, 512)
                    } else {
                        _cC("v-if", true)
                    },
                    _cV(_component_s7_permission_tip)
                ))
            }
        }
        // Asks the shared list state for its next page, passing 0.
        fun setupLambda17GenHandleImageLoadMoreFn(imageSearchState: UseListReturn<GoodsList_Type>) {
            imageSearchState.loadMore(0)
        }
        // Repeats a search's reset and first fetch without the isSearching guard or a path change.
        // It re-queries the image currently held in searchImagePath.
        fun setupLambda17GenHandleImageReloadFn(imageSearchState: UseListReturn<GoodsList_Type>, imageSearchMinMs: Number): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                imageSearchState.reset()
                await(imageSearchState.fetchList(false, imageSearchMinMs))
            })
        }
        // Clearing the flag removes the login popup from the tree through the template's v-if.
        fun setupLambda17GenHandleLoginPopupCloseFn(loginPopupVisible: Ref<Boolean>) {
            loginPopupVisible.value = false
        }
        // Mounts the popup if it is not already visible. It then calls show through $callMethod
        // only when the ref holds a component; the ?. skips the call while the ref is null.
        fun `setup$lambda$17$gen_showLoginPopup_fn`(loginPopupVisible: Ref<Boolean>, loginPopupRef: Ref<VueComponent?>) {
            if (loginPopupVisible.value == false) {
                loginPopupVisible.value = true
            }
            loginPopupRef.value?.`$callMethod`("show")
        }
        // The isLogin() != true test sends both false and any non-true result to the login popup.
        // Only a logged-in user goes on to the want-publish page.
        fun setupLambda17GenHandleWantPublishClickFn(showLoginPopupAction: KFunction<Unit>) {
            val showLoginPopupAction = showLoginPopupAction as () -> Unit
            if (userStore.isLogin() != true) {
                showLoginPopupAction()
                return 
            }
            toWantPublish()
        }
        // The guard returns before any state changes, so a call made while a search runs is
        // dropped. The path is stored before reset and fetch, so the request reads the new image.
        // The popup opens before the fetch starts, not after it ends. The finally block clears the
        // flag but does not catch, so a fetch error still rejects the returned promise.
        fun setupLambda17GenSearchImageFn(isSearching: Ref<Boolean>, searchImagePath: Ref<String>, resultPopupRef: Ref<VueComponent?>, imageSearchState: UseListReturn<GoodsList_Type>, imageSearchMinMs: Number, tempFilePath: String): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                if (isSearching.value == true) {
                    return@w
                }
                isSearching.value = true
                searchImagePath.value = tempFilePath
                resultPopupRef.value?.`$callMethod`("show")
                imageSearchState.reset()
                try {
                    await(imageSearchState.fetchList(false, imageSearchMinMs))
                }
                finally {
                    isSearching.value = false
                }
            })
        }
        // A null camera context returns without touching isCapturing. Otherwise the flag is raised
        // before takePhoto, and each callback lowers it.
        fun setupLambda17GenDoTakePhotoFn(isCapturing: Ref<Boolean>, searchImageAction: KFunction<UTSPromise<Unit>>) {
            val searchImageAction = searchImageAction as (String) -> UTSPromise<Unit>
            val ctx = createCameraContext()
            if (ctx == null) {
                return 
            }
            isCapturing.value = true
            ctx.takePhoto(CameraContextTakePhotoOptions(
                quality = "high",
                selfieMirror = false,
                success = fun(res: CameraContextTakePhotoResult){
                    isCapturing.value = false
                    // A missing tempImagePath becomes an empty string. That case starts no search
                    // and shows no message.
                    val tempPath = res.tempImagePath ?: ""
                    if (tempPath.isNotEmpty()) {
                        // The search promise is not awaited. Its own isSearching guard handles
                        // overlap.
                        searchImageAction(tempPath)
                    }
                }
                ,
                fail = fun(err: Any){
                    isCapturing.value = false
                    console.error("[camera] 拍照失败：", JSON.stringify(err))
                    showToast(ShowToastOptions(
                        title = "拍照失败，请重试",
                        icon = "none"
                    ))
                }
                
            ))
        }
        // The tap is ignored while a capture or search is in progress. Otherwise, after permission
        // is granted, the camera is shown before the photo is taken, so a tap from the blocked
        // notice also brings the preview back.
        fun setupLambda17GenHandleTakePhotoClickFn(isCapturing: Ref<Boolean>, isSearching: Ref<Boolean>, cameraVisible: Ref<Boolean>, doTakePhotoAction: KFunction<Unit>) {
            val doTakePhotoAction = doTakePhotoAction as () -> Unit
            if (isCapturing.value == true || isSearching.value == true) {
                return 
            }
            ensurePermission("camera", fun(){
                cameraVisible.value = true
                doTakePhotoAction()
            })
        }
        // Lets the user pick one image from the system album only. An empty path list returns
        // quietly, and otherwise the first path starts the search.
        fun setupLambda17GenDoPickFromAlbumFn(searchImageAction: KFunction<UTSPromise<Unit>>) {
            val searchImageAction = searchImageAction as (String) -> UTSPromise<Unit>
            chooseImage(ChooseImageOptions(
                albumMode = "system",
                count = 1,
                sourceType = _uA(
                    "album"
                ),
                success = fun(res: ChooseImageSuccess){
                    val paths = res.tempFilePaths
                    if (numberEquals(paths.length, 0)) {
                        return 
                    }
                    searchImageAction(paths[0])
                }
                ,
                fail = fun(err: IMediaError){
                    console.error("[camera] 选择图片失败：", err.errMsg)
                }
                
            ))
        }
        // Uses the same busy guard as the shutter but asks for "album" permission rather than
        // "camera".
        fun setupLambda17GenHandleAlbumClickFn(isCapturing: Ref<Boolean>, isSearching: Ref<Boolean>, doPickFromAlbumAction: KFunction<Unit>) {
            val doPickFromAlbumAction = doPickFromAlbumAction as () -> Unit
            if (isCapturing.value == true || isSearching.value == true) {
                return 
            }
            ensurePermission("album", fun(){
                doPickFromAlbumAction()
            })
        }
        // Any value other than "back" flips to "back". An unexpected value therefore recovers on
        // the next tap.
        fun setupLambda17GenHandleSwitchCameraClickFn(cameraPosition: Ref<String>) {
            cameraPosition.value = if (cameraPosition.value == "back") "front" else "back"
        }
        // Hiding the camera lets the template fall back to the blocked notice, or to the
        // placeholder if cameraBlocked is false. A missing errMsg logs as an empty string.
        fun setupLambda17GenHandleCameraErrorFn(cameraVisible: Ref<Boolean>, event: UniCameraErrorEvent) {
            cameraVisible.value = false
            console.error("[camera] 相机异常：", event.detail.errMsg ?: "")
        }
        // Only logs. Unlike an error, a stop leaves cameraVisible unchanged.
        fun setupLambda17GenHandleCameraStopFn(event: UniCameraStopEvent) {
            console.warn("[camera] 相机终止：", event.detail.errMsg ?: "")
        }
        // Backs the blocked notice's button. Granting permission shows the camera again without
        // taking a photo.
        fun setupLambda17GenHandleAuthorizeClickFn(cameraVisible: Ref<Boolean>) {
            ensurePermission("camera", fun(){
                cameraVisible.value = true
            })
        }
        // Pops one page with a zoom-fade-in animation lasting 300 ms.
        fun setupLambda17GenHandleBackClickFn() {
            navigateBack(NavigateBackOptions(
                delta = 1,
                animationType = "zoom-fade-in",
                animationDuration = 300
            ))
        }
        // Built once on first access from styles0 and handed to the component options.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // A getter that builds a new map on each read. The lazy styles property reads it once.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class keys match the template's class names. camera-result has a fixed height of
                // 700, and camera-result__list takes the flex space left below the header and the
                // want banner.
                return _uM("camera-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "backgroundColor" to "#000000")), "camera-page__nav-back" to _pS(_uM("width" to 44, "height" to 44, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginLeft" to 12)), "camera-page__nav-tip" to _pS(_uM("position" to "absolute", "left" to 44, "right" to 44, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "camera-page__nav-tip-text" to _pS(_uM("fontSize" to 13, "lineHeight" to "18px", "color" to "#ffffff", "paddingTop" to 3, "paddingRight" to 10, "paddingBottom" to 3, "paddingLeft" to 10, "backgroundColor" to "rgba(0,0,0,0.75)", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)), "camera-page__preview" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "backgroundColor" to "#000000")), "camera-page__camera" to _pS(_uM("width" to "100%", "height" to "100%")), "camera-page__blocked" to _pS(_uM("width" to "100%", "height" to "100%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "camera-page__blocked-text" to _pS(_uM("marginTop" to 12, "fontSize" to 14, "color" to "#999999")), "camera-page__blocked-btn" to _pS(_uM("marginTop" to 18, "paddingTop" to 6, "paddingRight" to 20, "paddingBottom" to 6, "paddingLeft" to 20, "backgroundColor" to "#1f1f1f", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16)), "camera-page__blocked-btn-text" to _pS(_uM("fontSize" to 14, "color" to "#FFAB00")), "camera-page__actions" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 18, "paddingRight" to 40, "paddingBottom" to 22, "paddingLeft" to 40, "backgroundColor" to "#000000")), "camera-page__action" to _pS(_uM("width" to 60, "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "camera-page__action-text" to _pS(_uM("marginTop" to 6, "fontSize" to 12, "color" to "#ffffff")), "camera-page__shutter" to _pS(_uM("width" to 72, "height" to 72, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "borderTopWidth" to 3, "borderRightWidth" to 3, "borderBottomWidth" to 3, "borderLeftWidth" to 3, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%")), "camera-page__shutter-inner" to _pS(_uM("width" to 56, "height" to 56, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%")), "camera-result" to _pS(_uM("display" to "flex", "flexDirection" to "column", "width" to "100%", "height" to 700)), "camera-result__header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 15, "paddingRight" to 15, "paddingBottom" to 15, "paddingLeft" to 15)), "camera-result__thumb" to _pS(_uM("width" to 50, "height" to 50, "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "backgroundColor" to "#f5f5f5")), "camera-result__header-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 10, "display" to "flex", "flexDirection" to "column")), "camera-result__title" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "color" to "#121212")), "camera-result__hint" to _pS(_uM("marginTop" to 4, "fontSize" to 11, "color" to "#999999")), "camera-result__want" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginTop" to 0, "marginRight" to 15, "marginBottom" to 12, "marginLeft" to 15, "paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "backgroundColor" to "#FFF7E6", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "camera-result__want-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")), "camera-result__want-title" to _pS(_uM("fontSize" to 13, "fontWeight" to "bold", "color" to "#121212")), "camera-result__want-desc" to _pS(_uM("marginTop" to 3, "fontSize" to 11, "color" to "#999999")), "camera-result__want-btn" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginLeft" to 10, "paddingTop" to 5, "paddingRight" to 10, "paddingBottom" to 5, "paddingLeft" to 10, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFAB00", "borderRightColor" to "#FFAB00", "borderBottomColor" to "#FFAB00", "borderLeftColor" to "#FFAB00", "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14)), "camera-result__want-btn-text" to _pS(_uM("fontSize" to 12, "color" to "#FFAB00")), "camera-result__list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#f8f8f8")))
            }
        // The page declares no props, emits, injections or local components. Child components are
        // resolved by name in the render function instead.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props: Map<String, Map<String, Any>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the page class with an options factory and an instance factory. The setup entry casts
 * the generic props object to this page type before calling the companion setup.
 */
val GenPagesIndexCameraClass = CreateVueComponent(GenPagesIndexCamera::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesIndexCamera.inheritAttrs, inject = GenPagesIndexCamera.inject, props = GenPagesIndexCamera.props, propsNeedCastKeys = GenPagesIndexCamera.propsNeedCastKeys, emits = GenPagesIndexCamera.emits, components = GenPagesIndexCamera.components, styles = GenPagesIndexCamera.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesIndexCamera.setup(props as GenPagesIndexCamera)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesIndexCamera {
    return GenPagesIndexCamera(instance, renderer)
})

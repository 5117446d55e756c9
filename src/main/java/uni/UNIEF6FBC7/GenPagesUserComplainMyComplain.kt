/*
 * Renders the user's own complaints as a paged, pull-to-refresh list and lets a complaint still in
 * status "1" be cancelled through a confirmation modal. Each entry shows the shop avatar and name,
 * a status tag, the complaint type, the appeal, the content, any images and the creation time.
 * setup creates the shared state: page status, a modal ref, the pending complaint id and a loading
 * flag. It also sets up a useList instance fed by genFetchComplainList, then hands those refs and
 * handler lambdas to genComplainBody and genComplainItem, which build the view tree. Cancelling
 * runs in order: tap the tag to store the id and open the modal, confirm, post the request, patch
 * the matching item's status, then close the modal.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose behaviour lives in the companion: setup builds state and returns the render
 * function, and the static option fields are read by the registration at the bottom of the file.
 */
open class GenPagesUserComplainMyComplain : Page {
    constructor(__ins:ComponentInternalInstance, __renderer: String?):super(__ins, __renderer){
    }
    companion object {
        @JvmStatic
        var setup: (GenPagesUserComplainMyComplain) -> Any? = fun(__props): Any? {
        val _instance = getCurrentInstance()!!
        val setupState = _instance.proxy as GenPagesUserComplainMyComplain
        val renderCache = _instance.renderCache
        // Passed into the render helpers as function values so the slot closures can turn each
        // untyped slot item into a MyComplain_Type and split its image string.
        val toComplain = ::genToComplain
        val toImages = ::genToImages
        val toAppealText = ::genToAppealText
        // The slot item is asserted non-null here, so a null item throws before the cast in
        // toComplain is reached.
        val handlePreviewImage = fun(complain: Any?, index: Number) {
            genHandlePreviewImage(toImages, toComplain, complain!!, index);
        }
        val handleMerchantClick = fun(complain: Any?) {
            genHandleMerchantClick(toComplain, complain!!);
        }
        // Changes only through the list-status watcher below or through a page retry; it feeds the
        // s7-page wrapper's page-status prop.
        val pageStatus = ref<String>("loading")
        // Filled by the ref binding on the s7-modal in genComplainBody; while it is null, the
        // safe-call toggles in the open and cancel paths do nothing.
        val cancelModal = ref<VueComponent?>(null)
        // Id of the complaint awaiting confirmation; it stays 0 until a cancel tag is tapped.
        val cancelComplainId = ref<Number>(0)
        val cancelLoading = ref<Boolean>(false)
        // Three images per row: window width minus the horizontal paddings and image margins
        val imageSize = computed<Number>(fun(): Number {
            // For a window width of 375: (375 - 50 - 18) / 3 = 102.33, floored to 102, so each
            // image is drawn 102px square.
            return Math.floor((getWindowInfo().windowWidth - 50 - 18) / 3);
        }
        )
        val merchantListRows = MERCHANT_LIST_ROWS
            // useList calls this fetcher with a page number. MERCHANT_LIST_ROWS is given to
            // useList as the page size and is also sent as the row count in genFetchComplainList,
            // so both agree on the page length.
            val ulr = useList<MyComplain_Type>(UseListOptions<MyComplain_Type>(fun(p: Number): UTSPromise<UTSArray<MyComplain_Type>?> {
                return wrapUTSPromise(suspend {
                    genFetchComplainList(p);
                });
            }, merchantListRows))
            val list = ulr.list
            val listStatus = ulr.listStatus
            val footerStatus = ulr.footerStatus
            val refreshing = ulr.refreshing
            // One base-10 id string per list entry, in list order, used by s7-list as item keys;
            // two complaints with the same id would give duplicate keys.
            val keys = computed<UTSArray<String>>(fun(): UTSArray<String> {
                return list.value.map<String>(fun(item): String {
                    return item.id.toString(10);
                }
                );
            }
            )
            val handleScrollToLower = fun() {
                genHandleScrollToLower(ulr);
            }
            val handleRefresherRefresh = fun() {
                genHandleRefresherRefresh(ulr);
            }
            val handleReload = fun() {
                genHandleReload(ulr);
            }
            // The page status only follows the list status during the first load
            watch(fun(): String {
                return listStatus.value;
            }, fun(val1: String){
                // Once pageStatus has left "loading", later list states, such as a failed refresh,
                // no longer touch the page wrapper.
                if (pageStatus.value != "loading") {
                    return;
                }
                // "normal" and "empty" both end the page-level loading, leaving the empty case to
                // s7-list through listStatus; only "error" switches the page to "failed", and any
                // other value keeps it loading.
                when (val1) {
                    "normal" -> {
                        pageStatus.value = "normal";
                    }
                    "empty" -> {
                        pageStatus.value = "normal";
                    }
                    "error" -> {
                        pageStatus.value = "failed";
                    }
                }
            }
            )
            // Used by s7-page's retry event after a failed first load.
            val handlePageRetry = fun() {
                genHandlePageRetry(pageStatus, ulr);
            }
            val handleOpenCancelModal = fun(id: Number) {
                genHandleOpenCancelModal(cancelComplainId, cancelModal, id);
            }
            val handleCancelComplainConfirm = fun(): UTSPromise<Unit> {
                return genHandleCancelComplainConfirm(cancelLoading, cancelComplainId, list, cancelModal);
            }
            // The first show is covered by onLoad; later shows refresh the list
            val isFirstShow = ref<Boolean>(true)
            onShow(fun() {
                if (isFirstShow.value) {
                    isFirstShow.value = false;
                    return;
                }
                // Later shows pass true, whereas onLoad and page retry pass false, so returning to
                // this page fetches the list again.
                ulr.fetchList.invoke(true, 0);
            }
            )
            onLoad(fun(options: OnLoadOptions) {
                ulr.fetchList.invoke(false, 0);
            }
            );
            // The render function resolves the child components on every render. It wraps the body
            // in s7-page, which gets the token requirement, the page status and the retry handler.
            return fun(): Any? {
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _component_s7_avatar = resolveEasyComponent("s7-avatar", GenComponentsS7AvatarS7AvatarClass)
                val _component_t_tag = resolveEasyComponent("t-tag", GenUniModulesTuiPlusComponentsTTagTTagClass)
                val _component_s7_list = resolveEasyComponent("s7-list", GenComponentsS7ListS7ListClass)
                val _component_s7_modal = resolveEasyComponent("s7-modal", GenComponentsS7ModalS7ModalClass)
                return _cV(resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass), _uM("page-status" to unref(pageStatus), "need-token" to true, "onPageRetry" to handlePageRetry), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return genComplainBody(_component_s7_navbar, _component_s7_list, list, keys, listStatus, footerStatus, refreshing, handleRefresherRefresh, handleScrollToLower, handleReload, _component_s7_modal, cancelModal, cancelLoading, handleCancelComplainConfirm, _component_s7_avatar, toComplain, _component_t_tag, toAppealText, toImages, handleMerchantClick, handleOpenCancelModal, imageSize, handlePreviewImage);
                }
                ), "_" to 1), 8, _uA(
                    "page-status"
                ))
            }
            
        }
        @JvmStatic
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            // Normalised once on first access; styles0 is a getter that builds a fresh map on
            // every read, so it should not be used directly in hot paths.
            _nCS(_uA(styles0))
        }
        
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "complain-list" to _pS(_uM("display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "backgroundColor" to "#f8f8f8")),
                    "complain-item" to _pS(_uM("width" to "100%", "marginTop" to 5, "paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)),
                    "complain-item-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginBottom" to 10)),
                    "complain-merchant-name__text" to _pS(_uM("marginLeft" to 10, "marginRight" to "auto", "fontSize" to 14, "lines" to 1, "textOverflow" to "ellipsis")),
                    "complain-row__text" to _pS(_uM("marginTop" to 4, "fontSize" to 12, "lineHeight" to "18px", "color" to "#666666", "lines" to 3, "textOverflow" to "ellipsis")),
                    "complain-images" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to 10)),
                    "complain-images__image" to _pS(_uM("marginTop" to 3, "marginRight" to 3, "marginBottom" to 3, "marginLeft" to 3, "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "backgroundColor" to "#f5f5f5")),
                    "complain-item-footer" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to 10)),
                    "complain-time__text" to _pS(_uM("marginRight" to "auto", "fontSize" to 12, "lineHeight" to "18px", "color" to "#999999"))
                )
            }
        
        var inheritAttrs = true
        
        var inject: Map<String, Map<String, Any?>> = _uM()
        
        var emits: Map<String, Any?> = _uM()
        
        var props = _nP(_uM())
        
        var propsNeedCastKeys = _uA<String>()
        
        var components: Map<String, CreateVueComponent> = _uM()
        
        /**
         * Unchecked cast: a slot item that is not a MyComplain_Type throws a ClassCastException
         * here.
         */
        private fun genToComplain(complain: Any?): MyComplain_Type {
            return complain as MyComplain_Type;
        }
        
        /**
         * "a.jpg,b.jpg" gives two URLs. The empty check is needed because splitting "" would yield
         * one empty entry and so one image with an empty src.
         */
        private fun genToImages(images: String): UTSArray<String> {
            if (images == "") {
                return _uA<String>();
            }
            return images.split(",");
        }
        
        /**
         * Only the exact values "refund" and "return" get their own labels; anything else,
         * including an empty string, falls back to the generic label.
         */
        private fun genToAppealText(value: String): String {
            if (value == "refund") {
                return "仅退款";
            }
            if (value == "return") {
                return "退货退款";
            }
            return "其他";
        }
        
        /**
         * index is the tapped image's position in the array produced by the same split used for
         * rendering, so it lines up with urls; a complaint without images opens no preview.
         */
        private fun genHandlePreviewImage(toImages: (String) -> UTSArray<String>, toComplain: (Any?) -> MyComplain_Type, complain: Any, index: Number) {
            val images = toImages(toComplain(complain).images);
            if (numberEquals(images.length, 0)) {
                return;
            }
            previewImage.invoke(PreviewImageOptions(current = index, urls = images));
        }
        
        /**
         * Tapping the shop name opens the merchant detail for the complaint's shop_id.
         */
        private fun genHandleMerchantClick(toComplain: (Any?) -> MyComplain_Type, complain: Any) {
            toMerchantDetail(toComplain(complain).shop_id);
        }
        
        /**
         * Also bound to the list footer's retry event, so a footer retry loads the next page with
         * the same GOODS_RELOAD_MIN_MS argument.
         */
        private fun genHandleScrollToLower(ulr: UseListReturn<MyComplain_Type>) {
            ulr.loadMore.invoke(GOODS_RELOAD_MIN_MS);
        }
        
        private fun genHandleRefresherRefresh(ulr: UseListReturn<MyComplain_Type>) {
            ulr.refresh.invoke();
        }
        
        private fun genHandleReload(ulr: UseListReturn<MyComplain_Type>) {
            ulr.reload.invoke();
        }
        
        /**
         * Resetting to "loading" first re-arms the watcher, which otherwise ignores list-status
         * changes, so the new fetch result can move the page to "normal" or "failed" again.
         */
        private fun genHandlePageRetry(pageStatus: Ref<String>, ulr: UseListReturn<MyComplain_Type>) {
            pageStatus.value = "loading";
            ulr.fetchList.invoke(false, 0);
        }
        
        /**
         * The id is stored before the modal opens, because the confirm handler reads
         * cancelComplainId rather than receiving the id.
         */
        private fun genHandleOpenCancelModal(cancelComplainId: Ref<Number>, cancelModal: Ref<VueComponent?>, id: Number) {
            cancelComplainId.value = id;
            cancelModal.value?.`$callMethod`("toggle");
        }
        
        /**
         * Posts the cancellation for cancelComplainId and updates the local list on success.
         * Toasts show the server message, or a fallback when it is empty.
         */
        private suspend fun genCancelComplain(cancelLoading: Ref<Boolean>, cancelComplainId: Ref<Number>, complainList: Ref<UTSArray<MyComplain_Type>>, cancelModal: Ref<VueComponent?>) {
            // Ignores repeated confirms while a request is in flight; the same flag drives the
            // modal's loading prop.
            if (cancelLoading.value) {
                return;
            }
            cancelLoading.value = true;
            try {
                val response = PostMyComplain_Cancel(MyComplainCancel_ParamsType(cancelComplainId.value)).await();
                // Response code 1 is the only success path; any other code shows the failure toast
                // and leaves the list unchanged.
                if (numberEquals(response.code, 1)) {
                    showToast.invoke(ShowToastOptions(title = if (response.msg != "") {
                        response.msg;
                    } else {
                        "撤销成功";
                    }
                    , icon = "none"));
                    // Patches the item in place rather than refetching. Status "0" matches neither
                    // "1" nor "2" in genComplainItem, so the entry switches to the cancelled tag,
                    // and only the first matching id is changed.
                    for(item in complainList.value){
                        if (numberEquals(item.id, cancelComplainId.value)) {
                            item.status = "0";
                            break;
                        }
                    }
                } else {
                    showToast.invoke(ShowToastOptions(title = if (response.msg != "") {
                        response.msg;
                    } else {
                        "撤销失败";
                    }
                    , icon = "none"));
                }
            }
             catch (e: Throwable) {
                // A thrown error shows its message when it has one, otherwise the retry fallback
                // text.
                showToast.invoke(ShowToastOptions(title = if (e.message != null) {
                    e.message!!;
                } else {
                    "撤销失败，请重试";
                }
                , icon = "none"));
            } finally {
                // Runs on success, failure and exception alike: the loading flag is cleared and
                // the modal, opened by the same toggle, is closed, since close-on-confirm is false
                // and the modal does not close itself.
                cancelLoading.value = false;
                cancelModal.value?.`$callMethod`("toggle");
            }
        }
        
        /**
         * Wraps the suspend cancel in a UTSPromise so it can be bound to the modal's onConfirm
         * event.
         */
        private fun genHandleCancelComplainConfirm(cancelLoading: Ref<Boolean>, cancelComplainId: Ref<Number>, complainList: Ref<UTSArray<MyComplain_Type>>, cancelModal: Ref<VueComponent?>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                genCancelComplain(cancelLoading, cancelComplainId, complainList, cancelModal);
            });
        }
        
        /**
         * Returns the page data only when the code is 1 and data is present; a different code,
         * missing data or any thrown error all yield null to useList.
         */
        private suspend fun genFetchComplainList(page: Number): UTSArray<MyComplain_Type>? {
            try {
                val response = GetMyComplain_List(MyComplain_ParamsType(page, MERCHANT_LIST_ROWS)).await();
                if (numberEquals(response.code, 1) && response.data != null) {
                    return response.data!!;
                }
            }
             catch (e: Throwable) {
                return null;
            }
            return null;
        }
        
        /**
         * Builds the navbar, the s7-list with its refresh, scroll, reload and footer-retry
         * bindings, and the cancel modal bound to cancelModal; the per-item markup comes from
         * genComplainItem through the list's scoped slot.
         */
        private fun genComplainBody(_component_s7_navbar: Any, _component_s7_list: Any, list: Ref<UTSArray<MyComplain_Type>>, keys: ComputedRef<UTSArray<String>>, listStatus: Ref<String>, footerStatus: Ref<String>, refreshing: Ref<Boolean>, handleRefresherRefresh: (() -> Unit), handleScrollToLower: (() -> Unit), handleReload: (() -> Unit), _component_s7_modal: Any, cancelModal: Ref<VueComponent?>, cancelLoading: Ref<Boolean>, handleCancelComplainConfirm: (() -> UTSPromise<Unit>), _component_s7_avatar: Any, toComplain: (Any?) -> MyComplain_Type, _component_t_tag: Any, toAppealText: (String) -> String, toImages: (String) -> UTSArray<String>, handleMerchantClick: (Any?) -> Unit, handleOpenCancelModal: (Number) -> Unit, imageSize: ComputedRef<Number>, handlePreviewImage: (Any?, Number) -> Unit): UTSArray<Any> {
            return _uA(
                _cV(_component_s7_navbar, _uM("title" to "我的投诉")),
                _cE("view", _uM("class" to "complain-list"), _uA(
                    _cV(_component_s7_list, _uM("list" to unref(list), "keys" to unref(keys), "list-status" to unref(listStatus), "footer-status" to unref(footerStatus), "list-refresher-triggered" to unref(refreshing), "onRefresherrefresh" to handleRefresherRefresh, "onScrolltolower" to handleScrollToLower, "onReload" to handleReload, "onFooterRetry" to handleScrollToLower), _uM("default" to withScopedSlotCtx(fun(slotProps: Map<String, Any?>): UTSArray<Any> {
                        // s7-list hands each entry to this slot in slotProps under the "item" key.
                        return genComplainItem(_component_s7_avatar, toComplain, _component_t_tag, toAppealText, toImages, handleMerchantClick, handleOpenCancelModal, imageSize, handlePreviewImage, slotProps);
                    }
                    ), "_" to 1), 8, _uA(
                        "list",
                        "keys",
                        "list-status",
                        "footer-status",
                        "list-refresher-triggered"
                    ))
                )),
                _cV(_component_s7_modal, _uM("ref_key" to "cancelModal", "ref" to cancelModal, "title" to "撤销投诉", "confirm-text" to "确认撤销", "content" to "确定要撤销这条投诉吗？", "loading" to unref(cancelLoading), "close-on-confirm" to false, "onConfirm" to handleCancelComplainConfirm), null, 8, _uA(
                    "loading"
                ))
            )
        }
        
        private fun genComplainItem(_component_s7_avatar: Any, toComplain: (Any?) -> MyComplain_Type, _component_t_tag: Any, toAppealText: (String) -> String, toImages: (String) -> UTSArray<String>, handleMerchantClick: (Any?) -> Unit, handleOpenCancelModal: (Number) -> Unit, imageSize: ComputedRef<Number>, handlePreviewImage: (Any?, Number) -> Unit, _ctx: Map<String, Any?>): UTSArray<Any> {
            // Kept untyped and converted with toComplain at each use.
            val complain = _ctx.get("item") as Any;
            return _uA(
                _cE("view", _uM("class" to "complain-item"), _uA(
                    _cE("view", _uM("class" to "complain-item-header"), _uA(
                        _cV(_component_s7_avatar, _uM("type" to "circle", "size" to "24px", "id" to toComplain(complain).shop_id, "avatar" to toComplain(complain).shop.shop_image), null, 8, _uA(
                            "id",
                            "avatar"
                        )),
                        _cE("text", _uM("class" to "complain-merchant-name__text", "onClick" to fun(){
                            handleMerchantClick(complain);
                        }), _tD(toComplain(complain).shop.shop), 9, _uA(
                            "onClick"
                        )),
                        if (toComplain(complain).status == "1") {
                            _cV(_component_t_tag, _uM("key" to 0, "main-class" to "ml-10px px-5px", "type" to "p", "effect" to "n", "onClick" to fun(){
                                handleOpenCancelModal(toComplain(complain).id);
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    "撤销投诉"
                                );
                            }
                            ), "_" to 2), 1032, _uA(
                                "onClick"
                            ))
                        } else {
                            if (toComplain(complain).status == "2") {
                                _cV(_component_t_tag, _uM("key" to 1, "main-class" to "ml-10px px-5px", "type" to "s", "effect" to "n"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "已处理"
                                    );
                                }
                                ), "_" to 1))
                            } else {
                                _cV(_component_t_tag, _uM("key" to 2, "main-class" to "ml-10px px-5px", "type" to "i", "effect" to "n"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "已撤销"
                                    );
                                }
                                ), "_" to 1))
                            }
                        }
                    )),
                    _cE("text", _uM("class" to "complain-row__text"), "投诉类型：" + _tD(toComplain(complain).complain), 1),
                    _cE("text", _uM("class" to "complain-row__text"), "我的诉求：" + _tD(toAppealText(toComplain(complain).appeal)), 1),
                    _cE("text", _uM("class" to "complain-row__text"), "具体内容：" + _tD(toComplain(complain).content), 1),
                    if (toImages(toComplain(complain).images).length > 0) {
                        _cE("view", _uM("key" to 0, "class" to "complain-images"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(toImages(toComplain(complain).images), fun(image, index, __index, _cached): Any {
                                return _cE("image", _uM(
                                    "key" to index,
                                    "class" to "complain-images__image",
                                    "style" to _nS(_uM(
                                        "width" to (unref(imageSize) + "px"),
                                        "height" to (unref(imageSize) + "px")
                                    )),
                                    "src" to image,
                                    "onClick" to fun(){
                                        handlePreviewImage(complain, index);
                                    }
                                ), null, 12, _uA(
                                    "src",
                                    "onClick"
                                ));
                            }
                            ), 128)
                        ))
                    } else {
                        // Placeholder for the missing image block, so the footer keeps the same
                        // child position whether or not images exist.
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "complain-item-footer"), _uA(
                        _cE("text", _uM("class" to "complain-time__text"), _tD(toComplain(complain).createtime_text), 1)
                    ))
                ))
            );
        }
        
    }
}

/**
 * Registers the page: the options are read from the companion's static fields, setup forwards to
 * the companion's setup, and instances are built with the two-argument constructor.
 */
val GenPagesUserComplainMyComplainClass = CreateVueComponent(GenPagesUserComplainMyComplain::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUserComplainMyComplain.inheritAttrs, inject = GenPagesUserComplainMyComplain.inject, props = GenPagesUserComplainMyComplain.props, propsNeedCastKeys = GenPagesUserComplainMyComplain.propsNeedCastKeys, emits = GenPagesUserComplainMyComplain.emits, components = GenPagesUserComplainMyComplain.components, styles = GenPagesUserComplainMyComplain.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesUserComplainMyComplain.setup(props as GenPagesUserComplainMyComplain)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserComplainMyComplain {
    return GenPagesUserComplainMyComplain(instance, renderer)
})

/*
 * Shows the user's shipping or return addresses, lets the user pick one when the page is opened in
 * select mode, and offers set-default, edit and delete through a long-press action sheet. setup
 * reads the load options into reactive refs, and onShow then calls fetchAddressList, which chooses
 * the return-address or shipping-address API by addressType and moves pageStatus out of "loading".
 * The render closure passes pageStatus and the footer text to s7-page and draws either an empty
 * view or a scrolling list of s7-address-card items. Deleting is a two-step flow: deleteAddress
 * stores the target and opens the s7-modal held in deleteModalRef, and handleDeleteConfirm runs
 * the request and closes the modal. Picking an address emits a global "selectAddress" event and
 * navigates back.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showActionSheet as uni_showActionSheet
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createSlots
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Page component whose behaviour lives in the companion's setup; the constructor only forwards the
 * instance and renderer to Page.
 */
open class GenPagesUserAddressList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesUserAddressList) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUserAddressList
            val _cache = __ins.renderCache
            // Takes the values "loading", "normal", "failed" and "error"; "error" is set only when
            // onLoad gets no options, and it stops onShow from fetching.
            val pageStatus = ref("loading")
            // Picking is active only while isSelectionMode is true and isEditMode is false; the
            // click, footer, long-press, radio and tip logic all test this same pair.
            val isSelectionMode = ref(false)
            val isEditMode = ref(false)
            val addressType = ref("")
            // Empty in picking mode, and handleFooterClick ignores clicks in that same case, so
            // the two checks must change together.
            val footerBtnText = computed<String>(fun(): String {
                if (isSelectionMode.value && !isEditMode.value) {
                    return ""
                }
                return "新增地址"
            })
            // Picking mode outranks the type, so a return-address list opened in select mode is
            // still titled "选择地址".
            val titleText = computed<String>(fun(): String {
                if (isSelectionMode.value && !isEditMode.value) {
                    return "选择地址"
                } else if (addressType.value == "after") {
                    return "退货地址管理"
                } else {
                    return "地址管理"
                }
            })
            val emptyText = computed<String>(fun(): String {
                if (addressType.value == "after") {
                    return "没有退货地址"
                } else {
                    return "没有收货地址"
                }
            })
            // The navbar right control only exists in selection mode: "icon" paired with rightText
            // "edit-line" while picking, "btn" paired with "完成" while editing, and null with ""
            // otherwise.
            val isRightBtnMode = computed<String?>(fun(): String? {
                if (!isSelectionMode.value) {
                    return null
                }
                if (isEditMode.value) {
                    return "btn"
                }
                return "icon"
            })
            val rightText = computed<String>(fun(): String {
                if (!isSelectionMode.value) {
                    return ""
                }
                if (isEditMode.value) {
                    return "完成"
                }
                return "edit-line"
            })
            // 0 means nothing is chosen; the radio in each card is checked when the address id
            // equals this value.
            val selectedAddressId = ref<Number>(0)
            val addressList = ref<UTSArray<Address_Default_Type>>(UTSArray())
            // Does not set "loading" itself; callers that want the loading state, such as
            // handlePageRetry, set it first. A missing data field gives an empty list, and a non-1
            // code or any thrown error gives "failed".
            fun gen_fetchAddressList_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        val response = await(if (addressType.value == "after") {
                            AfterAddress_List()
                        } else {
                            GetAddress_List()
                        })
                        // A code of 1 is the only success case; the list is replaced as a whole,
                        // not merged.
                        if (numberEquals(response.code, 1)) {
                            addressList.value = (response.data as UTSArray<Address_Default_Type>?) ?: UTSArray<Address_Default_Type>()
                            pageStatus.value = "normal"
                        } else {
                            pageStatus.value = "failed"
                        }
                    }
                    catch (e: Throwable) {
                        pageStatus.value = "failed"
                    }
                })
            }
            val fetchAddressList = ::gen_fetchAddressList_fn
            // Retry shows the loading state and then waits for the same fetch that onShow uses.
            fun gen_handlePageRetry_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    pageStatus.value = "loading"
                    await(fetchAddressList())
                })
            }
            val handlePageRetry = ::gen_handlePageRetry_fn
            // Addresses without an id are ignored. The event goes out before navigateBack, so a
            // listener on the previous page gets the address before this page closes.
            fun gen_confirmSelect_fn(address: Address_Default_Type) {
                if (address.id == null) {
                    return
                }
                selectedAddressId.value = address.id!!
                uni__emit("selectAddress", address)
                uni_navigateBack(null)
            }
            val confirmSelect = ::gen_confirmSelect_fn
            // Outside picking mode the card opens toAddressForm with the id, or "" when the id is
            // null, plus the current address type.
            fun gen_handleAddressClick_fn(address: Address_Default_Type) {
                if (isSelectionMode.value && !isEditMode.value) {
                    confirmSelect(address)
                    return
                }
                toAddressForm(address.id ?: "", addressType.value)
            }
            val handleAddressClick = ::gen_handleAddressClick_fn
            fun gen_handleFooterClick_fn() {
                if (isSelectionMode.value && !isEditMode.value) {
                    return
                }
                toAddressForm("", addressType.value)
            }
            val handleFooterClick = ::gen_handleFooterClick_fn
            // Flipping edit mode switches between picking and managing, which changes the title,
            // footer, right control, radio slot and tip together.
            fun gen_handleRightAction_fn() {
                isEditMode.value = !isEditMode.value
            }
            val handleRightAction = ::gen_handleRightAction_fn
            // On success the refresh promise is handed back without awaiting it
            fun gen_setDefaultAddress_fn(id: Number): UTSPromise<Any?> {
                return wrapUTSPromise(suspend w@{
                    try {
                        // Both branches send only the id wrapped in Address_Delete_ParamsType; the
                        // type decides which endpoint is called.
                        if (addressType.value == "after") {
                            await(AfterAddress_SetDefault(Address_Delete_ParamsType(id = id)))
                        } else {
                            await(SetAddress_Default(Address_Delete_ParamsType(id = id)))
                        }
                        uni_showToast(ShowToastOptions(title = "设置成功", icon = "success"))
                        return@w fetchAddressList()
                    }
                    catch (err: Throwable) {
                        // A failed request only shows a toast; the list is not refetched.
                        uni_showToast(ShowToastOptions(title = "设置失败", icon = "error"))
                    }
                })
            }
            val setDefaultAddress = ::gen_setDefaultAddress_fn
            // Filled by the "ref" binding on s7-modal in the render closure; every open and close
            // goes through its "toggle" method, so each toggle call must pair with one before it.
            val deleteModalRef = ref<VueComponent?>(null)
            val deleteContent = ref("")
            val deleteLoading = ref(false)
            // isDeleting blocks a second confirm while a request is running; deleteLoading drives
            // the modal's loading display. Both are cleared on success and on failure.
            val isDeleting = ref(false)
            val deleteId = ref<Number>(0)
            // Only prepares the modal. For example, id 7 with consignee A and mobile 123 stores 7
            // and the prompt "确定删除 A 123 这个地址吗？", and the actual delete waits for
            // handleDeleteConfirm.
            fun gen_deleteAddress_fn(id: Number, consignee: String, mobile: String) {
                deleteId.value = id
                deleteContent.value = "确定删除 ${consignee} ${mobile} 这个地址吗？"
                deleteModalRef.value?.`$callMethod`("toggle")
            }
            val deleteAddress = ::gen_deleteAddress_fn
            // Bound to the modal's onConfirm. Because closeOnConfirm is false, this handler closes
            // the modal itself on both outcomes.
            val handleDeleteConfirm = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (isDeleting.value) {
                        return@w
                    }
                    isDeleting.value = true
                    deleteLoading.value = true
                    try {
                        if (addressType.value == "after") {
                            await(AfterAddress_Delete(Address_Delete_ParamsType(id = deleteId.value)))
                        } else {
                            await(DeleteAddress(Address_Delete_ParamsType(id = deleteId.value)))
                        }
                        deleteLoading.value = false
                        isDeleting.value = false
                        // The modal closes before the success toast, and the refresh runs without
                        // being awaited, so the promise resolves before the new list arrives.
                        deleteModalRef.value?.`$callMethod`("toggle")
                        uni_showToast(ShowToastOptions(title = "删除成功", icon = "success"))
                        fetchAddressList()
                    }
                    catch (e: Throwable) {
                        deleteLoading.value = false
                        isDeleting.value = false
                        deleteModalRef.value?.`$callMethod`("toggle")
                        uni_showToast(ShowToastOptions(title = "删除失败", icon = "error"))
                    }
                })
            }
            // Long-press menus exist only outside picking mode and only for an address with an id;
            // the push order fixes the tapIndex mapping 0 default, 1 edit, 2 delete.
            fun gen_handleAddressLongPress_fn(address: Address_Default_Type?) {
                if (isSelectionMode.value && !isEditMode.value) {
                    return
                }
                if (address == null) {
                    return
                }
                if (address.id == null) {
                    return
                }
                val id = address.id!!
                // With is_default equal to 1 the first item reads "取消默认地址"; either label leads to
                // the same setDefaultAddress call.
                val isDefault = numberEquals(address.is_default, 1)
                val itemList = UTSArray<String>()
                itemList.push(if (isDefault) {
                    "取消默认地址"
                } else {
                    "设为默认地址"
                })
                itemList.push("编辑地址")
                itemList.push("删除地址")
                // The sheet title joins consignee and mobile, which may print "null" when either
                // is missing.
                uni_showActionSheet(ShowActionSheetOptions(title = "${address.consignee} ${address.mobile}", itemList = itemList, itemColor = "#333333", success = fun(res: ShowActionSheetSuccess) {
                    // The success callback captures id and address from this press, so the chosen
                    // action applies to the card that was pressed.
                    if (numberEquals(res.tapIndex, 0)) {
                        setDefaultAddress(id)
                    } else if (numberEquals(res.tapIndex, 1)) {
                        // The numeric id becomes a base-10 string for the form, so 12 becomes
                        // "12".
                        toAddressForm("" + id.toString(10), addressType.value)
                    } else if (numberEquals(res.tapIndex, 2)) {
                        // Missing consignee or mobile become empty strings in the delete prompt.
                        deleteAddress(id, address.consignee ?: "", address.mobile ?: "")
                    }
                }))
            }
            val handleAddressLongPress = ::gen_handleAddressLongPress_fn
            // Runs before the first onShow. Options that are missing entirely set "error", and
            // every later onShow then skips fetching.
            onLoad(fun(options: UTSJSONObject?) {
                if (options == null) {
                    pageStatus.value = "error"
                    return
                }
                // Only "after" selects the return-address APIs and texts; any other value or a
                // missing type uses shipping addresses.
                addressType.value = options.getString("type") ?: ""
                // "select" mode lets the caller pick an address; address_id marks the current choice
                if (options.getString("mode") == "select") {
                    isSelectionMode.value = true
                    val addressId = options.getString("address_id")
                    selectedAddressId.value = if (addressId != null) {
                        // parseInt turns the passed id into a number, so "15" becomes 15 and that
                        // card's radio shows as checked.
                        parseInt(addressId)
                    } else {
                        0
                    }
                }
            })
            // Fetches on every show rather than once, so the list is reloaded each time the page
            // becomes visible again.
            onShow(fun() {
                if (pageStatus.value == "error") {
                    return
                }
                fetchAddressList()
            })
            return fun(): Any? {
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _component_t_empty = resolveEasyComponent("t-empty", GenUniModulesTuiPlusComponentsTEmptyTEmptyClass)
                val _component_t_radio = resolveEasyComponent("t-radio", GenUniModulesTuiPlusComponentsTRadioTRadioClass)
                val _component_s7_address_card = resolveEasyComponent("s7-address-card", GenComponentsS7AddressCardS7AddressCardClass)
                val _component_s7_modal = resolveEasyComponent("s7-modal", GenComponentsS7ModalS7ModalClass)
                val _component_s7_page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass)
                // The page shell gets the status and footer text, with retry and footer handlers.
                // The content slot always holds the navbar and the delete modal, with the list or
                // the empty view placed between them.
                return _cV(_component_s7_page, _uM("page-status" to unref(pageStatus), "need-token" to true, "footer-btn-text" to unref(footerBtnText), "onPageRetry" to handlePageRetry, "onFooterClick" to handleFooterClick), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_s7_navbar, _uM("title" to unref(titleText), "right-mode" to unref(isRightBtnMode), "right-text" to unref(rightText), "onRightClick" to handleRightAction), null, 8, _uA(
                            "title",
                            "right-mode",
                            "right-text"
                        )),
                        if (numberEquals(unref(addressList).length, 0)) {
                            // An empty addressList shows t-empty. That includes an empty list
                            // returned by the server, and the empty initial array before the first
                            // fetch completes.
                            _cE("view", _uM("key" to 0, "class" to "address-empty"), _uA(
                                _cV(_component_t_empty, _uM("mode" to "address", "title" to unref(emptyText), "title-class" to "s-14px sfwn c-#999"), null, 8, _uA(
                                    "title"
                                ))
                            ))
                        } else {
                            // The key values 0 and 1 keep the empty view and the scroll view apart
                            // when the list goes from empty to filled.
                            _cE("scroll-view", _uM("key" to 1, "class" to "address-scroll", "show-scrollbar" to false), _uA(
                                _cE("view", _uM("class" to "address-list"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(addressList), fun(address, _, __index, _cached): Any {
                                        // Items are keyed by address.id, so list updates match
                                        // cards by id and not by position.
                                        return _cE("view", _uM("key" to address.id, "class" to "address-list__item"), _uA(
                                            _cV(_component_s7_address_card, _uM("address" to address, "onClick" to fun() {
                                                handleAddressClick(address)
                                            }
                                            , "onLongpress" to fun() {
                                                handleAddressLongPress(address)
                                            }
                                            ), createSlots(_uM("_" to 2), _uA(
                                                if (isTrue(unref(isSelectionMode) && !unref(isEditMode))) {
                                                    // The left radio slot is created only while picking;
                                                    // in any other mode the slot entry is null and the
                                                    // card shows no radio.
                                                    _uM("name" to "left", "fn" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _cV(_component_t_radio, _uM("checked" to numberEquals(address?.id, unref(selectedAddressId)), "type" to "p", "mainClass" to "p-0 mr-10px"), null, 8, _uA(
                                                                "checked"
                                                            ))
                                                        )
                                                    }), "key" to "0")
                                                } else {
                                                    null
                                                }
                                            )), 1032, _uA(
                                                "address",
                                                "onClick",
                                                "onLongpress"
                                            ))
                                        ))
                                    }), 128),
                                    if (isTrue(!unref(isSelectionMode) || unref(isEditMode))) {
                                        // The long-press hint appears exactly when long press is
                                        // handled, i.e. when not picking.
                                        _cE("text", _uM("key" to 0, "class" to "address-tip"), "长按可快捷设置地址")
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            ))
                        },
                        _cV(_component_s7_modal, _uM("ref_key" to "deleteModalRef", "ref" to deleteModalRef, "title" to "删除地址", "content" to unref(deleteContent), "loading" to unref(deleteLoading), "closeOnConfirm" to false, "confirmText" to "删除", "onConfirm" to handleDeleteConfirm), null, 8, _uA(
                            "content",
                            "loading"
                        ))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "page-status",
                    "footer-btn-text"
                ))
            }
        }
        /**
         * Normalised once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                GenPagesUserAddressList.styles0
            ))
        }
        /**
         * A getter, so each access rebuilds the class-to-style map for the five classes used in
         * the render closure.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("address-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "display" to "flex", "flexDirection" to "column")), "address-empty" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "display" to "flex", "justifyContent" to "center", "alignItems" to "center")), "address-list" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "address-list__item" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "address-tip" to _pS(_uM("paddingTop" to 20, "paddingRight" to 0, "paddingBottom" to 20, "paddingLeft" to 0, "fontSize" to 12, "textAlign" to "center", "color" to "#aaaaaa")))
            }
        /**
         * The page declares no props, emits, injections or local components; the empty maps are
         * passed as-is into VueComponentOptions.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the page type. Its setup casts the incoming component to GenPagesUserAddressList
 * before calling the companion setup.
 */
val GenPagesUserAddressListClass = CreateVueComponent(GenPagesUserAddressList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUserAddressList.inheritAttrs, inject = GenPagesUserAddressList.inject, props = GenPagesUserAddressList.props, propsNeedCastKeys = GenPagesUserAddressList.propsNeedCastKeys, emits = GenPagesUserAddressList.emits, components = GenPagesUserAddressList.components, styles = GenPagesUserAddressList.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesUserAddressList.setup(props as GenPagesUserAddressList)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserAddressList {
    // Instance factory that the framework uses to build the page from its internal instance and
    // renderer.
    return GenPagesUserAddressList(instance, renderer)
})

/*
 * Runs an add-or-edit address page. Setup builds reactive form state, connects the load, save and
 * delete handlers to API calls, and returns a render function that draws the form. On load, a
 * "type" option of "after" selects the After* APIs, and any other value selects the Get* APIs. An
 * "id" option switches the page to edit mode, which fetches the address into addressDetail and
 * moves the page status from "loading" to "normal" or "failed". A save or delete that returns code
 * 1 schedules a navigate-back after 1500 ms, using a timer that onUnload shares and cancels.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * Page component class. All behaviour lives in the companion's setup, and the constructor only
 * forwards the instance and renderer to Page.
 */
open class GenPagesUserAddressForm : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesUserAddressForm) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUserAddressForm
            val _cache = __ins.renderCache
            // Page status string passed as page-status to s7-page. The code sets it to "loading",
            // "normal" or "failed", and the page's retry and delete UI depend on which one it
            // holds.
            val loading = ref<String>("loading")
            val title = ref<String>("新增地址")
            // Empty means add mode. Only onLoad sets it, and only when an id option is present.
            val addressId = ref<String>("")
            // The value "after" routes detail, save and delete to the After* APIs. Any other
            // value, including "", uses the Get* APIs.
            val addressType = ref<String>("")
            // The navbar's right action appears only when editing an existing address that has
            // finished loading. In add mode, or while loading or failed, rightMode is null and
            // rightText is "".
            val rightMode = computed<String?>(fun(): String? {
                return if (addressId.value != "" && loading.value == "normal") {
                    "icon"
                } else {
                    null
                }
            }
            )
            val rightText = computed<String>(fun(): String {
                return if (addressId.value != "" && loading.value == "normal") {
                    "delete-bin-line"
                } else {
                    ""
                }
            }
            )
            // Bound through the form's ref prop in the render function. It stays null until the
            // form is mounted, which is why every call on it uses ?.
            val formRef = ref<VueComponent?>(null);
            // Single source of truth for the form. Code 0 and name "" mean no region is chosen,
            // and is_default holds 1 or 0 rather than a Boolean.
            val addressDetail = ref<Address_Save_ParamsType>(Address_Save_ParamsType(id = "", consignee = "", mobile = "", province_code = 0, province_name = "", city_code = 0, city_name = "", district_code = 0, district_name = "", address = "", is_default = 0));
            // A JSON round trip turns the typed object into a UTSJSONObject for the form model.
            // Because stringify reads every field, editing any field of addressDetail rebuilds
            // this copy, and validation sees the current values.
            val addressJson = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return JSON.parse(JSON.stringify(addressDetail.value)) as UTSJSONObject
            }
            );
            // Joins only the non-empty region names with a space. For example, names "A", "", "C"
            // give "A C", and all names empty give "", which makes the picker button show its
            // placeholder.
            val regionList = computed<String>(fun(): String {
                var arr: UTSArray<String> = utsArrayOf();
                if (addressDetail.value.province_name != "") {
                    arr.push(addressDetail.value.province_name as String)
                }
                if (addressDetail.value.city_name != "") {
                    arr.push(addressDetail.value.city_name as String)
                }
                if (addressDetail.value.district_name != "") {
                    arr.push(addressDetail.value.district_name as String)
                }
                return arr.join(" ")
            }
            );
            // Codes are given to the picker as decimal strings, and zero codes are skipped. For
            // example, province 5, city 7, district 0 gives ["5","7"]. A fresh form gives an empty
            // array.
            val regionCodes = computed<UTSArray<String>>(fun(): UTSArray<String> {
                var arr: UTSArray<String> = utsArrayOf();
                if (!numberEquals(addressDetail.value.province_code, 0)) {
                    arr.push("" + addressDetail.value.province_code.toString(10))
                }
                if (!numberEquals(addressDetail.value.city_code, 0)) {
                    arr.push("" + addressDetail.value.city_code.toString(10))
                }
                if (!numberEquals(addressDetail.value.district_code, 0)) {
                    arr.push("" + addressDetail.value.district_code.toString(10))
                }
                return arr
            }
            );
            // Requires the whole string to be "1" followed by exactly ten digits, 11 characters in
            // all. A 10-digit value, or one that starts with any other digit, fails.
            val phoneRegex = UTSRegExp("^1\\d{10}$", "");
            // Keys match the form-item prop names and the addressJson fields. province_code
            // carries both required and a function rule that rejects 0, because 0 is the default
            // for an unchosen region. The function rules cast their value to String or Number.
            val rules: UTSJSONObject = _uO("consignee" to utsArrayOf(_uO("type" to "required", "message" to "请输入联系人")), "mobile" to utsArrayOf(_uO("type" to "required", "message" to "请输入手机号"), _uO("type" to "function", "fun" to fun(value: Any?): Boolean {
                return phoneRegex.test(value as String)
            }
            , "message" to "手机号格式不正确")), "province_code" to utsArrayOf(_uO("type" to "required", "message" to "请选择所在地区"), _uO("type" to "function", "fun" to fun(value: Any?): Boolean {
                return !numberEquals(value as Number, 0)
            }
            , "message" to "请选择所在地区")), "address" to utsArrayOf(_uO("type" to "required", "message" to "请输入详细地址")))
            // Applies a picker confirmation only when it carries at least three ids and three
            // names. Index 0 is province, 1 is city and 2 is district, and the ids are parsed to
            // numbers. With fewer entries the previous region is kept.
            val onRegionConfirm = fun(e: UTSJSONObject){
                val ids = e.getArray<String>("ids") ?: utsArrayOf()
                val values = e.getArray<String>("values") ?: utsArrayOf()
                if (ids.length >= 3 && values.length >= 3) {
                    addressDetail.value.province_code = parseInt(ids[0])
                    addressDetail.value.province_name = values[0]
                    addressDetail.value.city_code = parseInt(ids[1])
                    addressDetail.value.city_name = values[1]
                    addressDetail.value.district_code = parseInt(ids[2])
                    addressDetail.value.district_name = values[2]
                    // Revalidates the region item at once, so an earlier "select region" error
                    // clears after a valid pick, without waiting for submit.
                    formRef.value?.`$callMethod`("validateField", "province_code")
                }
            }
            ;
            // Converts the switch's Boolean to the 1/0 value the save API receives.
            val onDefaultChange = fun(open: Boolean){
                if (open) {
                    addressDetail.value.is_default = 1
                } else {
                    addressDetail.value.is_default = 0
                }
            }
            ;
            // Each handler is built from the one before it: load wraps fetch, and retry wraps
            // load. This order is needed because later lines capture the earlier references.
            val fetchAddressDetail = FetchAddressDetailFunction(addressType, addressId, addressDetail)::invoke;
            val loadAddressDetail = LoadAddressDetailFunction(fetchAddressDetail, loading)::invoke
            ;
            val handlePageRetry = HandlePageRetryFunction(loading, loadAddressDetail)
            ;
            // Holds the pending navigate-back timer id, or null when none is pending. delayedBack
            // and onUnload share it so that leaving the page cancels a scheduled back.
            val delayedBackTimer = kotlin.jvm.internal.Ref.ObjectRef<Number>();
            val delayedBack = DelayedBackFunction(delayedBackTimer)
            ;
            // deleteLoading drives the modal's spinner, and deleting stops a second delete request
            // while one is in flight.
            val deleteModalRef = ref<VueComponent?>(null);
            val deleteLoading = ref<Boolean>(false);
            val deleting = ref<Boolean>(false);
            // The navbar's right click only toggles the modal. The actual delete runs from the
            // modal's confirm.
            val onDeleteConfirm = fun(){
                deleteModalRef.value?.`$callMethod`("toggle")
            }
            ;
            // Deletes addressDetail.id with the API chosen by addressType. Because the modal is
            // given closeOnConfirm false, it stays open unless the response code is 1.
            val handleDeleteConfirm = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (deleting.value) {
                        return@w
                    }
                    deleting.value = true
                    deleteLoading.value = true
                    try {
                        val params = Address_Detail_ParamsType(id = addressDetail.value.id)
                        val response = (if (addressType.value == "after") {
                            await<ApiResponse<*>>(AfterAddress_Delete(params))
                        } else {
                            await<ApiResponse<*>>(GetAddress_Delete(params))
                        })
                        // For any other code the modal stays open, and finally clears both flags
                        // so the user can retry. An exception still clears them, then propagates
                        // out of the promise.
                        if (numberEquals(response.code, 1)) {
                            deleteModalRef.value?.`$callMethod`("toggle")
                            delayedBack(1500)
                        }
                    } finally {
                        deleting.value = false
                        deleteLoading.value = false
                    }
                })
            }
            ;
            val submitFlag = ref<Boolean>(false);
            // submitFlag blocks a second save while one is still waiting. The finally block clears
            // it unless the save succeeded, so no second save can start before the page goes back.
            val handleSubmit = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (submitFlag.value) {
                        return@w
                    }
                    // validate is expected to return a Boolean. A missing form gives null, and
                    // null or false returns before submitFlag is set, so a failed validation never
                    // blocks a later attempt.
                    val valid = formRef.value?.`$callMethod`("validate") as Boolean?
                    if (valid != true) {
                        return@w
                    }
                    submitFlag.value = true
                    var saved = false
                    try {
                        // Sends the whole addressDetail, including the id, which is "" in add mode
                        // and the fetched id in edit mode.
                        val response = (if (addressType.value == "after") {
                            await<ApiResponse<*>>(AfterAddress_Save(addressDetail.value))
                        } else {
                            await<ApiResponse<*>>(GetAddress_Save(addressDetail.value))
                        })
                        if (numberEquals(response.code, 1)) {
                            saved = true
                            delayedBack(1500)
                        }
                    } finally {
                        if (!saved) {
                            submitFlag.value = false
                        }
                    }
                })
            }
            ;
            // Cancels a back navigation that is still pending when the page unloads, so it cannot
            // fire after the page is gone.
            onUnload(fun(){
                if (delayedBackTimer.element != null) {
                    clearTimeout(delayedBackTimer.element!!)
                    delayedBackTimer.element = null
                }
            }
            );
            onLoad(fun(options: UTSJSONObject){
                // Reads the type option first because both the title and the API choice depend on
                // it.
                addressType.value = (if (options == null) "" else (options.getString("type") ?: ""))
                val isAfterSale = addressType.value == "after"
                // Any non-null id option switches to edit mode. The status is set to "loading"
                // before the fetch so the page shows its loading state until loadAddressDetail
                // settles it.
                if (options != null && options.get("id") != null) {
                    addressId.value = options.getString("id") ?: ""
                    title.value = (if (isAfterSale) "编辑退货地址" else "编辑地址")
                    loading.value = "loading"
                    // Not awaited. onLoad returns at once, and the status changes later when the
                    // fetch finishes.
                    loadAddressDetail()
                } else {
                    title.value = (if (isAfterSale) "新增退货地址" else "新增地址")
                    loading.value = "normal"
                }
            }
            );
            // The render function re-runs on reactive changes and reads values through unref.
            return fun(): Any? {
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _component_t_input = resolveEasyComponent("t-input", GenUniModulesTuiPlusComponentsTInputTInputClass)
                val _component_t_form_item = resolveEasyComponent("t-form-item", GenUniModulesTuiPlusComponentsTFormItemTFormItemClass)
                val _component_t_picker_city = resolveEasyComponent("t-picker-city", GenUniModulesTuiPlusComponentsTPickerCityTPickerCityClass)
                val _component_t_switch = resolveEasyComponent("t-switch", GenUniModulesTuiPlusComponentsTSwitchTSwitchClass)
                val _component_t_form = resolveEasyComponent("t-form", GenUniModulesTuiPlusComponentsTFormTFormClass)
                val _component_s7_modal = resolveEasyComponent("s7-modal", GenComponentsS7ModalS7ModalClass)
                // s7-page receives the status, sends its footer button to handleSubmit and its
                // retry to handlePageRetry. The flag 8 with ["page-status"] marks which props are
                // patched as dynamic.
                return _cV(resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass), utsMapOf("page-status" to unref(loading), "need-token" to true, "footerBtnText" to "保存地址", "onFooterClick" to handleSubmit, "onPageRetry" to handlePageRetry), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return utsArrayOf(
                        _cV(_component_s7_navbar, utsMapOf("title" to unref(title), "right-mode" to unref(rightMode), "right-text" to unref(rightText), "onRightClick" to onDeleteConfirm), null, 8, utsArrayOf(
                            "title",
                            "right-mode",
                            "right-text"
                        )),
                        _cE("scroll-view", utsMapOf("class" to "page-scroll", "direction" to "vertical", "bounces" to false, "show-scrollbar" to false), utsArrayOf(
                            _cV(_component_t_form, utsMapOf("ref_key" to "formRef", "ref" to formRef, "model" to unref(addressJson), "rules" to rules, "direction" to "row", "main-class" to "tdr tdb", "child-class" to "p-0,15px", "label-class" to "mr-10px w-70px s-14px", "rules-class" to "mt-0 mb-5px p-0 s-12px bgn"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // Each form-item prop names a rules key, so that rule's message
                                // appears under that item.
                                return utsArrayOf(
                                    _cV(_component_t_form_item, utsMapOf("label" to "联系人", "prop" to "consignee", "bottom-line" to ""), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return utsArrayOf(
                                            _cV(_component_t_input, utsMapOf("modelValue" to unref(addressDetail).consignee, "onUpdate:modelValue" to fun(`$event`: String){
                                                unref(addressDetail).consignee = `$event`
                                            }
                                            , "placeholder" to "请输入联系人", "input-type" to "text", "maxlength" to 8, "clearabled" to false, "main-class" to "f", "input-class" to "p-5px,0 s-14px", "placeholder-class" to "s-14px c-#999"), null, 8, utsArrayOf(
                                                "modelValue",
                                                "onUpdate:modelValue"
                                            ))
                                        )
                                    }
                                    ), "_" to 1)),
                                    _cV(_component_t_form_item, utsMapOf("label" to "手机号", "prop" to "mobile", "bottom-line" to ""), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return utsArrayOf(
                                            _cV(_component_t_input, utsMapOf("modelValue" to unref(addressDetail).mobile, "onUpdate:modelValue" to fun(`$event`: String){
                                                unref(addressDetail).mobile = `$event`
                                            }
                                            , "placeholder" to "请输入手机号", "input-type" to "tel", "maxlength" to 11, "clearabled" to false, "main-class" to "f", "input-class" to "p-5px,0 s-14px", "placeholder-class" to "s-14px c-#999"), null, 8, utsArrayOf(
                                                "modelValue",
                                                "onUpdate:modelValue"
                                            ))
                                        )
                                    }
                                    ), "_" to 1)),
                                    _cV(_component_t_form_item, utsMapOf("label" to "所在地区", "prop" to "province_code", "bottom-line" to ""), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return utsArrayOf(
                                            _cV(_component_t_picker_city, utsMapOf("main-class" to "f", "list" to unref(default__3), "model-value" to unref(regionCodes), "onConfirm" to onRegionConfirm), utsMapOf("button" to withSlotCtx(fun(): UTSArray<Any> {
                                                return utsArrayOf(
                                                    if (unref(regionList) != "") _cE("text", utsMapOf("key" to 0, "class" to "region-text"), _tD(unref(regionList)), 1) else _cE("text", utsMapOf("key" to 1, "class" to "region-text--placeholder"), "请选择所在地区")
                                                )
                                            }
                                            ), "_" to 1), 8, utsArrayOf(
                                                "list",
                                                "model-value"
                                            ))
                                        )
                                    }
                                    ), "_" to 1)),
                                    _cV(_component_t_form_item, utsMapOf("label" to "详细地址", "prop" to "address", "bottom-line" to ""), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return utsArrayOf(
                                            _cV(_component_t_input, utsMapOf("modelValue" to unref(addressDetail).address, "onUpdate:modelValue" to fun(`$event`: String){
                                                unref(addressDetail).address = `$event`
                                            }
                                            , "placeholder" to "请输入详细地址", "input-type" to "text", "maxlength" to 100, "clearabled" to false, "main-class" to "f", "input-class" to "p-5px,0 s-14px", "placeholder-class" to "s-14px c-#999"), null, 8, utsArrayOf(
                                                "modelValue",
                                                "onUpdate:modelValue"
                                            ))
                                        )
                                    }
                                    ), "_" to 1)),
                                    _cV(_component_t_form_item, utsMapOf("label" to "设为默认", "main-class" to "ptb-5px"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return utsArrayOf(
                                            _cV(_component_t_switch, utsMapOf("activeClass" to "bg-#121212", "model-value" to numberEquals(unref(addressDetail).is_default, 1), "onUpdate:modelValue" to onDefaultChange), null, 8, utsArrayOf("model-value"))
                                        )
                                    }
                                    ), "_" to 1))
                                )
                            }
                            ), "_" to 1), 8, utsArrayOf(
                                "model"
                            ))
                        )),
                        _cV(_component_s7_modal, utsMapOf("ref_key" to "deleteModalRef", "ref" to deleteModalRef, "title" to "提示", "content" to "确定要删除该地址吗？", "loading" to unref(deleteLoading), "closeOnConfirm" to false, "confirmText" to "删除", "onConfirm" to handleDeleteConfirm), null, 8, utsArrayOf(
                            "loading"
                        ))
                    )
                }
                ), "_" to 1), 8, utsArrayOf("page-status"))
            }
            
        }
        ;
        /**
         * Fetches one address by addressId from the API chosen by addressType, then replaces
         * addressDetail as a whole. Replacing it, rather than setting fields, also rebuilds every
         * computed that reads it.
         */
        fun `setup$lambda$27$gen_fetchAddressDetail_fn`(addressType: Ref<String>, addressId: Ref<String>, addressDetail: Ref<Address_Save_ParamsType>): UTSPromise<Unit> {
            return wrapUTSPromise {
                val request = (if (addressType.value == "after") {
                    await<ApiResponse<*>>(AfterAddress_Detail(Address_Detail_ParamsType(id = addressId.value)))
                } else {
                    await<ApiResponse<*>>(GetAddress_Detail(Address_Detail_ParamsType(id = addressId.value)))
                })
                // A code other than 1, or null data, is turned into an error so the caller's catch
                // can mark the page as failed.
                if (!numberEquals(request.code, 1) || request.data == null) {
                    throw UTSError("获取地址详情失败")
                }
                val data = request.data as Address_Default_Type
                // Null fields fall back to the empty defaults of a new form. For example, id 42
                // becomes "42", a null province_id becomes 0, and a null is_default becomes 0,
                // which leaves the switch off.
                addressDetail.value = Address_Save_ParamsType(id = (if (data.id != null) data.id!!.toString(10) else ""), consignee = (data.consignee ?: ""), mobile = (data.mobile ?: ""), province_code = (data.province_id ?: 0), province_name = (data.province_name ?: ""), city_code = (data.city_id ?: 0), city_name = (data.city_name ?: ""), district_code = (data.district_id ?: 0), district_name = (data.district_name ?: ""), address = (data.address ?: ""), is_default = (data.is_default ?: 0))
            }
        }
        /**
         * Awaits the fetch and sets the page status: "normal" on success, and "failed" on any
         * thrown error, including the one raised for a non-1 code.
         */
        fun `setup$lambda$27$gen_loadAddressDetail_fn`(fetchAddressDetail: KFunction<UTSPromise<Unit>>, loading: Ref<String>): UTSPromise<Unit> {
            val fetchAddressDetail = fetchAddressDetail as () -> UTSPromise<Unit>
            return wrapUTSPromise {
                try {
                    await(fetchAddressDetail())
                    loading.value = "normal"
                }
                 catch (error: Throwable) {
                    loading.value = "failed"
                }
            }
        }
        /**
         * Sets "loading" before reloading so s7-page leaves its failed state while the request
         * runs. The reload then sets "normal" or "failed".
         */
        fun `setup$lambda$27$gen_handlePageRetry_fn`(loading: Ref<String>, loadAddressDetail: KFunction<UTSPromise<Unit>>): UTSPromise<Unit> {
            val loadAddressDetail = loadAddressDetail as () -> UTSPromise<Unit>
            return wrapUTSPromise {
                loading.value = "loading"
                await(loadAddressDetail())
            }
        }
        // Navigates back after the delay; a pending timer is replaced
        fun `setup$lambda$27$gen_delayedBack_fn`(delayedBackTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, delay: Number) {
            if (delayedBackTimer.element != null) {
                clearTimeout(delayedBackTimer.element!!)
            }
            // The callback clears the stored id before navigating, so a later onUnload sees null
            // and does not clear a timer that has already fired.
            delayedBackTimer.element = setTimeout(fun(){
                delayedBackTimer.element = null
                uni_navigateBack(null)
            }
            , delay)
        }
        /**
         * Built once, on first access, by normalizing the single style sheet below.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(utsArrayOf(styles0))
        }
        ;
        /**
         * A getter that builds a new map on each read. The two region text classes match except
         * that the placeholder class adds a grey color.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return utsMapOf("page-scroll" to _pS(utsMapOf("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "region-text" to _pS(utsMapOf("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 15, "paddingRight" to 0, "paddingBottom" to 15, "paddingLeft" to 10, "fontSize" to 14)), "region-text--placeholder" to _pS(utsMapOf("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 15, "paddingRight" to 0, "paddingBottom" to 15, "paddingLeft" to 10, "fontSize" to 14, "color" to "#999999")))
            }
        ;
        /**
         * The page declares no props, emits, injections or local components, so these option
         * values are empty.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = _nP(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}

/**
 * Registers the page. The options factory passes the companion's settings and setup, and the
 * second factory creates a page instance for each mount.
 */
val GenPagesUserAddressFormClass = CreateVueComponent(GenPagesUserAddressForm::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUserAddressForm.inheritAttrs, inject = GenPagesUserAddressForm.inject, props = GenPagesUserAddressForm.props, propsNeedCastKeys = GenPagesUserAddressForm.propsNeedCastKeys, emits = GenPagesUserAddressForm.emits, components = GenPagesUserAddressForm.components, styles = GenPagesUserAddressForm.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesUserAddressForm.setup(props as GenPagesUserAddressForm)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserAddressForm {
    return GenPagesUserAddressForm(instance, renderer)
})

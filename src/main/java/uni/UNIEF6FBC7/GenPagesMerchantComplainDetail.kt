/*
 * Builds the page where a user files a complaint against a merchant. onLoad reads merchantId,
 * merchantName and complainName from the route options and switches pageStatus from loading to
 * normal or error. The render function draws a form of content, images, appeal, phone and wechat
 * fields, all bound to the shared formData ref. Images upload one by one as the upload component
 * reports changes, and each item carries a status object that isImagesReady checks later. The
 * footer button calls handleSubmit, which validates the form, checks image status and posts the
 * complaint; after a success toast it returns to the nearest merchant detail page in the page
 * stack.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.dec
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Page class with no members of its own; setup in the companion object creates all state, handlers
 * and the render function for each instance.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesMerchantComplainDetail : Page {
    /**
     * Passes the component instance and renderer straight to Page; page state is kept in the
     * closures built by setup, not in fields.
     */
    @Suppress("USELESS_CAST")
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

    /**
     * Holds the component options the framework reads: setup, the empty props, emits and inject
     * maps, and the page styles.
     */
    companion object {
        // Runs once per page instance and returns the render function. Every ref, computed value
        // and handler below is captured by that closure, so they share state only through these
        // local variables.
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMerchantComplainDetail) -> Any? = fun(__props): Any? {
            // getCurrentInstance is non-null only while setup is running, so the !! would throw if
            // this function were called outside it.
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy!! as GenPagesMerchantComplainDetail
            val _cache = __ins.renderCache
            // Passed to s7-page as page-status; starts as loading, and only onLoad sets it to
            // normal or error.
            val pageStatus = ref("loading")
            // 保存从上一页接收的商家ID
            var merchantId = ""
            // 表单相关
            val formRef = ref<VueComponent?>(null)
            // Both refs are filled by the ref props in the render function, so they stay null
            // until the form and the action menu are mounted; the handlers use ?. for that reason.
            val appealMenuRef = ref<VueComponent?>(null)
            // 表单数据
            val formData = ref<UTSJSONObject>(_uO("merchantName" to "", "complainName" to "", "content" to "", "appeal" to "", "phone" to "", "wechat" to ""))
            // 上传图片列表
            val uploadedImages = ref<UTSArray<UTSJSONObject>>(UTSArray())
            // 是否正在提交
            val isSubmitting = ref(false)
            // 图片上传参数
            val sourceType: UTSArray<String> = _uA("album")
            // sourceType and sizeType are handed unchanged to t-upload as its source-type and
            // size-type props.
            val sizeType: UTSArray<String> = _uA("compressed")
            // 我的诉求选项
            val appealOptions = _uA(
                _uO("value" to "refund", "label" to "仅退款"),
                _uO("value" to "return", "label" to "退货退款"),
                _uO("value" to "other", "label" to "其他")
            )
            // 内容最大字数
            val contentMax = 500
            // Same limit as contentMax but typed as Number, because contentLabel calls
            // toString(10) on it and the textarea takes it as maxlength. contentMax is the value
            // used in the length rule, so the two must be changed together.
            val contentMaxNumber = 500 as Number
            // 图片框样式（每行3个）
            val imageBoxClass = computed<String>(fun(): String {
                // Splits the usable window width among three boxes per row and floors the result.
                // For a 375px window, 375 - 30 - 18 = 327 and 327 / 3 = 109, giving "w-109px
                // h-109px m-3px". The 18 equals the 3px margin on both sides of three boxes.
                val size = Math.floor((((((getWindowInfo()) as GetWindowInfoResult).windowWidth - 30) - 18) / 3));
                return "w-" + size.toString(10) + "px h-" + size.toString(10) + "px m-3px";
            }
            )
            // 详细说明标签（带字数）
            val contentLabel = computed<String>(fun(): String {
                // Recomputes whenever formData.content changes. With content "hello" the label
                // reads "详细说明 5/500、相关图片凭证（选填）", so the counter tracks the same text the textarea
                // edits.
                val content = formData.value["content"] as String;
return "详细说明 " + content.length + "/" + contentMaxNumber.toString(10) + "、相关图片凭证（选填）";
            }
            )
            // 表单校验规则
            val formRules: UTSJSONObject = _uO("content" to _uA(
                _uO("type" to "required", "message" to "请输入投诉内容"),
                _uO("type" to "length", "min" to 5, "max" to contentMax, "message" to "投诉内容需在5-500个字符之间")
            ), "phone" to _uA(
                _uO("type" to "required", "message" to "请输入手机号"),
                _uO("type" to "function", "fun" to fun(value: Any?): Boolean {
                    // Function rules receive the field value and pass when isPhone returns true.
                    // The value is cast to String, so the phone field must always hold a string;
                    // formData's initial empty string ensures this.
                    return isPhone(value as String);
                }
                , "message" to "手机号格式不正确")
            ), "appeal" to _uA(
                _uO("type" to "required", "message" to "请选择您的诉求")
            ), "wechat" to _uA(
                _uO("type" to "required", "message" to "请输入微信号"),
                _uO("type" to "length", "min" to 6, "max" to 20, "message" to "微信号长度需在6-20个字符之间")
            ))
            // 联系客服
            val goKefu = fun() {
                // Opens platform customer service through goPlatformKefu; bound to the text on the
                // right of the navbar.
                goPlatformKefu()
            }
            // 显示诉求菜单
            val showAppealMenu = fun() {
                // Asks the t-action-menu bound to appealMenuRef to show itself; does nothing while
                // the ref is still null.
                appealMenuRef.value?.`$callMethod`("show");
            }
            // 选择诉求
            val onAppealSelected = fun(index: Number) {
                // index comes from the renderList loop over appealOptions, so it is always a valid
                // position. The stored value is the option's value, for example "return", not its
                // label; the appeal rule checks this value and the request sends it.
                val option = appealOptions[index] as UTSJSONObject;
                formData.value["appeal"] = option["value"] as String;
                appealMenuRef.value?.`$callMethod`("show");
            }
            // 诉求显示文本
            val appealLabel = computed<String>(fun(): String {
                // Maps the stored appeal value back to its label by a linear search of
                // appealOptions. "return" yields "退货退款"; an empty or unknown value yields an empty
                // string, which the render function treats as nothing chosen and shows the
                // placeholder.
                val s = formData.value["appeal"] as String;
                if (s == "") {
                    return "";
                }
                var i: Number = 0;
                while (i < appealOptions.length) {
                    val option = appealOptions[i] as UTSJSONObject;
                    if (option["value"] as String == s) {
                        return option["label"] as String;
                    }
                    i++;
                }
                return "";
            }
            )
            // 上传单张图片
            val uploadSingle = fun(item: UTSJSONObject): UTSPromise<Unit> {
                // Uploads one picker item and records the outcome on the item itself: fullurl on
                // success, and a status object whose text is 上传中, 上传完成, 上传失败 or 上传异常. The returned
                // promise never rejects, because every failure is caught and turned into a status.
                return wrapUTSPromise(suspend w@{
                    val path = item["path"] as String;
                    // An item without a path gets no status. isImagesReady treats it as ready, and
                    // uploadedImagesStr skips it because it has no fullurl.
                    if (path == "") {
                        return@w;
                    }
                    // 上传中
                    item["status"] = JSON.parseObject("{\"text\":\"上传中\"}") as UTSJSONObject;
                    try {
                        // Suspends until the upload call resolves; a thrown error jumps to the
                        // catch below.
                        val response = await(uploadFile(UploadFileOptions__1(path, true)))
                        // 成功时 code=1，地址在 data.fullurl
                        if (numberEquals(response.code, 1) && response.data != null) {
                            val data = response.data as UploadFileResponse;
                            val fullurl = data.fullurl ?: "";
                            if (fullurl != "") {
                                item["fullurl"] = fullurl;
                                item["status"] = JSON.parseObject("{\"text\":\"上传完成\"}") as UTSJSONObject;
                                return@w;
                            }
                        }
                        item["status"] = JSON.parseObject("{\"icon\":\"warning\",\"text\":\"上传失败\"}") as UTSJSONObject;
                    }
                     catch (e: Throwable) {
                        // Any exception becomes the 上传异常 status instead of propagating, so
                        // submission stays blocked while this item remains in the list.
                        item["status"] = JSON.parseObject("{\"icon\":\"warning\",\"text\":\"上传异常\"}") as UTSJSONObject;
                    }
                }
                )
            }
            // 图片变化回调（逐张分发上传任务）
            val uploadChange = fun(array: UTSArray<UTSJSONObject>) {
                // t-upload calls this on every change with the whole current list, so it must skip
                // items already handled. Items with a fullurl are done, and items with any status
                // are in flight or failed, so a failed image is not re-uploaded on the next
                // change.
                var i: Number = 0;
                while(i < array.length){
                    val item = array[i]!!;
                    val fullurl = item.getString("fullurl");
                    // 已经有 fullurl 的，跳过
                    if (fullurl != null && fullurl != "") {
                        i++;
                        continue;
                    }
                    // 已经有 status 的，跳过
                    if (item["status"] != null) {
                        i++;
                        continue;
                    }
                    // 未上传的，开始上传
                    uploadSingle(item);
                    i++;
                }
            }
            // 上传结果字符串
            val uploadedImagesStr = computed<String>(fun(): String {
                // Joins the fullurl of every uploaded image with commas and skips items without
                // one. With images a and b uploaded and a third still pending, the result is
                // "a,b"; an empty list gives an empty string.
                val images = uploadedImages.value;
                var result = "";
                var i: Number = 0;
                while (i < images.length) {
                    val url = (images[i] as UTSJSONObject).getString("fullurl");
                    if (url != null && url != "") {
                        if (result != "") {
                            result += ",";
                        }
                        result += url;
                    }
                    i++;
                }
                return result;
            }
            )
            // 校验图片上传状态
            val isImagesReady = fun(): Boolean {
                // Returns false and shows a toast at the first item that is still uploading or has
                // failed. Items without a status pass, as do items marked 上传完成, so an empty list
                // counts as ready.
                val images = uploadedImages.value;
                var i: Number = 0;
                while (i < images.length) {
                    val item = images[i]!!;
                    if (item["status"] == null) {
                        i++;
                        continue;
                    }
                    // Any status present was set by uploadSingle, which always includes a text
                    // key.
                    val status = item["status"] as UTSJSONObject;
                    val text = status["text"] as String;
                    if (text == "上传中") {
                        showToast(ShowToastOptions(title = "图片上传中，请稍候", icon = "none"));
                        return false;
                    }
                    if (text == "上传失败" || text == "上传异常") {
                        showToast(ShowToastOptions(title = "存在上传失败的图片，请处理后再提交", icon = "none"));
                        return false;
                    }
                    i++;
                }
                return true;
            }
            // 提交表单
            val handleSubmit = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Stops double submission. The flag stays true from just before the request
                    // until a failure path or the delayed navigation resets it.
                    if (isSubmitting.value) {
                        return@w;
                    }
                    // 校验表单
                    val valid = formRef.value?.`$callMethod`("validate") as Boolean;
                    if (!valid) {
                        showToast(ShowToastOptions(title = "请完善投诉内容", icon = "none"));
                        return@w;
                    }
                    // 校验图片
                    if (!isImagesReady()) {
                        return@w;
                    }
                    // Set only after both checks pass, so a failed validation never locks the
                    // button.
                    isSubmitting.value = true;
                    try {
                        // Arguments are positional and must follow the order of
                        // MerchantComplainAdd_ParamsType's constructor. merchantName is shown but
                        // not sent; merchantId comes from onLoad and the images from
                        // uploadedImagesStr.
                        val options = MerchantComplainAdd_ParamsType(formData.value["content"] as String, uploadedImagesStr.value, formData.value["appeal"] as String, formData.value["phone"] as String, formData.value["wechat"] as String, merchantId, formData.value["complainName"] as String)
                        val response = await<ApiResponse<*>>(PostMerchant_ComplainAdd(options))
                        // Only code 1 counts as success; any other code resets the flag and shows
                        // the server message or a fallback.
                        if (numberEquals(response.code, 1)) {
                            showToast(ShowToastOptions(title = "提交成功"));
                            // 延迟返回到商家详情页
                            setTimeout(fun(){
                                isSubmitting.value = false;
                                // 获取页面堆栈，找到商家详情页并返回到它
                                val pages = getCurrentPages();
                                // targetDelta is the number of pages to pop to reach the newest
                                // merchant detail page; it stays 0 if none is found.
                                var targetDelta: Number = 0;
                                // 从后往前找到最近的商家详情页
                                var i: Number = pages.length - 1;
                                while (i >= 0) {
                                    // A page without a route compares as an empty string and never
                                    // matches.
                                    val route = pages[i].route ?: "";
                                    if (route == "pages/merchant/detail") {
                                        // For a stack of home, merchant detail and this page
                                        // (length 3), the detail page is at i = 1, so delta = 3 -
                                        // 1 - 1 = 1 and navigateBack closes only this page.
                                        targetDelta = pages.length - 1 - i;
                                        break;
                                    }
                                    i--;
                                }
                                // A delta of 0 means no detail page lies below this one, so the
                                // else branch opens it with toMerchantDetail using the same
                                // merchantId.
                                if (targetDelta > 0) {
                                    navigateBack(NavigateBackOptions(delta = targetDelta));
                                } else {
                                    // 没找到详情页则跳转到详情页
                                    toMerchantDetail(merchantId);
                                }
                            }
                            , 1500);
                            return@w;
                        }
                        isSubmitting.value = false;
                        // Uses the server's msg when it is non-empty, otherwise a fixed fallback.
                        showToast(ShowToastOptions(title = if (response.msg != null && response.msg != "") {
                            response.msg!!;
                        } else {
                            "提交失败";
                        }
                        , icon = "none"));
                    }
                     catch (e: Throwable) {
                        // Errors from the request are caught here, which releases the flag so the
                        // user can submit again; the exception message is shown when present.
                        isSubmitting.value = false;
                        showToast(ShowToastOptions(title = (e.message ?: "提交失败，请重试"), icon = "none"));
                    }
                }
                )
            }
            // Receives the route options. All three keys must be present; otherwise pageStatus
            // becomes error and none of the values are stored.
            onLoad(fun(options: UTSJSONObject) {
                // 接收商家ID和名称参数
                if (options["merchantId"] != null && options["merchantName"] != null && options["complainName"] != null) {
                    // The values are cast to String, so they must arrive as strings. merchantId is
                    // a plain variable rather than a ref because nothing rendered reads it;
                    // handleSubmit and the navigation callback read it later.
                    merchantId = options["merchantId"] as String;
                    formData.value["merchantName"] = options["merchantName"] as String;
                    formData.value["complainName"] = options["complainName"] as String;
                    pageStatus.value = "normal";
                } else {
                    pageStatus.value = "error";
                }
            }
            );
            // Render function returned from setup. It resolves the child components on each call
            // and builds the vnode tree from the refs above, unwrapping them with unref.
            val _scoped_the_default = fun(): Any? {
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _component_t_text = resolveEasyComponent("t-text", GenUniModulesTuiPlusComponentsTTextTTextClass)
                val _component_t_form_item = resolveEasyComponent("t-form-item", GenUniModulesTuiPlusComponentsTFormItemTFormItemClass)
                val _component_t_gap = resolveEasyComponent("t-gap", GenUniModulesTuiPlusComponentsTGapTGapClass)
                val _component_t_textarea = resolveEasyComponent("t-textarea", GenUniModulesTuiPlusComponentsTTextareaTTextareaClass)
                val _component_t_upload = resolveEasyComponent("t-upload", GenUniModulesTuiPlusComponentsTUploadTUploadClass)
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
                val _component_t_input = resolveEasyComponent("t-input", GenUniModulesTuiPlusComponentsTInputTInputClass)
                val _component_t_form = resolveEasyComponent("t-form", GenUniModulesTuiPlusComponentsTFormTFormClass)
                val _component_t_row = resolveEasyComponent("t-row", GenUniModulesTuiPlusComponentsTRowTRowClass)
                val _component_t_col = resolveEasyComponent("t-col", GenUniModulesTuiPlusComponentsTColTColClass)
                val _component_t_action_menu = resolveEasyComponent("t-action-menu", GenUniModulesTuiPlusComponentsTActionMenuTActionMenuClass)
                val _component_s7_page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass)
                // s7-page draws the footer button, whose click runs handleSubmit, with need-token
                // set to true. Patch flag 8 with page-status listed means only that prop is
                // compared on re-render.
                return _cV(_component_s7_page, _uM("page-status" to unref(pageStatus), "need-token" to true, "footerBtnText" to "提交投诉", "onFooterClick" to handleSubmit), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    return _uA(
                        _cV(_component_s7_navbar, _uM("title" to "投诉内容"), _uM("right" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("text", _uM("class" to "navbar-right__text", "onClick" to goKefu), "联系客服")
                            );
                        }
                        ), "_" to 1)),
                        _cE("scroll-view", _uM("class" to "page-scroll", "direction" to "vertical", "bounces" to false, "show-scrollbar" to false), _uA(
                            _cV(_component_t_form, _uM("ref_key" to "formRef", "ref" to formRef, "model" to unref(formData), "rules" to formRules, "direction" to "row", "main-class" to "tdr tdb", "child-class" to "p-5px,15px", "label-class" to "mr-10px w-70px s-14px", "rules-class" to "mt-0 p-0 s-14px bgn"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                // Each t-form-item with a prop key ties its field to the matching
                                // entry in formRules (content, appeal, phone, wechat); the
                                // merchant and type rows have no prop and are not validated.
                                return _uA(
                                    _cV(_component_t_form_item, _uM("label" to "投诉商家", "bottom-line" to ""), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("view", _uM("class" to "form-item"), _uA(
                                                _cV(_component_t_text, _uM("main-class" to "f s-14px"), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
                                                    // _tD renders the merchant name received in onLoad
                                                    // as text; it is not editable here.
                                                    return _uA(
                                                        _tD(unref(formData)["merchantName"])
                                                    );
                                                }
                                                ), "_" to 1))
                                            ))
                                        );
                                    }
                                    ), "_" to 1)),
                                    _cV(_component_t_form_item, _uM("label" to "投诉类型"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("view", _uM("class" to "form-item"), _uA(
                                                _cV(_component_t_text, _uM("main-class" to "f s-14px"), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
                                                    return _uA(
                                                        _tD(unref(formData)["complainName"])
                                                    );
                                                }
                                                ), "_" to 1))
                                            ))
                                        );
                                    }
                                    ), "_" to 1)),
                                    _cV(_component_t_gap, _uM("main-class" to "h-5px bg-#F8F8F8")),
                                    _cV(_component_t_form_item, _uM("label" to unref(contentLabel), "prop" to "content", "direction" to "column", "label-class" to "w-100%", "rules-class" to "mt-5px"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // label is the reactive contentLabel, so it is listed
                                        // among the dynamic props and refreshes as the character
                                        // count changes.
                                        return _uA(
                                            _cV(_component_t_textarea, _uM("modelValue" to unref(formData)["content"], "onUpdate:modelValue" to fun(`$event`: String){
                                                // Writes each edit back into formData, which drives
                                                // both the counter in contentLabel and the content
                                                // rule.
                                                unref(formData)["content"] = `$event`;
                                            }
                                            , "placeholder" to "请描述您的投诉内容", "main-class" to "f", "input-class" to "w-100% s-14px", "placeholder-style" to "c-#999", "auto-height" to true, "maxlength" to contentMaxNumber, "confirm-type" to "return", "clearabled" to false), null, 8 /* PROPS */, _uA(
                                                "modelValue",
                                                "onUpdate:modelValue"
                                            ))
                                        );
                                    }
                                    ), "_" to 1), 8 /* PROPS */, _uA(
                                        "label"
                                    )),
                                    _cV(_component_t_form_item, _uM("direction" to "column", "show-label" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // Allows up to 9 images. modelValue keeps uploadedImages
                                        // in sync, while onChange hands each new list to
                                        // uploadChange to start uploads.
                                        return _uA(
                                            _cV(_component_t_upload, _uM("modelValue" to unref(uploadedImages), "onUpdate:modelValue" to fun(images: UTSArray<UTSJSONObject>){
                                                // trySetRefValue replaces the ref's array with the
                                                // list the component emits, so uploadedImagesStr and
                                                // isImagesReady always read the current images.
                                                trySetRefValue(uploadedImages, images);
                                            }
                                            , "main-class" to "mt-10px", "count" to 9, "source-type" to sourceType, "size-type" to sizeType, "icon-class" to "c-#999", "item-box-class" to unref(imageBoxClass), "onChange" to uploadChange), null, 8 /* PROPS */, _uA(
                                                "modelValue",
                                                "item-box-class"
                                            ))
                                        );
                                    }
                                    ), "_" to 1)),
                                    _cV(_component_t_gap, _uM("main-class" to "h-5px bg-#F8F8F8")),
                                    _cV(_component_t_form_item, _uM("label" to "您的诉求", "prop" to "appeal", "bottom-line" to ""), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // The appeal row has no input. Tapping it opens the action
                                        // menu, and only onAppealSelected sets the value.
                                        return _uA(
                                            _cE("view", _uM("class" to "form-item", "onClick" to showAppealMenu), _uA(
                                                _cV(_component_t_text, _uM("main-class" to "f s-14px " + (if (unref(appealLabel) == "") {
                                                    "c-#999"
                                                } else {
                                                    "c-#121212"
                                                }
                                                )), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
                                                    // Shows a grey placeholder until an appeal is
                                                    // chosen, then the label in dark text; the arrow
                                                    // icon below switches colour on the same test.
                                                    return _uA(
                                                        _tD(if (unref(appealLabel) == "") {
                                                            "请选择您的诉求";
                                                        } else {
                                                            unref(appealLabel);
                                                        }
                                                        )
                                                    );
                                                }
                                                ), "_" to 1), 8 /* PROPS */, _uA(
                                                    "main-class"
                                                )),
                                                _cV(_component_t_icon, _uM("name" to "arrow-down-s-line", "main-class" to if (unref(appealLabel) != "") {
                                                    "c-#121212"
                                                } else {
                                                    "c-#999"
                                                }
                                                ), null, 8 /* PROPS */, _uA(
                                                    "main-class"
                                                ))
                                            ))
                                        );
                                    }
                                    ), "_" to 1)),
                                    _cV(_component_t_form_item, _uM("label" to "您的手机号", "prop" to "phone", "bottom-line" to ""), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_t_input, _uM("modelValue" to unref(formData)["phone"], "onUpdate:modelValue" to fun(`$event`: String){
                                                // Two-way binding for the phone field, checked on
                                                // submit by the required rule and isPhone.
                                                unref(formData)["phone"] = `$event`;
                                            }
                                            , "placeholder" to "请输入手机号，方便我们联系您", "input-type" to "tel", "main-class" to "f py-0", "input-class" to "s-14px", "placeholder-style" to "s-14px"), null, 8 /* PROPS */, _uA(
                                                "modelValue",
                                                "onUpdate:modelValue"
                                            ))
                                        );
                                    }
                                    ), "_" to 1)),
                                    _cV(_component_t_form_item, _uM("label" to "您的微信号", "prop" to "wechat"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_t_input, _uM("modelValue" to unref(formData)["wechat"], "onUpdate:modelValue" to fun(`$event`: String){
                                                // Two-way binding for the wechat field, which the
                                                // rules require to be 6 to 20 characters long.
                                                unref(formData)["wechat"] = `$event`;
                                            }
                                            , "placeholder" to "请输入您的微信号", "main-class" to "f py-0", "input-class" to "s-14px", "placeholder-style" to "s-14px"), null, 8 /* PROPS */, _uA(
                                                "modelValue",
                                                "onUpdate:modelValue"
                                            ))
                                        );
                                    }
                                    ), "_" to 1))
                                );
                            }
                            ), "_" to 1), 8 /* PROPS */, _uA(
                                "model"
                            ))
                        )),
                        _cV(_component_t_action_menu, _uM("title" to "请选择您的诉求", "button-text" to "取消", "ref_key" to "appealMenuRef", "ref" to appealMenuRef), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // Bottom menu listing appealOptions; NEED_PATCH (512) keeps it patched
                            // so its ref is assigned to appealMenuRef.
                            return _uA(
                                _cV(_component_t_col, _uM("main-class" to "mtb-5px"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(appealOptions, fun(item, index, __index, _cached): VNode {
                                            // One row per option, keyed by its index. Flag 1032
                                            // combines PROPS and DYNAMIC_SLOTS because onClick and
                                            // the slot capture the loop variables.
                                            return _cV(_component_t_row, _uM("key" to index, "main-class" to "tdp-l fc tvg mb-2px", "hover" to true, "onClick" to fun(){
                                                // Passes the row index, which onAppealSelected uses
                                                // to look up the same option in appealOptions.
                                                onAppealSelected(index);
                                            }
                                            ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cV(_component_t_text, null, _uM("default" to withSlotCtx(fun(): UTSArray<String> {
                                                        return _uA(
                                                            _tD(item["label"] as String)
                                                        );
                                                    }
                                                    ), "_" to 2), 1024 /* DYNAMIC_SLOTS */)
                                                );
                                            }
                                            ), "_" to 2), 1032 /* PROPS, DYNAMIC_SLOTS */, _uA(
                                                "onClick"
                                            ));
                                        }), 64 /* STABLE_FRAGMENT */)
                                    );
                                }
                                ), "_" to 1))
                            );
                        }
                        ), "_" to 1), 512 /* NEED_PATCH */)
                    );
                }
                ), "_" to 1), 8 /* PROPS */, _uA(
                    "page-status"
                ));
            }
            ;
            // setup returns the render function itself rather than bindings, so the page state is
            // reachable only through these closures.
            return _scoped_the_default;
        }
        ;
        // Component options with nothing declared: there are no props, emits or injections, and
        // attributes that are not props fall through to the root.
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = _uA();
        var components: Map<String, CreateVueComponent> = _uM();
        // Built once, on first access, from styles0 through _nCS.
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
         }
        // A getter, so each read builds a fresh map of the three classes the render function uses.
        // page-scroll and form-item grow to fill free space, form-item lays out its content in a
        // centred row, and navbar-right__text sets the padding and 44px line height of the
        // customer-service link.
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("page-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "form-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingLeft" to 12)), "navbar-right__text" to _pS(_uM("paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "fontSize" to 14, "lineHeight" to "44px")));
            }
            
    }
}

val GenPagesMerchantComplainDetailClass = CreateVueComponent(GenPagesMerchantComplainDetail::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMerchantComplainDetail.inheritAttrs, inject = GenPagesMerchantComplainDetail.inject, props = GenPagesMerchantComplainDetail.props, propsNeedCastKeys = GenPagesMerchantComplainDetail.propsNeedCastKeys, emits = GenPagesMerchantComplainDetail.emits, components = GenPagesMerchantComplainDetail.components, styles = GenPagesMerchantComplainDetail.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesMerchantComplainDetail.setup(props as GenPagesMerchantComplainDetail)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMerchantComplainDetail {
    return GenPagesMerchantComplainDetail(instance, renderer)
})

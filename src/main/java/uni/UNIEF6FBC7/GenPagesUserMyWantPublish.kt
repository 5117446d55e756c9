/*
 * Runs a page where a signed-in user writes a purchase request (free text, up to three album
 * images, a category chosen from a picker, and a mobile number or WeChat ID) and posts it for
 * review. Setup creates the reactive form state and binds helper functions to the refs they need.
 * Edits and upload events feed a 300 ms debounced save that writes the form as JSON under
 * STORAGE_KEY_WANT_DRAFT, tagged with the current user id. onLoad restores that draft or prefills
 * contact details from the profile, then loads categories, and onUnload flushes any pending save.
 * The footer button validates and posts the form, clears the draft on success and navigates back.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.*
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult
import uts.sdk.modules.DCloudUniPicker.UniPickerChangeEvent
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component for the purchase-request form. The constructor only passes the instance through,
 * and all state and behaviour is built by the companion's setup.
 */
internal open class GenPagesUserMyWantPublish : Page {

    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }

    companion object {
        /**
         * Runs once per page instance and returns the render function. Each helper is a local val,
         * so any helper that captures another must be declared after it, which fixes the order of
         * the bindings below.
         */
        var setup: (__props: GenPagesUserMyWantPublish) -> Any = fun(__props: GenPagesUserMyWantPublish): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUserMyWantPublish
            val __renderCache = __ins.renderCache
            // Used both as the textarea maxlength and as the counter's denominator, so the two
            // always agree.
            val MAX_CONTENT_LENGTH: Number = 500
            val MAX_IMAGE_COUNT: Number = 3
            val UPLOAD_SOURCE_TYPE = _uA(
                "album"
            )
            val UPLOAD_SIZE_TYPE = _uA(
                "compressed"
            )
            val DRAFT_PERSIST_DEBOUNCE_MS: Number = 300
            // Shown as the textarea hint and also sent as the post text when the user leaves the
            // content blank.
            val CONTENT_PLACEHOLDER = "我正在找这款商品，有货的商家请联系我!"
            // Starts at "loading" and is switched to "normal" at the start of onLoad. It is passed
            // to the page wrapper as page-status.
            val loadStatus = ref("loading")
            val content = ref("")
            val categoryId = ref("")
            val categoryName = ref("")
            val mobile = ref("")
            val wechat = ref("")
            val categories = ref<UTSArray<Category_Option_Type>>(UTSArray<Category_Option_Type>())
            val uploadImages = ref<UTSArray<UTSJSONObject>>(UTSArray<UTSJSONObject>())
            val isSubmitting = ref(false)
            // Id of the pending debounce timer, with 0 meaning none is pending. The ObjectRef lets
            // scheduleSaveDraft, flushDraft and clearDraft share one mutable value across their
            // closures.
            val draftSaveTimerId = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            draftSaveTimerId.element = 0
            // Stays false until a post succeeds. After that, saveDraft, scheduleSaveDraft and
            // flushDraft return early, so a timer that fires late or the unload flush cannot
            // rewrite the draft that submit has just cleared.
            val isSubmitted = kotlin.jvm.internal.Ref.BooleanRef()
            // Form snapshot taken after prefilling contact info; an unchanged form is not kept as a draft
            val lastSavedSnapshot = kotlin.jvm.internal.Ref.ObjectRef<String>()
            // An empty string means no baseline has been recorded yet, and saveDraft then skips
            // its snapshot comparison.
            lastSavedSnapshot.element = ""
            // Length of the current text, shown as "count/500" under the textarea and recomputed
            // whenever content changes.
            val contentCount = computed<Number>(fun(): Number {
                return content.value.length
            }
            )
            // Shows the hint text until a category name is set, for example by a picker change or
            // a restored draft.
            val pickerDisplayText = computed<String>(fun(): String {
                if (categoryName.value == "") {
                    return "请选择"
                }
                return categoryName.value
            }
            )
            val pickerTextClass = computed<String>(fun(): String {
                if (categoryName.value == "") {
                    return "publish-row__value publish-row__value--empty"
                }
                return "publish-row__value"
            }
            )
            // The arrow stays grey while no category is chosen and turns dark once categoryName is
            // set.
            val pickerArrowClass = computed<String>(fun(): String {
                if (categoryName.value == "") {
                    return "c-#999"
                }
                return "c-#121212"
            }
            )
            // Builds the names in the same order as categories, so the index the picker reports
            // maps straight back to categories[index] in handleCategoryChange.
            val pickerRange = computed<UTSArray<String>>(fun(): UTSArray<String> {
                val names = UTSArray<String>()
                val categoryList = categories.value
                run {
                    var i: Number = 0
                    while(i < categoryList.length){
                        names.push(categoryList[i].name)
                        i++
                    }
                }
                return names
            }
            )
            // Finds the position of the selected id in the list. It returns 0 when nothing
            // matches, which includes an empty list and an unselected form, so the picker then
            // opens on the first entry.
            val pickerIndex = computed<Number>(fun(): Number {
                val categoryList = categories.value
                var i: Number = 0
                while(i < categoryList.length){
                    if (categoryList[i].id == categoryId.value) {
                        return i
                    }
                    i++
                }
                return 0
            }
            )
            // Splits the window width into three square cells. For example, a 375 px wide window
            // gives floor((375 - 54 - 18) / 3) = 101, producing "w-101px h-101px m-3px".
            val uploadItemBoxClass = computed<String>(fun(): String {
                val windowInfo: GetWindowInfoResult = getWindowInfo()
                val itemSize: Number = Math.floor((windowInfo.windowWidth - 54 - 18) / 3)
                return "w-" + itemSize.toString(10) + "px h-" + itemSize.toString(10) + "px m-3px"
            }
            )
            // Each helper captures the refs or earlier helpers it needs. For example, saveDraft
            // needs isDraftEmpty, getFormSnapshot and collectDraftImages, so those are bound
            // first.
            val applyCategoryOptions = GenPagesUserMyWantPublishCompanionSetupApplyCategoryOptions(categories)::invoke
            val loadCategoryOptions = GenPagesUserMyWantPublishCompanionSetupLoadCategoryOptions(applyCategoryOptions)::invoke
            val handleCategoryChange = GenPagesUserMyWantPublishCompanionSetupHandleCategoryChange(categories, categoryId, categoryName)::invoke
            val currentUserId = GenPagesUserMyWantPublishCompanionSetupCurrentUserId::invoke
            val collectDraftImages = GenPagesUserMyWantPublishCompanionSetupCollectDraftImages(uploadImages)::invoke
            val buildImageItems = GenPagesUserMyWantPublishCompanionSetupBuildDraftImageItems::invoke
            val isDraftEmpty = GenPagesUserMyWantPublishCompanionSetupIsDraftEmpty(content, categoryId, mobile, wechat, collectDraftImages)::invoke
            val clearDraft = GenPagesUserMyWantPublishCompanionSetupClearDraft(draftSaveTimerId)::invoke
            val getFormSnapshot = GenPagesUserMyWantPublishCompanionSetupFormSnapshot(content, categoryId, mobile, wechat, collectDraftImages)::invoke
            val saveDraft = SaveDraftAction(isSubmitted, isDraftEmpty, lastSavedSnapshot, getFormSnapshot, currentUserId, content, categoryId, categoryName, mobile, wechat, collectDraftImages)::invoke
            val scheduleSaveDraft = ScheduleSaveDraftAction(isSubmitted, draftSaveTimerId, DRAFT_PERSIST_DEBOUNCE_MS, saveDraft)::invoke
            val flushDraft = GenPagesUserMyWantPublishCompanionSetupFlushDraft(isSubmitted, draftSaveTimerId, saveDraft)::invoke
            val restoreDraft = RestoreDraftAction(clearDraft, currentUserId, content, categoryId, categoryName, mobile, wechat, uploadImages, buildImageItems)::invoke
            watch((fun(): String {
                return content.value + "\n" + categoryId.value + "\n" + mobile.value + "\n" + wechat.value
            }
            ), fun(_value: String) {
                scheduleSaveDraft()
            }
            )
            val uploadSingle = UploadSingleAction(scheduleSaveDraft)::invoke
            val handleUploadChange = GenPagesUserMyWantPublishCompanionSetupHandleUploadChange(scheduleSaveDraft, uploadSingle)::invoke
            // Joins the remote URLs of uploaded images with commas and skips items without one.
            // For example, items holding url1, nothing and url2 give "url1,url2".
            val uploadedImagesStr = computed<String>(fun(): String {
                var result: String = ""
                val imgList = uploadImages.value
                run {
                    var i: Number = 0
                    while(i < imgList.length){
                        val status = imgList[i].getString("fullurl") ?: ""
                        if (status != "") {
                            if (result != "") {
                                result += ","
                            }
                            result += status
                        }
                        i++
                    }
                }
                return result
            }
            )
            // Checks items in order, skipping those with no status. The first item that is still
            // uploading, or whose upload failed or threw, triggers a toast and stops the loop, so
            // only one message is shown and submit is blocked.
            val isImagesReady = fun(): Boolean {
                var allow: Boolean = true
                val imgList = uploadImages.value
                var i: Number = 0
                while(i < imgList.length){
                    val status = imgList[i].get("status")
                    if (status == null) {
                        i++
                        continue
                    }
                    val text = (status as UTSJSONObject)["text"] as String
                    if (text == "上传中") {
                        showToast(ShowToastOptions(
                            title = "图片上传中，请稍候",
                            icon = "none"
                        ))
                        allow = false
                        break
                    }
                    if (text == "上传失败" || text == "上传异常") {
                        showToast(ShowToastOptions(
                            title = "存在上传失败的图片，请删除后重试",
                            icon = "none"
                        ))
                        allow = false
                        break
                    }
                    i++
                }
                return allow
            }
            // Starts with a letter, 6-20 letters, digits, underscores or hyphens
            val isValidWechat = GenPagesUserMyWantPublishCompanionSetupIsValidWechat::invoke
            // Receives lastSavedSnapshot and getFormSnapshot so it can record the prefilled form
            // as the baseline that saveDraft compares against.
            val prefillContactFromProfile = GenPagesUserMyWantPublishCompanionSetupPrefillContactFromProfile(mobile, wechat, isValidWechat, lastSavedSnapshot, getFormSnapshot)::invoke
            val handleSubmit = GenPagesUserMyWantPublishCompanionSetupHandleSubmit(isSubmitting, content, CONTENT_PLACEHOLDER, categoryId, mobile, wechat, isValidWechat, isImagesReady, uploadedImagesStr, isSubmitted, clearDraft)::invoke
            // A restored draft takes precedence: the profile prefill, and with it the baseline
            // snapshot, only runs when restoreDraft returns false. Categories load in every case.
            // Neither async call is awaited, so the page renders before they finish.
            onLoad(fun(_options: OnLoadOptions){
                loadStatus.value = "normal"
                if (!restoreDraft()) {
                    prefillContactFromProfile()
                }
                loadCategoryOptions()
            }
            )
            // Writes any pending change right away, so edits made less than 300 ms before leaving
            // are not lost with the cancelled timer.
            onUnload(fun(){
                flushDraft()
            }
            )
            // Render function. It re-runs when any ref it reads through unref changes.
            return fun(): Any? {
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _component_t_textarea = resolveEasyComponent("t-textarea", GenUniModulesTuiPlusComponentsTTextareaTTextareaClass)
                val _component_t_upload = resolveEasyComponent("t-upload", GenUniModulesTuiPlusComponentsTUploadTUploadClass)
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
                val _component_picker = resolveComponent("picker")
                val _component_t_input = resolveEasyComponent("t-input", GenUniModulesTuiPlusComponentsTInputTInputClass)
                val _component_s7_page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass)
                // The page wrapper's footer button labelled "发布" calls handleSubmit. need-token is
                // set to true for this page.
                return _cV(_component_s7_page, _uM("page-status" to unref(loadStatus), "need-token" to true, "page-bg-color" to "#f8f8f8", "footerBtnText" to "发布", "onFooterClick" to handleSubmit), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_s7_navbar, _uM("title" to "发布求购")),
                        _cE("scroll-view", _uM("class" to "page-scroll", "direction" to "vertical", "bounces" to false, "show-scrollbar" to false), _uA(
                            _cE("view", _uM("class" to "publish-tip"), _uA(
                                _cE("text", _uM("class" to "publish-tip__text"), "发布后需平台审核，审核通过后其他商家可见")
                            )),
                            _cE("view", _uM("class" to "publish-content"), _uA(
                                _cE("view", _uM("class" to "publish-card"), _uA(
                                    _cV(_component_t_textarea, _uM("modelValue" to unref(content), "onUpdate:modelValue" to fun(`$event`: String){
                                        // Writing back into content also changes the watch source
                                        // above, which schedules a draft save.
                                        trySetRefValue(content, `$event`)
                                    }
                                    , "placeholder" to CONTENT_PLACEHOLDER, "main-class" to "f h-80px", "input-class" to "w-100% s-14px", "placeholder-style" to "c-#999", "auto-height" to false, "maxlength" to MAX_CONTENT_LENGTH, "confirm-type" to "return", "clearabled" to false), null, 8, _uA(
                                        "modelValue"
                                    )),
                                    _cE("text", _uM("class" to "publish-counter"), _tD(unref(contentCount)) + "/" + _tD(MAX_CONTENT_LENGTH), 1)
                                )),
                                _cE("view", _uM("class" to "publish-card"), _uA(
                                    _cE("text", _uM("class" to "publish-card__label"), "求购图片（选填，最多 " + _tD(MAX_IMAGE_COUNT) + " 张）"),
                                    _cV(_component_t_upload, _uM("modelValue" to unref(uploadImages), "onUpdate:modelValue" to fun(`$event`: UTSArray<UTSJSONObject>){
                                        // The upload component replaces uploadImages through the
                                        // model binding, while its change event goes to
                                        // handleUploadChange, which starts uploads for newly
                                        // picked files.
                                        trySetRefValue(uploadImages, `$event`)
                                    }
                                    , "main-class" to "mt-10px", "count" to MAX_IMAGE_COUNT, "source-type" to UPLOAD_SOURCE_TYPE, "size-type" to UPLOAD_SIZE_TYPE, "icon-class" to "c-#999", "item-box-class" to unref(uploadItemBoxClass), "onChange" to handleUploadChange), null, 8, _uA(
                                        "modelValue",
                                        "item-box-class"
                                    ))
                                )),
                                _cE("view", _uM("class" to "publish-card publish-card--rows"), _uA(
                                    _cE("view", _uM("class" to "publish-row publish-row--line"), _uA(
                                        _cV(_component_picker, _uM("class" to "publish-row__picker", "mode" to "selector", "disabled" to numberEquals(unref(pickerRange).length, 0), "range" to unref(pickerRange), "value" to unref(pickerIndex), "onChange" to handleCategoryChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cE("view", _uM("class" to "publish-row__picker-box"), _uA(
                                                    _cE("text", _uM("class" to "publish-row__label"), "求购类型"),
                                                    _cE("text", _uM("class" to _nC(unref(pickerTextClass))), _tD(unref(pickerDisplayText)), 3),
                                                    _cV(_component_t_icon, _uM("name" to "arrow-down-s-line", "main-class" to unref(pickerArrowClass)), null, 8, _uA(
                                                        "main-class"
                                                    ))
                                                ))
                                            )
                                        }
                                        ), "_" to 1), 8, _uA(
                                            "disabled",
                                            "range",
                                            "value"
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "publish-row publish-row--line"), _uA(
                                        _cE("text", _uM("class" to "publish-row__label"), "您的手机号"),
                                        _cV(_component_t_input, _uM("modelValue" to unref(mobile), "onUpdate:modelValue" to fun(`$event`: String){
                                            // Stored untrimmed. handleSubmit trims the value
                                            // before validating and sending it.
                                            trySetRefValue(mobile, `$event`)
                                        }
                                        , "placeholder" to "手机号、微信号至少填一个", "input-type" to "number", "main-class" to "f py-0", "input-class" to "s-14px", "placeholder-style" to "s-14px c-#999"), null, 8, _uA(
                                            "modelValue"
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "publish-row"), _uA(
                                        _cE("text", _uM("class" to "publish-row__label"), "您的微信号"),
                                        _cV(_component_t_input, _uM("modelValue" to unref(wechat), "onUpdate:modelValue" to fun(`$event`: String){
                                            // Checked against isValidWechat only at submit time.
                                            // Typing an invalid ID is still saved to the draft.
                                            trySetRefValue(wechat, `$event`)
                                        }
                                        , "placeholder" to "请输入微信号", "main-class" to "f py-0", "input-class" to "s-14px", "placeholder-style" to "s-14px c-#999"), null, 8, _uA(
                                            "modelValue"
                                        ))
                                    ))
                                ))
                            ))
                        ))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "page-status"
                ))
            }
        }

        /**
         * Replaces the whole option list. Ids are converted to decimal strings, for example 12
         * becomes "12", so they compare directly with the String categoryId and round-trip through
         * the JSON draft unchanged.
         */
        fun `setupLambda29GenApplyCategoryOptionsFn`(categories: Ref<UTSArray<Category_Option_Type>>, items: UTSArray<Want_Category_Item_Type>) {
            val normalized = UTSArray<Category_Option_Type>()
            run {
                var i: Number = 0
                while(i < items.length){
                    normalized.push(
                        Category_Option_Type(id = items[i].id.toString(10), name = items[i].name)
                    )
                    i++
                }
            }
            categories.value = normalized
        }

        /**
         * Awaits the category request and applies the list only when data is non-null, so a null
         * result leaves the previous options in place. A thrown error shows its message, or a
         * fallback text when the message is null.
         */
        fun `setupLambda29GenLoadCategoryOptionsFn`(applyCategoryOptions: KFunction<Unit>): UTSPromise<Unit> {
            val applyCategoryOptions = applyCategoryOptions as (UTSArray<Want_Category_Item_Type>) -> Unit
            return wrapUTSPromise(suspend w@{
                try {
                    val res = await(GetWant_Category())
                    val data = res.data as UTSArray<Want_Category_Item_Type>?
                    if (data != null) {
                        applyCategoryOptions(data)
                    }
                } catch (error: Throwable) {
                    showToast(ShowToastOptions(
                        title = error.message ?: "求购类型加载失败，请重新进入页面",
                        icon = "none"
                    ))
                }
            })
        }

        /**
         * The picker reports the chosen index. An index outside the current list is ignored, and a
         * valid one sets the id and name together, so the label and the saved draft stay
         * consistent.
         */
        fun `setupLambda29GenHandleCategoryChangeFn`(categories: Ref<UTSArray<Category_Option_Type>>, categoryId: Ref<String>, categoryName: Ref<String>, pickerEvent: UniPickerChangeEvent) {
            val idx = pickerEvent.detail.value as Number
            val categoryList = categories.value
            if (idx >= 0 && idx < categoryList.length) {
                val picked = categoryList[idx]
                categoryId.value = picked.id
                categoryName.value = picked.name
            }
        }

        /**
         * Returns 0 when there is no user info or it has no numeric id. The result tags saved
         * drafts and is compared against them on restore.
         */
        fun `setupLambda29GenCurrentUserIdFn`(): Number {
            val userInfo = userStore.getUserInfo() ?: return 0
            return userInfo.getNumber("id") ?: 0
        }

        /**
         * Keeps only items with a non-empty fullurl, which uploadSingle sets on a successful
         * upload. Files still uploading or failed are therefore absent from drafts, snapshots and
         * the emptiness check.
         */
        fun `setupLambda29GenCollectDraftImagesFn`(uploadImages: Ref<UTSArray<UTSJSONObject>>): UTSArray<String> {
            val urls = UTSArray<String>()
            val imgList = uploadImages.value
            run {
                var i: Number = 0
                while(i < imgList.length){
                    val fullUrl = imgList[i].getString("fullurl") ?: ""
                    if (fullUrl != "") {
                        urls.push(fullUrl)
                    }
                    i++
                }
            }
            return urls
        }

        /**
         * Rebuilds upload items from saved URLs, with path and fullurl both set to the URL and a
         * completed status. That status lets isImagesReady pass and makes handleUploadChange skip
         * them instead of uploading them again. Empty URLs are dropped.
         */
        fun `setupLambda29GenBuildDraftImageItemsFn`(urls: UTSArray<String>): UTSArray<UTSJSONObject> {
            val draftImages = UTSArray<UTSJSONObject>()
            run {
                var imgIndex: Number = 0
                while(imgIndex < urls.length){
                    val imgUrl = urls[imgIndex]
                    if (imgUrl != "") {
                        draftImages.push(_uO(
                            "path" to imgUrl,
                            "fullurl" to imgUrl,
                            "status" to _uO(
                                "text" to "上传完成"
                            )
                        ))
                    }
                    imgIndex++
                }
            }
            return draftImages
        }

        /**
         * Text fields that contain only whitespace count as empty, while categoryId counts as soon
         * as it is non-empty. Images count only once uploaded, so a form with just a pending
         * upload is treated as empty.
         */
        fun `setupLambda29GenIsDraftEmptyFn`(content: Ref<String>, categoryId: Ref<String>, mobile: Ref<String>, wechat: Ref<String>, collectDraftImages: KFunction<UTSArray<String>>): Boolean {
            val collectDraftImages = collectDraftImages as () -> UTSArray<String>
            if (content.value.trim() != "") {
                return false
            }
            if (categoryId.value != "") {
                return false
            }
            if (mobile.value.trim() != "") {
                return false
            }
            if (wechat.value.trim() != "") {
                return false
            }
            return collectDraftImages().length <= 0
        }

        /**
         * Cancels the pending timer before removing the stored draft, so no queued save can write
         * it back afterwards.
         */
        fun `setupLambda29GenClearDraftFn`(draftSaveTimerId: kotlin.jvm.internal.Ref.ObjectRef<Number>) {
            if (!numberEquals(draftSaveTimerId.element, 0)) {
                clearTimeout(draftSaveTimerId.element)
                draftSaveTimerId.element = 0
            }
            removeStorageSync(STORAGE_KEY_WANT_DRAFT)
        }

        /**
         * Joins all form values with newlines and the uploaded URLs with commas. For example,
         * content "hi", category "3", a mobile, an empty wechat and two images give
         * "hi\n3\n<mobile>\n\nurl1,url2".
         */
        fun `setupLambda29GenFormSnapshotFn`(content: Ref<String>, categoryId: Ref<String>, mobile: Ref<String>, wechat: Ref<String>, collectDraftImages: KFunction<UTSArray<String>>): String {
            val collectDraftImages = collectDraftImages as () -> UTSArray<String>
            return (
                content.value + "\n" +
                categoryId.value + "\n" +
                mobile.value + "\n" +
                wechat.value + "\n" +
                collectDraftImages().join(",")
            )
        }

        /**
         * Decides whether to write or remove the stored draft. It does nothing after a successful
         * submit, removes the draft when the form is empty or unchanged from the baseline, and
         * otherwise writes every field plus the current user id as JSON.
         */
        fun `setup$lambda$29$gen_saveDraft_fn`(isSubmitted: kotlin.jvm.internal.Ref.BooleanRef, isDraftEmpty: KFunction<Boolean>, lastSavedSnapshot: kotlin.jvm.internal.Ref.ObjectRef<String>, getFormSnapshot: KFunction<String>, currentUserId: KFunction<Number>, content: Ref<String>, categoryId: Ref<String>, categoryName: Ref<String>, mobile: Ref<String>, wechat: Ref<String>, collectDraftImages: KFunction<UTSArray<String>>) {
            val isDraftEmpty = isDraftEmpty as () -> Boolean
            val getFormSnapshot = getFormSnapshot as () -> String
            val currentUserId = currentUserId as () -> Number
            val collectDraftImages = collectDraftImages as () -> UTSArray<String>
            if (isSubmitted.element) {
                return
            }
            if (isDraftEmpty()) {
                removeStorageSync(STORAGE_KEY_WANT_DRAFT)
                return
            }
            // The baseline is recorded after the profile prefill. A form still holding only
            // prefilled contact details therefore matches it and is not kept as a draft, while any
            // real edit makes the strings differ.
            if (lastSavedSnapshot.element != "" && getFormSnapshot() == lastSavedSnapshot.element) {
                removeStorageSync(STORAGE_KEY_WANT_DRAFT)
                return
            }
            val draftData = WantDraft_Type(
                userId = currentUserId(),
                content = content.value,
                categoryId = categoryId.value,
                categoryName = categoryName.value,
                mobile = mobile.value,
                wechat = wechat.value,
                images = collectDraftImages()
            )
            setStorageSync(STORAGE_KEY_WANT_DRAFT, JSON.stringify(draftData))
        }

        /**
         * Debounces saves. Each call cancels the previous timer, so three edits 100 ms apart
         * produce one save 300 ms after the last edit. The callback resets the id to 0 before
         * saving, so later calls do not try to clear a timer that has already fired.
         */
        fun `setup$lambda$29$gen_scheduleSaveDraft_fn`(isSubmitted: kotlin.jvm.internal.Ref.BooleanRef, draftSaveTimerId: kotlin.jvm.internal.Ref.ObjectRef<Number>, DRAFT_PERSIST_DEBOUNCE_MS: Number, saveDraft: KFunction<Unit>) {
            val saveDraft = saveDraft as () -> Unit
            if (isSubmitted.element) {
                return
            }
            if (!numberEquals(draftSaveTimerId.element, 0)) {
                clearTimeout(draftSaveTimerId.element)
            }
            draftSaveTimerId.element = setTimeout(fun(){
                draftSaveTimerId.element = 0
                saveDraft()
            }
            , DRAFT_PERSIST_DEBOUNCE_MS)
        }

        /**
         * Cancels any pending timer and saves synchronously. It does nothing once the form has
         * been submitted.
         */
        fun `setupLambda29GenFlushDraftFn`(isSubmitted: kotlin.jvm.internal.Ref.BooleanRef, draftSaveTimerId: kotlin.jvm.internal.Ref.ObjectRef<Number>, saveDraft: KFunction<Unit>) {
            val saveDraft = saveDraft as () -> Unit
            if (isSubmitted.element) {
                return
            }
            if (!numberEquals(draftSaveTimerId.element, 0)) {
                clearTimeout(draftSaveTimerId.element)
                draftSaveTimerId.element = 0
            }
            saveDraft()
        }

        /**
         * Returns true only when a stored draft was parsed and belongs to the current user. A
         * missing draft returns false. An unparsable draft or one saved by a different user is
         * deleted and also returns false, which lets onLoad fall back to the profile prefill.
         */
        fun `setup$lambda$29$gen_restoreDraft_fn`(clearDraft: KFunction<Unit>, currentUserId: KFunction<Number>, content: Ref<String>, categoryId: Ref<String>, categoryName: Ref<String>, mobile: Ref<String>, wechat: Ref<String>, uploadImages: Ref<UTSArray<UTSJSONObject>>, buildImageItems: KFunction<UTSArray<UTSJSONObject>>): Boolean {
            val clearDraft = clearDraft as () -> Unit
            val currentUserId = currentUserId as () -> Number
            val buildImageItems = buildImageItems as (UTSArray<String>) -> UTSArray<UTSJSONObject>
            val saved = getStorageSync(STORAGE_KEY_WANT_DRAFT) as String
            if (saved == "") {
                return false
            }
            var restoredDraft: UTSJSONObject
            try {
                restoredDraft = JSON.parse(saved) as UTSJSONObject
            }
            catch (e: Throwable) {
                clearDraft()
                return false
            }
            // For example, a draft saved with userId 7 is restored while user 7 is current. If the
            // current id is 0 because no user info is loaded, it is removed instead.
            if (!numberEquals(restoredDraft.getNumber("userId"), currentUserId())) {
                clearDraft()
                return false
            }
            content.value = (restoredDraft.getString("content") ?: "")
            categoryId.value = (restoredDraft.getString("categoryId") ?: "")
            categoryName.value = (restoredDraft.getString("categoryName") ?: "")
            mobile.value = (restoredDraft.getString("mobile") ?: "")
            wechat.value = (restoredDraft.getString("wechat") ?: "")
            // A draft without an images array restores an empty image list.
            uploadImages.value = buildImageItems(restoredDraft.getArray<String>("images") ?: UTSArray<String>())
            showToast(ShowToastOptions(
                title = "已恢复上次未发布的内容",
                icon = "none"
            ))
            return true
        }

        /**
         * Uploads one picked file and updates the item object in place. The in-progress status is
         * set before the await, so isImagesReady blocks submit while the request is running.
         * Success requires code 1, data present and a non-empty fullurl; any other response marks
         * the item as failed, and a thrown error marks it with the exception text.
         */
        fun `setup$lambda$29$gen_uploadSingle_fn`(scheduleSaveDraft: KFunction<Unit>, item: UTSJSONObject): UTSPromise<Unit> {
            val scheduleSaveDraft = scheduleSaveDraft as () -> Unit
            return wrapUTSPromise(suspend w@{
                val localPath = item.getString("path") ?: ""
                if (localPath == "") {
                    return@w
                }
                item.set("status", JSON.parseObject("""{"text":"上传中"}""") as UTSJSONObject)
                try {
                    val res = await(uploadFile(UploadFileOptions__1(filePath = localPath, isToken = true)))
                    if (numberEquals(res.code, 1) && res.data != null) {
                        val data = res.data as UploadFileResponse
                        val fullUrl = data.fullurl ?: ""
                        if (fullUrl != "") {
                            item.set("fullurl", fullUrl)
                            item.set("status", JSON.parseObject("""{"text":"上传完成"}""") as UTSJSONObject)
                        } else {
                            item.set("status", JSON.parseObject("""{"icon":"warning","text":"上传失败"}""") as UTSJSONObject)
                        }
                    } else {
                        item.set("status", JSON.parseObject("""{"icon":"warning","text":"上传失败"}""") as UTSJSONObject)
                    }
                } catch (error: Throwable) {
                    item.set("status", JSON.parseObject("""{"icon":"warning","text":"上传异常"}""") as UTSJSONObject)
                }
                // Runs after every outcome once a path exists, so a newly uploaded URL reaches the
                // draft, and isDraftEmpty and the snapshot see it.
                scheduleSaveDraft()
            })
        }

        /**
         * Schedules a save first, so removed images also update the draft. It then starts uploads
         * only for files with neither a fullurl nor a status; restored, in-flight and failed items
         * are skipped. The uploads are not awaited and run concurrently.
         */
        fun `setupLambda29GenHandleUploadChangeFn`(scheduleSaveDraft: KFunction<Unit>, uploadSingle: KFunction<UTSPromise<Unit>>, files: UTSArray<UTSJSONObject>) {
            val scheduleSaveDraft = scheduleSaveDraft as () -> Unit
            val uploadSingle = uploadSingle as (UTSJSONObject) -> UTSPromise<Unit>
            scheduleSaveDraft()
            var i: Number = 0
            while(i < files.length){
                val file = files[i]
                if ((file.getString("fullurl") != null) && file.getString("fullurl") != "") {
                    i++
                    continue
                }
                if (file.get("status") != null) {
                    i++
                    continue
                }
                uploadSingle(file)
                i++
            }
        }

        /**
         * Requires a letter followed by 5 to 19 further characters, giving a total of 6 to 20. For
         * example, "a12345" passes, while "1abcde" and "abcde" fail.
         */
        fun `setupLambda29GenIsValidWechatFn`(_wechat: String): Boolean {
            return UTSRegExp("^[a-zA-Z][a-zA-Z0-9_-]{5,19}$", "").test(_wechat)
        }

        /**
         * Fetches the user detail when there is no cached info or it has neither contact field,
         * then fills only empty fields and only with values that pass validation. The baseline is
         * recorded last, so the debounced save triggered by the prefilled values finds the form
         * unchanged and removes the draft rather than storing it.
         */
        fun `setupLambda29GenPrefillContactFromProfileFn`(mobile: Ref<String>, wechat: Ref<String>, isValidWechat: KFunction<Boolean>, lastSavedSnapshot: kotlin.jvm.internal.Ref.ObjectRef<String>, getFormSnapshot: KFunction<String>): UTSPromise<Unit> {
            val isValidWechat = isValidWechat as (String) -> Boolean
            val getFormSnapshot = getFormSnapshot as () -> String
            return wrapUTSPromise(suspend w@{
                var userInfo = userStore.getUserInfo()
                if (userInfo == null || (userInfo.getString("mobile") == null && userInfo.getString("wechat") == null)) {
                    await(userStore.fetchUserDetail())
                    userInfo = userStore.getUserInfo()
                }
                if (userInfo == null) {
                    return@w
                }
                val userMobile = userInfo.getString("mobile") ?: ""
                val userWechat = userInfo.getString("wechat") ?: ""
                if (mobile.value == "" && isPhone(userMobile)) {
                    mobile.value = userMobile
                }
                if (wechat.value == "" && isValidWechat(userWechat)) {
                    wechat.value = userWechat
                }
                lastSavedSnapshot.element = getFormSnapshot()
            })
        }

        /**
         * Validates in a fixed order (category, at least one contact, mobile format, WeChat
         * format, image uploads) and stops at the first failure with a single toast. Blank content
         * is replaced by the placeholder rather than rejected.
         */
        fun `setupLambda29GenHandleSubmitFn`(isSubmitting: Ref<Boolean>, content: Ref<String>, CONTENT_PLACEHOLDER: String, categoryId: Ref<String>, mobile: Ref<String>, wechat: Ref<String>, isValidWechat: KFunction<Boolean>, isImagesReady: () -> Boolean, uploadedImagesStr: ComputedRef<String>, isSubmitted: kotlin.jvm.internal.Ref.BooleanRef, clearDraft: KFunction<Unit>): UTSPromise<Unit> {
            val isValidWechat = isValidWechat as (String) -> Boolean
            val clearDraft = clearDraft as () -> Unit
            return wrapUTSPromise(suspend w@{
                // Ignores taps while a post is in flight or during the delay before navigating
                // back after success.
                if (isSubmitting.value) {
                    return@w
                }
                val text = (if (content.value.trim() != "") {
                    content.value.trim()
                } else {
                    CONTENT_PLACEHOLDER
                })
                if (categoryId.value == "") {
                    showToast(ShowToastOptions(
                        title = "请选择求购类型",
                        icon = "none"
                    ))
                    return@w
                }
                val mobileValue = mobile.value.trim()
                val wechatValue = wechat.value.trim()
                if (mobileValue == "" && wechatValue == "") {
                    showToast(ShowToastOptions(
                        title = "请至少填写手机号或微信号",
                        icon = "none"
                    ))
                    return@w
                }
                if (mobileValue != "" && !isPhone(mobileValue)) {
                    showToast(ShowToastOptions(
                        title = "手机号格式不正确",
                        icon = "none"
                    ))
                    return@w
                }
                if (wechatValue != "" && !isValidWechat(wechatValue)) {
                    showToast(ShowToastOptions(
                        title = "微信号需以字母开头，由6-20位字母、数字、下划线或减号组成",
                        icon = "none"
                    ))
                    return@w
                }
                if (!isImagesReady()) {
                    return@w
                }
                // Set only after validation passes, so a rejected form never leaves the button
                // locked.
                isSubmitting.value = true
                try {
                    val body = Want_Add_ParamsType(
                        content = text,
                        images = uploadedImagesStr.value,
                        category_id = categoryId.value,
                        mobile = mobileValue,
                        wechat = wechatValue
                    )
                    val res = await(PostWant_Add(body))
                    if (numberEquals(res.code, 1)) {
                        // Marked as submitted before the draft is cleared, so a queued timer or
                        // the unload flush cannot save it again. isSubmitting stays true until the
                        // 1500 ms timer navigates back, which blocks a second post while the toast
                        // is showing.
                        isSubmitted.element = true
                        clearDraft()
                        showToast(ShowToastOptions(
                            title = "已提交，等待审核"
                        ))
                        setTimeout(fun(){
                            isSubmitting.value = false
                            navigateBack(null)
                        }
                        , 1500)
                        return@w
                    }
                    // On a non-success code, the button is unlocked and the server message is
                    // shown, or a fallback when the message is empty or null.
                    isSubmitting.value = false
                    showToast(ShowToastOptions(
                        title = if ((res.msg == null) || res.msg == "") {
                            "发布失败"
                        } else {
                            res.msg!!
                        },
                        icon = "none"
                    ))
                } catch (error: Throwable) {
                    // A thrown request error unlocks the button as well, so the user can retry.
                    isSubmitting.value = false
                    showToast(ShowToastOptions(
                        title = error.message ?: "发布失败，请重试",
                        icon = "none"
                    ))
                }
            })
        }

        /**
         * Built lazily, the first time the component options read styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Class rules used by the render function. publish-row__value--empty is combined with
         * publish-row__value through pickerTextClass and overrides only its colour.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "page-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "publish-tip" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 8, "paddingRight" to 15, "paddingBottom" to 8, "paddingLeft" to 15, "backgroundColor" to "#fff7e6")),
                    "publish-tip__text" to _pS(_uM("fontSize" to 12, "lineHeight" to "18px", "color" to "#fa8c16")),
                    "publish-content" to _pS(_uM("width" to "100%", "paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 20, "paddingLeft" to 15)),
                    "publish-card" to _pS(_uM("width" to "100%", "marginTop" to 10, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)),
                    "publish-card--rows" to _pS(_uM("paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12)),
                    "publish-counter" to _pS(_uM("width" to "100%", "textAlign" to "right", "marginTop" to 6, "fontSize" to 11, "lineHeight" to "16px", "color" to "#999999")),
                    "publish-card__label" to _pS(_uM("fontSize" to 13, "lineHeight" to "19px", "color" to "#121212")),
                    "publish-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "100%", "height" to 50)),
                    "publish-row--line" to _pS(_uM("borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f2f2f2")),
                    "publish-row__picker" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "publish-row__picker-box" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "100%", "height" to 50)),
                    "publish-row__label" to _pS(_uM("width" to 76, "fontSize" to 14, "lineHeight" to "20px", "color" to "#121212")),
                    "publish-row__value" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "lineHeight" to "20px", "color" to "#121212")),
                    "publish-row__value--empty" to _pS(_uM("color" to "#999999"))
                )
            }
        /**
         * Component options for the page, with no props, emits, injections or locally registered
         * components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the page. The setup callback casts the props object to this class and passes it to the
 * companion's setup, and the instance factory calls the constructor.
 */
val GenPagesUserMyWantPublishClass = CreateVueComponent(GenPagesUserMyWantPublish::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUserMyWantPublish.inheritAttrs, inject = GenPagesUserMyWantPublish.inject, props = GenPagesUserMyWantPublish.props, propsNeedCastKeys = GenPagesUserMyWantPublish.propsNeedCastKeys, emits = GenPagesUserMyWantPublish.emits, components = GenPagesUserMyWantPublish.components, styles = GenPagesUserMyWantPublish.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesUserMyWantPublish.setup(props as GenPagesUserMyWantPublish)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserMyWantPublish {
    return GenPagesUserMyWantPublish(instance, renderer)
})

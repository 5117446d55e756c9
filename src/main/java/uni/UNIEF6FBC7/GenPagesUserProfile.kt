/*
 * Builds the user profile page. The setup function loads the signed-in user's profile, keeps it in
 * the userDetail ref and the user store, and returns a render function. That function lists the
 * base info rows, the contact rows and, for shop accounts, the shop fields. Every edit goes
 * through update, which sends the change, refetches the profile and shows a toast; image fields
 * first pass through pickImage, chooseImage and handleUploadImage, whose uploaded URL becomes the
 * update payload. pageStatus moves the page wrapper between loading, normal and failed, and onShow
 * refreshes quietly once a profile exists.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniPicker.UniPickerChangeEvent
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Page instance whose behaviour lives entirely in the companion's setup; the constructor only
 * forwards the internal instance and renderer to Page.
 */
open class GenPagesUserProfile : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance, so every ref, computed and closure below is private to that
         * page; the value it returns is the render function.
         */
        var setup: GenPagesUserProfile.() -> Any? = fun GenPagesUserProfile.(): Any? {
            // The !! throws if setup is ever invoked outside an active component instance.
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesUserProfile
            val _cache = __ins.renderCache
            // Holds "loading" at start, "normal" after a successful fetch and "failed" after a
            // failed one; it is passed to the page wrapper as page-status.
            val pageStatus = ref<String>("loading")
            val userDetail = ref<UserDetail_Type?>(null)
            // The stringify and parse round trip turns the typed profile into a plain JSON object
            // for the store; a null parse result would throw at the !!.
            val syncUserInfo = fun(profile: UserDetail_Type){
                userDetail.value = profile
                val userInfo = JSON.parseObject(JSON.stringify(profile))
                userStore.updateUserInfo(userInfo!!)
            }
            // Rejects with a UTSError when the code is not 1 or data is null, so each caller's
            // catch branch decides what a failed fetch means for the page.
            val fetchUserProfile = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val res = await(GetAuth_Profile())
                    val data = res.data
                    if (!numberEquals(res.code, 1) || data == null) {
                        throw UTSError("获取用户信息失败")
                    }
                    syncUserInfo(data)
                }
                )
            }
            // The two flags block overlapping work: isUpdating covers profile saves,
            // imageUploading covers uploads.
            val isUpdating = ref(false)
            val imageUploading = ref(false)
            // A call made while another save is running returns at once and is dropped, not
            // queued; after the server accepts the change, the profile is refetched so rows show
            // the server's stored values.
            val update = fun(payload: User_Update_ParamsType): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (isUpdating.value) {
                        return@w
                    }
                    isUpdating.value = true
                    try {
                        val res = await(GetUser_Update(payload))
                        await(fetchUserProfile())
                        // The server's message wins, and an empty message falls back to the
                        // default success text.
                        val successMsg = if (res.msg != "") {
                            res.msg
                        } else {
                            "保存成功"
                        }
                        showToast(ShowToastOptions(successMsg, "none"))
                    } catch (error: Throwable) {
                        // Errors from either GetUser_Update or the refetch land here; a null or
                        // empty message falls back to the generic failure text.
                        val errorMessage = error.message ?: ""
                        val message = if (errorMessage != "") {
                            errorMessage
                        } else {
                            "保存失败，请重试"
                        }
                        showToast(ShowToastOptions(message, "none"))
                    } finally {
                        // Clearing the flag in finally means a failed save never blocks later
                        // saves.
                        isUpdating.value = false
                    }
                }
                )
            }
            // Uploads one local file and saves the returned URL into the field named by
            // targetField; it resolves normally on every handled failure because errors only raise
            // toasts.
            val handleUploadImage = fun(filePath: String, targetField: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (imageUploading.value) {
                        return@w
                    }
                    imageUploading.value = true
                    // The loading overlay is paired with hideLoading in finally, which also runs
                    // on the early return@w below, so the overlay never stays up after a rejected
                    // upload.
                    showLoading(ShowLoadingOptions("上传中..."))
                    try {
                        val res = await(uploadFile(UploadFileOptions__1(filePath)))
                        val response = res.data
                        // An upload counts as failed when the code is not 1 or data is null; the
                        // server message is shown if non-empty.
                        if (!numberEquals(res.code, 1) || response == null) {
                            val message = if (res.msg != "") {
                                res.msg
                            } else {
                                "上传失败，请重试"
                            }
                            showToast(ShowToastOptions(message, "none"))
                            return@w
                        }
                        // A null or empty fullurl skips the save and shows the image address error
                        // instead.
                        val url = response.fullurl ?: ""
                        if (url != "") {
                            val payload = User_Update_ParamsType()
                            if (targetField == "avatar") {
                                payload.avatar = url
                            } else if (targetField == "wechat_qrcode") {
                                payload.wechat_qrcode = url
                            }
                            // update keeps its own isUpdating guard, separate from imageUploading,
                            // so this save is subject to that check too.
                            await(update(payload))
                        } else {
                            showToast(ShowToastOptions("图片地址异常，请重试", "none"))
                        }
                    } catch (error: Throwable) {
                        showToast(ShowToastOptions(error.message ?: "上传图片失败", "none"))
                    } finally {
                        imageUploading.value = false
                        hideLoading(null)
                    }
                }
                )
            }
            // Limits the picker to one image from the album; a null or empty path list does
            // nothing, and the empty fail callback makes cancelling silent.
            val uploadChosenImage = fun(targetField: String) {
                chooseImage(ChooseImageOptions(count = 1, sourceType = _uA(
                    "album"
                )
                    , success = fun(result: ChooseImageSuccess){
                        val files = result.tempFilePaths
                        if (files != null && files.length > 0) {
                            val filePath = files[0]
                            // The promise is not awaited; handleUploadImage reports its own errors
                            // through toasts.
                            handleUploadImage(filePath, targetField)
                        }
                    }
                    , fail = fun(_: IMediaError){}
                    ))
            }
            // The chooser only opens from inside ensurePermission's callback for "album".
            val pickImage = fun(targetField: String) {
                ensurePermission("album", fun(){
                    uploadChosenImage(targetField)
                }
                )
            }
            val changeAvatar = fun(){
                pickImage("avatar")
            }
            // Returns without touching the clipboard when there is no profile or the invite code
            // is empty; the toast appears only from the success callback.
            val copyInviteCode = fun(){
                val inviteCode = userDetail.value?.invitecode ?: ""
                if (inviteCode == "") {
                    return
                }
                setClipboardData(SetClipboardDataOptions(data = inviteCode, success = fun(_: SetClipboardDataSuccess){
                    showToast(ShowToastOptions("复制成功", "none"))
                }
                ))
            }
            // The picker's selected index is used directly as the gender value: index 1 maps to
            // gender 1, index 0 to gender 0.
            val genderOptions = _uA(
                "女",
                "男"
            )
            // Any index other than 1 becomes 0, e.g. choosing index 1 sends gender = 1 and
            // choosing index 0 sends gender = 0.
            val onGenderChange = fun(event: UniPickerChangeEvent){
                val value = event.detail.value as Number
                val gender = if (numberEquals(value, 1)) {
                    1
                } else {
                    0
                }
                update(User_Update_ParamsType(gender = gender))
            }
            // The date picker delivers a string; an empty string is ignored rather than sent as a
            // cleared birthday.
            val onBirthdayChange = fun(event: UniPickerChangeEvent){
                val value = event.detail.value as String
                if (value == "") {
                    return
                }
                update(User_Update_ParamsType(birthday = value))
            }
            // Only these three actions open the generic edit page with the action as the field
            // name.
            val isTextField = fun(action: String): Boolean {
                return action == "nickname" || action == "wechat" || action == "qq"
            }
            // Controls only whether a row shows the arrow icon; "id" has no arrow even though
            // tapping it copies the invite code.
            val isFieldEditable = fun(action: String): Boolean {
                if (isTextField(action)) {
                    return true
                }
                return action == "gender" || action == "birthday" || action == "mobile"
            }
            // Gender and birthday rows are wrapped in pickers and open those instead, so their
            // actions fall through here without effect.
            val onInfoItemClick = fun(item: InfoItem){
                when (item.action) {
                    "id" -> copyInviteCode()
                    "mobile" -> toChangePhone()
                    else -> if (isTextField(item.action)) {
                        toProfileEdit(item.action)
                    }
                }
            }
            // Shop accounts at shop level 0 may not edit their shop info
            val shopLocked = computed(fun(): Boolean {
                val profile = userDetail.value
                return profile != null && numberEquals(profile.is_shop, 1) && numberEquals(profile.shop_level, 0)
            }
            )
            // The lock is checked before any field, so a locked account gets the toast for both
            // shop rows; other field names do nothing.
            val onShopItemClick = fun(field: String){
                if (shopLocked.value) {
                    showToast(ShowToastOptions("暂无权限修改", "none"))
                    return
                }
                if (field == "wechat_qrcode") {
                    pickImage("wechat_qrcode")
                    return
                }
                if (field == "mall_desc") {
                    toProfileEdit("mall_desc")
                }
            }
            // Four rows in fixed order; empty nickname or birthday shows a placeholder, and gender
            // shows genderOptions[1]'s label only for gender 1, otherwise index 0's label,
            // including when no profile is loaded.
            val baseInfoItems = computed(fun(): UTSArray<InfoItem> {
                var profile = userDetail.value
                val nickname = profile?.nickname ?: ""
                val birthday = profile?.birthday ?: ""
                val inviteCode = profile?.invitecode ?: ""
                val nicknameValue = if (nickname == "") {
                    "未设置"
                } else {
                    nickname
                }
                val genderValue = if (numberEquals(profile?.gender, 1)) {
                    "男"
                } else {
                    "女"
                }
                // This placeholder text is compared verbatim in the birthday picker below, so
                // changing it here requires changing it there.
                val birthdayValue = if (birthday == "") {
                    "未设置"
                } else {
                    birthday
                }
                return _uA(InfoItem("我的ID", inviteCode, "id"), InfoItem("昵称", nicknameValue, "nickname"), InfoItem("性别", genderValue, "gender"), InfoItem("生日", birthdayValue, "birthday"))
            }
            )
            // The empty mobile placeholder differs from the one used for WeChat and QQ.
            val contactItems = computed(fun(): UTSArray<InfoItem> {
                var profile = userDetail.value
                val mobile = profile?.mobile ?: ""
                val wechat = profile?.wechat ?: ""
                val qq = profile?.qq ?: ""
                return _uA(InfoItem("手机号", if (mobile == "") {
                    "未绑定"
                } else {
                    mobile
                }
                    , "mobile"), InfoItem("微信号", if (wechat == "") {
                    "未填写"
                } else {
                    wechat
                }
                    , "wechat"), InfoItem("QQ号", if (qq == "") {
                    "未填写"
                } else {
                    qq
                }
                    , "qq"))
            }
            )
            // Descriptions longer than 40 characters are cut, e.g. a 45-character text shows its
            // first 40 plus an ellipsis, while exactly 40 is shown whole; length counts UTF-16
            // units.
            val maxLength: Number = 40
            val mallDescText = computed(fun(): String {
                val mallDesc = userDetail.value?.mall_desc ?: ""
                if (mallDesc == "") {
                    return "未填写"
                }
                if (mallDesc.length > maxLength) {
                    return mallDesc.substring(0, maxLength) + "…"
                }
                return mallDesc
            }
            )
            // Drives only the text class, grey for an empty description and bold otherwise.
            val mallDescEmpty = computed(fun(): Boolean {
                val mallDesc = userDetail.value?.mall_desc ?: ""
                return mallDesc == ""
            }
            )
            val mallDescClass = computed(fun(): String {
                return if (mallDescEmpty.value) {
                    "s-15px c-#999"
                } else {
                    "s-15px sfwb"
                }
            }
            )
            // The first fetch decides the page status; a failure leaves the wrapper in "failed",
            // which offers retryPage through onPageRetry.
            onLoad(fun(_: OnLoadOptions?){
                fetchUserProfile().then(fun(){
                    pageStatus.value = "normal"
                }
                )
                    .`catch`(fun(){
                        pageStatus.value = "failed"
                    }
                    )
            }
            )
            // Skipped while userDetail is still null, which holds until the first fetch succeeds;
            // later shows refetch, and a failure is swallowed, keeping the previous data.
            onShow(fun(){
                if (userDetail.value != null) {
                    fetchUserProfile().`catch`(fun(){}
                    )
                }
            }
            )
            // Bound to the wrapper's onPageRetry; it resets to "loading" before fetching so the
            // wrapper leaves the failed state right away.
            val retryPage = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    pageStatus.value = "loading"
                    try {
                        await(fetchUserProfile())
                        pageStatus.value = "normal"
                    } catch (error: Throwable) {
                        pageStatus.value = "failed"
                    }
                }
                )
            }
            // Reads the refs and computeds through unref, so any change to userDetail or
            // pageStatus re-runs this function.
            return fun(): Any? {
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _component_s7_avatar = resolveEasyComponent("s7-avatar", GenComponentsS7AvatarS7AvatarClass)
                val _component_t_cell = resolveEasyComponent("t-cell", GenUniModulesTuiPlusComponentsTCellTCellClass)
                val _component_picker = resolveComponent("picker")
                val _component_t_line = resolveEasyComponent("t-line", GenUniModulesTuiPlusComponentsTLineTLineClass)
                val _component_s7_page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass)
                // need-token is always true, and page-status comes from pageStatus.
                return _cV(_component_s7_page, _uM("page-status" to unref(pageStatus), "need-token" to true, "page-bg-color" to "#ffffff", "onPageRetry" to retryPage), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_s7_navbar, _uM("title" to "个人信息")),
                        _cV(_component_t_cell, _uM("main-class" to "ptb-20px", "title-class" to "s-15px c-#121212", "border" to true, "right-icon" to "", "title" to "头像"), _uM("right" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_s7_avatar, _uM("avatar" to (unref(userDetail)?.avatar ?: ""), "size" to "64px", "type" to "circle", "onClick" to changeAvatar), null, 8, _uA(
                                    "avatar"
                                ))
                            )
                        }
                        ), "_" to 1)),
                        _cE(Fragment, null, RenderHelpers.renderList(unref(baseInfoItems), fun(item, __key, __index, _cached): Any {
                            return _cE(Fragment, _uM("key" to item.label), _uA(
                                if (item.action == "gender") {
                                    // Uses the same gender-1-else-0 rule as the row label, so the
                                    // picker's preselected index matches the text shown.
                                    _cV(_component_picker, _uM("key" to 0, "mode" to "selector", "range" to genderOptions, "value" to if (numberEquals(unref(userDetail)?.gender, 1)) {
                                        1
                                    } else {
                                        0
                                    }
                                        , "onChange" to onGenderChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_t_cell, _uM("main-class" to "ptb-20px", "title-class" to "s-15px c-#121212", "desc-class" to "s-15px sfwb", "border" to true, "right-icon" to "arrow-right-s-line", "title" to item.label, "desc" to item.value), null, 8, _uA(
                                                "title",
                                                "desc"
                                            ))
                                        )
                                    }
                                    ), "_" to 2), 1032, _uA(
                                        "value"
                                    ))
                                } else {
                                    if (item.action == "birthday") {
                                        // The placeholder is mapped back to an empty string so the
                                        // date picker never receives it as a date value.
                                        _cV(_component_picker, _uM("key" to 1, "mode" to "date", "value" to if (item.value != "未设置") {
                                            item.value
                                        } else {
                                            ""
                                        }
                                            , "onChange" to onBirthdayChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_t_cell, _uM("main-class" to "ptb-20px", "title-class" to "s-15px c-#121212", "desc-class" to "s-15px sfwb", "border" to true, "right-icon" to "arrow-right-s-line", "title" to item.label, "desc" to item.value), null, 8, _uA(
                                                    "title",
                                                    "desc"
                                                ))
                                            )
                                        }
                                        ), "_" to 2), 1032, _uA(
                                            "value"
                                        ))
                                    } else {
                                        // Plain rows get an arrow only when isFieldEditable allows
                                        // it, and every tap is routed through onInfoItemClick.
                                        _cV(_component_t_cell, _uM("key" to 2, "main-class" to "ptb-20px", "title-class" to "s-15px c-#121212", "desc-class" to "s-15px sfwb", "border" to true, "right-icon" to if (isFieldEditable(item.action)) {
                                            "arrow-right-s-line"
                                        } else {
                                            ""
                                        }
                                            , "title" to item.label, "desc" to item.value, "onClick" to fun(){
                                                        onInfoItemClick(item)
                                                    }
                                        ), null, 8, _uA(
                                            "right-icon",
                                            "title",
                                            "desc",
                                            "onClick"
                                        ))
                                    }
                                }
                            ), 64)
                        }
                        ), 128),
                        _cV(_component_t_line, _uM("line-size" to "5px", "hairline" to false, "main-class" to "bbc-#f8f8f8")),
                        _cE(Fragment, null, RenderHelpers.renderList(unref(contactItems), fun(item, __key, __index, _cached): Any {
                            return _cV(_component_t_cell, _uM("key" to item.label, "main-class" to "ptb-20px", "title-class" to "s-15px c-#121212", "desc-class" to "s-15px sfwb", "border" to true, "right-icon" to if (isFieldEditable(item.action)) {
                                "arrow-right-s-line"
                            } else {
                                ""
                            }
                                , "title" to item.label, "desc" to item.value, "onClick" to fun(){
                                    onInfoItemClick(item)
                                }
                            ), null, 8, _uA(
                                "right-icon",
                                "title",
                                "desc",
                                "onClick"
                            ))
                        }
                        ), 128),
                        if (numberEquals(unref(userDetail)?.is_shop, 1)) {
                            _cE(
                                Fragment,
                                _uM("key" to 0),
                                _uA(
                                    _cV(_component_t_line, _uM("line-size" to "5px", "hairline" to false, "main-class" to "bbc-#f8f8f8")),
                                    _cV(_component_t_cell, _uM("main-class" to "ptb-20px", "title-class" to "s-15px c-#121212", "border" to true, "right-icon" to "arrow-right-s-line", "title" to "微信二维码", "onClick" to fun(){
                                        onShopItemClick("wechat_qrcode")
                                    }
                                    ), _uM("right" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            if (unref(userDetail)?.wechat_qrcode ?: "" != "") {
                                                _cE("image", _uM("key" to 0, "class" to "profile-qrcode", "src" to unref(userDetail)?.wechat_qrcode, "mode" to "aspectFill"), null, 8, _uA(
                                                    "src"
                                                ))
                                            } else {
                                                _cE("text", _uM("key" to 1, "class" to "profile-shop__placeholder"), "未设置")
                                            }
                                        )
                                    }
                                    ), "_" to 1), 8, _uA(
                                        "onClick"
                                    )),
                                    _cV(
                                        _component_t_cell,
                                        _uM("main-class" to "ptb-20px", "title-class" to "s-15px c-#121212", "border" to true, "right-icon" to "arrow-right-s-line", "title" to "商家简介", "desc" to unref(mallDescText), "desc-class" to unref(mallDescClass), "onClick" to fun(){
                                            onShopItemClick("mall_desc")
                                        }
                                        ),
                                        null,
                                        8,
                                        _uA(
                                            "desc",
                                            "desc-class",
                                            "onClick"
                                        )
                                    )
                                ),
                                64
                            )
                        } else {
                            _cC("v-if", true)
                        }
                    )
                }
                ), "_" to 1), 8, _uA("page-status"))
            }
        }
        /**
         * Built once on first access from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The getter builds a new map on each read; it is read through the lazy styles, which
         * builds it once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "profile-qrcode" to _pS(_uM("width" to 40, "height" to 40, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#eeeeee", "borderRightColor" to "#eeeeee", "borderBottomColor" to "#eeeeee", "borderLeftColor" to "#eeeeee", "backgroundColor" to "#f5f5f5")),
                    "profile-shop__placeholder" to _pS(_uM("fontSize" to 15, "color" to "#999999"))
                )
            }
    }
}

/**
 * Registers the page: the setup callback casts the instance to GenPagesUserProfile and runs the
 * companion setup with it as receiver, and the last lambda builds each page instance.
 */
val GenPagesUserProfileClass = CreateVueComponent(GenPagesUserProfile::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUserProfile.inheritAttrs, inject = GenPagesUserProfile.inject, props = GenPagesUserProfile.props, propsNeedCastKeys = GenPagesUserProfile.propsNeedCastKeys, emits = GenPagesUserProfile.emits, components = GenPagesUserProfile.components, styles = GenPagesUserProfile.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesUserProfile.setup(props as GenPagesUserProfile)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserProfile {
    return GenPagesUserProfile(instance, renderer)
})

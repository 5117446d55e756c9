/*
 * A uni-app page that edits one profile field: nickname, WeChat ID, QQ number or merchant
 * description, chosen by the "type" load option. onLoad passes that key to selectEditConfig, which
 * picks an EditConfig from editConfigs, installs its rules on the form, and seeds formData,
 * textareaValue and originalValue from the user store. The render function shows a textarea for
 * mall_desc and a t-input for every other field, inside a t-form held in formRef. handleSave runs
 * from the navbar's right button or the input's confirm. It validates through formRef, trims and
 * compares the value, sends only the chosen field through GetUser_Update, reloads the user store
 * and navigates back.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.await
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

open class GenPagesUserEditProfile : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(__props: GenPagesUserEditProfile): Any? {
            // Setup builds all reactive state and callbacks once per page instance, then returns
            // the render closure that reads them.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUserEditProfile
            val _cache = __ins.renderCache
            // Rule objects are handed to t-form through the rules ref. Each pairs a type with its
            // constraint and the message for that rule. Here the nickname is required and must be
            // 2 to 12 characters long.
            val nicknameRules = _uA(
                _uO(
                    "type" to "required",
                    "message" to "请输入昵称"
                ),
                _uO(
                    "type" to "length",
                    "min" to 2,
                    "max" to 12,
                    "message" to "昵称长度需在2-12个字符之间"
                )
            )
            val wechatRules = _uA(
                _uO(
                    "type" to "function",
                    // Empty values pass; only filled values are checked against the pattern
                    "fun" to fun(value: Any?): Boolean {
                        // Null and empty input return true, so an optional WeChat ID may be left
                        // blank.
                        if (value == null) {
                            return true
                        }
                        // toString(10) also turns a numeric value into its decimal text before
                        // matching.
                        val str = "" + value.toString(10)
                        if (str == "") {
                            return true
                        }
                        // One leading letter plus 5 to 19 letters, digits, underscores or hyphens
                        // gives 6 to 20 characters in total. For example, "a12345" passes, while
                        // "1abcde" fails on its first character.
                        val pattern = UTSRegExp("^[a-zA-Z][a-zA-Z0-9_-]{5,19}$", "")
                        return pattern.test(str)
                    }
                    ,
                    "message" to "微信号需以字母开头，由6-20位字母、数字、下划线或减号组成"
                )
            )
            val qqRules = _uA(
                _uO(
                    "type" to "function",
                    // Empty values pass; only filled values are checked against the pattern
                    "fun" to fun(value: Any?): Boolean {
                        if (value == null) {
                            return true
                        }
                        val str = "" + value.toString(10)
                        if (str == "") {
                            return true
                        }
                        // A first digit of 1 to 9 plus 4 to 10 digits gives 5 to 11 digits. So
                        // "12345" passes, while "01234" fails on its leading zero.
                        val pattern = UTSRegExp("^[1-9]\\d{4,10}$", "")
                        return pattern.test(str)
                    }
                    ,
                    "message" to "QQ号需为5-11位数字"
                )
            )
            // Used as the textarea's maxlength, so input stops at 500 characters.
            val mallDescLimit: Number = 500
            // This list is empty, so the description is not checked by t-form validation.
            val mallDescRules: UTSArray<UTSJSONObject> = UTSArray<UTSJSONObject>()
            // Key and config pairs: each key is the "type" value accepted on load and equals that
            // config's paramField.
            val editConfigList: UTSArray<UTSArray<Any>> = _uA(
                _uA(
                    "nickname",
                    EditConfig(
                        title = "修改昵称",
                        label = "昵称",
                        placeholder = "请输入昵称",
                        initField = "nickname",
                        paramField = "nickname",
                        rules = nicknameRules
                    )
                ),
                _uA(
                    "wechat",
                    EditConfig(
                        title = "修改微信号",
                        label = "微信号",
                        placeholder = "请输入微信号",
                        initField = "wechat",
                        paramField = "wechat",
                        rules = wechatRules
                    )
                ),
                _uA(
                    "qq",
                    EditConfig(
                        title = "修改QQ号",
                        label = "QQ号",
                        placeholder = "请输入QQ号",
                        initField = "qq",
                        paramField = "qq",
                        rules = qqRules
                    )
                ),
                _uA(
                    "mall_desc",
                    EditConfig(
                        title = "编辑商家简介",
                        label = "商家简介",
                        placeholder = "请输入商家介绍",
                        initField = "mall_desc",
                        paramField = "mall_desc",
                        rules = mallDescRules
                    )
                )
            )
            // Building a Map from the pairs lets selectEditConfig look a config up by key.
            val editConfigs = Map<String, EditConfig>(editConfigList)
            val pageStatus = ref("normal")
            // Starts on the nickname config so the first render has a title and label before
            // onLoad runs.
            val editConfig = ref(editConfigs.get("nickname")!!)
            val formRef = ref<VueComponent?>(null)
            val initialForm = _uO(
                "value" to ""
            )
            // The single "value" entry matches the form item's prop "value" and the "value" key in
            // rules, which ties validation to this field.
            val formData = ref(initialForm)
            // The textarea is not bound through formData, so its text is kept here and read by
            // handleSave for mall_desc.
            val textareaValue = ref("")
            // Holds the loaded value so handleSave can tell whether anything changed.
            val originalValue = ref("")
            // Set while a save request is in flight, and read to ignore repeated taps.
            val isUpdating = ref(false)
            val rules = ref<UTSJSONObject>(_uO(
                "value" to UTSArray<UTSJSONObject>()
            ))
            // An unknown key falls back to the nickname config, so type "email" edits the
            // nickname. A missing userInfo or field yields "".
            fun selectEditConfig(key: String) {
                val config = editConfigs.get(key)
                if (config != null) {
                    editConfig.value = config
                } else {
                    editConfig.value = editConfigs.get("nickname")!!
                }
                rules.value = _uO(
                    "value" to editConfig.value.rules
                )
                val userInfo = getUserStore().userInfo
                val value = userInfo?.getString(editConfig.value.initField) ?: ""
                // All three refs get the same stored value, so whichever control is shown starts
                // filled, and the no-change check has its baseline.
                formData.value["value"] = value
                textareaValue.value = value
                originalValue.value = value
            }
            // Only textareaValue follows typing in the textarea; formData keeps the value loaded
            // for mall_desc.
            fun onTextareaInput(event: UniInputEvent) {
                textareaValue.value = event.detail.value
            }
            // Steps run in this order: skip if busy, validate, read and trim, reject an empty
            // nickname, reject an unchanged value, then send, refresh and go back.
            val handleSave = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (isUpdating.value) {
                        return@w
                    }
                    val formInstance = formRef.value
                    // Validation runs through the t-form instance's validate method using the
                    // rules set by selectEditConfig.
                    val isValid = formInstance?.`$callMethod`("validate") as Boolean
                    if (!isValid) {
                        return@w
                    }
                    val rawValue = if (editConfig.value.paramField == "mall_desc") {
                        textareaValue.value
                    } else {
                        formData.value["value"] as String
                    }
                    // Trimming before comparing means "  abc " saved over a stored "abc" counts as
                    // unchanged and shows the no-change toast.
                    val newValue = rawValue.trim()
                    // A nickname of only spaces becomes empty after trim and is stopped here.
                    if (editConfig.value.paramField == "nickname" && newValue == "") {
                        uni_showToast(ShowToastOptions(title = "请输入昵称", icon = "none"))
                        return@w
                    }
                    if (newValue == originalValue.value) {
                        uni_showToast(ShowToastOptions(title = "未修改任何信息", icon = "none"))
                        return@w
                    }
                    // Set before the request and cleared in finally, so the guard lifts after both
                    // success and failure.
                    isUpdating.value = true
                    try {
                        val params = User_Update_ParamsType()
                        // Only the field being edited is filled in, so the update carries just
                        // that one value.
                        when (editConfig.value.paramField) {
                            "nickname" -> params.nickname = newValue
                            "wechat" -> params.wechat = newValue
                            "qq" -> params.qq = newValue
                            "mall_desc" -> params.mall_desc = newValue
                        }
                        val response: ApiResponse<*> = await(GetUser_Update(params))
                        // Reloading the user details means the store holds the saved value once
                        // the page closes.
                        await(getUserStore().fetchUserDetail(true))
                        // The server's message is shown when it is not empty; otherwise a default
                        // success text is used.
                        val message = if (response.msg != "") {
                            response.msg
                        } else {
                            "保存成功"
                        }
                        uni_showToast(ShowToastOptions(title = message, icon = "none"))
                        // Going back is delayed 800 ms so the toast can be seen first.
                        setTimeout(fun(){
                            uni_navigateBack(null)
                        }
                        , 800)
                    } catch (e: Throwable) {
                        // The caught error's message is shown, or a generic failure text when that
                        // message is empty.
                        val errorMessage = if ((e as UTSError).message != "") {
                            e.message
                        } else {
                            "保存失败，请重试"
                        }
                        uni_showToast(ShowToastOptions(title = errorMessage, icon = "none"))
                    } finally{
                        isUpdating.value = false
                    }
                })
            }
            // Without a "type" option the page edits the nickname.
            onLoad(fun(options: UTSJSONObject?) {
                val type = options?.getString("type") ?: "nickname"
                selectEditConfig(type)
            }
            )
            // Render closure: s7-page wraps a navbar and a t-form, whose single form item holds
            // either a textarea or a t-input.
            return fun(): Any? {
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _component_t_input = resolveEasyComponent("t-input", GenUniModulesTuiPlusComponentsTInputTInputClass)
                val _component_t_form_item = resolveEasyComponent("t-form-item", GenUniModulesTuiPlusComponentsTFormItemTFormItemClass)
                val _component_t_form = resolveEasyComponent("t-form", GenUniModulesTuiPlusComponentsTFormTFormClass)
                // need-token is passed to s7-page, and page-status comes from pageStatus.
                return _cV(resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass), _uM("page-status" to unref(pageStatus), "need-token" to true, "page-bg-color" to "#ffffff"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_s7_navbar, _uM("title" to unref(editConfig).title, "right-mode" to "text", "right-text" to "保存", "onRightClick" to handleSave), null, 8, _uA("title")),
                        _cV(_component_t_form, _uM("ref_key" to "formRef", "ref" to formRef, "model" to unref(formData), "rules" to unref(rules), "direction" to "column", "main-class" to "tdr tdb", "child-class" to "p-15px", "label-class" to "w-100% s-15px c-#121212 sfwb", "rules-class" to "mt-0 p-0 s-14px bgn"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_t_form_item, _uM("label" to unref(editConfig).label, "prop" to "value", "direction" to "column", "label-class" to "w-100%", "rules-class" to "mt-5px"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        if (unref(editConfig).paramField == "mall_desc") {
                                            // A controlled textarea: its value comes from
                                            // textareaValue and its input events write back
                                            // through onTextareaInput.
                                            _cE("textarea", _uM("key" to 0, "class" to "edit-profile__textarea", "value" to unref(textareaValue), "placeholder" to unref(editConfig).placeholder, "placeholder-style" to "color:#999", "maxlength" to mallDescLimit, "onInput" to ::onTextareaInput), null, 40, _uA("value", "placeholder"))
                                        } else {
                                            // Two-way binding: the input shows formData's "value"
                                            // and writes edits back into the same key that the
                                            // form validates.
                                            _cV(_component_t_input, _uM("key" to 1, "modelValue" to unref(formData)["value"], "onUpdate:modelValue" to fun(value: String) {
                                                unref(formData).set("value", value)
                                            }
                                            , "placeholder" to unref(editConfig).placeholder, "main-class" to "f bg-#f8f8f8", "input-class" to "w-100% s-16px", "placeholder-style" to "c-#999", "auto-focus" to true, "clearabled" to true, "confirm-type" to "done", "onConfirm" to handleSave), null, 8, _uA("modelValue", "onUpdate:modelValue", "placeholder"))
                                        }
                                    )
                                }), "_" to 1), 8, _uA("label"))
                            )
                        }), "_" to 1), 8, _uA("model", "rules"))
                    )
                }), "_" to 1), 8, _uA("page-status"))
            }
        }
        ;
        // Built lazily from styles0 the first time it is read, then reused.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
         }
        // Defines only the edit-profile__textarea class used by the description textarea.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("edit-profile__textarea" to _pS(_uM("width" to "100%", "height" to "350rpx", "paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "boxSizing" to "border-box", "fontSize" to 16, "lineHeight" to "22px", "color" to "#121212", "textAlign" to "left", "backgroundColor" to "#f8f8f8", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)))
            }
        
        // The component options below are empty: the page takes no props, emits no events and
        // registers no local components.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the page. Its setup delegates to the companion's setup, and the factory below creates
 * page instances.
 */
val GenPagesUserEditProfileClass = CreateVueComponent(GenPagesUserEditProfile::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUserEditProfile.inheritAttrs, inject = GenPagesUserEditProfile.inject, props = GenPagesUserEditProfile.props, propsNeedCastKeys = GenPagesUserEditProfile.propsNeedCastKeys, emits = GenPagesUserEditProfile.emits, components = GenPagesUserEditProfile.components, styles = GenPagesUserEditProfile.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesUserEditProfile.setup(props as GenPagesUserEditProfile)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserEditProfile {
    return GenPagesUserEditProfile(instance, renderer)
})

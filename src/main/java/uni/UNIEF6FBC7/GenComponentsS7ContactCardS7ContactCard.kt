/*
 * Builds a centered popup card that shows a merchant's avatar, a QR code, WeChat ID and phone
 * number, with buttons to save or share the QR image. The setup function derives display text and
 * the QR image address from five string props, binds each tap to a handler, and exposes only open,
 * which asks the popup held in popupRef to show itself, so a parent has to call open after the
 * popup has mounted. Saving and sharing both go through downloadQr, which turns the QR address
 * into a local temporary file before the album or share API receives it. Copying, dialing and a
 * successful save also send a contact record through reportUserContact, tagged wechat, phone or
 * qrcode. The companion object holds the props, styles and setup that the CreateVueComponent
 * registration at the bottom hands to the runtime.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.downloadFile
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.makePhoneCall
import io.dcloud.uniapp.extapi.previewImage
import io.dcloud.uniapp.extapi.saveImageToPhotosAlbum
import io.dcloud.uniapp.extapi.setClipboardData
import io.dcloud.uniapp.extapi.share
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent

import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniMakePhoneCall.IMakePhoneCallError
import uts.sdk.modules.DCloudUniMakePhoneCall.MakePhoneCallOptions
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumSuccess
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShare.ShareOptions
import uts.sdk.modules.DCloudUniShare.ShareSuccess
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import uts.sdk.modules.s7OpenScheme.openScheme
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Component instance type; the runtime creates it through the factory in the registration below
 * and passes it to setup as the props object.
 */
open class GenComponentsS7ContactCardS7ContactCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * Each prop property delegates to the runtime's $props map, so reads always return the
     * parent's current value; all five are declared in props below as required strings that
     * default to empty.
     */
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE", "DEPRECATION")
    open var merchantId: String by `$props`
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE", "DEPRECATION")
    open var shopImage: String by `$props`
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE", "DEPRECATION")
    open var wechat: String by `$props`
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE", "DEPRECATION")
    open var mobile: String by `$props`
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE", "DEPRECATION")
    open var qrcode: String by `$props`

    /**
     * Reads the function that setup registered under "open" in $exposed, unwrapping it if it is a
     * ref; assigning writes back into that same slot, so a parent holding this instance can call
     * open() directly.
     */
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE", "DEPRECATION")
    open var open: () -> Unit
      get() {
        return unref(`$exposed`["open"]) as () -> Unit
    }
      set(value) {
        setRefValue(`$exposed`, "open", value)
    }

    companion object {
        /**
         * Runs once per component instance and returns the render function; everything declared
         * here is shared by the closures that the render function binds to taps.
         */
        var setup: (GenComponentsS7ContactCardS7ContactCard, SetupContext) -> Any? = fun(__props: GenComponentsS7ContactCardS7ContactCard, __ctx: SetupContext): Any? {
            @Suppress("UNUSED_VARIABLE") val __expose = __ctx.expose
            val __ins = getCurrentInstance()!!
            @Suppress("UNUSED_VARIABLE") val _ctx = __ins.proxy as GenComponentsS7ContactCardS7ContactCard
            @Suppress("UNUSED_VARIABLE") val _cache = __ins.renderCache
            // Filled in by the ref_key/ref pair on t-popup during render, so it stays null until
            // the popup mounts; only open reads it.
            val popupRef = ref<VueComponent?>(null)

            // 可为空时展示 "无"
            val wechatText = computed<String>(fun(): String {
                // Used only for display; handleCopyWx checks the raw prop, so the placeholder text
                // is never copied.
                return if (__props.wechat.length > 0) __props.wechat else "无"
            })
            val phoneText = computed<String>(fun(): String {
                return if (__props.mobile.length > 0) __props.mobile else "无"
            })
            // 没有上传二维码时，通过商家 merchantId 生成联系页二维码
            val qrcodeUrl = computed<String>(fun(): String {
                // Any non-empty uploaded qrcode wins, even one that is only spaces.
                if (__props.qrcode.length > 0) {
                    return __props.qrcode
                }
                // Example: with merchantId "42" the target is config.baseUrl plus the fixed sign
                // page path ending in "&id=42"; an empty merchantId leaves "id=" with nothing
                // after it.
                val target = config.baseUrl + "/sign/#/pages/index/index?type=1&id=" + __props.merchantId
                // encodeURIComponent keeps the target's ?, & and # inside the data parameter
                // instead of splitting the outer query; the result is never empty, and the 320x320
                // image is shown at 170 by the qrcode style.
                return "https://api.qrserver.com/v1/create-qr-code/?size=320x320&data=" + encodeURIComponent(target)
            })

            // 供父级页面调用的对外方法
            val open = fun(){
                // The safe call means open does nothing, with no error, if the popup has not
                // mounted yet; $callMethod dispatches to the popup's show method by name.
                popupRef.value?.`$callMethod`("show")
            }

            // 上报用户与商家的联系行为
            val reportUserContact = fun(behaviorType: String){
                // Stays 0 when there is no user info or it has no numeric "id", and the report is
                // still sent with that 0.
                var authorId: Number = 0
                userStore.userInfo?.getNumber("id")?.let { authorId = it }
                // Fire-and-forget: callers never wait on it, and a failure is only logged, so the
                // copy, dial or save flow continues either way.
                PostUser_UserToXuser(UserToXuser_ParamsType(
                    behaviorType,
                    authorId,
                    __props.merchantId
                )).`catch`(fun(error: Any?){
                    console.log("联系商家行为上报失败", error)
                })
            }

            // 复制微信号后跳转微信
            val handleCopyWx = fun(){
                // An exact comparison with the empty default; it shows a toast and returns before
                // any report or clipboard write.
                if (__props.wechat == "") {
                    showToast(ShowToastOptions(
                        title = "商家未填写微信号",
                        icon = "none"
                    ))
                    return
                }
                // The report goes out before the clipboard write, so it is recorded even if
                // copying then fails.
                reportUserContact("wechat")
                // showToast = false suppresses the clipboard API's own toast, so only the message
                // in success appears.
                setClipboardData(SetClipboardDataOptions(
                    data = __props.wechat,
                    showToast = false,
                    success = fun(_: SetClipboardDataSuccess){
                        showToast(ShowToastOptions(
                            title = "微信号已复制，请到微信添加",
                            icon = "none"
                        ))
                        openScheme("weixin://")
                    }
                ))
            }

            // 拨打电话
            val handleDialPhone = fun(){
                // Captured once so the dial callback uses the number as it was at tap time.
                val phoneNumber = __props.mobile
                if (phoneNumber == "") {
                    showToast(ShowToastOptions(
                        title = "商家未填写电话",
                        icon = "none"
                    ))
                    return
                }
                // Like the WeChat path, the report is sent before the permission step and the
                // dial, so it does not depend on the call going through.
                reportUserContact("phone")
                // The dial is placed inside the block handed to ensurePermission with "call"; only
                // a failed dial gets user feedback.
                ensurePermission("call") {
                    makePhoneCall(MakePhoneCallOptions(
                        phoneNumber = phoneNumber,
                        fail = fun(_: IMakePhoneCallError){
                            showToast(ShowToastOptions(
                                title = "拨号失败",
                                icon = "none"
                            ))
                        }
                    ))
                }
            }

            // Wraps the callback-style downloadFile in a promise that resolves with the temporary
            // file path, showing a loading indicator while the download runs and hiding it on both
            // the success and the fail path.
            val downloadQr = fun(): UTSPromise<String> {
                return UTSPromise(fun(resolve: (String) -> Unit, reject: (Any?) -> Unit) {
                    // Read once at the start, so a prop change during the download does not change
                    // which file is fetched.
                    val url = qrcodeUrl.value
                    showLoading(ShowLoadingOptions(
                        title = "生成中..."
                    ))
                    @Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
                    downloadFile(DownloadFileOptions(
                        url = url,
                        success = fun(res: DownloadFileSuccess) {
                            hideLoading(null)
                            val tempFilePath = res.tempFilePath
                            // A success callback with a null or empty path is turned into a
                            // rejection, so callers never receive an empty path.
                            if (tempFilePath != null && tempFilePath.length > 0) {
                                resolve(tempFilePath)
                            } else {
                                reject(UTSError("二维码下载失败"))
                            }
                        },
                        fail = fun(err) {
                            hideLoading(null)
                            // The raw fail object becomes the rejection reason, and the callers'
                            // catch handlers log it.
                            reject(err)
                        }
                    ))
                })
            }

            // 分享名片：先下载到本地再分享
            val handleShareQr = fun(){
                // Download rejections land in the catch below with a "download failed" toast;
                // failures of the share itself are handled by share's own fail callback.
                downloadQr().then(fun(localPath: String) {
                    // Shares the downloaded local file rather than qrcodeUrl.
                    share(ShareOptions(
                        provider = "weixin",
                        type = 2,
                        scene = "WXSceneSession",
                        imageUrl = localPath,
                        success = fun(_: ShareSuccess){
                            showToast(ShowToastOptions(
                                title = "分享成功",
                                icon = "none"
                            ))
                        },
                        fail = fun(error){
                            console.log("分享名片失败", error)
                            showToast(ShowToastOptions(
                                title = "分享失败",
                                icon = "none"
                            ))
                        }
                    ))
                }).`catch`(fun(error: Any?){
                    console.log("分享名片下载失败", error)
                    showToast(ShowToastOptions(
                        title = "下载失败",
                        icon = "none"
                    ))
                })
            }

            // 保存图片：先下载到本地再写入相册，与分享共用 downloadQr
            val handleSaveQr = fun(){
                // Unlike sharing, the download starts only inside the block handed to
                // ensurePermission with "album".
                ensurePermission("album") {
                    downloadQr().then(fun(localPath: String) {
                        saveImageToPhotosAlbum(SaveImageToPhotosAlbumOptions(
                            filePath = localPath,
                            success = fun(_: SaveImageToPhotosAlbumSuccess){
                                showToast(ShowToastOptions(
                                    title = "图片已保存",
                                    icon = "none"
                                ))
                                // Reported only after the image is in the album, unlike copy and
                                // dial, which report before the action.
                                reportUserContact("qrcode")
                            },
                            fail = fun(_: IMediaError){
                                showToast(ShowToastOptions(
                                    title = "保存失败",
                                    icon = "none"
                                ))
                            }
                        ))
                    }).`catch`(fun(error: Any?){
                        console.log("保存名片下载失败", error)
                        showToast(ShowToastOptions(
                            title = "下载失败",
                            icon = "none"
                        ))
                    })
                }
            }

            // 点击预览二维码，支持查看大图
            val handlePreviewQr = fun(){
                // Preview uses the remote address directly, with no download step.
                val url = qrcodeUrl.value
                if (url == "") {
                    showToast(ShowToastOptions(
                        title = "暂无可预览的图片",
                        icon = "none"
                    ))
                    return
                }
                // A one-image list whose current entry is the same address, so the viewer opens on
                // it with nothing to swipe to.
                previewImage(PreviewImageOptions(
                    current = url,
                    urls = _uA<String>(url),
                    fail = fun(error){
                        console.log("预览联系名片二维码失败", error)
                        showToast(ShowToastOptions(
                            title = "预览失败，请稍后重试",
                            icon = "none"
                        ))
                    }
                ))
            }

            // The key must stay "open", because the open property getter reads $exposed["open"].
            __expose(_uM("open" to open))
            // Re-run by the runtime whenever a reactive value read inside it changes, such as
            // shopImage, qrcodeUrl, wechatText or phoneText.
            return fun(): Any? {
                // Renders t-popup with popupRef bound through ref_key, centered and closeable; the
                // trailing 8 with "closeable-class" is Vue's props patch flag naming the one
                // dynamic prop, and "_" to 1 marks the default slot as stable.
                return _cV(resolveEasyComponent("t-popup", GenUniModulesTuiPlusComponentsTPopupTPopupClass), _uM("ref_key" to "popupRef", "ref" to popupRef, "direction" to "center", "closeable" to true, "closeable-class" to unref(POPUP_CLOSEABLE_CLASS)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // Slot content: each image's 8 flag with "src" re-patches only its source, the
                    // value texts flagged 1 patch only their text, and the save, share, copy, dial
                    // and preview taps each call the matching handler from setup.
                    return _uA(
                        _cE("view", _uM("class" to "s7ContactCard"), _uA(
                            _cE("view", _uM("class" to "s7ContactCard-header"), _uA(
                                _cE("image", _uM("class" to "s7ContactCard-avatar", "src" to _ctx.shopImage, "mode" to "aspectFill"), null, 8, _uA(
                                    "src"
                                )),
                                _cE("view", _uM("class" to "s7ContactCard-header-info"), _uA(
                                    _cE("text", _uM("class" to "s7ContactCard-title"), "拿货下单"),
                                    _cE("text", _uM("class" to "s7ContactCard-remark"), "联系请备注：工厂货源，可快速通过")
                                ))
                            )),
                            _cE("view", _uM("class" to "s7ContactCard-qrcode-box"), _uA(
                                _cE("image", _uM("class" to "s7ContactCard-qrcode", "src" to unref(qrcodeUrl), "mode" to "aspectFit", "onClick" to handlePreviewQr), null, 8, _uA(
                                    "src"
                                ))
                            )),
                            _cE("view", _uM("class" to "s7ContactCard-row"), _uA(
                                _cE("text", _uM("class" to "s7ContactCard-row-label"), "微信"),
                                _cE("text", _uM("class" to "s7ContactCard-row-value"), _tD(unref(wechatText)), 1),
                                _cE("text", _uM("class" to "s7ContactCard-row-action", "onClick" to handleCopyWx), "复制")
                            )),
                            _cE("view", _uM("class" to "s7ContactCard-row"), _uA(
                                _cE("text", _uM("class" to "s7ContactCard-row-label"), "电话"),
                                _cE("text", _uM("class" to "s7ContactCard-row-value"), _tD(unref(phoneText)), 1),
                                _cE("text", _uM("class" to "s7ContactCard-row-action", "onClick" to handleDialPhone), "拨打")
                            )),
                            _cE("view", _uM("class" to "s7ContactCard-footer"), _uA(
                                _cE("view", _uM("class" to "s7ContactCard-footer-btn s7ContactCard-footer-btn--secondary", "onClick" to handleSaveQr), _uA(
                                    _cE("text", _uM("class" to "s7ContactCard-footer-btn__text"), "保存图片")
                                )),
                                _cE("view", _uM("class" to "s7ContactCard-footer-btn s7ContactCard-footer-btn--primary", "onClick" to handleShareQr), _uA(
                                    _cE("text", _uM("class" to "s7ContactCard-footer-btn__text s7ContactCard-footer-btn__text--white"), "分享名片")
                                ))
                            ))
                        ))
                    )
                }), "_" to 1), 8, _uA(
                    "closeable-class"
                ))
            }
        }
        ;
        /**
         * Normalized once from styles0 on first access, then reused by every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Attributes the parent passes that are not props fall through to the root element.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Every prop is a required String defaulting to "", which is why the handlers test for the
         * empty string rather than null.
         */
        var props = _nP(_uM("merchantId" to _uM("type" to "String", "required" to true, "default" to ""), "shopImage" to _uM("type" to "String", "required" to true, "default" to ""), "wechat" to _uM("type" to "String", "required" to true, "default" to ""), "mobile" to _uM("type" to "String", "required" to true, "default" to ""), "qrcode" to _uM("type" to "String", "required" to true, "default" to "")))
        /**
         * Lists all five prop names for the runtime's prop casting step.
         */
        var propsNeedCastKeys = _uA(
            "merchantId",
            "shopImage",
            "wechat",
            "mobile",
            "qrcode"
        )
        var components: Map<String, CreateVueComponent> = _uM()

        /**
         * Builds a new map on every read, but is read only through the lazy styles above; each key
         * matches a class name used in the render function, for example a 300-wide card with 15
         * padding and a 170-square QR image.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "s7ContactCard" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "width" to 300, "paddingTop" to 15, "paddingRight" to 15, "paddingBottom" to 15, "paddingLeft" to 15, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15)),
                    "s7ContactCard-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "100%")),
                    "s7ContactCard-avatar" to _pS(_uM("width" to 40, "height" to 40, "flexShrink" to 0, "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%")),
                    "s7ContactCard-header-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "alignItems" to "flex-start", "marginLeft" to 10)),
                    "s7ContactCard-title" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold")),
                    "s7ContactCard-remark" to _pS(_uM("marginTop" to 4, "fontSize" to 12, "color" to "#666666")),
                    "s7ContactCard-qrcode-box" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "width" to "100%", "marginTop" to 18, "marginBottom" to 8)),
                    "s7ContactCard-qrcode" to _pS(_uM("width" to 170, "height" to 170, "backgroundColor" to "#ffffff", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#eeeeee", "borderRightColor" to "#eeeeee", "borderBottomColor" to "#eeeeee", "borderLeftColor" to "#eeeeee", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)),
                    "s7ContactCard-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "100%", "height" to 40, "marginTop" to 10, "backgroundColor" to "#eeeeee", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)),
                    "s7ContactCard-row-label" to _pS(_uM("flexShrink" to 0, "marginLeft" to 10, "fontSize" to 13, "color" to "#333333")),
                    "s7ContactCard-row-value" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "fontSize" to 13, "textAlign" to "center", "color" to "#333333", "lines" to 1, "textOverflow" to "ellipsis", "overflow" to "hidden")),
                    "s7ContactCard-row-action" to _pS(_uM("flexShrink" to 0, "marginRight" to 10, "fontSize" to 13, "color" to "#38b3ff")),
                    "s7ContactCard-footer" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "width" to "100%", "marginTop" to 15)),
                    "s7ContactCard-footer-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 13, "paddingRight" to 0, "paddingBottom" to 13, "paddingLeft" to 0, "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22)),
                    "s7ContactCard-footer-btn__text" to _pS(_uM("fontSize" to 14, "color" to "#333333")),
                    "s7ContactCard-footer-btn__text--white" to _pS(_uM("color" to "#ffffff")),
                    "s7ContactCard-footer-btn--secondary" to _pS(_uM("marginRight" to 10, "backgroundColor" to "#f2f2f2")),
                    "s7ContactCard-footer-btn--primary" to _pS(_uM("backgroundColor" to "#121212"))
                )
            }
    }
}

/**
 * Registers the component with the runtime: the class, a factory for its static options and a
 * factory for new instances.
 */
val GenComponentsS7ContactCardS7ContactCardClass = CreateVueComponent(GenComponentsS7ContactCardS7ContactCard::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsS7ContactCardS7ContactCard.inheritAttrs, inject = GenComponentsS7ContactCardS7ContactCard.inject, props = GenComponentsS7ContactCardS7ContactCard.props, propsNeedCastKeys = GenComponentsS7ContactCardS7ContactCard.propsNeedCastKeys, emits = GenComponentsS7ContactCardS7ContactCard.emits, components = GenComponentsS7ContactCardS7ContactCard.components, styles = GenComponentsS7ContactCardS7ContactCard.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        // The cast holds because the runtime passes the instance built by the factory below.
        return GenComponentsS7ContactCardS7ContactCard.setup(props as GenComponentsS7ContactCardS7ContactCard, ctx)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsS7ContactCardS7ContactCard {
    // Ignores renderer and always wraps the internal instance in a new component object.
    return GenComponentsS7ContactCardS7ContactCard(instance)
})

/*
 * Shows one purchase request in detail. It loads the request by the id given when the page opens,
 * and lets the viewer copy contact details, dial, chat or preview images; in the mine view the
 * viewer can also delete it. setup builds refs that its computed values, handlers and render
 * function all share. onLoad parses the id and calls loadDetail, which resets every view flag,
 * fetches the record, maps it with toWantRow and, outside the mine view, runs a view gate before
 * it sets hasItem. The render function picks a body from hasItem, isGone and gateDenied, and
 * passes pageStatus to the s7-page wrapper. A boxed unmounted flag stops late responses from
 * writing state.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.*
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniMakePhoneCall.IMakePhoneCallError
import uts.sdk.modules.DCloudUniMakePhoneCall.MakePhoneCallOptions
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.s7OpenScheme.openScheme

/**
 * Page class whose only member outside the companion is the constructor; the behaviour lives in
 * the companion's setup and helper functions, and instances are built by the factory at the end of
 * the file.
 */
open class GenPagesWantDetail : Page {
    /**
     * Passes the internal instance and renderer name straight to Page; the factory below supplies
     * an empty renderer name when it receives null.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {}

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    companion object {
        /**
         * Runs once per page instance. It builds the reactive state, registers onLoad and
         * onUnmounted, and returns the render function, which reads that state again on every
         * render.
         */
        var setup: (__props: GenPagesWantDetail) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesWantDetail
            val _cache = __ins.renderCache
            // 图片尺寸：每行三张，按窗口宽度扣除边距与间隔后均分
            val imageColumns: Number = 3
            val imageGap: Number = 8
            val pagePadding: Number = 30
            val imageOffset: Number = 4
            val windowWidth: Number = getWindowInfo().windowWidth
            // Worked example: with a 375 px window, 375 - 60 - 4 - 2 * 8 = 295, and 295 / 3 =
            // 98.33, which is floored to 98 px per image; flooring keeps three cells plus two gaps
            // from exceeding the space.
            val imageSize: Number = Math.floor((windowWidth - pagePadding * 2 - imageOffset - (imageColumns - 1) * imageGap) / imageColumns)
            // Images are requested at twice their display size, so a 98 px cell asks for 196 px.
            val imagePixelRatio: Number = 2
            // Passed to s7-page as page-status; the values set in this file are loading, normal,
            // failed and error.
            val pageStatus = ref("loading")
            val hasItem = ref(false)
            // Placeholder record with zero ids, empty strings, an empty image list and status 1,
            // so computed values can read fields before the first load; loadDetail replaces it as
            // a whole, never field by field.
            val detailItem = ref<S7WantRow_Data_Type>(S7WantRow_Data_Type(0, 0, "", "", "", "", "", UTSArray<String>(), "", 1, "", "", "", "", false, false, 0))
            // Holds the mode query option. It is a plain variable, not a ref, so isMineMode only
            // picks up a change when a tracked ref such as detailItem changes.
            var currentMode = ""
            // Set when the view gate or a business error refuses access; together with isGone it
            // decides which body shows while hasItem is false.
            val gateDenied = ref(false)
            val gateTitle = ref<String>("暂无查看权限")
            val gateMessage = ref<String>("")
            // Set when the record is missing or reported deleted; the render function checks it
            // before gateDenied.
            val isGone = ref(false)
            // Plain mutable box, not reactive, shared with loadDetail so that responses arriving
            // after onUnmounted leave the page state untouched.
            val isUnmounted = kotlin.jvm.internal.Ref.BooleanRef()
            isUnmounted.element = false
            // Boxed so that onLoad, page retry and delete confirm all read the same id; it stays 0
            // when the id option is invalid, which makes both retry and delete return without
            // doing anything.
            val currentWantId = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            currentWantId.element = 0
            // Filled by the s7-modal element through ref_key; it is null until that element is
            // mounted, hence the null-aware calls wherever toggle is invoked.
            val deleteModalRef = ref<VueComponent?>(null)
            // True while a delete request is in flight; it drives the modal's loading prop and
            // blocks both reopening the modal and a second confirm.
            val deleteSubmitting = ref(false)
            // 状态样式：2通过 3拒绝 其余待审核
            val statusClass = computed(fun(): String {
                if (numberEquals(detailItem.value.status, 2)) {
                    return "want-detail-status want-detail-status--pass"
                }
                if (numberEquals(detailItem.value.status, 3)) {
                    return "want-detail-status want-detail-status--reject"
                }
                return "want-detail-status want-detail-status--pending"
            }
            )
            // Same status test as statusClass, giving the matching text colour class; status 1 or
            // any value other than 2 and 3 falls to pending.
            val statusTextClass = computed(fun(): String {
                if (numberEquals(detailItem.value.status, 2)) {
                    return "want-detail-status__text want-detail-status__text--pass"
                }
                if (numberEquals(detailItem.value.status, 3)) {
                    return "want-detail-status__text want-detail-status__text--reject"
                }
                return "want-detail-status__text want-detail-status__text--pending"
            }
            )
            // When a wechat row sits above it, the mobile row adds the gap modifier, which sets
            // marginTop to 7 instead of the base 10.
            val mobileRowClass = computed(fun(): String {
                if (detailItem.value.wechat != "") {
                    return "want-detail-contact want-detail-contact--gap"
                }
                return "want-detail-contact"
            }
            )
            // Empty unless status is 3, so the reject-reason row in the audit card appears only
            // for rejected items; a rejected item with an empty refuseMsg shows a fixed default
            // reason instead.
            val refuseMsgText = computed(fun(): String {
                if (!numberEquals(detailItem.value.status, 3)) {
                    return ""
                }
                if (detailItem.value.refuseMsg != "") {
                    return detailItem.value.refuseMsg
                }
                return "内容不符合规范，请修改后重新发布"
            }
            )
            // Decides the mine view. Logged in: true only when the ids match, so login 7 with
            // owner 7 gives true and owner 8 gives false. Logged out (id 0): false when the record
            // has no owner; otherwise true unless status is 2 and the mode is not mine, so owner 5
            // with status 1 gives true. The placeholder has userId 0, so a logged-out viewer gets
            // false before any load.
            val isMineMode = computed(fun(): Boolean {
                val loginUserId: Number = userStore.userInfo?.getNumber("id") ?: 0
                val wantUserId: Number = detailItem.value.userId
                if (loginUserId > 0) {
                    return wantUserId > 0 && numberEquals(wantUserId, loginUserId)
                }
                if (wantUserId <= 0) {
                    return false
                }
                return !numberEquals(detailItem.value.status, 2) || currentMode == "mine"
            }
            )
            // The navbar gets text mode, with the delete label, only in the mine view and once
            // hasItem is true; otherwise right-mode is null.
            val detailRightMode = computed<String?>(fun(): String? {
                return if (isMineMode.value && hasItem.value) "text" else null
            }
            )
            // These lines bind the shared refs and sizes into the handlers the template uses. The
            // arguments passed match the leading parameters of the companion functions of the same
            // names below, so the template supplies only the URL, index or id.
            val toWantRow = SetupToWantRow::invoke
            val imageUrl = SetupToImageUrl(imageSize, imagePixelRatio)
            val imageItemStyle = SetupImageItemStyle(imageSize, detailItem, imageColumns, imageGap)
            val handlePreviewImage = SetupHandlePreviewImage(detailItem)
            val makeDial = SetupHandleDial(detailItem)
            val copyWechat = SetupHandleCopyWechat(detailItem)
            val copyMobile = SetupHandleCopyMobile(detailItem)
            val copyContent = SetupHandleCopyContent(detailItem)
            val makeChat = SetupHandleContactSeller(detailItem)
            val goBack = SetupHandleBack::invoke
            // The nullable modal ref is cast to a non-null type to fit the helper signatures; the
            // companion helpers cast it back to nullable before use.
            val showDeleteModal = SetupHandleDeleteClick(deleteSubmitting, (deleteModalRef as Ref<*>) as Ref<VueComponent>)
            val confirmDelete = SetupHandleDeleteConfirm(deleteSubmitting, currentWantId, (deleteModalRef as Ref<*>) as Ref<VueComponent>, goBack)
            val readDenyReason = SetupReadDenyReason::invoke
            // loadDetail receives every state ref it writes, plus isUnmounted, the mapper and the
            // deny-reason reader; page retry reuses the same function.
            val loadDetail = SetupLoadDetail(pageStatus, hasItem, gateDenied, gateTitle, gateMessage, isGone, isUnmounted, toWantRow, detailItem, isMineMode, readDenyReason)::invoke
            val handlePageRetry = SetupHandlePageRetry(currentWantId, loadDetail)
            // Runs once with the page's query options. Example: id "12" becomes 12 and starts a
            // load, while a missing id becomes 0 and "abc" parses to NaN; both of those end in the
            // error status without any request.
            onLoad(fun(options: UTSJSONObject) {
                val idText = options.getString("id")
                val idValue: Number = if (idText == null) {
                    0
                } else {
                    parseInt("" + idText)
                }
                // isNaN catches non-numeric text, and the <= 0 test catches "0" and negatives such
                // as "-3".
                if (isNaN(idValue) || idValue <= 0) {
                    pageStatus.value = "error"
                    return
                }
                currentWantId.element = idValue
                // Stored before loadDetail, so isMineMode sees it when the fetched record replaces
                // detailItem.
                currentMode = options.getString("mode") ?: ""
                loadDetail(currentWantId.element)
            }
            )
            // Only flips the flag: requests in flight keep running, and loadDetail drops their
            // results through its isUnmounted checks.
            onUnmounted(fun() {
                isUnmounted.element = true
            }
            )
            // The render function resolves each child component and builds the tree from the
            // current ref values every time it runs.
            return fun(): Any? {
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _component_s7_avatar = resolveEasyComponent("s7-avatar", GenComponentsS7AvatarS7AvatarClass)
                val _component_s7_empty = resolveEasyComponent("s7-empty", GenComponentsS7EmptyS7EmptyClass)
                val _component_t_button = resolveEasyComponent("t-button", GenUniModulesTuiPlusComponentsTButtonTButtonClass)
                val _component_s7_modal = resolveEasyComponent("s7-modal", GenComponentsS7ModalS7ModalClass)
                val _component_s7_page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass)
                // s7-page receives pageStatus and the retry handler, with need-token always true.
                // The 8 and the name list mark page-status as the prop that changes between
                // renders.
                return _cV(_component_s7_page, _uM("page-status" to unref(pageStatus), "need-token" to true, "onPageRetry" to handlePageRetry), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_s7_navbar, _uM("title" to "\u6C42\u8D2D\u8BE6\u60C5", "right-mode" to unref(detailRightMode), "right-text" to "\u5220\u9664", "onRightClick" to showDeleteModal), null, 8, _uA(
                            "right-mode"
                        )),
                        _cE("scroll-view", _uM("class" to "want-detail-scroll", "direction" to "vertical", "show-scrollbar" to false), _uA(
                            if (isTrue(unref(hasItem))) {
                                // Loaded body: a user header, an optional contact card, the
                                // content card with images and, in the mine view, an audit card.
                                // Keys 0 and 1 on sibling conditionals let the renderer tell these
                                // branches apart.
                                _cE("view", _uM("key" to 0, "class" to "want-detail"), _uA(
                                    _cE("view", _uM("class" to "want-detail-card"), _uA(
                                        _cE("view", _uM("class" to "want-detail-user"), _uA(
                                            _cV(_component_s7_avatar, _uM("type" to "circle", "avatar" to unref(detailItem).avatar, "size" to "40px", "borderWidth" to "0", "borderColor" to "#ffffff", "radius" to "50%", "bgColor" to "#f8f8f8", "levelSize" to "0"), null, 8, _uA(
                                                "avatar"
                                            )),
                                            _cE("view", _uM("class" to "want-detail-user__center"), _uA(
                                                _cE("text", _uM("class" to "want-detail-user__nickname"), _tD(unref(detailItem).nickname), 1 /* TEXT */),
                                                _cE("text", _uM("class" to "want-detail-user__time"), _tD(unref(detailItem).createtimeText), 1 /* TEXT */)
                                            )),
                                            if (unref(detailItem).categoryName != "") {
                                                _cE("view", _uM("key" to 0, "class" to "want-detail-category"), _uA(
                                                    _cE("text", _uM("class" to "want-detail-category__text"), _tD(unref(detailItem).categoryName), 1 /* TEXT */)
                                                ))
                                            } else {
                                                // A comment node keeps this position in the children
                                                // list when there is no category name.
                                                _cC("v-if", true)
                                            }
                                        ))
                                    )),
                                    if (isTrue(unref(detailItem).mobile != "" || unref(detailItem).wechat != "")) {
                                        _cE("view", _uM("key" to 0, "class" to "want-detail-card"), _uA(
                                            _cE("view", _uM("class" to "want-detail-card__title"), _uA(
                                                _cE("text", _uM("class" to "want-detail-card__title-text"), "联系方式"),
                                                if (isTrue(!unref(isMineMode))) {
                                                    _cE("view", _uM("key" to 0, "class" to "want-detail-contact__btn want-detail-contact__btn--primary", "onClick" to makeChat), _uA(
                                                        _cE("text", _uM("class" to "want-detail-contact__btn-text want-detail-contact__btn-text--primary"), "在线沟通")
                                                    ))
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            )),
                                            if (unref(detailItem).wechat != "") {
                                                _cE("view", _uM("key" to 0, "class" to "want-detail-contact"), _uA(
                                                    _cE("text", _uM("class" to "want-detail-contact__label"), "微信号"),
                                                    _cE("text", _uM("class" to "want-detail-contact__value"), _tD(unref(detailItem).wechat), 1 /* TEXT */),
                                                    _cE("view", _uM("class" to "want-detail-contact__btn", "onClick" to copyWechat), _uA(
                                                        _cE("text", _uM("class" to "want-detail-contact__btn-text"), "复制")
                                                    ))
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (unref(detailItem).mobile != "") {
                                                // Flag 2 marks the class as the only dynamic part of
                                                // this row, because mobileRowClass changes with
                                                // wechat.
                                                _cE("view", _uM("key" to 1, "class" to _nC(unref(mobileRowClass))), _uA(
                                                    _cE("text", _uM("class" to "want-detail-contact__label"), "手机号"),
                                                    _cE("text", _uM("class" to "want-detail-contact__value"), _tD(unref(detailItem).mobile), 1 /* TEXT */),
                                                    _cE("view", _uM("class" to "want-detail-contact__btn", "onClick" to copyMobile), _uA(
                                                        _cE("text", _uM("class" to "want-detail-contact__btn-text"), "复制")
                                                    )),
                                                    _cE("view", _uM("class" to "want-detail-contact__btn want-detail-contact__btn--call", "onClick" to makeDial), _uA(
                                                        _cE("text", _uM("class" to "want-detail-contact__btn-text want-detail-contact__btn-text--call"), "拨打")
                                                    ))
                                                ), 2 /* CLASS */)
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("view", _uM("class" to "want-detail-card"), _uA(
                                        _cE("view", _uM("class" to "want-detail-card__title"), _uA(
                                            _cE("text", _uM("class" to "want-detail-card__title-text"), "求购内容"),
                                            _cE("view", _uM("class" to "want-detail-contact__btn", "onClick" to copyContent), _uA(
                                                _cE("text", _uM("class" to "want-detail-contact__btn-text"), "复制")
                                            ))
                                        )),
                                        _cE("text", _uM("class" to "want-detail-content"), _tD(unref(detailItem).content), 1 /* TEXT */),
                                        if (unref(detailItem).imageList.length > 0) {
                                            // Rendered only when there is at least one image; each
                                            // cell is keyed by its URL string and styled by its
                                            // index.
                                            _cE("view", _uM("key" to 0, "class" to "want-detail-images"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(unref(detailItem).imageList, fun(image, index, __index, _cached): Any {
                                                    return _cE("view", _uM("key" to image, "class" to "want-detail-images__item", "style" to _nS(imageItemStyle(index))), _uA(
                                                        _cE("image", _uM("class" to "want-detail-images__pic", "src" to imageUrl(image), "mode" to "aspectFill", "onClick" to fun(){
                                                            handlePreviewImage(index)
                                                        }
                                                        ), null, 8, _uA(
                                                            "src",
                                                            "onClick"
                                                        ))
                                                    ), 4 /* STYLE */)
                                                }
                                                ), 128 /* KEYED_FRAGMENT */)
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    )),
                                    if (isTrue(unref(isMineMode))) {
                                        _cE("view", _uM("key" to 1, "class" to "want-detail-card"), _uA(
                                            _cE("view", _uM("class" to "want-detail-card__title"), _uA(
                                                _cE("text", _uM("class" to "want-detail-card__title-text"), "审核信息")
                                            )),
                                            _cE("view", _uM("class" to "want-detail-audit"), _uA(
                                                _cE("text", _uM("class" to "want-detail-audit__label"), "审核状态"),
                                                _cE("view", _uM("class" to _nC(unref(statusClass))), _uA(
                                                    _cE("text", _uM("class" to _nC(unref(statusTextClass))), _tD(unref(detailItem).statusText), 3 /* TEXT, CLASS */)
                                                ), 2 /* CLASS */)
                                            )),
                                            if (unref(refuseMsgText) != "") {
                                                _cE("view", _uM("key" to 0, "class" to "want-detail-audit want-detail-audit--column"), _uA(
                                                    _cE("text", _uM("class" to "want-detail-audit__label"), "驳回原因"),
                                                    _cE("text", _uM("class" to "want-detail-audit__reason"), _tD(unref(refuseMsgText)), 1 /* TEXT */)
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            } else {
                                // Without an item the body is chosen in order: isGone shows the
                                // deleted notice, then gateDenied shows the permission notice, and
                                // otherwise a bare comment node renders, as happens while loading
                                // or after a failure.
                                if (isTrue(unref(isGone))) {
                                    _cE("view", _uM("key" to 1, "class" to "want-detail-deny"), _uA(
                                        _cV(_component_s7_empty, _uM("image" to "data", "title" to "该求购已被删除"))
                                    ))
                                } else {
                                    if (isTrue(unref(gateDenied))) {
                                        // gateTitle and gateMessage come from either the gate
                                        // result or a business error; the back button reuses
                                        // goBack.
                                        _cE("view", _uM("key" to 2, "class" to "want-detail-deny"), _uA(
                                            _cV(_component_s7_empty, _uM("image" to "permission", "title" to unref(gateTitle), "desc" to unref(gateMessage)), null, 8, _uA(
                                                "title",
                                                "desc"
                                            )),
                                            _cV(_component_t_button, _uM("main-class" to "mt-40px s-14px r-50%", "type" to "plain", "onClick" to goBack), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    "返回"
                                                )
                                            }
                                            ), "_" to 1)
                                            )
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                }
                            }
                        )),
                        _cV(_component_s7_modal, _uM("ref_key" to "deleteModalRef", "ref" to deleteModalRef, "title" to "删除求购", "content" to "删除后不可恢复，确定删除这条求购吗？", "confirm-text" to "删除", "loading" to unref(deleteSubmitting), "close-on-confirm" to false, "onConfirm" to confirmDelete), null, 8, _uA(
                            "loading"
                        ))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "page-status"
                ))
            }
        }
        /**
         * Maps an API item to the row shape the page renders. Nickname falls back from
         * user.nickname to user.username, and to the anonymous label when there is no user or both
         * names are empty, so nickname "" with username "buyer1" gives "buyer1". A category_id of
         * 12 becomes "12", and 0 or below becomes "", which is the value the view gate receives.
         * avatar is "" when there is no user.
         */
        fun `setup$lambda$16$gen_toWantRow_fn`(item: Want_Item_Type): S7WantRow_Data_Type {
            val userItem = item.user
            val nickname = if (userItem == null) {
                ""
            } else if (userItem.nickname != "") {
                userItem.nickname
            } else {
                userItem.username
            }
            return S7WantRow_Data_Type(id = item.id, userId = item.user_id, nickname = if (nickname != "") {
                nickname
            } else {
                "匿名用户"
            }
            , avatar = userItem?.avatar ?: "", content = item.content, categoryId = if (item.category_id > 0) {
                item.category_id.toString(10)
            } else {
                ""
            }
            , categoryName = item.category_name, imageList = item.imageList, createtimeText = formatRelativeTime(item.createtime), status = item.status, statusText = item.status_text, refuseMsg = item.refuse_msg, mobile = item.mobile, wechat = item.wechat, hasMobile = item.has_mobile, hasWechat = item.has_wechat, noticeRealCount = item.notice_real_count)
        }
        /**
         * Asks ossImage for a square fill crop at pixel-ratio size, quality 80, in webp; imageSize
         * 98 with ratio 2 requests 196 by 196.
         */
        fun `setup$lambda$16$gen_toImageUrl_fn`(imageSize: Number, imagePixelRatio: Number, url: String): String {
            val size = imageSize * imagePixelRatio
            return ossImage(url, OssImageOptions(m = "fill", w = size, h = size, q = 80, format = "webp"))
        }
        /**
         * Every cell gets the computed square size. The right margin is dropped for the last cell
         * of each row and for the final image. Example with 5 images and 3 columns: index 2 has (2
         * + 1) % 3 = 0 and index 4 equals total - 1, so both get 0px, while indexes 0, 1 and 3 get
         * 8px.
         */
        fun `setup$lambda$16$gen_imageItemStyle_fn`(imageSize: Number, detailItem: Ref<S7WantRow_Data_Type>, imageColumns: Number, imageGap: Number, index: Number): UTSJSONObject {
            val widthPx = imageSize.toString(10) + "px"
            val total = detailItem.value.imageList.length
            val isLastInRow = numberEquals(index, total - 1) || numberEquals((index + 1) % imageColumns, 0)
            return _uO("width" to widthPx, "height" to widthPx, "marginRight" to (if (isLastInRow) {
                "0px"
            } else {
                imageGap.toString(10) + "px"
            }
            ))
        }
        /**
         * Opens the image previewer over the full list, starting at the tapped index; with an
         * empty list it returns without calling it.
         */
        fun `setup$lambda$16$gen_handlePreviewImage_fn`(detailItem: Ref<S7WantRow_Data_Type>, index: Number) {
            val imageList = detailItem.value.imageList
            if (numberEquals(imageList.length, 0)) {
                return
            }
            previewImage(PreviewImageOptions(current = index, urls = imageList))
        }
        // 拨号直连
        fun `setup$lambda$16$gen_handleDial_fn`(detailItem: Ref<S7WantRow_Data_Type>) {
            // An empty mobile returns at once. Otherwise the call is placed only from inside the
            // callback handed to ensurePermission with the call key, and a failed call shows the
            // dial-failed toast.
            val mobile = detailItem.value.mobile
            if (mobile == "") {
                return
            }
            ensurePermission("call", fun() {
                makePhoneCall(MakePhoneCallOptions(phoneNumber = mobile, fail = fun(_: IMakePhoneCallError) {
                    showToast(ShowToastOptions(title = "拨号失败", icon = "none"))
                }
                ))
            }
            )
        }
        // 复制联系方式
        private fun copyContact(value: String, successText: String, openWechat: Boolean = false) {
            if (value.length == 0) {
                return
            }
            setClipboardData(SetClipboardDataOptions(data = value, success = fun(_: SetClipboardDataSuccess) {
                showToast(ShowToastOptions(title = successText, icon = "none"))
                if (openWechat) {
                    openScheme("weixin://")
                }
            }
            ))
        }
        /**
         * Copies the wechat id, shows a toast telling the user to add the contact there, then
         * opens the scheme.
         */
        fun `setup$lambda$16$gen_handleCopyWechat_fn`(detailItem: Ref<S7WantRow_Data_Type>) {
            copyContact(detailItem.value.wechat, "已复制微信号，请到微信添加", true)
        }
        /**
         * Copies the mobile number and shows a toast, without opening anything else.
         */
        fun `setup$lambda$16$gen_handleCopyMobile_fn`(detailItem: Ref<S7WantRow_Data_Type>) {
            copyContact(detailItem.value.mobile, "已复制手机号")
        }
        /**
         * Copies the whole content text; an empty content does nothing.
         */
        fun `setup$lambda$16$gen_handleCopyContent_fn`(detailItem: Ref<S7WantRow_Data_Type>) {
            copyContact(detailItem.value.content, "已复制求购内容")
        }
        // 在线沟通
        fun `setup$lambda$16$gen_handleContactSeller_fn`(detailItem: Ref<S7WantRow_Data_Type>) {
            // A non-positive owner id leaves nobody to chat with, so a toast explains that
            // instead. Otherwise toIMChat gets the owner's id, and the display nickname and avatar
            // as toWantRow mapped them.
            val item = detailItem.value
            if (item.userId <= 0) {
                showToast(ShowToastOptions(title = "无法发起沟通", icon = "none"))
                return
            }
            toIMChat(item.userId, item.nickname, item.avatar)
        }
        /**
         * Goes back when there is a previous page on the stack; a page opened with a stack of one
         * goes home instead. It is used by the deny screen's button and after a successful delete.
         */
        fun `setup$lambda$16$gen_handleBack_fn`() {
            if (getCurrentPages().length > 1) {
                navigateBack(null)
                return
            }
            toHome()
        }
        /**
         * Opens or closes the modal through its toggle method; the call is ignored while a delete
         * is running, so the modal cannot be toggled mid-request.
         */
        fun `setup$lambda$16$gen_handleDeleteClick_fn`(deleteSubmitting: Ref<Boolean>, deleteModalRef: Ref<VueComponent>) {
            @Suppress("UNCHECKED_CAST") val deleteModalRef = deleteModalRef as Ref<VueComponent?>
            if (deleteSubmitting.value) {
                return
            }
            deleteModalRef.value?.`$callMethod`("toggle")
        }
        /**
         * Deletes the current record. Re-entry while submitting and a non-positive id both return
         * at once. The modal is set not to close on confirm, so it stays open and shows loading
         * until toggle is called after success or failure. On success it shows a toast and leaves
         * via goBack; on failure it shows the request's message or a generic delete-failed text.
         */
        fun `setup$lambda$16$gen_handleDeleteConfirm_fn`(deleteSubmitting: Ref<Boolean>, currentWantId: kotlin.jvm.internal.Ref.ObjectRef<Number>, deleteModalRef: Ref<VueComponent>, goBack: KFunction<Unit>): UTSPromise<Unit> {
            @Suppress("UNCHECKED_CAST") val deleteModalRef = deleteModalRef as Ref<VueComponent?>
            val goBack = goBack as () -> Unit
            return wrapUTSPromise(suspend w@{
                if (deleteSubmitting.value) {
                    return@w
                }
                if (currentWantId.element <= 0) {
                    return@w
                }
                // Set before the await, so a second tap during the request is turned away by the
                // guard above.
                deleteSubmitting.value = true
                try {
                    // A rejected delete request lands in the catch branch, which clears the flag
                    // and closes the modal just as the success path does.
                    await(PostWant_Delete(Want_Delete_ParamsType(id = currentWantId.element)))
                    deleteSubmitting.value = false
                    deleteModalRef.value?.`$callMethod`("toggle")
                    showToast(ShowToastOptions(title = "删除成功", icon = "success"))
                    goBack()
                } catch (error: Throwable) {
                    deleteSubmitting.value = false
                    deleteModalRef.value?.`$callMethod`("toggle")
                    // A null or empty message falls back to the generic delete-failed title.
                    val message = (error as RequestError).message ?: ""
                    showToast(ShowToastOptions(title = if (message == "") {
                        "删除失败"
                    } else {
                        message
                    }
                    , icon = "none"))
                }
            })
        }
        /**
         * Reads error.data, then its data object, then want_reason. A missing level at any step
         * yields "", and loadDetail treats "" the same as deleted.
         */
        fun `setup$lambda$16$gen_readDenyReason_fn`(error: RequestError): String {
            val data = error.data ?: return ""
            val items = data.getJSON("data") ?: return ""
            return items.getString("want_reason") ?: ""
        }
        /**
         * Loads one record and ends in exactly one visible outcome: hasItem, isGone, gateDenied,
         * or the failed status with no body.
         */
        fun `setup$lambda$16$gen_loadDetail_fn`(pageStatus: Ref<String>, hasItem: Ref<Boolean>, gateDenied: Ref<Boolean>, gateTitle: Ref<String>, gateMessage: Ref<String>, isGone: Ref<Boolean>, isUnmounted: kotlin.jvm.internal.Ref.BooleanRef, toWantRow: KFunction<S7WantRow_Data_Type>, detailItem: Ref<S7WantRow_Data_Type>, isMineMode: ComputedRef<Boolean>, readDenyReason: KFunction<String>, id: Number): UTSPromise<Unit> {
            val toWantRow = toWantRow as (Want_Item_Type) -> S7WantRow_Data_Type
            val readDenyReason = readDenyReason as (RequestError) -> String
            return wrapUTSPromise(suspend w@{
                // Every flag is reset first, so a retry never shows leftovers from the previous
                // outcome and the gate title returns to its default.
                pageStatus.value = "loading"
                hasItem.value = false
                gateDenied.value = false
                gateTitle.value = "暂无查看权限"
                gateMessage.value = ""
                isGone.value = false
                try {
                    val response = await(GetWant_Detail(Want_Detail_ParamsType(id = id)))
                    // Checked after each await because the page may have unmounted while waiting;
                    // an unmounted page keeps its last state.
                    if (isUnmounted.element) {
                        return@w
                    }
                    val detail = response.data
                    // A successful response without data is shown as a deleted record, not as an
                    // error.
                    if (detail == null) {
                        isGone.value = true
                        pageStatus.value = "normal"
                        return@w
                    }
                    // Assigned before the gate check, so isMineMode recomputes against this
                    // record's owner and the current mode.
                    detailItem.value = toWantRow(detail)
                    // 非我的求购 → 查看闸门
                    if (!isMineMode.value) {
                        // categoryId is a string here, "" when the item has no category; the gate
                        // result supplies allowed and the message shown on denial.
                        val gate = await(checkWantDetailGate(detailItem.value.userId, detailItem.value.categoryId))
                        if (isUnmounted.element) {
                            return@w
                        }
                        if (!gate.allowed) {
                            gateDenied.value = true
                            gateTitle.value = "暂无查看权限"
                            gateMessage.value = gate.message
                            pageStatus.value = "normal"
                            return@w
                        }
                    }
                    // Reached in the mine view, or otherwise once the gate allows the view.
                    hasItem.value = true
                    pageStatus.value = "normal"
                } catch (error: Throwable) {
                    if (isUnmounted.element) {
                        return@w
                    }
                    val requestError = error as RequestError
                    // Only business errors are read for a deny reason. "deleted" or "" means gone;
                    // "expired" sets the expired title, and any other value keeps the default
                    // no-permission title. In both denied cases the error's message becomes the
                    // description.
                    if (requestError.type == "business") {
                        val denyReason = readDenyReason(requestError)
                        if (denyReason == "deleted" || denyReason == "") {
                            isGone.value = true
                        } else {
                            gateDenied.value = true
                            gateTitle.value = if (denyReason == "expired") {
                                "该求购已过期"
                            } else {
                                "暂无查看权限"
                            }
                            gateMessage.value = requestError.message
                        }
                        pageStatus.value = "normal"
                        return@w
                    }
                    // Errors whose type is not business end in the failed status, and no body is
                    // shown.
                    pageStatus.value = "failed"
                }
            })
        }
        /**
         * Reloads with the stored id; it does nothing when onLoad rejected the id, because
         * currentWantId is then still 0.
         */
        fun `setup$lambda$16$gen_handlePageRetry_fn`(currentWantId: kotlin.jvm.internal.Ref.ObjectRef<Number>, loadDetail: KFunction<UTSPromise<Unit>>) {
            val loadDetail = loadDetail as (Number) -> UTSPromise<Unit>
            if (currentWantId.element <= 0) {
                return
            }
            loadDetail(currentWantId.element)
        }
        /**
         * Normalised on first access and then cached; styles0 builds a new map each time it is
         * read, so the component options use this lazy value.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Maps class names to styles. The status and contact-button modifier classes set only
         * colour or background and are paired with their base classes by the computed values and
         * the template.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("want-detail-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")), "want-detail" to _pS(_uM("paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 20, "paddingLeft" to 15)), "want-detail-deny" to _pS(_uM("display" to "flex", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "width" to "100%")), "want-detail-card" to _pS(_uM("width" to "100%", "marginTop" to 10, "paddingTop" to 15, "paddingRight" to 15, "paddingBottom" to 15, "paddingLeft" to 15, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "want-detail-card__title" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "100%", "paddingBottom" to 10, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f2f2f2")), "want-detail-card__title-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 13, "lineHeight" to "19px", "fontWeight" to 800, "color" to "#121212")), "want-detail-user" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "100%")), "want-detail-user__center" to _pS(_uM("display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 10)), "want-detail-user__nickname" to _pS(_uM("fontSize" to 15, "lineHeight" to "21px", "fontWeight" to 500, "color" to "#121212", "lines" to 1, "textOverflow" to "ellipsis")), "want-detail-user__time" to _pS(_uM("marginTop" to 2, "fontSize" to 11, "lineHeight" to "16px", "color" to "#999999")), "want-detail-category" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0, "height" to 22, "marginLeft" to 8, "paddingTop" to 0, "paddingRight" to 9, "paddingBottom" to 0, "paddingLeft" to 9, "backgroundColor" to "#eaf2ff", "borderTopLeftRadius" to 11, "borderTopRightRadius" to 11, "borderBottomRightRadius" to 11, "borderBottomLeftRadius" to 11)), "want-detail-category__text" to _pS(_uM("fontSize" to 13, "lineHeight" to "19px", "color" to "#3283ff")), "want-detail-status" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0, "height" to 22, "paddingTop" to 0, "paddingRight" to 9, "paddingBottom" to 0, "paddingLeft" to 9, "borderTopLeftRadius" to 11, "borderTopRightRadius" to 11, "borderBottomRightRadius" to 11, "borderBottomLeftRadius" to 11)), "want-detail-status--pending" to _pS(_uM("backgroundColor" to "#fff7e6")), "want-detail-status--pass" to _pS(_uM("backgroundColor" to "#eaf7ee")), "want-detail-status--reject" to _pS(_uM("backgroundColor" to "#ffece8")), "want-detail-status__text" to _pS(_uM("fontSize" to 13, "lineHeight" to "19px")), "want-detail-status__text--pending" to _pS(_uM("color" to "#fa8c16")), "want-detail-status__text--pass" to _pS(_uM("color" to "#0fa958")), "want-detail-status__text--reject" to _pS(_uM("color" to "#f5222d")), "want-detail-audit" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "100%", "marginTop" to 12)), "want-detail-audit--column" to _pS(_uM("flexDirection" to "column", "alignItems" to "flex-start")), "want-detail-audit__label" to _pS(_uM("flexShrink" to 0, "marginRight" to 10, "fontSize" to 14, "lineHeight" to "20px", "color" to "#999999")), "want-detail-audit__reason" to _pS(_uM("width" to "100%", "marginTop" to 6, "fontSize" to 14, "lineHeight" to "20px", "color" to "#333333")), "want-detail-content" to _pS(_uM("width" to "100%", "marginTop" to 20, "marginBottom" to 10, "fontSize" to 14, "lineHeight" to "22px", "color" to "#333333")), "want-detail-images" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "nowrap", "alignItems" to "center", "marginTop" to 10)), "want-detail-images__item" to _pS(_uM("position" to "relative")), "want-detail-images__pic" to _pS(_uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "want-detail-contact" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "100%", "marginTop" to 10)), "want-detail-contact--gap" to _pS(_uM("marginTop" to 7)), "want-detail-contact__label" to _pS(_uM("flexShrink" to 0, "width" to 60, "fontSize" to 13, "lineHeight" to "19px", "color" to "#999999")), "want-detail-contact__value" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 13, "lineHeight" to "19px", "color" to "#333333")), "want-detail-contact__btn" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0, "marginLeft" to 5, "paddingTop" to 4, "paddingRight" to 11, "paddingBottom" to 4, "paddingLeft" to 11, "backgroundColor" to "#f0f0f0", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)), "want-detail-contact__btn--call" to _pS(_uM("backgroundColor" to "#ffebe6")), "want-detail-contact__btn--primary" to _pS(_uM("backgroundColor" to "#eaf2ff")), "want-detail-contact__btn-text" to _pS(_uM("fontSize" to 12, "lineHeight" to "17px", "color" to "#666666")), "want-detail-contact__btn-text--primary" to _pS(_uM("color" to "#3283ff")), "want-detail-contact__btn-text--call" to _pS(_uM("color" to "#ff5630")))
            }
        /**
         * The page declares no props, emits, injections or local components; these values feed the
         * options built below.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the page. Its options come from the companion's static members, and setup receives the
 * instance as its props object and casts it back.
 */
val GenPagesWantDetailClass = CreateVueComponent(GenPagesWantDetail::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesWantDetail.inheritAttrs, inject = GenPagesWantDetail.inject, props = GenPagesWantDetail.props, propsNeedCastKeys = GenPagesWantDetail.propsNeedCastKeys, emits = GenPagesWantDetail.emits, components = GenPagesWantDetail.components, styles = GenPagesWantDetail.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesWantDetail.setup(props as GenPagesWantDetail)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesWantDetail {
    // A null renderer becomes an empty string before the constructor passes it on to Page.
    return GenPagesWantDetail(instance, renderer ?: "")
})

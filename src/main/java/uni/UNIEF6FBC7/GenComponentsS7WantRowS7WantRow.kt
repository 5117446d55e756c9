/*
 * Renders one row card for an item: a header with avatar, nickname, time and an optional category
 * chip, then optional contact chips, the content text, up to three thumbnails and, only when mode
 * is "mine", a footer with a review tip, a status badge and a delete button. The class instance
 * only exposes the item and mode props. The companion's setup builds computed values over row.item
 * and returns a render function that reads them. Thumbnail size is worked out once from the window
 * width and shared by the URL builder and the per-image style. Card taps emit "detail" and delete
 * taps emit "delete", both with item.id, while image taps open the image preview.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions

/**
 * Instances are created by the factory in GenComponentsS7WantRowS7WantRowClass, and all of the
 * component's behaviour is driven from the companion's setup.
 */
open class GenComponentsS7WantRowS7WantRow : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)


    /**
     * The row's data object, delegated to the reactive props. The computed values in setup read
     * its status, categoryName, noticeRealCount, refuseMsg and imageList, so a new item recomputes
     * them.
     */
    open var item: S7WantRow_Data_Type by `$props`

    /**
     * Compared against "mine" in the render function to decide whether the footer is shown; any
     * other value, including the declared default "list", hides it.
     */
    open var mode: String by `$props`

    companion object {
        /**
         * Forwards an event name and its payload to the instance's emit, so both card events go
         * through one path.
         */
        private fun emitEvent(`$instance`: ComponentInternalInstance, name: String, vararg rest: Any?) {
            `$instance`.emit(name, *rest)
        }

        /**
         * Requests each thumbnail at the on-screen size times the scale, passing the same value as
         * width and height with the other options fixed. For example, a size of 102 with a scale
         * of 2 asks for 204 by 204.
         */
        private fun genToImageUrl(WANT_IMAGE_SIZE: Number, WANT_IMAGE_SCALE: Number, url: String): String {
            val size = WANT_IMAGE_SIZE * WANT_IMAGE_SCALE
            return ossImage(url, OssImageOptions("fill", size, size, 80, "webp"))
        }
        /**
         * Builds the inline style for the thumbnail at index, giving it a square size and a right
         * margin of the gap, except at a row end.
         */
        private fun genImageItemStyle(WANT_IMAGE_SIZE: Number, visibleImages: ComputedRef<UTSArray<String>>, WANT_IMAGE_COLUMNS: Number, WANT_IMAGE_GAP: Number, index: Number): UTSJSONObject {
            // The size is a whole number because setup floors it, so the text reads like "102px".
            val sizeText: String = (WANT_IMAGE_SIZE.toString(10) + "px")
            // 最后一张或每行末尾一张不留右间距
            val isLastOrEnd: Boolean = numberEquals(index, visibleImages.value.length - 1) || numberEquals((index + 1) % WANT_IMAGE_COLUMNS, 0)
            // With three visible images, index 0 and index 1 get an 8px margin and index 2 gets
            // 0px. With two visible images, index 1 is the last one and gets 0px. Because at most
            // three images are shown, the modulo check only matters at index 2.
            return _uO("width" to sizeText, "height" to sizeText, "marginRight" to (if (isLastOrEnd) {
                "0px"
            } else {
                "" + WANT_IMAGE_GAP.toString(10) + "px"
            }))
        }
        /**
         * Opens the platform image preview over the item's full image list. The index from the
         * visible slice is valid here because that slice always starts at 0.
         */
        private fun genHandlePreviewImage(row: GenComponentsS7WantRowS7WantRow, imageIndex: Number) {
            val imageList = row.item.imageList
            // An item with no images never renders thumbnails, and this guard keeps preview from
            // opening on an empty url list.
            if (numberEquals(imageList.length, 0)) {
                return
            }
            previewImage(PreviewImageOptions(current = imageIndex, urls = imageList))
        }
        private fun genHandleCardClick(row: GenComponentsS7WantRowS7WantRow, `$instance`: ComponentInternalInstance) {
            // The parent receives only the item id, so it has to look up or refetch the record
            // itself.
            emitEvent(`$instance`, "detail", row.item.id)
        }
        private fun genHandleDelete(row: GenComponentsS7WantRowS7WantRow, `$instance`: ComponentInternalInstance) {
            // Emits only the id; this component does not remove the row or ask for confirmation
            // itself.
            emitEvent(`$instance`, "delete", row.item.id)
        }

        /**
         * Runs once per instance while the component is being set up. It returns the render
         * function instead of a state object, so the template closures capture the computed values
         * and helper functions declared here.
         */
        var setup: (row: GenComponentsS7WantRowS7WantRow) -> Any? = fun(row: GenComponentsS7WantRowS7WantRow): Any? {
            // Only valid during setup; called anywhere else there is no current instance and the
            // non-null assertion throws.
            val `$instance` = getCurrentInstance()!!
            // The render function reads props through this proxy so it tracks them reactively.
            val _ctx = `$instance`.proxy as GenComponentsS7WantRowS7WantRow
            val _cache = `$instance`.renderCache
            // Three columns also caps how many images are shown, because visibleImages slices to
            // this count.
            val WANT_IMAGE_COLUMNS: Number = 3
            val WANT_IMAGE_GAP: Number = 8
            // Fixed horizontal space taken by the page and card around the image row. With a 375
            // window width the size below is floor((375 - 52 - 2 * 8) / 3) = floor(102.33) = 102.
            // The window width is read only here, so later size changes are not picked up.
            val pagePadding: Number = 52
            // 缩略图尺寸：减去页面左右padding及列间距后按列数均分
            val WANT_IMAGE_SIZE: Number = Math.floor((getWindowInfo().windowWidth - pagePadding - (WANT_IMAGE_COLUMNS - 1) * WANT_IMAGE_GAP) / WANT_IMAGE_COLUMNS)
            // 列表图按同屏方图尺寸放大两倍请求
            val WANT_IMAGE_SCALE: Number = 2
            // 状态样式class
            val statusClass = computed<String>(fun(): String {
                // Status 2 maps to the pass badge and 3 to the reject badge. Every other value,
                // including 1 and unexpected codes, falls through to pending.
                if (numberEquals(row.item.status, 2)) {
                    return "s7WantRow-status s7WantRow-status--pass"
                }
                if (numberEquals(row.item.status, 3)) {
                    return "s7WantRow-status s7WantRow-status--reject"
                }
                return "s7WantRow-status s7WantRow-status--pending"
            })
            // 状态文字样式class
            val statusTextClass = computed<String>(fun(): String {
                // Same status mapping as the badge container, so the text colour always matches
                // its background.
                if (numberEquals(row.item.status, 2)) {
                    return "s7WantRow-status__text s7WantRow-status__text--pass"
                }
                if (numberEquals(row.item.status, 3)) {
                    return "s7WantRow-status__text s7WantRow-status__text--reject"
                }
                return "s7WantRow-status__text s7WantRow-status__text--pending"
            })
            // 状态描述提示（仅“我的”模式底部展示）
            // 已通过时按是否真实推送商家区分提示文案
            val statusDescription = computed<String>(fun(): String {
                // Status 1 is checked first and gets the waiting-for-review wording. Unlike the
                // class computeds, which check 2 first, any status other than 1 or 3 reaches the
                // approved wording further down.
                if (numberEquals(row.item.status, 1)) {
                    return "审核通过后将推送给对应分类的商家"
                }
                if (numberEquals(row.item.status, 3)) {
                    // A non-empty refuseMsg is shown after a "reason:" prefix. An empty one falls
                    // back to the generic "content does not meet the rules" text.
                    if (row.item.refuseMsg != "") {
                        return "驳回原因：" + row.item.refuseMsg
                    }
                    return "内容不符合规范，请修改后重新发布"
                }
                // A count of zero or below means nothing was pushed yet, so it picks the
                // "approved, not yet pushed" text.
                if (row.item.noticeRealCount <= 0) {
                    return "已通过审核，暂未推送给商家"
                }
                return "已通过审核，已推送给对应分类的商家"
            })
            // “已推送”标签仅在审核通过、有分类且存在真实通知商家数时展示
            val showPushed = computed<Boolean>(fun(): Boolean {
                // All three conditions must hold. Because the chip is rendered inside the contact
                // block, it also needs hasMobile or hasWechat to be visible at all.
                if (!numberEquals(row.item.status, 2)) {
                    return false
                }
                if (row.item.categoryName == "") {
                    return false
                }
                return row.item.noticeRealCount > 0
            })
            val pushedText = computed<String>(fun(): String {
                // Computed without a guard, but only displayed when showPushed has already
                // required a non-empty categoryName.
                return "#已推送给" + row.item.categoryName + "商家"
            })
            // 审核提示class
            val tipClass = computed<String>(fun(): String {
                // Same 2/3/other split as statusClass, applied to the footer tip box.
                if (numberEquals(row.item.status, 2)) {
                    return "s7WantRow-tip s7WantRow-tip--pass"
                }
                if (numberEquals(row.item.status, 3)) {
                    return "s7WantRow-tip s7WantRow-tip--reject"
                }
                return "s7WantRow-tip s7WantRow-tip--pending"
            })
            // 审核提示文字class
            val tipTextClass = computed<String>(fun(): String {
                // Keeps the tip text colour paired with the tip box chosen by tipClass.
                if (numberEquals(row.item.status, 2)) {
                    return "s7WantRow-tip__text s7WantRow-tip__text--pass"
                }
                if (numberEquals(row.item.status, 3)) {
                    return "s7WantRow-tip__text s7WantRow-tip__text--reject"
                }
                return "s7WantRow-tip__text s7WantRow-tip__text--pending"
            })
            // 最多展示列数张图片
            val visibleImages = computed<UTSArray<String>>(fun(): UTSArray<String> {
                // Takes at most WANT_IMAGE_COLUMNS entries, so five images show as three and an
                // empty list yields an empty array, which removes the image row entirely.
                return row.item.imageList.slice(0, WANT_IMAGE_COLUMNS)
            })
            // The closures below bind the setup constants so the template can call them with just
            // the per-image argument.
            val toImageUrl = fun(url: String): String {
                return genToImageUrl(WANT_IMAGE_SIZE, WANT_IMAGE_SCALE, url)
            }
            // Passes visibleImages itself rather than its length, so the last-index check always
            // sees the current slice.
            val imageItemStyle = fun(index: Number): UTSJSONObject {
                return genImageItemStyle(WANT_IMAGE_SIZE, visibleImages, WANT_IMAGE_COLUMNS, WANT_IMAGE_GAP, index)
            }
            val handlePreviewImage = fun(imageIndex: Number){
                genHandlePreviewImage(row, imageIndex)
            }
            val handleCardClick = fun(){
                genHandleCardClick(row, `$instance`)
            }
            val handleDelete = fun(){
                genHandleDelete(row, `$instance`)
            }
            // The render function, re-run by the framework whenever a reactive value it read
            // changes.
            return fun(): Any? {
                // Resolves the avatar child component by its tag, falling back to the imported
                // class.
                val _component_s7_avatar = resolveEasyComponent("s7-avatar", GenComponentsS7AvatarS7AvatarClass)
                // The whole card is the tap target for "detail". Inner handlers that must not open
                // detail use the stop modifier.
                return _cE("view", _uM("class" to "s7WantRow", "onClick" to handleCardClick), _uA(
                    _cE("view", _uM("class" to "s7WantRow-header"), _uA(
                        _cE("view", _uM("class" to "s7WantRow-header__avatar"), _uA(
                            _cV(_component_s7_avatar, _uM("type" to "circle", "avatar" to _ctx.item.avatar, "size" to "36px", "borderWidth" to "0", "borderColor" to "#ffffff", "radius" to "50%", "bgColor" to "#f8f8f8", "levelSize" to "0"), null, 8, _uA(
                                "avatar"
                            ))
                        )),
                        _cE("view", _uM("class" to "s7WantRow-header__center"), _uA(
                            _cE("text", _uM("class" to "s7WantRow-nickname__text"), _tD(_ctx.item.nickname), 1),
                            _cE("text", _uM("class" to "s7WantRow-time__text"), _tD(_ctx.item.createtimeText), 1)
                        )),
                        _cE("view", _uM("class" to "s7WantRow-header__right"), _uA(
                            if (_ctx.item.categoryName != "") {
                                // The category chip appears only for a non-empty categoryName. Key
                                // 0 distinguishes this branch from the placeholder that replaces
                                // it.
                                _cE("view", _uM("key" to 0, "class" to "s7WantRow-category"), _uA(
                                    _cE("text", _uM("class" to "s7WantRow-category__text"), _tD(_ctx.item.categoryName), 1)
                                ))
                            } else {
                                // Renders a placeholder comment node when the branch is off, so
                                // the child list keeps the same slots.
                                _cC("v-if", true)
                            }
                        ))
                    )),
                    if (_ctx.item.hasMobile || _ctx.item.hasWechat) {
                        // The contact block exists only if the item has a phone or WeChat contact.
                        // The pushed chip lives inside it, so it shares this condition.
                        _cE("view", _uM("key" to 0, "class" to "s7WantRow-contact"), _uA(
                            if (showPushed.value) {
                                // Comes first in the row, ahead of the contact chips.
                                _cE("view", _uM("key" to 0, "class" to "s7WantRow-pushed"), _uA(
                                    _cE("text", _uM("class" to "s7WantRow-pushed__text"), _tD(pushedText.value), 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (_ctx.item.hasMobile) {
                                // A fixed label chip; no contact number or ID is shown or made
                                // tappable here.
                                _cE("view", _uM("key" to 1, "class" to "s7WantRow-contact__item"), _uA(
                                    _cE("text", _uM("class" to "s7WantRow-contact__text"), "手机")
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (_ctx.item.hasWechat) {
                                // Key 2 keeps this chip distinct from the phone chip when only one
                                // of them is present.
                                _cE("view", _uM("key" to 2, "class" to "s7WantRow-contact__item"), _uA(
                                    _cE("text", _uM("class" to "s7WantRow-contact__text"), "微信")
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("text", _uM("class" to "s7WantRow-content__text"), _tD(_ctx.item.content), 1),
                    if (visibleImages.value.length > 0) {
                        // Skipped when no images survive the slice, so no empty margin row is left
                        // behind.
                        _cE("view", _uM("key" to 1, "class" to "s7WantRow-images"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(visibleImages.value, fun(item, index, itemIndex, cached): Any {
                                // The inline style comes from imageItemStyle(index), which sets
                                // the square size and the gap that the stylesheet leaves out.
                                return _cE("view", _uM("key" to item, "class" to "s7WantRow-images__item", "style" to _nS(imageItemStyle(index))), _uA(
                                    _cE("image", _uM("class" to "s7WantRow-images__pic", "src" to toImageUrl(item), "mode" to "aspectFill", "onClick" to withModifiers(fun(){
                                        // The index is the position in visibleImages, and it lines
                                        // up with item.imageList for the preview.
                                        handlePreviewImage(index)
                                    }, _uA(
                                        "stop"
                                    ))), null, 8, _uA(
                                        "src",
                                        "onClick"
                                    ))
                                ), 4)
                            }), 128)
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (_ctx.mode == "mine") {
                        // The footer renders only when mode is exactly "mine". It shows the review
                        // tip, the status badge built from item.statusText, and the delete button.
                        _cE("view", _uM("key" to 2, "class" to "s7WantRow-footer"), _uA(
                            _cE("view", _uM("class" to _nC(tipClass.value)), _uA(
                                _cE("text", _uM("class" to _nC(tipTextClass.value)), _tD(statusDescription.value), 3)
                            ), 2),
                            _cE("view", _uM("class" to "s7WantRow-footer__bottom"), _uA(
                                _cE("view", _uM("class" to _nC(statusClass.value)), _uA(
                                    _cE("text", _uM("class" to _nC(statusTextClass.value)), _tD(_ctx.item.statusText), 3)
                                ), 2),
                                _cE("view", _uM("class" to "s7WantRow-delete", "onClick" to withModifiers(handleDelete, _uA(
                                    "stop"
                                ))), _uA(
                                    _cE("text", _uM("class" to "s7WantRow-delete__text"), "删除")
                                ))
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * Built on first access and then reused by every instance. The styles0 getter builds a
         * fresh map each time it is read, so this lazy wrapper is what keeps it to a single build.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy(fun(): Map<String, Map<String, Map<String, Any>>> {
            return _nCS(_uA(styles0))
        }
        )
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Static class rules. Pass, reject and pending variants share a base class, and
                // the status and tip computeds add one of them beside it.
                return _uM("s7WantRow" to _pS(_uM("width" to "100%", "marginTop" to 10, "paddingTop" to 12, "paddingRight" to 14, "paddingBottom" to 12, "paddingLeft" to 14, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "s7WantRow-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "100%")), "s7WantRow-header__avatar" to _pS(_uM("flexShrink" to 0, "marginRight" to 10)), "s7WantRow-header__center" to _pS(_uM("display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "s7WantRow-header__right" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "flexShrink" to 0, "marginLeft" to 8)), "s7WantRow-category" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "flexShrink" to 0, "height" to 22, "paddingTop" to 0, "paddingRight" to 9, "paddingBottom" to 0, "paddingLeft" to 9, "backgroundColor" to "#eaf2ff", "borderTopLeftRadius" to 11, "borderTopRightRadius" to 11, "borderBottomRightRadius" to 11, "borderBottomLeftRadius" to 11)), "s7WantRow-category__text" to _pS(_uM("fontSize" to 13, "lineHeight" to "19px", "color" to "#3283ff")), "s7WantRow-nickname__text" to _pS(_uM("fontSize" to 14, "lineHeight" to "20px", "fontWeight" to 500, "color" to "#121212", "lines" to 1, "textOverflow" to "ellipsis")), "s7WantRow-time__text" to _pS(_uM("marginTop" to 2, "fontSize" to 11, "lineHeight" to "16px", "color" to "#999999")), "s7WantRow-status" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "flexShrink" to 0, "height" to 22, "paddingTop" to 0, "paddingRight" to 9, "paddingBottom" to 0, "paddingLeft" to 9, "borderTopLeftRadius" to 11, "borderTopRightRadius" to 11, "borderBottomRightRadius" to 11, "borderBottomLeftRadius" to 11)), "s7WantRow-status--pending" to _pS(_uM("backgroundColor" to "#fff7e6")), "s7WantRow-status--pass" to _pS(_uM("backgroundColor" to "#eaf7ee")), "s7WantRow-status--reject" to _pS(_uM("backgroundColor" to "#ffece8")), "s7WantRow-status__text" to _pS(_uM("fontSize" to 13, "lineHeight" to "19px")), "s7WantRow-status__text--pending" to _pS(_uM("color" to "#fa8c16")), "s7WantRow-status__text--pass" to _pS(_uM("color" to "#0fa958")), "s7WantRow-status__text--reject" to _pS(_uM("color" to "#f5222d")), "s7WantRow-content__text" to _pS(_uM("width" to "100%", "marginTop" to 8, "fontSize" to 13, "lineHeight" to "20px", "color" to "#333333", "lines" to 2, "textOverflow" to "ellipsis")), "s7WantRow-images" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "nowrap", "alignItems" to "center", "marginTop" to 10)), "s7WantRow-images__item" to _pS(_uM("position" to "relative")), "s7WantRow-images__pic" to _pS(_uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)), "s7WantRow-pushed" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 26, "marginRight" to 8, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "backgroundColor" to "#fff7e6", "borderTopLeftRadius" to 13, "borderTopRightRadius" to 13, "borderBottomRightRadius" to 13, "borderBottomLeftRadius" to 13)), "s7WantRow-pushed__text" to _pS(_uM("fontSize" to 12, "lineHeight" to "18px", "color" to "#fa8c16")), "s7WantRow-contact" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "alignItems" to "center", "marginTop" to 10)), "s7WantRow-contact__item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 26, "marginRight" to 8, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "backgroundColor" to "#f8f8f8", "borderTopLeftRadius" to 13, "borderTopRightRadius" to 13, "borderBottomRightRadius" to 13, "borderBottomLeftRadius" to 13)), "s7WantRow-contact__text" to _pS(_uM("fontSize" to 12, "lineHeight" to "18px", "color" to "#666666")), "s7WantRow-footer" to _pS(_uM("display" to "flex", "flexDirection" to "column", "width" to "100%", "marginTop" to 10)), "s7WantRow-tip" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "100%", "marginBottom" to 8, "paddingTop" to 6, "paddingRight" to 8, "paddingBottom" to 6, "paddingLeft" to 8, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)), "s7WantRow-tip--pending" to _pS(_uM("backgroundColor" to "#fff7e6")), "s7WantRow-tip--pass" to _pS(_uM("backgroundColor" to "#eaf7ee")), "s7WantRow-tip--reject" to _pS(_uM("backgroundColor" to "#ffece8")), "s7WantRow-tip__text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 12, "lineHeight" to "18px")), "s7WantRow-tip__text--pending" to _pS(_uM("color" to "#fa8c16")), "s7WantRow-tip__text--pass" to _pS(_uM("color" to "#0fa958")), "s7WantRow-tip__text--reject" to _pS(_uM("color" to "#f5222d")), "s7WantRow-footer__bottom" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "width" to "100%")), "s7WantRow-delete" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0, "height" to 26, "marginLeft" to 10, "paddingTop" to 0, "paddingRight" to 14, "paddingBottom" to 0, "paddingLeft" to 14, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e5e5e5", "borderRightColor" to "#e5e5e5", "borderBottomColor" to "#e5e5e5", "borderLeftColor" to "#e5e5e5", "borderTopLeftRadius" to 13, "borderTopRightRadius" to 13, "borderBottomRightRadius" to 13, "borderBottomLeftRadius" to 13)), "s7WantRow-delete__text" to _pS(_uM("fontSize" to 12, "lineHeight" to "18px", "color" to "#666666")))
            }
        /**
         * Attributes the parent passes that are not declared props fall through to the root view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the two events this component emits, each carrying the item id.
         */
        var emits: Map<String, Any?> = _uM("detail" to null, "delete" to null)
        /**
         * Both props are required. item must be an object, and mode declares "list" as its
         * default.
         */
        var props = _nP(_uM("item" to _uM("type" to "Object", "required" to true), "mode" to _uM("type" to "String", "required" to true, "default" to "list")))
        /**
         * Lists mode for the framework to cast before it reaches the typed String property.
         */
        var propsNeedCastKeys = _uA(
            "mode"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the component. The options come from the companion, and setup casts the generic props
 * proxy to this class before calling the companion's setup.
 */
val GenComponentsS7WantRowS7WantRowClass = CreateVueComponent(GenComponentsS7WantRowS7WantRow::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsS7WantRowS7WantRow.inheritAttrs, inject = GenComponentsS7WantRowS7WantRow.inject, props = GenComponentsS7WantRowS7WantRow.props, propsNeedCastKeys = GenComponentsS7WantRowS7WantRow.propsNeedCastKeys, emits = GenComponentsS7WantRowS7WantRow.emits, components = GenComponentsS7WantRowS7WantRow.components, styles = GenComponentsS7WantRowS7WantRow.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenComponentsS7WantRowS7WantRow.setup(props as GenComponentsS7WantRowS7WantRow)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsS7WantRowS7WantRow {
    // Factory that the framework calls to create the instance bound to an internal component
    // instance.
    return GenComponentsS7WantRowS7WantRow(instance)
})

/*
 * Builds a uni-app Vue chat list component whose setup runs once per instance and returns the
 * render function that redraws the list. Setup creates the shared state first: the scroll-top
 * binding with its plain counters, the four long-press buttons, the FAQ toggles, a video-cover
 * cache and the goods-bar flag. It then keeps handler references that take that state as leading
 * parameters. Each redraw walks props.messages, skips hidden rows and local goods cards, adds time
 * labels and passes each row to renderBubble. Handlers either call platform APIs (clipboard,
 * preview, album, phone) or emit one of the declared events.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.downloadFile as uni_downloadFile
import io.dcloud.uniapp.extapi.makePhoneCall as uni_makePhoneCall
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.extapi.saveImageToPhotosAlbum as uni_saveImageToPhotosAlbum
import io.dcloud.uniapp.extapi.saveVideoToPhotosAlbum as uni_saveVideoToPhotosAlbum
import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toString
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniMakePhoneCall.MakePhoneCallOptions
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveVideoToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.labUtsVideoCover.getCover
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The chat page's message list: time separators, text, image, video and voice bubbles, goods,
 * contact and FAQ cards, a long-press menu per message and a bar that offers the goods the chat
 * was opened from. Everything it changes goes to the page through events; the page calls
 * scrollToBottom on it.
 */
open class GenPagesImComponentsChatMessageListChatMessageList : VueComponent {
    /**
     * Built by the factory passed to CreateVueComponent below; the props that follow are read live
     * through the `$props` delegates, so each read gives the current value.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * The order of this list matters: showTimeSeparator compares each shown message with the shown
     * one before it, so the list order decides where separators fall. handleLongpress writes
     * tipShow straight onto these objects.
     */
    open var messages: UTSArray<IM_FormattedMessage> by `$props`
    /**
     * Drawn through s7-avatar beside this user's rows; it defaults to an empty string.
     */
    open var myAvatar: String by `$props`
    /**
     * Drawn beside the peer's rows; tapping that avatar emits clickPeerAvatar.
     */
    open var peerAvatar: String by `$props`
    /**
     * Expected in the form user_<number>; isMine strips the prefix. When it is empty, isMine
     * returns false, so every row is drawn as the peer's.
     */
    open var toId: String by `$props`
    /**
     * Together with isLoadingHistory, this picks the header text and gates handleLoadMoreHistory.
     */
    open var hasMoreHistory: Boolean by `$props`
    open var isLoadingHistory: Boolean by `$props`
    /**
     * Reads the function that setup hands to expose at its end, so it can only be called once
     * setup has run for this instance.
     */
    open var scrollToBottom: () -> Unit
        get() {
            return unref(this.`$exposed`["scrollToBottom"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "scrollToBottom", value)
        }
    companion object {
        /**
         * Called by the factory's setup option. Everything created here lives as long as the
         * instance, and the returned function is the render function.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNCHECKED_CAST")
        var setup: (__props: GenPagesImComponentsChatMessageListChatMessageList, __setupCtx: SetupContext) -> Any? = fun(__props, __setupCtx): Any? {
            val expose = __setupCtx.expose
            // The non-null assertion holds only while setup is running, which is when this line
            // executes.
            val __ins = getCurrentInstance()!!
            // The proxy is used in render to read props reactively, for example _ctx.messages and
            // _ctx.peerAvatar.
            val _ctx = __ins.proxy as GenPagesImComponentsChatMessageListChatMessageList
            val _cache = __ins.renderCache
            val props = __props
            // The scroll-view's scroll-top. scrollToBottom sets a value past the end, a new one
            // each time, so the view scrolls even when it already held the previous one.
            val scrollTopValue = ref<Number>(0)
            // A plain holder, so bumping it never triggers a redraw; scrollToBottom uses only
            // whether the count is odd or even.
            val scrollTopCount = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            scrollTopCount.element = 0
            // Holds the latest offset from scroll events. It is kept out of the reactive state so
            // that a scroll event does not redraw the list.
            val currentScrollTop = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            currentScrollTop.element = 0
            // The id of the pending settle timeout, or 0 when none is pending; handleScroll clears
            // the timer only when the value is above 0.
            val settleTimer = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            settleTimer.element = 0
            // This one reference is both exposed to the page and passed to toggleFaqExpand, so
            // both paths use the same alternating counter.
            val scrollToBottom = GenPagesImComponentsChatMessageListChatMessageListSetupScrollToBottom(scrollTopCount, scrollTopValue)::invoke
            // Wired to the scroll-view's onScroll; every event restarts the 100 ms settle timer.
            val handleScroll = GenPagesImComponentsChatMessageListChatMessageListCompanionSetup1HandleScroll1(currentScrollTop, settleTimer, scrollTopValue)::invoke
            // The long-press menu: 1 copy, 2 revoke, 3 delete, 4 save. Which ones show depends on
            // the message (see handleLongpress).
            val tipBtnList = ref(_uA<TipBtnItem_Type>(TipBtnItem_Type(1, "复制"), TipBtnItem_Type(2, "撤回"), TipBtnItem_Type(3, "删除"), TipBtnItem_Type(4, "保存")))
            // Addresses a button by its position in tipBtnList (0 to 3), which is one less than
            // its id (1 to 4).
            val setTipBtnShow = GenPagesImComponentsChatMessageListChatMessageListSetupSetTipBtnShow(tipBtnList)::invoke
            // Gets the current list from the render loop on each call, so it always sees the flags
            // set by the latest long press.
            val hasNextTipButton = GenPagesImComponentsChatMessageListChatMessageListCompanionSetup1HasNextTipButton1::invoke
            // Reads props.toId at call time, so a new toId takes effect on the next redraw.
            val isMine = GenPagesImComponentsChatMessageListChatMessageListSetupIsMine1(props)::invoke
            // Each type test accepts either the app's msgData.type or a second field (the raw
            // element type or payload.extension), so a message matches if either source says so.
            val isImageMsg = GenPagesImComponentsChatMessageListChatMessageListSetupIsImageMsg1::invoke
            val isVideoMsg = GenPagesImComponentsChatMessageListChatMessageListSetupIsVideoMsg1::invoke
            val isAudioMsg = GenPagesImComponentsChatMessageListChatMessageListCompanionSetup1IsAudioMsg1::invoke
            // A goods message is recognised by msgData.type or payload.extension; local goods
            // cards are a subset of these.
            val isGoodMsg = GenPagesImComponentsChatMessageListChatMessageListSetupIsGoodMsg::invoke
            val isContactCard = GenPagesImComponentsChatMessageListChatMessageListCompanionSetup1IsContactCard1::invoke
            val isFaqMsg = GenPagesImComponentsChatMessageListChatMessageListSetupIsFaqMsg::invoke
            // Messages that pass this test are left out of the list and feed the goods bar
            // instead.
            val isLocalGoodCard = GenPagesImComponentsChatMessageListChatMessageListSetupIsLocalGoodCard::invoke
            // Returns null rather than an empty string; the image element turns that into an empty
            // src.
            val msgImageUrl = GenPagesImComponentsChatMessageListChatMessageListSetupMsgImageUrl1::invoke
            val textContent = TextContentFunction::invoke
            val formatMsgTime = FormatMsgTime::invoke
            // Each call scans props.messages from the start, so drawing n messages costs about n
            // squared comparisons.
            val showTimeSeparator = GenPagesImComponentsChatMessageListChatMessageListSetupShowTimeSeparator(props)::invoke
            val audioBubbleWidth = AudioBubbleWidth::invoke
            // Built on audioBubbleWidth, so the bubble width and the inline style always agree.
            val audioBubbleStyle = AudioBubbleStyle(audioBubbleWidth)::invoke
            val audioDuration = AudioDuration::invoke
            // The contact getters return the raw msgData fields; an empty field hides its row on
            // the card.
            val contactWechat = ContactWechat::invoke
            val contactQq = ContactQq::invoke
            val contactMobile = ContactMobile::invoke
            val phoneCall = GenPagesImComponentsChatMessageListChatMessageListSetupPhoneCall::invoke
            // The goods getters prefer msgData and fall back to the JSON held in payload.data,
            // which messageGoodsData parses.
            val goodId = GoodId::invoke
            val goodTitle = GoodTitle::invoke
            val goodImage = GoodImage::invoke
            // Uses the same title and image getters as the card, so the placeholder shows exactly
            // when the card would have neither.
            val isGoodSkeleton = GenPagesImComponentsChatMessageListChatMessageListSetupIsGoodSkeleton(isGoodMsg, goodTitle, goodImage)::invoke
            val handleGoodDetail = GenPagesImComponentsChatMessageListChatMessageListCompanionSetup1HandleGoodDetail1(goodId)::invoke
            val handleGoodSendPreview = GenPagesImComponentsChatMessageListChatMessageListCompanionSetup1HandleGoodSendPreview1(goodImage)::invoke
            // The save chain runs in this order: saveMediaToLocal picks the url,
            // doSaveMediaToLocal downloads it when it is remote, and saveFileToAlbum writes the
            // file with the image or video saver.
            val saveFileToAlbum = GenPagesImComponentsChatMessageListChatMessageListSetupSaveFileToAlbum::invoke
            val doSaveMediaToLocal = DoSaveMediaToLocal(saveFileToAlbum)::invoke
            val saveMediaToLocal = GenPagesImComponentsChatMessageListChatMessageListSetupSaveMediaToLocal(isVideoMsg, doSaveMediaToLocal)::invoke
            // Receives tipBtnList and props so it can set the button flags, close other menus and
            // force a redraw.
            val handleLongpress = GenPagesImComponentsChatMessageListChatMessageListCompanionSetup1HandleLongpress1(tipBtnList, props, setTipBtnShow, isImageMsg, isVideoMsg, isMine)::invoke
            // Copy and save run here; the other buttons are sent to the page together with the
            // message.
            val handleTipBtn = GenPagesImComponentsChatMessageListChatMessageListCompanionSetup1HandleTipBtn1(saveMediaToLocal, __ins)::invoke
            val handlePreviewImage = GenPagesImComponentsChatMessageListChatMessageListCompanionSetup1HandlePreviewImage1::invoke
            val handlePlayVideo = GenPagesImComponentsChatMessageListChatMessageListCompanionSetup1HandlePlayVideo1::invoke
            // These handlers receive the instance only so they can emit events declared in emits;
            // they change no local state.
            val handleAudio = HandleAudio(__ins)::invoke
            val handleBlankClick = HandleBlankClick(__ins)::invoke
            val handleCollapseFaq = HandleCollapseFaq(__ins)::invoke
            val handleLoadMoreHistory = GenPagesImComponentsChatMessageListChatMessageListCompanionSetup1HandleLoadMoreHistory1(__ins)::invoke
            val handlePeerAvatarClick = GenPagesImComponentsChatMessageListChatMessageListCompanionSetup1HandlePeerAvatarClick1(__ins)::invoke
            // Used by the link in the FAQ card's footer.
            val goPlatformKefu = GoPlatformKefu::invoke
            // Video covers taken from the file when the message carries none, by url.
            val videoCoverPending = kotlin.jvm.internal.Ref.ObjectRef<Map<String, Boolean>>()
            // Marks urls whose cover has already been asked for. Entries are only ever added, so a
            // url whose cover came back empty is not asked for again.
            videoCoverPending.element = Map<String, Boolean>()
            // Reactive, and replaced by a new map on every result, so the render reruns and
            // videoCoverSrc finds the new path.
            val videoCoverCache = ref(Map<String, String>())
            val requestVideoCover = GenPagesImComponentsChatMessageListChatMessageListSetupRequestVideoCover(videoCoverPending, videoCoverCache)::invoke
            // Called from render for each video row, so any cover request starts while the list is
            // drawing.
            val videoCoverSrc = VideoCoverSrcFunction(isVideoMsg, videoCoverCache, requestVideoCover)::invoke
            // The FAQ card: which answer is open (-1 none) and whether the whole list shows.
            val faqActiveIndex = ref<Number>(-1)
            // Shared by every FAQ card in the list, because this state exists once per component.
            val faqExpanded = ref(false)
            // Tapping the open question closes it; tapping another question switches the open
            // answer to that one.
            val toggleFaq = ToggleFaqFunction(faqActiveIndex)::invoke
            // Scrolls to the bottom only when the card expands, because that is when it grows.
            val toggleFaqExpand = ToggleFaqExpandFunction(faqExpanded, scrollToBottom)::invoke
            // The goods bar offers the last local goods card (the goods the chat was opened from)
            // until it is sent or closed.
            val goodBarShow = ref(true)
            // Keeps overwriting found while it walks the list, so the last local goods card in
            // array order wins. The value is null when there is none, and it is recomputed
            // whenever messages changes.
            val goodBarMsg = computed(fun(): IM_FormattedMessage? {
                var found: IM_FormattedMessage? = null
                props.messages.forEach(fun(m: IM_FormattedMessage) {
                    if (isLocalGoodCard(m)) {
                        found = m
                    }
                })
                return found
            })
            // Empty when there is no card; handleGoodBarSend refuses an empty id, so nothing is
            // sent in that case.
            val goodBarGid = computed(fun(): String {
                val m = goodBarMsg.value
                return if (m == null) "" else goodId(m)
            })
            val goodBarTitle = computed(fun(): String {
                val m = goodBarMsg.value
                return if (m == null) "" else goodTitle(m)
            })
            val goodBarImage = computed(fun(): String {
                val m = goodBarMsg.value
                return if (m == null) "" else goodImage(m)
            })
            // Reads the three computed values at tap time, so it sends whatever card is current
            // then.
            val handleGoodBarSend = GenPagesImComponentsChatMessageListChatMessageListCompanionSetup1HandleGoodBarSend1(goodBarGid, goodBarTitle, goodBarImage, goodBarShow, __ins)::invoke
            val handleCloseGoodBar = HandleCloseGoodBar(goodBarShow)::invoke
            // Previews the goods bar card's image list rather than the single bar image.
            val handlePreviewGoodImages = GenPagesImComponentsChatMessageListChatMessageListCompanionSetup1HandlePreviewGoodImages1(goodBarMsg)::invoke
            // This is the only exposed member; the class's scrollToBottom getter reads it back
            // from `$exposed`.
            expose(_uM("scrollToBottom" to scrollToBottom))
            return fun(): Any? {
                // Resolved on every render by tag name; this component registers no local
                // components.
                val _component_s7_avatar = resolveEasyComponent("s7-avatar", GenComponentsS7AvatarS7AvatarClass)
                // The messages' tipShow flags are plain fields; a long press reassigns tipBtnList,
                // and reading it here redraws the list so the pressed message's menu shows.
                unref(tipBtnList)
                // Builds one message row; local cards (FAQ, contact) take the full width.
                val renderBubble = fun(msg: IM_FormattedMessage): Any {
                    // The checks run in a fixed order: FAQ before contact card, and both before
                    // the type bubbles. A message that qualifies as both FAQ and contact card is
                    // drawn as FAQ.
                    if (isFaqMsg(msg)) {
                        // The FAQ card has no avatar, status or long-press handler, so it cannot
                        // be copied, revoked or deleted from the list.
                        return _cE("view", _uM("class" to "faq-card"), _uA(
                            _cE("view", _uM("class" to "faq-card__head"), _uA(
                                _cE("text", _uM("class" to "faq-card__title"), _tD(textContent(msg)), 1),
                                _cE("text", _uM("class" to "faq-card__collapse", "onClick" to handleCollapseFaq), "收起")
                            )),
                            _cE(Fragment, null, RenderHelpers.renderList(if (unref(faqExpanded)) FAQ_LIST else FAQ_LIST.slice(0, 3), fun(item: UTSJSONObject, index: Number, __index: Number, _cached: Any?): Any {
                                // Each question is keyed by its index. The collapsed view is the
                                // first three entries of the same array, so the indexes match
                                // across collapsing and expanding.
                                return _cE("view", _uM("key" to index, "class" to "faq-card__item", "onClick" to fun() {
                                    // Example: with 1 open, tapping index 1 sets -1 and closes it;
                                    // tapping 2 opens 2 instead.
                                    toggleFaq(index)
                                }), _uA(
                                    _cE("text", _uM("class" to "faq-card__question"), _tD(item.getString("q") ?: ""), 1),
                                    if (numberEquals(unref(faqActiveIndex), index)) {
                                        // The answer shows only for the index equal to
                                        // faqActiveIndex; the value -1 matches no question.
                                        _cE("text", _uM("key" to 0, "class" to "faq-card__answer"), _tD(item.getString("a") ?: ""), 1)
                                    } else {
                                        // The comment placeholder keeps the children in the same
                                        // positions whether or not the answer shows.
                                        _cC("v-if", true)
                                    }
                                ))
                            }), 128),
                            _cE("view", _uM("class" to "faq-card__foot"), _uA(
                                _cE("text", _uM("class" to "faq-card__link", "onClick" to toggleFaqExpand), if (unref(faqExpanded)) "收起更多" else "查看更多"),
                                _cE("text", _uM("class" to "faq-card__link", "onClick" to goPlatformKefu), "联系平台客服")
                            ))
                        ))
                    }
                    // Like the FAQ card, the contact card takes the whole row width and has no
                    // menu or status.
                    if (isContactCard(msg)) {
                        return _cE("view", _uM("class" to "contact-card"), _uA(
                            _cE("text", _uM("class" to "contact-card__title"), _tD(textContent(msg)), 1),
                            if (contactWechat(msg).length > 0) {
                                // Each row appears only when its field is non-empty; the keys 0 to
                                // 2 keep the rows apart when some of them are missing.
                                _cE("text", _uM("key" to 0, "class" to "contact-card__row"), _tD("微信：" + contactWechat(msg)), 1)
                            } else {
                                _cC("v-if", true)
                            },
                            if (contactQq(msg).length > 0) {
                                _cE("text", _uM("key" to 1, "class" to "contact-card__row"), _tD("QQ：" + contactQq(msg)), 1)
                            } else {
                                _cC("v-if", true)
                            },
                            if (contactMobile(msg).length > 0) {
                                // Only the phone row reacts to taps.
                                _cE("text", _uM("key" to 2, "class" to "contact-card__row contact-card__phone", "onClick" to fun() {
                                    // Reads the number again at tap time; phoneCall ignores an
                                    // empty string.
                                    phoneCall(contactMobile(msg))
                                }), _tD("电话：" + contactMobile(msg)), 9, _uA("onClick"))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    }
                    // Computed once per row and used for alignment, bubble colour, the read label
                    // and which side the avatar sits on.
                    val mine = isMine(msg)
                    // The content is chosen in a fixed order: image, video, audio, goods, then
                    // text. Any unknown type ends up as a text bubble.
                    val content: Any = if (isImageMsg(msg)) {
                        // When msgImageUrl returns null, the src is an empty string and previewing
                        // does nothing.
                        _cE("image", _uM("class" to "msg-image", "src" to (msgImageUrl(msg) ?: ""), "mode" to "aspectFill", "onClick" to fun() {
                            handlePreviewImage(msg)
                        }), null, 8, _uA("src", "onClick"))
                    } else if (isVideoMsg(msg)) {
                        // Tapping anywhere on the video block plays it. The cover comes from
                        // videoCoverSrc and may start a cover request.
                        _cE("view", _uM("class" to "msg-video", "onClick" to fun() {
                            handlePlayVideo(msg)
                        }), _uA(
                            _cE("image", _uM("class" to "msg-video__cover", "src" to videoCoverSrc(msg), "mode" to "aspectFill"), null, 8, _uA("src")),
                            _cE("text", _uM("class" to "msg-video__play"), "▶")
                        ), 8, _uA("onClick"))
                    } else if (isAudioMsg(msg)) {
                        // The width comes from the inline style, so longer recordings get wider
                        // bubbles up to the 200px cap.
                        _cE("view", _uM("class" to _uA("msg-bubble", if (mine) "msg-bubble--mine" else ""), "style" to audioBubbleStyle(msg), "onClick" to fun() {
                            // This list does not play the recording itself; the page receives
                            // clickAudio with the message.
                            handleAudio(msg)
                        }), _uA(
                            _cE("text", _uM("class" to "msg-text"), _tD(audioDuration(msg)), 1)
                        ), 12, _uA("onClick"))
                    } else if (isGoodMsg(msg)) {
                        // The placeholder has no click handler, so a card that has not loaded
                        // cannot open a detail page.
                        if (isGoodSkeleton(msg)) {
                            _cE("view", _uM("class" to "msg-good msg-good--skeleton"), _uA(
                                _cE("text", _uM("class" to "msg-good__title"), "商品加载中…")
                            ))
                        } else {
                            // Tapping the card opens the goods detail when the card has an id;
                            // tapping the image previews it.
                            _cE("view", _uM("class" to "msg-good", "onClick" to fun() {
                                handleGoodDetail(msg)
                            }), _uA(
                                _cE("image", _uM("class" to "msg-good__image", "src" to goodImage(msg), "mode" to "aspectFill", "onClick" to fun() {
                                    handleGoodSendPreview(msg)
                                }), null, 8, _uA("src", "onClick")),
                                _cE("text", _uM("class" to "msg-good__title"), _tD(goodTitle(msg)), 1)
                            ), 8, _uA("onClick"))
                        }
                    } else {
                        // A message whose text is empty in both msgData.msg and payload.text draws
                        // an empty bubble.
                        _cE("view", _uM("class" to _uA("msg-bubble", if (mine) "msg-bubble--mine" else "")), _uA(
                            _cE("text", _uM("class" to _uA("msg-text", if (mine) "msg-text--mine" else "")), _tD(textContent(msg)), 1)
                        ), 2)
                    }
                    // The peer's avatar comes before the body and this user's avatar after it;
                    // msg-row--mine also pushes the row to the right.
                    return _cE("view", _uM("class" to _uA("msg-row", if (mine) "msg-row--mine" else "")), _uA(
                        if (mine) {
                            _cC("v-if", true)
                        } else {
                            // Only the peer's avatar is clickable.
                            _cV(_component_s7_avatar, _uM("key" to 0, "avatar" to _ctx.peerAvatar, "size" to "36px", "type" to "circle", "onClick" to handlePeerAvatarClick), null, 8, _uA("avatar"))
                        },
                        _cE("view", _uM("class" to "msg-body", "onLongpress" to fun() {
                            // The long press covers the whole body: content, status label and open
                            // menu.
                            handleLongpress(msg)
                        }), _uA(
                            content,
                            if (numberEquals(msg.status, 0)) {
                                // Status 0 is drawn as sending and 2 as failed. These are checked
                                // before the read flag, so a failed message never shows as read.
                                // Status 3 rows are drawn as tips and never reach this point.
                                _cE("text", _uM("key" to 0, "class" to "msg-state"), "发送中")
                            } else if (numberEquals(msg.status, 2)) {
                                _cE("text", _uM("key" to 1, "class" to "msg-state msg-state--failed"), "发送失败")
                            } else if (mine && msg.isPeerRead) {
                                // The read label shows only on this user's rows whose status is
                                // neither 0 nor 2.
                                _cE("text", _uM("key" to 2, "class" to "msg-state"), "已读")
                            } else {
                                _cC("v-if", true)
                            },
                            if (isTrue(msg.tipShow)) {
                                // The menu sits under the content. handleLongpress clears tipShow
                                // on every other message first, so at most one menu is open among
                                // props.messages.
                                _cE("view", _uM("key" to 3, "class" to "msg-tip"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(tipBtnList), fun(btn: TipBtnItem_Type, bi: Number, __index: Number, _cached: Any?): Any {
                                        // Hidden buttons still render a placeholder, so bi stays
                                        // the index in the array.
                                        return if (btn.show) {
                                            // Example: with the flags [true, false, true, false],
                                            // index 0 gets a divider because index 2 follows it,
                                            // and index 2 gets none.
                                            _cE("text", _uM("key" to bi, "class" to _uA("msg-tip__btn", if (hasNextTipButton(unref(tipBtnList), bi)) "msg-tip__btn--line" else ""), "onClick" to fun() {
                                                // Passes both the button and the message, so
                                                // handleTipBtn can branch on the button's id.
                                                handleTipBtn(btn, msg)
                                            }), _tD(btn.name), 11, _uA("onClick"))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    }), 128)
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 40, _uA("onLongpress")),
                        if (mine) {
                            // This user's avatar has no click handler.
                            _cV(_component_s7_avatar, _uM("key" to 1, "avatar" to _ctx.myAvatar, "size" to "36px", "type" to "circle"), null, 8, _uA("avatar"))
                        } else {
                            _cC("v-if", true)
                        }
                    ), 2)
                }
                // The root holds the scroll-view and the goods bar; the bar is positioned
                // absolutely, so it floats over the bottom of the list.
                return _cE("view", _uM("class" to "chat-list"), _uA(
                    _cE("scroll-view", _uM("class" to "chat-list__scroll", "direction" to "vertical", "scroll-top" to unref(scrollTopValue), "show-scrollbar" to false, "onScroll" to handleScroll, "onScrolltoupper" to handleLoadMoreHistory, "onClick" to handleBlankClick), _uA(
                        if (isTrue(_ctx.isLoadingHistory)) {
                            // Loading takes precedence: while a request runs, the prompt to load
                            // more is hidden.
                            _cE("text", _uM("key" to 0, "class" to "chat-list__history"), "加载中...")
                        } else if (isTrue(_ctx.hasMoreHistory)) {
                            // Tapping the header and scrolling to the top call the same guarded
                            // handler.
                            _cE("text", _uM("key" to 1, "class" to "chat-list__history", "onClick" to handleLoadMoreHistory), "查看更早的消息")
                        } else {
                            _cC("v-if", true)
                        },
                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.messages, fun(msg: IM_FormattedMessage, index: Number, __index: Number, _cached: Any?): Any {
                            // Rows with show set to false and local goods cards are left out. A
                            // placeholder is still returned so the indexes of the list stay
                            // aligned.
                            return if (msg.show && !isLocalGoodCard(msg)) {
                                // Keyed by msg.ID, so IDs have to be unique within the list for
                                // rows to keep their identity across redraws.
                                _cE("view", _uM("key" to msg.ID, "class" to "chat-list__item"), _uA(
                                    if (showTimeSeparator(msg.time)) {
                                        // The time shown is formatted from the same value that
                                        // showTimeSeparator tested.
                                        _cE("text", _uM("key" to 0, "class" to "chat-list__time"), _tD(formatMsgTime(msg.time)), 1)
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (numberEquals(msg.status, 3)) {
                                        // Status 3 is drawn as a centred tip built from
                                        // textContent, with no avatar, bubble or menu.
                                        _cE("text", _uM("key" to 1, "class" to "chat-list__tip"), _tD(textContent(msg)), 1)
                                    } else {
                                        // Every other status goes through renderBubble, including
                                        // a status that is not handled there, which then shows no
                                        // label.
                                        renderBubble(msg)
                                    }
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        }), 128)
                    ), 40, _uA("scroll-top")),
                    if (isTrue(unref(goodBarShow) && unref(goodBarMsg) != null)) {
                        // Shown while goodBarShow is true and a card exists. Only false is ever
                        // assigned to goodBarShow, so once the bar is sent or closed it stays
                        // hidden for this instance, even if a new card arrives.
                        _cE("view", _uM("key" to 0, "class" to "good-bar"), _uA(
                            _cE("image", _uM("class" to "good-bar__image", "src" to unref(goodBarImage), "mode" to "aspectFill", "onClick" to handlePreviewGoodImages), null, 8, _uA("src")),
                            _cE("text", _uM("class" to "good-bar__title"), _tD(unref(goodBarTitle)), 1),
                            _cE("text", _uM("class" to "good-bar__send", "onClick" to handleGoodBarSend), "发送商品"),
                            _cE("text", _uM("class" to "good-bar__close", "onClick" to handleCloseGoodBar), "×")
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        // Answers of the platform's FAQ card; the first three show until the card is expanded.
        private val FAQ_LIST: UTSArray<UTSJSONObject>
            get() {
                // Parses the five entries on every access, and render reads this on each redraw of
                // an FAQ card.
                return _uA(
                    JSON.parseObject("{\"q\":\"如何确认商家是否可靠？\",\"a\":\"商家页展示其认证信息与店铺等级，交易请走平台担保。\"}")!!,
                    JSON.parseObject("{\"q\":\"付款后多久发货？\",\"a\":\"发货时间以商品页说明为准，可在订单详情查看物流。\"}")!!,
                    JSON.parseObject("{\"q\":\"收到的商品有问题怎么办？\",\"a\":\"在订单详情申请售后，或在商家页进行投诉。\"}")!!,
                    JSON.parseObject("{\"q\":\"可以线下交易吗？\",\"a\":\"请不要线下付款，线下交易出现问题平台无法介入。\"}")!!,
                    JSON.parseObject("{\"q\":\"如何联系平台？\",\"a\":\"点击下方“联系平台客服”。\"}")!!
                )
            }
        /** Seconds after which a new time separator is drawn. */
        private val TIME_SEPARATOR_GAP: Number = 300
        /**
         * The base value for scrollToBottom; with the parity it gives 1000000 or 1000001.
         */
        private val MAX_SCROLL_TOP: Number = 1000000
        /**
         * Parses payload.data only when it starts with an opening brace, and returns null for
         * empty data, data that is not an object, or data that fails to parse. The goods getters
         * then fall back to an empty string.
         */
        private fun messageGoodsData(msg: IM_FormattedMessage): UTSJSONObject? {
            val data = msg.payload.data
            if (data.length == 0 || !data.startsWith("{")) {
                // This check also spares the parser text bodies such as plain captions.
                return null
            }
            return try {
                // A parse error is caught just below and turned into null.
                JSON.parseObject(data)
            } catch (e: Throwable) {
                null
            }
        }
        /**
         * Floors the number first, then pads it to two digits: 5 gives 05, 12 gives 12, and 7.9
         * gives 07.
         */
        private fun pad2(n: Number): String {
            val s = "" + Math.floor(n).toString(10)
            return if (s.length < 2) "0" + s else s
        }
        /**
         * Example: the first call sets 1000001, the second 1000000, the third 1000001 again.
         */
        fun `setup$lambda$49$gen_scrollToBottom_fn`(scrollTopCount: kotlin.jvm.internal.Ref.ObjectRef<Number>, scrollTopValue: Ref<Number>) {
            scrollTopCount.element = scrollTopCount.element + 1
            // Alternates between two values past the end, so every call is a change.
            scrollTopValue.value = MAX_SCROLL_TOP + (scrollTopCount.element % 2)
        }
        /**
         * Debounces the scroll events: only the offset from the last event before a 100 ms pause
         * is written back to the binding.
         */
        fun `setup$lambda$49$gen_handleScroll_fn`(currentScrollTop: kotlin.jvm.internal.Ref.ObjectRef<Number>, settleTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, scrollTopValue: Ref<Number>, event: UniScrollEvent) {
            currentScrollTop.element = event.detail.scrollTop
            // Cancels the timer still pending from the previous event, so a quick run of scroll
            // events writes back only once.
            if (settleTimer.element > 0) {
                clearTimeout(settleTimer.element)
            }
            // Once the scrolling settles the binding takes the real position, so the next
            // scrollToBottom is seen as a change.
            settleTimer.element = setTimeout(fun() {
                // Marks that no timer is pending, so the next scroll event skips clearTimeout.
                settleTimer.element = 0
                // After this, the binding no longer holds the large value, so the next value
                // scrollToBottom sets differs from it.
                scrollTopValue.value = currentScrollTop.element
            }, 100)
        }
        /**
         * Changes the button object in place; handleLongpress later reassigns the array so the
         * change is drawn.
         */
        fun `setup$lambda$49$gen_setTipBtnShow_fn`(tipBtnList: Ref<UTSArray<TipBtnItem_Type>>, index: Number, show: Boolean) {
            tipBtnList.value[index].show = show
        }
        /** True when a shown button follows the one at index, so a divider is drawn after it. */
        fun `setup$lambda$49$gen_hasNextTipButton_fn`(tipBtnList: UTSArray<TipBtnItem_Type>, index: Number): Boolean {
            // Scans only the buttons after index and stops at the first one that is shown.
            var i: Number = index + 1
            while (i < tipBtnList.length) {
                if (tipBtnList[i].show) {
                    return true
                }
                i++
            }
            return false
        }
        /** A message is this user's when it was not sent by the peer named by toId ("user_42"). */
        fun `setup$lambda$49$gen_isMine_fn`(props: GenPagesImComponentsChatMessageListChatMessageList, msg: IM_FormattedMessage): Boolean {
            // Example: user_42 becomes 42, and a message whose sender_id is 42 is the peer's, so
            // this returns false.
            val peer = props.toId.replace("user_", "")
            if (peer.length == 0) {
                return false
            }
            // Any sender other than the parsed peer id counts as this user, including system
            // senders.
            return !numberEquals(msg.sender_id, parseFloat(peer))
        }
        fun `setup$lambda$49$gen_isImageMsg_fn`(msg: IM_FormattedMessage): Boolean {
            // Either the app-level type or the raw element type identifies an image.
            return msg.msgData.type == "image" || msg.type == "TIMImageElem"
        }
        fun `setup$lambda$49$gen_isVideoMsg_fn`(msg: IM_FormattedMessage): Boolean {
            return msg.msgData.type == "video" || msg.type == "TIMVideoFileElem"
        }
        fun `setup$lambda$49$gen_isAudioMsg_fn`(message: IM_FormattedMessage): Boolean {
            return message.msgData.type == "audio" || message.type == "TIMSoundElem"
        }
        fun `setup$lambda$49$gen_isGoodMsg_fn`(msg: IM_FormattedMessage): Boolean {
            // Uses payload.extension as the fallback, so goods cards can be detected from the
            // payload alone.
            return msg.msgData.type == "good" || msg.payload.extension == "good"
        }
        fun `setup$lambda$49$gen_isContactCard_fn`(message: IM_FormattedMessage): Boolean {
            return message.msgData.type == "contact_card" || message.payload.extension == "contact_card"
        }
        fun `setup$lambda$49$gen_isFaqMsg_fn`(msg: IM_FormattedMessage): Boolean {
            return msg.msgData.type == "faq" || msg.payload.extension == "faq"
        }
        /**
         * The goods card the chat page inserts for the goods it was opened from: a goods message
         * whose id lies in the local range 100000000 + seconds, below the FAQ range (800000000 +).
         */
        fun `setup$lambda$49$gen_isLocalGoodCard_fn`(msg: IM_FormattedMessage): Boolean {
            // Only goods messages can be local cards; no other type is tested against the range.
            if (!`setup$lambda$49$gen_isGoodMsg_fn`(msg)) {
                return false
            }
            // Example: at 1,700,000,000 seconds, ids from 100,000,000 up to 1,800,086,400 pass.
            // The upper bound moves with the clock and includes one day of slack.
            return msg.ID >= 100000000 && msg.ID < 100000000 + Math.floor(Date.now() / 1000) + 86400
        }
        /** The first image of the message, else its image field; null when it has none. */
        fun `setup$lambda$49$gen_msgImageUrl_fn`(msg: IM_FormattedMessage): String? {
            // Order of preference: the first image info url, then msgData.image, then null.
            val infos = msg.payload.imageInfoArray
            if (infos.length > 0 && infos[0].imageUrl.length > 0) {
                return infos[0].imageUrl
            }
            if (msg.msgData.image.length > 0) {
                return msg.msgData.image
            }
            return null
        }
        fun `setup$lambda$49$gen_textContent_fn`(message: IM_FormattedMessage): String {
            // msgData.msg wins when it is non-empty; otherwise payload.text is used, which may
            // itself be empty.
            if (message.msgData.msg.length > 0) {
                return message.msgData.msg
            }
            return message.payload.text
        }
        /** Draws a separator before the first message and after a pause of five minutes or more. */
        fun `setup$lambda$49$gen_showTimeSeparator_fn`(props: GenPagesImComponentsChatMessageListChatMessageList, time: Number): Boolean {
            // Example with shown times 1000, 1100 and 1500: 1000 has no earlier message, so true;
            // 1100 is 100 after, under 300, so false; 1500 is 400 after, so true. Messages sharing
            // a time all get the answer for the first shown one, and a time that matches no shown
            // message gives false.
            val list = props.messages
            var i: Number = 0
            var prevTime: Number = -1
            while (i < list.length) {
                val item = list[i]
                if (item.show && numberEquals(item.time, time)) {
                    return prevTime < 0 || time - prevTime >= TIME_SEPARATOR_GAP
                }
                if (item.show) {
                    prevTime = item.time
                }
                i++
            }
            return false
        }
        /** Today "09:05", yesterday "昨天 09:05", this year "03-02 09:05", else "2023-03-02 09:05". */
        fun setupLambda49GenFormatMsgTimeFn(time: Number): String {
            // Values below 100000000000 are treated as seconds: 1700000000 becomes 1700000000000
            // ms. Millisecond values are already above that threshold and are kept as they are.
            val ms: Number = if (time < 100000000000) time * 1000 else time
            val d = Date(ms)
            val now = Date()
            val hm = pad2(d.getHours()) + ":" + pad2(d.getMinutes())
            val sameYear = numberEquals(d.getFullYear(), now.getFullYear())
            // Today means the same year, month and day in local time.
            if (sameYear && numberEquals(d.getMonth(), now.getMonth()) && numberEquals(d.getDate(), now.getDate())) {
                return hm
            }
            // Yesterday is taken as now minus 24 hours, then compared by calendar date.
            val yesterday = Date(now.getTime() - 86400000)
            if (numberEquals(d.getFullYear(), yesterday.getFullYear()) && numberEquals(d.getMonth(), yesterday.getMonth()) && numberEquals(d.getDate(), yesterday.getDate())) {
                return "昨天 " + hm
            }
            // getMonth counts from 0, hence the +1: March gives 03.
            val md = pad2(d.getMonth() + 1) + "-" + pad2(d.getDate())
            if (sameYear) {
                return md + " " + hm
            }
            // Older years get the full year in front of the month and day.
            return "" + d.getFullYear().toString(10) + "-" + md + " " + hm
        }
        fun setupLambda49GenAudioDurationFn(msg: IM_FormattedMessage): String {
            // Rounds the seconds with a floor of one: 2.6 gives 3'' and 0 gives 1''.
            return "" + Math.max(1, Math.round(msg.payload.second)).toString(10) + "''"
        }
        /** 70px for a second, 4px more per second, at most 200px. */
        fun setupLambda49GenAudioBubbleWidthFn(msg: IM_FormattedMessage): Number {
            // Example: 5 seconds gives 66 + 20 = 86; 34 seconds gives 202, which is capped to 200.
            return Math.min(200, 66 + Math.max(1, Math.round(msg.payload.second)) * 4)
        }
        fun setupLambda49GenAudioBubbleStyleFn(audioBubbleWidth: KFunction<Number>, msg: IM_FormattedMessage): String {
            // The KFunction parameter is cast to its function type before calling; this holds
            // because setup passes the one-argument width reference.
            val width = (audioBubbleWidth as (IM_FormattedMessage) -> Number)(msg)
            return "width: " + width.toString(10) + "px;"
        }
        fun setupLambda49GenContactWechatFn(msg: IM_FormattedMessage): String {
            return msg.msgData.wechat
        }
        fun setupLambda49GenContactQqFn(msg: IM_FormattedMessage): String {
            return msg.msgData.qq
        }
        fun setupLambda49GenContactMobileFn(msg: IM_FormattedMessage): String {
            return msg.msgData.mobile
        }
        fun `setup$lambda$49$gen_phoneCall_fn`(phone: String) {
            // An empty number is ignored, so no call dialog opens.
            if (phone.length == 0) {
                return
            }
            uni_makePhoneCall(MakePhoneCallOptions(phoneNumber = phone))
        }
        /** The goods id from the message data, else from the payload's JSON. */
        fun setupLambda49GenGoodIdFn(msg: IM_FormattedMessage): String {
            // A numeric id in the JSON, such as 123, becomes "123"; a string id is kept as is; a
            // missing id or data that fails to parse gives an empty string.
            if (msg.msgData.goodId.length > 0) {
                return msg.msgData.goodId
            }
            val data = messageGoodsData(msg)
            val id = data?.get("goodId") ?: return ""
            return if (id is Number) id.toString(10) else "" + id
        }
        fun setupLambda49GenGoodTitleFn(msg: IM_FormattedMessage): String {
            // Text that looks like JSON is not used as the title; the title is then read from the
            // parsed data's msg field.
            if (msg.msgData.msg.length > 0 && !msg.msgData.msg.startsWith("{")) {
                return msg.msgData.msg
            }
            return messageGoodsData(msg)?.getString("msg") ?: ""
        }
        fun setupLambda49GenGoodImageFn(msg: IM_FormattedMessage): String {
            // msgData.image wins; otherwise the parsed data's image field is used, or an empty
            // string.
            if (msg.msgData.image.length > 0) {
                return msg.msgData.image
            }
            return messageGoodsData(msg)?.getString("image") ?: ""
        }
        /** A goods message whose title or image has not arrived yet is drawn as a placeholder. */
        fun `setup$lambda$49$gen_isGoodSkeleton_fn`(isGoodMsg: KFunction<Boolean>, goodTitle: KFunction<String>, goodImage: KFunction<String>, msg: IM_FormattedMessage): Boolean {
            // Both the title and the image must be empty; either one alone is enough to draw the
            // full card.
            if (!(isGoodMsg as (IM_FormattedMessage) -> Boolean)(msg)) {
                return false
            }
            return (goodTitle as (IM_FormattedMessage) -> String)(msg).length == 0 && (goodImage as (IM_FormattedMessage) -> String)(msg).length == 0
        }
        fun `setup$lambda$49$gen_handleGoodDetail_fn`(goodId: KFunction<String>, message: IM_FormattedMessage) {
            // Without an id the tap does nothing.
            val id = (goodId as (IM_FormattedMessage) -> String)(message)
            if (id.length > 0) {
                toGoodsDetail(id)
            }
        }
        fun `setup$lambda$49$gen_handleGoodSendPreview_fn`(goodImage: KFunction<String>, message: IM_FormattedMessage) {
            val image = (goodImage as (IM_FormattedMessage) -> String)(message)
            if (image.length > 0) {
                // Previews only this one image, which is also the current one.
                uni_previewImage(PreviewImageOptions(urls = _uA(image), current = image))
            }
        }
        /**
         * Collects the non-empty urls from msgData.images, falls back to msgData.image, and opens
         * nothing when neither yields a url.
         */
        fun `setup$lambda$49$gen_handlePreviewGoodImages_fn`(goodBarMsg: ComputedRef<IM_FormattedMessage?>) {
            val msg = goodBarMsg.value ?: return
            val urls = UTSArray<String>()
            msg.msgData.images.forEach(fun(url: String) {
                if (url.length > 0) {
                    urls.push(url)
                }
            })
            if (urls.length == 0 && msg.msgData.image.length > 0) {
                urls.push(msg.msgData.image)
            }
            if (urls.length > 0) {
                uni_previewImage(PreviewImageOptions(urls = urls, current = urls[0]))
            }
        }
        fun `setup$lambda$49$gen_handlePreviewImage_fn`(message: IM_FormattedMessage) {
            // A message without any image url opens nothing.
            val url = `setup$lambda$49$gen_msgImageUrl_fn`(message) ?: return
            uni_previewImage(PreviewImageOptions(urls = _uA(url), current = url))
        }
        fun `setup$lambda$49$gen_handlePlayVideo_fn`(message: IM_FormattedMessage) {
            // payload.videoUrl is preferred, and msgData.msg is the fallback; saveMediaToLocal and
            // videoCoverSrc use the same order.
            val url = if (message.payload.videoUrl.length > 0) message.payload.videoUrl else message.msgData.msg
            if (url.length > 0) {
                toVideo(url, null)
            }
        }
        fun setupLambda49GenHandleAudioFn(instance: ComponentInternalInstance, msg: IM_FormattedMessage) {
            // Passes the message so the page can find its recording.
            instance.emit("clickAudio", msg)
        }
        fun setupLambda49GenHandleBlankClickFn(instance: ComponentInternalInstance) {
            instance.emit("clickBlank")
        }
        fun setupLambda49GenHandleCollapseFaqFn(instance: ComponentInternalInstance) {
            instance.emit("collapseFaq")
        }
        fun `setup$lambda$49$gen_handleLoadMoreHistory_fn`(instance: ComponentInternalInstance) {
            // Reads the props through the proxy, so the check sees the current values even when
            // the event comes from scrolling.
            val props = instance.proxy as GenPagesImComponentsChatMessageListChatMessageList
            // Only one request at a time, and only while older messages remain.
            if (props.isLoadingHistory || !props.hasMoreHistory) {
                return
            }
            instance.emit("loadMoreHistory")
        }
        fun `setup$lambda$49$gen_handlePeerAvatarClick_fn`(instance: ComponentInternalInstance) {
            instance.emit("clickPeerAvatar")
        }
        fun setupLambda49GenHandleCloseGoodBarFn(goodBarShow: Ref<Boolean>) {
            goodBarShow.value = false
        }
        fun `setup$lambda$49$gen_handleGoodBarSend_fn`(goodBarGid: ComputedRef<String>, goodBarTitle: ComputedRef<String>, goodBarImage: ComputedRef<String>, goodBarShow: Ref<Boolean>, instance: ComponentInternalInstance) {
            // Without an id nothing is emitted and the bar stays visible.
            if (goodBarGid.value.length == 0) {
                return
            }
            instance.emit("sendGood", goodBarGid.value, goodBarTitle.value, goodBarImage.value)
            // Hidden only after the event is emitted, so the page gets the values the bar showed.
            goodBarShow.value = false
        }
        fun setupLambda49GenGoPlatformKefuFn() {
            // Calls the top-level goPlatformKefu, not itself, because this companion function has
            // a different name.
            goPlatformKefu()
        }
        /**
         * Opens the long-press menu of a message: copy for text, revoke for this user's messages
         * sent to the server, delete always, save for images and videos. Other open menus close.
         */
        fun `setup$lambda$49$gen_handleLongpress_fn`(tipBtnList: Ref<UTSArray<TipBtnItem_Type>>, props: GenPagesImComponentsChatMessageListChatMessageList, setTipBtnShow: KFunction<Unit>, isImageMsg: KFunction<Boolean>, isVideoMsg: KFunction<Boolean>, isMine: KFunction<Boolean>, message: IM_FormattedMessage) {
            // Each KFunction parameter is cast to its function type here; the arities have to
            // match the references setup passes in.
            val setTipBtnShow = setTipBtnShow as (Number, Boolean) -> Unit
            val media = (isImageMsg as (IM_FormattedMessage) -> Boolean)(message) || (isVideoMsg as (IM_FormattedMessage) -> Boolean)(message)
            val mine = (isMine as (IM_FormattedMessage) -> Boolean)(message)
            // Copy appears only for non-media messages whose msgData.type is text.
            setTipBtnShow(0, !media && message.msgData.type == "text")
            // Revoke needs a message of this user's with an ID above 0 that is not already
            // revoked; a message with ID 0 or less gets no revoke.
            setTipBtnShow(1, mine && message.ID > 0 && !message.isRevoked)
            setTipBtnShow(2, true)
            setTipBtnShow(3, media)
            // Closes every other menu before opening this one.
            props.messages.forEach(fun(item: IM_FormattedMessage) {
                item.tipShow = false
            })
            message.tipShow = true
            // A new array with the same button objects gives the ref a new value, which redraws
            // the list and shows the flags and the open menu.
            tipBtnList.value = tipBtnList.value.slice()
        }
        /** Copy and save are handled here; revoke and delete go to the page. The menu closes. */
        fun `setup$lambda$49$gen_handleTipBtn_fn`(saveMediaToLocal: KFunction<Unit>, instance: ComponentInternalInstance, tipBtnItem: TipBtnItem_Type, message: IM_FormattedMessage) {
            // The menu is marked closed before the action runs, whatever the action's outcome.
            message.tipShow = false
            // Id 1 copies and id 4 saves; ids 2 and 3 go to the page together with the button.
            if (numberEquals(tipBtnItem.id, 1)) {
                // Copies the same text the bubble shows, from msgData.msg or payload.text.
                uni_setClipboardData(SetClipboardDataOptions(data = `setup$lambda$49$gen_textContent_fn`(message)))
            } else if (numberEquals(tipBtnItem.id, 4)) {
                (saveMediaToLocal as (IM_FormattedMessage) -> Unit)(message)
            } else {
                instance.emit("clickTipBtn", tipBtnItem, message)
            }
        }
        fun `setup$lambda$49$gen_saveMediaToLocal_fn`(isVideoMsg: KFunction<Boolean>, doSaveMediaToLocal: KFunction<Unit>, msg: IM_FormattedMessage) {
            val isVideo = (isVideoMsg as (IM_FormattedMessage) -> Boolean)(msg)
            // Videos use the video url with msgData.msg as fallback; images use msgImageUrl, with
            // an empty string when it returns null.
            val url = if (isVideo) (if (msg.payload.videoUrl.length > 0) msg.payload.videoUrl else msg.msgData.msg) else (`setup$lambda$49$gen_msgImageUrl_fn`(msg) ?: "")
            if (url.length == 0) {
                // A message with no url ends here with the failure toast, and nothing is
                // downloaded.
                uni_showToast(ShowToastOptions(title = "保存失败", icon = "none"))
                return
            }
            (doSaveMediaToLocal as (String, Boolean) -> Unit)(url, isVideo)
        }
        /** A remote file is downloaded first; a local one is saved as it is. */
        fun setupLambda49GenDoSaveMediaToLocalFn(saveFileToAlbum: KFunction<Unit>, path: String, isVideo: Boolean) {
            val save = saveFileToAlbum as (String, Boolean) -> Unit
            if (!path.startsWith("http://") && !path.startsWith("https://")) {
                save(path, isVideo)
                return
            }
            uni_downloadFile(DownloadFileOptions(url = path, success = fun(res) {
                // Saves the downloaded temporary file, keeping the video flag so the matching
                // saver is used.
                save(res.tempFilePath, isVideo)
            }, fail = fun(err) {
                // A failed download shows the same toast as a failed save.
                uni_showToast(ShowToastOptions(title = "保存失败", icon = "none"))
            }))
        }
        fun `setup$lambda$49$gen_saveFileToAlbum_fn`(path: String, isVideo: Boolean) {
            // A video goes to the album through the video saver; the image saver takes pictures only.
            if (isVideo) {
                uni_saveVideoToPhotosAlbum(SaveVideoToPhotosAlbumOptions(filePath = path, success = fun(res) {
                    uni_showToast(ShowToastOptions(title = "视频已保存", icon = "none"))
                }, fail = fun(err) {
                    uni_showToast(ShowToastOptions(title = "保存失败", icon = "none"))
                }))
                return
            }
            uni_saveImageToPhotosAlbum(SaveImageToPhotosAlbumOptions(filePath = path, success = fun(res) {
                uni_showToast(ShowToastOptions(title = "图片已保存", icon = "none"))
            }, fail = fun(err) {
                uni_showToast(ShowToastOptions(title = "保存失败", icon = "none"))
            }))
        }
        fun `setup$lambda$49$gen_requestVideoCover_fn`(videoCoverPending: kotlin.jvm.internal.Ref.ObjectRef<Map<String, Boolean>>, videoCoverCache: Ref<Map<String, String>>, url: String) {
            // Returns early for an empty url, one already requested, or one already cached.
            if (url.length == 0 || videoCoverPending.element.has(url) || videoCoverCache.value.has(url)) {
                return
            }
            // Marked before the request, so the redraws that happen while extraction runs do not
            // start it again.
            videoCoverPending.element.set(url, true)
            // An empty or null path in the callback leaves the cache unchanged, and the pending
            // mark keeps it from being retried.
            getCover(url, null, fun(res) {
                val path = res.path
                if (path != null && path.length > 0) {
                    // Copies every entry into a new map, because assigning a new reference is what
                    // makes the ref report a change.
                    val next = Map<String, String>()
                    videoCoverCache.value.forEach(fun(v: String, k: String) {
                        next.set(k, v)
                    })
                    next.set(url, path)
                    videoCoverCache.value = next
                }
            })
        }
        /** The message's snapshot, else a cover taken from the video (asked for once). */
        fun `setup$lambda$49$gen_videoCoverSrc_fn`(isVideoMsg: KFunction<Boolean>, videoCoverCache: Ref<Map<String, String>>, requestVideoCover: KFunction<Unit>, m: IM_FormattedMessage): String {
            // Non-video messages have no cover.
            if (!(isVideoMsg as (IM_FormattedMessage) -> Boolean)(m)) {
                return ""
            }
            // Order of preference: payload snapshot, msgData.image, the cached extracted cover,
            // then a new request.
            if (m.payload.snapshotUrl.length > 0) {
                return m.payload.snapshotUrl
            }
            if (m.msgData.image.length > 0) {
                return m.msgData.image
            }
            // The cache key is the same url that playing and saving would use.
            val url = if (m.payload.videoUrl.length > 0) m.payload.videoUrl else m.msgData.msg
            val cached = videoCoverCache.value.get(url)
            if (cached != null) {
                return cached
            }
            (requestVideoCover as (String) -> Unit)(url)
            // Returns an empty src until the extracted cover lands in the cache and the list
            // redraws.
            return ""
        }
        fun `setup$lambda$49$gen_toggleFaq_fn`(faqActiveIndex: Ref<Number>, value: Number) {
            // Example: with 2 open, value 2 gives -1 and value 0 gives 0.
            faqActiveIndex.value = if (numberEquals(faqActiveIndex.value, value)) -1 else value
        }
        fun `setup$lambda$49$gen_toggleFaqExpand_fn`(faqExpanded: Ref<Boolean>, scrollToBottom: KFunction<Unit>) {
            // Collapsing does not scroll.
            faqExpanded.value = !faqExpanded.value
            if (faqExpanded.value) {
                (scrollToBottom as () -> Unit)()
            }
        }
        /**
         * Normalised once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Keyed by class name and used by the class attributes in render; each value is parsed by
         * _pS.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM(
                    "chat-list" to _pS(_uM("position" to "relative", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F5F5F5")),
                    "chat-list__scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 10, "paddingBottom" to 10)),
                    "chat-list__history" to _pS(_uM("textAlign" to "center", "fontSize" to 12, "color" to "#999999", "paddingTop" to 8, "paddingBottom" to 8)),
                    "chat-list__item" to _pS(_uM("display" to "flex", "flexDirection" to "column")),
                    "chat-list__time" to _pS(_uM("alignSelf" to "center", "fontSize" to 12, "color" to "#999999", "marginTop" to 8, "marginBottom" to 8)),
                    "chat-list__tip" to _pS(_uM("alignSelf" to "center", "fontSize" to 12, "color" to "#999999", "marginTop" to 6, "marginBottom" to 6)),
                    "msg-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start", "paddingTop" to 6, "paddingRight" to 12, "paddingBottom" to 6, "paddingLeft" to 12)),
                    "msg-row--mine" to _pS(_uM("justifyContent" to "flex-end")),
                    "msg-body" to _pS(_uM("position" to "relative", "maxWidth" to "70%", "marginTop" to 0, "marginRight" to 8, "marginBottom" to 0, "marginLeft" to 8)),
                    "msg-bubble" to _pS(_uM("paddingTop" to 9, "paddingRight" to 12, "paddingBottom" to 9, "paddingLeft" to 12, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)),
                    "msg-bubble--mine" to _pS(_uM("backgroundColor" to "#4A90E2")),
                    "msg-text" to _pS(_uM("fontSize" to 15, "lineHeight" to "22px", "color" to "#333333")),
                    "msg-text--mine" to _pS(_uM("color" to "#FFFFFF")),
                    "msg-image" to _pS(_uM("width" to 140, "height" to 140, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)),
                    "msg-video" to _pS(_uM("position" to "relative", "width" to 140, "height" to 180, "backgroundColor" to "#000000", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")),
                    "msg-video__cover" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%")),
                    "msg-video__play" to _pS(_uM("fontSize" to 30, "color" to "#FFFFFF")),
                    "msg-good" to _pS(_uM("width" to 200, "backgroundColor" to "#FFFFFF", "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)),
                    "msg-good--skeleton" to _pS(_uM("height" to 80)),
                    "msg-good__image" to _pS(_uM("width" to 184, "height" to 120)),
                    "msg-good__title" to _pS(_uM("marginTop" to 6, "fontSize" to 13, "color" to "#333333", "lines" to 2)),
                    "msg-state" to _pS(_uM("marginTop" to 2, "fontSize" to 11, "color" to "#999999")),
                    "msg-state--failed" to _pS(_uM("color" to "#ff0000")),
                    "msg-tip" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginTop" to 4, "backgroundColor" to "#4C4C4C", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)),
                    "msg-tip__btn" to _pS(_uM("paddingTop" to 6, "paddingRight" to 10, "paddingBottom" to 6, "paddingLeft" to 10, "fontSize" to 13, "color" to "#FFFFFF")),
                    "msg-tip__btn--line" to _pS(_uM("borderRightWidth" to 0.5, "borderRightStyle" to "solid", "borderRightColor" to "#777777")),
                    "faq-card" to _pS(_uM("marginTop" to 6, "marginRight" to 12, "marginBottom" to 6, "marginLeft" to 12, "paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)),
                    "faq-card__head" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")),
                    "faq-card__title" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "color" to "#333333")),
                    "faq-card__collapse" to _pS(_uM("fontSize" to 12, "color" to "#999999")),
                    "faq-card__item" to _pS(_uM("paddingTop" to 8, "paddingBottom" to 8, "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#F0F0F0")),
                    "faq-card__question" to _pS(_uM("fontSize" to 14, "color" to "#4A90E2")),
                    "faq-card__answer" to _pS(_uM("marginTop" to 4, "fontSize" to 13, "color" to "#666666")),
                    "faq-card__foot" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "marginTop" to 8)),
                    "faq-card__link" to _pS(_uM("fontSize" to 13, "color" to "#4A90E2")),
                    "contact-card" to _pS(_uM("marginTop" to 6, "marginRight" to 12, "marginBottom" to 6, "marginLeft" to 12, "paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)),
                    "contact-card__title" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "color" to "#333333", "marginBottom" to 4)),
                    "contact-card__row" to _pS(_uM("fontSize" to 14, "color" to "#333333", "marginTop" to 4)),
                    "contact-card__phone" to _pS(_uM("color" to "#4A90E2")),
                    "good-bar" to _pS(_uM("position" to "absolute", "left" to 12, "right" to 12, "bottom" to 10, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "boxShadow" to "0 0 10px 2px rgba(0, 0, 0, 0.1)")),
                    "good-bar__image" to _pS(_uM("width" to 48, "height" to 48, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)),
                    "good-bar__title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginTop" to 0, "marginRight" to 8, "marginBottom" to 0, "marginLeft" to 8, "fontSize" to 13, "color" to "#333333", "lines" to 2)),
                    "good-bar__send" to _pS(_uM("paddingTop" to 5, "paddingRight" to 10, "paddingBottom" to 5, "paddingLeft" to 10, "fontSize" to 12, "color" to "#FFFFFF", "backgroundColor" to "#4A90E2", "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14)),
                    "good-bar__close" to _pS(_uM("marginLeft" to 8, "fontSize" to 18, "color" to "#999999"))
                )
            }
        /**
         * Attributes that are not props pass through to the root view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * clickAudio(message), clickTipBtn(button, message), clickBlank, collapseFaq,
         * clickPeerAvatar, sendGood(goodId, title, image) and loadMoreHistory.
         */
        var emits: Map<String, Any?> = _uM("clickAudio" to null, "clickTipBtn" to null, "clickBlank" to null, "collapseFaq" to null, "clickPeerAvatar" to null, "sendGood" to null, "loadMoreHistory" to null)
        /**
         * messages is required; its default is a function so every instance gets its own empty
         * array.
         */
        var props = _nP(_uM("messages" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<IM_FormattedMessage> {
            return _uA()
        }), "myAvatar" to _uM("type" to "String", "required" to false, "default" to ""), "peerAvatar" to _uM("type" to "String", "required" to false, "default" to ""), "toId" to _uM("type" to "String", "required" to false, "default" to ""), "hasMoreHistory" to _uM("type" to "Boolean", "required" to false, "default" to false), "isLoadingHistory" to _uM("type" to "Boolean", "required" to false, "default" to false)))
        /**
         * Lists the props the framework casts to their declared types, matching the six declared
         * above.
         */
        var propsNeedCastKeys = _uA(
            "messages",
            "myAvatar",
            "peerAvatar",
            "toId",
            "hasMoreHistory",
            "isLoadingHistory"
        )
        /**
         * The map is empty; s7-avatar is resolved by tag name in render.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the component with its options; the setup option forwards to the companion setup with
 * the cast instance.
 */
val GenPagesImComponentsChatMessageListChatMessageListClass = CreateVueComponent(GenPagesImComponentsChatMessageListChatMessageList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesImComponentsChatMessageListChatMessageList.inheritAttrs, inject = GenPagesImComponentsChatMessageListChatMessageList.inject, props = GenPagesImComponentsChatMessageListChatMessageList.props, propsNeedCastKeys = GenPagesImComponentsChatMessageListChatMessageList.propsNeedCastKeys, emits = GenPagesImComponentsChatMessageListChatMessageList.emits, components = GenPagesImComponentsChatMessageListChatMessageList.components, styles = GenPagesImComponentsChatMessageListChatMessageList.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesImComponentsChatMessageListChatMessageList.setup(props as GenPagesImComponentsChatMessageListChatMessageList, ctx)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesImComponentsChatMessageListChatMessageList {
    // Creates a fresh wrapper for each framework instance; the props and exposed members are read
    // through it.
    return GenPagesImComponentsChatMessageListChatMessageList(instance)
})

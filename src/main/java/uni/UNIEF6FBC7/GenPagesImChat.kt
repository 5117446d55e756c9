/*
 * Runs the one-to-one chat page: `setup` creates the page's reactive state and shared boxes, binds
 * every handler in the companion to those same instances, registers the lifecycle hooks and
 * returns the render function. `onLoad` takes the peer from the page options and then starts the
 * merchant lookup, the first message load and the blacklist lookup, and subscribes to the IM
 * received, read and revoked events. Every message sits in one time-ordered list, with
 * `knownMessageIds` for deduplication. Sends and IM events change the same list and always
 * reassign it as a fresh copy so the view re-renders. Outgoing messages first appear as
 * negative-ID placeholders, kept in `mediaPlaceholderMap` under their client id until the server
 * answer replaces them, marks them failed or drops them. Local FAQ, contact and goods cards get
 * synthetic IDs derived from a time in seconds, and their times are kept in storage per peer.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.chooseVideo as uni_chooseVideo
import io.dcloud.uniapp.extapi.compressVideo as uni_compressVideo
import io.dcloud.uniapp.extapi.getImageInfo as uni_getImageInfo
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.getVideoInfo as uni_getVideoInfo
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showActionSheet
import io.dcloud.uniapp.extapi.showActionSheet as uni_showActionSheet
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onHide
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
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
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.Set
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.dec
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.indexOf
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction2
import kotlin.reflect.KFunction3
import kotlin.reflect.KFunction4
import kotlin.reflect.KFunction6
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseVideoOptions
import uts.sdk.modules.DCloudUniMedia.CompressVideoOptions
import uts.sdk.modules.DCloudUniMedia.GetImageInfoOptions
import uts.sdk.modules.DCloudUniMedia.GetVideoInfoOptions
import uts.sdk.modules.DCloudUniMedia.GetVideoInfoSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import uts.sdk.modules.labUtsVideoCover.getCover
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Page component for the chat screen. The instance holds no state of its own: all state lives in
 * the values `setup` creates, and the companion's functions receive that state as parameters.
 */
open class GenPagesImChat : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Builds the chat page's state, handlers and lifecycle hooks, then returns the render function.
        var setup: (__props: GenPagesImChat) -> Any? = fun(__props): Any? {
            // `setup` runs while the component is being created, so a current instance exists at
            // this point.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesImChat
            val _cache = __ins.renderCache
            // Goes to the `s7-page` wrapper as `page-status`. It starts at "loading", becomes
            // "normal" through `tryApplyNormal`, and becomes "error" when the first load fails or
            // when the peer is the user themself.
            val pageStatus = ref("loading")
            // Shared mutable boxes: the handlers below read and update the same instances.
            val peerId = kotlin.jvm.internal.Ref.ObjectRef<String>()
            // Stays empty until `onLoad` sets the peer id. `onReceiveNewMessages` ignores events
            // while it is empty.
            peerId.element = ""
            // `onUserLoaded` sets it to "user_" plus the peer id. It is the conversation id of the
            // local cards and the user id that `toggleBlacklist` sends.
            val conversationId = kotlin.jvm.internal.Ref.ObjectRef<String>()
            conversationId.element = ""
            val merchantDetail = ref<MerchantDetail_Type?>(null)
            val peerName = ref("")
            val peerAvatar = ref("")
            val isMerchant = ref(false)
            // 1 when the peer is on this user's blacklist, 0 otherwise. The settings sheet picks
            // its item text from this value.
            val blacklistStatus = ref<Number>(0)
            // Every message shown, in ascending time order. Each change ends with
            // `messageList.value` set to a new slice, so the reactive ref sees a new array even
            // when items were changed in place.
            val messageList = ref(UTSArray<IM_FormattedMessage>())
            val noMoreHistory = ref(false)
            val loadingMoreHistory = ref(false)
            // IDs of every message in the list, including the synthetic card IDs. Adds and inserts
            // check it so the same ID is never shown twice. `getMsgData` and `loadMoreHistory`
            // rebuild it.
            val knownMessageIds = kotlin.jvm.internal.Ref.ObjectRef<Set<Number>>()
            knownMessageIds.element = Set<Number>()
            // Maps a client message id to the placeholder shown for it. The entry is removed by
            // exactly one of replace, mark-failed or discard, and later calls for the same key do
            // nothing.
            val mediaPlaceholderMap = Map<String, IM_FormattedMessage>()
            val localMsgSeq = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            // Counter behind placeholder IDs. The first placeholder gets -1, the next -2 and so
            // on, so they never clash with server IDs.
            localMsgSeq.element = 0
            // Set by `onReady`. `tryApplyNormal` needs both this and `initialLoadDone`.
            val pageReady = kotlin.jvm.internal.Ref.BooleanRef()
            // Set once the first message page is in the list. Until then the FAQ, contact and
            // goods cards are not inserted, and the page stays in "loading".
            val initialLoadDone = kotlin.jvm.internal.Ref.BooleanRef()
            // Milliseconds between both conditions being met and the page switching to "normal".
            val normalApplyDelay: Number = 600
            // Page size for history. A response with 20 or more messages leaves "more history" on,
            // and 19 turns it off.
            val pageSize: Number = 20
            // Keeps `tryApplyNormal` to a single scheduled switch, whichever of `onReady` and the
            // first load finishes last.
            val normalApplied = kotlin.jvm.internal.Ref.BooleanRef()
            // The user's own id as a string, taken from the stored user info in `onUserLoaded`.
            val selfId = kotlin.jvm.internal.Ref.ObjectRef<String>()
            selfId.element = ""
            // True for a merchant whose level is missing or 0.
            val isLevelZeroMerchant = computed(fun(): Boolean {
                if (!isMerchant.value) {
                    return false
                }
                // A merchant whose detail is not loaded yet, or whose level is null, counts as
                // level 0. Such a merchant shows the risk warning bar.
                val level: Number = if (merchantDetail.value != null) merchantDetail.value!!.level ?: 0 else 0
                return numberEquals(level, 0)
            }
            )
            // Bound to the chat footer through `ref_key`. The handlers call its "collapseKeyboard"
            // and "clearInput" methods.
            val chatFooterRef = ref<VueComponent?>(null)
            // `buildChatView` binds this ref to the message list component, so
            // `handleScrollToBottom` calls "scrollToBottom" on the list.
            val scrollTarget = ref<VueComponent?>(null)
            // Handlers are the page's function references; those handed on to other references
            // are taken as `::invoke`, which gives the KFunction the receivers declare.
            val handleHideKeyboard = HandleHideKeyboardRef(chatFooterRef, messageList)::invoke
            val handleScrollToBottom = HandleScrollToBottomRef(scrollTarget)::invoke
            val tryApplyNormal = GenPagesImChatSetupTryApplyNormal(pageReady, initialLoadDone, normalApplied, scrollTarget, normalApplyDelay, pageStatus)::invoke
            val handleMerchantClick = HandleMerchantClickRef(isMerchant, peerId)::invoke
            val getTipMsg = GetTipMsgRef::invoke
            val buildMediaPlaceholder = BuildMediaPlaceholder(localMsgSeq, selfId, peerId)::invoke
            // Image limit in pixels on the longer side. For example, 1600×900 is over it and
            // 1280×1280 is not, because the test is a strict `>`.
            val maxImageSide: Number = 1280
            val needCompressImage = GenPagesImChatCompanionSetup1NeedCompressImage1(maxImageSide)::invoke
            val compressImage = CompressImage::invoke
            val compressImageIfNeeded = CompressImageIfNeeded(needCompressImage, compressImage)::invoke
            val findMessageIdxById = FindMessageIdxByIdFunction(messageList)::invoke
            val replaceMediaPlaceholder = GenPagesImChatSetupReplaceMediaPlaceholder(mediaPlaceholderMap, knownMessageIds, messageList, findMessageIdxById, handleScrollToBottom)::invoke
            val markMediaSendFailed = GenPagesImChatCompanionSetup1MarkMediaSendFailed1(mediaPlaceholderMap, findMessageIdxById, messageList)::invoke
            val discardMediaPlaceholder = DiscardMediaPlaceholderFunction(mediaPlaceholderMap, findMessageIdxById, messageList)::invoke
            // Seconds. Both video choosers also pass 60 as their maxDuration.
            val maxVideoDuration: Number = 60
            val maxVideoSide: Number = 1920
            // 20 × 1024 × 1024 bytes, the size a video should reach before it is sent.
            val videoCompressThresholdBytes: Number = 20971520
            // 30 × 1024 × 1024 bytes, the upper bound a compressed video is checked against.
            val maxVideoBytes: Number = 31457280
            val videoFrameRate: Number = 30
            // The bitrate bounds are in kilobits per second, the unit of the target bitrate that
            // `sendVideoMessage` computes.
            val videoBitrateLow: Number = 2000
            val videoBitrateHigh: Number = 6000
            val getVideoInfoOrNull = GetVideoInfoOrNullRef::invoke
            val compressVideo = CompressVideoFunction::invoke
            val extractVideoCover = ExtractVideoCoverFunction::invoke
            // The literal `false` is passed as `VIDEO_COMPRESS_ENABLED`. Under that setting, a
            // video whose size is above the 20 MiB target is refused with a toast and is sent only
            // when it is at or below the target.
            val sendVideoMessage = GenPagesImChatSetupSendVideoMessage(maxVideoDuration, getVideoInfoOrNull, videoCompressThresholdBytes, videoBitrateLow, videoBitrateHigh, maxVideoSide, videoFrameRate, false, maxVideoBytes, extractVideoCover, compressVideo, compressImageIfNeeded, buildMediaPlaceholder, mediaPlaceholderMap, messageList, handleScrollToBottom, markMediaSendFailed, peerId, getTipMsg, replaceMediaPlaceholder, discardMediaPlaceholder, localMsgSeq, selfId)::invoke
            val showChooseFailTip = GenPagesImChatSetupShowChooseFailTip::invoke
            // Album picks can hold up to nine images. They go through the same media send one at a
            // time.
            val sendImagesSequentially = GenPagesImChatSetupSendImagesSequentially(compressImageIfNeeded, buildMediaPlaceholder, mediaPlaceholderMap, messageList, handleScrollToBottom, markMediaSendFailed, peerId, getTipMsg, replaceMediaPlaceholder, discardMediaPlaceholder, localMsgSeq, selfId)::invoke
            val chooseImageFromAlbum = ChooseImageFromAlbum(sendImagesSequentially, showChooseFailTip)::invoke
            val handleAlbumClick = HandleAlbumClickRef(chooseImageFromAlbum)::invoke
            val chooseVideoFromAlbum = ChooseVideoFromAlbum(sendVideoMessage, showChooseFailTip)::invoke
            val handleVideoClick = GenPagesImChatCompanionSetup1HandleVideoClick1(chooseVideoFromAlbum)::invoke
            val takePhoto = GenPagesImChatSetupTakePhoto(compressImageIfNeeded, buildMediaPlaceholder, mediaPlaceholderMap, messageList, handleScrollToBottom, markMediaSendFailed, peerId, getTipMsg, replaceMediaPlaceholder, discardMediaPlaceholder, localMsgSeq, selfId, showChooseFailTip)::invoke
            val recordVideo = GenPagesImChatSetupRecordVideo(sendVideoMessage, showChooseFailTip)::invoke
            val handleCameraClick = HandleCameraClickRef(takePhoto, recordVideo)::invoke
            // One flag shared by `clickSend` and `sendGoodCard`. While either send is waiting for
            // the server, a new text or goods send returns at once without queueing.
            val sending = kotlin.jvm.internal.Ref.BooleanRef()
            val clickSend = ClickSend(sending, mediaPlaceholderMap, messageList, handleScrollToBottom, peerId, replaceMediaPlaceholder, chatFooterRef, markMediaSendFailed, getTipMsg, localMsgSeq, selfId)::invoke
            val handleSendVoice = GenPagesImChatCompanionSetup1HandleSendVoice1(compressImageIfNeeded, buildMediaPlaceholder, mediaPlaceholderMap, messageList, handleScrollToBottom, markMediaSendFailed, peerId, getTipMsg, replaceMediaPlaceholder, discardMediaPlaceholder, localMsgSeq, selfId)::invoke
            // Empty when no user info is stored. The message list then gets an empty avatar for
            // the user's own bubbles.
            val selfAvatar = computed(fun(): String {
                val userInfo = getUserInfo()
                if (userInfo == null) {
                    return ""
                }
                return userInfo.get("avatar") as String? ?: ""
            }
            )
            // Prefers the shop image, falls back to the peer's avatar.
            val peerAvatarUrl = computed(fun(): String {
                val detail = merchantDetail.value
                if (detail != null && (detail.shop_image ?: "").length > 0) {
                    return detail.shop_image ?: ""
                }
                return peerAvatar.value
            }
            )
            val handleAudioClick = HandleAudioClickRef::invoke
            val refreshAudioDuration = GenPagesImChatSetupRefreshAudioDuration(messageList)::invoke
            val revokeMsg = GenPagesImChatSetupRevokeMsg(messageList)::invoke
            val delMsg = DelMsgFunction(messageList)::invoke
            val clickTipBtn = ClickTipBtn(revokeMsg, delMsg)::invoke
            val findMessageById = FindMessageByIdFunction(messageList)::invoke
            // True once the FAQ card has been collapsed, or when the FAQ switch is off. It shows
            // the floating contact button that brings the card back.
            val showApplyButton = ref(false)
            val findMsgInsertIndexByTime = FindMsgInsertIndexByTimeFunction(messageList)::invoke
            val buildFaqCard = BuildFaqCard(conversationId, peerId, selfId)::invoke
            val removeFaqCard = GenPagesImChatSetupRemoveFaqCard(messageList, knownMessageIds)::invoke
            val handleCollapseFaq = HandleCollapseFaqRef(removeFaqCard, showApplyButton)::invoke
            val handleApplyButtonClick = HandleApplyButtonClickRef(showApplyButton, handleScrollToBottom, initialLoadDone, isMerchant, peerId, messageList, knownMessageIds, buildFaqCard, findMsgInsertIndexByTime)::invoke
            val buildContactCard = BuildContactCard(conversationId, peerId, selfId)::invoke
            val insertLocalContactCard = GenPagesImChatCompanionSetup1InsertLocalContactCard1(initialLoadDone, isMerchant, peerId, messageList, knownMessageIds, buildContactCard, findMsgInsertIndexByTime)::invoke
            val goodInfo = kotlin.jvm.internal.Ref.ObjectRef<String>()
            // Goods id from the page options. While it stays empty, no goods card is inserted.
            goodInfo.element = ""
            val buildGoodCard = BuildGoodCard(conversationId, peerId, selfId)::invoke
            val insertLocalGoodCard = GenPagesImChatCompanionSetup1InsertLocalGoodCard1(goodInfo, initialLoadDone, knownMessageIds, buildGoodCard, messageList)::invoke
            val sendGoodCard = GenPagesImChatSetupSendGoodCard(sending, mediaPlaceholderMap, messageList, handleScrollToBottom, peerId, replaceMediaPlaceholder, markMediaSendFailed, getTipMsg, localMsgSeq, selfId)::invoke
            val saveLocalContactCard = GenPagesImChatSetupSaveLocalContactCard(peerId, insertLocalContactCard)::invoke
            // Set by the first `fillPeerFallbackProfile` call that actually starts a request, so
            // the IM profile is fetched at most once per page.
            val fallbackProfileFilled = kotlin.jvm.internal.Ref.BooleanRef()
            val objFieldStr = GenPagesImChatCompanionSetup1ObjFieldStr1::invoke
            val resolveAvatarUrl = (GenPagesImChatSetupResolveAvatarUrl)::invoke
            val fillPeerFallbackProfile = FillPeerFallbackProfileFunction(fallbackProfileFilled, peerName, peerAvatar, peerId, objFieldStr, resolveAvatarUrl)::invoke
            val memberRetryInitial: Number = 1
            val memberRetryDelay: Number = 1000
            val memberRetryCount = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            // One retry budget for the merchant lookup. A first failure retries once after
            // `memberRetryDelay` milliseconds, and a second failure falls back to the IM profile.
            memberRetryCount.element = memberRetryInitial
            val isNonMerchantError = GenPagesImChatCompanionSetup1IsNonMerchantError1::invoke
            val fetchMemberData = FetchMemberDataFunction(peerId, merchantDetail, peerName, peerAvatar, isMerchant, saveLocalContactCard, isNonMerchantError, fillPeerFallbackProfile, memberRetryCount, memberRetryDelay, initialLoadDone, showApplyButton, messageList, knownMessageIds, buildFaqCard, findMsgInsertIndexByTime)::invoke
            val pageVisible = kotlin.jvm.internal.Ref.BooleanRef()
            // The page starts visible. `onHide` and `onShow` toggle it, and `changeMsg` marks new
            // messages read only while it is true.
            pageVisible.element = true
            // Holds the pending debounce timer of `msgRead`, or null when no read-marking is
            // waiting.
            val pendingRead = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            val doMarkRead = DoMarkReadFunction(peerId)::invoke
            val msgRead = GenPagesImChatCompanionSetup1MsgRead1(pendingRead, doMarkRead)::invoke
            val flushMsgRead = FlushMsgReadFunction(pendingRead, doMarkRead)::invoke
            val changeMsg = ChangeMsg(pageVisible, msgRead, conversationId, peerId, knownMessageIds, messageList, refreshAudioDuration, handleScrollToBottom, findMessageById)::invoke
            // The receiver's box is typed as nullable; it is this same box.
            @Suppress("UNCHECKED_CAST")
            val onReceiveNewMessages = GenPagesImChatCompanionSetup1OnReceiveNewMessages1(changeMsg, conversationId as kotlin.jvm.internal.Ref.ObjectRef<String?>, peerId)::invoke
            val onReadNotification = GenPagesImChatCompanionSetup1OnReadNotification1(peerId, selfId, messageList)::invoke
            val onRevokeNotification = GenPagesImChatSetupOnRevokeNotification(messageList)::invoke
            val getMsgData = GetMsgDataRef(peerId, msgRead, noMoreHistory, pageSize, knownMessageIds, messageList, initialLoadDone, tryApplyNormal, insertLocalContactCard, insertLocalGoodCard, refreshAudioDuration, pageStatus, isMerchant, showApplyButton, buildFaqCard, findMsgInsertIndexByTime)::invoke
            val handlePageRetry = HandlePageRetryRef(pageStatus, getMsgData)::invoke
            val loadMoreHistory = GenPagesImChatCompanionSetup1LoadMoreHistory1(loadingMoreHistory, messageList, peerId, knownMessageIds, noMoreHistory, pageSize, refreshAudioDuration)::invoke
            val handleLoadMoreHistory = HandleLoadMoreHistoryRef(loadMoreHistory)::invoke
            val getBlackList = GetBlackListFunction(blacklistStatus, selfId, peerId)::invoke
            val toggleBlacklist = GenPagesImChatSetupToggleBlacklist(blacklistStatus, conversationId)::invoke
            val goComplain = GoComplainRef(peerId, peerName)::invoke
            val openSettingPopup = GenPagesImChatSetupOpenSettingPopup(isMerchant, blacklistStatus, goComplain, toggleBlacklist)::invoke
            // The first load calls `tryApplyNormal` as well. Whichever of the two finishes last
            // actually schedules the switch to "normal".
            onReady(fun() {
                pageReady.element = true
                tryApplyNormal()
            }
            )
            // The options carry the peer's "id" and, when present, "memberName", "memberAvatar"
            // and "goodId".
            onLoad(fun(options: UTSJSONObject) {
                onUserLoaded(pageStatus, peerId, selfId, peerName, peerAvatar, conversationId, goodInfo, fetchMemberData, getMsgData, getBlackList, onReceiveNewMessages, onReadNotification, onRevokeNotification, options)
            }
            )
            // When a logged-in user comes back to the page, the IM connection is checked and the
            // conversation is marked read again (debounced).
            onShow(fun() {
                pageVisible.element = true
                if (getUserStore().isLogin()) {
                    getIm().checkAndReconnect()
                    msgRead()
                }
            }
            )
            onHide(fun() {
                pageVisible.element = false
            }
            )
            // A read-mark still pending is sent right away instead of being lost with the timer.
            // The same function references given to `on` are passed to `off`, so exactly these
            // listeners are removed.
            onUnload(fun() {
                stopAudio()
                flushMsgRead()
                getIm().off(IM_EVENT.MESSAGE_RECEIVED, onReceiveNewMessages)
                getIm().off(IM_EVENT.MESSAGE_READ, onReadNotification)
                getIm().off(IM_EVENT.MESSAGE_REVOKED, onRevokeNotification)
            }
            )
            return fun(): Any? {
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _component_s7_avatar = resolveEasyComponent("s7-avatar", GenComponentsS7AvatarS7AvatarClass)
                val _component_t_button = resolveEasyComponent("t-button", GenUniModulesTuiPlusComponentsTButtonTButtonClass)
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
                // `s7-page` gets three slots: "page" for the floating button, "footer" for the
                // input bar and "default" for the chat body. The 8 and the name list tell the
                // renderer that only `page-status` changes between renders.
                return _cV(resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass), _uM("need-token" to true, "page-status" to unref(pageStatus), "page-bg-color" to "#ffffff", "onPageRetry" to handlePageRetry), _uM("page" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        if (isTrue(unref(showApplyButton))) {
                            // The floating button sends `handleApplyButtonClick`, which restores
                            // the FAQ card and hides this button.
                            _cE("view", _uM("key" to 0, "class" to "apply-button", "onClick" to handleApplyButtonClick), _uA(_cE("text", _uM("class" to "apply-button__text"), "联系"), _cE("text", _uM("class" to "apply-button__text"), "客服")))
                        } else {
                            // When hidden, a comment node stands in its place so the children keep
                            // their positions.
                            _cC("v-if", true)
                        }
                    )
                }
                ), "footer" to withSlotCtx(fun(): UTSArray<Any> {
                    // The footer's events reach the page handlers: text and voice sends, the three
                    // media buttons, and a scroll to the bottom when its menu opens or its input
                    // gains focus.
                    return _uA(
                        _cV(unref(GenPagesImComponentsChatFooterChatFooterClass), _uM("ref_key" to "chatFooterRef", "ref" to chatFooterRef, "onSend" to clickSend, "onSendVoice" to handleSendVoice, "onHideKeyboard" to handleHideKeyboard, "onMenuToggle" to handleScrollToBottom, "onInputFocus" to handleScrollToBottom, "onAlbumClick" to handleAlbumClick, "onVideoClick" to handleVideoClick, "onCameraClick" to handleCameraClick), null, 512)
                    )
                }
                ), "default" to withSlotCtx(fun(): UTSArray<Any> {
                    return buildChatView(_component_s7_navbar, peerName, openSettingPopup, isMerchant, isLevelZeroMerchant, _component_s7_avatar, peerAvatar, handleMerchantClick, _component_t_button, _component_t_icon, scrollTarget, messageList, selfAvatar, peerAvatarUrl, conversationId, noMoreHistory, loadingMoreHistory, handleAudioClick, clickTipBtn, handleHideKeyboard, handleCollapseFaq, sendGoodCard, handleLoadMoreHistory)
                }
                ), "_" to 1), 8, _uA(
                    "page-status"
                ))
            }
        }
    
    /**
     * 发送图片、视频或语音消息（本地预览 + 后台上传）
     */
    private fun `setup$lambda$60$sendMediaMessage`(compressImageIfNeeded: KFunction<UTSPromise<String>>, buildMediaPlaceholder: KFunction<IM_FormattedMessage>, pendingMediaMap: Map<String, IM_FormattedMessage>, msgDataList: Ref<UTSArray<IM_FormattedMessage>>, handleScrollToBottom: KFunction<Unit>, markMediaSendFailed: KFunction<Unit>, memberId: ObjectRef<String>, getTipMsg: KFunction<String>, replaceMediaPlaceholder: KFunction<Unit>, discardMediaPlaceholder: KFunction<Unit>, pendingSeq: ObjectRef<Number>, myUserId: ObjectRef<String>, tempFilePath: String, mediaType: String, audioSecond: Number, coverPath: String): UTSPromise<Unit> {
      // Only an image changes its path: the compressed file replaces the chosen one, and that file
      // is both shown and uploaded.
      var tempFilePath = tempFilePath;
      // The bound helpers arrive as function references; each is called with its own arguments.
      val compressImageIfNeeded = compressImageIfNeeded as (String) -> UTSPromise<String>
      val buildMediaPlaceholder = buildMediaPlaceholder as (String, String) -> IM_FormattedMessage
      val handleScrollToBottom = handleScrollToBottom as () -> Unit
      val markMediaSendFailed = markMediaSendFailed as (String) -> Unit
      val getTipMsg = getTipMsg as (UTSJSONObject, String) -> String
      val replaceMediaPlaceholder = replaceMediaPlaceholder as (String, IM_FormattedMessage) -> Unit
      val discardMediaPlaceholder = discardMediaPlaceholder as (String) -> Unit
      return wrapUTSPromise(suspend w@{
        // One id serves as the placeholder map key, as the key passed to replace, mark and
        // discard, and as the client id sent to the IM server with the message.
        val clientMsgId = generateClientMsgId();
        var placeholderId = clientMsgId;
        // [分支] 图片
        if (mediaType == "image") {
          // Compression happens before the placeholder is built, so the bubble shows exactly the
          // file that will be uploaded.
          val compressedPath = await(compressImageIfNeeded(tempFilePath));
          tempFilePath = compressedPath;
          val tempMessage = buildMediaPlaceholder(tempFilePath, clientMsgId);
          pendingMediaMap.set(clientMsgId, tempMessage);
          msgDataList.value.push(tempMessage);
          // The push changes the array in place. Assigning a copy is what makes the list
          // re-render.
          msgDataList.value = msgDataList.value.slice();
          handleScrollToBottom();
        }
        // [分支] 视频
        else if (mediaType == "video") {
          // The video cover was taken before this call. When it is empty, the placeholder has no
          // snapshot.
          val tempMessage = `setup$lambda$60$buildVideoPlaceholder`(pendingSeq, myUserId, memberId, tempFilePath, clientMsgId, coverPath);
          pendingMediaMap.set(clientMsgId, tempMessage);
          msgDataList.value.push(tempMessage);
          msgDataList.value = msgDataList.value.slice();
          handleScrollToBottom();
        }
        // [分支] 语音
        else if (mediaType == "audio") {
          // For audio the local path is the message text. `buildSendingPlaceholder` also puts it
          // into the payload's audio slot, together with the length in seconds.
          val msgData = IM_MsgData("audio", tempFilePath, "", "", "", "", "", UTSArray());
          val formatted = buildSendingPlaceholder(pendingSeq, myUserId, memberId, "TIMSoundElem", msgData, clientMsgId, audioSecond, tempFilePath);
          pendingMediaMap.set(clientMsgId, formatted);
          msgDataList.value.push(formatted);
          msgDataList.value = msgDataList.value.slice();
          handleScrollToBottom();
        }
        // A media type other than image, video or audio gets no placeholder. The upload still
        // runs, and mark or discard then find no map entry and do nothing.
        try {
          // [后台上传]
          val uploadResult = await(getIm().uploadFile(tempFilePath));
          // [处理上传结果]
          var imageUrl = "";
          // [分支] 上传失败
          if (!numberEquals(uploadResult.code, 200) || uploadResult.data == null) {
            // Any answer other than code 200 with data marks the placeholder failed. The bubble
            // stays in the list with the failed status.
            markMediaSendFailed(placeholderId);
            uni_showToast(ShowToastOptions(title = "发送失败", icon = "none"));
            return@w;
          }
          // The remote URL, not the local path, is what gets sent in the message.
          imageUrl = uploadResult.data.url;
          // 语音地址附带时长参数
          if (mediaType == "audio" && audioSecond > 0 && numberEquals(imageUrl.indexOf("?"), -1)) {
            // Example: an audio upload URL with no "?" and a 7-second recording gets "?second=7"
            // appended. A URL that already has a query is left as it is.
            imageUrl = imageUrl + "?second=" + audioSecond.toString(10);
          }
          // [发送媒体消息到 IM]
          val sendResult = await(getIm().sendMessage(memberId.element, mediaType, imageUrl, clientMsgId));
          // [处理发送结果]
          if (!numberEquals(sendResult.get("code") as Number, 200)) {
            // The server's own "msg" or "message" text becomes the toast when there is one, else
            // the generic failure text.
            markMediaSendFailed(placeholderId);
            uni_showToast(ShowToastOptions(title = getTipMsg(sendResult, "发送失败"), icon = "none"));
            return@w;
          }
          // A success answer without data still counts as sent. The placeholder is then dropped
          // rather than replaced.
          val messageData = sendResult.get("data") as UTSJSONObject?;
          // [分支] 有消息数据
          if (messageData != null) {
            // [格式化已发送消息]
            val formatted = getIm().formatMessage(messageData);
            // [音频补充真实时长]
            if (audioSecond > 0) {
              // The length recorded on the device overwrites the formatted payload's second when
              // it is above 0.
              formatted.payload.second = audioSecond;
            }
            // The long-press menu starts closed and the bubble visible, as for every message added
            // to the list.
            formatted.tipShow = false;
            formatted.show = true;
            // [处理图片]
            if (mediaType == "image") {
              // The server message takes the placeholder's place in the list before the image
              // fetch below starts.
              replaceMediaPlaceholder(placeholderId, formatted);
              var preloadPath = "";
              // The first image info URL is used first. `msgData.image` is used when that URL is
              // missing.
              val imageInfoArray = formatted.payload.imageInfoArray;
              // [预下载图片]
              if (imageInfoArray != null && imageInfoArray.length > 0 && imageInfoArray.get(0) !== null && imageInfoArray.get(0).imageUrl != null) {
                preloadPath = imageInfoArray.get(0).imageUrl;
              }
              if (preloadPath.length == 0 && formatted.msgData != null && formatted.msgData.image != null) {
                preloadPath = formatted.msgData.image;
              }
              if (preloadPath.length > 0) {
                // Both callbacks are empty. The call only makes the host load the sent image once,
                // and its result is ignored.
                uni_getImageInfo(GetImageInfoOptions(src = preloadPath, success = fun(info) {}, fail = fun(err) {}));
              }
            }
            // [处理音频]
            else if (mediaType == "audio") {
              replaceMediaPlaceholder(placeholderId, formatted);
            }
            // [处理视频]
            else if (mediaType == "video") {
              replaceMediaPlaceholder(placeholderId, formatted);
            }
          } else {
            // [分支] 无消息数据（音频兜底）
            if (mediaType == "audio") {
              // Audio, video and image all take the same step: the placeholder leaves the list.
              discardMediaPlaceholder(placeholderId);
            } else {
              // [分支] 视频
              if (mediaType == "video") {
                discardMediaPlaceholder(placeholderId);
              } else {
                // [分支] 图片兜底
                if (mediaType == "image") {
                  discardMediaPlaceholder(placeholderId);
                }
              }
            }
          }
          // This toast also follows the discard path, so a send with no returned data still reads
          // as sent.
          uni_showToast(ShowToastOptions(title = "已发送", icon = "none"));
        }
        catch (e: Throwable) {
          // Exceptions from the upload or the send mark the placeholder failed and only log. No
          // toast is shown for them.
          markMediaSendFailed(placeholderId);
          console.log("[聊天], [发送媒体消息失败],", e);
        }
      });
    }
    /**
     * 获取视频信息，失败时返回 null
     */
    fun `setup$lambda$60$gen_getVideoInfoOrNull_fn`(path: String): UTSPromise<GetVideoInfoSuccess?> {
      // Never rejects. A fail callback or an exception both resolve to null, so callers test for
      // null instead of catching.
      return UTSPromise(fun(resolve, reject) {
        try {
          uni_getVideoInfo(GetVideoInfoOptions(src = path, success = fun(info){
            resolve(info);
          }, fail = fun(err){
            resolve(null);
          }));
        }
        catch (e: Throwable) {
          resolve(null);
        }
      }
      );
    }
    /**
     * 视频压缩，返回临时路径（失败时返回空字符串）
     */
    fun `setup$lambda$60$gen_compressVideo_fn`(path: String, bitrate: Number, resolution: Number, fps: Number): UTSPromise<String> {
      // Never rejects: a failure resolves to "". The caller passes the bitrate, frame rate and
      // resolution ratio it computed, and "high" quality is always asked for.
      return UTSPromise(fun(resolve, reject) {
        uni_compressVideo(CompressVideoOptions(src = path, quality = "high", bitrate = bitrate, fps = fps, resolution = resolution, success = fun(res){
          resolve(res.tempFilePath);
        }, fail = fun(err){
          resolve("");
        }));
      }
      );
    }
    /**
     * 提取视频封面图，失败时返回空字符串
     */
    fun `setup$lambda$60$gen_extractVideoCover_fn`(path: String): UTSPromise<String> {
      // Uses the `getCover` function from the video cover module. A missing or empty path, or an
      // exception, resolves to "".
      return UTSPromise(fun(resolve, reject) {
        try {
          getCover(path, null, fun(res){
            var result = "";
            if (res.path != null && (res.path as String).length > 0) {
              result = res.path as String;
            }
            resolve(result);
          });
        }
        catch (e: Throwable) {
          resolve("");
        }
      }
      );
    }
        // Video send flow: checks duration and size, compresses when needed,
        // then extracts a cover and sends the video as a media message.
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNREACHABLE_CODE")
        fun `setup$lambda$60$gen_sendVideoMessage_fn`(
            VIDEO_MAX_DURATION: Number,
            getVideoInfoOrNull: KFunction<UTSPromise<GetVideoInfoSuccess?>>,
            VIDEO_TARGET_BYTES: Number,
            VIDEO_MIN_BITRATE: Number,
            VIDEO_MAX_BITRATE: Number,
            VIDEO_MAX_LONG_EDGE: Number,
            VIDEO_MAX_FPS: Number,
            VIDEO_COMPRESS_ENABLED: Boolean,
            VIDEO_HARD_MAX_BYTES: Number,
            extractVideoCover: KFunction<UTSPromise<String>>,
            compressVideo: KFunction<UTSPromise<String>>,
            compressImageIfNeeded: KFunction<UTSPromise<String>>,
            buildMediaPlaceholder: KFunction<IM_FormattedMessage>,
            pendingMediaMap: Map<String, IM_FormattedMessage>,
            msgDataList: Ref<UTSArray<IM_FormattedMessage>>,
            handleScrollToBottom: KFunction<Unit>,
            markMediaSendFailed: KFunction<Unit>,
            memberId: kotlin.jvm.internal.Ref.ObjectRef<String>,
            getTipMsg: KFunction<String>,
            replaceMediaPlaceholder: KFunction<Unit>,
            discardMediaPlaceholder: KFunction<Unit>,
            pendingSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>,
            myUserId: kotlin.jvm.internal.Ref.ObjectRef<String>,
            filePath: String,
            duration: Number,
            size: Number
        ): UTSPromise<Unit> {
            // Changes only when compression produces a file. That path then becomes the file whose
            // cover is taken and which is uploaded.
            var tempFilePath = filePath
            val getVideoInfoOrNull = getVideoInfoOrNull as (String) -> UTSPromise<GetVideoInfoSuccess?>
            val extractVideoCover = extractVideoCover as (String) -> UTSPromise<String>
            val compressVideo = compressVideo as (String, Number, Number, Number) -> UTSPromise<String>
            return wrapUTSPromise(suspend w@{
                run {
                    // The duration comes from the chooser. For example, 61 seconds is refused
                    // before any file info is read.
                    if (duration > VIDEO_MAX_DURATION) {
                        uni_showToast(ShowToastOptions(title = "视频时长不能超过60秒", icon = "none"))
                        return@w
                    }
                }
                run {
                    // A null here means the file info could not be read.
                    val info = await(getVideoInfoOrNull(tempFilePath)) as GetVideoInfoSuccess?
                    if (info == null) {
                        // Without file info, the chooser's size is compared with the byte target
                        // unchanged. Anything at or below it is sent as picked.
                        if (size > VIDEO_TARGET_BYTES) {
                            uni_showToast(ShowToastOptions(title = "视频不能超过20MB，请裁剪后重试", icon = "none"))
                            return@w
                        }
                        console.log("[聊天], [视频信息读取失败，直接发送原片], duration=", duration, "size=", size)
                    } else {
                        // The file's own duration wins when it is above 0, else the chooser's
                        // value is used. The bitrate below divides by this value.
                        var videoDuration = duration;
                        if (info.duration > 0) {
                            videoDuration = info.duration;
                        }
                        // Target kbps = target bits / seconds / 1000 × 0.9. For 30 seconds:
                        // 20971520 × 8 / 30 / 1000 × 0.9 ≈ 5033.2, floored to 5033, which is
                        // within 2000 to 6000. A 10-second clip gives about 15099 and is clamped
                        // to 6000.
                        var bitrate = Math.floor((((VIDEO_TARGET_BYTES * 8) / videoDuration) / 1000) * 0.9);
                        if (bitrate < VIDEO_MIN_BITRATE) {
                            bitrate = VIDEO_MIN_BITRATE;
                        }
                        if (bitrate > VIDEO_MAX_BITRATE) {
                            bitrate = VIDEO_MAX_BITRATE;
                        }
                        val longEdge = Math.max(info.width, info.height);
                        // Scale ratio for the longer edge. A 3840×2160 video gives 1920 / 3840 =
                        // 0.5, and a 1280×720 video keeps 1.
                        var resolution: Number = if (longEdge > VIDEO_MAX_LONG_EDGE) (VIDEO_MAX_LONG_EDGE / longEdge) else 1;
                        // Guards the ratio. A zero or odd edge that yields a value outside (0, 1]
                        // falls back to 1, meaning no scaling.
                        if (resolution <= 0 || resolution > 1) {
                            resolution = 1;
                        }
                        // Worked cases: a reported 29.97 fps is rounded to 30, 60 fps is capped at
                        // 30, and a missing or zero rate uses 30.
                        var fps: Number = VIDEO_MAX_FPS;
                        val infoFps = info.fps;
                        if (infoFps != null && infoFps > 0) {
                            fps = infoFps;
                        }
                        if (fps > VIDEO_MAX_FPS) {
                            fps = VIDEO_MAX_FPS;
                        } else {
                            fps = Math.round(fps);
                        }
                        // When `byteSize` is missing, the size in kilobytes is multiplied by 1024.
                        // For example, 25000 KB gives 25600000 bytes, which is above the target.
                        var bytes = info.byteSize;
                        if (bytes == null || bytes <= 0) {
                            bytes = info.size * 1024;
                        }
                        var bitrateInfo: Number = 0;
                        if (info.bitrate != null) {
                            bitrateInfo = info.bitrate as Number;
                        }
                        console.log("[聊天], [视频信息], bytes=", bytes, "w=", info.width, "h=", info.height, "fps=", info.fps, "bitrate=", bitrateInfo, "duration=", videoDuration, "chooseSize=", size, "targetBitrate=", bitrate, "targetResolution=", resolution);
                        // A file exactly at 20971520 bytes does not need compressing.
                        val needsCompress = bytes > VIDEO_TARGET_BYTES;
                        if (VIDEO_COMPRESS_ENABLED) {
                            if (needsCompress) {
                                // The mask blocks taps while compression runs. `hideLoading` below
                                // runs whether the rounds succeed or throw.
                                uni_showLoading(ShowLoadingOptions(title = "视频处理中...", mask = true))
                                var compressedPath = tempFilePath;
                                var bytesAfter: Number = 0;
                                var targetBitrate = bitrate;
                                var targetResolution: Number = resolution;
                                var errMsg = "";
                                try {
                                    var round: Number = 0;
                                    // At most two rounds, lowering bitrate and resolution after each oversized result
                                    while (round < 2) {
                                        // Each round compresses the previous round's output, not
                                        // the original file.
                                        val outputPath = await(compressVideo(compressedPath, targetBitrate, targetResolution, fps));
                                        // An empty output in the first round is an error. In the
                                        // second round the first round's output is kept.
                                        if (outputPath.length == 0) {
                                            if (numberEquals(round, 0)) {
                                                errMsg = "视频压缩失败，请重新选择";
                                            }
                                            break;
                                        }
                                        // When the output's info cannot be read, its size counts
                                        // as 0. That is not "at target", so another round runs if
                                        // one is left.
                                        val outputInfo = await(getVideoInfoOrNull(outputPath)) as GetVideoInfoSuccess?;
                                        var sizeBytes: Number = 0;
                                        if (outputInfo != null) {
                                            val outputByteSize = outputInfo.byteSize;
                                            if (outputByteSize == null || outputByteSize <= 0) {
                                                sizeBytes = outputInfo.size * 1024;
                                            } else {
                                                sizeBytes = outputByteSize;
                                            }
                                        }
                                        bytesAfter = sizeBytes;
                                        console.log("[聊天], [视频压缩后], round=", round, "bytes=", bytesAfter, "bitrate=", targetBitrate, "resolution=", targetResolution);
                                        compressedPath = outputPath;
                                        if (bytesAfter > 0 && bytesAfter <= VIDEO_TARGET_BYTES) {
                                            break;
                                        }
                                        // Example: 5033 kbps at ratio 0.5 becomes 3774 kbps at
                                        // 0.375 for the second round.
                                        targetBitrate = Math.floor(targetBitrate * 0.75);
                                        targetResolution = targetResolution * 0.75;
                                        round++;
                                    }
                                }
                                 catch (e: Throwable) {
                                    console.log("[聊天], [视频压缩异常],", e)
                                    errMsg = "视频压缩失败，请重新选择";
                                }
                                // Runs after both the normal path and the catch path, so the
                                // loading mask never stays up.
                                uni_hideLoading(null)
                                if (errMsg.length > 0) {
                                    uni_showToast(ShowToastOptions(title = errMsg, icon = "none"))
                                    return@w
                                }
                                // After two rounds the file may still be above the 20 MiB target.
                                // It is still sent when it is at most 30 MiB.
                                if (bytesAfter > VIDEO_HARD_MAX_BYTES) {
                                    uni_showToast(ShowToastOptions(title = "视频过大，请裁剪后重试", icon = "none"))
                                    return@w
                                }
                                tempFilePath = compressedPath;
                            } else {
                                console.log("[聊天], [视频已达标，直接发送原片]")
                            }
                        } else {
                            // This branch runs when compression is off. Only the size check
                            // applies: over 20 MiB is refused, anything else is sent unchanged.
                            if (bytes > VIDEO_TARGET_BYTES) {
                                uni_showToast(ShowToastOptions(title = "视频不能超过20MB，请裁剪后重试", icon = "none"))
                                return@w
                            }
                            console.log("[聊天], [视频压缩已关闭，原片直发], bytes=", bytes)
                        }
                    }
                }
                // An empty cover does not stop the send. The placeholder then has no snapshot.
                val cover = await(extractVideoCover(tempFilePath));
                // Duration 0 keeps the audio-only length steps out of the way for video.
                await(`setup$lambda$60$sendMediaMessage`(compressImageIfNeeded, buildMediaPlaceholder, pendingMediaMap, msgDataList, handleScrollToBottom, markMediaSendFailed, memberId, getTipMsg, replaceMediaPlaceholder, discardMediaPlaceholder, pendingSeq, myUserId, tempFilePath, "video", 0, cover));
            })
        }

    // Turns a chooser error code into a toast. Codes 1101002 to 1101010 each have their own text,
    // and any other code except 1101001 gets the generic retry text.
    fun `setup$lambda$60$gen_showChooseFailTip_fn`(code: Number): Unit {
        // Error code 1101001 shows no tip
        if (numberEquals(code, 1101001)) {
            return
        }
        var msg = "选择失败，请重试"
        if (numberEquals(code, 1101002)) {
            msg = "未选择任何图片"
        } else 
        if (numberEquals(code, 1101003)) {
            msg = "文件不存在"
        } else 
        if (numberEquals(code, 1101004)) {
            msg = "图片加载失败"
        } else 
        if (numberEquals(code, 1101005)) {
            msg = "未获取相册/相机权限"
        } else 
        if (numberEquals(code, 1101006)) {
            msg = "图片或视频保存失败"
        } else 
        if (numberEquals(code, 1101007)) {
            msg = "图片裁剪失败"
        } else 
        if (numberEquals(code, 1101008)) {
            msg = "拍照或录像失败"
        } else 
        if (numberEquals(code, 1101009)) {
            msg = "图片压缩失败"
        } else 
        if (numberEquals(code, 1101010)) {
            msg = "操作失败，请重试"
        }
        uni_showToast(ShowToastOptions(title = msg, icon = "none"))
    }

    // Sends the images one after another, waiting for each send to finish
    fun `setup$lambda$60$gen_sendImagesSequentially_fn`(compressImageIfNeeded: KFunction<UTSPromise<String>>, buildMediaPlaceholder: KFunction<IM_FormattedMessage>, pendingMediaMap: Map<String, IM_FormattedMessage>, msgDataList: Ref<UTSArray<IM_FormattedMessage>>, handleScrollToBottom: KFunction<Unit>, markMediaSendFailed: KFunction<Unit>, memberId: kotlin.jvm.internal.Ref.ObjectRef<String>, getTipMsg: KFunction<String>, replaceMediaPlaceholder: KFunction<Unit>, discardMediaPlaceholder: KFunction<Unit>, pendingSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>, myUserId: kotlin.jvm.internal.Ref.ObjectRef<String>, paths: UTSArray<String>): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            // Each image's compression, upload and send finish before the next one starts, so the
            // bubbles and the sent messages keep the order of the picked list.
            var index: Number = 0
            while(index < paths.length){
                // Upload and send failures are handled inside the media send, so one failed image
                // does not stop the rest.
                await(`setup$lambda$60$sendMediaMessage`(compressImageIfNeeded, buildMediaPlaceholder, pendingMediaMap, msgDataList, handleScrollToBottom, markMediaSendFailed, memberId, getTipMsg, replaceMediaPlaceholder, discardMediaPlaceholder, pendingSeq, myUserId, paths[index], "image", 0, ""))
                index++
            }
        }
        )
    }

    fun `setup$lambda$60$gen_chooseImageFromAlbum_fn`(sendImagesSequentially: KFunction<UTSPromise<Unit>>, showChooseFailTip: KFunction<Unit>) {
        val showChooseFailTip = showChooseFailTip as (Number) -> Unit
        // Up to nine images from the album. An empty selection does nothing, and a fail callback
        // shows the matching chooser tip.
        uni_chooseImage(ChooseImageOptions(count = 9, sourceType = _uA("album"), success = fun(res){
            var paths = res.tempFilePaths
            if (paths.length > 0) {
                (sendImagesSequentially as (UTSArray<String>) -> UTSPromise<Unit>)(paths)
            }
        }
        , fail = fun(err){
            showChooseFailTip(err.errCode)
        }
        ))
    }

    fun `setup$lambda$60$gen_handleAlbumClick_fn`(chooseImageFromAlbum: KFunction<Unit>) {
        // The album is opened only from the permission callback, so nothing is picked before the
        // check succeeds.
        ensurePermission("album", fun(){
            (chooseImageFromAlbum as () -> Unit)()
        }
        )
    }

    fun `setup$lambda$60$gen_chooseVideoFromAlbum_fn`(sendVideoMessage: KFunction<UTSPromise<Unit>>, showChooseFailTip: KFunction<Unit>) {
        val sendVideoMessage = sendVideoMessage as (String, Number, Number) -> UTSPromise<Unit>
        val showChooseFailTip = showChooseFailTip as (Number) -> Unit
        // `compressed = false` leaves size handling to `sendVideoMessage`, which receives the
        // chooser's path, duration and size.
        uni_chooseVideo(ChooseVideoOptions(sourceType = _uA("album"), compressed = false, maxDuration = 60, success = fun(res){
            sendVideoMessage(res.tempFilePath, res.duration, res.size)
        }
        , fail = fun(err){
            showChooseFailTip(err.errCode)
        }
        ))
    }

    fun `setup$lambda$60$gen_handleVideoClick_fn`(chooseVideoFromAlbum: KFunction<Unit>) {
        ensurePermission("album", fun(){
            (chooseVideoFromAlbum as () -> Unit)()
        }
        )
    }

    fun `setup$lambda$60$gen_takePhoto_fn`(compressImageIfNeeded: KFunction<UTSPromise<String>>, buildMediaPlaceholder: KFunction<IM_FormattedMessage>, pendingMediaMap: Map<String, IM_FormattedMessage>, msgDataList: Ref<UTSArray<IM_FormattedMessage>>, handleScrollToBottom: KFunction<Unit>, markMediaSendFailed: KFunction<Unit>, memberId: kotlin.jvm.internal.Ref.ObjectRef<String>, getTipMsg: KFunction<String>, replaceMediaPlaceholder: KFunction<Unit>, discardMediaPlaceholder: KFunction<Unit>, pendingSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>, myUserId: kotlin.jvm.internal.Ref.ObjectRef<String>, showChooseFailTip: KFunction<Unit>) {
        val showChooseFailTip = showChooseFailTip as (Number) -> Unit
        // One camera photo goes straight into the media send without the sequential helper. The
        // returned promise is not awaited.
        uni_chooseImage(ChooseImageOptions(count = 1, sourceType = _uA("camera"), success = fun(res){
            var paths = res.tempFilePaths
            if (paths.length > 0) {
                `setup$lambda$60$sendMediaMessage`(compressImageIfNeeded, buildMediaPlaceholder, pendingMediaMap, msgDataList, handleScrollToBottom, markMediaSendFailed, memberId, getTipMsg, replaceMediaPlaceholder, discardMediaPlaceholder, pendingSeq, myUserId, paths[0], "image", 0, "")
            }
        }
        , fail = fun(err){
            showChooseFailTip(err.errCode)
        }
        ))
    }

    fun `setup$lambda$60$gen_recordVideo_fn`(sendVideoMessage: KFunction<UTSPromise<Unit>>, showChooseFailTip: KFunction<Unit>) {
        val sendVideoMessage = sendVideoMessage as (String, Number, Number) -> UTSPromise<Unit>
        val showChooseFailTip = showChooseFailTip as (Number) -> Unit
        // Records with the back camera under the same 60-second limit and the same checks as an
        // album video.
        uni_chooseVideo(ChooseVideoOptions(sourceType = _uA("camera"), compressed = false, maxDuration = 60, camera = "back", success = fun(res){
            sendVideoMessage(res.tempFilePath, res.duration, res.size)
        }
        , fail = fun(err){
            showChooseFailTip(err.errCode)
        }
        ))
    }

    fun `setup$lambda$60$gen_handleCameraClick_fn`(takePhoto: KFunction<Unit>, recordVideo: KFunction<Unit>) {
        // Index 0 takes a photo and index 1 records a video, each behind the camera permission
        // check. Any other index does nothing.
        uni_showActionSheet(ShowActionSheetOptions(itemList = _uA("拍照", "拍视频"), success = fun(res){
            if (numberEquals(res.tapIndex, 0)) {
                ensurePermission("camera", fun(){
                    (takePhoto as () -> Unit)()
                }
                )
            } else 
            if (numberEquals(res.tapIndex, 1)) {
                ensurePermission("camera", fun(){
                    (recordVideo as () -> Unit)()
                }
                )
            }
        }
        ))
    }

    // Text send. An empty text is ignored, only one send runs at a time, the placeholder shows at
    // once, and the input is cleared only after the server accepts the message, so a failed text
    // stays in the box.
    fun `setup$lambda$60$gen_clickSend_fn`(
        isSendingText: kotlin.jvm.internal.Ref.BooleanRef,
        pendingMediaMap: Map<String, IM_FormattedMessage>,
        msgDataList: Ref<UTSArray<IM_FormattedMessage>>,
        handleScrollToBottom: KFunction<Unit>,
        memberId: kotlin.jvm.internal.Ref.ObjectRef<String>,
        replaceMediaPlaceholder: KFunction<Unit>,
        chatFooterRef: Ref<VueComponent?>,
        markMediaSendFailed: KFunction<Unit>,
        getTipMsg: KFunction<String>,
        pendingSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>,
        myUserId: kotlin.jvm.internal.Ref.ObjectRef<String>,
        content: String
    ): UTSPromise<Unit> {
            val handleScrollToBottom = handleScrollToBottom as () -> Unit
            val replaceMediaPlaceholder = replaceMediaPlaceholder as (String, IM_FormattedMessage) -> Unit
            val markMediaSendFailed = markMediaSendFailed as (String) -> Unit
            val getTipMsg = getTipMsg as (UTSJSONObject, String) -> String
            return wrapUTSPromise {
                if (content.length == 0) {
                    return@wrapUTSPromise
                }
                // A second tap while a send is waiting is dropped, not queued.
                if (isSendingText.element) {
                    return@wrapUTSPromise
                }
                isSendingText.element = true
                // This id links the placeholder in the map to the later replace or mark-failed
                // call.
                val clientMsgId: String = generateClientMsgId()
                val pendingMessage: IM_FormattedMessage = buildSendingPlaceholder(
                    pendingSeq,
                    myUserId,
                    memberId,
                    "TIMTextElem",
                    IM_MsgData("text", content, "", "", "", "", "", UTSArray()),
                    clientMsgId
                )
                pendingMediaMap.set(clientMsgId, pendingMessage)
                msgDataList.value.push(pendingMessage)
                msgDataList.value = msgDataList.value.slice()
                handleScrollToBottom()
                try {
                    // The text goes to the peer id, and the client id comes back with the server
                    // message.
                    val res: Any? = await(im.sendMessage(memberId.element, "text", content, clientMsgId))
                    val resData = res as UTSJSONObject
                    val code = resData.get("code") as Number?
                    val data = resData.get("data") as UTSJSONObject?
                    if (numberEquals(code, 200) && data != null) {
                        val formatted = im.formatMessage(data)
                        formatted.tipShow = false
                        formatted.show = true
                        // The confirmed message takes the placeholder's place. When the same ID
                        // already arrived through the socket, the placeholder is only removed.
                        replaceMediaPlaceholder(clientMsgId, formatted)
                        if (chatFooterRef.value != null) {
                            chatFooterRef.value!!.`$callMethod`("clearInput")
                        }
                    } else {
                        markMediaSendFailed(clientMsgId)
                        uni_showToast(ShowToastOptions(title = getTipMsg(resData, "发送失败"), icon = "none"))
                    }
                } catch (e: Throwable) {
                    markMediaSendFailed(clientMsgId)
                    console.log("[聊天], [发送文本失败],", e)
                } finally {
                    // Resets the flag after success, failure or an exception alike, so later sends
                    // are not blocked.
                    isSendingText.element = false
                }
            }
    }

    fun `setup$lambda$60$gen_handleSendVoice_fn`(compressImageIfNeeded: KFunction<UTSPromise<String>>, buildMediaPlaceholder: KFunction<IM_FormattedMessage>, pendingMediaMap: Map<String, IM_FormattedMessage>, msgDataList: Ref<UTSArray<IM_FormattedMessage>>, handleScrollToBottom: KFunction<Unit>, markMediaSendFailed: KFunction<Unit>, memberId: kotlin.jvm.internal.Ref.ObjectRef<String>, getTipMsg: KFunction<String>, replaceMediaPlaceholder: KFunction<Unit>, discardMediaPlaceholder: KFunction<Unit>, pendingSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>, myUserId: kotlin.jvm.internal.Ref.ObjectRef<String>, filePath: String, duration: Number) {
            // The recorded duration becomes the audio length in seconds. The send is started and
            // not awaited.
            `setup$lambda$60$sendMediaMessage`(compressImageIfNeeded, buildMediaPlaceholder, pendingMediaMap, msgDataList, handleScrollToBottom, markMediaSendFailed, memberId, getTipMsg, replaceMediaPlaceholder, discardMediaPlaceholder, pendingSeq, myUserId, filePath, "audio", duration, "")
    }

    fun `setup$lambda$60$gen_handleAudioClick_fn`(message: IM_FormattedMessage) {
            // Forwards the tapped message to the shared audio player.
            playAudio(message)
    }

    fun `setup$lambda$60$gen_refreshAudioDuration_fn`(msgDataList: Ref<UTSArray<IM_FormattedMessage>>) {
            // Passed to the audio duration lookups. Assigning a copy re-renders the list once
            // durations have been filled in on the message objects.
            msgDataList.value = msgDataList.value.slice()
    }

    // Revoke. A local message that never reached the server is dropped. A sent one is revoked on
    // the server and then shown in place as a text tip, with status 3 and a type-specific text. A
    // failure only logs, and the list is unchanged.
    fun `setup$lambda$60$gen_revokeMsg_fn`(msgDataList: Ref<UTSArray<IM_FormattedMessage>>, message: IM_FormattedMessage): UTSPromise<Unit> {
            return wrapUTSPromise {
                val msgId: Number = message.ID
                val msgType: String = message.msgData.type
                var replaceTip: String = "[消息已撤回]"
                // The first match wins: a video is checked before an image, and an image before
                // audio. Anything else keeps the generic revoked text.
                if (isVideoMsg(message) || msgType == "video") {
                    replaceTip = "[视频已撤回]"
                } else if (isImageMsg(message) || msgType == "image") {
                    replaceTip = "[图片已撤回]"
                } else if (isAudioMsg(message) || msgType == "audio") {
                    replaceTip = "[语音已撤回]"
                }

                // Messages without a server id are only dropped locally
                if (msgId < 0) {
                    // Status 6 is set on the removed object. Only the list filter below changes
                    // what is shown.
                    message.status = 6
                    val filteredList = UTSArray<IM_FormattedMessage>()
                    val list = msgDataList.value
                    var i: Number = 0
                    while (i < list.length) {
                        val item = list[i]
                        if (!numberEquals(item.ID, msgId)) {
                            filteredList.push(item)
                        }
                        i++
                    }
                    msgDataList.value = filteredList
                    return@wrapUTSPromise
                }
                try {
                    // The list is changed only after the server call returns. A thrown error skips
                    // the loop, so the bubble stays as it was.
                    await(im.revokeMessage(msgId))
                    val list = msgDataList.value
                    var i: Number = 0
                    while (i < list.length) {
                        val item = list[i]
                        if (numberEquals(item.ID, msgId)) {
                            item.status = 3
                            item.type = "TIMTextElem"
                            item.msgData = IM_MsgData("text", replaceTip, "", "", "", "", "", UTSArray())
                        }
                        i++
                    }
                    // The same objects were changed in place. The copy is what triggers the
                    // re-render.
                    msgDataList.value = list.slice()
                } catch (e: Throwable) {
                    console.warn("[聊天] 撤回消息失败:", e)
                }
            }
    }

    fun `setup$lambda$60$gen_delMsg_fn`(msgDataList: Ref<UTSArray<IM_FormattedMessage>>, message: IM_FormattedMessage): UTSPromise<Unit> {
            return wrapUTSPromise {
                val msgId: Number = message.ID
                try {
                    // The server delete comes first, and the bubble is removed only when it
                    // succeeds.
                    await(im.deleteMessage(msgId))
                    val filteredList = UTSArray<IM_FormattedMessage>()
                    val list = msgDataList.value
                    var i: Number = 0
                    while (i < list.length) {
                        val item = list[i]
                        if (!numberEquals(item.ID, msgId)) {
                            filteredList.push(item)
                        }
                        i++
                    }
                    msgDataList.value = filteredList
                } catch (e: Throwable) {
                    console.warn("[聊天] 删除消息失败:", e)
                }
            }
    }

    fun `setup$lambda$60$gen_clickTipBtn_fn`(revokeMsg: KFunction<UTSPromise<Unit>>, delMsg: KFunction<UTSPromise<Unit>>, btn: TipBtnItem_Type, message: IM_FormattedMessage) {
            val revokeMsg = revokeMsg as (IM_FormattedMessage) -> UTSPromise<Unit>
            val delMsg = delMsg as (IM_FormattedMessage) -> UTSPromise<Unit>
            // Button id 2 revokes and id 3 deletes. Any other id is ignored here.
            if (numberEquals(btn.id, 2)) {
                revokeMsg(message)
            } else if (numberEquals(btn.id, 3)) {
                delMsg(message)
            }
    }

    fun `setup$lambda$60$gen_findMessageById_fn`(msgDataList: Ref<UTSArray<IM_FormattedMessage>>, id: Number): IM_FormattedMessage? {
            // Linear scan that returns the first message with this ID, or null when none matches.
            val list = msgDataList.value
            var i: Number = 0
            while (i < list.length) {
                val item = list[i]
                if (numberEquals(item.ID, id)) {
                    return item
                }
                i++
            }
            return null
    }

    fun `setup$lambda$60$gen_findMsgInsertIndexByTime_fn`(msgDataList: Ref<UTSArray<IM_FormattedMessage>>, time: Number): Number {
            // Returns the index of the first message whose time is not earlier than the given
            // time, or -1 when every message is older or the list is empty. For example, with
            // times [10, 20, 30], 25 gives 2, 20 gives 1 (a new entry goes before an equal time)
            // and 40 gives -1.
            val list = msgDataList.value
            var index: Number = 0
            while (index < list.length) {
                if (list[index].time >= time) {
                    return index
                }
                index++
            }
            return -1
    }

    fun `setup$lambda$60$gen_buildFaqCard_fn`(
        conversationId: kotlin.jvm.internal.Ref.ObjectRef<String>,
        fromId: kotlin.jvm.internal.Ref.ObjectRef<String>,
        toId: kotlin.jvm.internal.Ref.ObjectRef<String>,
        id: Number,
        seconds: Number
    ): IM_FormattedMessage {
            // The id fills both ID slots. The time goes in once in milliseconds and once in
            // seconds, the status is 1, and the sender and receiver ids are parsed from the boxes
            // as numbers.
            return IM_FormattedMessage(
                id,
                id,
                "TIMCustomElem",
                IM_MessagePayload("faq", "", "", UTSArray(), "", 0, "", ""),
                conversationId.element,
                parseFloat(fromId.element),
                parseFloat(toId.element),
                false,
                false,
                false,
                1,
                seconds * 1000,
                seconds,
                IM_MsgData("faq", "平台为您答疑", "", "", "", "", "", UTSArray()),
                false,
                true
            )
    }
        // Shows the FAQ card for a merchant peer once the first page is loaded. Its time is kept
        // per peer in storage and sets both its ID and its position. `forceRefresh` gives it the
        // current time and places it at the bottom. Without it, the card moves to a new time only
        // after a day of silence.
        private fun insertLocalFaqCard(isFirstDataReady: kotlin.jvm.internal.Ref.BooleanRef, isMerchant: Ref<Boolean>, faqDisabled: Ref<Boolean>, userId: kotlin.jvm.internal.Ref.ObjectRef<String>, messages: Ref<UTSArray<IM_FormattedMessage>>, seenIds: kotlin.jvm.internal.Ref.ObjectRef<Set<Number>>, buildFaqMessage: (faqId: Number, timeSeconds: Number) -> IM_FormattedMessage, findInsertIndex: (faqTimeSeconds: Number) -> Number, forceRefresh: Boolean = false) {
            // Both conditions must hold. A call made before the first load or for a non-merchant
            // does nothing, and the later load or merchant fetch calls again.
            if (isFirstDataReady.element && isMerchant.value) {
                // 检查开关：禁用时跳过插入
                if (!isFaqCardEnabled()) {
                    faqDisabled.value = true
                    return
                }
                // The peer id. For peer 42 the storage key is "faq_card_data_42".
                val userId = (userId.element)
                val storageKey = "faq_card_data_" + userId
                var faqTimeSeconds: Number = 0
                val cachedTime = uni_getStorageSync(storageKey)
                // A missing value and a stored "undefined" both count as no cached time.
                val cachedTimeStr = if (cachedTime == null) "" else "" + cachedTime.toString(10)
                if (cachedTimeStr.length > 0 && cachedTimeStr != "undefined") {
                    try {
                        // The stored form is {"time": seconds}. A value that cannot be parsed ends
                        // the insert without a card.
                        faqTimeSeconds = (JSON.parse(cachedTimeStr) as UTSJSONObject).get("time") as Number
                    } catch (e: Throwable) {
                        console.log("[聊天], [FAQ 时间缓存解析失败],", e)
                        return
                    }
                } else {
                    // The first time for a peer, the current second is stored, so later visits
                    // place the card at the same time.
                    faqTimeSeconds = Math.floor((Date.now() / 1000))
                    uni_setStorageSync(storageKey, JSON.stringify(_uO("time" to faqTimeSeconds)))
                }
                if (faqTimeSeconds > 0) {
                    // 计算最新消息时间
                    var latestMsgTimeSec: Number = 0
                    // This is the list before any removal below. The later loops read
                    // `messages.value` again.
                    val msgs = messages.value
                    var i: Number = 0
                    while(i < msgs.length){
                        if (msgs[i].time > latestMsgTimeSec) {
                            latestMsgTimeSec = msgs[i].time
                        }
                        i++
                    }
                    val currentTimeSec = Math.floor((Date.now() / 1000))

                    // 检查是否需要刷新：(最后留言时间 > 0) AND (当前时间 - 最后留言时间 >= 86400)
                    if (forceRefresh) {
                        // 强制刷新：直接使用当前时间
                        faqTimeSeconds = currentTimeSec
                        uni_setStorageSync(storageKey, JSON.stringify(_uO("time" to faqTimeSeconds)))
                    } else if (latestMsgTimeSec > 0 && currentTimeSec - latestMsgTimeSec >= 86400) {
                        // 留过一天才可以刷新
                        val oldFaqId = 800000000 + faqTimeSeconds
                        if (seenIds.element.has(oldFaqId)) {
                            seenIds.element.delete(oldFaqId)
                        }

                        // 移除旧的 FAQ 卡片
                        val messagesWithoutOldFaq = UTSArray<IM_FormattedMessage>()
                        var i: Number = 0
                        while(i < msgs.length){
                            if (!numberEquals(msgs[i].ID, oldFaqId)) {
                                messagesWithoutOldFaq.push(msgs[i])
                            }
                            i++
                        }
                        messages.value = messagesWithoutOldFaq

                        // 更新时间缓存
                        faqTimeSeconds = currentTimeSec
                        uni_setStorageSync(storageKey, JSON.stringify(_uO("time" to faqTimeSeconds)))
                    }
                    // Example: time 1000 gives ID 800001000. The same stored time gives the same
                    // ID on every call, which the seen check relies on.
                    val faqId = 800000000 + faqTimeSeconds

                    // 检查是否已存在（避免重复插入）
                    if (seenIds.element.has(faqId)) {
                        return
                    }
                    // Registered before the card is inserted, so a repeated call finds it and
                    // stops.
                    seenIds.element.add(faqId)

                    // 生成 FAQ 卡片消息
                    val faqMessage = buildFaqMessage(faqId, faqTimeSeconds)
                    if (!forceRefresh) {
                        // 保持在联系方式卡片上方（从后往前找，联系方式的 extension 是 contact_card）
                        var contactCardIndex: Number = -1
                        var i: Number = messages.value.length - 1
                        while(i >= 0){
                            val msg = messages.value[i]
                            if (msg.payload.extension == "contact_card") {
                                contactCardIndex = i
                                break
                            }
                            i--
                        }
                        if (!numberEquals(contactCardIndex, -1)) {
                            // 找到联系方式卡片，插入到其上方
                            messages.value.splice(contactCardIndex, 0, faqMessage)
                        } else {
                            // 联系方式不存在，按当前逻辑处理
                            val insertIndex = findInsertIndex(faqTimeSeconds) // 注意：findInsertIndex 传入的是时间戳（秒）
                            if (numberEquals(insertIndex, -1)) {
                                messages.value.push(faqMessage)
                            } else {
                                messages.value.splice(insertIndex, 0, faqMessage)
                            }
                        }
                    } else {
                        // 强制刷新：直接添加到底部，时间戳最新，位置天然在最下方
                        messages.value.push(faqMessage)
                    }

                    // 强制触发 reactivity
                    messages.value = messages.value.slice()
                }
            }
        }
        // Removes every FAQ card, not only the newest one, and frees their IDs so a later insert
        // can use the same ID again.
        fun `setup$lambda$60$gen_removeFaqCard_fn`(messages: Ref<UTSArray<IM_FormattedMessage>>, seenIds: kotlin.jvm.internal.Ref.ObjectRef<Set<Number>>) {
            // 过滤掉 FAQ 卡片
            val filteredMessages = UTSArray<IM_FormattedMessage>()
            var i: Number = 0
            while (i < messages.value.length) {
                val msg = messages.value[i]
                if (msg.payload.extension == "faq") {
                    // 从 seenIds 中移除
                    if (seenIds.element.has(msg.ID)) {
                        seenIds.element.delete(msg.ID)
                    }
                } else {
                    filteredMessages.push(msg)
                }
                i++
            }
            // 更新消息列表
            if (!numberEquals(filteredMessages.length, messages.value.length)) {
                messages.value = filteredMessages
            }
        }
        fun `setup$lambda$60$gen_handleCollapseFaq_fn`(onCollapse: KFunction<Unit>, faqCollapsed: Ref<Boolean>) {
            (onCollapse as () -> Unit)() // 先调用回调
            // Order matters: the card is removed through the callback first, then the floating
            // button appears, then the switch is stored as off, which stops `insertLocalFaqCard`
            // on later loads.
            faqCollapsed.value = true
            setFaqCardEnabled(false)
        }
        // Undoes the collapse: it hides the button, stores the switch as on, forces a fresh card
        // at the bottom with the current time, and then calls `onApply`, which `setup` binds to
        // the scroll to the bottom.
        fun `setup$lambda$60$gen_handleApplyButtonClick_fn`(faqCollapsed: Ref<Boolean>, onApply: KFunction<Unit>, isFirstDataReady: kotlin.jvm.internal.Ref.BooleanRef, isMerchant: Ref<Boolean>, userId: kotlin.jvm.internal.Ref.ObjectRef<String>, messages: Ref<UTSArray<IM_FormattedMessage>>, seenIds: kotlin.jvm.internal.Ref.ObjectRef<Set<Number>>, buildFaqMessage: KFunction<IM_FormattedMessage>, findInsertIndex: KFunction<Number>) {
            val onApply = onApply as () -> Unit
            val buildFaqMessage = buildFaqMessage as (Number, Number) -> IM_FormattedMessage
            val findInsertIndex = findInsertIndex as (Number) -> Number
            faqCollapsed.value = false
            setFaqCardEnabled(true)
            // Still needs the first load and a merchant peer. Otherwise only the switch and the
            // button change.
            insertLocalFaqCard(isFirstDataReady, isMerchant, faqCollapsed, userId, messages, seenIds, buildFaqMessage, findInsertIndex, true)
            onApply()
        }
        fun `setup$lambda$60$gen_buildContactCard_fn`(conversationId: kotlin.jvm.internal.Ref.ObjectRef<String>, fromId: kotlin.jvm.internal.Ref.ObjectRef<String>, toId: kotlin.jvm.internal.Ref.ObjectRef<String>, id: Number, time: Number, wechat: String, qq: String, mobile: String): IM_FormattedMessage {
            // Wechat, QQ and mobile go in twice: as JSON text in the payload data and as separate
            // fields of the message data.
            return IM_FormattedMessage(
                id, id, "TIMCustomElem", IM_MessagePayload("contact_card", "",
                    JSON.stringify(_uO("wechat" to wechat, "qq" to qq, "mobile" to mobile))
                , UTSArray(),
                    ""
                , 0,
                    ""
                , ""
                ), conversationId.element
            , parseFloat(fromId.element)
            , parseFloat(toId.element)
            , false
            , false
            , false,
                1, time * 1000, time, IM_MsgData("contact_card", "商家名片", "", "", wechat, qq, mobile, UTSArray<String>()
            ), false,
                true
            )
        }
        // Shows the merchant's contact card from storage: a time under "contact_card_data_<peer>"
        // and the contacts under that key plus "_info", both written by `saveLocalContactCard`. At
        // least one contact must be non-empty. The card sits directly below the last FAQ card,
        // else at its time position.
        fun `setup$lambda$60$gen_insertLocalContactCard_fn`(isFirstDataReady: kotlin.jvm.internal.Ref.BooleanRef, isMerchant: Ref<Boolean>, userId: kotlin.jvm.internal.Ref.ObjectRef<String>, messages: Ref<UTSArray<IM_FormattedMessage>>, seenIds: kotlin.jvm.internal.Ref.ObjectRef<Set<Number>>, buildContactMessage: KFunction<IM_FormattedMessage>, findInsertIndex: KFunction<Number>) {
            val buildContactMessage = buildContactMessage as (Number, Number, String, String, String) -> IM_FormattedMessage
            val findInsertIndex = findInsertIndex as (Number) -> Number
            if (isFirstDataReady.element && isMerchant.value) {
                // 从本地存储读取联系方式卡片时间戳
                val userId = userId.element
                val storageKey = "contact_card_data_" + userId
                val cachedTime = uni_getStorageSync(storageKey)
                val cachedTimeStr = if (cachedTime == null) "" else "" + cachedTime.toString(10)
                if (cachedTimeStr.length > 0 && cachedTimeStr != "undefined") {
                    // A stored value that cannot be parsed ends the insert, as does a time of 0 or
                    // less.
                    var contactTimeSeconds: Number = try {
                        (JSON.parse(cachedTimeStr) as UTSJSONObject).get("time") as Number
                    } catch (e: Throwable) {
                        return
                    }
                    if (contactTimeSeconds > 0) {
                        // 读取联系方式数据
                        val infoKey = storageKey + "_info"
                        val cachedInfo = uni_getStorageSync(infoKey)
                        val cachedInfoStr = if (cachedInfo == null) "" else "" + cachedInfo.toString(10)
                        if (cachedInfoStr.length > 0 && cachedInfoStr != "undefined") {
                            val wechat: String
                            val qq: String
                            val mobile: String
                            try {
                                val infoData = JSON.parse(cachedInfoStr) as UTSJSONObject
                                wechat = infoData.get("wechat") as String? ?: ""
                                qq = infoData.get("qq") as String? ?: ""
                                mobile = infoData.get("mobile") as String? ?: ""
                            } catch (e: Throwable) {
                                return
                            }
                            // All three empty means no card, even when a time is stored.
                            if (wechat.length > 0 || qq.length > 0 || mobile.length > 0) {
                                // 计算最新消息时间
                                var latestMsgTimeSec: Number = 0
                                val msgs = messages.value
                                var i: Number = 0
                                while(i < msgs.length){
                                    if (msgs[i].time > latestMsgTimeSec) {
                                        latestMsgTimeSec = msgs[i].time
                                    }
                                    i++
                                }
                                val currentTimeSec = Math.floor((Date.now() / 1000))

                                // 检查是否需要刷新：(最后留言时间 > 0) AND (当前时间 - 最后留言时间 >= 86400)
                                if (latestMsgTimeSec > 0 && currentTimeSec - latestMsgTimeSec >= 86400) {
                                    // 留过一天才可以刷新
                                    val oldContactId = 900000000 + contactTimeSeconds
                                    if (seenIds.element.has(oldContactId)) {
                                        seenIds.element.delete(oldContactId)
                                    }

                                    // 移除旧的联系方式卡片
                                    val messagesWithoutOldContact = UTSArray<IM_FormattedMessage>()
                                    var i: Number = 0
                                    while(i < msgs.length){
                                        if (!numberEquals(msgs[i].ID, oldContactId)) {
                                            messagesWithoutOldContact.push(msgs[i])
                                        }
                                        i++
                                    }
                                    messages.value = messagesWithoutOldContact

                                    // 更新时间缓存
                                    contactTimeSeconds = currentTimeSec
                                    uni_setStorageSync(storageKey, JSON.stringify(_uO("time" to contactTimeSeconds)))
                                }
                                // Example: time 1000 gives ID 900001000. An unchanged stored time
                                // means an unchanged ID, so a second call finds it in the seen set
                                // and stops.
                                val contactId = 900000000 + contactTimeSeconds

                                // 检查是否已存在（避免重复插入）
                                if (seenIds.element.has(contactId)) {
                                    return
                                }
                                seenIds.element.add(contactId)

                                // 生成联系方式卡片消息
                                val contactMessage = buildContactMessage(contactId, contactTimeSeconds, wechat, qq, mobile)

                                // 联系方式卡片默认留在 FAQ 下方
                                // 找到 FAQ 卡片索引（从后往前找）
                                var faqCardIndex: Number = -1
                                // Reuses the outer index for a backward scan of the list as it is
                                // now, after any removal above.
                                i = messages.value.length - 1
                                while(i >= 0){
                                    val msg = messages.value[i]
                                    if (msg.payload.extension == "faq") {
                                        faqCardIndex = i
                                        break
                                    }
                                    i--
                                }
                                if (!numberEquals(faqCardIndex, -1)) {
                                    // FAQ 卡片存在，插入到 FAQ 下方
                                    messages.value.splice(faqCardIndex + 1, 0, contactMessage)
                                } else {
                                    // FAQ 不存在，按时间查找插入位置
                                    val insertIndex = findInsertIndex(contactTimeSeconds)
                                    if (numberEquals(insertIndex, -1)) {
                                        // 没有找到插入位置，插入到末尾
                                        messages.value.push(contactMessage)
                                    } else {
                                        messages.value.splice(insertIndex, 0, contactMessage)
                                    }
                                }

                                // 强制触发 reactivity
                                messages.value = messages.value.slice()
                            }
                        }
                    }
                }
            }
        }
        fun `setup$lambda$60$gen_buildGoodCard_fn`(conversationId: kotlin.jvm.internal.Ref.ObjectRef<String>, fromId: kotlin.jvm.internal.Ref.ObjectRef<String>, toId: kotlin.jvm.internal.Ref.ObjectRef<String>, id: Number, time: Number, title: String, image: String, goodId: String, tags: UTSArray<String>): IM_FormattedMessage {
            // The payload data carries only the goods id as JSON. Title, image, id and the image
            // list go in the message data.
            return IM_FormattedMessage(
                id, id, "TIMCustomElem", IM_MessagePayload("good", "",
                    JSON.stringify(_uO("goodId" to goodId))
                , UTSArray(),
                    ""
                , 0,
                    ""
                , ""
                ), conversationId.element
            , parseFloat(fromId.element)
            , parseFloat(toId.element)
            , false
            , false
            , false,
                1, time * 1000, time, IM_MsgData("good", title, image, goodId, "", "", "", tags
            ), false,
                true
            )
        }
        // Adds a goods card from the page's goods id after the first load. It fetches the goods
        // detail and appends the card at the end with the current second as its time. A missing
        // title or image, or a failed request, adds nothing.
        fun `setup$lambda$60$gen_insertLocalGoodCard_fn`(goodCardGid: kotlin.jvm.internal.Ref.ObjectRef<String>, isFirstDataReady: kotlin.jvm.internal.Ref.BooleanRef, existingMessageIds: kotlin.jvm.internal.Ref.ObjectRef<Set<Number>>, buildGoodCard: KFunction<IM_FormattedMessage?>, msgDataList: Ref<UTSArray<IM_FormattedMessage>>): UTSPromise<Unit> {
            val buildGoodCard = buildGoodCard as (Number, Number, String, String, String, UTSArray<String>) -> IM_FormattedMessage
            return wrapUTSPromise(suspend w@{
                if (goodCardGid.element.length == 0) {
                    return@w
                }
                if (!isFirstDataReady.element) {
                    return@w
                }
                val now = Date.now()
                val time = Math.floor(now / 1000)
                // Local-only message id derived from the current second
                val fakeId = 100000000 + time
                if (existingMessageIds.element.has(fakeId)) {
                    return@w
                }
                try {
                    val res = GetGoods_Detail(GoodsDetail_ParamsType(goodCardGid.element)).await()
                    // This API reports success as code 1, unlike the IM calls, which use 200.
                    if (!numberEquals(res.code, 1) || res.data == null) {
                        return@w
                    }
                    val goods = res.data
                    val title = goods!!.title
                    val image = goods.image
                    val goodId = "" + (goods.id).toString(10)
                    if (title.length == 0 || image.length == 0) {
                        return@w
                    }
                    val goodImages = goods.images ?: UTSArray()
                    // The ID is registered only once the card is really built, so an early return
                    // leaves the second free for another try.
                    existingMessageIds.element.add(fakeId)
                    val fakeMsg = buildGoodCard(fakeId, time, title, image, goodId, goodImages)
                    // The card's time is the current second, so appending at the end keeps the
                    // list in time order.
                    msgDataList.value.push(fakeMsg)
                    msgDataList.value = msgDataList.value.slice()
                } catch (e: Throwable) {
                    console.warn("[聊天] 商品卡片加载失败:", e)
                }
            })
        }
        // Sends a goods message. It shares the one-send-at-a-time flag with text, shows a
        // placeholder at once, and then replaces or fails it the same way a text send does. An
        // empty goods id does nothing.
        fun `setup$lambda$60$gen_sendGoodCard_fn`(isSendingText: kotlin.jvm.internal.Ref.BooleanRef, pendingMediaMap: Map<String, IM_FormattedMessage>, msgDataList: Ref<UTSArray<IM_FormattedMessage>>, handleScrollToBottom: KFunction<Unit>, memberId: kotlin.jvm.internal.Ref.ObjectRef<String>, replaceMediaPlaceholder: KFunction<Unit>, markMediaSendFailed: KFunction<Unit>, getTipMsg: KFunction<String>, pendingSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>, myUserId: kotlin.jvm.internal.Ref.ObjectRef<String>, gid: String, title: String, image: String): UTSPromise<Unit> {
            val handleScrollToBottom = handleScrollToBottom as () -> Unit
            val replaceMediaPlaceholder = replaceMediaPlaceholder as (String, IM_FormattedMessage) -> Unit
            val markMediaSendFailed = markMediaSendFailed as (String) -> Unit
            val getTipMsg = getTipMsg as (UTSJSONObject, String) -> String
            return wrapUTSPromise(suspend w@{
                if (gid.length == 0) {
                    return@w
                }
                if (isSendingText.element) {
                    return@w
                }
                isSendingText.element = true
                val clientMsgId = generateClientMsgId()
                // Shown in the list until the server confirms the message
                val placeholder = buildSendingPlaceholder(pendingSeq, myUserId, memberId, "TIMCustomElem", IM_MsgData("good", title, image, gid, "", "", "", UTSArray()), clientMsgId)
                pendingMediaMap.set(clientMsgId, placeholder)
                msgDataList.value.push(placeholder)
                msgDataList.value = msgDataList.value.slice()
                handleScrollToBottom()
                try {
                    // The content is JSON text, and the goods id is parsed to an integer: "123" is
                    // sent as 123.
                    val customResult = im.sendMessage(memberId.element, "good", JSON.stringify(_uO("type" to "good", "msg" to title, "image" to image, "goodId" to parseInt(gid))), clientMsgId).await()
                    val customCode = customResult["code"] as Number
                    val customData = customResult["data"] as UTSJSONObject?
                    if (numberEquals(customCode, 200) && customData != null) {
                        val sentGoodMsg = im.formatMessage(customData)
                        sentGoodMsg.tipShow = false
                        sentGoodMsg.show = true
                        replaceMediaPlaceholder(clientMsgId, sentGoodMsg)
                    } else {
                        markMediaSendFailed(clientMsgId)
                        uni_showToast(ShowToastOptions(title = getTipMsg(customResult, "发送失败"), icon = "none"))
                    }
                } catch (e: Throwable) {
                    markMediaSendFailed(clientMsgId)
                    console.log("[聊天], [发送商品消息失败],", e)
                } finally {
                    // Released in every case, so text and goods sends are never blocked after an
                    // error.
                    isSendingText.element = false
                }
            })
        }
        // Stores a merchant's contacts for the local contact card. Level 0 or below, or no
        // non-empty contact, stores nothing. The first-save time is written only once, which keeps
        // the card's ID stable. The contacts are overwritten on every call, and then `onSaved`
        // inserts the card.
        fun `setup$lambda$60$gen_saveLocalContactCard_fn`(memberId: kotlin.jvm.internal.Ref.ObjectRef<String>, onSaved: KFunction<Unit>, merchant: MerchantDetail_Type) {
            val onSaved = onSaved as () -> Unit
            if ((merchant.level ?: 0) <= 0) return
            val wechat = merchant.wechat ?: ""
            val qq = merchant.qq ?: ""
            val mobile = merchant.mobile ?: ""
            if (wechat.length != 0 || qq.length != 0 || mobile.length != 0) {
                val storageKey = "contact_card_data_" + memberId.element
                val existingRaw = uni_getStorageSync(storageKey)
                val existingStr = if (existingRaw != null) "" + toString_number_nullable(existingRaw, 10) else ""
                // Record the first save time only once
                if (existingStr.length == 0 || existingStr == "undefined") {
                    val existingTime = Math.floor(Date.now() / 1000)
                    uni_setStorageSync(storageKey, JSON.stringify(_uO("time" to existingTime)))
                }
                // Always rewritten, so changed contacts show on the next insert while the card
                // keeps its original time.
                uni_setStorageSync(storageKey + "_info", JSON.stringify(_uO("wechat" to wechat, "qq" to qq, "mobile" to mobile)))
                onSaved()
            }
        }
        fun `setup$lambda$60$gen_objFieldStr_fn`(obj: UTSJSONObject, key: String): String {
            // A missing key gives "". A number is turned into its decimal text, so {"nick": 7}
            // gives "7".
            val isValue = obj[key] ?: return ""
            return "" + toString_number_nullable(isValue, 10)
        }
        fun `setup$lambda$60$gen_resolveAvatarUrl_fn`(url: String): String {
            if (url.length == 0) {
                return ""
            }
            // Absolute http or https URLs pass through unchanged. Anything else is joined to
            // `BASE_URL__1`.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                return url
            }
            if (url.startsWith("/")) {
                return BASE_URL__1 + url
            }
            // "a.png" and "/a.png" both become `BASE_URL__1` + "/a.png". The leading-slash case
            // only avoids a double slash.
            return BASE_URL__1 + "/" + url
        }
    // Fills in the peer's name and avatar from the IM user profile when they are still empty; runs at most once.
    @JvmStatic
    fun `setup$lambda$60$gen_fillPeerFallbackProfile_fn`(peerFallbackStarted: kotlin.jvm.internal.Ref.BooleanRef, memberName: Ref<String>, memberAvatar: Ref<String>, memberId: kotlin.jvm.internal.Ref.ObjectRef<String>, objFieldStr: KFunction<String>, resolveAvatarUrl: KFunction<String>): UTSPromise<Unit> = wrapUTSPromise(suspend w@{
      // Any call after the first request started returns here, even when that request failed.
      if (peerFallbackStarted.element) {
        return@w
      }
      // When both fields are already filled, it returns before setting the flag, so a later call
      // can still run if a field is cleared.
      if (memberName.value.length > 0 && memberAvatar.value.length > 0) {
        return@w
      }
      peerFallbackStarted.element = true
      try {
        val resp = await(im.getUserInfoById(memberId.element))
        // A missing "data" object ends the fill with both fields unchanged.
        val data = (resp as UTSJSONObject)["data"] as UTSJSONObject?/* UTSJSONObject | null */
        if (data == null) {
          return@w
        }
        // Only empty fields are filled. "nickname" is preferred and "nick" is tried when it is
        // empty.
        if (memberName.value.length == 0) {
          var n = (objFieldStr as (Any?, String) -> String)(data, "nickname")
          if (n.length == 0) {
            n = (objFieldStr as (Any?, String) -> String)(data, "nick")
          }
          if (n.length > 0) {
            memberName.value = n
          }
        }
        if (memberAvatar.value.length == 0) {
          // A relative avatar path from the profile becomes a full URL before it is stored.
          val a = (resolveAvatarUrl as (Any?) -> String)((objFieldStr as (Any?, String) -> String)(data, "avatar"))
          if (a.length > 0) {
            memberAvatar.value = a
          }
        }
      }
      catch (e0: Throwable){}
    }
    )
    @JvmStatic
    fun `setup$lambda$60$gen_isNonMerchantError_fn`(err: Any?): Boolean {
      // Tests only for the not-found text in a "business" type error. A null error, another type,
      // or another message counts as a retryable failure.
      if (err == null) {
        return false
      }
      val e = err as RequestError
      if (e.type == "business") {
        val msg = e.message ?: ""
        if (msg.indexOf("记录未找到") >= 0) {
          return true
        }
      }
      return false
    }
    // Loads the peer's merchant details; on failure either falls back to the IM profile or retries after a delay.
    @JvmStatic
    fun `setup$lambda$60$gen_fetchMemberData_fn`(memberId: kotlin.jvm.internal.Ref.ObjectRef<String>, merchantData: Ref<MerchantDetail_Type?>, memberName: Ref<String>, memberAvatar: Ref<String>, isMerchant: Ref<Boolean>, saveLocalContactCard: KFunction<Unit>, isNonMerchantError: KFunction<Boolean>, fillPeerFallbackProfile: KFunction<UTSPromise<Unit>>, merchantFetchRetryLeft: kotlin.jvm.internal.Ref.ObjectRef<Number>, MERCHANT_FETCH_RETRY_DELAY_MS: Number, isFirstDataReady: kotlin.jvm.internal.Ref.BooleanRef, faqCardCollapsed: Ref<Boolean>, msgDataList: Ref<UTSArray<IM_FormattedMessage>>, existingMessageIds: kotlin.jvm.internal.Ref.ObjectRef<Set<Number>>, buildFaqCard: KFunction<IM_FormattedMessage>, findMsgInsertIndexByTime: KFunction<Number>): UTSPromise<Unit> = wrapUTSPromise(suspend w@{
      try {
        val res = await(GetMerchant_Detail(MerchantDetail_ParamsType(memberId.element)))
        // The merchant API reports success as code 1.
        if (numberEquals(res.code, 1) && res.data != null) {
          merchantData.value = res.data!!
          val shop = res.data!!.shop
          // An empty shop name or image leaves the name and avatar from the page options in place.
          if ((shop ?: "").length > 0) {
            memberName.value = res.data!!.shop ?: ""
          }
          val shopImg = res.data!!.shop_image
          if ((shopImg ?: "").length > 0) {
            memberAvatar.value = res.data!!.shop_image ?: ""
          }
          // An expired merchant (`is_expired` 1) keeps `isMerchant` false, so it gets no merchant
          // bar, FAQ card or settings complaint item.
          if (!numberEquals(res.data!!.is_expired, 1)) {
            isMerchant.value = true
          }
          // Placing this after `isMerchant` is set lets the card appear when the first load
          // finished earlier. When the load is still running, `getMsgData` inserts the card
          // itself.
          insertLocalFaqCard(isFirstDataReady, isMerchant, faqCardCollapsed, memberId, msgDataList, existingMessageIds, buildFaqCard as (Number, Number) -> IM_FormattedMessage, findMsgInsertIndexByTime as (Number) -> Number, false)
          (saveLocalContactCard as (MerchantDetail_Type) -> Unit)(res.data!!)
        }
      }
      catch (e: Throwable) {
        // A peer that is not a merchant gets the IM profile right away and no retry.
        if ((isNonMerchantError as (Any?) -> Boolean)(e)) {
          (fillPeerFallbackProfile as () -> UTSPromise<Unit>)()
          return@w
        }
        // The budget is shared across retries. Starting at 1, the first failure schedules a retry
        // and the second one finds 0 and takes the profile fallback.
        if (merchantFetchRetryLeft.element > 0) {
          merchantFetchRetryLeft.element--
          console.log("[聊天], [获取对方商家信息失败,即将自动重试],", e)
          // The retry passes the same boxes and refs, so a later success still updates this page's
          // state.
          setTimeout(fun(){
            `setup$lambda$60$gen_fetchMemberData_fn`(memberId, merchantData, memberName, memberAvatar, isMerchant, saveLocalContactCard, isNonMerchantError, fillPeerFallbackProfile, merchantFetchRetryLeft, MERCHANT_FETCH_RETRY_DELAY_MS, isFirstDataReady, faqCardCollapsed, msgDataList, existingMessageIds, buildFaqCard, findMsgInsertIndexByTime)
          }
          , MERCHANT_FETCH_RETRY_DELAY_MS)
          return@w
        }
        console.warn("[聊天], [获取对方商家信息失败(自动重试后仍失败)],", e)
        (fillPeerFallbackProfile as () -> UTSPromise<Unit>)()
      }
    }
    )
    @JvmStatic
    fun `setup$lambda$60$gen_doMarkRead_fn`(memberId: kotlin.jvm.internal.Ref.ObjectRef<String>): UTSPromise<Unit> = wrapUTSPromise(suspend w@{
      try {
        // Any error is only logged. The next `msgRead` or `flushMsgRead` tries again.
        await(im.markConversationRead(memberId.element))
      }
      catch (ee: Throwable) {
        console.warn("[聊天] 标记会话已读失败:", ee)
      }
    }
    )
    // Debounces read-marking: restarts a 500 ms timer on every call.
    @JvmStatic
    fun `setup$lambda$60$gen_msgRead_fn`(readTimerRef: kotlin.jvm.internal.Ref.ObjectRef<Number>, doMarkRead: KFunction<UTSPromise<Unit>>) {
      if (readTimerRef.element != null) {
        clearTimeout(readTimerRef.element!!)
      }
      // Clearing the box before the call tells `flushMsgRead` that nothing is pending any more.
      readTimerRef.element = setTimeout(fun(){
        readTimerRef.element = null
        (doMarkRead as () -> UTSPromise<Unit>)()
      }
      , 500)
    }
    // Cancels any pending debounced call and marks the conversation read right away.
    @JvmStatic
    fun `setup$lambda$60$gen_flushMsgRead_fn`(readTimerRef: kotlin.jvm.internal.Ref.ObjectRef<Number>, doMarkRead: KFunction<UTSPromise<Unit>>) {
      // Stops the debounced call so the read is not sent twice, once now and once when the timer
      // fires.
      if (readTimerRef.element != null) {
        clearTimeout(readTimerRef.element!!)
        readTimerRef.element = null
      }
      (doMarkRead as () -> UTSPromise<Unit>)()
    }
        /**
         * 加载更多历史消息（下拉刷新触发）
         */
        @JvmStatic
        fun `setup$lambda$60$gen_loadMoreHistory_fn`(isLoadingHistory: Ref<Boolean>, msgDataList: Ref<UTSArray<IM_FormattedMessage>>, memberIdRef: kotlin.jvm.internal.Ref.ObjectRef<String>, existingMessageIdsRef: kotlin.jvm.internal.Ref.ObjectRef<Set<Number>>, hasMoreHistory: Ref<Boolean>, historyPageLimit: Number, refreshAudioDuration: KFunction<Unit>): UTSPromise<Unit> = wrapUTSPromise {
            // The boxes are read when the load starts.
            val memberId = memberIdRef.element
            val existingMessageIds = existingMessageIdsRef.element
            val refreshAudioDuration = refreshAudioDuration as () -> Unit
            // A load already running makes a second trigger return at once.
            if (isLoadingHistory.value) {
                return@wrapUTSPromise;
            }
            // An empty list has no anchor, so nothing older can be asked for.
            if (numberEquals(msgDataList.value.length, 0)) {
                return@wrapUTSPromise;
            }
            isLoadingHistory.value = true;
            try {
                // 使用当前最早消息的 ID 作为 last_msg_id，向上加载更早的消息
                // The list is kept sorted by time in ascending order, so the first message with a
                // server ID is the oldest loaded one and marks where the older page starts. Local
                // cards (goods 100000000, FAQ 800000000, contact 900000000, each plus a time in
                // seconds) and unsent placeholders (negative) are no anchor: a card older than
                // the loaded page sits at index 0.
                var lastMsgId: Number = 0;
                for (m in msgDataList.value) {
                    if (m.ID > 0 && m.ID < 100000000) {
                        lastMsgId = m.ID;
                        break;
                    }
                }
                // No server message in the list means no request. `finally` still resets the
                // loading flag.
                if (numberEquals(lastMsgId, 0)) {
                    return@wrapUTSPromise;
                }
                // The server is asked for messages older than this ID.
                val data: UTSJSONObject = _uO("last_msg_id" to lastMsgId);
                val historyRes = await(im.getMessages(memberId, data) as UTSPromise<UTSJSONObject>);
                val messageList = historyRes.get("data") as UTSArray<Any?>?;
                val historyMessageList = UTSArray<IM_FormattedMessage>();
                if (messageList != null) {
                    var index: Number = 0;
                    while (index < messageList.length) {
                        val msg = messageList[index];
                        // History messages are prepared like live ones: menu closed, bubble shown.
                        val formattedMsg = im.formatMessage(msg as UTSJSONObject);
                        formattedMsg.tipShow = false;
                        formattedMsg.show = true;
                        historyMessageList.push(formattedMsg);
                        index++;
                    }
                }
                // 合并历史消息和现有消息，按时间排序
                val combinedList = msgDataList.value.concat(historyMessageList);
                // 重置去重集合并重新填充
                existingMessageIds.clear();
                // The current list comes first in the concatenation, so a message already shown
                // keeps its own object over the history copy of the same ID.
                val deduplicatedMessageList = UTSArray<IM_FormattedMessage>();
                var index: Number = 0;
                while (index < combinedList.length) {
                    val msg = combinedList[index];
                    if (!(existingMessageIds.has(msg.ID))) {
                        existingMessageIds.add(msg.ID);
                        deduplicatedMessageList.push(msg);
                    }
                    index++;
                }
                // 重新按时间升序排列，确保最新消息始终在最底部
                deduplicatedMessageList.sort { a, b ->
                    a.time - b.time
                };
                msgDataList.value = deduplicatedMessageList;
                // 更新是否有更多历史消息的标志
                hasMoreHistory.value = messageList != null && messageList.length >= historyPageLimit;
                // Starts the audio duration lookups for the merged list. Each result triggers a
                // re-render through the refresh callback.
                resolveAllAudioDurations(msgDataList.value, refreshAudioDuration);
            } catch (err: Throwable) {
                console.log("[聊天], [加载更早消息失败],", err);
            } finally{
                // Runs after the early return, after success and after errors, so the next pull
                // can load again.
                isLoadingHistory.value = false;
            }
        }

        // 触发加载更多历史消息
        @JvmStatic
        fun `setup$lambda$60$gen_handleLoadMoreHistory_fn`(loadMoreHistoryFn: KFunction<UTSPromise<Unit>>) {
            (loadMoreHistoryFn as () -> UTSPromise<Unit>)();
        }

        /**
         * 获取黑名单信息
         */
        @JvmStatic
        fun `setup$lambda$60$gen_getBlackList_fn`(blackType: Ref<Number>, myUserIdRef: kotlin.jvm.internal.Ref.ObjectRef<String>, memberIdRef: kotlin.jvm.internal.Ref.ObjectRef<String>): UTSPromise<Unit> = wrapUTSPromise {
            // Both ids are read once when the call starts.
            val myUserId = myUserIdRef.element
            val memberId = memberIdRef.element
            try {
                val result = await(im.getBlacklist() as UTSPromise<UTSJSONObject>);
                val data: UTSArray<Any?>? = result.get("data") as UTSArray<Any?>?;
                var found = false;
                // An empty or missing list leaves the peer marked as not blocked.
                if (data != null && data.length > 0) {
                    var index: Number = 0;
                    while (index < data.length) {
                        val item = data[index];
                        var blockedUserId = "";

                        // 黑名单可能是字符串、数字或对象数组。
                        if (UTSAndroid.`typeof`(item) == "string") {
                            blockedUserId = item as String;
                        } else
                            if (UTSAndroid.`typeof`(item) == "number") {
                            // A numeric entry becomes its integer text, so 42 gives "42".
                            blockedUserId = parseInt("" + (item as Number).toString(10)) + "";
                        } else
                            {
                            val itemObj = item as UTSJSONObject?;
                            // An object entry whose `user_id` belongs to another user is skipped,
                            // but only when the user's own id is known. For example, own id "7"
                            // skips an entry with `user_id` 9.
                            if (itemObj != null && (itemObj.get("user_id") != null) && myUserId.length > 0 && (parseInt("" + toString_number_nullable(itemObj.get("user_id"), 10)) + "" != myUserId)) {
                                index++;
                                continue;
                            }
                            if (itemObj != null && (itemObj.get("target_id") != null)) {
                                // 优先使用 target_id 作为被拉黑用户的 ID。
                                blockedUserId = parseInt("" + toString_number_nullable(itemObj.get("target_id"), 10)) + "";
                            } else {
                                // Without `target_id`, only string values of "user_id", "userID"
                                // or "id" are used, in that order.
                                blockedUserId = itemObj?.get("user_id") as String? ?: itemObj?.get("userID") as String? ?: itemObj?.get("id") as String? ?: "";
                            }
                        }
                        // "user_42" becomes "42". The length test keeps a bare "user_" unchanged.
                        if (blockedUserId.length > 5 && blockedUserId.substring(0, 5) == "user_") {
                            val suffix = blockedUserId.substring(5);
                            blockedUserId = suffix;
                        }
                        // The first entry that matches the peer stops the scan.
                        if (blockedUserId == memberId) {
                            found = true;
                            break;
                        }
                        index++;
                    }
                }
                // Set only after a successful request. An error leaves the previous status.
                blackType.value = if (found) 1 else 0;
                console.log("[聊天], [黑名单初始化], count=", data?.length ?: 0, ", found=", found);
            } catch (err: Throwable) {
                console.warn("[聊天] 获取黑名单失败:", err);
            }
        }

        /**
         * 切换黑名单状态
         */
        @JvmStatic
        fun `setup$lambda$60$gen_toggleBlacklist_fn`(blackType: Ref<Number>, toIdRef: kotlin.jvm.internal.Ref.ObjectRef<String>): UTSPromise<Unit> = wrapUTSPromise {
            // `setup` passes the conversation id here, so the user id sent has the form
            // "user_<peer>".
            val toId = toIdRef.element
            try {
                // The status flips only after the server call succeeds. A failure only logs, and
                // the sheet keeps its current text.
                if (numberEquals(blackType.value, 1)) {
                    await(im.removeFromBlacklist(_uO("userID" to toId)) as UTSPromise<Any?>);
                    blackType.value = 0;
                    showToast(ShowToastOptions(title = "已移出黑名单", icon = "none", position = "bottom"));
                } else {
                    await(im.addToBlacklist(_uO("userID" to toId)) as UTSPromise<Any?>);
                    blackType.value = 1;
                    showToast(ShowToastOptions(title = "已加入黑名单", icon = "none", position = "bottom"));
                }
            } catch (err: Throwable) {
                console.warn("[聊天] 黑名单操作失败:", err);
            }
        }

        /**
         * 跳转投诉举报页面
         */
        @JvmStatic
        fun `setup$lambda$60$gen_goComplain_fn`(memberId: kotlin.jvm.internal.Ref.ObjectRef<String>, memberName: Ref<String>) {
            // Opens the complaint page with the peer's id and current display name.
            toMerchantComplain(memberId.element, memberName.value);
        }

        /**
         * 打开设置弹窗
         */
        @JvmStatic
        fun `setup$lambda$60$gen_openSettingPopup_fn`(isMerchant: Ref<Boolean>, blackType: Ref<Number>, goComplain: KFunction<Unit>, toggleBlacklist: KFunction<UTSPromise<Unit>>) {
            // Builds the sheet from the current state on each open, so the blacklist item text
            // always matches `blackType`.
            val goComplain = goComplain as () -> Unit
            val toggleBlacklist = toggleBlacklist as () -> UTSPromise<Unit>
            val itemList = UTSArray<String>();
            if (isMerchant.value) {
                itemList.push("举报商家");
            }
            itemList.push(if (numberEquals(blackType.value, 1)) "移出黑名单" else "加入黑名单");
            showActionSheet(ShowActionSheetOptions(title = "请选择", itemList = itemList, success = { success ->
                if (isMerchant.value) {
                    // For a merchant, index 0 is the complaint and any other tap toggles the
                    // blacklist. For anyone else the only item is the toggle, so any tap toggles
                    // it.
                    if (numberEquals(success.tapIndex, 0)) {
                        goComplain();
                    } else {
                        toggleBlacklist();
                    }
                } else {
                    toggleBlacklist();
                }
            }));
        }
        // Runs with the peer info: rejects chatting with oneself, stores the chat ids,
        // starts the audio player and loading tasks, and subscribes to IM events.
        @JvmStatic
        private fun onUserLoaded(statusRef: Ref<String>, toId: kotlin.jvm.internal.Ref.ObjectRef<String>, myId: kotlin.jvm.internal.Ref.ObjectRef<String>, peerNameRef: Ref<String>, peerAvatarRef: Ref<String>, convKey: kotlin.jvm.internal.Ref.ObjectRef<String>, goodIdRef: kotlin.jvm.internal.Ref.ObjectRef<String>, initTask: () -> UTSPromise<Unit>, fetchPeerInfo: () -> UTSPromise<Unit>, fetchRiskInfo: () -> UTSPromise<Unit>, onMessageReceived: (data: IMEventPayload) -> Unit, onMessageRead: (data: IMEventPayload) -> Unit, onMessageRevoked: (data: IMEventPayload) -> Unit, peerInfo: UTSJSONObject) {
            // The peer id comes from the page option "id".
            val peerId = peerInfo["id"];
            val userInfo = getUserInfo();
            val currentUserId = userInfo?.get("id");
            // A missing id, or an id whose text equals the user's own id, sets the page to
            // "error", and nothing else starts. For example, own id 42 and option id "42" give the
            // error state.
            if (peerId == null || (currentUserId !== null && "" + peerId.toString(10) == "" + currentUserId.toString(10))) {
                statusRef.value = "error";
            } else {
                toId.element = peerId as String;
                val myIdValue = userInfo?.get("id");
                if (myIdValue != null) {
                    // Left as "" when no user info is stored. `getBlackList` then skips no entries
                    // by owner.
                    myId.element = "" + myIdValue.toString(10);
                }
                if (peerInfo["memberName"] != null) {
                    peerNameRef.value = peerInfo["memberName"] as String;
                }
                if (peerInfo["memberAvatar"] != null) {
                    peerAvatarRef.value = peerInfo["memberAvatar"] as String;
                }
                // For peer 42 this gives "user_42". New messages are matched against it, and
                // blacklist toggles send it.
                convKey.element = "user_" + toId.element;
                if (peerInfo["goodId"] != null) {
                    goodIdRef.element = peerInfo["goodId"] as String;
                }
                try {
                    // A missing audio module does not stop the page. After this, the merchant
                    // lookup, the first message load and the blacklist lookup start without being
                    // awaited, in the order `setup` passed them as `initTask`, `fetchPeerInfo` and
                    // `fetchRiskInfo`.
                    initAudioPlayer();
                } catch (e: Throwable) {
                    console.log("[聊天页] 音频播放实例初始化失败（基座可能未包含该模块）", e);
                }
                (initTask)();
                (fetchPeerInfo)();
                (fetchRiskInfo)();
                // Event listeners are added only for a logged-in user. `onUnload` calls `off` for
                // all three in every case.
                if (getUserStore().isLogin()) {
                    getIm().on(IM_EVENT.MESSAGE_RECEIVED, onMessageReceived);
                    getIm().on(IM_EVENT.MESSAGE_READ, onMessageRead);
                    getIm().on(IM_EVENT.MESSAGE_REVOKED, onMessageRevoked);
                }
            }
        }

        // Render tree: nav bar, optional merchant and risk bars, then the message list.
        @JvmStatic
        private fun buildChatView(navBarComponent: Any, title: Ref<String>, onRightClick: () -> Unit, showMerchantBar: Ref<Boolean>, showRiskBar: ComputedRef<Boolean>, avatarComponent: Any, peerAvatar: Ref<String>, onClickPeerAvatar: () -> Unit, enterButtonComponent: Any, spamLineComponent: Any, chatMessageListRef: Ref<VueComponent?>, messages: Ref<UTSArray<IM_FormattedMessage>>, myAvatarComputed: ComputedRef<String>, peerAvatarComputed: ComputedRef<String>, toIdRef: kotlin.jvm.internal.Ref.ObjectRef<String>, hasMoreHistory: Ref<Boolean>, isLoadingHistory: Ref<Boolean>, onClickAudio: (message: IM_FormattedMessage) -> Unit, onClickTipBtn: (btn: TipBtnItem_Type, message: IM_FormattedMessage) -> Unit, onClickBlank: () -> Unit, onCollapseFaq: () -> Unit, onSendGood: (goodId: String, title: String, image: String) -> UTSPromise<Unit>, onLoadMoreHistory: () -> Unit): UTSArray<Any> {
            // As `setup` calls it, `showRiskBar` is `isLevelZeroMerchant`, `enterButtonComponent`
            // is "t-button", `spamLineComponent` is "t-icon" and `onClickBlank` hides the
            // keyboard. The shop avatar and the "enter shop" button both use `onClickPeerAvatar`.
            return _uA(
                _cV(navBarComponent, _uM("title" to unref(title), "right-mode" to "icon", "right-text" to "more-line", "onRightClick" to onRightClick), null, 8, _uA(
                    "title"
                )),
                _cE("view", _uM("class" to "chat-wrapper"), _uA(
                    if (isTrue(unref(showMerchantBar) || unref(showRiskBar))) {
                        // The top area exists only when at least one of its two bars is shown.
                        _cE("view", _uM("key" to 0, "class" to "chat-top", "id" to "chat_top"), _uA(
                            if (isTrue(unref(showMerchantBar))) {
                                // Merchant bar: the peer's avatar and name with a button that
                                // opens the shop.
                                _cE("view", _uM("key" to 0, "class" to "merchant-bar"), _uA(
                                    _cE("view", _uM("class" to "merchant-bar__info"), _uA(
                                        _cV(avatarComponent, _uM("avatar" to unref(peerAvatar), "size" to "36px", "type" to "circle", "onClick" to onClickPeerAvatar), null, 8, _uA(
                                            "avatar"
                                        )),
                                        _cE("text", _uM("class" to "merchant-bar__name"), _tD(unref(title)), 1/* TEXT */)
                                    )),
                                    _cV(enterButtonComponent, _uM("type" to "p", "main-class" to "w-72px h-32px p-0 r-50%", "text-class" to "s-12px sfwb c-#F5D7A8", "onClick" to onClickPeerAvatar), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "进店"
                                        );
                                    }
                                    ), "_" to 1))
                                ));
                            } else {
                                _cC("v-if", true);
                            },
                            if (isTrue(unref(showRiskBar))) {
                                // The red warning bar shows only for a merchant at level 0.
                                _cE("view", _uM("key" to 1, "class" to "risk-bar"), _uA(
                                    _cV(spamLineComponent, _uM("name" to "spam-line", "main-class" to "mr-10px s-24px c-#ff0000")),
                                    _cE("text", _uM("class" to "risk-bar__text"), "该商家仅支持线上交易担保，请不要进行线下联系，如果线下交易出现收款不发货、不处理售后等问题，平台无法介入处理。")
                                ));
                            } else {
                                _cC("v-if", true);
                            }
                        ));
                    } else {
                        _cC("v-if", true);
                    },
                    _cV(unref(GenPagesImComponentsChatMessageListChatMessageListClass), _uM("ref_key" to "chatMessageListRef", "ref" to chatMessageListRef, "messages" to unref(messages), "my-avatar" to unref(myAvatarComputed), "peer-avatar" to unref(peerAvatarComputed), "to-id" to unref(toIdRef.element), "has-more-history" to unref(hasMoreHistory), "is-loading-history" to unref(isLoadingHistory), "onClickAudio" to onClickAudio, "onClickTipBtn" to onClickTipBtn, "onClickBlank" to onClickBlank, "onCollapseFaq" to onCollapseFaq, "onClickPeerAvatar" to onClickPeerAvatar, "onSendGood" to onSendGood, "onLoadMoreHistory" to onLoadMoreHistory), null, 8, _uA(
                        "messages",
                        "my-avatar",
                        "peer-avatar",
                        "to-id",
                        "has-more-history",
                        "is-loading-history"
                    ))
                ))
            );
        }

        // The style sheet is built once, on first use, and shared by every instance of the page.
        @JvmStatic
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(getStyles0()));
        }
        @JvmStatic
        fun getStyles0(): Map<String, Map<String, Map<String, Any?>>> {
            // Class styles for the chat body, the two top bars and the floating contact button.
            // Numbers are plain lengths and strings keep their units.
            return _uM("chat-wrapper" to _pS(_uM("position" to "relative", "display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "chat-top" to _pS(_uM("position" to "relative")), "merchant-bar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 5, "paddingRight" to 15, "paddingBottom" to 5, "paddingLeft" to 15, "backgroundColor" to "#FFFFFF", "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#F0F0F0")), "merchant-bar__info" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "merchant-bar__name" to _pS(_uM("marginTop" to 0, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 10, "fontSize" to 15, "fontWeight" to "bold")), "risk-bar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 5, "paddingRight" to 15, "paddingBottom" to 5, "paddingLeft" to 15, "backgroundColor" to "#ffe2e2")), "risk-bar__text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 12, "lineHeight" to "16px", "color" to "#ff0000")), "apply-button" to _pS(_uM("position" to "absolute", "right" to 0, "bottom" to 240, "zIndex" to 1, "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 20, "backgroundColor" to "rgba(255,255,255,0.8)", "boxShadow" to "0 0 10px 2px rgba(0, 0, 0, 0.1)", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to 0, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to "50%")), "apply-button__text" to _pS(_uM("fontSize" to 14, "color" to "#4A90E2", "fontWeight" to "bold")));
        }
        // Component options passed to the component factory below. The page declares no props,
        // emits, injections or local components.
        @JvmStatic
        var inheritAttrs = true;
        @JvmStatic
        var inject: Map<String, Map<String, Any?>> = _uM();
        @JvmStatic
        var emits: Map<String, Any?> = _uM();
        @JvmStatic
        var props = _nP(_uM());
        @JvmStatic
        var propsNeedCastKeys = _uA<String>();
        @JvmStatic
        var components: Map<String, CreateVueComponent> = _uM();
        // Message status values used by the page and the message list: 0 while a local message is
        // being sent, 1 once it stands on the server (the socket's default), 2 when the send
        // failed, 3 for a revoked message shown as a tip, 6 for one dropped locally.
        private val MSG_STATUS_SENDING: Number = 0
        // The value `markMediaSendFailed` writes into a placeholder.
        private val MSG_STATUS_FAILED: Number = 2
        /**
         * Builds a local message shown while it is sent. Its ID is negative (the next value of the
         * shared sequence), so it never meets a server id; the client id goes into payload.data so
         * the placeholder map can find it again.
         */
        private fun buildSendingPlaceholder(pendingSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>, myUserId: kotlin.jvm.internal.Ref.ObjectRef<String>, memberId: kotlin.jvm.internal.Ref.ObjectRef<String>, elemType: String, msgData: IM_MsgData, clientMsgId: String, second: Number = 0, localPath: String = ""): IM_FormattedMessage {
            // Example: with the counter at 2 the next placeholder gets ID -3. The counter lives in
            // one box for the whole page, so IDs never repeat.
            pendingSeq.element = pendingSeq.element + 1
            val localId: Number = 0 - pendingSeq.element
            // The creation time is stored in milliseconds and in whole seconds. The seconds value
            // keeps the placeholder last when the list is sorted by time.
            val now = Date.now()
            val imageInfoArray = UTSArray<IM_ImageInfo>()
            // Only an image with a local path gets an image info entry. Audio and video keep their
            // path in their own payload slots.
            if (msgData.type == "image" && localPath.length > 0) {
                imageInfoArray.push(IM_ImageInfo(localPath))
            }
            val payload = IM_MessagePayload(msgData.type, msgData.msg, clientMsgId, imageInfoArray, if (msgData.type == "audio") localPath else "", second, if (msgData.type == "video") localPath else "", "")
            // The sender is the user and the receiver is the peer, both parsed as numbers. The
            // conversation slot is "user_" plus the user's own id.
            return IM_FormattedMessage(localId, localId, elemType, payload, "user_" + myUserId.element, parseFloat(myUserId.element), parseFloat(memberId.element), false, false, false, MSG_STATUS_SENDING, now, Math.floor(now / 1000), msgData, false, true)
        }
        /**
         * Placeholder for a video: the local file plays in the bubble and the cover (when one could
         * be taken) is its snapshot until the sent message replaces it.
         */
        private fun `setup$lambda$60$buildVideoPlaceholder`(pendingSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>, myUserId: kotlin.jvm.internal.Ref.ObjectRef<String>, memberId: kotlin.jvm.internal.Ref.ObjectRef<String>, tempFilePath: String, clientMsgId: String, coverPath: String): IM_FormattedMessage {
            val msgData = IM_MsgData("video", tempFilePath, coverPath, "", "", "", "", UTSArray())
            val message = buildSendingPlaceholder(pendingSeq, myUserId, memberId, "TIMVideoFileElem", msgData, clientMsgId, 0, tempFilePath)
            // The cover goes into the snapshot field as well as the message data, so the bubble
            // can show it before the upload ends.
            message.payload.snapshotUrl = coverPath
            return message
        }
        fun `setup$lambda$60$gen_buildMediaPlaceholder_fn`(pendingSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>, myUserId: kotlin.jvm.internal.Ref.ObjectRef<String>, memberId: kotlin.jvm.internal.Ref.ObjectRef<String>, tempFilePath: String, clientMsgId: String): IM_FormattedMessage {
            // An image placeholder shows the local file until the uploaded one replaces it.
            return buildSendingPlaceholder(pendingSeq, myUserId, memberId, "TIMImageElem", IM_MsgData("image", "", tempFilePath, "", "", "", "", UTSArray()), clientMsgId, 0, tempFilePath)
        }
        /**
         * The message text of a failed answer, else the fallback: {code: 500, msg: "拉黑"} gives
         * "拉黑".
         */
        fun `setup$lambda$60$gen_getTipMsg_fn`(resData: Any?, fallback: String): String {
            if (resData is UTSJSONObject) {
                // "msg" wins over "message". A non-string or empty value falls through to the
                // fallback.
                val msg = resData.get("msg") ?: resData.get("message")
                if (msg is String && msg.length > 0) {
                    return msg
                }
            }
            return fallback
        }
        /** Position of the message with this ID, or -1. */
        fun `setup$lambda$60$gen_findMessageIdxById_fn`(msgDataList: Ref<UTSArray<IM_FormattedMessage>>, id: Number): Number {
            // Linear scan by ID. Placeholders are found by their negative IDs.
            val list = msgDataList.value
            var i: Number = 0
            while (i < list.length) {
                if (numberEquals(list[i].ID, id)) {
                    return i
                }
                i++
            }
            return -1
        }
        /**
         * Puts the sent message where its placeholder stood. When the message already came in
         * through the socket, the placeholder is only removed, so it is not shown twice.
         */
        fun `setup$lambda$60$gen_replaceMediaPlaceholder_fn`(pendingMediaMap: Map<String, IM_FormattedMessage>, existingMessageIds: kotlin.jvm.internal.Ref.ObjectRef<Set<Number>>, msgDataList: Ref<UTSArray<IM_FormattedMessage>>, findMessageIdxById: KFunction<Number>, handleScrollToBottom: KFunction<Unit>, key: String, finalMsg: IM_FormattedMessage) {
            val findMessageIdxById = findMessageIdxById as (Number) -> Number
            // The map entry is removed first, so a later mark or discard for the same key finds
            // nothing.
            val placeholder = pendingMediaMap.get(key)
            pendingMediaMap.delete(key)
            val list = msgDataList.value
            // A key with no placeholder (already failed or discarded) gives -1, and the message is
            // then appended or skipped.
            val idx: Number = if (placeholder != null) findMessageIdxById(placeholder.ID) else -1
            // An ID already in the list means the socket delivered it first. Only the placeholder
            // goes, and the socket's copy stays.
            if (existingMessageIds.element.has(finalMsg.ID)) {
                if (idx >= 0) {
                    list.splice(idx, 1)
                }
            } else {
                existingMessageIds.element.add(finalMsg.ID)
                if (idx >= 0) {
                    // Example: a placeholder at index 4 is swapped for the server message at index
                    // 4, so the bubble keeps its position.
                    list.splice(idx, 1, finalMsg)
                } else {
                    // With no placeholder left, the confirmed message goes to the end of the list.
                    list.push(finalMsg)
                }
            }
            msgDataList.value = list.slice()
            (handleScrollToBottom as () -> Unit)()
        }
        /** Marks the placeholder of this client id as failed; it stays in the list. */
        fun `setup$lambda$60$gen_markMediaSendFailed_fn`(pendingMediaMap: Map<String, IM_FormattedMessage>, findMessageIdxById: KFunction<Number>, msgDataList: Ref<UTSArray<IM_FormattedMessage>>, key: String) {
            // A key with no entry, or one already handled, changes nothing.
            val placeholder = pendingMediaMap.get(key) ?: return
            pendingMediaMap.delete(key)
            val idx = (findMessageIdxById as (Number) -> Number)(placeholder.ID)
            if (idx >= 0) {
                // The placeholder keeps its negative ID. Revoking it later only removes it
                // locally.
                msgDataList.value[idx].status = MSG_STATUS_FAILED
                msgDataList.value = msgDataList.value.slice()
            }
        }
        /** Drops the placeholder of this client id from the list. */
        fun `setup$lambda$60$gen_discardMediaPlaceholder_fn`(pendingMediaMap: Map<String, IM_FormattedMessage>, findMessageIdxById: KFunction<Number>, msgDataList: Ref<UTSArray<IM_FormattedMessage>>, key: String) {
            // Used when the server accepted a media message but returned no message object to
            // show.
            val placeholder = pendingMediaMap.get(key) ?: return
            pendingMediaMap.delete(key)
            val idx = (findMessageIdxById as (Number) -> Number)(placeholder.ID)
            if (idx >= 0) {
                msgDataList.value.splice(idx, 1)
                msgDataList.value = msgDataList.value.slice()
            }
        }
        /** True when the image's longer side is above maxSide; false when it cannot be read. */
        fun `setup$lambda$60$gen_needCompressImage_fn`(maxSide: Number, path: String): UTSPromise<Boolean> {
            return UTSPromise(fun(resolve, reject) {
                uni_getImageInfo(GetImageInfoOptions(src = path, success = fun(info) {
                    // Worked case: with a 1280 limit, 1281×720 resolves true and 1280×1280
                    // resolves false.
                    resolve(info.width > maxSide || info.height > maxSide)
                }, fail = fun(err) {
                    resolve(false)
                }))
            })
        }
        /**
         * The host offers no image compressor, so the original file is used; the promise never
         * rejects.
         */
        fun `setup$lambda$60$gen_compressImage_fn`(path: String): UTSPromise<String> {
            return UTSPromise(fun(resolve, reject) {
                resolve(path)
            })
        }
        /** Compresses only images larger than the limit; any failure keeps the original file. */
        fun `setup$lambda$60$gen_compressImageIfNeeded_fn`(needCompressImage: KFunction<UTSPromise<Boolean>>, compressImage: KFunction<UTSPromise<String>>, path: String): UTSPromise<String> {
            return wrapUTSPromise(suspend w@{
                try {
                    // A false answer, including an unreadable image, returns the original path.
                    val need = await((needCompressImage as (String) -> UTSPromise<Boolean>)(path))
                    if (!need) {
                        return@w path
                    }
                    val compressed = await((compressImage as (String) -> UTSPromise<String>)(path))
                    // An empty result from the compressor also keeps the original path.
                    return@w if (compressed.length > 0) compressed else path
                }
                catch (e: Throwable) {
                    return@w path
                }
            })
        }
        /** Closes the footer's keyboard and panels and any open long-press menu in the list. */
        fun `setup$lambda$60$gen_handleHideKeyboard_fn`(chatFooterRef: Ref<VueComponent?>, msgDataList: Ref<UTSArray<IM_FormattedMessage>>) {
            if (chatFooterRef.value != null) {
                // Wired both to the footer's hide-keyboard event and to a tap on empty space in
                // the message list.
                chatFooterRef.value!!.`$callMethod`("collapseKeyboard")
            }
            var changed = false
            // Closes every open long-press menu. The list is copied only when a menu was actually
            // open.
            msgDataList.value.forEach(fun(item: IM_FormattedMessage) {
                if (item.tipShow) {
                    item.tipShow = false
                    changed = true
                }
            })
            if (changed) {
                msgDataList.value = msgDataList.value.slice()
            }
        }
        /** Asks the message list to scroll to its last message. */
        fun `setup$lambda$60$gen_handleScrollToBottom_fn`(chatMessageListRef: Ref<VueComponent?>) {
            if (chatMessageListRef.value != null) {
                chatMessageListRef.value!!.`$callMethod`("scrollToBottom")
            }
        }
        /**
         * Shows the page once it is ready and the first messages are in: after the delay the
         * status turns "normal" and the list scrolls to the end. isNormalApplying keeps it to once.
         */
        fun `setup$lambda$60$gen_tryApplyNormal_fn`(isPageReady: kotlin.jvm.internal.Ref.BooleanRef, isFirstDataReady: kotlin.jvm.internal.Ref.BooleanRef, isNormalApplying: kotlin.jvm.internal.Ref.BooleanRef, chatMessageListRef: Ref<VueComponent?>, normalApplyDelayMs: Number, pageStatus: Ref<String>) {
            // Until both the page and the first data are ready, each call returns. After the
            // switch is scheduled once, later calls also return.
            if (!isPageReady.element || !isFirstDataReady.element || isNormalApplying.element) {
                return
            }
            isNormalApplying.element = true
            // The list is scrolled after the status change, so the scroll happens once the
            // messages are visible.
            setTimeout(fun() {
                pageStatus.value = "normal"
                `setup$lambda$60$gen_handleScrollToBottom_fn`(chatMessageListRef)
            }, normalApplyDelayMs)
        }
        /** The peer's shop opens only when the peer is a merchant. */
        fun `setup$lambda$60$gen_handleMerchantClick_fn`(isMerchant: Ref<Boolean>, memberId: kotlin.jvm.internal.Ref.ObjectRef<String>) {
            // Taps on the avatar or the enter button do nothing for a non-merchant peer or before
            // the peer is known.
            if (isMerchant.value && memberId.element.length > 0) {
                toMerchantDetail(memberId.element)
            }
        }
        /** Shows the loading state again and reloads the messages. */
        fun `setup$lambda$60$gen_handlePageRetry_fn`(pageStatus: Ref<String>, getMsgData: KFunction<UTSPromise<Unit>>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // The wrapper shows its loading state again until `getMsgData` either succeeds or
                // sets "error".
                pageStatus.value = "loading"
                await((getMsgData as () -> UTSPromise<Unit>)())
            })
        }
        /**
         * First load of the conversation: the latest page of messages in time order, then the
         * local FAQ, contact and goods cards. The page shows "error" when the request fails.
         */
        fun `setup$lambda$60$gen_getMsgData_fn`(memberId: kotlin.jvm.internal.Ref.ObjectRef<String>, msgRead: KFunction<Unit>, hasMoreHistory: Ref<Boolean>, historyPageLimit: Number, existingMessageIds: kotlin.jvm.internal.Ref.ObjectRef<Set<Number>>, msgDataList: Ref<UTSArray<IM_FormattedMessage>>, isFirstDataReady: kotlin.jvm.internal.Ref.BooleanRef, tryApplyNormal: KFunction<Unit>, insertLocalContactCard: KFunction<Unit>, insertLocalGoodCard: KFunction<UTSPromise<Unit>>, refreshAudioDuration: KFunction<Unit>, pageStatus: Ref<String>, isMerchant: Ref<Boolean>, faqCardCollapsed: Ref<Boolean>, buildFaqCard: KFunction<IM_FormattedMessage>, findMsgInsertIndexByTime: KFunction<Number>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                try {
                    // An empty query object asks for the latest page of the conversation.
                    val historyRes = await(im.getMessages(memberId.element, _uO()) as UTSPromise<UTSJSONObject>)
                    val messageList = historyRes.get("data") as UTSArray<Any?>?
                    val list = UTSArray<IM_FormattedMessage>()
                    // Cleared before the rebuild, so a retry does not keep the IDs of earlier
                    // cards or messages.
                    existingMessageIds.element.clear()
                    if (messageList != null) {
                        var index: Number = 0
                        while (index < messageList.length) {
                            val formattedMsg = im.formatMessage(messageList[index] as UTSJSONObject)
                            formattedMsg.tipShow = false
                            formattedMsg.show = true
                            // A duplicate ID within the response is kept only once, in the order
                            // received.
                            if (!existingMessageIds.element.has(formattedMsg.ID)) {
                                existingMessageIds.element.add(formattedMsg.ID)
                                list.push(formattedMsg)
                            }
                            index++
                        }
                    }
                    // The server's order is not relied on. The list is sorted by time, oldest
                    // first.
                    list.sort { a, b ->
                        a.time - b.time
                    }
                    msgDataList.value = list
                    // Example: 20 returned messages leave history loading on, and 12 turn it off.
                    hasMoreHistory.value = messageList != null && messageList.length >= historyPageLimit
                    // Must be set before the card inserts, which return early without it.
                    isFirstDataReady.element = true
                    // The FAQ card goes in first, so the contact card can find it and sit directly
                    // below it. The goods card is appended last with the current time.
                    insertLocalFaqCard(isFirstDataReady, isMerchant, faqCardCollapsed, memberId, msgDataList, existingMessageIds, buildFaqCard as (Number, Number) -> IM_FormattedMessage, findMsgInsertIndexByTime as (Number) -> Number, false)
                    (insertLocalContactCard as () -> Unit)()
                    (insertLocalGoodCard as () -> UTSPromise<Unit>)()
                    // After the cards are in, the duration lookups run, the conversation is marked
                    // read, and the page is asked to switch to "normal".
                    resolveAllAudioDurations(msgDataList.value, refreshAudioDuration as () -> Unit)
                    (msgRead as () -> Unit)()
                    (tryApplyNormal as () -> Unit)()
                }
                catch (err: Throwable) {
                    console.log("[聊天], [加载消息失败],", err)
                    // The wrapper shows its error state, and its retry event calls
                    // `handlePageRetry`.
                    pageStatus.value = "error"
                }
            })
        }
        /**
         * Takes new messages of this conversation into the list: a known ID updates its message in
         * place, a new one is added; the list stays in time order. A visible page marks them read.
         */
        fun `setup$lambda$60$gen_changeMsg_fn`(isPageVisible: kotlin.jvm.internal.Ref.BooleanRef, msgRead: KFunction<Unit>, toId: kotlin.jvm.internal.Ref.ObjectRef<String>, memberId: kotlin.jvm.internal.Ref.ObjectRef<String>, existingMessageIds: kotlin.jvm.internal.Ref.ObjectRef<Set<Number>>, msgDataList: Ref<UTSArray<IM_FormattedMessage>>, refreshAudioDuration: KFunction<Unit>, handleScrollToBottom: KFunction<Unit>, findMessageById: KFunction<IM_FormattedMessage?>, msgs: UTSArray<IM_FormattedMessage>) {
            val findMessageById = findMessageById as (Number) -> IM_FormattedMessage?
            var added = false
            var index: Number = 0
            while (index < msgs.length) {
                val msg = msgs[index]
                // The index moves on before the filter, so a `continue` below cannot repeat an
                // item.
                index++
                val peer = "" + memberId.element
                // The message is kept when its `from` equals the conversation id, or its sender or
                // receiver id equals the peer id. For peer 42, a message from 42 to 7 is kept and
                // one from 9 to 7 is skipped.
                val sender = "" + msg.sender_id.toString(10)
                val receiver = "" + msg.receiver_id.toString(10)
                // Only messages between this user and the peer belong here.
                if (msg.from != toId.element && sender != peer && receiver != peer) {
                    continue
                }
                msg.tipShow = false
                msg.show = true
                // A known ID is updated in place: status, read flag, revoke flag, data and
                // payload. Its position in the list does not change.
                if (existingMessageIds.element.has(msg.ID)) {
                    val known = findMessageById(msg.ID)
                    if (known != null) {
                        known.status = msg.status
                        known.isPeerRead = msg.isPeerRead
                        known.isRevoked = msg.isRevoked
                        known.msgData = msg.msgData
                        known.payload = msg.payload
                    }
                    continue
                }
                existingMessageIds.element.add(msg.ID)
                msgDataList.value.push(msg)
                added = true
            }
            // Without new messages, only in-place updates happened. The copy still makes them
            // show.
            if (!added) {
                msgDataList.value = msgDataList.value.slice()
                return
            }
            // New messages can arrive out of order, so the list is sorted again by time.
            val list = msgDataList.value.slice()
            list.sort { a, b ->
                a.time - b.time
            }
            msgDataList.value = list
            resolveAllAudioDurations(msgDataList.value, refreshAudioDuration as () -> Unit)
            // A hidden page leaves new messages unread until `onShow` marks them.
            if (isPageVisible.element) {
                (msgRead as () -> Unit)()
            }
            (handleScrollToBottom as () -> Unit)()
        }
        /**
         * The received event's payload: a list of messages, one message, or a raw message object
         * that the IM client formats.
         */
        private fun toFormattedMessages(payload: Any?): UTSArray<IM_FormattedMessage> {
            val result = UTSArray<IM_FormattedMessage>()
            // A message already formatted is used as it is.
            if (payload is IM_FormattedMessage) {
                result.push(payload)
            } else if (payload is UTSArray<*>) {
                payload.forEach(fun(item: Any?) {
                    // Array items are formatted one by one unless they already are formatted
                    // messages.
                    result.push(if (item is IM_FormattedMessage) item else im.formatMessage(item as UTSJSONObject))
                })
            } else if (payload is UTSJSONObject) {
                val data = payload.get("data")
                // A wrapper object with a "data" field is unwrapped once more. The identity test
                // keeps a self-referencing object from recursing forever.
                if (data != null && data !== payload) {
                    return toFormattedMessages(data)
                }
                result.push(im.formatMessage(payload))
            }
            return result
        }
        fun `setup$lambda$60$gen_onReceiveNewMessages_fn`(changeMsg: KFunction<Unit>, toId: kotlin.jvm.internal.Ref.ObjectRef<String?>, memberId: kotlin.jvm.internal.Ref.ObjectRef<String>, payload: Any) {
            // Nothing is taken before the page knows its peer.
            if ((toId.element ?: "").length == 0 || memberId.element.length == 0) {
                // Events that arrive before `onLoad` has set both ids are dropped.
                return
            }
            val msgs = toFormattedMessages(payload)
            // A payload that yields no messages does not touch the list.
            if (msgs.length > 0) {
                (changeMsg as (UTSArray<IM_FormattedMessage>) -> Unit)(msgs)
            }
        }
        /** The peer read the conversation: this user's messages to the peer show as read. */
        fun `setup$lambda$60$gen_onReadNotification_fn`(memberId: kotlin.jvm.internal.Ref.ObjectRef<String>, myUserId: kotlin.jvm.internal.Ref.ObjectRef<String>, msgDataList: Ref<UTSArray<IM_FormattedMessage>>, payload: Any) {
            if (payload is UTSJSONObject) {
                val reader = payload.get("reader_id") ?: payload.get("user_id") ?: payload.get("from")
                // Example: a reader of "user_42" is compared as "42" with the peer id, and a
                // different reader ends the call. A payload with no reader field counts as the
                // peer.
                if (reader != null && ("" + reader).replace("user_", "") != memberId.element) {
                    return
                }
            }
            var changed = false
            msgDataList.value.forEach(fun(item: IM_FormattedMessage) {
                // Only the user's own messages are marked, and only those not yet read.
                if ("" + item.sender_id.toString(10) == myUserId.element && !item.isPeerRead) {
                    item.isPeerRead = true
                    changed = true
                }
            })
            if (changed) {
                msgDataList.value = msgDataList.value.slice()
            }
        }
        /** A message was revoked elsewhere: it turns into the revoked tip in place. */
        fun `setup$lambda$60$gen_onRevokeNotification_fn`(msgDataList: Ref<UTSArray<IM_FormattedMessage>>, payload: Any) {
            var msgId: Any? = null
            if (payload is UTSJSONObject) {
                // The first of "message_id", "msg_id" and "id" that is present is used.
                msgId = payload.get("message_id") ?: payload.get("msg_id") ?: payload.get("id")
            } else if (payload is IM_FormattedMessage) {
                msgId = payload.ID
            } else if (payload is Number || payload is String) {
                msgId = payload
            }
            if (msgId == null) {
                return
            }
            // The id is read as a number, so "123" and 123 match the same message. Text that is
            // not a number matches none.
            val id = parseFloat("" + msgId)
            val list = msgDataList.value
            var i: Number = 0
            while (i < list.length) {
                val item = list[i]
                // Every message with this ID becomes a text tip in place, with status 3, the
                // revoke flag set and the generic revoked text.
                if (numberEquals(item.ID, id)) {
                    item.isRevoked = true
                    item.status = 3
                    item.type = "TIMTextElem"
                    item.msgData = IM_MsgData("text", "[消息已撤回]", "", "", "", "", "", UTSArray())
                }
                i++
            }
            msgDataList.value = list.slice()
        }
    }
}

/**
 * Registers the page with the framework as a "page" component that uses the companion's options
 * and styles. The setup lambda casts the created instance and runs the shared `setup`.
 */
val GenPagesImChatClass = CreateVueComponent(GenPagesImChat::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesImChat.inheritAttrs, inject = GenPagesImChat.inject, props = GenPagesImChat.props, propsNeedCastKeys = GenPagesImChat.propsNeedCastKeys, emits = GenPagesImChat.emits, components = GenPagesImChat.components, styles = GenPagesImChat.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesImChat.setup(props as GenPagesImChat)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesImChat {
    // Instance factory the framework calls for each new page.
    return GenPagesImChat(instance, renderer)
})

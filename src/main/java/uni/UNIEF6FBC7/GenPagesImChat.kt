package uni.UNIEF6FBC7

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onHide
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

/**
 * Chat page with a single peer. All state lives in closures built by setup, not in class fields.
 */
open class GenPagesImChat : Page {
    companion object {
        // Builds the chat page's state, handlers and lifecycle hooks, then returns the render function.
        var setup: (__props: GenPagesImChat) -> Any? = fun(__props): Any? {
            // Throws unless setup runs while a component instance is active.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesImChat
            val _cache = __ins.renderCache
            // Starts at "loading". It drives s7-page's page-status, and handlePageRetry and
            // getMsgData receive it so they can change it.
            val pageStatus = ref("loading")
            // Shared mutable boxes: the handlers below read and update the same instances.
            val peerId = kotlin.jvm.internal.Ref.ObjectRef<String>()
            peerId.element = ""
            val conversationId = kotlin.jvm.internal.Ref.ObjectRef<String>()
            conversationId.element = ""
            val merchantDetail = ref<MerchantDetail_Type?>(null)
            val peerName = ref("")
            val peerAvatar = ref("")
            val isMerchant = ref(false)
            val blacklistStatus = ref<Number>(0)
            val messageList = ref(UTSArray<UTSJSONObject>())
            val noMoreHistory = ref(false)
            val loadingMoreHistory = ref(false)
            val knownMessageIds = kotlin.jvm.internal.Ref.ObjectRef<Set<String>>()
            knownMessageIds.element = Set<String>()
            // One map shared by every media sender and by replaceMediaPlaceholder,
            // markMediaSendFailed and discardMediaPlaceholder, so a pending placeholder can be
            // found by whichever path finishes the send.
            val mediaPlaceholderMap = Map<String?, Number?>()
            val localMsgSeq = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            // Counter shared by every builder of local messages. Starting at 0 and passing one box
            // keeps their sequence numbers from colliding.
            localMsgSeq.element = 0
            val pageReady = kotlin.jvm.internal.Ref.BooleanRef()
            val initialLoadDone = kotlin.jvm.internal.Ref.BooleanRef()
            val normalApplyDelay: Number = 600
            // Same page size for the first load (getMsgData) and older pages (loadMoreHistory).
            val pageSize: Number = 20
            val normalApplied = kotlin.jvm.internal.Ref.BooleanRef()
            val selfId = kotlin.jvm.internal.Ref.ObjectRef<String>()
            selfId.element = ""
            // True for a merchant whose level is missing or 0.
            val isLevelZeroMerchant = computed(fun(): Boolean {
                if (!isMerchant.value) {
                    return false
                }
                val level: Number = if (merchantDetail.value != null) merchantDetail.value!!.level ?: 0 else 0
                return numberEquals(level, 0)
            }
            )
            val chatFooterRef = ref<Any?>(null)
            val scrollTarget = ref<Any?>(null)
            val handleHideKeyboard = handleHideKeyboard(chatFooterRef, messageList)
            val handleScrollToBottom = handleScrollToBottom(scrollTarget)
            // Takes both pageReady and initialLoadDone. onReady sets one and calls it, and
            // getMsgData also receives it, so it is reached whichever finishes last. normalApplied
            // is passed along so repeated calls can be told apart.
            val tryApplyNormal = tryApplyNormal(pageReady, initialLoadDone, normalApplied, scrollTarget, normalApplyDelay, pageStatus)
            val handleMerchantClick = handleMerchantClick(isMerchant, peerId)
            val getTipMsg = ::getTipMsg
            val buildMediaPlaceholder = buildMediaPlaceholder(localMsgSeq, selfId, peerId)
            val maxImageSide: Number = 1280
            val needCompressImage = needCompressImage(maxImageSide)
            val compressImage = ::compressImage
            val compressImageIfNeeded = compressImageIfNeeded(needCompressImage, compressImage)
            val findMessageIdxById = findMessageIdxById(messageList)
            val replaceMediaPlaceholder = replaceMediaPlaceholder(mediaPlaceholderMap, knownMessageIds, messageList, findMessageIdxById, handleScrollToBottom)
            val markMediaSendFailed = markMediaSendFailed(mediaPlaceholderMap, findMessageIdxById, messageList)
            val discardMediaPlaceholder = discardMediaPlaceholder(mediaPlaceholderMap, findMessageIdxById, messageList)
            val maxVideoDuration: Number = 60
            val maxVideoSide: Number = 1920
            // 20971520 = 20 × 1024 × 1024, i.e. 20 MiB.
            val videoCompressThresholdBytes: Number = 20971520
            // 31457280 = 30 × 1024 × 1024, i.e. 30 MiB. It is larger than the 20 MiB threshold
            // above.
            val maxVideoBytes: Number = 31457280
            val videoFrameRate: Number = 30
            val videoBitrateLow: Number = 2000
            val videoBitrateHigh: Number = 6000
            val getVideoInfoOrNull = ::getVideoInfoOrNull
            val compressVideo = ::compressVideo
            val extractVideoCover = ::extractVideoCover
            val sendVideoMessage = sendVideoMessage(maxVideoDuration, getVideoInfoOrNull, videoCompressThresholdBytes, videoBitrateLow, videoBitrateHigh, maxVideoSide, videoFrameRate, false, maxVideoBytes, extractVideoCover, compressVideo, compressImageIfNeeded, buildMediaPlaceholder, mediaPlaceholderMap, messageList, handleScrollToBottom, markMediaSendFailed, peerId, getTipMsg, replaceMediaPlaceholder, discardMediaPlaceholder, localMsgSeq, selfId)
            val showChooseFailTip = ::showChooseFailTip
            val sendImagesSequentially = sendImagesSequentially(compressImageIfNeeded, buildMediaPlaceholder, mediaPlaceholderMap, messageList, handleScrollToBottom, markMediaSendFailed, peerId, getTipMsg, replaceMediaPlaceholder, discardMediaPlaceholder, localMsgSeq, selfId)
            val chooseImageFromAlbum = chooseImageFromAlbum(sendImagesSequentially, showChooseFailTip)
            val handleAlbumClick = handleAlbumClick(chooseImageFromAlbum)
            val chooseVideoFromAlbum = chooseVideoFromAlbum(sendVideoMessage, showChooseFailTip)
            val handleVideoClick = handleVideoClick(chooseVideoFromAlbum)
            val takePhoto = takePhoto(compressImageIfNeeded, buildMediaPlaceholder, mediaPlaceholderMap, messageList, handleScrollToBottom, markMediaSendFailed, peerId, getTipMsg, replaceMediaPlaceholder, discardMediaPlaceholder, localMsgSeq, selfId, showChooseFailTip)
            val recordVideo = recordVideo(sendVideoMessage, showChooseFailTip)
            val handleCameraClick = handleCameraClick(takePhoto, recordVideo)
            // One flag shared by clickSend and sendGoodCard, so both see the same sending state.
            val sending = kotlin.jvm.internal.Ref.BooleanRef()
            val clickSend = clickSend(sending, mediaPlaceholderMap, messageList, handleScrollToBottom, peerId, replaceMediaPlaceholder, chatFooterRef, markMediaSendFailed, getTipMsg, localMsgSeq, selfId)
            val handleSendVoice = handleSendVoice(compressImageIfNeeded, buildMediaPlaceholder, mediaPlaceholderMap, messageList, handleScrollToBottom, markMediaSendFailed, peerId, getTipMsg, replaceMediaPlaceholder, discardMediaPlaceholder, localMsgSeq, selfId)
            val selfAvatar = computed(fun(): String {
                val userInfo = getUserInfo()
                if (userInfo == null) {
                    return ""
                }
                // Returns "" when there is no user info or no avatar. A non-string avatar fails
                // the cast.
                return userInfo.get("avatar") as String? ?: ""
            }
            )
            // Prefers the shop image, falls back to the peer's avatar.
            val peerAvatarUrl = computed(fun(): String {
                val detail = merchantDetail.value
                // An empty shop_image counts as missing and falls back to peerAvatar.
                if (detail != null && (detail.shop_image ?: "").length > 0) {
                    return detail.shop_image ?: ""
                }
                return peerAvatar.value
            }
            )
            val handleAudioClick = ::handleAudioClick
            val refreshAudioDuration = refreshAudioDuration(messageList)
            val revokeMsg = revokeMsg(messageList)
            val delMsg = delMsg(messageList)
            val clickTipBtn = clickTipBtn(revokeMsg, delMsg)
            val findMessageById = findMessageById(messageList)
            val showApplyButton = ref(false)
            val findMsgInsertIndexByTime = findMsgInsertIndexByTime(messageList)
            val buildFaqCard = buildFaqCard(conversationId, peerId, selfId)
            val removeFaqCard = removeFaqCard(messageList, knownMessageIds)
            val handleCollapseFaq = handleCollapseFaq(removeFaqCard, showApplyButton)
            // Shares showApplyButton with handleCollapseFaq, fetchMemberData and getMsgData, so
            // any of them can show or hide the button.
            val handleApplyButtonClick = handleApplyButtonClick(showApplyButton, handleScrollToBottom, initialLoadDone, isMerchant, peerId, messageList, knownMessageIds, buildFaqCard, findMsgInsertIndexByTime)
            val buildContactCard = buildContactCard(conversationId, peerId, selfId)
            val insertLocalContactCard = insertLocalContactCard(initialLoadDone, isMerchant, peerId, messageList, knownMessageIds, buildContactCard, findMsgInsertIndexByTime)
            val goodInfo = kotlin.jvm.internal.Ref.ObjectRef<String>()
            goodInfo.element = ""
            val buildGoodCard = buildGoodCard(conversationId, peerId, selfId)
            val insertLocalGoodCard = insertLocalGoodCard(goodInfo, initialLoadDone, knownMessageIds, buildGoodCard, messageList)
            val sendGoodCard = sendGoodCard(sending, mediaPlaceholderMap, messageList, handleScrollToBottom, peerId, replaceMediaPlaceholder, markMediaSendFailed, getTipMsg, localMsgSeq, selfId)
            val saveLocalContactCard = saveLocalContactCard(peerId, insertLocalContactCard)
            val fallbackProfileFilled = kotlin.jvm.internal.Ref.BooleanRef()
            val objFieldStr = ::objFieldStr
            val resolveAvatarUrl = ::resolveAvatarUrl
            val fillPeerFallbackProfile = fillPeerFallbackProfile(fallbackProfileFilled, peerName, peerAvatar, peerId, objFieldStr, resolveAvatarUrl)
            val memberRetryInitial: Number = 1
            val memberRetryDelay: Number = 1000
            val memberRetryCount = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            // Starts from memberRetryInitial (1). fetchMemberData gets the same box, so the count
            // carries over between its calls.
            memberRetryCount.element = memberRetryInitial
            val isNonMerchantError = ::isNonMerchantError
            val fetchMemberData = fetchMemberData(peerId, merchantDetail, peerName, peerAvatar, isMerchant, saveLocalContactCard, isNonMerchantError, fillPeerFallbackProfile, memberRetryCount, memberRetryDelay, initialLoadDone, showApplyButton, messageList, knownMessageIds, buildFaqCard, findMsgInsertIndexByTime)
            val pageVisible = kotlin.jvm.internal.Ref.BooleanRef()
            // Starts true because no onShow has run yet. onShow and onHide toggle it, and
            // changeMsg reads it when messages arrive.
            pageVisible.element = true
            // Held between msgRead and flushMsgRead, which both call the same doMarkRead. This
            // lets a read deferred by msgRead be sent later by flushMsgRead.
            val pendingRead = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
            val doMarkRead = doMarkRead(peerId)
            // Used by onShow, and getMsgData and changeMsg receive it too.
            val msgRead = msgRead(pendingRead, doMarkRead)
            val flushMsgRead = flushMsgRead(pendingRead, doMarkRead)
            val changeMsg = changeMsg(pageVisible, msgRead, conversationId, peerId, knownMessageIds, messageList, refreshAudioDuration, handleScrollToBottom, findMessageById)
            val onReceiveNewMessages = onReceiveNewMessages(changeMsg, conversationId, peerId)
            val onReadNotification = onReadNotification(peerId, selfId, messageList)
            val onRevokeNotification = onRevokeNotification(messageList)
            val getMsgData = getMsgData(peerId, msgRead, noMoreHistory, pageSize, knownMessageIds, messageList, initialLoadDone, tryApplyNormal, insertLocalContactCard, insertLocalGoodCard, refreshAudioDuration, pageStatus, isMerchant, showApplyButton, buildFaqCard, findMsgInsertIndexByTime)
            val handlePageRetry = handlePageRetry(pageStatus, getMsgData)
            val loadMoreHistory = loadMoreHistory(loadingMoreHistory, messageList, peerId, knownMessageIds, noMoreHistory, pageSize, refreshAudioDuration)
            val handleLoadMoreHistory = handleLoadMoreHistory(loadMoreHistory)
            val getBlackList = getBlackList(blacklistStatus, selfId, peerId)
            val toggleBlacklist = toggleBlacklist(blacklistStatus, conversationId)
            val goComplain = goComplain(peerId, peerName)
            val openSettingPopup = openSettingPopup(isMerchant, blacklistStatus, goComplain, toggleBlacklist)
            onReady(fun() {
                pageReady.element = true
                tryApplyNormal()
            }
            )
            onLoad(fun(options: UTSJSONObject) {
                setupOnLoadLambda(pageStatus, peerId, selfId, peerName, peerAvatar, conversationId, goodInfo, fetchMemberData, getMsgData, getBlackList, onReceiveNewMessages, onReadNotification, onRevokeNotification, options)
            }
            )
            onShow(fun() {
                pageVisible.element = true
                // Reconnect and mark-read happen only for a logged-in user. A logged-out page just
                // becomes visible.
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
            onUnload(fun() {
                // Audio stops and pending reads are flushed before the listeners are removed.
                stopAudio()
                flushMsgRead()
                // off is given the same function instances that setupOnLoadLambda received. They
                // are created once per setup, so removal matches what was registered.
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
                // With flag 8 and this list, only page-status is re-compared on update. The other
                // props stay as first set.
                return _cV(resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass), _uM("need-token" to true, "page-status" to unref(pageStatus), "page-bg-color" to "#ffffff", "onPageRetry" to handlePageRetry), _uM("page" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        if (isTrue(unref(showApplyButton))) {
                            _cE("view", _uM("key" to 0, "class" to "apply-button", "onClick" to handleApplyButtonClick), _uA(_cE("text", _uM("class" to "apply-button__text"), "联系"), _cE("text", _uM("class" to "apply-button__text"), "客服")))
                        } else {
                            _cC("v-if", true)
                        }
                    )
                }
                ), "footer" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(unref(GenPagesImComponentsChatFooterChatFooterClass), _uM("ref_key" to "chatFooterRef", "ref" to chatFooterRef, "onSend" to clickSend, "onSendVoice" to handleSendVoice, "onHideKeyboard" to handleHideKeyboard, "onMenuToggle" to handleScrollToBottom, "onInputFocus" to handleScrollToBottom, "onAlbumClick" to handleAlbumClick, "onVideoClick" to handleVideoClick, "onCameraClick" to handleCameraClick), null, 512)
                    )
                }
                ), "default" to withSlotCtx(fun(): UTSArray<Any> {
                    return setupDefaultSlotLambda(_component_s7_navbar, peerName, openSettingPopup, isMerchant, isLevelZeroMerchant, _component_s7_avatar, peerAvatar, handleMerchantClick, _component_t_button, _component_t_icon, scrollTarget, messageList, selfAvatar, peerAvatarUrl, conversationId, noMoreHistory, loadingMoreHistory, handleAudioClick, clickTipBtn, handleHideKeyboard, handleCollapseFaq, sendGoodCard, handleLoadMoreHistory)
                }
                ), "_" to 1), 8, _uA(
                    "page-status"
                ))
            }
        }
    }
}

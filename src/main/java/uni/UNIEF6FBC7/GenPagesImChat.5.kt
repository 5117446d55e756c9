package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.times
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesImChat : Page {

    open fun genClickSendFn(
        isSendingText: kotlin.jvm.internal.Ref.BooleanRef,
        pendingMediaMap: Map<String, IM_FormattedMessage>,
        msgDataList: Ref<UTSArray<IM_FormattedMessage>>,
        handleScrollToBottom: () -> Unit,
        memberId: kotlin.jvm.internal.Ref.ObjectRef<String>,
        replaceMediaPlaceholder: (clientMsgId: String, realMessage: IM_FormattedMessage) -> Unit,
        chatFooterRef: Ref<VueComponent?>,
        markMediaSendFailed: (clientMsgId: String) -> Unit,
        getTipMsg: (resData: UTSJSONObject, fallback: String) -> String,
        pendingSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>,
        myUserId: kotlin.jvm.internal.Ref.ObjectRef<String>
    ): (content: String) -> UTSPromise<Unit> {
        return fun(content: String): UTSPromise<Unit> {
            return wrapUTSPromise {
                // Empty content returns before the flag is set or any placeholder is added.
                if (content.length == 0) {
                    return@wrapUTSPromise
                }
                // A second send while one is in flight is dropped, not queued. The flag is cleared
                // in the finally block, so a failed send does not block later ones.
                if (isSendingText.element) {
                    return@wrapUTSPromise
                }
                isSendingText.element = true
                val clientMsgId: String = generateClientMsgId()
                val pendingMessage: IM_FormattedMessage = buildSendingPlaceholder(
                    pendingSeq,
                    myUserId,
                    memberId,
                    "TIMTextElem",
                    IM_MsgData("text", content, "", "", "", "", "", UTSArray()),
                    clientMsgId
                )
                // The placeholder is keyed by clientMsgId so replaceMediaPlaceholder and
                // markMediaSendFailed can find it after the request settles.
                pendingMediaMap.set(clientMsgId, pendingMessage)
                msgDataList.value.push(pendingMessage)
                // Reassigning a copy gives the ref a new array reference after the in-place push.
                msgDataList.value = msgDataList.value.slice()
                handleScrollToBottom()
                try {
                    val res: Any? = await(im.sendMessage(memberId.element, "text", content, clientMsgId))
                    // A response that is not a UTSJSONObject makes this cast throw, and the catch
                    // below marks the placeholder failed.
                    val resData = res as UTSJSONObject
                    val code = resData.get("code") as Number?
                    val data = resData.get("data") as UTSJSONObject?
                    if (numberEquals(code, 200) && data != null) {
                        val formatted = im.formatMessage(data)
                        formatted.tipShow = false
                        formatted.show = true
                        replaceMediaPlaceholder(clientMsgId, formatted)
                        // The input is cleared only on success, so the typed text stays in place
                        // after a failure.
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
                    isSendingText.element = false
                }
            }
        }
    }

    open fun genHandleSendVoiceFn(
        uploadFile: KFunction<UTSPromise<String>>,
        buildMessage: KFunction<IM_FormattedMessage>,
        pendingMediaMap: Map<String, IM_FormattedMessage>,
        msgDataList: Ref<UTSArray<IM_FormattedMessage>>,
        handleScrollToBottom: () -> Unit,
        replaceMediaPlaceholder: (clientMsgId: String, realMessage: IM_FormattedMessage) -> Unit,
        memberId: kotlin.jvm.internal.Ref.ObjectRef<String>,
        getTipMsg: (resData: UTSJSONObject, fallback: String) -> String,
        markMediaSendFailed: (clientMsgId: String) -> Unit,
        refreshAudioDuration: () -> Unit,
        pendingSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>,
        myUserId: kotlin.jvm.internal.Ref.ObjectRef<String>
    ): (filePath: String, duration: Number) -> Unit {
        return fun(filePath: String, duration: Number) {
            // Voice messages take the shared media path with type "audio" and their duration.
            sendMediaMessage(
                uploadFile = uploadFile,
                buildMessage = buildMessage,
                pendingMediaMap = pendingMediaMap,
                msgDataList = msgDataList,
                handleScrollToBottom = handleScrollToBottom,
                replaceMediaPlaceholder = replaceMediaPlaceholder,
                memberId = memberId,
                getTipMsg = getTipMsg,
                markMediaSendFailed = markMediaSendFailed,
                refreshAudioDuration = refreshAudioDuration,
                pendingSeq = pendingSeq,
                myUserId = myUserId,
                filePath = filePath,
                type = "audio",
                duration = duration
            )
        }
    }

    open fun genHandleAudioClickFn(): (message: IM_FormattedMessage) -> Unit {
        return fun(message: IM_FormattedMessage) {
            playAudio(message)
        }
    }

    open fun genRefreshAudioDurationFn(msgDataList: Ref<UTSArray<IM_FormattedMessage>>): () -> Unit {
        return fun() {
            msgDataList.value = msgDataList.value.slice()
        }
    }

    open fun genRevokeMsgFn(msgDataList: Ref<UTSArray<IM_FormattedMessage>>): (message: IM_FormattedMessage) -> UTSPromise<Unit> {
        return fun(message: IM_FormattedMessage): UTSPromise<Unit> {
            return wrapUTSPromise {
                val msgId: Number = message.ID
                val msgType: String = message.msgData.type
                var replaceTip: String = "[消息已撤回]"
                // Checks run video, then image, then audio, and the first match sets the tip. Any
                // other type keeps the generic tip.
                if (isVideoMsg(message) || msgType == "video") {
                    replaceTip = "[视频已撤回]"
                } else if (isImageMsg(message) || msgType == "image") {
                    replaceTip = "[图片已撤回]"
                } else if (isAudioMsg(message) || msgType == "audio") {
                    replaceTip = "[语音已撤回]"
                }

                // Messages without a server id are only dropped locally
                if (msgId < 0) {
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
                    // The list changes only after the server revoke resolves. On failure the
                    // message stays as it was and only a warning is logged.
                    await(im.revokeMessage(msgId))
                    val list = msgDataList.value
                    var i: Number = 0
                    while (i < list.length) {
                        val item = list[i]
                        if (numberEquals(item.ID, msgId)) {
                            // The revoked entry is turned into a text tip in place rather than
                            // removed, so it keeps its position in the list.
                            item.status = 3
                            item.type = "TIMTextElem"
                            item.msgData = IM_MsgData("text", replaceTip, "", "", "", "", "", UTSArray())
                        }
                        i++
                    }
                    msgDataList.value = list.slice()
                } catch (e: Throwable) {
                    console.warn("[聊天] 撤回消息失败:", e)
                }
            }
        }
    }

    open fun genDelMsgFn(msgDataList: Ref<UTSArray<IM_FormattedMessage>>): (message: IM_FormattedMessage) -> UTSPromise<Unit> {
        return fun(message: IM_FormattedMessage): UTSPromise<Unit> {
            return wrapUTSPromise {
                val msgId: Number = message.ID
                try {
                    // The local entry is removed only after the server delete succeeds.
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
    }

    open fun genClickTipBtnFn(onTipBtnType2: (message: IM_FormattedMessage) -> UTSPromise<Unit>, onTipBtnType3: (message: IM_FormattedMessage) -> UTSPromise<Unit>): (type: TipBtnItem_Type, message: IM_FormattedMessage) -> Unit {
        return fun(type: TipBtnItem_Type, message: IM_FormattedMessage) {
            // Only ids 2 and 3 are handled, and other ids do nothing. The returned promise is not
            // awaited, so errors from the handlers are not seen here.
            if (numberEquals(type.id, 2)) {
                onTipBtnType2(message)
            } else if (numberEquals(type.id, 3)) {
                onTipBtnType3(message)
            }
        }
    }

    open fun genFindMessageByIdFn(msgDataList: Ref<UTSArray<IM_FormattedMessage>>): (id: Number) -> IM_FormattedMessage? {
        return fun(id: Number): IM_FormattedMessage? {
            val list = msgDataList.value
            var i: Number = 0
            while (i < list.length) {
                val item = list[i]
                // The first entry with a matching ID is returned. Null means no entry matched.
                if (numberEquals(item.ID, id)) {
                    return item
                }
                i++
            }
            return null
        }
    }

    open fun genFindMsgInsertIndexByTimeFn(msgDataList: Ref<UTSArray<IM_FormattedMessage>>): (time: Number) -> Number {
        return fun(time: Number): Number {
            val list = msgDataList.value
            var index: Number = 0
            while (index < list.length) {
                // This returns the first index whose time is at or after the given time, or -1
                // when no entry qualifies or the list is empty. For times [10, 20, 30], time 20
                // gives 1 and time 35 gives -1.
                if (list[index].time >= time) {
                    return index
                }
                index++
            }
            return -1
        }
    }

    open fun genBuildFaqCardFn(
        conversationId: kotlin.jvm.internal.Ref.ObjectRef<String>,
        fromId: kotlin.jvm.internal.Ref.ObjectRef<String>,
        toId: kotlin.jvm.internal.Ref.ObjectRef<String>
    ): (id: Number, seconds: Number) -> IM_FormattedMessage {
        // The same id fills both id fields. The time is in milliseconds from the given seconds, so
        // 5 seconds gives 5000. fromId and toId go through parseFloat, so non-numeric ids become
        // NaN.
        return fun(id: Number, seconds: Number): IM_FormattedMessage {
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
    }

}

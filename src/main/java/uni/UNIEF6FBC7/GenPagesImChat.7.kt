package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction2
import kotlin.reflect.KFunction6
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// Chat page helpers that build and send good cards, save contact card data
// and resolve avatar URLs.
open class GenPagesImChat : Page {
    companion object {
        private fun insertLocalGoodCardFn(goodCardGid: kotlin.jvm.internal.Ref.ObjectRef<String>, isFirstDataReady: kotlin.jvm.internal.Ref.BooleanRef, existingMessageIds: kotlin.jvm.internal.Ref.ObjectRef<Set<Number>>, buildGoodCard: KFunction6<Number, Number, String, String, String, UTSArray<String>, IM_FormattedMessage>, msgDataList: Ref<UTSArray<IM_FormattedMessage>>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                if (goodCardGid.element.length == 0) {
                    return@w
                }
                // Nothing is inserted before the first message data is ready, so the card is not
                // placed ahead of the loaded history.
                if (!isFirstDataReady.element) {
                    return@w
                }
                val now = Date.now()
                val time = Math.floor(now / 1000)
                // Local-only message id derived from the current second
                val fakeId = 100000000 + time
                // At most one local good card is inserted per second. For example, now = 12345678
                // ms gives time = 12345 and fakeId = 100012345.
                if (existingMessageIds.element.has(fakeId)) {
                    return@w
                }
                try {
                    val res = GetGoods_Detail(GoodsDetail_ParamsType(goodCardGid.element)).await()
                    // This API signals success with code 1, not 200 as the send path does.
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
                    // The id is recorded only after the details pass every check, so a failed or
                    // empty fetch does not block a retry within the same second.
                    existingMessageIds.element.add(fakeId)
                    val fakeMsg = buildGoodCard(fakeId, time, title, image, goodId, goodImages)
                    msgDataList.value.push(fakeMsg)
                    // Assigning a sliced copy replaces the Ref's array instead of only mutating it
                    // in place.
                    msgDataList.value = msgDataList.value.slice()
                } catch (e: Throwable) {
                    console.warn("[聊天] 商品卡片加载失败:", e)
                }
            })
        }
        private fun sendGoodCardFn(isSendingText: kotlin.jvm.internal.Ref.BooleanRef, pendingMediaMap: Map<String, IM_FormattedMessage>, msgDataList: Ref<UTSArray<IM_FormattedMessage>>, handleScrollToBottom: KFunction0<Unit>, memberId: kotlin.jvm.internal.Ref.ObjectRef<String>, replaceMediaPlaceholder: KFunction2<String, IM_FormattedMessage, Unit>, markMediaSendFailed: KFunction1<String, Unit>, getTipMsg: KFunction2<UTSJSONObject, String, String>, pendingSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>, myUserId: kotlin.jvm.internal.Ref.ObjectRef<String>, gid: String, title: String, image: String): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                if (gid.length == 0) {
                    return@w
                }
                // The same flag guards text sending, so only one send runs at a time; finally
                // always clears it.
                if (isSendingText.element) {
                    return@w
                }
                isSendingText.element = true
                val clientMsgId = generateClientMsgId()
                // Shown in the list until the server confirms the message
                val placeholder = buildSendingPlaceholder(pendingSeq, myUserId, memberId, "TIMCustomElem", IM_MsgData("good", title, image, gid, "", "", "", UTSArray()), clientMsgId)
                // Keyed by clientMsgId so replaceMediaPlaceholder and markMediaSendFailed can find
                // this placeholder later.
                pendingMediaMap.set(clientMsgId, placeholder)
                msgDataList.value.push(placeholder)
                msgDataList.value = msgDataList.value.slice()
                handleScrollToBottom()
                try {
                    // goodId goes out as a number parsed from gid, while the placeholder keeps gid
                    // as a string.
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
                    // An exception marks the message failed but shows no toast, unlike a non-200
                    // result.
                    markMediaSendFailed(clientMsgId)
                    console.log("[聊天], [发送商品消息失败],", e)
                } finally {
                    isSendingText.element = false
                }
            })
        }
        private fun saveLocalContactCardFn(memberId: kotlin.jvm.internal.Ref.ObjectRef<String>, onSaved: KFunction0<Unit>, merchant: MerchantDetail_Type) {
            // A missing level counts as 0, so only merchants with a positive level are saved.
            if ((merchant.level ?: 0) <= 0) return
            val wechat = merchant.wechat ?: ""
            val qq = merchant.qq ?: ""
            val mobile = merchant.mobile ?: ""
            if (wechat.length != 0 || qq.length != 0 || mobile.length != 0) {
                val storageKey = "contact_card_data_" + memberId.element
                val existingRaw = uni_getStorageSync(storageKey)
                // A stored "undefined" string is treated the same as no stored value.
                val existingStr = if (existingRaw != null) "" + toString_number_nullable(existingRaw, 10) else ""
                // Record the first save time only once
                if (existingStr.length == 0 || existingStr == "undefined") {
                    val existingTime = Math.floor(Date.now() / 1000)
                    uni_setStorageSync(storageKey, JSON.stringify(_uO("time" to existingTime)))
                }
                // The contact info is overwritten on every call, while the time entry keeps its
                // first value.
                uni_setStorageSync(storageKey + "_info", JSON.stringify(_uO("wechat" to wechat, "qq" to qq, "mobile" to mobile)))
                onSaved()
            }
        }
        private fun objFieldStrFn(obj: UTSJSONObject, key: String): String {
            // A missing or null key yields "".
            val isValue = obj[key] ?: return ""
            return "" + toString_number_nullable(isValue, 10)
        }
        private fun resolveAvatarUrlFn(url: String): String {
            if (url.length == 0) {
                return ""
            }
            if (url.startsWith("http://") || url.startsWith("https://")) {
                return url
            }
            // "/a.png" and "a.png" both resolve to BASE_URL__1 + "/a.png".
            if (url.startsWith("/")) {
                return BASE_URL__1 + url
            }
            return BASE_URL__1 + "/" + url
        }
    }
}

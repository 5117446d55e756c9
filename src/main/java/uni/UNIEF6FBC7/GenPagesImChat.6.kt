package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Math
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

open class GenPagesImChat : Page {
    companion object {
        /**
         * Shows the local FAQ card once per FAQ id. The id is 800000000 plus the card's time in
         * seconds, so time 1000 gives id 800001000. The time is kept per user under faq_card_data_
         * plus userId, so the card keeps its id across visits.
         */
        private fun insertLocalFaqCard(checkFlag: kotlin.jvm.internal.Ref.BooleanRef, isReady: Ref<Boolean>, faqDisabled: Ref<Boolean>, userId: kotlin.jvm.internal.Ref.ObjectRef<String>, messages: Ref<UTSArray<IM_FormattedMessage>>, seenIds: kotlin.jvm.internal.Ref.ObjectRef<Set<Number>>, buildFaqMessage: (faqId: Number, timeSeconds: Number) -> IM_FormattedMessage, findInsertIndex: (faqTimeSeconds: Number) -> Number, forceRefresh: Boolean = false) {
            if (checkFlag.element && isReady.value) {
                // 检查开关：禁用时跳过插入
                if (!isFaqCardEnabled()) {
                    // The persisted switch wins over the ready flags. faqDisabled is only ever set
                    // to true here and is never cleared.
                    faqDisabled.value = true
                    return
                }
                val userId = (userId.element)
                val storageKey = "faq_card_data_" + userId
                var faqTimeSeconds: Number = 0
                val cachedTime = uni_getStorageSync(storageKey)
                // A missing value and one that reads as "undefined" both count as no cache and
                // lead to a fresh stamp.
                val cachedTimeStr = if (cachedTime == null) "" else "" + cachedTime.toString(10)
                if (cachedTimeStr.length > 0 && cachedTimeStr != "undefined") {
                    try {
                        faqTimeSeconds = (JSON.parse(cachedTimeStr) as UTSJSONObject).get("time") as Number
                    } catch (e: Throwable) {
                        console.log("[聊天], [FAQ 时间缓存解析失败],", e)
                        // A corrupt cache entry is left in place, so every later call also returns
                        // here without a card.
                        return
                    }
                } else {
                    faqTimeSeconds = Math.floor((Date.now() / 1000))
                    // On the first visit the card is stamped with the current time and stored.
                    // Later calls then rebuild the same id instead of a new one.
                    uni_setStorageSync(storageKey, JSON.stringify(_uO("time" to faqTimeSeconds)))
                }
                if (faqTimeSeconds > 0) {
                    // 计算最新消息时间
                    var latestMsgTimeSec: Number = 0
                    val msgs = messages.value
                    var i: Number = 0
                    // Message time is in seconds, as is currentTimeSec. With no messages this
                    // stays 0 and the daily refresh below is skipped.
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
                        // The old id is dropped so seenIds only holds cards that are still shown.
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
                    val faqId = 800000000 + faqTimeSeconds

                    // 检查是否已存在（避免重复插入）
                    if (seenIds.element.has(faqId)) {
                        return
                    }
                    // The id is marked before the message is built and inserted, so a second call
                    // cannot add it again.
                    seenIds.element.add(faqId)

                    // 生成 FAQ 卡片消息
                    val faqMessage = buildFaqMessage(faqId, faqTimeSeconds)
                    // The FAQ card goes directly above the last contact card, which is searched
                    // from the end. The contact card insert places itself below the last FAQ card,
                    // so the pair keeps the FAQ-then-contact order.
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
                            // -1 from findInsertIndex means no position was found, so the card is
                            // appended.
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
        /**
         * Removes every message whose extension is "faq" and frees their ids in seenIds. A later
         * insert can then add the card again.
         */
        fun gen_removeFaqCard_fn(messages: Ref<UTSArray<IM_FormattedMessage>>, seenIds: kotlin.jvm.internal.Ref.ObjectRef<Set<Number>>) {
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
                // The list is reassigned only when something was removed, so an unchanged list
                // does not trigger an update.
                messages.value = filteredMessages
            }
        }
        /**
         * The callback runs before the flag changes. After the switch is persisted as off, insert
         * calls return early and set the disabled flag.
         */
        fun gen_handleCollapseFaq_fn(onCollapse: () -> Unit, faqCollapsed: Ref<Boolean>) {
            onCollapse() // 先调用回调
            faqCollapsed.value = true
            setFaqCardEnabled(false)
        }
        fun gen_handleApplyButtonClick_fn(faqCollapsed: Ref<Boolean>, onApply: () -> Unit, checkFlag: kotlin.jvm.internal.Ref.BooleanRef, isReady: Ref<Boolean>, userId: kotlin.jvm.internal.Ref.ObjectRef<String>, messages: Ref<UTSArray<IM_FormattedMessage>>, seenIds: kotlin.jvm.internal.Ref.ObjectRef<Set<Number>>, buildFaqMessage: (faqId: Number, timeSeconds: Number) -> IM_FormattedMessage, findInsertIndex: (faqTimeSeconds: Number) -> Number) {
            faqCollapsed.value = false
            // The switch must be on before inserting, because insertLocalFaqCard returns at once
            // while it is off.
            setFaqCardEnabled(true)
            // faqCollapsed is passed as the disabled flag. forceRefresh stamps the card with the
            // current time and appends it at the bottom.
            insertLocalFaqCard(checkFlag, isReady, faqCollapsed, userId, messages, seenIds, buildFaqMessage, findInsertIndex, true)
            onApply()
        }
        /**
         * Builds a contact_card message that uses id for both id fields. The second time field is
         * in milliseconds: time 1000 s gives 1000000. parseFloat gives NaN for refs that are not
         * numeric.
         */
        fun gen_buildContactCard_fn(wechatRef: kotlin.jvm.internal.Ref.ObjectRef<String>, qqRef: kotlin.jvm.internal.Ref.ObjectRef<String>, mobileRef: kotlin.jvm.internal.Ref.ObjectRef<String>, id: Number, time: Number, wechat: String, qq: String, mobile: String): IM_FormattedMessage {
            return IM_FormattedMessage(
                id, id, "TIMCustomElem", IM_MessagePayload("contact_card", "",
                    JSON.stringify(_uO("wechat" to wechat, "qq" to qq, "mobile" to mobile))
                , UTSArray(),
                    ""
                , 0,
                    ""
                , ""
                ), wechatRef.element
            , parseFloat(qqRef.element)
            , parseFloat(mobileRef.element)
            , false
            , false
            , false,
                1, time * 1000, time, IM_MsgData("contact_card", "商家名片", "", "", wechat, qq, mobile, UTSArray<String>()
            ), false,
                true
            )
        }
        /**
         * Unlike the FAQ card, this never creates a timestamp. It inserts only when both the time
         * key and its _info key are cached. Ids are 900000000 plus the time in seconds.
         */
        fun gen_insertLocalContactCard_fn(checkFlag: kotlin.jvm.internal.Ref.BooleanRef, isReady: Ref<Boolean>, userId: kotlin.jvm.internal.Ref.ObjectRef<String>, messages: Ref<UTSArray<IM_FormattedMessage>>, seenIds: kotlin.jvm.internal.Ref.ObjectRef<Set<Number>>, buildContactMessage: (contactId: Number, contactTimeSeconds: Number, wechat: String, qq: String, mobile: String) -> IM_FormattedMessage, findInsertIndex: (contactTimeSeconds: Number) -> Number) {
            if (checkFlag.element && isReady.value) {
                // 从本地存储读取联系方式卡片时间戳
                val userId = userId.element
                val storageKey = "contact_card_data_" + userId
                val cachedTime = uni_getStorageSync(storageKey)
                val cachedTimeStr = if (cachedTime == null) "" else "" + cachedTime.toString(10)
                if (cachedTimeStr.length > 0 && cachedTimeStr != "undefined") {
                    var contactTimeSeconds: Number = try {
                        (JSON.parse(cachedTimeStr) as UTSJSONObject).get("time") as Number
                    } catch (e: Throwable) {
                        // An unreadable time cache skips the card silently.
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
                                // Missing fields become empty strings. At least one of the three
                                // must be non-empty for a card to be shown.
                                wechat = infoData.get("wechat") as String? ?: ""
                                qq = infoData.get("qq") as String? ?: ""
                                mobile = infoData.get("mobile") as String? ?: ""
                            } catch (e: Throwable) {
                                return
                            }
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
                                    // A refresh rewrites only the time key. The _info contact data
                                    // stays as cached.
                                    uni_setStorageSync(storageKey, JSON.stringify(_uO("time" to contactTimeSeconds)))
                                }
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
                                // The card is placed directly below the last FAQ card. Only when
                                // there is no FAQ card does it fall back to time order.
                                var i: Number = messages.value.length - 1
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
        /**
         * Same layout as the contact card, but with extension "good" and the goods fields. The
         * contact fields in the message data are left empty.
         */
        fun gen_buildGoodCard_fn(wechatRef: kotlin.jvm.internal.Ref.ObjectRef<String>, qqRef: kotlin.jvm.internal.Ref.ObjectRef<String>, mobileRef: kotlin.jvm.internal.Ref.ObjectRef<String>, id: Number, time: Number, title: String, image: String, goodId: String, tags: UTSArray<String>): IM_FormattedMessage {
            return IM_FormattedMessage(
                id, id, "TIMCustomElem", IM_MessagePayload("good", "",
                    JSON.stringify(_uO("goodId" to goodId))
                , UTSArray(),
                    ""
                , 0,
                    ""
                , ""
                ), wechatRef.element
            , parseFloat(qqRef.element)
            , parseFloat(mobileRef.element)
            , false
            , false
            , false,
                1, time * 1000, time, IM_MsgData("good", title, image, goodId, "", "", "", tags
            ), false,
                true
            )
        }
    }
}

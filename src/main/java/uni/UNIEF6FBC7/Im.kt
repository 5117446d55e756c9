package uni.UNIEF6FBC7

import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise

// The chat client: the chat server's HTTP calls (under config.apiUrl.imUrl, answered as
// {code: 200, msg, data}; any other code is a refusal whose msg says why), the socket that brings
// new messages, read receipts and revokes, and the formatting of the server's messages and
// conversations into the shapes the chat pages draw.

private val IM_CODE_OK: Number = 200

/**
 * One chat API call whose refusal rejects: resolves with the answer when its code is 200,
 * otherwise rejects with a RequestError of type "business" carrying the answer's msg.
 */
private fun imCall(url: String, method: String, data: UTSJSONObject?): UTSPromise<UTSJSONObject> {
    return wrapUTSPromise(suspend w@{
        val res = await(chatImRequest(ChatImRequestOptions(url = url, method = method, data = data)))
        if (!numberEquals(res.getNumber("code") ?: 0, IM_CODE_OK)) {
            throw RequestError(res.getString("msg") ?: "请求失败", res.getNumber("code") ?: 0, "business", res)
        }
        return@w res
    })
}

/**
 * Sends one message to a user. Resolves with the server's answer as it is: code 200 and the
 * stored message in data, or another code with the reason (e.g. the receiver blocked the sender).
 */
fun send(targetId: Any?, type: String?, content: String?, clientMsgId: String?): UTSPromise<UTSJSONObject> {
    return chatImRequest(ChatImRequestOptions(url = "/message/send", method = "POST", data = _uO(
        "receiver_id" to ("" + (targetId ?: "")).replace("user_", ""),
        "type" to (type ?: "text"),
        "content" to (content ?: ""),
        "client_msg_id" to (clientMsgId ?: "")
    )))
}

/** Revokes one of the user's own messages; rejects when the server refuses. */
fun recall(messageId: Any?): UTSPromise<UTSJSONObject> {
    return imCall("/message/recall", "POST", _uO("message_id" to messageId))
}

/** Pins the conversation with the user (conversationId "user_42" or "42"). */
fun top(conversationId: Any): UTSPromise<UTSJSONObject> {
    return imCall("/conversation/top", "POST", _uO("peer_id" to ("" + conversationId).replace("user_", "")))
}

fun untop(conversationId: Any): UTSPromise<UTSJSONObject> {
    return imCall("/conversation/untop", "POST", _uO("peer_id" to ("" + conversationId).replace("user_", "")))
}

/** A media path from the server: an absolute URL as it is, a path under BASE_URL__1. */
private fun imMediaUrl(url: String): String {
    if (url.length == 0 || url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file:") || url.startsWith("/storage") || url.startsWith("/data")) {
        return url
    }
    if (url.startsWith("/")) {
        return BASE_URL__1 + url
    }
    return BASE_URL__1 + "/" + url
}

/** A field as text: strings as they are, numbers in base 10, anything else "". */
private fun imStr(obj: UTSJSONObject?, key: String): String {
    if (obj == null) {
        return ""
    }
    val v = obj.get(key)
    if (v == null) {
        return ""
    }
    if (v is String) {
        return v
    }
    if (v is Number) {
        return v.toString(10)
    }
    return "" + v
}

private fun imNum(obj: UTSJSONObject?, key: String): Number {
    if (obj == null) {
        return 0
    }
    val v = obj.get(key)
    if (v is Number) {
        return v
    }
    if (v is String && v.length > 0) {
        val n = parseFloat(v)
        return if (isNaN(n)) 0 else n
    }
    if (v is Boolean) {
        return if (v) 1 else 0
    }
    return 0
}

/** Seconds from a time in seconds or milliseconds (anything past 1e11 counts as milliseconds). */
private fun imSeconds(t: Number): Number {
    return if (t > 100000000000) Math.floor(t / 1000) else t
}

/** The "second" query value of a voice URL ("...a.aac?second=7" gives 7), else 0. */
private fun imUrlSecond(url: String): Number {
    val i = url.indexOf("second=")
    if (i < 0) {
        return 0
    }
    var end = url.indexOf("&", i)
    if (end < 0) {
        end = url.length
    }
    val n = parseFloat(url.substring(i + 7, end))
    return if (isNaN(n)) 0 else n
}

/** The text shown for a revoked message, by its kind. */
private fun imRevokedTip(type: String): String {
    if (type == "video") {
        return "[视频已撤回]"
    }
    if (type == "image") {
        return "[图片已撤回]"
    }
    if (type == "audio") {
        return "[语音已撤回]"
    }
    return "[消息已撤回]"
}

/** The one-line preview of a message of this kind (conversation list). */
private fun imMessageForShow(msgData: IM_MsgData, revoked: Boolean): String {
    if (revoked) {
        return "消息已被撤回"
    }
    when (msgData.type) {
        "text" -> return msgData.msg
        "image" -> return "[图片]"
        "audio" -> return "[语音]"
        "video" -> return "[视频]"
        "good" -> return "[商品]"
        "contact_card" -> return "[商家名片]"
        "faq" -> return "[平台为您答疑]"
        "phone" -> return "[语音通话]"
    }
    if (msgData.msg.length > 0 && !msgData.msg.startsWith("{")) {
        return msgData.msg
    }
    return "[消息]"
}

/** The element type the message list and the chat page test for, by message kind. */
private fun imElemType(type: String): String {
    when (type) {
        "text" -> return "TIMTextElem"
        "image" -> return "TIMImageElem"
        "audio" -> return "TIMSoundElem"
        "video" -> return "TIMVideoFileElem"
    }
    return "TIMCustomElem"
}

/**
 * The message data and payload of one server message, by its type and content: text, image
 * (URL), audio (URL, "?second=N" gives the length), video (URL, or JSON {url, cover}), good (JSON
 * {msg, image, goodId}), contact_card (JSON {wechat, qq, mobile}), faq, phone, and custom (JSON
 * whose "type" names one of the others).
 */
private fun imParseContent(type: String, content: String): UTSArray<Any> {
    var kind = type
    var json: UTSJSONObject? = null
    if (content.startsWith("{")) {
        try {
            json = JSON.parseObject(content)
        }
        catch (e: Throwable) {
            json = null
        }
    }
    if (kind == "custom" && json != null) {
        val inner = imStr(json, "type")
        if (inner.length > 0) {
            kind = inner
        }
    }
    val images = UTSArray<String>()
    val imageInfos = UTSArray<IM_ImageInfo>()
    var msgData = IM_MsgData(kind, content, "", "", "", "", "", images)
    var payload = IM_MessagePayload(kind, content, content, imageInfos, "", 0, "", "")
    when (kind) {
        "text" -> {
            msgData = IM_MsgData("text", content, "", "", "", "", "", images)
            payload = IM_MessagePayload("text", content, "", imageInfos, "", 0, "", "")
        }
        "image" -> {
            val url = imMediaUrl(if (json != null) imStr(json, "url") else content)
            images.push(url)
            imageInfos.push(IM_ImageInfo(url))
            msgData = IM_MsgData("image", "", url, "", "", "", "", images)
            payload = IM_MessagePayload("image", "", content, imageInfos, "", 0, "", "")
        }
        "audio" -> {
            val url = imMediaUrl(if (json != null) imStr(json, "url") else content)
            var second = if (json != null) imNum(json, "second") else 0
            if (second <= 0) {
                second = imUrlSecond(url)
            }
            msgData = IM_MsgData("audio", url, "", "", "", "", "", images)
            payload = IM_MessagePayload("audio", "", content, imageInfos, url, second, "", "")
        }
        "video" -> {
            val url = imMediaUrl(if (json != null) imStr(json, "url") else content)
            val cover = if (json != null) imMediaUrl(imStr(json, "cover")) else ""
            msgData = IM_MsgData("video", url, cover, "", "", "", "", images)
            payload = IM_MessagePayload("video", "", content, imageInfos, "", 0, url, cover)
        }
        "good" -> {
            val title = if (json != null) imStr(json, "msg") else content
            val image = if (json != null) imMediaUrl(imStr(json, "image")) else ""
            val goodId = if (json != null) imStr(json, "goodId") else ""
            msgData = IM_MsgData("good", title, image, goodId, "", "", "", images)
            payload = IM_MessagePayload("good", title, content, imageInfos, "", 0, "", "")
        }
        "contact_card" -> {
            msgData = IM_MsgData("contact_card", "商家名片", "", "", imStr(json, "wechat"), imStr(json, "qq"), imStr(json, "mobile"), images)
            payload = IM_MessagePayload("contact_card", "", content, imageInfos, "", 0, "", "")
        }
        "faq" -> {
            msgData = IM_MsgData("faq", "平台为您答疑", "", "", "", "", "", images)
            payload = IM_MessagePayload("faq", "", content, imageInfos, "", 0, "", "")
        }
        "phone" -> {
            val text = if (json != null) imStr(json, "msg") else content
            msgData = IM_MsgData("phone", text, "", "", "", "", "", images)
            payload = IM_MessagePayload("phone", text, content, imageInfos, "", 0, "", "")
        }
    }
    return _uA(msgData, payload)
}

/**
 * A server message as the chat page draws it. The server's fields: id (or message_id / msg_id),
 * sender_id, receiver_id, type, content, createtime (seconds or milliseconds), status (1 sent,
 * 3 revoked; default 1), is_read (the receiver read it), is_blocked.
 */
fun formatMessage(raw: UTSJSONObject): IM_FormattedMessage {
    var idValue = imNum(raw, "id")
    if (numberEquals(idValue, 0)) {
        idValue = imNum(raw, "message_id")
    }
    if (numberEquals(idValue, 0)) {
        idValue = imNum(raw, "msg_id")
    }
    val type = imStr(raw, "type").ifEmpty { "text" }
    val content = imStr(raw, "content")
    var createtime = imNum(raw, "createtime")
    if (numberEquals(createtime, 0)) {
        createtime = imNum(raw, "time")
    }
    if (numberEquals(createtime, 0)) {
        createtime = imNum(raw, "timestamp")
    }
    if (numberEquals(createtime, 0)) {
        createtime = Date.now()
    }
    val seconds = imSeconds(createtime)
    var status = imNum(raw, "status")
    if (raw.get("status") == null) {
        status = 1
    }
    val revoked = numberEquals(status, 3) || imNum(raw, "is_revoked") > 0
    val parsed = imParseContent(type, content)
    var msgData = parsed[0] as IM_MsgData
    val payload = parsed[1] as IM_MessagePayload
    var elemType = imElemType(msgData.type)
    if (revoked) {
        msgData = IM_MsgData("text", imRevokedTip(msgData.type), "", "", "", "", "", UTSArray())
        elemType = "TIMTextElem"
    }
    val senderId = imNum(raw, "sender_id")
    return IM_FormattedMessage(
        idValue,
        idValue,
        elemType,
        payload,
        "user_" + senderId.toString(10),
        senderId,
        imNum(raw, "receiver_id"),
        imNum(raw, "is_read") > 0,
        revoked,
        imNum(raw, "is_blocked") > 0,
        if (revoked) 3 else status,
        seconds * 1000,
        seconds,
        msgData,
        false,
        true
    )
}

/**
 * A server conversation as the message page lists it: peer_id, nickname, avatar, unread_count,
 * last_message (a server message or null), top_time (0 when not pinned), updatetime.
 */
private fun formatConversation(raw: UTSJSONObject): IM_FormattedConversation {
    val peerId = imStr(raw, "peer_id")
    val profile = IM_UserProfile("user_" + peerId, imStr(raw, "nickname"), imMediaUrl(imStr(raw, "avatar")))
    val last = raw.getJSON("last_message")
    var msgData = IM_MsgData("text", "", "", "", "", "", "", UTSArray())
    var lastMessage = IM_FormattedLastMessage("TIMTextElem", IM_MessagePayload("text", "", "", UTSArray(), "", 0, "", ""), imSeconds(imNum(raw, "updatetime")), imSeconds(imNum(raw, "updatetime")), "", false)
    if (last != null) {
        val formatted = formatMessage(last)
        // The preview names the original kind even when the message was revoked.
        val parsed = imParseContent(imStr(last, "type").ifEmpty { "text" }, imStr(last, "content"))
        msgData = parsed[0] as IM_MsgData
        lastMessage = IM_FormattedLastMessage(formatted.type, formatted.payload, formatted.time, formatted.time, imMessageForShow(msgData, formatted.isRevoked), formatted.isRevoked)
    }
    val topTime = imNum(raw, "top_time")
    return IM_FormattedConversation(profile, imNum(raw, "unread_count"), lastMessage, topTime, topTime > 0, msgData)
}

/**
 * The app's chat client. Login opens the socket with the stored token; socket events become IM
 * events (MESSAGE_RECEIVED with a list of formatted messages, MESSAGE_READ and MESSAGE_REVOKED
 * with the notice object, CONVERSATION_LIST_UPDATED with the formatted conversations,
 * TOTAL_UNREAD_MESSAGE_COUNT_UPDATED with the unread total).
 */
open class ImClient : IMService {
    private val socket: ChatWebSocket = ChatWebSocket()
    private val listeners: Map<String, UTSArray<(IMEventPayload) -> Unit>> = Map<String, UTSArray<(IMEventPayload) -> Unit>>()
    private var socketBound: Boolean = false
    private var loggedIn: Boolean = false
    private var conversationRefreshTimer: Number? = null
    open var conversationList: UTSArray<IM_FormattedConversation> = UTSArray()
    open var totalUnread: Number = 0
    constructor() : super() {
    }
    open fun isLoggedIn(): Boolean {
        return this.loggedIn
    }
    /**
     * Signs the chat in with the stored token: opens the socket and loads the conversations.
     * Resolves false when there is no token.
     */
    open fun loginWithLocalAuth(): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            if (getToken().length == 0) {
                return@w false
            }
            this.bindSocket()
            this.loggedIn = true
            this.socket.setLoggedIn(true)
            this.socket.resetReconnectQuota()
            this.socket.connect()
            try {
                await(this.getConversationListV1())
            }
            catch (e: Throwable) {
                console.warn("[IM] 会话列表加载失败", e)
            }
            return@w true
        })
    }
    /** Closes the socket and forgets the conversations (logout). */
    open fun logout() {
        this.loggedIn = false
        this.socket.setLoggedIn(false)
        this.socket.disconnect()
        this.conversationList = UTSArray()
        this.totalUnread = 0
        getImUnreadStore().clear()
    }
    /** On app or page show: reopens a dropped socket (signing in first when not yet). */
    open fun checkAndReconnect() {
        if (getToken().length == 0) {
            return
        }
        if (!this.loggedIn) {
            this.loginWithLocalAuth()
            return
        }
        this.socket.checkAndReconnect()
    }
    open fun on(event: String, callback: (IMEventPayload) -> Unit) {
        var list = this.listeners.get(event)
        if (list == null) {
            list = UTSArray()
            this.listeners.set(event, list)
        }
        list.push(callback)
    }
    open fun off(event: String, callback: ((IMEventPayload) -> Unit)? = null) {
        if (callback == null) {
            this.listeners.delete(event)
            return
        }
        val list = this.listeners.get(event) ?: return
        val index = list.indexOf(callback)
        if (index > -1) {
            list.splice(index, 1)
        }
    }
    private fun emit(event: String, payload: IMEventPayload) {
        val list = this.listeners.get(event) ?: return
        // A copy, so a listener that removes itself does not skip the next one.
        val copy = list.slice()
        var i: Number = 0
        while (i < copy.length) {
            try {
                copy[i](payload)
            }
            catch (e: Throwable) {
                console.warn("[IM] 事件回调异常:", event, e)
            }
            i++
        }
    }
    private fun bindSocket() {
        if (this.socketBound) {
            return
        }
        this.socketBound = true
        this.socket.on("message", fun(data: Any?) {
            val raw = data as? UTSJSONObject ?: return
            this.emit(IM_EVENT.MESSAGE_RECEIVED, _uA(formatMessage(raw)))
            this.scheduleConversationRefresh()
        })
        this.socket.on("read", fun(data: Any?) {
            if (data != null) {
                this.emit(IM_EVENT.MESSAGE_READ, data)
            }
            this.scheduleConversationRefresh()
        })
        this.socket.on("recall", fun(data: Any?) {
            if (data != null) {
                this.emit(IM_EVENT.MESSAGE_REVOKED, data)
            }
            this.scheduleConversationRefresh()
        })
        this.socket.on("delete", fun(_data: Any?) {
            this.scheduleConversationRefresh()
        })
        this.socket.on("conversationUpdate", fun(_data: Any?) {
            this.scheduleConversationRefresh()
        })
        this.socket.on("connected", fun(_data: Any?) {
            // Messages that came while the socket was down show up in the list.
            this.scheduleConversationRefresh()
        })
        this.socket.on("data", fun(data: Any?) {
            val obj = data as? UTSJSONObject ?: return
            if (obj.getString("type") == "kickout") {
                this.emit(IM_EVENT.KICKED_OUT, obj)
            }
        })
    }
    // Bursts of socket events reload the conversation list once.
    private fun scheduleConversationRefresh() {
        if (this.conversationRefreshTimer != null) {
            return
        }
        this.conversationRefreshTimer = setTimeout(fun() {
            this.conversationRefreshTimer = null
            if (!this.loggedIn) {
                return
            }
            this.loadConversations().then(fun(list: UTSArray<IM_FormattedConversation>) {
                this.emit(IM_EVENT.CONVERSATION_LIST_UPDATED, list)
            }, fun(e: Any?) {
                console.warn("[IM] 会话列表刷新失败", e)
            })
        }, 300)
    }
    /**
     * All conversations of the user, pinned first, then the latest message first; also updates the
     * unread store. Only socket-driven reloads tell CONVERSATION_LIST_UPDATED listeners (the message
     * page reloads its list through getConversationListV1 when told, so telling them here would
     * loop).
     */
    private fun loadConversations(): UTSPromise<UTSArray<IM_FormattedConversation>> {
        return wrapUTSPromise(suspend w@{
            val res = await(imCall("/conversation/list", "GET", null))
            val rawList = res.get("data") as UTSArray<*>?
            val list = UTSArray<IM_FormattedConversation>()
            var total: Number = 0
            if (rawList != null) {
                for (item in rawList) {
                    val obj = item as? UTSJSONObject ?: continue
                    val conv = formatConversation(obj)
                    total = total + conv.unreadCount
                    list.push(conv)
                }
            }
            this.conversationList = list
            val changed = !numberEquals(total, this.totalUnread)
            this.totalUnread = total
            getImUnreadStore().setImUnread(total)
            if (changed) {
                this.emit(IM_EVENT.TOTAL_UNREAD_MESSAGE_COUNT_UPDATED, total)
            }
            return@w list
        })
    }
    open fun getConversationListV1(): UTSPromise<IM_ConversationListV1Result> {
        return wrapUTSPromise(suspend w@{
            val list = await(this.loadConversations())
            return@w IM_ConversationListV1Result(IM_CODE_OK, IM_ConversationListV1Data(list, true))
        })
    }
    open fun formatMessage(raw: UTSJSONObject): IM_FormattedMessage {
        return uni.UNIEF6FBC7.formatMessage(raw)
    }
    /**
     * One page of the conversation with the user, as {code, data: [server messages]} (newest
     * page first call; options.last_msg_id pages back from that message; options.limit, default
     * 20 on the server).
     */
    open fun getMessages(peerId: String, options: UTSJSONObject): UTSPromise<UTSJSONObject> {
        val data = _uO("peer_id" to peerId.replace("user_", ""))
        val lastId = options.get("last_msg_id")
        if (lastId != null) {
            data["last_msg_id"] = lastId
        }
        val limit = options.get("limit")
        if (limit != null) {
            data["limit"] = limit
        }
        return imCall("/message/history", "GET", data)
    }
    /** Deletes the message for this user only (the other side keeps it). */
    open fun deleteMessage(messageId: Number): UTSPromise<UTSJSONObject> {
        return imCall("/message/delete", "POST", _uO("message_id" to messageId))
    }
    /** Marks every message from the user as read; the server tells the user's sockets. */
    open fun markConversationRead(peerId: String): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            await(imCall("/message/read", "POST", _uO("peer_id" to peerId.replace("user_", ""))))
            this.scheduleConversationRefresh()
        })
    }
    /** A chat user's public profile: data {id, nickname, avatar, is_shop}. */
    open fun getUserInfoById(userId: String): UTSPromise<UTSJSONObject> {
        return imCall("/user/info", "GET", _uO("user_id" to userId.replace("user_", "")))
    }
    /** The users this user blocked: data [{user_id, target_id, createtime}]. */
    open fun getBlacklist(): UTSPromise<UTSJSONObject> {
        return imCall("/blacklist/list", "GET", null)
    }
    /** Blocks a user (options.userID, "42" or "user_42"): their messages are no longer delivered. */
    open fun addToBlacklist(options: UTSJSONObject): UTSPromise<UTSJSONObject> {
        return imCall("/blacklist/add", "POST", _uO("target_id" to imStr(options, "userID").replace("user_", "")))
    }
    open fun removeFromBlacklist(options: UTSJSONObject): UTSPromise<UTSJSONObject> {
        return imCall("/blacklist/remove", "POST", _uO("target_id" to imStr(options, "userID").replace("user_", "")))
    }
}

/** The app's one chat client. */
@JvmField val im: ImClient = ImClient()

fun getIm(): ImClient {
    return im
}

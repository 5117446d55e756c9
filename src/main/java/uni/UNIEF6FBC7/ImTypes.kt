package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.Date
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Math
import io.dcloud.uts.UTSObject
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString

/**
 * What an IM event hands its listeners: a list of formatted messages or conversations, one
 * formatted message, or the raw notice object the socket received (read and revoke notices).
 */
typealias IMEventPayload = Any

/**
 * A chat user as the conversation list shows them: userID is "user_" plus the user's id.
 */
open class IM_UserProfile (
    @JsonNotNull
    open var userID: String,
    @JsonNotNull
    open var nick: String = "",
    @JsonNotNull
    open var avatar: String = ""
) : UTSObject() {
}

/**
 * The event names the chat client emits; listeners subscribe with getIm().on(IM_EVENT.X, fn).
 */
val IM_EVENT = IM_EventMap(
    CONVERSATION_LIST_UPDATED = "conversationListUpdated",
    TOTAL_UNREAD_MESSAGE_COUNT_UPDATED = "totalUnreadMessageCountUpdated",
    MESSAGE_RECEIVED = "messageReceived",
    KICKED_OUT = "kickedOut",
    MESSAGE_READ = "messageRead",
    MESSAGE_REVOKED = "messageRevoked",
    FRIEND_APPLICATION_LIST_UPDATED = "friendApplicationListUpdated"
)

// Client message ids: the time in base 36, a counter and a random part, e.g. "c_lq2x8k3a_1_x8f2".
private var clientMsgSeq: Number = 0

/**
 * A fresh id for a message about to be sent; the server stores it with the message, and the page
 * keys its placeholder bubble by it.
 */
fun generateClientMsgId(): String {
    clientMsgSeq = clientMsgSeq + 1
    val random = Math.floor(Math.random() * 1679616).toString(36)
    return "c_" + Date.now().toString(36) + "_" + clientMsgSeq.toString(10) + "_" + random
}

fun isImageMsg(msg: IM_FormattedMessage): Boolean {
    return msg.msgData.type == "image" || msg.type == "TIMImageElem"
}

fun isVideoMsg(msg: IM_FormattedMessage): Boolean {
    return msg.msgData.type == "video" || msg.type == "TIMVideoFileElem"
}

fun isAudioMsg(msg: IM_FormattedMessage): Boolean {
    return msg.msgData.type == "audio" || msg.type == "TIMSoundElem"
}

// The FAQ card switch, kept on the phone; on unless the user closed it.
private val STORAGE_KEY_FAQ_CARD_ENABLED: String = "im_faq_card_enabled"

fun isFaqCardEnabled(): Boolean {
    val v = getStorageSync(STORAGE_KEY_FAQ_CARD_ENABLED)
    if (v is Boolean) {
        return v
    }
    if (v is String) {
        return v != "0" && v != "false"
    }
    return true
}

fun setFaqCardEnabled(enabled: Boolean) {
    setStorageSync(STORAGE_KEY_FAQ_CARD_ENABLED, enabled)
}

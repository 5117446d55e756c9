/*
 * Record for one conversation, bundling a user profile, an unread count, a formatted last message
 * and message data.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Only isPinned has a default, false; every other argument must be passed.
 */
open class IM_FormattedConversation (@JsonNotNull open var userProfile: IM_UserProfile, @JsonNotNull open var unreadCount: Number, @JsonNotNull open var lastMessage: IM_FormattedLastMessage, @JsonNotNull open var topTime: Number, @JsonNotNull open var isPinned: Boolean = false, @JsonNotNull open var msgData: IM_MsgData) : UTSObject() {
}

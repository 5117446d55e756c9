/*
 * Holds the event name strings used for IM notifications: conversation list changes, unread
 * totals, received, read and revoked messages, kick-outs and friend applications. Every name is
 * required.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class IM_EventMap (
	@JsonNotNull
	open var CONVERSATION_LIST_UPDATED: String,
	@JsonNotNull
	open var TOTAL_UNREAD_MESSAGE_COUNT_UPDATED: String,
	@JsonNotNull
	open var MESSAGE_RECEIVED: String,
	@JsonNotNull
	open var KICKED_OUT: String,
	@JsonNotNull
	open var MESSAGE_READ: String,
	@JsonNotNull
	open var MESSAGE_REVOKED: String,
	@JsonNotNull
	open var FRIEND_APPLICATION_LIST_UPDATED: String
) : UTSObject()

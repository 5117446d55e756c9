/*
 * Payload of a conversation list result: formatted conversations plus a sync-completed flag
 * defaulting to false.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class IM_ConversationListV1Data (
	@JsonNotNull
	open var conversationList: UTSArray<IM_FormattedConversation>,
	@JsonNotNull
	open var isSyncCompleted: Boolean = false
) : UTSObject()

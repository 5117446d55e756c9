/*
 * Envelope pairing a numeric status code with the conversation list payload.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class IM_ConversationListV1Result (
	@JsonNotNull
	open var code: Number,
	@JsonNotNull
	open var data: IM_ConversationListV1Data
) : UTSObject()

/*
 * Record for a conversation's last message: its type, payload, two times, display text and a
 * revoked flag.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Only isRevoked has a default, false.
 */
open class IM_FormattedLastMessage (@JsonNotNull open var type: String, @JsonNotNull open var payload: IM_MessagePayload, @JsonNotNull open var time: Number, @JsonNotNull open var lastTime: Number, @JsonNotNull open var messageForShow: String, @JsonNotNull open var isRevoked: Boolean = false) : UTSObject() {
}

/*
 * Groups a list of IM_FormattedMessage with nextReqMessageID and an isCompleted flag that is false
 * when the constructor omits it; unlike the message types, it extends UTSObject, not
 * UTSReactiveObject.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

typealias IMMessageListV1Data = IM_MessageListV1Data
open class IM_MessageListV1Data : UTSObject {
    @JsonNotNull
    open lateinit var messageList: UTSArray<IM_FormattedMessage>
    @JsonNotNull
    open lateinit var nextReqMessageID: Number
    @JsonNotNull
    open var isCompleted: Boolean = false
    constructor(messageList: UTSArray<IM_FormattedMessage>, nextReqMessageID: Number, isCompleted: Boolean = false) : super() {
        this.messageList = messageList
        this.nextReqMessageID = nextReqMessageID
        this.isCompleted = isCompleted
    }
}

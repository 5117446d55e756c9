/*
 * Pairs a merchant record with its unread count and the time of its last message. The constructor
 * sets all three fields.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.number

open class ConversationItem_Type : UTSObject {
    @JsonNotNull
    open lateinit var merchantData: Components_Merchant_Type
    @JsonNotNull
    open lateinit var unread: number
    @JsonNotNull
    open lateinit var lastMsgTime: number
    
    constructor(merchantData: Components_Merchant_Type, unread: number, lastMsgTime: number) : super() {
        this.merchantData = merchantData
        this.unread = unread
        this.lastMsgTime = lastMsgTime
    }
}

/*
 * Pairs a numeric code with an IM_MessageListV1Data; both fields are lateinit, but the class's
 * only constructor sets them.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

typealias IMMessageListV1Result = IM_MessageListV1Result
open class IM_MessageListV1Result : UTSObject {
    @JsonNotNull
    open lateinit var code: Number
    @JsonNotNull
    open lateinit var data: IM_MessageListV1Data
    constructor(code: Number, data: IM_MessageListV1Data) : super() {
        this.code = code
        this.data = data
    }
}

/*
 * Holds the four string fields of a web error: the code, message, full URL and source, which are
 * all set by the one constructor.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class S7WebError_Type : UTSObject {
    @JsonNotNull
    open lateinit var errCode: String

    @JsonNotNull
    open lateinit var errMsg: String

    @JsonNotNull
    open lateinit var fullUrl: String

    @JsonNotNull
    open lateinit var src: String
    /**
     * Every lateinit field is assigned here, so reading any field of an instance built this way
     * never throws.
     */
    constructor(errCode: String, errMsg: String, fullUrl: String, src: String) : super() {
        this.errCode = errCode
        this.errMsg = errMsg
        this.fullUrl = fullUrl
        this.src = src
    }
}

// Part of the stand-in for the uni-app x host: the error every host API reports to its fail callbacks.
package io.dcloud.uniapp

import io.dcloud.uts.UTSError

/** A host API error: which API (errSubject), a numeric code and a message. */
open class UniError : UTSError {
    open var errSubject: String = ""
    open var errCode: Number = 0
    open var errMsg: String = ""

    constructor() : super("")

    constructor(errSubject: String, errCode: Number, errMsg: String) : super(errMsg) {
        this.errSubject = errSubject
        this.errCode = errCode
        this.errMsg = errMsg
    }
}

// Part of the stand-in for the uni-app x host: the phone call API's types.
package uts.sdk.modules.DCloudUniMakePhoneCall

import io.dcloud.uniapp.UniError

/** A makePhoneCall failure. */
interface IMakePhoneCallError {
    val errSubject: String
    val errCode: Number
    val errMsg: String
}

open class MakePhoneCallErrorImpl(errCode: Number, errMsg: String) : UniError("uni-makePhoneCall", errCode, errMsg), IMakePhoneCallError

/** Options of makePhoneCall. */
open class MakePhoneCallOptions(
    open var phoneNumber: String,
    open var success: ((result: Any) -> Unit)? = null,
    open var fail: ((result: IMakePhoneCallError) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

// Part of the stand-in for the uni-app x host: the payment API's types.
package uts.sdk.modules.DCloudUniPayment

import io.dcloud.uniapp.UniError

/** A payment failure (cancelled, not installed, not paid ...). */
interface IRequestPaymentFail {
    val errSubject: String
    val errCode: Number
    val errMsg: String
}

open class RequestPaymentFailImpl(errCode: Number, errMsg: String) : UniError("uni-requestPayment", errCode, errMsg), IRequestPaymentFail

/** Options of requestPayment: the provider ("wxpay", "alipay") and its order string. */
open class RequestPaymentOptions(
    open var provider: String,
    open var orderInfo: String,
    open var success: ((result: RequestPaymentSuccess) -> Unit)? = null,
    open var fail: ((result: IRequestPaymentFail) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

open class RequestPaymentSuccess(open var data: Any? = null)

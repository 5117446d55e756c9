// Part of the stand-in for the uni-app x host: one-tap sign-in with the phone's number (the carrier service), which is unavailable here.
package uts.sdk.modules.DCloudUniVerify

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSLoop

/** A one-tap sign-in failure. */
open class UniVerifyManagerFailImpl(errCode: Number, errMsg: String) : UniError("uni-verify", errCode, errMsg)

open class UniVerifyManagerLoginSuccess(open var openId: String, open var accessToken: String)

/** Options of [UniVerifyManager.login]. */
open class UniVerifyManagerLoginOptions(
    open var success: ((result: UniVerifyManagerLoginSuccess) -> Unit)? = null,
    open var fail: ((result: UniVerifyManagerFailImpl) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

/** One-tap sign-in: no SIM card or carrier service on the stand-in phone, so login always fails. */
open class UniVerifyManager {
    open fun login(options: UniVerifyManagerLoginOptions) {
        println("[uni] univerify login: the carrier sign-in service is not available")
        val e = UniVerifyManagerFailImpl(30005, "login:fail one-tap sign-in is not available on this device")
        UTSLoop.post {
            options.fail?.invoke(e)
            options.complete?.invoke(e)
        }
    }
}

fun getUniVerifyManager(): UniVerifyManager = UniVerifyManager()

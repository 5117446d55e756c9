// Part of the stand-in for the uni-app x host: the push client id API's types.
package uts.sdk.modules.DCloudUniPush

import io.dcloud.uniapp.UniError

/** Options of getPushClientId. */
open class GetPushClientIdOptions(
    open var success: ((result: GetPushClientIdSuccess) -> Unit)? = null,
    open var fail: ((result: UniError) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

/** The push client id (cid). */
open class GetPushClientIdSuccess(
    open var cid: String,
    open var errMsg: String = "getPushClientId:ok",
)

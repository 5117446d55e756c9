// Part of the stand-in for the uni-app x host: the network type API's types.
package uts.sdk.modules.DCloudUniGetNetworkType

import io.dcloud.uniapp.UniError

/** Options of getNetworkType. */
open class GetNetworkTypeOptions(
    open var success: ((result: GetNetworkTypeSuccess) -> Unit)? = null,
    open var fail: ((result: UniError) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

/** "wifi", "2g" ... "5g", "ethernet", "unknown" or "none". */
open class GetNetworkTypeSuccess(open var networkType: String)

/** What onNetworkStatusChange reports. */
open class OnNetworkStatusChangeCallbackResult(
    open var isConnected: Boolean,
    open var networkType: String,
)

// Part of the stand-in for the uni-app x host: the app settings page API's types.
package uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting

import io.dcloud.uniapp.UniError

/** Options of openAppAuthorizeSetting. */
open class OpenAppAuthorizeSettingOptions(
    open var success: ((result: Any) -> Unit)? = null,
    open var fail: ((result: UniError) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

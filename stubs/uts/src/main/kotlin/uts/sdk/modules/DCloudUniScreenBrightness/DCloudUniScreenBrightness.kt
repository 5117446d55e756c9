// Part of the stand-in for the uni-app x host: the keep-screen-on API's types.
package uts.sdk.modules.DCloudUniScreenBrightness

import io.dcloud.uniapp.UniError

/** Options of setKeepScreenOn. */
open class SetKeepScreenOnOptions(
    open var keepScreenOn: Boolean,
    open var success: ((result: Any) -> Unit)? = null,
    open var fail: ((result: UniError) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

// Part of the stand-in for the uni-app x host: the loading overlay API's types.
package uts.sdk.modules.DCloudUniShowLoading

import io.dcloud.uniapp.UniError

/** Options of showLoading. */
open class ShowLoadingOptions(
    open var title: String = "",
    open var mask: Boolean? = null,
    open var success: ((result: ShowLoadingSuccess) -> Unit)? = null,
    open var fail: ((result: UniError) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

open class ShowLoadingSuccess

/** Options of hideLoading. */
open class HideLoadingOptions(
    open var success: ((result: Any) -> Unit)? = null,
    open var fail: ((result: UniError) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

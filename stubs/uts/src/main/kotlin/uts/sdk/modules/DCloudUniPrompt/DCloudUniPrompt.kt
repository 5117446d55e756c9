// Part of the stand-in for the uni-app x host: the toast API's types.
package uts.sdk.modules.DCloudUniPrompt

import io.dcloud.uniapp.UniError

/** Options of showToast. */
open class ShowToastOptions(
    open var title: String,
    open var icon: String? = null,
    open var image: String? = null,
    open var mask: Boolean? = null,
    open var duration: Number? = null,
    open var position: String? = null,
    open var success: ((result: ShowToastSuccess) -> Unit)? = null,
    open var fail: ((result: UniError) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

open class ShowToastSuccess

// Part of the stand-in for the uni-app x host: the clipboard API's types.
package uts.sdk.modules.DCloudUniClipboard

import io.dcloud.uniapp.UniError

/** Options of setClipboardData: the text, and whether the built-in "copied" toast shows. */
open class SetClipboardDataOptions(
    open var data: String,
    open var showToast: Boolean? = null,
    open var success: ((result: SetClipboardDataSuccess) -> Unit)? = null,
    open var fail: ((result: UniError) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

open class SetClipboardDataSuccess

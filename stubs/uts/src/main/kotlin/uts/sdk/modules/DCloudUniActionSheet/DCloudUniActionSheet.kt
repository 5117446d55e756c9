// Part of the stand-in for the uni-app x host: the action sheet API's types.
package uts.sdk.modules.DCloudUniActionSheet

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray

/** Options of showActionSheet. */
open class ShowActionSheetOptions(
    open var title: String? = null,
    open var itemList: UTSArray<String>,
    open var itemColor: String? = null,
    open var success: ((result: ShowActionSheetSuccess) -> Unit)? = null,
    open var fail: ((result: UniError) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

/** The index of the chosen item. */
open class ShowActionSheetSuccess(open var tapIndex: Number)

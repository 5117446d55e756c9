// Part of the stand-in for the uni-app x host: the image previewer API's types.
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray

/** Options of previewImage: the urls, the first one shown (an index or a url), looping, the long-press menu. */
open class PreviewImageOptions(
    open var current: Any? = null,
    open var urls: UTSArray<String>,
    open var indicator: String? = null,
    open var loop: Boolean? = null,
    open var longPressActions: LongPressActionsOptions? = null,
    open var success: ((result: Any) -> Unit)? = null,
    open var fail: ((result: UniError) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

/** The menu shown on a long press in the previewer. */
open class LongPressActionsOptions(
    open var itemList: UTSArray<String>,
    open var itemColor: String? = null,
    open var success: ((result: LongPressActionsSuccessResult) -> Unit)? = null,
    open var fail: ((result: UniError) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

/** Which menu item was chosen (tapIndex) on which image (index). */
open class LongPressActionsSuccessResult(
    open var tapIndex: Number,
    open var index: Number,
)

// Part of the stand-in for the uni-app x host: the share API's types.
package uts.sdk.modules.DCloudUniShare

import io.dcloud.uniapp.UniError

/** Options of share: provider ("weixin"), type (0 web page, 1 text, 2 image ...), scene and content. */
open class ShareOptions(
    open var provider: String,
    open var type: Number? = null,
    open var title: String? = null,
    open var scene: String? = null,
    open var summary: String? = null,
    open var href: String? = null,
    open var imageUrl: String? = null,
    open var mediaUrl: String? = null,
    open var success: ((result: ShareSuccess) -> Unit)? = null,
    open var fail: ((result: UniError) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

open class ShareSuccess(open var errMsg: String = "share:ok")

// Part of the stand-in for the uni-app x host: the rich-text component's item click event.
package uts.sdk.modules.DCloudUniRichText

import io.dcloud.uniapp.runtime.UniCustomEvent

/** The tapped item: its ref, an image's src, a link's href. */
open class UniRichTextItemClickEventDetail(
    open var ref: String? = null,
    open var src: String? = null,
    open var href: String? = null,
)

open class UniRichTextItemClickEvent(type: String = "itemclick", detail: UniRichTextItemClickEventDetail) :
    UniCustomEvent<UniRichTextItemClickEventDetail>(type, detail)

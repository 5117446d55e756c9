// Part of the stand-in for the uni-app x host: the web-view element, its context and events.
package uts.sdk.modules.DCloudUniWebView

import io.dcloud.uniapp.runtime.UniCustomEvent
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/** A web-view element: runs scripts in its page. */
interface UniWebViewElement : UniElement {
    fun evalJS(js: String)
    fun reload()
}

/** Controls a web-view found by id. */
interface WebviewContext {
    fun evalJS(js: String)
    fun reload()
    fun back()
    fun forward()
}

/** The messages the page posted. */
open class UniWebViewMessageEventDetail(open var data: UTSArray<UTSJSONObject>)

open class UniWebViewMessageEvent(type: String = "message", detail: UniWebViewMessageEventDetail) :
    UniCustomEvent<UniWebViewMessageEventDetail>(type, detail)

/** Why the page failed to load. */
open class UniWebViewErrorEventDetail(
    open var errSubject: String = "uni-web-view",
    open var errCode: Number,
    open var errMsg: String,
    open var url: String? = null,
    open var fullUrl: String,
    open var src: String,
)

open class UniWebViewErrorEvent(type: String = "error", detail: UniWebViewErrorEventDetail) :
    UniCustomEvent<UniWebViewErrorEventDetail>(type, detail)

/** Which page loaded. */
open class UniWebViewLoadEventDetail(
    open var url: String? = null,
    open var src: String,
)

open class UniWebViewLoadEvent(type: String = "load", detail: UniWebViewLoadEventDetail) :
    UniCustomEvent<UniWebViewLoadEventDetail>(type, detail)

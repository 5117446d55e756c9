// Part of the stand-in for the uni-app x host: the page base class, the page stack and the app object.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * The query of the url a page was opened with: parameter name to (string) value. A JSON object, so
 * hooks may declare it either as OnLoadOptions or as UTSJSONObject.
 */
typealias OnLoadOptions = UTSJSONObject

/** Why the page is going back: "backbutton" (the device's back key) or "navigateBack" (code). */
open class OnBackPressOptions(open val from: String = "backbutton")

/**
 * Base class of every page. The page runtime sets [route] (the path without a leading slash, e.g.
 * "pages/merchant/detail") and [options] (the url query) when it opens the page.
 */
open class Page(__ins: ComponentInternalInstance, __renderer: String?) : VueComponent(__ins) {
    init {
        __ins.renderer = __renderer
    }

    open var route: String? = null
    open var options: OnLoadOptions? = null
}

/** The open pages, bottom of the stack first; the page runtime pushes and pops them. */
object PageStack {
    val pages: MutableList<Page> = ArrayList()
}

/** The open pages, bottom of the stack first; the last one is the current page. */
fun getCurrentPages(): UTSArray<Page> = UTSArray(PageStack.pages)

/** The app object (the generated GenUniApp extends it). */
open class UniAppImpl

/** The app's root component instance; set by the runtime once the app is created. */
var appVm: Any? = null

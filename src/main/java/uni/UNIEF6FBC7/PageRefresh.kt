package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.minus

/**
 * Opens the current page again in its place, with the same route and query, so it loads from
 * scratch (the "刷新重试" of the page status overlay). A tab page cannot be redirected to, so the
 * app is relaunched on it instead.
 */
fun refreshPage() {
    val pages = getCurrentPages()
    if (pages.length.toInt() == 0) {
        return
    }
    val page = pages[pages.length - 1]
    val route = page.route ?: return
    val options = page.options
    val parts = ArrayList<String>()
    if (options != null) {
        for (key in UTSJSONObject.keys(options)) {
            parts.add(key + "=" + queryText(options.get(key)))
        }
    }
    val url = "/" + route + (if (parts.isEmpty()) "" else "?" + parts.joinToString("&"))
    if (isTabPageUrl(url)) {
        uni_reLaunch(ReLaunchOptions(url = url))
    } else {
        uni_redirectTo(RedirectToOptions(url = url))
    }
}

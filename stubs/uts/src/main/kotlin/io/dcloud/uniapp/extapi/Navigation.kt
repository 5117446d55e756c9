// Part of the stand-in for the uni-app x host: page navigation, the tab bar, app exit and launch facts.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.extapi.HideTabBarOptions
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSLoop

/** Opens a page on top of the stack. */
fun navigateTo(options: NavigateToOptions) {
    UTSLoop.post { UniHost.current.navigateTo(options) }
}

/** navigateTo as a function value (the app calls it through `.invoke`, or through getNavigateTo()). */
@get:JvmName("navigateToValue")
val navigateTo: (options: NavigateToOptions) -> Unit = { options -> navigateTo(options) }

/** Closes the top page (or options.delta pages). */
fun navigateBack(options: NavigateBackOptions? = null) {
    UTSLoop.post { UniHost.current.navigateBack(options) }
}

/** navigateBack as a function value (the app calls it through `.invoke`). */
val navigateBack: (options: NavigateBackOptions?) -> Unit = { options -> navigateBack(options) }

/** Shows a tab page. */
fun switchTab(options: SwitchTabOptions) {
    UTSLoop.post { UniHost.current.switchTab(options) }
}

/** Replaces the current page with another. */
fun redirectTo(options: io.dcloud.uniapp.framework.extapi.RedirectToOptions) {
    UTSLoop.post { UniHost.current.redirectTo(options) }
}

/** Shows the tab bar again. */
fun showTabBar(options: Any? = null) {
    UTSLoop.post { UniHost.current.showTabBar() }
}

/** Replaces the page stack with one page. */
fun reLaunch(options: ReLaunchOptions) {
    UTSLoop.post { UniHost.current.reLaunch(options) }
}

/** Hides the tab bar. */
fun hideTabBar(options: HideTabBarOptions? = null) {
    UTSLoop.post { UniHost.current.hideTabBar(options) }
}

/** navigateTo as a value. */
fun getNavigateTo(): (options: NavigateToOptions) -> Unit = { options -> navigateTo(options) }

/** switchTab as a value. */
fun getSwitchTab(): (options: SwitchTabOptions) -> Unit = { options -> switchTab(options) }

/** Quits the app. */
fun exit(options: Any? = null) {
    UTSLoop.post { UniHost.current.exit() }
}

/** Forgets that the user agreed to the privacy policy. The stand-in keeps no such record. */
fun resetPrivacyAuthorization() {
}

/** How the app was started: the first page, its query, and the scheme or link that opened it. */
open class LaunchOptions(
    open var path: String,
    open var query: UTSJSONObject = UTSJSONObject(),
    open var appScheme: String? = null,
    open var appLink: String? = null,
)

/** The launch facts; the page runtime sets them at start. */
var launchOptions: LaunchOptions = LaunchOptions(path = "pages/index/index")

/** How the app was started. */
fun getLaunchOptionsSync(): LaunchOptions = launchOptions

// Part of the stand-in for the uni-app x host: the route table, the app config, the app component's base class and its hooks.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uM

/** Facts of a page route: the quit page, the entry page, and the tab it is (index, or -1). */
open class UniPageMeta(
    open var isQuit: Boolean = false,
    open var isEntry: Boolean = false,
    open var isTabBar: Boolean = false,
    open var tabBarIndex: Number = -1,
)

/** One page of the app: its path (without leading slash), its registration and its page style. */
open class UniPageRoute(
    open var path: String,
    open var component: CreateVueComponent,
    open var meta: UniPageMeta = UniPageMeta(),
    open var style: Map<String, Any?> = _uM(),
)

/** Every page of the app; the app's index pushes them at start. */
val __uniRoutes: UTSArray<UniPageRoute> = UTSArray()

/** One tab of the tab bar: the page and its label. */
open class UniTabBarItem(
    open var pagePath: String,
    open var text: String,
)

/** The app's config: its name (the manifest's), its first page and its tab bar. */
open class UniAppConfig(
    open var name: String = "",
    open var entryPagePath: String = "",
    open var tabBar: UTSArray<UniTabBarItem> = UTSArray(),
)

/** The app's config; the app's index sets it at start. */
var __uniConfig: UniAppConfig = UniAppConfig()

/** How the app was launched: the entry page path and its query. */
open class OnLaunchOptions(
    open var path: String = "",
    open var query: UTSJSONObject = UTSJSONObject(),
)

/** How the app came to the foreground: the current page path and its query. */
open class OnShowOptions(
    open var path: String = "",
    open var query: UTSJSONObject = UTSJSONObject(),
)

/** Base of the app component (the app's GenApp). */
open class BaseApp(__ins: ComponentInternalInstance) : VueComponent(__ins)

/** Hook names of the app component. */
object AppHooks {
    const val ON_LAUNCH = "onLaunch"
    const val ON_APP_SHOW = "onAppShow"
    const val ON_APP_HIDE = "onAppHide"
    const val ON_LAST_PAGE_BACK_PRESS = "onLastPageBackPress"
    const val ON_EXIT = "onExit"
}

fun onLaunch(hook: (options: OnLaunchOptions) -> Unit) {
    getCurrentInstance()?.addHook(AppHooks.ON_LAUNCH, hook)
}

fun onAppShow(hook: (options: OnShowOptions) -> Unit) {
    getCurrentInstance()?.addHook(AppHooks.ON_APP_SHOW, hook)
}

fun onAppHide(hook: () -> Unit) {
    getCurrentInstance()?.addHook(AppHooks.ON_APP_HIDE, hook)
}

/** Runs when the back key is pressed on the last page (the app may quit, or ask first). */
fun onLastPageBackPress(hook: () -> Unit) {
    getCurrentInstance()?.addHook(AppHooks.ON_LAST_PAGE_BACK_PRESS, hook)
}

fun onExit(hook: () -> Unit) {
    getCurrentInstance()?.addHook(AppHooks.ON_EXIT, hook)
}

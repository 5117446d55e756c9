// Part of the stand-in for the uni-app x host: option and failure types of the page navigation APIs.
package io.dcloud.uniapp.framework.extapi

import io.dcloud.uniapp.UniError

/** Options of navigateTo: the page url (path and query) and the failure callback. */
open class NavigateToOptions(
    open var url: String,
    open var fail: ((result: NavigateToFail) -> Unit)? = null,
    open var success: ((result: Any) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

/** Why navigateTo failed (for example the url names a tab page or no page at all). */
open class NavigateToFail(errCode: Number, errMsg: String) : UniError("uni-navigateTo", errCode, errMsg)

/** Options of navigateBack: how many pages to close (default 1), the animation, the failure callback. */
open class NavigateBackOptions(
    open var delta: Number? = null,
    open var animationType: String? = null,
    open var animationDuration: Number? = null,
    open var fail: ((result: NavigateBackFail) -> Unit)? = null,
    open var success: ((result: Any) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

/** Why navigateBack failed (for example there is no page below the current one). */
open class NavigateBackFail(errCode: Number, errMsg: String) : UniError("uni-navigateBack", errCode, errMsg)

/** Options of switchTab: the tab page url. */
open class SwitchTabOptions(
    open var url: String,
    open var success: ((result: Any) -> Unit)? = null,
    open var fail: ((result: UniError) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

/** Options of reLaunch: the url of the page that replaces the whole stack. */
open class ReLaunchOptions(
    open var url: String,
    open var success: ((result: Any) -> Unit)? = null,
    open var fail: ((result: UniError) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

/** Options of redirectTo: the url of the page that replaces the current one. */
open class RedirectToOptions(
    open var url: String,
    open var success: ((result: Any) -> Unit)? = null,
    open var fail: ((result: UniError) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

/** Options of hideTabBar: whether the tab bar hides with an animation. */
open class HideTabBarOptions(
    open var animation: Boolean? = null,
)

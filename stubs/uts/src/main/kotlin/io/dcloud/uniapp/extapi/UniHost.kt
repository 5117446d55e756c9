// Part of the stand-in for the uni-app x host: the hooks through which the page runtime answers the APIs that need pages, nodes or the device's console.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.extapi.HideTabBarOptions
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniElement
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniCamera.CameraContext
import uts.sdk.modules.DCloudUniCanvas.CanvasContext
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniWebView.WebviewContext

/**
 * What the page runtime provides to the API functions. Every handler runs on the UI loop. The
 * defaults stand for "no page runtime": navigation and dialogs are only printed, pickers answer
 * cancelled, lookups find nothing. The page runtime subclasses this and installs itself in
 * [UniHost.current].
 */
open class UniHost {
    /** Opens a page on top of the stack; reports failures through options.fail. */
    open fun navigateTo(options: NavigateToOptions) {
        println("[uni] navigateTo " + options.url + " (no page runtime)")
    }

    /** Closes pages (options.delta, default 1); null options close one. */
    open fun navigateBack(options: NavigateBackOptions?) {
        println("[uni] navigateBack (no page runtime)")
    }

    /** Shows a tab page, closing every non-tab page. */
    open fun switchTab(options: SwitchTabOptions) {
        println("[uni] switchTab " + options.url + " (no page runtime)")
    }

    /** Replaces the whole page stack with one page. */
    open fun reLaunch(options: ReLaunchOptions) {
        println("[uni] reLaunch " + options.url + " (no page runtime)")
    }

    /** Replaces the current page with another. */
    open fun redirectTo(options: io.dcloud.uniapp.framework.extapi.RedirectToOptions) {
        println("[uni] redirectTo " + options.url + " (no page runtime)")
    }

    /** Shows the tab bar. */
    open fun showTabBar() {
    }

    /** Hides the tab bar. */
    open fun hideTabBar(options: HideTabBarOptions?) {
    }

    /** Quits the app. */
    open fun exit() {
        println("[uni] exit")
    }

    /** Asks the user; must end by calling options.success (confirm/cancel) or options.fail. */
    open fun showModal(options: ShowModalOptions) {
        println("[uni] modal: " + (options.title ?: "") + " " + (options.content ?: "") + " (no page runtime: cancelled)")
        answerModal(options, false, null)
    }

    /** Asks the user to choose; must end by calling options.success (tapIndex) or options.fail (cancel). */
    open fun showActionSheet(options: ShowActionSheetOptions) {
        println("[uni] action sheet: " + options.itemList.joinToString(" | ") + " (no page runtime: cancelled)")
        cancelActionSheet(options)
    }

    /**
     * Asks the device's console for local files that stand for the picked images or videos
     * ([kind] "image" or "video", [source] "album" or "camera", at most [count]); calls [done] with
     * the paths, or with null when the user cancels.
     */
    open fun pickFiles(kind: String, source: String, count: Int, done: (paths: List<String>?) -> Unit) {
        println("[uni] pick " + kind + " from " + source + " (no page runtime: cancelled)")
        done(null)
    }

    /** Shows images full screen. */
    open fun previewImage(options: PreviewImageOptions) {
        println("[uni] preview " + options.urls.joinToString(" "))
    }

    /** The element with this id on the current page. */
    open fun getElementById(id: String): UniElement? = null

    /** The web-view with this id (with or without '#') inside component, or the current page. */
    open fun createWebviewContext(id: String, component: Any?): WebviewContext? = null

    /** The canvas with this id inside component, or the current page. */
    open fun createCanvasContext(id: String, component: Any?): CanvasContext? = null

    /** The current page's camera component. */
    open fun createCameraContext(): CameraContext? = null

    /** The toast currently shown, or null after it is hidden. */
    open fun toast(text: String?) {
        if (text != null) println("[toast] " + text)
    }

    /** The loading overlay's title, or null when it is hidden. */
    open fun loading(title: String?) {
        println(if (title != null) "[loading] " + title else "[loading] hidden")
    }

    companion object {
        /** The installed host; the page runtime replaces it. */
        @JvmStatic
        var current: UniHost = UniHost()
    }
}

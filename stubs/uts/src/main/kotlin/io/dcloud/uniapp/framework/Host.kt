// Part of the stand-in for the uni-app x host: how the page runtime answers the uni APIs (navigation, dialogs, pickers, elements and contexts).
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.UniHost
import io.dcloud.uniapp.extapi.answerActionSheet
import io.dcloud.uniapp.extapi.answerModal
import io.dcloud.uniapp.extapi.cancelActionSheet
import io.dcloud.uniapp.framework.extapi.HideTabBarOptions
import io.dcloud.uniapp.framework.extapi.NavigateBackFail
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.CanvasRenderingContext2D
import io.dcloud.uniapp.runtime.UniCanvasElement
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniImageElementImpl
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSLoop
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniCamera.CameraContext
import uts.sdk.modules.DCloudUniCamera.CameraContextTakePhotoOptions
import uts.sdk.modules.DCloudUniCamera.CameraContextTakePhotoResult
import uts.sdk.modules.DCloudUniCanvas.CanvasContext
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniWebView.WebviewContext

/** A question waiting for the device's answer. */
sealed class Pending {
    class Modal(val options: ShowModalOptions) : Pending()
    class Sheet(val options: ShowActionSheetOptions) : Pending()
    class Picker(val kind: String, val source: String, val count: Int, val done: (List<String>?) -> Unit) : Pending()
}

/** The page runtime's side of the uni APIs. */
object RuntimeHost : UniHost() {
    /** Dialogs and pickers waiting for an answer, oldest first. */
    val pending = ArrayList<Pending>()

    /** Files named with `pick` before a picker opened: the next picker takes them. */
    var nextPick: List<String>? = null

    private fun say(line: String) = PageRuntime.out(line)

    private fun done(success: ((Any) -> Unit)?, complete: ((Any) -> Unit)?) {
        success?.invoke(Any())
        complete?.invoke(Any())
    }

    override fun navigateTo(options: NavigateToOptions) {
        val err = PageRuntime.open(options.url, "navigateTo")
        if (err != null) {
            say("[nav] navigateTo:fail " + err)
            val e = NavigateToFail(4, "navigateTo:fail " + err)
            options.fail?.invoke(e)
            options.complete?.invoke(e)
        } else done(options.success, options.complete)
    }

    override fun redirectTo(options: RedirectToOptions) {
        val err = PageRuntime.open(options.url, "redirectTo")
        if (err != null) {
            say("[nav] redirectTo:fail " + err)
            val e = UniError("uni-redirectTo", 4, "redirectTo:fail " + err)
            options.fail?.invoke(e)
            options.complete?.invoke(e)
        } else done(options.success, options.complete)
    }

    override fun navigateBack(options: NavigateBackOptions?) {
        val err = PageRuntime.back(options?.delta?.toInt() ?: 1, "navigateBack")
        if (err != null) {
            say("[nav] navigateBack:fail " + err)
            val e = NavigateBackFail(4, "navigateBack:fail " + err)
            options?.fail?.invoke(e)
            options?.complete?.invoke(e)
        } else if (options != null) done(options.success, options.complete)
    }

    override fun switchTab(options: SwitchTabOptions) {
        val err = PageRuntime.open(options.url, "switchTab")
        if (err != null) {
            say("[nav] switchTab:fail " + err)
            val e = UniError("uni-switchTab", 4, "switchTab:fail " + err)
            options.fail?.invoke(e)
            options.complete?.invoke(e)
        } else done(options.success, options.complete)
    }

    override fun reLaunch(options: ReLaunchOptions) {
        val err = PageRuntime.open(options.url, "reLaunch")
        if (err != null) {
            say("[nav] reLaunch:fail " + err)
            val e = UniError("uni-reLaunch", 4, "reLaunch:fail " + err)
            options.fail?.invoke(e)
            options.complete?.invoke(e)
        } else done(options.success, options.complete)
    }

    override fun hideTabBar(options: HideTabBarOptions?) {
        PageRuntime.tabBarVisible = false
    }

    override fun showTabBar() {
        PageRuntime.tabBarVisible = true
    }

    override fun exit() {
        PageRuntime.exit()
    }

    override fun toast(text: String?) {
        if (text != null) say("[toast] " + text)
    }

    override fun loading(title: String?) {
        say(if (title != null) "[loading] " + title else "[loading] hidden")
    }

    // ---- questions for the device ----

    fun describe(p: Pending): String = when (p) {
        is Pending.Modal -> {
            val o = p.options
            val buttons = (o.confirmText ?: "确定") + (if (o.showCancel != false) " / " + (o.cancelText ?: "取消") else "")
            "[modal] " + (o.title ?: "") + (if (o.content.isNullOrEmpty()) "" else ": " + o.content) +
                (if (o.editable == true) " [" + (o.placeholderText ?: "") + "]" else "") + " (" + buttons + ") — answer: modal ok|cancel" +
                (if (o.editable == true) " TEXT" else "")
        }
        is Pending.Sheet -> "[sheet] " + (if (p.options.title.isNullOrEmpty()) "" else p.options.title + ": ") +
            p.options.itemList.withIndex().joinToString(" | ") { (i, s) -> "" + i + " " + s } + " — answer: sheet N|cancel"
        is Pending.Picker -> "[picker] " + p.kind + " from " + p.source + " (up to " + p.count + ") — answer: pick FILE… (none: cancel)"
    }

    private fun ask(p: Pending) {
        pending.add(p)
        say(describe(p))
    }

    override fun showModal(options: ShowModalOptions) = ask(Pending.Modal(options))

    override fun showActionSheet(options: ShowActionSheetOptions) = ask(Pending.Sheet(options))

    override fun pickFiles(kind: String, source: String, count: Int, done: (paths: List<String>?) -> Unit) {
        val ready = nextPick
        if (ready != null) {
            nextPick = null
            val files = ready.take(count)
            say("[picker] " + kind + " from " + source + ": " + files.joinToString(" "))
            done(files.map { absolute(it) })
        } else {
            ask(Pending.Picker(kind, source, count, done))
        }
    }

    private fun absolute(path: String): String {
        val f = java.io.File(path)
        return if (f.isAbsolute) path else f.absolutePath
    }

    /** Answers the oldest modal; false when none waits. */
    fun answerModal(confirm: Boolean, text: String?): Boolean {
        val p = pending.firstOrNull { it is Pending.Modal } as Pending.Modal? ?: return false
        pending.remove(p)
        val content = if (p.options.editable == true) (text ?: "") else null
        answerModal(p.options, confirm, content)
        return true
    }

    /** Answers the oldest action sheet with an item index, or -1 to cancel; false when none waits. */
    fun answerSheet(index: Int): Boolean {
        val p = pending.firstOrNull { it is Pending.Sheet } as Pending.Sheet? ?: return false
        pending.remove(p)
        if (index < 0 || index >= p.options.itemList.size) cancelActionSheet(p.options) else answerActionSheet(p.options, index)
        return true
    }

    /** Answers the oldest picker (no files: cancelled); false when none waits (the files wait for the next picker). */
    fun answerPicker(files: List<String>): Boolean {
        val p = pending.firstOrNull { it is Pending.Picker } as Pending.Picker? ?: return false
        pending.remove(p)
        p.done(if (files.isEmpty()) null else files.take(p.count).map { absolute(it) })
        return true
    }

    override fun previewImage(options: PreviewImageOptions) {
        val cur = options.current
        say("[preview] " + options.urls.joinToString(" ") + (if (cur != null) " (current " + cur + ")" else ""))
    }

    // ---- elements and contexts ----

    private fun scopeRoot(component: Any?): RNode? {
        val c = component as? VueComponent
        if (c != null) return c.`$`.runtimeNode as? RNode
        return PageRuntime.current?.node
    }

    private fun findById(component: Any?, id: String): RNode? {
        val want = id.removePrefix("#")
        var found: RNode? = null
        scopeRoot(component)?.forEachDeep { n -> if (found == null && !n.unmounted && n.element != null && n.element!!.id == want) found = n }
        return found
    }

    override fun getElementById(id: String): UniElement? = findById(null, id)?.element

    override fun createCanvasContext(id: String, component: Any?): CanvasContext? {
        val canvas = findById(component, id)?.element as? UniCanvasElement ?: return null
        return object : CanvasContext {
            override fun getContext(type: String): CanvasRenderingContext2D? = canvas.getContext(type)
            override fun createImage(): UniImageElementImpl = UniImageElementImpl()
        }
    }

    override fun createWebviewContext(id: String, component: Any?): WebviewContext? {
        val el = findById(component, id)?.element as? WebViewElementImpl ?: return null
        return object : WebviewContext {
            override fun evalJS(js: String) = el.evalJS(js)
            override fun reload() = el.reload()
            override fun back() {}
            override fun forward() {}
        }
    }

    override fun createCameraContext(): CameraContext? = object : CameraContext {
        override fun takePhoto(options: CameraContextTakePhotoOptions) {
            pickFiles("image", "camera", 1) { paths ->
                UTSLoop.post {
                    val p = paths?.firstOrNull()
                    if (p == null) {
                        val e = UniError("uni-camera", 1, "takePhoto:fail cancel")
                        options.fail?.invoke(e)
                        options.complete?.invoke(e)
                    } else {
                        val r = CameraContextTakePhotoResult(p)
                        options.success?.invoke(r)
                        options.complete?.invoke(r)
                    }
                }
            }
        }
    }
}

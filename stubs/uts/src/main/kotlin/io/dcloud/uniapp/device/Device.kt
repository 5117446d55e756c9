// Stand-in for the phone the uni-app x host runs on: starts the app, prints the current page as a text outline and takes typed commands.
package io.dcloud.uniapp.device

import io.dcloud.uniapp.IApp
import io.dcloud.uniapp.framework.Events
import io.dcloud.uniapp.framework.Layout
import io.dcloud.uniapp.framework.PageRuntime
import io.dcloud.uniapp.framework.RNode
import io.dcloud.uniapp.framework.RuntimeHost
import io.dcloud.uniapp.runtime.UniCustomEvent
import io.dcloud.uniapp.runtime.UniInputBlurEvent
import io.dcloud.uniapp.runtime.UniInputBlurEventDetail
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputEventDetail
import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.runtime.UniRefresherEventDetail
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Comment
import io.dcloud.uniapp.vue.Text
import io.dcloud.uniapp.vue.invokeHandler
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSLoop
import io.dcloud.uts._uA
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

/** A setting: the system property, else the environment variable, else [default]. */
fun setting(property: String, env: String, default: String?): String? =
    System.getProperty(property) ?: System.getenv(env) ?: default

/** The app handle the device passes to the app's start function. */
class DeviceApp(override val appRoot: String) : IApp

/** The printed outline of the current page and the nodes its numbers and list marks stand for. */
class Outline(val text: String, val nodes: List<RNode>, val lists: List<RNode>) {
    companion object {
        private val actions = listOf("click", "tap", "longpress", "longtap", "touchstart", "touchend", "input", "change", "confirm")
        private val fields = setOf("input", "textarea", "switch", "checkbox", "radio", "slider", "picker", "web-view", "video")
        private val containers = setOf("scroll-view", "list-view", "waterflow")

        /** Builds the outline of the current page (on the UI loop). */
        fun build(): Outline {
            val page = PageRuntime.current ?: return Outline("== no page ==", emptyList(), emptyList())
            val lines = ArrayList<String>()
            val nodes = ArrayList<RNode>()
            val lists = ArrayList<RNode>()
            lines.add("== " + page.url + (if (page.title.isNotEmpty()) " · " + page.title else "") + " ==")
            page.node?.let { emit(it, 0, lines, nodes, lists) }
            if (PageRuntime.isTab(page.path) && PageRuntime.tabBarVisible) {
                val items = PageRuntime.tabItems()
                if (items.isNotEmpty()) {
                    lines.add("-- tabs: " + items.withIndex().joinToString(" | ") { (i, t) -> "" + (i + 1) + " " + t.second + (if (t.first == page.path) "*" else "") })
                }
            }
            for (p in RuntimeHost.pending) lines.add(RuntimeHost.describe(p))
            return Outline(lines.joinToString("\n"), nodes, lists)
        }

        /** A swiper's current item: its `current` prop, else where the device swiped it, else 0. */
        fun swiperCurrent(n: RNode): Int {
            val p = prop(n, "current")
            val v = (p as? Number)?.toInt() ?: (p as? String)?.toIntOrNull()
            return v ?: n.swiperAt ?: 0
        }

        private fun clean(s: String): String = s.replace(Regex("\\s+"), " ").trim()

        private fun hasHandler(n: RNode): Boolean = actions.any { n.handler(it) != null }

        private fun textOf(n: RNode): String {
            val sb = StringBuilder()
            fun walk(x: RNode) {
                if (x.unmounted) return
                if (x.type === Text) sb.append(x.vnode.children?.toString() ?: "")
                else if (x.element != null && x.vnode.children is String) sb.append(x.vnode.children as String)
                for (c in x.children) walk(c)
            }
            walk(n)
            return clean(sb.toString())
        }

        /**
         * What the phone would not show: `display: none`, `visibility: hidden`, a box moved out of
         * its place by its whole size or more (`translateX(-100%)`, how a closed popup parks its
         * mask), and a list's refresher slot while the list is not refreshing.
         */
        private fun hidden(n: RNode): Boolean {
            val style = Layout.styleOf(n)
            if (style["display"] == "none" || style["visibility"] == "hidden") return true
            val transform = style["transform"]?.toString() ?: ""
            for (m in Regex("translate[XY]?\\(([^)]*)\\)").findAll(transform)) {
                for (part in m.groupValues[1].split(',')) {
                    val pct = part.trim().removeSuffix("%").takeIf { part.trim().endsWith("%") }?.toDoubleOrNull()
                    if (pct != null && Math.abs(pct) >= 100.0) return true
                }
            }
            if (n.props["slot"] == "refresher") {
                var p = n.parent
                while (p != null && p.element == null) p = p.parent
                if (p != null && !p.refresherTriggered) return true
            }
            return false
        }

        private fun prop(n: RNode, vararg names: String): Any? {
            for (k in names) if (n.props.containsKey(k)) return n.props[k]
            return null
        }

        private fun emit(n: RNode, indent: Int, lines: ArrayList<String>, nodes: ArrayList<RNode>, lists: ArrayList<RNode>) {
            if (n.unmounted || n.type === Comment) return
            val pad = "  ".repeat(indent)
            if (n.type === Text) {
                val t = clean(n.vnode.children?.toString() ?: "")
                if (t.isNotEmpty()) lines.add(pad + t)
                return
            }
            if (n.element == null) {
                for (c in n.children) emit(c, indent, lines, nodes, lists)
                return
            }
            if (hidden(n)) return
            val tag = n.tag ?: ""
            val numbered = hasHandler(n) || tag in fields
            var num = ""
            if (numbered) {
                nodes.add(n)
                num = "[" + nodes.size + "] "
            }
            val deepHandlers = n.children.any { c -> var any = false; c.forEachDeep { if (it.element != null && hasHandler(it)) any = true }; any }
            when {
                (tag == "text" || tag == "button" || tag == "rich-text") && !deepHandlers -> {
                    val t = if (tag == "rich-text") clean(_tD(prop(n, "nodes"))) else textOf(n)
                    if (t.isNotEmpty() || numbered) lines.add(pad + num + (if (tag == "text") "" else "$tag ") + t)
                }
                tag == "image" -> lines.add(pad + num + "image " + _tD(prop(n, "src")))
                tag == "input" || tag == "textarea" -> {
                    val v = prop(n, "value", "modelValue")?.let { _tD(it) } ?: n.typed ?: ""
                    val ph = _tD(prop(n, "placeholder"))
                    val pw = isTrue(prop(n, "password")) || prop(n, "type") == "safe-password"
                    lines.add(pad + num + tag + " [" + v + "]" + (if (ph.isNotEmpty()) " ($ph)" else "") + (if (pw) " password" else ""))
                }
                tag == "switch" -> lines.add(pad + num + "switch " + (if (isTrue(prop(n, "checked"))) "[on]" else "[off]"))
                tag == "checkbox" || tag == "radio" -> lines.add(pad + num + tag + " " + (if (isTrue(prop(n, "checked"))) "[x]" else "[ ]") + " " + textOf(n))
                tag == "web-view" -> lines.add(pad + num + tag + " " + _tD(prop(n, "src")) + ((n.element as? io.dcloud.uniapp.framework.WebViewElementImpl)?.describe() ?: ""))
                tag == "video" -> lines.add(pad + num + tag + " " + _tD(prop(n, "src")) + (if ((n.element as? io.dcloud.uniapp.framework.VideoElementImpl)?.playing == true) " · playing" else ""))
                tag == "canvas" -> lines.add(pad + num + "canvas #" + (n.element?.id ?: ""))
                tag in containers && (n.handler("scrolltolower") != null || isTrue(prop(n, "refresher-enabled", "refresherEnabled"))) -> {
                    lists.add(n)
                    lines.add(pad + num + tag + " (list " + lists.size + (if (n.refresherTriggered) ", refreshing" else "") + ")")
                    for (c in n.children) emit(c, indent + 1, lines, nodes, lists)
                }
                tag == "swiper" -> {
                    // Only the current item is on screen; the others wait beside it.
                    val items = ArrayList<RNode>()
                    fun collect(x: RNode) {
                        if (x.unmounted || x.type === Comment || x.type === Text) return
                        if (x.element != null) items.add(x) else for (c in x.children) collect(c)
                    }
                    for (c in n.children) collect(c)
                    val current = swiperCurrent(n)
                    lines.add(pad + num + "swiper (current " + current + " of " + items.size + ")")
                    (items.getOrNull(current) ?: items.firstOrNull())?.let { emit(it, indent + 1, lines, nodes, lists) }
                }
                numbered -> {
                    val sub = ArrayList<String>()
                    for (c in n.children) emit(c, indent + 1, sub, nodes, lists)
                    if (sub.size == 1 && !sub[0].trim().startsWith("[")) {
                        lines.add(pad + num + tag + ": " + sub[0].trim())
                    } else {
                        lines.add(pad + num + tag)
                        lines.addAll(sub)
                    }
                }
                else -> for (c in n.children) emit(c, indent, lines, nodes, lists)
            }
        }
    }
}

/** Reads commands and drives the app; one command at a time, each once the app is idle. */
class Device(private val idleHorizonMs: Long, private val idleTimeoutMs: Long) {
    private var last: Outline? = null
    private var printed: String? = null
    /** The node a finger is held on (`press N`) until `release`. */
    private var pressed: RNode? = null

    private fun say(line: String) = synchronized(System.out) { System.out.println(line) }

    fun waitIdle() {
        if (!UTSLoop.awaitIdle(idleTimeoutMs, idleHorizonMs)) say("[device] still busy after " + idleTimeoutMs + " ms")
    }

    /** Prints the outline when it changed (or always when [force]). */
    fun show(force: Boolean) {
        val o = UTSLoop.runSync { Outline.build() }
        last = o
        if (force || o.text != printed) {
            say(o.text)
            printed = o.text
        }
    }

    private fun node(arg: String?): RNode? {
        val i = arg?.toIntOrNull()
        val list = last?.nodes ?: emptyList()
        if (i == null || i < 1 || i > list.size) {
            say("[device] no node " + (arg ?: "") + " (1.." + list.size + ")")
            return null
        }
        val n = list[i - 1]
        if (n.unmounted) {
            say("[device] node " + i + " is gone; type show")
            return null
        }
        return n
    }

    private fun list(arg: String?): RNode? {
        val i = arg?.toIntOrNull() ?: 1
        val lists = last?.lists ?: emptyList()
        if (i < 1 || i > lists.size) {
            say("[device] no list " + i)
            return null
        }
        return lists[i - 1]
    }

    private fun tap(n: RNode) {
        val tag = n.tag
        if (isTrue(n.props["disabled"]) && (tag == "button" || tag == "input" || tag == "textarea" || tag == "switch" || tag == "checkbox")) {
            say("[device] node is disabled")
            return
        }
        Events.fire(n, "click")
        val video = n.element as? io.dcloud.uniapp.framework.VideoElementImpl
        // A tap on a video presses its player's play/pause control.
        if (video != null) {
            if (video.playing) video.pause() else video.play()
        } else if (tag == "switch" || tag == "checkbox" || tag == "radio") {
            // The change event carries the flipped checked prop, but the node's own checked prop
            // is not touched, so the outline shows the new state only if the app binds checked
            // back. A real uni-app switch, checkbox or radio updates its own state on tap.
            val now = !isTrue(n.props["checked"])
            val detail = UTSJSONObject()
            detail["value"] = now
            Events.fire(n, "change") { UniCustomEvent<UTSJSONObject>("change", detail) }
        } else if (tag == "input" || tag == "textarea") {
            val v = (n.props["value"] ?: n.typed)?.let { _tD(it) } ?: ""
            Events.fire(n, "focus") { UniInputEvent("focus", UniInputEventDetail(v)) }
        }
    }

    /** A finger at the middle of node [n]: touchstart puts it down, touchend lifts it. */
    private fun touch(n: RNode, type: String) {
        val r = Layout.rectOf(n.element!!)
        val t = UniTouch(r.x.toDouble() + r.width.toDouble() / 2, r.y.toDouble() + r.height.toDouble() / 2)
        Events.fire(n, type) { UniTouchEvent(type, if (type == "touchstart") _uA(t) else _uA(), _uA(t)) }
    }

    private fun type(n: RNode, text: String) {
        val max = (n.props["maxlength"] as? Number)?.toInt()
        // With no maxlength prop the typed text is kept whole, unlike uni-app's input and
        // textarea, which cap input at 140 characters unless maxlength is set (-1 lifts the cap).
        val value = if (max != null && max >= 0 && text.length > max) text.substring(0, max) else text
        n.typed = value
        Events.fire(n, "focus") { UniInputEvent("focus", UniInputEventDetail(value)) }
        Events.fire(n, "input") { UniInputEvent("input", UniInputEventDetail(value)) }
        n.props["onUpdate:modelValue"]?.let { invokeHandler(it, arrayOf(value)) }
        Events.fire(n, "blur") { UniInputBlurEvent("blur", UniInputBlurEventDetail(value)) }
    }

    private fun change(n: RNode, value: String) {
        if (n.tag == "swiper") {
            n.slideTo(value.toIntOrNull() ?: 0)
            return
        }
        val v: Any = value.toIntOrNull() ?: value
        Events.fire(n, "change") { uts.sdk.modules.DCloudUniPicker.UniPickerChangeEvent("change", uts.sdk.modules.DCloudUniPicker.UniPickerChangeEventDetail(v)) }
    }

    /** Delivers a `message` event to a web-view, as its page's `uni.postMessage({ data })` would. */
    private fun post(n: RNode, text: String) {
        val web = n.element as? io.dcloud.uniapp.framework.WebViewElementImpl
        if (web == null) {
            say("[device] node is not a web-view")
            return
        }
        if (web.state != "loaded") {
            say("[device] the web-view has no page loaded")
            return
        }
        val parsed = try { io.dcloud.uts.JSON.parse(text) } catch (e: Exception) { null }
        val data = io.dcloud.uts.UTSArray<UTSJSONObject>()
        when (parsed) {
            is UTSJSONObject -> data.add(parsed)
            is List<*> -> for (x in parsed) if (x is UTSJSONObject) data.add(x)
            else -> {}
        }
        if (data.isEmpty()) {
            say("[device] post takes a JSON object (or an array of them)")
            return
        }
        Events.fire(n, "message") {
            uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEvent("message", uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEventDetail(data))
        }
    }

    private fun help() {
        say("""commands: tap N | long N | press N | release | type N TEXT | confirm N | change N VALUE | back | open URL | tab N|PATH
          |  scroll [L] | pull [L] | wait MS | show | pick FILE… | modal ok|cancel [TEXT] | sheet N|cancel | stack | quit
          |  press N, then release (a finger held on node N: touchstart, then touchend); tap N on a video plays or pauses it
          |  post N JSON (web-view N's page posts a message: an object, or an array of them)
          |  inspect N (node N's classes and style)""".trimMargin())
    }

    /** Runs one command line; false to stop. */
    fun run(line: String): Boolean {
        val parts = line.trim().split(Regex("\\s+"), limit = 3)
        val cmd = parts[0]
        val a1 = parts.getOrNull(1)
        val rest = line.trim().split(Regex("\\s+"), limit = 2).getOrNull(1) ?: ""
        when (cmd) {
            "quit", "exit" -> return false
            "show" -> { show(true); return true }
            "help" -> help()
            "wait" -> Thread.sleep(a1?.toLongOrNull() ?: 1000L)
            "tap" -> node(a1)?.let { n -> UTSLoop.runSync { tap(n) } }
            "long" -> node(a1)?.let { n -> UTSLoop.runSync { Events.fire(n, "longpress") } }
            "press" -> node(a1)?.let { n -> pressed = n; UTSLoop.runSync { touch(n, "touchstart") } }
            "release" -> pressed.let { n ->
                pressed = null
                if (n == null) say("[device] no node is pressed (press N)") else UTSLoop.runSync { touch(n, "touchend") }
            }
            "type" -> node(a1)?.let { n -> val text = parts.getOrNull(2) ?: ""; UTSLoop.runSync { type(n, text) } }
            "confirm" -> node(a1)?.let { n ->
                UTSLoop.runSync {
                    val v = (n.props["value"] ?: n.typed)?.let { _tD(it) } ?: ""
                    Events.fire(n, "confirm") { UniInputEvent("confirm", UniInputEventDetail(v)) }
                }
            }
            "change" -> node(a1)?.let { n -> val v = parts.getOrNull(2) ?: ""; UTSLoop.runSync { change(n, v) } }
            "post" -> node(a1)?.let { n -> val text = parts.getOrNull(2) ?: ""; UTSLoop.runSync { post(n, text) } }
            "back" -> UTSLoop.runSync { PageRuntime.backKey() }
            "open" -> UTSLoop.runSync {
                val path = PageRuntime.parseUrl(rest).first
                val err = PageRuntime.open(rest, if (PageRuntime.isTab(path)) "switchTab" else "navigateTo")
                if (err != null) say("[nav] open:fail " + err)
            }
            "tab" -> UTSLoop.runSync {
                val items = PageRuntime.tabItems()
                val i = a1?.toIntOrNull()
                val path = if (i != null) items.getOrNull(i - 1)?.first else a1?.removePrefix("/")
                if (path == null) say("[device] no tab " + (a1 ?: "")) else {
                    val err = PageRuntime.open("/" + path, "switchTab")
                    if (err != null) say("[nav] switchTab:fail " + err)
                }
            }
            "scroll" -> list(a1)?.let { n -> UTSLoop.runSync { Events.fire(n, "scrolltolower") } }
            "pull" -> list(a1)?.let { n ->
                UTSLoop.runSync {
                    Events.fire(n, "refresherpulling") { UniRefresherEvent("refresherpulling", UniRefresherEventDetail(100)) }
                    Events.fire(n, "refresherrefresh") { UniRefresherEvent("refresherrefresh", UniRefresherEventDetail(100)) }
                }
            }
            "pick" -> {
                val files = if (rest.isEmpty()) emptyList() else rest.split(Regex("\\s+"))
                for (f in files) if (!File(f).isFile) say("[device] warning: no file " + f)
                UTSLoop.runSync {
                    if (!RuntimeHost.answerPicker(files)) {
                        RuntimeHost.nextPick = files
                        say("[device] the next picker takes: " + files.joinToString(" "))
                    }
                }
            }
            "modal" -> UTSLoop.runSync {
                val text = parts.getOrNull(2)
                if (!RuntimeHost.answerModal(a1 == "ok" || a1 == "confirm", text)) say("[device] no modal is open")
            }
            "sheet" -> UTSLoop.runSync {
                val i = if (a1 == "cancel") -1 else a1?.toIntOrNull() ?: -1
                if (!RuntimeHost.answerSheet(i)) say("[device] no action sheet is open")
            }
            "stack" -> UTSLoop.runSync { say("[stack] " + PageRuntime.stack.joinToString(" > ") { it.url }) }
            "inspect" -> node(a1)?.let { n ->
                UTSLoop.runSync {
                    // What the eye reads off a node that shows no text (a custom switch's colour, say).
                    val style = Layout.styleOf(n).entries.joinToString("; ") { it.key + ": " + _tD(it.value) }
                    say("[inspect] " + (n.tag ?: "") + " class=\"" + _nC(n.props["class"] ?: "") + "\" style={" + style + "}")
                }
            }
            else -> say("[device] unknown command: " + cmd + " (help lists them)")
        }
        return !PageRuntime.exitRequested
    }

    fun loop(input: BufferedReader) {
        waitIdle()
        show(true)
        while (!PageRuntime.exitRequested) {
            val line = input.readLine() ?: break
            val t = line.trim()
            if (t.isEmpty() || t.startsWith("#")) continue
            say("> " + t)
            val go = try {
                run(t)
            } catch (e: Throwable) {
                say("[device] " + t + " failed: " + e)
                e.printStackTrace(System.out)
                true
            }
            if (!go) break
            waitIdle()
            show(false)
        }
    }
}

/**
 * Starts the app and the device. Settings (system property, else environment variable):
 * `uni.app.main` / UNI_APP_MAIN: the class with the app's `main(IApp)` (default uni.UNIEF6FBC7.IndexKt);
 * `uni.app.root` / UNI_APP_ROOT: the folder that `/static/...` resolves under (default src/main/assets);
 * `uni.storage.dir` / UNI_STORAGE_DIR: where storage is kept; `uni.files.dir` / UNI_FILES_DIR: downloads,
 * exports and the album; `uni.device.idle` (ms a timer may be due and still count as idle, default 500),
 * `uni.device.timeout` (ms to wait for idle, default 20000). Commands come from standard input (or the
 * file named as the first argument).
 */
fun main(args: Array<String>) {
    val files = setting("uni.files.dir", "UNI_FILES_DIR", null)
    if (files != null) {
        System.setProperty("uni.files.dir", files)
        if (System.getProperty("uni.temp.dir") == null) System.setProperty("uni.temp.dir", files)
        if (System.getProperty("uni.album.dir") == null) System.setProperty("uni.album.dir", File(files, "album").path)
    }
    setting("uni.storage.dir", "UNI_STORAGE_DIR", null)?.let { System.setProperty("uni.storage.dir", it) }
    val root = setting("uni.app.root", "UNI_APP_ROOT", "src/main/assets")!!
    val mainClass = setting("uni.app.main", "UNI_APP_MAIN", "uni.UNIEF6FBC7.IndexKt")!!
    val horizon = setting("uni.device.idle", "UNI_DEVICE_IDLE", "500")!!.toLong()
    val timeout = setting("uni.device.timeout", "UNI_DEVICE_TIMEOUT", "20000")!!.toLong()
    val app = DeviceApp(File(root).absolutePath)
    val start = Class.forName(mainClass).getMethod("main", IApp::class.java)
    UTSLoop.runSync { start.invoke(null, app) }
    val input = if (args.isNotEmpty()) File(args[0]).bufferedReader(StandardCharsets.UTF_8) else BufferedReader(InputStreamReader(System.`in`, StandardCharsets.UTF_8))
    val device = Device(horizon, timeout)
    device.loop(input)
    System.out.flush()
    System.exit(0)
}

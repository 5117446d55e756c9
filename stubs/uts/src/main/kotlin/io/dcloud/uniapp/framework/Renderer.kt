// Part of the stand-in for the uni-app x host: the renderer that keeps a live node tree for each page (elements, components, refs, events).
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.runtime.UniCanvasElement
import io.dcloud.uniapp.runtime.UniElementImpl
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Comment
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.Text
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createComponentInstance
import io.dcloud.uniapp.vue.invokeFunction
import io.dcloud.uniapp.vue.mergeProps
import io.dcloud.uniapp.vue.renderRoot
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSLoop
import uts.sdk.modules.DCloudUniVideo.UniVideoElement
import uts.sdk.modules.DCloudUniWebView.UniWebViewElement
import uts.sdk.modules.DCloudUniWebView.UniWebViewErrorEvent
import uts.sdk.modules.DCloudUniWebView.UniWebViewErrorEventDetail
import uts.sdk.modules.DCloudUniWebView.UniWebViewLoadEvent
import uts.sdk.modules.DCloudUniWebView.UniWebViewLoadEventDetail

/**
 * One mounted node: an element (with its [element]), a text, a comment, a fragment, or a component
 * (with its [component] instance; its only child is the root of the component's tree).
 */
class RNode(var vnode: VNode, var parent: RNode?) {
    var element: UniElementImpl? = null
    var component: ComponentInternalInstance? = null
    var children: MutableList<RNode> = ArrayList()

    /** The props in force: the vnode's, plus the attributes a component passes to its root. */
    var props: Map<String, Any?> = Map()

    /** Text typed into an input that the app does not control through `value`. */
    var typed: String? = null

    /** The last value of `refresher-triggered` (a pull ends when it turns false). */
    var refresherTriggered: Boolean = false

    /** Where a swiper is (its last `current`, or where the device swiped it). */
    var swiperAt: Int? = null

    /** A swiper slides to item [i] and says so, as a swipe does: `change`, then `animationfinish`. */
    fun slideTo(i: Int) {
        swiperAt = i
        Events.fire(this, "change") { io.dcloud.uniapp.runtime.UniSwiperChangeEvent("change", io.dcloud.uniapp.runtime.UniSwiperChangeEventDetail(i)) }
        Events.fire(this, "animationfinish") { io.dcloud.uniapp.runtime.UniSwiperAnimationFinishEvent("animationfinish", io.dcloud.uniapp.runtime.UniSwiperAnimationFinishEventDetail(i)) }
    }

    /** The ref target this node set (cleared on unmount). */
    var refTarget: Any? = null

    val type: Any get() = vnode.type
    val tag: String? get() = type as? String
    val isElement: Boolean get() = element != null
    var unmounted = false

    /** The handler for [event] ("click", "input", ...) in [props], if any. */
    fun handler(event: String): Any? {
        val name = "on" + event.substring(0, 1).uppercase() + event.substring(1)
        return props[name]
    }

    /** Calls [action] on this node and every node below it, in document order. */
    fun forEachDeep(action: (RNode) -> Unit) {
        action(this)
        for (c in children.toList()) c.forEachDeep(action)
    }

    /** The first element of this subtree (the `$el` of a component). */
    fun firstElement(): UniElementImpl? {
        element?.let { return it }
        for (c in children) c.firstElement()?.let { return it }
        return null
    }

    override fun toString(): String = "RNode(" + type + ")"
}

/**
 * A web-view element: fetches its `src` (http(s) over the network, other paths as local files) and fires
 * `loading`, then `load` or `error` at its node. No page runs: scripts given to [evalJS] are printed, and
 * the page's messages come from the device (`post N JSON`).
 */
class WebViewElementImpl : UniElementImpl("web-view"), UniWebViewElement {
    /** The src last asked for, and what came of it: "loading", "loaded" or "error". */
    var requested: String? = null
    var state: String = ""
    /** The URL the page ended at (after redirects), or the error text. */
    var result: String = ""
    private var node: RNode? = null
    private var generation = 0

    override fun evalJS(js: String) {
        synchronized(System.out) { System.out.println("[web-view #" + id + "] evalJS " + js) }
    }

    override fun reload() {
        val n = node ?: return
        requested = null
        navigate(n)
    }

    /** Starts loading when the node's src differs from the one last asked for (called on the UI loop). */
    fun navigate(n: RNode) {
        node = n
        val src = attributes["src"]?.let { io.dcloud.uniapp.vue.shared._tD(it) } ?: ""
        if (src == requested) return
        requested = src
        val gen = ++generation
        if (src.isEmpty()) {
            state = ""
            result = ""
            return
        }
        state = "loading"
        result = ""
        UTSLoop.post { if (gen == generation && !n.unmounted) Events.fire(n, "loading") }
        UTSLoop.beginExternal()
        val worker = Thread({
            var url: String? = null
            var code = 0
            var err: String? = null
            try {
                if (src.startsWith("http://") || src.startsWith("https://")) {
                    val req = java.net.http.HttpRequest.newBuilder(java.net.URI(src)).timeout(java.time.Duration.ofSeconds(15)).GET().build()
                    val res = io.dcloud.uniapp.extapi.UniHttp.client.send(req, java.net.http.HttpResponse.BodyHandlers.discarding())
                    url = res.uri().toString()
                    code = res.statusCode()
                    if (code >= 400) err = "HTTP " + code
                } else {
                    val f = Snapshot.resolveFile(src)
                    if (f != null) url = f.toURI().toString() else { code = -1; err = "no such file" }
                }
            } catch (e: Exception) {
                code = -1
                err = (e.javaClass.simpleName + " " + (e.message ?: "")).trim()
            }
            UTSLoop.post {
                try {
                    if (gen != generation || n.unmounted) return@post
                    if (err == null) {
                        state = "loaded"
                        result = url ?: src
                        Events.fire(n, "load") { UniWebViewLoadEvent("load", UniWebViewLoadEventDetail(result, src)) }
                    } else {
                        state = "error"
                        result = err
                        Events.fire(n, "error") {
                            UniWebViewErrorEvent("error", UniWebViewErrorEventDetail(errCode = code, errMsg = err, url = url, fullUrl = url ?: src, src = src))
                        }
                    }
                } finally {
                    UTSLoop.endExternal()
                }
            }
        }, "web-view-load")
        worker.isDaemon = true
        worker.start()
    }

    /** What the device prints after the src: the loaded URL, the error, or that it is loading. */
    fun describe(): String = when (state) {
        "loaded" -> " · loaded " + result
        "error" -> " · error " + result
        "loading" -> " · loading"
        else -> ""
    }
}

/**
 * A video element with no decoder: every video plays for [SECONDS]. play, pause and the end fire
 * `play`, `pause` and `ended` at its node, as the phone's player does; stop only stops.
 */
class VideoElementImpl : UniElementImpl("video"), UniVideoElement {
    var playing = false
    var node: RNode? = null
    private var position = 0L
    private var startedAt = 0L
    private var endTimer = -1

    override fun play() {
        if (playing) return
        playing = true
        startedAt = System.currentTimeMillis()
        fire("play")
        endTimer = UTSLoop.postDelayed(SECONDS * 1000 - position) {
            endTimer = -1
            playing = false
            position = 0
            fire("ended")
        }
    }

    override fun pause() {
        if (!playing) return
        halt()
        fire("pause")
    }

    override fun stop() {
        halt()
        position = 0
    }

    override fun seek(position: Number) {
        val wasPlaying = playing
        halt()
        this.position = (position.toDouble() * 1000).toLong().coerceIn(0L, SECONDS * 1000)
        if (wasPlaying) play()
    }

    private fun halt() {
        if (playing) position += System.currentTimeMillis() - startedAt
        playing = false
        if (endTimer >= 0) UTSLoop.cancel(endTimer)
        endTimer = -1
    }

    private fun fire(type: String) {
        val n = node ?: return
        UTSLoop.post { if (!n.unmounted) Events.fire(n, type) }
    }

    companion object {
        const val SECONDS = 3L
    }
}

/** Builds and patches node trees from render trees. */
object Renderer {
    /** Work to do once the current patch is complete (mounted hooks, ref assignments). */
    private val post = ArrayList<() -> Unit>()
    private var depth = 0

    private fun createElement(tag: String): UniElementImpl = when (tag) {
        "canvas" -> UniCanvasElement()
        "web-view" -> WebViewElementImpl()
        "video" -> VideoElementImpl()
        else -> UniElementImpl(tag)
    }

    private fun keyOf(v: VNode): Any? = when (val k = v.key) {
        is Number -> k.toDouble()
        else -> k
    }

    private fun sameType(a: VNode, b: VNode): Boolean {
        val ta = a.type
        val tb = b.type
        val same = if (ta is String && tb is String) ta == tb else ta === tb
        return same && keyOf(a) == keyOf(b)
    }

    /** Runs [block] as one patch: the queued post work runs when the outermost patch ends. */
    fun <T> batch(block: () -> T): T {
        depth++
        try {
            return block()
        } finally {
            depth--
            if (depth == 0) flushPost()
        }
    }

    private fun flushPost() {
        while (post.isNotEmpty()) {
            val jobs = ArrayList(post)
            post.clear()
            for (j in jobs) {
                try { j() } catch (e: Throwable) { UTSLoop.onError(e) }
            }
        }
    }

    /** Mounts a page's instance (already set up) and returns its node. */
    fun mountPage(ins: ComponentInternalInstance, pageVNode: VNode): RNode = batch {
        val node = RNode(pageVNode, null)
        node.component = ins
        ins.runtimeNode = node
        ins.onInvalidate = { updateComponent(it) }
        renderComponent(node, ins)
        node
    }

    /** Renders [ins] again and patches its tree; skipped when it is current or gone. */
    fun updateComponent(ins: ComponentInternalInstance) {
        if (ins.isUnmounted || !ins.needsRender) return
        val node = ins.runtimeNode as? RNode ?: return
        batch { renderComponent(node, ins) }
    }

    private fun renderComponent(node: RNode, ins: ComponentInternalInstance) {
        val tree = try {
            ins.renderRoot()
        } catch (e: Throwable) {
            UTSLoop.onError(e)
            null
        } ?: VNode(Comment, null, "")
        val attrs = ins.attrs
        val inherit = ins.type?.options?.inheritAttrs != false
        val rootProps: Map<String, Any?>? = if (inherit && attrs.isNotEmpty() && tree.type !== Fragment && tree.type !== Comment && tree.type !== Text) {
            mergeProps(tree.props, attrs)
        } else null
        val old = node.children.firstOrNull()
        val child = patch(old, tree, node, ins, rootProps)
        node.children = arrayListOf(child)
        ins.el = child.firstElement()
        if (!ins.isMounted) {
            ins.isMounted = true
            post.add { ins.callHook("mounted") }
        }
    }

    /** Patches [old] (may be null) to [v] under [parent]; returns the node now in that place. */
    fun patch(old: RNode?, v: VNode, parent: RNode?, ins: ComponentInternalInstance?, extraProps: Map<String, Any?>? = null): RNode {
        if (old != null && !old.unmounted && sameType(old.vnode, v)) {
            update(old, v, ins, extraProps)
            return old
        }
        if (old != null) unmount(old)
        return mount(v, parent, ins, extraProps)
    }

    private fun effectiveProps(v: VNode, extra: Map<String, Any?>?): Map<String, Any?> =
        extra ?: v.props ?: Map()

    private fun mount(v: VNode, parent: RNode?, ins: ComponentInternalInstance?, extraProps: Map<String, Any?>?): RNode {
        val node = RNode(v, parent)
        node.props = effectiveProps(v, extraProps)
        val type = v.type
        when {
            type is CreateVueComponent -> {
                val vv = if (extraProps != null) VNode(type, extraProps, v.children) else v
                val child = createComponentInstance(type, ins, vv)
                node.component = child
                child.runtimeNode = node
                child.onInvalidate = { updateComponent(it) }
                renderComponent(node, child)
            }
            type is String -> {
                val el = createElement(type)
                node.element = el
                applyElementProps(node)
                patchChildren(node, v.childNodes, ins)
            }
            type === Fragment -> patchChildren(node, v.childNodes, ins)
            else -> {}
        }
        setRef(node)
        return node
    }

    private fun update(node: RNode, v: VNode, ins: ComponentInternalInstance?, extraProps: Map<String, Any?>?) {
        node.vnode = v
        node.props = effectiveProps(v, extraProps)
        val type = v.type
        when {
            type is CreateVueComponent -> {
                val child = node.component!!
                val vv = if (extraProps != null) VNode(type, extraProps, v.children) else v
                child.vnode = vv
                vv.component = child
                child.applyProps(vv.props)
                child.applySlots(vv)
                // Slot contents and props may depend on the parent's state: render the child again.
                child.needsRender = true
                renderComponent(node, child)
            }
            type is String -> {
                applyElementProps(node)
                patchChildren(node, v.childNodes, ins)
            }
            type === Fragment -> patchChildren(node, v.childNodes, ins)
            else -> {}
        }
        setRef(node)
    }

    private fun applyElementProps(node: RNode) {
        val el = node.element ?: return
        val before = el.attributes["current"]
        el.attributes.clear()
        for ((k, value) in node.props) {
            if (k.length > 2 && k.startsWith("on") && k[2].isUpperCase()) continue
            if (k == "key" || k == "ref" || k == "ref_key" || k == "ref_for") continue
            el.attributes[k] = value
        }
        val id = node.props["id"]
        el.id = id?.toString() ?: ""
        if (el is UniCanvasElement) el.id = el.id
        if (el is WebViewElementImpl) el.navigate(node)
        if (el is VideoElementImpl) el.node = node
        if (node.tag == "swiper") {
            // A swiper whose `current` the page moves slides there and says so, as a swipe does.
            val c = (node.props["current"] as? Number)?.toInt()
            val at = node.swiperAt
            if (c != null && c != (before as? Number)?.toInt()) {
                node.swiperAt = c
                if (at != null && at != c) UTSLoop.post { if (!node.unmounted) node.slideTo(c) }
            }
        }
        if (node.tag == "scroll-view" || node.tag == "list-view") {
            val t = io.dcloud.uniapp.vue.shared.isTrue(node.props["refresher-triggered"] ?: node.props["refresherTriggered"])
            if (node.refresherTriggered && !t) {
                node.refresherTriggered = false
                post.add { Events.fire(node, "refresherrestore") }
            }
            node.refresherTriggered = t
        }
    }

    private fun patchChildren(node: RNode, newVs: List<VNode>, ins: ComponentInternalInstance?) {
        val old = node.children
        val keyed = HashMap<Any, RNode>()
        val unkeyed = ArrayList<RNode>()
        for (o in old) {
            val k = keyOf(o.vnode)
            if (k != null) keyed[k] = o else unkeyed.add(o)
        }
        val used = java.util.Collections.newSetFromMap(java.util.IdentityHashMap<RNode, Boolean>())
        val result = ArrayList<RNode>()
        var ui = 0
        for (v in newVs) {
            val k = keyOf(v)
            var match: RNode? = null
            if (k != null) {
                val o = keyed[k]
                if (o != null && !used.contains(o) && sameType(o.vnode, v)) match = o
            } else {
                val o = unkeyed.getOrNull(ui)
                ui++
                if (o != null && sameType(o.vnode, v)) match = o
            }
            val n = if (match != null) {
                used.add(match)
                update(match, v, ins, null)
                match
            } else {
                mount(v, node, ins, null)
            }
            n.parent = node
            result.add(n)
        }
        for (o in old) if (!used.contains(o)) unmount(o)
        node.children = result
    }

    /** Unmounts a subtree: component hooks and effects, refs cleared. */
    fun unmount(node: RNode) {
        if (node.unmounted) return
        val ins = node.component
        if (ins != null) ins.callHook("beforeUnmount")
        for (c in node.children) unmount(c)
        node.unmounted = true
        clearRef(node)
        if (ins != null && !ins.isUnmounted) {
            ins.update?.stop()
            for (e in ins.effects) e.stop()
            ins.isUnmounted = true
            try { ins.callHook("unmounted") } catch (e: Throwable) { UTSLoop.onError(e) }
        }
    }

    private fun refTargetOf(node: RNode): Any? = node.component?.proxy ?: node.element

    @Suppress("UNCHECKED_CAST")
    private fun setRef(node: RNode) {
        val r = node.vnode.props?.get("ref") ?: return
        val target = refTargetOf(node) ?: return
        if (node.refTarget === target) return
        node.refTarget = target
        val owner = node.vnode.owner
        val refKey = node.vnode.props?.get("ref_key") as? String
        val forList = node.vnode.props?.get("ref_for") == true
        post.add {
            if (node.unmounted) return@add
            when (r) {
                is Ref<*> -> {
                    if (forList) {
                        val cur = (r as Ref<Any?>).value
                        val list = cur as? UTSArray<Any?> ?: UTSArray<Any?>().also { r.value = it }
                        if (!list.contains(target)) list.add(target)
                    } else {
                        (r as Ref<Any?>).value = target
                    }
                }
                is String -> owner?.refs?.set(r, target)
                else -> {}
            }
            if (refKey != null) owner?.refs?.set(refKey, target)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun clearRef(node: RNode) {
        val target = node.refTarget ?: return
        node.refTarget = null
        val r = node.vnode.props?.get("ref")
        val owner = node.vnode.owner
        when (r) {
            is Ref<*> -> {
                val cur = (r as Ref<Any?>).value
                if (cur is UTSArray<*>) (cur as UTSArray<Any?>).remove(target)
                else if (io.dcloud.uniapp.vue.toRaw(cur) === target) r.value = null
            }
            is String -> if (owner?.refs?.get(r) === target) owner.refs.remove(r)
            else -> {}
        }
        val refKey = node.vnode.props?.get("ref_key") as? String
        if (refKey != null && owner?.refs?.get(refKey) === target) owner.refs.remove(refKey)
    }

    /** The node whose element is [el] inside [root]. */
    fun findByElement(root: RNode?, el: Any): RNode? {
        if (root == null) return null
        var found: RNode? = null
        root.forEachDeep { if (found == null && it.element === el) found = it }
        return found
    }
}

/** Delivers events to element nodes: the node's handler and listeners, then (for taps and touches) its ancestors'. */
object Events {
    private val bubbling = setOf("click", "tap", "longpress", "longtap", "touchstart", "touchmove", "touchend", "touchcancel")

    /** Fires [type] at [node] with an event made by [make] (default: a plain event of the handler's class). */
    fun fire(node: RNode, type: String, make: (() -> UniEvent)? = null): Boolean {
        val event = make?.invoke() ?: EventFactory.default(type)
        var n: RNode? = node
        var any = false
        while (n != null) {
            val el = n.element
            if (el != null && !n.unmounted) {
                val h = n.handler(type)
                if (h != null) {
                    any = true
                    callHandler(h, event)
                }
                el.dispatchEvent(event)
                if (event.propagationStopped) break
            }
            if (type !in bubbling) break
            n = n.parent
        }
        return any
    }

    /** Calls a handler with [event], retrying with the event class the handler takes when it names another. */
    fun callHandler(handler: Any?, event: UniEvent) {
        if (handler is List<*>) {
            for (h in handler.toList()) callHandler(h, event)
            return
        }
        try {
            invokeFunction(handler, arrayOf(event))
        } catch (e: ClassCastException) {
            val other = EventFactory.convert(event, e) ?: throw e
            invokeFunction(handler, arrayOf(other))
        }
    }
}

/** Makes the event objects handlers receive. */
object EventFactory {
    fun default(type: String): UniEvent = when (type) {
        "click", "tap", "longpress", "longtap" -> io.dcloud.uniapp.runtime.UniPointerEvent(type)
        "touchstart", "touchmove", "touchend", "touchcancel" -> io.dcloud.uniapp.runtime.UniTouchEvent(type)
        "scrolltolower" -> io.dcloud.uniapp.runtime.UniScrollToLowerEvent()
        "scrolltoupper" -> io.dcloud.uniapp.runtime.UniScrollToUpperEvent()
        "scroll", "scrollend" -> io.dcloud.uniapp.runtime.UniScrollEvent(type)
        "refresherpulling", "refresherrefresh", "refresherrestore", "refresherabort" -> io.dcloud.uniapp.runtime.UniRefresherEvent(type, io.dcloud.uniapp.runtime.UniRefresherEventDetail(if (type == "refresherpulling") 100 else 0))
        "load" -> io.dcloud.uniapp.runtime.UniImageLoadEvent(type, io.dcloud.uniapp.runtime.UniImageLoadEventDetail(0, 0))
        "error" -> io.dcloud.uniapp.runtime.UniImageErrorEvent(type)
        else -> UniEvent(type)
    }

    /**
     * When a handler's parameter names another event class than [event]'s (the cast failed on entry),
     * an event of that class with the same type and detail; null when the cast was about something else.
     */
    fun convert(event: UniEvent, e: ClassCastException): UniEvent? {
        val msg = e.message ?: return null
        val m = Regex("class (\\S+) cannot be cast to class (\\S+)").find(msg) ?: return null
        if (m.groupValues[1] != event.javaClass.name) return null
        val target = m.groupValues[2]
        val detail = (event as? io.dcloud.uniapp.runtime.UniCustomEvent<*>)?.detail
        return when (target.substringAfterLast('.')) {
            "UniPointerEvent" -> io.dcloud.uniapp.runtime.UniPointerEvent(event.type)
            "UniTouchEvent" -> io.dcloud.uniapp.runtime.UniTouchEvent(event.type)
            "UniEvent" -> UniEvent(event.type)
            "UniScrollEvent" -> io.dcloud.uniapp.runtime.UniScrollEvent(event.type)
            "UniScrollToLowerEvent" -> io.dcloud.uniapp.runtime.UniScrollToLowerEvent(event.type)
            "UniScrollToUpperEvent" -> io.dcloud.uniapp.runtime.UniScrollToUpperEvent(event.type)
            "UniRefresherEvent" -> io.dcloud.uniapp.runtime.UniRefresherEvent(event.type)
            "UniInputEvent" -> io.dcloud.uniapp.runtime.UniInputEvent(event.type, io.dcloud.uniapp.runtime.UniInputEventDetail(valueOf(detail)))
            "UniInputBlurEvent" -> io.dcloud.uniapp.runtime.UniInputBlurEvent(event.type, io.dcloud.uniapp.runtime.UniInputBlurEventDetail(valueOf(detail)))
            "UniSwiperChangeEvent" -> io.dcloud.uniapp.runtime.UniSwiperChangeEvent(event.type, io.dcloud.uniapp.runtime.UniSwiperChangeEventDetail(numberOf(detail)))
            "UniPickerChangeEvent" -> uts.sdk.modules.DCloudUniPicker.UniPickerChangeEvent(event.type, uts.sdk.modules.DCloudUniPicker.UniPickerChangeEventDetail(anyValueOf(detail) ?: 0))
            "UniCustomEvent" -> io.dcloud.uniapp.runtime.UniCustomEvent<Any?>(event.type, detail)
            else -> null
        }
    }

    private fun anyValueOf(detail: Any?): Any? = when (detail) {
        null -> null
        is io.dcloud.uniapp.runtime.UniInputEventDetail -> detail.value
        is io.dcloud.uniapp.runtime.UniSwiperChangeEventDetail -> detail.current
        is uts.sdk.modules.DCloudUniPicker.UniPickerChangeEventDetail -> detail.value
        is io.dcloud.uts.UTSJSONObject -> detail["value"]
        else -> detail
    }

    private fun valueOf(detail: Any?): String = anyValueOf(detail)?.let { io.dcloud.uniapp.vue.shared._tD(it) } ?: ""

    private fun numberOf(detail: Any?): Number = when (val v = anyValueOf(detail)) {
        is Number -> v
        is String -> v.toDoubleOrNull()?.toInt() ?: 0
        else -> 0
    }
}

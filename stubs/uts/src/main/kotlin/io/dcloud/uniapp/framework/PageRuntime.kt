// Part of the stand-in for the uni-app x host: the page runtime (starts the app, opens and closes pages, runs their hooks, keeps the page stack and tab bar).
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.IApp
import io.dcloud.uniapp.extapi.LaunchOptions
import io.dcloud.uniapp.extapi.UniHost
import io.dcloud.uniapp.extapi.launchOptions
import io.dcloud.uniapp.runtime.ElementHooks
import io.dcloud.uniapp.framework.extapi.SelectorQuery
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createComponentInstance
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSLoop

/** A page on the stack: its route, url, instance and mounted tree. */
class OpenPage(
    val route: UniPageRoute,
    val path: String,
    val query: UTSJSONObject,
    val ins: ComponentInternalInstance,
    val page: Page,
) {
    var node: RNode? = null
    var visible = false

    /** The url the page was opened with ("/path?query"). */
    val url: String
        get() {
            val q = UTSJSONObject.keys(query).joinToString("&") { k -> k + "=" + (query[k] ?: "") }
            return "/" + path + (if (q.isEmpty()) "" else "?" + q)
        }

    /** Every component instance in the page's tree, the page first. */
    fun instances(): List<ComponentInternalInstance> {
        val out = ArrayList<ComponentInternalInstance>()
        out.add(ins)
        node?.forEachDeep { n -> n.component?.let { if (it !== ins && !it.isUnmounted) out.add(it) } }
        return out
    }

    val title: String get() = (route.style["navigationBarTitleText"] as? String) ?: ""
}

/**
 * The page runtime: one per process. Everything runs on the UI loop. The device reads [stack],
 * [modals], [sheets] and [pickers] and answers them.
 */
object PageRuntime {
    var app: IApp? = null
    var appIns: ComponentInternalInstance? = null

    /** The open pages, bottom first (the current tab page at the bottom). */
    val stack = ArrayList<OpenPage>()

    /** Tab pages created so far (kept alive when another tab shows). */
    val tabPages = LinkedHashMap<String, OpenPage>()

    var tabBarVisible = true

    /** Lines the runtime reports ([nav], [modal], ...). */
    var out: (String) -> Unit = { line -> synchronized(System.out) { System.out.println(line) } }

    /** Set when the app asked to quit (exit, or back on the last page). */
    @Volatile
    var exitRequested = false

    val current: OpenPage? get() = stack.lastOrNull()

    /** Creates the app component, runs its launch hooks and opens the entry page. */
    fun start(app: IApp, uniApp: UniAppImpl, root: CreateVueComponent) {
        UTSLoop.runSync {
            this.app = app
            UniHost.current = RuntimeHost
            ElementHooks.boundingClientRect = { el -> Layout.rectOf(el) }
            ElementHooks.takeSnapshot = { el, options -> Snapshot.take(el, options) }
            SelectorQuery.resolver = { component, selector, all -> Layout.select(component, selector, all) }
            val ins = createComponentInstance(root, null, null)
            appIns = ins
            appVm = ins.proxy
            val entry = __uniConfig.entryPagePath.ifEmpty { __uniRoutes.firstOrNull { it.meta.isEntry }?.path ?: __uniRoutes.firstOrNull()?.path ?: "" }
                .removePrefix("/")
            launchOptions = LaunchOptions(path = entry)
            ins.callHook(AppHooks.ON_LAUNCH, OnLaunchOptions(entry, UTSJSONObject()))
            ins.callHook(AppHooks.ON_APP_SHOW, OnShowOptions(entry, UTSJSONObject()))
            val err = open(entry, "reLaunch")
            if (err != null) out("[nav] cannot open the entry page: " + err)
        }
    }

    // ---- urls and routes ----

    /** The route for a path (no leading slash), or null. */
    fun routeOf(path: String): UniPageRoute? = __uniRoutes.firstOrNull { it.path.removePrefix("/") == path }

    /** A query value as the page's onLoad gets it: percent-escapes decoded ('+' kept); malformed ones left as they are. */
    private fun decodeQueryValue(v: String): String =
        if (!v.contains('%')) v else try { java.net.URLDecoder.decode(v.replace("+", "%2B"), "UTF-8") } catch (e: IllegalArgumentException) { v }

    /** Splits a url into the page path (resolved against the current page) and its query. */
    fun parseUrl(url: String): Pair<String, UTSJSONObject> {
        val q = url.indexOf('?')
        var path = if (q >= 0) url.substring(0, q) else url
        val query = UTSJSONObject()
        if (q >= 0) {
            for (part in url.substring(q + 1).split('&')) {
                if (part.isEmpty()) continue
                val eq = part.indexOf('=')
                if (eq < 0) query[part] = "" else query[part.substring(0, eq)] = decodeQueryValue(part.substring(eq + 1))
            }
        }
        if (path.startsWith("/")) {
            path = path.substring(1)
        } else if (routeOf(path) == null) {
            val base = current?.path?.substringBeforeLast('/', "") ?: ""
            val parts = ArrayList(if (base.isEmpty()) emptyList() else base.split('/'))
            for (seg in path.split('/')) {
                when (seg) {
                    ".", "" -> {}
                    ".." -> if (parts.isNotEmpty()) parts.removeAt(parts.size - 1)
                    else -> parts.add(seg)
                }
            }
            path = parts.joinToString("/")
        }
        return Pair(path, query)
    }

    fun isTab(path: String): Boolean =
        routeOf(path)?.meta?.isTabBar == true || __uniConfig.tabBar.any { it.pagePath.removePrefix("/") == path }

    // ---- page lifecycle ----

    private fun callAll(p: OpenPage, hook: String) {
        for (i in p.instances()) {
            try {
                PageHooks.call(i, hook)
            } catch (e: Throwable) {
                UTSLoop.onError(e)
            }
        }
    }

    /** Creates a page, runs setup and onLoad, mounts it; it is pushed on the stack before setup runs. */
    private fun create(route: UniPageRoute, path: String, query: UTSJSONObject): OpenPage {
        val vnode = VNode(route.component, null, null)
        val ins = createComponentInstance(route.component, null, null, null) { proxy ->
            val page = proxy as Page
            page.route = path
            page.options = query
            PageStack.pages.add(page)
        }
        val p = OpenPage(route, path, query, ins, ins.proxy as Page)
        vnode.component = ins
        try {
            PageHooks.callLoad(ins, query)
        } catch (e: Throwable) {
            UTSLoop.onError(e)
        }
        p.node = Renderer.mountPage(ins, vnode)
        return p
    }

    private fun show(p: OpenPage) {
        if (p.visible) return
        p.visible = true
        callAll(p, PageHooks.ON_SHOW)
        callAll(p, PageHooks.ON_PAGE_SHOW)
    }

    private fun hide(p: OpenPage) {
        if (!p.visible) return
        p.visible = false
        callAll(p, PageHooks.ON_HIDE)
    }

    private fun unload(p: OpenPage) {
        hide(p)
        callAll(p, PageHooks.ON_UNLOAD)
        p.node?.let { Renderer.unmount(it) }
        tabPages.values.remove(p)
    }

    private fun push(p: OpenPage) {
        stack.add(p)
        syncStack()
    }

    private fun syncStack() {
        PageStack.pages.clear()
        for (p in stack) PageStack.pages.add(p.page)
    }

    /**
     * Opens [url] the way [how] says ("navigateTo", "redirectTo", "reLaunch", "switchTab"); returns
     * null, or why it failed.
     */
    fun open(url: String, how: String): String? {
        val (path, query) = parseUrl(url)
        val route = routeOf(path) ?: return "page `/" + path + "` is not found"
        val tab = isTab(path)
        if ((how == "navigateTo" || how == "redirectTo") && tab) return "can not " + how + " a tabbar page"
        if (how == "switchTab" && !tab) return "can not switch to no-tabBar page"
        out("[nav] " + how + " /" + path + (if (UTSJSONObject.keys(query).isEmpty()) "" else "?" + url.substringAfter('?')))
        when (how) {
            "navigateTo" -> current?.let { hide(it) }
            "redirectTo" -> stack.removeLastOrNull()?.let { unload(it) }
            "reLaunch" -> {
                while (stack.isNotEmpty()) unload(stack.removeAt(stack.size - 1))
                for (t in tabPages.values.toList()) unload(t)
                tabPages.clear()
            }
            "switchTab" -> {
                while (stack.size > 1) unload(stack.removeAt(stack.size - 1))
                val bottom = stack.firstOrNull()
                if (bottom != null && bottom.path == path) {
                    show(bottom)
                    syncStack()
                    return null
                }
                if (bottom != null) {
                    stack.clear()
                    if (tabPages.containsValue(bottom)) hide(bottom) else unload(bottom)
                }
                val existing = tabPages[path]
                if (existing != null) {
                    push(existing)
                    show(existing)
                    return null
                }
            }
        }
        syncStack()
        val p = create(route, path, query)
        if (tab) tabPages[path] = p
        push(p)
        show(p)
        readyLater(p)
        return null
    }

    private fun readyLater(p: OpenPage) {
        try {
            callAll(p, PageHooks.ON_READY)
        } catch (e: Throwable) {
            UTSLoop.onError(e)
        }
    }

    /** Closes [delta] pages (at least one page stays); null, or why it failed. */
    fun back(delta: Int, from: String): String? {
        val top = current ?: return "no page"
        if (stack.size <= 1) return "cannot navigate back at first page."
        if (backPressHandled(top, from)) return null
        val n = delta.coerceIn(1, stack.size - 1)
        for (i in 0 until n) unload(stack.removeAt(stack.size - 1))
        syncStack()
        val now = current!!
        out("[nav] back to " + now.url)
        show(now)
        return null
    }

    private fun backPressHandled(top: OpenPage, from: String): Boolean {
        var handled = false
        for (i in top.instances()) {
            try {
                if (PageHooks.callBackPress(i, OnBackPressOptions(from))) handled = true
            } catch (e: Throwable) {
                UTSLoop.onError(e)
            }
        }
        if (handled) out("[nav] back kept by the page")
        return handled
    }

    /** The device's back key. */
    fun backKey() {
        val top = current ?: return
        if (stack.size > 1) {
            back(1, "backbutton")
            return
        }
        if (backPressHandled(top, "backbutton")) return
        val app = appIns
        if (app != null && app.hooks[AppHooks.ON_LAST_PAGE_BACK_PRESS]?.isNotEmpty() == true) {
            app.callHook(AppHooks.ON_LAST_PAGE_BACK_PRESS)
        } else {
            exit()
        }
    }

    /** Quits the app: exit hooks, then the device stops. */
    fun exit() {
        out("[nav] exit")
        try { appIns?.callHook(AppHooks.ON_EXIT) } catch (e: Throwable) { UTSLoop.onError(e) }
        exitRequested = true
    }

    /** The tab bar's items (from the app config, else the tab routes in order). */
    fun tabItems(): List<Pair<String, String>> {
        val cfg = __uniConfig.tabBar
        if (cfg.isNotEmpty()) return cfg.map { Pair(it.pagePath.removePrefix("/"), it.text) }
        return __uniRoutes.filter { it.meta.isTabBar }.sortedBy { it.meta.tabBarIndex.toDouble() }
            .map { Pair(it.path.removePrefix("/"), (it.style["navigationBarTitleText"] as? String) ?: it.path) }
    }
}

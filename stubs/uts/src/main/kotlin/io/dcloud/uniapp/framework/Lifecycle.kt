// Part of the stand-in for the uni-app x host: page lifecycle hooks, registered on the instance whose setup runs.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uts.UTSLoop

/**
 * Hook names under which the page hooks are kept in [ComponentInternalInstance.hooks], and the calls
 * the page runtime makes to run them. Hooks registered outside a setup (no current instance) are dropped.
 */
object PageHooks {
    const val ON_LOAD = "onLoad"
    const val ON_SHOW = "onShow"
    const val ON_HIDE = "onHide"
    const val ON_READY = "onReady"
    const val ON_UNLOAD = "onUnload"
    const val ON_BACK_PRESS = "onBackPress"
    /** Registered by components inside a page; run whenever the page they are in shows. */
    const val ON_PAGE_SHOW = "onPageShow"

    internal fun register(name: String, hook: Function<*>) {
        getCurrentInstance()?.addHook(name, hook)
    }

    private fun hooksOf(instance: ComponentInternalInstance, name: String): List<Function<*>> =
        instance.hooks[name]?.toList() ?: emptyList()

    /** Runs the onLoad hooks with the url query (build it with `UTSJSONObject(mapOfQuery)`). */
    fun callLoad(instance: ComponentInternalInstance, query: OnLoadOptions) {
        @Suppress("UNCHECKED_CAST")
        for (h in hooksOf(instance, ON_LOAD)) (h as (OnLoadOptions) -> Unit)(query)
    }

    /** Runs the hooks without arguments registered under [name] (onShow, onHide, onReady, onUnload, onPageShow). */
    fun call(instance: ComponentInternalInstance, name: String) {
        @Suppress("UNCHECKED_CAST")
        for (h in hooksOf(instance, name)) (h as () -> Unit)()
    }

    /** Runs the onBackPress hooks; true when one of them returned true (the page handles the back itself). */
    fun callBackPress(instance: ComponentInternalInstance, options: OnBackPressOptions): Boolean {
        var handled = false
        @Suppress("UNCHECKED_CAST")
        for (h in hooksOf(instance, ON_BACK_PRESS)) {
            if ((h as (OnBackPressOptions) -> Boolean?)(options) == true) handled = true
        }
        return handled
    }
}

fun onLoad(hook: (options: OnLoadOptions) -> Unit) {
    PageHooks.register(PageHooks.ON_LOAD, hook)
}

fun onShow(hook: () -> Unit) {
    PageHooks.register(PageHooks.ON_SHOW, hook)
}

fun onHide(hook: () -> Unit) {
    PageHooks.register(PageHooks.ON_HIDE, hook)
}

fun onReady(hook: () -> Unit) {
    PageHooks.register(PageHooks.ON_READY, hook)
}

fun onUnload(hook: () -> Unit) {
    PageHooks.register(PageHooks.ON_UNLOAD, hook)
}

/** The hook returns true to keep the page (it handled the back itself). */
fun onBackPress(hook: (options: OnBackPressOptions) -> Boolean?) {
    PageHooks.register(PageHooks.ON_BACK_PRESS, hook)
}

fun onPageShow(hook: () -> Unit) {
    PageHooks.register(PageHooks.ON_PAGE_SHOW, hook)
}

/** Runs [callback] with a timestamp in milliseconds before the next frame (about 16 ms from now); returns its id. */
fun requestAnimationFrame(callback: (timestamp: Number) -> Unit): Number =
    UTSLoop.postDelayed(16L) { callback(System.nanoTime() / 1_000_000.0) }

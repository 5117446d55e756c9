// Part of the stand-in for the uni-app x host: createApp and mounting the app on the host.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.IApp
import io.dcloud.uniapp.framework.PageRuntime
import io.dcloud.uniapp.framework.UniAppImpl

/** The app made from the app component; [mount] starts it on the host. */
open class VueApp(val rootComponent: CreateVueComponent) {
    /** Values provided to every component. */
    fun provide(key: String, value: Any?): VueApp {
        appProvides[key] = value
        return this
    }

    /** Registers a component under a tag name for every template. */
    fun component(name: String, component: CreateVueComponent): VueApp {
        globalComponents[name] = component
        return this
    }

    /**
     * Creates the app component (sets appVm), runs its setup and launch hooks, then opens the
     * entry page of `__uniConfig`. Runs on the UI loop and returns once the entry page is open.
     */
    fun mount(app: IApp, uniApp: UniAppImpl) {
        PageRuntime.start(app, uniApp, rootComponent)
    }
}

fun createApp(rootComponent: CreateVueComponent): VueApp = VueApp(rootComponent)

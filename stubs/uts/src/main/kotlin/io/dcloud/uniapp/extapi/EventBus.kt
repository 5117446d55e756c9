// Part of the stand-in for the uni-app x host: the app-wide event bus ($on, $once, $off, $emit).
package io.dcloud.uniapp.extapi

private class BusListener(val callback: Any, val once: Boolean)

private val busListeners = LinkedHashMap<String, ArrayList<BusListener>>()

/** Adds a listener for the event. */
fun `$on`(eventName: String, callback: Any) {
    busListeners.getOrPut(eventName) { ArrayList() }.add(BusListener(callback, false))
}

/** Adds a listener that is removed after its first call. */
fun `$once`(eventName: String, callback: Any) {
    busListeners.getOrPut(eventName) { ArrayList() }.add(BusListener(callback, true))
}

/** Removes one listener, or every listener of the event when callback is null. */
fun `$off`(eventName: String, callback: Any? = null) {
    if (callback == null) {
        busListeners.remove(eventName)
        return
    }
    busListeners[eventName]?.removeAll { it.callback == callback }
}

/** Calls the event's listeners now, in the order they were added, with as many arguments as each takes. */
@Suppress("UNCHECKED_CAST")
fun `$emit`(eventName: String, vararg args: Any?) {
    val list = busListeners[eventName] ?: return
    val snapshot = ArrayList(list)
    list.removeAll { it.once }
    for (l in snapshot) {
        when (val f = l.callback) {
            is Function0<*> -> f.invoke()
            is Function1<*, *> -> (f as Function1<Any?, Any?>).invoke(args.getOrNull(0))
            is Function2<*, *, *> -> (f as Function2<Any?, Any?, Any?>).invoke(args.getOrNull(0), args.getOrNull(1))
            is Function3<*, *, *, *> -> (f as Function3<Any?, Any?, Any?, Any?>).invoke(args.getOrNull(0), args.getOrNull(1), args.getOrNull(2))
        }
    }
}

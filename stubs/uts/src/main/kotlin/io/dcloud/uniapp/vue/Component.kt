// Part of the stand-in for the uni-app x host: component records, instances, setup and lifecycle hooks.
package io.dcloud.uniapp.vue

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

/**
 * What a component or page declares (the members of its generated class's companion). Read-only map
 * types are used so that companions typed with `Any` or `Any?` values both fit.
 */
class VueComponentOptions(
    /** "page", "component" or "app". */
    var type: String = "component",
    var name: String = "",
    var inheritAttrs: Boolean = true,
    var inject: kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>> = Map(),
    var props: kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>> = Map(),
    var propsNeedCastKeys: List<String> = UTSArray(),
    var emits: kotlin.collections.Map<String, Any?> = Map(),
    var components: kotlin.collections.Map<String, CreateVueComponent> = Map(),
    var styles: kotlin.collections.Map<String, kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>>> = Map(),
    /** Runs once per instance; returns the render function `() -> Any?` (or null). */
    var setup: ((VueComponent, SetupContext) -> Any?)? = null
)

/**
 * The registration record of a component or page class (the app's `Gen…Class` values): the class,
 * its options (read lazily, so companions initialise on first use) and a factory that builds the
 * instance object from its internal instance (pages also receive the renderer name).
 */
open class CreateVueComponent(
    val type: Class<out VueComponent>,
    private val optionsFactory: () -> VueComponentOptions,
    val factory: (ComponentInternalInstance, String?) -> VueComponent
) {
    val options: VueComponentOptions by lazy { optionsFactory() }

    override fun toString(): String = "CreateVueComponent(" + type.simpleName + ")"
}

/** What setup receives besides the props: attrs, slots, emit and expose. */
open class SetupContext(val instance: ComponentInternalInstance) {
    val attrs: Map<String, Any?> get() = instance.attrs
    val slots: Map<String, Any?> get() = instance.slots
    fun emit(event: String, vararg args: Any?) {
        instance.emit(event, *args)
    }

    val expose: (Map<String, Any?>) -> Unit = { exposed -> instance.expose(exposed) }
}

/**
 * The runtime side of one mounted component or page. [proxy] is the generated class's object
 * (a [VueComponent]); [props], [attrs], [slots] and [exposed] are live maps the renderer updates in place.
 */
open class ComponentInternalInstance(
    val type: CreateVueComponent?,
    val parent: ComponentInternalInstance? = null,
    var vnode: VNode? = null
) {
    val uid: Int = nextUid++

    var proxy: VueComponent? = null

    /** Per-instance cache slots of the render function. */
    val renderCache: UTSArray<Any?> = UTSArray()

    /** Declared props, with defaults applied (the object behind `$props`); reads are tracked, changes trigger. */
    val props: Map<String, Any?> = PropsMap()

    /** Declared props the parent did not pass (they hold their default). */
    private val defaulted = HashSet<String>()

    /** The page runtime's node for this instance. */
    var runtimeNode: Any? = null

    /** Passed attributes that are not declared props or emits. */
    val attrs: Map<String, Any?> = Map()

    /** Slot name to slot function (`() -> UTSArray` or `(Map) -> UTSArray`). */
    val slots: Map<String, Any?> = Map()

    /** What setup exposed (`$exposed`): name to function or ref. */
    val exposed: Map<String, Any?> = Map()

    /** Template refs by name (`$refs`). */
    val refs: Map<String, Any?> = Map()

    /** Values this instance provides to its descendants. */
    val provides: Map<String, Any?> = Map()

    /** Lifecycle hooks by name ("beforeMount", "mounted", "beforeUnmount", "unmounted", or a page hook name). */
    val hooks: HashMap<String, ArrayList<Function<*>>> = HashMap()

    /** Effects created during setup (watchers); stopped on unmount. */
    val effects: ArrayList<ReactiveEffect> = ArrayList()

    /** The render function setup returned. */
    var render: (() -> Any?)? = null

    /** The tree the last render produced. */
    var subTree: VNode? = null

    /** The element the runtime created for the root (`$el`). */
    var el: Any? = null

    /** The effect that re-renders this instance; set by [renderRoot]. */
    var update: ReactiveEffect? = null

    /** Set when a dependency of the last render changed. */
    var needsRender: Boolean = true

    /** Called (through the scheduler) when this instance needs to render again; set by the runtime. */
    var onInvalidate: ((ComponentInternalInstance) -> Unit)? = null

    var isMounted: Boolean = false
    var isUnmounted: Boolean = false

    /** The renderer name a page was created with. */
    var renderer: String? = null

    fun addHook(name: String, hook: Function<*>) {
        hooks.getOrPut(name) { ArrayList() }.add(hook)
    }

    /** Calls the hooks registered under [name] with [args] (as many as each hook takes). */
    fun callHook(name: String, vararg args: Any?): Any? {
        var result: Any? = null
        for (h in hooks[name]?.toList() ?: return null) result = invokeFunction(h, args)
        return result
    }

    internal fun addEffect(effect: ReactiveEffect) {
        effects.add(effect)
    }

    fun expose(values: kotlin.collections.Map<String, Any?>) {
        exposed.putAll(values)
    }

    /**
     * Calls the handler the parent passed for [event] (prop "onEvent", e.g. "onClick" for "click",
     * "onUpdate:modelValue" for "update:modelValue").
     */
    fun emit(event: String, vararg args: Any?) {
        val props = vnode?.props ?: return
        val handlerName = toHandlerKey(event)
        val handler = props[handlerName] ?: props[toHandlerKey(camelize(event))] ?: props[toHandlerKey(hyphenate(event))]
        if (handler != null) invokeHandler(handler, args)
    }

    /** Applies [raw] (the vnode's props) to [props] and [attrs] using the declared props and emits. */
    fun applyProps(raw: kotlin.collections.Map<String, Any?>?) {
        val options = type?.options
        val declared = options?.props ?: Map<String, Map<String, Any?>>()
        val emits = options?.emits ?: Map<String, Any?>()
        val seen = HashSet<String>()
        val newAttrs = LinkedHashMap<String, Any?>()
        if (raw != null) {
            for ((k, v) in raw) {
                if (k == "key" || k == "ref" || k == "ref_key" || k == "ref_for") continue
                val camel = camelize(k)
                val name = if (declared.containsKey(camel)) camel else if (declared.containsKey(k)) k else null
                if (name != null) {
                    props[name] = castProp(declared[name], v)
                    seen.add(name)
                    defaulted.remove(name)
                } else if (k.startsWith("on") && k.length > 2 && isDeclaredEmit(emits, k)) {
                    continue
                } else {
                    newAttrs[k] = v
                }
            }
        }
        attrs.clear()
        attrs.putAll(newAttrs)
        for ((k, def) in declared) {
            if (seen.contains(k)) continue
            if (!props.containsKey(k) || !defaulted.contains(k)) {
                props[k] = propDefault(def)
                defaulted.add(k)
            }
        }
    }

    /** Takes the slots of [vnode] (a component vnode's children map). */
    fun applySlots(vnode: VNode?) {
        slots.clear()
        val ch = vnode?.children
        if (ch is kotlin.collections.Map<*, *>) for ((k, v) in ch) if (k is String && k != "_") slots[k] = v
    }

    companion object {
        private var nextUid = 0
    }
}

private fun isDeclaredEmit(emits: kotlin.collections.Map<String, Any?>, handlerKey: String): Boolean {
    val name = handlerKey.substring(2)
    val lower = name.substring(0, 1).lowercase() + name.substring(1)
    return emits.containsKey(lower) || emits.containsKey(hyphenate(lower)) || emits.containsKey(name)
}

/** The props map: reads are tracked and a changed value triggers its readers (watchers, renders). */
class PropsMap : Map<String, Any?>() {
    override fun get(key: String): Any? {
        track(this, key)
        return super.get(key)
    }

    override fun put(key: String, value: Any?): Any? {
        val had = containsKey(key)
        val old = super.get(key)
        val r = super.put(key, value)
        if (!had || hasChanged(old, value)) trigger(this, key)
        return r
    }
}

/** A passed value in the declared prop's type: attribute strings as booleans or numbers, lists as arrays, maps as JSON objects. */
private fun castProp(def: kotlin.collections.Map<String, Any?>?, value: Any?): Any? {
    if (value == null && def != null) return propDefault(def)
    if (def == null) return value
    return when (def["type"]) {
        "Boolean" -> when (value) {
            "", "true" -> true
            "false" -> false
            else -> value
        }
        "Number" -> if (value is String) value.trim().toDoubleOrNull()?.let { d -> if (d == Math.floor(d) && Math.abs(d) < 1e9) d.toInt() else d } ?: value else value
        "String" -> if (value is Number) io.dcloud.uniapp.vue.shared._tD(value) else value
        "Array" -> if (value is List<*> && value !is UTSArray<*>) UTSArray<Any?>().also { it.addAll(value) } else value
        "UTSJSONObject" -> if (value is kotlin.collections.Map<*, *>) io.dcloud.uts.UTSJSONObject().also { o -> for ((k, v) in value) o[k.toString()] = v } else value
        else -> value
    }
}

/** The default of a declared prop: the value, or the factory's result for object and array props. */
private fun propDefault(def: kotlin.collections.Map<String, Any?>?): Any? {
    if (def == null) return null
    val d = def["default"]
    val type = def["type"]
    if (d is Function0<*> && type != "Function" && type != "function") return d.invoke()
    if (d == null && type == "Boolean") return false
    return d
}

internal fun toHandlerKey(event: String): String =
    if (event.isEmpty()) "on" else "on" + event.substring(0, 1).uppercase() + event.substring(1)

internal fun camelize(s: String): String = Regex("-(\\w)").replace(s) { it.groupValues[1].uppercase() }

internal fun hyphenate(s: String): String = Regex("\\B([A-Z])").replace(s, "-$1").lowercase()

/** Calls a function of any arity with as many of [args] as it takes. */
@Suppress("UNCHECKED_CAST")
fun invokeFunction(fn: Any?, args: Array<out Any?>): Any? {
    fun a(i: Int): Any? = if (i < args.size) args[i] else null
    return when (fn) {
        null -> null
        is Ref<*> -> invokeFunction(fn.value, args)
        is Function0<*> -> fn.invoke()
        is Function1<*, *> -> (fn as Function1<Any?, Any?>).invoke(a(0))
        is Function2<*, *, *> -> (fn as Function2<Any?, Any?, Any?>).invoke(a(0), a(1))
        is Function3<*, *, *, *> -> (fn as Function3<Any?, Any?, Any?, Any?>).invoke(a(0), a(1), a(2))
        is Function4<*, *, *, *, *> -> (fn as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(a(0), a(1), a(2), a(3))
        is Function5<*, *, *, *, *, *> -> (fn as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(a(0), a(1), a(2), a(3), a(4))
        else -> throw IllegalArgumentException("not a function: " + fn)
    }
}

/** Calls an event handler (a function, or an array of them). */
fun invokeHandler(handler: Any?, args: Array<out Any?>) {
    if (handler is List<*>) {
        for (h in handler.toList()) invokeFunction(h, args)
    } else {
        invokeFunction(handler, args)
    }
}

/**
 * Base class of the generated component and page classes. Props are read through `$props` (declared
 * props delegate to it), slots through `$slots`, exposed members through `$exposed`.
 */
open class VueComponent(val `$`: ComponentInternalInstance) {
    init {
        `$`.proxy = this
    }

    open val `$props`: Map<String, Any?> get() = `$`.props
    open val `$attrs`: Map<String, Any?> get() = `$`.attrs
    open val `$slots`: Map<String, Any?> get() = `$`.slots
    open val `$exposed`: Map<String, Any?> get() = `$`.exposed
    open val `$refs`: Map<String, Any?> get() = `$`.refs
    open val `$el`: Any? get() = `$`.el
    open val `$parent`: VueComponent? get() = `$`.parent?.proxy

    open fun `$emit`(event: String, vararg args: Any?) {
        `$`.emit(event, *args)
    }

    open fun emit(event: String, vararg args: Any?) {
        `$`.emit(event, *args)
    }

    /** Calls the exposed member [name] with [args]. */
    open fun `$callMethod`(name: String, vararg args: Any?): Any? {
        val fn = `$`.exposed[name] ?: throw IllegalStateException("method " + name + " is not exposed")
        return invokeFunction(unref(fn), args)
    }

    open fun `$nextTick`(fn: (() -> Unit)?) {
        nextTick(fn)
    }

    override fun toString(): String = javaClass.simpleName + "#" + `$`.uid
}

/** `$callMethod` on a template ref typed Any: calls the exposed member of the component it holds. */
fun Any.`$callMethod`(name: String, vararg args: Any?): Any? {
    val c = this as? VueComponent ?: throw IllegalStateException("not a component: " + this)
    return c.`$callMethod`(name, *args)
}

// ---- current instance, setup ----

/** The instance whose setup (or render) is running. */
var currentInstance: ComponentInternalInstance? = null
    @JvmName("currentInstanceOrNull") get
    internal set

fun getCurrentInstance(): ComponentInternalInstance? = currentInstance

/** Runs [block] with [instance] as the current instance. */
fun <T> withCurrentInstance(instance: ComponentInternalInstance?, block: () -> T): T {
    val prev = currentInstance
    currentInstance = instance
    try {
        return block()
    } finally {
        currentInstance = prev
    }
}

/**
 * Creates the internal instance and the class object of [component] for a vnode, applies [rawProps]
 * and [slots], and runs setup. Afterwards [ComponentInternalInstance.render] holds the render function.
 */
fun createComponentInstance(
    component: CreateVueComponent,
    parent: ComponentInternalInstance?,
    vnode: VNode?,
    renderer: String? = null,
    beforeSetup: ((VueComponent) -> Unit)? = null
): ComponentInternalInstance {
    val ins = ComponentInternalInstance(component, parent, vnode)
    ins.renderer = renderer
    ins.applyProps(vnode?.props)
    ins.applySlots(vnode)
    vnode?.component = ins
    val proxy = component.factory(ins, renderer)
    ins.proxy = proxy
    beforeSetup?.invoke(proxy)
    val setup = component.options.setup
    if (setup != null) {
        val result = withCurrentInstance(ins) { pauseTracking { setup(proxy, SetupContext(ins)) } }
        @Suppress("UNCHECKED_CAST")
        if (result is Function0<*>) ins.render = result as () -> Any?
    }
    return ins
}

private fun <T> pauseTracking(block: () -> T): T {
    val prev = ReactiveEffect.current
    ReactiveEffect.current = null
    try {
        return block()
    } finally {
        ReactiveEffect.current = prev
    }
}

/**
 * Runs the render function inside the instance's update effect and stores the tree in [subTree].
 * When something the render read changes, [needsRender] is set and [onInvalidate] is queued.
 */
fun ComponentInternalInstance.renderRoot(): VNode? {
    val ins = this
    var eff = update
    if (eff == null) {
        eff = ReactiveEffect({ withCurrentInstance(ins) { normalizeRoot(ins.render?.invoke()) } }) {
            if (!ins.needsRender) {
                ins.needsRender = true
                val cb = ins.onInvalidate
                if (cb != null) Scheduler.queueJob { cb(ins) }
            }
        }
        update = eff
    }
    needsRender = false
    val tree = eff.run() as VNode?
    subTree = tree
    return tree
}

private fun normalizeRoot(v: Any?): VNode? = when (v) {
    null -> null
    is VNode -> v
    is List<*> -> _cE(Fragment, null, UTSArray<Any?>().also { it.addAll(v) })
    else -> _cE(Text, null, v.toString())
}

/** Stops the instance's effects and runs its unmount hooks. */
fun ComponentInternalInstance.unmount() {
    if (isUnmounted) return
    callHook("beforeUnmount")
    update?.stop()
    for (e in effects) e.stop()
    isUnmounted = true
    callHook("unmounted")
}

// ---- provide / inject, expose ----

fun <T> provide(key: String, value: T) {
    val ins = currentInstance ?: return
    ins.provides[key] = value
}

/** The value the nearest ancestor provided under [key] (or the app's provides), else null. */
fun inject(key: String): Any? {
    var p = currentInstance?.parent
    while (p != null) {
        if (p.provides.containsKey(key)) return p.provides[key]
        p = p.parent
    }
    if (appProvides.containsKey(key)) return appProvides[key]
    return null
}

@Suppress("UNCHECKED_CAST")
fun <T> inject(key: String, defaultValue: T): T {
    var p = currentInstance?.parent
    while (p != null) {
        if (p.provides.containsKey(key)) return p.provides[key] as T
        p = p.parent
    }
    if (appProvides.containsKey(key)) return appProvides[key] as T
    return defaultValue
}

/** [inject] with a null default: T comes from the expected type, not from the null (which made it Nothing). */
@JvmName("injectOrNull")
@Suppress("UNCHECKED_CAST")
fun <T> inject(key: String, defaultValue: Nothing?): T? = inject(key) as T?

/** Values provided app-wide. */
val appProvides: Map<String, Any?> = Map()

fun expose(exposed: kotlin.collections.Map<String, Any?>) {
    currentInstance?.expose(exposed)
}

// ---- lifecycle ----

fun onMounted(hook: () -> Unit) {
    currentInstance?.addHook("mounted", hook)
}

fun onUnmounted(hook: () -> Unit) {
    currentInstance?.addHook("unmounted", hook)
}

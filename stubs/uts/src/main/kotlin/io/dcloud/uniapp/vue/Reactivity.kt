// Part of the stand-in for the uni-app x host: refs, computed values, watchers and reactive objects.
package io.dcloud.uniapp.vue

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSLoop
import io.dcloud.uts.UTSObject
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

/** The effects that depend on one reactive slot (a ref's value, or one key of an object). */
class Dep {
    internal val subs = LinkedHashSet<ReactiveEffect>()

    /** Records that the running effect (if any) read this slot. */
    fun track() {
        val e = ReactiveEffect.current ?: return
        if (!ReactiveEffect.shouldTrack) return
        if (subs.add(e)) e.deps.add(this)
    }

    /** Tells every dependent effect that this slot changed. */
    fun trigger() {
        for (e in subs.toList()) {
            if (e !== ReactiveEffect.current) e.notifyChanged()
        }
    }
}

/**
 * A function whose reactive reads are recorded while it runs. When one of them changes, [scheduler]
 * runs (or, without a scheduler, the function again). Render functions, computed values and watchers
 * are all effects.
 */
class ReactiveEffect(val fn: () -> Any?, val scheduler: (() -> Unit)? = null) {
    internal val deps = ArrayList<Dep>()
    var active = true
        private set

    fun run(): Any? {
        if (!active) return fn()
        cleanup()
        val prev = current
        val prevTrack = shouldTrack
        current = this
        shouldTrack = true
        try {
            return fn()
        } finally {
            current = prev
            shouldTrack = prevTrack
        }
    }

    fun stop() {
        if (active) {
            cleanup()
            active = false
        }
    }

    private fun cleanup() {
        for (d in deps) d.subs.remove(this)
        deps.clear()
    }

    internal fun notifyChanged() {
        if (!active) return
        val s = scheduler
        if (s != null) s() else run()
    }

    companion object {
        init {
            // Arrays and JSON objects report their reads and writes here.
            io.dcloud.uts.UTSReactiveHooks.read = { target, key -> track(target, key) }
            io.dcloud.uts.UTSReactiveHooks.write = { target, key -> trigger(target, key) }
            // Elements of a reactive array are read in their reactive form, as in Vue.
            io.dcloud.uts.UTSReactiveHooks.wrap = { value -> toReactiveValue(value) }
            io.dcloud.uts.UTSReactiveHooks.raw = { value -> toRaw(value) }
        }

        /** The effect whose reads are being recorded now. */
        var current: ReactiveEffect? = null
            internal set
        var shouldTrack = true
            internal set
    }
}

/** Weak, identity-keyed map (the raw objects of reactive state are keys; equals is not used). */
internal class WeakIdentityMap<V> {
    private class Key(obj: Any, q: ReferenceQueue<Any>) : WeakReference<Any>(obj, q) {
        val hash = System.identityHashCode(obj)
    }

    private val queue = ReferenceQueue<Any>()
    private val buckets = HashMap<Int, ArrayList<Pair<Key, V>>>()

    private fun purge() {
        while (true) {
            val k = queue.poll() as Key? ?: break
            val b = buckets[k.hash] ?: continue
            b.removeAll { it.first === k }
            if (b.isEmpty()) buckets.remove(k.hash)
        }
    }

    operator fun get(obj: Any): V? {
        purge()
        val b = buckets[System.identityHashCode(obj)] ?: return null
        for ((k, v) in b) if (k.get() === obj) return v
        return null
    }

    fun getOrPut(obj: Any, create: () -> V): V {
        get(obj)?.let { return it }
        val v = create()
        buckets.getOrPut(System.identityHashCode(obj)) { ArrayList() }.add(Pair(Key(obj, queue), v))
        return v
    }
}

private val targetDeps = WeakIdentityMap<HashMap<String, Dep>>()

/** Records a read of [key] of the raw object [target] by the running effect. */
fun track(target: Any, key: String) {
    if (ReactiveEffect.current == null || !ReactiveEffect.shouldTrack) return
    targetDeps.getOrPut(target) { HashMap() }.getOrPut(key) { Dep() }.track()
}

/** Reports a change of [key] of the raw object [target]. */
fun trigger(target: Any, key: String) {
    targetDeps[target]?.get(key)?.trigger()
}

/** JS Object.is on the values the app keeps: numbers, strings and booleans by value, objects by identity. */
internal fun hasChanged(a: Any?, b: Any?): Boolean {
    if (a === b) return false
    if (a == null || b == null) return true
    if (a is Number && b is Number) return a.toDouble() != b.toDouble()
    if (a is String || a is Boolean || a is Char) return a != b
    return true
}

// ---- reactive objects ----

/**
 * Base of the app's object types that can be made reactive. [__v_create] builds the type's reactive
 * wrapper (a subclass implementing [IUTSReactive] whose accessors go through [_tRG]/[_tRS]).
 */
open class UTSReactiveObject : UTSObject() {
    open fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject = this
}

/** The reactive wrapper of an object of type [T]: every property reads and writes [__v_raw]. */
@JvmDefaultWithoutCompatibility
interface IUTSReactive<T> {
    var __v_raw: T
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean

    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>

    /** False (and the write is dropped) when this wrapper is read-only. */
    fun __v_canSet(key: String): Boolean {
        // Still in its base type's constructor (whose writes only copy __v_raw's own values): nothing to set yet.
        if ((__v_raw as Any?) == null) return false
        if (__v_isReadonly) {
            System.out.println("[Vue warn] Set operation on key \"" + key + "\" failed: target is readonly.")
            return false
        }
        return true
    }

    /** The same check, in the form that names the field's type (`__v_canSet<Any>("id")`). */
    fun <V> __v_canSet(key: String, vararg typeWitness: V): Boolean = __v_canSet(key)

    fun toJSON(): Any? = DefaultImpls.toJSON(this)

    fun toLog(): Any? = DefaultImpls.toLog(this)

    fun toLogV2Simple(): Any? = DefaultImpls.toLogV2Simple(this)

    /** The shared implementations, callable from overrides. */
    object DefaultImpls {
        fun toJSON(self: IUTSReactive<*>): Any = self.__v_raw ?: Unit

        fun toLog(self: IUTSReactive<*>): Any = self.__v_raw ?: Unit

        fun toLogV2Simple(self: IUTSReactive<*>): Any = self.__v_raw ?: Unit
    }
}

private val reactiveCache = WeakIdentityMap<UTSReactiveObject>()
private val readonlyCache = WeakIdentityMap<UTSReactiveObject>()

/** The reactive wrapper of a reactive object type (cached per raw object); other values unchanged. */
@Suppress("UNCHECKED_CAST")
internal fun <T> toReactiveValue(value: T, readonly: Boolean = false): T {
    if (value is UTSArray<*>) {
        value.reactiveElements = true
        return value
    }
    if (value !is UTSReactiveObject || value is IUTSReactive<*>) return value
    val cache = if (readonly) readonlyCache else reactiveCache
    return cache.getOrPut(value) { value.__v_create(readonly, false, false) } as T
}

/** The reactive form of [target]: the wrapper of a reactive object type, anything else as it is. */
fun <T> reactive(target: T): T = toReactiveValue(target)

/** The raw object behind a reactive wrapper or a ref's plain value. */
@Suppress("UNCHECKED_CAST")
fun <T> toRaw(observed: T): T {
    var v: Any? = observed
    while (v is IUTSReactive<*>) v = v.__v_raw
    return v as T
}

/** Reactive read of a field of a wrapped object: tracked, and the value wrapped unless shallow. */
fun <T> _tRG(target: Any, key: String, value: T, __v_isReadonly: Boolean, __v_isShallow: Boolean): T =
    trackedRead(target, key, value, __v_isReadonly, __v_isShallow)

private fun <T> trackedRead(target: Any?, key: String, value: T, readonly: Boolean, shallow: Boolean): T {
    if (!readonly && target != null) track(target, key)
    if (shallow) return value
    return toReactiveValue(value, readonly)
}

/** The same read, in the form that names the target's type as well. */
@JvmName("_tRGTyped")
fun <R, T> _tRG(target: R, key: String, value: T, __v_isReadonly: Boolean, __v_isShallow: Boolean): T =
    trackedRead(target, key, value, __v_isReadonly, __v_isShallow)

/** Reactive write of a field of a wrapped object (already stored): triggers the field's readers. */
fun _tRS(target: Any, key: String, oldValue: Any?, newValue: Any?) {
    if (hasChanged(toRaw(oldValue), toRaw(newValue))) trigger(target, key)
}

// ---- refs ----

/** A reactive box: reading [value] is tracked, assigning a different value notifies the readers. */
open class Ref<T>(value: T, internal val shallow: Boolean = false) {
    internal val dep = Dep()
    private var rawValue: T = if (shallow) value else toRaw(value)

    open var value: T
        get() {
            dep.track()
            return if (shallow) rawValue else toReactiveValue(rawValue)
        }
        set(newValue) {
            val raw = if (shallow) newValue else toRaw(newValue)
            if (hasChanged(raw, rawValue)) {
                rawValue = raw
                dep.trigger()
            }
        }

    override fun toString(): String = "Ref(" + rawValue + ")"
}

/** A ref whose value comes from a getter (read-only). */
open class ComputedRef<T> internal constructor(private val getter: () -> T) : Ref<T>(nullValue(), true) {
    private var dirty = true
    private var cached: Any? = null
    private val effect = ReactiveEffect({ getter() }, { dirty = true; dep.trigger() })

    /**
     * Kept until a reactive value it read changes (as in Vue: a getter that reads the time gives
     * the same answer until then); one that read no reactive value is recomputed on every read.
     */
    @Suppress("UNCHECKED_CAST")
    override var value: T
        get() {
            dep.track()
            if (dirty || effect.deps.isEmpty()) {
                cached = effect.run()
                dirty = false
            }
            return cached as T
        }
        set(_) {
            System.out.println("[Vue warn] Write operation failed: computed value is readonly")
        }

    fun stop() = effect.stop()
}

@Suppress("UNCHECKED_CAST")
private fun <T> nullValue(): T = null as T

fun <T> ref(value: T): Ref<T> = Ref(value)

fun isRef(r: Any?): Boolean = r is Ref<*>

/** The value of a ref, or the value itself. */
fun <T> unref(ref: Ref<T>): T = ref.value

@Suppress("UNCHECKED_CAST")
fun <T> unref(value: T): T = if (value is Ref<*>) (value as Ref<Any?>).value as T else value

/** A read-only ref over a getter. */
fun <T> toRef(getter: () -> T): Ref<T> = ComputedRef(getter)

fun <T> computed(getter: () -> T): ComputedRef<T> = ComputedRef(getter)

/** `obj[key] = value`, going through a ref stored there (the exposed members of a component). */
@Suppress("UNCHECKED_CAST")
fun setRefValue(target: Map<String, Any?>, key: String, value: Any?) {
    val old = target[key]
    if (old is Ref<*> && value !is Ref<*>) (old as Ref<Any?>).value = value else target[key] = value
}

/** v-model write: sets the value when [ref] is a ref. */
@Suppress("UNCHECKED_CAST")
fun trySetRefValue(ref: Any?, value: Any?) {
    if (ref is Ref<*>) (ref as Ref<Any?>).value = value
}

// ---- scheduling ----

/**
 * The queue of pending jobs (watch callbacks, component updates). It is flushed in a microtask of the
 * UI loop, so several changes in one task run each job once.
 */
object Scheduler {
    private val queue = LinkedHashSet<() -> Unit>()
    private var flushPending = false
    private var flushing = false

    fun queueJob(job: () -> Unit) {
        synchronized(queue) {
            queue.add(job)
            if (flushPending) return
            flushPending = true
        }
        UTSLoop.postMicrotask { flushJobs() }
    }

    fun flushJobs() {
        if (flushing) return
        flushing = true
        try {
            var guard = 0
            while (true) {
                val job = synchronized(queue) {
                    val it = queue.iterator()
                    if (!it.hasNext()) {
                        flushPending = false
                        null
                    } else {
                        val j = it.next()
                        it.remove()
                        j
                    }
                } ?: break
                if (++guard > 100000) break
                try {
                    job()
                } catch (e: Throwable) {
                    UTSLoop.onError(e)
                }
            }
        } finally {
            flushing = false
        }
    }
}

/** Runs [fn] after the pending updates have been applied. */
fun nextTick(fn: (() -> Unit)? = null) {
    UTSLoop.postMicrotask {
        Scheduler.flushJobs()
        fn?.invoke()
    }
}

// ---- watch ----

class WatchOptions(
    var immediate: Boolean? = null,
    var deep: Boolean? = null,
    var flush: String? = null,
    var once: Boolean? = null
)

/** Reads every nested value so that a deep watcher depends on all of it. */
private fun traverse(value: Any?, seen: MutableSet<Any> = java.util.Collections.newSetFromMap(java.util.IdentityHashMap())) {
    if (value == null || value is String || value is Number || value is Boolean) return
    if (!seen.add(value)) return
    when (value) {
        is Ref<*> -> traverse(value.value, seen)
        is List<*> -> for (x in value.toList()) traverse(x, seen)
        is kotlin.collections.Map<*, *> -> for (x in value.values.toList()) traverse(x, seen)
        is UTSObject -> for (k in value.utsKeys()) traverse(value[k], seen)
    }
}

/**
 * The watcher behind every `watch` form: evaluates [getter] as an effect; when it changes, calls
 * [callback] with the new and old values (in a queued job, or at once with flush "sync").
 */
private fun doWatch(getter: () -> Any?, callback: (Any?, Any?) -> Unit, options: WatchOptions?): () -> Unit {
    val deep = options?.deep == true
    val once = options?.once == true
    val source: () -> Any? = if (deep) ({ val v = getter(); traverse(v); v }) else getter
    var oldValue: Any? = null
    var first = true
    lateinit var effect: ReactiveEffect
    val job: () -> Unit = job@{
        if (!effect.active) return@job
        val newValue = effect.run()
        if (deep || first || hasChanged(newValue, oldValue)) {
            val prev = if (first) null else oldValue
            first = false
            oldValue = newValue
            callback(newValue, prev)
            if (once) effect.stop()
        }
    }
    effect = ReactiveEffect(source) {
        if (options?.flush == "sync") job() else Scheduler.queueJob(job)
    }
    val owner = currentInstance
    owner?.addEffect(effect)
    if (options?.immediate == true) {
        job()
    } else {
        oldValue = effect.run()
        first = false
    }
    return { effect.stop() }
}

@Suppress("UNCHECKED_CAST")
fun <T> watch(source: Ref<T>, callback: (T) -> Unit, options: WatchOptions? = null): () -> Unit =
    doWatch({ source.value }, { n, _ -> callback(n as T) }, options)

@Suppress("UNCHECKED_CAST")
fun <T> watch(source: Ref<T>, callback: (T, T) -> Unit, options: WatchOptions? = null): () -> Unit =
    doWatch({ source.value }, { n, o -> callback(n as T, o as T) }, options)

fun <T> watch(source: Ref<T>, callback: () -> Unit, options: WatchOptions? = null): () -> Unit =
    doWatch({ source.value }, { _, _ -> callback() }, options)

@Suppress("UNCHECKED_CAST")
fun <T> watch(source: () -> T, callback: (T) -> Unit, options: WatchOptions? = null): () -> Unit =
    doWatch(source, { n, _ -> callback(n as T) }, options)

@Suppress("UNCHECKED_CAST")
@JvmName("watchNullable")
fun <T> watch(source: () -> T?, callback: (T?) -> Unit, options: WatchOptions? = null): () -> Unit =
    doWatch(source, { n, _ -> callback(n as T?) }, options)

@Suppress("UNCHECKED_CAST")
fun <T> watch(source: () -> T, callback: (T, T) -> Unit, options: WatchOptions? = null): () -> Unit =
    doWatch(source, { n, o -> callback(n as T, o as T) }, options)

fun <T> watch(source: () -> T, callback: () -> Unit, options: WatchOptions? = null): () -> Unit =
    doWatch(source, { _, _ -> callback() }, options)

/** Runs [effect] now and again (in a queued job) whenever something it read changes; returns the stop function. */
fun watchEffect(effect: () -> Unit): () -> Unit {
    lateinit var e: ReactiveEffect
    val job: () -> Unit = { if (e.active) e.run() }
    e = ReactiveEffect({ effect() }) { Scheduler.queueJob(job) }
    currentInstance?.addEffect(e)
    e.run()
    return { e.stop() }
}

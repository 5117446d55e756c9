// Part of the stand-in for the uni-app x host: promises, async functions, await and timers on the UI loop.
package io.dcloud.uts

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.startCoroutine
import kotlin.coroutines.suspendCoroutine

/** JS Error. The message is never null. */
open class UTSError(message: String = "", open var name: String = "Error") : RuntimeException(message) {
    override val message: String get() = super.message ?: ""

    /** The rejection value this error stands for, when a promise was rejected with a non-error value. */
    open var reason: Any? = null

    override fun toString(): String = if (message.isEmpty()) name else "$name: $message"
}

/** The Throwable an `await` throws for a rejection reason. */
internal fun reasonToThrowable(reason: Any?): Throwable =
    if (reason is Throwable) reason
    else UTSError(if (reason is String) reason else JSON.stringify(reason)).also { it.reason = reason }

/**
 * A JS promise. Reactions always run later, as microtasks on [UTSLoop]; a promise resolved with another
 * promise follows it. The executor runs at once, on the caller's thread.
 */
open class UTSPromise<T> {
    private var state = 0 // 0 pending, 1 fulfilled, 2 rejected
    private var result: Any? = null
    private var handled = false
    private val reactions = ArrayList<Pair<(Any?) -> Unit, (Any?) -> Unit>>()
    private val lock = Any()

    /** A pending promise, settled through [resolveWith]/[rejectWith]. */
    internal constructor()

    constructor(executor: (resolve: (T) -> Unit, reject: (Any?) -> Unit) -> Unit) {
        try {
            executor({ v -> resolveWith(v) }, { e -> rejectWith(e) })
        } catch (e: Throwable) {
            rejectWith(e)
        }
    }

    constructor(executor: (resolve: (T) -> Unit) -> Unit) {
        try {
            executor { v -> resolveWith(v) }
        } catch (e: Throwable) {
            rejectWith(e)
        }
    }

    companion object {
        fun <T> resolve(value: T): UTSPromise<T> = UTSPromise<T>().also { it.resolveWith(value) }

        fun resolve(): UTSPromise<Unit> = UTSPromise<Unit>().also { it.resolveWith(Unit) }

        fun <T> reject(reason: Any? = null): UTSPromise<T> = UTSPromise<T>().also { it.rejectWith(reason) }

        /** Fulfils with all values in order, or rejects with the first rejection. */
        fun <T> all(promises: List<UTSPromise<T>>): UTSPromise<UTSArray<T>> {
            val out = UTSPromise<UTSArray<T>>()
            val values = arrayOfNulls<Any?>(promises.size)
            var left = promises.size
            if (left == 0) {
                out.resolveWith(UTSArray<T>())
                return out
            }
            for ((i, promise) in promises.withIndex()) {
                promise.subscribe({ v ->
                    values[i] = v
                    left--
                    @Suppress("UNCHECKED_CAST")
                    if (left == 0) out.resolveWith(UTSArray<T>().also { a -> for (x in values) a.add(x as T) })
                }, { e -> out.rejectWith(e) })
            }
            return out
        }

        /** Settles like the first of [promises] to settle. */
        fun <T> race(promises: List<Any?>): UTSPromise<T> {
            val out = UTSPromise<T>()
            for (p in promises) {
                val promise = if (p is UTSPromise<*>) p else resolve(p)
                promise.subscribe({ v -> out.resolveWith(v) }, { e -> out.rejectWith(e) })
            }
            return out
        }

        /** Fulfils once all have settled, with {status, value|reason} objects. */
        fun allSettled(promises: List<Any?>): UTSPromise<UTSArray<UTSJSONObject>> {
            val out = UTSPromise<UTSArray<UTSJSONObject>>()
            val values = arrayOfNulls<UTSJSONObject>(promises.size)
            var left = promises.size
            if (left == 0) {
                out.resolveWith(UTSArray<UTSJSONObject>())
                return out
            }
            for ((i, p) in promises.withIndex()) {
                val promise = if (p is UTSPromise<*>) p else resolve(p)
                val done = { o: UTSJSONObject ->
                    values[i] = o
                    left--
                    if (left == 0) out.resolveWith(UTSArray<UTSJSONObject>().also { a -> for (x in values) a.add(x!!) })
                }
                promise.subscribe({ v -> done(_uO("status" to "fulfilled", "value" to v)) },
                    { e -> done(_uO("status" to "rejected", "reason" to e)) })
            }
            return out
        }
    }

    /** Resolves this promise; a promise value is followed. */
    internal fun resolveWith(value: Any?) {
        if (value === this) {
            rejectWith(UTSError("Chaining cycle detected for promise", "TypeError"))
            return
        }
        if (value is UTSPromise<*>) {
            value.subscribe({ v -> resolveWith(v) }, { e -> rejectWith(e) })
            return
        }
        settle(1, value)
    }

    internal fun rejectWith(reason: Any?) {
        settle(2, reason)
    }

    private fun settle(newState: Int, value: Any?) {
        val list: List<Pair<(Any?) -> Unit, (Any?) -> Unit>>
        synchronized(lock) {
            if (state != 0) return
            state = newState
            result = value
            list = ArrayList(reactions)
            reactions.clear()
        }
        for (r in list) schedule(r)
        if (newState == 2 && list.isEmpty()) {
            UTSLoop.post {
                if (!handled) console.warn("Uncaught (in promise)", value)
            }
        }
    }

    private fun schedule(r: Pair<(Any?) -> Unit, (Any?) -> Unit>) {
        val s = state
        val v = result
        UTSLoop.postMicrotask { if (s == 1) r.first(v) else r.second(v) }
    }

    /** Calls one of the two callbacks (on the loop) once this promise settles. */
    internal fun subscribe(onFulfilled: (Any?) -> Unit, onRejected: (Any?) -> Unit) {
        val r = Pair(onFulfilled, onRejected)
        val now: Boolean
        synchronized(lock) {
            handled = true
            now = state != 0
            if (!now) reactions.add(r)
        }
        if (now) schedule(r)
    }

    private fun <R> chain(onFulfilled: ((T) -> Any?)?, onRejected: ((Any?) -> Any?)?): UTSPromise<R> {
        val next = UTSPromise<R>()
        subscribe({ v ->
            if (onFulfilled == null) next.resolveWith(v)
            else try {
                @Suppress("UNCHECKED_CAST")
                next.resolveWith(onFulfilled(v as T))
            } catch (e: Throwable) {
                next.rejectWith(e)
            }
        }, { e ->
            if (onRejected == null) next.rejectWith(e)
            else try {
                next.resolveWith(onRejected(e))
            } catch (t: Throwable) {
                next.rejectWith(t)
            }
        })
        return next
    }

    fun <R> then(onFulfilled: (T) -> R): UTSPromise<R> = chain(onFulfilled, null)
    fun <R> then(onFulfilled: () -> R): UTSPromise<R> = chain({ _ -> onFulfilled() }, null)
    fun <R> then(onFulfilled: (T) -> R, onRejected: (Any?) -> R): UTSPromise<R> = chain(onFulfilled, onRejected)
    fun <R> then(onFulfilled: () -> R, onRejected: (Any?) -> R): UTSPromise<R> = chain({ _ -> onFulfilled() }, onRejected)
    fun <R> then(onFulfilled: (T) -> R, onRejected: () -> R): UTSPromise<R> = chain(onFulfilled, { _ -> onRejected() })
    fun <R> then(onFulfilled: () -> R, onRejected: () -> R): UTSPromise<R> = chain({ _ -> onFulfilled() }, { _ -> onRejected() })

    fun <R> catch(onRejected: (Any?) -> R): UTSPromise<R> = chain(null, onRejected)
    fun <R> catch(onRejected: () -> R): UTSPromise<R> = chain(null, { _ -> onRejected() })

    /** Runs [onFinally] either way and passes the outcome on. */
    fun finally(onFinally: () -> Unit): UTSPromise<T> {
        val next = UTSPromise<T>()
        subscribe({ v ->
            try { onFinally(); next.resolveWith(v) } catch (e: Throwable) { next.rejectWith(e) }
        }, { e ->
            try { onFinally(); next.rejectWith(e) } catch (t: Throwable) { next.rejectWith(t) }
        })
        return next
    }

    /** Same as [finally], under the name some callers use. */
    fun finally_(onFinally: () -> Unit): UTSPromise<T> = finally(onFinally)

    /** Suspends until settled: returns the value, or throws the rejection (non-errors wrapped in UTSError). */
    suspend fun await(): T = suspendCoroutine { cont ->
        subscribe({ v ->
            @Suppress("UNCHECKED_CAST")
            cont.resume(v as T)
        }, { e -> cont.resumeWithException(reasonToThrowable(e)) })
    }
}

/** `await p` inside an async function. */
suspend fun <T> await(promise: UTSPromise<out T>): T = promise.await()

/** An async function: runs [block] as a coroutine on the UI loop and returns its promise. */
fun <T> wrapUTSPromise(block: suspend () -> T): UTSPromise<T> {
    val p = UTSPromise<T>()
    block.startCoroutine(object : Continuation<T> {
        override val context = UTSLoop.Dispatcher
        override fun resumeWith(result: Result<T>) {
            result.fold({ p.resolveWith(it) }, { p.rejectWith(it) })
        }
    })
    return p
}

private object UTSTimers {
    val intervals = HashMap<Int, Int>() // interval id -> loop task id of its next run
    var nextId = 1_000_000_000
}

/** Runs [callback] once after [delay] ms on the UI loop; returns the timer id. */
fun setTimeout(callback: () -> Unit, delay: Number = 0): Number = UTSLoop.postDelayed(delay.toLong()) { callback() }

/** Runs [callback] every [delay] ms on the UI loop until cleared; returns the timer id. */
fun setInterval(callback: () -> Unit, delay: Number = 0): Number {
    val ms = java.lang.Math.max(1L, delay.toLong())
    val id: Int
    synchronized(UTSTimers) { id = UTSTimers.nextId++ }
    fun arm() {
        val task = UTSLoop.postDelayed(ms) {
            synchronized(UTSTimers) { if (!UTSTimers.intervals.containsKey(id)) return@postDelayed }
            arm()
            callback()
        }
        synchronized(UTSTimers) { UTSTimers.intervals[id] = task }
    }
    arm()
    return id
}

fun clearTimeout(id: Number?) {
    if (id == null) return
    val i = id.toInt()
    val interval = synchronized(UTSTimers) { UTSTimers.intervals.remove(i) }
    UTSLoop.cancel(interval ?: i)
}

fun clearInterval(id: Number?) = clearTimeout(id)

// Part of the stand-in for the uni-app x host: the single UI thread every callback, timer and promise runs on.
package io.dcloud.uts

import java.util.ArrayDeque
import java.util.PriorityQueue
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * A single-threaded event loop (the "UI thread"). Tasks posted with [post] run in order; delayed tasks
 * run when due; microtasks (promise reactions) run before the next task. The loop thread starts on
 * first use and is a daemon.
 */
object UTSLoop {
    private class Task(val id: Int, val due: Long, val seq: Long, val block: Runnable) : Comparable<Task> {
        override fun compareTo(other: Task): Int {
            val c = due.compareTo(other.due)
            return if (c != 0) c else seq.compareTo(other.seq)
        }
    }

    private val lock = Object()
    private val timers = PriorityQueue<Task>()
    private val micro = ArrayDeque<Runnable>()
    private var nextId = 1
    private var seq = 0L
    private var running = false
    private var thread: Thread? = null
    private val cancelled = HashSet<Int>()
    private var external = 0

    /** Marks work done off the loop (an HTTP exchange) whose result will be posted; the loop is not idle until [endExternal]. */
    fun beginExternal() {
        synchronized(lock) { external++ }
    }

    /** Ends what [beginExternal] began (call it after posting the result). */
    fun endExternal() {
        synchronized(lock) {
            if (external > 0) external--
            lock.notifyAll()
        }
    }

    /** Called with any exception a task throws; prints it by default. */
    @Volatile
    var onError: (Throwable) -> Unit = { e ->
        System.out.println("[UTSLoop] uncaught: " + e)
        e.printStackTrace(System.out)
    }

    private fun ensureThread() {
        if (thread != null) return
        val t = Thread({ runLoop() }, "uts-ui")
        t.isDaemon = true
        thread = t
        t.start()
    }

    /** True when the caller is on the loop thread. */
    fun isLoopThread(): Boolean = Thread.currentThread() === thread

    /** Queues [block] to run as a task; returns its id (usable with [cancel]). */
    fun post(block: Runnable): Int = postDelayed(0L, block)

    /** Queues [block] to run after [delayMs] milliseconds; returns its id. */
    fun postDelayed(delayMs: Long, block: Runnable): Int {
        synchronized(lock) {
            val id = nextId++
            val d = if (delayMs < 0) 0L else delayMs
            timers.add(Task(id, System.nanoTime() / 1_000_000L + d, seq++, block))
            ensureThread()
            lock.notifyAll()
            return id
        }
    }

    /** Queues a microtask: it runs after the current task and before any other task. */
    fun postMicrotask(block: Runnable) {
        synchronized(lock) {
            micro.addLast(block)
            ensureThread()
            lock.notifyAll()
        }
    }

    /** Cancels a task posted with [post]/[postDelayed] that has not run yet. */
    fun cancel(id: Int) {
        synchronized(lock) {
            if (timers.removeIf { it.id == id }) lock.notifyAll() else cancelled.add(id)
        }
    }

    /** Runs [block] on the loop thread and waits for its result (runs it directly when already on it). */
    fun <T> runSync(block: () -> T): T {
        if (isLoopThread()) return block()
        val result = AtomicReference<Any?>()
        val error = AtomicReference<Throwable?>()
        val latch = CountDownLatch(1)
        post {
            try { result.set(block()) } catch (e: Throwable) { error.set(e) } finally { latch.countDown() }
        }
        latch.await()
        error.get()?.let { throw it }
        @Suppress("UNCHECKED_CAST")
        return result.get() as T
    }

    /** Runs [block] on the loop thread and waits for it; a Callable form for Java-style callers. */
    fun <T> runSync(block: Callable<T>): T = runSync { block.call() }

    /**
     * Waits (from another thread) until the loop is idle: nothing running, no microtask and no task due
     * within [horizonMs] milliseconds from now. Returns false when [timeoutMs] passes first.
     */
    fun awaitIdle(timeoutMs: Long = 10_000L, horizonMs: Long = 0L): Boolean {
        if (isLoopThread()) return false
        val end = System.nanoTime() / 1_000_000L + timeoutMs
        synchronized(lock) {
            while (true) {
                val now = System.nanoTime() / 1_000_000L
                val head = timers.peek()
                val busy = running || external > 0 || micro.isNotEmpty() || (head != null && head.due <= now + horizonMs)
                if (!busy) return true
                if (now >= end) return false
                lock.wait(minOf(20L, end - now).coerceAtLeast(1L))
            }
        }
    }

    /** Number of tasks still queued (timers included). */
    fun pendingCount(): Int = synchronized(lock) { timers.size + micro.size }

    private fun runLoop() {
        while (true) {
            var task: Runnable? = null
            synchronized(lock) {
                running = false
                lock.notifyAll()
                while (task == null) {
                    if (micro.isNotEmpty()) {
                        task = micro.pollFirst()
                    } else {
                        val head = timers.peek()
                        val now = System.nanoTime() / 1_000_000L
                        if (head == null) {
                            lock.wait()
                        } else if (head.due <= now) {
                            timers.poll()
                            if (!cancelled.remove(head.id)) task = head.block
                        } else {
                            lock.wait(head.due - now)
                        }
                    }
                }
                running = true
            }
            try {
                task!!.run()
            } catch (e: Throwable) {
                try { onError(e) } catch (_: Throwable) {}
            }
        }
    }

    /** Coroutine interceptor that resumes continuations on the loop thread. */
    object Dispatcher : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
        override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
            object : Continuation<T> {
                override val context: CoroutineContext get() = continuation.context
                override fun resumeWith(result: Result<T>) {
                    if (isLoopThread()) continuation.resumeWith(result)
                    else post { continuation.resumeWith(result) }
                }
            }
    }
}

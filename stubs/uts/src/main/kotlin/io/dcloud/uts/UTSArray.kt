// Part of the stand-in for the uni-app x host: the JS Array over java.util.ArrayList.
package io.dcloud.uts

/** JS strict equality as the generated code expects it: numbers by value, everything else by equals. */
internal fun jsStrictEquals(a: Any?, b: Any?): Boolean =
    if (a is Number && b is Number) numberEquals(a, b) else a == b

/**
 * How the page runtime learns that an array or a JSON object was read or changed (so that renders and
 * watchers that read it run again): [read] and [write] receive the object and the key ("*" for an
 * array's elements). Unset, nothing is reported.
 */
object UTSReactiveHooks {
    @JvmField
    var read: ((target: Any, key: String) -> Unit)? = null

    @JvmField
    var write: ((target: Any, key: String) -> Unit)? = null

    /**
     * The reactive form of an element read from a reactive array (one reached through a ref or a
     * reactive object), and the raw object behind such a form; unset, elements are returned as stored.
     */
    @JvmField
    var wrap: ((value: Any?) -> Any?)? = null

    @JvmField
    var raw: ((value: Any?) -> Any?)? = null
}

/**
 * A JS array. It is a java.util.ArrayList, so indexing, `size` and for-loops work; the JS members take
 * and return Number where JS does. Two arrays are equal only when they are the same object.
 */
open class UTSArray<E> : ArrayList<E> {
    constructor() : super()
    constructor(vararg items: E) : super(items.size) {
        for (item in items) add(item)
    }
    constructor(items: Collection<E>) : super(items)

    private fun read() {
        UTSReactiveHooks.read?.invoke(this, "*")
    }

    /** Set once the array is reached through reactive state: its elements are then read in their reactive form. */
    internal var reactiveElements = false

    @Suppress("UNCHECKED_CAST")
    private fun element(value: E): E {
        if (!reactiveElements) return value
        val w = UTSReactiveHooks.wrap ?: return value
        return w(value) as E
    }

    /** Strict equality of the stored element at [i] and [element], each taken as its raw object. */
    private fun sameAt(i: Int, element: E): Boolean {
        val r = UTSReactiveHooks.raw ?: return jsStrictEquals(super.get(i), element)
        return jsStrictEquals(r(super.get(i)), r(element))
    }

    private fun <R> wrote(result: R): R {
        UTSReactiveHooks.write?.invoke(this, "*")
        return result
    }

    override val size: Int
        get() {
            read()
            return super.size
        }

    override fun get(index: Int): E {
        read()
        return element(super.get(index))
    }

    override fun iterator(): MutableIterator<E> {
        read()
        val it = super.iterator()
        if (!reactiveElements) return it
        return object : MutableIterator<E> {
            override fun hasNext(): Boolean = it.hasNext()
            override fun next(): E = element(it.next())
            override fun remove() = it.remove()
        }
    }

    override fun add(element: E): Boolean = wrote(super.add(element))
    override fun add(index: Int, element: E) = wrote(super.add(index, element))
    override fun set(index: Int, element: E): E = wrote(super.set(index, element))
    override fun removeAt(index: Int): E = wrote(super.removeAt(index))
    override fun remove(element: E): Boolean = wrote(super.remove(element))
    override fun clear() = wrote(super.clear())
    override fun addAll(elements: Collection<E>): Boolean = wrote(super.addAll(elements))
    override fun addAll(index: Int, elements: Collection<E>): Boolean = wrote(super.addAll(index, elements))
    override fun removeAll(elements: Collection<E>): Boolean = wrote(super.removeAll(elements))
    override fun retainAll(elements: Collection<E>): Boolean = wrote(super.retainAll(elements))

    companion object {
        fun isArray(value: Any?): Boolean = value is List<*>

        fun <T> from(source: Iterable<T>): UTSArray<T> = UTSArray<T>().also { for (x in source) it.add(x) }
    }

    /** Element count as a JS number; assigning truncates or pads with nulls. */
    open var length: Number
        get() = size
        set(value) {
            // Growing the length here stores real null elements. In JS, growing an array's length
            // leaves holes that read as undefined and that forEach, map and filter skip.
            val n = value.toInt()
            while (size > n) removeAt(size - 1)
            @Suppress("UNCHECKED_CAST")
            while (size < n) add(null as E)
        }

    operator fun get(index: Number): E = get(index.toInt())

    operator fun set(index: Number, element: E): E? {
        val i = index.toInt()
        if (i < size) return set(i, element)
        @Suppress("UNCHECKED_CAST")
        while (size < i) add(null as E)
        add(element)
        return null
    }

    private fun relIndex(index: Number?, default: Int): Int {
        if (index == null) return default
        val d = index.toDouble()
        if (d.isNaN()) return 0
        val i = if (d < 0) java.lang.Math.max(size + d.toLong(), 0L) else java.lang.Math.min(d.toLong(), size.toLong())
        return i.toInt()
    }

    fun push(vararg items: E): Number {
        for (item in items) add(item)
        return size
    }

    fun pop(): E? = if (isEmpty()) null else removeAt(size - 1)

    fun shift(): E? = if (isEmpty()) null else removeAt(0)

    fun unshift(vararg items: E): Number {
        addAll(0, items.toList())
        return size
    }

    fun splice(start: Number, deleteCount: Number? = null, vararg items: E): UTSArray<E> {
        val s = relIndex(start, 0)
        val dc = if (deleteCount == null) size - s else java.lang.Math.max(0, java.lang.Math.min(deleteCount.toInt(), size - s))
        val removed = UTSArray<E>()
        for (i in 0 until dc) removed.add(removeAt(s))
        addAll(s, items.toList())
        return removed
    }

    fun slice(start: Number? = null, end: Number? = null): UTSArray<E> {
        val s = relIndex(start, 0)
        val e = relIndex(end, size)
        val out = UTSArray<E>()
        for (i in s until e) out.add(get(i))
        return out
    }

    override fun indexOf(element: E): Int {
        read()
        for (i in 0 until size) if (sameAt(i, element)) return i
        return -1
    }

    fun indexOf(element: E, fromIndex: Number): Number {
        read()
        for (i in relIndex(fromIndex, 0) until size) if (sameAt(i, element)) return i
        return -1
    }

    override fun lastIndexOf(element: E): Int {
        read()
        for (i in size - 1 downTo 0) if (sameAt(i, element)) return i
        return -1
    }

    fun includes(element: E): Boolean = indexOf(element) >= 0

    fun includes(element: E, fromIndex: Number): Boolean = indexOf(element, fromIndex).toInt() >= 0

    fun find(predicate: (E) -> Boolean): E? {
        for (i in 0 until size) { val x = get(i); if (predicate(x)) return x }
        return null
    }

    fun find(predicate: (E, Number) -> Boolean): E? {
        for (i in 0 until size) { val x = get(i); if (predicate(x, i)) return x }
        return null
    }

    fun findIndex(predicate: (E) -> Boolean): Number {
        for (i in 0 until size) if (predicate(get(i))) return i
        return -1
    }

    fun findIndex(predicate: (E, Number) -> Boolean): Number {
        for (i in 0 until size) if (predicate(get(i), i)) return i
        return -1
    }

    fun filter(predicate: (E) -> Boolean): UTSArray<E> {
        val out = UTSArray<E>()
        for (i in 0 until size) { val x = get(i); if (predicate(x)) out.add(x) }
        return out
    }

    fun filter(predicate: (E, Number) -> Boolean): UTSArray<E> {
        val out = UTSArray<E>()
        for (i in 0 until size) { val x = get(i); if (predicate(x, i)) out.add(x) }
        return out
    }

    fun filter(predicate: (E, Number, UTSArray<E>) -> Boolean): UTSArray<E> {
        val out = UTSArray<E>()
        for (i in 0 until size) { val x = get(i); if (predicate(x, i, this)) out.add(x) }
        return out
    }

    fun <R> map(transform: (E) -> R): UTSArray<R> {
        val out = UTSArray<R>()
        for (i in 0 until size) out.add(transform(get(i)))
        return out
    }

    fun <R> map(transform: (E, Number) -> R): UTSArray<R> {
        val out = UTSArray<R>()
        for (i in 0 until size) out.add(transform(get(i), i))
        return out
    }

    fun <R> map(transform: (E, Number, UTSArray<E>) -> R): UTSArray<R> {
        val out = UTSArray<R>()
        for (i in 0 until size) out.add(transform(get(i), i, this))
        return out
    }

    fun forEach(action: (E) -> Unit) {
        for (i in 0 until size) { if (i >= size) break; action(get(i)) }
    }

    fun forEach(action: (E, Number) -> Unit) {
        for (i in 0 until size) { if (i >= size) break; action(get(i), i) }
    }

    fun forEach(action: (E, Number, UTSArray<E>) -> Unit) {
        for (i in 0 until size) { if (i >= size) break; action(get(i), i, this) }
    }

    fun some(predicate: (E) -> Boolean): Boolean {
        for (i in 0 until size) if (predicate(get(i))) return true
        return false
    }

    fun some(predicate: (E, Number) -> Boolean): Boolean {
        for (i in 0 until size) if (predicate(get(i), i)) return true
        return false
    }

    fun every(predicate: (E) -> Boolean): Boolean {
        for (i in 0 until size) if (!predicate(get(i))) return false
        return true
    }

    fun every(predicate: (E, Number) -> Boolean): Boolean {
        for (i in 0 until size) if (!predicate(get(i), i)) return false
        return true
    }

    fun <R> reduce(callback: (R, E) -> R, initialValue: R): R {
        var acc = initialValue
        for (i in 0 until size) acc = callback(acc, get(i))
        return acc
    }

    fun <R> reduce(callback: (R, E, Number) -> R, initialValue: R): R {
        var acc = initialValue
        for (i in 0 until size) acc = callback(acc, get(i), i)
        return acc
    }

    fun <R> reduce(callback: (R, E, Number, UTSArray<E>) -> R, initialValue: R): R {
        var acc = initialValue
        for (i in 0 until size) acc = callback(acc, get(i), i, this)
        return acc
    }

    fun reduce(callback: (E, E) -> E): E {
        if (isEmpty()) throw UTSError("Reduce of empty array with no initial value", "TypeError")
        var acc = get(0)
        for (i in 1 until size) acc = callback(acc, get(i))
        return acc
    }

    fun join(separator: String = ","): String {
        val sb = StringBuilder()
        for (i in 0 until size) {
            if (i > 0) sb.append(separator)
            val x = get(i)
            if (x != null) sb.append(toJSString(x))
        }
        return sb.toString()
    }

    /** JS default sort: by the elements' string forms, nulls last. */
    fun sort(): UTSArray<E> {
        // In this stub, null elements always sort after all others. In JS, null is compared as the
        // string "null", and only undefined goes to the end.
        val sorted = this.toMutableList()
        sorted.sortWith { a, b ->
            when {
                a == null && b == null -> 0
                a == null -> 1
                b == null -> -1
                else -> toJSString(a).compareTo(toJSString(b))
            }
        }
        clear(); addAll(sorted)
        return this
    }

    fun sort(compareFn: (E, E) -> Number): UTSArray<E> {
        val sorted = this.toMutableList()
        sorted.sortWith { a, b ->
            val r = compareFn(a, b).toDouble()
            if (r < 0) -1 else if (r > 0) 1 else 0
        }
        clear(); addAll(sorted)
        return this
    }

    fun reverse(): UTSArray<E> {
        java.util.Collections.reverse(this)
        return this
    }

    /** JS concat: array arguments are spread one level, other values appended. */
    @Suppress("UNCHECKED_CAST")
    fun concat(vararg items: Any?): UTSArray<E> {
        val out = UTSArray<E>(this)
        for (item in items) {
            if (item is List<*>) for (x in item) out.add(x as E) else out.add(item as E)
        }
        return out
    }

    fun fill(value: E, start: Number? = null, end: Number? = null): UTSArray<E> {
        for (i in relIndex(start, 0) until relIndex(end, size)) set(i, value)
        return this
    }

    fun at(index: Number): E? {
        val i = index.toInt().let { if (it < 0) size + it else it }
        return if (i in 0 until size) get(i) else null
    }

    override fun toString(): String = join(",")

    override fun equals(other: Any?): Boolean = this === other

    override fun hashCode(): Int = System.identityHashCode(this)
}

/** Builds a UTSArray from its elements (array literal). */
fun <T> _uA(vararg items: T): UTSArray<T> = UTSArray<T>().also { for (x in items) it.add(x) }

fun <T> utsArrayOf(vararg items: T): UTSArray<T> = UTSArray<T>().also { for (x in items) it.add(x) }

// Part of the stand-in for the uni-app x host: JS Map and Set over the JDK's linked hash collections.
package io.dcloud.uts

/** A JS Map: insertion ordered, with get/set/has/delete/forEach. */
open class Map<K, V> : LinkedHashMap<K, V> {
    constructor() : super()
    constructor(source: kotlin.collections.Map<out K, V>) : super(source)
    constructor(entries: Iterable<Pair<K, V>>?) : super() {
        if (entries != null) for ((k, v) in entries) put(k, v)
    }

    /** `new Map([[key, value], ...])`: each inner array holds a key and its value. */
    @Suppress("UNCHECKED_CAST")
    constructor(entries: List<List<*>>) : super() {
        for (e in entries) put(e.getOrNull(0) as K, e.getOrNull(1) as V)
    }

    /** Stores [value] under [key] and returns this map. */
    open operator fun set(key: K, value: V): Map<K, V> {
        put(key, value)
        return this
    }

    open fun has(key: K): Boolean = containsKey(key)

    open fun delete(key: K): Boolean {
        if (!containsKey(key)) return false
        remove(key)
        return true
    }

    open fun forEach(action: (V) -> Unit) {
        for (e in entries.toList()) action(e.value)
    }

    open fun forEach(action: (V, K) -> Unit) {
        for (e in entries.toList()) action(e.value, e.key)
    }

    open fun forEach(action: (V, K, Map<K, V>) -> Unit) {
        for (e in entries.toList()) action(e.value, e.key, this)
    }

    open fun keys(): UTSArray<K> = UTSArray(keys.toList())

    open fun values(): UTSArray<V> = UTSArray(values.toList())

    open fun entries(): UTSArray<UTSArray<Any?>> {
        val out = UTSArray<UTSArray<Any?>>()
        for (e in entries) out.add(_uA(e.key, e.value))
        return out
    }

    override fun equals(other: Any?): Boolean = this === other

    override fun hashCode(): Int = System.identityHashCode(this)
}

/** Builds a Map from key-value pairs (object literal of the render functions and options). */
fun <K, V> _uM(vararg pairs: Pair<K, V>): Map<K, V> {
    val m = Map<K, V>()
    for ((k, v) in pairs) m.put(k, v)
    return m
}

fun <K, V> utsMapOf(vararg pairs: Pair<K, V>): Map<K, V> = _uM(*pairs)

/** A JS Set: insertion ordered, with add/has/delete/forEach. */
open class Set<T> : LinkedHashSet<T> {
    constructor() : super()
    constructor(items: Iterable<T>?) : super() {
        if (items != null) for (x in items) add(x)
    }

    open fun has(value: T): Boolean = contains(value)

    open fun delete(value: T): Boolean = remove(value)

    open fun forEach(action: (T) -> Unit) {
        for (x in toList()) action(x)
    }

    open fun forEach(action: (T, T) -> Unit) {
        for (x in toList()) action(x, x)
    }

    open fun values(): UTSArray<T> = UTSArray(toList())

    override fun equals(other: Any?): Boolean = this === other

    override fun hashCode(): Int = System.identityHashCode(this)
}

// Part of the stand-in for the uni-app x host: objects whose fields are read and written by name.
package io.dcloud.uts

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.concurrent.ConcurrentHashMap

/** Marks a property that JSON parsing must fill (a missing or null value is an error). */
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonNotNull

/** One Kotlin property found through Java reflection: its getter/setter or its fld. */
internal class UTSProp(val name: String, val getter: Method?, val setter: Method?, val fld: Field?) {
    fun get(target: Any): Any? = when {
        getter != null -> getter.invoke(target)
        fld != null -> fld.get(target)
        else -> null
    }

    val writable: Boolean get() = setter != null || (fld != null && !Modifier.isFinal(fld.modifiers))

    fun set(target: Any, value: Any?) {
        if (setter != null) setter.invoke(target, coerceTo(value, setter.parameterTypes[0]))
        else if (fld != null) fld.set(target, coerceTo(value, fld.type))
    }

    val type: Class<*> get() = getter?.returnType ?: setter?.parameterTypes?.get(0) ?: fld!!.type

    val genericType: java.lang.reflect.Type get() = getter?.genericReturnType ?: setter?.genericParameterTypes?.get(0) ?: fld!!.genericType
}

/** Numbers stored into typed JVM slots need the slot's primitive kind. */
internal fun coerceTo(value: Any?, type: Class<*>): Any? {
    if (value !is Number) return value
    return when (type) {
        Int::class.javaPrimitiveType, Int::class.javaObjectType -> value.toInt()
        Long::class.javaPrimitiveType, Long::class.javaObjectType -> value.toLong()
        Double::class.javaPrimitiveType, Double::class.javaObjectType -> value.toDouble()
        Float::class.javaPrimitiveType, Float::class.javaObjectType -> value.toFloat()
        Short::class.javaPrimitiveType, Short::class.javaObjectType -> value.toShort()
        Byte::class.javaPrimitiveType, Byte::class.javaObjectType -> value.toByte()
        else -> value
    }
}

/** Reflection over the Kotlin properties of UTSObject subclasses (no kotlin-reflect: getters, setters, fields). */
internal object UTSReflect {
    private val cache = ConcurrentHashMap<Class<*>, LinkedHashMap<String, UTSProp>>()

    private fun cap(name: String): String = if (name.isEmpty()) name else name.substring(0, 1).uppercase() + name.substring(1)

    private fun findMethod(cls: Class<*>, name: String, params: Int): Method? {
        var c: Class<*>? = cls
        while (c != null && c != Any::class.java) {
            for (m in c.declaredMethods) {
                if (m.name == name && m.parameterCount == params && !Modifier.isStatic(m.modifiers) && !m.isSynthetic) {
                    try { m.isAccessible = true } catch (_: Exception) {}
                    return m
                }
            }
            c = c.superclass
        }
        return null
    }

    /** The properties of [cls] in declaration order, base classes first. */
    fun props(cls: Class<*>): LinkedHashMap<String, UTSProp> = cache.getOrPut(cls) {
        val chain = ArrayList<Class<*>>()
        var c: Class<*>? = cls
        while (c != null && c != Any::class.java && c != UTSObject::class.java) {
            // the host's own base classes carry no data fields of the app's objects; a plain host
            // data class of its own (an API's answer, such as the launch options) keeps its fields
            val plainHostData = c == cls && c.superclass == Any::class.java
            if (!c.name.startsWith("io.dcloud.") || plainHostData) chain.add(0, c)
            c = c.superclass
        }
        val out = LinkedHashMap<String, UTSProp>()
        for (k in chain) {
            for (f in k.declaredFields) {
                if (Modifier.isStatic(f.modifiers) || f.isSynthetic) continue
                var name = f.name
                if (name.endsWith("\$delegate")) name = name.removeSuffix("\$delegate")
                if (name.contains('$') || name.startsWith("__v_") || out.containsKey(name)) continue
                // Kotlin names the accessors of a property "isX"/"is_x" (not followed by a lower-case
                // letter) "isX()"/"setX()" rather than "getIsX()"
                val isName = name.length > 2 && name.startsWith("is") && !name[2].isLowerCase()
                val getter = findMethod(cls, if (isName) name else "get" + cap(name), 0)
                val setter = findMethod(cls, if (isName) "set" + name.substring(2) else "set" + cap(name), 1)
                val fld = if (f.name == name) f else null
                if (getter == null && fld == null) continue
                try { fld?.isAccessible = true } catch (_: Exception) {}
                out[name] = UTSProp(name, getter, setter, fld)
            }
        }
        out
    }

    fun prop(cls: Class<*>, name: String): UTSProp? = props(cls)[name]
}

/**
 * Base of the app's object types. `obj["key"]` reads and writes the Kotlin property of that name;
 * keys that are not properties live in a side map, in insertion order.
 */
open class UTSObject {
    private var utsExtraFields: LinkedHashMap<String, Any?>? = null

    internal fun extraFields(): LinkedHashMap<String, Any?> {
        var m = utsExtraFields
        if (m == null) {
            m = LinkedHashMap()
            utsExtraFields = m
        }
        return m
    }

    open operator fun get(key: String): Any? {
        UTSReactiveHooks.read?.invoke(this, key)
        val p = UTSReflect.prop(this.javaClass, key)
        if (p != null) return p.get(this)
        return utsExtraFields?.get(key)
    }

    open operator fun set(key: String, value: Any?) {
        val p = UTSReflect.prop(this.javaClass, key)
        if (p != null && p.writable) {
            p.set(this, value)
        } else {
            extraFields()[key] = value
        }
        UTSReactiveHooks.write?.invoke(this, key)
        UTSReactiveHooks.write?.invoke(this, "*")
    }

    /** The object's own keys: properties first, then the side map's keys. */
    open fun utsKeys(): UTSArray<String> {
        UTSReactiveHooks.read?.invoke(this, "*")
        val out = UTSArray<String>()
        for (k in UTSReflect.props(this.javaClass).keys) out.add(k)
        utsExtraFields?.let { for (k in it.keys) if (!out.contains(k)) out.add(k) }
        return out
    }

    open fun hasOwnProperty(key: String): Boolean {
        UTSReactiveHooks.read?.invoke(this, key)
        return UTSReflect.prop(this.javaClass, key) != null || (utsExtraFields?.containsKey(key) ?: false)
    }

    /** Key-value view of the object (a copy). */
    open fun toMap(): Map<String, Any?> {
        val out = Map<String, Any?>()
        for (k in utsKeys()) out.put(k, this[k])
        return out
    }

    override fun toString(): String = JSON.stringify(this)
}

/** A JSON object: a UTSObject whose keys all live in its map. Paths like "a.b[0].c" reach nested values. */
open class UTSJSONObject : UTSObject {
    constructor() : super()
    constructor(source: kotlin.collections.Map<*, *>) : super() {
        for ((k, v) in source) this[k.toString()] = v
    }

    companion object {
        /** The keys of a JSON object, a UTSObject or a map. */
        fun keys(obj: Any?): UTSArray<String> = when (obj) {
            is UTSObject -> obj.utsKeys()
            is kotlin.collections.Map<*, *> -> UTSArray<String>().also { for (k in obj.keys) it.add(k.toString()) }
            else -> UTSArray()
        }

        fun assign(target: UTSJSONObject, vararg sources: Any?): UTSJSONObject {
            for (s in sources) {
                when (s) {
                    is UTSObject -> for (k in s.utsKeys()) target[k] = s[k]
                    is kotlin.collections.Map<*, *> -> for ((k, v) in s) target[k.toString()] = v
                }
            }
            return target
        }
    }

    /** The value at a key, or at a dotted/indexed path ("a.b[0].c") when no direct key matches. */
    open fun resolveKeyPath(path: String): Any? = resolve(path)

    private fun resolve(path: String): Any? {
        if (hasOwnProperty(path)) return this[path]
        if (!path.contains('.') && !path.contains('[')) return null
        var cur: Any? = this
        val parts = Regex("[^.\\[\\]]+|\\[(\\d+)]").findAll(path)
        for (m in parts) {
            val tok = m.value
            if (cur == null) return null
            cur = if (tok.startsWith("[")) {
                val i = tok.substring(1, tok.length - 1).toInt()
                if (cur is List<*> && i < cur.size) cur[i] else null
            } else when (cur) {
                is UTSObject -> cur[tok]
                is kotlin.collections.Map<*, *> -> cur[tok]
                is List<*> -> tok.toIntOrNull()?.let { if (it < cur.size) cur[it] else null }
                else -> null
            }
        }
        return cur
    }

    open fun getAny(key: String): Any? = resolve(key)

    open fun getAny(key: String, defaultValue: Any): Any = resolve(key) ?: defaultValue

    open fun getString(key: String): String? = resolve(key) as? String

    open fun getString(key: String, defaultValue: String): String = getString(key) ?: defaultValue

    open fun getNumber(key: String): Number? = resolve(key) as? Number

    open fun getNumber(key: String, defaultValue: Number): Number = getNumber(key) ?: defaultValue

    open fun getBoolean(key: String): Boolean? = resolve(key) as? Boolean

    open fun getBoolean(key: String, defaultValue: Boolean): Boolean = getBoolean(key) ?: defaultValue

    open fun getJSON(key: String): UTSJSONObject? = toJSONObject(resolve(key))

    @Suppress("UNCHECKED_CAST")
    open fun <T> getArray(key: String): UTSArray<T>? {
        val v = resolve(key)
        return when (v) {
            is UTSArray<*> -> v as UTSArray<T>
            is List<*> -> UTSArray(v as List<T>)
            else -> null
        }
    }

    override fun toMap(): Map<String, Any?> = super.toMap()
}

/** Turns a map or a UTSObject into a UTSJSONObject (the same object when it already is one). */
internal fun toJSONObject(value: Any?): UTSJSONObject? = when (value) {
    is UTSJSONObject -> value
    is UTSObject -> UTSJSONObject().also { o -> for (k in value.utsKeys()) o[k] = value[k] }
    is kotlin.collections.Map<*, *> -> UTSJSONObject(value)
    else -> null
}

/** Builds a UTSJSONObject from key-value pairs (object literal). */
fun _uO(vararg pairs: Pair<String, Any?>): UTSJSONObject {
    val o = UTSJSONObject()
    for ((k, v) in pairs) o[k] = v
    return o
}

/** The same with the values' type given: `_uO<Any?>()`. */
@JvmName("_uOTyped")
fun <V> _uO(vararg pairs: Pair<String, V>): UTSJSONObject = _uO(*pairs.map { it as Pair<String, Any?> }.toTypedArray())

/** The keys a `for (k in obj)` loop visits: an object's keys, a map's keys, an array's indices. */
fun resolveUTSKeyIterator(obj: Any?): UTSArray<String> = when (obj) {
    is UTSObject -> obj.utsKeys()
    is kotlin.collections.Map<*, *> -> UTSArray<String>().also { for (k in obj.keys) it.add(k.toString()) }
    is List<*> -> UTSArray<String>().also { for (i in obj.indices) it.add(i.toString()) }
    is String -> UTSArray<String>().also { for (i in obj.indices) it.add(i.toString()) }
    else -> UTSArray()
}

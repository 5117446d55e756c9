// Part of the stand-in for the uni-app x host: JSON.parse / JSON.stringify, with a hand-written parser.
package io.dcloud.uts

import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.reflect.javaType

/**
 * JSON text to values: objects become UTSJSONObject, arrays UTSArray<Any?>, numbers Int/Long/Double
 * (integral values as Int when they fit), strings, booleans and null. Typed parsing converts that tree
 * into a named class through its constructor and properties.
 */
object JSON {
    private class Parser(val s: String) {
        var i = 0

        fun fail(msg: String): Nothing = throw UTSError("Unexpected token in JSON at position $i: $msg", "SyntaxError")

        fun ws() {
            while (i < s.length && (s[i] == ' ' || s[i] == '\n' || s[i] == '\r' || s[i] == '\t')) i++
        }

        fun parseTop(): Any? {
            ws()
            val v = value()
            ws()
            if (i != s.length) fail("trailing characters")
            return v
        }

        fun value(): Any? {
            ws()
            if (i >= s.length) fail("unexpected end")
            return when (val c = s[i]) {
                '{' -> obj()
                '[' -> arr()
                '"' -> str()
                't' -> lit("true", true)
                'f' -> lit("false", false)
                'n' -> lit("null", null)
                else -> if (c == '-' || c in '0'..'9') num() else fail("'$c'")
            }
        }

        fun lit(word: String, v: Any?): Any? {
            if (!s.startsWith(word, i)) fail("expected $word")
            i += word.length
            return v
        }

        fun obj(): UTSJSONObject {
            val o = UTSJSONObject()
            i++
            ws()
            if (i < s.length && s[i] == '}') { i++; return o }
            while (true) {
                ws()
                if (i >= s.length || s[i] != '"') fail("expected property name")
                val k = str()
                ws()
                if (i >= s.length || s[i] != ':') fail("expected ':'")
                i++
                o[k] = value()
                ws()
                if (i >= s.length) fail("unexpected end")
                if (s[i] == ',') { i++; continue }
                if (s[i] == '}') { i++; return o }
                fail("expected ',' or '}'")
            }
        }

        fun arr(): UTSArray<Any?> {
            val a = UTSArray<Any?>()
            i++
            ws()
            if (i < s.length && s[i] == ']') { i++; return a }
            while (true) {
                a.add(value())
                ws()
                if (i >= s.length) fail("unexpected end")
                if (s[i] == ',') { i++; continue }
                if (s[i] == ']') { i++; return a }
                fail("expected ',' or ']'")
            }
        }

        fun str(): String {
            i++
            val sb = StringBuilder()
            while (true) {
                if (i >= s.length) fail("unterminated string")
                val c = s[i++]
                // Unescaped control characters, such as a raw newline inside the quotes, fall to
                // the else branch and are kept, whereas JS JSON.parse throws a SyntaxError for
                // them.
                when (c) {
                    '"' -> return sb.toString()
                    '\\' -> {
                        if (i >= s.length) fail("bad escape")
                        when (val e = s[i++]) {
                            '"' -> sb.append('"')
                            '\\' -> sb.append('\\')
                            '/' -> sb.append('/')
                            'b' -> sb.append('\b')
                            'f' -> sb.append('\u000C')
                            'n' -> sb.append('\n')
                            'r' -> sb.append('\r')
                            't' -> sb.append('\t')
                            'u' -> {
                                if (i + 4 > s.length) fail("bad unicode escape")
                                // Non-hex characters here make toInt(16) throw
                                // NumberFormatException instead of the SyntaxError UTSError that
                                // JS gives, and parseType, parseObject and parseArray catch only
                                // UTSError, so that exception reaches their callers.
                                sb.append(s.substring(i, i + 4).toInt(16).toChar())
                                i += 4
                            }
                            else -> fail("bad escape \\$e")
                        }
                    }
                    else -> sb.append(c)
                }
            }
        }

        fun num(): Number {
            val start = i
            if (s[i] == '-') i++
            while (i < s.length && s[i] in '0'..'9') i++
            var integral = true
            if (i < s.length && s[i] == '.') { integral = false; i++; while (i < s.length && s[i] in '0'..'9') i++ }
            if (i < s.length && (s[i] == 'e' || s[i] == 'E')) {
                integral = false
                i++
                if (i < s.length && (s[i] == '+' || s[i] == '-')) i++
                while (i < s.length && s[i] in '0'..'9') i++
            }
            val t = s.substring(start, i)
            if (t == "-" || t.isEmpty()) fail("bad number")
            if (integral) t.toLongOrNull()?.let { return numOf(it) }
            return numOf(t.toDouble())
        }
    }

    /** Parses JSON text; throws a SyntaxError UTSError on bad input. */
    fun parse(text: String): Any? = Parser(text).parseTop()

    /** Parses JSON text into [T] (a class, UTSArray<X>, UTSJSONObject, ...); null when it does not fit. */
    @OptIn(ExperimentalStdlibApi::class)
    @JvmName("parseTyped")
    inline fun <reified T> parse(text: String): T? {
        @Suppress("UNCHECKED_CAST")
        return parseType(text, kotlin.reflect.typeOf<T>().javaType) as T?
    }

    /** Parses JSON text into the type a TypeToken (or any java Type) names. */
    fun parseType(text: String, type: Type): Any? {
        return try {
            convert(parse(text), type)
        } catch (e: UTSError) {
            null
        }
    }

    fun <T> parse(text: String, type: Type): T? {
        @Suppress("UNCHECKED_CAST")
        return parseType(text, type) as T?
    }

    /** Parses JSON text that must be an object; null otherwise. */
    fun parseObject(text: String): UTSJSONObject? = try {
        parse(text) as? UTSJSONObject
    } catch (e: UTSError) {
        null
    }

    @OptIn(ExperimentalStdlibApi::class)
    @JvmName("parseObjectTyped")
    inline fun <reified T> parseObject(text: String): T? {
        @Suppress("UNCHECKED_CAST")
        return parseType(text, kotlin.reflect.typeOf<T>().javaType) as T?
    }

    /** Parses JSON text that must be an array; null otherwise. */
    fun parseArray(text: String): UTSArray<Any?>? = try {
        @Suppress("UNCHECKED_CAST")
        parse(text) as? UTSArray<Any?>
    } catch (e: UTSError) {
        null
    }

    @OptIn(ExperimentalStdlibApi::class)
    @JvmName("parseArrayTyped")
    inline fun <reified T> parseArray(text: String): UTSArray<T>? {
        @Suppress("UNCHECKED_CAST")
        return parseType(text, kotlin.reflect.typeOf<UTSArray<T>>().javaType) as UTSArray<T>?
    }

    /** Converts a parsed value (or any value) into [type]; throws UTSError when it cannot. */
    fun convert(value: Any?, type: Type): Any? {
        when (type) {
            is WildcardType -> return convert(value, type.upperBounds.firstOrNull() ?: Any::class.java)
            is ParameterizedType -> {
                val raw = type.rawType as Class<*>
                val args = type.actualTypeArguments
                if (value == null) return null
                if (List::class.java.isAssignableFrom(raw)) {
                    if (value !is List<*>) throw UTSError("expected an array", "TypeError")
                    val out = UTSArray<Any?>()
                    for (x in value) out.add(convert(x, args[0]))
                    return out
                }
                if (kotlin.collections.Map::class.java.isAssignableFrom(raw)) {
                    val src = toJSONObject(value) ?: throw UTSError("expected an object", "TypeError")
                    val out = Map<Any?, Any?>()
                    for (k in src.utsKeys()) out.put(k, convert(src[k], args.getOrElse(1) { Any::class.java }))
                    return out
                }
                if (UTSObject::class.java.isAssignableFrom(raw)) {
                    // a generic object type (e.g. Response<T>): its type variables take the given arguments
                    val src = toJSONObject(value) ?: throw UTSError("expected an object", "TypeError")
                    val env = HashMap<String, Type>()
                    raw.typeParameters.forEachIndexed { i, tv -> env[tv.name] = args[i] }
                    return instantiate(raw, src, env)
                }
                return convert(value, raw)
            }
            is Class<*> -> return convertClass(value, type)
            is java.lang.reflect.TypeVariable<*> -> return convert(value, type.bounds.firstOrNull() ?: Any::class.java)
            else -> return value
        }
    }

    private fun boxed(cls: Class<*>): Class<*> = when (cls) {
        Boolean::class.javaPrimitiveType -> Boolean::class.javaObjectType
        Int::class.javaPrimitiveType -> Int::class.javaObjectType
        Long::class.javaPrimitiveType -> Long::class.javaObjectType
        Double::class.javaPrimitiveType -> Double::class.javaObjectType
        Float::class.javaPrimitiveType -> Float::class.javaObjectType
        Short::class.javaPrimitiveType -> Short::class.javaObjectType
        Byte::class.javaPrimitiveType -> Byte::class.javaObjectType
        Char::class.javaPrimitiveType -> Char::class.javaObjectType
        else -> cls
    }

    private fun convertClass(value: Any?, type: Class<*>): Any? {
        if (value == null) return null
        val cls = boxed(type)
        if (cls == Any::class.java) return value
        if (cls == UTSJSONObject::class.java) return toJSONObject(value) ?: throw UTSError("expected an object", "TypeError")
        if (cls.isInstance(value) && value !is UTSJSONObject) return value
        if (cls == String::class.java) throw UTSError("expected a string", "TypeError")
        if (Number::class.java.isAssignableFrom(cls)) {
            if (value !is Number) throw UTSError("expected a number", "TypeError")
            return coerceTo(value, cls)
        }
        if (cls == Boolean::class.javaObjectType) throw UTSError("expected a boolean", "TypeError")
        if (List::class.java.isAssignableFrom(cls)) {
            if (value !is List<*>) throw UTSError("expected an array", "TypeError")
            return UTSArray<Any?>(value)
        }
        if (kotlin.collections.Map::class.java.isAssignableFrom(cls)) {
            val src = toJSONObject(value) ?: throw UTSError("expected an object", "TypeError")
            return src.toMap()
        }
        if (UTSObject::class.java.isAssignableFrom(cls) || value is UTSJSONObject) {
            val src = toJSONObject(value) ?: throw UTSError("expected an object", "TypeError")
            return instantiate(cls, src)
        }
        throw UTSError("cannot convert to " + cls.name, "TypeError")
    }

    private fun dummy(type: Class<*>, depth: Int): Any? = when {
        type == String::class.java -> ""
        type == Boolean::class.javaPrimitiveType || type == Boolean::class.javaObjectType -> false
        type == Int::class.javaPrimitiveType || type == Int::class.javaObjectType || type == Number::class.java -> 0
        type == Long::class.javaPrimitiveType || type == Long::class.javaObjectType -> 0L
        type == Double::class.javaPrimitiveType || type == Double::class.javaObjectType -> 0.0
        type == Float::class.javaPrimitiveType || type == Float::class.javaObjectType -> 0f
        type == Short::class.javaPrimitiveType -> 0.toShort()
        type == Byte::class.javaPrimitiveType -> 0.toByte()
        type == Char::class.javaPrimitiveType -> ' '
        type.isAssignableFrom(UTSArray::class.java) -> UTSArray<Any?>()
        type.isAssignableFrom(UTSJSONObject::class.java) -> UTSJSONObject()
        type.isAssignableFrom(Map::class.java) -> Map<Any?, Any?>()
        type.isInterface || Modifier.isAbstract(type.modifiers) || depth > 4 -> null
        else -> try { construct(type, depth + 1) } catch (e: Throwable) { null }
    }

    private fun construct(cls: Class<*>, depth: Int): Any {
        val ctors = cls.declaredConstructors.filter { !it.isSynthetic }.sortedBy { -it.parameterCount }
        var last: Throwable? = null
        for (c in ctors) {
            try {
                c.isAccessible = true
                val args = c.parameterTypes.map { dummy(it, depth) }.toTypedArray()
                return c.newInstance(*args)
            } catch (e: Throwable) {
                last = e
            }
        }
        throw UTSError("cannot create " + cls.name + ": " + last, "TypeError")
    }

    /** Creates an object of [cls] and fills its properties from [src]. */
    fun instantiate(cls: Class<*>, src: UTSJSONObject): Any = instantiate(cls, src, emptyMap())

    /** A property type with the class's type variables replaced by the types in [env]. */
    private fun substitute(t: Type, env: kotlin.collections.Map<String, Type>): Type = when {
        env.isEmpty() -> t
        t is java.lang.reflect.TypeVariable<*> -> env[t.name] ?: Any::class.java
        t is ParameterizedType -> {
            val args = t.actualTypeArguments.map { substitute(it, env) }.toTypedArray()
            object : ParameterizedType {
                override fun getActualTypeArguments(): Array<Type> = args
                override fun getRawType(): Type = t.rawType
                override fun getOwnerType(): Type? = t.ownerType
            }
        }
        t is WildcardType -> substitute(t.upperBounds.firstOrNull() ?: Any::class.java, env)
        else -> t
    }

    private fun instantiate(cls: Class<*>, src: UTSJSONObject, env: kotlin.collections.Map<String, Type>): Any {
        val obj = construct(cls, 0)
        val props = UTSReflect.props(cls)
        for ((name, p) in props) {
            val present = src.hasOwnProperty(name)
            val raw = if (present) src[name] else null
            val notNull = isJsonNotNull(cls, name)
            if (raw == null && notNull) throw UTSError("missing required property '$name' of " + cls.simpleName, "TypeError")
            if (!p.writable) continue
            val v = convert(raw, substitute(p.genericType, env))
            try {
                p.set(obj, v)
            } catch (e: Throwable) {
                // a null into a non-null slot keeps the constructor's value
                if (v != null) throw UTSError("bad value for '$name' of " + cls.simpleName, "TypeError")
            }
        }
        if (obj is UTSObject) {
            for (k in src.utsKeys()) if (!props.containsKey(k)) obj[k] = src[k]
        }
        return obj
    }

    private fun isJsonNotNull(cls: Class<*>, name: String): Boolean {
        var c: Class<*>? = cls
        while (c != null && c != Any::class.java) {
            for (f in c.declaredFields) if (f.name == name && f.isAnnotationPresent(JsonNotNull::class.java)) return true
            for (ctor in c.declaredConstructors) {
                val anns = ctor.parameterAnnotations
                for (pi in anns.indices) {
                    if (anns[pi].any { it is JsonNotNull }) {
                        val params = ctor.parameters
                        if (params[pi].isNamePresent && params[pi].name == name) return true
                    }
                }
            }
            c = c.superclass
        }
        return false
    }

    /** JSON text of a value: objects, maps, arrays, strings, numbers, booleans, null. */
    fun stringify(value: Any?): String {
        val sb = StringBuilder()
        write(sb, value, null, "", 0)
        return sb.toString()
    }

    fun stringify(value: Any?, replacer: Any?, space: Any? = null): String {
        // The replacer argument is never read, so a replacer function or key array has no effect
        // here, whereas JS JSON.stringify applies it; only space shapes the output.
        val indent = when (space) {
            is Number -> " ".repeat(java.lang.Math.max(0, java.lang.Math.min(10, space.toInt())))
            is String -> space.take(10)
            else -> ""
        }
        val sb = StringBuilder()
        write(sb, value, if (indent.isEmpty()) null else indent, "", 0)
        return sb.toString()
    }

    internal fun quote(s: String, sb: StringBuilder) {
        sb.append('"')
        for (c in s) {
            when (c) {
                '"' -> sb.append("\\\"")
                '\\' -> sb.append("\\\\")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '\t' -> sb.append("\\t")
                '\b' -> sb.append("\\b")
                '\u000C' -> sb.append("\\f")
                else -> if (c < ' ') sb.append(String.format("\\u%04x", c.code)) else sb.append(c)
            }
        }
        sb.append('"')
    }

    private fun skippable(v: Any?): Boolean = v is Function<*> || v is UTSPromise<*>

    private fun write(sb: StringBuilder, value: Any?, indent: String?, cur: String, depth: Int) {
        // Cycles are not tracked: any structure nested more than 200 levels deep throws this error
        // even without a cycle, and a real cycle is stopped only after 200 levels, whereas JS
        // detects the repeated object itself.
        if (depth > 200) throw UTSError("Converting circular structure to JSON", "TypeError")
        // Maps, including the LinkedHashMap-based io.dcloud.uts.Map, are written as objects of
        // their entries, whereas JS JSON.stringify writes a Map as {}.
        when (value) {
            null -> sb.append("null")
            is String -> quote(value, sb)
            is Boolean -> sb.append(value)
            is Number -> {
                val d = value.toDouble()
                if (d.isNaN() || d.isInfinite()) sb.append("null") else sb.append(toJSString(value))
            }
            is Char -> quote(value.toString(), sb)
            is Date -> quote(value.toISOString(), sb)
            is List<*> -> writeArray(sb, value, indent, cur, depth)
            is Array<*> -> writeArray(sb, value.toList(), indent, cur, depth)
            is UTSObject -> {
                val keys = value.utsKeys()
                writeObject(sb, keys.map { k -> Pair(k, value[k]) }, indent, cur, depth)
            }
            is kotlin.collections.Map<*, *> -> writeObject(sb, value.entries.map { Pair(it.key.toString(), it.value) }, indent, cur, depth)
            is kotlin.collections.Set<*> -> sb.append("{}")
            is Enum<*> -> quote(value.name, sb)
            else -> {
                val props = UTSReflect.props(value.javaClass)
                writeObject(sb, props.values.map { Pair(it.name, try { it.get(value) } catch (e: Throwable) { null }) }, indent, cur, depth)
            }
        }
    }

    private fun writeArray(sb: StringBuilder, list: List<*>, indent: String?, cur: String, depth: Int) {
        if (list.isEmpty()) { sb.append("[]"); return }
        val inner = if (indent != null) cur + indent else cur
        sb.append('[')
        for ((n, x) in list.withIndex()) {
            if (n > 0) sb.append(',')
            if (indent != null) sb.append('\n').append(inner)
            write(sb, if (skippable(x)) null else x, indent, inner, depth + 1)
        }
        if (indent != null) sb.append('\n').append(cur)
        sb.append(']')
    }

    private fun writeObject(sb: StringBuilder, entries: List<Pair<String, Any?>>, indent: String?, cur: String, depth: Int) {
        val list = entries.filter { !skippable(it.second) }
        if (list.isEmpty()) { sb.append("{}"); return }
        val inner = if (indent != null) cur + indent else cur
        sb.append('{')
        for ((n, e) in list.withIndex()) {
            if (n > 0) sb.append(',')
            if (indent != null) sb.append('\n').append(inner)
            quote(e.first, sb)
            sb.append(':')
            if (indent != null) sb.append(' ')
            write(sb, e.second, indent, inner, depth + 1)
        }
        if (indent != null) sb.append('\n').append(cur)
        sb.append('}')
    }
}

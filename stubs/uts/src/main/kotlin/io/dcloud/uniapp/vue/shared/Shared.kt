// Part of the stand-in for the uni-app x host: display, class and style normalisers of the render functions.
package io.dcloud.uniapp.vue.shared

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/** `{{ value }}`: the display string of a value (numbers as JS prints them, objects as JSON). */
fun _tD(value: Any?): String {
    val v = if (value is Ref<*>) value.value else value
    return when (v) {
        null -> ""
        is String -> v
        is Double -> if (v == Math.floor(v) && !v.isInfinite() && Math.abs(v) < 1e21) v.toLong().toString() else v.toString()
        is Float -> _tD(v.toDouble())
        is Number, is Boolean -> v.toString()
        is UTSObject, is List<*>, is kotlin.collections.Map<*, *> -> io.dcloud.uts.JSON.stringify(toRaw(v))
        else -> v.toString()
    }
}

/** `:class`: a string, an array of classes, or an object of class to condition, as one class string. */
fun _nC(value: Any?): String {
    val parts = ArrayList<String>()
    addClasses(value, parts)
    return parts.joinToString(" ")
}

private fun addClasses(value: Any?, out: ArrayList<String>) {
    when (value) {
        null -> {}
        is String -> value.trim().split(Regex("\\s+")).forEach { if (it.isNotEmpty()) out.add(it) }
        is List<*> -> for (x in value) addClasses(x, out)
        is kotlin.collections.Map<*, *> -> for ((k, v) in value) if (isTrue(v)) addClasses(k?.toString(), out)
        is UTSObject -> for (k in value.utsKeys()) if (isTrue(value[k])) addClasses(k, out)
        else -> addClasses(value.toString(), out)
    }
}

/** `:style`: an object, an array of them or a CSS string, as one map of property to value. */
fun _nS(value: Any?): Map<String, Any?> {
    val out = Map<String, Any?>()
    addStyles(value, out)
    return out
}

private fun addStyles(value: Any?, out: Map<String, Any?>) {
    when (value) {
        null -> {}
        is String -> for (decl in value.split(';')) {
            val i = decl.indexOf(':')
            if (i > 0) out[camelize(decl.substring(0, i).trim())] = decl.substring(i + 1).trim()
        }
        is List<*> -> for (x in value) addStyles(x, out)
        is kotlin.collections.Map<*, *> -> for ((k, v) in value) if (k != null) out[k.toString()] = v
        is UTSObject -> for (k in value.utsKeys()) out[k] = value[k]
    }
}

private fun camelize(s: String): String = Regex("-(\\w)").replace(s) { it.groupValues[1].uppercase() }

/** JS truthiness (used for `v-if`): null, false, 0, NaN and "" are false. */
fun isTrue(value: Any?): Boolean = when (value) {
    null -> false
    is Boolean -> value
    is String -> value.isNotEmpty()
    is Double -> value != 0.0 && !value.isNaN()
    is Float -> value != 0.0f && !value.isNaN()
    is Number -> value.toDouble() != 0.0
    is Ref<*> -> isTrue(value.value)
    else -> true
}

/** Normalises the "class" and "style" entries of a props object (null stays null). */
fun normalizeProps(props: kotlin.collections.Map<String, Any?>?): Map<String, Any?>? {
    if (props == null) return null
    val out = Map<String, Any?>()
    out.putAll(props)
    if (out.containsKey("class")) out["class"] = _nC(out["class"])
    if (out.containsKey("style")) out["style"] = _nS(out["style"])
    return out
}

/** UTSJSONObject props (spread attributes) normalised the same way. */
fun normalizeProps(props: UTSJSONObject?): Map<String, Any?>? = if (props == null) null else normalizeProps(props.toMap())

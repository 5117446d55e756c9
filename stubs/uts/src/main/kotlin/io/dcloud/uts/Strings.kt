// Part of the stand-in for the uni-app x host: JS string members on kotlin.String and URI encoding.
@file:Suppress("EXTENSION_SHADOWED_BY_MEMBER")

package io.dcloud.uts

import kotlin.text.indexOf as ktIndexOf
import kotlin.text.startsWith as ktStartsWith
import kotlin.text.substring as ktSubstring

private fun String.clampIndex(i: Number?, default: Int): Int {
    if (i == null) return default
    val d = i.toDouble()
    if (d.isNaN()) return 0
    return java.lang.Math.max(0.0, java.lang.Math.min(d, length.toDouble())).toInt()
}

private fun String.relIndex(i: Number?, default: Int): Int {
    if (i == null) return default
    val d = i.toDouble()
    if (d.isNaN()) return 0
    val v = if (d < 0) java.lang.Math.max(0.0, length + d) else java.lang.Math.min(d, length.toDouble())
    return v.toInt()
}

/** JS charAt: "" when out of range. */
fun String.charAt(index: Number): String {
    val i = index.toInt()
    return if (i >= 0 && i < length) this[i].toString() else ""
}

/** JS charCodeAt: null (NaN in JS) when out of range. */
fun String.charCodeAt(index: Number): Number? {
    val i = index.toInt()
    return if (i >= 0 && i < length) this[i].code else null
}

/** JS substring: swaps reversed bounds, clamps to the string. */
fun String.substring(start: Number, end: Number? = null): String {
    var s = clampIndex(start, 0)
    var e = clampIndex(end, length)
    if (s > e) { val t = s; s = e; e = t }
    return this.ktSubstring(s, e)
}

/** JS slice: negative positions count from the end. */
fun String.slice(start: Number? = null, end: Number? = null): String {
    val s = relIndex(start, 0)
    val e = relIndex(end, length)
    return if (s < e) this.ktSubstring(s, e) else ""
}

/** JS indexOf with a Number start. */
fun String.indexOf(searchString: String, position: Number? = null): Number =
    this.ktIndexOf(searchString, clampIndex(position, 0))

fun String.includes(searchString: String, position: Number = 0): Boolean =
    this.ktIndexOf(searchString, clampIndex(position, 0)) >= 0

fun String.startsWith(searchString: String, position: Number): Boolean =
    this.ktStartsWith(searchString, clampIndex(position, 0))

/** JS split: an empty separator splits into characters; the result is a UTSArray. */
fun String.split(separator: String, limit: Number? = null): UTSArray<String> {
    val out = UTSArray<String>()
    val max = limit?.toInt() ?: Int.MAX_VALUE
    if (separator.isEmpty()) {
        for (c in this) { if (out.size >= max) break; out.add(c.toString()) }
        return out
    }
    var from = 0
    while (out.size < max) {
        val i = this.ktIndexOf(separator, from)
        if (i < 0) { out.add(this.ktSubstring(from)); break }
        out.add(this.ktSubstring(from, i))
        from = i + separator.length
    }
    return out
}

/** JS split by a regular expression. */
fun String.split(separator: UTSRegExp, limit: Number? = null): UTSArray<String> = separator.splitString(this, limit)

/** JS replace with a string pattern: only the first occurrence. */
fun String.replace(pattern: String, replacement: String): String {
    val i = this.ktIndexOf(pattern)
    if (i < 0) return this
    return this.ktSubstring(0, i) + replacement + this.ktSubstring(i + pattern.length)
}

/** JS replace with a regular expression: all matches with the g flag, else the first; $1.. and $& expand. */
fun String.replace(pattern: UTSRegExp, replacement: String): String = pattern.replaceIn(this, replacement)

fun String.replaceAll(pattern: String, replacement: String): String = this.replace(pattern, replacement, false)

fun String.match(pattern: UTSRegExp): UTSArray<String?>? = pattern.matchIn(this)

fun String.search(pattern: UTSRegExp): Number = pattern.searchIn(this)

fun String.padStart(targetLength: Number, padString: String = " "): String {
    val n = targetLength.toInt()
    if (length >= n || padString.isEmpty()) return this
    val sb = StringBuilder()
    while (sb.length < n - length) sb.append(padString)
    return sb.substring(0, n - length) + this
}

fun String.padEnd(targetLength: Number, padString: String = " "): String {
    val n = targetLength.toInt()
    if (length >= n || padString.isEmpty()) return this
    val sb = StringBuilder(this)
    while (sb.length < n) sb.append(padString)
    return sb.substring(0, n)
}

fun String.toUpperCase(): String = this.uppercase()

fun String.toLowerCase(): String = this.lowercase()

/** JS String.fromCharCode. */
fun String.Companion.fromCharCode(vararg codes: Number): String {
    val sb = StringBuilder()
    for (c in codes) sb.append((toInt32(c) and 0xFFFF).toChar())
    return sb.toString()
}

fun fromCharCode(vararg codes: Number): String = String.fromCharCode(*codes)

/** File-facade form of the string helpers, for callers that name it. */
object StringKt {
    fun charAt(s: String, index: Number): String = s.charAt(index)
    fun charCodeAt(s: String, index: Number): Number? = s.charCodeAt(index)
    fun substring(s: String, start: Number, end: Number? = null): String = s.substring(start, end)
    fun fromCharCode(vararg codes: Number): String = String.fromCharCode(*codes)
}

private const val URI_UNRESERVED = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_.!~*'()"

private fun encodeURIWith(s: String, keep: String): String {
    val sb = StringBuilder()
    val bytes = s.toByteArray(Charsets.UTF_8)
    for (b in bytes) {
        val c = (b.toInt() and 0xFF)
        if (c < 0x80 && keep.ktIndexOf(c.toChar()) >= 0) sb.append(c.toChar())
        else sb.append('%').append(String.format("%02X", c))
    }
    return sb.toString()
}

/** JS encodeURIComponent (UTF-8 percent-encoding). */
fun encodeURIComponent(value: Any?): String = encodeURIWith(toJSString(value), URI_UNRESERVED)

fun encodeURI(value: Any?): String = encodeURIWith(toJSString(value), "$URI_UNRESERVED;,/?:@&=+$#")

/** JS decodeURIComponent; throws a URIError UTSError on a malformed sequence. */
fun decodeURIComponent(value: Any?): String {
    val s = toJSString(value)
    val out = java.io.ByteArrayOutputStream()
    val sb = StringBuilder()
    var i = 0
    fun flush() {
        if (out.size() > 0) {
            sb.append(String(out.toByteArray(), Charsets.UTF_8))
            out.reset()
        }
    }
    while (i < s.length) {
        val c = s[i]
        if (c == '%') {
            if (i + 2 >= s.length) throw UTSError("URI malformed", "URIError")
            val v = s.ktSubstring(i + 1, i + 3).toIntOrNull(16) ?: throw UTSError("URI malformed", "URIError")
            out.write(v)
            i += 3
        } else {
            flush()
            sb.append(c)
            i++
        }
    }
    flush()
    return sb.toString()
}

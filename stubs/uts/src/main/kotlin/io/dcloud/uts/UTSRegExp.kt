// Part of the stand-in for the uni-app x host: JS regular expressions over java.util.regex.
package io.dcloud.uts

import java.util.regex.Matcher
import java.util.regex.Pattern

/** The result of exec/match: the matched groups, with the match position and input. */
open class UTSRegExpExecArray(var index: Number, var input: String) : UTSArray<String?>()

/** A JS RegExp with flags g (global), i (ignore case), m (multiline), s (dotAll). */
open class UTSRegExp(val source: String, val flags: String = "") {
    val global: Boolean get() = flags.contains('g')
    val ignoreCase: Boolean get() = flags.contains('i')
    val multiline: Boolean get() = flags.contains('m')

    /** Where the next global/sticky search starts (JS lastIndex). */
    var lastIndex: Number = 0

    private val pattern: Pattern = Pattern.compile(translate(source), run {
        var f = 0
        if (flags.contains('i')) f = f or Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE
        if (flags.contains('m')) f = f or Pattern.MULTILINE
        if (flags.contains('s')) f = f or Pattern.DOTALL
        f
    })

    private companion object {
        /** JS-only syntax that java.util.regex reads differently. */
        fun translate(src: String): String {
            // "[^]" matches anything in JS; "$" inside JS is the same; named groups (?<n>) match.
            return src.replace("[^]", "[\\s\\S]")
        }
    }

    private fun groups(m: Matcher, input: String): UTSRegExpExecArray {
        val a = UTSRegExpExecArray(m.start(), input)
        for (g in 0..m.groupCount()) a.add(m.group(g))
        return a
    }

    fun test(input: String): Boolean = exec(input) != null

    /** JS exec: honours lastIndex with the g flag. */
    fun exec(input: String): UTSRegExpExecArray? {
        val m = pattern.matcher(input)
        val start = if (global) lastIndex.toInt() else 0
        if (start > input.length) {
            lastIndex = 0
            return null
        }
        if (!m.find(start)) {
            if (global) lastIndex = 0
            return null
        }
        if (global) lastIndex = if (m.end() == m.start()) m.end() + 1 else m.end()
        return groups(m, input)
    }

    internal fun matchIn(input: String): UTSArray<String?>? {
        if (!global) return exec(input)
        val m = pattern.matcher(input)
        val out = UTSArray<String?>()
        while (m.find()) out.add(m.group())
        lastIndex = 0
        return if (out.isEmpty()) null else out
    }

    internal fun searchIn(input: String): Number {
        val m = pattern.matcher(input)
        return if (m.find()) m.start() else -1
    }

    /** JS replacement patterns: $1..$99, $&, $`, $', $$. */
    private fun expand(m: Matcher, input: String, replacement: String): String {
        val sb = StringBuilder()
        var i = 0
        while (i < replacement.length) {
            val c = replacement[i]
            if (c == '$' && i + 1 < replacement.length) {
                val n = replacement[i + 1]
                when {
                    n == '$' -> { sb.append('$'); i += 2; continue }
                    n == '&' -> { sb.append(m.group()); i += 2; continue }
                    n == '`' -> { sb.append(input, 0, m.start()); i += 2; continue }
                    n == '\'' -> { sb.append(input, m.end(), input.length); i += 2; continue }
                    n.isDigit() -> {
                        var g = n - '0'
                        var len = 2
                        if (i + 2 < replacement.length && replacement[i + 2].isDigit()) {
                            val g2 = g * 10 + (replacement[i + 2] - '0')
                            if (g2 in 1..m.groupCount()) { g = g2; len = 3 }
                        }
                        if (g in 1..m.groupCount()) {
                            sb.append(m.group(g) ?: "")
                            i += len
                            continue
                        }
                    }
                }
            }
            sb.append(c)
            i++
        }
        return sb.toString()
    }

    internal fun replaceIn(input: String, replacement: String): String =
        replaceWith(input) { m -> expand(m, input, replacement) }

    internal fun replaceIn(input: String, replacer: (UTSRegExpExecArray) -> String): String =
        replaceWith(input) { m -> replacer(groups(m, input)) }

    private fun replaceWith(input: String, f: (Matcher) -> String): String {
        val m = pattern.matcher(input)
        val sb = StringBuilder()
        var last = 0
        while (m.find()) {
            sb.append(input, last, m.start())
            sb.append(f(m))
            last = m.end()
            if (!global) break
        }
        sb.append(input, last, input.length)
        return sb.toString()
    }

    internal fun splitString(input: String, limit: Number?): UTSArray<String> {
        val out = UTSArray<String>()
        val max = limit?.toInt() ?: Int.MAX_VALUE
        val m = pattern.matcher(input)
        var last = 0
        while (out.size < max && m.find()) {
            if (m.end() == 0 && m.start() == 0) continue
            out.add(input.substring(last, m.start()))
            for (g in 1..m.groupCount()) if (out.size < max) out.add(m.group(g) ?: "")
            last = m.end()
        }
        if (out.size < max) out.add(input.substring(last))
        return out
    }

    override fun toString(): String = "/$source/$flags"
}

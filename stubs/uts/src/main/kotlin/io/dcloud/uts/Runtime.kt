// Part of the stand-in for the uni-app x host: console, Math, Date, the Android bridge and callback wrappers.
package io.dcloud.uts

import android.app.Activity
import android.content.Context
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** JS console: prints one line per call to stdout (or to [sink] when the host sets one). */
object console {
    /** Receives (level, text); the default prints to stdout, with the level for warn/error/debug. */
    @Volatile
    var sink: (String, String) -> Unit = { level, text ->
        val line = if (level == "log" || level == "info") text else "[$level] $text"
        synchronized(System.out) { System.out.println(line) }
    }

    /** How a value shows in a console line: strings raw, numbers as JS prints them, objects as JSON. */
    fun format(value: Any?): String = when (value) {
        null -> "null"
        is String -> value
        is Number, is Boolean -> toJSString(value)
        is Throwable -> value.toString()
        is UTSObject, is List<*>, is kotlin.collections.Map<*, *> -> try { JSON.stringify(value) } catch (e: Throwable) { value.toString() }
        is Function<*> -> "function"
        else -> value.toString()
    }

    private fun emit(level: String, args: Array<out Any?>) {
        sink(level, args.joinToString(" ") { format(it) })
    }

    fun log(vararg args: Any?) = emit("log", args)
    fun info(vararg args: Any?) = emit("info", args)
    fun warn(vararg args: Any?) = emit("warn", args)
    fun error(vararg args: Any?) = emit("error", args)
    fun debug(vararg args: Any?) = emit("debug", args)
}

/** JS Math (the members the app uses, plus random). Integral results come back as Int/Long. */
object Math {
    fun floor(x: Number): Number = numOf(kotlin.math.floor(x.toDouble()))
    fun ceil(x: Number): Number = numOf(kotlin.math.ceil(x.toDouble()))
    /** JS round: halves go up (towards +Infinity). */
    fun round(x: Number): Number = numOf(kotlin.math.floor(x.toDouble() + 0.5))
    fun abs(x: Number): Number = if (isIntegral(x)) numOf(kotlin.math.abs(x.toLong())) else numOf(kotlin.math.abs(x.toDouble()))
    fun pow(x: Number, y: Number): Number = numOf(java.lang.Math.pow(x.toDouble(), y.toDouble()))
    fun max(vararg values: Number): Number {
        var best: Number = Double.NEGATIVE_INFINITY
        for (v in values) {
            if (v.toDouble().isNaN()) return Double.NaN
            if (v > best) best = v
        }
        return best
    }
    fun min(vararg values: Number): Number {
        var best: Number = Double.POSITIVE_INFINITY
        for (v in values) {
            if (v.toDouble().isNaN()) return Double.NaN
            if (v < best) best = v
        }
        return best
    }
    fun random(): Number = java.lang.Math.random()
    fun sqrt(x: Number): Number = numOf(kotlin.math.sqrt(x.toDouble()))
    fun trunc(x: Number): Number = numOf(kotlin.math.truncate(x.toDouble()))
    val PI: Number = kotlin.math.PI
}

/** JS Date in the machine's time zone; the time value is milliseconds since the epoch. */
open class Date {
    private var time: Double

    constructor() {
        time = System.currentTimeMillis().toDouble()
    }

    constructor(value: Number) {
        time = value.toDouble()
    }

    constructor(value: String) {
        time = parseDate(value)
    }

    constructor(year: Number, month: Number, day: Number = 1, hours: Number = 0, minutes: Number = 0, seconds: Number = 0, ms: Number = 0) {
        time = fromLocal(year.toInt(), month.toInt(), day.toInt(), hours.toInt(), minutes.toInt(), seconds.toInt(), ms.toInt())
    }

    companion object {
        fun now(): Number = System.currentTimeMillis()

        fun parse(value: String): Number = numOf(parseDate(value))

        private fun fromLocal(y: Int, mo: Int, d: Int, h: Int, mi: Int, s: Int, ms: Int): Double {
            val base = LocalDateTime.of(y, 1, 1, 0, 0).plusMonths(mo.toLong()).plusDays((d - 1).toLong())
                .plusHours(h.toLong()).plusMinutes(mi.toLong()).plusSeconds(s.toLong()).plusNanos(ms.toLong() * 1_000_000L)
            return base.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli().toDouble()
        }

        private fun parseDate(s: String): Double {
            val t = s.trim()
            try { return Instant.parse(t).toEpochMilli().toDouble() } catch (_: Exception) {}
            try { return ZonedDateTime.parse(t).toInstant().toEpochMilli().toDouble() } catch (_: Exception) {}
            try { return java.time.OffsetDateTime.parse(t).toInstant().toEpochMilli().toDouble() } catch (_: Exception) {}
            val m = Regex("^(\\d{4})[-/](\\d{1,2})[-/](\\d{1,2})(?:[ T](\\d{1,2}):(\\d{2})(?::(\\d{2})(?:\\.(\\d{1,3}))?)?)?$").find(t) ?: return Double.NaN
            val g = m.groupValues
            val dateOnlyIso = g[4].isEmpty() && t.contains('-')
            if (dateOnlyIso) {
                return java.time.LocalDate.of(g[1].toInt(), g[2].toInt(), g[3].toInt()).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli().toDouble()
            }
            return fromLocal(g[1].toInt(), g[2].toInt() - 1, g[3].toInt(), g[4].ifEmpty { "0" }.toInt(), g[5].ifEmpty { "0" }.toInt(),
                g[6].ifEmpty { "0" }.toInt(), g[7].ifEmpty { "0" }.padEnd(3, '0').toInt())
        }
    }

    private fun local(): ZonedDateTime? =
        if (time.isNaN()) null else Instant.ofEpochMilli(time.toLong()).atZone(ZoneId.systemDefault())

    private fun field(f: (ZonedDateTime) -> Int): Number = local()?.let(f) ?: Double.NaN

    fun getTime(): Number = numOf(time)
    fun valueOf(): Number = numOf(time)
    fun getFullYear(): Number = field { it.year }
    fun getMonth(): Number = field { it.monthValue - 1 }
    fun getDate(): Number = field { it.dayOfMonth }
    fun getDay(): Number = field { it.dayOfWeek.value % 7 }
    fun getHours(): Number = field { it.hour }
    fun getMinutes(): Number = field { it.minute }
    fun getSeconds(): Number = field { it.second }
    fun getMilliseconds(): Number = field { it.nano / 1_000_000 }

    fun setTime(value: Number): Number {
        time = value.toDouble()
        return numOf(time)
    }

    fun toISOString(): String {
        if (time.isNaN()) throw UTSError("Invalid time value", "RangeError")
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(Instant.ofEpochMilli(time.toLong()).atZone(java.time.ZoneOffset.UTC))
    }

    fun toJSON(): String? = if (time.isNaN()) null else toISOString()

    override fun toString(): String {
        val z = local() ?: return "Invalid Date"
        return DateTimeFormatter.ofPattern("EEE MMM dd yyyy HH:mm:ss 'GMT'xx", java.util.Locale.US).format(z)
    }
}

/** The bridge to the Android host: the current activity and context, path conversion, typeof. */
object UTSAndroid {
    /** Set by the host when its activity is up. */
    @Volatile
    var activity: Activity? = null

    /** Set by the host; falls back to the activity. */
    @Volatile
    var hostContext: Context? = null

    /** Root folder that app-relative paths resolve against (the host may change it). */
    @Volatile
    var appRoot: String = System.getProperty("user.dir") ?: "."

    fun getUniActivity(): Activity? = activity

    fun getAppContext(): Context? = hostContext ?: activity

    /** Resolves an app path ("/static/x.png", "file://...", relative) to an absolute file path. */
    fun convert2AbsFullPath(path: String): String {
        if (path.startsWith("file://")) return path.removePrefix("file://")
        if (path.startsWith("http://") || path.startsWith("https://")) return path
        val f = java.io.File(path)
        if (f.isAbsolute && f.exists()) return path
        return java.io.File(appRoot, path.removePrefix("/")).absolutePath
    }

    /** JS typeof of a value. */
    fun `typeof`(value: Any?): String = when (value) {
        null -> "object"
        is String -> "string"
        is Number -> "number"
        is Boolean -> "boolean"
        is Function<*> -> "function"
        else -> "object"
    }
}

/** A callback registered as an event listener, kept so that it can be removed later. */
open class UniCallbackWrapper(open val callback: Any?)

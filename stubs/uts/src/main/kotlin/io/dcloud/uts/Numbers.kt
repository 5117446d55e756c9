// Part of the stand-in for the uni-app x host: JS number semantics over kotlin.Number.
@file:Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")

package io.dcloud.uts

import java.math.BigDecimal
import java.math.RoundingMode

typealias number = Number
typealias string = String
typealias boolean = Boolean

private const val MAX_SAFE = 9007199254740991L

internal fun isIntegral(n: Any?): Boolean = n is Int || n is Long || n is Short || n is Byte

/** Narrows an integral result: Int when it fits, else Long. */
internal fun numOf(v: Long): Number = if (v >= Int.MIN_VALUE && v <= Int.MAX_VALUE) v.toInt() else v

/** Narrows a double result: an integral value in the safe range becomes Int/Long, anything else stays Double. */
internal fun numOf(d: Double): Number {
    if (d.isNaN() || d.isInfinite()) return d
    if (d == java.lang.Math.floor(d) && !(d == 0.0 && 1.0 / d < 0) && java.lang.Math.abs(d) <= MAX_SAFE.toDouble()) return numOf(d.toLong())
    return d
}

private inline fun intOp(a: Number, b: Number, exact: (Long, Long) -> Long, dbl: (Double, Double) -> Double): Number {
    if (isIntegral(a) && isIntegral(b)) {
        try {
            return numOf(exact(a.toLong(), b.toLong()))
        } catch (_: ArithmeticException) {
        }
    }
    return numOf(dbl(a.toDouble(), b.toDouble()))
}

operator fun Number.plus(other: Number): Number = intOp(this, other, java.lang.Math::addExact) { x, y -> x + y }
operator fun Number.minus(other: Number): Number = intOp(this, other, java.lang.Math::subtractExact) { x, y -> x - y }
operator fun Number.times(other: Number): Number = intOp(this, other, java.lang.Math::multiplyExact) { x, y -> x * y }
operator fun Number.div(other: Number): Number {
    if (isIntegral(this) && isIntegral(other)) {
        val a = this.toLong()
        val b = other.toLong()
        if (b != 0L && a % b == 0L && !(a == 0L && b < 0)) return numOf(a / b)
    }
    return numOf(this.toDouble() / other.toDouble())
}
operator fun Number.rem(other: Number): Number {
    if (isIntegral(this) && isIntegral(other)) {
        val b = other.toLong()
        if (b != 0L) return numOf(this.toLong() % b)
    }
    return numOf(this.toDouble() % other.toDouble())
}
operator fun Number.plus(other: String): String = toJSString(this) + other
operator fun Number.inc(): Number = this.plus(1)
operator fun Number.dec(): Number = this.minus(1)
operator fun Number.unaryMinus(): Number = if (isIntegral(this)) {
    val v = this.toLong()
    if (v == 0L) 0 else numOf(-v)
} else numOf(-this.toDouble())
operator fun Number.unaryPlus(): Number = this

/**
 * Double.compareTo orders NaN above every number and -0.0 below 0.0, so 1 < NaN and -0.0 < 0 are
 * both true through this operator, whereas both comparisons are false in JS.
 */
operator fun Number.compareTo(other: Number): Int =
    if (isIntegral(this) && isIntegral(other)) this.toLong().compareTo(other.toLong())
    else this.toDouble().compareTo(other.toDouble())

/** JS `==`/`===` on numbers: compares values regardless of the boxed type; other values by equals. */
fun numberEquals(a: Any?, b: Any?): Boolean {
    if (a is Number && b is Number) {
        if (isIntegral(a) && isIntegral(b)) return a.toLong() == b.toLong()
        return a.toDouble() == b.toDouble()
    }
    return a == b
}

/** The same, called on the first number: `a.numberEquals(b)`. */
fun Number.numberEquals(other: Any?): Boolean = numberEquals(this, other)

/** JS ToInt32. */
internal fun toInt32(n: Number): Int {
    if (isIntegral(n)) return n.toLong().toInt()
    val d = n.toDouble()
    if (d.isNaN() || d.isInfinite()) return 0
    val t = if (d < 0) java.lang.Math.ceil(d) else java.lang.Math.floor(d)
    return BigDecimal(t).toBigInteger().toInt()
}

infix fun Number.and(other: Number): Number = toInt32(this) and toInt32(other)
infix fun Number.or(other: Number): Number = toInt32(this) or toInt32(other)
infix fun Number.xor(other: Number): Number = toInt32(this) xor toInt32(other)
infix fun Number.shl(other: Number): Number = toInt32(this) shl (toInt32(other) and 31)
infix fun Number.shr(other: Number): Number = toInt32(this) shr (toInt32(other) and 31)
infix fun Number.ushr(other: Number): Number = numOf((toInt32(this).toLong() and 0xFFFFFFFFL) ushr (toInt32(other) and 31))
fun Number.inv(): Number = toInt32(this).inv()

/** JS Number.prototype.toString(radix). */
fun Number.toString(radix: Number): String {
    // A radix outside 2..36 is not rejected: Long.toString and BigInteger.toString fall back to
    // base 10, whereas JS toString throws a RangeError.
    val r = radix.toInt()
    if (isIntegral(this)) return java.lang.Long.toString(this.toLong(), r)
    val d = this.toDouble()
    if (r == 10 || d.isNaN() || d.isInfinite()) return toJSString(d)
    if (d == java.lang.Math.floor(d) && java.lang.Math.abs(d) < 9.2e18) return java.lang.Long.toString(d.toLong(), r)
    // fractional value in another radix
    val neg = d < 0
    var ip = java.lang.Math.floor(java.lang.Math.abs(d))
    var fp = java.lang.Math.abs(d) - ip
    val sb = StringBuilder(java.math.BigDecimal(ip).toBigInteger().toString(r))
    if (fp > 0) {
        sb.append('.')
        var n = 0
        while (fp > 0 && n < 52) {
            fp *= r
            val digit = fp.toInt()
            sb.append(Character.forDigit(digit, r))
            fp -= digit
            n++
        }
    }
    return (if (neg) "-" else "") + sb.toString()
}


/** `x.toString(radix)` on a value that is not statically a number: numbers in that radix, others as JS prints them. */
@JvmName("toStringRadixAny")
fun Any?.toString(radix: Number): String = if (this is Number) this.toString(radix) else toJSString(this)

/** `toString(value, radix)` as the generated code calls it for a value typed Any?. */
fun toString(value: Any?, radix: Number = 10): String =
    if (value is Number) value.toString(radix) else toJSString(value)

/** String form of a value that may or may not be a number (null gives "null"). */
@JvmName("toString_number_nullable_ext")
fun Any?.toString_number_nullable(radix: Number = 10): String =
    if (this is Number) this.toString(radix) else toJSString(this)

fun toString_number_nullable(value: Any?, radix: Number = 10): String = value.toString_number_nullable(radix)

/** JS Number.prototype.toFixed. */
fun Number.toFixed(digits: Number = 0): String {
    val d = this.toDouble()
    if (d.isNaN() || d.isInfinite()) return toJSString(d)
    // Negative values that round to zero lose their sign, as BigDecimal has no negative zero:
    // (-0.0001).toFixed(2) gives "0.00" here and "-0.00" in JS. Values of 1e21 or more come out in
    // plain digits where JS returns the exponent form, and digits outside 0..100 are not rejected
    // with a RangeError.
    val bd = if (isIntegral(this)) BigDecimal(this.toLong()) else BigDecimal(d)
    return bd.setScale(digits.toInt(), RoundingMode.HALF_UP).toPlainString()
}

/** JS number-to-string for a double: integers without ".0", exponent form only outside 1e-6..1e21. */
internal fun jsNumberString(d: Double): String {
    if (d.isNaN()) return "NaN"
    if (d.isInfinite()) return if (d > 0) "Infinity" else "-Infinity"
    if (d == 0.0) return "0"
    val a = java.lang.Math.abs(d)
    if (a >= 1e21 || a < 1e-6) {
        val s = java.lang.Double.toString(d) // like 1.0E21
        val idx = s.indexOf('E')
        if (idx < 0) return s
        var mant = s.substring(0, idx)
        if (mant.endsWith(".0")) mant = mant.substring(0, mant.length - 2)
        val exp = s.substring(idx + 1).toInt()
        return mant + "e" + (if (exp >= 0) "+" else "-") + java.lang.Math.abs(exp)
    }
    return BigDecimal(java.lang.Double.toString(d)).stripTrailingZeros().toPlainString()
}

/** String conversion as JS `String(value)` does it. */
fun toJSString(value: Any?): String = when (value) {
    null -> "null"
    is String -> value
    is Int, is Long, is Short, is Byte -> value.toString()
    is Double -> jsNumberString(value)
    is Float -> jsNumberString(value.toDouble())
    is Number -> jsNumberString(value.toDouble())
    else -> value.toString()
}

/** JS ToNumber for the values the app passes around. */
internal fun toJSNumber(value: Any?): Number = when (value) {
    null -> 0
    is Number -> value
    is Boolean -> if (value) 1 else 0
    is String -> {
        val t = value.trim()
        // Binary and octal literals such as "0b101" and "0o17", which JS Number converts, fall
        // through to the decimal pattern and give NaN here.
        if (t.isEmpty()) 0
        else if (t.startsWith("0x") || t.startsWith("0X")) t.substring(2).toLongOrNull(16)?.let { numOf(it) } ?: Double.NaN
        else if (t == "Infinity" || t == "+Infinity") Double.POSITIVE_INFINITY
        else if (t == "-Infinity") Double.NEGATIVE_INFINITY
        else if (!Regex("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?").matches(t)) Double.NaN
        else numOf(t.toDouble())
    }
    else -> Double.NaN
}

/** JS parseInt. */
fun parseInt(value: Any?, radix: Number? = null): Number {
    var s = toJSString(value).trim()
    var neg = false
    if (s.startsWith("-")) { neg = true; s = s.substring(1) } else if (s.startsWith("+")) s = s.substring(1)
    var r = radix?.toInt() ?: 0
    if ((r == 0 || r == 16) && (s.startsWith("0x") || s.startsWith("0X"))) { s = s.substring(2); r = 16 }
    if (r == 0) r = 10
    if (r < 2 || r > 36) return Double.NaN
    var end = 0
    while (end < s.length && Character.digit(s[end], r) >= 0) end++
    if (end == 0) return Double.NaN
    val digits = s.substring(0, end)
    val v = java.math.BigInteger(digits, r)
    val signed = if (neg) v.negate() else v
    // Results up to 62 bits stay exact Long values, so parseInt("9007199254740993") keeps that
    // number, whereas JS rounds it to the nearest double, 9007199254740992.
    return if (signed.bitLength() < 63) numOf(signed.toLong()) else numOf(signed.toDouble())
}

/** JS parseFloat. */
fun parseFloat(value: Any?): Number {
    val s = toJSString(value).trim()
    val m = Regex("^[+-]?(Infinity|(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)").find(s) ?: return Double.NaN
    val t = m.value
    if (t.endsWith("Infinity")) return if (t.startsWith("-")) Double.NEGATIVE_INFINITY else Double.POSITIVE_INFINITY
    return numOf(t.toDouble())
}

/** JS isNaN (converts its argument). */
fun isNaN(value: Any?): Boolean {
    val n = toJSNumber(value)
    return n is Double && n.isNaN() || n is Float && n.isNaN()
}

fun isFinite(value: Any?): Boolean {
    val d = toJSNumber(value).toDouble()
    return !d.isNaN() && !d.isInfinite()
}

/** File-facade form of the number operators, for callers that name it. */
object NumberKt {
    fun plus(a: Number, b: Number): Number = a.plus(b)
    fun minus(a: Number, b: Number): Number = a.minus(b)
    fun times(a: Number, b: Number): Number = a.times(b)
    fun div(a: Number, b: Number): Number = a.div(b)
    fun rem(a: Number, b: Number): Number = a.rem(b)
    fun inc(a: Number): Number = a.inc()
    fun dec(a: Number): Number = a.dec()
    fun compareTo(a: Number, b: Number): Int = a.compareTo(b)
    fun numberEquals(a: Any?, b: Any?): Boolean = io.dcloud.uts.numberEquals(a, b)
    fun toString(a: Number, radix: Number): String = a.toString(radix)
}

// Function-call forms of the operators (`compareTo(a, b)`, `plus(a, b)`, ...) as the generated code writes them.
@JvmName("plusOf") fun plus(a: Number, b: Number): Number = a.plus(b)
@JvmName("plusOfString") fun plus(a: Number, b: String): String = a.plus(b)
@JvmName("minusOf") fun minus(a: Number, b: Number): Number = a.minus(b)
@JvmName("timesOf") fun times(a: Number, b: Number): Number = a.times(b)
@JvmName("divOf") fun div(a: Number, b: Number): Number = a.div(b)
@JvmName("remOf") fun rem(a: Number, b: Number): Number = a.rem(b)
@JvmName("compareToOf") fun compareTo(a: Number, b: Number): Int = a.compareTo(b)
@JvmName("andOf") fun and(a: Number, b: Number): Number = a.and(b)
@JvmName("orOf") fun or(a: Number, b: Number): Number = a.or(b)
@JvmName("xorOf") fun xor(a: Number, b: Number): Number = a.xor(b)
@JvmName("shlOf") fun shl(a: Number, b: Number): Number = a.shl(b)
@JvmName("shrOf") fun shr(a: Number, b: Number): Number = a.shr(b)
@JvmName("ushrOf") fun ushr(a: Number, b: Number): Number = a.ushr(b)
@JvmName("incOf") fun inc(a: Number): Number = a.inc()
@JvmName("decOf") fun dec(a: Number): Number = a.dec()

package uni.UNIEF6FBC7

/**
 * Integer of any size held as base 2^DB digits, least significant first, in two's complement:
 * t digits are in use, and s (0 or -1) stands for every digit above them, so -1 is t = 0, s = -1.
 * The digit methods (am, copyTo, shifts, subTo, multiplyTo, divRemTo, ...) are what the reduction
 * classes Classic, Montgomery and Barrett work with; an "r" argument receives the result.
 */
open class BigInteger {
    open var arr: Digits = Digits()
    open var t: Number = 0
    open var s: Number = 0
    open val DB: Number = BITS
    open val DM: Number = MASK.toInt()
    open val DV: Number = BASE.toInt()

    /**
     * The digit store. Reading past the written digits gives 0; writing past them grows it.
     */
    open class Digits {
        private var d = LongArray(16)
        open fun getValue(i: Number): Number {
            val k = i.toInt()
            val v = if (k >= 0 && k < d.size) d[k] else 0L
            return if (v >= Int.MIN_VALUE && v <= Int.MAX_VALUE) v.toInt() else v
        }
        open fun setValue(i: Number, v: Number) {
            put(i.toInt(), v.toLong())
        }
        internal fun at(k: Int): Long = if (k >= 0 && k < d.size) d[k] else 0L
        internal fun put(k: Int, v: Long) {
            if (k >= d.size) {
                d = d.copyOf(java.lang.Math.max(k + 1, d.size * 2))
            }
            d[k] = v
        }
    }

    private val tt: Int get() = t.toInt()
    private val ss: Int get() = s.toInt()
    private fun dig(i: Int): Long = arr.at(i)
    private fun put(i: Int, v: Long) = arr.put(i, v)

    /**
     * w[j..j+n-1] += x * this[i..i+n-1] + c, digit by digit; returns the carry out of the top one.
     */
    open fun am(i: Number, x: Number, w: BigInteger, j: Number, c: Number, n: Number): Number {
        var ii = i.toInt()
        var jj = j.toInt()
        var carry = c.toLong()
        val xv = x.toLong()
        var k = n.toInt()
        while (--k >= 0) {
            val v = xv * dig(ii++) + w.dig(jj) + carry
            carry = v shr BITS
            w.put(jj++, v and MASK)
        }
        return narrow(carry)
    }

    open fun copyTo(r: BigInteger) {
        for (i in tt - 1 downTo 0) {
            r.put(i, dig(i))
        }
        r.t = tt
        r.s = ss
    }

    /** r = this * DV^n */
    open fun dlShiftTo(n: Number, r: BigInteger) {
        val k = n.toInt()
        val n0 = tt
        for (i in n0 - 1 downTo 0) {
            r.put(i + k, dig(i))
        }
        for (i in k - 1 downTo 0) {
            r.put(i, 0)
        }
        r.t = n0 + k
        r.s = ss
    }

    /** r = floor(this / DV^n) */
    open fun drShiftTo(n: Number, r: BigInteger) {
        val k = n.toInt()
        val n0 = tt
        for (i in k until n0) {
            r.put(i - k, dig(i))
        }
        r.t = java.lang.Math.max(n0 - k, 0)
        r.s = ss
    }

    /** Drops top digits that only repeat the sign. */
    open fun clamp() {
        val c = ss.toLong() and MASK
        var n = tt
        while (n > 0 && dig(n - 1) == c) {
            n--
        }
        t = n
    }

    /** Negative, zero or positive as this is below, equal to or above a. */
    open fun compareTo(a: BigInteger): Number {
        var r = ss - a.ss
        if (r != 0) {
            return r
        }
        var i = tt
        r = i - a.tt
        if (r != 0) {
            return if (ss < 0) -r else r
        }
        while (--i >= 0) {
            val d = dig(i) - a.dig(i)
            if (d != 0L) {
                return if (d < 0) -1 else 1
            }
        }
        return 0
    }

    /** r = this - a; r may be this or a. */
    open fun subTo(a: BigInteger, r: BigInteger) {
        var i = 0
        var c = 0L
        val m = java.lang.Math.min(a.tt, tt)
        while (i < m) {
            c += dig(i) - a.dig(i)
            r.put(i++, c and MASK)
            c = c shr BITS
        }
        if (a.tt < tt) {
            c -= a.ss
            while (i < tt) {
                c += dig(i)
                r.put(i++, c and MASK)
                c = c shr BITS
            }
            c += ss
        } else {
            c += ss
            while (i < a.tt) {
                c -= a.dig(i)
                r.put(i++, c and MASK)
                c = c shr BITS
            }
            c -= a.ss
        }
        finishCarry(c, i, r)
    }

    /** r = this + a; r may be this or a. */
    private fun addTo(a: BigInteger, r: BigInteger) {
        var i = 0
        var c = 0L
        val m = java.lang.Math.min(a.tt, tt)
        while (i < m) {
            c += dig(i) + a.dig(i)
            r.put(i++, c and MASK)
            c = c shr BITS
        }
        if (a.tt < tt) {
            c += a.ss
            while (i < tt) {
                c += dig(i)
                r.put(i++, c and MASK)
                c = c shr BITS
            }
            c += ss
        } else {
            c += ss
            while (i < a.tt) {
                c += a.dig(i)
                r.put(i++, c and MASK)
                c = c shr BITS
            }
            c += a.ss
        }
        finishCarry(c, i, r)
    }

    // What is left in c is the part above digit i: -1 is the sign itself, others take one digit.
    private fun finishCarry(c: Long, n: Int, r: BigInteger) {
        var i = n
        r.s = if (c < 0) -1 else 0
        if (c < -1) {
            r.put(i++, BASE + c)
        } else if (c > 0) {
            r.put(i++, c)
        }
        r.t = i
        r.clamp()
    }

    /** r = this * a; r must be neither this nor a. */
    open fun multiplyTo(a: BigInteger, r: BigInteger) {
        val x = this.abs()
        val y = a.abs()
        val xt = x.tt
        r.t = xt + y.tt
        for (i in xt - 1 downTo 0) {
            r.put(i, 0)
        }
        for (i in 0 until y.tt) {
            r.put(i + xt, x.am(0, y.dig(i), r, i, 0, xt).toLong())
        }
        r.s = 0
        r.clamp()
        if (ss != a.ss) {
            BigInteger().subTo(r, r)
        }
    }

    /** r = this * this; r must not be this. */
    open fun squareTo(r: BigInteger) {
        this.multiplyTo(this, r)
    }

    /** r = (this * a) mod DV^n, for this, a >= 0. */
    open fun multiplyLowerTo(a: BigInteger, n: Number, r: BigInteger) {
        val p = BigInteger()
        this.multiplyTo(a, p)
        val k = java.lang.Math.min(p.tt, n.toInt())
        for (i in 0 until k) {
            r.put(i, p.dig(i))
        }
        r.t = k
        r.s = 0
        r.clamp()
    }

    /** r = floor(this * a / DV^n), for this, a >= 0. */
    open fun multiplyUpperTo(a: BigInteger, n: Number, r: BigInteger) {
        val p = BigInteger()
        this.multiplyTo(a, p)
        p.drShiftTo(n, r)
        r.s = 0
        r.clamp()
    }

    /** this += n * DV^w, for this >= 0. */
    open fun dAddOffset(n: Number, w: Number) {
        val v = n.toLong()
        if (v == 0L) {
            return
        }
        var k = w.toInt()
        while (tt <= k) {
            put(tt, 0)
            t = tt + 1
        }
        put(k, dig(k) + v)
        while (dig(k) >= BASE) {
            put(k, dig(k) - BASE)
            if (++k >= tt) {
                put(tt, 0)
                t = tt + 1
            }
            put(k, dig(k) + 1)
        }
    }

    /**
     * Truncating division by m: q (when given) gets the quotient and r (when given) the remainder,
     * which has the sign of this. q or r may be this or m. Division by zero leaves both unchanged.
     */
    open fun divRemTo(m: BigInteger, q: BigInteger?, r: BigInteger?) {
        val pm = m.abs()
        if (pm.tt <= 0) {
            return
        }
        val u = this.abs().magnitude()
        val v = pm.magnitude()
        val quot: LongArray
        val rem: LongArray
        if (u.size < v.size) {
            quot = LongArray(0)
            rem = u
        } else if (v.size == 1) {
            quot = LongArray(u.size)
            var c = 0L
            for (i in u.size - 1 downTo 0) {
                val cur = (c shl BITS) or u[i]
                quot[i] = cur / v[0]
                c = cur % v[0]
            }
            rem = longArrayOf(c)
        } else {
            val res = divideKnuth(u, v)
            quot = res[0]
            rem = res[1]
        }
        val thisNeg = ss < 0
        val signsDiffer = ss != m.ss
        if (q != null) {
            q.setMagnitude(quot)
            if (signsDiffer) {
                BigInteger().subTo(q, q)
            }
        }
        if (r != null) {
            r.setMagnitude(rem)
            if (thisNeg) {
                BigInteger().subTo(r, r)
            }
        }
    }

    /**
     * The digit x with x * this[0] = -1 mod DV, for an odd this; 0 when this is even.
     */
    open fun invDigit(): Number {
        if (tt < 1) {
            return 0
        }
        val x = dig(0)
        if ((x and 1L) == 0L) {
            return 0
        }
        // Newton steps double the correct low bits: 3, 6, 12, 24, 48.
        var y = x and 7L
        for (k in 0 until 4) {
            y = (y * ((2L - ((x * y) and MASK)) and MASK)) and MASK
        }
        return narrow(if (y > 0) BASE - y else -y)
    }

    open fun abs(): BigInteger {
        return if (ss < 0) this.negate() else this
    }

    private fun negate(): BigInteger {
        val r = BigInteger()
        BigInteger().subTo(this, r)
        return r
    }

    open fun add(a: BigInteger): BigInteger {
        val r = BigInteger()
        this.addTo(a, r)
        return r
    }

    open fun subtract(a: BigInteger): BigInteger {
        val r = BigInteger()
        this.subTo(a, r)
        return r
    }

    open fun multiply(a: BigInteger): BigInteger {
        val r = BigInteger()
        this.multiplyTo(a, r)
        return r
    }

    open fun divide(a: BigInteger): BigInteger {
        val r = BigInteger()
        this.divRemTo(a, r, null)
        return r
    }

    /** this mod a, in [0, a) for a > 0. */
    open fun mod(a: BigInteger): BigInteger {
        val r = BigInteger()
        this.abs().divRemTo(a, null, r)
        if (ss < 0 && r.compareTo(BigInteger()).toInt() > 0) {
            a.subTo(r, r)
        }
        return r
    }

    /** this^e mod m, for 0 <= e < 2^32 and m > 0. */
    open fun modPowInt(e: Number, m: BigInteger): BigInteger {
        val ev = e.toLong()
        if (ev < 1L || ev > 0xffffffffL) {
            return fromLong(1L)
        }
        val z: PublicBarrett = if (ev < 256L || m.isEven()) Classic(m) else Montgomery(m)
        return this.exp(64 - java.lang.Long.numberOfLeadingZeros(ev), { i -> ((ev shr i) and 1L) == 1L }, z)
    }

    /** this^e mod m, for e >= 0 and m > 0. */
    open fun modPow(e: BigInteger, m: BigInteger): BigInteger {
        val bits = e.bitLength().toInt()
        if (bits == 0) {
            return fromLong(1L).mod(m)
        }
        val z: PublicBarrett = if (m.isEven()) Barrett(m) else Montgomery(m)
        return this.exp(bits, { i -> ((e.dig(i / BITS) shr (i % BITS)) and 1L) == 1L }, z)
    }

    // Left-to-right square and multiply over exponent bits bits-1 .. 0, in z's form.
    private fun exp(bits: Int, bit: (Int) -> Boolean, z: PublicBarrett): BigInteger {
        val g = z.convert(this)
        var r = BigInteger()
        var r2 = BigInteger()
        g.copyTo(r)
        var i = bits - 1
        while (--i >= 0) {
            z.sqrTo(r, r2)
            if (bit(i)) {
                z.mulTo(r2, g, r)
            } else {
                val tmp = r
                r = r2
                r2 = tmp
            }
        }
        return z.revert(r)
    }

    private fun isEven(): Boolean {
        return (if (tt > 0) (dig(0) and 1L) else ss.toLong() and 1L) == 0L
    }

    open fun bitLength(): Number {
        if (tt <= 0) {
            return 0
        }
        val top = dig(tt - 1) xor (ss.toLong() and MASK)
        return BITS * (tt - 1) + (64 - java.lang.Long.numberOfLeadingZeros(top))
    }

    open fun toString(radix: Number): String {
        return this.toJava().toString(radix.toInt())
    }

    // Digits of a value >= 0, without the unused top.
    private fun magnitude(): LongArray {
        return LongArray(tt) { dig(it) }
    }

    private fun setMagnitude(m: LongArray) {
        var n = m.size
        while (n > 0 && m[n - 1] == 0L) {
            n--
        }
        for (i in 0 until n) {
            put(i, m[i])
        }
        t = n
        s = 0
    }

    internal fun toJava(): java.math.BigInteger {
        var v = java.math.BigInteger.ZERO
        for (i in tt - 1 downTo 0) {
            v = v.shiftLeft(BITS).or(java.math.BigInteger.valueOf(dig(i)))
        }
        if (ss < 0) {
            v = v.subtract(java.math.BigInteger.ONE.shiftLeft(BITS * tt))
        }
        return v
    }

    companion object {
        private const val BITS = 28
        private const val BASE = 1L shl BITS
        private const val MASK = BASE - 1

        private fun narrow(v: Long): Number = if (v >= Int.MIN_VALUE && v <= Int.MAX_VALUE) v.toInt() else v

        internal fun fromLong(x: Long): BigInteger {
            return fromJava(java.math.BigInteger.valueOf(x))
        }

        internal fun fromJava(v: java.math.BigInteger): BigInteger {
            val r = BigInteger()
            val a = v.abs()
            val n = (a.bitLength() + BITS - 1) / BITS
            r.setMagnitude(LongArray(n) { a.shiftRight(it * BITS).toLong() and MASK })
            if (v.signum() < 0) {
                BigInteger().subTo(r, r)
            }
            return r
        }

        // Knuth's algorithm D on digit arrays u, v >= 0 with v of at least two digits and
        // u no shorter than v; gives the quotient and the remainder.
        private fun divideKnuth(u: LongArray, v: LongArray): Array<LongArray> {
            val n = v.size
            val m = u.size - n
            val sh = BITS - (64 - java.lang.Long.numberOfLeadingZeros(v[n - 1]))
            val vn = LongArray(n)
            for (i in n - 1 downTo 0) {
                val lo = if (i > 0) v[i - 1] shr (BITS - sh) else 0L
                vn[i] = ((v[i] shl sh) or lo) and MASK
            }
            val un = LongArray(u.size + 1)
            un[u.size] = if (sh == 0) 0L else u[u.size - 1] shr (BITS - sh)
            for (i in u.size - 1 downTo 0) {
                val lo = if (i > 0 && sh > 0) u[i - 1] shr (BITS - sh) else 0L
                un[i] = ((u[i] shl sh) or lo) and MASK
            }
            val q = LongArray(m + 1)
            for (j in m downTo 0) {
                val num = (un[j + n] shl BITS) + un[j + n - 1]
                var qhat = num / vn[n - 1]
                var rhat = num % vn[n - 1]
                while (qhat >= BASE || qhat * vn[n - 2] > (rhat shl BITS) + un[j + n - 2]) {
                    qhat--
                    rhat += vn[n - 1]
                    if (rhat >= BASE) {
                        break
                    }
                }
                var borrow = 0L
                var carry = 0L
                for (i in 0 until n) {
                    val p = qhat * vn[i] + carry
                    carry = p shr BITS
                    val d = un[i + j] - (p and MASK) - borrow
                    un[i + j] = d and MASK
                    borrow = if (d < 0) 1L else 0L
                }
                val top = un[j + n] - carry - borrow
                if (top < 0) {
                    // qhat was one too large: add v back once.
                    qhat--
                    var c = 0L
                    for (i in 0 until n) {
                        val a = un[i + j] + vn[i] + c
                        un[i + j] = a and MASK
                        c = a shr BITS
                    }
                    un[j + n] = (top + c) and MASK
                } else {
                    un[j + n] = top
                }
                q[j] = qhat
            }
            val r = LongArray(n)
            for (i in 0 until n) {
                val hi = if (sh > 0) (un[i + 1] shl (BITS - sh)) and MASK else 0L
                r[i] = (un[i] shr sh) or hi
            }
            return arrayOf(q, r)
        }
    }
}

/** A new BigInteger holding zero. */
fun nbi(): BigInteger {
    return BigInteger()
}

/**
 * Reads digits of the given radix from str (a leading "-" makes it negative); other characters
 * are skipped, and no digits at all give zero.
 */
fun parseBigInt(str: Any, r: Number): BigInteger {
    val radix = r.toInt()
    val digits = StringBuilder()
    var neg = false
    for (ch in str.toString()) {
        if (Character.digit(ch, radix) >= 0) {
            digits.append(ch)
        } else if (ch == '-' && digits.isEmpty()) {
            neg = true
        }
    }
    if (digits.isEmpty()) {
        return BigInteger()
    }
    val v = java.math.BigInteger(digits.toString(), radix)
    return BigInteger.fromJava(if (neg) v.negate() else v)
}

val bigIntegerONE: BigInteger = BigInteger.fromLong(1L)

val BigIntegerZERO: BigInteger = BigInteger()

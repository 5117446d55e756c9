/*
 * Does arithmetic modulo m in Montgomery form. convert shifts x up by m.t digits and takes it mod
 * m, and reduce removes that factor one digit per step. mulTo and sqrTo multiply and then reduce,
 * so operands stay in that form until revert.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.*

open class Montgomery(m: BigInteger): PublicBarrett {
    open lateinit var m: BigInteger
    open lateinit var mp: Number
    open lateinit var mpl: Number
    open lateinit var mph: Number
    open lateinit var um: Number
    open lateinit var mt2: Number
    init {
        this.m = m
        this.mp = m.invDigit()
        // mp is split into 15-bit halves so that each partial product in reduce stays small.
        this.mpl = this.mp and 0x7fff
        this.mph = this.mp shr 15
        this.um = (1 shl (m.DB - 15)) - 1
        this.mt2 = 2 * m.t
    }
    override fun convert(x: BigInteger): BigInteger {
        val r = nbi()
        x.abs().dlShiftTo(this.m.t, r)
        r.divRemTo(m, null, r)
        // A negative x gets m minus the remainder, keeping the result between 0 and m.
        if (x.s < 0 && r.compareTo(BigIntegerZERO) > 0) {
            m.subTo(r, r)
        }
        return r
    }
    override fun revert(x: BigInteger): BigInteger {
        val r = nbi()
        x.copyTo(r)
        this.reduce(r)
        return r
    }
    override fun reduce(x: BigInteger) {
        // pad x with zero digits up to 2 * m.t
        while (x.t <= this.mt2) {
            x.arr.setValue(x.t++, 0)
        }
        var i: Number = 0
        while (i < this.m.t) {
            var j = x.arr.getValue(i) and 0x7fff
            // u0 is digit i times mp, kept to DB bits with DM, and um trims the cross term to
            // DB-15 bits before it is shifted up.
            var u0 = (j * this.mpl + (((j * this.mph + ((x.arr.getValue(i) shr 15) * this.mpl)) and this.um) shl 15)) and x.DM
            j = i + this.m.t
            x.arr.setValue(j, x.arr.getValue(j) + this.m.am(0, u0, x, i, 0, this.m.t))
            // propagate carry
            while (x.arr.getValue(j) >= x.DV) {
                x.arr.setValue(j, x.arr.getValue(j) - x.DV)
                j++
                x.arr.setValue(j, x.arr.getValue(j) + 1)
            }
            i++
        }
        x.clamp()
        // Dropping the low m.t digits divides by the digit base to the power m.t, and one
        // conditional subtraction of m follows.
        x.drShiftTo(this.m.t, x)
        if (x.compareTo(this.m) >= 0) {
            x.subTo(this.m, x)
        }
    }
    override fun mulTo(
        x: BigInteger,
        y: BigInteger,
        r: BigInteger
    ) {
        x.multiplyTo(y, r)
        this.reduce(r)
    }
    override fun sqrTo(
        x: BigInteger,
        r: BigInteger
    ) {
        x.squareTo(r)
        this.reduce(r)
    }
}

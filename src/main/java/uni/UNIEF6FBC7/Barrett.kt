/*
 * Reduces BigIntegers modulo m by Barrett's method, computing mu once from m in the init block and
 * reusing r2 and q3 as scratch values. convert brings a value into range, and mulTo and sqrTo
 * multiply and then reduce the product in place. revert returns its input unchanged because values
 * are never moved into another form. reduce overwrites r2 and q3 on each call, so one instance
 * cannot serve overlapping reductions.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.NumberKt

// Barrett modular reduction modulo m
open class Barrett (m: BigInteger) : PublicBarrett {
    open lateinit var m: BigInteger;
    open lateinit var mu: BigInteger;
    open lateinit var q3: BigInteger;
    open lateinit var r2: BigInteger;
    override fun convert(x: BigInteger): BigInteger {
        val _this = this;
        // Negative inputs, and inputs longer than 2·m.t digits, fall back to mod because reduce
        // needs a non-negative value of at most twice m's digit length.
        if (!(NumberKt.compareTo(x.s, 0) >= 0)) {
            return x.mod(_this.m);
        }
        if (!(NumberKt.compareTo(x.t, NumberKt.times(2, _this.m.t)) <= 0)) {
            return x.mod(_this.m);
        }
        // Values already below m are returned as they are; otherwise a copy is reduced so that x
        // itself stays unchanged.
        if (NumberKt.compareTo(x.compareTo(_this.m), 0) < 0) {
            return x;
        } else {
            var r = nbi();
            x.copyTo(r);
            _this.reduce(r);
            return r;
        }
    }
    override fun revert(x: BigInteger): BigInteger {
        return x;
    }
    override fun reduce(x: BigInteger) {
        var _this = this;
        // r2 receives x shifted right by m.t−1 digits as an estimate of its high part, and x is
        // cut to m.t+1 digits because the subtraction is done modulo b^(m.t+1).
        x.drShiftTo(NumberKt.minus(_this.m.t, 1), _this.r2);
        if (NumberKt.compareTo(x.t, NumberKt.plus(_this.m.t, 1)) > 0) {
            x.t = NumberKt.plus(_this.m.t, 1);
            x.clamp();
        }
        // q3 estimates the quotient from r2·mu, and r2 then holds the low m.t+1 digits of q3·m.
        _this.mu.multiplyUpperTo(_this.r2, NumberKt.plus(_this.m.t, 1), _this.q3);
        _this.m.multiplyLowerTo(_this.q3, NumberKt.plus(_this.m.t, 1), _this.r2);
        // If the truncated x is below r2, adding b^(m.t+1) keeps the difference non-negative.
        while(NumberKt.compareTo(x.compareTo(_this.r2), 0) < 0){
            x.dAddOffset(1, NumberKt.plus(_this.m.t, 1));
        }
        x.subTo(_this.r2, x);
        // The quotient estimate can be low, so subtracting m a few more times finishes the
        // reduction.
        while(NumberKt.compareTo(x.compareTo(_this.m), 0) >= 0){
            x.subTo(_this.m, x);
        }
    }
    override fun mulTo(x: BigInteger, y: BigInteger, r: BigInteger) {
        var _this = this;
        x.multiplyTo(y, r);
        _this.reduce(r);
    }
    override fun sqrTo(x: BigInteger, r: BigInteger) {
        var _this = this;
        x.squareTo(r);
        _this.reduce(r);
    }
    init{
        var _this = this;
        _this.m = m;
        _this.r2 = nbi();
        _this.q3 = nbi();
        // r2 becomes b^(2·m.t), where b is the digit base, so mu = floor(b^(2·m.t)/m).
        bigIntegerONE.dlShiftTo(NumberKt.times(2, m.t), _this.r2);
        _this.mu = _this.r2.divide(m);
    }
}

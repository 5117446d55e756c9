/*
 * Implements modular reduction for BigInteger by plain division: values stay in ordinary form,
 * mulTo and sqrTo reduce each result modulo m in place, and revert returns its input unchanged.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.compareTo

open class Classic: PublicBarrett {
    open lateinit var m: BigInteger
    constructor(m: BigInteger) : super() {
        this.m = m
    }
    
            
    public override fun convert(x: BigInteger): BigInteger {
        // For example, with m=7, x=10 becomes 10 mod 7 = 3, while x=5 is returned as the same
        // object.
        if (x.s < 0 || x.compareTo(this.m) >= 0) {
            return x.mod(this.m);
        }
        else {
            return x;
        }
    }

    public override fun reduce(x: BigInteger): Unit {
        x.divRemTo(this.m, null, x);
    }

    public override fun mulTo(x: BigInteger, y: BigInteger, r: BigInteger): Unit {
        x.multiplyTo(y, r);
        this.reduce(r);
    }

    public override fun sqrTo(x: BigInteger, r: BigInteger): Unit {
        x.squareTo(r);
        this.reduce(r);
    }
    
    
    public override fun revert(x: BigInteger): BigInteger {
        return x;
    }
}

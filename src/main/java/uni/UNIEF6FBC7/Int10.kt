/*
 * Stores an integer as digits in base max inside buf, lowest digit first, starting from one digit
 * equal to the constructor value. mulAdd and sub change buf in place, moving carries or borrows
 * toward higher indices. valueOf folds the digits back into a single Number, and simplify returns
 * a bare Number while only one digit is left.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.dec
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.times

open class Int10 (
    value: Number = 0,
) {
    open lateinit var buf: UTSArray<Number>;
    init {
        this.buf = _uA(value);
    }
    /**
     * Computes buf * m + c one digit at a time: each t that reaches max keeps t % max and carries
     * floor(t / max) upward. For example, [max - 1] with m 1 and c 1 gives t = max, which becomes
     * [0, 1].
     */
    open fun mulAdd(m: Number, reassignedC: Number) {
        var c = reassignedC;
        var i = this;
        val buf = i.buf;
        val c0 = buf;
        var j: Number = 0;
        val li = buf.length;
        while(j < li){
            val t = c0[j] * m + c;
            if (t < max) {
                c = 0;
            } else {
                c = Math.floor(t / max);
                buf[j] = t % max;
                j++;
                continue;
            }
            buf[j] = t;
            j++;
        }
        // a remaining carry becomes a new highest digit
        if (c > 0) {
            buf.push(c);
        }
    }
    /**
     * Subtracts a value from the lowest digit and passes a borrow of 1 upward, e.g. [0, 1] minus 1
     * gives [max - 1, 0].
     */
    open fun sub(reassignedC: Number) {
        var sub = reassignedC;
        var i = this;
        val buf = i.buf;
        var c: Number = 0;
        var j: Number = 0;
        val len = buf.length;
        while(j < len){
            var number = buf[j] - sub;
            if (number < 0) {
                number += max;
                c = 1;
            } else {
                c = 0;
            }
            buf[j++] = number;
            sub = c;
        }
        // High zero digits are dropped so that [max - 1, 0] shrinks to [max - 1], which simplify
        // can then return as a plain Number.
        while(numberEquals(buf[buf.length - 1], 0)){
            buf.pop();
        }
    }
    /**
     * Horner evaluation from the top digit down, so [3, 2] gives 2 * max + 3.
     */
    open fun valueOf(): Number {
        var i = this;
        val buf = i.buf;
        var n: Number = 0;
        var j = buf.length - 1;
        while(j >= 0){
            n = n * max + buf[j];
            j--;
        }
        return n;
    }
    open fun simplify(): Any {
        var i = this;
        val buf = i.buf;
        return if (numberEquals(buf.length, 1)) buf[0] else i;
    }
}

/*
 * Maps animation progress through cubic easing curves; linear returns pos unchanged.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.Math
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.times

open class ChartsTiming() {
    open fun easeIn(pos: Number): Number {
        return Math.pow(pos, 3);
    }
    open fun easeOut(pos: Number): Number {
        return Math.pow(pos - 1, 3) + 1;
    }
    open fun easeInOut(pos: Number): Number {
        // position rescaled so each half of the curve runs over 0..1
        val scaled = pos / .5
        // At pos 0.25, scaled is 0.5 and the result is 0.0625; pos 0.5 gives scaled 1, falls to
        // the second branch and yields 0.5.
        if (scaled < 1) {
            return .5 * Math.pow(scaled, 3);
        }
        return .5 * (Math.pow(scaled - 2, 3) + 2);
    }
    open fun linear(pos: Number): Number {
        return pos;
    }
}

/*
 * Implements the RC4 keystream. init runs key scheduling, which permutes the 256-entry state S
 * under the key and resets the counters. Each later call to next advances i and j, swaps two
 * entries and returns one byte from 0 to 255. S starts empty, so init has to run before next.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.and
import io.dcloud.uts.plus
import io.dcloud.uts.rem

open class Arcfour {
    open var i: Number = 0
    open var j: Number = 0
    open var S: TuiArray = TuiArray()
    open fun init(key: TuiArray) {
        run {
            var i: Number = 0
            while(i.toInt() < 256){ 
                S.setValue(i, i)
                i = i.toInt() + 1
            }
        }
        var j: Number = 0
        var t: Number = 0
        run {
            var i: Number = 0
            while(i.toInt() < 256){ 
                // j adds S[i] and the key byte at i mod key length, masked to 0..255. With a
                // 5-byte key, the key bytes repeat at every fifth position.
                j = and((((plus(j, S.getValue(i))) + (key.getValue((i).rem(key.length)))) as Number), 255)
                t = S.getValue(i)
                S.setValue(i, S.getValue(j))
                S.setValue(j, t)
                i = i.toInt() + 1
            }
        }
        // Resetting the counters makes the first call to next start from i = 1, no matter what
        // state any earlier key left behind.
        this.i = 0
        this.j = 0
    }
    open fun next(): Number {
        var t: Number = 0
this.i = and((plus(this.i, 1)), 255)
        this.j = and((plus(this.j, this.S.getValue(this.i))), 255)
        t = this.S.getValue(this.i)
        this.S.setValue(this.i, this.S.getValue(this.j))
        this.S.setValue(this.j, t)
        // Here t holds the old S[i], which the swap has moved to position j, so the index works
        // out to old S[i] + old S[j] masked to 0..255.
        return this.S.getValue(and((plus(t, this.S.getValue(this.i))), 255))
    }
}

/*
 * Reads bytes from a string, through its character codes, or from a numeric array, and renders
 * byte ranges as hex dumps or decoded text. The cursor pos moves only when get is called without
 * an offset. The range methods all pass explicit offsets, so they leave the cursor unchanged.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.and
import io.dcloud.uts.charAt
import io.dcloud.uts.charCodeAt
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.fromCharCode
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.or
import io.dcloud.uts.plus
import io.dcloud.uts.shl
import io.dcloud.uts.shr
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable

open class Stream {
    constructor(
        enc: Any,
        pos: Number = 0,
    ) {
        // Copying constructor: take over the source and position of another stream
        if (enc is Stream) {
            // The pos argument is ignored here.
            this.enc = enc.enc
            this.pos = enc.pos
            return
        }
        this.enc = enc
        this.pos = pos
    }
    open lateinit var enc: Any
    open lateinit var pos: Number
    open var hexDigits: String = "0123456789ABCDEF"
    /**
     * Without an argument it returns the byte at the cursor and advances the cursor, so pos 3
     * yields byte 3 and leaves pos at 4.
     */
    open fun get(reassignedPos: Number? = null): Number {
        var pos = reassignedPos
        if (pos == null) {
            val prevPos = this.pos
            this.pos = prevPos.inc()
            pos = prevPos
        }
        if (UTSAndroid.`typeof`(this.enc) == "string") {
            return (this.enc as String).charCodeAt(pos)!!
        }
        // Only the array case checks the upper bound.
        if (pos >= (this.enc as UTSArray<Number>).length) {
            throw UTSError("Requesting byte offset " + toString_number_nullable(pos, 10) + " on a stream of length " + (this.enc as UTSArray<Number>).length.toString(10))
        }
        return (this.enc as UTSArray<Number>)[pos]
    }
    open fun hexByte(b: Number): String {
        // High nibble then low nibble, so 0xA5 gives A5.
        return this.hexDigits.charAt((b shr 4) and 0xF) + this.hexDigits.charAt(b and 0xF)
    }
    open fun hexDump(start: Number, end: Number, raw: Boolean): String {
        var s = ""
        var i: Number = start
        while (i < end) {
            s += this.hexByte(this.get(i))
            if (!raw) {
                // Spacing follows the absolute offset: a double space after offsets ending in 7
                // and a line break after those ending in 15.
                val low = i and 0xF
                if (numberEquals(low, 7)) {
                    s += "  "
                } else if (numberEquals(low, 15)) {
                    s += "\n"
                } else {
                    s += " "
                }
            }
            i++
        }
        return s
    }

    open fun isASCII(start: Number, end: Number): Boolean {
        var i: Number = start
        while (i < end) {
            val c = this.get(i)
            // Accepts codes 32 through 176, and an empty range counts as true.
            if (c < 32 || c > 176){
                return false
            }
            i++
        }
        return true
    }

    open fun parseStringISO(start: Number, end: Number): String {
        var s = ""
        var i: Number = start
        while (i < end) {
            s += String.fromCharCode(this.get(i));
            i++
        }
        return s
    }

    open fun parseStringUTF(start: Number, end: Number): String {
        var s = ""
        var i: Number = start;
        while (i < end) {
            val c = this.get(i);
            i++;
            // A byte below 128 stands alone, 192 to 223 leads two bytes, and any other lead byte
            // is read as the start of three.
            if (c < 128) {
                s += String.fromCharCode(c);
            } else if (c > 191 && c < 224) {
                // For example 0xC3 0xA9 gives (3 shl 6) or 41, which is 233.
                s += String.fromCharCode((c and 0x1F shl 6) or (this.get(i) and 63));
                i++;
            } else {
                s += String.fromCharCode((
                    (c and 0x0F shl 12) or
                    ((this.get(i) and 63) shl  6) or
                     (this.get(i + 1) and 63)
                ));
                // Skips both continuation bytes just read.
                i += 2;
            }
        }

        return s
    }

    open fun parseStringBMP(start: Number, end: Number): String {
        var s = ""
        var i: Number = start;
        while (i < end) {
            val hi = this.get(i++);
            val lo = this.get(i++)
            // High byte first, so 0x00 0x41 gives 65.
            s += String.fromCharCode(hi shl 8 or lo)
        }
        return s
    }
    open fun parseOctetString(start: Number, reassignedEnd: Number, _maxLength: Number): String {
        // Ranges that pass isASCII come back as text passed through stringCut.
        if (this.isASCII(start, reassignedEnd)) {
            return stringCut(this.parseStringISO(start, reassignedEnd), _maxLength)
        }
        var len = reassignedEnd - start;
        var s = "(" + len.toString(10) + " byte)\n";
        val maxLength = _maxLength / 2; // each byte is shown as two hex digits
        var end = reassignedEnd;
        // With len 100 and _maxLength 80, only the first 40 bytes appear, as 80 hex digits,
        // followed by ellipsis.
        if (len > maxLength) end = start + maxLength;
        var i: Number = start
        while (i < end) {
            s += this.hexByte(this.get(i))
            i++
        }
        if (len > maxLength) s += ellipsis
        return s
    }
}

/*
 * Turns Base64 text, optionally wrapped in PEM or begin-base64 armor, into an array of byte
 * values. unarmor pulls the body out of the armor with the regex and passes it to decode. decode
 * builds a character-to-value table for the standard and URL-safe alphabets, then packs 6 bits per
 * character into 24-bit groups and emits three bytes per group. Whitespace is skipped, the first
 * '=' ends the input, and any other character outside the table throws with its offset.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.Map
import io.dcloud.uts.NumberKt
import io.dcloud.uts.StringKt
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSRegExp

open class Base64__1 {
    /**
     * Group 1 captures a body between BEGIN and END lines, and group 2 captures the body of a
     * begin-base64 block.
     */
    open var re: UTSRegExp = UTSRegExp("-----BEGIN [^-]+-----([A-Za-z0-9+\\/=\\s]+)-----END [^-]+-----|begin-base64[^\\n]+\\n([A-Za-z0-9+\\/=\\s]+)==", "");
    open fun unarmor(_a: String): UTSArray<Number> {
        var _this = Base64__1();
        var a: String? = null;
        var m = _this.re.exec(_a);
        if (m != null) {
            // Uses whichever group matched; with no match the whole input is decoded as it is.
            if (m[1] != null) {
                a = "" + m[1]!!;
            } else {
                if (!(m[2] != null)) {
                    throw UTSError("RegExp out of sync");
                }
                a = "" + m[2]!!;
            }
        } else {
            a = _a;
        }
        return _this.decode(a!!);
    }
    open fun decode(a: String): UTSArray<Number> {
        val _this = this;
        val alpha: String = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        var out = TuiArray<Number>();
        var bits = 0;
        var char_count = 0;
        var t = Map<String, Number>();
        run {
            var i: Number = 0;
            while(NumberKt.compareTo(i, 64) < 0){
                t.set(StringKt.charAt(alpha, i), i);
                i = NumberKt.inc(i);
            }
        }
        // Gives the URL-safe characters the same values as + and /, so text in either alphabet
        // decodes.
        t.set("-", 62);
        t.set("_", 63); // URL-safe Base64
        run {
            var i: Number = 0;
            while(NumberKt.compareTo(i, 8) < 0){
                // '=' and seven whitespace characters map to -1 so the loop skips them, though '='
                // is caught earlier and stops decoding.
                t.set(StringKt.charAt("= \n\r\t\u00A0\u2028\u2029", i), -1);
                i = NumberKt.inc(i);
            }
        }
        for(i in 0 until a.length){
            val c = StringKt.charAt(a, i);
            if (c == "=") {
                break;
            }
            val value = t.get(c);
            if (value == -1) {
                continue;
            } // skip whitespace
            if (value == null) {
                throw UTSError("Illegal character at offset " + NumberKt.toString(i, 10));
            }
            // Each character adds 6 bits, and after the fourth, bits holds 24 bits that go out as
            // three bytes. Example: "TWFu" gives the values 19, 22, 5, 46, so bits = 0x4D616E and
            // the output is 77, 97, 110.
            bits = bits or value.toInt();
            if (NumberKt.compareTo(char_count, 3) >= 0) {
                out[out.length] = bits shr 16;
                out[out.length] = bits shr 8 and 255;
                out[out.length] = bits and 255;
                bits = 0;
                char_count = 0;
            } else {
                char_count = char_count + 1;
                bits = bits shl 6;
            }
        }
        // A single leftover character carries only 6 bits, too few for a byte. Two characters have
        // been shifted to 18 bits, so shr 10 yields their one byte. Three characters fill 24 bits,
        // giving two bytes at shr 16 and shr 8.
        if (NumberKt.numberEquals(char_count, 1)) {
            throw UTSError("Base64 encoding incomplete: at least 2 bits missing");
        } else if (NumberKt.numberEquals(char_count, 2)) {
            out[out.length] = bits shr 10;
        } else if (NumberKt.numberEquals(char_count, 3)) {
            out[out.length] = bits shr 16;
            out[out.length] = bits shr 8 and 255;
        }
        return out as UTSArray<Number>;
    }
}

/*
 * Performs RSA on BigInteger values, with encrypt and decrypt adding padding and hex encoding
 * around doPublic and doPrivate. Public calls need n and e; private calls use only p, q, dmp1,
 * dmq1 and coeff.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.shr
import io.dcloud.uts.times

open class RSAKey {
    var n: BigInteger = BigInteger()

    var e: Number = 0

    var d: BigInteger = BigInteger()

    var p: BigInteger = BigInteger()

    var q: BigInteger = BigInteger()

    var dmp1: BigInteger = BigInteger()

    var dmq1: BigInteger = BigInteger()

    var coeff: BigInteger = BigInteger()

    fun doPublic(x: BigInteger): BigInteger {
        return x.modPowInt(this.e, this.n)
    }

    fun doPrivate(x: BigInteger): BigInteger {
        // Recombines the mod-p and mod-q results as ((xp − xq)·coeff mod p)·q + xq; the loop below
        // adds p until xp ≥ xq so the difference stays non-negative.
        var xp = x.mod(this.p).modPow(this.dmp1, this.p)
        val xq = x.mod(this.q).modPow(this.dmq1, this.q)
        while (xp.compareTo(xq) < 0) {
            xp = xp.add(this.p)
        }
        return xp.subtract(xq).multiply(this.coeff).mod(this.p).multiply(this.q).add(xq)
    }

    fun encrypt(text: String): String? {
        // shr binds looser than +, so this is the byte length of n rounded up: 1023 bits gives
        // 1030 shr 3 = 128 bytes.
        val maxLength = this.n.bitLength() + 7 shr 3
        val padded = pkcs1pad2(text, maxLength)
        if (padded == null) {
            return "加密字符串超过RSA长度限制"
        }
        var result = this.doPublic(padded).toString(16)
        val result_len = result.length
        var i: Number = 0
        // Left-pads with zeros to two hex digits per byte, e.g. 256 characters for a 128-byte
        // modulus.
        while (i < maxLength * 2 - result_len) {
            // 补零操作
            result = "0" + result
            i++
        }
        return result
    }

    fun decrypt(ctext: Any): String? {
        val c = parseBigInt(ctext, 16);
        val m = this.doPrivate(c);
        return pkcs1unpad2(m, this.n.bitLength() + 7 shr 3);
    }
}

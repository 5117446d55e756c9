package uni.UNIEF6FBC7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts._uA

// Base of the digits Int10 keeps (10^13): a digit times 128 plus a carry stays an exact integer.
val max: Number = 10000000000000L

private const val B64_MAP = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
private const val HEX_DIGITS = "0123456789abcdef"

private val rngSource = java.security.SecureRandom()

/** One random byte, 0..255, from the system's secure generator. */
fun rng_get_byte(): Number {
    return rngSource.nextInt(256)
}

/**
 * PKCS#1 v1.5 type 2 block for an n-byte modulus: 00 02, at least eight random non-zero bytes, 00,
 * then the UTF-8 bytes of s. Null when s does not fit (n < bytes + 11).
 */
fun pkcs1pad2(s: String, n: Number): BigInteger? {
    val message = s.toByteArray(Charsets.UTF_8)
    val len = n.toInt()
    if (len < message.size + 11) {
        return null
    }
    val ba = ByteArray(len)
    ba[0] = 0
    ba[1] = 2
    val rng = SecureRandom()
    val x = _uA<Number>(0)
    val psEnd = len - message.size - 1
    for (i in 2 until psEnd) {
        x[0] = 0
        while (x[0].toInt() == 0) {
            rng.nextBytes(x)
        }
        ba[i] = x[0].toInt().toByte()
    }
    ba[psEnd] = 0
    System.arraycopy(message, 0, ba, psEnd + 1, message.size)
    return BigInteger.fromJava(java.math.BigInteger(1, ba))
}

/**
 * Undoes pkcs1pad2: the message text, or null when d is not a type 2 block for an n-byte modulus.
 */
fun pkcs1unpad2(d: BigInteger, n: Number): String? {
    val b = d.toJava().toByteArray()
    var i = 0
    while (i < b.size && b[i].toInt() == 0) {
        i++
    }
    if (b.size - i != n.toInt() - 1 || b[i].toInt() != 2) {
        return null
    }
    i++
    while (b[i].toInt() != 0) {
        if (++i >= b.size) {
            return null
        }
    }
    return String(b, i + 1, b.size - i - 1, Charsets.UTF_8)
}

/**
 * Hex digits to base64, three hex digits (12 bits) to two characters, padded with "=" to a
 * multiple of four; e.g. "4142" gives "QUI=".
 */
fun hex2b64(h: String?): String {
    val hex = h ?: ""
    val ret = StringBuilder()
    var i = 0
    while (i + 3 <= hex.length) {
        val c = Integer.parseInt(hex.substring(i, i + 3), 16)
        ret.append(B64_MAP[c shr 6]).append(B64_MAP[c and 63])
        i += 3
    }
    if (i + 1 == hex.length) {
        val c = Integer.parseInt(hex.substring(i, i + 1), 16)
        ret.append(B64_MAP[c shl 2])
    } else if (i + 2 == hex.length) {
        val c = Integer.parseInt(hex.substring(i, i + 2), 16)
        ret.append(B64_MAP[c shr 2]).append(B64_MAP[(c and 3) shl 4])
    }
    while ((ret.length and 3) > 0) {
        ret.append('=')
    }
    return ret.toString()
}

/**
 * Base64 to lower-case hex. Characters outside the alphabet are skipped and "=" ends the input;
 * e.g. "QUI=" gives "4142".
 */
fun b64tohex(s: String): String {
    val ret = StringBuilder()
    var bits = 0
    var nbits = 0
    var count = 0
    for (ch in s) {
        if (ch == '=') {
            break
        }
        val v = B64_MAP.indexOf(ch)
        if (v < 0) {
            continue
        }
        bits = (bits shl 6) or v
        nbits += 6
        count++
        while (nbits >= 4) {
            ret.append(HEX_DIGITS[(bits shr (nbits - 4)) and 15])
            nbits -= 4
        }
        bits = bits and ((1 shl nbits) - 1)
    }
    // Two characters into a group give 12 bits: two digits, the last four bits dropped. One
    // character into a group leaves two bits, written as one more digit.
    if (count % 4 == 2) {
        ret.setLength(ret.length - 1)
    } else if (count % 4 == 1) {
        ret.append(HEX_DIGITS[(bits shl 2) and 15])
    }
    return ret.toString()
}

/**
 * Hex text to bytes; whitespace between digits is skipped.
 */
fun HexDecode(a: String): UTSArray<Number> {
    val out = UTSArray<Number>()
    var hi = -1
    for (ch in a) {
        if (ch == ' ' || ch == '\u000C' || ch == '\n' || ch == '\r' || ch == '\t' || ch == '\u00A0' || ch == '\u2028' || ch == '\u2029') {
            continue
        }
        val v = Character.digit(ch, 16)
        if (v < 0) {
            throw UTSError("Illegal character at offset " + out.size * 2)
        }
        if (hi < 0) {
            hi = v
        } else {
            out.push((hi shl 4) or v)
            hi = -1
        }
    }
    if (hi >= 0) {
        throw UTSError("Hex encoding incomplete: 4 bits missing")
    }
    return out
}

/** The element's content bytes as hex. */
val ASN1.hexStringValue: String
    get() = this.getHexStringValue()

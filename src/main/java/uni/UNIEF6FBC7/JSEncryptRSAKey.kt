/*
 * Builds RSAKey fields from a key string given either as PEM-armored text or as hex-encoded DER.
 * parseKey decodes the ASN.1 structure and picks the layout by how many top-level children it has:
 * nine means a private key, and two means a public key, either bare or wrapped in
 * SubjectPublicKeyInfo.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt

open class JSEncryptRSAKey (
        key: String) : RSAKey() {
    init {
        // The Boolean result is discarded, so a key that fails to parse still produces an object.
        this.parseKey(key);
    }
    open fun parseKey(pem: String): Boolean {
        try {
            val base64 = Base64__1();
            // Matches only whole hex byte pairs with optional whitespace: "30 82" is read as hex,
            // while "308" (odd digit count) falls through to unarmor.
            val reHex = UTSRegExp("^\\s*(?:[0-9A-Fa-f][0-9A-Fa-f]\\s*)+\$", "");
            val der = if (reHex.test(pem)) {
                HexDecode(pem);
            } else {
                base64.unarmor(pem);
            }
            val sub = ASN1.decode(der).sub!!;
            // Child 0 is not read, and children 1 to 8 fill n, e, d, p, q, dmp1, dmq1 and coeff in
            // order. e goes through parseInt rather than parseBigInt, so "010001" becomes the
            // number 65537.
            if (numberEquals(sub.length, 9)) {
                // Modulus
                this.n = parseBigInt(sub.get(1).hexStringValue, 16);
                // public_exponent
                this.e = parseInt(sub.get(2).hexStringValue, 16);
                // private_exponent
                this.d = parseBigInt(sub.get(3).hexStringValue, 16);
                // Private key P, Q and exponents
                this.p = parseBigInt(sub.get(4).hexStringValue, 16);
                this.q = parseBigInt(sub.get(5).hexStringValue, 16);
                this.dmp1 = parseBigInt(sub.get(6).hexStringValue, 16);
                this.dmq1 = parseBigInt(sub.get(7).hexStringValue, 16);
                this.coeff = parseBigInt(sub.get(8).hexStringValue, 16);
            } else if (numberEquals(sub.length, 2)) {
                val asn1c = sub.get(0);
                // A structured first child marks the wrapped form. Otherwise the two children are
                // the modulus and exponent themselves.
                if (asn1c.sub != null) {
                    // Public key wrapped in a SubjectPublicKeyInfo structure
                    val asn1cp = sub.get(1).sub!!.get(0);
                    // Modulus
                    this.n = parseBigInt(asn1cp.sub!!.get(0).hexStringValue, 16);
                    // public_exponent
                    this.e = parseInt(asn1cp.sub!!.get(1).hexStringValue, 16);
                } else {
                    // Modulus
                    this.n = parseBigInt(sub.get(0).hexStringValue, 16);
                    // public_exponent
                    this.e = parseInt(sub.get(1).hexStringValue, 16);
                }
            } else {
                // Any other child count rejects the key before any field is assigned.
                return false;
            }
            return true;
        }
        catch (ex: Throwable) {
            // Malformed input, such as bad ASN.1 or a missing child hit by !!, is logged and
            // reported as false. Fields assigned before the failure keep their new values.
            console.log(ex);
            return false;
        }
    }
}

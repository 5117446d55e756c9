/*
 * Fills PublicBarrett's reducer role without reducing anything: convert, revert and reduce leave
 * values untouched, while multiply and square use BigInteger's own methods.
 */
package uni.UNIEF6FBC7

open class NullExp : PublicBarrett {

    override fun mulTo(x: BigInteger, y: BigInteger, r: BigInteger) {
        x.multiplyTo(y, r)
    }

    override fun sqrTo(x: BigInteger, r: BigInteger) {
        x.squareTo(r)
    }

    override fun convert(x: BigInteger): BigInteger {
        return x
    }

    override fun revert(x: BigInteger): BigInteger {
        return x
    }

    override fun reduce(x: BigInteger) {
    }
}

/*
 * Declares a Barrett reducer's BigInteger operations; reduce returns nothing, while mulTo and
 * sqrTo take the result object r as an argument.
 */
package uni.UNIEF6FBC7

// Barrett modular reduction
public interface PublicBarrett {
    fun convert(x: BigInteger): BigInteger
    fun revert(x: BigInteger): BigInteger
    fun reduce(x: BigInteger)
    fun mulTo(x: BigInteger, y: BigInteger, r: BigInteger)
    fun sqrTo(x: BigInteger, r: BigInteger)
}

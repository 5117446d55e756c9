/*
 * Stateless singleton that forwards any value to GenPagesImChat's non-merchant error check and
 * returns its Boolean.
 */
package uni.UNIEF6FBC7

internal object GenPagesImChatCompanionSetup1IsNonMerchantError1 : Function1<Any, Boolean> {
    override fun invoke(p0: Any): Boolean {
        return GenPagesImChat.`setup$lambda$60$gen_isNonMerchantError_fn`(p0);
    }
}

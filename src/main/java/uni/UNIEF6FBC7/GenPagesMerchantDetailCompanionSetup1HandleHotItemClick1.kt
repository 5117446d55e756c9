/*
 * Stateless singleton that forwards each hot-item click, which may be null, to
 * GenPagesMerchantDetail.
 */
package uni.UNIEF6FBC7

internal object GenPagesMerchantDetailCompanionSetup1HandleHotItemClick1 : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        GenPagesMerchantDetail.`setup$lambda$49$gen_handleHotItemClick_fn`(item)
    }
}

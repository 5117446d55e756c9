/*
 * Stateless callable forwarding a possibly null merchant detail to the page's avatar-data
 * conversion.
 */
package uni.UNIEF6FBC7

object ToAvatarDataLocalFunction : (MerchantDetail_Type?) -> Components_Merchant_Type {
    override fun invoke(p1: MerchantDetail_Type?): Components_Merchant_Type {
        return GenPagesGoodsDetail.gen_toAvatarDataLocal_fn(p1)
    }
}

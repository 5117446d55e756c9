/*
 * Stateless singleton that forwards a merchant id to GenPagesIndexIndex.
 */
package uni.UNIEF6FBC7

object GenPagesIndexIndexSetupHandleMerchantClick: Function1<Number, Unit> {
	override fun invoke(merchantId: Number): Unit {
		return GenPagesIndexIndex.setupLambda33GenHandleMerchantClickFn(merchantId)
	}
}

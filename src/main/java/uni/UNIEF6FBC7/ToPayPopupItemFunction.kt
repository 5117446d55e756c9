/*
 * Stateless callable forwarding goods detail to the page's pay-popup item conversion.
 */
package uni.UNIEF6FBC7

object ToPayPopupItemFunction : (GoodsDetail_Type) -> GoodsList_Type {
    override fun invoke(p1: GoodsDetail_Type): GoodsList_Type {
        return GenPagesGoodsDetail.gen_toPayPopupItem_fn(p1)
    }
}

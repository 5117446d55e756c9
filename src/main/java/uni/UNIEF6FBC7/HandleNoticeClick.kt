/*
 * Click handler for an already typed notice item; it carries the order and merchant category
 * constants and passes them, with the item, to the page's click function.
 */
package uni.UNIEF6FBC7

internal class HandleNoticeClick (private val NOTICE_CATEGORY_ORDER:Number, private val NOTICE_CATEGORY_MERCHANT:Number): (Notice_Item_Type)->Unit {
  override operator fun invoke(item:Notice_Item_Type):Unit {
    return GenPagesUserMessageNoticeIndex.`setup$lambda$21$gen_handleNoticeClick_fn`(this.NOTICE_CATEGORY_ORDER, this.NOTICE_CATEGORY_MERCHANT, item)
  }
}

/*
 * Decides whether an untyped list item gets the media layout by forwarding the toNoticeItem
 * converter, the order and merchant category constants and the item to the page's function.
 */
package uni.UNIEF6FBC7

import kotlin.reflect.KFunction

internal class IsMediaLayout (private val toNoticeItem:KFunction<Notice_Item_Type?>, private val NOTICE_CATEGORY_ORDER:Number, private val NOTICE_CATEGORY_MERCHANT:Number): (Any?)->Boolean {
  override operator fun invoke(item:Any?):Boolean {
    return GenPagesUserMessageNoticeIndex.`setup$lambda$21$gen_isMediaLayout_fn`(this.toNoticeItem, this.NOTICE_CATEGORY_ORDER, this.NOTICE_CATEGORY_MERCHANT, item)
  }
}

/*
 * Produces the title text for an untyped list item by forwarding it, with the toNoticeItem
 * converter, to the page's function.
 */
package uni.UNIEF6FBC7

import kotlin.reflect.KFunction

internal class ItemTitle (private val toNoticeItem:KFunction<Notice_Item_Type?>): (Any?)->String {
  override operator fun invoke(item:Any?):String {
    return GenPagesUserMessageNoticeIndex.`setup$lambda$21$gen_itemTitle_fn`(this.toNoticeItem, item)
  }
}

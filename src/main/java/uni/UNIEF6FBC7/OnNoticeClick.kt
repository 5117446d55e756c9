/*
 * Click entry point for untyped list items; it forwards the item, the toNoticeItem converter and
 * the typed handleNoticeClick handler to the page's function, which receives all three.
 */
package uni.UNIEF6FBC7

import kotlin.reflect.KFunction

internal class OnNoticeClick (private val toNoticeItem:KFunction<Notice_Item_Type?>, private val handleNoticeClick:KFunction<Unit>): (Any?)->Unit {
  override operator fun invoke(item:Any?):Unit {
    return GenPagesUserMessageNoticeIndex.`setup$lambda$21$gen_onNoticeClick_fn`(this.toNoticeItem, this.handleNoticeClick, item)
  }
}

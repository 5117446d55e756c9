/*
 * Adapts the category ref and three category constants into a no-argument String function; it
 * passes the ref itself rather than its value, so each call sees the current category.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref

internal class CategoryDefaultTitle (private val noticeCategory:Ref<Number>, private val NOTICE_CATEGORY_NOTICE:Number, private val NOTICE_CATEGORY_ORDER:Number, private val NOTICE_CATEGORY_MERCHANT:Number): ()->String {
  override operator fun invoke():String {
    return GenPagesUserMessageNoticeIndex.`setup$lambda$21$gen_categoryDefaultTitle_fn`(this.noticeCategory, this.NOTICE_CATEGORY_NOTICE, this.NOTICE_CATEGORY_ORDER, this.NOTICE_CATEGORY_MERCHANT)
  }
}

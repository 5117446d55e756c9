/*
 * Holds the shareItem and sharePopupRef refs and passes each click argument, along with both refs,
 * to the goods list's share-click handler.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent

internal class HandleShareClickFn(private val shareItem: Ref<GoodsList_Type?>, private val sharePopupRef: Ref<VueComponent?>) : Function1<Any?, Unit> {
    override fun invoke(i: Any?) {
        return GenComponentsS7GoodsListS7GoodsList.`setup$lambda$10$gen_handleShareClick_fn`(shareItem, sharePopupRef, i)
    }
}

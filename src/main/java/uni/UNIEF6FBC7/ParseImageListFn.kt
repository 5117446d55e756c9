/*
 * A stateless singleton that hands each GoodsList_Type item to the goods list's image-list parser
 * and returns the resulting strings.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSArray

internal object ParseImageListFn: Function1<GoodsList_Type, UTSArray<String>> {
    override fun invoke(item: GoodsList_Type): UTSArray<String> {
        return GenComponentsS7GoodsListS7GoodsList.`setup$lambda$10$gen_parseImageList_fn`(item)
    }
}

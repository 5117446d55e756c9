/*
 * Holds the goods-list ref and the submit-goods ref, and forwards them with a list of group goods
 * ids and earlier step numbers to a static function on GenPagesUserOrderConfirm.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class RollbackStepNumsCallback : (UTSArray<String>, UTSArray<Number>) -> Unit {
    private var goodsList: Ref<UTSArray<Order_Calc_ShopGoods_Type>>
    private var submitGoods: Ref<UTSArray<Order_Calc_GoodsItem_ParamsType>>
    constructor(goodsList: Ref<UTSArray<Order_Calc_ShopGoods_Type>>, submitGoods: Ref<UTSArray<Order_Calc_GoodsItem_ParamsType>>) : super() {
        this.goodsList = goodsList
        this.submitGoods = submitGoods
    }
    /**
     * Both arrays are passed on unchanged, and nothing here checks that their lengths match.
     */
    override fun invoke(groupGoodsIds: UTSArray<String>, prevStepNums: UTSArray<Number>) {
        GenPagesUserOrderConfirm.`setup$lambda$36$gen_rollbackStepNums_fn`(goodsList, submitGoods, groupGoodsIds, prevStepNums)
    }
}

/*
 * Binds the submit-goods ref so a static function on GenPagesUserOrderConfirm can be run later as
 * a no-argument callback.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class PrepareSubmitGoodsCallback : () -> Unit {
    private var submitGoods: Ref<UTSArray<Order_Calc_GoodsItem_ParamsType>>
    constructor(submitGoods: Ref<UTSArray<Order_Calc_GoodsItem_ParamsType>>) : super() {
        this.submitGoods = submitGoods
    }
    /**
     * The ref is read when invoke runs, not when this object is built.
     */
    override fun invoke() {
        GenPagesUserOrderConfirm.`setup$lambda$36$gen_prepareSubmitGoods_fn`(submitGoods)
    }
}

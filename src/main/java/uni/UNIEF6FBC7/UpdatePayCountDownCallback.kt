/*
 * Keeps a default countdown value and the pay countdown ref, and passes them with each
 * Order_Create_Type it receives to a static function on GenPagesUserOrderConfirm.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref

internal class UpdatePayCountDownCallback : (Order_Create_Type) -> Unit {
    private var payCountDownDefaultMs: Number
    private var payCountDown: Ref<Number>
    constructor(payCountDownDefaultMs: Number, payCountDown: Ref<Number>) : super() {
        this.payCountDownDefaultMs = payCountDownDefaultMs
        this.payCountDown = payCountDown
    }
    /**
     * The order comes from the caller for each call, while the other two values stay fixed from
     * construction.
     */
    override fun invoke(order: Order_Create_Type) {
        GenPagesUserOrderConfirm.`setup$lambda$36$gen_updatePayCountDown_fn`(payCountDownDefaultMs, payCountDown, order)
    }
}

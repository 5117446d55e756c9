/*
 * Captures the created-order ref, the pay countdown ref and a default countdown value, and on each
 * call hands all three to a static function on GenPagesUserOrderConfirm, so that function can be
 * passed around as a plain () -> Unit.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref

internal class InvalidateCreatedOrderCallback : () -> Unit {
    private var createdOrder: Ref<Order_Create_Type>
    private var payCountDown: Ref<Number>
    private var payCountDownDefaultMs: Number
    constructor(createdOrder: Ref<Order_Create_Type>, payCountDown: Ref<Number>, payCountDownDefaultMs: Number) : super() {
        this.createdOrder = createdOrder
        this.payCountDown = payCountDown
        this.payCountDownDefaultMs = payCountDownDefaultMs
    }
    /**
     * The Ref holders themselves are passed, not their values, so the function sees what they hold
     * at call time.
     */
    override fun invoke() {
        GenPagesUserOrderConfirm.`setup$lambda$36$gen_invalidateCreatedOrder_fn`(createdOrder, payCountDown, payCountDownDefaultMs)
    }
}

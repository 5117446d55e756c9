/*
 * Turns canReuseCreatedOrder into a no-argument Boolean function that always passes the
 * createdOrder ref bound at creation.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref

private class CanReuseCreatedOrderClass(
    private val createdOrder: Ref<Order_Create_Type?>,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return canReuseCreatedOrder(createdOrder)
    }
}

internal fun genCanReuseCreatedOrderFn(
    createdOrder: Ref<Order_Create_Type?>,
): () -> Boolean {
    return CanReuseCreatedOrderClass(
        createdOrder,
    )
}

/*
 * Shares a mutable lastLongPressAt holder and a back-click function reference with
 * GenPagesGoodsPreview's image-tap routine.
 */
package uni.UNIEF6FBC7

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class HandleImageTapHandler(
    private val lastLongPressAt: Ref.ObjectRef<Number>,
    private val handleBackClick: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        GenPagesGoodsPreview.`setup$lambda$21$gen_handleImageTap_fn`(lastLongPressAt, handleBackClick)
    }
}

/*
 * Wraps the shared backTimer holder as a one-argument function that forwards each delay to
 * GenPagesUserAddressForm.
 */
package uni.UNIEF6FBC7

import kotlin.jvm.internal.Ref

internal class DelayedBackFunction(private val backTimer: Ref.ObjectRef<Number>) : (Number) -> Unit {
    override fun invoke(delay: Number) {
        GenPagesUserAddressForm.`setup$lambda$27$gen_delayedBack_fn`(this.backTimer, delay);
    }
}

/*
 * Exposes the invite page's invite-code lookup as one shared zero-argument function value
 * returning a String. As an object with no fields, it binds no page state and takes no arguments
 * to forward.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the invite page's local pickupInvitecode function.
internal object PickupInvitecodeFn : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_pickupInvitecode_fn", "setup\$lambda\$22\$gen_pickupInvitecode_fn()Ljava/lang/String;", 0), () -> kotlin.String {
	override fun invoke(): kotlin.String {
		return GenPagesUserInviteIndex.`setup$lambda$22$gen_pickupInvitecode_fn`()
	}
}

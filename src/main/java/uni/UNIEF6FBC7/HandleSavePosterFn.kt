/*
 * Exposes the invite page's save handler as a zero-argument function returning Unit. It forwards
 * one held reference to the promise-returning save step.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the invite page's local handleSavePoster function.
internal class HandleSavePosterFn : FunctionReferenceImpl, () -> Unit {
	private val doSavePoster: KFunction<UTSPromise<Unit>>
	constructor(doSavePoster: KFunction<UTSPromise<Unit>>) : super(0, Intrinsics.Kotlin::class.java, "gen_handleSavePoster_fn", "setup\$lambda\$22\$gen_handleSavePoster_fn(Lkotlin/reflect/KFunction;)V", 0) {
		this.doSavePoster = doSavePoster
	}
	/**
	 * Returns Unit, not a promise, so a caller cannot wait on the save through this object.
	 */
	override fun invoke(): Unit {
		return GenPagesUserInviteIndex.`setup$lambda$22$gen_handleSavePoster_fn`(doSavePoster)
	}
}

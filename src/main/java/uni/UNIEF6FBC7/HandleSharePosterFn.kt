/*
 * Wraps the invite page's share handler as a zero-argument function value returning
 * UTSPromise<Unit>. Like DoSavePosterFn, it holds a poster-ensuring step resolving a Boolean and
 * an export step resolving a String. It passes both, in that order, on each call.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the invite page's local handleSharePoster function.
internal class HandleSharePosterFn : FunctionReferenceImpl, () -> UTSPromise<Unit> {
	private val ensurePoster: KFunction<UTSPromise<Boolean>>
	private val exportPosterImage: KFunction<UTSPromise<String>>
	constructor(ensurePoster: KFunction<UTSPromise<Boolean>>, exportPosterImage: KFunction<UTSPromise<String>>) : super(0, Intrinsics.Kotlin::class.java, "gen_handleSharePoster_fn", "setup\$lambda\$22\$gen_handleSharePoster_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)Lio/dcloud/uts/UTSPromise;", 0) {
		this.ensurePoster = ensurePoster
		this.exportPosterImage = exportPosterImage
	}
	/**
	 * Unlike HandleSavePosterFn, this returns the promise, so a caller can await the share
	 * routine's completion or failure.
	 */
	override fun invoke(): UTSPromise<Unit> {
		return GenPagesUserInviteIndex.`setup$lambda$22$gen_handleSharePoster_fn`(ensurePoster, exportPosterImage)
	}
}

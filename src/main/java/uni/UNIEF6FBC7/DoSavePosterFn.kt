/*
 * Packages the invite page's doSavePoster routine as a zero-argument function value that returns a
 * UTSPromise<Unit>. The two step references it gets at construction are stored unchanged. On each
 * invoke they are handed, in the same order, to the routine on GenPagesUserInviteIndex, so a
 * caller needs only this object.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the invite page's local doSavePoster function.
internal class DoSavePosterFn : FunctionReferenceImpl, () -> UTSPromise<Unit> {
	private val ensurePoster: KFunction<UTSPromise<Boolean>>
	private val exportPosterImage: KFunction<UTSPromise<String>>
	/**
	 * The leading 0 is the arity reported to FunctionReferenceImpl, matching the empty invoke.
	 */
	constructor(ensurePoster: KFunction<UTSPromise<Boolean>>, exportPosterImage: KFunction<UTSPromise<String>>) : super(0, Intrinsics.Kotlin::class.java, "gen_doSavePoster_fn", "setup\$lambda\$22\$gen_doSavePoster_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)Lio/dcloud/uts/UTSPromise;", 0) {
		this.ensurePoster = ensurePoster
		this.exportPosterImage = exportPosterImage
	}
	override fun invoke(): UTSPromise<Unit> {
		return GenPagesUserInviteIndex.`setup$lambda$22$gen_doSavePoster_fn`(ensurePoster, exportPosterImage)
	}
}

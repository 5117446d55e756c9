/*
 * Gives a no-argument callback that passes two captured KFunction references, sendVideoMessage and
 * showChooseFailTip, to GenPagesImChat's album video handler and returns Unit.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound function reference to the local gen_chooseVideoFromAlbum_fn of setup
internal class ChooseVideoFromAlbum(
    private val sendVideoMessage: KFunction<UTSPromise<Unit>>,
    private val showChooseFailTip: KFunction<Unit>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_chooseVideoFromAlbum_fn",
    "setup\$lambda\$60\$gen_chooseVideoFromAlbum_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)V",
    0
), () -> Unit {
    /**
     * Arity 0 matches this empty parameter list. Both references go to the callee without being
     * invoked here, so any call to them happens there.
     */
    override fun invoke() {
        GenPagesImChat.`setup$lambda$60$gen_chooseVideoFromAlbum_fn`(sendVideoMessage, showChooseFailTip)
    }
}

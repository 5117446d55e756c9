/*
 * Gives a no-argument callback that passes two captured KFunction references,
 * sendImagesSequentially and showChooseFailTip, to GenPagesImChat's album image handler and
 * returns Unit.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound function reference to the local gen_chooseImageFromAlbum_fn of setup
internal class ChooseImageFromAlbum(
    private val sendImagesSequentially: KFunction<UTSPromise<Unit>>,
    private val showChooseFailTip: KFunction<Unit>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_chooseImageFromAlbum_fn",
    "setup\$lambda\$60\$gen_chooseImageFromAlbum_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)V",
    0
), () -> Unit {
    /**
     * Arity 0 matches this empty parameter list. Both references go to the callee without being
     * invoked here, so any call to them happens there.
     */
    override fun invoke() {
        GenPagesImChat.`setup$lambda$60$gen_chooseImageFromAlbum_fn`(sendImagesSequentially, showChooseFailTip)
    }
}

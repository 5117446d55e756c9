/*
 * Wraps gen_saveFileToAlbum_fn as a two-argument (String, Boolean) -> Unit singleton; the arity 2
 * and the descriptor's (String, Z) both follow that parameter list.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the local gen_saveFileToAlbum_fn of setup.
object GenPagesImComponentsChatMessageListChatMessageListSetupSaveFileToAlbum : FunctionReferenceImpl(
    2,
    Intrinsics.Kotlin::class.java,
    "gen_saveFileToAlbum_fn",
    "setup\$lambda\$49\$gen_saveFileToAlbum_fn(Ljava/lang/String;Z)V",
    0
), (String, Boolean) -> Unit {
    override fun invoke(path: String, isVideo: Boolean) {
        // path and isVideo are forwarded in that order, matching the descriptor.
        GenPagesImComponentsChatMessageListChatMessageList.`setup$lambda$49$gen_saveFileToAlbum_fn`(
            path, isVideo
        )
    }
}

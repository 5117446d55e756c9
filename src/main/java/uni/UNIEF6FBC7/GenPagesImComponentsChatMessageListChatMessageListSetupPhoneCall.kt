/*
 * Makes gen_phoneCall_fn usable as a (String) -> Unit value; the object keeps no state and returns
 * nothing.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the local gen_phoneCall_fn of setup.
object GenPagesImComponentsChatMessageListChatMessageListSetupPhoneCall : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_phoneCall_fn",
    "setup\$lambda\$49\$gen_phoneCall_fn(Ljava/lang/String;)V",
    0
), (String) -> Unit {
    override fun invoke(phone: String) {
        // The phone string is passed on as given, with no check for empty input at this layer.
        GenPagesImComponentsChatMessageListChatMessageList.`setup$lambda$49$gen_phoneCall_fn`(
            phone
        )
    }
}

/*
 * Packages gen_showTimeSeparator_fn as a (Number) -> Boolean over a time value, with props fixed
 * at construction and supplied first on every call.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the local gen_showTimeSeparator_fn of setup, bound to the component props.
class GenPagesImComponentsChatMessageListChatMessageListSetupShowTimeSeparator(
    val props: GenPagesImComponentsChatMessageListChatMessageList
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_showTimeSeparator_fn",
    "setup\$lambda\$49\$gen_showTimeSeparator_fn(Luni/UNIEF6FBC7/GenPagesImComponentsChatMessageListChatMessageList;Ljava/lang/Number;)Z",
    0
), (Number) -> Boolean {
    override fun invoke(time: Number): Boolean {
        // The descriptor takes time as java.lang.Number, so Int, Long or Double values all fit
        // here.
        return GenPagesImComponentsChatMessageListChatMessageList.`setup$lambda$49$gen_showTimeSeparator_fn`(
            this.props,
            time
        )
    }
}

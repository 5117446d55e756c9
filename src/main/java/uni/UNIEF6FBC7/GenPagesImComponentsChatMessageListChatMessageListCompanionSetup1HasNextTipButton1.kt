/*
 * Exposes the static gen_hasNextTipButton_fn check as a Function2 that takes a TipBtnItem_Type
 * array and a Number index and returns a Boolean. It holds no state, so one object instance is
 * reused.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSArray
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * The descriptor ends in Z, the JVM code for a boolean result.
 */
internal object GenPagesImComponentsChatMessageListChatMessageListCompanionSetup1HasNextTipButton1 : FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_hasNextTipButton_fn", "setup\$lambda\$49\$gen_hasNextTipButton_fn(Lio/dcloud/uts/UTSArray;Ljava/lang/Number;)Z", 0), Function2<UTSArray<TipBtnItem_Type>, Number, Boolean> {
    override fun invoke(tipBtnList: UTSArray<TipBtnItem_Type>, index: Number): Boolean {
        return GenPagesImComponentsChatMessageListChatMessageList.`setup$lambda$49$gen_hasNextTipButton_fn`(tipBtnList, index)
    }
}

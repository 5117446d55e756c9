/*
 * Adapts the static gen_handleTipBtn_fn handler to a two-argument Function2 over a TipBtnItem_Type
 * and an IM_FormattedMessage. The saveMediaToLocal function reference and the component instance
 * are stored at construction. Each call passes those two first, then the tapped button item, then
 * the message.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * Arity 2 counts only the button item and the message, not the two values fixed in the
 * constructor.
 */
internal class GenPagesImComponentsChatMessageListChatMessageListCompanionSetup1HandleTipBtn1(private val saveMediaToLocal: KFunction<Unit>, private val instance: ComponentInternalInstance) : FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_handleTipBtn_fn", "setup\$lambda\$49\$gen_handleTipBtn_fn(Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/ComponentInternalInstance;Luni/UNIEF6FBC7/TipBtnItem_Type;Luni/UNIEF6FBC7/IM_FormattedMessage;)V", 0), Function2<TipBtnItem_Type, IM_FormattedMessage, Unit> {
    override fun invoke(tipBtnItem: TipBtnItem_Type, message: IM_FormattedMessage) {
        GenPagesImComponentsChatMessageListChatMessageList.`setup$lambda$49$gen_handleTipBtn_fn`(saveMediaToLocal, instance, tipBtnItem, message)
    }
}

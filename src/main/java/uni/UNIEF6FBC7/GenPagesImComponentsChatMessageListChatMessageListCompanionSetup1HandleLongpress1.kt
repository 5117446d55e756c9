/*
 * Adapts the static gen_handleLongpress_fn handler to a Function1 that takes only the pressed
 * IM_FormattedMessage. The other six arguments are fixed at construction: the tipBtnList ref, the
 * component props object and four function references (setTipBtnShow, isImageMsg, isVideoMsg,
 * isMine). On each call they are passed ahead of the message.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * The descriptor keeps the seven parameter types in the same order as the call in invoke, ending
 * with IM_FormattedMessage and a V return.
 */
internal class GenPagesImComponentsChatMessageListChatMessageListCompanionSetup1HandleLongpress1(private val tipBtnList: Ref<UTSArray<TipBtnItem_Type>>, private val props: GenPagesImComponentsChatMessageListChatMessageList, private val setTipBtnShow: KFunction<Unit>, private val isImageMsg: KFunction<Boolean>, private val isVideoMsg: KFunction<Boolean>, private val isMine: KFunction<Boolean>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_handleLongpress_fn", "setup\$lambda\$49\$gen_handleLongpress_fn(Lio/dcloud/uniapp/vue/Ref;Luni/UNIEF6FBC7/GenPagesImComponentsChatMessageListChatMessageList;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Luni/UNIEF6FBC7/IM_FormattedMessage;)V", 0), Function1<IM_FormattedMessage, Unit> {
    override fun invoke(message: IM_FormattedMessage) {
        GenPagesImComponentsChatMessageListChatMessageList.`setup$lambda$49$gen_handleLongpress_fn`(tipBtnList, props, setTipBtnShow, isImageMsg, isVideoMsg, isMine, message)
    }
}

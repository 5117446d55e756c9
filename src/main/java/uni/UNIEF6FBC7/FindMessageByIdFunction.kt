/*
 * Looks up a message by numeric id through GenPagesImChat, with the message-list ref bound in
 * advance. The result is nullable, so every caller must handle a miss.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * Function1<Number,IM_FormattedMessage?> allows null even though the signature string names a
 * plain object type, because JVM descriptors carry no nullability.
 */
internal class FindMessageByIdFunction(private val msgDataList: Ref<UTSArray<IM_FormattedMessage>>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_findMessageById_fn", "setup\$lambda\$60\$gen_findMessageById_fn(Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;)Luni/UNIEF6FBC7/IM_FormattedMessage;", 0), Function1<Number,IM_FormattedMessage?> {
    override fun invoke(id: Number): IM_FormattedMessage? {
        return GenPagesImChat.`setup$lambda$60$gen_findMessageById_fn`(msgDataList, id)
    }
}

/*
 * Wraps the FAQ-card removal handler as a no-argument callable over the message list and the set
 * of known message ids.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal typealias GenPagesImChatSetupRemoveFaqCard = () -> Unit;

// Callable reference to the local gen_removeFaqCard_fn of setup
internal fun GenPagesImChatSetupRemoveFaqCard(msgDataList: Ref<UTSArray<IM_FormattedMessage>>, existingMessageIds: kotlin.jvm.internal.Ref.ObjectRef<Set<Number>>): GenPagesImChatSetupRemoveFaqCard {
    return object : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_removeFaqCard_fn", "setup\$lambda\$60\$gen_removeFaqCard_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;)V", 0), Function0<Unit> {
        override fun invoke() {
            GenPagesImChat.`setup$lambda$60$gen_removeFaqCard_fn`(msgDataList, existingMessageIds);
        }
    };
}

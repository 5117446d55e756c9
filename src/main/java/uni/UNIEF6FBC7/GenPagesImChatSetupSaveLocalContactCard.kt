/*
 * Turns the local contact-card save handler into a one-argument callable over a
 * MerchantDetail_Type. The factory captures the memberId box and the insertLocalContactCard
 * function. invoke passes both, followed by the detail, to GenPagesImChat's static handler.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal typealias GenPagesImChatSetupSaveLocalContactCard = (detail: MerchantDetail_Type) -> Unit;

// Callable reference to the local gen_saveLocalContactCard_fn of setup
internal fun GenPagesImChatSetupSaveLocalContactCard(memberId: Ref.ObjectRef<String>, insertLocalContactCard: KFunction<Unit>): GenPagesImChatSetupSaveLocalContactCard {
    return object : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_saveLocalContactCard_fn", "setup\$lambda\$60\$gen_saveLocalContactCard_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Luni/UNIEF6FBC7/MerchantDetail_Type;)V", 0), Function1<MerchantDetail_Type, Unit> {
        override fun invoke(detail: MerchantDetail_Type) {
            // memberId travels as its ObjectRef box, so the handler reads the id stored there at
            // call time, not at creation.
            GenPagesImChat.`setup$lambda$60$gen_saveLocalContactCard_fn`(memberId, insertLocalContactCard, detail);
        }
    };
}

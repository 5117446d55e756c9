/*
 * Calls GenPagesImChat's getBlackList routine as a no-argument function. Each invoke forwards the
 * black-type ref and the two user id boxes, then returns the routine's Unit promise.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * myUserId comes before memberId both here and in the signature string. Both are String boxes, so
 * swapping them would still compile while passing the two ids the wrong way round.
 */
internal class GetBlackListFunction(private val blackType: Ref<Number>, private val myUserId: kotlin.jvm.internal.Ref.ObjectRef<String>, private val memberId: kotlin.jvm.internal.Ref.ObjectRef<String>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_getBlackList_fn", "setup\$lambda\$60\$gen_getBlackList_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;)Lio/dcloud/uts/UTSPromise;", 0), Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesImChat.`setup$lambda$60$gen_getBlackList_fn`(blackType, myUserId, memberId)
    }
}

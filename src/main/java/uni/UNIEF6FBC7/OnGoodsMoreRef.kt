/*
 * A one-argument callable that passes the tab data box and a tab index to GenPagesIndexIndex's
 * more-goods handler and returns its UTSPromise.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

/**
 * tabData is the only value captured here; the tab index arrives with each call.
 */
internal class OnGoodsMoreRef(private val tabData: Ref.ObjectRef<UTSArray<UseListReturn<MerchantList_Type>>>):
    FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_onGoodsMore_fn", "setup\$lambda\$33\$gen_onGoodsMore_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Ljava/lang/Number;)Lio/dcloud/uts/UTSPromise;", 0), Function1<Number, UTSPromise<Unit>> {
    override fun invoke(index: Number): UTSPromise<Unit> {
        return GenPagesIndexIndex.`setup$lambda$33$gen_onGoodsMore_fn`(tabData, index)
    }
}

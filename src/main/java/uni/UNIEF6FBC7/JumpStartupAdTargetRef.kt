/*
 * A stateless callable that forwards a jump type, jump id, user id and page string to
 * GenPagesIndexIndex's startup-ad jump handler.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * Declared as an object because it captures nothing, so one shared instance serves every call.
 */
internal object JumpStartupAdTargetRef:
    FunctionReferenceImpl(4, Intrinsics.Kotlin::class.java, "gen_jumpStartupAdTarget_fn", "setup\$lambda\$33\$gen_jumpStartupAdTarget_fn(Ljava/lang/Number;Ljava/lang/Number;Ljava/lang/Number;Ljava/lang/String;)V", 0), Function4<Number, Number, Number, String, Unit> {
    override fun invoke(jumpType: Number, jumpId: Number, userId: Number, jumpPages: String) {
        GenPagesIndexIndex.`setup$lambda$33$gen_jumpStartupAdTarget_fn`(jumpType, jumpId, userId, jumpPages)
    }
}

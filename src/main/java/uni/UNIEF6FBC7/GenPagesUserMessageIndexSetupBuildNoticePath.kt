@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Callable reference to the page's gen_buildNoticePath_fn helper. */
internal object GenPagesUserMessageIndexSetupBuildNoticePath: FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_buildNoticePath_fn", "setup\$lambda\$22\$gen_buildNoticePath_fn(Ljava/lang/Number;Ljava/lang/String;)Ljava/lang/String;", 0), (Number, String) -> String {
    /**
     * Nothing is captured, so this one shared instance serves every caller. The category and title are
     * passed through in the order received.
     */
    override fun invoke(category: Number, title: String): String {
        return GenPagesUserMessageIndex.`setup$lambda$22$gen_buildNoticePath_fn`(category, title)
    }
}

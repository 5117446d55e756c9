@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
/*
 * Wraps the index page setup's runHomeReadyFlow as a zero-argument Function0, so that it can be
 * passed around as a value. The constructor captures every value the function needs: two Boolean
 * boxes, two reactive refs, the isColdBoot flag, and references to loadPageData and
 * startStartupAdFlow. invoke forwards these, unchanged, to the static implementation on
 * GenPagesIndexIndex.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Function reference to the local runHomeReadyFlow function of the index page setup.
internal class GenPagesIndexIndexCompanionSetup1RunHomeReadyFlow1(private val homeReadyFlowRan: Ref.BooleanRef, private val loadPageData: KFunction<UTSPromise<Unit>>, private val pageRef: io.dcloud.uniapp.vue.Ref<VueComponent?>, private val isColdBoot: Boolean, private val bootVisible: io.dcloud.uniapp.vue.Ref<Boolean>, private val startStartupAdFlow: KFunction<Unit>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_runHomeReadyFlow_fn", "setup\$lambda\$33\$gen_runHomeReadyFlow_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;ZLio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    override fun invoke() {
        // The argument order must match the type list in the signature string given to
        // FunctionReferenceImpl. homeReadyFlowRan is a Ref.BooleanRef, so any write to it during
        // the call persists for every holder of that box.
        return GenPagesIndexIndex.`setup$lambda$33$gen_runHomeReadyFlow_fn`(homeReadyFlowRan, loadPageData, pageRef, isColdBoot, bootVisible, startStartupAdFlow);
    }
}

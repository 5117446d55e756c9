/*
 * Builds a zero-argument function that passes the cidDisplay ref, cidKey, the cidObtained ref and
 * the doCheckStatus reference to the cid-refresh helper on GenPagesUserNotifySettings.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

class SetupRefreshCid(
    private val cidDisplay: Ref<String>,
    private val cidKey: String,
    private val cidObtained: Ref<Boolean>,
    private val doCheckStatus: KFunction<UTSPromise<Unit>>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_refreshCid_fn", "setup\$lambda\$9\$gen_refreshCid_fn(Lio/dcloud/uniapp/vue/Ref;Ljava/lang/String;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V", 0), () -> Unit {
    override fun invoke() {
        // This returns Unit, not the promise type of doCheckStatus, so callers have nothing here
        // to await.
        GenPagesUserNotifySettings.`setup$lambda$9$gen_refreshCid_fn`(this.cidDisplay, this.cidKey, this.cidObtained, this.doCheckStatus)
    }
}

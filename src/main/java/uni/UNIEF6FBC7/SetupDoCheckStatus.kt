/*
 * Bundles twelve captured inputs into a zero-argument function that starts the status check on
 * GenPagesUserNotifySettings and returns its UTSPromise. The captured inputs are reactive refs for
 * the checking flag, the cid state and the status text, plus function references, the push app id
 * and the uid source. The Ref objects are passed as the same instances, so any writes the helper
 * makes through them are visible to every other holder of those refs.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * The first constructor argument, the arity, is 0 and matches the parameterless invoke below; the
 * captured values reach the helper only through the fields.
 */
class SetupDoCheckStatus(
    private val isChecking: Ref<Boolean>,
    private val readCid: KFunction<String>,
    private val cidObtained: Ref<Boolean>,
    private val cidDisplay: Ref<String>,
    private val setCheckFail: KFunction<Unit>,
    private val checkStatus: Ref<String>,
    private val checkStatusText: Ref<String>,
    private val checkDetail: Ref<String>,
    private val currentPlatformName: KFunction<String>,
    private val currentDeviceIdStr: KFunction<String>,
    private val pushAppId: String,
    private val currentUid: KFunction<Number>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_doCheckStatus_fn", "setup\$lambda\$9\$gen_doCheckStatus_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/String;Lkotlin/reflect/KFunction;)Lio/dcloud/uts/UTSPromise;", 0), () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        // The argument order must follow the helper's parameter list in the signature string.
        // Several neighbours share a type (Ref<String> three times, KFunction<String> three
        // times), so a swap would still compile but would route the wrong value.
        return GenPagesUserNotifySettings.`setup$lambda$9$gen_doCheckStatus_fn`(this.isChecking, this.readCid, this.cidObtained, this.cidDisplay, this.setCheckFail, this.checkStatus, this.checkStatusText, this.checkDetail, this.currentPlatformName, this.currentDeviceIdStr, this.pushAppId, this.currentUid)
    }
}

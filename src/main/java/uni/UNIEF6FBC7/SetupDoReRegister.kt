/*
 * Packages five inputs into a zero-argument function that runs the re-register helper on
 * GenPagesUserNotifySettings and returns its UTSPromise. The inputs are the cid reader,
 * platform-name and device-id sources, the push app id and the doCheckStatus reference.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

class SetupDoReRegister(
    private val readCid: KFunction<String>,
    private val currentPlatformName: KFunction<String>,
    private val currentDeviceIdStr: KFunction<String>,
    private val pushAppId: String,
    private val doCheckStatus: KFunction<UTSPromise<Unit>>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_doReRegister_fn", "setup\$lambda\$9\$gen_doReRegister_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/String;Lkotlin/reflect/KFunction;)Lio/dcloud/uts/UTSPromise;", 0), () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        // readCid, currentPlatformName and currentDeviceIdStr are all KFunction<String>, so only
        // their position tells them apart; keep the order in step with the signature string.
        return GenPagesUserNotifySettings.`setup$lambda$9$gen_doReRegister_fn`(this.readCid, this.currentPlatformName, this.currentDeviceIdStr, this.pushAppId, this.doCheckStatus)
    }
}

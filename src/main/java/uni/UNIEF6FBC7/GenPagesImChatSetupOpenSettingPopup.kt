/*
 * Builds a no-argument callable for opening the chat settings popup. The factory captures the
 * isMerchant and blackType refs plus the goComplain and toggleBlacklist functions, and each invoke
 * hands those same four objects to GenPagesImChat's static handler.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal typealias GenPagesImChatSetupOpenSettingPopup = () -> Unit;

// Callable reference to the local gen_openSettingPopup_fn of setup
internal fun GenPagesImChatSetupOpenSettingPopup(isMerchant: Ref<Boolean>, blackType: Ref<Number>, goComplain: KFunction<Unit>, toggleBlacklist: KFunction<UTSPromise<Unit>>): GenPagesImChatSetupOpenSettingPopup {
    return object : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_openSettingPopup_fn", "setup\$lambda\$60\$gen_openSettingPopup_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
        override fun invoke() {
            // The Ref holders themselves are passed, not their values, so the handler sees
            // whatever isMerchant and blackType hold at call time.
            GenPagesImChat.`setup$lambda$60$gen_openSettingPopup_fn`(isMerchant, blackType, goComplain, toggleBlacklist);
        }
    };
}

/*
 * Turns the audio-duration refresh handler into a no-argument callable bound to the message list.
 * The factory captures msgDataList once, and every invoke passes that same Ref to GenPagesImChat's
 * static handler, which returns nothing.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal typealias GenPagesImChatSetupRefreshAudioDuration = () -> Unit;

// Callable reference to the local gen_refreshAudioDuration_fn of setup
internal fun GenPagesImChatSetupRefreshAudioDuration(msgDataList: Ref<UTSArray<IM_FormattedMessage>>): GenPagesImChatSetupRefreshAudioDuration {
    return object : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_refreshAudioDuration_fn", "setup\$lambda\$60\$gen_refreshAudioDuration_fn(Lio/dcloud/uniapp/vue/Ref;)V", 0), Function0<Unit> {
        override fun invoke() {
            // Because the Ref is passed rather than its current array, a list replaced after
            // creation is still the one the handler receives.
            GenPagesImChat.`setup$lambda$60$gen_refreshAudioDuration_fn`(msgDataList);
        }
    };
}

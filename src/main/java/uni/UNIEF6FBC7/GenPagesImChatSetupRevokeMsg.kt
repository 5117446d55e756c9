/*
 * Wraps the message-revoke action as a one-argument callable bound to the message list. invoke
 * passes msgDataList and the chosen message to GenPagesImChat's static handler and returns that
 * handler's UTSPromise.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal typealias GenPagesImChatSetupRevokeMsg = (message: IM_FormattedMessage) -> UTSPromise<Unit>;

// Callable reference to the local gen_revokeMsg_fn of setup
internal fun GenPagesImChatSetupRevokeMsg(msgDataList: Ref<UTSArray<IM_FormattedMessage>>): GenPagesImChatSetupRevokeMsg {
    return object : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_revokeMsg_fn", "setup\$lambda\$60\$gen_revokeMsg_fn(Lio/dcloud/uniapp/vue/Ref;Luni/UNIEF6FBC7/IM_FormattedMessage;)Lio/dcloud/uts/UTSPromise;", 0), Function1<IM_FormattedMessage, UTSPromise<Unit>> {
        override fun invoke(message: IM_FormattedMessage): UTSPromise<Unit> {
            // The promise comes back unchanged, so callers can chain on it or wait for the revoke
            // to finish.
            return GenPagesImChat.`setup$lambda$60$gen_revokeMsg_fn`(msgDataList, message);
        }
    };
}

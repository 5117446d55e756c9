/*
 * Wraps the chat page's revoke-notification handler as a one-argument callable tied to the shared
 * message list. The factory captures msgDataList and returns an object whose invoke passes that
 * list and each incoming notification to the static handler on GenPagesImChat.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal typealias GenPagesImChatSetupOnRevokeNotification = (notification: Any) -> Unit;

// Callable reference to the local gen_onRevokeNotification_fn of setup
internal fun GenPagesImChatSetupOnRevokeNotification(msgDataList: Ref<UTSArray<IM_FormattedMessage>>): GenPagesImChatSetupOnRevokeNotification {
    // Arity 1 matches the single notification argument, and the signature string names the
    // target's two parameters: the Ref first, then the notification.
    return object : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_onRevokeNotification_fn", "setup\$lambda\$60\$gen_onRevokeNotification_fn(Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Object;)V", 0), Function1<Any, Unit> {
        override fun invoke(notification: Any) {
            GenPagesImChat.`setup$lambda$60$gen_onRevokeNotification_fn`(msgDataList, notification);
        }
    };
}

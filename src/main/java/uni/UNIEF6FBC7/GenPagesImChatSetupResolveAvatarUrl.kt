/*
 * Exposes the avatar-URL resolver as a single shared String-to-String callable, since it captures
 * no state.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal typealias GenPagesImChatSetupResolveAvatarUrlFn = (url: String) -> String;

// Shared callable reference to the local gen_resolveAvatarUrl_fn of setup
internal val GenPagesImChatSetupResolveAvatarUrl: GenPagesImChatSetupResolveAvatarUrlFn = object : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_resolveAvatarUrl_fn", "setup\$lambda\$60\$gen_resolveAvatarUrl_fn(Ljava/lang/String;)Ljava/lang/String;", 0), Function1<String, String> {
    // Returns exactly what the static handler returns for url. No state is captured, so one
    // instance serves every caller.
    override fun invoke(url: String): String {
        return GenPagesImChat.`setup$lambda$60$gen_resolveAvatarUrl_fn`(url);
    }
}

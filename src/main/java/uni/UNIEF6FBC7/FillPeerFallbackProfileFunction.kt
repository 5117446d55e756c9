/*
 * Runs the peer fallback-profile routine as a no-argument function. Each invoke passes a started
 * flag, the name and avatar refs, the member id box and two helper references to GenPagesImChat,
 * and returns its Unit promise.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * peerFallbackStarted is a BooleanRef, so a value written during one run is still there on the
 * next invoke of the same instance. objFieldStr and resolveAvatarUrl are passed in as references,
 * leaving the choice of implementation to whoever builds this object.
 */
internal class FillPeerFallbackProfileFunction(private val peerFallbackStarted: kotlin.jvm.internal.Ref.BooleanRef, private val memberName: Ref<String>, private val memberAvatar: Ref<String>, private val memberId: kotlin.jvm.internal.Ref.ObjectRef<String>, private val objFieldStr: KFunction<String>, private val resolveAvatarUrl: KFunction<String>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_fillPeerFallbackProfile_fn", "setup\$lambda\$60\$gen_fillPeerFallbackProfile_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)Lio/dcloud/uts/UTSPromise;", 0), Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesImChat.`setup$lambda$60$gen_fillPeerFallbackProfile_fn`(peerFallbackStarted, memberName, memberAvatar, memberId, objFieldStr, resolveAvatarUrl)
    }
}

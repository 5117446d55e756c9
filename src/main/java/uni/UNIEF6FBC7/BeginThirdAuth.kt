/*
 * Turns captured login-page state into a no-argument function; every call forwards that state,
 * unchanged and in constructor order, to the GenPagesLoginLogin beginThirdAuth function.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * The Kotlin Ref boxes are shared mutable objects, so values written through them are seen by any
 * other wrapper given the same box.
 */
internal class BeginThirdAuth(private val isLogging: Ref<Boolean>, private val thirdAuthPending: BooleanRef, private val lastThirdAuthStartMs: ObjectRef<Number>, private val thirdAuthTimeoutTimer: ObjectRef<Number>, private val thirdAuthTotalTimeoutMs: Number, private val endThirdAuth: KFunction<Unit>): () -> Unit {
    override fun invoke(): Unit {
        return GenPagesLoginLogin.`setup$lambda$18$gen_beginThirdAuth_fn`(this.isLogging, this.thirdAuthPending, this.lastThirdAuthStartMs, this.thirdAuthTimeoutTimer, this.thirdAuthTotalTimeoutMs, this.endThirdAuth);
    }
}

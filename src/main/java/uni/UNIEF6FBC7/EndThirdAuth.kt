/*
 * Binds the login flag, the pending flag and the heal and timeout timer boxes into a no-argument
 * function that forwards them to the GenPagesLoginLogin endThirdAuth function on every call.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

internal class EndThirdAuth(private val isLogging: Ref<Boolean>, private val thirdAuthPending: BooleanRef, private val thirdAuthHealTimer: ObjectRef<Number>, private val thirdAuthTimeoutTimer: ObjectRef<Number>): () -> Unit {
    override fun invoke(): Unit {
        return GenPagesLoginLogin.`setup$lambda$18$gen_endThirdAuth_fn`(this.isLogging, this.thirdAuthPending, this.thirdAuthHealTimer, this.thirdAuthTimeoutTimer);
    }
}

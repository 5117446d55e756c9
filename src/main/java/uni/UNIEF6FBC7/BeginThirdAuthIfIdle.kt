/*
 * Binds the login flag, start-time box, stuck-reset threshold and the end and begin callables into
 * a Boolean-returning function; each call passes them to GenPagesLoginLogin and returns its
 * result.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * Both callables are taken at construction, so endThirdAuth and beginThirdAuth must be created
 * before this wrapper.
 */
internal class BeginThirdAuthIfIdle(private val isLogging: Ref<Boolean>, private val lastThirdAuthStartMs: ObjectRef<Number>, private val thirdAuthStuckResetMs: Number, private val endThirdAuth: KFunction<Unit>, private val beginThirdAuth: KFunction<Unit>): () -> Boolean {
    override fun invoke(): Boolean {
        return GenPagesLoginLogin.`setup$lambda$18$gen_beginThirdAuthIfIdle_fn`(this.isLogging, this.lastThirdAuthStartMs, this.thirdAuthStuckResetMs, this.endThirdAuth, this.beginThirdAuth);
    }
}

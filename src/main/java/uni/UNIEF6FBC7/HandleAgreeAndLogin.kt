/*
 * Combines the agreement flag, the pending-action ref and four login callables into one
 * no-argument function that forwards them to the GenPagesLoginLogin handleAgreeAndLogin function.
 * The four callables are taken at construction, so they must be created before this wrapper.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class HandleAgreeAndLogin(private val isAgreed: Ref<Boolean>, private val pendingLoginAction: Ref<String>, private val doWxLogin: KFunction<UTSPromise<Unit>>, private val doUniverifyLogin: KFunction<UTSPromise<Unit>>, private val doAppleLogin: KFunction<UTSPromise<Unit>>, private val doLogin: KFunction<UTSPromise<Unit>>): () -> Unit {
    override fun invoke(): Unit {
        return GenPagesLoginLogin.`setup$lambda$18$gen_handleAgreeAndLogin_fn`(this.isAgreed, this.pendingLoginAction, this.doWxLogin, this.doUniverifyLogin, this.doAppleLogin, this.doLogin);
    }
}

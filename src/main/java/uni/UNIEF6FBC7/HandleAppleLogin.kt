/*
 * Captures the agreement flag, pending-action ref, agreement popup ref and the Apple login
 * callable, and forwards them on each no-argument call to the GenPagesLoginLogin handleAppleLogin
 * function. The doAppleLogin callable must exist before this wrapper is built.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class HandleAppleLogin(private val isAgreed: Ref<Boolean>, private val pendingLoginAction: Ref<String>, private val agreementPopup: Ref<VueComponent>, private val doAppleLogin: KFunction<UTSPromise<Unit>>): () -> Unit {
    override fun invoke(): Unit {
        return GenPagesLoginLogin.`setup$lambda$18$gen_handleAppleLogin_fn`(this.isAgreed, this.pendingLoginAction, this.agreementPopup, this.doAppleLogin);
    }
}

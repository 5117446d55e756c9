/*
 * Captures the page's reactive refs (login flag, phone, mode, password, SMS code, agreement,
 * pending action, agreement popup) and a navigation callable; each call forwards them to the
 * GenPagesLoginLogin doLogin function and returns its UTSPromise. Refs rather than their values
 * are held, so each call sees the values current at call time.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class DoLogin(private val isLogging: Ref<Boolean>, private val phone: Ref<String>, private val loginMode: Ref<String>, private val password: Ref<String>, private val smsCode: Ref<String>, private val isAgreed: Ref<Boolean>, private val pendingLoginAction: Ref<String>, private val agreementPopup: Ref<VueComponent>, private val navigateBackOrHome: KFunction<Unit>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesLoginLogin.`setup$lambda$18$gen_doLogin_fn`(this.isLogging, this.phone, this.loginMode, this.password, this.smsCode, this.isAgreed, this.pendingLoginAction, this.agreementPopup, this.navigateBackOrHome);
    }
}

/*
 * Captures the agreement ref and forwards it, together with the Boolean passed on each call, to
 * the GenPagesLoginLogin handleAgreementChange function.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref

internal class HandleAgreementChange(private val isAgreed: Ref<Boolean>): (Boolean) -> Unit {
    override fun invoke(p1: Boolean): Unit {
        return GenPagesLoginLogin.`setup$lambda$18$gen_handleAgreementChange_fn`(this.isAgreed, p1);
    }
}

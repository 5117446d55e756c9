/*
 * Stateless singleton that forwards its Number argument to the GenPagesLoginLogin handleAgreement
 * function.
 */
package uni.UNIEF6FBC7

internal object HandleAgreement: (Number) -> Unit {
    override fun invoke(p1: Number) = GenPagesLoginLogin.`setup$lambda$18$gen_handleAgreement_fn`(p1)
}

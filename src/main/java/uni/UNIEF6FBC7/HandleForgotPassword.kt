/*
 * Stateless singleton whose call runs the GenPagesLoginLogin handleForgotPassword function.
 */
package uni.UNIEF6FBC7

internal object HandleForgotPassword: () -> Unit {
    override fun invoke() = GenPagesLoginLogin.`setup$lambda$18$gen_handleForgotPassword_fn`()
}

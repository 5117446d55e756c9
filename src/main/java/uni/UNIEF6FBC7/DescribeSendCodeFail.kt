/*
 * Stateless singleton that maps a String to a String by forwarding it to GenPagesLoginLogin.
 */
package uni.UNIEF6FBC7

internal object DescribeSendCodeFail: (String) -> String {
    override fun invoke(p1: String) = GenPagesLoginLogin.`setup$lambda$18$gen_describeSendCodeFail_fn`(p1)
}

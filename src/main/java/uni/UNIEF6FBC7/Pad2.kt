/*
 * Singleton callable passing a Number to a GenPagesTestReportInfo helper and returning its String.
 */
package uni.UNIEF6FBC7

internal object Pad2 : (Number) -> String {
    override fun invoke(n: Number): String {
        return GenPagesTestReportInfo.`setup$lambda$26$gen_pad2_fn`(n)
    }
}

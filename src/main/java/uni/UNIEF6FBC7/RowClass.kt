/*
 * Singleton callable mapping a status string to a string through a GenPagesTestReportInfo helper.
 */
package uni.UNIEF6FBC7

internal object RowClass : (String) -> String {
    override fun invoke(status: String): String {
        return GenPagesTestReportInfo.`setup$lambda$26$gen_rowClass_fn`(status)
    }
}

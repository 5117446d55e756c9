/*
 * Singleton callable forwarding label, value and isStatus unchanged to a GenPagesTestReportInfo
 * helper that returns InfoRow_Type.
 */
package uni.UNIEF6FBC7

internal object StatusRow : (String, String, Boolean) -> InfoRow_Type {
    override fun invoke(label: String, value: String, isStatus: Boolean): InfoRow_Type {
        return GenPagesTestReportInfo.`setup$lambda$26$gen_statusRow_fn`(label, value, isStatus)
    }
}

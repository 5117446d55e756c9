/*
 * Singleton callable that gets an InfoRow_Type for a label and value from GenPagesTestReportInfo.
 */
package uni.UNIEF6FBC7

internal object PlainRow : (String, String) -> InfoRow_Type {
    override fun invoke(label: String, value: String): InfoRow_Type {
        return GenPagesTestReportInfo.`setup$lambda$26$gen_plainRow_fn`(label, value)
    }
}

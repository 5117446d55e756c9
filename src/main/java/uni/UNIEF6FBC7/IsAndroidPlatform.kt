/*
 * Singleton callable whose every invocation returns the Boolean from a GenPagesTestReportInfo
 * helper.
 */
package uni.UNIEF6FBC7

internal object IsAndroidPlatform : () -> Boolean {
    override fun invoke(): Boolean {
        return GenPagesTestReportInfo.`setup$lambda$26$gen_isAndroidPlatform_fn`()
    }
}

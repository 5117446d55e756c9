/*
 * A stateless singleton string predicate; the page's helper does the check itself.
 */
package uni.UNIEF6FBC7

internal object GenPagesUserMyWantPublishCompanionSetupIsValidWechat : (String) -> Boolean {
    override operator fun invoke(p0: String): Boolean {
        return GenPagesUserMyWantPublish.setupLambda29GenIsValidWechatFn(p0)
    }
}

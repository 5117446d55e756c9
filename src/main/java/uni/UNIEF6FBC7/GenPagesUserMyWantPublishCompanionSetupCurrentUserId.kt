/*
 * A stateless singleton whose number comes entirely from the page's static helper.
 */
package uni.UNIEF6FBC7

internal object GenPagesUserMyWantPublishCompanionSetupCurrentUserId : () -> Number {
    override operator fun invoke(): Number {
        return GenPagesUserMyWantPublish.setupLambda29GenCurrentUserIdFn()
    }
}

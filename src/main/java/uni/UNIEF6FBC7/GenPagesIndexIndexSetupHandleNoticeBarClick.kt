/*
 * Stateless singleton that forwards a notice-bar click to GenPagesIndexIndex.
 */
package uni.UNIEF6FBC7

object GenPagesIndexIndexSetupHandleNoticeBarClick: Function0<Unit> {
	override fun invoke(): Unit {
		return GenPagesIndexIndex.setupLambda33GenHandleNoticeBarClickFn()
	}
}

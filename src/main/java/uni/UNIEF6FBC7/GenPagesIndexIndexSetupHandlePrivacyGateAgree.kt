/*
 * Wraps a privacy-gate agree action, forwarding its one stored function reference to
 * GenPagesIndexIndex.
 */
package uni.UNIEF6FBC7

import kotlin.reflect.KFunction

class GenPagesIndexIndexSetupHandlePrivacyGateAgree(private val releasePrivacyGate: KFunction<Unit>): Function0<Unit> {
	override fun invoke(): Unit {
		return GenPagesIndexIndex.setupLambda33GenHandlePrivacyGateAgreeFn(releasePrivacyGate)
	}
}

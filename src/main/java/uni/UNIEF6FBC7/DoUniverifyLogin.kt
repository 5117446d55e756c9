/*
 * Captures the idle-check, navigation and end callables and, on each call, hands them to the
 * GenPagesLoginLogin doUniverifyLogin function, returning its UTSPromise without awaiting it.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class DoUniverifyLogin(private val beginThirdAuthIfIdle: KFunction<Boolean>, private val navigateBackOrHome: KFunction<Unit>, private val endThirdAuth: KFunction<Unit>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesLoginLogin.`setup$lambda$18$gen_doUniverifyLogin_fn`(this.beginThirdAuthIfIdle, this.navigateBackOrHome, this.endThirdAuth);
    }
}

package uni.UNIEF6FBC7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise

/** The server's picture captcha switch for SMS codes (sms_captcha of the update check); null until asked. */
private var smsCaptchaSwitch: Boolean? = null

/** The picture captcha popups of the open pages, in the order they mounted. */
private val smsCaptchaHandlers: UTSArray<SmsCaptcha_HandlerEntryType> = UTSArray()

private var smsCaptchaHandlerSeq: Number = 0

/** Whether sending an SMS code needs a picture captcha first (as last answered by the server). */
fun isSmsCaptchaEnabled(): Boolean {
    return smsCaptchaSwitch == true
}

/**
 * Called by an s7-sms-captcha when it mounts with its "show the captcha" function, which resolves
 * the typed captcha or null when cancelled; returns the id to unregister with.
 */
fun registerSmsCaptchaShowHandler(handler: () -> UTSPromise<SmsCaptcha_ParamsType?>): Number {
    smsCaptchaHandlerSeq = smsCaptchaHandlerSeq.toInt() + 1
    smsCaptchaHandlers.push(SmsCaptcha_HandlerEntryType(token = smsCaptchaHandlerSeq, handler = handler))
    return smsCaptchaHandlerSeq
}

fun unregisterSmsCaptchaShowHandler(token: Number) {
    val i = smsCaptchaHandlers.indexOfFirst { it.token.toInt() == token.toInt() }
    if (i >= 0) {
        smsCaptchaHandlers.removeAt(i)
    }
}

/**
 * What the SMS code request should carry. The switch is asked of the server once (update check);
 * when it is off the code is sent without a captcha. When on, the captcha popup of the current
 * page (the last one mounted) asks for it: cancelled means canSend false. Without a popup the
 * request goes out without a captcha and the server says what is missing.
 */
fun resolveSmsCaptchaParams(): UTSPromise<SmsCaptcha_ResolveResultType> {
    return wrapUTSPromise(suspend w@{
        if (smsCaptchaSwitch == null) {
            try {
                val res = await(GetUpdateCheck())
                smsCaptchaSwitch = res.data?.sms_captcha == "1"
            } catch (e: Throwable) {
                console.warn("[短信图形验证码] 读取开关失败", e.message)
            }
        }
        if (!isSmsCaptchaEnabled()) {
            return@w SmsCaptcha_ResolveResultType(canSend = true, params = null)
        }
        val entry = if (smsCaptchaHandlers.length.toInt() > 0) smsCaptchaHandlers[smsCaptchaHandlers.length.toInt() - 1] else null
        if (entry == null) {
            return@w SmsCaptcha_ResolveResultType(canSend = true, params = null)
        }
        val params = await(entry.handler())
        return@w SmsCaptcha_ResolveResultType(canSend = params != null, params = params)
    })
}

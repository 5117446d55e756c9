/*
 * Wraps a stored KFunction as a one-argument function, so callers get a message's style string by
 * plain invocation.
 */
package uni.UNIEF6FBC7

import kotlin.reflect.KFunction

class AudioBubbleStyle constructor(
    private val audioBubbleWidth: KFunction<Number>
) : Function1<IM_FormattedMessage, String> {
    override fun invoke(msg: IM_FormattedMessage): String {
        // The captured width function goes along with every call, so the style function gets both
        // the message and its width source.
        return GenPagesImComponentsChatMessageListChatMessageList.setupLambda49GenAudioBubbleStyleFn(
            audioBubbleWidth = audioBubbleWidth,
            msg = msg
        )
    }
}

/*
 * Function value that returns the duration text the list component's function builds for a
 * message.
 */
package uni.UNIEF6FBC7

            // 音频时长
val AudioDuration =
    fun(msg: IM_FormattedMessage): String {
        return GenPagesImComponentsChatMessageListChatMessageList.setupLambda49GenAudioDurationFn(msg = msg)
    }

/*
 * Function value that hands a message to the list component's width function and returns that
 * number.
 */
package uni.UNIEF6FBC7

/**
 * 计算气泡宽度
 */
val AudioBubbleWidth =
    fun(msg: IM_FormattedMessage): Number {
        return GenPagesImComponentsChatMessageListChatMessageList.setupLambda49GenAudioBubbleWidthFn(msg = msg)
    }

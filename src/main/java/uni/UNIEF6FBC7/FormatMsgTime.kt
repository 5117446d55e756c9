/*
 * Function value that turns a numeric time into text through the list component's formatting
 * function.
 */
package uni.UNIEF6FBC7

/**
 * 时间格式化
 */
val FormatMsgTime =
    fun(time: Number): String {
        return GenPagesImComponentsChatMessageListChatMessageList.setupLambda49GenFormatMsgTimeFn(
            time = time
        )
    }

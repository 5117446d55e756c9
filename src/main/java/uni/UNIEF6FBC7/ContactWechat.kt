/*
 * Function value that returns the string the list component's wechat function derives from a
 * message.
 */
package uni.UNIEF6FBC7

val ContactWechat =
    fun(msg: IM_FormattedMessage): String {
        return GenPagesImComponentsChatMessageListChatMessageList.setupLambda49GenContactWechatFn(msg = msg)
    }

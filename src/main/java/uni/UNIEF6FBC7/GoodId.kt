/*
 * Function value that returns the id string the list component extracts from a message.
 */
package uni.UNIEF6FBC7

val GoodId =
    fun(msg: IM_FormattedMessage): String {
        return GenPagesImComponentsChatMessageListChatMessageList.setupLambda49GenGoodIdFn(msg = msg)
    }

/*
 * No-argument function value that runs the list component's platform kefu handler.
 */
package uni.UNIEF6FBC7

val GoPlatformKefu =
    fun() {
        return GenPagesImComponentsChatMessageListChatMessageList.setupLambda49GenGoPlatformKefuFn()
    }

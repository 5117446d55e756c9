/*
 * Holds a Boolean Ref and passes it to the list component's close handler on each call.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref

class HandleCloseGoodBar constructor(
    private val goodBarShow: Ref<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // The Ref itself is passed, not its value, so the handler can update what readers of the
        // Ref see.
        return GenPagesImComponentsChatMessageListChatMessageList.setupLambda49GenHandleCloseGoodBarFn(
            goodBarShow = goodBarShow
        )
    }
}

/*
 * Binds a component instance into a no-argument handler that forwards to the list component's
 * blank-click function.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComponentInternalInstance

class HandleBlankClick constructor(
    private val instance: ComponentInternalInstance
) : Function0<Unit> {
    override fun invoke() {
        // Because the instance is stored here, the caller needs no component state to trigger
        // this.
        return GenPagesImComponentsChatMessageListChatMessageList.setupLambda49GenHandleBlankClickFn(
            instance = instance
        )
    }
}

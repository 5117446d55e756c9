/*
 * Binds a component instance, so a message alone is enough to call the list component's audio
 * handler with that instance.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComponentInternalInstance

class HandleAudio constructor(
    private val instance: ComponentInternalInstance
) : Function1<IM_FormattedMessage, Unit> {
    override fun invoke(msg: IM_FormattedMessage) {
        // The instance is fixed when the wrapper is built, so each wrapper serves only the
        // component it was created for.
        return GenPagesImComponentsChatMessageListChatMessageList.setupLambda49GenHandleAudioFn(
            instance = instance,
            msg = msg
        )
    }
}

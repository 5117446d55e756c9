package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import kotlin.reflect.KFunction

/**
 * Implemented as an object below because converting a message needs no captured state.
 */
internal typealias GenTextContentFn = (message: IM_FormattedMessage) -> String

// Shared instance that forwards to the chat list's text content helper
internal object TextContentFunction : GenTextContentFn {
    override fun invoke(message: IM_FormattedMessage): String =
        GenPagesImComponentsChatMessageListChatMessageList.`setup$lambda$49$gen_textContent_fn`(message)
}

// Forwards to the FAQ toggle helper with the captured active index
internal class ToggleFaqFunction(val faqActiveIndex: Ref<Number>) : GenToggleFaqFn {
    override fun invoke(value: Number) {
        // The Ref itself is passed, so the helper sees the index current at call time.
        GenPagesImComponentsChatMessageListChatMessageList.`setup$lambda$49$gen_toggleFaq_fn`(faqActiveIndex, value)
    }
}

// Forwards to the FAQ expand helper with the captured state and scroll callback
internal class ToggleFaqExpandFunction(
    val faqExpanded: Ref<Boolean>,
    val scrollToBottom: KFunction<Unit>
) : GenToggleFaqExpandFn {
    override fun invoke() {
        // Both captures are forwarded on every call; this class keeps no state of its own.
        GenPagesImComponentsChatMessageListChatMessageList.`setup$lambda$49$gen_toggleFaqExpand_fn`(
            faqExpanded,
            scrollToBottom
        )
    }
}

// Forwards to the video cover helper with the captured check, cache and request callback
internal class VideoCoverSrcFunction(
    val isVideoMsg: KFunction<Boolean>,
    val videoCoverCache: Ref<Map<String, String>>,
    val requestVideoCover: KFunction<Unit>
) : GenVideoCoverSrcFn {
    override fun invoke(m: IM_FormattedMessage): String =
        GenPagesImComponentsChatMessageListChatMessageList.`setup$lambda$49$gen_videoCoverSrc_fn`(
            isVideoMsg,
            videoCoverCache,
            requestVideoCover,
            m
        )
}

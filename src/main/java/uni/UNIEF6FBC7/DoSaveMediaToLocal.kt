/*
 * Binds a save-to-album function, so callers pass only a path and a video flag; each call forwards
 * all three to the list component.
 */
package uni.UNIEF6FBC7

import kotlin.reflect.KFunction

/**
 * 保存媒体文件到本地
 */
class DoSaveMediaToLocal constructor(
    private val saveFileToAlbum: KFunction<Unit>
) : Function2<String, Boolean, Unit> {
    override fun invoke(path: String, isVideo: Boolean) {
        // This wrapper does no check on the path or flag, so any handling of them happens in the
        // list component.
        return GenPagesImComponentsChatMessageListChatMessageList.setupLambda49GenDoSaveMediaToLocalFn(
            saveFileToAlbum = saveFileToAlbum,
            path = path,
            isVideo = isVideo
        )
    }
}

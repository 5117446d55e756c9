/*
 * Stateless singleton that passes a file path to GenPagesImChat's getVideoInfoOrNull and returns
 * that promise, whose type allows null in place of video info.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSPromise

import uts.sdk.modules.DCloudUniMedia.GetVideoInfoSuccess

internal object GetVideoInfoOrNullRef : (String) -> UTSPromise<GetVideoInfoSuccess?> {
  override operator fun invoke(path: String): UTSPromise<GetVideoInfoSuccess?> {
    return GenPagesImChat.`setup$lambda$60$gen_getVideoInfoOrNull_fn`(path)
  }
}

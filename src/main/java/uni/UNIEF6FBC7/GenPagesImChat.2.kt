package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.compressVideo as uni_compressVideo
import io.dcloud.uniapp.extapi.getImageInfo as uni_getImageInfo
import io.dcloud.uniapp.extapi.getVideoInfo as uni_getVideoInfo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.indexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction2
import uts.sdk.modules.DCloudUniMedia.CompressVideoOptions
import uts.sdk.modules.DCloudUniMedia.GetImageInfoOptions
import uts.sdk.modules.DCloudUniMedia.GetVideoInfoOptions
import uts.sdk.modules.DCloudUniMedia.GetVideoInfoSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.labUtsVideoCover.getCover

open class GenPagesImChat : Page {
  companion object {
    /**
     * 发送图片、视频或语音消息（本地预览 + 后台上传）
     */
    private fun `setup$lambda$60$sendMediaMessage`(compressImageIfNeeded: KFunction1<String, UTSPromise<String>>, buildMediaPlaceholder: KFunction2<String, String, IM_FormattedMessage>, pendingMediaMap: Map<String, IM_FormattedMessage>, msgDataList: Ref<UTSArray<IM_FormattedMessage>>, handleScrollToBottom: KFunction0<Unit>, markMediaSendFailed: KFunction1<String, Unit>, memberId: ObjectRef<String>, getTipMsg: KFunction2<UTSJSONObject, String, String>, replaceMediaPlaceholder: KFunction2<String, IM_FormattedMessage, Unit>, discardMediaPlaceholder: KFunction1<String, Unit>, pendingSeq: ObjectRef<Number>, myUserId: ObjectRef<String>, tempFilePath: String, mediaType: String, audioSecond: Number, coverPath: String): UTSPromise<Unit> {
      var tempFilePath = tempFilePath;
      return wrapUTSPromise(suspend w@{
        val clientMsgId = generateClientMsgId();
        // The placeholder is keyed by the same id that is later sent with the message, so every
        // mark, replace and discard below targets the bubble inserted here.
        var placeholderId = clientMsgId;
        // [分支] 图片
        if (mediaType == "image") {
          // Compression runs before the placeholder is built, so the preview and the upload use
          // the same file.
          val compressedPath = await(compressImageIfNeeded(tempFilePath));
          tempFilePath = compressedPath;
          val tempMessage = buildMediaPlaceholder(tempFilePath, clientMsgId);
          pendingMediaMap.set(clientMsgId, tempMessage);
          msgDataList.value.push(tempMessage);
          // Reassigning a fresh copy hands the ref a new array reference, so anything tracking its
          // value sees the pushed placeholder, not just an in-place mutation.
          msgDataList.value = msgDataList.value.slice();
          handleScrollToBottom();
        }
        // [分支] 视频
        else if (mediaType == "video") {
          val tempMessage = `setup$lambda$60$buildVideoPlaceholder`(pendingSeq, myUserId, memberId, tempFilePath, clientMsgId, coverPath);
          pendingMediaMap.set(clientMsgId, tempMessage);
          msgDataList.value.push(tempMessage);
          msgDataList.value = msgDataList.value.slice();
          handleScrollToBottom();
        }
        // [分支] 语音
        else if (mediaType == "audio") {
          val msgData = IM_MsgData("audio", tempFilePath, "", "", "", "", "", UTSArray());
          val formatted = `setup$lambda$60$buildSendingPlaceholder`(pendingSeq, myUserId, memberId, "TIMSoundElem", msgData, clientMsgId, audioSecond, tempFilePath);
          pendingMediaMap.set(clientMsgId, formatted);
          msgDataList.value.push(formatted);
          msgDataList.value = msgDataList.value.slice();
          handleScrollToBottom();
        }
        // Placeholders are inserted before this block, so every failure path can mark an existing
        // bubble. For a mediaType other than the three above, nothing is inserted, yet upload and
        // send still run.
        try {
          // [后台上传]
          val uploadResult = await(getIm().uploadFile(tempFilePath));
          // [处理上传结果]
          var imageUrl = "";
          // [分支] 上传失败
          if (!numberEquals(uploadResult.code, 200) || uploadResult.data == null) {
            markMediaSendFailed(placeholderId);
            uni_showToast(ShowToastOptions(title = "发送失败", icon = "none"));
            return@w;
          }
          imageUrl = uploadResult.data.url;
          // 语音地址附带时长参数
          if (mediaType == "audio" && audioSecond > 0 && numberEquals(imageUrl.indexOf("?"), -1)) {
            imageUrl = imageUrl + "?second=" + audioSecond.toString(10);
          }
          // [发送媒体消息到 IM]
          val sendResult = await(getIm().sendMessage(memberId.element, mediaType, imageUrl, clientMsgId));
          // [处理发送结果]
          if (!numberEquals(sendResult.get("code") as Number, 200)) {
            markMediaSendFailed(placeholderId);
            uni_showToast(ShowToastOptions(title = getTipMsg(sendResult, "发送失败"), icon = "none"));
            return@w;
          }
          val messageData = sendResult.get("data") as UTSJSONObject?;
          // [分支] 有消息数据
          if (messageData != null) {
            // [格式化已发送消息]
            val formatted = getIm().formatMessage(messageData);
            // [音频补充真实时长]
            if (audioSecond > 0) {
              // The locally recorded length overrides whatever duration the formatted message
              // carries.
              formatted.payload.second = audioSecond;
            }
            formatted.tipShow = false;
            formatted.show = true;
            // [处理图片]
            if (mediaType == "image") {
              replaceMediaPlaceholder(placeholderId, formatted);
              var preloadPath = "";
              val imageInfoArray = formatted.payload.imageInfoArray;
              // [预下载图片]
              if (imageInfoArray != null && imageInfoArray.length > 0 && imageInfoArray.get(0) !== null && imageInfoArray.get(0).imageUrl != null) {
                preloadPath = imageInfoArray.get(0).imageUrl;
              }
              if (preloadPath.length == 0 && formatted.msgData != null && formatted.msgData.image != null) {
                preloadPath = formatted.msgData.image;
              }
              if (preloadPath.length > 0) {
                // Callbacks are empty because this call only warms the image; its result and any
                // failure are ignored.
                uni_getImageInfo(GetImageInfoOptions(src = preloadPath, success = fun(info) {}, fail = fun(err) {}));
              }
            }
            // [处理音频]
            else if (mediaType == "audio") {
              replaceMediaPlaceholder(placeholderId, formatted);
            }
            // [处理视频]
            else if (mediaType == "video") {
              replaceMediaPlaceholder(placeholderId, formatted);
            }
          } else {
            // [分支] 无消息数据（音频兜底）
            if (mediaType == "audio") {
              discardMediaPlaceholder(placeholderId);
            } else {
              // [分支] 视频
              if (mediaType == "video") {
                discardMediaPlaceholder(placeholderId);
              } else {
                // [分支] 图片兜底
                if (mediaType == "image") {
                  discardMediaPlaceholder(placeholderId);
                }
              }
            }
          }
          uni_showToast(ShowToastOptions(title = "已发送", icon = "none"));
        }
        catch (e: Throwable) {
          // Thrown errors mark the bubble failed but show no toast, unlike the non-200 paths.
          markMediaSendFailed(placeholderId);
          console.log("[聊天], [发送媒体消息失败],", e);
        }
      });
    }
    /**
     * 获取视频信息，失败时返回 null
     */
    fun `setup$lambda$60$gen_getVideoInfoOrNull_fn`(path: String): UTSPromise<GetVideoInfoSuccess?> {
      // This never rejects. Both the fail callback and a thrown exception resolve null.
      return UTSPromise(fun(resolve, reject) {
        try {
          uni_getVideoInfo(GetVideoInfoOptions(src = path, success = fun(info){
            resolve(info);
          }, fail = fun(err){
            resolve(null);
          }));
        }
        catch (e: Throwable) {
          resolve(null);
        }
      }
      );
    }
    /**
     * 视频压缩，返回临时路径（失败时返回空字符串）
     */
    fun `setup$lambda$60$gen_compressVideo_fn`(path: String, bitrate: Number, resolution: Number, fps: Number): UTSPromise<String> {
      return UTSPromise(fun(resolve, reject) {
        // Failure resolves an empty string rather than rejecting, so callers must check the
        // length.
        uni_compressVideo(CompressVideoOptions(src = path, quality = "high", bitrate = bitrate, fps = fps, resolution = resolution, success = fun(res){
          resolve(res.tempFilePath);
        }, fail = fun(err){
          resolve("");
        }));
      }
      );
    }
    /**
     * 提取视频封面图，失败时返回空字符串
     */
    fun `setup$lambda$60$gen_extractVideoCover_fn`(path: String): UTSPromise<String> {
      return UTSPromise(fun(resolve, reject) {
        try {
          // A null or empty cover path resolves as an empty string.
          getCover(path, null, fun(res){
            var result = "";
            if (res.path != null && (res.path as String).length > 0) {
              result = res.path as String;
            }
            resolve(result);
          });
        }
        catch (e: Throwable) {
          resolve("");
        }
      }
      );
    }
  }
}

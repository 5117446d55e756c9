package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.chooseVideo as uni_chooseVideo
import io.dcloud.uniapp.extapi.showActionSheet as uni_showActionSheet
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction
import kotlin.reflect.KFunction3
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseVideoOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesImChat : Page {

    /**
     * Shared failure handler for every image, video and camera picker on this page, so all of them
     * map error codes the same way.
     */
    private fun showChooseFailTip(code: Number): Unit {
        // Error code 1101001 shows no tip
        if (numberEquals(code, 1101001)) {
            return
        }
        // Any code not matched below keeps this generic retry message, so new picker codes still
        // produce a tip.
        var msg = "选择失败，请重试"
        if (numberEquals(code, 1101002)) {
            msg = "未选择任何图片"
        } else 
        if (numberEquals(code, 1101003)) {
            msg = "文件不存在"
        } else 
        if (numberEquals(code, 1101004)) {
            msg = "图片加载失败"
        } else 
        if (numberEquals(code, 1101005)) {
            msg = "未获取相册/相机权限"
        } else 
        if (numberEquals(code, 1101006)) {
            msg = "图片或视频保存失败"
        } else 
        if (numberEquals(code, 1101007)) {
            msg = "图片裁剪失败"
        } else 
        if (numberEquals(code, 1101008)) {
            msg = "拍照或录像失败"
        } else 
        if (numberEquals(code, 1101009)) {
            msg = "图片压缩失败"
        } else 
        if (numberEquals(code, 1101010)) {
            msg = "操作失败，请重试"
        }
        // Icon "none" gives a text-only toast, which leaves room for the longer messages.
        uni_showToast(ShowToastOptions(title = msg, icon = "none"))
    }

    // Sends the images one after another, waiting for each send to finish
    private fun sendImagesSequentially(compressImageIfNeeded: KFunction<UTSPromise<String>>, buildMediaPlaceholder: KFunction<IM_FormattedMessage>, pendingMediaMap: Map<String, IM_FormattedMessage>, msgDataList: Ref<UTSArray<IM_FormattedMessage>>, handleScrollToBottom: KFunction<Unit>, markMediaSendFailed: KFunction<Unit>, memberId: kotlin.jvm.internal.Ref.ObjectRef<String>, getTipMsg: KFunction<String>, replaceMediaPlaceholder: KFunction<Unit>, discardMediaPlaceholder: KFunction<Unit>, pendingSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>, myUserId: kotlin.jvm.internal.Ref.ObjectRef<String>, paths: UTSArray<String>): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            var index: Number = 0
            while(index < paths.length){
                // Awaiting each send keeps the messages in the order the paths were picked. If one
                // send's promise rejects, the loop stops and later paths are not sent.
                await(sendMediaMessage(compressImageIfNeeded = compressImageIfNeeded, buildMediaPlaceholder = buildMediaPlaceholder, pendingMediaMap = pendingMediaMap, msgDataList = msgDataList, handleScrollToBottom = handleScrollToBottom, markMediaSendFailed = markMediaSendFailed, memberId = memberId, getTipMsg = getTipMsg, replaceMediaPlaceholder = replaceMediaPlaceholder, discardMediaPlaceholder = discardMediaPlaceholder, pendingSeq = pendingSeq, myUserId = myUserId, path = paths[index], type = "image"))
                index++
            }
        }
        )
    }

    private fun chooseImageFromAlbum(compressImageIfNeeded: KFunction<UTSPromise<String>>, buildMediaPlaceholder: KFunction<IM_FormattedMessage>, pendingMediaMap: Map<String, IM_FormattedMessage>, msgDataList: Ref<UTSArray<IM_FormattedMessage>>, handleScrollToBottom: KFunction<Unit>, markMediaSendFailed: KFunction<Unit>, memberId: kotlin.jvm.internal.Ref.ObjectRef<String>, getTipMsg: KFunction<String>, replaceMediaPlaceholder: KFunction<Unit>, discardMediaPlaceholder: KFunction<Unit>, pendingSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>, myUserId: kotlin.jvm.internal.Ref.ObjectRef<String>) {
        // Album selection allows at most 9 images per pick. Camera capture goes through takePhoto
        // instead.
        uni_chooseImage(ChooseImageOptions(count = 9, sourceType = _uA("album"), success = fun(res){
            var paths = res.tempFilePaths
            // An empty result sends nothing, and no tip is shown.
            if (paths.length > 0) {
                // The returned promise is not awaited, so this callback returns right away while
                // the sends continue in order.
                sendImagesSequentially(compressImageIfNeeded = compressImageIfNeeded, buildMediaPlaceholder = buildMediaPlaceholder, pendingMediaMap = pendingMediaMap, msgDataList = msgDataList, handleScrollToBottom = handleScrollToBottom, markMediaSendFailed = markMediaSendFailed, memberId = memberId, getTipMsg = getTipMsg, replaceMediaPlaceholder = replaceMediaPlaceholder, discardMediaPlaceholder = discardMediaPlaceholder, pendingSeq = pendingSeq, myUserId = myUserId, paths = paths)
            }
        }
        , fail = fun(err){
            showChooseFailTip(err.errCode)
        }
        ))
    }

    private fun handleAlbumClick(compressImageIfNeeded: KFunction<UTSPromise<String>>, buildMediaPlaceholder: KFunction<IM_FormattedMessage>, pendingMediaMap: Map<String, IM_FormattedMessage>, msgDataList: Ref<UTSArray<IM_FormattedMessage>>, handleScrollToBottom: KFunction<Unit>, markMediaSendFailed: KFunction<Unit>, memberId: kotlin.jvm.internal.Ref.ObjectRef<String>, getTipMsg: KFunction<String>, replaceMediaPlaceholder: KFunction<Unit>, discardMediaPlaceholder: KFunction<Unit>, pendingSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>, myUserId: kotlin.jvm.internal.Ref.ObjectRef<String>) {
        // The picker opens only from the permission callback, so it never runs before the album
        // permission check.
        ensurePermission("album", fun(){
            chooseImageFromAlbum(compressImageIfNeeded, buildMediaPlaceholder, pendingMediaMap, msgDataList, handleScrollToBottom, markMediaSendFailed, memberId, getTipMsg, replaceMediaPlaceholder, discardMediaPlaceholder, pendingSeq, myUserId)
        }
        )
    }

    private fun chooseVideoFromAlbum(sendVideoMessage: KFunction3<String, Number, Number, UTSPromise<Unit>>) {
        // compressed = false sends the original file, and maxDuration caps the clip at 60 seconds.
        uni_chooseVideo(ChooseVideoOptions(sourceType = _uA("album"), compressed = false, maxDuration = 60, success = fun(res){
            // Duration and size are passed on exactly as the picker reports them.
            sendVideoMessage(res.tempFilePath, res.duration, res.size)
        }
        , fail = fun(err){
            showChooseFailTip(err.errCode)
        }
        ))
    }

    private fun handleVideoClick(sendVideoMessage: KFunction3<String, Number, Number, UTSPromise<Unit>>) {
        ensurePermission("album", fun(){
            chooseVideoFromAlbum(sendVideoMessage)
        }
        )
    }

    private fun takePhoto(compressImageIfNeeded: KFunction<UTSPromise<String>>, buildMediaPlaceholder: KFunction<IM_FormattedMessage>, pendingMediaMap: Map<String, IM_FormattedMessage>, msgDataList: Ref<UTSArray<IM_FormattedMessage>>, handleScrollToBottom: KFunction<Unit>, markMediaSendFailed: KFunction<Unit>, memberId: kotlin.jvm.internal.Ref.ObjectRef<String>, getTipMsg: KFunction<String>, replaceMediaPlaceholder: KFunction<Unit>, discardMediaPlaceholder: KFunction<Unit>, pendingSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>, myUserId: kotlin.jvm.internal.Ref.ObjectRef<String>) {
        // With count = 1, at most one photo comes back, so no sequential sending is needed.
        uni_chooseImage(ChooseImageOptions(count = 1, sourceType = _uA("camera"), success = fun(res){
            var paths = res.tempFilePaths
            if (paths.length > 0) {
                // Only paths[0] is sent. The send is started without waiting for it to finish.
                sendMediaMessage(compressImageIfNeeded = compressImageIfNeeded, buildMediaPlaceholder = buildMediaPlaceholder, pendingMediaMap = pendingMediaMap, msgDataList = msgDataList, handleScrollToBottom = handleScrollToBottom, markMediaSendFailed = markMediaSendFailed, memberId = memberId, getTipMsg = getTipMsg, replaceMediaPlaceholder = replaceMediaPlaceholder, discardMediaPlaceholder = discardMediaPlaceholder, pendingSeq = pendingSeq, myUserId = myUserId, path = paths[0], type = "image")
            }
        }
        , fail = fun(err){
            showChooseFailTip(err.errCode)
        }
        ))
    }

    private fun recordVideo(sendVideoMessage: KFunction3<String, Number, Number, UTSPromise<Unit>>) {
        // Same limits as the album video picker, with the back camera selected by default.
        uni_chooseVideo(ChooseVideoOptions(sourceType = _uA("camera"), compressed = false, maxDuration = 60, camera = "back", success = fun(res){
            sendVideoMessage(res.tempFilePath, res.duration, res.size)
        }
        , fail = fun(err){
            showChooseFailTip(err.errCode)
        }
        ))
    }

    private fun handleCameraClick(compressImageIfNeeded: KFunction<UTSPromise<String>>, buildMediaPlaceholder: KFunction<IM_FormattedMessage>, pendingMediaMap: Map<String, IM_FormattedMessage>, msgDataList: Ref<UTSArray<IM_FormattedMessage>>, handleScrollToBottom: KFunction<Unit>, markMediaSendFailed: KFunction<Unit>, memberId: kotlin.jvm.internal.Ref.ObjectRef<String>, getTipMsg: KFunction<String>, replaceMediaPlaceholder: KFunction<Unit>, discardMediaPlaceholder: KFunction<Unit>, pendingSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>, myUserId: kotlin.jvm.internal.Ref.ObjectRef<String>, sendVideoMessage: KFunction3<String, Number, Number, UTSPromise<Unit>>) {
        // tapIndex follows the order of itemList: 0 is photo, 1 is video. Reordering the items
        // means changing the branches below. The sheet has no fail handler, so dismissing it does
        // nothing.
        uni_showActionSheet(ShowActionSheetOptions(itemList = _uA("拍照", "拍视频"), success = fun(res){
            if (numberEquals(res.tapIndex, 0)) {
                // Both the photo and video branches check only the "camera" permission before
                // opening the capture.
                ensurePermission("camera", fun(){
                    takePhoto(compressImageIfNeeded, buildMediaPlaceholder, pendingMediaMap, msgDataList, handleScrollToBottom, markMediaSendFailed, memberId, getTipMsg, replaceMediaPlaceholder, discardMediaPlaceholder, pendingSeq, myUserId)
                }
                )
            } else 
            if (numberEquals(res.tapIndex, 1)) {
                ensurePermission("camera", fun(){
                    recordVideo(sendVideoMessage)
                }
                )
            }
        }
        ))
    }
}

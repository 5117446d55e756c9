/*
 * Wraps lower-level IM calls in promises for callers. sendMessageInternal prepares an outgoing
 * message before sending it: it strips the recipient prefix, unwraps typed custom payloads, and
 * uploads audio, image or video files so that only their URL is sent. It then sends through
 * sendMessage with a fresh client id and formats the returned data. Recall, pinning and unpinning
 * forward directly to recall, top and untop.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.replace
import io.dcloud.uts.wrapUTSPromise

open class IMService {
	constructor() {
	}
	open fun sendMessage(targetId: Any?, type: String?, content: String?, clientMsgId: String?): UTSPromise<UTSJSONObject> {
		return wrapUTSPromise(suspend w@{
			return@w await(send(targetId, type, content, clientMsgId))
		})
	}
	open fun sendMessageInternal(message: IM_MessageToSend): UTSPromise<IM_SendMessageResult> {
		return wrapUTSPromise(suspend w@{
			val to = message.to
			val type = message.type
			val content = message.content
			// Recipient ids carry a "user_" prefix that the send call does not take, e.g.
			// "user_42" becomes "42".
			val targetId = to.replace("user_", "")
			var msgType = type
			var msgContent: Any? = content
			// 如果是 custom 类型且 content 是 JSON，提取真实类型
			if (type == "custom" && content != null) {
				// String content is parsed as JSON and kept raw if parsing fails. If the result is
				// an object with a non-empty "type", e.g. {"type":"order"}, it is sent as type
				// "order" with the parsed object as content. Otherwise it stays "custom".
				val parsed = if (UTSAndroid.`typeof`(content) == "string") _tryParseJSON(content as String) ?: content else content
				val realType = if (parsed is UTSJSONObject) _getStr(parsed, "type") else ""
				if (realType.length > 0) {
					msgType = realType
					msgContent = parsed
				}
			}
			// 上传音频、图片、视频文件
			if (type == "audio" || type == "image" || type == "video") {
				var filePath: String = ""
				if (content != null) {
					if (UTSAndroid.`typeof`(content) == "string") {
						filePath = content as String
					} else {
						// Non-string media content must be an object; "tempFilePath" wins over
						// "path".
						val cObj = content as UTSJSONObject
						filePath = _getStr(cObj, "tempFilePath")
						if (filePath.length == 0) {
							filePath = _getStr(cObj, "path")
						}
					}
				}
				// With no usable path the upload is skipped and the content is sent unchanged.
				if (filePath.length > 0) {
					console.log("[sendMessageInternal] 开始上传" + type + "文件:", filePath)
					val uploadResult = await(uploadFile(filePath))
					msgContent = uploadResult.data.url
					console.log("[sendMessageInternal] " + type + "文件上传成功:", msgContent)
				}
			}
			val clientMsgId = generateClientMsgId()
			// Object content is serialized because the send call takes a string.
			val cStr = if (UTSAndroid.`typeof`(msgContent) == "string") msgContent as String else JSON.stringify(msgContent)
			val res = await(sendMessage(targetId, msgType, cStr, clientMsgId))
			val formatted = res["data"]
			var message: IM_FormattedMessage? = null
			if (formatted != null) {
				message = formatMessage(formatted as UTSJSONObject)
			}
			// The code is always 200 here; message stays null when the response has no "data".
			return@w IM_SendMessageResult(
				200,
				IM_SendMessageData(
					message = message
				)
			)
		})
	}
	open fun revokeMessage(messageId: Any?): UTSPromise<UTSJSONObject> {
		return wrapUTSPromise(suspend w@{
			return@w await(recall(messageId))
		})
	}
	/**
	 * Audio and video also go through uploadImage; only the URL is wrapped.
	 */
	open fun uploadFile(filePath: String): UTSPromise<IM_UploadResult> {
		return wrapUTSPromise(suspend w@{
			val url = await(uploadImage(filePath))
			return@w IM_UploadResult(
				200,
				IM_UploadData(
					url = url
				)
			)
		})
	}
	open fun topConversation(conversationId: Any): UTSPromise<UTSJSONObject> {
		return wrapUTSPromise(suspend w@{
			return@w await(top(conversationId))
		})
	}
	open fun untopConversation(conversationId: Any): UTSPromise<UTSJSONObject> {
		return wrapUTSPromise(suspend w@{
			return@w await(untop(conversationId))
		})
	}
}

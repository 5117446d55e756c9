package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.showActionSheet
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Set
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import io.dcloud.uts.inc
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.minus
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesImChat : Page {
    companion object {
        /**
         * 加载更多历史消息（下拉刷新触发）
         */
        @JvmStatic
        fun gen_loadMoreHistory_fn(isLoadingHistory: Ref<Boolean>, msgDataList: Ref<UTSArray<IM_FormattedMessage>>, memberId: String, existingMessageIds: Set<Number>, hasMoreHistory: Ref<Boolean>, historyPageLimit: Number, refreshAudioDuration: () -> Unit): UTSPromise<Unit> = wrapUTSPromise {
            // A second pull-down while a load is still running is ignored, so only one request
            // uses the current earliest message as its anchor.
            if (isLoadingHistory.value) {
                return@wrapUTSPromise;
            }
            // An empty list has no earliest message ID to page back from, so nothing is requested.
            if (numberEquals(msgDataList.value.length, 0)) {
                return@wrapUTSPromise;
            }
            isLoadingHistory.value = true;
            try {
                // 使用当前最早消息的 ID 作为 last_msg_id，向上加载更早的消息
                val firstMsg = msgDataList.value[0];
                // The list is kept sorted by time in ascending order, so index 0 holds the oldest
                // loaded message and its ID marks where the older page starts.
                val lastMsgId = firstMsg.ID;
                val data: UTSJSONObject = _uO("last_msg_id" to lastMsgId);
                val historyRes = await(im.getMessages(memberId, data) as UTSPromise<UTSJSONObject>);
                val messageList = historyRes.get("data") as UTSArray<Any?>?;
                val historyMessageList = UTSArray<IM_FormattedMessage>();
                if (messageList != null) {
                    var index: Number = 0;
                    while (index < messageList.length) {
                        val msg = messageList[index];
                        val formattedMsg = im.formatMessage(msg as UTSJSONObject);
                        formattedMsg.tipShow = false;
                        formattedMsg.show = true;
                        historyMessageList.push(formattedMsg);
                        index++;
                    }
                }
                // 合并历史消息和现有消息，按时间排序
                val combinedList = msgDataList.value.concat(historyMessageList);
                // 重置去重集合并重新填充
                existingMessageIds.clear();
                // Current messages come before the fetched ones in the combined list. When an ID
                // appears twice, the copy already on screen is kept and the history copy is
                // dropped.
                val deduplicatedMessageList = UTSArray<IM_FormattedMessage>();
                var index: Number = 0;
                while (index < combinedList.length) {
                    val msg = combinedList[index];
                    if (!(existingMessageIds.has(msg.ID))) {
                        existingMessageIds.add(msg.ID);
                        deduplicatedMessageList.push(msg);
                    }
                    index++;
                }
                // 重新按时间升序排列，确保最新消息始终在最底部
                deduplicatedMessageList.sort { a, b ->
                    a.time - b.time
                };
                // The whole array is assigned again instead of changed in place, so the Ref sees a
                // new value.
                msgDataList.value = deduplicatedMessageList;
                // 更新是否有更多历史消息的标志
                hasMoreHistory.value = messageList != null && messageList.length >= historyPageLimit;
                resolveAllAudioDurations(msgDataList.value, refreshAudioDuration);
            } catch (err: Throwable) {
                console.log("[聊天], [加载更早消息失败],", err);
            } finally{
                // The loading flag is cleared even when the request fails, so a later pull-down
                // can try again.
                isLoadingHistory.value = false;
            }
        }

        // 触发加载更多历史消息
        @JvmStatic
        fun gen_handleLoadMoreHistory_fn(loadMoreHistoryFn: () -> UTSPromise<Unit>) {
            // The promise is not awaited, so callers return before the history arrives.
            loadMoreHistoryFn();
        }

        /**
         * 获取黑名单信息
         */
        @JvmStatic
        fun gen_getBlackList_fn(blackType: Ref<Number>, myUserId: String, memberId: String): UTSPromise<Unit> = wrapUTSPromise {
            try {
                val result = await(im.getBlacklist() as UTSPromise<UTSJSONObject>);
                val data: UTSArray<Any?>? = result.get("data") as UTSArray<Any?>?;
                var found = false;
                if (data != null && data.length > 0) {
                    var index: Number = 0;
                    while (index < data.length) {
                        val item = data[index];
                        var blockedUserId = "";

                        // 黑名单可能是字符串、数字或对象数组。
                        if (UTSAndroid.`typeof`(item) == "string") {
                            blockedUserId = item as String;
                        } else
                            if (UTSAndroid.`typeof`(item) == "number") {
                            // Numeric IDs become decimal strings, for example 42 becomes "42", so
                            // they compare equal to memberId.
                            blockedUserId = parseInt("" + (item as Number).toString(10)) + "";
                        } else
                            {
                            val itemObj = item as UTSJSONObject?;
                            // Object entries are skipped when their user_id is not the current
                            // user. This check runs only when myUserId is non-empty.
                            if (itemObj != null && (itemObj.get("user_id") != null) && myUserId.length > 0 && (parseInt("" + toString_number_nullable(itemObj.get("user_id"), 10)) + "" != myUserId)) {
                                index++;
                                continue;
                            }
                            if (itemObj != null && (itemObj.get("target_id") != null)) {
                                // 优先使用 target_id 作为被拉黑用户的 ID。
                                blockedUserId = parseInt("" + toString_number_nullable(itemObj.get("target_id"), 10)) + "";
                            } else {
                                blockedUserId = itemObj?.get("user_id") as String? ?: itemObj?.get("userID") as String? ?: itemObj?.get("id") as String? ?: "";
                            }
                        }
                        // A "user_" prefix is removed, so "user_42" becomes "42". Length over 5
                        // keeps the suffix non-empty.
                        if (blockedUserId.length > 5 && blockedUserId.substring(0, 5) == "user_") {
                            val suffix = blockedUserId.substring(5);
                            blockedUserId = suffix;
                        }
                        if (blockedUserId == memberId) {
                            found = true;
                            break;
                        }
                        index++;
                    }
                }
                // When the request fails, blackType is left unchanged.
                blackType.value = if (found) 1 else 0;
                console.log("[聊天], [黑名单初始化], count=", data?.length ?: 0, ", found=", found);
            } catch (err: Throwable) {
                console.warn("[聊天] 获取黑名单失败:", err);
            }
        }

        /**
         * 切换黑名单状态
         */
        @JvmStatic
        fun gen_toggleBlacklist_fn(blackType: Ref<Number>, toId: String): UTSPromise<Unit> = wrapUTSPromise {
            try {
                if (numberEquals(blackType.value, 1)) {
                    await(im.removeFromBlacklist(_uO("userID" to toId)) as UTSPromise<Any?>);
                    // The state flips only after the request succeeds. When it fails, blackType
                    // and the menu label stay as they were.
                    blackType.value = 0;
                    showToast(ShowToastOptions(title = "已移出黑名单", icon = "none", position = "bottom"));
                } else {
                    await(im.addToBlacklist(_uO("userID" to toId)) as UTSPromise<Any?>);
                    blackType.value = 1;
                    showToast(ShowToastOptions(title = "已加入黑名单", icon = "none", position = "bottom"));
                }
            } catch (err: Throwable) {
                console.warn("[聊天] 黑名单操作失败:", err);
            }
        }

        /**
         * 跳转投诉举报页面
         */
        @JvmStatic
        fun gen_goComplain_fn(memberId: String, reason: Ref<String>) {
            toMerchantComplain(memberId, reason.value);
        }

        /**
         * 打开设置弹窗
         */
        @JvmStatic
        fun gen_openSettingPopup_fn(isMerchant: Ref<Boolean>, blackType: Ref<Number>, goComplain: () -> Unit, toggleBlacklist: () -> UTSPromise<Unit>) {
            val itemList = UTSArray<String>();
            if (isMerchant.value) {
                itemList.push("举报商家");
            }
            itemList.push(if (numberEquals(blackType.value, 1)) "移出黑名单" else "加入黑名单");
            // The tapIndex mapping follows the order of itemList. For merchants, index 0 is the
            // report item and any other index toggles the blacklist. Otherwise the only item
            // toggles the blacklist.
            showActionSheet(ShowActionSheetOptions(title = "请选择", itemList = itemList, success = { success ->
                if (isMerchant.value) {
                    if (numberEquals(success.tapIndex, 0)) {
                        goComplain();
                    } else {
                        toggleBlacklist();
                    }
                } else {
                    toggleBlacklist();
                }
            }));
        }
    }
}

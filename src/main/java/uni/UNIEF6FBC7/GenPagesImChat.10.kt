package uni.UNIEF6FBC7

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console
import io.dcloud.uts.toString

// Chat page: setup helpers (peer loading and the render tree) and the
// companion-level style, option and component accessors.
open class GenPagesImChat : Page {
    companion object {
        // Runs with the peer info: rejects chatting with oneself, stores the chat ids,
        // starts the audio player and loading tasks, and subscribes to IM events.
        @JvmStatic
        private fun onUserLoaded(statusRef: Ref<String>, toId: kotlin.jvm.internal.Ref.ObjectRef<String>, myId: kotlin.jvm.internal.Ref.ObjectRef<String>, peerNameRef: Ref<String?>, peerAvatarRef: Ref<String?>, convKey: kotlin.jvm.internal.Ref.ObjectRef<String?>, goodIdRef: kotlin.jvm.internal.Ref.ObjectRef<String>, initTask: () -> UTSPromise<Unit>, fetchPeerInfo: () -> UTSPromise<Unit>, fetchRiskInfo: () -> UTSPromise<Unit>, onMessageReceived: (data: IMEventPayload) -> Unit, onMessageRead: (data: IMEventPayload) -> Unit, onMessageRevoked: (data: IMEventPayload) -> Unit, peerInfo: UTSJSONObject) {
            val peerId = peerInfo["id"];
            val userInfo = getUserInfo();
            val currentUserId = userInfo?.get("id");
            // Ids are compared by their string forms, so a numeric id and its string equal count
            // as the same user. With no current user id, only the null-peer check applies.
            if (peerId == null || (currentUserId !== null && "" + peerId.toString(10) == "" + currentUserId.toString(10))) {
                statusRef.value = "error";
            } else {
                toId.element = peerId as String;
                val myIdValue = userInfo?.get("id");
                if (myIdValue != null) {
                    // Stored as a string; if the current user has no id, myId keeps its previous
                    // value.
                    myId.element = "" + myIdValue.toString(10);
                }
                // Name and avatar are written only when present, so any value already in the refs
                // is kept.
                if (peerInfo["memberName"] != null) {
                    peerNameRef.value = peerInfo["memberName"] as String;
                }
                if (peerInfo["memberAvatar"] != null) {
                    peerAvatarRef.value = peerInfo["memberAvatar"] as String;
                }
                // The conversation key is derived from the peer id, e.g. peer "42" gives
                // "user_42".
                convKey.element = "user_" + toId.element;
                if (peerInfo["goodId"] != null) {
                    goodIdRef.element = peerInfo["goodId"] as String;
                }
                // Audio setup failure is logged and swallowed, so the loading tasks and event
                // subscriptions below still run without audio.
                try {
                    initAudioPlayer();
                } catch (e: Throwable) {
                    console.log("[聊天页] 音频播放实例初始化失败（基座可能未包含该模块）", e);
                }
                (initTask)();
                (fetchPeerInfo)();
                (fetchRiskInfo)();
                // The three tasks are started without awaiting, so they run concurrently and the
                // listeners are registered before any of them finishes. Listeners are registered
                // only for a logged-in user.
                if (getUserStore().isLogin()) {
                    getIm().on(IM_EVENT.MESSAGE_RECEIVED, onMessageReceived);
                    getIm().on(IM_EVENT.MESSAGE_READ, onMessageRead);
                    getIm().on(IM_EVENT.MESSAGE_REVOKED, onMessageRevoked);
                }
            }
        }

        // Render tree: nav bar, optional merchant and risk bars, then the message list.
        @JvmStatic
        private fun buildChatView(navBarComponent: Any, title: Ref<String?>, onRightClick: () -> Unit, showMerchantBar: Ref<Boolean>, showRiskBar: ComputedRef<Boolean>, avatarComponent: Any, peerAvatar: Ref<String?>, onClickPeerAvatar: () -> Unit, enterButtonComponent: Any, spamLineComponent: Any, chatMessageListRef: Ref<VueComponent?>, messages: Ref<UTSArray<IM_FormattedMessage>>, myAvatarComputed: ComputedRef<String>, peerAvatarComputed: ComputedRef<String>, toIdRef: kotlin.jvm.internal.Ref.ObjectRef<String>, hasMoreHistory: Ref<Boolean>, isLoadingHistory: Ref<Boolean>, onClickAudio: () -> Unit, onClickTipBtn: () -> Unit, onClickBlank: () -> Unit, onCollapseFaq: () -> Unit, onSendGood: (goodId: String) -> UTSPromise<Unit>, onLoadMoreHistory: () -> Unit): UTSArray<Any> {
            // Patch flag 8 means only the prop names listed after it are diffed on re-render; a
            // new dynamic prop must also be added to that list or its updates are skipped.
            return _uA(
                _cV(navBarComponent, _uM("title" to unref(title), "right-mode" to "icon", "right-text" to "more-line", "onRightClick" to onRightClick), null, 8, _uA(
                    "title"
                )),
                _cE("view", _uM("class" to "chat-wrapper"), _uA(
                    if (isTrue(unref(showMerchantBar) || unref(showRiskBar))) {
                        // This container is rendered only when at least one bar is shown, so an
                        // empty top area never takes space.
                        _cE("view", _uM("key" to 0, "class" to "chat-top", "id" to "chat_top"), _uA(
                            if (isTrue(unref(showMerchantBar))) {
                                _cE("view", _uM("key" to 0, "class" to "merchant-bar"), _uA(
                                    _cE("view", _uM("class" to "merchant-bar__info"), _uA(
                                        _cV(avatarComponent, _uM("avatar" to unref(peerAvatar), "size" to "36px", "type" to "circle", "onClick" to onClickPeerAvatar), null, 8, _uA(
                                            "avatar"
                                        )),
                                        _cE("text", _uM("class" to "merchant-bar__name"), _tD(unref(title)), 1/* TEXT */)
                                    )),
                                    _cV(enterButtonComponent, _uM("type" to "p", "main-class" to "w-72px h-32px p-0 r-50%", "text-class" to "s-12px sfwb c-#F5D7A8", "onClick" to onClickPeerAvatar), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // Default slot content for the enter button; the button
                                        // shares the avatar's click handler.
                                        return _uA(
                                            "进店"
                                        );
                                    }
                                    ), "_" to 1))
                                ));
                            } else {
                                // The comment placeholder keeps the sibling slot filled when a bar
                                // is hidden, so the other bar keeps its position and key (0 for
                                // merchant, 1 for risk) between renders.
                                _cC("v-if", true);
                            },
                            if (isTrue(unref(showRiskBar))) {
                                _cE("view", _uM("key" to 1, "class" to "risk-bar"), _uA(
                                    _cV(spamLineComponent, _uM("name" to "spam-line", "main-class" to "mr-10px s-24px c-#ff0000")),
                                    _cE("text", _uM("class" to "risk-bar__text"), "该商家仅支持线上交易担保，请不要进行线下联系，如果线下交易出现收款不发货、不处理售后等问题，平台无法介入处理。")
                                ));
                            } else {
                                _cC("v-if", true);
                            }
                        ));
                    } else {
                        _cC("v-if", true);
                    },
                    _cV(unref(GenPagesImComponentsChatMessageListChatMessageListClass), _uM("ref_key" to "chatMessageListRef", "ref" to chatMessageListRef, "messages" to unref(messages), "my-avatar" to unref(myAvatarComputed), "peer-avatar" to unref(peerAvatarComputed), "to-id" to unref(toIdRef.element), "has-more-history" to unref(hasMoreHistory), "is-loading-history" to unref(isLoadingHistory), "onClickAudio" to onClickAudio, "onClickTipBtn" to onClickTipBtn, "onClickBlank" to onClickBlank, "onCollapseFaq" to onCollapseFaq, "onClickPeerAvatar" to onClickPeerAvatar, "onSendGood" to onSendGood, "onLoadMoreHistory" to onLoadMoreHistory), null, 8, _uA(
                        "messages",
                        "my-avatar",
                        "peer-avatar",
                        "to-id",
                        "has-more-history",
                        "is-loading-history"
                    ))
                ))
            );
        }

        /**
         * Must be assigned before the page is first set up; reading it earlier throws because it
         * is lateinit.
         */
        lateinit var setup: (props: GenPagesImChat) -> Any?
        @JvmStatic
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            // Normalized once, on first access, and reused afterwards.
            _nCS(_uA(getStyles0()));
        }
        @JvmStatic
        fun getStyles0(): Map<String, Map<String, Map<String, Any?>>> {
            return _uM("chat-wrapper" to _pS(_uM("position" to "relative", "display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "chat-top" to _pS(_uM("position" to "relative")), "merchant-bar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 5, "paddingRight" to 15, "paddingBottom" to 5, "paddingLeft" to 15, "backgroundColor" to "#FFFFFF", "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#F0F0F0")), "merchant-bar__info" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "merchant-bar__name" to _pS(_uM("marginTop" to 0, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 10, "fontSize" to 15, "fontWeight" to "bold")), "risk-bar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 5, "paddingRight" to 15, "paddingBottom" to 5, "paddingLeft" to 15, "backgroundColor" to "#ffe2e2")), "risk-bar__text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 12, "lineHeight" to "16px", "color" to "#ff0000")), "apply-button" to _pS(_uM("position" to "absolute", "right" to 0, "bottom" to 240, "zIndex" to 1, "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 20, "backgroundColor" to "rgba(255,255,255,0.8)", "boxShadow" to "0 0 10px 2px rgba(0, 0, 0, 0.1)", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to 0, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to "50%")), "apply-button__text" to _pS(_uM("fontSize" to 14, "color" to "#4A90E2", "fontWeight" to "bold")));
        }
        @JvmStatic
        var inheritAttrs = true;
        @JvmStatic
        var inject: Map<String, Map<String, Any?>> = _uM();
        @JvmStatic
        var emits: Map<String, Any?> = _uM();
        @JvmStatic
        var props = _nP(_uM());
        @JvmStatic
        var propsNeedCastKeys = _uA<String>();
        /**
         * Empty because the child components are passed into the render builder as arguments
         * instead of being registered here.
         */
        @JvmStatic
        var components: Map<String, CreateVueComponent> = _uM();
    }
}

/*
 * A chat input footer component for uni-app x. It switches between a text mode (a textarea plus a
 * send button) and a voice mode (a press-to-talk button that records through a RecorderManager),
 * and it has a pop-up menu of album, video and camera actions. All state lives in refs and boxes
 * created in setup. The render closure reads them, and the companion functions take the same refs
 * as parameters and change them. Results reach the parent only through emitted events, plus two
 * exposed functions. For recording, touchstart starts the recorder and a one-second interval
 * timer, touchmove can switch to cancel mode, touchend stops the recorder, and the recorder's
 * onStop listener decides whether to emit sendVoice. The recorder manager is created on mount,
 * before its listeners are registered.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputKeyboardHeightChangeEvent
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import kotlin.reflect.KFunction

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniRecorder.IRecorderManagerFail
import uts.sdk.modules.DCloudUniRecorder.RecorderManager
import uts.sdk.modules.DCloudUniRecorder.RecorderManagerOnStopResult
import uts.sdk.modules.DCloudUniRecorder.RecorderManagerStartOptions

/**
 * Instance class for the footer. Its two properties read and write the functions that setup passes
 * to expose, so a parent holding a ref to this component can call clearInput and collapseKeyboard.
 */
open class GenPagesImComponentsChatFooterChatFooter : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * The getter unwraps the exposed entry and casts it to a no-argument function, and the setter
     * writes a replacement into the same exposed map.
     */
    open var clearInput: () -> Unit
        get() {
            return unref(this.`$exposed`["clearInput"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "clearInput", value)
        }
    open var collapseKeyboard: () -> Unit
        get() {
            return unref(this.`$exposed`["collapseKeyboard"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "collapseKeyboard", value)
        }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesImComponentsChatFooterChatFooter, __setupCtx: SetupContext) -> Any? = fun(__props, __setupCtx): Any? {
            val expose = __setupCtx.expose;
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesImComponentsChatFooterChatFooter;
            val _cache = __ins.renderCache;
            // 1 means text mode (textarea) and 0 means voice mode (press-to-talk button). Only
            // handleToggleInputMode changes it, and with only 0 and 1 in use, the template's
            // numberEquals and isTrue checks agree.
            val inputMode = ref<Number>(1);
            val inputText = ref("");
            val inputFocused = ref(false);
            // Bottom padding of the footer in px. 10 is the resting value, and while the keyboard
            // is up it becomes the keyboard height plus 10.
            val keyboardHeight = ref<Number>(10);
            val footerMenuOpen = ref(false);
            // Stays null until onMounted obtains a manager. While it is null, pressing to talk
            // only shows a toast, and registering listeners does nothing.
            val recorderManager = kotlin.jvm.internal.Ref.ObjectRef<RecorderManager?>();
            val showMicCard = ref(false);
            // 1 shows the normal recording tip and 0 shows the cancel tip. It is driven by
            // vertical finger movement.
            val micCardMode = ref<Number>(1);
            val recordSeconds = ref<Number>(0);
            // Set when the user slides up far enough or the recording is interrupted. The onStop
            // handling reads it to discard the recording instead of emitting sendVoice.
            val cancelSend = ref(false);
            // These plain boxes are not reactive. They only hold per-gesture state and the timer
            // handle, which the template never reads.
            val touchStartY = kotlin.jvm.internal.Ref.ObjectRef<Number>();
            // The start Y is set only on the first touchstart of a recording, guarded by
            // touchStartRecorded.
            touchStartY.element = 0;
            val touchStartRecorded = kotlin.jvm.internal.Ref.BooleanRef();
            // Blocks a second start while one recording runs. It also lets the stop handling
            // ignore a stop result once the state has already been reset.
            val isRecording = ref(false);
            val recordTimer = kotlin.jvm.internal.Ref.ObjectRef<Number>();
            fun emit(eventName: String, vararg args: Any?) {
                __ins.emit(eventName, *args);
            }
            // Each handler is the invoke of an object built with the refs it needs. The order
            // matters, because later objects take earlier handlers: collapseKeyboard goes into
            // handleBlur and the toggles, resetRecordState into the error, interruption and start
            // handlers, and the three recorder handlers into registerRecorderListeners.
            val handleInput = HandleInputFn(inputText)::invoke;
            val handleFocusInput = HandleFocusInputFn(inputFocused, footerMenuOpen)::invoke;
            val handleFocus = HandleFocusFn(inputFocused, __ins)::invoke;
            val collapseKeyboard = CollapseKeyboardFn(inputFocused, keyboardHeight)::invoke;
            val handleBlur = HandleBlurFn(collapseKeyboard, __ins)::invoke;
            val handleKeyboardHeightChange = HandleKeyboardHeightChangeFn(keyboardHeight)::invoke;
            val handleToggleInputMode = HandleToggleInputMode(inputMode, inputFocused, footerMenuOpen, collapseKeyboard, __ins)::invoke;
            val handleToggleFooterMenu = HandleToggleFooterMenuFn(footerMenuOpen, collapseKeyboard, __ins)::invoke;
            val handleSend = HandleSendFn(inputText, __ins)::invoke;
            val handleAlbumClick = HandleAlbumClickFn(footerMenuOpen, __ins)::invoke;
            val handleVideoClick = HandleVideoClick(footerMenuOpen, __ins)::invoke;
            val handleCameraClick = HandleCameraClickFn(footerMenuOpen, __ins)::invoke;
            val resetRecordState = ResetRecordState(recordTimer, isRecording, touchStartRecorded, cancelSend, recordSeconds, showMicCard)::invoke;
            val handleRecordError = HandleRecordErrorFn(resetRecordState)::invoke;
            // The receiver's box is typed as non-null; it is this same box, which may hold null.
            @Suppress("UNCHECKED_CAST")
            val handleRecordInterrupted = HandleRecordInterruptedFn(cancelSend, recorderManager as kotlin.jvm.internal.Ref.ObjectRef<RecorderManager>, resetRecordState)::invoke;
            val handleVoiceStart = HandleVoiceStart(isRecording, recorderManager, touchStartRecorded, touchStartY, resetRecordState, showMicCard, micCardMode, cancelSend, recordSeconds, recordTimer)::invoke;
            val handleVoiceMove = HandleVoiceMove(touchStartY, cancelSend, micCardMode)::invoke;
            val handleVoiceEnd = HandleVoiceEnd(showMicCard, recordTimer, recorderManager)::invoke;
            val handleAudioStop = HandleAudioStopFn(isRecording, touchStartRecorded, cancelSend, recordSeconds, __ins)::invoke;
            val registerRecorderListeners = RegisterRecorderListeners(recorderManager, handleAudioStop, handleRecordError, handleRecordInterrupted)::invoke;
            val clearInput = ClearInputFn(inputText)::invoke;
            // The manager must exist before listeners can be attached. If obtaining it throws, the
            // error is logged and the box stays null, so voice mode later reports that recording
            // is unsupported.
            onMounted(fun() {
                try {
                    recorderManager.element = getRecorderManager();
                    registerRecorderListeners();
                } catch (e: Throwable) {
                    console.log("[ChatFooter] 录音实例初始化失败（基座可能未包含该模块）", e);
                }
            });
            // Registers the recorder listeners again each time the page is shown, using whatever
            // manager the box holds at that moment.
            onPageShow(fun() {
                registerRecorderListeners();
            });
            // Clears the timer and all recording flags first, then stops the recorder and removes
            // its listeners. The two try blocks are separate, so an exception from stop does not
            // prevent the listeners from being removed.
            onUnmounted(fun() {
                resetRecordState();
                val manager = recorderManager.element;
                if (manager != null) {
                    try {
                        manager.stop();
                    } catch (e: Throwable) {}
                    try {
                        manager.offStop();
                        manager.offError();
                        manager.offInterruptionBegin();
                    } catch (e: Throwable) {}
                }
            });
            // Lets a parent clear the text after handling send, or drop the keyboard state,
            // through the instance properties above.
            expose(_uM("clearInput" to clearInput, "collapseKeyboard" to collapseKeyboard));
            // Render closure. It re-runs whenever a ref it reads changes.
            return fun(): Any? {
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass);
                val _component_t_button = resolveEasyComponent("t-button", GenUniModulesTuiPlusComponentsTButtonTButtonClass);
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "footer-box", "style" to _nS(_uM("padding-bottom" to (unref(keyboardHeight) + "px")))), _uA(
                        _cE("view", _uM("class" to "footer-icon__circle", "onClick" to handleToggleInputMode), _uA(
                            _cV(_component_t_icon, _uM("name" to if (numberEquals(unref(inputMode), 1)) {
                                "mic-line";
                            } else {
                                "keyboard-line";
                            }, "main-class" to "s-24px c-#666"), null, 8, _uA(
                                "name"
                            ))
                        )),
                        _cE("view", _uM("class" to "footer-content", "onClick" to handleFocusInput), _uA(
                            if (isTrue(unref(inputMode))) {
                                // adjust-position is false, so the page is not shifted by the
                                // keyboard, and the footer pads itself by the keyboard height
                                // instead. The trailing array lists value and focus as the props
                                // to patch on re-render.
                                _cE("textarea", _uM("key" to 0, "value" to unref(inputText), "class" to "chat-textarea", "placeholder" to "请输入", "placeholder-class" to "chat-textarea__placeholder", "focus" to unref(inputFocused), "adjust-position" to false, "hold-keyboard" to true, "confirm-type" to "return", "onInput" to handleInput, "onFocus" to handleFocus, "onBlur" to handleBlur, "onKeyboardheightchange" to handleKeyboardHeightChange), null, 40, _uA(
                                    "value",
                                    "focus"
                                ));
                            } else {
                                // touchcancel shares the touchend handler, so an interrupted
                                // gesture also stops recording. The click with the stop modifier
                                // keeps a tap from bubbling to footer-content, which would set
                                // inputFocused and close the menu.
                                _cE("text", _uM("key" to 1, "class" to "footer-voice__input", "onTouchstart" to handleVoiceStart, "onTouchend" to handleVoiceEnd, "onTouchcancel" to handleVoiceEnd, "onTouchmove" to handleVoiceMove, "onClick" to withModifiers(fun(){}, _uA(
                                    "stop"
                                ))), "按住说话", 40, _uA(
                                    "onClick"
                                ));
                            }
                        )),
                        if (unref(inputText).length > 0) {
                            _cV(_component_t_button, _uM("key" to 0, "type" to "p", "main-class" to "w-60px h-36px p-0", "onClick" to handleSend), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    "发送"
                                );
                            }), "_" to 1));
                        } else {
                            // The icon reflects the menu state: close-line while open and add-line
                            // while closed.
                            _cE("view", _uM("key" to 1, "class" to "footer-icon__circle", "onClick" to handleToggleFooterMenu), _uA(
                                _cV(_component_t_icon, _uM("name" to if (unref(footerMenuOpen)) {
                                    "close-line";
                                } else {
                                    "add-line";
                                }, "main-class" to "s-28px c-#666"), null, 8, _uA(
                                    "name"
                                ))
                            ));
                        }
                    ), 4),
                    if (isTrue(unref(footerMenuOpen))) {
                        _cE("view", _uM("key" to 0, "class" to "footer-menu"), _uA(
                            _cE("view", _uM("class" to "footer-menu__item", "onClick" to handleAlbumClick), _uA(
                                _cV(_component_t_icon, _uM("name" to "image-fill", "main-class" to "fv faic fjcc w-60px h-60px s-32px bg-#fff r-10px")),
                                _cE("text", _uM("class" to "footer-menu__item-label"), "相册")
                            )),
                            _cE("view", _uM("class" to "footer-menu__item", "onClick" to handleVideoClick), _uA(
                                _cV(_component_t_icon, _uM("name" to "movie-fill", "main-class" to "fv faic fjcc w-60px h-60px s-32px bg-#fff r-10px")),
                                _cE("text", _uM("class" to "footer-menu__item-label"), "视频")
                            )),
                            _cE("view", _uM("class" to "footer-menu__item", "onClick" to handleCameraClick), _uA(
                                _cV(_component_t_icon, _uM("name" to "camera-fill", "main-class" to "fv faic fjcc w-60px h-60px s-32px bg-#fff r-10px")),
                                _cE("text", _uM("class" to "footer-menu__item-label"), "拍摄")
                            ))
                        ));
                    } else {
                        // A comment placeholder stands in for the absent branch, so sibling
                        // positions stay stable between renders.
                        _cC("v-if", true);
                    },
                    if (isTrue(unref(showMicCard))) {
                        _cE("view", _uM("key" to 1, "class" to "mic-card"), _uA(
                            if (isTrue(unref(micCardMode))) {
                                _cE(Fragment, _uM("key" to 0), _uA(
                                    _cV(_component_t_icon, _uM("name" to "mic-line", "main-class" to "s-64px c-#fff")),
                                    _cE("text", _uM("class" to "mic-card__count"), _tD(unref(recordSeconds)) + "s", 1),
                                    _cE("text", _uM("class" to "mic-card__tip"), "手指上滑，取消发送")
                                ), 64);
                            } else {
                                _cE(Fragment, _uM("key" to 1), _uA(
                                    _cV(_component_t_icon, _uM("name" to "arrow-go-back-line", "main-class" to "s-64px c-#fff atr-n90")),
                                    _cE("text", _uM("class" to "mic-card__count"), _tD(unref(recordSeconds)) + "s", 1),
                                    _cE("text", _uM("class" to "mic-card__tip--cancel"), "松开手指，取消发送")
                                ), 64);
                            }
                        ));
                    } else {
                        _cC("v-if", true);
                    }
                ), 64);
            };
        }

        /**
         * Copies the textarea value into inputText on every input. That value decides whether the
         * send button appears.
         */
        fun `setup$lambda$13$gen_handleInput_fn`(inputText: Ref<String>, evt: UniInputEvent) {
            inputText.value = evt.detail.value;
        }

        fun `setup$lambda$13$gen_handleFocusInput_fn`(inputFocused: Ref<Boolean>, footerMenuOpen: Ref<Boolean>) {
            inputFocused.value = true;
            footerMenuOpen.value = false;
        }

        /**
         * Marks the input focused and tells the parent the textarea gained focus.
         */
        fun `setup$lambda$13$gen_handleFocus_fn`(inputFocused: Ref<Boolean>, __ins: ComponentInternalInstance) {
            inputFocused.value = true;
            __ins.emit("inputFocus");
        }

        /**
         * Drops focus and resets padding to the resting 10 px. It is also exposed, so a parent can
         * collapse the keyboard state directly.
         */
        fun `setup$lambda$13$gen_collapseKeyboard_fn`(inputFocused: Ref<Boolean>, keyboardHeight: Ref<Number>) {
            inputFocused.value = false;
            keyboardHeight.value = 10;
        }

        /**
         * The KFunction is cast to a no-argument function before calling it. A blur collapses the
         * footer and then emits hideKeyboard.
         */
        fun `setup$lambda$13$gen_handleBlur_fn`(collapseKeyboard: KFunction<Unit>, __ins: ComponentInternalInstance) {
            (collapseKeyboard as () -> Unit)();
            __ins.emit("hideKeyboard");
        }

        /**
         * The padding follows the keyboard. A height of 280 gives 290, while 0 (the keyboard
         * closing) or any non-positive height gives the resting 10.
         */
        fun `setup$lambda$13$gen_handleKeyboardHeightChange_fn`(keyboardHeight: Ref<Number>, evt: UniInputKeyboardHeightChangeEvent) {
            val h = evt.detail.height;
            if (h > 0) {
                keyboardHeight.value = h + 10;
            } else {
                keyboardHeight.value = 10;
            }
        }

        /**
         * Flips 1 to 0 or 0 to 1. Entering text mode requests focus and closes the menu, and
         * entering voice mode collapses the keyboard and emits hideKeyboard.
         */
        fun `setup$lambda$13$gen_handleToggleInputMode_fn`(inputMode: Ref<Number>, inputFocused: Ref<Boolean>, footerMenuOpen: Ref<Boolean>, collapseKeyboard: KFunction<Unit>, __ins: ComponentInternalInstance) {
            inputMode.value = if (numberEquals(inputMode.value, 1)) {
                0;
            } else {
                1;
            };
            if (numberEquals(inputMode.value, 1)) {
                inputFocused.value = true;
                footerMenuOpen.value = false;
            } else {
                (collapseKeyboard as () -> Unit)();
                __ins.emit("hideKeyboard");
            }
        }

        /**
         * Opening the menu also collapses the keyboard, so the two never show together, while
         * closing leaves the keyboard state alone. menuToggle is emitted in both cases.
         */
        fun `setup$lambda$13$gen_handleToggleFooterMenu_fn`(footerMenuOpen: Ref<Boolean>, collapseKeyboard: KFunction<Unit>, __ins: ComponentInternalInstance) {
            if (footerMenuOpen.value) {
                footerMenuOpen.value = false;
            } else {
                footerMenuOpen.value = true;
                (collapseKeyboard as () -> Unit)();
                __ins.emit("hideKeyboard");
            }
            __ins.emit("menuToggle");
        }

        /**
         * Emits the current text without clearing it. Clearing is done through clearInput, which
         * is exposed to the parent.
         */
        fun `setup$lambda$13$gen_handleSend_fn`(inputText: Ref<String>, __ins: ComponentInternalInstance) {
            __ins.emit("send", inputText.value);
        }

        /**
         * This handler and the video and camera handlers below each close the menu and then emit
         * one event for the parent to act on.
         */
        fun `setup$lambda$13$gen_handleAlbumClick_fn`(footerMenuOpen: Ref<Boolean>, __ins: ComponentInternalInstance) {
            footerMenuOpen.value = false;
            __ins.emit("albumClick");
        }

        fun `setup$lambda$13$gen_handleVideoClick_fn`(footerMenuOpen: Ref<Boolean>, __ins: ComponentInternalInstance) {
            footerMenuOpen.value = false;
            __ins.emit("videoClick");
        }

        fun `setup$lambda$13$gen_handleCameraClick_fn`(footerMenuOpen: Ref<Boolean>, __ins: ComponentInternalInstance) {
            footerMenuOpen.value = false;
            __ins.emit("cameraClick");
        }

        /**
         * Returns every recording value to idle. The timer box is nulled after clearInterval, so a
         * repeated call skips the clear, and calling it twice has the same effect as once.
         */
        fun `setup$lambda$13$gen_resetRecordState_fn`(recordTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, isRecording: Ref<Boolean>, touchStartRecorded: kotlin.jvm.internal.Ref.BooleanRef, cancelSend: Ref<Boolean>, recordSeconds: Ref<Number>, showMicCard: Ref<Boolean>) {
            val timer = recordTimer.element;
            if (timer != null) {
                clearInterval(timer);
                recordTimer.element = null;
            }
            isRecording.value = false;
            touchStartRecorded.element = false;
            cancelSend.value = false;
            recordSeconds.value = 0;
            showMicCard.value = false;
        }

        /**
         * Logs the failure, resets state, then picks a toast: two specific errCode values each
         * have their own message, and any other code gets a generic retry message.
         */
        fun `setup$lambda$13$gen_handleRecordError_fn`(resetRecordState: KFunction<Unit>, err: IRecorderManagerFail) {
            console.log("[ChatFooter] 录音异常 errCode=", err.errCode, err.errMsg);
            (resetRecordState as () -> Unit)();
            if (numberEquals(err.errCode, 1107601)) {
                showToast(ShowToastOptions(title = "无麦克风权限，请在系统设置中开启", icon = "none"));
            } else if (numberEquals(err.errCode, 1107607)) {
                showToast(ShowToastOptions(title = "录音已中断", icon = "none"));
            } else {
                showToast(ShowToastOptions(title = "录音失败，请重试", icon = "none"));
            }
        }

        /**
         * cancelSend is set before stop, so a stop result delivered during stop() is discarded by
         * the cancel check. The reset after it clears isRecording, so a stop result arriving later
         * is dropped by the isRecording guard. Either way, no sendVoice is emitted.
         */
        fun `setup$lambda$13$gen_handleRecordInterrupted_fn`(cancelSend: Ref<Boolean>, recorderManager: kotlin.jvm.internal.Ref.ObjectRef<RecorderManager>, resetRecordState: KFunction<Unit>) {
            cancelSend.value = true;
            val manager = recorderManager.element;
            if (manager != null) {
                try {
                    manager.stop();
                } catch (e: Throwable) {}
            }
            (resetRecordState as () -> Unit)();
            showToast(ShowToastOptions(title = "录音已中断", icon = "none"));
        }

        fun `setup$lambda$13$gen_handleVoiceStart_fn`(isRecording: Ref<Boolean>, recorderManager: kotlin.jvm.internal.Ref.ObjectRef<RecorderManager?>, touchStartRecorded: kotlin.jvm.internal.Ref.BooleanRef, touchStartY: kotlin.jvm.internal.Ref.ObjectRef<Number>, resetRecordState: KFunction<Unit>, showMicCard: Ref<Boolean>, micCardMode: Ref<Number>, cancelSend: Ref<Boolean>, recordSeconds: Ref<Number>, recordTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, evt: UniTouchEvent) {
            // A touchstart while already recording is ignored, so only one recording runs at a
            // time.
            if (isRecording.value) {
                return;
            };
            // Without granted microphone permission, it requests permission and returns without
            // recording. The callback only shows a toast asking the user to press again.
            val micStatus = getPermissionStatus("microphone");
            if (micStatus == "notDetermined" || micStatus == "denied") {
                ensurePermission("microphone", fun(){
                    showToast(ShowToastOptions(title = "麦克风已开启，请再次按住说话", icon = "none"));
                });
                return;
            };
            // The manager is null when onMounted could not create it.
            val manager = recorderManager.element;
            if (manager == null) {
                showToast(ShowToastOptions(title = "当前版本不支持录音", icon = "none"));
                return;
            };
            // Set before start, so the failure path's resetRecordState clears it and a later stop
            // result is not mistaken for a live recording.
            isRecording.value = true;
            // The first changed touch gives the reference Y used by handleVoiceMove for the whole
            // gesture.
            if (!touchStartRecorded.element && evt.changedTouches.length > 0) {
                touchStartY.element = (evt.changedTouches[0] as UniTouch).clientY;
                touchStartRecorded.element = true;
            };
            // The recorder itself is limited to 60000 ms, matching the 60-second limit that the
            // timer below enforces.
            val RECORD_MAX_DURATION = 60000;
            val options = RecorderManagerStartOptions(duration = RECORD_MAX_DURATION);
            // If start throws, all recording state goes back to idle and a toast is shown, so no
            // card or timer is left behind.
            try {
                manager.start(options);
            } catch (e: Throwable) {
                console.log("[ChatFooter] 录音启动异常", e);
                (resetRecordState as () -> Unit)();
                showToast(ShowToastOptions(title = "录音启动失败，请重试", icon = "none"));
                return;
            };
            showMicCard.value = true;
            micCardMode.value = 1;
            cancelSend.value = false;
            recordSeconds.value = 0;
            // Clears any leftover interval first, so two timers never increment recordSeconds at
            // once.
            val oldTimer = recordTimer.element;
            if (oldTimer != null) {
                clearInterval(oldTimer);
                recordTimer.element = null;
            };
            val MAX_SECONDS = 60;
            // Counts recorded seconds and stops the recorder once the limit is reached
            recordTimer.element = setInterval(fun(){
                // recordSeconds climbs from 1 to 60 over the first 60 ticks. The 61st tick sees
                // 60, stops the recorder and clears its own timer.
                if (recordSeconds.value >= MAX_SECONDS) {
                    recorderManager.element?.stop();
                    val timer = recordTimer.element;
                    if (timer != null) {
                        clearInterval(timer);
                        recordTimer.element = null;
                    }
                } else {
                    recordSeconds.value++;
                }
            }, 1000);
        }

        /**
         * Distance is start Y minus the latest touch Y, which is positive when the finger moves
         * up. With a start of 600, moving to 480 gives 120 and cancel mode, moving to 550 gives 50
         * and normal mode, and moving to 590 gives 10, which changes nothing.
         */
        fun `setup$lambda$13$gen_handleVoiceMove_fn`(touchStartY: kotlin.jvm.internal.Ref.ObjectRef<Number>, cancelSend: Ref<Boolean>, micCardMode: Ref<Number>, evt: UniTouchEvent) {
            if (!numberEquals(evt.touches.length, 0)) {
                val moveY = (evt.touches[evt.touches.length - 1] as UniTouch).clientY;
                // Sliding up far enough switches the card into cancel mode
                if (touchStartY.element - moveY > 100) {
                    cancelSend.value = true;
                    micCardMode.value = 0;
                } else if (touchStartY.element - moveY > 20) {
                    cancelSend.value = false;
                    micCardMode.value = 1;
                }
            }
        }

        /**
         * Hides the card, stops the counter and asks the recorder to stop. Whether the audio is
         * sent or discarded is decided afterwards by the onStop handling, from cancelSend and
         * recordSeconds.
         */
        fun `setup$lambda$13$gen_handleVoiceEnd_fn`(showMicCard: Ref<Boolean>, recordTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, recorderManager: kotlin.jvm.internal.Ref.ObjectRef<RecorderManager?>) {
            showMicCard.value = false;
            val timer = recordTimer.element;
            if (timer != null) {
                clearInterval(timer);
                recordTimer.element = null;
            }
            recorderManager.element?.stop();
        }

        /**
         * Runs when the recorder reports a stop. It ignores results when no recording is active,
         * and in every other case it clears the active flags.
         */
        fun `setup$lambda$13$gen_handleAudioStop_fn`(isRecording: Ref<Boolean>, touchStartRecorded: kotlin.jvm.internal.Ref.BooleanRef, cancelSend: Ref<Boolean>, recordSeconds: Ref<Number>, __ins: ComponentInternalInstance, res: RecorderManagerOnStopResult) {
            if (!isRecording.value) {
                return;
            };
            isRecording.value = false;
            touchStartRecorded.element = false;
            // A cancelled recording is dropped, and its counter and flag are reset.
            if (cancelSend.value) {
                recordSeconds.value = 0;
                cancelSend.value = false;
                return;
            }
            // Below 1 means the finger was released before the first 1000 ms tick, so the
            // recording is discarded as too short.
            if (recordSeconds.value < 1) {
                recordSeconds.value = 0;
                cancelSend.value = false;
                showToast(ShowToastOptions(title = "说话时间太短", icon = "none"));
                return;
            }
            // The counted seconds are captured before the reset, for the fallback below. Releasing
            // after three ticks keeps 3.
            val finalSeconds = recordSeconds.value;
            recordSeconds.value = 0;
            val tempPath = res.tempFilePath;
            // Nothing is emitted without a file path.
            if (tempPath.length <= 0) {
                return;
            };
            // The first callback emits the seconds it receives. If it is not used, the second
            // emits the counted finalSeconds, so the parent always gets a path and a duration.
            resolveAudioDuration(tempPath, fun(seconds){
                __ins.emit("sendVoice", tempPath, seconds);
            }, fun(){
                __ins.emit("sendVoice", tempPath, finalSeconds);
            }, true);
        }

        /**
         * Does nothing without a manager. Otherwise it attaches the stop, error and interruption
         * handlers, casting each KFunction to its concrete signature.
         */
        fun `setup$lambda$13$gen_registerRecorderListeners_fn`(recorderManager: kotlin.jvm.internal.Ref.ObjectRef<RecorderManager?>, handleAudioStop: KFunction<Unit>, handleRecordError: KFunction<Unit>, handleRecordInterrupted: KFunction<Unit>) {
            val manager = recorderManager.element;
            if (manager == null) {
                return;
            };
            manager.onStop { res -> (handleAudioStop as (RecorderManagerOnStopResult) -> Unit)(res) };
            manager.onError { err -> (handleRecordError as (IRecorderManagerFail) -> Unit)(err) };
            manager.onInterruptionBegin { _ -> (handleRecordInterrupted as () -> Unit)() };
        }

        /**
         * Empties the text, which also swaps the send button back to the menu icon.
         */
        fun `setup$lambda$13$gen_clearInput_fn`(inputText: Ref<String>) {
            inputText.value = "";
        }

        /**
         * Normalized once, on first access, from the raw class map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0));
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "footer-box" to _pS(
                        _uM(
                            "display" to "flex",
                            "flexDirection" to "row",
                            "paddingTop" to 10,
                            "paddingRight" to 10,
                            "paddingBottom" to 10,
                            "paddingLeft" to 10,
                            "transitionProperty" to "paddingBottom",
                            "transitionDuration" to "0.15s",
                            "transitionTimingFunction" to "ease-out"
                        )
                    ),
                    "footer-icon__circle" to _pS(
                        _uM(
                            "boxSizing" to "border-box",
                            "display" to "flex",
                            "flexDirection" to "row",
                            "alignItems" to "center",
                            "justifyContent" to "center",
                            "width" to 40,
                            "height" to 40,
                            "borderTopWidth" to 2,
                            "borderRightWidth" to 2,
                            "borderBottomWidth" to 2,
                            "borderLeftWidth" to 2,
                            "borderTopStyle" to "solid",
                            "borderRightStyle" to "solid",
                            "borderBottomStyle" to "solid",
                            "borderLeftStyle" to "solid",
                            "borderTopColor" to "#666666",
                            "borderRightColor" to "#666666",
                            "borderBottomColor" to "#666666",
                            "borderLeftColor" to "#666666",
                            "borderTopLeftRadius" to "50%",
                            "borderTopRightRadius" to "50%",
                            "borderBottomRightRadius" to "50%",
                            "borderBottomLeftRadius" to "50%"
                        )
                    ),
                    "footer-content" to _pS(
                        _uM(
                            "display" to "flex",
                            "flexDirection" to "row",
                            "flexGrow" to 1,
                            "flexShrink" to 1,
                            "flexBasis" to "0%",
                            "marginTop" to 0,
                            "marginRight" to 10,
                            "marginBottom" to 0,
                            "marginLeft" to 10
                        )
                    ),
                    "chat-textarea" to _pS(_uM("width" to "100%", "height" to 40, "paddingTop" to 6, "paddingRight" to 10, "paddingBottom" to 6, "paddingLeft" to 10, "backgroundColor" to "#f8f8f8", "boxSizing" to "border-box", "fontSize" to 16, "lineHeight" to "24px", "color" to "#333333")),
                    "chat-textarea__placeholder" to _pS(_uM("fontSize" to 16, "lineHeight" to "24px", "color" to "#aaaaaa")),
                    "footer-voice__input" to _pS(_uM("width" to "100%", "height" to 40, "textAlign" to "center", "lineHeight" to "40px", "backgroundColor" to "#f8f8f8", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%")),
                    "footer-menu" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "paddingTop" to 10, "paddingRight" to 20, "paddingBottom" to 10, "paddingLeft" to 20, "backgroundColor" to "#f8f8f8")),
                    "footer-menu__item" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "width" to "25%", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0)),
                    "footer-menu__item-label" to _pS(_uM("marginTop" to 10, "fontSize" to 14, "color" to "#666666")),
                    "mic-card" to _pS(_uM("position" to "fixed", "top" to "50%", "left" to "50%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "space-between", "width" to 160, "height" to 180, "paddingTop" to 20, "paddingRight" to 0, "paddingBottom" to 20, "paddingLeft" to 0, "backgroundColor" to "rgba(0,0,0,0.6)", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "transform" to "translate(-80px, -90px)", "zIndex" to 999)),
                    "mic-card__count" to _pS(_uM("marginTop" to 10, "fontSize" to 24, "fontWeight" to "bold", "color" to "#ffffff")),
                    "mic-card__tip" to _pS(_uM("marginTop" to 10, "fontSize" to 12, "color" to "#ffffff")),
                    "mic-card__tip--cancel" to _pS(_uM("marginTop" to 10, "paddingTop" to 2, "paddingRight" to 5, "paddingBottom" to 2, "paddingLeft" to 5, "fontSize" to 12, "color" to "#ffffff", "backgroundColor" to "#FF5630", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5)),
                    "@TRANSITION" to _uM(
                        "footer-box" to _uM("property" to "paddingBottom", "duration" to "0.15s", "timingFunction" to "ease-out")
                    )
                );
            }
        /**
         * Component options read by the registration below.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        /**
         * Declares all eight events this component emits. Each one is emitted by a handler above.
         */
        var emits: Map<String, Any?> = _uM("send" to null, "sendVoice" to null, "hideKeyboard" to null, "menuToggle" to null, "inputFocus" to null, "albumClick" to null, "videoClick" to null, "cameraClick" to null);
        /**
         * The component takes no props; all input arrives through user interaction and the exposed
         * functions.
         */
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = _uA();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}

/**
 * Registers the component. The options factory passes the companion's settings and setup, casting
 * the props object to this class, and the second factory creates an instance for each internal
 * component instance.
 */
val GenPagesImComponentsChatFooterChatFooterClass = CreateVueComponent(GenPagesImComponentsChatFooterChatFooter::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesImComponentsChatFooterChatFooter.inheritAttrs, inject = GenPagesImComponentsChatFooterChatFooter.inject, props = GenPagesImComponentsChatFooterChatFooter.props, propsNeedCastKeys = GenPagesImComponentsChatFooterChatFooter.propsNeedCastKeys, emits = GenPagesImComponentsChatFooterChatFooter.emits, components = GenPagesImComponentsChatFooterChatFooter.components, styles = GenPagesImComponentsChatFooterChatFooter.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesImComponentsChatFooterChatFooter.setup(props as GenPagesImComponentsChatFooterChatFooter, ctx)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesImComponentsChatFooterChatFooter {
    return GenPagesImComponentsChatFooterChatFooter(instance)
})

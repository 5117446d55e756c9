/*
 * Shows a card fixed to the top of the screen with a title and text from getPermissionPurpose for
 * a given permission name. On mount it passes showTip and hide to registerPermissionTip and keeps
 * the returned id for unregistering on unmount. Two reactive flags drive the display: visible
 * mounts the card, and show adds the class that slides it in. The timers order these so the card
 * is mounted before it slides in and stays mounted for 250 ms after it slides out. A 6000 ms
 * countdown, or a tap, hides it.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenComponentsS7PermissionTipS7PermissionTip : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsS7PermissionTipS7PermissionTip) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsS7PermissionTipS7PermissionTip
            val _cache = __ins.renderCache
            // visible decides whether anything renders; show only toggles permTip-card--in, so the
            // card can be mounted while still transparent and off screen.
            val visible = ref(false)
            val show = ref(false)
            val purpose = ref(getPermissionPurpose("camera"))
            val statusBarHeight = ref<Number>(0)
            // Kept equal to the 250ms transitionDuration in styles0 so unmounting waits exactly
            // for the fade-out.
            val ANIM_MS: Number = 250
            val AUTO_CLOSE_MS: Number = 6000
            // -1 marks that no timer is pending; every timer check below compares against it.
            var showTimer: Number = -1
            // Shared by the auto-close delay and the hide animation delay
            var hideTimer: Number = -1
            var registerId: Number = -1
            // Both pending timers are cancelled first, so a queued slide-in or auto-close cannot
            // fire after hiding has begun. This happens even when the card is not mounted.
            val hide = fun() {
                if (!numberEquals(showTimer, -1)) {
                    clearTimeout(showTimer)
                    showTimer = -1
                }
                if (!numberEquals(hideTimer, -1)) {
                    clearTimeout(hideTimer)
                    hideTimer = -1
                }
                if (!visible.value) {
                    return
                }
                // Dropping show starts the fade-out; visible stays true until the timer below ends
                // it.
                show.value = false
                // Keep the tip mounted until the fade-out transition has finished
                hideTimer = setTimeout(fun() {
                    visible.value = false
                    hideTimer = -1
                }, ANIM_MS)
            }
            // Any pending hideTimer is replaced, including a running unmount delay, because both
            // share the variable. Example: showTip at t=0 sets show at 30 ms and hides at 6000 ms,
            // leaving visible false at 6250 ms.
            fun gen_startAutoClose_fn() {
                if (!numberEquals(hideTimer, -1)) {
                    clearTimeout(hideTimer)
                }
                hideTimer = setTimeout(fun() {
                    hideTimer = -1
                    hide()
                }, AUTO_CLOSE_MS)
            }
            val startAutoClose = ::gen_startAutoClose_fn
            // Calling this again while the tip is mounted updates the text, brings a fading card
            // back in and restarts the 6000 ms countdown.
            val showTip = fun(permission: String) {
                purpose.value = getPermissionPurpose(permission)
                if (!numberEquals(hideTimer, -1)) {
                    clearTimeout(hideTimer)
                    hideTimer = -1
                }
                if (visible.value) {
                    // A pending showTimer means the slide-in is still queued and will set show
                    // itself. Otherwise setting show here brings back a card that was fading out;
                    // it is still mounted because its unmount timer was cleared above.
                    if (numberEquals(showTimer, -1)) {
                        show.value = true
                    }
                    startAutoClose()
                    return
                }
                visible.value = true
                // Any stale slide-in timer is cancelled so only one is pending.
                if (!numberEquals(showTimer, -1)) {
                    clearTimeout(showTimer)
                }
                // Short delay so the card is rendered before the slide-in transition starts
                showTimer = setTimeout(fun() {
                    show.value = true
                    showTimer = -1
                }, 30)
                startAutoClose()
            }
            fun gen_handleTap_fn() {
                hide()
            }
            val handleTap = ::gen_handleTap_fn
            onMounted(fun() {
                // A null status bar height falls back to 0, so the card sits at the very top.
                statusBarHeight.value = uni_getWindowInfo().statusBarHeight ?: 0
                registerId = registerPermissionTip(showTip, hide)
            })
            onUnmounted(fun() {
                if (!numberEquals(showTimer, -1)) {
                    clearTimeout(showTimer)
                    showTimer = -1
                }
                if (!numberEquals(hideTimer, -1)) {
                    clearTimeout(hideTimer)
                    hideTimer = -1
                }
                // Only unregisters if mounting actually registered, and resets the id so this runs
                // once.
                if (!numberEquals(registerId, -1)) {
                    unregisterPermissionTip(registerId)
                    registerId = -1
                }
            })
            return fun(): Any? {
                // When not visible, only a v-if comment placeholder is rendered.
                return if (isTrue(unref(visible))) {
                    // The trailing 4 and the inner 2 and 1 are Vue patch flags for a dynamic
                    // style, a dynamic class and dynamic text.
                    _cE("view", _uM("key" to 0, "class" to "permTip", "style" to _nS(_uM("paddingTop" to (unref(statusBarHeight) + "px")))), _uA(
                        _cE("view", _uM("class" to _nC(_uA("permTip-card", _uM("permTip-card--in" to unref(show)))), "onClick" to handleTap), _uA(
                            _cE("text", _uM("class" to "permTip-title"), _tD(unref(purpose).title), 1),
                            _cE("text", _uM("class" to "permTip-content"), _tD(unref(purpose).content), 1)
                        ), 2)
                    ), 4)
                } else {
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Normalized once on first use from the raw style table.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
         }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The base card is transparent and shifted 200px up. The --in class moves it to
                // full opacity at 0px, and the 250ms ease-out transition animates between the two
                // states.
                return _uM("permTip" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "top" to 0, "zIndex" to 9000, "paddingLeft" to 12, "paddingRight" to 12)), "permTip-card" to _pS(_uM("marginTop" to 8, "paddingTop" to 12, "paddingRight" to 14, "paddingBottom" to 12, "paddingLeft" to 14, "backgroundColor" to "#ffffff", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#f0f0f0", "borderRightColor" to "#f0f0f0", "borderBottomColor" to "#f0f0f0", "borderLeftColor" to "#f0f0f0", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "boxShadow" to "0 2px 12px 0 rgba(0, 0, 0, 0.10)", "opacity" to 0, "transform" to "translateY(-200px)", "transitionProperty" to "opacity,transform", "transitionDuration" to "250ms", "transitionTimingFunction" to "ease-out")), "permTip-card--in" to _pS(_uM("opacity" to 1, "transform" to "translateY(0px)")), "permTip-title" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "lineHeight" to "20px", "color" to "#121212")), "permTip-content" to _pS(_uM("marginTop" to 6, "fontSize" to 12, "lineHeight" to "19px", "color" to "#666666")), "@TRANSITION" to _uM("permTip-card" to _uM("property" to "opacity,transform", "duration" to "250ms", "timingFunction" to "ease-out")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The component declares no props, emits, injections or child components.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Builds the component definition from the companion's fields. Its setup casts the generic
 * instance to this class before running the shared setup.
 */
val GenComponentsS7PermissionTipS7PermissionTipClass = CreateVueComponent(GenComponentsS7PermissionTipS7PermissionTip::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsS7PermissionTipS7PermissionTip.inheritAttrs, inject = GenComponentsS7PermissionTipS7PermissionTip.inject, props = GenComponentsS7PermissionTipS7PermissionTip.props, propsNeedCastKeys = GenComponentsS7PermissionTipS7PermissionTip.propsNeedCastKeys, emits = GenComponentsS7PermissionTipS7PermissionTip.emits, components = GenComponentsS7PermissionTipS7PermissionTip.components, styles = GenComponentsS7PermissionTipS7PermissionTip.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenComponentsS7PermissionTipS7PermissionTip.setup(props as GenComponentsS7PermissionTipS7PermissionTip)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsS7PermissionTipS7PermissionTip {
    // Each mounted instance is created as a new object of this class around the internal instance.
    return GenComponentsS7PermissionTipS7PermissionTip(instance)
})

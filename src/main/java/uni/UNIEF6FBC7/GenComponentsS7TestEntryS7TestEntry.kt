/*
 * Defines a Vue component with no props, events or injections that renders a single round floating
 * button with a settings icon, shown only while testModeActive is truthy. CreateVueComponent at
 * the bottom pairs the companion's static options with an instance factory. Its setup callback
 * casts the props object and delegates to the companion's setup, which registers the lifecycle
 * hooks and returns the render function. Clicking the button calls openTestMenu.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

open class GenComponentsS7TestEntryS7TestEntry : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    companion object {
        // These option maps all start empty, so the component takes no injected values, declares
        // no events or props and registers no local child components.
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsS7TestEntryS7TestEntry) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if setup runs when there is no current component
            // instance.
            val __ins = getCurrentInstance()!!

            val instance = __ins.proxy as GenComponentsS7TestEntryS7TestEntry
            val _cache = __ins.renderCache
            val onEntryClick = fun() {
                openTestMenu()
            }
            // Re-check the test mode flag whenever the component mounts or the page is shown again
            onMounted(fun() {
                isTestMode()
            })
            onPageShow(fun() {
                isTestMode()
            })
            // Render function: the floating entry is only shown while test mode is active
            return fun(): Any? {
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
                // unref reads the value if testModeActive is a ref and otherwise returns it
                // unchanged; isTrue then picks the branch on each render.
                return if (isTrue(unref(testModeActive))) {
                    _cE("view", _uM("key" to 0, "class" to "s7TestEntry", "onClick" to onEntryClick), _uA(_cV(_component_t_icon, _uM("name" to "settings-3-line", "main-class" to "s-24px c-#ffffff"))))
                } else {
                    // When inactive, a v-if comment node fills the slot, so nothing visible is
                    // drawn.
                    _cC("v-if", true)
                }
            }
        }
        // Normalized once, on first access, and then cached, so styles0 is read only that one
        // time.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    GenComponentsS7TestEntryS7TestEntry.styles0
                )
            )
        }
        // This is a getter, so each read builds a fresh map, and its class key must match the
        // class set on the view.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each corner radius of 22 is half the 44 width and height, which makes the button
                // a circle; it sits 15 from the right and 200 from the bottom at zIndex 999.
                return _uM("s7TestEntry" to _pS(_uM("position" to "fixed", "right" to 15, "bottom" to 200, "width" to 44,
                        "height" to 44, "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22, "backgroundColor" to "rgba(0,0,0,0.6)", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 999)))
            }
        var inheritAttrs = true
    }
}

/**
 * The first lambda supplies the options with an empty name; the second builds the instance that
 * setup later receives as props.
 */
val GenComponentsS7TestEntryS7TestEntryClass = CreateVueComponent(GenComponentsS7TestEntryS7TestEntry::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsS7TestEntryS7TestEntry.inheritAttrs, inject = GenComponentsS7TestEntryS7TestEntry.inject, props = GenComponentsS7TestEntryS7TestEntry.props, propsNeedCastKeys = GenComponentsS7TestEntryS7TestEntry.propsNeedCastKeys, emits = GenComponentsS7TestEntryS7TestEntry.emits, components = GenComponentsS7TestEntryS7TestEntry.components, styles = GenComponentsS7TestEntryS7TestEntry.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenComponentsS7TestEntryS7TestEntry.setup(props as GenComponentsS7TestEntryS7TestEntry)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsS7TestEntryS7TestEntry {
    return GenComponentsS7TestEntryS7TestEntry(instance)
})

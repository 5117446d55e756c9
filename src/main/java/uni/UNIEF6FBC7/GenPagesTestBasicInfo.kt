/*
 * Gathers device, app, window, system-setting, authorization and launch-option data from six uni
 * platform calls, flattens each result into label/value rows sorted by key, and shows them as
 * titled cards in a vertical scroll view. The companion's setup function holds a reactive list of
 * sections and returns the render function that draws it. Refresh rebuilds that list on load, on
 * every show, and when the refresh button is tapped, which also shows a toast. Each platform call
 * sits in its own try/catch, so one failing call yields an error card while the others still
 * render.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.getAppAuthorizeSetting
import io.dcloud.uniapp.extapi.getAppBaseInfo
import io.dcloud.uniapp.extapi.getDeviceInfo
import io.dcloud.uniapp.extapi.getLaunchOptionsSync
import io.dcloud.uniapp.extapi.getSystemSetting
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The class adds only a constructor that passes through to Page; styles, setup and rendering all
 * live in the companion object.
 */
open class GenPagesTestBasicInfo : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The style map is normalized from styles0 once, on first access, and reused after that.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a new map on every read. The "bi__value--ok" and "bi__value--bad"
         * entries are the colours that rowClass selects.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "bi" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingTop" to 12, "paddingRight" to 15, "paddingBottom" to 30, "paddingLeft" to 15)), "bi__btns" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginBottom" to 14)), "bi__section" to _pS(_uM("display" to "flex", "flexDirection" to "column", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "marginBottom" to 12)), "bi__title" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#121212", "marginBottom" to 8)), "bi__rows" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "bi__row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start", "paddingTop" to 4, "paddingRight" to 0, "paddingBottom" to 4, "paddingLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f0f0f0")), "bi__label" to _pS(_uM("width" to 130, "fontSize" to 12, "color" to "#888888")), "bi__value" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 12, "color" to "#333333")), "bi__value--ok" to _pS(_uM("color" to "#07C160")), "bi__value--bad" to _pS(_uM("color" to "#FA5151")))
            }
        /**
         * Setup runs once per page instance, and the returned render closure reads the sections
         * ref declared here.
         */
        var setup: (props: GenPagesTestBasicInfo) -> Any? = fun(props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTestBasicInfo
            val _cache = __ins.renderCache
            // The list starts empty and stays empty until onLoad calls refresh. Because a new
            // array is assigned to .value, the render function re-runs.
            val sections = ref(UTSArray<InfoSection_Type__1>())
            // Round-trips the value through JSON; falls back to an empty object.
            fun toJsonObject(value: Any): UTSJSONObject {
                // Stringify or parse failures are swallowed here. A result that cannot be
                // serialized therefore shows as a titled card with no rows, not as an error card.
                try {
                    val serialized = JSON.parseObject(JSON.stringify(value))
                    if (serialized != null) {
                        return serialized
                    }
                }
                catch (e: Throwable) {
                }
                return _uO()
            }
            // One row per key, sorted by key name.
            fun objToRows(source: UTSJSONObject): UTSArray<InfoRow_Type__1> {
                val result = UTSArray<InfoRow_Type__1>()
                val keys = UTSJSONObject.keys(source)
                // The keys are sorted by string comparison, so rows keep the same order between
                // refreshes whatever order the platform object uses. For example, "brand" comes
                // before "model".
                keys.sort()
                var i: Number = 0
                while(i < keys.length){
                    val key = keys[i]
                    val raw = source.get(key)
                    var display: String
                    // Null is tested first, so it is shown as the text "null" and never reaches
                    // the typeof or toString branches.
                    if (raw === null) {
                        display = "null"
                    }
                    else if (UTSAndroid.`typeof`(raw) == "object") {
                        display = JSON.stringify(raw)
                    }
                    else {
                        // Strings, numbers and booleans are shown through toString with radix 10.
                        // For example, the number 2 becomes "2".
                        display = "" + raw.toString(10)
                    }
                    // The empty status makes rowClass return only the base class, so data rows use
                    // the default colour.
                    result.push(InfoRow_Type__1(key, display, ""))
                    i++
                }
                return result
            }
            fun makeSection(title: String, value: UTSJSONObject): InfoSection_Type__1 {
                return InfoSection_Type__1(title, objToRows(value))
            }
            // The error card holds one row labelled "error" with the thrown value's text.
            fun makeErrorSection(title: String, error: Any): InfoSection_Type__1 {
                val rows = UTSArray<InfoRow_Type__1>()
                // The "bad" status makes rowClass add the red value style to this row.
                rows.push(InfoRow_Type__1("error", "" + error.toString(10), "bad"))
                return InfoSection_Type__1(title, rows)
            }
            // Maps a row status to its class string. Any status other than "ok" or "bad",
            // including the empty string, gets only "bi__value".
            fun rowClass(status: String): String {
                if (status == "ok") {
                    return "bi__value bi__value--ok"
                }
                if (status == "bad") {
                    return "bi__value bi__value--bad"
                }
                return "bi__value"
            }
            // Builds the six cards in a fixed order, one for each platform call. Each card is
            // either the call's data or an error card with the same title, so one failing call
            // does not stop the calls after it.
            fun buildSections(): UTSArray<InfoSection_Type__1> {
                val result = UTSArray<InfoSection_Type__1>()
                try {
                    result.push(makeSection("uni.getDeviceInfo()", toJsonObject(getDeviceInfo(null))))
                }
                catch (e: Throwable) {
                    result.push(makeErrorSection("uni.getDeviceInfo()", e))
                }
                try {
                    result.push(makeSection("uni.getAppBaseInfo()", toJsonObject(getAppBaseInfo(null))))
                }
                catch (e: Throwable) {
                    result.push(makeErrorSection("uni.getAppBaseInfo()", e))
                }
                try {
                    result.push(makeSection("uni.getWindowInfo()", toJsonObject(getWindowInfo())))
                }
                catch (e: Throwable) {
                    result.push(makeErrorSection("uni.getWindowInfo()", e))
                }
                try {
                    result.push(makeSection("uni.getSystemSetting()", toJsonObject(getSystemSetting())))
                }
                catch (e: Throwable) {
                    result.push(makeErrorSection("uni.getSystemSetting()", e))
                }
                try {
                    result.push(makeSection("uni.getAppAuthorizeSetting()", toJsonObject(getAppAuthorizeSetting())))
                }
                catch (e: Throwable) {
                    result.push(makeErrorSection("uni.getAppAuthorizeSetting()", e))
                }
                try {
                    result.push(makeSection("uni.getLaunchOptionsSync()", toJsonObject(getLaunchOptionsSync())))
                }
                catch (e: Throwable) {
                    result.push(makeErrorSection("uni.getLaunchOptionsSync()", e))
                }
                return result
            }
            // Assigning a whole new array, instead of editing the old one in place, is what
            // triggers the re-render.
            val refresh = fun() {
                sections.value = buildSections()
            }
            // This is the handler for the refresh button. The toast shows a short "refreshed"
            // message only after the sections have been rebuilt.
            val refreshWithToast = fun() {
                refresh()
                showToast(ShowToastOptions(title = "已刷新", icon = "none"))
            }
            // Both onLoad and onShow call refresh, so the data is built twice when the page first
            // appears. Calling it in onShow also picks up settings or permissions that changed
            // while the page was hidden.
            onLoad(fun(options: OnLoadOptions){
                refresh()
            }
            )
            onShow(fun(){
                refresh()
            }
            )
            // The render function wraps a navbar and a vertical, non-bouncing scroll view in
            // s7-page. Inside the scroll view come the refresh button and one card for each entry
            // in sections.
            return fun(): Any? {
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _component_t_button = resolveEasyComponent("t-button", GenUniModulesTuiPlusComponentsTButtonTButtonClass)
                val _component_s7_page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass)
                return _cV(_component_s7_page, _uM("page-status" to "normal", "page-bg-color" to "#f5f5f5"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(_cV(_component_s7_navbar, _uM("title" to "基础信息")), _cE("scroll-view", _uM("class" to "page-scroll", "direction" to "vertical", "bounces" to false), _uA(_cE("view", _uM("class" to "bi"), _uA(_cE("view", _uM("class" to "bi__btns"), _uA(_cV(_component_t_button, _uM("main-class" to "h-40px r-6px", "text-class" to "s-14px", "type" to "p", "onClick" to refreshWithToast), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA("刷新")
                    }), "_" to 1)))), _cE(Fragment, null, RenderHelpers.renderList(unref(sections), fun(section, sectionIndex, __index, _cached): Any {
                        // Each card is keyed by its index in sections. This works because refresh
                        // always produces the same six cards in the same order.
                        return _cE("view", _uM("key" to sectionIndex, "class" to "bi__section"), _uA(_cE("text", _uM("class" to "bi__title"), _tD(section.title), 1), _cE("view", _uM("class" to "bi__rows"), _uA(_cE(Fragment, null, RenderHelpers.renderList(section.rows, fun(row, rowIndex, __index, _cached): Any {
                            // The label sits in a fixed 130-wide column, and the value fills the
                            // rest of the row. The value's class comes from rowClass(row.status).
                            return _cE("view", _uM("key" to rowIndex, "class" to "bi__row"), _uA(_cE("text", _uM("class" to "bi__label"), _tD(row.label), 1), _cE("text", _uM("class" to _nC(rowClass(row.status))), _tD(row.value), 3)))
                        }), 128)))))
                    }), 128))))))
                }), "_" to 1))
            }
        }
    }
}

/**
 * Registers the page with the framework. The first lambda supplies the companion's options and
 * adapts setup by casting props to this page type. The second lambda is the factory the framework
 * uses to build instances.
 */
val GenPagesTestBasicInfoClass = CreateVueComponent(GenPagesTestBasicInfo::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesTestBasicInfo.inheritAttrs, inject = GenPagesTestBasicInfo.inject, props = GenPagesTestBasicInfo.props, propsNeedCastKeys = GenPagesTestBasicInfo.propsNeedCastKeys, emits = GenPagesTestBasicInfo.emits, components = GenPagesTestBasicInfo.components, styles = GenPagesTestBasicInfo.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesTestBasicInfo.setup(props as GenPagesTestBasicInfo)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesTestBasicInfo {
    // Builds each page instance from the framework's internal instance and renderer name, passing
    // both straight to the constructor.
    return GenPagesTestBasicInfo(instance, renderer)
})

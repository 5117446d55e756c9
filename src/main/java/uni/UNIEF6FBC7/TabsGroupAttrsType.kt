/*
 * Bundles the attributes of a tabs group component as Ref values, one per attribute, so a holder
 * of this object can read and change each setting through its Ref. It extends UTSObject rather
 * than UTSReactiveObject and defines no __v_create, so it has no reactive wrapper of its own.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * TabsGroup组件的属性类型
 */
open class TabsGroupAttrsType: UTSObject {
    /**
     * 路由跳转路径
     */
    @JsonNotNull
    open lateinit var path: Ref<String>
    /**
     * 是否有动画效果
     */
    @JsonNotNull
    open lateinit var hover: Ref<Boolean>
    /**
     * Tabs类型
     * - card 卡片样式
     * - button 按钮样式
     * - segmented 分段器样式
     * - underline 下划线样式
     * - simple 无边框简单样式
     */
    @JsonNotNull
    open lateinit var type: Ref<String>
    /**
     * 是否禁用
     */
    @JsonNotNull
    open lateinit var disabled: Ref<Boolean>
    /**
     * 是否阻止父组件滚动
     */
    @JsonNotNull
    open lateinit var stop: Ref<Boolean>
    /**
     * tabs水波纹效果
     * - dark 黑暗
     * - earth 大地
     * - light 光亮
     */
    @JsonNotNull
    open lateinit var effect: Ref<String>
    /**
     * tabs尺寸
     * - lg 大
     * - md 中
     * - sm 小
     */
    @JsonNotNull
    open lateinit var size: Ref<String>
    /**
     * 主要样式类
     */
    @JsonNotNull
    open lateinit var mainClass: Ref<String>
    /**
     * 原生标签样式
     */
    @JsonNotNull
    open lateinit var nativeClass: Ref<String>
    /**
     * 当前选中下标
     */
    @JsonNotNull
    open lateinit var current: Ref<Number>
    /**
     * 按钮栏样式类
     */
    @JsonNotNull
    open lateinit var barClass: Ref<String>
    /**
     * 是否使用滚动条
     */
    @JsonNotNull
    open lateinit var useBar: Ref<Boolean>
    /**
     * 是否可滚动
     */
    @JsonNotNull
    open lateinit var scrollable: Ref<Boolean>
    /**
     * 右侧icon类型
     */
    @JsonNotNull
    open lateinit var rightIcon: Ref<String>
    /**
     * 右侧icon样式
     */
    @JsonNotNull
    open lateinit var rightIconClass: Ref<String>
    /**
     * All fifteen Refs are required and are stored as given, not copied, so the caller and this
     * object hold the same Ref instances and a value set through one is seen through the other.
     */
    constructor(@JsonNotNull path: Ref<String>, @JsonNotNull hover: Ref<Boolean>, @JsonNotNull type: Ref<String>, @JsonNotNull disabled: Ref<Boolean>, @JsonNotNull stop: Ref<Boolean>, @JsonNotNull effect: Ref<String>, @JsonNotNull size: Ref<String>, @JsonNotNull mainClass: Ref<String>, @JsonNotNull nativeClass: Ref<String>, @JsonNotNull current: Ref<Number>, @JsonNotNull barClass: Ref<String>, @JsonNotNull useBar: Ref<Boolean>, @JsonNotNull scrollable: Ref<Boolean>, @JsonNotNull rightIcon: Ref<String>, @JsonNotNull rightIconClass: Ref<String>): super() {
        this.path = path
        this.hover = hover
        this.type = type
        this.disabled = disabled
        this.stop = stop
        this.effect = effect
        this.size = size
        this.mainClass = mainClass
        this.nativeClass = nativeClass
        this.current = current
        this.barClass = barClass
        this.useBar = useBar
        this.scrollable = scrollable
        // rightIcon and rightIconClass are the last two parameters, so callers passing arguments
        // by position must keep this order of fifteen.
        this.rightIcon = rightIcon
        this.rightIconClass = rightIconClass
    }
}

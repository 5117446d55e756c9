package uni.UNIEF6FBC7

/**
 * Only indicator must always be set; every color and size may be null.
 */
interface ScrollXProps {
    /** 是否开启滚动条指示器 */
    var indicator: Boolean;
    /** 轨道颜色 */
    var trackColor: String?;
    /** 滑块颜色 */
    var barColor: String?;
    /** 轨道宽度 */
    var trackWidth: String?;
    /** 轨道高度 */
    var trackHeight: String?;
    /** 滑块宽度 */
    var barWidth: String?;
}

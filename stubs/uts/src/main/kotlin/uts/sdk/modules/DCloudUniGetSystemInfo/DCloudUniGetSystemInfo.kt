// Part of the stand-in for the uni-app x host: the window metrics API's types.
package uts.sdk.modules.DCloudUniGetSystemInfo

/** The safe area in window coordinates (CSS pixels). */
open class SafeArea(
    open var left: Number,
    open var right: Number,
    open var top: Number,
    open var bottom: Number,
    open var width: Number,
    open var height: Number,
)

/** The insets the safe area keeps from each screen edge. */
open class SafeAreaInsets(
    open var left: Number,
    open var right: Number,
    open var top: Number,
    open var bottom: Number,
)

/** What getWindowInfo reports (CSS pixels). */
open class GetWindowInfoResult(
    open var pixelRatio: Number,
    open var screenWidth: Number,
    open var screenHeight: Number,
    open var windowWidth: Number,
    open var windowHeight: Number,
    open var statusBarHeight: Number,
    open var windowTop: Number,
    open var windowBottom: Number,
    open var safeArea: SafeArea,
    open var safeAreaInsets: SafeAreaInsets,
    open var screenTop: Number,
)

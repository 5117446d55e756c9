/*
 * Names the function type from an IM_FormattedMessage to a String; VideoCoverSrcFunction
 * implements it.
 */
package uni.UNIEF6FBC7

internal typealias GenVideoCoverSrcFn = (m: IM_FormattedMessage) -> String

/*
 * Declares nine read-write properties, all non-null, that any implementing class must hold.
 */
package uni.UNIEF6FBC7

interface CommonProps {
    var path: String
    var hover: Boolean
    var type: String
    var disabled: Boolean
    var stop: Boolean
    var effect: String
    var size: String
    var mainClass: String
    var nativeClass: String
}

package uni.UNIEF6FBC7

internal object NotStringCheck : (Any?) -> Boolean {
    override fun invoke(x: Any?): Boolean {
        // Also true for null, because null is never a String.
        return x !is String
    }
}

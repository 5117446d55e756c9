package uni.UNIEF6FBC7

// Callable bound to the invite page's local utf16to8 function.
internal object SetupUtf16to8: (String) -> String {
	/**
	 * Stateless; one object serves all callers and returns the delegate's result unchanged.
	 */
	override operator fun invoke(value: String): String {
		return GenPagesUserInviteIndex.`setup$lambda$22$gen_utf16to8_fn`(value)
	}
}

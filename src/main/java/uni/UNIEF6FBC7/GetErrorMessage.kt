/*
 * Exposes gen_getErrorMessage_fn as a function value that takes any error object and returns text.
 */
package uni.UNIEF6FBC7

// 取异常的错误信息文本
val getErrorMessage = fun(error: Any): String {
	return GenPagesTestReportInfo.gen_getErrorMessage_fn(error)
}

/*
 * Bundles two function values: pad takes a WordArray and a block size, and unpad takes only the
 * WordArray.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSObject

open class BlockCipherPadding (
	open var pad: (data: WordArray, blockSize: Number) -> Unit,
	open var unpad: (data: WordArray) -> Unit
) : UTSObject()

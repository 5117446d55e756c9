/*
 * Both promises resolve immediately with fixed values, never reject, and call nothing else.
 */
package uts.sdk.modules.s7Att

import io.dcloud.uts.UTSPromise

val requestAppTracking: () -> UTSPromise<Boolean> = { // Android 无 ATT 概念，直接返回 true
	UTSPromise<Boolean> { resolve, _ -> resolve(true) }
}

val getIdfa: () -> UTSPromise<String> = {
	UTSPromise<String> { resolve, _ -> resolve("") }
}

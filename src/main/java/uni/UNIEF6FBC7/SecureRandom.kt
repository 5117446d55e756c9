/*
 * Overwrites every element of the given array, in order, with a value from rng_get_byte.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc

open class SecureRandom {
	open fun nextBytes(ba: UTSArray<Number>) {
		var idx: Number = 0;
		while (idx < ba.length) {
			ba[(idx++)] = rng_get_byte();
		}

	}

};

/*
 * Launches a URL scheme as a view intent from the current activity; false means no activity or a
 * thrown launch error.
 */
package uts.sdk.modules.s7OpenScheme

import android.content.Intent
import android.net.Uri

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

// Android 实现：URL Scheme 跳转。
val openScheme: (scheme: String) -> Boolean = openScheme@{ scheme ->
	val activity = UTSAndroid.getUniActivity() ?: return@openScheme false
	try {
		val intent = Intent(Intent.ACTION_VIEW, Uri.parse(scheme))
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		activity.startActivity(intent)
		true
	} catch (e: Throwable) {
		// Errors such as no installed app handling the scheme are logged and turned into false,
		// not rethrown.
		console.error("openScheme error: ", scheme, e)
		false
	}
}

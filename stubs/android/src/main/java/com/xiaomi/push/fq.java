/*
 * Stand-in for the Xiaomi push SDK's notification builder (obfuscated name fq), which no registry
 * serves: the app's outline class only sets its small icon, which Notification.Builder does.
 */
package com.xiaomi.push;

import android.content.Context;

public class fq extends android.app.Notification.Builder {
    public fq(Context context, String channelId) {
        super(context, channelId);
    }
}

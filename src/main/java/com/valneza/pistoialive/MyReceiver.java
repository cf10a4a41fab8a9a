/*
 * Starts PistoialiveAppService whenever a broadcast it is registered for arrives, passing nothing
 * from the received intent.
 */
package com.valneza.pistoialive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        context.startService(new Intent(context, PistoialiveAppService.class));
    }
}

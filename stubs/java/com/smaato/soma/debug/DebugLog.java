// Stand-in for the ad SDK's debug logger (writes to the Android log).
package com.smaato.soma.debug;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static void log(Object entry) {
        if (entry instanceof LogEntry) {
            LogEntry e = (LogEntry) entry;
            Log.println(e.logLevel.priority, e.tag, e.message);
        } else {
            Log.d("SOMA", String.valueOf(entry));
        }
    }
}

// Stand-in for the ad SDK's debug log levels (each with its android.util.Log priority).
package com.smaato.soma.debug;

import android.util.Log;

public enum LogLevel {
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARNING(Log.WARN),
    ERROR(Log.ERROR);

    final int priority;

    LogLevel(int priority) {
        this.priority = priority;
    }
}

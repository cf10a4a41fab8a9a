// Stand-in for the ad SDK's debug log entry.
package com.smaato.soma.debug;

public class LogEntry {
    final String tag;
    final String message;
    final int level;
    final LogLevel logLevel;

    public LogEntry(String tag, String message, int level, LogLevel logLevel) {
        this.tag = tag;
        this.message = message;
        this.level = level;
        this.logLevel = logLevel;
    }
}

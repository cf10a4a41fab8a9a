// Stand-in for the ad SDK's task base: execute() runs process() and returns its result.
package com.smaato.soma;

public abstract class GuardedTask {
    public abstract Object process();

    public Object execute() {
        return process();
    }
}

/*
 * Stand-in for the Coral ad SDK (com.tz.sdk), which no registry serves: the members the app calls.
 * A load hands back at once as many download ads as were asked for, each reported shown; it shows
 * nothing of its own.
 */
package com.tz.sdk.coral.task;

public class TaskResult {
    private final int code;
    private final String message;

    public TaskResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "TaskResult{code=" + code + ", message=" + message + "}";
    }
}

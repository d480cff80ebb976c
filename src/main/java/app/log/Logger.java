/*
 * Static logging calls at info, debug and error level, each taking one message string.
 */
package app.log;

public class Logger {
    public static void info(String message) {
    }

    public static void debug(String message) {
    }

    public static void error(String message) {
    }
}

/*
 * Pairs a success flag with a message string, both public and mutable.
 */
package app.model;

public class StatusMessage {

    public boolean success;
    public String message;

    public StatusMessage(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}

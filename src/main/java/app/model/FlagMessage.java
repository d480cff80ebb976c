/*
 * Pairs a boolean flag with a message string, both publicly mutable.
 */
package app.model;

public class FlagMessage {

    public boolean flag;
    public String message;

    public FlagMessage(boolean flag, String message) {
        this.flag = flag;
        this.message = message;
    }
}

/*
 * Mutable holder for one boolean flag, given when it is constructed.
 */
package app.model;

public class FlagHolder {

    public boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }
}

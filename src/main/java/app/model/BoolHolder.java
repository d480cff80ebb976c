/*
 * Mutable holder for a single boolean flag set at construction.
 */
package app.model;

public class BoolHolder {

    public boolean flag;

    public BoolHolder(boolean flag) {
        this.flag = flag;
    }
}

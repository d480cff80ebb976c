/*
 * Class with no fields; its constructor accepts a single int argument.
 */
package app.model;

public class IntArgHolder {

    public IntArgHolder(int value) {}
}

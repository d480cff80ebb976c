/*
 * Class with no fields; its constructor accepts one string argument.
 */
package app.model;

public class StringArgHolder {

    public StringArgHolder(String value) {}
}

/*
 * Class with no fields; its constructor takes a single string.
 */
package app.model;

public class TextArgHolder {

    public TextArgHolder(String value) {}
}

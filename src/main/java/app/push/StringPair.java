/*
 * Holds two strings as a simple mutable pair with public fields.
 */
package app.push;

public class StringPair {
    public String first;
    public String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}

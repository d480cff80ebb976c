/*
 * Holds two public strings, first and second, set at construction.
 */
package app.model;

public class NamePair {

    public String first;
    public String second;

    public NamePair(String first, String second) {
        this.first = first;
        this.second = second;
    }

}

/*
 * Class with no fields; its constructor accepts two string arguments.
 */
package app.model;

public class TwoStrings {

    public TwoStrings(String first, String second) {}

}

/*
 * Class with no fields; its constructor takes two strings and a flag.
 */
package app.model;

public class FlaggedStrings {

    public FlaggedStrings(String first, String second, boolean flag) {}
}

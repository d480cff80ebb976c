/*
 * Holds a public title, set from the constructor's first argument.
 */
package app.model;

public class TitledText {

    public String title;

    public TitledText(String title, String text) {

        this.title = title;
    }
}

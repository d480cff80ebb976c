/*
 * Holds one public text string, assigned by the constructor.
 */
package app.model;

public class Label {
    public String text;

    public Label(String text) {
        this.text = text;
    }
}

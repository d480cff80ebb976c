/*
 * Holds one public string value, assigned by the constructor.
 */
package app.model;

public class StringHolder {

    public String value;

    public StringHolder(String value) {

        this.value = value;
    }
}

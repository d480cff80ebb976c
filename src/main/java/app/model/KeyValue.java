/*
 * Pairs a key string with a value string, both as public fields.
 */
package app.model;

public class KeyValue {

    public String key;
    public String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}

/*
 * Mutable holder for one int count, set at construction time.
 */
package app.model;

public class Counter {
    public int count;

    public Counter(int count) {
        this.count = count;
    }
}

/*
 * Empty class with no fields; only a no-argument constructor exists.
 */
package app.model;

public class EmptyBean {

    public EmptyBean() {
    }
}

/*
 * Abstract unit of work; subclasses put their single action in perform.
 */
package app.callback;

public abstract class AbstractAction {
    public abstract void perform();
}

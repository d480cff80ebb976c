/*
 * A unit of work: execute does the job, and onFinish is an empty hook that subclasses may
 * override.
 */
package f.f0.a.callback;

public abstract class Task {
  public void onFinish() {

  }

  public abstract void execute();
}

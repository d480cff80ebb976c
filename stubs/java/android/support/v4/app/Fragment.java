package android.support.v4.app;

/**
 * Stand-in for the support library's Fragment, only so that arouter-compiler 1.5.2, which looks
 * this type up by name when it builds the route tables (in Gradle builds jetifier renames it to
 * androidx), finds it. Nothing in the app uses it.
 */
public class Fragment {
}

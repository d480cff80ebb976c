/*
 * An empty class whose Class object is the lock for EmptyViewFactory's singleton creation.
 */
package app.image;

public class SyncLock {}

package app.earn.module.model;

import lib.earn.module.redenvelope.TaskState;

/**
 * The red-envelope task of today (earn/getTaskConfig): a TaskState; finish is set once its task
 * is done.
 */
public class TaskConfig extends TaskState {
}

package app.earn.module.model;

import lib.earn.module.redenvelope.HongbaoConfig;

/**
 * The red-envelope task of today; finish is set once its task is done.
 */
public class TaskConfig {
    public HongbaoConfig hongbaoConfig;
    public boolean finish;
}

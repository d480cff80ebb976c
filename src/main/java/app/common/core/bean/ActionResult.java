package app.common.core.bean;

import com.belnelin.common_dear.bean.BaseEntity;

/**
 * The data of an action that answers only whether it was done (sign-in, a task step, a device
 * report, an SMS code); the envelope's code and msg tell the rest.
 */
public class ActionResult extends BaseEntity {
    private static final long serialVersionUID = 1L;
}

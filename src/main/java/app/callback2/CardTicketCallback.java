/*
 * Callback reporting a success flag together with one card ticket entity.
 */
package app.callback2;

import com.belnelin.sjlsb.cpl.entity.TaskCplCardTicketEntity;

public interface CardTicketCallback {
    void onResult(boolean successful, TaskCplCardTicketEntity entity);
}

/*
 * Callback reporting success, a ticket list, whether an exchange succeeded, and a tomorrow card
 * entity.
 */
package app.callback2;

import com.belnelin.common_dear.bean.TicketEntity;
import com.belnelin.sjlsb.entity.CardTomorrowEntity;

import java.util.List;

public interface TicketListCallback {
    void onResult(boolean successful, List<TicketEntity> tickets, boolean exchangeSuccess, CardTomorrowEntity tomorrow);
}

/*
 * Callbacks for a ticket-list request, passing the decoded page of tickets on success.
 */
package com.caldelin.caldelin.tiketing.interfaces;

import com.caldelin.caldelin.tiketing.model.TiketResultModel;

public interface TicketInterface {

    void onSuccessGetTickets(TiketResultModel tiketResultModel);

    void onFailGetTickets();
}

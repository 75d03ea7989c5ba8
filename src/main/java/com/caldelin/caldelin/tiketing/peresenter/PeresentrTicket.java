/*
 * Sits between the ticket views and PojoModelTicket. Each call method stores the given listener in
 * its own field before starting the request; the model later calls the matching success or failure
 * method here, which forwards to that stored listener. Only one listener per request kind is kept,
 * so a second call of the same kind replaces the first, and a late reply to an earlier request
 * reaches the newer listener.
 */
package com.caldelin.caldelin.tiketing.peresenter;

import android.app.Activity;

import com.caldelin.caldelin.tiketing.interfaces.MessageIterface;
import com.caldelin.caldelin.tiketing.interfaces.MessageListTiketInterface;
import com.caldelin.caldelin.tiketing.interfaces.SendTicktInterface;
import com.caldelin.caldelin.tiketing.interfaces.TicketInterface;
import com.caldelin.caldelin.tiketing.model.PojoModelTicket;

public class PeresentrTicket {

    PojoModelTicket pojoModelTicket;
    SendTicktInterface sendTicktInterface;
    MessageIterface messageIterface;
    MessageListTiketInterface messageListTiketInterface;
    TicketInterface ticketInterface;

    public PeresentrTicket(Activity context) {
        // The model keeps this presenter as its reply target, so the two objects work as a pair.
        this.pojoModelTicket = new PojoModelTicket(this, context);
    }

    public void callSendTicket(SendTicktInterface sendTicktInterface, String Title, String message) {
        this.sendTicktInterface = sendTicktInterface;
        pojoModelTicket.sendTicket(Title, message);
    }

    public void callSendMessage(MessageIterface messageIterface, String message, String ticket_id) {
        this.messageIterface = messageIterface;
        pojoModelTicket.sendMessage(message, ticket_id);
    }

    public void callgetMessagesList(MessageListTiketInterface messageListTiketInterface, int ticket_id) {
        this.messageListTiketInterface = messageListTiketInterface;
        pojoModelTicket.getMessagesList(ticket_id);
    }


    /**
     * The success forwarders do not check for null, so they rely on the matching call method
     * having set the listener first.
     */
    public void getMessageListTiketSuccess(String result) {
        messageListTiketInterface.getSuccess(result);
    }

    public void sendTicketSuccess() {
        sendTicktInterface.sendSuccess();
    }

    public void sendMessageSuccess() {
        messageIterface.sendSuccess();
    }

    /**
     * Each failure reaches its listener only if that kind of request was made through this
     * presenter.
     */
    public void getMessageListTiketFailur() {
        if (messageListTiketInterface != null) messageListTiketInterface.getFailur();
    }

    public void sendTicketFailur() {
        if (sendTicktInterface != null) sendTicktInterface.sendFailur();
    }

    public void sendMessageFailur() {
        if (messageIterface != null) messageIterface.sendFailur();
    }
}

/*
 * Sends ticket requests to the server and routes each reply back to the presenter by request type.
 * Every call builds a new RetrofidSenderVX with this object as its listener. onSuccess and
 * onFailure then compare the reported type string with WebServer constants or a literal to choose
 * which presenter callback runs. title, mesage and id keep the values of the last request sent.
 */
package com.caldelin.caldelin.tiketing.model;

import android.app.Activity;

import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.WebServer;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.api.retrofit.sendmodel.CreatMessageObj;
import com.caldelin.caldelin.api.retrofit.sendmodel.TicketObj;
import com.caldelin.caldelin.tiketing.peresenter.PeresentrTicket;

public class PojoModelTicket implements WebListenerString {
    PeresentrTicket peresentrTicket;
    Activity context;
    String title, mesage, id;

    public PojoModelTicket(PeresentrTicket peresentrTicket, Activity context) {
        this.peresentrTicket = peresentrTicket;
        this.context = context;
    }

    public void sendTicket(String title, String mesage) {
        this.title = title;
        this.mesage = mesage;
        TicketObj ticketObj = new TicketObj(title, mesage);
        new RetrofidSenderVX(context, this, true, true, "v3").ticketsCreate(ticketObj);
    }


    public void sendMessage(String mesage, String id) {
        this.id = id;
        this.mesage = mesage;
        CreatMessageObj creatMessageObj = new CreatMessageObj(id, mesage);

        new RetrofidSenderVX(context, this, false, true, "v3").ticketsMessage(creatMessageObj);
    }

    public void getMessagesList(int ticketId) {
        new RetrofidSenderVX(context, this, true, true, "v3").getMessageTiketList(ticketId);
    }


    @Override
    public void onSuccess(String finalResult, String type) {
        // A type that matches none of the three cases is ignored, so no presenter callback runs
        // for it.
        if (type.equals(WebServer.ticketsCreat)) {
            peresentrTicket.sendTicketSuccess();
        } else if (type.equals(WebServer.ticketsMessage)) {
            peresentrTicket.sendMessageSuccess();
        } else if (type.equals("getMessageTiketList")) {
            peresentrTicket.getMessageListTiketSuccess(finalResult);
        }
    }


    /**
     * A failure without a request type (no reply, or a reply that is not JSON) goes to each
     * listener of the presenter.
     */
    @Override
    public void onFailure(String typeErro, String s) {
        // The three checks are separate ifs, not else-ifs, so an empty type runs all three failure
        // callbacks; the presenter skips any whose listener was never set.
        if (s.equals(WebServer.ticketsCreat) || s.isEmpty()) {
            peresentrTicket.sendTicketFailur();
        }
        if (s.equals(WebServer.ticketsMessage) || s.isEmpty()) {
            peresentrTicket.sendMessageFailur();
        }
        if (s.equals("getMessageTiketList") || s.isEmpty()) {
            peresentrTicket.getMessageListTiketFailur();
        }
    }
}

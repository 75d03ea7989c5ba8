/*
 * Plain holder of a flag, a notification and an unread ticket count; flag starts empty, not null.
 */
package com.caldelin.caldelin.firstpage.model;

import com.caldelin.caldelin.transaction.sellbuy.model.ResponsHomeModel;

public class EventBusObject {

    public static String kEY_VALID_CODE = "VALID_CODE";

    public String flag;

    public ResponsHomeModel.Notification notification;



    public int unread_tickets = 0;

    public EventBusObject() {
        flag = "";
    }
}

/*
 * One page of tickets from a server reply: the current page number and the list of Ticket rows,
 * each with its id, title, time and status flags. Its fields have no setters, so they are filled
 * from the reply rather than by callers.
 */
package com.caldelin.caldelin.tiketing.model;

import java.util.ArrayList;

public class TiketResultModel {
    int current_page;
    ArrayList<Ticket> data;

    public int getCurrent_page() {
        return current_page;
    }

    public ArrayList<Ticket> getData() {
        return data;
    }

    /**
     * Returns a blank Ticket bound to this instance, because the inner class needs an enclosing
     * object.
     */
    public Ticket getTicketTextObject() {
        return new Ticket();
    }

    public class Ticket {
        int id, user_id, is_app, status, notify_user, notify_admin;
        String title;
        long time;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public long getTime() {
            return time;
        }

        public int getStatus() {
            return status;
        }

        public int getUser_id() {
            return user_id;
        }

        public int isIs_app() {
            return is_app;
        }

        public int getNotify_user() {
            return notify_user;
        }

        public int getNotify_admin() {
            return notify_admin;
        }
    }
}

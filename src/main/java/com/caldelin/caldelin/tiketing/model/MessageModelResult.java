/*
 * Holds a ticket's message thread as decoded from a server JSON reply: a list of TicketText
 * entries, each carrying its sender as a nested User. ChatActivity builds it with Gson from the
 * string the presenter passes on, then hands getTicket_texts() to the list adapter. Gson fills
 * fields by name, so each field name must match its JSON key exactly.
 */
package com.caldelin.caldelin.tiketing.model;

import java.util.ArrayList;

public class MessageModelResult {
    /**
     * Null when the reply has no ticket_texts key, and getTicket_texts returns it without copying.
     */
    ArrayList<TicketText> ticket_texts;

    public ArrayList<TicketText> getTicket_texts() {
        return ticket_texts;
    }

    /**
     * TicketText is a non-static inner class, so every instance needs an enclosing
     * MessageModelResult; this returns a blank one tied to this object.
     */
    public TicketText getTicketTextObject() {
        return new TicketText();
    }

    public class TicketText {
        int id, user_id, is_app, ticket_id;
        String text;
        long time;
        User user;

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_app(int is_app) {
            this.is_app = is_app;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTicket_id(int ticket_id) {
            this.ticket_id = ticket_id;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getId() {
            return id;
        }

        public int getIs_app() {
            return is_app;
        }

        public String getText() {
            return text;
        }

        public int getTicket_id() {
            return ticket_id;
        }

        public long getTime() {
            return time;
        }

        public User getUser() {
            return user;
        }

        public int getUser_id() {
            return user_id;
        }
    }

    /**
     * Sender details nested in each TicketText; it has getters only, so its values come from
     * decoding the reply.
     */
    public class User {
        int id;
        String name, referred_reward, referrer_reward;
        boolean has_melli_image, has_second_image, has_third_image;

        public boolean isHas_melli_image() {
            return has_melli_image;
        }

        public boolean isHas_second_image() {
            return has_second_image;
        }

        public boolean isHas_third_image() {
            return has_third_image;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getReferred_reward() {
            return referred_reward;
        }

        public String getReferrer_reward() {
            return referrer_reward;
        }
    }
}

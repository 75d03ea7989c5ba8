/*
 * Payment gateway entry holding active and default flags, display names in two languages, a logo
 * and an id, all exposed read-only through getters.
 */
package com.caldelin.caldelin.transaction.pay.model;

public class GatWayModel {
    boolean is_active;
    boolean is_default;
    String logo;
    String name_en ;
    String name_fa ;
    int id;
    public boolean isIs_active() {
        return is_active;
    }
    public boolean isIs_default() {
        return is_default;
    }
    public String getLogo() {
        return logo;
    }
    public String getName_en() {
        return name_en;
    }
    public String getName_fa() {
        return name_fa;
    }
    public int getId() {
        return id;
    }
}

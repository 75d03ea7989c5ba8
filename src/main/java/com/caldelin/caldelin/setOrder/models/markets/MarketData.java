/*
 * Describes one market's trading settings: buy and sell change fees, minimum and maximum amounts
 * in base and asset currency, two time-to-live limits, ids, a direction type, an enable flag, a
 * tolerance percentage and two per-direction fee settings. It is a plain bean with no checks, so
 * nothing here ensures that minimums are below maximums or that the two time-to-live values agree.
 */
package com.caldelin.caldelin.setOrder.models.markets;

public class MarketData {
    private String change_fee_buy;
    private String change_fee_sell;
    /**
     * Amount limits are strings, so comparing an entered amount against them means parsing both
     * sides first. A plain string comparison would misorder values, for example ranking "9" above
     * "10".
     */
    private String maximum_amount_base_currency;
    private String minimum_amount_base_currency;
    private String minimum_amount_asset_currency;
    private String maximum_amount_asset_currency;
    /**
     * The second and millisecond limits are separate ints with no conversion between them, so each
     * must be read on its own. An int millisecond value tops out at 2147483647, a little under 25
     * days.
     */
    private int max_ttl_second;
    /**
     * The id fields are primitive ints, so an unset id reads as 0.
     */
    private int id;
    private int asset_currency_id;
    private int base_currency_id;
    private int max_ttl_millisecond;
    private String direction_type;
    /**
     * This primitive boolean is read through getIs_enable rather than an is-prefixed accessor, and
     * an unset value reads as false.
     */
    private boolean is_enable;
    /**
     * Whole-number percentage, so a fractional tolerance cannot be held, and an unset value reads
     * as 0.
     */
    private int tolerance_percent;
    /**
     * Despite the is_ prefix these two are strings, not booleans, so callers must compare their
     * text rather than test them as flags.
     */
    private String is_change_fee_from_source_in_buy;
    private String is_change_fee_from_source_in_sell;

    public String getMaximum_amount_base_currency() {
        return maximum_amount_base_currency;
    }

    public void setMaximum_amount_base_currency(String maximum_amount_base_currency) {
        this.maximum_amount_base_currency = maximum_amount_base_currency;
    }

    public String getIs_change_fee_from_source_in_sell() {
        return is_change_fee_from_source_in_sell;
    }

    public void setIs_change_fee_from_source_in_sell(String is_change_fee_from_source_in_sell) {
        this.is_change_fee_from_source_in_sell = is_change_fee_from_source_in_sell;
    }

    public boolean getIs_enable() {
        return is_enable;
    }

    public void setIs_enable(boolean is_enable) {
        this.is_enable = is_enable;
    }

    public String getMinimum_amount_asset_currency() {
        return minimum_amount_asset_currency;
    }

    public void setMinimum_amount_asset_currency(String minimum_amount_asset_currency) {
        this.minimum_amount_asset_currency = minimum_amount_asset_currency;
    }

    public String getMinimum_amount_base_currency() {
        return minimum_amount_base_currency;
    }

    public void setMinimum_amount_base_currency(String minimum_amount_base_currency) {
        this.minimum_amount_base_currency = minimum_amount_base_currency;
    }

    public int getMax_ttl_second() {
        return max_ttl_second;
    }

    public void setMax_ttl_second(int max_ttl_second) {
        this.max_ttl_second = max_ttl_second;
    }

    public String getMaximum_amount_asset_currency() {
        return maximum_amount_asset_currency;
    }

    public void setMaximum_amount_asset_currency(String maximum_amount_asset_currency) {
        this.maximum_amount_asset_currency = maximum_amount_asset_currency;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBase_currency_id() {
        return base_currency_id;
    }

    public void setBase_currency_id(int base_currency_id) {
        this.base_currency_id = base_currency_id;
    }

    public String getIs_change_fee_from_source_in_buy() {
        return is_change_fee_from_source_in_buy;
    }

    public void setIs_change_fee_from_source_in_buy(String is_change_fee_from_source_in_buy) {
        this.is_change_fee_from_source_in_buy = is_change_fee_from_source_in_buy;
    }

    public int getAsset_currency_id() {
        return asset_currency_id;
    }

    public void setAsset_currency_id(int asset_currency_id) {
        this.asset_currency_id = asset_currency_id;
    }

    public String getDirection_type() {
        return direction_type;
    }

    public void setDirection_type(String direction_type) {
        this.direction_type = direction_type;
    }

    public int getMax_ttl_millisecond() {
        return max_ttl_millisecond;
    }

    public void setMax_ttl_millisecond(int max_ttl_millisecond) {
        this.max_ttl_millisecond = max_ttl_millisecond;
    }

    public int getTolerance_percent() {
        return tolerance_percent;
    }

    public void setTolerance_percent(int tolerance_percent) {
        this.tolerance_percent = tolerance_percent;
    }


    public String getChange_fee_buy() {
        return change_fee_buy;
    }

    public void setChange_fee_buy(String change_fee_buy) {
        this.change_fee_buy = change_fee_buy;
    }

    public String getChange_fee_sell() {
        return change_fee_sell;
    }

    public void setChange_fee_sell(String change_fee_sell) {
        this.change_fee_sell = change_fee_sell;
    }

}

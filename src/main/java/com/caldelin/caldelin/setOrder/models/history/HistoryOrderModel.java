package com.caldelin.caldelin.setOrder.models.history;

import java.util.ArrayList;

/**
 * One page of market-orders: the orders in "data" and the page count in "pagination".
 */
public class HistoryOrderModel {
    private ArrayList<HistoryModel> data = new ArrayList<>();
    private Pagination pagination = new Pagination();

    public ArrayList<HistoryModel> getData() {
        return data;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public static class Pagination {
        private int total_pages;

        public int getTotal_pages() {
            return total_pages;
        }
    }
}

/*
 * Mutable holder for one dashboard tile, filled through setters rather than from JSON: it has no
 * Gson keys and is not Serializable. Its fields mirror Dashboard.Reports, with order and sale
 * counts as strings and per-status counts as Double, plus a type number. Defaults match the
 * Reports constructor, "0" for the strings and 0.0 for the counts, so an unset card reads as
 * zeros; only currencySymbol starts null.
 */
package com.food.kwikfood.merchant.activity.home.model;

public final class DashboardCard {
    private String currencySymbol;
    private Integer type = 0;
    private String sale = "0";
    private String orders = "0";
    /**
     * Double.parseDouble("0") yields 0.0, which is boxed into a Double, so these getters return
     * null only if a setter was given null.
     */
    private Double totalPreparingOrder = Double.parseDouble("0");
    private Double totalCompletedOrder = Double.parseDouble("0");
    private Double totalCancelledOrder = Double.parseDouble("0");
    private Double totalPendingOrder = Double.parseDouble("0");

    public final String getCurrencySymbol() {
        return currencySymbol;
    }

    public final String getOrders() {
        return orders;
    }

    public final String getSale() {
        return sale;
    }

    public final Double getTotalCancelledOrder() {
        return totalCancelledOrder;
    }

    public final Double getTotalCompletedOrder() {
        return totalCompletedOrder;
    }

    public final Double getTotalPendingOrder() {
        return totalPendingOrder;
    }

    public final Double getTotalPreparingOrder() {
        return totalPreparingOrder;
    }

    public final Integer getType() {
        return type;
    }

    public final void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public final void setOrders(String orders) {
        this.orders = orders;
    }

    public final void setSale(String sale) {
        this.sale = sale;
    }

    public final void setTotalCancelledOrder(Double totalCancelledOrder) {
        this.totalCancelledOrder = totalCancelledOrder;
    }

    public final void setTotalCompletedOrder(Double totalCompletedOrder) {
        this.totalCompletedOrder = totalCompletedOrder;
    }

    public final void setTotalPendingOrder(Double totalPendingOrder) {
        this.totalPendingOrder = totalPendingOrder;
    }

    public final void setTotalPreparingOrder(Double totalPreparingOrder) {
        this.totalPreparingOrder = totalPreparingOrder;
    }

    public final void setType(Integer type) {
        this.type = type;
    }
}

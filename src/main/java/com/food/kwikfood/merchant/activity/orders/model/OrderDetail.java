/*
 * Gson mapping for an order detail response, where a status code and message wrap a Data object.
 * Data holds the order header, the customer and delivery staff contacts, and lists of products,
 * addons, extra charges, charge types and payments. Each class is filled by reflection from the
 * JSON keys named in its annotations and read back through getters. Keys absent from the JSON keep
 * the values from field initializers or constructors, so lists start empty and several strings
 * start as empty strings rather than null.
 */
package com.food.kwikfood.merchant.activity.orders.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class OrderDetail {

  /**
   * Primitive, so a missing key reads as 0 rather than null.
   */
  @SerializedName("status")
  private int status;

  @SerializedName("msg")
  private final String msg;

  @SerializedName("data")
  private Data data;

  /**
   * Gson calls this no-arg constructor before filling fields, so msg stays empty when the response
   * has no msg key; a present key still overwrites the final field through reflection.
   */
  public OrderDetail() {
    this.msg = "";
  }
  public final String getMsg() {
    return this.msg;
  }

  public final int getStatus() {
    return this.status;
  }

  public final Data getData() {
    return data;
  }

  /**
   * Plain String fields here are null when their key is missing, the phone and staff phone fields
   * start empty through the constructor, and the int and long fields start at 0.
   */
  public final static class Data {

    @SerializedName("restaurant_name")
    private String restaurant_name;

    @SerializedName("address")
    private String address;

    @SerializedName("order_id")
    private String order_id;

    @SerializedName("order_date")
    private long order_date;

    @SerializedName("order_shipping_type")
    private int order_shipping_type;

    @SerializedName("currency_symbol")
    private String currency_symbol;

    /**
     * Kept as text exactly as sent, unlike product and addon unit prices, which parse as Double.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("order_payment_method")
    private String order_payment_method;

    @SerializedName("order_payment_status")
    private String order_payment_status;

    @SerializedName("customer_name")
    private String customer_name;

    @SerializedName("customer_phone_code")
    private final String customer_phone_code;

    @SerializedName("customer_phone")
    private final String customer_phone;

    /**
     * A boxed Integer with initializer 0, so it reads 0 rather than null when the key is missing.
     */
    @SerializedName("delivery_type")
    private final Integer delivery_type = 0;

    @SerializedName("order_notes")
    private String order_notes;

    /**
     * Starts as an empty list, so a missing key still gives callers a list to iterate; the same
     * holds for the four lists below.
     */
    @SerializedName("product_lists")
    private final List<Product> product_lists = new ArrayList<Product>();

    @SerializedName("addon")
    private final List<Addon> addon = new ArrayList<>();

    @SerializedName("extra_charges")
    private final List<ExtraCharge> extra_charges = new ArrayList<>();

    @SerializedName("ordercharge_type_arr")
    private final List<ChargeType> ordercharge_type_arr = new ArrayList<>();

    @SerializedName("order_payments")
    private final List<OrderPayment> order_payments = new ArrayList<>();

    @SerializedName("delivery_staff_phone")
    private final String delivery_staff_phone;

    @SerializedName("delivery_staff_phone_code")
    private final String delivery_staff_phone_code;

    @SerializedName("delivery_staff")
    private String delivery_staff;

    /**
     * Copied from delivery_type while the object is built, before Gson sets any field, so it
     * starts at 0 and afterwards follows only its own JSON key, not the parsed delivery_type.
     */
    @SerializedName("order_process_status")
    private final Integer order_process_status = delivery_type;

    /**
     * Gives the four final contact strings an empty default for responses that omit them.
     */
    public Data() {
      this.delivery_staff_phone = "";
      this.delivery_staff_phone_code = "";
      this.customer_phone_code = "";
      this.customer_phone = "";
    }

    /**
     * Returns the live list, not a copy, so a caller's change is seen by every other holder of
     * this object; the other list getters behave the same way.
     */
    public final List<Product> getProduct_lists() {
      return this.product_lists;
    }

    public final List<Addon> getAddon() {
      return this.addon;
    }
    public final List<ChargeType> getOrdercharge_type_arr() {
      return this.ordercharge_type_arr;
    }

    public final List<ExtraCharge> getExtra_charges() {
      return this.extra_charges;
    }

    public final List<OrderPayment> getOrder_payments() {
      return order_payments;
    }

    public final String getDelivery_staff_phone() {
      return this.delivery_staff_phone;
    }

    public final String getDelivery_staff_phone_code() {
      return this.delivery_staff_phone_code;
    }


    public final Integer getDelivery_type() {
      return this.delivery_type;
    }

    public final Integer getOrder_process_status() {
      return this.order_process_status;
    }

    public final String getCustomer_phone() {
      return this.customer_phone;
    }

    public final String getCustomer_phone_code() {
      return this.customer_phone_code;
    }

    public final String getOrder_id() {
      return order_id;
    }

    public final long getOrder_date() {
      return order_date;
    }

    public final int getOrder_shipping_type() {
      return order_shipping_type;
    }

    public final String getCurrency_symbol() {
      return currency_symbol;
    }

    public final String getAmount() {
      return amount;
    }

    public final String getOrder_payment_method() {
      return order_payment_method;
    }

    public final String getOrder_payment_status() {
      return order_payment_status;
    }

    public final String getCustomer_name() {
      return customer_name;
    }

    public final String getOrder_notes() {
      return order_notes;
    }

    public final String getDelivery_staff() {
      return delivery_staff;
    }

    public final String getRestaurant_name() {
      return restaurant_name;
    }

    public final String getAddress() {
      return address;
    }
  }

  /**
   * A key and value pair, read from the entries of ordercharge_type_arr.
   */
  public final static class ChargeType {

    @SerializedName("key")
    private Integer key;

    @SerializedName("value")
    private String value;

    public final Integer getKey() {
      return key;
    }

    public final String getValue() {
      return value;
    }
  }

  public final static class OrderPayment {

    @SerializedName("orderpayment_amount")
    private String orderpayment_amount;

    /**
     * Final but still filled by Gson; the constructor makes it an empty string when the key is
     * absent.
     */
    @SerializedName("orderpayment_type")
    private final String orderpayment_type;

    @SerializedName("orderpayment_type_key")
    private int orderpayment_type_key;

    public OrderPayment() {
      this.orderpayment_type = "";
    }

    public final String getOrderpayment_amount() {
      return orderpayment_amount;
    }

    public final String getOrderpayment_type() {
      return orderpayment_type;
    }

    public final int getOrderpayment_type_key() {
      return orderpayment_type_key;
    }
  }

  /**
   * Same key and value shape as ChargeType, kept as a separate type.
   */
  public final static class OrderPaymentArr {

    @SerializedName("key")
    private Integer key;

    @SerializedName("value")
    private String value;

    public final Integer getKey() {
      return key;
    }

    public final String getValue() {
      return value;
    }
  }

  /**
   * One ordered product line; every field is boxed, so each is null when its key is missing.
   */
  public final static class Product {

    @SerializedName("op_id")
    private Integer op_id;

    @SerializedName("name")
    private String name;


    @SerializedName("product_size")
    private String product_size;

    @SerializedName("qty")
    private Integer qty;

    @SerializedName("unit_price")
    private Double unit_price;

    public final String getName() {
      return this.name;
    }

    public final Double getUnit_price() {
      return this.unit_price;
    }

    public final Integer getOp_id() {
      return this.op_id;
    }

    public final Integer getQty() {
      return this.qty;
    }

    public final String getProduct_size() {
      return this.product_size;
    }
  }

    /**
     * Unlike the other nested types, four of its fields can be changed after parsing through
     * setters; opadd_id can only come from the JSON.
     */
    public final static class Addon {

        @SerializedName("opadd_id")
        private String opadd_id;

        @SerializedName("opadd_name")
        private String opadd_name;

        @SerializedName("opadd_op_id")
        private Integer opadd_op_id;

        @SerializedName("opadd_qty")
        private Integer opadd_qty;

        @SerializedName("opadd_unit_price")
        private Double opadd_unit_price;


        public final String getOpadd_id() {
            return this.opadd_id;
        }

        public final String getOpadd_name() {
            return this.opadd_name;
        }

        public final Integer getOpadd_op_id() {
            return this.opadd_op_id;
        }

        public final Integer getOpadd_qty() {
            return this.opadd_qty;
        }

        public final Double getOpadd_unit_price() {
            return this.opadd_unit_price;
        }

        public final void setOpadd_name(final String name) {
            this.opadd_name = name;
        }

        public final void setOpadd_op_id(final Integer opadd_op_id) {
            this.opadd_op_id = opadd_op_id;
        }

        public final void setOpadd_qty(final Integer opadd_qty) {
            this.opadd_qty = opadd_qty;
        }

        public final void setOpadd_unit_price(final Double opadd_unit_price) {
            this.opadd_unit_price = opadd_unit_price;
        }


    }

  /**
   * One additional charge on the order; the amount arrives as text, and the type is an Integer
   * that is null if the key is absent.
   */
  public final static class ExtraCharge {

    @SerializedName("ordercharge_id")
    private String ordercharge_id;

    @SerializedName("ordercharge_order_id")
    private String ordercharge_order_id;

    @SerializedName("ordercharge_amount")
    private String ordercharge_amount;

    @SerializedName("ordercharge_desc")
    private String ordercharge_desc;

    @SerializedName("ordercharge_code")
    private String ordercharge_code;

    @SerializedName("ordercharge_type")
    private Integer ordercharge_type;

    public final String getOrdercharge_id() {
      return ordercharge_id;
    }

    public final String getOrdercharge_order_id() {
      return ordercharge_order_id;
    }

    public final String getOrdercharge_amount() {
      return ordercharge_amount;
    }

    public final String getOrdercharge_desc() {
      return ordercharge_desc;
    }

    public final String getOrdercharge_code() {
      return ordercharge_code;
    }

    public final Integer getOrdercharge_type() {
      return ordercharge_type;
    }
  }
}

package com.caldelin.caldelin.firstpage.model;

/**
 * A payment gateway of the home reply (ResponsHomeModel.payment_gw); the app reads none of its
 * fields.
 */
public class PayGwModel {
}

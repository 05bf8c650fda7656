package com.calmera.sgnbtlscantrack.Model;

/**
 * One scanned barcode and how many times it was counted.
 */
public class BarcodeModel {

    private String product;
    /**
     * qty is 0 and product is null until their setters are called.
     */
    private int qty;

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }
}

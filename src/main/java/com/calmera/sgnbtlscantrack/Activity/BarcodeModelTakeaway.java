package com.calmera.sgnbtlscantrack.Activity;

/**
 * One picklist line of a takeaway: the product, its name, the scanned and the total quantity.
 */
public class BarcodeModelTakeaway {

    private String product;
    private String prodName;
    /**
     * qty is the scanned amount and totQty the picklist total. Nothing here keeps qty at or below
     * totQty.
     */
    private int qty;
    private int totQty;

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public int getTotQty() {
        return totQty;
    }

    public void setTotQty(int totQty) {
        this.totQty = totQty;
    }
}

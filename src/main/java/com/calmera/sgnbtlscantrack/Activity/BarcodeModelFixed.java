package com.calmera.sgnbtlscantrack.Activity;

/**
 * One scanned barcode of a fixed-pack scan: its pieces and the boxes they make.
 */
public class BarcodeModelFixed {

    private String product;
    /**
     * Nothing here ties boxQty to qty, so the code that fills the model sets both.
     */
    private int boxQty;
    private int qty;

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public int getBoxQty() {
        return boxQty;
    }

    public void setBoxQty(int boxQty) {
        this.boxQty = boxQty;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }
}

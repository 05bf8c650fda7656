package com.calmera.sgnbtlscantrack.Activity;

/**
 * One putaway line: a barcode and the shelf location it was put on.
 */
public class BarcodeModelPutaway {

    /**
     * Both fields stay null until they are set, and the adapter shows them as they are.
     */
    private String product;
    private String location;

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}

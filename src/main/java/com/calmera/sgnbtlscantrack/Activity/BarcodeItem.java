package com.calmera.sgnbtlscantrack.Activity;

/**
 * One verified barcode: its value, symbology, length, how often it was scanned and when first.
 */
public class BarcodeItem {

    String value;
    String symbology;
    int length;
    /**
     * A new item already stands for one scan, so the count starts at 1 and the first scan must not
     * call incrementCount.
     */
    int count = 1;
    String DateTime;

    public BarcodeItem(String value, String symbology, int length, String dateTime) {
        this.value = value;
        this.symbology = symbology;
        this.length = length;
        this.DateTime = dateTime;
    }

    public void incrementCount() {
        count++;
    }
}

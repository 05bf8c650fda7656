/*
 * Receives scanner result broadcasts and shows them in an EditText and a TextView handed in by the
 * creator. onReceive copies the SCAN_BARCODE1 and SCAN_BARCODE_TYPE_NAME extras into Global,
 * shortens two type names, and fills the views.
 */
package com.calmera.sgnbtlscantrack.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.calmera.sgnbtlscantrack.Global;

public class ScanReceiver extends BroadcastReceiver {

    EditText editText;
    TextView textView;

    public ScanReceiver(EditText editText, TextView textView) {
        this.editText = editText;
        this.textView = textView;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String barcode = intent.getStringExtra("SCAN_BARCODE1");
            String symbology = intent.getStringExtra("SCAN_BARCODE_TYPE_NAME");

            Global.Globalbarcode = barcode;
            Global.Globalsymbology = symbology;

            // "Code128/ISBT128" becomes "Code128" and "Interleaved 2 of 5" becomes "ITF-14", in
            // Global and on screen; a null type shows "Unknown".
            if("Code128/ISBT128".equals(Global.Globalsymbology)){
                Global.Globalsymbology = "Code128";
            }


            if("Interleaved 2 of 5".equals(Global.Globalsymbology)){
                Global.Globalsymbology = "ITF-14";
            }


            if (barcode != null) {

                editText.setText(Global.Globalbarcode);

            }

            if (symbology != null) {

                textView.setText(Global.Globalsymbology);

            } else {
                textView.setText("Unknown");
            }
        }
    }
}

package com.calmera.sgnbtlscantrack.Activity;

import android.os.Bundle;
import android.widget.Button;

import com.calmera.sgnbtlscantrack.Global;
import com.calmera.sgnbtlscantrack.databinding.ActivityBarcodeverificationcameraBinding;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

/**
 * Barcode verification with the camera: the preview takes the place of the barcode field, and
 * each barcode the camera reads is put where the scanner puts its scans.
 */
public class BarcodeVerificationCamera extends barcodeverification {

    public ActivityBarcodeverificationcameraBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // barcodeverification's onCreate sets up the list, the grid's adapter, the scanner
        // receiver and the Add and Save buttons on its own layout. This screen then shows the
        // camera layout; its buttons hand their clicks to those, and the barcode field they read
        // stays off screen.
        super.onCreate(savedInstanceState);
        // These are read before the fields are replaced, so the new buttons can forward their
        // clicks to the listeners barcodeverification put on the old ones.
        Button add = btnadd, save = btnSave;

        binding = ActivityBarcodeverificationcameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        btnadd = binding.btnadd;
        btnSave = binding.btnSave;
        gridView = binding.gridView;
        symbologyTextView = binding.symbologyTextView;
        // The receiver holds its own text view, so it has to be pointed at the visible one.
        scanReceiver.textView = symbologyTextView;
        // This is the same adapter as the hidden grid's, so lines added through Add show on this
        // screen.
        gridView.setAdapter(adapter);
        btnadd.setOnClickListener(v -> add.performClick());
        btnSave.setOnClickListener(v -> save.performClick());

        // This call must stay in onCreate, because start may register a permission callback.
        CameraScanner.start(this, binding.previewView, this::decodeFrame);
    }

    /**
     * Runs on the analyzer's thread for every camera frame. A frame with a barcode is handled as
     * ScanReceiver handles a scan: the value goes to the barcode field, the symbology to Global
     * and the text view.
     */
    public void decodeFrame(LuminanceSource source) {
        Result result;
        try {
            result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (NotFoundException e) {
            return;
        }
        // The globals and views change only on the UI thread. A barcode held in view is set again
        // on every frame that decodes it.
        runOnUiThread(() -> {
            Global.Globalbarcode = result.getText();
            Global.Globalsymbology = result.getBarcodeFormat().toString();
            editTextBarcode.setText(Global.Globalbarcode);
            symbologyTextView.setText(Global.Globalsymbology);
        });
    }
}

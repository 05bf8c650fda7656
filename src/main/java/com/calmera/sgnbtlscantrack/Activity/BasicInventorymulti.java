package com.calmera.sgnbtlscantrack.Activity;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;

import com.calmera.sgnbtlscantrack.DatabaseHelper;
import com.calmera.sgnbtlscantrack.Global;
import com.calmera.sgnbtlscantrack.databinding.ActivityInventoryScanmultiBinding;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.ArrayList;
import java.util.List;

/**
 * Inventory count fed by the camera: every barcode in the frame is boxed on the overlay, and
 * Scan counts all of them at once.
 */
public class BasicInventorymulti extends BasicInventory {

    public ActivityInventoryScanmultiBinding binding;

    // Texts of the barcodes found in the latest frame, in the order of their boxes.
    List<String> barcodesInView = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // BasicInventory's onCreate starts the count on its own layout: it empties the inventory
        // table, reads the company options and sets up Save, Edit, Share, the camera icon and the
        // list's delete. This screen then shows its camera layout; its views take over the
        // fields those handlers use, and its buttons hand their clicks to the first layout's.
        super.onCreate(savedInstanceState);
        // These are read before the setters replace the fields, so the new buttons reach the
        // handlers BasicInventory put on the old ones.
        Button save = getBtn2(), edit = getBtn3(), share = getBtn4();
        ImageView cam = getCamview();
        AdapterView.OnItemLongClickListener delete = getListView().getOnItemLongClickListener();

        binding = ActivityInventoryScanmultiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Btn1 becomes the label that addBarcodesInView sets to the Scanned count.
        setBtn1(binding.invlblsizebtn);
        setBtn2(binding.invsavebarcodescanfilebtn);
        setBtn3(binding.inveditbtn);
        setBtn4(binding.invsendbtn);
        setListView(binding.invlistView);
        binding.invsavebarcodescanfilebtn.setOnClickListener(v -> save.performClick());
        binding.inveditbtn.setOnClickListener(v -> edit.performClick());
        binding.invsendbtn.setOnClickListener(v -> share.performClick());
        // The camera icon keeps the enabled state BasicInventory gave the old one.
        binding.camimg.setEnabled(cam.isEnabled());
        binding.camimg.setOnClickListener(v -> cam.performClick());
        binding.invlistView.setOnItemLongClickListener(delete);
        binding.buttonScan.setOnClickListener(v -> addBarcodesInView());

        CameraScanner.start(this, binding.previewView, this::decodeFrame);
    }

    /**
     * Runs on the analyzer's thread for every camera frame and boxes each barcode found, labelled
     * with its text; a frame without barcodes clears the boxes.
     */
    public void decodeFrame(LuminanceSource source) {
        Result[] results;
        try {
            // NotFoundException means the frame has no barcode at all, and the empty array then
            // clears the boxes.
            results = new GenericMultipleBarcodeReader(new MultiFormatReader())
                    .decodeMultiple(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (NotFoundException e) {
            results = new Result[0];
        }
        // results is assigned twice, so the lambda has to capture this final copy.
        Result[] found = results;
        runOnUiThread(() -> showBarcodes(found, source.getWidth(), source.getHeight()));
    }

    /**
     * A box spans the barcode's result points, scaled from the frame to the overlay.
     */
    private void showBarcodes(Result[] results, int frameWidth, int frameHeight) {
        // Example: a 640x480 frame on a 1280x960 overlay scales by 2, so a point at (100, 50)
        // lands at (200, 100). An overlay that is not yet laid out has size 0, which collapses
        // every box to the origin.
        float scaleX = (float) binding.overlayView.getWidth() / frameWidth;
        float scaleY = (float) binding.overlayView.getHeight() / frameHeight;
        List<Rect> boxes = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        for (Result result : results) {
            // A result with no points leaves box null. It is still added, so that boxes and texts
            // stay index-aligned.
            Rect box = null;
            for (ResultPoint point : result.getResultPoints()) {
                int x = (int) (point.getX() * scaleX);
                int y = (int) (point.getY() * scaleY);
                if (box == null) {
                    box = new Rect(x, y, x, y);
                } else {
                    box.union(x, y);
                }
            }
            boxes.add(box);
            texts.add(result.getText());
        }
        // The list is replaced, not merged, so Scan counts only what the latest decoded frame
        // showed.
        barcodesInView = texts;
        binding.overlayView.updateBoundingBoxes(boxes, texts);
    }

    /**
     * Each barcode in view is counted as BasicInventory counts a scan.
     */
    @SuppressLint("SetTextI18n")
    private void addBarcodesInView() {
        DatabaseHelper mDatabaseHelper = getMDatabaseHelper();
        // A barcode shown twice in one frame is counted twice. An empty list still refreshes the
        // count and the list.
        for (String barcode : barcodesInView) {
            mDatabaseHelper.addInventoryBarcode(barcode);
            Global.InventoryBarcode = barcode;
            // updateInventoryQty takes no arguments, so both globals must hold this barcode and
            // its raised quantity before it runs.
            Global.InventoryBarcode_qty = mDatabaseHelper.GetInventoryBarcodeQty(Global.InventoryBarcode);
            Global.InventoryBarcode_qty += 1;
            mDatabaseHelper.updateInventoryQty();
        }
        // The total is read once after the loop, from the first column of the first row.
        Cursor data1 = mDatabaseHelper.getInventoryCountBarcode();
        data1.moveToFirst();
        setCtr(data1.getInt(0));
        getBtn1().setText("Scanned:" + getCtr());
        fill_inventory_list();
    }
}

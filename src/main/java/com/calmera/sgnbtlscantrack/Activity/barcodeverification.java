/*
 * Collects barcodes from the scanner or from typed input into a list shown in a grid, counting
 * repeats, and saves the list as a CSV file. onCreate sends an NLScanIntent with scan mode 3,
 * clears the shared Global scan values, and registers a ScanReceiver for
 * "nlscan.action.SCANNER_RESULT" that writes each scan into the text box and the symbology label.
 * The add button moves the text into barcodeList through addOrUpdateBarcode, and BarcodeAdapter
 * reads that list directly. Save checks the storage write permission first; back sends scan mode 1
 * before leaving, and onDestroy unregisters the receiver.
 */
package com.calmera.sgnbtlscantrack.Activity;

import android.Manifest;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.calmera.sgnbtlscantrack.Global;
import com.calmera.sgnbtlscantrack.NLScanIntent;
import com.calmera.sgnbtlscantrack.R;

import java.io.File;
import java.io.FileWriter;
import java.time.LocalDateTime;
import java.util.ArrayList;

public class barcodeverification extends AppCompatActivity {

    EditText editTextBarcode;
    TextView symbologyTextView;
    Button btnSave,btnadd;
    GridView gridView;

    String symb = "";

    /**
     * Holds the newest distinct barcode first; each value appears once, and repeats raise its
     * count.
     */
    ArrayList<BarcodeItem> barcodeList = new ArrayList<>();
    BarcodeAdapter adapter;

    ScanReceiver scanReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcodeverification);

        editTextBarcode =  findViewById(R.id.editTextBarcode);
        symbologyTextView =  findViewById(R.id.symbologyTextView);
        btnSave =  findViewById(R.id.btnSave);
        btnadd = findViewById(R.id.btnadd);
        gridView =  findViewById(R.id.gridView);


        adapter = new BarcodeAdapter();
        gridView.setAdapter(adapter);

        setApiScanMode();

        // Cleared so that addOrUpdateBarcode does not attach a symbology left in Global by an
        // earlier screen before the first scan here.
        Global.Globalbarcode = "";
        Global.Globalsymbology = "";

        scanReceiver = new ScanReceiver(editTextBarcode, symbologyTextView);

        registerReceiver(scanReceiver, new IntentFilter("nlscan.action.SCANNER_RESULT"));

        btnadd.setOnClickListener(v -> {

            String tstring = editTextBarcode.getText().toString();
            // Empty text is ignored; after an add, the box is cleared and refocused for the next
            // scan.
            if(tstring.length()>0) {
                addOrUpdateBarcode(tstring);

                editTextBarcode.setText("");
                editTextBarcode.requestFocus();
            }
        });

        btnSave.setOnClickListener(v -> checkPermissionAndSave());
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(scanReceiver);

    }

    private void setApiScanMode() {
        NLScanIntent nlScanIntent = new NLScanIntent("ACTION_BAR_SCANCFG", "EXTRA_SCAN_MODE", 3);

        sendBroadcast(nlScanIntent);
    }

    /**
     * Searches by exact string match. A repeat calls incrementCount on the existing row and keeps
     * that row's first type and time. A new value goes in at index 0 with whatever symbology
     * Global holds from the latest scan, even for typed text, its character count ("ABC123" gives
     * 6) and the current local time in LocalDateTime's ISO text form.
     */
    private void addOrUpdateBarcode(String value) {
        for (BarcodeItem item : barcodeList) {
            if (item.value.equals(value)) {
                item.incrementCount();
                adapter.notifyDataSetChanged();
                return;
            }
        }

        LocalDateTime now = LocalDateTime.now();
        String tsttime = LocalDateTime.now().toString();

        symb = Global.Globalsymbology;

        barcodeList.add(0,new BarcodeItem(value, symb,value.length(),tsttime));
        adapter.notifyDataSetChanged();
    }


    private void checkPermissionAndSave() {
        // Request code 100 is matched in onRequestPermissionsResult, which saves once permission
        // is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        } else {
            saveToCSV();
        }
    }

    private String detectSymbology(String data) {
        // Very basic detection logic
        if (data.matches("\\d{12,13}")) return "EAN/UPC";
        else if (data.matches("[A-Z0-9]{10,}")) return "Code 128";
        else if (data.matches("[0-9]+")) return "Code 39 or Code 93";
        return "Unknown";
    }

    /**
     * Rewrites Downloads/scanned_barcodes.csv from scratch on each save: a header, then one
     * comma-joined row per item in list order, so newest first. Any exception is shown as a toast
     * with its message.
     */
    private void saveToCSV() {
        try {
            File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            if (!folder.exists()) folder.mkdirs();
            File csvFile = new File(folder, "scanned_barcodes.csv");

            FileWriter writer = new FileWriter(csvFile);
            writer.append("Barcode,CodeType,CodeLength,TotalScan,DateTime\n");
            for (BarcodeItem item : barcodeList) {
                writer.append(item.value).append(",").append(item.symbology).append(",").append(String.valueOf(item.length)).
                        append(",").append(String.valueOf(item.count)).append(",").append(String.valueOf(item.DateTime)).append("\n");
            }
            writer.flush();
            writer.close();

            Toast.makeText(this, "Saved to: " + csvFile.getAbsolutePath(), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code, an empty result or a denial shows the denial toast.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveToCSV();
        } else {
            Toast.makeText(this, "Permission denied to write file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * getItemId is the position. A row view is inflated only when no recycled view is passed in,
     * and then every field is filled again.
     */
    class BarcodeAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return barcodeList.size();
        }

        @Override
        public Object getItem(int position) {
            return barcodeList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.barcode_item, parent, false);
            }

            BarcodeItem item = barcodeList.get(position);

            TextView txtBarcode = convertView.findViewById(R.id.txtBarcode);
            TextView txtSymbology = convertView.findViewById(R.id.txtSymbology);
            TextView txtLength = convertView.findViewById(R.id.txtLength);
            TextView txtCount = convertView.findViewById(R.id.txtCount);
            TextView txtDateTime = convertView.findViewById(R.id.txtDateTime);

            txtBarcode.setText("Barcode: " + item.value);
            txtSymbology.setText("Codetype: " + item.symbology);
            txtLength.setText("CodeLength: " + item.length);
            txtCount.setText("TotalScan: " + item.count);
            txtDateTime.setText("DateTime: " + item.DateTime);

            return convertView;
        }
    }

    @Override
    public void onBackPressed() {

        // Mode 1 is sent before the default back handling closes the screen.
        NLScanIntent nlScanIntent = new NLScanIntent("ACTION_BAR_SCANCFG", "EXTRA_SCAN_MODE", 1);
        Toast.makeText(this, "Back pressed", Toast.LENGTH_SHORT).show();
        sendBroadcast(nlScanIntent);

        super.onBackPressed();

    }

}

/*
 * Imports purchase-order or sales-order rows from a document the user picks into the local
 * database. onCreate locks the screen to PO or SO from Global.testvar and sets podataflag or
 * sodataflag. The button opens the system document picker, and onActivityResult checks the file
 * name and starts upload_podata or upload_sodata. Each upload runs an AsyncTask whose background
 * step calls read_podata or read_sodata. Those methods clear the table, store each CSV line and
 * set Global.poloaddataflag to 1 or -1. The result string built from that flag decides whether
 * dispalert shows, and dispalert opens the receive or dispatch screen.
 */
package com.calmera.sgnbtlscantrack.Activity;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.calmera.sgnbtlscantrack.DatabaseHelper;
import com.calmera.sgnbtlscantrack.Global;
import com.calmera.sgnbtlscantrack.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class ImportPO_SODataActivity  extends AppCompatActivity {

    Button btn1;
    RadioButton porbtn,sorbtn;

    DatabaseHelper mDatabaseHelper;

    String selectionMessage = "";
    ProgressDialog progress,progress1;


    /**
     * Set to 1 to choose which import runs; onActivityResult tests podataflag first, so if both
     * are 1 the PO import wins.
     */
    int podataflag=0;
    int sodataflag=0;

    /**
     * Request code that onActivityResult matches to recognise the picker's result.
     */
    private static final int ALL_FILE_REQUEST = 102;

    @Override
    public void onResume(){
        super.onResume();
        // A load that ended with Global.poloaddataflag at -1 is reported once here, then reset to
        // 0 so later resumes stay quiet.
        if(Global.poloaddataflag==-1){
            Toast.makeText(getApplicationContext(), "Loading Failed", Toast.LENGTH_LONG).show();
            Global.poloaddataflag=0;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_import_po_sodata);

        porbtn = findViewById(R.id.rdbpoimportdata);
        sorbtn = findViewById(R.id.rdbsoimportdata);
        btn1= findViewById(R.id.importdataBTN);

        mDatabaseHelper = new DatabaseHelper(this);

        // "R" fixes the screen to PO import and "D" to SO import by checking one radio button and
        // disabling the other; any other value leaves both flags 0, so a picked file is imported
        // only after the user checks a radio button.
        if(Global.testvar.equals("R") ) {
           porbtn.setChecked(true);
           sorbtn.setEnabled(false);
           Global.poloaddataflag=1;
           podataflag=1;
           sodataflag=0;

        }

        if(Global.testvar.equals("D")){
            sorbtn.setChecked(true);
            porbtn.setEnabled(false);
            Global.poloaddataflag=0;
            podataflag=0;
            sodataflag=1;
        }

        btn1.setOnClickListener(v -> {
            showFileChooser();
        });
    }

    @Override
    public void onBackPressed() {

        // Leaving needs confirmation; only "Yes" calls the default back handling, while "No" just
        // closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are You Sure to Leave this Screen ?")
                .setCancelable(false)
                .setPositiveButton("Yes", (dialog, id) -> {
                    super.onBackPressed();
                })
                .setNegativeButton("No", (dialog, id) -> {
                    dialog.cancel();
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Only sets a flag to 1 when its button is checked; it never clears the other flag.
     */
    public void onRadioButtonClicked(View view) {
        boolean checked = ((RadioButton) view).isChecked();

        switch(view.getId()) {
            case R.id.rdbpoimportdata:
                if (checked) {
                    selectionMessage = "Purchase Order Data option Selected";
                    podataflag=1;
                }
                break;
            case R.id.rdbsoimportdata:
                if (checked) {
                    selectionMessage = "Sales Order Data option Selected";
                    sodataflag=1;
                }
                break;
        }
    }

    private void showFileChooser() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        // Start the activity to select a file
        startActivityForResult(intent, ALL_FILE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker, whose result is not RESULT_OK, leaves the screen as it is.
        if (requestCode == ALL_FILE_REQUEST && resultCode == RESULT_OK) {
            // Check if the data intent is not null
            if (data == null) {
                return; // Exit the method if the data is null
            }

            try {
                // Get the display name of the selected file
                String filePath = getFileNameFromContentUri(data.getData(), getContentResolver());
                Uri fileUri = data.getData();
                Global.selectedFileUri = fileUri;
                String fullName="";
                String str = "";
                // Keeps the text after the last '/', e.g. "in/po.csv" gives "po.csv"; a name with
                // no slash is kept whole. Global.podatafilename is the name dispalert shows.
                String fileName = filePath.split("/")[filePath.split("/").length - 1];
                fullName = fileName;
                Global.podatafilename = fullName;
                // A name containing "%" or a space closes the screen and imports nothing.
                if(fullName.contains("%") || fullName.contains(" ")){
                    Toast.makeText(getApplicationContext(), "Invalid File Format!", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }


                if (fileName.contains(".")) {
                    str = fileName.substring(0, fileName.indexOf('.'));
                }
                Global.podatafilename = fullName;

                // The flags were set in onCreate or onRadioButtonClicked; with both at 0 nothing
                // is imported and the screen stays open.
                if(podataflag==1 ){
                    upload_podata(fileUri);
                }
                else if (sodataflag == 1 ) {
                    upload_sodata(fileUri);
                }



            } catch (Exception e) {
                // Any failure while reading the name or starting the load closes the screen.
                e.printStackTrace();
                finish();
            }
        }
    }

    /**
     * Shown only after a successful load. OK opens ReceiveAgainstPOActivity when Global.testvar is
     * "R" and DispatchAgainstSOActivity for any other value, closing this screen either way; No
     * leaves the user here.
     */
    public void dispalert(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("File Selected: " +Global.podatafilename)
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, id) -> {

                    if(Global.testvar.equals("R")) {
                        Intent ex = new Intent(this, ReceiveAgainstPOActivity.class);
                        startActivity(ex);
                        finish();
                    }
                    else{
                        Intent ex = new Intent(this, DispatchAgainstSOActivity.class);
                        startActivity(ex);
                        finish();
                    }
                })
                .setNegativeButton("No", (dialog, id) -> {
                    dialog.cancel();
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Reads the DISPLAY_NAME column of the first row the resolver returns for the URI, and closes
     * the cursor before returning.
     */
    private String getFileNameFromContentUri(Uri fileUri,
                                             ContentResolver contentResolver) {
        String fileName;
        String[] filePathColumn = {MediaStore.MediaColumns.DISPLAY_NAME};

        Cursor cursor = contentResolver.query(fileUri, filePathColumn, null, null, null);
        cursor.moveToFirst();

        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        fileName = cursor.getString(columnIndex);
        cursor.close();

        return fileName;
    }

    /**
     * All PO rows are deleted before reading, so an interrupted read leaves only the lines stored
     * so far. Each non-empty line is split on commas and only fields 0–4 are stored. "A,B,C,D,E,F"
     * drops "F". "A,B,C,D," keeps its empty fifth field; a line with fewer than five fields
     * throws an index error that is not an IOException, and the load is reported as failed.
     */
    public void read_podata(Uri fileUri){

        mDatabaseHelper.delallpodata();
        try {

            BufferedReader br = new BufferedReader(new InputStreamReader(getContentResolver().openInputStream(fileUri)));
            String line;

            while((line = br.readLine()) != null ) {

                if(!(line.isEmpty())) {
                    String[] arrOfporowdata = line.split(",", -1);
                    mDatabaseHelper.addPOData(arrOfporowdata[0], arrOfporowdata[1], arrOfporowdata[2], arrOfporowdata[3], arrOfporowdata[4]);
                }
            }
            // Reached only after every line was read; doInBackground turns this 1 into "ok".
            Global.poloaddataflag=1;
        } catch (IOException e) {

            // -1 makes doInBackground return "fail" and, if it is still set, onResume reports it.
            Global.poloaddataflag = -1;
            Toast.makeText(getApplicationContext(), "Loading Failed", Toast.LENGTH_LONG).show();
            finish();
                e.printStackTrace();

        }
    }

    /**
     * Same parsing as read_podata for the SO table: all SO rows are deleted first and fields 0–4
     * of each non-empty line are stored. It also reports through Global.poloaddataflag, which
     * upload_sodata reads.
     */
    public void read_sodata(Uri fileUri){
        mDatabaseHelper.delallsodata();
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(getContentResolver().openInputStream(fileUri)));
            String line;

            while((line = br.readLine()) != null ) {
                if(!(line.isEmpty())) {
                    String[] arrOfsorowdata = line.split(",", -1);
                    mDatabaseHelper.addSOData(arrOfsorowdata[0], arrOfsorowdata[1], arrOfsorowdata[2], arrOfsorowdata[3], arrOfsorowdata[4]);
                }
            }
            Global.poloaddataflag=1;
        } catch (IOException e) {

            Global.poloaddataflag = -1;
            Toast.makeText(getApplicationContext(), "Loading Failed", Toast.LENGTH_LONG).show();
            finish();
            e.printStackTrace();

        }
    }

    /**
     * Runs read_podata off the UI thread inside a local AsyncTask. onPreExecute shows the progress
     * dialog, doInBackground loads the data, and onPostExecute reports the result and dismisses
     * the dialog. The task reads the fileUri parameter directly.
     */
    public void upload_podata(Uri fileUri){
        class UploadPOData extends AsyncTask<Void,Void,String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progress = new ProgressDialog(ImportPO_SODataActivity.this);
                progress.setTitle("Loading PO Data ...");
                progress.setMessage("Please wait...");
                progress.show();
            }

            @Override
            protected void onPostExecute(String s1) {
                super.onPostExecute(s1);
                try{
                    // "ok".equals accepts the null returned after an exception, which then goes to
                    // the failure toast.
                    if("ok".equals(s1)) {
                        Toast.makeText(getApplicationContext(), "PO Data Loading is done", Toast.LENGTH_LONG).show();

                        // Only a finished load shows the selection dialog. It leads to the
                        // receive or dispatch screen.
                        dispalert();

                    }
                    else
                    {
                        Toast.makeText(getApplicationContext(), "Loading Failed", Toast.LENGTH_LONG).show();

                    }
                    progress.dismiss();

                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            protected String doInBackground(Void... voids) {
                // Exceptions other than IOException from read_podata, such as a short line's index
                // error, land here; returning null marks the load as failed.
                try{
                    read_podata(fileUri);
                }
                catch (Exception g){

                    Global.poloaddataflag = -1;

                    progress.dismiss();
                    return null;
                }

                // read_podata set this flag: 1 after a full read, -1 after an IOException.
                if(Global.poloaddataflag==1){
                    return "ok";
                }
                else{
                    return "fail";
                }

            }
        }

        // Each call creates and starts a fresh task, because an AsyncTask instance can be executed
        // only once.
        UploadPOData getJSON = new UploadPOData();
        getJSON.execute();
    }

    /**
     * Same flow as upload_podata for SO data, using progress1.
     */
    public void upload_sodata(Uri fileUri){
        class UploadSOData extends AsyncTask<Void,Void,String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progress1 = new ProgressDialog(ImportPO_SODataActivity.this);
                progress1.setTitle("Loading Sales Order Data ...");
                progress1.setMessage("Please wait...");
                progress1.show();
            }

            @Override
            protected void onPostExecute(String s1) {
                super.onPostExecute(s1);
                try{
                    if("ok".equals(s1)) {
                        Toast.makeText(getApplicationContext(), "Sales Order Data Loading is done", Toast.LENGTH_LONG).show();
                        dispalert();

                    }
                    else
                    {
                        Toast.makeText(getApplicationContext(), "Loading Failed", Toast.LENGTH_LONG).show();

                    }
                    progress1.dismiss();

                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            protected String doInBackground(Void... voids) {

                // As in upload_podata, an exception yields null, and otherwise the flag value
                // yields "ok" or "fail".
                try{
                    read_sodata(fileUri);
                }
                catch (Exception g){
                    Global.poloaddataflag = -1;

                    progress1.dismiss();
                    return null;
                }
                if(Global.poloaddataflag==1){
                    return "ok";
                }
                else{
                    return "fail";
                }
            }
        }

        UploadSOData getJSON = new UploadSOData();
        getJSON.execute();
    }

}

/*
 * Runs a scan-and-confirm screen that checks picked items against an order imported from a
 * comma-separated text file. The import path is file chooser, then onActivityResult, then
 * fill_DBdata, which loads the rows into the temporary SQLite tables through DatabaseHelper and
 * shows them in the grid. Scanning then runs as a chain of three TextWatchers, each acting only
 * when its field's text ends in a newline: bin code, then item barcode, then quantity. The
 * watchers share state through Global, with globalsoNo as the order, testvar2 as the bin and
 * testvar4 as the barcode, so the bin must be accepted before the barcode and the barcode before
 * the quantity. Camera scans append a newline to their result, so they enter the same chain as a
 * hardware scanner's enter key.
 */
package com.calmera.sgnbtlscantrack.Activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.calmera.sgnbtlscantrack.DatabaseHelper
import com.calmera.sgnbtlscantrack.Global
import com.calmera.sgnbtlscantrack.R
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import java.io.InputStream
import java.util.Timer
import java.util.TimerTask

/**
 * Keeps the per-session counters and per-row arrays in fields, because the watchers, the import
 * and the grid builders all read and write them between calls.
 */
class TakeawaymfgScanActivity : AppCompatActivity() {
    var listView: ListView? = null
    lateinit var tvsono: TextView
    lateinit var tvtitle: TextView
    /**
     * Stays 0 until the first line of the import file has been seen, so that line is treated as
     * the header.
     */
    var headerread = 0
    /**
     * Holds the required quantity while a barcode is being confirmed, then the quantity the
     * operator confirmed.
     */
    var testctr = 0
    /**
     * Sum of field 12 over all imported data lines; starts at 0 until an import succeeds.
     */
    var totctr = 0
    /**
     * Counts imported rows during fill_DBdata and is used as the last array slot by populateList;
     * each confirmed quantity also adds one, and the import path resets it to 0 afterwards.
     */
    var scanctr = 0
    /**
     * Reset to 0 whenever a barcode is accepted, so after a confirmation it holds only that
     * confirmation's quantity.
     */
    var scndctr = 0
    /**
     * Total minus the last confirmed quantity, shown on btn3.
     */
    var balctr = 0
    /**
     * Backing list of arrayAdapter; the import appends field 2 of each row and each confirmation
     * appends the barcode, and nothing in this class clears it.
     */
    var barcodevalue: MutableList<String> = ArrayList()
    /**
     * Starts with 500 slots and is replaced by an array sized to the file's line count on import;
     * data rows use slots 1 through scanctr.
     */
    var Products = arrayOfNulls<String>(500)
    var Prodname = arrayOfNulls<String>(500)
    /**
     * Qty and Tqty follow the same slot layout as Products: Qty is the per-row scanned count (set
     * to 0 on import), Tqty the per-row total from field 12.
     */
    private lateinit var Qty: IntArray
    private lateinit var Tqty: IntArray
    lateinit var arrayAdapter: ArrayAdapter<String>
    var scanflag = 0
    var ctr = 0

    var context: Context? = null
    var linearLayout: LinearLayout? = null
    var linearLayoutx: LinearLayout? = null

    lateinit var fileUri: Uri


    lateinit var button_import: Button
    var mDatabaseHelper: DatabaseHelper? = null

    lateinit var editText_bincode: EditText
    lateinit var editText_scanbarcode: EditText
    lateinit var editText_actqty: EditText
    lateinit var editText_ordqty: EditText

    /**
     * Barcode last accepted by the barcode watcher, or empty after a non-matching scan; the
     * quantity watcher appends it to barcodevalue.
     */
    var globalscanbarcode: String? = null

    /**
     * Rebuilt in full by populateList after import and by populateList1 after each confirmation;
     * never updated in place.
     */
    private var barcodeModelArrayList: ArrayList<BarcodeModelTakeaway>? = null
    private var barcodeAdapter: BarcodeAdapterTakeaway? = null

    lateinit var button_save: Button
    lateinit var button_edit: Button
    var camview: ImageView? = null

    lateinit var btn1: Button
    lateinit var btn2: Button
    lateinit var btn3: Button

    /**
     * Global.sentflag is read here only; when it is 1 the toast shows once and the flag is set
     * back to 0, so returning again does not repeat it.
     */
    override fun onResume() {
        super.onResume()
        if (Global.sentflag == 1) {
            Toast.makeText(applicationContext, "Sent...", Toast.LENGTH_SHORT).show()
            Global.sentflag = 0
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_takeawaymfgscanactivity)

        tvtitle = findViewById(R.id.dassotextView7)
        tvsono = findViewById(R.id.dassonotv)
        editText_scanbarcode = findViewById(R.id.partcode)
        editText_bincode = findViewById(R.id.bincode)

        editText_ordqty = findViewById(R.id.orderedqty)
        editText_actqty = findViewById(R.id.actqty)

        camview=findViewById(R.id.camimg)
        btn1 = findViewById<Button>(R.id.dassototqtyebtn)
        btn2 = findViewById<Button>(R.id.dassoscanqtyebtn)
        btn3 = findViewById<Button>(R.id.dassobalqtybtn)

        button_save = findViewById(R.id.dassosavebarcodescanfilebtn)
        button_edit = findViewById<Button>(R.id.dassoeditbtn)
        button_import = findViewById<Button>(R.id.dassoimport)

        listView = findViewById(R.id.dassolistView)

        mDatabaseHelper = DatabaseHelper(this)

        // totctr is still 0 here, so the label reads "Tot:0" until fill_DBdata rewrites it.
        btn1.setText("Tot:" +totctr)
        // Placeholder sizes for the arrays before any import; fill_DBdata reallocates both to the
        // file's line count.
        Qty=IntArray(500)
        Tqty=IntArray(500)

        mDatabaseHelper!!.delallscantables() //first delete all previous temporary barcode entries
        // Column 3 of the first company row sets the online option and column 4 the camera option,
        // each true only for the exact string "T".
        var data1: Cursor = mDatabaseHelper!!.getcompanydata()
        data1.moveToFirst()
        // With no company row, Global.Onlineopt and Global.cameraopt keep whatever values they
        // already had, and the camera image keeps its layout state.
        if(data1.count==0){
            ctr =0
        }
        else{
            if(data1.getString(3) == "T"){
                Global.Onlineopt="T"
            }
            else
                Global.Onlineopt="F"
            if(data1.getString(4) == "T"){
                Global.cameraopt="T"
                camview!!.setEnabled(true);
            }
            else{
                Global.cameraopt="F"
                camview!!.setEnabled(false);
            }
        }

        context = this
        button_import.setEnabled(true);
        editText_scanbarcode.requestFocus()

        // Resets the file names and duplicate status in Global so nothing carries over from an
        // earlier session.
        Global.dupstat = 1
        Global.editfilename = ""
        Global.savedfilename = ""

        // Shows barcodevalue until fill_DBdata or refreshgrid sets a BarcodeAdapterTakeaway on the
        // same list view.
        arrayAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            barcodevalue
        )
        listView!!.adapter = arrayAdapter

        tvsono.setText("  SO NO :" +Global.globalsoNo)
        Global.testvar1 =""
        Global.testvar2=""

        // The scan result comes back through barLauncher into the barcode field, with a newline
        // appended so the barcode watcher treats it as a completed entry.
        camview!!.setOnClickListener{
            Toast.makeText(this, "Image Clicked!", Toast.LENGTH_SHORT).show()
            ScanCode()
        }

        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // Tapping the bin field opens the camera only when the camera option is "T"; otherwise the
        // bin is typed or entered by a scanner that ends with enter.
        editText_bincode.setOnClickListener(View.OnClickListener {
            if(Global.cameraopt == "T"){
                ScanCodebin()
            }
        })

        // Handles a bin entry only once its text ends in a newline. For example, "B12\n" becomes
        // "B12", is checked against the current order, and on success focus moves to the barcode
        // field. Clearing the field with setText("") also fires this watcher, but the empty text
        // does nothing.
        editText_bincode.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val c = s.toString()
                if (c.length > 0) {
                    if (c[c.length - 1] == '\n') { //met new line or enter in text
                        var tmpstring: String = c.replace(Regex("[\\n\\t ]"), "") //get the text without new line
                        // Stored before validation; the barcode and quantity watchers read the bin
                        // only from here, not from the field.
                        Global.testvar2 =tmpstring
                        if (!tmpstring.isNullOrBlank()) {
                            val bincount =
                                check_valid_bincode(Global.globalsoNo, Global.testvar2)
                            if(bincount == 0){ //bin code is not available for this SO
                                wrongBin()
                                editText_bincode.setText("")
                                editText_bincode.requestFocus()
                                return
                            }
                            // Writing the bin back without its newline fires this watcher again,
                            // but the last character is no longer a newline, so nothing repeats.
                            editText_bincode.setText(tmpstring)     //so the text will be passed and then clear the edittext
                            editText_scanbarcode.setText("")
                            editText_scanbarcode.requestFocus()
                        }
                        else{
                            Toast.makeText(applicationContext, "Bincode Field can't be Blank! ", Toast.LENGTH_SHORT).show()
                            editText_bincode.setText("")
                            editText_bincode.requestFocus()
                            return
                        }
                    }
                }
            }
        }) // edit text end


        // Handles a barcode entry ended by a newline. The barcode is checked against the order and
        // the current bin in Global.testvar2. If it is valid and still has a balance, the required
        // quantity is copied into both quantity fields and focus moves to the actual-quantity
        // field. The barcode is kept in Global.testvar4 for the quantity watcher.
        editText_scanbarcode.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val fscanbarcode: String
                val flocabin: String
                val c = s.toString()
                if (c.length > 0) {
                    if (c[c.length - 1] == '\n') { //met new line or enter in text
                        var tmpstring: String = c.replace(Regex("[\\n\\t ]"), "") //get the text without new line
                        if (!tmpstring.isNullOrBlank()) {
                            scanflag = 1
                            fscanbarcode = tmpstring
                            flocabin = Global.testvar2
                            Global.testvar4 = fscanbarcode
                            Global.testvar = ""
                            var globalrealtimecnt = check_valid_barcode(Global.globalsoNo, flocabin, fscanbarcode) // 1.)returns if barcode is valid

                            if (globalrealtimecnt >= 1) {

                                val chkctr = check_balbarcode(Global.globalsoNo,flocabin, fscanbarcode) //2.)returns the balance quantity for this barcode

                                val chkctr1 = check_scndbarcode(Global.globalsoNo,flocabin, fscanbarcode) //3.)returns the scanned quantity

                                // Holds the next scan number as text; for example, 3 already
                                // scanned gives "4". The quantity watcher later overwrites it.
                                Global.testvar = (chkctr1 + 1).toString()
                                // The line is complete once nothing is left to take. For example,
                                // with required 8 and scanned 8 the balance is 0: the alert shows
                                // and focus goes back to the bin field, so the next item starts
                                // with a new bin.
                                if (chkctr <= 0) {
                                    scancompletealert()
                                    editText_scanbarcode.setText("")
                                    editText_bincode.setText("")
                                    editText_bincode.requestFocus()
                                    return
                                }
                            }

                            // Reached for both outcomes when the balance is above 0 or the barcode
                            // is not valid.
                            ctr = 0
                            if (globalrealtimecnt >= 1) {
                                Toast.makeText(applicationContext, "Valid Barcode ! ", Toast.LENGTH_SHORT).show()
                                // A new player is created for each sound and releases itself when
                                // playback ends, so rapid scans do not share or leak one player.
                                val mediaplayer = MediaPlayer.create(
                                    this@TakeawaymfgScanActivity,
                                    R.raw.okay_1
                                )
                                mediaplayer.setOnCompletionListener { mp ->
                                    mp.reset()
                                    mp.release()
                                }
                                mediaplayer.start()
                                globalscanbarcode = fscanbarcode
                                closeKeyBoard()
                                // The barcode is written to the no-duplicate table here and again
                                // when its quantity is confirmed.
                                mDatabaseHelper!!.addnodupBarcode(globalscanbarcode,1)
                                // Rewritten without the newline so the re-fired watcher ignores it
                                // and the barcode stays visible.
                                editText_scanbarcode.setText(tmpstring)
                                // For example, a required quantity of 8 fills both the ordered and
                                // actual fields with "8", so pressing enter confirms 8 unless the
                                // operator edits it.
                                testctr = getrequired_qty(Global.globalsoNo, flocabin, fscanbarcode)
                                editText_ordqty.setText(testctr.toString())
                                editText_actqty.setText(testctr.toString())
                                scndctr = 0
                                editText_actqty.selectAll()
                                // setSelection places the cursor after the prefilled number,
                                // replacing the selection made just before, so a scanner's or
                                // keyboard's enter is appended at the end.
                                editText_actqty.setSelection(editText_actqty.getText().length)
                                editText_actqty.requestFocus()
                            }
                            else { //doesnt exists in SO
                                Toast.makeText(applicationContext, "Not Matching ! ", Toast.LENGTH_SHORT).show()
                                globalscanbarcode = ""
                                val mediaplayer = MediaPlayer.create(
                                    this@TakeawaymfgScanActivity,
                                    R.raw.notfoundvoice
                                )
                                mediaplayer.setOnCompletionListener { mp ->
                                    mp.reset()
                                    mp.release()
                                }
                                mediaplayer.start()
                                editText_scanbarcode.setText("")
                                editText_scanbarcode.requestFocus()
                            }
                        } else {
                            Toast
                                .makeText(
                                    applicationContext, "Barcode Field can't be Blank! ", Toast.LENGTH_SHORT
                                )
                                .show()
                            editText_scanbarcode.setText("")
                            editText_scanbarcode.requestFocus()
                        }
                    }
                }
            }
        }) // edit text end


        // Handles the confirmed quantity once its text ends in a newline. The barcode comes from
        // Global.testvar4 and the bin from Global.testvar2, not from the fields. After the balance
        // check, the quantity is recorded in the database, the grid is rebuilt from the scanned
        // records, and all four fields are cleared for the next bin.
        editText_actqty.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val fscanbarcode: String

                val flocabin: String
                val c = s.toString()
                if (c.length > 0) {
                    if (c[c.length - 1] == '\n') { //met new line or enter in text
                        var tmpstring: String = c.replace(Regex("[\\n\\t ]"), "") //get the text without new line
                        if (!tmpstring.isNullOrBlank()) {
                            // The quantity must be a whole number; anything else is refused and
                            // the field is cleared for a new entry.
                            if (tmpstring.toIntOrNull() == null) {
                                Toast.makeText(applicationContext, "Invalid Quantity! ", Toast.LENGTH_SHORT).show()
                                editText_actqty.setText("")
                                return
                            }
                            scanflag = 1
                            fscanbarcode = tmpstring
                            flocabin = Global.testvar2
                            Global.testvar = ""
                            //  to return the bal quantity of this barcode
                            val chkctr = check_balbarcode(Global.globalsoNo,flocabin, Global.testvar4)
                            if (chkctr <= 0) {
                                scancompletealert()
                                editText_bincode.setText("")
                                editText_scanbarcode.setText("")
                                editText_ordqty.setText("")
                                editText_actqty.setText("")
                                editText_bincode.requestFocus()
                                return
                            }
                            ctr =0
                            val mediaplayer =
                                MediaPlayer.create(this@TakeawaymfgScanActivity, R.raw.okay_1)
                            mediaplayer.setOnCompletionListener { mp ->
                                mp.reset()
                                mp.release()
                            }
                            mediaplayer.start()
                            // Requires a barcode accepted earlier in this session;
                            // globalscanbarcode is still null before the first valid barcode.
                            barcodevalue.add(globalscanbarcode!!)
                            arrayAdapter.notifyDataSetChanged()
                            editText_scanbarcode.setText("")
                            scanctr += 1   //to count number of items scanned

                            //setting zero to avoid garbage
                            testctr = 0
                            // The confirmed text was checked above to be a whole number.
                            testctr =tmpstring.toInt() //the scanned ord. quantity
                            Global.testvar = totctr.toString()
                            scndctr += testctr
                            // Subtracts only this confirmation from the total. For example, with a
                            // total of 20, confirming 8 shows balance 12, and a later confirmation
                            // of 5 shows 15.
                            balctr = totctr - testctr
                            btn2.setText("Scnd.\n" + scndctr)
                            btn3.setText("Bal.\n" + balctr)

                            // Passes the confirmed count for this order, bin and barcode to
                            // DatabaseHelper; the stored scanned and balance values that later
                            // checks read come from that table.
                            update_scnd_barcode(
                                Global.globalsoNo,
                                flocabin,
                                Global.testvar4,
                                testctr
                            )

                            // Replaces the import grid with rows read from the scanned-data query,
                            // so the list shows the database state after the update.
                            refreshgrid()       //update the grid
                            globalscanbarcode = Global.testvar4
                            closeKeyBoard()
                            // The temporary no-duplicate table gets the confirmed barcode, as it
                            // did on barcode acceptance.
                            mDatabaseHelper!!.addnodupBarcode(globalscanbarcode,1)     //add the scanned items in new table so consistent check can be done while saving
                            // Clearing every field and focusing the bin field means each item
                            // starts with a new bin scan.
                            editText_bincode.setText("")
                            editText_scanbarcode.setText("")
                            editText_ordqty.setText("")
                            editText_actqty.setText("")
                            editText_bincode.requestFocus()
                        } else {
                            Toast
                                .makeText(
                                    applicationContext,
                                    "Barcode Field can't be Blank! ",
                                    Toast.LENGTH_SHORT
                                )
                                .show()
                            editText_scanbarcode.setText("")
                            editText_scanbarcode.requestFocus()
                        }
                    }
                }
            }
        }) // edit text end


        // Opens the save screen and then resets this screen's labels and list; the temporary
        // tables are not cleared here, and import is enabled again.
        button_save.setOnClickListener(View.OnClickListener {
            val intent = Intent(
                this,
                SaveTakeawaymfg::class.java
            )
            startActivity(intent)
            listView!!.setAdapter(null)
            btn1.setText("Total\n" + "0")
            btn2.setText("Scnd\n0")
            btn3.setText("Bal\n0")
            tvsono.setText("SO NO :")
            button_import.setEnabled(true)
        })


        // Edit and import open the same chooser, so both lead to fill_DBdata.
        button_edit.setOnClickListener(View.OnClickListener {
            showFileChooser()
        })


        button_import.setOnClickListener(View.OnClickListener {
            showFileChooser()
            // Runs right after the chooser is launched, before any file result arrives.
            editText_bincode.requestFocus()
        })

    } //oncreate End


    /**
     * Uses the ZXing journeyapps scanner with the CaptureAct capture screen and a locked
     * orientation.
     */
    private fun ScanCode() {
        val options = ScanOptions()
        options.setPrompt("Volume up to flash on")
        options.setBeepEnabled(true)
        options.setOrientationLocked(true)
        options.setCaptureActivity(CaptureAct::class.java)
        barLauncher.launch(options)
    }

    /**
     * Registered during construction as a property initializer, which is before the activity
     * starts, as result launchers require. A cancelled scan has null contents and leaves the field
     * unchanged.
     */
    var barLauncher: ActivityResultLauncher<ScanOptions> = registerForActivityResult(ScanContract()) { result ->
        if(result.contents != null) {
            editText_scanbarcode.setText(result.contents+"\n")
        }
    }



    /**
     * Same scanner settings as ScanCode, but the result goes to the bin field.
     */
    private fun ScanCodebin() {
        val options = ScanOptions()
        options.setPrompt("Volume up to flash on")
        options.setBeepEnabled(true)
        options.setOrientationLocked(true)
        options.setCaptureActivity(CaptureAct::class.java)
        barLauncherbin.launch(options)
    }

    /**
     * The appended newline makes the bin watcher validate the scanned bin at once.
     */
    var barLauncherbin: ActivityResultLauncher<ScanOptions> = registerForActivityResult(ScanContract()) { result ->
        if(result.contents != null) {
            editText_bincode.setText(result.contents+"\n")
        }
    }


    /**
     * Builds a new adapter on each call rather than notifying the old one.
     */
    fun refreshgrid() {
        barcodeModelArrayList = populateList1()
        barcodeAdapter = BarcodeAdapterTakeaway(this, barcodeModelArrayList)
        listView!!.adapter = barcodeAdapter
    }

    /**
     * Plays the completion sound and shows a dialog that only needs to be dismissed; the callers
     * clear the fields and move focus themselves.
     */
    fun scancompletealert() {
        val mediaplayer = MediaPlayer.create(this, R.raw.scanvoicehema)
        mediaplayer.setOnCompletionListener { mp ->
            mp.reset()
            mp.release()
        }
        mediaplayer.start()
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Calmera WMS")
        builder.setMessage("Scanning Complete for this Item")
        builder.setPositiveButton("OK", null)
        val dialog = builder.create()
        dialog.show()
    }


    /**
     * Plays the warning sound and shows a dismiss-only dialog for a rejected location.
     */
    fun wronglocation() {      //invalid loc
        val mediaplayer = MediaPlayer.create(this, R.raw.kling)
        mediaplayer.setOnCompletionListener { mp ->
            mp.reset()
            mp.release()
        }
        mediaplayer.start()
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Calmera WMS")
        builder.setMessage("Wrong Location Scanned")
        builder.setPositiveButton("OK", null)
        val dialog = builder.create()
        dialog.show()
    }


    /**
     * Called by the bin watcher when the bin count for the current order is 0.
     */
    fun wrongBin() {      //invalid bin
        val mediaplayer = MediaPlayer.create(this, R.raw.kling)
        mediaplayer.setOnCompletionListener { mp ->
            mp.reset()
            mp.release()
        }
        mediaplayer.start()
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Calmera WMS")
        builder.setMessage("Wrong Bin Scanned")
        builder.setPositiveButton("OK", null)
        val dialog = builder.create()
        dialog.show()
    }


    /**
     * OK calls the superclass back handling directly, so this class's own leave-confirmation
     * dialog is skipped; No only closes the dialog.
     */
    fun dispalert() {
        val builder = AlertDialog.Builder(this)
        builder
            .setMessage("File Selected: " + Global.podatafilename)
            .setCancelable(false)
            .setPositiveButton(
                "OK",
            ) { dialog, id ->
                super.onBackPressed()
                editText_scanbarcode.requestFocus()
            }
            .setNegativeButton(
                "No",
            ) { dialog, id -> //  Action for 'NO' Button
                dialog.cancel()
            }
        //Creating dialog box
        val alert = builder.create()
        alert.show()
    }

    /**
     * Request code 111 is the only code onActivityResult acts on, and only text/plain documents
     * are offered.
     */
    private fun showFileChooser() {
        val intent = Intent()
        intent.setType("text/plain")
        intent.setAction("android.intent.action.OPEN_DOCUMENT")
        startActivityForResult(
            Intent.createChooser(intent, "Choose File to be Imported"),
            111
        )
    }

    /**
     * Takes the file name from path segment 1 of the chosen Uri, after its last slash; the Uri
     * must have at least two path segments. For example, a segment 1 of
     * "primary:Download/order.csv" gives "order.csv".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111 && resultCode == Activity.RESULT_OK && data != null) {
            fileUri = data.data!!
            Global.selectedFileUri =fileUri
            val o =Global.selectedFileUri.getPathSegments().get(1) as String
            val parts = o.split("/".toRegex())
            var fileName = parts[parts.size - 1]
            val fullName = fileName
            Global.podatafilename = fullName

            // A name with a space or a percent sign, such as "my order.csv", is rejected and the
            // whole screen closes.
            if(fullName.contains("%") || fullName.contains(" "))
            {
                Toast.makeText(applicationContext, "Invalid File Format!", Toast.LENGTH_SHORT).show()
                finish()
                return
            }
            // The name is cut at the first dot for the toast only; for example, "order.v2.csv"
            // shows "order", while Global.editfilename keeps the full name.
            val dotIndex = fileName.indexOf('.')
            if (dotIndex >= 0) {
                fileName= fileName.substring(0,dotIndex)
            }
            Global.editfilename =fullName
            Global.ndeditflag =1
            Toast.makeText(applicationContext, fileName, Toast.LENGTH_SHORT).show()
            if (Global.ndeditflag == 1) {
                // A successful import disables the import button; scanctr is reset after filling. The grid
                // built in fill_DBdata already used the imported count.
                val loaded = fill_DBdata() //fill the data from the csv file to db
                //reloading the page  with data
                Global.ndeditflag = 0
                // Import stays enabled only when fill_DBdata returns false, so a failed file can
                // be chosen again.
                button_import.setEnabled(!loaded);
                scanctr = 0
            }
        }
    }

    /**
     * Returns column 0 of the first row of the duplicate-count query for this barcode.
     */
    fun count_duplicate_barcode(bc:String): Int {
        var data: Cursor = mDatabaseHelper!!.CountDuplicateBarcode(bc)
        data.moveToFirst()
        return data.getInt(0)
    }


    /**
     * Clears the temporary tables and the counts, reads the whole file into memory, and adds one
     * database row and one grid row for each data line. Any exception, including a short or
     * non-numeric line, is caught, and the method returns false. Rows added before the failing
     * line stay in the database and in barcodevalue.
     */
    fun fill_DBdata(): Boolean {     //data filling to sqlite db and grid
        mDatabaseHelper!!.delallscantables()
        totctr = 0
        scanctr = 0
        try {
            // The file is read through the chosen Uri, wherever the picked file lies.
            val inputStream: InputStream = contentResolver.openInputStream(Global.selectedFileUri)!!
            inputStream.bufferedReader().useLines { seq ->
                val lines = seq.toList()
                // One array slot per line: slot 0 (for the header) stays unused.
                Products = arrayOfNulls(lines.size)
                Prodname = arrayOfNulls(lines.size)
                Qty = IntArray(lines.size)
                Tqty = IntArray(lines.size)
                headerread = 0
                lines.forEach{
                    // The first line is a header. headerread turns 1 after the first iteration, so
                    // every later line is imported.
                    if (headerread != 0) { //skip the title line
                        val arr = it.split(",")
                        // Set from every data line, so the last line's field 0 becomes the order
                        // number used by all later checks.
                        Global.globalsoNo =arr[0]
                        tvsono.setText("OrdNO:"+Global.globalsoNo)

                        // Each data line needs at least 14 comma-separated fields, and fields 9 to
                        // 13 must be integers, or the file is reported as not read. Commas inside
                        // quotes are not handled.
                        mDatabaseHelper!!.addTMData(arr[0],arr[1],arr[2],arr[3],arr[4],arr[5],arr[6],arr[7],arr[8],arr[9].toInt(),arr[10].toInt(),arr[11].toInt(),arr[12].toInt(),arr[13].toInt())
                        barcodevalue.add(arr[2])
                        // scanctr is incremented before use, so rows occupy slots 1 onward and
                        // slot 0 stays unused.
                        scanctr++
                        Products[scanctr] = arr[1]
                        // For example, field 5 "Bolt" and field 2 "123" give the grid name
                        // "Bolt(123)".
                        Prodname[scanctr] =arr[5]+"("+arr[2]+")"
                        Qty[scanctr] = 0
                        Tqty[scanctr] = arr[12].toInt()
                        // For example, data lines with field 12 equal to 5 and 3 give a total of
                        // 8, which is shown as both Total and Bal.
                        totctr += arr[12].toInt()
                    }
                    headerread = 1
                }
                btn1.setText("Total\n" + totctr)
                btn2.setText("Scnd\n0")
                btn3.setText("Bal\n" + totctr)
                // Builds the grid from the arrays just filled, using scanctr as the last slot
                // before onActivityResult resets it.
                barcodeModelArrayList = populateList() //grid populater
                barcodeAdapter = BarcodeAdapterTakeaway(this, barcodeModelArrayList)
                listView!!.adapter = barcodeAdapter
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(applicationContext, "File could not be Read", Toast.LENGTH_SHORT).show()
        }
        return false
    }


    /**
     * Walks slots 1 through scanctr inclusive; with scanctr 0 the list is empty.
     */
    private fun populateList(): ArrayList<BarcodeModelTakeaway> {   //for fill_data
        val list = ArrayList<BarcodeModelTakeaway>()
        var i: Int
        i=1;
        while(i < scanctr+1) {
            val barcodeModelT = BarcodeModelTakeaway()
            barcodeModelT.setProdName(Prodname[i])
            barcodeModelT.setProduct(Products[i])
            barcodeModelT.setTotQty(Tqty[i]) //total
            barcodeModelT.setQty(Qty[i])//scnd
            list.add(barcodeModelT)
            i++
        }
        return list
    }


    /**
     * Builds one grid row per scanned-data record for the current order. Column 3 and column 0
     * form the name, column 1 is the scanned count, and column 2 minus column 1 is stored as the
     * total. For example, 8 and 3 give 5. The cursor starts before the first row, so moveToNext
     * comes before each read, and the loop runs exactly count times.
     */
    private fun populateList1(): ArrayList<BarcodeModelTakeaway> {   //for scanned recs
        val list1 = ArrayList<BarcodeModelTakeaway>()
        var i: Int
        i=0;
        val scndrec  = mDatabaseHelper!!.getallscnddatatakeawaymfg(Global.globalsoNo)      //build cursor value

        val iteration = scndrec.count+1
        while(i < iteration-1) {
            val barcodeModelT = BarcodeModelTakeaway()
            scndrec.moveToNext()
            barcodeModelT.setProdName(scndrec.getString(3)+"(" + scndrec.getString(0) + ")")
            barcodeModelT.setProduct(scndrec.getString(4))
            barcodeModelT.setQty(scndrec.getInt(1)) //scnd
            barcodeModelT.setTotQty(scndrec.getInt(2) - scndrec.getInt(1))//total
            list1.add(barcodeModelT)
            i++
        }
        return list1
    }


    /**
     * Each check_ and get helper reads column 0 of the first row, so its query must return at
     * least one row or getInt fails.
     */
    fun check_valid_barcode(msono: String, mloca: String,mbc: String) : Int {
        var data : Cursor?
        data=mDatabaseHelper!!.CountValidSOBarcodetakeawaymfg(msono,mloca,mbc)
        data.moveToFirst()
        return data.getInt(0)
    }

    /**
     * The value shown as both ordered and actual quantity when a barcode is accepted.
     */
    fun getrequired_qty(msono: String, mloca: String,mbc: String) : Int {
        var data : Cursor?
        data=mDatabaseHelper!!.getreqqtytakeawaymfg(msono,mloca,mbc)
        data.moveToFirst()
        return data.getInt(0)
    }

    /**
     * Counts matches for the order and location through the takeaway location query.
     */
    fun check_valid_location(msono: String, mloca: String): Int {        //1.location return stmt
        var data: Cursor
        data = mDatabaseHelper!!.CountValidlocationtakeaway(msono,mloca)
        data.moveToFirst()
        return data.getInt(0)
    }

    /**
     * A result of 0 makes the bin watcher reject the bin.
     */
    fun check_valid_bincode(msono: String, mloca: String): Int {        //bin code return stmt
        var data: Cursor
        data = mDatabaseHelper!!.CountValidbincodetakeawaymfg(msono,mloca)
        data.moveToFirst()
        return data.getInt(0)
    }


     /**
      * A result of 0 or less stops both the barcode and the quantity watchers with the completion
      * alert.
      */
     fun check_balbarcode(msono: String, mloca: String, mbc: String) : Int {   //2 int balqty return
        var balrec  : Cursor
         balrec  = mDatabaseHelper!!.getbaldatatakeawaymfg(msono,mloca,mbc)   //build cursor
        balrec.moveToFirst()    //return bal qty for selected barcode
        return balrec.getInt(0)
    }


    /**
     * Feeds the next scan number stored in Global.testvar by the barcode watcher.
     */
    fun check_scndbarcode(msono: String, mloca: String, mbc: String) : Int {
        var scndrec : Cursor
        scndrec  = mDatabaseHelper!!.getscnddatatakeawaymfg(msono,mloca,mbc)   //build cursor
        scndrec.moveToFirst()
        return scndrec.getInt(0)
    }


    /**
     * Passes the quantity through unchanged; whether the stored value is added to or replaced is
     * decided by DatabaseHelper.
     */
    fun update_scnd_barcode(msono: String, mloca: String, mbc: String,mqty:Int?) {
        mDatabaseHelper!!.update_scndbarcodetakeawaymfg(msono,mloca,mbc,mqty)
    }


    /**
     * Back leaves the screen only after Yes; No closes the dialog, and the dialog cannot be
     * cancelled by tapping outside it.
     */
    override fun onBackPressed() {
        val builder = AlertDialog.Builder(this)
        builder
            .setMessage("Are You Sure to Leave this Screen ?")
            .setCancelable(false)
            .setPositiveButton(
                "Yes"
            ) { dialog, _ ->
                super.onBackPressed()
                Toast
                    .makeText(
                        applicationContext,
                        "Taking to the Previous Activity!",
                        Toast.LENGTH_LONG
                    )
                    .show()
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                    }
                }, 500)
            }
            .setNegativeButton(
                "No"
            ) { dialog, _ -> dialog.cancel() }
        //Creating dialog box
        val alert = builder.create()
        alert.show()
    }


    /**
     * Does nothing when no view has focus, since the keyboard is hidden through the focused view's
     * window token.
     */
    private fun closeKeyBoard(){
        val view = this.currentFocus
        if(view != null){
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }


}

/*
 * Runs a barcode scanning session: each code, whether typed by a scanner ending in a newline or
 * returned by the camera scanner with a newline appended, is stripped of whitespace. It can then
 * be rejected as a duplicate or checked against valid codes through OnlineScanDatabaseHelper, and
 * an accepted code waits for a quantity. Pressing Enter in the quantity field with a whole number
 * stores the pair locally, sends it to the server in an AsyncTask, raises the saved counter and
 * rebuilds the list. The parallel Products and Qty arrays, itemcnt and globalscanbarcode carry
 * state from the scan step to the quantity step, so a barcode must be accepted before a quantity
 * is taken.
 */
package com.calmera.sgnbtlscantrack.Activity

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.media.MediaPlayer
import android.os.AsyncTask
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity

import com.calmera.sgnbtlscantrack.Model.BarcodeModel
import com.calmera.sgnbtlscantrack.adapter.BarcodeAdapter
import com.calmera.sgnbtlscantrack.DatabaseHelper
import com.calmera.sgnbtlscantrack.OnlineScanDatabaseHelper
import com.calmera.sgnbtlscantrack.Global

import com.calmera.sgnbtlscantrack.R
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions

import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class LoadNewScanData : AppCompatActivity() {

    /**
     * Handles delallScanbarcode, the duplicate and validity counts, addScanBarcode and
     * getproductName; mDatabaseHelperA is only used for getcompanydata.
     */
    var mDatabaseHelper: OnlineScanDatabaseHelper? = null
    var mDatabaseHelperA: DatabaseHelper? = null
    var context: Context? = null
    /**
     * Barcode accepted by the text watcher and waiting for its quantity; set to "" when a scan is
     * rejected, which makes the quantity handler ignore Enter.
     */
    var globalscanbarcode: String? = null
    /**
     * Quantity text of the last saved entry, parsed again by add_item_in_list.
     */
    var globalscanqty: String? = null
    /**
     * Parsed from Global.globalscanmast_ID on every push and sent as tmpscanmastid.
     */
    var newscanmast_id = 0
    lateinit var tvscanno: TextView
    lateinit var tvscandate: TextView
    lateinit var tvparty: TextView
    lateinit var editText_scanbarcode: EditText
    lateinit var editText_prodqty: EditText
    var listView: ListView? = null
    private var barcodeAdapter: BarcodeAdapter? = null
    private var barcodeModelArrayList: ArrayList<BarcodeModel>? = null
    /**
     * Parallel to Qty: slot i holds the name or barcode shown in list row i; both start with 500
     * slots and are resized to itemcnt + 1 on each saved entry.
     */
    var Products = arrayOfNulls<String>(500)
    private lateinit var Qty: IntArray
    var tmpproductname: String? = null
    var tmpprodscanbarcode: String? = null

    /**
     * Raised when a scan is accepted, not when its quantity is saved.
     */
    var itemcnt = -1   //for first Item to start with zero
    /**
     * Number of entries saved through the quantity field, shown as the text of button_count.
     */
    var scanctr = 0
    /**
     * Shared by every PushScanDetailsData task; each onPreExecute replaces it with a new dialog.
     */
    var progress4: ProgressDialog? = null
    var urlConnection2: HttpURLConnection? = null
    var `is`: InputStream? = null

    var scanflag: Int = 0

    lateinit var button_count: Button
    lateinit var button_save: Button
    lateinit var button_back: Button
    var camview: ImageView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_load_new_scan_data)
        context = applicationContext
        mDatabaseHelper = OnlineScanDatabaseHelper(this)
        mDatabaseHelperA = DatabaseHelper(this)
        //To stop change of Screen Orientation When device is Rotatd
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        tvscanno = findViewById(R.id.scanno)
        tvscandate = findViewById(R.id.scandate)
        tvparty = findViewById(R.id.partytv)
        tvparty.text = Global.globalcust_name
        tvscanno.text = Global.globalNewscanNo
        editText_scanbarcode = findViewById(R.id.pscanbarcode)
        editText_prodqty = findViewById(R.id.prodqty)
        listView = findViewById(R.id.listView)
        button_save = findViewById(R.id.savebarcodescanfilebtn)
        button_back = findViewById(R.id.backbtn)
        button_count = findViewById(R.id.ctrbtn)
        camview = findViewById<ImageView>(R.id.camimg)

        //Clearing fields when focus is true again
        editText_scanbarcode.setText("")
        editText_scanbarcode.requestFocus()
        closeKeyBoard()

        // Only the first row is read: column 3 sets Global.Onlineopt, and column 4 sets
        // Global.cameraopt and enables the camera icon; any value other than "T" counts as "F".
        // With no row, the camera icon keeps its layout state.
        val cmpnyrow = mDatabaseHelperA!!.getcompanydata()
        cmpnyrow.moveToFirst()
        if (cmpnyrow.count == 0) {
            Global.editfilename = ""
        } else {
            if (cmpnyrow.getString(3) == "T") {
                Global.Onlineopt = "T"
            } else {
                Global.Onlineopt = "F"
            }
            if (cmpnyrow.getString(4) == "T") {
                Global.cameraopt = "T"
                camview!!.isEnabled = true
            } else {
                Global.cameraopt = "F"
                camview!!.isEnabled = false
            }
        }

        @SuppressLint("SimpleDateFormat") val sdf: DateFormat =
            SimpleDateFormat("dd/MM/yyyy")
        val currentDate = sdf.format(Date())
        tvscandate.text = "Scan Date:$currentDate"
        // Converts the dd/MM/yyyy text to yyyy-MM-dd by fixed positions: characters 0-1 are the
        // day, 3-4 the month and 6-9 the year. The key listener captures this value, so every
        // entry saved while the activity is open carries the date from onCreate.
        val dd = currentDate.toString().substring(0, 2)
        val mm = currentDate.toString().substring(3, 5)
        val yy = currentDate.toString().substring(6, 10)
        val mysqldateformat = "$yy-$mm-$dd"

        // Reset to 500 zeroed slots for each new activity; add_item_in_list later resizes it to
        // itemcnt + 1.
        Qty = IntArray(500)
        // Opens the camera scanner; its result comes back through barLauncher as text in the scan
        // field.
        camview!!.setOnClickListener {
            Toast.makeText(this@LoadNewScanData, "Image Clicked!", Toast.LENGTH_SHORT).show()
            ScanCode()
        }

//Save Button Start
        button_save.setOnClickListener {
            Toast.makeText(this@LoadNewScanData, "Save", Toast.LENGTH_LONG).show()
            button_save.isEnabled = false
            button_save.setBackgroundColor(Color.GRAY)
        }


//Back Button
        button_back.setOnClickListener {
            Toast.makeText(this@LoadNewScanData, "Back", Toast.LENGTH_LONG).show()
            finish()
        }
        // Called before the text watcher is attached, so it completes before any scan reaches the
        // duplicate or validity count.
        mDatabaseHelper!!.delallScanbarcode()
        // Acts only when the text ends in a newline, which scanners send as Enter and barLauncher
        // appends; other keystrokes just accumulate in the field.
        editText_scanbarcode.addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(s:CharSequence, start:Int, count:Int, after:Int) {

            }
            override fun onTextChanged(s:CharSequence, start:Int, before:Int, count:Int) {
                val inputStr = s.toString()
                if (inputStr.isNotEmpty()) {
                    if (inputStr[inputStr.length - 1] == '\n') {
                        // Removes every newline, tab and space, including inner ones, so " AB
                        // 12\n" becomes "AB12"; other whitespace such as a carriage return
                        // survives and is caught by the isBlank check.
                        val tmpstring = inputStr.replace("[\\n\\t ]".toRegex(), "")
                        // Proceed with processing if the filtered string is not empty or blank

                        if (tmpstring.isNotEmpty() && !tmpstring.isBlank()) {
                        scanflag=1
                        val fscanbarcode = tmpstring

                        // Runs only when Global.globaldupc is "Y"; a count of one or more rejects
                        // the scan, and return skips the validity step.
                        if (Global.globaldupc=="Y") {
                            val ctr = count_duplicate_barcode(fscanbarcode)
                            if (ctr >= 1) {
                                Toast.makeText(
                                    getApplicationContext(),
                                    "Duplicate Barcode ! ",
                                    Toast.LENGTH_SHORT
                                ).show()
                                globalscanbarcode = ""
                                // Each MediaPlayer releases itself on completion, so a new player
                                // is created for every sound.
                                val mediaplayer1 = MediaPlayer.create(
                                    this@LoadNewScanData,
                                    R.raw.duplicate
                                )
                                mediaplayer1.setOnCompletionListener { mSP ->
                                    mSP.reset()
                                    mSP.release()
                                }
                                mediaplayer1.start()
                                // Clearing the field calls onTextChanged again with empty text,
                                // which the isNotEmpty guard ignores.
                                editText_scanbarcode.setText("")
                                editText_scanbarcode.requestFocus()
                                return
                            }
                        }
                        // With Global.globalcomp "Y", the barcode must count at least once in
                        // check_valid_barcode; otherwise any non-blank barcode is accepted.
                        if (Global.globalcomp == "Y") {
                            val globalrealtimecnt =
                                check_valid_barcode(fscanbarcode)
                            if (globalrealtimecnt >= 1) {
                                Toast.makeText(
                                    getApplicationContext(),
                                    "Valid Barcode ! ",
                                    Toast.LENGTH_SHORT
                                ).show()
                                val mediaplayer2 = MediaPlayer.create(
                                    this@LoadNewScanData,
                                    R.raw.okay_1
                                )
                                mediaplayer2.setOnCompletionListener { mSP ->
                                    mSP.reset()
                                    mSP.release()
                                }
                                mediaplayer2.start()

                                // Advanced before a quantity exists, so add_item_in_list writes to
                                // the slot this scan claimed.
                                itemcnt++
                                globalscanbarcode = fscanbarcode
                                editText_prodqty.setText("")
                                // Posted so focus and the soft keyboard move to the quantity field
                                // after the current text event; closeKeyBoard below runs first and
                                // hides the keyboard of the scan field.
                                editText_prodqty.post {
                                    editText_prodqty.requestFocus()
                                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                    imm.showSoftInput(editText_prodqty, InputMethodManager.SHOW_IMPLICIT)
                                }
                                closeKeyBoard()
                            } else {
                                // Rejected codes leave itemcnt and the list unchanged.
                                Toast.makeText(
                                    getApplicationContext(),
                                    "Not Matching ! ",
                                    Toast.LENGTH_SHORT
                                ).show()
                                globalscanbarcode = ""
                                val mediaplayer1 = MediaPlayer.create(
                                    this@LoadNewScanData,
                                    R.raw.notfoundvoice
                                )
                                mediaplayer1.setOnCompletionListener { mSP ->
                                    mSP.reset()
                                    mSP.release()
                                }
                                mediaplayer1.start()
                                editText_scanbarcode.setText("")
                                editText_scanbarcode.requestFocus()
                            }
                        } else {
                            //If comparison not required then directly add to the list and save
                            val mediaplayer2 = MediaPlayer.create(
                                this@LoadNewScanData,
                                R.raw.okay_1
                            )
                            mediaplayer2.setOnCompletionListener { mSP ->
                                mSP.reset()
                                mSP.release()
                            }
                            mediaplayer2.start()
                            itemcnt++
                            globalscanbarcode = fscanbarcode
                            closeKeyBoard()
                            editText_prodqty.setText("")
                            editText_prodqty.post {
                                editText_prodqty.requestFocus()
                                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                imm.showSoftInput(editText_prodqty, InputMethodManager.SHOW_IMPLICIT)
                            }
                        }
                    }else{
                            // Reached when the text was only whitespace, such as a lone newline.
                            Toast.makeText(
                                getApplicationContext(),
                                "Barcode Field can't be Blank! ",
                                Toast.LENGTH_SHORT
                            ).show()
                        editText_scanbarcode.setText("")
                        editText_scanbarcode.requestFocus()
                    }
                    }
                }
            }
            override fun afterTextChanged(editable: Editable) {}
        })

        //
        //  Saving Scan Quantity after Pressing Enter
        //
        editText_prodqty.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // a whole-number quantity, for a barcode that was scanned
                if (editText_prodqty.text.toString().toIntOrNull() != null && !globalscanbarcode.isNullOrEmpty()) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        //Add Product and Qty to ListView also to SQLITE Data Table for Long Term Storage
                        val tstring = editText_prodqty.text.toString()

                        // The time is taken at save, while the date was fixed in onCreate.
                        val scantime = SimpleDateFormat(
                            "HH:mm:ss",
                            Locale.getDefault()
                        ).format(Date())
                        globalscanqty = tstring
                        // Stored locally first, then pushed; the local row is kept whatever the
                        // server answers.
                        mDatabaseHelper!!.addScanBarcode(
                            globalscanbarcode,
                            tstring,
                            mysqldateformat,
                            scantime
                        )
                        // Runs asynchronously, so scanning continues while it is in flight; a
                        // failure only shows a toast naming the barcode.
                        push_scandetailsdata(
                            globalscanbarcode!!,
                            tstring,
                            mysqldateformat,
                            scantime
                        )
                        scanctr++
                        button_count!!.text = scanctr.toString()
                        add_item_in_list()
                        editText_prodqty.setText("")
                        editText_scanbarcode.setText("")
                        editText_scanbarcode.requestFocus()
                    }
                }
                // Returning false leaves the key to the EditText's default handling.
                return false
            }


        })
    }

    /**
     * Uses CaptureAct as the scanner screen, locks its orientation and enables the beep.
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
     * Registered as a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. A result gets a newline appended so the text watcher
     * treats it like a hardware scan; results with null contents are ignored.
     */
    var barLauncher: ActivityResultLauncher<ScanOptions> =
        registerForActivityResult(ScanContract()) { result ->
            if (result.contents != null) {
                editText_scanbarcode!!.setText(result.contents + "\n")
            }
        }
    /**
     * Converts dp to pixels with the display density and truncates; 8 dp at density 2.0 gives 16.
     */
    fun toDp(dp: Int, context: Context): Int {
        val r = context.resources
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
            r.displayMetrics
        ).toInt()
    }

    /**
     * Takes column 0 of the last row from getproductName, then resizes both arrays to itemcnt + 1,
     * keeping earlier entries (itemcnt 2 gives three slots). Row itemcnt gets the product name
     * when globalcomp is "Y", else the raw barcode, and the adapter is rebuilt from scratch.
     */
    fun add_item_in_list() {
        tmpprodscanbarcode = globalscanbarcode
        val data2 = mDatabaseHelper!!.getproductName(tmpprodscanbarcode)
        while (data2.moveToNext()) {
            tmpproductname = data2.getString(0)
        }
        Products = Products.copyOf(itemcnt + 1)
        Qty = Qty.copyOf(itemcnt + 1)
        if (Global.globalcomp == "Y") {
            Products[itemcnt] = tmpproductname
        } else {
            Products[itemcnt] = tmpprodscanbarcode
        }
        Qty[itemcnt] = globalscanqty!!.toInt()
        barcodeModelArrayList = populateList()
        barcodeAdapter = BarcodeAdapter(this, barcodeModelArrayList)
        listView!!.adapter = barcodeAdapter
    }

    //
    //Updating ListView
    //
    private fun populateList(): ArrayList<BarcodeModel> {
        // The range 0..itemcnt is inclusive, so itemcnt -1 yields an empty list.
        val list = ArrayList<BarcodeModel>()
        for (i in 0..itemcnt) {
            val barcodeModel = BarcodeModel()
            barcodeModel.product = Products[i]
            barcodeModel.qty = Qty[i]
            list.add(barcodeModel)
        }
        return list}


    /**
     * Hides the soft keyboard for whichever view has focus; with no focused view, it does nothing.
     */
    private fun closeKeyBoard() {
        val view = this.currentFocus
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
    /**
     * Builds the query string from the scan master id, the URL-encoded date, time, barcode and
     * quantity, and Global.dbParams(), then starts one AsyncTask per call.
     */
    fun push_scandetailsdata(barcode: String, qty: String, date: String, time: String) {
        newscanmast_id = Global.globalscanmast_ID!!.toInt()
        val urlSuffix =
            "?tmpscanmastid=" + newscanmast_id +
                    "&tmpscandate=" + URLEncoder.encode(date, "UTF-8") + "&tmpscantime=" + URLEncoder.encode(time, "UTF-8") +
                    "&tmpscanbarcode=" + URLEncoder.encode(barcode, "UTF-8") +
                    "&tmpscanqty=" + URLEncoder.encode(qty, "UTF-8") +
                    "&" + Global.dbParams()

        // Display progress bar when inserting data in remote server
        @SuppressLint("StaticFieldLeak")
        class PushScanDetailsData : AsyncTask<String?, Void?, String?>() {
            // Shows the dialog on the UI thread and keeps it in progress4 so onPostExecute can
            // dismiss it.
            override fun onPreExecute() {
                super.onPreExecute()
                progress4 = ProgressDialog(this@LoadNewScanData)
                progress4!!.setTitle("Inserting Scan Details Data...")
                progress4!!.setTitle("Barcode Details Data")
                progress4!!.setMessage("Please wait...")
                progress4!!.show()
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }

            // A null result means doInBackground threw; dismiss is wrapped because it can throw
            // once the dialog's window is no longer attached.
            override fun onPostExecute(res: String?) {
                super.onPostExecute(res)
                if (res == null) {
                    Toast.makeText(applicationContext, "Not Saved on Server: $barcode", Toast.LENGTH_LONG).show()
                }
                try {
                    progress4!!.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Sends a POST to globaldbsite plus the PHP path, with all parameters in the URL and
            // no body written. getInputStream performs the request and throws on connection errors
            // or an HTTP error status, so "Inserted" only means no error code came back; the
            // response body is not read.
            override fun doInBackground(vararg params: String?): String? {
                val param = params[0]
                return try {
                    val url =
                        URL(Global.globaldbsite + "/sgnuaphptest/insertscantransdetails_data.php" + param)

                    // Setup HttpURLConnection class to send and receive data from php and mysql
                    urlConnection2 = url.openConnection() as HttpURLConnection
                    urlConnection2!!.doInput = true
                    urlConnection2!!.doOutput = true
                    urlConnection2!!.useCaches = false
                    urlConnection2!!.requestMethod = "POST"
                    urlConnection2!!.connect()

                    // We need to get InputStream from HttpURLConnection
                    `is` = urlConnection2!!.inputStream
                    urlConnection2!!.disconnect()
                    "Inserted"
                } catch (e: Exception) {
                    Log.e("Fail 1", e.toString())
                    null
                }
            }
        }

        // Create object for AsyncTask and then execute
        val getJSON = PushScanDetailsData()
        getJSON.execute(urlSuffix)
    }

    /**
     * Reads column 0 of the first row as the count; getInt would throw if the query returned no
     * row.
     */
    fun count_duplicate_barcode(bc: String): Int {
        val rawdata = mDatabaseHelper!!.CountDuplicateBarcode(bc)
        rawdata.moveToFirst()
        return rawdata.getInt(0)
    }

    /**
     * Same pattern as count_duplicate_barcode, using CountValidBarcode; the text watcher treats 1
     * or more as a valid code.
     */
    fun check_valid_barcode(bc: String): Int {
        val data1 = mDatabaseHelper!!.CountValidBarcode(bc)
        data1.moveToFirst()
        return data1.getInt(0)
    }
}

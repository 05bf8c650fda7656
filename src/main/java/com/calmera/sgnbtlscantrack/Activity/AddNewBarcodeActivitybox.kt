/*
 * Runs a barcode scanning session for one scan number: it loads the session's existing detail rows
 * from the server, and then records each new scan both in the local database and on the server.
 * Startup clears the local scanned-barcode table, and download_scandetailsdata1 refills the detail
 * tables and the list; that list also supplies the scan master id that every later push sends.
 * Each scan ends when its field's text ends with a newline. A valid barcode is saved at once, with
 * its package quantity, through movetogrid; a quantity typed into the quantity field is saved
 * through the second watcher. Both paths write locally, post to the server in an AsyncTask, and
 * rebuild the list from add_item_in_list.
 */
package com.calmera.sgnbtlscantrack.Activity

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.pm.ActivityInfo
import android.media.MediaPlayer
import android.os.AsyncTask
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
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

import com.calmera.sgnbtlscantrack.OnlineScanDatabaseHelper
import com.calmera.sgnbtlscantrack.Global

import com.calmera.sgnbtlscantrack.R
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException

class AddNewBarcodeActivitybox : AppCompatActivity() {
    lateinit var editText_nscanbarcode: EditText
    lateinit var editText_nprodqty: EditText
    var camview: ImageView? = null
    lateinit var tvnscanno: TextView
    lateinit var tvnparty: TextView
    lateinit var tvnscandate: TextView

    lateinit var button_nsave: Button
    lateinit var button_nback: Button
    lateinit var button_ncount: Button
    lateinit var button_boxcount: Button
    lateinit var button_rowctr: Button
    var globalscanbarcode: String? = null
    var globalscanqty: String? = null

    /**
     * Registered as a property initializer, so it exists before the activity starts. A cancelled
     * scan gives null contents and changes nothing. A result gets a trailing newline so the
     * barcode watcher treats it like a hardware scanner's complete input.
     */
    var barLauncher: ActivityResultLauncher<ScanOptions> = registerForActivityResult(
        ScanContract()
    ) { result: ScanIntentResult ->
        if (result.contents != null) {
            editText_nscanbarcode.setText(result.contents + "\n")
        }
    }
    var mDatabaseHelper: OnlineScanDatabaseHelper? = null
    /**
     * Number of saved scans, plus one for each row loaded by fill_listview.
     */
    var scanctr = 0
    /**
     * Running total of scanned units. It is shown on button_ncount by fill_listview and
     * movetogrid.
     */
    var gscnqty = 0
    /**
     * Running total of boxes. Each movetogrid call adds exactly one.
     */
    var gboxqty = 0
    var scanqty = 0
    var nscanno = 0
    var tmpproductname: String? = null
    var tmpprodscanbarcode: String? = null


    /**
     * Products, Qty and BoxQty are parallel arrays read at the same index by populateList1.
     * fill_listview and add_item_in_list reallocate them to fit the cursor.
     */
    var Products = arrayOfNulls<String>(500)
    private val TAG: String = OnLineLoginActivity::class.java.simpleName
    /**
     * Starts at -1 so the first increment in fill_listview writes index 0. add_item_in_list later
     * resets it to a row count.
     */
    var itemcnt = -1
    var rowctr = ""
    var tscanqty = "0"
    var tboxqty = "0"
    var nlistView: ListView? = null
    var progress: ProgressDialog? = null
    private lateinit var Qty: IntArray
    private lateinit var BoxQty: IntArray
    var `is`: InputStream? = null
    private lateinit var barcodeModelArrayList: java.util.ArrayList<BarcodeModelFixed>
    private lateinit var barcodeAdapter: BarcodeAdapterFixed
    var nterminalno = "0"
    var progress4: ProgressDialog? = null
    var newscanmast_id = 0
    /**
     * Current date as yyyy-MM-dd, sent with quantity-field saves.
     */
    var mysqldateformat = ""
    /**
     * Package quantity of the last valid barcode. movetogrid saves it as the scan quantity.
     */
    var tmppkg = 0

    var urlConnection2: HttpURLConnection? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_new_barcodebox)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        mDatabaseHelper = OnlineScanDatabaseHelper(this)

        nterminalno = Global.globalterminal_ID
        // toInt throws NumberFormatException unless the global scan number holds only digits.
        nscanno = Global.globalscanNo.toInt()

        tvnscanno = findViewById(R.id.nscanno)
        tvnparty = findViewById(R.id.npartytv)
        tvnscandate = findViewById(R.id.nscandate)
        nlistView = findViewById(R.id.nlistView)
        editText_nscanbarcode = findViewById(R.id.npscanbarcode)
        editText_nprodqty = findViewById(R.id.nprodqty)
        camview = findViewById(R.id.camimg)
        button_nback = findViewById(R.id.nbackbtn)
        button_ncount = findViewById(R.id.nctrbtn2)
        button_boxcount = findViewById(R.id.nctrbtn)
        button_rowctr = findViewById(R.id.nrowctrbtn)


        tvnparty.text = Global.globalnparty
        tvnscandate.text = "Scan Date:" + Global.globalndate
        tvnscanno.text = "Scan No T" + nterminalno + ":" + nscanno


        // Reorders a dd/MM/yyyy string into yyyy-MM-dd by fixed positions: day is characters 0-1,
        // month 3-4, year 6-9.
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        val currentDate = sdf.format(Date())
        val dd = currentDate.substring(0, 2)
        val mm = currentDate.substring(3, 5)
        val yy = currentDate.substring(6, 10)
        mysqldateformat = yy + "-" + mm + "-" + dd

        // Placeholder arrays, replaced once fill_listview or add_item_in_list runs.
        Qty = IntArray(500)
        BoxQty = IntArray(500)

        camview!!.setOnClickListener {
            Toast.makeText(this, "Image Clicked!", Toast.LENGTH_SHORT).show()
            ScanCode()
        }


        button_nback.setOnClickListener {
            Toast.makeText(this, "Back", Toast.LENGTH_LONG).show()
            finish()
        }

        // Empties the locally scanned barcodes, so the screen's totals come only from the
        // downloaded details and from scans made in this session.
        mDatabaseHelper!!.delallScanbarcode()
        // Asynchronous: onCreate finishes before the data arrives. The list, totals and
        // Global.globalscanmast_ID are only set when the download completes.
        download_scandetailsdata1()

        editText_nscanbarcode.requestFocus()

        editText_nscanbarcode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Hides the soft keyboard before every edit, so scanner or camera input goes into
                // the field without it showing.
                closeKeyBoard()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val value = s.toString()
                // Acts only once the text ends with a newline. Clearing the field inside this
                // handler calls it again with empty text, and the isNotEmpty check ends that
                // nested call.
                if (value.isNotEmpty()
                    && value[value.length - 1] == '\n'
                ) {
                    val pattern =
                        "[\n\t ]".toRegex() // All spaces, tabs and newlines
                    // Removes every space, tab and newline anywhere in the text, for example " AB
                    // 12\n" becomes "AB12".
                    val fscanbarcode = value.replace(pattern, "")

                    if (!fscanbarcode.isBlank()) {
                        // The helper returns how many catalogue rows match the barcode; one or
                        // more counts as valid.
                        if (check_valid_barcode(fscanbarcode) >= 1) {
                            tmppkg = get_pkg_data(fscanbarcode)
                            Toast.makeText(
                                applicationContext,
                                "Valid Barcode ! ",
                                Toast.LENGTH_SHORT
                            ).show()
                            val mediaplayer =
                                MediaPlayer.create(this@AddNewBarcodeActivitybox, R.raw.okay_1)
                                    .apply {
                                        setOnCompletionListener { mp: MediaPlayer ->
                                            mp.reset()
                                            mp.release()
                                        }
                                    }
                            mediaplayer.start()
                            // This value is overwritten when movetogrid calls add_item_in_list,
                            // which sets itemcnt to the box-scan row count.
                            itemcnt++
                            globalscanbarcode = fscanbarcode
                            // Shows the package quantity without a trailing newline, so the
                            // quantity watcher does not save this scan a second time.
                            editText_nprodqty.setText(tmppkg.toString())
                            movetogrid()
                        } else {
                            Toast.makeText(
                                applicationContext,
                                "Not Matching ! ",
                                Toast.LENGTH_SHORT
                            ).show()
                            globalscanbarcode = ""
                            val mediaplayer =
                                MediaPlayer.create(this@AddNewBarcodeActivitybox, R.raw.notfoundvoice)
                                    .apply {
                                        setOnCompletionListener { mp: MediaPlayer ->
                                            mp.reset()
                                            mp.release()
                                        }
                                    }
                            mediaplayer.start()
                            editText_nscanbarcode.setText("")
                            editText_nscanbarcode.requestFocus()
                        }
                    } else {
                        Toast.makeText(
                            applicationContext,
                            "Barcode Field can't be Blank! ",
                            Toast.LENGTH_SHORT
                        ).show()
                        editText_nscanbarcode.setText("")
                        editText_nscanbarcode.requestFocus()
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })


        editText_nprodqty.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                closeKeyBoard()
            }

            // Manual quantity entry, committed when a newline is typed. It saves a second record
            // for the barcode last held in globalscanbarcode.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val value = s.toString()
                if (value.isNotEmpty()
                    && value[value.length - 1] == '\n'
                ) {
                    try {
                        val pattern =
                            "[\n\t ]".toRegex() // All spaces, tabs and newlines
                        val fscanbarcode = value.replace(pattern, "")


                        // Checks length after stripping: "99999" passes and "100000" is rejected.
                        if (fscanbarcode.length >= 6) {

                            Toast.makeText(
                                applicationContext,
                                "Quantity can't be more than 5 digits ",
                                Toast.LENGTH_SHORT
                            ).show()
                            editText_nprodqty.setText("")
                            editText_nprodqty.requestFocus()
                        } else {
                            // Counts the raw field text, including any newline, so the barcode
                            // field must hold more than six characters.
                            if (editText_nscanbarcode.text.length <= 6) {
                                Toast.makeText(
                                    applicationContext,
                                    "Barcode Field can't be Blank! ",
                                    Toast.LENGTH_SHORT
                                ).show()
                                editText_nscanbarcode.setText("")
                                editText_nscanbarcode.requestFocus()
                            } else {
                                // toInt throws on an empty or non-numeric string (for example
                                // input that was only "\n"). The catch below logs that and leaves
                                // both fields as they are.
                                if (fscanbarcode.toInt() > 0) {
                                    val sdf =
                                        SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                                    val currentTime = sdf.format(Date())
                                    globalscanqty = fscanbarcode
                                    // Uses addScanBarcode, while the automatic path in movetogrid
                                    // uses addScanBarcodeA.
                                    mDatabaseHelper!!.addScanBarcode(
                                        globalscanbarcode,
                                        globalscanqty, mysqldateformat, currentTime
                                    )
                                    push_scandetailsdata(
                                        globalscanbarcode!!,
                                        (globalscanqty)!!,
                                        mysqldateformat, currentTime
                                    )
                                    closeKeyBoard()
                                    editText_nscanbarcode.setText("")
                                    editText_nscanbarcode.requestFocus()
                                    editText_nprodqty.setText("")
                                    scanctr += 1
                                    // On this path the count button shows the number of scans,
                                    // whereas movetogrid puts the unit total on the same button.
                                    button_ncount.text = scanctr.toString()
                                    add_item_in_list();
                                } else {
                                    Toast.makeText(
                                        applicationContext,
                                        "Scan Quantity can't be less than 1! ",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    editText_nprodqty.setText("")
                                    editText_nprodqty.requestFocus()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("Fail 4", e.toString())
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })


    } //onCreate

    /**
     * Opens the camera scanner with CaptureAct as the capture screen. The result comes back
     * through barLauncher into the barcode field.
     */
    private fun ScanCode() {
        val options = ScanOptions()
        options.setPrompt("Volume up to flash on")
        options.setBeepEnabled(true)
        options.setOrientationLocked(true)
        options.setCaptureActivity(CaptureAct::class.java)
        barLauncher.launch(options)
    }

    private fun closeKeyBoard() {
        // With no focused view there is no window token, so nothing is hidden.
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Reads the first column of the first row of the helper's cursor, so it expects the query to
     * always return a row.
     */
    fun count_duplicate_barcode(bc: String): Int {
        val data1 = mDatabaseHelper!!.CountDuplicateBarcode(bc)
        data1.moveToFirst()
        return data1.getInt(0)
    }

    // Get pkg data
    fun get_pkg_data(bc: String): Int {
        // Package quantity for a barcode, read from the first column of the first result row.
        val data1 = mDatabaseHelper!!.Getpkgdata(bc)
        data1.moveToFirst()
        return data1.getInt(0)
    }

    fun check_valid_barcode(bc: String): Int {
        // Number of matching rows for the barcode. It is called before get_pkg_data, and only a
        // result of one or more lets that call happen.
        val data1 = mDatabaseHelper!!.CountValidBarcode(bc)
        data1.moveToFirst()
        return data1.getInt(0)
    }

    /**
     * Saves a validated scan with quantity tmppkg, posts it to the server, rebuilds the list and
     * updates the three counter buttons. It relies on globalscanbarcode having been set just
     * before the call.
     */
    fun movetogrid() {

        var tstring = tmppkg.toString()

        val sdf = SimpleDateFormat("dd/MM/yyyy")
        val currentDate = sdf.format(Date())
        val dd = currentDate.replace(" ", "").substring(0, 2)
        val mm = currentDate.replace(" ", "").substring(3, 5)
        val yy = currentDate.replace(" ", "").substring(6, 10)
        // Local copy in the same yyyy-MM-dd form as the field.
        val mysqldateformat = yy + "-" + mm + "-" + dd
        val sdf2 = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        val currentTime = sdf2.format(Date())
        globalscanqty = tstring
        mDatabaseHelper!!.addScanBarcodeA(
            globalscanbarcode,
            globalscanqty, mysqldateformat, currentTime
        )
        push_scandetailsdata(
            globalscanbarcode!!,
            (globalscanqty)!!,
            mysqldateformat, currentTime
        )
        closeKeyBoard()
        editText_nscanbarcode.setText("")
        editText_nscanbarcode.requestFocus()
        scanctr += 1

        scanqty = tstring.toInt()
        // Rebuilds the list before the totals are updated. After this call, itemcnt equals the
        // number of box-scan rows.
        add_item_in_list()
        tmpprodscanbarcode = globalscanbarcode
        // Each automatic scan counts as one box. With tmppkg 12 and previous totals of 24 units
        // and 2 boxes, the buttons then show 36 and 3.
        tboxqty = "1"
        gboxqty += tboxqty.toInt()
        gscnqty += scanqty

        // Shows the box-scan row count left by add_item_in_list.
        rowctr = itemcnt.toString()

        button_ncount.text = gscnqty.toString()
        button_boxcount.text = gboxqty.toString()
        button_rowctr.text = rowctr

    }

    /**
     * Sends one scan row to the server without blocking the UI. The local insert has already
     * happened, so a failed push leaves the row only on the device.
     */
    fun push_scandetailsdata(
        scanBarcode: String,
        scanQty: String,
        scanDate: String,
        scanTime: String
    ) {
        // toInt requires a numeric master id. fill_listview assigns it from the downloaded detail
        // rows.
        newscanmast_id = Global.globalscanmast_ID.toInt()

        // Every value travels in the query string, URL-encoded, followed by the shared database
        // parameters from Global.dbParams().
        val urlSuffix =
            "?tmpscanmastid=$newscanmast_id&tmpscandate=${URLEncoder.encode(scanDate, "UTF-8")}&tmpscantime=${URLEncoder.encode(scanTime, "UTF-8")}&tmpscanbarcode=${URLEncoder.encode(scanBarcode, "UTF-8")}&tmpscanqty=${URLEncoder.encode(scanQty, "UTF-8")}&" + Global.dbParams()

        @SuppressLint("StaticFieldLeak")
        class PushScanDetailsData : AsyncTask<String?, Void?, String?>() {
            override fun onPreExecute() {
                super.onPreExecute()
                // Shows a progress dialog, which onPostExecute dismisses.
                progress4 = ProgressDialog(this@AddNewBarcodeActivitybox)
                progress4!!.setTitle("Inserting Scan Details Data...")
                // Replaces the title set on the line above, so only this title is shown.
                progress4!!.setTitle("Barcode Details Data")
                progress4!!.setMessage("Please wait...")
                progress4!!.show()
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }

            override fun onPostExecute(s: String?) {
                super.onPostExecute(s)
                try {
                    // doInBackground returns null for any exception, and only that case shows the
                    // failure toast.
                    if (s == null) Toast.makeText(applicationContext, "Scan Not Saved to Server!", Toast.LENGTH_LONG).show()
                    progress4!!.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            protected override fun doInBackground(vararg strings: String?): String? {
                val s = strings[0]
                val r: String?
                try {
                    val url =
                        URL(Global.globaldbsite + "/sgnuaphptest/insertscantransdetails_data.php" + s)
                    urlConnection2 = url.openConnection() as HttpURLConnection
                    urlConnection2!!.doInput = true
                    urlConnection2!!.doOutput = true
                    urlConnection2!!.useCaches = false
                    // Sent as POST, but nothing is written to the request body; the data is only
                    // in the URL.
                    urlConnection2!!.requestMethod = "POST"
                    urlConnection2!!.connect()

                    // Getting the input stream sends the request and waits for the response. The
                    // response body is not read, so any HTTP status without an exception counts as
                    // inserted.
                    `is` = urlConnection2!!.inputStream

                    urlConnection2!!.disconnect()
                    r = "Inserted"
                } catch (e: Exception) {
                    Log.e("Fail 1", e.toString())
                    return null
                }
                return r
            }
        }

        val getJSON = PushScanDetailsData()
        getJSON.execute(urlSuffix)
    }

    /**
     * Loads the detail rows for Global.globalscanNo. When the data arrives, it replaces both local
     * detail tables and fills the list; if no data arrives, the activity closes.
     */
    fun download_scandetailsdata1() {
        @SuppressLint("StaticFieldLeak")
        class DownloadScanDetailsData1 : AsyncTask<Void?, Void?, String?>() {
            override fun onPreExecute() {
                super.onPreExecute()
                progress = ProgressDialog(this@AddNewBarcodeActivitybox)
                progress!!.setTitle("Loading Scan Details Data ...")
                progress!!.setMessage("Please wait...")
                progress!!.show()
            }

            override fun onPostExecute(s: String?) {
                super.onPostExecute(s)
                try {
                    // Both tables are rewritten from the same JSON before fill_listview reads the
                    // box table.
                    if (s != null) {
                        saveScanDetailData(s)
                        saveScanDetailDatabox(s)
                        fill_listview()
                        Toast.makeText(
                            applicationContext,
                            "Details Scan Data Loading Done",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // without the details there is no scan master id to add scans to
                        Toast.makeText(applicationContext, "Details Scan Data Loading Failed", Toast.LENGTH_LONG).show()
                        finish()
                    }
                    // Runs after finish() too, so the dialog is dismissed on both branches.
                    progress!!.dismiss()
                } catch (e: Exception) {
                    // A JSONException from either save is caught here. It skips the toast, the
                    // list fill and the dismiss.
                    e.printStackTrace()
                }
            }

            override fun doInBackground(vararg params: Void?): String? {
                var con: HttpURLConnection? = null
                try {
                    // Only the scan number and the shared database parameters are sent.
                    val s2 =
                        "?tscanno=" + URLEncoder.encode(Global.globalscanNo, "UTF-8")+"&" + Global.dbParams()
                    val url =
                        URL(Global.globaldbsite + "/sgnuaphptest/getPartyDetailScanData.php" + s2)


                    // connect to the URL using java's native library
                    con = url.openConnection() as HttpURLConnection


                    // buffer class used for reading
                    val sb = StringBuilder()
                    // Line breaks are dropped while reading, so the result is the whole body as
                    // one string.
                    val rd = BufferedReader(InputStreamReader(con.inputStream))
                    var line: String?
                    while (rd.readLine().also { line = it } != null) {
                        sb.append(line)
                    }
                    // Trims leading and trailing characters up to and including space, such as
                    // newlines or a BOM-free padding space.
                    return sb.toString().trim { it <= ' ' }
                } catch (e: Exception) {
                }
                // Reached after any exception (bad URL, connection or read failure), which
                // onPostExecute treats as failure.
                return null
            }
        }

        val getJSON = DownloadScanDetailsData1()
        getJSON.execute()
    }

    @Throws(JSONException::class)
    private fun saveScanDetailData(json: String) {
        // Expects a JSON array of objects with integer scnd_id and scnd_mast_id, scnd_barcode and
        // scnd_qty. getString also accepts numbers and returns them as text.
        val jsonarr = JSONArray(json)
        // Deletes all rows first, so the table mirrors the download; an empty array leaves it
        // empty.
        mDatabaseHelper!!.delallscandetaildata()
        for (i in 0 until jsonarr.length()) {
            val obj = jsonarr.getJSONObject(i)
            val tscan_detail_id = obj.getInt("scnd_id")
            val tscan_master_id = obj.getString("scnd_mast_id")
            val tscan_barcode = obj.getString("scnd_barcode")
            val tscan_qty = obj.getString("scnd_qty")
            AddScanDetailData(
                tscan_detail_id,
                tscan_master_id,
                tscan_barcode,
                tscan_qty
            )
        }
    }

    /**
     * Inserts one detail row. A failed insert is only logged and does not stop the loop.
     */
    fun AddScanDetailData(
        tscdid: Int,
        tscmid: String,
        tscbc: String,
        tscqty: String
    ) {
        val insertData = mDatabaseHelper!!.addscandetaildata(tscdid, tscmid, tscbc, tscqty)
        if (insertData) {
            Log.i(TAG, "Data Successfully Inserted")
        } else {
            Log.i(TAG, "Something went wrong")
        }
    }

    @Throws(JSONException::class)
    private fun saveScanDetailDatabox(json: String) {
        val jsonarr = JSONArray(json)
        // Same rewrite as saveScanDetailData, into the box table that fill_listview reads.
        mDatabaseHelper!!.delallscandetaildata2A()
        for (i in 0 until jsonarr.length()) {
            val obj = jsonarr.getJSONObject(i)
            val tscan_detail_id = obj.getInt("scnd_id")
            val tscan_master_id = obj.getString("scnd_mast_id")
            val tscan_barcode = obj.getString("scnd_barcode")
            val tscan_qty = obj.getString("scnd_qty")
            AddScanDetailDatabox(
                tscan_detail_id,
                tscan_master_id,
                tscan_barcode,
                tscan_qty
            )
        }
    }

    /**
     * Box-table counterpart of AddScanDetailData; failures are also only logged.
     */
    fun AddScanDetailDatabox(
        tscdid: Int,
        tscmid: String,
        tscbc: String,
        tscqty: String
    ) {
        val insertData = mDatabaseHelper!!.addscandetaildatabox(tscdid, tscmid, tscbc, tscqty)
        if (insertData) {
            Log.i(TAG, "Data Successfully Inserted")
        } else {
            Log.i(TAG, "Something went wrong")
        }
    }


    /**
     * Fills the list and the totals from the box detail rows. Columns 2 to 5 hold the master id,
     * barcode, box quantity and scan quantity.
     */
    private fun fill_listview() {
        val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        val currentTime1 = sdf.format(Date())
        val data = mDatabaseHelper!!.getScanNoDetailDatabox()
        Products = arrayOfNulls(data.count)
        Qty = IntArray(data.count)
        BoxQty = IntArray(data.count)
        while (data.moveToNext()) {
            // Assigned on every row, so the last row's master id is the one later pushes use.
            Global.globalscanmast_ID = data.getString(2)
            itemcnt++
            scanctr++
            tmpprodscanbarcode = data.getString(3)
            tboxqty = data.getString(4)
            tscanqty = data.getString(5)

            gboxqty += tboxqty.toInt()
            gscnqty += tscanqty.toInt()

            // itemcnt is zero-based, so the row number is one more; after two rows it shows "2".
            rowctr = (itemcnt + 1).toString()

            button_ncount.text = gscnqty.toString()
            button_boxcount.text = gboxqty.toString()
            button_rowctr.text = rowctr

            globalscanbarcode=tmpprodscanbarcode
            // The last returned name is kept. If none is found, tmpproductname keeps the value it
            // already had.
            val datax = mDatabaseHelper!!.getproductName(tmpprodscanbarcode)
            while (datax.moveToNext()) {
                tmpproductname = datax.getString(0)
            }
            datax.close()
            // Arrays are sized to the cursor count, and itemcnt stays below it when starting from
            // -1.
            Products[itemcnt] = tmpproductname
            Qty[itemcnt] = tscanqty.toInt()
            BoxQty[itemcnt] = tboxqty.toInt()


        }
        data.close()


        // populateList1 reads indices 0 through itemcnt, which here is the last filled index.
        barcodeModelArrayList = populateList1()
        barcodeAdapter = BarcodeAdapterFixed(this, barcodeModelArrayList)
        nlistView!!.adapter = barcodeAdapter
    }


    /**
     * Rebuilds the list from the box-scan table, which gives the barcode, box quantity and
     * quantity in columns 0, 1 and 2.
     */
    fun add_item_in_list() {
        itemcnt = 0

        val data = mDatabaseHelper!!.getboxscandata()
        // one slot more than the rows: populateList1 reads up to itemcnt, which ends at the row count
        Products = arrayOfNulls(data.count + 1)
        Qty = IntArray(data.count + 1)
        BoxQty = IntArray(data.count + 1)
        while (data.moveToNext()) {
            // Column order differs from fill_listview: barcode is 0, box quantity 1, scan quantity
            // 2.
            tmpprodscanbarcode = data.getString(0)
            val datax = mDatabaseHelper!!.getproductName(tmpprodscanbarcode)
            while (datax.moveToNext()) {
                tmpproductname = datax.getString(0)
            }
            Products[itemcnt] = tmpproductname
            // toInt throws if the stored quantity text is not an integer.
            BoxQty[itemcnt] = data.getString(1).toInt()
            Qty[itemcnt] = data.getString(2).toInt()

            itemcnt += 1
        }

        // The extra slot at index itemcnt keeps Qty 0, and populateList1 skips zero quantities.
        barcodeModelArrayList = populateList1()
        barcodeAdapter = BarcodeAdapterFixed(this, barcodeModelArrayList)
        nlistView!!.adapter = barcodeAdapter


    }

    /**
     * Turns the parallel arrays into list models for indices 0 through itemcnt inclusive. When
     * itemcnt is -1, the list is empty.
     */
    private fun populateList1(): ArrayList<BarcodeModelFixed> {
        val list = ArrayList<BarcodeModelFixed>()
        for (i in 0..itemcnt) {
            // Rows with zero quantity are left out, for example Qty [5, 0, 3] gives two models.
            if (Qty[i] != 0) {
                val productModel = BarcodeModelFixed()
                productModel.setProduct(Products[i])
                productModel.setBoxQty(BoxQty[i])
                productModel.setQty(Qty[i])
                list.add(productModel)
            }
        }
        return list
    }


} //END MAIN ACTIVITY

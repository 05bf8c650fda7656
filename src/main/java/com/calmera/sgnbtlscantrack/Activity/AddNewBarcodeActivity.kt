/*
 * Runs one scanning session that adds barcode and quantity pairs to an existing scan number. On
 * start it clears the local scan table, downloads the scan's saved details from the server, stores
 * them locally and shows them in the list. A barcode arrives in the barcode field, typed, from a
 * scanner or from the camera through barLauncher, and is taken once the text ends in a newline;
 * Global flags decide whether it is checked for duplicates and validity. An accepted barcode waits
 * in globalscanbarcode until a quantity is entered with Enter, which saves the pair locally, posts
 * it to the server and appends it to the list. Products and Qty are parallel arrays read from
 * index 0 to itemcnt, and the adapter list is rebuilt from them after every change.
 */
package com.calmera.sgnbtlscantrack.Activity

import android.app.ProgressDialog
import android.content.pm.ActivityInfo
import android.database.Cursor
import android.graphics.Color
import android.media.MediaPlayer
import android.os.AsyncTask
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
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
import com.calmera.sgnbtlscantrack.OnlineScanDatabaseHelper
import com.calmera.sgnbtlscantrack.Global

import com.calmera.sgnbtlscantrack.R
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONArray

class AddNewBarcodeActivity : AppCompatActivity() {
    /**
     * Barcode accepted by the text watcher and waiting for a quantity; the quantity listener saves
     * nothing while this is null or empty.
     */
    var globalscanbarcode: String? = null
    var globalscanqty: String? = null
    /**
     * Scan number from Global.globalscanNo, shown in the header.
     */
    var nscanno = 0
    var tmpprodscanbarcode: String? = null
    var tmpproductname: String? = null
    var newscanmast_id = 0
    var nterminalno = "0"
    private var barcodeModelArrayList: ArrayList<BarcodeModel>? = null
    private var barcodeAdapter: BarcodeAdapter? = null
    lateinit var tvnscanno: TextView
    lateinit var tvnparty: TextView
    lateinit var tvnscandate: TextView
    var nlistView: ListView? = null
    lateinit var editText_nscanbarcode: EditText
    lateinit var editText_nprodqty: EditText
    var camview: ImageView? = null
    lateinit var button_nsave: Button
    lateinit var button_nback: Button
    lateinit var button_ncount: Button
    /**
     * Count of rows loaded or saved in this session, shown on button_ncount.
     */
    var scanctr = 0

    //    product barcodes and quantities shown in the list
    var Products = arrayOfNulls<String>(0)
    /**
     * Quantities parallel to Products: Qty[i] belongs to Products[i], and both arrays are grown
     * together with copyOf.
     */
    private lateinit var Qty: IntArray
    /**
     * Index of the last filled row in Products and Qty; -1 means no rows, which makes populateList
     * return an empty list.
     */
    var itemcnt = -1
    private val TAG = OnLineLoginActivity::class.java.simpleName
    var mDatabaseHelper: OnlineScanDatabaseHelper? = null
    var progress: ProgressDialog? = null
    var progress4: ProgressDialog? = null
    /**
     * Today's date as yyyy-MM-dd, built in onCreate and stored with every scan row.
     */
    var mysqldateformat = ""
    var urlConnection2: HttpURLConnection? = null
    var `is`: InputStream? = null
    var scanflag = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_new_barcode)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        mDatabaseHelper = OnlineScanDatabaseHelper(this)
        nterminalno = Global.globalterminal_ID
        // toInt throws NumberFormatException if Global.globalscanNo is not a whole number.
        nscanno = Global.globalscanNo.toInt()
        tvnscanno = findViewById<TextView>(R.id.nscanno)
        tvnparty = findViewById<TextView>(R.id.npartytv)
        tvnscandate = findViewById<TextView>(R.id.nscandate)
        nlistView = findViewById<ListView>(R.id.nlistView)
        editText_nscanbarcode = findViewById<EditText>(R.id.npscanbarcode)
        editText_nprodqty = findViewById<EditText>(R.id.nprodqty)
        camview = findViewById<ImageView>(R.id.camimg)
        button_nsave = findViewById<Button>(R.id.nsavebarcodescanfilebtn)
        button_nback = findViewById<Button>(R.id.nbackbtn)
        button_ncount = findViewById<Button>(R.id.nctrbtn)

        tvnparty.text = Global.globalnparty
        tvnscandate.text = "Scan Date:" + Global.globalndate
        // With terminal "3" and scan number 12 this shows "Scan No T3:12".
        tvnscanno.text = "Scan No T$nterminalno:$nscanno"

        //        mysql_date_format   today's date from dd/MM/yyyy to yyyy-MM-dd
        var sdf = SimpleDateFormat("dd/MM/yyyy")
        // In the dd/MM/yyyy text the day is at characters 0-1, the month at 3-4 and the year at
        // 6-9, with slashes at 2 and 5; the substrings below depend on those fixed positions.
        val currentDate = sdf.format(Date())
        val dd = currentDate.substring(0, 2)
        val mm = currentDate.substring(3, 5)
        val yy = currentDate.substring(6, 10)
        mysqldateformat = "$yy-$mm-$dd"

        // initialize the quantity array
        Qty = IntArray(0)
        camview!!.setOnClickListener {
            Toast.makeText(this@AddNewBarcodeActivity, "Image Clicked!", Toast.LENGTH_SHORT).show()
            ScanCode()
        }
        button_nsave.setOnClickListener {
            Toast.makeText(this@AddNewBarcodeActivity, "Save", Toast.LENGTH_LONG).show()

            // The button only shows a toast and greys itself out; it stores and sends nothing,
            // because each scan is already saved when its quantity is entered.
            button_nsave.setEnabled(false)
            button_nsave.setBackgroundColor(Color.GRAY)
        }
        button_nback.setOnClickListener {
            Toast.makeText(this@AddNewBarcodeActivity, "Back", Toast.LENGTH_LONG).show()
            finish()
        }

        // The local scan table is cleared here, synchronously, before the download starts, so
        // fill_listview rebuilds it only from the server rows and the duplicate check sees just
        // this scan's barcodes.
        mDatabaseHelper!!.delallScanbarcode()
        download_scandetailsdata()

        editText_nscanbarcode.requestFocus()
        editText_nscanbarcode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val string = s.toString()
                if (string.isNotEmpty()) {
                    // Only a trailing newline ends a barcode, so characters are collected until
                    // one arrives; barLauncher appends one after a camera scan for the same
                    // reason. setText("") below fires this watcher again with empty text, which
                    // the isNotEmpty test ignores.
                    if (string[string.length - 1] == '\n') {
                        // strip newlines, tabs and spaces left by the scanner
                        val tmpstring = Regex("[\\n\\t ]").replace(string, "")
                        if (!tmpstring.isBlank()) {
                            scanflag = 1

                            // check for duplicate barcode scanning when enabled
                            if (Global.globaldupc == "Y"){
                                // The barcode is rejected when the count read through
                                // CountDuplicateBarcode is 1 or more.
                                val ctr = count_duplicate_barcode(tmpstring)
                                if (ctr >= 1) {
                                    Toast.makeText(
                                        applicationContext,
                                        "Duplicate Barcode ! ",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    // Clearing the pending barcode stops the quantity listener
                                    // from saving anything for this scan.
                                    globalscanbarcode = ""

                                    val mediaplayer = MediaPlayer.create(
                                        this@AddNewBarcodeActivity,
                                        R.raw.duplicate
                                    )
                                    // Each player releases itself when its sound finishes, so
                                    // repeated scans do not keep players alive.
                                    mediaplayer.setOnCompletionListener {
                                        val mp = it
                                        mp.reset()
                                        mp.release()
                                    }
                                    mediaplayer.start()
                                    editText_nscanbarcode.setText("")
                                    editText_nscanbarcode.requestFocus()
                                    return
                                }
                            }
                            if (Global.globalcomp == "Y"){

                                //    check that the barcode is valid
                                val ctr = check_valid_barcode(tmpstring)
                                // A count of 0 from CountValidBarcode sends the barcode to the
                                // "Not Matching" branch.
                                if( ctr >= 1 ){
                                    Toast.makeText(applicationContext, "Valid Barcode ! ", Toast.LENGTH_SHORT).show()


                                    val mediaplayer = MediaPlayer.create(
                                        this@AddNewBarcodeActivity,
                                        R.raw.okay_1
                                    )
                                    mediaplayer.setOnCompletionListener {
                                        val mp = it
                                        mp.reset()
                                        mp.release()
                                    }
                                    mediaplayer.start()
                                    // The row index is reserved when the barcode is accepted;
                                    // add_item_in_list later fills Products[itemcnt] and
                                    // Qty[itemcnt] at this index once the quantity is entered.
                                    itemcnt++
                                    globalscanbarcode = tmpstring
                                    editText_nprodqty.setText("")

                                    // post runs the block after the current text-change callback
                                    // returns, so focus moves to the quantity field only after the
                                    // barcode field has finished handling this edit.
                                    editText_nprodqty.post {
                                        editText_nprodqty.requestFocus()
                                        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                                        inputMethodManager.showSoftInput(
                                                editText_nprodqty,
                                                InputMethodManager.SHOW_IMPLICIT
                                        )
                                    }
                                    // Runs right away, while the barcode field still has focus, so
                                    // that field's keyboard is hidden; the posted block then shows
                                    // the keyboard for the quantity field.
                                    closeKeyBoard()
                                }else{
                                    Toast.makeText(applicationContext, "Not Matching ! ", Toast.LENGTH_SHORT).show()
                                    globalscanbarcode = ""
                                    val mediaplayer = MediaPlayer.create(
                                        this@AddNewBarcodeActivity,
                                        R.raw.notfoundvoice
                                    )
                                    mediaplayer.setOnCompletionListener {
                                        val mp = it
                                        mp.reset()
                                        mp.release()
                                    }
                                    mediaplayer.start()
                                    editText_nscanbarcode.setText("")
                                    editText_nscanbarcode.requestFocus()
                                }

                            } else{
                                val mediaplayer = MediaPlayer.create(
                                    this@AddNewBarcodeActivity,
                                    R.raw.okay_1
                                )
                                mediaplayer.setOnCompletionListener {
                                    val mp = it
                                    mp.reset()
                                    mp.release()
                                }
                                mediaplayer.start()
                                itemcnt++
                                globalscanbarcode = tmpstring

                                closeKeyBoard()
                                editText_nprodqty.setText("")
                                editText_nprodqty.post {
                                    editText_nprodqty.requestFocus()
                                    val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                                    inputMethodManager.showSoftInput(
                                            editText_nprodqty,
                                            InputMethodManager.SHOW_IMPLICIT
                                    )

                                }
                            }
                        } else {
                            Toast.makeText(applicationContext, "Barcode Field can't be Blank! ", Toast.LENGTH_SHORT).show()
                            editText_nscanbarcode.setText("")
                            editText_nscanbarcode.requestFocus()
                        }

                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        editText_nprodqty.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // when qty is entered and enter is pressed--
                if( editText_nprodqty.length() > 0 && !globalscanbarcode.isNullOrEmpty() ) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        val tstring = editText_nprodqty.text.toString()
                        val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                        val currentTime = sdf.format(Date())
                        globalscanqty = tstring
                        // The local row is written first and kept whatever the server push later
                        // returns.
                        mDatabaseHelper!!.addScanBarcode(
                                globalscanbarcode,
                                tstring,
                                mysqldateformat,
                                currentTime
                        )
                        // The push runs in the background; a failure shows only a toast, and the
                        // scan stays counted and listed.
                        push_scandetailsdata(
                                globalscanbarcode!!,
                                tstring,
                                mysqldateformat,
                                currentTime
                        )
                        ++scanctr
                        button_ncount.text = scanctr.toString()
//add in listview
                        add_item_in_list()
                        editText_nprodqty.setText("")
                        editText_nscanbarcode.setText("")
                        editText_nscanbarcode.requestFocus()

                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // it as usual.
                return false
            }
        })


    }


    /**
     * Registered when the activity is constructed, since activity-result launchers must be
     * registered before the activity starts. A cancelled scan gives null contents and leaves the
     * field untouched.
     */
    var barLauncher = registerForActivityResult(ScanContract()) { result ->
        if (result.contents != null) {
            // The appended newline makes the text watcher treat the camera result like a scanner
            // result that ends with Enter.
            editText_nscanbarcode.setText(
                result.contents
                            + "\n"
            )
        }
    }

    /**
     * Opens the camera scanner in CaptureAct with a beep and a locked orientation; the result
     * comes back through barLauncher.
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
     * Hides the soft keyboard for whichever view has focus; nothing happens if no view has focus.
     */
    private fun closeKeyBoard() {
        val view = this.currentFocus
        if (view != null) {
            val imm =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Reads the first column of the first row returned by CountDuplicateBarcode as the count.
     */
    fun count_duplicate_barcode(bc:String?) : Int{
        val data1: Cursor = mDatabaseHelper!!.CountDuplicateBarcode(bc)
        data1.moveToFirst()

        return data1.getInt(0)
    }


    /**
     * Reads the first column of the first row returned by CountValidBarcode as the count; the text
     * watcher treats 1 or more as valid.
     */
    fun check_valid_barcode(bc:String?) : Int{
        val data1: Cursor = mDatabaseHelper!!.CountValidBarcode(bc)
        data1.moveToFirst()

        return data1.getInt(0)
    }


    fun push_scandetailsdata(scanBarcode:String,scanQty:String,scanDate:String,scanTime:String) {
        // The master id comes from the rows fill_listview loaded; toInt throws if
        // Global.globalscanmast_ID is not a whole number.
        newscanmast_id = Global.globalscanmast_ID.toInt()

        // All values travel in the query string, URL-encoded, so a time of "10:15:30" is sent as
        // "10%3A15%3A30"; Global.dbParams() is appended unencoded as the last parameter.
        val urlsuffix = "?tmpscanmastid=$newscanmast_id&tmpscandate=${URLEncoder.encode(scanDate, "UTF-8")}&tmpscantime=${URLEncoder.encode(scanTime, "UTF-8")}&tmpscanbarcode=${URLEncoder.encode(scanBarcode, "UTF-8")}&tmpscanqty=${URLEncoder.encode(scanQty, "UTF-8")}&${Global.dbParams()}"

        class PushScanDetailsData : AsyncTask<String?, Void?, String?>() {
            override fun onPreExecute() {
                super.onPreExecute()
                progress4 = ProgressDialog(this@AddNewBarcodeActivity)
                progress4!!.setTitle("Inserting Scan Details Data...")
                // The second setTitle replaces the first, so the dialog shows "Barcode Details
                // Data".
                progress4!!.setTitle("Barcode Details Data")
                progress4!!.setMessage("Please wait...")
                progress4!!.show()
                // Removes FLAG_NOT_TOUCHABLE from the window, so touches are not blocked while the
                // push runs.
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }

            override fun onPostExecute(s: String?) {
                super.onPostExecute(s)
                try {
                    // A null result means doInBackground caught an exception; the dialog is
                    // dismissed either way.
                    if (s == null) Toast.makeText(applicationContext, "Scan Not Saved to Server!", Toast.LENGTH_LONG).show()
                    progress4!!.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            /**
             * params[0] is the query string built above and is appended directly to the endpoint
             * URL.
             */
            override fun doInBackground(vararg params: String?): String? {
                val s = params[0]
                var tmpresultdata: String? = null

                try {
                    // Construct data to sent to server
                    val url = URL(
                            Global.globaldbsite + "/sgnuaphptest/insertscantransdetails_data.php" + s
                    )

                    // Send POST data request
                    urlConnection2 = url.openConnection() as HttpURLConnection
                    urlConnection2!!.doInput = true
                    urlConnection2!!.doOutput = true
                    urlConnection2!!.useCaches = false
                    // The request is a POST with an empty body; the values go only in the URL.
                    urlConnection2!!.requestMethod = "POST"
                    urlConnection2!!.connect()

                    // Read Server Response
                    `is` = urlConnection2!!.inputStream
                    // The reply body is never read, so "Inserted" only means no exception was
                    // thrown while sending.
                    urlConnection2!!.disconnect()

                    tmpresultdata = "Inserted"
                } catch (ex: Exception) {
                    Log.e("Fail 1", ex.toString())
                }

                return tmpresultdata
            }
        }

        val getJSON = PushScanDetailsData()
        getJSON.execute(urlsuffix)
    }


    //download data
    fun download_scandetailsdata() {
        // The server reply is handled in onPostExecute on the main thread, so the local tables and
        // the list are filled only after the download finishes.
        class DownloadScanDetailsData : AsyncTask<Void?, Void?, String?>() {
            override fun onPreExecute() {
                super.onPreExecute()
                progress = ProgressDialog(this@AddNewBarcodeActivity)
                progress!!.setTitle("Loading Scan Details Data ...")
                progress!!.setMessage("Please wait...")
                progress!!.show()
            }

            override fun onPostExecute(s: String?) {
                super.onPostExecute(s)
                try {
                    // On success the rows are saved locally before fill_listview reads them back
                    // from the database.
                    if (s != null) {
                        saveScanDetailData(s)
                        fill_listview()
                        Toast.makeText(applicationContext, "Details Scan Data Loading Done", Toast.LENGTH_SHORT).show()
                    } else {
                        // without the details there is no scan master id to add scans to
                        Toast.makeText(applicationContext, "Details Scan Data Loading Failed", Toast.LENGTH_LONG).show()
                        // Closes the activity when the download fails.
                        finish()
                    }
                    progress!!.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun doInBackground(vararg voids: Void?): String? {
                var s: String? = null
                try {
                    // This inner s hides the outer s, so the catch block below returns the outer
                    // s, which is still null, and onPostExecute reads that as failure.
                    val s = "?tscanno="+URLEncoder.encode(Global.globalscanNo, "UTF-8")+"&" + Global.dbParams()
                    val url = URL(
                            Global.globaldbsite + "/sgnuaphptest/getPartyDetailScanData.php"+s
                    )
                    val con = url.openConnection() as HttpURLConnection
                    val sb = StringBuilder()
                    // A plain GET; an error status makes con.inputStream throw, which also ends in
                    // a null result.
                    val bufferedReader = BufferedReader(InputStreamReader(con.inputStream))
                    var json: String? = null
                    // Lines are joined with no separator, which still leaves a JSON reply
                    // parseable.
                    while (bufferedReader.readLine().also { json = it } != null) {
                        sb.append(json)
                    }
                    // The predicate trims every character up to the space character, so leading
                    // and trailing spaces, newlines and other control characters are removed.
                    return sb.toString().trim { it <= ' ' }
                } catch (e: Exception) {
                    return s
                }
            }
        }

        val getJSON = DownloadScanDetailsData()
        getJSON.execute()
    }


    private fun saveScanDetailData(json: String) {
        // Throws JSONException if the reply is not a JSON array; onPostExecute catches it.
        val jsonArray = JSONArray(json)
        // The local detail table is wiped only after parsing succeeds, then refilled; an empty
        // array "[]" leaves it empty.
        mDatabaseHelper!!.delallscandetaildata()
        for (i in 0 until jsonArray.length()) {
            val obj = jsonArray.getJSONObject(i)
            AddScanDetailData(
                    obj.getInt("scnd_id"),
                    obj.getString("scnd_mast_id"),
                    obj.getString("scnd_barcode"),
                    obj.getString("scnd_qty")
            )
        }
    }


    fun AddScanDetailData(
            tscdid: Int,
            tscmid: String?,
            tscbc: String?,
            tscqty: String?
    ) {
        // The outcome is only logged; a failed insert does not stop the loop in
        // saveScanDetailData.
        val insertData = mDatabaseHelper!!.addscandetaildata(tscdid, tscmid, tscbc, tscqty)
        if (insertData) {
            Log.i(TAG, "Data Successfully Inserted")
        } else {
            Log.i(TAG, "Something went wrong")
        }
    }


    //  fill the list view from the locally stored scan details
    private fun fill_listview() {
        val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        val currentTime = sdf.format(Date())
        // Columns read below: 2 is the scan master id, 3 the barcode and 4 the quantity.
        val data = mDatabaseHelper!!.scanNoDetailData
        while (data.moveToNext()) {

            // Every row overwrites this, so the last row's master id is used by later pushes; with
            // no rows the earlier value stays.
            Global.globalscanmast_ID = data.getString(2)

            itemcnt++
            scanctr++
            button_ncount.text = scanctr.toString()

            tmpprodscanbarcode = data.getString(3)
            var tscanqty = data.getString(4)
            globalscanbarcode = tmpprodscanbarcode
            // Copies each loaded row into the local scan table that onCreate cleared, so the
            // duplicate check also covers barcodes saved earlier.
            mDatabaseHelper!!.addScanBarcode(globalscanbarcode, tscanqty, mysqldateformat, currentTime)

            val datax = mDatabaseHelper!!.getproductName(tmpprodscanbarcode)
            while ( datax.moveToNext()) {
                tmpproductname = datax.getString(0)
            }
            datax.close()

            // With three rows itemcnt goes from -1 to 0, 1 and 2, and the arrays grow to sizes 1,
            // 2 and 3, so each row lands at its own index.
            Products = Products.copyOf(itemcnt + 1)
            Qty = Qty.copyOf(itemcnt + 1)
            Products[itemcnt] = tmpprodscanbarcode
            // toInt throws if a stored quantity is not a whole number.
            Qty[itemcnt] = tscanqty.toInt()
        }
        data.close()
        // no barcode scanned yet: a quantity entered now has none to go with
        globalscanbarcode = null
        barcodeModelArrayList = populateList()
        barcodeAdapter = BarcodeAdapter(
                this@AddNewBarcodeActivity,
                barcodeModelArrayList
        )

        nlistView!!.adapter = barcodeAdapter
    }

    // add a item in listview
    fun add_item_in_list() {
        // Uses the barcode that the quantity listener has just saved.
        tmpprodscanbarcode = globalscanbarcode

        val datax = mDatabaseHelper!!.getproductName(tmpprodscanbarcode)
        while ( datax.moveToNext()) {
            tmpproductname = datax.getString(0)
        }

        // itemcnt was raised when the barcode was accepted, so copyOf(itemcnt + 1) makes room
        // exactly at that index.
        Products = Products.copyOf(itemcnt + 1)
        Qty = Qty.copyOf(itemcnt + 1)
        Products[itemcnt] = tmpprodscanbarcode
        // globalscanqty was set by the quantity listener just before this call.
        Qty[itemcnt] = globalscanqty!!.toInt()
        // The whole list and a new adapter are built from the arrays each time; nothing is
        // appended to the old adapter.
        barcodeModelArrayList = populateList()
        barcodeAdapter = BarcodeAdapter(
                this@AddNewBarcodeActivity,
                barcodeModelArrayList
        )

        nlistView!!.adapter = barcodeAdapter
    }

    private fun populateList(): java.util.ArrayList<BarcodeModel> {
        val list = java.util.ArrayList<BarcodeModel>()
        // Goes from 0 to itemcnt inclusive, so itemcnt = 2 gives three models and itemcnt = -1
        // gives an empty list; both arrays must hold at least itemcnt + 1 elements.
        for (i in 0..itemcnt) {
            val barcodeModel = BarcodeModel()
            barcodeModel.setProduct(Products[i])
            barcodeModel.setQty(Qty[i])
            list.add(barcodeModel)
        }
        return list
    }



}

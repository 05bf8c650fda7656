/*
 * Runs a barcode scanning screen that stores each scan in the local database and uploads it to a
 * server. A scan arrives as text ending in a newline, either typed into the barcode field by a
 * scanner or placed there by the camera result; the barcode watcher checks it against the local
 * database, shows its package quantity and calls movetogrid, which stores the row, starts an
 * upload, bumps the counters and rebuilds the list. The quantity field has its own newline-ended
 * path that stores and uploads a hand-entered quantity for globalscanbarcode. add_item_in_list
 * fills Products, BoxQty, Qty and itemcnt, which populateList1 then reads.
 */
package com.calmera.sgnbtlscantrack.Activity

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.database.Cursor
import android.media.MediaPlayer
import android.os.AsyncTask
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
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
import com.journeyapps.barcodescanner.ScanOptions

import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LoadNewScanDataFixed : AppCompatActivity() {
    var mDatabaseHelper: OnlineScanDatabaseHelper? = null
    /**
     * Starts with 500 slots, but add_item_in_list replaces it with one slot per stored row plus
     * one.
     */
    var Products: Array<String?> = Array(500) { null }
    private lateinit var BoxQty: IntArray
    private lateinit var Qty: IntArray
    /**
     * Starts at -1 and is bumped on each valid scan, but add_item_in_list resets it to the number
     * of stored rows, which populateList1 uses as its last index, inclusive.
     */
    var itemcnt = -1

    lateinit var tvscanno: TextView
    lateinit var tvscandate: TextView
    lateinit var tvparty: TextView
    lateinit var editText_scanbarcode: EditText
    lateinit var editText_prodqty: EditText
    var listView: ListView? = null
    lateinit var button_back: Button
    lateinit var button_count: Button
    lateinit var button_count1: Button
    lateinit var button_save: Button
    lateinit var button_rowctr: Button
    /**
     * scanctr counts recorded scans and scanqty sums their quantities; the two count buttons show
     * them.
     */
    var scanctr = 0
    var scanqty = 0
    var `is`: InputStream? = null
    var tmpprodscanbarcode: String? = null
    /**
     * Kept between rows, so a barcode with no product name row shows the name found for the
     * previous one.
     */
    var tmpproductname: String? = null
    private var barcodeAdapterFixed: BarcodeAdapterFixed? = null
    private var barcodeModelArrayList: ArrayList<BarcodeModelFixed>? = null

    var newscanmast_id = 0
    /**
     * Barcode of the last valid scan; both recording paths send it, and a mismatch sets it to an
     * empty string.
     */
    var globalscanbarcode: String? = null
    var globalscanqty: String? = null

    /**
     * One dialog and one connection field shared by every upload; each new upload overwrites them.
     */
    var progress4: ProgressDialog? = null
    var urlConnection2: HttpURLConnection? = null

    var camview: ImageView? = null

    /**
     * Package quantity of the last valid barcode, which movetogrid records as that scan's
     * quantity.
     */
    var tmppkg = 0

    var context: Context? = null

    var scanflag = 0

    /**
     * Registered as a field initializer so registration happens before the activity starts; when
     * the scan yields no contents the barcode field is left alone.
     */
    var barLauncher: ActivityResultLauncher<ScanOptions> = registerForActivityResult(
        ScanContract()
    ) { result ->
        if (result.contents != null) {
            // The appended newline makes the barcode watcher treat a camera result like a scanner
            // entry ended with Enter.
            editText_scanbarcode.setText(result.contents + "\n")
        }
    }

    /**
     * Binds the views, derives the storage date once, clears the local scan table and then
     * attaches both text watchers, so no scan can be stored before the clear.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_load_new_scan_datafixed)
        context = applicationContext

        mDatabaseHelper = OnlineScanDatabaseHelper(this)
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        tvscanno = findViewById<TextView>(R.id.scanno)
        tvscandate = findViewById<TextView>(R.id.scandate)
        tvparty = findViewById<TextView>(R.id.partytv)
        tvparty.setText(Global.globalcust_name)
        tvscanno.setText(Global.globalNewscanNo)
        editText_scanbarcode = findViewById<EditText>(R.id.pscanbarcode)
        editText_prodqty = findViewById<EditText>(R.id.prodqty)
        listView = findViewById<ListView>(R.id.listView)
        button_back = findViewById<Button>(R.id.backbtn)
        button_count = findViewById<Button>(R.id.ctrbtn)
        button_count1 = findViewById<Button>(R.id.ctrbtn2)
        button_rowctr = findViewById<Button>(R.id.rowctrbtn)
        camview = findViewById<ImageView>(R.id.camimg)

        editText_scanbarcode.requestFocus()

        // Formats with the default locale; the substrings below rely on the fixed dd/MM/yyyy
        // layout.
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        //get current date time with Date()
        val date = Date()

        // Now format the date
        val currentDate = sdf.format(date)
        tvscandate.setText("Scan Date:" + currentDate)
        // Characters 0-1 are the day, 3-4 the month and 6-9 the year, rearranged into yyyy-MM-dd;
        // the quantity watcher captures this value, so hand-entered scans keep the date from when
        // the screen opened.
        val dd = currentDate.toString().substring(0, 2)
        val mm = currentDate.toString().substring(3, 5)
        val yy = currentDate.toString().substring(6, 10)
        val mysqldateformat = "$yy-$mm-$dd"

        // Placeholder sizes until the first add_item_in_list call replaces both arrays.
        BoxQty = IntArray(500)
        Qty = IntArray(500)

        camview!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Toast.makeText(this@LoadNewScanDataFixed, "Image Clicked!", Toast.LENGTH_SHORT).show()
                ScanCode()
            }
        })

        button_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Toast.makeText(this@LoadNewScanDataFixed, "Back", Toast.LENGTH_LONG).show()
                finish()
            }
        })

        mDatabaseHelper!!.delallScanbarcode()

        editText_scanbarcode.addTextChangedListener(object : TextWatcher {
            // Hides the soft keyboard before every change, including changes made by setText.
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                closeKeyBoard()
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                val tstring = charSequence.toString()
                var sp = tstring.length
                if (sp > 0) {
                    // a trailing newline marks the end of a scanned barcode
                    if (tstring[sp - 1] == '\n') {
                        // Removes newlines, tabs and spaces, so "AB 12\n" becomes "AB12"; a result
                        // holding only other whitespace counts as blank.
                        val fscanbarcode = tstring.replace("[\\n\\t ]".toRegex(), "")
                        if (!fscanbarcode.isNullOrBlank()) {
                            scanflag = 1
                            // The helper's count of matching rows decides validity: one or more is
                            // valid, zero is a mismatch.
                            if (check_valid_barcode(fscanbarcode) >= 1) {
                                tmppkg = get_pkg_data(fscanbarcode)
                                Toast.makeText(applicationContext, "Valid Barcode ! ", Toast.LENGTH_SHORT).show()
                                    val mediaplayer = MediaPlayer.create(this@LoadNewScanDataFixed, R.raw.okay_1)
                                    // Each player releases itself on completion, so one new player
                                    // per scan does not pile up.
                                    mediaplayer.setOnCompletionListener{
                                        mediaPlayer -> mediaPlayer.reset()
                                    mediaPlayer.release()
                                }
                                mediaplayer.start()
                                // This bump is overwritten when movetogrid calls add_item_in_list.
                                itemcnt++
                                globalscanbarcode = fscanbarcode
                                // The quantity is set without a trailing newline, so the quantity
                                // watcher only shows it and does not record it a second time.
                                editText_prodqty.setText(tmppkg.toString())
                                movetogrid()
                            } else {
                                Toast.makeText(applicationContext, "Not Matching ! ", Toast.LENGTH_SHORT).show()
                                globalscanbarcode = ""
                                val mediaplayer = MediaPlayer.create(this@LoadNewScanDataFixed, R.raw.notfoundvoice)
                                mediaplayer.setOnCompletionListener{
                                        mediaPlayer -> mediaPlayer.reset()
                                    mediaPlayer.release()
                                }
                                mediaplayer.start()
                                // Clearing fires this watcher again with empty text, which the
                                // length check ignores.
                                editText_scanbarcode.setText("")
                                editText_scanbarcode.requestFocus()
                            }
                        } else {
                            // Reached when the entry held nothing but whitespace before its
                            // newline.
                            Toast.makeText(applicationContext, "Barcode Field can't be Blank! ", Toast.LENGTH_SHORT).show()
                            editText_scanbarcode.setText("")
                            editText_scanbarcode.requestFocus()
                        }
                    }
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        editText_prodqty.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    closeKeyBoard()
                }

                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    val tstring = charSequence.toString()
                    val sp = tstring.length
                    if (sp > 0) {
                        // a trailing newline marks the end of the entered quantity
                        if (tstring[sp - 1] == '\n') {
                            try {
                                // Shadows the raw text with its whitespace-free form for every
                                // check below.
                                val tstring =
                                    tstring.replace("[\\n\\t ]".toRegex(), "")
                                // Six or more characters are rejected, so "12345" passes and
                                // "123456" does not.
                                if (tstring.length >= 6) {
                                    Toast.makeText(
                                        applicationContext,
                                        "Quantity can't be more than 5 digits ",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    editText_prodqty.setText("")
                                    editText_prodqty.requestFocus()
                                } else if (editText_scanbarcode.text.length <= 6) {
                                    Toast.makeText(
                                        applicationContext,
                                        "Barcode Field can't be Blank! ",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    editText_scanbarcode.setText("")
                                    editText_scanbarcode.requestFocus()
                                } else if (tstring.toInt() <= 0) {
                                    Toast.makeText(
                                        applicationContext,
                                        "Scan Quantity can't be less than 1! ",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    editText_prodqty.setText("")
                                    editText_prodqty.requestFocus()
                                } else {
                                    val currentTime = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date())
                                    globalscanqty = tstring
                                    // The hand-entered path stores through addScanBarcode, while
                                    // movetogrid uses addScanBarcodeA; the local row is written
                                    // before the upload starts.
                                    mDatabaseHelper!!.addScanBarcode(
                                        globalscanbarcode,
                                        tstring,
                                        mysqldateformat,
                                        currentTime
                                    )
                                    // Throws if no barcode has been recorded yet; the catch below
                                    // then logs it.
                                    push_scandetailsdata(
                                        globalscanbarcode!!,
                                        tstring,
                                        mysqldateformat,
                                        currentTime
                                    )

                                    closeKeyBoard()
                                    editText_scanbarcode.setText("")
                                    editText_scanbarcode.requestFocus()
                                    scanctr++
                                    scanqty += tstring.toInt()
                                    // Clearing fires this watcher with empty text, which the
                                    // length check ignores.
                                    editText_prodqty.setText("")


                                    button_count.setText(scanctr.toString())
                                    button_count1.setText(scanqty.toString())
                                    add_item_in_list()

                                }
                            } catch (io: Exception) {
                                Log.e("Fail 4", io.toString())
                            }
                        }
                    }
                }

                override fun afterTextChanged(editable: Editable) {}
            }
        )
    }
    /**
     * Opens the camera scanner in CaptureAct with its orientation locked; the result returns
     * through barLauncher.
     */
    private fun ScanCode() {
        val options = ScanOptions()
        options.setPrompt("Volume up to flash on")
        options.setBeepEnabled(true)
        options.setOrientationLocked(true)
        options.captureActivity = CaptureAct::class.java
        barLauncher.launch(options)
    }

    /**
     * Records the scanned barcode with its package quantity as the amount, the same way the
     * quantity watcher records a hand-entered one.
     */
    fun movetogrid() {

        val sdf = SimpleDateFormat("dd/MM/yyyy")
        //get current date time with Date()
        val date = Date()

        // Now format the date
        val currentDate = sdf.format(date)
        // Unlike onCreate, the storage date is recomputed on each call, in the same yyyy-MM-dd
        // form.
        val dd = currentDate.toString().substring(0, 2)
        val mm = currentDate.toString().substring(3, 5)
        val yy = currentDate.toString().substring(6, 10)
        val mysqldateformat = "$yy-$mm-$dd"

        // Uses the same Date as the date string so both describe the same moment.
        val currentTime = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(date)
        val tstring = tmppkg.toString()
        globalscanqty = tstring
        mDatabaseHelper!!.addScanBarcodeA(
            globalscanbarcode,
            tstring,
            mysqldateformat,
            currentTime
        )
        push_scandetailsdata(
            globalscanbarcode!!,
            tstring,
            mysqldateformat,
            currentTime
        )
        closeKeyBoard()
        editText_scanbarcode.setText("")
        editText_scanbarcode.requestFocus()
        scanctr++

        scanqty += tstring.toInt()
        button_count.setText(scanctr.toString())
        button_count1.setText(scanqty.toString())
        add_item_in_list()
        // After add_item_in_list this shows the number of stored rows.
        button_rowctr.setText(itemcnt.toString())
    }

    /**
     * Treats the receiver as dp and returns the matching pixel count for this display, truncated
     * to an Int.
     */
    fun Int.toDp(context: Context): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(), context.resources.displayMetrics
        ).toInt()
    }

    /**
     * Reloads every stored row and rebuilds the list adapter from scratch; columns 0, 1 and 2 of
     * each row are barcode, box quantity and quantity.
     */
    fun add_item_in_list() {
        itemcnt = 0
        val data = mDatabaseHelper!!.getboxscandata()
        // one slot per scanned barcode, and the empty one after them that populateList1 reads
        Products = arrayOfNulls(data.count + 1)
        BoxQty = IntArray(data.count + 1)
        Qty = IntArray(data.count + 1)
        while (data.moveToNext()) {
            tmpprodscanbarcode = data.getString(0)

            // When several name rows match, the last one wins; when none match, the previous name
            // is kept.
            var datax: Cursor = mDatabaseHelper!!.getproductName(tmpprodscanbarcode)
            while (datax.moveToNext()) {
                tmpproductname = datax.getString(0)
            }
            Products[itemcnt] = tmpproductname
            // Both quantities come back as strings and are parsed, so a non-numeric value throws
            // here.
            BoxQty[itemcnt] = data.getString(1).toInt()
            Qty[itemcnt] = data.getString(2).toInt()
            itemcnt++
        }
        barcodeModelArrayList = populateList1()
        //creating a new adapter for the listview
        barcodeAdapterFixed = BarcodeAdapterFixed(this, barcodeModelArrayList)
        //setting the adapter on the listview
        listView!!.setAdapter(barcodeAdapterFixed)
    }

    /**
     * Walks indices 0 to itemcnt inclusive; with 3 rows it reads 0 to 3, and the extra slot at 3
     * has Qty 0 and is skipped, as is any row whose quantity is 0.
     */
    private fun populateList1(): ArrayList<BarcodeModelFixed> {
        val list = ArrayList<BarcodeModelFixed>()
        for (i in 0..itemcnt ) {
            val barcodeModel = BarcodeModelFixed()
            if (Qty[i] != 0) {
                barcodeModel.product = Products[i]
                barcodeModel.setBoxQty(BoxQty[i])
                barcodeModel.setQty(Qty[i])
                list.add(barcodeModel)
            }
        }
        return list
    }

    private fun closeKeyBoard() {
        // With nothing focused there is no window token, so the keyboard is left as is.
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Sends one scan to the server in the background; the caller has already stored it locally, so
     * a failed upload only shows a toast.
     */
    fun push_scandetailsdata(
        scanBarcode: String,
        scanQty: String,
        scanDate: String,
        scanTime: String,
    ) {
        newscanmast_id = Global.globalscanmast_ID.toInt()
        // Each value is UTF-8 URL-encoded, while the text from Global.dbParams is appended
        // unchanged after the last ampersand.
        val urlsuffix = "?tmpscanmastid=$newscanmast_id&tmpscandate=${URLEncoder.encode(scanDate, "UTF-8")}&tmpscantime=${URLEncoder.encode(scanTime, "UTF-8")}&tmpscanbarcode=${URLEncoder.encode(scanBarcode, "UTF-8")}&tmpscanqty=${URLEncoder.encode(scanQty, "UTF-8")}&${Global.dbParams()}"

        // The task is an inner class holding a reference to the activity, which is what the
        // suppression covers.
        @SuppressLint("StaticFieldLeak")
        class PushScanDetailsData : AsyncTask<String, Void, String>() {

            /**
             * Runs on the main thread before the background work, so the dialog shows before the
             * request starts.
             */
            override fun onPreExecute() {
                super.onPreExecute()

                //display progress dialog

                progress4 = ProgressDialog(this@LoadNewScanDataFixed)
                progress4!!.setTitle("Inserting Scan Details Data...")
                progress4!!.setTitle("Barcode Details Data")
                progress4!!.setMessage("Please wait...")
                progress4!!.show()

                window
                    .clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

            }

            override fun onPostExecute(result: String?) {
                super.onPostExecute(result)
                // A null result means the request threw in doInBackground.
                if (result == null) {
                    Toast.makeText(applicationContext, "Not Saved on Server: $scanBarcode", Toast.LENGTH_LONG).show()
                }


                // An exception from dismiss is printed rather than allowed to escape.
                try {

                    progress4!!.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            /**
             * Sends a POST whose parameters sit in the URL, with no body written; reaching
             * getInputStream without an exception counts as success, and a status of 400 or above
             * makes it throw, giving null.
             */
            override fun doInBackground(vararg params: String): String? {

                val suffix = params[0]

                var result: String?
                try {
                    val url = URL("${Global.globaldbsite}/sgnuaphptest/insertscantransdetails_data.php$suffix")
                    urlConnection2 = url.openConnection() as HttpURLConnection
                    urlConnection2!!.setDoInput(true)
                    urlConnection2!!.setDoOutput(true)
                    urlConnection2!!.setUseCaches(false)
                    urlConnection2!!.setRequestMethod("POST")
                    urlConnection2!!.connect()
                    `is` = urlConnection2!!.getInputStream()
                    // The response body is never read; only whether the connection succeeded
                    // decides the result.
                    urlConnection2!!.disconnect()
                    result = "Inserted"
                } catch (e: java.lang.Exception) {
                    Log.e("Fail 1", e.toString())
                    result = null
                }

                return result

            }
        }

        //creating asynctask object and executing it
        val getJSON = PushScanDetailsData()
        // Each call runs a new task, and AsyncTask.execute runs tasks one after another.
        getJSON.execute(urlsuffix)

    }

    /**
     * Returns the first column of the first row of the duplicate count query.
     */
    fun count_duplicate_barcode(bc: String?): Int {
        val data1 = mDatabaseHelper!!.CountDuplicateBarcode(bc)
        data1.moveToFirst()
        return data1.getInt(0)
    }

    /**
     * Returns the first column of the first row of the count query; the barcode watcher treats a
     * result of 1 or more as valid.
     */
    fun check_valid_barcode(bc: String?): Int {
        val data1 = mDatabaseHelper!!.CountValidBarcode(bc)
        data1.moveToFirst()
        return data1.getInt(0)
    }

    /**
     * Returns the package quantity from the first column of the first row, which the barcode
     * watcher puts in tmppkg.
     */
    fun get_pkg_data(bc: String?): Int {
        val data1 = mDatabaseHelper!!.Getpkgdata(bc)
        data1.moveToFirst()
        return data1.getInt(0)
    }

}

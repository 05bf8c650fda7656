/*
 * Counts barcodes received against the PO named in Global. onCreate reads the PO's total quantity
 * and the company options from DatabaseHelper, empties the scan tables, and attaches the text
 * watcher that handles every scan. A scan arrives as text ending in a newline, either from a
 * hardware scanner or added by the camera launcher. The watcher checks it in turn for full
 * quantity, duplicate, PO membership and per-item quantity, then writes it to the database and the
 * on-screen list. scanctr, totctr and balctr drive the three quantity buttons and are shared with
 * fill_DBdata, which rebuilds the same tables and list from a picked file; the share button waits
 * for onResume to see Global.sentflag or Global.savedflag.
 */
package com.calmera.sgnbtlscantrack.Activity

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Process
import android.text.Editable
import android.text.TextWatcher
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

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider

import com.calmera.sgnbtlscantrack.DatabaseHelper
import com.calmera.sgnbtlscantrack.Global
import com.calmera.sgnbtlscantrack.R
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions

import java.io.File
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import kotlin.system.exitProcess

class ReceiveScanAgainstPOActivity : AppCompatActivity() {
    lateinit var tvtitle: TextView
    lateinit var tvparty: TextView
    lateinit var tvpono: TextView
    lateinit var tvpodate: TextView
    /**
     * Last accepted barcode after whitespace is stripped; it is set to an empty string when a scan
     * is refused.
     */
    var globalscanbarcode:String? =null
    /**
     * Backing list for arrayAdapter, so anything added here shows in the ListView once
     * notifyDataSetChanged is called.
     */
    var barcodevalue:MutableList<String> = ArrayList()
    lateinit var editText_scanbarcode: EditText
    lateinit var btn1: Button
    lateinit var btn2: Button
    lateinit var btn3: Button
    lateinit var button_save: Button
    lateinit var button_edit: Button
    lateinit var button_share: Button
    /**
     * scanctr counts accepted scans, and balctr is recomputed as totctr minus scanctr after each
     * one; for example totctr 5 and scanctr 3 give BQty 2.
     */
    var scanctr = 0
    var balctr:Int  = 0

    var totctr = 0
    lateinit var fileUri: Uri
    var cv1: CardView?= null
    /**
     * When 1, the duplicate lookup is skipped and addBarcode is used; when 0, duplicates are
     * counted first and addnodupBarcode is used. It mirrors Global.dupstat, which fill_DBdata
     * reads.
     */
    var dupflag: Int = 0

    var ctr = 0
    var scanflag = 0
    lateinit var arrayAdapter: ArrayAdapter<String>

    var mDatabaseHelper: DatabaseHelper? = null
    var camview: ImageView? = null
    var linearLayout: LinearLayout? = null
    var linearLayoutx: LinearLayout? = null
    var context: Context? = null
    var listView: ListView? = null
    /**
     * Stays 0 until the first barcode is accepted in this session, so the per-item quantity check
     * is skipped for that first scan only.
     */
    var firstdatacheck:Int = 0


    /**
     * Camera results are written into the scan field with a trailing newline, so they pass through
     * the same text watcher as hardware scanner input.
     */
    var barLauncher = registerForActivityResult(ScanContract()) { result: ScanIntentResult ->
        if (result.contents != null) {
            editText_scanbarcode.setText(result.contents.toString() + "\n")
        }
    }

    /**
     * Share is turned back on after returning from the share chooser or the save screen; sentflag
     * is reset here so "Sent..." shows once, but savedflag is left as it is.
     */
    override fun onResume() {
        super.onResume()
        if (Global.sentflag == 1) {
            Toast.makeText(applicationContext, "Sent...", Toast.LENGTH_SHORT).show()
            Global.sentflag = 0
            button_share.isEnabled = true
        }
        if (Global.savedflag == 1) {
            button_share.isEnabled = true
        }
    }

    /**
     * Order matters here: the total quantity is read before the scan tables are emptied, and the
     * flags and Global file names are reset before any scan or file pick can set them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_receive_scan_against_poactivity)
        tvtitle = findViewById<TextView>(R.id.raspotextView7)
        tvparty = findViewById<TextView>(R.id.raspopartytv)
        tvpono = findViewById<TextView>(R.id.rasponotv)
        tvpodate = findViewById<TextView>(R.id.raspopodatetv)

        editText_scanbarcode = findViewById<EditText>(R.id.raspocountbarcode)
        linearLayout = findViewById<LinearLayout>(R.id.raspolinearlayout1)
        linearLayoutx = findViewById<LinearLayout>(R.id.raspolinearlayout)
        cv1 =  findViewById<CardView>(R.id.raspocard_view1)
        camview =  findViewById<ImageView>(R.id.camimg)
        btn1 =  findViewById<Button>(R.id.raspototqtyebtn)
        btn2 =  findViewById<Button>(R.id.rasposcanqtyebtn)
        btn3 =  findViewById<Button>(R.id.raspobalqtybtn)
        button_save = findViewById<Button>(R.id.rasposavebarcodescanfilebtn)
        button_edit = findViewById<Button>(R.id.raspoeditbtn)
        button_share = findViewById<Button>(R.id.rasposendbtn)
        listView = findViewById<ListView>(R.id.raspolistView)
        mDatabaseHelper = DatabaseHelper(this)
        // The total quantity is column 0 of the first row of the getPOTotalQty cursor; it caps
        // scanctr in the watcher.
        totctr = mDatabaseHelper!!.getPOTotalQty()!!.let { it.moveToFirst(); it.getInt(0)}
        btn1.text = "TQty\n$totctr"
        // Every entry to the screen starts with empty scan tables, so counts do not carry over
        // from an earlier session.
        mDatabaseHelper!!.delallscantables()

        context = this
        button_share.isEnabled = false
        editText_scanbarcode.requestFocus()
        dupflag = 1
        Global.dupstat = 1
        Global.editfilename=""
        Global.savedfilename=""
        // The company row sets three options from columns 3, 4 and 7, each "T" or something else;
        // with no row, the defaults set just above remain.
        val data = mDatabaseHelper!!.getcompanydata()
        data!!.moveToFirst()
        if (data!!.count  == 0){
            Global.editfilename=""
        }
        else{
            if (data!!.getString(3) == "T"){
                Global.Onlineopt = "T"
            }
            else {
                Global.Onlineopt = "F"
            }
            if (data!!.getString(4) == "T"){
                Global.cameraopt = "T"
                camview!!.isEnabled=true
            }
            else {
                Global.cameraopt = "F"
                camview!!.isEnabled=false
            }
            if (data!!.getString(7) == "T"){
                dupflag = 1
                Global.dupstat= 1
            }
            else {
                dupflag = 0
                Global.dupstat = 0
            }
        }
        // The adapter wraps barcodevalue itself, which is why later code adds to the list and then
        // notifies the adapter.
        arrayAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, barcodevalue)
        listView!!.adapter= arrayAdapter

        // Information Data Display
        tvparty.text = Global.globalpoparty
        tvpono.text = "PO NO :" + Global.globalpoNo
        tvpodate.text = "PO Date :" + Global.globalpodate

        camview!!.setOnClickListener {
            Toast.makeText(this, "Image Clicked!", Toast.LENGTH_SHORT).show()
            ScanCode()
        }

        // The soft keyboard starts hidden because input is expected from a scanner or the camera,
        // not from typing.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // All scan handling lives in onTextChanged. Clearing the field with setText("") fires this
        // watcher again, but the empty text fails the length test and is ignored.
        editText_scanbarcode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val fscanbarcode = s.toString()
                // Nothing happens until the text ends in a newline, which marks a finished scan;
                // partial input just sits in the field.
                if (fscanbarcode.length > 0 && fscanbarcode[fscanbarcode.length - 1] == '\n') {
                    // Newlines, tabs and spaces are removed before the test, so a scan of only
                    // whitespace reaches the "Blank" branch. For example "AB 12\n" becomes "AB12".
                    if (!(fscanbarcode.replace(Regex("[\\n\\t ]"),"").isNullOrBlank())) {
                        val fscanbarcode = fscanbarcode.replace(Regex("[\\n\\t ]"),"")
                        // Checked before anything else, so once scanctr equals totctr (say 5 of 5)
                        // every later scan only raises the completion alert and is not recorded.
                        if (scanctr >= totctr){ // For Complete alert
                            scancompletealert()
                            editText_scanbarcode.setText("")
                            return
                        }
                        scanflag = 1
                        //check duplicate
                        if (dupflag == 1) {
                            ctr = 0
                        } else {
                            ctr = count_duplicate_barcode(fscanbarcode)
                        }
                        if (ctr >= 1) {
                            // alert for duplicate entry and reset the field
                            Toast.makeText(applicationContext, "Duplicate Barcode ! ", Toast.LENGTH_SHORT).show()
                            globalscanbarcode = ""
                            // Each sound gets its own MediaPlayer, which releases itself in the
                            // completion listener once playback ends.
                            val mediaplayer = MediaPlayer.create(this@ReceiveScanAgainstPOActivity, R.raw.duplicate)
                            mediaplayer.setOnCompletionListener { mp ->
                                mp!!.reset()
                                mp!!.release()
                            }
                            mediaplayer.start()

                            editText_scanbarcode.setText("")
                        } else {

                            // Check that the barcode belongs to the PO
                            var globalrealtimecnt = check_valid_barcode(Global.globalpoNo,fscanbarcode)
                            if(globalrealtimecnt >= 1) {
                                // Per-item limit: if the stored count for this barcode has reached
                                // the PO's quantity for it (say 3 of 3), the scan is refused with
                                // the item alert and nothing is written.
                                if (firstdatacheck != 0) {
                                    val ordqty = check_valid_barcodePOQty(Global.globalpoNo, fscanbarcode)
                                    val scndqty =check_validbarcode_qty(fscanbarcode)
                                    if (scndqty >= ordqty) {
                                        // Alert for scanning complete for this item
                                        scancompletealertitem()
                                        editText_scanbarcode!!.setText("")
                                        return
                                    }
                                }

                                // Set only after the checks above pass, so every later scan in
                                // this session is held to the per-item limit.
                                firstdatacheck = 1
                                // Alert for valid tag
                                Toast.makeText(
                                    applicationContext,
                                    "Valid Barcode ! ",
                                    Toast.LENGTH_SHORT
                                ).show()
                                val mediaplayer = MediaPlayer.create(this@ReceiveScanAgainstPOActivity, R.raw.okay_1)
                                mediaplayer.setOnCompletionListener { mp ->
                                    mp!!.reset()
                                    mp!!.release()
                                }
                                mediaplayer.start()

                                globalscanbarcode = fscanbarcode
                                closeKeyBoard()
                                // Write into Database
                                if (dupflag == 1) {
                                    mDatabaseHelper!!.addBarcode(globalscanbarcode, 1)
                                } else {
                                    mDatabaseHelper!!.addnodupBarcode(globalscanbarcode, 1)
                                }
                                barcodevalue.add(globalscanbarcode!!)
                                arrayAdapter.notifyDataSetChanged()
                                editText_scanbarcode!!.setText("")
                                editText_scanbarcode!!.requestFocus()
                                // Scan Quantity Indicator Update
                                scanctr = scanctr + 1
                                balctr = totctr - scanctr
                                btn2.text = "SQty\n"+scanctr.toString()
                                btn3.text = "BQty\n"+balctr.toString()

                                // When the camera option is on, the camera reopens straight away
                                // for the next scan; otherwise focus returns to the field for the
                                // hardware scanner.
                                if (camview!!.isEnabled == true) {
                                    ScanCode()
                                }
                                else{
                                    editText_scanbarcode!!.requestFocus()
                                }
                            }
                            else{
                                Toast.makeText(
                                    applicationContext,
                                    "Not Matching ! ",
                                    Toast.LENGTH_SHORT
                                ).show()
                                globalscanbarcode = ""
                                val mediaplayer = MediaPlayer.create(this@ReceiveScanAgainstPOActivity, R.raw.notfoundvoice)
                                mediaplayer.setOnCompletionListener { mp ->
                                    mp!!.reset()
                                    mp!!.release()
                                }
                                mediaplayer.start()
                                editText_scanbarcode!!.setText("")
                                editText_scanbarcode!!.requestFocus()
                            }
                        }
                    } else {
                        Toast.makeText(applicationContext, "Barcode Field can't be Blank! ", Toast.LENGTH_SHORT).show()
                        editText_scanbarcode.setText("")
                        editText_scanbarcode.requestFocus()
                    }
                }
            }
        })

        button_save.setOnClickListener {
            // call Save Activity
            val intent =
                Intent(this@ReceiveScanAgainstPOActivity, SaveReceiveScanAgainstPOActivity::class.java)
            startActivity(intent)
        }
        button_edit.setOnClickListener {
            showFileChooser()
        }
        // Any failure while building or starting the share, such as a missing file, is caught and
        // only printed, so sentflag stays unchanged.
        button_share.setOnClickListener {
            try {

                val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
                shareIntent.type = "text/plain"
                val subject = "Barcode/QRcode Data"
                val body = "Scan Data"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                shareIntent.putExtra(Intent.EXTRA_TEXT, body)
                val uris = java.util.ArrayList<Uri?>()
                var shareFileName = ""
                // A file saved in this session takes priority over one picked for editing; a name
                // must have at least two characters to be used, and both are looked up in the
                // public Downloads folder.
                if (Global.savedfilename.length >= 2) {
                    shareFileName =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            .toString() + "/" + Global.savedfilename
                } else if (Global.editfilename.length >= 2) {
                    shareFileName =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            .toString() + "/" + Global.editfilename
                }
                val shareFile = File(shareFileName)
                // FileProvider turns the path into a content Uri, and the read-permission flag
                // added below lets the receiving app open it.
                val contentUri = FileProvider.getUriForFile(applicationContext, "com.android.basawawms.fileprovider",  shareFile)
                uris.add(contentUri)
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val msgStr = "Share..."
                startActivity(Intent.createChooser(shareIntent, msgStr))
                // Read back in onResume to show "Sent..." and turn the share button on again.
                Global.sentflag = 1
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /// end onCreate

    fun check_valid_barcodePOQty(msono:String?,mbc:String?):Int {
        // Returns column 0 of the first row from CountValidPOBarcodeQty for this PO number and
        // barcode; the watcher uses it as the item's order quantity.
        val data1 = mDatabaseHelper!!.CountValidPOBarcodeQty(msono,mbc)
        data1!!.moveToFirst()
        return data1!!.getInt(0)
    }

    /**
     * Returns the stored count for one barcode from GetValidPOBarcodeqty; the watcher compares it
     * with the order quantity.
     */
    fun check_validbarcode_qty(item:String?):Int{

        val data1 = mDatabaseHelper!!.GetValidPOBarcodeqty(item)
        data1!!.moveToFirst()
        return data1!!.getInt(0)
    }



    /**
     * Opens the camera scanner through barLauncher with a locked orientation, a beep and
     * CaptureAct as the capture screen; the result comes back through barLauncher's callback.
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
     * Share is turned off while a file is being picked and is turned on again only through
     * onResume's flags. Request code 111 must match the one checked in onActivityResult.
     */
    private fun showFileChooser() {
        button_share.isEnabled = false
        val intent = Intent()
        intent.type = "*/*"
        intent.action = Intent.ACTION_OPEN_DOCUMENT
        startActivityForResult(
            Intent.createChooser(intent, "Choose File to be Edited.."),
            111
        )
    }

    /**
     * Only a successful pick with request code 111 is handled. The picked Uri is kept in
     * Global.selectedFileUri so fill_DBdata can reopen it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111 && resultCode == RESULT_OK && data != null) {
            fileUri = data.data!!
            var argslist: List<String>
            var argsObj: Array<String>
            Global.selectedFileUri = fileUri
            // The file name is the last "/" piece of the second path segment; for a path
            // "/document/primary:Download/abc.txt" that segment is "primary:Download/abc.txt",
            // giving "abc.txt".
            argslist = Global.selectedFileUri.pathSegments[1].split("/".toRegex())
            argsObj = argslist.toTypedArray<String>()
            var fileName: String = argsObj[argsObj.size - 1]
            var fullName = fileName

            // Names holding "%" or " " are refused and the screen closes, because the name is
            // later joined onto the Downloads path to share the file.
            if (fullName.contains("%") || fullName.contains(" ")){
                Toast.makeText(applicationContext,"Invalid File Format!", Toast.LENGTH_SHORT).show()
                finish()
                return
            }
            // Only the toast uses the name cut at the first dot ("a.b.txt" shows "a");
            // Global.editfilename keeps the full name so sharing can find the file.
            val dotIndex = fileName.indexOf('.')
            if (dotIndex >= 0) {
                fileName = fileName.substring(0, dotIndex)
            }
            Global.editfilename = fullName
            Global.ndeditflag = 1
            Toast.makeText(applicationContext,fileName, Toast.LENGTH_SHORT).show()
            if (Global.ndeditflag == 1) {
                fill_DBdata()
                Global.ndeditflag = 0
            }
        }
    }
    /**
     * Returns how many times this barcode is already stored, from column 0 of
     * CountDuplicateBarcode's first row; any value of 1 or more makes the watcher refuse the scan.
     */
    fun count_duplicate_barcode(bc:String?) : Int{
        val data1 = mDatabaseHelper!!.CountDuplicateBarcode(bc)
        data1!!.moveToFirst()
        return data1.getInt(0)
    }
    /**
     * Reloads a saved scan file through the picked document's Uri, one barcode per line taken
     * from the first comma-separated field; scanctr restarts at zero with the list and each line
     * adds one to it.
     */
    fun fill_DBdata() {
        // The old scan tables and the displayed list are emptied first, so the file's lines
        // replace the session's scans rather than adding to them.
        mDatabaseHelper!!.delallscantables()
        var arr: List<String>
        // Clearing the adapter empties what is shown before the file's lines are added to
        // barcodevalue. notifyDataSetChanged runs once, after all lines are read.
        arrayAdapter.clear()
        scanctr = 0
        try {
            val fis = contentResolver.openInputStream(Global.selectedFileUri)!!
            fis.bufferedReader().useLines {
                for (eachline in it){
                    arr = (eachline.split(","))

                    if (Global.dupstat == 0) {
                        mDatabaseHelper!!.addnodupBarcode(arr[0],1)
                    } else {
                        mDatabaseHelper!!.addBarcode(arr[0],1)
                    }
                    barcodevalue.add(arr[0])
                    scanctr += 1
                    balctr = totctr - scanctr
                    btn2.text = "SQty\n"+scanctr.toString()
                    btn3.text = "BQty\n"+balctr.toString()
                }
        }
        arrayAdapter.notifyDataSetChanged()

        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(applicationContext, "File could not be Read", Toast.LENGTH_SHORT).show()
        }
}

    /**
     * Returns column 0 of the first row from CountValidPOBarcode; the watcher accepts the barcode
     * when this is 1 or more.
     */
    fun check_valid_barcode(mpono:String?,mbc:String?):Int {
        val data1 = mDatabaseHelper!!.CountValidPOBarcode(mpono,mbc)
        data1!!.moveToFirst()
        return data1!!.getInt(0)
    }

    /**
     * Back asks for confirmation first. Choosing Yes closes this screen and, 500 ms later, kills
     * the whole app process, not just this activity.
     */
    override fun onBackPressed() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Are You Sure to Leave this Screen ?")
            .setCancelable(false)
            .setPositiveButton(
                "Yes"
            ) { dialog, id ->
                super.onBackPressed()
                // The delay gives super.onBackPressed time to finish before the process is ended.
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        Process.killProcess(Process.myPid())
                        exitProcess(1)
                    }
                }, 500)
            }
            .setNegativeButton(
                "No"
            ) { dialog, id -> dialog.cancel() }
        val alertDialog = builder.create()
        alertDialog.show()
    }
    /**
     * Hides the soft keyboard from whichever view has focus; nothing happens when no view is
     * focused.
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
     * Called from the watcher when scanctr has reached totctr: plays a voice clip and shows a
     * one-button dialog; the caller clears the field and stops there.
     */
    fun scancompletealert(){
        val mediaplayer = MediaPlayer.create(this@ReceiveScanAgainstPOActivity, R.raw.scanvoicehema)
        mediaplayer.setOnCompletionListener { mp ->
            mp!!.reset()
            mp!!.release()
        }
        mediaplayer.start()
        // Complete Alert Message
        val builder = AlertDialog.Builder(this@ReceiveScanAgainstPOActivity)
        builder.setTitle("BTL ScanTrack")
        builder.setMessage("Scanning Complete")
        builder.setPositiveButton("OK", null)
        val dialog = builder.create()
        dialog.show()
    }
    /**
     * Same sound and dialog as scancompletealert, but the message refers to the single barcode
     * whose PO quantity has been reached.
     */
    fun scancompletealertitem(){
        val mediaplayer = MediaPlayer.create(this@ReceiveScanAgainstPOActivity, R.raw.scanvoicehema)
        mediaplayer.setOnCompletionListener { mp ->
            mp!!.reset()
            mp!!.release()
        }
        mediaplayer.start()
        // Complete Alert Message
        val builder = AlertDialog.Builder(this@ReceiveScanAgainstPOActivity)
        builder.setTitle("BTL ScanTrack")
        builder.setMessage("Scanning Complete for this Item")
        builder.setPositiveButton("OK", null)
        val dialog = builder.create()
        dialog.show()
    }

}

/*
 * Runs a dispatch scanning screen for one sales order. It reads the order total and company
 * settings through DatabaseHelper, then takes barcodes typed or scanned into one EditText. Each
 * barcode is checked against the order; accepted ones are stored and listed, with total, scanned
 * and balance counts on three buttons. Camera results from barLauncher are written into the same
 * field with a trailing newline, so both input paths meet in one TextWatcher. The order number,
 * party and date come from Global. Global flags also link this screen to the save screen and the
 * share chooser through onResume, and a chosen file can reload the scan tables and list.
 */
package com.calmera.sgnbtlscantrack.Activity

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Environment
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

import androidx.activity.result.ActivityResultLauncher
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

class DispatchScanAgainstSOActivity : AppCompatActivity() {
    /**
     * Built over barcodevalue itself, so code adds to that list and then calls
     * notifyDataSetChanged to refresh listView.
     */
    lateinit var arrayAdapter: ArrayAdapter<String>

    var mDatabaseHelper:DatabaseHelper? = null
    lateinit var tvtitle:TextView
    lateinit var tvparty:TextView
    lateinit var tvsono:TextView
    lateinit var tvsodate:TextView
    var cv1: CardView? =null
    lateinit var editText_scanbarcode: EditText

    /**
     * Accepted barcodes in scan order, one entry per accepted scan or loaded file line; the same
     * barcode can appear more than once.
     */
    var barcodevalue: MutableList<String> = mutableListOf()


    var listView: ListView? = null
    var context: Context? = null

    /**
     * Holds the last accepted barcode, which is what gets stored and listed; it is set to empty
     * after a rejected scan.
     */
    var globalscanbarcode: String? = null
    /**
     * totctr is the order total read in onCreate and scanctr the accepted count. balctr is their
     * difference, e.g. total 10 after 3 scans gives 7. ctr holds the duplicate count of the
     * current scan.
     */
    var balctr:Int=0
    var ctr:Int=0
    var totctr:Int=0
    var scanctr:Int=0
    var linearLayout: LinearLayout?=null
    var linearLayoutx: LinearLayout?=null

    lateinit var btn1: Button
    lateinit var btn2: Button
    lateinit var btn3: Button

    lateinit var button_save: Button
    lateinit var button_edit: Button
    lateinit var button_share: Button

    /**
     * With 1, accepted barcodes go to addBarcode and the duplicate lookup is skipped; with 0,
     * count_duplicate_barcode runs and addnodupBarcode stores.
     */
    var dupflag:Int=0
    var camview: ImageView? = null
    lateinit var fileUri: Uri


    // activityResultLauncher
    lateinit var barLauncher: ActivityResultLauncher<ScanOptions>
    /**
     * Registering in the initializer happens before the activity starts, as
     * registerForActivityResult requires. A non-null result gets a trailing newline so the
     * TextWatcher treats it as a finished scan; a cancelled scan leaves the field unchanged.
     */
    init {
        barLauncher = registerForActivityResult(ScanContract())
        { result: ScanIntentResult ->
            if (result.contents != null) {
                editText_scanbarcode.setText(result.contents + "\n")
            }
        }
    }

    /**
     * firstdatacheck stays 0 until the first valid scan, so that scan skips the per-item quantity
     * check; scanflag is set to 1 when a scan under the total is processed.
     */
    var firstdatacheck: Int=0
    var scanflag:Int=0

    /**
     * Runs on return from the share chooser or the save screen. A set Global.sentflag shows one
     * "Sent..." toast and is cleared, and either flag re-enables sharing.
     */
    override fun onResume() {
        super.onResume()
        if(Global.sentflag ==1)
        {
            Toast.makeText(applicationContext, "Sent...", Toast.LENGTH_SHORT) .show()
            Global.sentflag=0
            button_share.setEnabled(true)
        }
        if(Global.savedflag ==1)
        {
            button_share.setEnabled(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dispatch_scan_against_soactivity)

        tvtitle = findViewById<TextView>(R.id.dassotextView7)
        tvparty = findViewById<TextView>(R.id.dassopartytv)
        tvsono = findViewById<TextView>(R.id.dassonotv)
        tvsodate = findViewById<TextView>(R.id.dassopodatetv)

        editText_scanbarcode = findViewById<EditText>(R.id.dassocountbarcode)
        linearLayout = findViewById<LinearLayout>(R.id.dassolinearlayout1)
        linearLayoutx = findViewById<LinearLayout>(R.id.dassolinearlayout)
        cv1 = findViewById<CardView>(R.id.dassocard_view1)
        btn1 = findViewById<Button>(R.id.dassototqtyebtn)
        btn2 = findViewById<Button>(R.id.dassoscanqtyebtn)
        btn3 = findViewById<Button>(R.id.dassobalqtybtn)
        button_save = findViewById<Button>(R.id.dassosavebarcodescanfilebtn)
        button_edit = findViewById<Button>(R.id.dassoeditbtn)
        button_share = findViewById<Button>(R.id.dassosendbtn)
        camview = findViewById<ImageView>(R.id.camimg)


        listView = findViewById<ListView>(R.id.dassolistView)


        mDatabaseHelper= DatabaseHelper(this)

        // Takes the order total from column 0 of the first row, so the cursor must hold a row for
        // getInt to succeed.
        var data = mDatabaseHelper!!.getSOTotalQty()
        data.moveToFirst()
        totctr=data.getInt(0)
        btn1.setText("TQty" + "\n" + (totctr).toString())

        var data1 = mDatabaseHelper!!.getcompanydata()
        data1.moveToFirst()
        // With no company row, Onlineopt is blank and the camera and duplicate settings keep their
        // defaults. Otherwise columns 3, 4 and 7 are each compared with "T".
        if (data1.getCount() == 0)
        {
            Global.Onlineopt=""
        }
        else
        {
            if(data1.getString(3) == "T" )
            {
                Global.Onlineopt ="T"
            } else{ Global.Onlineopt ="F" }

            if(data1.getString(4) == "T" )
            {
                Global.cameraopt ="T"
                // An enabled camview is what later makes each valid scan reopen the camera.
                camview!!.setEnabled(true)
            } else{ Global.cameraopt ="F"
                camview!!.setEnabled(false)
            }

            if(data1.getString(7) == "T" ) {dupflag =1
                Global.dupstat=1}
            else {
                dupflag =0
                Global.dupstat =0}

        }

        // Empties the scan tables so each creation of this screen starts from zero stored scans,
        // matching scanctr's initial 0.
        mDatabaseHelper!!.delallscantables()

        context = this
        // Sharing stays off until onResume sees a saved or sent flag.
        button_share.setEnabled(false)
        editText_scanbarcode.requestFocus()

        // This replaces the value read from column 7, so from here on dupflag and Global.dupstat
        // are both 1.
        dupflag =1
        Global.dupstat=1
        // Clearing both names means the share button finds no file name left from an earlier
        // visit.
        Global.editfilename = ""
        Global.savedfilename = ""


        arrayAdapter = ArrayAdapter(this,
            android.R.layout.simple_list_item_1,
            barcodevalue)
        listView!!.setAdapter(arrayAdapter)

        tvparty.setText(Global.globalsoparty)
        tvsono.setText("SO NO :" + Global.globalsoNo)
        tvsodate.setText("SO Date :" + Global.globalsodate)

        camview!!.setOnClickListener{
            Toast.makeText(this@DispatchScanAgainstSOActivity, "Image Clicked!", Toast.LENGTH_SHORT).show()
            ScanCode()
        }

        // Keeps the soft keyboard hidden when the screen opens, even though the field takes focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)


        editText_scanbarcode.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Each setText("") below re-enters this method with an empty string, which the
            // isNotEmpty test ignores, so clearing the field never counts as a scan.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val string = s.toString()
                // A trailing newline marks a completed scan
                if (string.isNotEmpty() && string[string.length - 1] == '\n') {
                    // Strips spaces, tabs and newlines anywhere in the text, so " AB 12\n" becomes
                    // "AB12"; text that is only whitespace goes to the blank branch.
                    val tmpstring = string.replace(Regex("[\\n\\t ]"), "")
                    if (tmpstring.isNotBlank()) {
                        // Once scanctr reaches the order total from getSOTotalQty, every further
                        // non-blank scan only raises the completion alert and clears the field.
                        if(scanctr >= totctr){
                            scancompletealert()

                            editText_scanbarcode.setText("")
                        }
                        else{
                            scanflag =1

                            val fscanbarcode = tmpstring
                            // With dupflag 1, ctr is forced to 0 and the duplicate branch below
                            // cannot run.
                            if(dupflag ==1) ctr = 0
                            else
                                ctr = count_duplicate_barcode(fscanbarcode)
                            if ( ctr >= 1)
                            {
                                // On a duplicate, nothing is stored and no counter changes; the
                                // sound player releases itself when playback ends.
                                Toast.makeText(applicationContext, "Duplicate Barcode ! ", Toast.LENGTH_SHORT).show()
                                globalscanbarcode = ""

                                val mediaplayer = MediaPlayer.create(this@DispatchScanAgainstSOActivity, R.raw.duplicate)
                                mediaplayer.setOnCompletionListener { mp ->
                                    mp.reset()
                                    mp.release()
                                }
                                mediaplayer.start()

                                editText_scanbarcode.setText("")
                            }
                            else {
                                // A count of 1 or more from CountValidSOBarcode for this order
                                // number and barcode means the barcode belongs to the order.
                                var globalrealtimecnt = check_valid_barcode(Global.globalsoNo,fscanbarcode)
                                if(globalrealtimecnt >= 1 ) {

                                    // From the second valid scan on, this compares the stored
                                    // quantity for this barcode with its order quantity. Once that
                                    // quantity is reached, the scan is refused with nothing stored
                                    // and no counter changed. The return leaves only
                                    // onTextChanged.
                                    if(firstdatacheck !=0 ) {
                                        var ordqty = check_valid_barcodeSOQty(Global.globalsoNo,fscanbarcode)
                                        var scndqty = check_validbarcode_qty(fscanbarcode)
                                        if(scndqty >= ordqty ){
                                            scancompletealertitem()
                                            editText_scanbarcode.setText("")
                                            return
                                        }
                                    }
                                    firstdatacheck =1

                                    Toast.makeText(applicationContext, "Valid Barcode ! ", Toast.LENGTH_SHORT).show()
                                    val mediaplayer = MediaPlayer.create(this@DispatchScanAgainstSOActivity, R.raw.okay_1)
                                    mediaplayer.setOnCompletionListener { mp ->
                                        mp.reset()
                                        mp.release()
                                    }
                                    mediaplayer.start()

                                    globalscanbarcode = fscanbarcode
                                    closeKeyBoard()
                                    // Storage happens before the counters change. balctr is then
                                    // recomputed from the new scanctr, e.g. total 5 on the fourth
                                    // scan shows SQty 4 and BQty 1.
                                    if(dupflag==1 )  mDatabaseHelper!!.addBarcode(globalscanbarcode , 1 )
                                    else mDatabaseHelper!!.addnodupBarcode(globalscanbarcode , 1 )
                                    barcodevalue.add(globalscanbarcode!!)
                                    arrayAdapter.notifyDataSetChanged()

                                    editText_scanbarcode.setText("")
                                    editText_scanbarcode.requestFocus()

                                    ++scanctr

                                    balctr = totctr - scanctr
                                    btn2.setText("SQty" + "\n" + scanctr.toString())
                                    btn3.setText("BQty" + "\n" + balctr.toString())

                                    // With the camera enabled, each accepted scan opens the next
                                    // camera scan at once. This repeats until a camera scan is
                                    // cancelled.
                                    if ( camview!!.isEnabled==true )
                                    { ScanCode() }
                                    else {  editText_scanbarcode.requestFocus()
                                    }
                                }
                                else  {
                                    // A barcode not in the order is rejected with nothing stored,
                                    // and focus returns to the field for the next input.
                                    Toast.makeText(applicationContext, "Not Matching ! ", Toast.LENGTH_SHORT).show()
                                    globalscanbarcode = ""

                                    val mediaplayer = MediaPlayer.create(this@DispatchScanAgainstSOActivity, R.raw.notfoundvoice)
                                    mediaplayer.setOnCompletionListener { mp ->
                                        mp.reset()
                                        mp.release()
                                    }
                                    mediaplayer.start()

                                    editText_scanbarcode.setText("")
                                    editText_scanbarcode.requestFocus()
                                }

                            }
                        }
                    } else {
                        Toast.makeText(applicationContext, "Barcode Field can't be Blank! ", Toast.LENGTH_SHORT).show()
                        editText_scanbarcode.setText("")
                        editText_scanbarcode.requestFocus()
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

        })

        // Opens the save screen; on return, onResume uses Global.savedflag to decide whether
        // sharing is enabled.
        button_save.setOnClickListener{
            var intent = Intent(this, SaveDispatchScanAgainstSOActivity::class.java)
            startActivity(intent)
        }

        button_edit.setOnClickListener {
            showFileChooser()
        }

        // Shares one file from the public Downloads folder. The saved name wins over the edited
        // name, and a name shorter than two characters counts as absent. With neither name the
        // path stays empty. Any exception from building the Uri or launching is only printed.
        button_share.setOnClickListener {
            try{
                val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
                intent.setType("text/plain")
                intent.putExtra(Intent.EXTRA_SUBJECT, "Barcode/QRcode Data")
                intent.putExtra(Intent.EXTRA_TEXT, "Scan Data")
                var uris = ArrayList<Uri>()

                var sharefile: String = ""
                if (Global.savedfilename.length >= 2){
                    sharefile =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            .toString() + "/" + Global.savedfilename
                }
                else if (Global.editfilename.length >= 2){
                    sharefile =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            .toString() + "/" + Global.editfilename
                }

                val file = File(sharefile)
                val shareuri = FileProvider.getUriForFile(applicationContext, "com.android.basawawms.fileprovider" , file )
                uris.add(shareuri)
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                // The read grant lets the receiving app open the content Uri produced by
                // FileProvider.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val msgStr = "Share..."
                startActivity(Intent.createChooser(intent, msgStr))
                // Set once the chooser is launched, not when a target app finishes; onResume
                // reports and clears it on return.
                Global.sentflag=1
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Plays the completion sound and shows a dialog whose OK button only dismisses it; used once
     * scanctr has reached the order total.
     */
    fun scancompletealert()
    {
        val mediaplayer = MediaPlayer.create(this@DispatchScanAgainstSOActivity, R.raw.scanvoicehema)
        mediaplayer.setOnCompletionListener { mp ->
            mp.reset()
            mp.release()
        }
        mediaplayer.start()
        val builder = AlertDialog.Builder(this@DispatchScanAgainstSOActivity)
        builder.setTitle("BTL ScanTrack")
        builder.setMessage("Scanning Complete")
        builder.setPositiveButton("OK", null)
        val dialog = builder.create()
        dialog.show()
    }
    /**
     * Same sound and dialog as scancompletealert, with a message for one barcode whose order
     * quantity is already met.
     */
    fun scancompletealertitem()
    {
        val mediaplayer = MediaPlayer.create(this@DispatchScanAgainstSOActivity, R.raw.scanvoicehema)
        mediaplayer.setOnCompletionListener { mp ->
            mp.reset()
            mp.release()
        }
        mediaplayer.start()

        val builder = AlertDialog.Builder(this@DispatchScanAgainstSOActivity)
        builder.setTitle("BTL ScanTrack")
        builder.setMessage("Scanning Complete for this Item")
        builder.setPositiveButton("OK", null)
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Launches the camera scanner with CaptureAct as its screen; the result comes back through
     * barLauncher into the scan field.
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
     * Disables sharing until onResume re-enables it, then opens a document picker for any type;
     * the result arrives in onActivityResult under request code 111.
     */
    private fun showFileChooser() {
        button_share.setEnabled(false)
        val intent =  Intent()
        intent.setType("*/*")
        intent.setAction(Intent.ACTION_OPEN_DOCUMENT)
        startActivityForResult(Intent.createChooser(intent, "Choose File to be Edited.."),111)
    }
    /**
     * Acts only on request 111 with a returned Uri. The name is the last slash-separated piece of
     * the Uri's second path segment, e.g. "primary:Download/scan.txt" gives "scan.txt".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111 && resultCode == RESULT_OK && data != null) {
            fileUri=data.data!!
            Global.selectedFileUri =fileUri
            val parts = Global.selectedFileUri.pathSegments[1].split(Regex("/")).toTypedArray()
            var fileName = parts[parts.size - 1]
            var fullName = fileName
            // The method returns after finish(), so a rejected name loads nothing.
            if (fullName.contains("%") || fullName.contains(" ")){
                Toast.makeText(applicationContext, "Invalid File Format!", Toast.LENGTH_SHORT) .show()
                finish()
                return
            }
            // The toast shows the name without its extension; a name with no dot is shown whole.
            fileName = fileName.substringBefore('.')
            // The full name, extension included, is kept so the share button can build its
            // Downloads path from it.
            Global.editfilename = fullName
            Global.ndeditflag=1

            Toast.makeText(applicationContext, fileName, Toast.LENGTH_SHORT) .show()

            // ndeditflag was set to 1 just above, so fill_DBdata always runs here and the flag
            // goes back to 0.
            if(Global.ndeditflag==1) {
                fill_DBdata()
                Global.ndeditflag=0
            }
        }
    }

    /**
     * Returns column 0 of the first row of the cursor from CountDuplicateBarcode; like the three
     * check helpers below, it needs the cursor to hold a row.
     */
    fun count_duplicate_barcode(bc:String?):Int{
        var data1: Cursor = mDatabaseHelper!!.CountDuplicateBarcode(bc)
        data1.moveToFirst()
        return data1.getInt(0)
    }

    /**
     * This reloads the chosen file through its Uri into the database and the list, keeping only
     * the first comma-separated field of each line.
     */
    fun fill_DBdata() {
        mDatabaseHelper!!.delallscantables()

        // clear() on the adapter also clears barcodevalue, which backs it. scanctr is reset with
        // it, so the count is the file's lines.
        arrayAdapter.clear()
        scanctr = 0

        /* Read from File to be Edited */
        try {

            var inputStream = contentResolver.openInputStream(Global.selectedFileUri)!!
            // Destructuring keeps the first comma-separated field. A line without commas is kept
            // whole, and an empty line yields an empty barcode. Every line is stored through
            // addnodupBarcode, whatever dupflag holds.
            inputStream.bufferedReader().lines().forEach { line ->
                val (one) = line.split(",")
                mDatabaseHelper!!.addnodupBarcode(one,1)
                barcodevalue.add(one)
                ++scanctr
                // Counters refresh per line, and balctr goes negative when the file has more lines
                // than the total, e.g. 12 lines against 10 gives -2.
                balctr = totctr - scanctr
                btn2.setText("SQty" + "\n" + scanctr.toString())
                btn3.setText("BQty" + "\n" + balctr.toString())
            }

            arrayAdapter.notifyDataSetChanged()
        } catch (e: IOException) {
            // Only IOException is caught here; lines added to barcodevalue before the failure
            // stay, but no refresh call is made for them.
            e.printStackTrace()
            Toast.makeText(applicationContext, "File could not be Read", Toast.LENGTH_SHORT).show()
        }

    }

    fun check_valid_barcode(msono:String?,mbc:String?):Int{
        var data1: Cursor = mDatabaseHelper!!.CountValidSOBarcode(msono,mbc)
        data1.moveToFirst()
        return data1.getInt(0)
    }
    fun check_valid_barcodeSOQty(msono: String?,mbc: String?):Int{
        var data1: Cursor = mDatabaseHelper!!.CountValidSOBarcodeQty(msono,mbc)
        data1.moveToFirst()
        return data1.getInt(0)
    }
    fun check_validbarcode_qty(item:String?):Int{
        var data1: Cursor = mDatabaseHelper!!.GetValidSOBarcodeqty(item)
        data1.moveToFirst()
        return data1.getInt(0)
    }

    /**
     * Asks before leaving. On Yes, the normal back action runs and then a Timer ends the whole
     * process 500 ms later, closing every screen of the app, not just this one.
     */
    override fun onBackPressed() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Are You Sure to Leave this Screen ?")
            .setCancelable(false)
            .setPositiveButton("Yes") { dialog, id ->
                super.onBackPressed()
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        android.os.Process.killProcess(android.os.Process.myPid())
                        exitProcess(1)
                    }
                }, 500)
                // Action for 'YES' Button
            }
            .setNegativeButton("No") { dialog, id ->
                // Action for 'NO' Button
                dialog.cancel()
            }

        val alert = builder.create()
        alert.show()
    }

    /**
     * Hides the soft keyboard for whichever view has focus; with no focused view it does nothing.
     */
    private fun closeKeyBoard() {
        val view = this.currentFocus
        if (view != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}

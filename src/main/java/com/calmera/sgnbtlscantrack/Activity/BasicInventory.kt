/*
 * Counts barcodes into an inventory table in the local SQLite database, shows a total for each
 * code in a list, and can save or share the result. A code arrives as text in et1 that ends in a
 * newline. It can come from a scanner typing into the field, from the camera launcher, or from
 * Global.scandata on resume. The text watcher strips whitespace and either adds one to that code's
 * quantity or waits for a number typed in etqty. Every count update runs addInventoryBarcode, then
 * GetInventoryBarcodeQty, then updateInventoryQty, passing the new total through Global fields.
 * After that, fill_inventory_list rebuilds the list from the table. A chosen "code,qty" file can
 * replace the whole count, and totals go to an SMB share, to ReceivingActivity, or to a share
 * chooser.
 */
package com.calmera.sgnbtlscantrack.Activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RadioButton
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.calmera.sgnbtlscantrack.DatabaseHelper
import com.calmera.sgnbtlscantrack.Global
import com.calmera.sgnbtlscantrack.R
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import jcifs.CIFSContext
import jcifs.context.SingletonContext
import jcifs.smb.NtlmPasswordAuthenticator
import jcifs.smb.SmbFile
import jcifs.smb.SmbFileOutputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import com.calmera.sgnbtlscantrack.Model.BarcodeModel
import com.calmera.sgnbtlscantrack.adapter.BarcodeAdapter

open class BasicInventory : AppCompatActivity() {

    /**
     * Registered as a field initializer because AndroidX needs result launchers registered before
     * the activity starts. A non-null result is written to et1 with a trailing newline so the text
     * watcher counts it exactly like a typed scan.
     */
    var barLauncher: ActivityResultLauncher<ScanOptions> = registerForActivityResult(ScanContract()) { result ->
        if(result.contents != null) {
            et1!!.setText(result.contents + "\n")
        }
    }

    override fun onResume() {
        super.onResume()

        // The share button sets sentflag to 1 just before starting the chooser, so this runs on
        // return from it; clearing the flag keeps the toast from repeating, and btn4 is re-enabled
        // because showFileChooser disables it.
        if(Global.sentflag==1){
            Toast.makeText(applicationContext,"Sent...",Toast.LENGTH_SHORT).show()
            Global.sentflag=0
            btn4!!.isEnabled=true
        }

        // Appending the stored code plus a newline makes the text watcher count it; clearing
        // scandata stops the same code being counted again on the next resume.
        if(Global.scandata.length>=1){
            et1!!.append("${Global.scandata}\n")
            Global.scandata=""
        }
    }

    /**
     * Builds the camera scan request with CaptureAct as the capture screen; the scanned text comes
     * back through barLauncher.
     */
    private fun ScanCode(){
        val options = ScanOptions()
        options.setPrompt("Volume up to flash on")
        options.setBeepEnabled(true)
        options.setOrientationLocked(true)
        options.captureActivity = CaptureAct::class.java
        barLauncher.launch(options)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inventory_scan)

        et1=findViewById<EditText>(R.id.invetcountbarcode)
        etqty=findViewById<EditText>(R.id.invqty)
        linearLayout=findViewById<LinearLayout>(R.id.invlinearlayout)
        btn1=findViewById<Button>(R.id.invlblsizebtn)
        btn2=findViewById<Button>(R.id.invsavebarcodescanfilebtn)
        btn3=findViewById<Button>(R.id.inveditbtn)
        btn4=findViewById<Button>(R.id.invsendbtn)
        camview=findViewById<ImageView>(R.id.camimg)

        read_winsharedfolderfile()

        context = this

        et1!!.requestFocus()

        Global.editfilename = ""

        listView = findViewById(R.id.invlistView)

        mDatabaseHelper = DatabaseHelper(this)

        // The inventory table is emptied each time the screen is created, so every visit starts a
        // new count.
        mDatabaseHelper!!.delallinventorybarcode()

        // Columns 3 to 6 of the company row hold "T"/"F" flags for online mode, camera, continuous
        // camera scanning and shared-folder saving; any value other than "T" is stored as "F".
        // With no row, the Global flags keep earlier values and etqty stays visible.
        val data = mDatabaseHelper!!.getcompanydata()
        data.moveToFirst()

        if (data.count == 0) {
            Global.editfilename = ""
        } else {
            if (data.getString(3) == "T") {
                Global.Onlineopt = "T"
            } else {
                Global.Onlineopt = "F"
            }
            if (data.getString(4) == "T") {
                Global.cameraopt = "T"
                // camview's enabled state doubles as the camera switch that the count code checks
                // before relaunching the scanner.
                camview!!.isEnabled = true
            } else {
                Global.cameraopt = "F"
                camview!!.isEnabled = false
            }
            if (data.getString(5) == "T") {
                Global.Cameracontscan = "T"
            } else {
                Global.Cameracontscan = "F"
            }
            if (data.getString(6) == "T") {
                Global.winsharedfolderopt= "T"
            } else {
                Global.winsharedfolderopt= "F"
            }
            // The quantity field starts hidden; onRadioButtonClicked shows it when the
            // with-quantity option is chosen.
            etqty!!.visibility=View.GONE
        }
        barcodeModelArrayList = ArrayList()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        camview!!.setOnClickListener {
            Toast.makeText(this, "Image Clicked!", Toast.LENGTH_SHORT).show()
            ScanCode()
        }

        // A code is taken only when the text ends in a newline. All whitespace is then removed, so
        // "AB 12\n" becomes "AB12", and a lone "\n" becomes blank and is rejected.
        et1!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) { }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var str = s.toString()
                if (str.isNotEmpty()) {
                    val lastChar = str.get(str.length - 1)
                    if (lastChar == '\n') {
                        // Handle the scanned barcode data here:
                        // strip newlines, tabs and spaces to get the barcode value.
                        str = str.replace("""[\n\t ]""".toRegex(), "")
                        if (!str.isNullOrBlank()) {
                            globalscanbarcode = str

                            closeKeyBoard()

                            // In quantity mode, the code is held in globalscanbarcode and counting
                            // waits for the etqty key listener. post defers focus and the keyboard
                            // request until after the current text event.
                            if(Global.withqty==1){
                                etqty!!.setText("")
                                etqty!!.post {
                                    etqty!!.requestFocus()
                                    val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                    imm.showSoftInput(etqty, InputMethodManager.SHOW_IMPLICIT)
                                }
                            }else{
                                // updateInventoryQty takes no arguments, so
                                // Global.InventoryBarcode and Global.InventoryBarcode_qty must
                                // hold the code and its new total before it runs. For example, a
                                // code stored with 2 is read as 2, raised to 3 and written back.
                                mDatabaseHelper!!.addInventoryBarcode(globalscanbarcode)
                                Global.InventoryBarcode = globalscanbarcode
                                Global.InventoryBarcode_qty =
                                    mDatabaseHelper!!.GetInventoryBarcodeQty(Global.InventoryBarcode)
                                Global.InventoryBarcode_qty += 1
                                mDatabaseHelper!!.updateInventoryQty()
                                // Clearing et1 fires this watcher again with empty text, which the
                                // isNotEmpty check ignores.
                                et1!!.setText("")
                                et1!!.requestFocus()
                                // The first column of getInventoryCountBarcode becomes ctr. ctr is
                                // shown on btn1 and must be above zero before btn2 writes to the
                                // shared folder.
                                val data1 = mDatabaseHelper!!.getInventoryCountBarcode()
                                data1.moveToFirst()
                                ctr = data1.getInt(0)
                                btn1!!.text = "Scanned:$ctr"
                                fill_inventory_list()

                                // With the camera on and continuous scanning set, the camera opens
                                // again right away for the next code; otherwise focus stays on et1
                                // for the scanner.
                                if (camview!!.isEnabled) {
                                    if(Global.Cameracontscan=="T"){
                                        ScanCode()
                                    }
                                    //else scan through scanner
                                }else{
                                    et1!!.requestFocus()
                                }
                            }
                        } else {
                            // Display a toast if the barcode field is blank
                            Toast.makeText(applicationContext, "Barcode Field can't be Blank! ", Toast.LENGTH_SHORT).show()
                            et1!!.setText("")
                            et1!!.requestFocus()
                        }
                    }
                }
            }
        })

        // Acts only on Enter with a non-empty quantity. More than six characters, such as
        // "1234567", is rejected and returns false so the key is not consumed. Otherwise the typed
        // amount is added to the stored total, so a code holding 5 plus an entry of 12 becomes 17.
        etqty!!.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (etqty!!.length() > 0 && keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (etqty!!.length() > 6){
                        Toast.makeText(
                            applicationContext,
                            "Qty. Can't be greater than 6 digit!!! ",
                            Toast.LENGTH_SHORT
                        ).show()

                        etqty!!.setText("")
                        etqty!!.post {
                            etqty!!.requestFocus() // Set focus back to the etqty EditText to re-enter the quantity
                        }
                        return false
                    }
                    else {
                        globalscanqty = etqty!!.text.toString()
                        mDatabaseHelper!!.addInventoryBarcode(globalscanbarcode)
                        Global.InventoryBarcode = globalscanbarcode
                        Global.InventoryBarcode_qty = mDatabaseHelper!!.GetInventoryBarcodeQty(Global.InventoryBarcode)
                        Global.InventoryBarcode_qty = Global.InventoryBarcode_qty + Integer.parseInt(globalscanqty!!)

                        mDatabaseHelper!!.updateInventoryQty()
                        val data1 = mDatabaseHelper!!.getInventoryCountBarcode()
                        data1.moveToFirst()
                        ctr = data1.getInt(0)
                        btn1!!.text = "Scanned:$ctr"
                    fill_inventory_list()

                        // Both branches clear both fields and put focus back on et1; only the
                        // camera branch may relaunch the scanner first. Returning true consumes
                        // the Enter key.
                        if (camview!!.isEnabled) {
                            if(Global.Cameracontscan=="T"){
                                ScanCode()
                            }
                        closeKeyBoard()
                        etqty!!.clearFocus()
                        etqty!!.setText("")
                        et1!!.setText("")

                        et1!!.post {
                            et1!!.requestFocus() // Set focus back to the et1 EditText to continue scanning
                        }
                    } else{
                            closeKeyBoard()
                            etqty!!.clearFocus()
                            etqty!!.setText("")
                            et1!!.setText("")
                            et1!!.post {
                                et1!!.requestFocus() // Set focus back to the et1 EditText to continue scanning
                            }
                        }
                    }
                    return true
                }
                return false
            }
        })

        // In shared-folder mode, a non-empty count is written and btn2 is disabled and greyed so
        // the same count is not written twice. Otherwise inventoryflag is set to 1 before
        // ReceivingActivity is opened.
        btn2!!.setOnClickListener {
            if (Global.winsharedfolderopt == "T") {
                if (ctr > 0) {
                    write_on_sharedfolder()
                    btn2!!.isEnabled=false
                    btn2!!.setBackgroundColor(Color.GRAY)
                }
            }else{
                Global.inventoryflag=1
                val i= Intent(this@BasicInventory,ReceivingActivity::class.java)
                startActivity(i)
            }
        }

        btn3!!.setOnClickListener {
            showFileChooser()
        }

        // The shared file is taken from Downloads, using savedfilename if it has at least two
        // characters and editfilename otherwise. If neither is set, the path is empty. Any
        // exception while building the URI or starting the chooser is caught and printed, and
        // sentflag stays unchanged.
        btn4!!.setOnClickListener{
            try {
                val shareIntent = Intent("android.intent.action.SEND_MULTIPLE")
                shareIntent.type = "text/plain"

                // Set the subject and text for sharing (optional)
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Barcode/QRcode Data")
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Scan Data")

                // Path of the file to share
                var shareName=""
                if (Global.savedfilename.length >= 2) {
                    shareName =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            .toString() + "/" + Global.savedfilename
                }else if(Global.editfilename.length>=2) {
                    shareName =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            .toString() + "/" + Global.editfilename
                }
                val shareFile = File(shareName)

                // Use a FileProvider to get a content URI for the file
                val contentUri = FileProvider.getUriForFile(applicationContext, "com.calmera.basawascan.fileprovider", shareFile)

                // List to store the URIs of files to send
                val uris = ArrayList<Uri>()
                uris.add(contentUri)

                // Attach the content URIs to the intent
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                // Without this grant, the receiving app could not open the content URI that the
                // FileProvider issued.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                // Start the sharing activity
                val msgStr = "Share..."
                startActivity(Intent.createChooser(shareIntent, msgStr))
                Global.sentflag = 1

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // A long press asks for confirmation. On Yes, the entry is removed from the list by
        // position and from the table by its product text, then ctr and btn1 are refreshed.
        // Returning true consumes the long press.
        listView?.onItemLongClickListener =
            AdapterView.OnItemLongClickListener { parent, view, position, id ->
                listpos = position
                var tmpprod = ""

                val adb = AlertDialog.Builder(this)
                adb.setIcon(android.R.drawable.ic_delete)
                adb.setTitle("Entry Deletion..")
                adb.setMessage("Sure to delete the selected item..?")
                adb.setPositiveButton("Yes") { dialog, which ->
                    tmpprod = barcodeModelArrayList?.get(listpos)!!.product.toString()
                    barcodeModelArrayList?.removeAt(position)
                    barcodeAdapter!!.notifyDataSetChanged()
                    mDatabaseHelper!!.RemoveInventoryItem(tmpprod)
                    val data1 = mDatabaseHelper!!.getInventoryCountBarcode()
                    data1.moveToFirst()
                    ctr = data1.getInt(0)
                    btn1!!.text = "Scanned:$ctr"
                }
                adb.setNegativeButton("No", null)
                adb.show()
                true
            }
    }

    /**
     * Set in onActivityResult from the picked document and copied to Global.selectedFileUri, which
     * the file readers use.
     */
    lateinit var fileUri: Uri

    private fun write_on_sharedfolder() {
        Thread {
            try {
                var tmpdata = ""

                val user = Global.globaldbuser
                val password = Global.globaldbpass
                val domain = "" // Domain name if needed
                val networkPath = Global.globaldbname
                val fileName = Global.globaldbsite
                val casename= Global.finalip
                // Construct the authentication object
                val auth = NtlmPasswordAuthenticator(domain, user, password)

                // Get an instance of CIFSContext with authentication
                val baseContext: CIFSContext = SingletonContext.getInstance()
                // withCredentials returns a context that carries the NTLM credentials, so SmbFile
                // authenticates with them when it opens the path.
                val authedContext: CIFSContext = baseContext.withCredentials(auth)

                val path = "smb://$casename/$networkPath/$fileName"
                val file =  SmbFile(path, authedContext)

                // Each inventory row becomes one "product,qty" line, for example "ABC,3\n". The
                // whole text is built in memory and then written in one go.
                val data: Cursor = mDatabaseHelper!!.getInventory()
                while (data.moveToNext()) {
                    // Concatenate each product and its quantity into a new row
                    tmpdata = tmpdata + data.getString(1) + "," + data.getInt(2) + "\n"
                }

                // Write data to the SMB network file
                SmbFileOutputStream(file).use { outputStream ->
                    OutputStreamWriter(outputStream).use { writer ->
                        writer.write(tmpdata)
                    }
                }
                runOnUiThread { sharedfolderdatasavingmessage() }
            } catch (e: Exception) {
                e.printStackTrace()
                runOnUiThread { Toast.makeText(applicationContext, "Data not Saved on Shared Folder !!", Toast.LENGTH_SHORT).show() }
            }
        }.start() // Start the thread
    }

    /**
     * Plays a sound and releases the player once it finishes, then shows a dialog confirming that
     * the shared-folder save worked.
     */
    fun sharedfolderdatasavingmessage() {
        val mp: MediaPlayer = MediaPlayer.create(this, R.raw.kling)
        mp.setOnCompletionListener { mp ->
            mp.reset()
            mp.release()
        }
        mp.start()

        // build alert dialog
        val dialogBuilder = AlertDialog.Builder(this)

        // set title and message of alert dialog
        dialogBuilder.setTitle("Basic Scanning")
        dialogBuilder.setMessage("Data Saved on shared folder")
            .setPositiveButton("OK", null)

        // create dialog box
        val alert: AlertDialog = dialogBuilder.create()
        // show alert dialog
        alert.show()
    }

    /**
     * Products and Qty are parallel arrays that fill_inventory_list sizes to cnt rows;
     * populateList reads the first cnt entries of each.
     */
    private lateinit var Products: Array<String?>
    private lateinit var Qty: IntArray
    var cnt: Int = 0

    /**
     * Pairs Products[i] with Qty[i] for i from 0 to cnt-1. A cnt of 0 gives an empty list.
     */
    private fun populateList(): ArrayList<BarcodeModel> {
        val list = ArrayList<BarcodeModel>()
        var st = 0
        while (st < cnt) {
            val barcodeModel = BarcodeModel()
            barcodeModel.product = Products[st]
            barcodeModel.qty = Qty[st]
            list.add(barcodeModel)
            st++
        }
        return list
    }

    /**
     * ctr holds the count from getInventoryCountBarcode; globalscanbarcode carries a code from the
     * text watcher to the quantity key listener.
     */
    var mDatabaseHelper: DatabaseHelper? = null
    var ctr = 0
    var btn1: Button? = null
    var btn2: Button? = null
    var btn3: Button? = null
    var btn4: Button? = null
    var et1: EditText? = null
    var etqty: EditText? = null
    var linearLayout: LinearLayout? = null
    var barcodeModelArrayList: ArrayList<BarcodeModel>? = null
    var listView: ListView? = null
    private var listpos = 0
    private var barcodeAdapter: BarcodeAdapter? = null
    var camview: ImageView? = null

    var globalscanbarcode: String? = null
    var globalscanqty: String? = null

    var context: Context? = null

    /**
     * Choosing with-quantity sets Global.withqty to 1 and shows etqty, which makes the text
     * watcher wait for a quantity instead of adding one; the other button reverses both.
     */
    @SuppressLint("NonConstantResourceId")
    fun onRadioButtonClicked(view: View) {
        val checked = (view as RadioButton).isChecked
        when (view.getId()) {
            R.id.rdwithqty -> if (checked) {
                Global.withqty = 1
                etqty!!.visibility=View.VISIBLE
            }
            R.id.rdwtqty -> if (checked) {
                Global.withqty = 0
                etqty!!.visibility=View.GONE
            }
        }
    }

    /**
     * btn4 is disabled here, and in this activity only onResume enables it again, after a share.
     * Request code 111 is matched in onActivityResult.
     */
    @SuppressLint("SetTextI18n")
    private fun showFileChooser() {
        btn4!!.setEnabled(false)
        val intent = Intent()
        intent.type = "*/*"
        intent.action = Intent.ACTION_OPEN_DOCUMENT
        startActivityForResult(Intent.createChooser(intent, "Choose File to be Edited.."), 111)
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Path segment 1 is split on "/" and its last piece is taken as the file name, so a
        // segment ending in "Download/stock.csv" gives "stock.csv". Names with "%" or a space
        // close the activity.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK && data != null) {
            fileUri = data.data!!
            Global.selectedFileUri = fileUri
            val f = Global.selectedFileUri.pathSegments[1]
            //parse the string and extract file name
            val strArr = f.split("/").toTypedArray()
            var fname = strArr[strArr.size - 1]
            val fullfname = fname
            if (fullfname.contains("%") || fullfname.contains(" ")) {
                Toast.makeText(applicationContext, "Invalid File Format!", Toast.LENGTH_SHORT)
                    .show()
                finish()
                return
            }
            // This keeps the text before the first dot, so "stock.csv" becomes "stock". A name
            // with no dot is kept whole.
            fname = fname.substringBefore('.')
            // The flags are set around the load and reset to 0 afterwards. check_file_format may
            // finish the activity when the first line has no comma. The table is replaced only
            // when copytmpFile returns true.
            Global.editfilename = fullfname
            Global.ndeditflag=1
            Global.editflag=1
            Toast.makeText(applicationContext, fname, Toast.LENGTH_SHORT).show()
            if (Global.editflag==1) {
                check_file_format()
                if (copytmpFile()) insert_data_inSQLiteDB()
                Global.ndeditflag=0
                Global.editflag=0
            }
        }
    }

    /**
     * Clears the shown list, reads the row count into cnt and sizes the arrays. It fills them from
     * columns 1 and 2 of getInventory, then builds a new adapter and scrolls to the last counted
     * code.
     */
    fun fill_inventory_list() {
        if (barcodeModelArrayList!!.size >= 1) {
            barcodeModelArrayList!!.clear()
            barcodeAdapter!!.notifyDataSetChanged()
        }
        var prodcnt = 0
        val rowCount = mDatabaseHelper!!.getInventoryRowCount()
        rowCount.moveToFirst()
        cnt = rowCount.getInt(0)
        Products = arrayOfNulls(cnt)
        Qty = IntArray(cnt)
        val data = mDatabaseHelper!!.getInventory()
        while (data.moveToNext()) {
            val product: String? = data.getString(1)
            val qty = data.getInt(2)
            Products[prodcnt] = product
            Qty[prodcnt] = qty
            prodcnt++
        }
        barcodeModelArrayList = populateList()
        barcodeAdapter = BarcodeAdapter(this, barcodeModelArrayList)
        listView!!.adapter = barcodeAdapter
        scroll_listviewcurrent_item()
    }

    /**
     * Each "code,qty" line is expanded into qty copies of the code. For example, "ABC,3" gives
     * three "ABC" lines, so the reload can count them one per line. Lines without a comma are
     * skipped, and a quantity of 0 writes nothing. A file that can't be read whole, such as one
     * with a quantity that is not a number, is reported and the count is left as it was.
     */
    private fun copytmpFile(): Boolean {
        var line: String? = ""
        var tbar: String? = ""
        var tqty: Int
        var st = 0
        try {
            val state = Environment.getExternalStorageState()
            if (Environment.MEDIA_MOUNTED != state && Environment.MEDIA_MOUNTED_READ_ONLY != state) {
            }
            // The expanded lines go to tmpfile.txt in Downloads; FileOutputStream truncates it, so
            // each load starts from an empty temp file.
            val file =
                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/tmpfile.txt")
            val os = FileOutputStream(file)
            val fis = contentResolver.openInputStream(Global.selectedFileUri)!!
            val isr = InputStreamReader(fis)
            val bufferedReader = BufferedReader(isr)
            while (bufferedReader.readLine().also { line = it } != null) {
                if (line?.contains(",")!!) {
                    // The code is the text before the first comma.
                    tbar = line?.substring(0, line!!.indexOf(',', 0, false))
                    // Everything after the first comma must parse as an integer; otherwise the
                    // exception is caught below and nothing is loaded.
                    tqty = Integer.parseInt(line?.substring(line!!.indexOf(',', 0, false) + 1))
                    st = 1
                    // The loop runs from 1 to tqty, so a quantity of 0 or below writes no lines.
                    while (st <= tqty) {
                        os.write(tbar?.toByteArray())
                        os.write("\n".toByteArray())
                        st++
                    }
                }
            }
            os.close()
            // true is returned only after the whole source file has been read, which is the
            // condition for insert_data_inSQLiteDB to run.
            return true
        } catch (fnfe1: FileNotFoundException) {
            Log.e("", fnfe1.message!!)
        } catch (e: Exception) {
            Log.e("", e.message!!)
        }
        Toast.makeText(applicationContext, "File could not be Read", Toast.LENGTH_SHORT).show()
        return false
    }

    /**
     * Only the first line is checked: if it has no comma, a toast is shown and the activity is
     * finished. An empty file passes, and read errors are only logged.
     */
    fun check_file_format() {
        var flag = 0
        var line: String? = ""
        try {
            val fis = contentResolver.openInputStream(Global.selectedFileUri)!!
            val isr = InputStreamReader(fis)
            val bufferedReader = BufferedReader(isr)
            if (bufferedReader.readLine().also { line = it } != null) {
                if (!line?.contains(",")!!) {
                    Toast.makeText(applicationContext, "Inventory File Only!", Toast.LENGTH_SHORT)
                        .show()
                    flag = 1
                }
            }
            if (flag == 1) {
                finish()
            }
        } catch (e: Exception) {
            Log.e("", e.message!!)
        }
    }

    @SuppressLint("SetTextI18n")
    fun insert_data_inSQLiteDB() {
        mDatabaseHelper!!.delallinventorybarcode()
        try {
                val tmpfile =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        .toString() + "/tmpfile.txt"
                val internalFile = File(tmpfile)
                val fileInputStream = FileInputStream(internalFile)
                val reader = fileInputStream.bufferedReader(charset = Charsets.UTF_8)
                reader.lines().forEach { val line = it
                    globalscanbarcode = line
                    mDatabaseHelper!!.addInventoryBarcode(globalscanbarcode) // add to inventorybarcode sqlite table
                    Global.InventoryBarcode = globalscanbarcode
                    Global.InventoryBarcode_qty = mDatabaseHelper!!.GetInventoryBarcodeQty(Global.InventoryBarcode)
                    Global.InventoryBarcode_qty += 1
                    mDatabaseHelper!!.updateInventoryQty()
                }
                val data = mDatabaseHelper!!.getInventoryCountBarcode()
                data.moveToFirst()
                ctr = data.getInt(0)
                btn1!!.text = "Scanned:$ctr"
                fill_inventory_list()
        } catch (E: IOException) {
            E.printStackTrace()
        }
    }

    //scroll to the current barcode in the listview
    fun scroll_listviewcurrent_item() {
        // The first entry whose product equals Global.InventoryBarcode is selected; if there is no
        // match, for example after that code was deleted, the list goes to the top.
        var cpos = 0
        val t = Global.InventoryBarcode
        for (i in 0 until barcodeModelArrayList!!.size) {
            if (barcodeModelArrayList!![i].product.equals(t)) {
                cpos = i
                break
            }
        }
        listView!!.setSelection(cpos)
    }

    /**
     * setCancelable(false) means only the buttons close the dialog. Yes runs the normal back
     * handling and also schedules finish after 500 ms on a Timer thread; No just dismisses the
     * dialog.
     */
    override fun onBackPressed() {

        val dialogBuilder = AlertDialog.Builder(this)
        // set message of alert dialog
        dialogBuilder.setMessage("Are You Sure to Leave this Screen ?") // if the dialog is cancelable
            .setCancelable(false) // positive button text and action
            .setPositiveButton("Yes", DialogInterface.OnClickListener { dialog, id ->
                super.onBackPressed()
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // task to be scheduled
                        finish()
                    }
                }, 500)
            }) // negative button text and action
            .setNegativeButton("No", DialogInterface.OnClickListener { dialog, id -> dialog.cancel() })

        // create dialog box
        val alert: AlertDialog = dialogBuilder.create()
        // show alert dialog
        alert.show()
    }

    /**
     * Hides the soft keyboard for whichever view has focus, and does nothing if no view is
     * focused.
     */
    private fun closeKeyBoard() {
        val view = this.currentFocus
        if (view != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

}

/*
 * Runs a takeaway scanning screen. An order file picked through the system document chooser is
 * loaded into the scan tables of DatabaseHelper. Barcodes typed by a keyboard-wedge scanner or
 * read by the camera are then checked against those tables and counted. Each of the three input
 * fields (location, bin, barcode) acts only when its text ends in a newline, which the camera
 * result launchers also append. Location and bin are switched on by two checkboxes, and their
 * accepted values are kept in Global.testvar1 and Global.testvar2, which every barcode check
 * passes on as filters. Totals live in totctr, scanctr and balctr and are shown on three buttons;
 * after each accepted scan the list is rebuilt from the database and, with the camera enabled, the
 * next camera scan starts at once.
 */
package com.calmera.sgnbtlscantrack.Activity

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView

import com.calmera.sgnbtlscantrack.DatabaseHelper
import com.calmera.sgnbtlscantrack.Global
import com.calmera.sgnbtlscantrack.R
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions

import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Timer
import java.util.TimerTask

/**
 * Keeps the scan state in instance fields, so the counters restart from their initial values
 * whenever the activity is created again, while the order number, options and file names are
 * shared through Global.
 */
class TakeawayScanActivity : AppCompatActivity() {
    /**
     * Scanned quantity per imported row, indexed from 1 like Products; it is replaced by an array
     * sized to the file's line count on each import.
     */
    private lateinit var Qty:IntArray
    /**
     * Total quantity per imported row, indexed the same way as Qty.
     */
    private lateinit var Tqty:IntArray
    lateinit var tvsono: TextView
    lateinit var tvtitle: TextView
    lateinit var btn1: Button
    lateinit var btn2: Button
    lateinit var btn3: Button

    /**
     * ch1 switches the location field on and off, ch2 the bin field.
     */
    var ch1:CheckBox?=null
    var ch2:CheckBox?=null

    lateinit var button_save:Button
    lateinit var button_edit:Button
    lateinit var editText_scanbarcode: EditText
    lateinit var button_import:Button
    lateinit var editText_locacode: EditText
    lateinit var editText_bincode: EditText
    var listView: ListView?=null
    var camview: ImageView?=null


    var mDatabaseHelper: DatabaseHelper?=null
    private var barcodeModelArrayList: ArrayList<BarcodeModelTakeaway>?=null
    private var barcodeAdapter: BarcodeAdapterTakeaway?=null

    var linearLayout: LinearLayout? = null
    var linearLayoutx: LinearLayout? = null

    lateinit var  fileUri: Uri

    var context:Context?=null
    var scanflag=0
    /**
     * totctr is the sum of the file's total quantities, scanctr the number of accepted scans, and
     * balctr their difference; for example, 10 in total after 3 scans gives a balance of 7.
     */
    var totctr=0
    var scanctr=0
    var balctr=0
    var ctr=0
    /**
     * Zero until the first line of an imported file has been passed, so that line is treated as
     * the header.
     */
    var headerread=0
    var globalscanbarcode:String?=null
    /**
     * Backing list of arrayAdapter; accepted barcodes and imported barcodes are appended to it.
     */
    var barcodevalue = mutableListOf<String>()
    /**
     * Sized for 500 entries until an import replaces Products and Prodname with arrays sized to
     * the file.
     */
    var Products= arrayOfNulls<String>(500)
    var Prodname= arrayOfNulls<String>(500)

    lateinit var arrayAdapter: ArrayAdapter<String>
    var cv1:CardView?=null
    override fun onResume() {
        super.onResume()

        // The flag is cleared after the toast, so "Sent..." appears only once per send.
        if(Global.sentflag==1)
        {
            Toast.makeText(applicationContext,"Sent...", Toast.LENGTH_SHORT).show()
            Global.sentflag=0
        }

        // savedflag is read here but not cleared.
        if(Global.savedflag==1)
        {
            ctr=0
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_takeawayscanactivity)

        ch1=findViewById(R.id.checkBox1)
        ch2=findViewById(R.id.checkBox2)

        tvtitle = findViewById(R.id.dassotextView7)
        tvsono = findViewById(R.id.dassonotv)
        editText_scanbarcode = findViewById(R.id.dassocountbarcode)
        editText_locacode = findViewById(R.id.locacode)
        editText_bincode = findViewById(R.id.bincode)

        linearLayout = findViewById(R.id.dassolinearlayout1)
        linearLayoutx = findViewById(R.id.dassolinearlayout)

        btn1 = findViewById(R.id.dassototqtyebtn)
        btn2 = findViewById(R.id.dassoscanqtyebtn)
        btn3 = findViewById(R.id.dassobalqtybtn)



        camview =findViewById(R.id.camimg)

        button_save =findViewById(R.id.dassosavebarcodescanfilebtn)
        button_edit =  findViewById(R.id.dassoeditbtn)
        button_import =findViewById(R.id.dassoimport)


        listView = findViewById(R.id.dassolistView)
        mDatabaseHelper = DatabaseHelper(this)
        btn1.text="Tot:"+totctr
        Qty = IntArray(500)
        Tqty = IntArray(500)

        // Company settings: column 3 sets the online option and column 4 the camera option. With
        // no row, both Global options keep their earlier values and the camera icon keeps its
        // layout state.
        val data1 = mDatabaseHelper!!.getcompanydata()
        data1.moveToFirst()
        if (data1.count==0){
            ctr=0
        }else {
            if(data1.getString(3).equals("T")) {
                Global.Onlineopt="T"
            }else{
                Global.Onlineopt="F"
            }
            if(data1.getString(4).equals("T")) {
                Global.cameraopt="T"
                // The enabled state of the camera icon also decides whether a new camera scan
                // starts after each accepted barcode.
                camview!!.isEnabled=true
            }else{
                Global.cameraopt="F"
                camview!!.isEnabled=false
            }
        }

        // The scan tables are emptied each time the screen is created, so scanning needs a fresh
        // import.
        mDatabaseHelper!!.delallscantables()
        context=this
        button_import.isEnabled=true

        editText_scanbarcode.requestFocus()

        // Resets the shared file-name state, so no earlier file counts as being edited or saved.
        Global.dupstat=1
        Global.editfilename=""
        Global.savedfilename=""

        // Location and bin stay disabled until their checkboxes are ticked.
        editText_locacode.isEnabled=false
        editText_bincode.isEnabled=false

        // The list first shows plain barcode strings; refreshgrid and fill_DBdata later replace
        // this adapter with BarcodeAdapterTakeaway.
        arrayAdapter= ArrayAdapter(this, android.R.layout.simple_list_item_1,barcodevalue)
        listView!!.adapter=arrayAdapter

        tvsono.text = "  SO NO :" + Global.globalsoNo
        Global.testvar1 = ""
        Global.testvar2 = ""

        camview!!.setOnClickListener {
            val toast=Toast.makeText(this,"Image Clicked!", Toast.LENGTH_SHORT)
            toast.show()
            ScanCode()
        }
        // Keeps the soft keyboard hidden so a wedge scanner can type into the focused field.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        //LOCACODE

        editText_locacode.setOnClickListener {
            // With the camera option on, a tap opens the camera scanner; otherwise the field only
            // takes typed or wedge input.
            if(Global.cameraopt.equals("T")){
                ScanCodeloca()
            }
        }

        // Acts only on a trailing newline. The setText calls inside re-enter this method, but an
        // empty text returns at once and a cleaned text has no trailing newline, so they do not
        // loop.
        editText_locacode.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val string = s.toString()
                if (string.isEmpty()) return
                if (string[string.length - 1] =='\n') {
                    // Removes newlines, tabs and spaces anywhere in the text; for example "A 12\n"
                    // becomes "A12".
                    val string = string.replace("[\\n\\t ]".toRegex(), "");
                    Global.testvar1 =string;
                    if (!string.isNullOrBlank()) {
                        // The location must exist for the current order number; a count of 0
                        // rejects it and clears the field.
                        var locationcount=check_valid_location(Global.globalsoNo,Global.testvar1)
                        if(locationcount==0)
                        {
                         wronglocation()
                            editText_locacode.setText("")
                            editText_locacode.requestFocus()
                            return
                        }
                        editText_locacode.setText(string);
                        // The cursor goes to the bin field when the bin checkbox is ticked;
                        // otherwise it goes straight to the barcode field.
                        if(ch2!!.isChecked)
                        {
                            editText_bincode.setText("")
                            editText_bincode.requestFocus()
                        }
                        else
                        {
                            editText_scanbarcode.setText("")
                            editText_scanbarcode.requestFocus()
                        }
                    } else {
                        Toast.makeText(applicationContext, "Location Field can't be Blank! ", Toast.LENGTH_SHORT).show()
                        editText_locacode.setText("");
                        editText_locacode.requestFocus();
                    }
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
            override fun afterTextChanged(s: Editable) { }
        })


        //BINCODE

        editText_bincode.setOnClickListener {
            // Opens the camera scanner for the bin field under the same camera option as the
            // location field.
            if(Global.cameraopt.equals("T")){
                ScanCodebin()
            }
        }

        editText_bincode.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val string = s.toString()
                if (string.isEmpty()) return
                if (string[string.length - 1] =='\n') {
                    val string = string.replace("[\\n\\t ]".toRegex(), "");
                    Global.testvar2 =string;
                    if (!string.isNullOrBlank()) {
                        // The bin is checked against both the order number and the location
                        // accepted last, so a bin scanned before any location is checked with an
                        // empty location.
                        var bincount=check_valid_bincode(Global.globalsoNo,Global.testvar1,Global.testvar2)
                        if(bincount==0)
                        {
                            wrongBin()
                            editText_bincode.setText("")
                            editText_bincode.requestFocus()
                            return
                        }
                        editText_bincode.setText(string);
                        editText_scanbarcode.setText("")
                        editText_scanbarcode.requestFocus()
                    } else {
                        Toast.makeText(applicationContext, "Bincode Field can't be Blank! ", Toast.LENGTH_SHORT).show()
                        editText_bincode.setText("");
                        editText_bincode.requestFocus();
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
            override fun afterTextChanged(s: Editable) { }
        })

        // Here Barcode will come
        editText_scanbarcode.addTextChangedListener(object : TextWatcher {
            // Same newline rule as the other two fields. An empty location or bin is passed along
            // when its checkbox is off.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val string = s.toString()
                if (string.isEmpty()) return
                if (string[string.length - 1] =='\n') {
                    val string = string.replace("[\\n\\t ]".toRegex(), "");
                    if (!string.isNullOrBlank()) {
                        scanflag=1
                        var fscanbarcode=string
                        var flocacode=Global.testvar1
                        var fbincode=Global.testvar2
                        Global.testvar=""
                        // Number of rows matching order, location, bin and barcode; zero means the
                        // barcode does not belong to this order at these places.
                        var globalrealtimecnt=check_valid_barcode(Global.globalsoNo,flocacode,fbincode,fscanbarcode)
                        if(globalrealtimecnt>=1)
                        {
                            // chkctr is the remaining balance for the barcode. Zero means every
                            // unit has been scanned, so the item is refused with an alert.
                            // Global.testvar holds the next scanned count; for example, 2 already
                            // scanned gives "3".
                            var chkctr=check_balbarcode(Global.globalsoNo,flocacode,fbincode,fscanbarcode)
                            var chkctr1=check_scndbarcode(Global.globalsoNo,flocacode,fbincode,fscanbarcode)
                            Global.testvar=(chkctr1+1).toString()
                            if(chkctr==0)
                            {
                                scancompletealert()
                                editText_scanbarcode.setText("")
                                editText_scanbarcode.requestFocus()
                                return
                            }

                        }

                        ctr=0
                        if(globalrealtimecnt>=1){
                                Toast.makeText(applicationContext, "Valid Barcode ! ", Toast.LENGTH_SHORT).show()
                                val mediaplayer:MediaPlayer
                                mediaplayer=MediaPlayer.create(this@TakeawayScanActivity, R.raw.okay_1)
                                // Each player releases itself when it finishes, because a new
                                // player is created for every sound.
                                mediaplayer.setOnCompletionListener {
                                    it.reset()
                                    it.release()
                                }
                                mediaplayer.start()
                                globalscanbarcode = fscanbarcode
                                closeKeyBoard()
                              // The accepted barcode is recorded with quantity 1.
                              mDatabaseHelper!!.addnodupBarcode(globalscanbarcode, 1)

                            barcodevalue.add(globalscanbarcode!!)
                            arrayAdapter.notifyDataSetChanged()

                            editText_scanbarcode.setText("")
                            editText_scanbarcode.requestFocus()
                            scanctr += 1
                            // For example, totctr 5 and the third accepted scan give a balance of
                            // 2.
                            balctr = totctr - scanctr
                            btn2.text = "Scnd.\n" + scanctr
                            btn3.text = "Bal.\n" + balctr

                            // The scan is written to the database before refreshgrid reads it
                            // back, so the rebuilt list already shows the new count.
                            update_scnd_barcode(Global.globalsoNo,flocacode,fbincode,fscanbarcode)
                            refreshgrid()
                            // With the camera enabled, the next camera scan starts right away,
                            // giving a continuous scan loop until the user cancels the scanner.
                            if(camview!!.isEnabled==true){
                                ScanCode()
                            }
                        }
                            else
                            {
                                // An unknown barcode only plays a sound and clears the field; no
                                // counter or table changes.
                                Toast.makeText(applicationContext, "Not Matching ! ", Toast.LENGTH_SHORT).show()
                                globalscanbarcode=""
                                val mediaplayer:MediaPlayer
                                mediaplayer=MediaPlayer.create(this@TakeawayScanActivity, R.raw.notfoundvoice)
                                mediaplayer.setOnCompletionListener {
                                    it.reset()
                                    it.release()
                                }
                                mediaplayer.start()
                                editText_scanbarcode.setText("");
                                editText_scanbarcode.requestFocus();
                            }

                    } else {
                        Toast.makeText(applicationContext, "Barcode Field can't be Blank! ", Toast.LENGTH_SHORT).show();
                        editText_scanbarcode.setText("");
                        editText_scanbarcode.requestFocus();
                    }
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
            override fun afterTextChanged(s: Editable) { }
        })

        // Saving happens in SaveTakeaway.
        button_save.setOnClickListener{
            val intent = Intent(this,SaveTakeaway::class.java)
            startActivity(intent)
        }

    // Edit and import open the same file chooser, so both go through onActivityResult and
    // fill_DBdata.
    button_edit.setOnClickListener {
        showFileChooser()  //Open Existing Files
    }

        ch1!!.setOnClickListener {
            // Ticking clears and enables the field and moves the cursor there for the next
            // location scan.
            if(ch1!!.isChecked) {
                editText_locacode.setText("")
                editText_locacode.isEnabled=true
                editText_locacode.requestFocus()
            }
            else {
                // Unticking also clears Global.testvar1, so later barcode checks are passed an
                // empty location.
                editText_locacode.setText("")
                Global.testvar1=""
                editText_locacode.isEnabled=false
            }
        }
        ch2!!.setOnClickListener {
            if(ch2!!.isChecked) {
                editText_bincode.setText("")
                editText_bincode.isEnabled=true
                editText_bincode.requestFocus()
            }
            else {
                // Same as for location: later bin and barcode checks are passed an empty bin.
                editText_bincode.setText("")
                Global.testvar2=""
                editText_bincode.isEnabled=false

            }
        }

        button_import.setOnClickListener {
            showFileChooser()
        }
    }

    /**
     * The launchers are created with the activity, as the activity result API needs registration
     * before the activity starts. A result gets "\n" appended, so the field's watcher handles it
     * like a wedge-scanner entry. A cancelled scan gives null contents and changes nothing.
     */
    var barLauncher = registerForActivityResult(ScanContract()) { result ->
        if(result.contents != null){
            editText_scanbarcode.setText(result.contents+"\n")
        }
    }

    var barLauncherloca = registerForActivityResult(ScanContract()) { result ->
        if(result.contents != null){
            editText_locacode.setText(result.contents+"\n")
        }
    }

    var barLauncherbin = registerForActivityResult(ScanContract()) { result ->
        if(result.contents != null){
            editText_bincode.setText(result.contents+"\n")
        }
    }
    /**
     * Rebuilds the list from the database for the current order number and replaces any adapter
     * set before, including arrayAdapter.
     */
    fun refreshgrid(){
        barcodeModelArrayList = populateList1()
        barcodeAdapter = BarcodeAdapterTakeaway(this,barcodeModelArrayList)
        listView!!.adapter = barcodeAdapter

    }

    //Camera Barcode
    private fun ScanCode(){
        // All three camera scans use the same options and differ only in the launcher, which
        // decides the field that receives the result.
        val options = ScanOptions()
        options.setPrompt("Volume up to flash on")
        options.setBeepEnabled(true)
        options.setOrientationLocked(true)
        options.setCaptureActivity(CaptureAct::class.java)
        barLauncher.launch(options)
    }


    //LOCACODE
    private fun ScanCodeloca(){
        val options = ScanOptions()
        options.setPrompt("Volume up to flash on")
        options.setBeepEnabled(true)
        options.setOrientationLocked(true)
        options.setCaptureActivity(CaptureAct::class.java)
        barLauncherloca.launch(options)
    }

    //BIN
    private fun ScanCodebin(){
        val options = ScanOptions()
        options.setPrompt("Volume up to flash on")
        options.setBeepEnabled(true)
        options.setOrientationLocked(true)
        options.setCaptureActivity(CaptureAct::class.java)
        barLauncherbin.launch(options)
    }

    /**
     * Plays a sound and shows an alert telling the user that nothing is left to scan for this
     * item.
     */
    fun scancompletealert()
    {
        var mediaplayer:MediaPlayer
        mediaplayer=MediaPlayer.create(this, R.raw.scanvoicehema)
        mediaplayer.setOnCompletionListener {
            it.reset()
            it.release()
        }
        mediaplayer.start()
        val builder3 = AlertDialog.Builder(this)
        builder3.setTitle("Northwind Scan")
        builder3.setMessage("Scanning Complete for this Item")
        builder3.setPositiveButton("OK", null)

        val alertDialog2 = builder3.create()
        alertDialog2.show()

    }

    /**
     * Plays a sound and shows an alert when a location does not belong to the current order.
     */
    fun wronglocation()
    {
        var mediaplayer:MediaPlayer
        mediaplayer=MediaPlayer.create(this, R.raw.kling)
        mediaplayer.setOnCompletionListener {
            it.reset()
            it.release()
        }
        mediaplayer.start()
        val builder3 = AlertDialog.Builder(this)
        builder3.setTitle("Northwind Scan")
        builder3.setMessage("Wrong Location Scanned")
        builder3.setPositiveButton("OK", null)

        val alertDialog2 = builder3.create()
        alertDialog2.show()

    }

    /**
     * Plays a sound and shows an alert when a bin does not belong to the current order and
     * location.
     */
    fun wrongBin()
    {
        var mediaplayer:MediaPlayer
        mediaplayer=MediaPlayer.create(this, R.raw.kling)
        mediaplayer.setOnCompletionListener {
            it.reset()
            it.release()
        }
        mediaplayer.start()
        val builder3 = AlertDialog.Builder(this)
        builder3.setTitle("Northwind Scan")
        builder3.setMessage("Wrong Bin Scanned")
        builder3.setPositiveButton("OK", null)
        val alertDialog2 = builder3.create()
        alertDialog2.show()
    }

    /**
     * OK calls the base class back handling directly, which skips the confirmation dialog of
     * onBackPressed.
     */
    fun dispalert(){
        val builder = AlertDialog.Builder(this)
        builder.setMessage("File Selected: "+Global.podatafilename)
            .setCancelable(false)
            .setPositiveButton("OK") { dialog, id ->
                super.onBackPressed()
                editText_scanbarcode.requestFocus()
            }
            .setNegativeButton("No") { dialog, id ->
                dialog.cancel()
            }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Asks for a plain-text document; the result comes back in onActivityResult under request code
     * 111.
     */
    private fun showFileChooser() {
        val intent = Intent()
        intent.type = "text/plain"
        intent.action = "android.intent.action.OPEN_DOCUMENT"
        startActivityForResult(Intent.createChooser(intent, "Choose File to be Imported"), 111)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 111 is the request code used by showFileChooser.
        if (requestCode == 111 && resultCode == RESULT_OK && data != null) {
            fileUri = data.data!!
            Global.selectedFileUri=fileUri
            // The file name is taken from the second path segment of the chosen document URI,
            // after its last '/'. fill_DBdata reads the file through the URI itself.
            val file = Global.selectedFileUri.pathSegments[1].split("/")
            val filename1 = file[file.size-1]

            var full=filename1

            Global.podatafilename=full

            // The method returns after finish(), so a rejected name imports nothing.
            if(filename1.contains("%") || filename1.contains(" "))
            {
                Toast.makeText(applicationContext,"Invalid File Format!", Toast.LENGTH_SHORT).show()
                finish()
                return
            }


            // Name without extension; names without a dot are shown as they are
            val dotIndex = filename1.indexOf('.')
            // For example, "order12.txt" gives "order12", and "a.b.txt" gives "a", since the first
            // dot is used.
            var res = if (dotIndex >= 0) filename1.substring(0, dotIndex) else filename1

            Global.editfilename=full
            Global.ndeditflag=1
            val toast = Toast.makeText(applicationContext, res, Toast.LENGTH_SHORT)
            toast.show()

            if(Global.ndeditflag==1)
            {
                val loaded = fill_DBdata()
                Global.ndeditflag=0
                // A successful load disables import; a failed read leaves it enabled for another
                // try.
                button_import.setEnabled(!loaded)
                // scanctr holds the number of file rows until here, because populateList needs it;
                // it is reset so the scanned count starts from 0.
                scanctr=0
            }
        }

    }

    /**
     * Expected format: a header line, then comma-separated rows of order number, three text
     * fields, the barcode (index 3), the product name (index 4) and the total quantity (index 5);
     * a file saved by SaveTakeaway also has the scanned quantity (index 6), which is kept.
     * A row with fewer than six fields, or a quantity that is not a number, is reported as a file
     * that could not be read.
     */
    fun fill_DBdata(): Boolean {
        // Clearing first keeps rows of an earlier import from mixing with this one.
        mDatabaseHelper!!.delallscantables()
        totctr=0
        scanctr=0
        try {
            // The file is read through the chosen URI. If it cannot be opened or read, the
            // exception is caught, the user is told and the import stays open.
            val reader = BufferedReader(InputStreamReader(contentResolver.openInputStream(Global.selectedFileUri), Charsets.UTF_8))
            val lines = reader.readLines()
            // The arrays get one slot per line: slot 0 (for the header) stays unused.
            Products = arrayOfNulls(lines.size)
            Prodname = arrayOfNulls(lines.size)
            Qty = IntArray(lines.size)
            Tqty = IntArray(lines.size)
            headerread=0
            // The first line is a header and is skipped
            for (line in lines) {
                if (headerread!=0) {
                    val terms = line.split(",")
                    // The order number is overwritten for every row, so the last row's value is
                    // the one all later location, bin and barcode checks use.
                    Global.globalsoNo=terms[0]
                    tvsono.text="OrdNO:"+Global.globalsoNo

                    // A row without index 6 is stored with a scanned quantity of 0.
                    mDatabaseHelper!!.addTAData(terms[0],terms[1],terms[2], terms[3], terms[4], terms[5].toInt(), terms.getOrNull(6)?.toInt() ?: 0)

                    barcodevalue.add(terms[3])
                    // Products, Prodname, Qty and Tqty are filled from index 1, because the
                    // pre-increment runs before the store, and index 0 is never written.
                    Products[++scanctr] = terms[3]
                    Prodname[scanctr] = terms[4]
                    Qty[scanctr]=terms.getOrNull(6)?.toInt() ?: 0
                    Tqty[scanctr]=terms[5].toInt()
                    // totctr adds up the quantities of all rows. For example, rows with 2 and 3
                    // give a total of 5, shown as the starting balance. It starts from 0 on each
                    // import.
                    totctr+=terms[5].toInt()
                }
                headerread=1
            }
            // The buttons start with 0 scanned and the balance equal to the total.
            btn1.text="Total\n"+totctr
            btn2.text="Scnd\n"+"0"
            btn3.text="Bal\n"+totctr
            // At this point scanctr equals the number of data rows, which populateList uses as its
            // upper bound.
            barcodeModelArrayList = populateList()

            //creating an instance
            barcodeAdapter = BarcodeAdapterTakeaway(this,barcodeModelArrayList)

            //sending the data to the list view
            listView!!.adapter = barcodeAdapter
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(applicationContext, "File could not be Read", Toast.LENGTH_SHORT).show()
        }
        return false
    }

    /**
     * Builds one list entry for each of slots 1 to scanctr; for example, a file with three data
     * rows gives entries 1, 2 and 3, and a file with only a header gives an empty list, since 1..0
     * is empty.
     */
    private fun populateList(): ArrayList<BarcodeModelTakeaway> {
        var list: ArrayList<BarcodeModelTakeaway> = ArrayList<BarcodeModelTakeaway>()

            for (counter in 1..scanctr) {
                    var f= BarcodeModelTakeaway()
                    f.setProdName(Prodname[counter])
                    f.setProduct(Products[counter])
                    f.setTotQty(Tqty[counter])
                    f.setQty(Qty[counter])
                    list.add(f)
            }
        return list
    }

    /**
     * Builds the list from the database after a scan. The cursor starts before its first row, so
     * it is moved before each read; a count of 0 gives an empty list.
     */
    private fun populateList1(): ArrayList<BarcodeModelTakeaway> {
        var list: ArrayList<BarcodeModelTakeaway> = ArrayList<BarcodeModelTakeaway>()
        val data1 = mDatabaseHelper!!.getallscnddatatakeaway(Global.globalsoNo)
        for (counter in 1..data1!!.count) {
            var f= BarcodeModelTakeaway()
            data1!!.moveToNext()
            f.setProdName(data1.getString(3))
            f.setProduct(data1.getString(0))
            f.setQty(data1.getInt(1))
            // The total-quantity column gets the balance, not the total; for example, a total of 5
            // with 2 scanned shows 3.
            f.setTotQty(data1.getInt(2)-data1.getInt(1))
            list.add(f)
        }
        return list
    }

    /**
     * Each check_ method reads the first column of the first row of its query, so it expects the
     * query to return one row holding a count or quantity.
     */
    fun check_valid_barcode(msono:String,mloca:String,mbin:String,mbc:String):Int
    {
        val data1 = mDatabaseHelper!!.CountValidSOBarcodetakeaway(msono,mloca, mbin, mbc)
        data1.moveToFirst()
        return data1.getInt(0)
    }

    fun check_valid_location(msono:String,mloca:String):Int
    {
        val data1 = mDatabaseHelper!!.CountValidlocationtakeaway(msono,mloca)
        data1.moveToFirst()
        return data1.getInt(0)
    }

    fun check_valid_bincode(msono:String,mloca:String,mbin:String):Int
    {
        val data1 = mDatabaseHelper!!.CountValidbincodetakeaway(msono,mloca, mbin)
        data1.moveToFirst()
        return data1.getInt(0)
    }

    fun check_balbarcode(msono:String,mloca:String,mbin:String,mbc:String):Int
    {
        val data1 = mDatabaseHelper!!.getbaldatatakeaway(msono,mloca, mbin, mbc)
        data1.moveToFirst()
        return data1.getInt(0)
    }
    /**
     * Returns the scanned count for the barcode; the barcode watcher adds 1 to it for
     * Global.testvar.
     */
    fun check_scndbarcode(msono:String,mloca:String,mbin:String,mbc:String):Int
    {
        val data1 = mDatabaseHelper!!.getscnddatatakeaway(msono,mloca, mbin, mbc)
        data1.moveToFirst()
        return data1.getInt(0)
    }


    /**
     * Records the scan for the matching order, location, bin and barcode row.
     */
    fun update_scnd_barcode(msono:String,mloca:String,mbin:String,mbc:String){
        mDatabaseHelper!!.update_scndbarcodetakeaway(msono,mloca, mbin, mbc)
    }

    /**
     * Leaving always asks first: Yes runs the base class back handling, and No only dismisses the
     * dialog.
     */
    override fun onBackPressed() {

        val builder = AlertDialog.Builder(this)
        builder.setMessage("Are You Sure to Leave this Screen ?")
            .setCancelable(false)
            .setPositiveButton("Yes") { dialog, id ->
                super.onBackPressed()
                val toast = Toast.makeText(applicationContext, "Taking to the Previous Activity!", Toast.LENGTH_LONG)
                toast.show()
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                    }
                }, 500)
            }
            .setNegativeButton("No") { dialog, id ->
                // Dismiss the dialog
                dialog.cancel()
            }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Hides the soft keyboard from the focused view; with nothing focused it does nothing.
     */
    private fun closeKeyBoard() {
        val view = currentFocus
        if (view != null) {
            val imm =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}

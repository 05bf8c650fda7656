/*
 * Drives a put-away scanning screen: a location is accepted first, then each barcode scanned is
 * stored in the local database with that location, counted and listed. Input arrives as text
 * ending in a newline, typed by a hardware scanner or written by the camera launchers, and two
 * text watchers act on that newline. The location watcher keeps the cleaned location in
 * Global.testvar1, and the barcode watcher saves nothing until it is set. A comma-separated text
 * file can also be loaded; it replaces the scan tables and fills the list from in-memory arrays,
 * while live scans rebuild the list from the database.
 */
package com.calmera.sgnbtlscantrack.Activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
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
import androidx.cardview.widget.CardView

import com.calmera.sgnbtlscantrack.DatabaseHelper
import com.calmera.sgnbtlscantrack.Global
import com.calmera.sgnbtlscantrack.R
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions

import java.io.IOException
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

/**
 * Settings and flags shared with other screens pass through Global rather than through intent
 * extras.
 */
class Putawayshelf : AppCompatActivity() {
    var context: Context? = null

    lateinit var editText_scanbarcode: EditText
    lateinit var tvtitle:TextView
    lateinit var editText_locacode: EditText

    lateinit var button_save:Button
    lateinit var button_edit:Button
    lateinit var arrayAdapter: ArrayAdapter<String>
    var listView: ListView? = null
    /**
     * Holds the rows behind the current BarcodeAdapterPutaway; it is replaced as a whole on each
     * refresh or file load, never edited in place.
     */
    private var barcodeModelArrayList: ArrayList<BarcodeModelPutaway>? = null
    private var barcodeAdapter: BarcodeAdapterPutaway? = null
    var globalscanbarcode: String? = null
    var camview: ImageView? = null
    lateinit var fileUri: Uri
    /**
     * Backs arrayAdapter from onCreate; live scans append the barcode and file loads append the
     * location field.
     */
    var barcodevalue: MutableList<String> = ArrayList()
    var mDatabaseHelper: DatabaseHelper? = null
    lateinit var btn1:Button
    private lateinit var Qty: IntArray
    private lateinit var Tqty: IntArray
    /**
     * Filled from slot 1 upward by fill_DBdata and read by populateList; each file load replaces
     * these 500-slot arrays with arrays sized to the file's line count.
     */
    var Locations = arrayOfNulls<String>(500)
    var Prodname = arrayOfNulls<String>(500)

    var linearLayout: LinearLayout?=null
    var linearLayoutx: LinearLayout?=null
    /**
     * Set back to 0 on every saved scan.
     */
    var ctr: Int=0
    var totctr: Int=0
    /**
     * Becomes 1 once any barcode has been saved on this screen.
     */
    var scanflag=0
    var scanctr=0
    /**
     * 0 while the first line of a loaded file is read, so that line is skipped as a header.
     */
    var headerread=0

    var cv1: CardView?=null



    /**
     * A camera result is written with a trailing newline so the location watcher accepts it
     * exactly like a hardware scan; the barcode scanner is then opened so the user moves straight
     * on to the item. A cancelled scan returns null contents and changes nothing.
     */
    var barLauncher: ActivityResultLauncher<ScanOptions> = registerForActivityResult<ScanOptions, ScanIntentResult>(
        ScanContract()
    ) { result: ScanIntentResult ->
        if (result.contents != null) {
            editText_locacode.setText(result.contents+"\n" )
            ScanCode1()
        }
    }

    /**
     * The trailing newline fires the barcode watcher, which saves the scan; a cancelled scan
     * leaves the field untouched.
     */
    var barLauncher1: ActivityResultLauncher<ScanOptions> = registerForActivityResult<ScanOptions, ScanIntentResult>(
        ScanContract()
    ) { result: ScanIntentResult ->
        if (result.contents != null) {
            editText_scanbarcode.setText(result.contents+"\n" )
        }
    }



    override fun onResume() {
        super.onResume()
        // The toast shows once per raised flag, because the flag is cleared right after.
        if (Global.sentflag==1) {
            Toast.makeText(getApplicationContext(),"Sent...",Toast.LENGTH_SHORT).show();
            Global.sentflag=0;
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_putawayscanactivity)
        tvtitle = findViewById<TextView>(R.id.dassotextView7)
        editText_scanbarcode = findViewById<EditText>(R.id.dassocountbarcode)
        editText_locacode = findViewById<EditText>(R.id.locacode)
        camview = findViewById<ImageView>(R.id.camimg)
        linearLayout = findViewById<LinearLayout>(R.id.dassolinearlayout1)
        linearLayoutx = findViewById<LinearLayout>(R.id.dassolinearlayout)
        cv1 = findViewById<CardView>(R.id.dassocard_view1)
        btn1 = findViewById<Button>(R.id.dassoscanqtyebtn)
        button_save = findViewById<Button>(R.id.dassosavebarcodescanfilebtn)
        button_edit = findViewById<Button>(R.id.dassoeditbtn)

        listView = findViewById<ListView>(R.id.pawylistView)
        mDatabaseHelper = DatabaseHelper(this)
        btn1.text = "Total:$totctr"
        Qty= IntArray(500)
        Tqty= IntArray(500)
        // The scan tables are emptied on every creation, so each visit starts with no stored
        // scans.
        mDatabaseHelper!!.delallscantables()

        context = this@Putawayshelf
        editText_scanbarcode.requestFocus()

        Global.dupstat=1


        // Clearing both names means no file counts as loaded or saved until the user picks one.
        Global.editfilename=""
        Global.savedfilename=""

        editText_locacode.isEnabled=true


        // This plain adapter shows barcodevalue only until the first refreshgrid or file load
        // gives the list a BarcodeAdapterPutaway.
        arrayAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            barcodevalue
        )
        listView!!.setAdapter(arrayAdapter)
        Global.testvar1=""
        Global.testvar2=""
        // Column 3 of the company row sets the online option and column 4 the camera option. With
        // no row, both Global options keep their earlier values and the camera icon stays enabled.
        var data = mDatabaseHelper!!.getcompanydata()
        data.moveToFirst()
        if (data.getCount() == 0)
        {
            Global.testvar1=""
        }
        else
        {
            if(data.getString(3) == "T")
                Global.Onlineopt="T"
            else
                Global.Onlineopt="F"
            if (data.getString(4) == "T") {
                Global.cameraopt = "T"
                camview!!.setEnabled(true)
            }
            else {
                Global.cameraopt = "F"
                camview!!.setEnabled(false)
            }


        }


        // Keeps the soft keyboard hidden on entry, since input is expected from a scanner.
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)


        // Tapping the camera icon starts the location scan; the barcode scan follows from
        // barLauncher.
        camview!!.setOnClickListener(View.OnClickListener {
            Toast.makeText(this, "Image Clicked!", Toast.LENGTH_SHORT).show()

            //scan the code
            ScanCode()
        })




        editText_locacode.addTextChangedListener( object : TextWatcher {

            override fun afterTextChanged(s: Editable) {



            }

            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int) {


                val test=s.toString()
                // a trailing newline from the scanner completes the entry
                if (test.length > 0 && test[test.length - 1] == '\n')
                {
                    // Every newline, tab and space is removed, not only the trailing one: "A 01\n"
                    // becomes "A01".
                    val regex = "[\\n\\t ]".toRegex()
                    var tmpstring = test.replace(regex, "")
                    Global.testvar1 = tmpstring

                    if(tmpstring.isNotBlank()) {
                        // Writing the stripped text back fires this watcher again, but the new
                        // text has no trailing newline, so it passes through without looping.
                        editText_locacode.setText(tmpstring)
                        editText_scanbarcode.setText("")
                        editText_scanbarcode.requestFocus()
                    }
                    else{
                        // A location made only of whitespace leaves Global.testvar1 blank, which
                        // also blocks barcode saving.
                        Toast.makeText(applicationContext, "Location Field can't be Blank! ", Toast.LENGTH_SHORT).show()
                        editText_locacode.setText("")
                        editText_locacode.requestFocus()
                    }
                }



            }
        } )




        editText_scanbarcode.addTextChangedListener( object : TextWatcher {

            override fun afterTextChanged(s: Editable) {



            }

            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int) {


                val test=s.toString()
                var tmpstring:String=""
                var flocacode:String=""
                var fscanbarcode:String=""
                // a trailing newline from the scanner completes the entry
                if (test.length > 0 && test[test.length - 1] == '\n')
                {
                    val regex = "[\\n\\t ]".toRegex()
                    tmpstring = test.replace(regex, "")

                    // A barcode is taken only once a location has been accepted.
                    if (Global.testvar1.isBlank()) {
                        // A barcode read before any location is discarded and focus returns to the
                        // location field.
                        Toast.makeText(applicationContext, "Location Field can't be Blank! ", Toast.LENGTH_SHORT).show()
                        editText_scanbarcode.setText("")
                        editText_locacode.requestFocus()
                    }
                    else if(tmpstring.isNotBlank()){



                        scanflag=1
                        fscanbarcode=tmpstring
                        // The barcode is stored with whichever location was last accepted.
                        flocacode=Global.testvar1

                        Global.testvar=""

                        ctr=0

                        // A new player is made for each scan and released when its sound ends.
                        val mediaplayer: MediaPlayer = MediaPlayer.create(this@Putawayshelf, R.raw.okay_1)
                        mediaplayer.setOnCompletionListener { mediaPlayer ->
                            mediaPlayer.reset()
                            mediaPlayer.release()
                        }
                        mediaplayer.start()

                        globalscanbarcode=fscanbarcode
                        closeKeyBoard()
                        // The row is written before refreshgrid, because the list is rebuilt by
                        // reading rows back from the database.
                        mDatabaseHelper!!.addputawayBarcode(globalscanbarcode,flocacode)
                        barcodevalue.add(globalscanbarcode!!)
                        arrayAdapter.notifyDataSetChanged()
                        // Clearing the field fires this watcher with empty text, which the length
                        // check ignores.
                        editText_scanbarcode.setText("")
                        editText_scanbarcode.requestFocus()
                        scanctr=scanctr+1
                        // scanctr counts the scans made on this screen, or the rows of the last
                        // file load and the scans since. btn1 shows it as the running total.
                        btn1.text = "Total:$scanctr"

                        refreshgrid()

                        // With the camera option on, the barcode scanner reopens after every save,
                        // so camera scanning continues at the same location until a scan is
                        // cancelled.
                        if (Global.cameraopt == "T") {
                            ScanCode1()

                        }
                        else{
                            editText_scanbarcode.requestFocus()

                        }

                    }
                    else{
                        Toast.makeText(applicationContext, "Barcode Field can't be Blank! ", Toast.LENGTH_SHORT).show()
                        editText_scanbarcode.setText("")
                        editText_scanbarcode.requestFocus()
                    }



                }



            }
        } )


        button_save.setOnClickListener {
            // The save screen is only opened here; the rows it works on are those already in the
            // database.
            val intent = Intent(this, SavePutaway::class.java)
            startActivity(intent)

        }

        button_edit.setOnClickListener {
            // The picked file is handled in onActivityResult.
            showFileChooser()
        }

    }



    /**
     * Rebuilds the list from the database through populateList1 and sets a new adapter, so it
     * shows every stored row, including rows from an earlier file load.
     */
    fun refreshgrid(){
        barcodeModelArrayList = populateList1()
        barcodeAdapter = BarcodeAdapterPutaway(this, barcodeModelArrayList)
        listView!!.setAdapter(barcodeAdapter)
    }

    /**
     * Plays the completion sound and shows a dialog that only closes on OK.
     */
    fun scancompletealert(){
        val mediaplayer: MediaPlayer = MediaPlayer.create(this, R.raw.scanvoicehema)
        mediaplayer.setOnCompletionListener { mediaPlayer ->
            mediaPlayer.reset()
            mediaPlayer.release()
        }
        mediaplayer.start()

        val builder1 =
            AlertDialog.Builder(this@Putawayshelf)
        builder1.setTitle("Calmera WMS")
        builder1.setMessage("Scanning Complete for this Item")
        builder1.setPositiveButton("OK",null)


        val alert11 = builder1.create()
        alert11.show()
    }

    /**
     * Plays the error sound and shows a dialog that only closes on OK.
     */
    fun wronglocation(){
        val mediaplayer: MediaPlayer = MediaPlayer.create(this, R.raw.kling)
        mediaplayer.setOnCompletionListener { mediaPlayer ->
            mediaPlayer.reset()
            mediaPlayer.release()
        }
        mediaplayer.start()

        val builder1 =
            AlertDialog.Builder(this@Putawayshelf)
        builder1.setTitle("Calmera WMS")
        builder1.setMessage("Wrong Location Scanned")
        builder1.setPositiveButton("OK",null)


        val alert11 = builder1.create()
        alert11.show()
    }

    /**
     * Same sound and dialog as wronglocation, with a bin message.
     */
    fun wrongBin(){
        val mediaplayer: MediaPlayer = MediaPlayer.create(this, R.raw.kling)
        mediaplayer.setOnCompletionListener { mediaPlayer ->
            mediaPlayer.reset()
            mediaPlayer.release()
        }
        mediaplayer.start()

        val builder1 =
            AlertDialog.Builder(this@Putawayshelf)
        builder1.setTitle("Calmera WMS")
        builder1.setMessage("Wrong Bin Scanned")
        builder1.setPositiveButton("OK",null)


        val alert11 = builder1.create()
        alert11.show()
    }

    /**
     * OK runs the activity's default back handling and then focuses the barcode field; No only
     * closes the dialog, which cannot be dismissed otherwise.
     */
    fun dispalert(){
        val builder11 = AlertDialog.Builder(this)
        builder11.setMessage("File Selected: "+Global.podatafilename).setCancelable(
            false).setPositiveButton("OK",
            DialogInterface.OnClickListener { dialog, id ->

                super.onBackPressed()
                editText_scanbarcode.requestFocus()
            })
            .setNegativeButton("No", DialogInterface.OnClickListener {
                    dialog, id -> dialog.cancel()
            })
        val alertDialog = builder11!!.create()
        alertDialog.show()
    }



    /**
     * Opens CaptureAct for the location scan; its result arrives in the barLauncher callback.
     */
    private fun ScanCode()
    {
        val options = ScanOptions()
        options.setPrompt("Volume up to flash on")
        options.setBeepEnabled(true)
        options.setOrientationLocked(true)
        options.setCaptureActivity(
            CaptureAct::class.java
        )
        barLauncher.launch(options)

    }

    /**
     * Opens CaptureAct for the barcode scan; its result arrives in the barLauncher1 callback.
     */
    private fun ScanCode1()
    {
        val options = ScanOptions()
        options.setPrompt("Volume up to flash on")
        options.setBeepEnabled(true)
        options.setOrientationLocked(true)
        options.setCaptureActivity(
            CaptureAct::class.java
        )
        barLauncher1.launch(options)

    }



    /**
     * Request code 111 is the value onActivityResult checks to recognise this pick.
     */
    private fun showFileChooser() {
        val intent = Intent()
        //restricts the selection to plain text files
        intent.setType("text/plain")
        //allows to select data and return it
        intent.setAction(Intent.ACTION_OPEN_DOCUMENT)
        //starts new activity to select file and return data
        startActivityForResult(Intent.createChooser(intent, "Choose File to be Imported"), 111)
    }




    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {


        super.onActivityResult(requestCode, resultCode, data)

        //checks whether user has selected a file or not
        if (requestCode == 111 && resultCode == RESULT_OK && data != null)

        {

            fileUri = data.data!!
            Global.selectedFileUri=fileUri

            // Requires the URI to have at least two path segments; the name is the last
            // slash-separated part of segment 1, so a segment "docs/pa.txt" yields "pa.txt".
            var selfilename=Global.selectedFileUri.pathSegments[1].split("/")
            var selectedfilename=selfilename.get(selfilename.size-1)
            Global.podatafilename=selectedfilename
            // The method returns after finish(), so a rejected name imports nothing.
            if (Global.podatafilename.contains("%") || Global.podatafilename.contains(" ")){
                Toast.makeText(getApplicationContext(),"Invalid File Format!",Toast.LENGTH_SHORT).show()
                finish()
                return
            }

            Global.editfilename=selectedfilename
            // Cuts at the first dot: "pa.v2.txt" becomes "pa", while Global.editfilename keeps the
            // full name.
            val dotIndex = selectedfilename.indexOf('.')
            if (dotIndex >= 0)
                selectedfilename=selectedfilename.substring(0,dotIndex)

            Toast.makeText(applicationContext,selectedfilename,Toast.LENGTH_SHORT).show()

            Global.ndeditflag = 1
            // The flag is set to 1 immediately before this test, so fill_DBdata always runs.
            // scanctr is reset first, so the total counts the loaded rows and then each live scan.
            if (Global.ndeditflag == 1) {
                scanctr = 0
                fill_DBdata()
                Global.ndeditflag = 0

            }



        }


    }

    /**
     * Returns the first column of the first row, so the query must return at least one row.
     */
    fun count_duplicate_barcode(bc:String): Int {
        var data1 = mDatabaseHelper!!.CountDuplicateBarcode(bc)
        data1.moveToFirst()
        return data1.getInt(0)
    }

    /**
     * Clears the scan tables first, so a loaded file replaces any scans already made on this
     * screen.
     */
    fun fill_DBdata(){
        mDatabaseHelper!!.delallscantables()

        try {
            // The chosen document is read through its URI, wherever the file lies.
            val readText = contentResolver.openInputStream(Global.selectedFileUri)!!;

            // the first line is a header and is skipped
            headerread=0
            // The first line read is treated as a header and skipped: headerread is 0 only for it and
            // is set to 1 after every line. Each later line is split on commas, so field 0 is the
            // product and field 1 the location; a line without a comma, such as a blank one, is
            // skipped.
            val lines = readText.bufferedReader().lineSequence().toList()
            // Resizing to the line count leaves room for slots 1 to scanctr, since the skipped
            // header means at most lines.size - 1 rows are stored.
            Locations = arrayOfNulls(lines.size)
            Prodname = arrayOfNulls(lines.size)
            lines.forEach { lineTest ->

                if (headerread!=0 && lineTest.contains(",")){
                    val info = lineTest.split(",")
                    // The line "P100,A-01" stores location A-01 with product P100; fields after
                    // the second are ignored.
                    mDatabaseHelper!!.addPAData(info[1],info[0])
                    barcodevalue.add(info[1])
                    // scanctr is incremented before the arrays are written, so entries fill slots
                    // 1 to scanctr and slot 0 stays null. This matches populateList, which
                    // iterates 1..scanctr. Both arrays hold one slot per line of the file.
                    scanctr++
                    Locations[scanctr]=info[1]
                    Prodname[scanctr]=info[0]
                }

                headerread=1


            }
            // After a load the total equals the number of stored rows, and later live scans add to
            // it.
            btn1.setText("Total:"+scanctr)

            // Here the list comes from the arrays rather than from the database, although both
            // hold the same rows just after loading.
            barcodeModelArrayList = populateList()
            barcodeAdapter = BarcodeAdapterPutaway(this, barcodeModelArrayList)
            listView!!.setAdapter(barcodeAdapter)
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(applicationContext, "File could not be Read", Toast.LENGTH_SHORT).show()
        }

    }


    /**
     * Reads slots 1 to scanctr; with scanctr at 0 the range 1..0 is empty and an empty list is
     * returned. With three data lines, slots 1, 2 and 3 become three rows.
     */
    private fun populateList(): ArrayList<BarcodeModelPutaway> {
        val list = ArrayList<BarcodeModelPutaway>()


        for(mctr1 in 1..scanctr ) {
            val barcodeModelT = BarcodeModelPutaway()
            barcodeModelT.setProduct(Prodname[mctr1])
            barcodeModelT.setLocation(Locations[mctr1])

            list.add(barcodeModelT)
        }



        return list
    }

    /**
     * Each pass moves the cursor one row forward from before the first, so pass i reads row i;
     * column 1 is the product and column 0 the location. An empty cursor gives the empty range
     * 1..0 and an empty list.
     */
    private fun populateList1(): java.util.ArrayList<BarcodeModelPutaway>{
        val list = java.util.ArrayList<BarcodeModelPutaway>()

        val data1 = mDatabaseHelper!!.getallscnddataputaway()
        var c = data1.count

        for (mctr1 in 1..c) {
            data1.moveToNext()

            val barcodeModelT = BarcodeModelPutaway()

            barcodeModelT.setProduct(data1.getString(1))
            barcodeModelT.setLocation(data1.getString(0))

            list.add(barcodeModelT)
        }

        return list
    }



    /**
     * Like the other check helpers below, it returns the first column of the first row of its
     * query, so the query must return a row.
     */
    fun check_valid_barcode (msono:String,mloca:String,mbin:String,mbc:String): Int {
        var data1 = mDatabaseHelper!!.CountValidSOBarcodetakeaway(msono,mloca,mbin,mbc)
        data1.moveToFirst()
        return data1.getInt(0)
    }

    fun check_valid_location (msono:String,mloca:String): Int {

        var data1 = mDatabaseHelper!!.CountValidlocationtakeaway(msono,mloca)
        data1.moveToFirst()
        return data1.getInt(0)
    }

    fun check_valid_bincode (msono:String,mloca:String,mbin:String): Int {

        var data1 = mDatabaseHelper!!.CountValidbincodetakeaway(msono,mloca,mbin)
        data1.moveToFirst()
        return data1.getInt(0)
    }



    fun check_balbarcode (msono:String,mloca:String,mbin:String,mbc:String): Int {
        var data1 = mDatabaseHelper!!.getbaldatatakeaway(msono,mloca,mbin,mbc)
        data1.moveToFirst()
        return data1.getInt(0)
    }

    fun check_scndbarcode (msono:String,mloca:String,mbin:String,mbc:String): Int {

        var data1 = mDatabaseHelper!!.getscnddatatakeaway(msono,mloca,mbin,mbc)
        data1.moveToFirst()
        return data1.getInt(0)
    }

    /**
     * Passes the four keys on to the database update without checking the result.
     */
    fun update_scnd_barcode(msono:String,mloca:String,mbin:String,mbc:String){
        mDatabaseHelper!!.update_scndbarcodetakeaway(msono,mloca,mbin,mbc)
    }


    /**
     * Back asks for confirmation first; No or a tap on the dialog leaves the screen open.
     */
    override fun onBackPressed() {

        val builder = AlertDialog.Builder(this)
        builder.setMessage("Are You Sure to Leave this Screen ?").setCancelable(
            false).setPositiveButton("Yes",
            DialogInterface.OnClickListener { dialog, id ->
                super.onBackPressed()

                // finish runs 500 ms later on the timer's own thread, after the default back
                // handling has already run.
                val timer = Timer()
                val task: TimerTask = object : TimerTask() {
                    override fun run() {
                        finish()
                    }
                }
                timer.schedule(task, 500L)

            })
            .setNegativeButton("No", DialogInterface.OnClickListener {
                    dialog, id -> dialog.cancel()
            })
        val alertDialog = builder!!.create()
        alertDialog.show()
    }

    /**
     * Hides the keyboard for whichever view has focus; with no focused view nothing happens.
     */
    private fun closeKeyBoard() {

        val view = currentFocus

        if (view != null) {

            val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            imm.hideSoftInputFromWindow(view.windowToken, 0)

        }

    }

}

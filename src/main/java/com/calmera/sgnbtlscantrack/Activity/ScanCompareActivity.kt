/*
 * Runs a two-barcode comparison screen: the user enters a file name, then a planned quantity, then
 * one reference barcode, and then scans item barcodes one by one against that reference. Each
 * field has a TextWatcher that acts only when the text ends with a newline; it strips whitespace,
 * locks or clears the field and moves focus to the next one, so the fields have to be filled in
 * that order. An item matches when it contains the reference, ignoring case. A match that passes
 * the optional duplicate check is appended as a row to a CSV in the Downloads folder and updates
 * the done and remaining counters. Camera scans from the journeyapps ScanContract feed the same
 * fields, and a separate path imports a "barcode,qty" file into the SQLite inventory and shows it
 * in a list.
 */
package com.calmera.sgnbtlscantrack.Activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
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

import com.calmera.sgnbtlscantrack.Model.BarcodeModel
import com.calmera.sgnbtlscantrack.adapter.BarcodeAdapter
import com.calmera.sgnbtlscantrack.DatabaseHelper
import com.calmera.sgnbtlscantrack.Global
import com.calmera.sgnbtlscantrack.R
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class ScanCompareActivity : AppCompatActivity() {
    /**
     * Remaining items: set from the entered quantity and lowered by one for each saved match; btn3
     * shows it.
     */
    var ctr2 = 0
    /**
     * Number of saved matches in this session, shown on btn2.
     */
    var ctr1 = 0
    /**
     * Next free slot in barcodes, which is also the number of accepted item codes.
     */
    var barcodectr = 0
    /**
     * Item codes of accepted matches, searched by the duplicate check.
     */
    var barcodes = arrayOfNulls<String>(1000)
    /**
     * Its result feeds the reference field et1 and then starts barLauncher1.
     */
    var barLauncher: ActivityResultLauncher<ScanOptions>
    /**
     * Its result feeds the item field et2.
     */
    var barLauncher1: ActivityResultLauncher<ScanOptions>
    lateinit var fileUri: Uri
    var mDatabaseHelper: DatabaseHelper? = null
    var ctr: Int = 0
    var et1: EditText? = null
    var et2: EditText? = null
    var et3: EditText? = null
    var fn: EditText? = null
    var cv1: CardView? = null
    var listView: ListView? = null
    /**
     * CSV base name taken from fn; each saved row goes to this name plus ".csv".
     */
    var filename: String = ""
    /**
     * Reference code from et1, after any BATCH.NO extraction; every later item scan is compared
     * against it.
     */
    var globalscanbarcode: String? = null
    /**
     * Latest item code from et2, after the same extraction.
     */
    var globalscanbarcode1: String? = null
    var barcodeModelArrayList: ArrayList<BarcodeModel>? = null
    private var barcodeAdapter: BarcodeAdapter? = null
    /**
     * Number of inventory rows; populateList reads this many entries of Products and Qty.
     */
    var cnt: Int = 0
    /**
     * Parallel to Qty: index i holds the product and the quantity of one inventory row;
     * fill_inventory_list sizes both arrays.
     */
    private lateinit var Products: Array<String?>
    private lateinit var Qty: IntArray
    /**
     * Quantity text entered in et3, written as the first column of every saved row.
     */
    var scndqty : String = ""

    var tv: TextView? = null
    var btn1: Button? = null
    var btn2: Button? = null
    var btn3: Button? = null
    var btnexit : Button? = null

    var camview: ImageView? = null
    var linearLayout: LinearLayout? = null
    var context: Context? = null

    /**
     * The launchers are registered while the activity is being constructed, before it is started,
     * which is when registerForActivityResult allows it.
     */
    init {
        barLauncher = registerForActivityResult(
            ScanContract()
        ) { result: ScanIntentResult ->
            if (result.contents != null) {
                // The trailing newline fires et1's watcher at once, so the reference is processed
                // before the item scanner opens.
                et1!!.setText(result.contents + "\n")
                ScanCode1()
            }
        }
        barLauncher1 = registerForActivityResult(
            ScanContract()
        ) { result1: ScanIntentResult ->
            if (result1.contents != null) {
                // The added newline makes et2's watcher treat the scan like a code ended with
                // Enter.
                et2!!.setText(result1.contents + "\n")
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // write_scandata sets sentflag after each saved row, so returning here, for example from a
        // scanner screen, shows one "Sent..." toast and clears the flag.
        if (Global.sentflag == 1) {
            Toast.makeText(applicationContext, "Sent...", Toast.LENGTH_SHORT).show()
            Global.sentflag = 0
            btn1!!.setEnabled(true)
        }
        // Text left in Global.scandata is handed to the reference field. trimIndent leaves it
        // followed by one newline, so et1's watcher processes it like an entered code. The buffer
        // is then emptied so the text is used only once.
        if(Global.scandata.length >= 1){
            et1!!.append("""
                ${Global.scandata}
                
                """.trimIndent())
            Global.scandata = ""
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scancompare)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        et1 = findViewById<EditText>(R.id.invetcountbarcode)
        et2 = findViewById<EditText>(R.id.invetcountbarcode1)
        et3 = findViewById<EditText>(R.id.opnqty)

        fn = findViewById<EditText>(R.id.fname)
        linearLayout = findViewById<LinearLayout>(R.id.invlinearlayout)
        cv1 = findViewById(R.id.invcard_view1)
        btn1 = findViewById<Button>(R.id.scndbtn)
        btn2 = findViewById<Button>(R.id.btnctr)
        btn3 = findViewById<Button>(R.id.btnctr1)

        tv = findViewById<TextView>(R.id.view_1)
        camview = findViewById<ImageView>(R.id.camimg)
        context = this
        mDatabaseHelper = DatabaseHelper(this)
        // Empties scandata.csv in Downloads if it is present; the counters start from zero each
        // time the activity is created.
        deletetmpdata()
        ctr1 = 0
        ctr2 = 0
        barcodectr = 0

        // Input starts at the file name; the quantity and reference fields get focus only after
        // the field before them is accepted.
        et3!!.setEnabled(true)
        fn!!.setEnabled(true)
        fn!!.requestFocus()

        // Company settings row: column 3 sets Onlineopt, column 4 the camera option and column 7
        // dupstat. With no row, only editfilename is cleared and the other globals keep their
        // earlier values.
        val data = mDatabaseHelper!!.getcompanydata()
        data.moveToFirst()
        if(data.count == 0){
            Global.editfilename = ""
        }else{
            if (data.getString(3) == "T") {
                Global.Onlineopt = "T"
            } else {
                Global.Onlineopt = "F"
            }

            // With the camera option on, the image starts a camera scan and each saved match
            // reopens the item scanner.
            if (data.getString(4) == "T") {
                Global.cameraopt = "T"
                camview!!.setEnabled(true)
            } else {
                Global.cameraopt = "F"
                camview!!.setEnabled(false)
            }

            // dupstat 1 turns the duplicate check off; 0 turns it on.
            if (data.getString(7) == "T") {
                Global.dupstat = 1
            } else {
                Global.dupstat = 0
            }

        }

        // Fills the duplicate list with blank entries instead of nulls.
        Arrays.fill(barcodes, "")

        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )


        // Camera path: scans the reference into et1 through barLauncher, which then chains the
        // item scanner.
        camview!!.setOnClickListener {
            Toast.makeText(this, "Image Clicked!", Toast.LENGTH_SHORT).show()
            ScanCode()

        }

        // File-name watcher: it acts only once the text ends with a newline, from Enter or a
        // scanner suffix. All spaces, tabs and newlines are removed, so "my file\n" becomes
        // "myfile".
        fn!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val string = charSequence.toString() //cast returned CharSeq to String
                if (string.length > 0 && string[string.length - 1] == '\n') { //check last char
                    val tmpstring = string.replace("""[\n\t ]""".toRegex(), "")
                    if (tmpstring.length > 0) {
                        filename = tmpstring

                        closeKeyBoard()
                        // setText fires this watcher again, but the new text has no trailing
                        // newline, so the check fails and nothing happens. The field is then
                        // locked so the name cannot change during the session.
                        fn!!.setText(filename)
                        fn!!.setEnabled(false)
                        et3!!.requestFocus()
                    } else {
                        Toast.makeText(
                            applicationContext,
                            "File Name. can't be Blank! ",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        fn!!.setText("")
                        fn!!.requestFocus()
                    }

                }
            }



            override fun afterTextChanged(editable: Editable) {}
        })

        // Quantity watcher: accepts stripped text that parses as an Int. For example, " 12\n"
        // gives 12, which becomes the remaining count on btn3, while "12a" is rejected and the
        // field is cleared.
        et3!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val string = charSequence.toString() //cast returned CharSeq to String
                if (string.length > 0 && string[string.length - 1] == '\n') { //check last char
                    val tmpstring = string.replace("""[\n\t ]""".toRegex(), "")
                    if (tmpstring.toIntOrNull() != null) {
                        val fsqty = tmpstring
                        scndqty = fsqty
                        closeKeyBoard()
                        et3!!.setText(fsqty)
                        et3!!.setEnabled(false)
                        btn3!!.setText(fsqty)
                        // Only input that toIntOrNull took as a number gets here.
                        ctr2 = fsqty.toInt()
                        et1!!.requestFocus()


                    } else {
                        Toast.makeText(
                            applicationContext,
                            "Scanned Qty. must be a Number! ",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        et3!!.setText("")
                        et3!!.requestFocus()
                    }

                }
            }



            override fun afterTextChanged(editable: Editable) {}
        })


        // Reference watcher: keeps the stripped code, or the batch number inside it, as
        // globalscanbarcode. Example: "LOT1 BATCH.NO AB12,EXP" strips to "LOT1BATCH.NOAB12,EXP",
        // the marker is found at index 4, and the result is "AB12".
        et1!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val string = charSequence.toString() //cast returned CharSeq to String
                if (string.length > 0 && string[string.length - 1] == '\n') { //check last char
                    val tmpstring = string.replace("""[\n\t ]""".toRegex(), "")
                    if (!tmpstring.isBlank()) {
                        val fscanbarcode = tmpstring
                        globalscanbarcode = fscanbarcode

                        val tmpint = fscanbarcode.indexOf("BATCH.NO")
                        if(tmpint < 0)
                            globalscanbarcode = fscanbarcode
                        else{
                            val tmpstr2 = fscanbarcode.substring(tmpint,fscanbarcode.length)
                            // The batch number is what follows the 8-character "BATCH.NO" marker,
                            // up to the first comma or, with no comma, to the end.
                            val tmpstr22 = tmpstr2.substring(8).substringBefore(',')
                            globalscanbarcode = tmpstr22
                        }

                        closeKeyBoard()
                        // Showing the result without a newline fires the watcher again with no
                        // effect; et2 is cleared so the next item scan starts empty.
                        et1!!.setText(globalscanbarcode)
                        et2!!.setText("")
                        et2!!.requestFocus()
                    } else {
                        Toast.makeText(
                            applicationContext,
                            "Barcode Field can't be Blank! ",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        et1!!.setText("")
                        et1!!.requestFocus()
                    }

                }
            }



            override fun afterTextChanged(editable: Editable) {}
        })

        // Item watcher: each newline-ended entry is checked against the reference and reported by
        // a sound and the status text. On a match it is saved and counted.
        et2!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val string = charSequence.toString() //cast returned CharSeq to String

                if (string.length > 0 && string[string.length - 1] == '\n') { //check last char
                    val tmpstring = string.replace("""[\n\t ]""".toRegex(), "")
                    if (!tmpstring.isBlank()) {
                        // btn3 shows the remaining count; at "0" the scan only plays a prompt
                        // sound and is not compared, saved or counted.
                        if(btn3!!.text == "0") {
                            // Each sound gets its own player, which is released in its completion
                            // listener.
                            val mediaplayer =
                                MediaPlayer.create(this@ScanCompareActivity, R.raw.scanvoicehema)
                            mediaplayer.setOnCompletionListener { mp ->
                                mp.reset()
                                mp.release()
                            }
                            mediaplayer.start()


                        }else {

                            val fscanbarcode = tmpstring
                            globalscanbarcode1 = fscanbarcode

                            val tmpint = fscanbarcode.indexOf("BATCH.NO")
                            if(tmpint < 0)
                                globalscanbarcode1 = fscanbarcode
                            else{
                                val tmpstr2 = fscanbarcode.substring(tmpint,fscanbarcode.length)
                                // Same extraction as for the first field: what follows "BATCH.NO"
                                // up to the first comma or the end.
                                val tmpstr22 = tmpstr2.substring(8).substringBefore(',')
                                globalscanbarcode1 = tmpstr22
                            }


                            closeKeyBoard()
                            et2!!.setText(globalscanbarcode1)
                            // Example: with reference "AB12", item "LOT-AB12-X" lowercases to
                            // contain "ab12" and matches, while item "AB13" does not match.
                            val s2 = globalscanbarcode1!!.lowercase()
                            val s3 = globalscanbarcode!!.lowercase()
                            // A scan passes when the second code contains the first anywhere,
                            // ignoring letter case.
                            if (s2.indexOf(s3) < 0 && globalscanbarcode != globalscanbarcode1) {
                                val mediaplayer =
                                    MediaPlayer.create(this@ScanCompareActivity, R.raw.mismatchbarcode)
                                mediaplayer.setOnCompletionListener { mp ->
                                    mp.reset()
                                    mp.release()
                                }
                                mediaplayer.start()
                                // A mismatch clears the item field, turns the status red and
                                // writes no row; the counters stay as they are.
                                et2!!.setText("")
                                tv!!.setText("Mismatched")
                                Global.testvar1 = "Mismatched"
                                tv!!.setBackgroundColor(Color.parseColor("#FF0000"))
                                et2!!.requestFocus()
                            } else {
                                if (Global.dupstat == 0) {
                                    // The duplicate check runs only when dupstat is 0; the first
                                    // 1000 slots were filled with "" at startup (grown ones are
                                    // null), and neither matches since blank input is rejected
                                    // earlier.
                                    for (i in barcodes.indices) {
                                        // Exact, case-sensitive comparison with earlier accepted
                                        // item codes. A repeat plays the duplicate sound, clears
                                        // et2 and returns from the watcher before anything is
                                        // shown, saved or counted.
                                        if (barcodes[i] == globalscanbarcode1) {
                                            val mediaplayer =
                                                MediaPlayer.create(this@ScanCompareActivity, R.raw.duplicate)
                                            mediaplayer.setOnCompletionListener { mp ->
                                                mp.reset()
                                                mp.release()
                                            }
                                            mediaplayer.start()
                                            et2!!.setText("")
                                            return
                                        }
                                    }
                                }
                                val mediaplayer =
                                    MediaPlayer.create(this@ScanCompareActivity, R.raw.okay_1)
                                mediaplayer.setOnCompletionListener { mp ->
                                    mp.reset()
                                    mp.release()
                                }
                                mediaplayer.start()
                                et2!!.setText("")
                                tv!!.setText("Matched")
                                // Global.testvar1 carries the status into the fourth column of the
                                // saved row.
                                Global.testvar1 = "Matched"
                                // append this scan to the csv file; a scan whose row is not saved
                                // is not counted or kept
                                if (!write_scandata()) {
                                    et2!!.requestFocus()
                                    return
                                }
                                // Example: with quantity 5, after two saved matches btn2 shows 2
                                // and btn3 shows 3.
                                ctr1++
                                btn2!!.setText(ctr1.toString())
                                ctr2--
                                btn3!!.setText(ctr2.toString())

                                // barcodes starts with 1000 slots and grows by one when full, so it
                                // holds every accepted scan.
                                if (barcodectr == barcodes.size) barcodes = barcodes.copyOf(barcodectr + 1)
                                barcodes[barcodectr] = globalscanbarcode1
                                barcodectr++
                                tv!!.setBackgroundColor(Color.parseColor("#00FF00"))
                                // With the camera option on, the item scanner reopens at once for
                                // the next piece, and the reference stays the same.
                                if (Global.cameraopt == "T") {
                                    ScanCode1()
                                } else et2!!.requestFocus()
                            }
                        }

                    } else {
                        Toast.makeText(
                            applicationContext,
                            "Barcode Field can't be Blank! ",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        et2!!.setText("")
                        et2!!.requestFocus()
                    }

                }
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })





        // Ends the whole app process; onResume enables this button again after a save.
        btn1!!.setOnClickListener {
            android.os.Process.killProcess(android.os.Process.myPid())
            System.exit(1)
            finish()
        }


    }  //--------------------------------------------------END OF ONCREATE------------------------------------------------------------------------------

    /**
     * Reference scan: the result lands in et1 through barLauncher, using the CaptureAct screen
     * with a locked orientation.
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
     * Item scan: same options as ScanCode, but the result lands in et2 through barLauncher1.
     */
    private fun ScanCode1() {
        val options = ScanOptions()
        options.setPrompt("Volume up to flash on")
        options.setBeepEnabled(true)
        options.setOrientationLocked(true)
        options.setCaptureActivity(CaptureAct::class.java)
        barLauncher1.launch(options)
    }

    /**
     * Deletes scandata.csv from Downloads and reopens it in append mode. This leaves an empty
     * file, or the old one if the delete failed; when the file is absent nothing is done.
     */
    private fun deletetmpdata() {

        val sdcard2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val dir2 = File(sdcard2.absolutePath)
        val nfile = "scandata.csv"
        val file2 = File(dir2, nfile)
        if(file2.exists()) {

            val result = file2.delete()
            if (!result) {
                println("Error occurred while deleting the file or file does not exist.")
            }
            val os2 = FileOutputStream(file2, true)
            os2.close()
        }
    }


    /**
     * Builds one BarcodeModel for each index below cnt from the parallel Products and Qty arrays,
     * so fill_inventory_list must have filled them first.
     */
    private fun populateList(): ArrayList<BarcodeModel> {
        val list = ArrayList<BarcodeModel>()
        for (i in 0 until cnt) {
            val barcodeModel = BarcodeModel()
            barcodeModel.product = Products[i]
            barcodeModel.qty = Qty[i]
            list.add(barcodeModel)
        }

        return list
    }

    /**
     * Handles request code 111: the picked file's name is taken from the last part of the URI's
     * second path segment, and a name with "%" or a space is reported as invalid.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 111 && resultCode == RESULT_OK) {
            if (data != null) {
                fileUri = data.data!!
                Global.selectedFileUri = fileUri
                val fullName = Global.selectedFileUri.pathSegments[1].split("/".toRegex()).toTypedArray()
                var fileName = fullName[fullName.size - 1]
                val tmpFName = fileName
                if (tmpFName.contains("%") || tmpFName.contains(" ")) //VALID FILENAME CHECK
                {
                    Toast.makeText(applicationContext, "Invalid File Format!", Toast.LENGTH_SHORT)
                        .show()
                    finish()
                }
                // The name without its extension is only shown in the toast; Global.editfilename
                // keeps the full name, which is used to open the file from Downloads.
                var index = fileName.indexOf('.')
                fileName = tmpFName.substring(0, index)
                Global.editfilename = tmpFName
                Global.ndeditflag = 1
                Global.editflag = 1
                Toast.makeText(applicationContext, fileName, Toast.LENGTH_SHORT).show()
                // Order matters: the format is checked first, then copytmpFile writes tmpfile.txt,
                // which insert_data_inSQLiteDB reads.
                if (Global.editflag == 1) {
                    check_file_format()
                    copytmpFile()
                    insert_data_inSQLiteDB()
                    Global.ndeditflag = 0
                    Global.editflag = 0
                }
            }
        }
    }


    /**
     * Rebuilds the inventory list from the database; the previous list is cleared and its adapter
     * notified first.
     */
    fun fill_inventory_list() {
        if (barcodeModelArrayList!!.size >= 1) {
            barcodeModelArrayList!!.clear()
            barcodeAdapter!!.notifyDataSetChanged()
        }
        // The row count sizes the arrays. A fresh inventory cursor starts before its first row, so
        // moveToNext visits each row from the first one.
        var data = mDatabaseHelper!!.inventoryRowCount
        data.moveToFirst()
        cnt = data.getInt(0)
        Products = arrayOfNulls(cnt)
        Qty = IntArray(cnt)
        var j = 0
        data = mDatabaseHelper!!.inventory

        while (data.moveToNext()) {
            Products[j] = data.getString(1)
            Qty[j] = data.getInt(2)
            j++
        }
        // A new adapter replaces the old one, and then the list jumps to Global.InventoryBarcode.
        barcodeModelArrayList = populateList()
        barcodeAdapter = BarcodeAdapter(this, barcodeModelArrayList)
        listView!!.adapter = barcodeAdapter
        scroll_listviewcurrent_item()
    }


    /**
     * Expands each "barcode,qty" line of the imported file into qty lines of the barcode alone in
     * tmpfile.txt.
     */
    private fun copytmpFile() {
        try {
            val state = Environment.getExternalStorageState()
            if (Environment.MEDIA_MOUNTED != state && Environment.MEDIA_MOUNTED_READ_ONLY != state) {
            }
            val file = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    .toString() + "/" + "tmpfile.txt"
            )
            // Opening without append means tmpfile.txt is rewritten from empty on each import.
            val os = FileOutputStream(file)
            val file1 = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    .toString() + "/" + Global.editfilename
            )
            var tmpInt = 0
            var tbar: String? = null
            val fis =
                FileInputStream(file1) // will read the data from the text file into the input stream
            val isr = InputStreamReader(fis)
            val bufferedReader = BufferedReader(isr)
            var line: String? = ""
            // each "barcode,qty" line is expanded into qty lines of the barcode
            while (bufferedReader.readLine().also { line = it } != null) {
                if (!line?.contains(",")!!) {
                    continue
                }
                // Only the first comma splits the line: "ABC,3" writes ABC three times, and a
                // quantity of 0 or less writes nothing. Text that is not an Int throws, which ends
                // the copy and is logged.
                tbar = line?.substring(0, line!!.indexOf(','))
                line = line?.substring(line!!.indexOf(',') + 1)
                tmpInt = line!!.toInt()
                for (p in 1..tmpInt) {
                    os.write(tbar!!.toByteArray())
                    os.write("\n".toByteArray())
                }
            }
            os.close()
        } catch (fnfe1: FileNotFoundException) {
            Log.e("", fnfe1.message!!)
        } catch (ioe: Exception) {
            Log.e("", ioe.message!!)
        }
    }

    /**
     * Looks only at the first line: if it has no comma, the screen is closed; an empty file
     * passes. Read errors are only logged.
     */
    fun check_file_format() {
        var tmpflag = 0
        try {
            val file1 = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    .toString() + "/" + Global.editfilename
            )
            val fis =
                FileInputStream(file1) // will read the data from the text file into the input stream
            val isr = InputStreamReader(fis)
            val bufferedReader = BufferedReader(isr)
            var line: String? = null

            line = bufferedReader.readLine()
            if (line != null) {
                if (!line.contains(",")) {
                    Toast.makeText(applicationContext, "Inventory File Only!", Toast.LENGTH_SHORT)
                        .show()
                    tmpflag = 1
                }
            }
            if (tmpflag == 1) {
                finish()
            }
        } catch (e: Exception) {
            Log.e("", e.message!!)
        }
    }

    /**
     * Replaces the whole inventory table with the lines of tmpfile.txt. For each line the barcode
     * is added, its stored quantity is read and raised by one in Global, and updateInventoryQty,
     * which takes no arguments, is called right after those two Global values are set.
     */
    fun insert_data_inSQLiteDB() {
        mDatabaseHelper!!.delallinventorybarcode()
        try {
            val filePath =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    .toString() + "/" + "tmpfile.txt"
            val file: File = File(filePath)
            // read data from file, line by line
            file.inputStream().bufferedReader().lines().forEach {

                globalscanbarcode = it
                mDatabaseHelper!!.addInventoryBarcode(it)
                Global.InventoryBarcode = globalscanbarcode
                Global.InventoryBarcode_qty = mDatabaseHelper!!.GetInventoryBarcodeQty(Global.InventoryBarcode)
                Global.InventoryBarcode_qty++
                mDatabaseHelper!!.updateInventoryQty()
            }
            // The barcode total goes on btn1, and the list is rebuilt.
            var data = mDatabaseHelper!!.inventoryCountBarcode
            data.moveToFirst()
            ctr = data.getInt(0)
            btn1!!.text = "" + ctr
            fill_inventory_list()

        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * Selects the first row whose product equals Global.InventoryBarcode, or row 0 if none does.
     */
    fun scroll_listviewcurrent_item(){
        val t = Global.InventoryBarcode
        var pos = 0
        for(i in 0 until barcodeModelArrayList!!.size){
            if(barcodeModelArrayList!!.get(i).product == t){
                pos = i
                break
            }
        }
        listView!!.setSelection(pos)
    }


    /**
     * Asks before leaving; the dialog cannot be dismissed without choosing an answer.
     */
    override fun onBackPressed() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        // set message to alert dialog
        alertDialogBuilder.setMessage("Are You Sure to Leave this Screen ?").setCancelable(false)
            .setPositiveButton(
                "Yes"
            ) { _, _ ->
                super.onBackPressed()
                // finish runs 500 ms later on the Timer's thread.
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        finish()
                    }
                }, 500)
            }
            .setNegativeButton(
                "No"
            ) { dialogInterface, _ ->
                //  Action for 'NO' Button
                dialogInterface.cancel()
            }
        // create alert dialog
        val alertDialog = alertDialogBuilder.create()

        // show alert dialog
        alertDialog.show()

    }

    /**
     * Hides the soft keyboard for whichever view has focus; with no focused view nothing happens.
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
     * Appends one row of quantity, reference, item, status and time. Example:
     * "5,AB12,LOT-AB12-X,Matched," followed by the time as yyyy-MM-dd HH:mm:ss.
     */
    fun write_scandata(): Boolean {
        try {
            val sdcard2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val dir2 = File(sdcard2.absolutePath)
            val nfile = filename + ".csv"
            val file2 = File(dir2, nfile)

            // current date
            val d1 = Date()
            val DateFor = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val stringDate = DateFor.format(d1)


            val tmpdata = scndqty + "," + globalscanbarcode + ","+ globalscanbarcode1 + ","+ Global.testvar1 + "," +
                    stringDate

            // Append mode creates the file when it is missing, so both branches write in the same
            // way.
            if (file2.exists()) {
                val os2 = FileOutputStream(file2, true)
                os2.write(tmpdata.toByteArray())
                os2.write("\n".toByteArray())
                os2.close()
            }
            else{
                val os2 = FileOutputStream(file2, true)
                os2.write(tmpdata.toByteArray())
                os2.write("\n".toByteArray())
                os2.close()
            }

            // Flags the save for onResume and clears the status fields after use.
            Global.sentflag = 1
            Global.testvar1 = ""
            Global.testvar2 = ""
            Global.testvar3 = ""
            return true

        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(applicationContext, "Scan not Saved to " + filename + ".csv! ", Toast.LENGTH_SHORT)
                .show()
            return false
        }

    }

}

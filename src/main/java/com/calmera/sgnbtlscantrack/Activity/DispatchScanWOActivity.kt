/*
 * Collects barcodes one at a time and keeps them both in an on-screen list and in the database
 * helper's scan tables. Input comes either from the edit text, where a hardware scanner or the
 * user types a value ending in a newline, or from the camera scanner, whose result is written into
 * the same edit text with a newline appended. Either way, the TextWatcher finishes each entry: it
 * strips whitespace, may check for duplicates, plays a sound, stores the value and updates the
 * total. Choosing a file replaces the list with the first comma-separated field of each line.
 * Sharing sends the file named in Global.savedfilename or Global.editfilename from the Downloads
 * directory, and Global flags carry saved and sent status across screens.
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
import androidx.core.content.FileProvider

import com.calmera.sgnbtlscantrack.DatabaseHelper
import com.calmera.sgnbtlscantrack.Global
import com.calmera.sgnbtlscantrack.R
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Timer
import java.util.TimerTask

class DispatchScanWOActivity : AppCompatActivity() {

    lateinit var btn1: Button
    lateinit var button_save: Button
    lateinit var button_edit: Button
    lateinit var button_share: Button
    lateinit var editText_scanbarcode: EditText
    lateinit var tvtitle: TextView
    /**
     * Holds the last accepted barcode; it is set to "" when a duplicate is rejected.
     */
    var globalscanbarcode: String? = null
    var listView: ListView? = null
    lateinit var arrayAdapter: ArrayAdapter<String>
    /**
     * Backing list of arrayAdapter, which wraps this same list. Adding here and then calling
     * notifyDataSetChanged refreshes the ListView, and arrayAdapter.clear() empties this list too.
     */
    var barcodevalue: MutableList<String> = ArrayList()
    var context: Context? = null
    var linearLayout: LinearLayout? = null
    var linearLayoutx: LinearLayout? = null
    var cv1: CardView? = null
    var camview: ImageView? = null
    /**
     * Number of earlier stored occurrences of the current barcode. It is forced to 0 when
     * duplicates are allowed, so the duplicate branch is never taken.
     */
    var ctr = 0
    var totctr = 0
    /**
     * Count of accepted entries shown on btn1 as "Tot:"; fill_DBdata resets it to 0 and counts
     * each file line.
     */
    var scanctr = 0
    var balctr = 0
    /**
     * 1 means duplicates are allowed and 0 means each scan is checked against the database. It
     * defaults to 1 and is then overwritten from company column 7 when a company row exists.
     */
    var dupflag = 0
    var scanflag = 0
    var mDatabaseHelper: DatabaseHelper? = null
    /**
     * Assigned only in onActivityResult after a successful file pick.
     */
    lateinit var fileUri: Uri

    /**
     * Registered as a field initializer, so it exists before the activity starts, as the result
     * API requires. A cancelled scan gives null contents and is ignored. The appended "\n" makes
     * the TextWatcher treat the result as a complete entry.
     */
    var barLauncher: ActivityResultLauncher<ScanOptions> = registerForActivityResult(
        ScanContract()
    ) { result ->
        if (result.contents != null) {
            editText_scanbarcode.setText(result.contents + "\n")
        }

    }

    /**
     * On return from the share chooser, sentflag is still 1, so "Sent..." is shown once and the
     * flag is reset. savedflag is not reset here, so share stays enabled on every resume while it
     * is 1.
     */
    override fun onResume() {
        super.onResume()
        if (Global.sentflag == 1) {
            Toast.makeText(applicationContext, "Sent...", Toast.LENGTH_SHORT).show()
            Global.sentflag = 0
            button_share.setEnabled(true)
        }
        if (Global.savedflag == 1) {
            button_share.setEnabled(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dispatlches)

        tvtitle = findViewById<TextView>(R.id.raspotextView7)
        editText_scanbarcode = findViewById<EditText>(R.id.raspocountbarcode)
        linearLayout = findViewById<LinearLayout>(R.id.raspolinearlayout1)
        linearLayoutx = findViewById<LinearLayout>(R.id.raspolinearlayout)
        cv1 = findViewById<CardView>(R.id.raspocard_view1)

        button_save = findViewById<Button>(R.id.rasposavebarcodescanfilebtn)
        button_edit = findViewById<Button>(R.id.raspoeditbtn)
        button_share = findViewById<Button>(R.id.rasposendbtn)
        btn1 = findViewById<Button>(R.id.ctrbtn)
        camview = findViewById<ImageView>(R.id.camimg)
        listView = findViewById<ListView>(R.id.raspolistView)
        mDatabaseHelper = DatabaseHelper(this)
        // The scan tables are emptied on entry, so the database starts as empty as barcodevalue.
        totctr = 0
        btn1.setText("Tot:\n" + totctr)
        mDatabaseHelper!!.delallscantables()
        context = this

        button_share.setEnabled(false)

        editText_scanbarcode.requestFocus()
        // Duplicates stay allowed when the company table has no row, because the branch below then
        // leaves dupflag untouched.
        dupflag = 1
        Global.dupstat = dupflag

        Global.editfilename = ""
        Global.savedfilename = ""

        arrayAdapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, barcodevalue)
        listView!!.setAdapter(arrayAdapter)

        //read Company table and set Online, camopt flag
        var data: Cursor = mDatabaseHelper!!.getcompanydata()
        data.moveToFirst()
        // The count is checked before any getString, because moveToFirst on an empty cursor leaves
        // no row to read.
        if (data.getCount() == 0) {
            Global.Onlineopt = ""
        } else {
            // Columns 3, 4 and 7 are read as flags; any value other than "T" counts as off.
            if (data.getString(3) == "T") {
                Global.Onlineopt = "T"
            } else {
                Global.Onlineopt = "F"
            }
            if (data.getString(4) == "T") {
                Global.cameraopt = "T"
                // The enabled state is checked after every accepted scan to decide whether the
                // camera opens again.
                camview!!.setEnabled(true)
            } else {
                Global.cameraopt = "F"
                camview!!.setEnabled(false)
            }
            if (data.getString(7) == "T") {
                dupflag = 1
                Global.dupstat = dupflag
            } else {
                dupflag = 0
                Global.dupstat = dupflag
            }
        }

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        camview!!.setOnClickListener(View.OnClickListener
        {
            Toast.makeText(this, "Image Clicked!", Toast.LENGTH_SHORT).show()
            ScanCode()
        }
        )

        editText_scanbarcode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Runs on every edit but acts only once the text ends in a newline. The setText("")
            // calls below fire this method again with empty text, which the isNotEmpty check
            // ignores.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val strscanvalue = s.toString()

                if (strscanvalue.isNotEmpty()) {
                    if (strscanvalue[strscanvalue.length - 1] == '\n') {
                        // Removes every newline, tab and space, including inner ones; for example
                        // "AB 12\n" becomes "AB12". Input that is only "\n" becomes empty and gets
                        // the blank warning.
                        var tmpstring = strscanvalue.replace("[\\n\\t ]".toRegex(), "")
                        if (!tmpstring.isBlank()) {
                            scanflag = 1
                            val fscanbarcode = tmpstring
                            if (dupflag == 1) { //dup allowed
                                ctr = 0
                            } else { //count occurrences to decide if duplicate or not
                                ctr = count_duplicate_barcode(fscanbarcode)
                            }

                            // Any earlier occurrence rejects the scan: nothing is stored and the
                            // field is cleared.
                            if (ctr >= 1) {
                                Toast.makeText(
                                    applicationContext,
                                    "Duplicate Barcode ! ",
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                                globalscanbarcode = ""
                                val mediaplayer = MediaPlayer.create(
                                    this@DispatchScanWOActivity,
                                    R.raw.duplicate
                                )
                                // Each scan creates a new player, which releases itself when
                                // playback ends.
                                mediaplayer.setOnCompletionListener { mediaplayer -> // the MediaPlayer is not needed anymore, release it
                                    mediaplayer.reset()
                                    mediaplayer.release()
                                }
                                mediaplayer.start()

                                editText_scanbarcode.setText("")
                            } else {
                                val mediaplayer = MediaPlayer.create(
                                    this@DispatchScanWOActivity,
                                    R.raw.okay_1
                                )
                                mediaplayer.setOnCompletionListener { mediaplayer ->
                                    mediaplayer.reset()
                                    mediaplayer.release()
                                }
                                mediaplayer.start()
                                globalscanbarcode = fscanbarcode
                                closeKeyBoard()
                                // addBarcode is used when duplicates are allowed and
                                // addnodupBarcode when they are not, matching the check above.
                                if (dupflag == 1) { //allow duplicate
                                    mDatabaseHelper!!.addBarcode(globalscanbarcode, 1)
                                } else {
                                    mDatabaseHelper!!.addnodupBarcode(globalscanbarcode, 1)
                                }
                                barcodevalue.add(globalscanbarcode!!)
                                arrayAdapter.notifyDataSetChanged()
                                editText_scanbarcode.setText("") //so that cursor goes back to 0 again
                                editText_scanbarcode.requestFocus()
                                scanctr++
                                balctr = totctr - scanctr
                                btn1.setText("Tot:\n" + scanctr)
                                // With the camera enabled, each accepted scan opens the scanner
                                // again, giving continuous camera scanning until the user cancels.
                                if (camview!!.isEnabled) {
                                    ScanCode()
                                } else {
                                    editText_scanbarcode.requestFocus()
                                }
                            }
                        } else {//remove blank
                            Toast.makeText(
                                applicationContext,
                                "Barcode Field can't be Blank! ",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                            editText_scanbarcode.setText("")
                            editText_scanbarcode.requestFocus()
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        }) //ends text watcher

        //go to save barcode screen
        button_save.setOnClickListener() {
            val intent = Intent(this@DispatchScanWOActivity, SaveReceivings::class.java)
            startActivity(intent)
        }

        //GoTo File chooser
        button_edit.setOnClickListener() {
            showFileChooser()
        }

        button_share.setOnClickListener() {
            try {
                val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
                shareIntent.setType("text/plain")
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Barcode/QRcode Data")
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Scan Data")
                var uris = ArrayList<Uri>()

                //This variable points to the file to be sent.
                var msgfilename: String = ""
                // A saved file name of two or more characters takes precedence. Otherwise the
                // edited file name is used. For example, savedfilename "" and editfilename
                // "list.txt" give "<Downloads>/list.txt".
                if (Global.savedfilename.isEmpty() || Global.savedfilename.length < 2) {
                    if (Global.editfilename.length >= 2) { //saved file
                        msgfilename =
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                .toString() + "/" + Global.editfilename
                    }
                } else {
                    msgfilename = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        .toString() + "/" + Global.savedfilename
                }
                var testFile: File = File(msgfilename)
                var contentUri =
                    FileProvider.getUriForFile(applicationContext, "com.android.basawawms.fileprovider", testFile)

                uris.add(contentUri)
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                // Lets the receiving app read the content URIs without holding storage permission.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)


                val msgStr = "Share..."
                startActivity(Intent.createChooser(shareIntent, msgStr))
                // Set as soon as the chooser starts; onResume reads it when the user returns.
                Global.sentflag = 1
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * CaptureAct is the capture screen, and the scanned text arrives in barLauncher's callback.
     */
    private fun ScanCode() {
        val options = ScanOptions()
        options.setPrompt("Volume up to flash on")
        options.setBeepEnabled(true)
        options.setOrientationLocked(true)
        options.setCaptureActivity(CaptureAct::class.java)
        barLauncher.launch(options)
    }

    private fun showFileChooser() {
        // Share stays disabled until onResume sees sentflag or savedflag at 1.
        button_share.setEnabled(false)
        val intent = Intent()
        //sets the select file to all types of files
        intent.type = "*/*"

        intent.action = Intent.ACTION_OPEN_DOCUMENT
        // Request code 111 is the value onActivityResult checks.
        startActivityForResult(Intent.createChooser(intent, "Choose File to be Edited.."), 111)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a null result is ignored.
        if (requestCode == 111 && resultCode == RESULT_OK && data != null) {
            //getting the selected file
            fileUri = data.data!!
            // Stored globally because fill_DBdata reads the file through this URI.
            Global.selectedFileUri = fileUri

            // This takes the second path segment and keeps the text after its last '/'. For
            // example, a segment "primary:Download/list.txt" gives "list.txt". The file itself is
            // read through the chosen URI.
            val parts = Global.selectedFileUri.pathSegments[1].split("/")
            var fname = parts[parts.size - 1]
            var fullfname = fname
            // Names with '%' or a space are rejected and the screen is closed without loading
            // anything.
            if (fullfname.contains("%") || fullfname.contains(" ")) {
                Toast.makeText(applicationContext, "Invalid File Format!", Toast.LENGTH_SHORT)
                    .show()
                finish()
                return
            }
            // Cuts at the first dot, so "a.b.txt" shows as "a". The shortened name is only
            // toasted, while editfilename keeps the full name for sharing.
            val dotIndex = fullfname.indexOf('.')
            if (dotIndex >= 0) {
                fname = fullfname.substring(0, dotIndex) // remove extension
            }
            Global.editfilename = fullfname

            Global.ndeditflag = 1

            Toast.makeText(applicationContext, fname, Toast.LENGTH_SHORT).show()

            // The flag is set just above, so fill_DBdata always runs after a valid pick and the
            // flag returns to 0.
            if (Global.ndeditflag == 1) {
                fill_DBdata()
                Global.ndeditflag = 0
            }
        }
    }

    //count existence of current barcode
    fun count_duplicate_barcode(bc: String): Int {
        var data: Cursor = mDatabaseHelper!!.CountDuplicateBarcode(bc)
        data.moveToFirst()
        return data.getInt(0)
    }


    /**
     * Replaces both the database rows and the on-screen list with the chosen file's contents. Each
     * line contributes its text before the first comma; for example "ABC123,5" adds "ABC123". The
     * duplicate choice comes from Global.dupstat, which onCreate sets together with dupflag. Only
     * IOException is caught here.
     */
    fun fill_DBdata() {
        //delete all barcode data and repopulate using edited file
        mDatabaseHelper!!.delallscantables()
        // Clears barcodevalue through the adapter before new lines are added, so earlier scans are
        // dropped.
        arrayAdapter.clear()
        scanctr = 0

        try {
            val `in`: InputStream = contentResolver.openInputStream(Global.selectedFileUri)!!
            BufferedReader(`in`.reader()).lines().forEach { line ->
                val arr = line.split(",").toTypedArray()
                if ((Global.dupstat.toInt()) == 0) {
                    mDatabaseHelper!!.addnodupBarcode(arr[0], 1)
                } else {
                    mDatabaseHelper!!.addBarcode(arr[0], 1)
                }
                barcodevalue.add(arr[0])
                scanctr++
                balctr = totctr - scanctr
                btn1.setText("Tot:\n" + scanctr)
            }
            // A single refresh after all lines are added, rather than one per line.
            arrayAdapter.notifyDataSetChanged()
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(applicationContext, "File could not be Read", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Asks for confirmation before leaving. With setCancelable(false), only the Yes or No buttons
     * close the dialog.
     */
    override fun onBackPressed() {
        val builder = AlertDialog.Builder(this)

        builder.setMessage("Are You Sure to Leave this Screen ?")
            .setCancelable(false)
            .setPositiveButton("Yes") { dialogInterface, id ->
                super.onBackPressed()
                Toast.makeText(applicationContext, "Taking to the Previous Activity!", Toast.LENGTH_LONG).show()

                Timer().schedule(object : TimerTask() {
                    override fun run() {
                    }
                }, 500)
            }
            .setNegativeButton("No") { dialogInterface, i -> dialogInterface.cancel() }

        val alertDialog = builder.create()
        //show alert message on screen
        alertDialog.show()
    }

    //Close keyboard. After barcode scan, this should be done
    private fun closeKeyBoard() {
        val view = this.currentFocus
        if (null != view) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

}

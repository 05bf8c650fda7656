/*
 * Collects barcode values for one receiving session, either typed into a text field (a value
 * counts as complete once it ends in a newline) or read by the camera scanner, whose result is
 * written into that same field. Each accepted value may first be checked against the database for
 * duplicates, then is stored through DatabaseHelper, appended to the on-screen list and counted on
 * btn1, with one sound for accepted and another for rejected values. onCreate wipes the scan
 * tables and reads its options from the company row. The edit button instead reloads the list from
 * a chosen comma-separated file, replacing the current entries. The share button sends the saved
 * or edited file from the Downloads folder, and Global flags carry the saved and sent state back
 * into onResume.
 */
package com.calmera.sgnbtlscantrack.Activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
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
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Timer
import java.util.TimerTask

class ReceiveScanWOActivity : AppCompatActivity() {

    var context: Context?=null
    lateinit var  tvtitle: TextView
    var linearLayout: LinearLayout? = null
    var linearLayoutx: LinearLayout? = null
    var cv1: CardView? = null
    lateinit var editText_scanbarcode: EditText
    lateinit var button_save: Button
    lateinit var button_edit: Button
    lateinit var button_share: Button
    lateinit var btn1: Button
    var camview:ImageView?=null

    /**
     * The last accepted value; it is set to an empty string when a value is rejected as a
     * duplicate.
     */
    var globalscanbarcode: String? = null
    /**
     * Duplicate count for the current value; it is forced to 0 when dupflag is 1, so that value is
     * always accepted.
     */
    var ctr: Int = 0
    var balctr: Int = 0
    var totctr: Int = 0
    /**
     * Accepted values since the screen opened or since the last file reload; this is the number
     * shown on btn1.
     */
    var scanctr: Int = 0
    var scanflag: Int = 0
    /**
     * 1 skips the duplicate lookup and stores with addBarcode; 0 counts matches first and stores
     * with addnodupBarcode. It starts at 1 and is overwritten from column 7 of the company row
     * when that row exists.
     */
    var dupflag: Int = 0

    var mDatabaseHelper: DatabaseHelper? = null
    var listView: ListView? = null

    lateinit var fileUri: Uri
    /**
     * The list that arrayAdapter was built on, so adding to it and then calling
     * notifyDataSetChanged shows the new rows.
     */
    var barcodevalue: MutableList<String> = ArrayList()
    lateinit var arrayAdapter: ArrayAdapter<String>

    /**
     * Both flags are set away from this screen, by the share click or elsewhere. sentflag is
     * cleared after its toast so the message appears once, while savedflag is left as it is and
     * re-enables sharing on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (Global.sentflag == 1) {
            Toast.makeText(applicationContext, "Sent...", Toast.LENGTH_SHORT).show()
            Global.sentflag = 0
            button_share.isEnabled=true
        }
        if (Global.savedflag == 1) {
            button_share.isEnabled=true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_receivings)

        tvtitle = findViewById(R.id.raspotextView7)
        editText_scanbarcode = findViewById(R.id.raspocountbarcode)
        linearLayout = findViewById(R.id.raspolinearlayout1)
        linearLayoutx = findViewById(R.id.raspolinearlayout)
        cv1 = findViewById(R.id.raspocard_view1)
        button_save = findViewById(R.id.rasposavebarcodescanfilebtn)
        button_edit = findViewById(R.id.raspoeditbtn)
        button_share = findViewById(R.id.rasposendbtn)
        btn1 = findViewById(R.id.ctrbtn)
        camview = findViewById(R.id.camimg)

        listView = findViewById(R.id.raspolistView)
        mDatabaseHelper = DatabaseHelper(this)

        totctr = 0
        btn1.setText("Tot:\n" + totctr)

        // Empties the scan tables, so each visit to this screen starts a new session with a count
        // of 0.
        mDatabaseHelper!!.delallscantables()
        context=this

        // Sharing stays disabled until onResume sees a saved or sent flag, because until then
        // there is no file name to send.
        button_share.isEnabled=false

        editText_scanbarcode.requestFocus()
        dupflag = 1
        Global.dupstat = 1
        // Blank names make the share click find no file; it needs a name of at least two
        // characters.
        Global.editfilename=""
        Global.savedfilename=""

        arrayAdapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, barcodevalue)
        listView!!.setAdapter(arrayAdapter)

        // Reads the first company row. With no row, the defaults above stay in place: duplicates
        // are allowed and the camera view keeps its default enabled state.
        val data = mDatabaseHelper!!.getcompanydata()
        data.moveToFirst()
        if (data.count == 0) {
            Global.editfilename=""

        } else {
            if (data.getString(3) == "T") {
                Global.Onlineopt = "T"
            } else {
                Global.Onlineopt = "F"
            }
            if (data.getString(4) == "T") {
                Global.cameraopt = "T"
                // The enabled state also decides whether a new camera scan starts automatically
                // after each accepted value.
                camview!!.isEnabled = true
            } else {
                Global.cameraopt = "F"
                camview!!.isEnabled = false
            }
            if (data.getString(7) == "T") {
                dupflag = 1
                Global.dupstat=1
            } else {
                dupflag = 0
                Global.dupstat=0
            }
        }

        // Keeps the soft keyboard hidden while the barcode field still holds focus and receives
        // the text.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        camview!!.setOnClickListener {
            Toast.makeText(this, "Image Clicked!", Toast.LENGTH_SHORT).show()
            ScanCode()
        }

        editText_scanbarcode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            // Calling setText("") below fires this callback again with empty text, and the isEmpty
            // check makes that call do nothing.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val s = s.toString()
                if (!s.isEmpty()) {
                    // a scan is complete once a trailing newline arrives
                    if (s[s.length - 1] == '\n') {
                        // Strips newlines, tabs and spaces anywhere in the text, so "AB 12\n"
                        // becomes "AB12", and input made only of whitespace reaches the blank
                        // branch below.
                        val i = s.replace(Regex("[\\n\\t ]"), "")
                        if (!i.isNullOrBlank()) {
                            scanflag = 1
                            val fscanbarcode=i
                            if (dupflag == 1) {
                                ctr = 0
                            } else {
                                ctr = count_duplicate_barcode(fscanbarcode!!)
                            }
                            if (ctr >= 1) {
                                Toast.makeText(
                                    getApplicationContext(),
                                    "Duplicate Barcode ! ",
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                                globalscanbarcode = ""
                                // A new player is created for every scan and released in its
                                // completion listener, so rapid scans do not reuse one player.
                                val mediaplayer = MediaPlayer.create(
                                    this@ReceiveScanWOActivity,
                                    R.raw.duplicate
                                )
                                mediaplayer.setOnCompletionListener { mediaPlayer ->
                                    releasePlayer(
                                        mediaPlayer
                                    )
                                }
                                mediaplayer.start()
                                editText_scanbarcode.setText("")
                            } else {
                                val mediaplayer =
                                    MediaPlayer.create(this@ReceiveScanWOActivity, R.raw.okay_1)
                                mediaplayer.setOnCompletionListener { mediaPlayer ->
                                    releasePlayer(
                                        mediaPlayer
                                    )
                                }
                                mediaplayer.start()
                                globalscanbarcode = fscanbarcode
                                closeKeyBoard() //close keyboard
                                // Uses the same dupflag choice as the lookup above: addBarcode
                                // when duplicates are allowed, addnodupBarcode otherwise.
                                if (dupflag == 1) {
                                    mDatabaseHelper!!.addBarcode(globalscanbarcode!!, 1)
                                } else {
                                    mDatabaseHelper!!.addnodupBarcode(globalscanbarcode!!, 1)
                                }
                                barcodevalue.add(globalscanbarcode!!)
                                arrayAdapter.notifyDataSetChanged()
                                editText_scanbarcode.setText("")
                                editText_scanbarcode.requestFocus()
                                scanctr++
                                balctr = totctr - scanctr
                                btn1.setText("Tot:\n" + scanctr)

                                // With the camera enabled, each accepted value opens the scanner
                                // again, which gives a continuous scan loop until the user cancels
                                // it.
                                if(camview!!.isEnabled){
                                    ScanCode()
                                }
                                else{
                                    editText_scanbarcode.requestFocus()
                                }
                            }
                        } else {
                            Toast.makeText(
                                getApplicationContext(),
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

            // Called from the completion listener, so a player is released only after its sound
            // has finished.
            private fun releasePlayer(mediaPlayer: MediaPlayer) {
                mediaPlayer.reset()
                mediaPlayer.release()
            }

            override fun afterTextChanged(s: Editable) {}
        })


        button_save!!.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    SaveReceivings::class.java
                )
            )
        }
        button_edit!!.setOnClickListener {
            showFileChooser()
        }

        // The saved file name takes priority over the edited one, and each needs at least two
        // characters. Any exception thrown before the chooser opens is printed, the chooser is not
        // shown and sentflag stays unchanged.
        button_share!!.setOnClickListener{
            try {
                val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
                shareIntent.setType("text/plain")
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Barcode/QRcode Data")
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Scan Data")

                val uris = ArrayList<Uri>()
                var msgfilename: String = ""
                if (Global.savedfilename.length >= 2) {
                    msgfilename =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            .toString() + "/" + Global.savedfilename
                } else if (Global.editfilename.length >= 2) {
                    msgfilename =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            .toString() + "/" + Global.editfilename
                }

                val shareFile = File(msgfilename)
                val contentUri = applicationContext?.let { it1 ->
                    FileProvider.getUriForFile(
                        it1,
                        "com.android.basawawms.fileprovider",
                        shareFile
                    )
                }

                uris.add(contentUri!!)

                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                // Lets the receiving app read the content URI without any storage permission of
                // its own.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val msgStr = "Share..."
                startActivity(Intent.createChooser(shareIntent, msgStr))
                // Set as soon as the chooser is launched; onResume reports "Sent..." when the user
                // returns, whether or not anything was actually sent.
                Global.sentflag = 1
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * The scanned text comes back through barLauncher, not as a return value.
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
     * Registered as a property initializer, which runs while the activity is being constructed and
     * so before it starts, as registerForActivityResult requires. A cancelled scan gives null
     * contents and changes nothing. A result has "\n" appended so that it passes through the same
     * TextWatcher path as typed input.
     */
    var barLauncher: ActivityResultLauncher<ScanOptions> = registerForActivityResult(
        ScanContract()
    ) { result: ScanIntentResult ->
        if (result.getContents() != null) {
            editText_scanbarcode.setText(result.getContents() + "\n")
        }
    }

    /**
     * Sharing is disabled until a reloaded file is saved again, and request code 111 ties the
     * result to onActivityResult.
     */
    private fun showFileChooser() {
        button_share.isEnabled=false
        val intent = Intent()
        intent.type = "*/*"
        intent.action = Intent.ACTION_OPEN_DOCUMENT
        startActivityForResult(
            Intent.createChooser(intent, "Choose File to be Edited.."),
            111
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For a document URI whose second decoded path segment is primary:Download/scan.txt,
        // splitting on "/" leaves scan.txt as the file name.
        if (requestCode === 111 && resultCode === RESULT_OK && data != null) {
            this.fileUri = data.data!!
            Global.selectedFileUri = fileUri
            val parts = Global.selectedFileUri.pathSegments[1].split("/".toRegex()).toTypedArray()
            val xFileNameFinal = parts[parts.size - 1]
            if (xFileNameFinal.contains("%") || xFileNameFinal.contains(" ")) {
                Toast.makeText(
                    applicationContext,
                    "Invalid File Format!",
                    Toast.LENGTH_SHORT
                ).show()
                // The method returns after finish(), so a rejected name loads nothing.
                finish()
                return
            }
            // file name without its extension; a name with no dot is kept whole
            val fname = xFileNameFinal.substringBefore('.')
            // The full name, extension included, is what the share click later looks for in
            // Downloads.
            Global.editfilename = xFileNameFinal
            Global.ndeditflag = 1
            Toast.makeText(applicationContext, fname, Toast.LENGTH_SHORT).show()

            // ndeditflag is always 1 at this point, so every accepted file is loaded and the flag
            // is then cleared.
            if (Global.ndeditflag == 1) {
                fill_DBdata()
                Global.ndeditflag = 0
            }
        }
    }

    /**
     * Reads the count from the first column of the cursor's first row, so CountDuplicateBarcode is
     * expected to return exactly one row.
     */
    fun count_duplicate_barcode(bc: String): Int {
        val data = mDatabaseHelper!!.CountDuplicateBarcode(bc)
        data.moveToFirst()
        return data.getInt(0)
    }

    fun fill_DBdata(){
        // Reloading replaces both the no-duplicate table and the displayed list, and the total
        // counts from 0 again.
        mDatabaseHelper!!.delallscantables()
        // arrayAdapter wraps barcodevalue, so this empties the list that the loop below refills.
        arrayAdapter.clear()
        scanctr = 0
        try {
            // The selected file is read through the chosen URI. The reader is not closed here.
            val inputStream: InputStream = contentResolver.openInputStream(Global.selectedFileUri)!!
            val reader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8))
            // Only the text before the first comma is kept, so "ABC123,2" stores "ABC123". File
            // lines are not checked for duplicates here; dupstat only selects which insert method
            // is used.
            reader.lines().forEach({ line ->
                val arr=line.split(",")
                if(Global.dupstat==0){
                    mDatabaseHelper!!.addnodupBarcode(arr[0],1)
                }
                else{
                    mDatabaseHelper!!.addBarcode(arr[0],1)
                }
                barcodevalue.add(arr[0])
                scanctr++
                balctr = totctr - scanctr
                btn1.setText("Tot:\n" + scanctr)
            })
            arrayAdapter.notifyDataSetChanged()
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(applicationContext, "File could not be Read", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Leaving takes confirmation. On "Yes", super.onBackPressed() closes the screen and finish()
     * is also scheduled 500 ms later on a Timer thread. "No" only dismisses the dialog.
     */
    override fun onBackPressed() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Are You Sure to Leave this Screen ?")
            .setCancelable(false)
            .setPositiveButton(
                "Yes",
                DialogInterface.OnClickListener { dialog, id ->
                    super.onBackPressed()
                    val timer = Timer()
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            finish()
                        }
                    }, 500)
                })
            .setNegativeButton(
                "No",
                DialogInterface.OnClickListener { dialog, id -> dialog.cancel() })
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Does nothing when no view has focus, because hiding needs that view's window token.
     */
    private fun closeKeyBoard() {
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}

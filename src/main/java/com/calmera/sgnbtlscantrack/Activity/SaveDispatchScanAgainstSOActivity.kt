/*
 * Lets the user name a text file in the public Downloads directory and writes scanned values from
 * the database into it, one per line. The name field takes Global.editfilename when it has at
 * least two characters. Otherwise it gets a numbered default found by scanning Downloads. The
 * button runs write_file on a worker thread while the UI thread waits, then shows a confirmation
 * dialog or a failure toast. Global.dupstat picks the query, and Global.savedfilename and
 * Global.savedflag record the result.
 */
package com.calmera.sgnbtlscantrack.Activity

import android.content.DialogInterface
import android.database.Cursor
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.calmera.sgnbtlscantrack.DatabaseHelper
import com.calmera.sgnbtlscantrack.Global
import com.calmera.sgnbtlscantrack.R
import java.io.File
import java.io.FileOutputStream

class SaveDispatchScanAgainstSOActivity : AppCompatActivity() {
    var savebarcodefileBtn: Button? = null
    var et: EditText? = null
    var mDatabaseHelper: DatabaseHelper? = null
    /**
     * Scratch state for default_filename: the current name, its part before the first dot, and the
     * running highest number. The highest number starts at 0, so a Downloads folder with no
     * matching files yields suffix 1.
     */
    var fname = ""
    var firstfileName: String? = ""
    var maxfno: Int=0
    var fno: Int=0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_save_dispatch_scan_against_soactivity)
        savebarcodefileBtn = findViewById<Button>(R.id.dassosavebarcodefilebtn)
        et = findViewById<EditText>(R.id.dassoeditText1)
        et!!.setHintTextColor(Color.WHITE)
        mDatabaseHelper = DatabaseHelper(this)
        // An incoming name is cut at its first dot, so "abc.txt" fills the field with "abc"; a
        // name with no dot fills it whole.
        if(Global.editfilename.length>=2){
            et!!.setText(Global.editfilename.substringBefore('.'))
        }else{
            default_filename()
        }

        savebarcodefileBtn!!.setOnClickListener {
            runOnUiThread {
                Toast.makeText(applicationContext, "File to be Saved in /Dowmloads Folder", Toast.LENGTH_SHORT).show()
            }
            val t1 = Thread {
            }
            // The worker thread writes this and the UI thread reads it only after join returns,
            // and the join makes the worker's write visible here.
            var saved = false
            val t2 = Thread {
                try {
                    // Clearing the shared name makes the next opening of this screen propose a
                    // numbered default instead of reusing this name.
                    Global.editfilename=""
                    saved = write_file()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            t1.start()
            try {
                t1.join()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }

            t2.start()
            try {
                // join blocks the UI thread until the file is written, so the dialog below only
                // appears after write_file has returned, and only if it wrote the file.
                t2.join()
                if (saved) disp_alert() else Toast.makeText(applicationContext, "File not Saved", Toast.LENGTH_SHORT).show()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }

    fun disp_alert(){
        var builder = AlertDialog.Builder(this)
        // The dialog cannot be cancelled, so OK is the only way to dismiss it, and OK runs the
        // default back handling to leave this screen.
        builder.setMessage("File : "+Global.savedfilename+" Saved Successfully")
            .setCancelable(false)
            .setPositiveButton("OK",
                DialogInterface.OnClickListener { dialog, whichButton ->
                    super.onBackPressed()
                })
        val alertDialog = builder.create()
        alertDialog.show()
    }
    fun default_filename(){
        val downloadsDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/"), "")
        try {
            // Example: Downloads holding dispatchagainstso3.txt and dispatchagainstso7.txt gives
            // maxfno 7 and the proposed name dispatchagainstso8.
            val files: Array<File> = downloadsDir.listFiles()!!

            for (file in files) {
                if (file.isFile()) {
                    fname = file.getName()

                    if (fname.indexOf('.') == -1) {
                        firstfileName = fname
                    } else {
                        firstfileName = fname.substring(0, fname.indexOf('.'))
                    }

                    // names of the form dispatchagainstso<n>: keep the highest <n>
                    if (firstfileName!!.trim().replace("[0-9]".toRegex(), "") == "dispatchagainstso") {
                        // Digits are stripped wherever they sit, so dispatch1against2so also
                        // matches and yields 12. A bare dispatchagainstso has no digits, so toInt
                        // throws and the catch shows the exception message with the field
                        // unfilled.
                        fno = firstfileName!!.replace("[^0-9]".toRegex(), "").toInt()
                        if (fno > maxfno) {
                            maxfno = fno
                        }
                    }
                }
            }

            maxfno++


            et!!.setText("dispatchagainstso" + maxfno)
        } catch (e: Exception) {
            Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT).show()

        }

    }

    fun write_file(): Boolean {
        try {
            val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath())
            // The name is set before the file is opened, so it is recorded even when the write
            // then fails.
            Global.savedfilename =et!!.text.toString() + ".txt"
            val file = File(dir, et!!.text.toString() + ".txt")
            val os = FileOutputStream(file)
            var tmpdata=""

            var data :Cursor

            // A value of 0 reads getNoDuplicateReceiveData and any other value reads
            // getDuplicateReceiveData. Either way only column 1 of each row is written, followed
            // by a newline.
            if (Global.dupstat==0){
                data = mDatabaseHelper!!.getNoDuplicateReceiveData()

                while (data.moveToNext()){
                    tmpdata = data.getString(1)
                    os.write(tmpdata.toByteArray())
                    os.write("\n".toByteArray())
                }
            }
            else{
                data = mDatabaseHelper!!.getDuplicateReceiveData()
                while (data.moveToNext()){
                    tmpdata = data.getString(1)
                    os.write(tmpdata.toByteArray())
                    os.write("\n".toByteArray())
                }

            }



            os.close()
            // This is reached only after every row is written and the stream is closed. Any
            // exception before it skips the flag and returns false.
            Global.savedflag=1
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }





}

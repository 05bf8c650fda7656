/*
 * Saves the putaway records from the database as a comma-separated text file in the public
 * Downloads directory. The name field takes Global.editfilename when it has at least two
 * characters. Otherwise it gets takeawaydata followed by one more than the highest number among
 * matching files in Downloads. The button clears Global.editfilename and runs write_file on a
 * worker thread while the UI thread waits. Success brings a dialog whose OK leaves the screen, and
 * failure brings a toast posted from write_file.
 */
package com.calmera.sgnbtlscantrack.Activity

import android.content.DialogInterface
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

class SavePutaway : AppCompatActivity() {
    var savebarcodefileBtn: Button? = null
    var et: EditText? = null
    var mDatabaseHelper: DatabaseHelper? = null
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
        // The incoming name is cut at its first dot; a name with no dot is kept whole.
        if(Global.editfilename.length>=2){
            et!!.setText(Global.editfilename.substringBefore('.'))
        }else{
            default_filename()
        }

        savebarcodefileBtn!!.setOnClickListener {
            runOnUiThread {
                Toast.makeText(applicationContext, "File to be Saved in /Downloads Folder", Toast.LENGTH_SHORT).show()
            }
            val t1 = Thread {
            }
            // The worker thread sets this, and it is read only after t2.join returns, which makes
            // the worker's write visible on the UI thread.
            var saved = false
            val t2 = Thread {
                try {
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
                // The UI thread waits here for the write to finish; the success dialog is shown
                // only when it succeeded.
                t2.join()
                // There is no else branch here because write_file posts its own failure toast, and
                // that toast can only run once this join returns and frees the UI thread.
                if (saved) disp_alert()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }

    fun disp_alert(){
        var builder = AlertDialog.Builder(this)
        builder.setMessage("File : "+ Global.savedfilename+" Saved Successfully")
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
            // Example: takeawaydata2.txt and a dotless takeawaydata10 give maxfno 10 and the
            // proposed name takeawaydata11, because a name without a dot is used whole.
            val files: Array<File> = downloadsDir.listFiles()!!

            for (file in files) {
                if (file.isFile()) {
                    fname = file.getName()

                    if (fname.indexOf('.') == -1) {
                        firstfileName = fname
                    } else {
                        firstfileName = fname.substring(0, fname.indexOf('.'))
                    }

                    // names of the form takeawaydata<n>: keep the highest <n>
                    if (firstfileName!!.trim().replace("[0-9]".toRegex(), "") == "takeawaydata") {
                        // All digits are joined, so takeaway1data2 reads as 12. A name with no
                        // digits makes toInt throw, and the catch shows the exception message.
                        fno = firstfileName!!.replace("[^0-9]".toRegex(), "").toInt()
                        if (fno > maxfno) {
                            maxfno = fno
                        }
                    }
                }
            }

            maxfno++


            et!!.setText("takeawaydata" + maxfno)
        } catch (e: Exception) {
            Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT).show()

        }

    }

    fun write_file(): Boolean {
        try {
            val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath())
            // The name is recorded before the stream opens, so it holds the name even if the write
            // fails.
            Global.savedfilename =et!!.text.toString() + ".txt"
            val file = File(dir, et!!.text.toString() + ".txt")
            val os = FileOutputStream(file)
            var tmpdata=""

            // This header row labels the two values written on each data line below.
            tmpdata="Bar Code,Location Code,"
            os.write(tmpdata.toByteArray())
            os.write("\n".toByteArray())

            val data = mDatabaseHelper!!.getputawaydata()
            while (data.moveToNext()) {
                // Each line is column 2, a comma, then column 1. For example, a row with A1 in
                // column 1 and 123 in column 2 becomes 123,A1.
                tmpdata=data.getString(2)
                tmpdata+=","+data.getString(1)
                os.write(tmpdata.toByteArray())
               os.write("\n".toByteArray())
            }

            os.close()
            // The flag is set only after every row is written and the stream is closed. Any
            // exception earlier skips it and returns false.
            Global.savedflag=1
        } catch (e: Exception) {
            e.printStackTrace()
            runOnUiThread { Toast.makeText(applicationContext, "File not Saved !", Toast.LENGTH_SHORT).show() }
            return false
        }
        return true
    }





}

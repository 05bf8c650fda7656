/*
 * Lets the user name a text file and save the scanned receive records into the public Downloads
 * folder. When the screen opens, the name field is filled either from Global.editfilename or by
 * default_filename, which scans Downloads for names beginning with "receiveagainstpo" and proposes
 * the next number. The save button runs write_file on a worker thread while the UI thread waits
 * for it, then shows disp_alert on success or a toast on failure. write_file picks one of two
 * DatabaseHelper queries by Global.dupstat, writes one line per row, and on success sets
 * Global.savedfilename, savedflag and sentflag.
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

class SaveReceiveScanAgainstPOActivity : AppCompatActivity() {
    var mDatabaseHelper: DatabaseHelper? = null
    var savebarcodefileBtn:Button?=null
    var et:EditText?=null
    var fname=""
    /**
     * Highest number found among matching Downloads names; it stays 0 when none match, so the
     * first default name ends in 1.
     */
    var maxfno=0
    var firstfileName:String?=""
    var fno=0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_save_receive_scan_against_poactivity)

        savebarcodefileBtn=findViewById<Button>(R.id.rasposavebarcodefilebtn)
        et=findViewById<EditText>(R.id.raspoeditText1)
        et!!.setHintTextColor(Color.WHITE)
        mDatabaseHelper= DatabaseHelper(this)
        // An existing name of two or more characters is shown without its extension; a name with
        // no '.' is shown whole.
        if(Global.editfilename.length>=2) {
            et!!.setText(Global.editfilename.substringBefore('.'))
        }
        else{
        default_filename()}
        savebarcodefileBtn!!.setOnClickListener {
            runOnUiThread{
                Toast.makeText(applicationContext,"File to be Saved in /Downloads Folder",Toast.LENGTH_SHORT).show()
            }

            var t1 = Thread{

            }
            // The file is written on a worker thread, but join blocks the UI thread until it
            // finishes, so the dialog below shows only after writing ends, and only if it worked.
            var saved = false
            var t2= Thread{
                try {
                    // Cleared before writing, even if the write fails, so the next opening of this
                    // screen proposes a default name.
                    Global.editfilename=""
                    // Written on the worker thread and read after join, which makes the assigned
                    // value visible to the UI thread.
                    saved = write_file()
                }
                catch (e: Exception)
                {
                    e.printStackTrace()
                }
            }
            t1.start()
            try {
                t1.join(); // make t1,t2 execute in specified order
            } catch (e: InterruptedException) {
                e.printStackTrace();
            }
            t2.start()
            try {
                t2.join();
                if (saved) disp_alert() else Toast.makeText(applicationContext, "File not Saved", Toast.LENGTH_SHORT).show()
            } catch (e: InterruptedException) {
                e.printStackTrace();
            }

        }

    }
    fun default_filename()
    {
        var phoneRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS+"/")
        var downloadsDir = File(phoneRoot,"")

        try {
            var files:Array<File> = downloadsDir!!.listFiles()// fetch files
            for (file in files)   // repeat for each file
            {

                if(file.isFile)
                {
                    fname=file.name
                    // The base name ends at the first '.', so "receiveagainstpo12.txt" gives
                    // "receiveagainstpo12".
                    if(fname.indexOf('.')==-1)
                    {
                        firstfileName=fname
                    }
                    else {
                        firstfileName = fname.substring(0, fname.indexOf('.'))
                    }
                    if(firstfileName!!.trim().startsWith("receiveagainstpo"))
                    {
                        // Every digit in the name is kept, not only a trailing run:
                        // "receiveagainstpo1_v2" gives "12", so it counts as 12.
                        var firstfileNameSt=firstfileName!!.replace("[^0-9]".toRegex(), "")

                        if(firstfileNameSt!=""){
                            // A digit string too large for Int throws here; the outer catch shows
                            // its message and the field is not set.
                            fno=firstfileNameSt.toInt()

                            if(fno>maxfno)
                                maxfno=fno

                        }

                    }
                }
            }
            // With receiveagainstpo3.txt and receiveagainstpo7.txt present, maxfno goes from 7 to
            // 8 and the field shows "receiveagainstpo8".
            maxfno++
            et!!.setText("receiveagainstpo"+maxfno)
            // A testvar of "R" or "D" replaces the numbered name with a fixed one.
            if(Global.testvar=="R")
                et!!.setText("Recd1")
            if(Global.testvar=="D")
                et!!.setText("Disp1")

        } catch(ex:Exception){
            Toast.makeText(applicationContext,ex.message,Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * The dialog cannot be dismissed by tapping outside it; OK calls super.onBackPressed, which
     * leaves this screen.
     */
    fun disp_alert() {
        var builder = AlertDialog.Builder(this);
        builder.setMessage("File : ${Global.savedfilename} Saved Successfully")
                .setCancelable(false)
                .setPositiveButton("OK", DialogInterface.OnClickListener { DialogInterface, i ->

                    super.onBackPressed()
                })

        // create alert dialog
        val alert = builder?.create()
        // show alert dialog
        alert?.show()
    }
    fun write_file(): Boolean {
        var file: File? = null
        try {
            var sdcard2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            var dir2 = File(sdcard2.absolutePath)//The Folder where the file is created
            // ".txt" is always appended. FileOutputStream without append truncates, so an existing
            // file with the same name is overwritten.
            Global.savedfilename=et!!.text.toString() + ".txt"
            file = File(dir2, Global.savedfilename) // My File Name
            var os2 = FileOutputStream(file)

            // A dupstat of 0 selects getNoDuplicateReceiveData and any other value selects
            // getDuplicateReceiveData. Both loops write column index 1 of each row followed by
            // "\n".
            if(Global.dupstat==0) {
                var data2 = mDatabaseHelper!!.getNoDuplicateReceiveData()

                while (data2.moveToNext()) {
                    var tmpdata = data2.getString(1)
                    os2.write(tmpdata.toByteArray())
                    os2.write("\n".toByteArray())
                }
            }
            else
            {
                var data2 = mDatabaseHelper!!.getDuplicateReceiveData()

                while (data2.moveToNext()) {
                    var tmpdata = data2.getString(1)
                    os2.write(tmpdata.toByteArray())
                    os2.write("\n".toByteArray())
                }
            }
                os2.close()
            // These flags are set only after every row is written and the stream is closed.
            Global.savedflag=1
            Global.sentflag=1
            return true
        }
        catch (ex: Exception) {

            ex.printStackTrace()

        }
        // Any exception in opening, querying or writing ends here, so the caller shows "File not
        // Saved".
        return false

    }
}

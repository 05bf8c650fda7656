/*
 * Lets the user name a CSV export and writes the rows returned by gettakeawaymfgdata into the
 * public Downloads folder. On creation the name field is filled from Global.editfilename when that
 * holds a name. Otherwise default_filename fills it with the next free "takeawaydataN" number.
 * Pressing save clears Global.editfilename and runs write_file on a worker thread while the UI
 * thread waits for it. It then shows disp_alert on success or a toast on failure. write_file
 * stores the chosen name in Global.savedfilename, which disp_alert reads for its message.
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

class SaveTakeawaymfg : AppCompatActivity() {
    var mDatabaseHelper: DatabaseHelper? = null

    var et : EditText? = null
    var savebarcodefileBtn: Button? = null

    /**
     * fname, firstfileName, fno and maxfno are scratch state for default_filename; maxfno keeps
     * the highest number seen and is never reset, so it only grows.
     */
    var fname : String = ""
    var firstfileName:String? = ""

    var fno : Int=0
    var maxfno : Int=0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_save_dispatch_scan_against_soactivity)

        savebarcodefileBtn = findViewById(R.id.dassosavebarcodefilebtn)
        et = findViewById<EditText>(R.id.dassoeditText1)

        et!!.setHintTextColor(Color.WHITE)
        mDatabaseHelper = DatabaseHelper(this)

        // A name of two or more characters is shown without its extension, so "takeawaydata3.csv"
        // appears as "takeawaydata3"; a name with no '.' is shown whole.
        if (Global.editfilename.length >= 2) {
            et!!.setText(Global.editfilename.substringBefore('.'))
        } else {
            default_filename()
        }


        savebarcodefileBtn!!.setOnClickListener {



                runOnUiThread {
                    Toast.makeText(applicationContext, "File to be Saved in /Dowmloads Folder", Toast.LENGTH_SHORT).show();
                }


            var t1 = Thread() {
                run() {

                }
            }


            // saved is set inside t2 and read here only after t2.join(), which makes the worker's
            // write visible to this thread.
            var saved = false
            var t2 = Thread() {
                try {
                    // Clearing this before the write means a later visit to the screen proposes a
                    // fresh default name, even when this write fails.
                    Global.editfilename = ""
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

                // Joining t2 makes the UI thread wait until write_file returns, so the dialog
                // below is shown only after the file is closed; a failed write shows a toast.
                t2.join()

                if (saved) disp_alert() else Toast.makeText(applicationContext, "File not Saved", Toast.LENGTH_SHORT).show()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }


        }

    }

    fun disp_alert(){

        // The dialog cannot be dismissed by tapping outside, so OK is the only way out; its
        // super.onBackPressed() runs the activity's normal back action and leaves this screen.
        val builder = AlertDialog.Builder(this)
        // The message uses Global.savedfilename; it is shown only after write_file succeeded.
        builder.setMessage("File : "+Global.savedfilename+" Saved Successfully").setCancelable(false)
            .setPositiveButton("OK",
                DialogInterface.OnClickListener { dialog, id ->
                    super.onBackPressed()
                })

        val alertDialog = builder.create()
        alertDialog.show()

    }

    //*********************************default_filename**********************************************************
    fun default_filename() {

        var sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS+"/");
        //get the downloads folder
        val downloadsDir = File(sdcard,"")

        try {
            // If the folder cannot be listed, listFiles returns null and this non-null assignment
            // throws, so the catch shows the message and the name field stays empty.
            val files: Array<File> = downloadsDir.listFiles()
            //loop through all files
            for (f in files) {


                //if it is a file
                if (f.isFile()) {
                    //get the file name
                    fname = f.getName()
                    // The base name is everything before the first '.', so "takeawaydata12.csv"
                    // gives "takeawaydata12".
                    if (fname.indexOf('.') == -1) {
                        firstfileName = fname

                    } else {
                        firstfileName = fname.substring(0,fname.indexOf('.') )

                    }

                    if (firstfileName!!.trim().startsWith("takeawaydata") ) {
                        // Every digit in the base name is joined into one number, so
                        // "takeawaydata12" gives 12 and "takeawaydata2_v5" gives 25; a name with
                        // no digits gives null and is skipped.
                        val num = firstfileName!!.replace("[^0-9]".toRegex(), "").toIntOrNull()

                        if (num != null) {
                            fno = num
                            if(fno > maxfno){
                                maxfno = fno
                            }
                        }
                    }
                }
            }

            // With takeawaydata3.csv and takeawaydata12.csv present the field becomes
            // "takeawaydata13"; with no matching file it becomes "takeawaydata1".
            maxfno++
            et!!.setText("takeawaydata"+maxfno)


        }catch(e: Exception){
            Toast.makeText(
                applicationContext,
                e.message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }




    fun write_file(): Boolean {

        try{
            val sdcard2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val dir2 = File(sdcard2.absolutePath)

            // The name is recorded before the file is opened, so after a failed write it still
            // holds the name that was tried.
            Global.savedfilename =et!!.text.toString()+".csv"
            val file2 = File(dir2, et!!.text.toString()+".csv")



            // Opening with FileOutputStream this way replaces any existing file of the same name
            // in Downloads.
            var os2: FileOutputStream = FileOutputStream(file2)

            var tmpdata=""
            // The header lists 14 columns, one for each cursor column written per row below.
            tmpdata="OrderNo,RackLocation,PartCode,CPN Item Code,Alternate Item,Item Name,Item Specs,Prod.Order No.,From W/H,QPS,Prod.Qty,RM/Exc.W/H Stock,Actual Req.Qty.,Phy.Issued Qty."


            os2.write(tmpdata.toByteArray())
            os2.write("\n".toByteArray())





            //***********************table data*******************************
            var data2 : Cursor = mDatabaseHelper!!.gettakeawaymfgdata()

            // Each row joins cursor columns 1 to 14 with commas, values as they stand, skipping
            // column 0, and ends with a newline.
            while (data2.moveToNext()) {
                tmpdata= data2.getString(1)  //OrderNo
                tmpdata= tmpdata +","+data2.getString(2)    //RackLocation
                tmpdata= tmpdata +","+data2.getString(3)    //PartCode
                tmpdata= tmpdata +","+data2.getString(4)    //CPN Item Code
                tmpdata= tmpdata +","+data2.getString(5)    //Alternate Item
                tmpdata= tmpdata +","+data2.getString(6)    //Item Name
                tmpdata= tmpdata +","+data2.getString(7)    //Item Specs

                tmpdata= tmpdata +","+data2.getString(8)    //Prod.Order No.
                tmpdata= tmpdata +","+data2.getString(9) //From W/H
                tmpdata= tmpdata +","+data2.getString(10) //QPS
                tmpdata= tmpdata +","+data2.getString(11)    //Prod.Qty
                tmpdata= tmpdata +","+data2.getString(12)    //RM/Exc.W/H Stock
                tmpdata= tmpdata +","+data2.getString(13)    //Actual Req.Qty
                tmpdata= tmpdata +","+data2.getString(14)    //Phy.Issued Qty

                os2.write(tmpdata.toByteArray())
                os2.write("\n".toByteArray())

            }


            // savedflag is set and true returned only after the stream closes; any exception
            // before this returns false, and the file keeps whatever was already written.
            os2.close()
            Global.savedflag=1
            return true

        }catch(e: Exception){
            e.printStackTrace()
        }
        return false

    }


}

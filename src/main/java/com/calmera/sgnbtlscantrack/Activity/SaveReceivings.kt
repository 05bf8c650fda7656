/*
 * Lets the user pick a file name and export receiving scan data from the local database as a text
 * file in the public Downloads folder. onCreate fills the name field from Global.editfilename or,
 * failing that, from default_filename, which looks in Downloads for the next free receiveagainstpo
 * number. The save button runs write_file on a worker thread, joins it, and then shows a
 * confirmation dialog or a failure toast. State passes through Global: editfilename is cleared on
 * save, savedfilename holds the written name, and savedflag and sentflag are set after a
 * successful write.
 */
package com.calmera.sgnbtlscantrack.Activity

import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.view.View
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

class SaveReceivings : AppCompatActivity() {
    var fno = 0
    var maxfno = 0
    var fname = ""
    var firstfileName: String? = ""
    var mDatabaseHelper: DatabaseHelper? = null
    var et: EditText? = null
    var savebarcodefileBtn: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_save_receiving)


        savebarcodefileBtn=findViewById<Button>(R.id.rasposavebarcodefilebtn)
        et = findViewById<EditText>(R.id.raspoeditText1)
        et!!.setHintTextColor(Color.WHITE)

        mDatabaseHelper = DatabaseHelper(this)
        // A name of two or more characters is taken to be an existing file name and shown
        // without its extension; a name with no dot is shown whole.
        if(Global.editfilename.length>=2){
            et!!.setText(Global.editfilename.substringBefore('.'))
        }else{
            default_filename()

        }
        // The click handler starts t1, whose body is empty, and joins it; only then does it start
        // t2, which does the actual write.
        savebarcodefileBtn!!.setOnClickListener(View.OnClickListener {
            this@SaveReceivings.runOnUiThread{
                Toast.makeText(applicationContext, "File to be Saved in /Downloads Folder", Toast.LENGTH_SHORT).show()
            }
            val t1= Thread {
            }
            var saved = false
            val t2=Thread{
                try{
                    // Clearing the edited name makes the next opening of this screen fall back to
                    // default_filename and a fresh numbered name.
                    Global.editfilename = ""
                    saved = write_file()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            t1.start()

            try{
                t1.join()
            }catch(e:InterruptedException){
                e.printStackTrace()
            }

            t2.start()
            try{
                // Joining blocks the UI thread until the file is written, so disp_alert runs only
                // after write_file has returned, and only if it wrote the file.
                t2.join()
                if (saved) disp_alert() else Toast.makeText(applicationContext, "File not Saved", Toast.LENGTH_SHORT).show()

            }catch (e:InterruptedException){
                e.printStackTrace()
            }


        })

    }

     /**
      * Suggests the next receiveagainstpo name by taking the highest number found in matching file
      * names in Downloads and adding one. maxfno is a field and is never reset, so each call
      * builds on the value left by the last one.
      */
     fun default_filename() {
        val phoneRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS +"/")
        val downloadsDir= File(phoneRoot,"")
        try {
            val files: Array<out File>? = downloadsDir.listFiles()
            for (file in files!!) {
                if (file.isFile) {
                    fname=file.getName()
                    // The name is cut at its first dot, so receiveagainstpo12.backup.txt becomes
                    // receiveagainstpo12.
                    firstfileName = if(fname.indexOf('.')==-1){
                        fname

                    }else{
                        fname.substring(0,fname.indexOf('.'))
                    }


                    if((firstfileName as String).trim().startsWith("receiveagainstpo"))
                    {
                        val sfno=firstfileName!!
                        // All non-digits are removed, so receiveagainstpo12 gives 12, while a bare
                        // receiveagainstpo gives an empty string and so 0.
                        val pattern = "[^0-9]".toRegex()
                        fno= pattern.replace(sfno,"").toIntOrNull() ?: 0

                        if(fno>maxfno)
                        {
                            maxfno=fno
                        }

                    }
                }
            }
            // With no matching files the suggestion is receiveagainstpo1; with receiveagainstpo7
            // and receiveagainstpo12 present it is receiveagainstpo13.
            maxfno++
            et!!.setText("receiveagainstpo" +maxfno.toString())

            // These checks run after the numbered name is set and replace it with Recd1 or Disp1.
            if(Global.testvar=="R"){
                et!!.setText("Recd1")
            }
            if(Global.testvar=="D"){
                et!!.setText("Disp1")
            }

        } catch (e: Exception) {
            // If the listing is null, files!! throws, so no name is filled in and the exception
            // message is shown as a toast.
            Toast.makeText(this@SaveReceivings.applicationContext,e.message,Toast.LENGTH_SHORT).show()

        }
    }

    /**
     * The dialog can't be cancelled, and OK leaves this screen through super.onBackPressed.
     */
    fun disp_alert(){
        val builder=AlertDialog.Builder(this)
        builder.setMessage("File : "+Global.savedfilename+" Saved Successfully").setCancelable(false)
            .setPositiveButton("OK"){
                    dialogInterface,it->
                super.onBackPressed()

            }
        val alertdialog =builder.create()
        alertdialog.show()


    }

    /**
     * Writes one line per database row and returns true only if every step up to close succeeded;
     * any exception returns false and leaves the Global flags untouched.
     */
    fun write_file(): Boolean {
        try{
            val sdcard2=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val tmpdir2=sdcard2.absolutePath
            val dir2=File(tmpdir2)

            // Set before the write; the alert shows this name only once the file is written.
            Global.savedfilename=et!!.text.toString()+".txt"
            val file2=File(dir2,et!!.text.toString()+".txt")
            // Opening without append mode replaces any existing file of the same name.
            val os2=FileOutputStream(file2)
            // Global.dupstat 0 exports noDuplicateReceiveData, and any other value exports
            // duplicateReceiveData.
            if(Global.dupstat==0) {
                val data2=mDatabaseHelper!!.noDuplicateReceiveData
                while (data2.moveToNext()) {

                    // Cursor index 1 is the second column, and each value is followed by a
                    // newline.
                    var tmpdata = data2.getString(1)



                    os2.write(tmpdata.toByteArray())
                    os2.write("\n".toByteArray())


                }
            }else{
                val data2=mDatabaseHelper!!.duplicateReceiveData
                while (data2.moveToNext()) {

                    var tmpdata = data2.getString(1)



                    os2.write(tmpdata.toByteArray())
                    os2.write("\n".toByteArray())


                }

            }

            os2.close()

            Global.savedflag = 1
            Global.sentflag= 1
            return true
        } catch (e:Exception){
            e.printStackTrace()

        }
        return false
    }
}

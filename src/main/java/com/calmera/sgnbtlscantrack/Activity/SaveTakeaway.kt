/*
 * Exports takeaway scan data from the local database as a comma-separated text file in the public
 * Downloads folder. onCreate fills the name field from Global.editfilename or, failing that, from
 * default_filename, which finds the next free takeawaydata number there. The save button runs
 * write_file on a worker thread, joins it, and then shows a confirmation dialog or a failure
 * toast. Global carries the shared state: editfilename is cleared on save, savedfilename names the
 * written file, and savedflag marks success.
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

class SaveTakeaway : AppCompatActivity() {
    var fno = 0
    var maxfno = 0
    var fname = ""
    var firstfileName: String? = ""
    var mDatabaseHelper: DatabaseHelper? = null
    var et: EditText? = null
    var savebarcodefileBtn: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_save_dispatch_scan_against_soactivity)


        savebarcodefileBtn=findViewById<Button>(R.id.dassosavebarcodefilebtn)
        et = findViewById<EditText>(R.id.dassoeditText1)
        et!!.setHintTextColor(Color.WHITE)

        mDatabaseHelper = DatabaseHelper(this)
        // An edited file name is shown without its extension; a name with no dot is shown whole.
        if(Global.editfilename.length>=2){
            et!!.setText(Global.editfilename.substringBefore('.'))
        }else{
            default_filename()

        }
        // t1 has an empty body and is joined at once; the write happens only on t2, which starts
        // after that join.
        savebarcodefileBtn!!.setOnClickListener(View.OnClickListener {

            this@SaveTakeaway.runOnUiThread{
                Toast.makeText(applicationContext, "File to be Saved in /Dowmloads Folder", Toast.LENGTH_SHORT).show()
            }
            val t1= Thread {
            }
            var saved = false
            val t2=Thread{
                try{
                    // Clearing the edited name makes the next visit to this screen suggest a fresh
                    // takeawaydata number instead.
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
                // disp_alert follows the join and reports success only when write_file wrote the
                // file.
                t2.join()
                if (saved) disp_alert() else Toast.makeText(applicationContext, "File not Saved", Toast.LENGTH_SHORT).show()

            }catch (e:InterruptedException){
                e.printStackTrace()
            }


        })

    }

    /**
     * The dialog can't be cancelled, and OK returns from this screen through super.onBackPressed.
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
      * Scans Downloads for files whose name before the first dot starts with takeawaydata, keeps
      * the largest number found and suggests one more. With takeawaydata3 and takeawaydata10
      * present the field shows takeawaydata11, and with none it shows takeawaydata1.
      */
     fun default_filename() {
        val phoneRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS +"/")
        val downloadsDir= File(phoneRoot,"")
        try {
            val files: Array<out File>? = downloadsDir.listFiles()
            for (file in files!!) {
                if (file.isFile) {
                    fname=file.getName()
                    firstfileName = if(fname.indexOf('.')==-1){
                        fname

                    }else{
                        fname.substring(0,fname.indexOf('.'))
                    }


                    if((firstfileName as String).trim().startsWith("takeawaydata"))
                    {
                        val sfno=firstfileName!!
                        val pattern = "[^0-9]".toRegex()
                        // Every non-digit is dropped, so takeawaydata10 yields 10, and a name with
                        // no digits yields 0 through toIntOrNull.
                        fno= pattern.replace(sfno,"").toIntOrNull() ?: 0

                        if(fno>maxfno)
                        {
                            maxfno=fno
                        }

                    }
                }
            }
            maxfno++
            et!!.setText("takeawaydata" + maxfno.toString())

        } catch (e: Exception) {
            // If listFiles returns null, files!! throws and the field gets no suggested name.
            Toast.makeText(this@SaveTakeaway.applicationContext,e.message,Toast.LENGTH_SHORT).show()

        }
    }
    /**
     * Writes a header line and then one comma-joined line per row; returns true only if the whole
     * file was written and closed, and false on any exception.
     */
    fun write_file(): Boolean {
        try{
            val sdcard2=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val tmpdir2=sdcard2.absolutePath
            val dir2=File(tmpdir2)

            Global.savedfilename=et!!.text.toString()+".txt"
            val file2=File(dir2,et!!.text.toString()+".txt")
            // Without append mode, an existing file of the same name is replaced.
            val os2=FileOutputStream(file2)

                // The header names seven fields, matching the seven cursor columns, 1 to 7, that
                // are joined below.
                var tmpdata="Picklist Code,Location Code,Shelf Code,Bar Code,Skucode,TotQty,Scnd.Qty"


                os2.write(tmpdata.toByteArray())
                os2.write("\n".toByteArray())
            val data2=mDatabaseHelper!!.gettakeawaydata()
            while (data2.moveToNext()) {

                // Columns 1 to 7 are joined in order and column 0 is not exported; for example,
                // values P1, L2, S3, 890, K5, 10 and 8 give the line P1,L2,S3,890,K5,10,8.
                tmpdata = data2.getString(1)
                tmpdata += "," + data2.getString(2)
                tmpdata += "," + data2.getString(3)
                tmpdata += "," + data2.getString(4)
                tmpdata += "," + data2.getString(5)
                tmpdata += "," + data2.getString(6)
                tmpdata += "," + data2.getString(7)



                os2.write(tmpdata.toByteArray())
                os2.write("\n".toByteArray())


            }
            os2.close()

            // This flag is set only after close, so a failed write leaves it unchanged.
            Global.savedflag = 1
            return true
        } catch (e:Exception){
            e.printStackTrace()

        }
        return false
    }
}

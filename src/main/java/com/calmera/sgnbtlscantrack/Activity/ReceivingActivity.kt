/*
 * Saves a scanned inventory as a text file in the public Downloads folder, and can also send it to
 * a web service. On open, the name box gets either the name kept in Global.editfilename or the
 * next free "inventoryN". The save button runs two worker threads in turn. The first copies the
 * internal invbarcode.txt to Downloads under the typed name. Then, if Global.inventoryflag is 1,
 * the second rewrites that same file from the database rows and, when online mode is on, posts the
 * rows through Retrofit. Global fields carry state into and out of this screen.
 */
package com.calmera.sgnbtlscantrack.Activity

import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.calmera.sgnbtlscantrack.DatabaseHelper
import com.calmera.sgnbtlscantrack.Global
import com.calmera.sgnbtlscantrack.R
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ReceivingActivity  : AppCompatActivity() {
    var et: EditText? = null
    var savebarcodefileBtn: Button? = null
    var fname: String = ""
    var mDatabaseHelper: DatabaseHelper? = null
    var fno: Int = 0
    /**
     * Running highest number seen in inventory file names; because it is a field and is never
     * reset, default_filename builds on any value it already holds.
     */
    var maxfno: Int = 0
    var firstfileName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_savebasicscan)

        savebarcodefileBtn = findViewById<Button>(R.id.invsavebarcodefilebtn)
        et = findViewById<EditText>(R.id.inveditText1)
        et!!.setHintTextColor(Color.WHITE)

        mDatabaseHelper = DatabaseHelper(this@ReceivingActivity)

        // A stored name of two or more characters is shown without its extension; a name with no
        // dot is shown whole.
        if (Global.editfilename.length >= 2)
            et!!.setText(Global.editfilename.substringBefore('.'))
        else
            default_filename()

        // Each thread is joined right after it starts, so the copy always finishes before the
        // export begins, and the click handler waits on the main thread until both are done.
        savebarcodefileBtn!!.setOnClickListener {
            runOnUiThread {
                Toast.makeText(applicationContext, "File to be Saved in /Downloads Folder", Toast.LENGTH_SHORT).show()
            }

            val t1 = Thread { copyFileDefault() }

            val t2 = Thread {
                try {

                    // Cleared before the export so that the next visit to this screen proposes a
                    // fresh default name.
                    Global.editfilename = ""
                    if (Global.inventoryflag == 1) {
                        write_file()
                    }
                    // Finishes the screen unless an inventory export failed, which leaves
                    // inventoryflag set.
                    if (Global.inventoryflag == 0) finish()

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
                t2.join()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Only request code 7 with an OK result is handled; the path of the returned URI is only shown
     * in a toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var PathHolder: String?
        if (requestCode == 7 && resultCode == RESULT_OK) {
            val data1 = data!!.data
            PathHolder = data1!!.path
            Toast.makeText(this, PathHolder, Toast.LENGTH_LONG).show()
        }
    }



    /**
     * Proposes the next inventory file name from what is already in Downloads. Example:
     * inventory3.txt and inventory12.txt give 12, plus one, so the box shows "inventory13"; with
     * no numbered inventory files it shows "inventory1".
     */
    fun default_filename(){

        val phoneRoot = Environment.getExternalStoragePublicDirectory(

            Environment.DIRECTORY_DOWNLOADS + "/"

        )

        val downloadsDir = File(phoneRoot, "")

        try {

            val xx= downloadsDir.listFiles()

            var f2: File?
            for (f in xx!!) {

                f2 = f

                if (f2.isFile) {
                    fname = f2.name

                    firstfileName = if (fname.indexOf('.') == -1)
                        fname
                    else
                        fname.substring(0, fname.indexOf('.'))

                    // The trim applies only to this test; the number is built from every digit
                    // left in the base name, so "inventory2b5" counts as 25.
                    if(firstfileName.trim().startsWith("inventory")) {
                        // skip names like "inventory.txt" that carry no number
                        val num = firstfileName.replace("[^0-9]".toRegex(), "").toIntOrNull()
                        if (num != null) {
                            fno = num
                            if(fno > maxfno){
                                maxfno = fno
                            }
                        }
                    }
                }

            }

            maxfno = maxfno + 1
            et!!.setText("inventory"+maxfno.toString())


        }catch(e:Exception){
            // If Downloads cannot be listed, listFiles returns null and the !! throws, so the box
            // gets no proposed name and only the error message is shown.
            Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT).show();
        }

    }
    private fun copyFileDefault() {
        try {
            val extStorageAvailable: Boolean
            val extStorageWriteable: Boolean
            val state = Environment.getExternalStorageState()

            if (Environment.MEDIA_MOUNTED == state) {
                // We can read and write the media
                extStorageAvailable = true
                extStorageWriteable = true
            } else if (Environment.MEDIA_MOUNTED_READ_ONLY == state) {
                // We can only read the media
                extStorageAvailable = true
                extStorageWriteable = false
            } else {
                // Something else is wrong. It may be one of many other states, but all we need to know is we can neither read nor write
                extStorageAvailable = false
                extStorageWriteable = false
            }
            // Recorded before the copy starts, so it is set even when the copy fails.
            Global.savedfilename = et!!.text.toString() + ".txt"
            // The source is always this one internal file; if it does not exist, the
            // FileNotFoundException branch only logs it and nothing is written to Downloads.
            val inFileName = getFilesDir().toString() + "/invbarcode.txt"
            /**   Internal Storage directory..
             */

            val inStream = FileInputStream(inFileName)

            /**
             * Destination filename ....
             */
            val outFileName = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).toString() + "/" + et!!.text.toString() + ".txt"

            /**
             * File Output Stream .. created
             */
            val outStream = FileOutputStream(outFileName)
            val buffer = ByteArray(1024)
            var read: Int
            // Copies in 1024-byte chunks; read returns -1 at end of file, and each write uses only
            // the bytes actually read.
            while (inStream!!.read(buffer).also { read = it } != -1) {

                outStream!!.write(buffer, 0, read)

            }

            /**
             * Make Sure you close all streams.
             */
            inStream!!.close()
            outStream!!.flush()
            outStream!!.close()

        } catch (fnfe1: FileNotFoundException) {
            Log.e("", fnfe1.message!!)
        } catch (e: Exception) {
            Log.e("", e.message!!)
        }

    }

    /**
     * Writes every inventory row from the database to Downloads under the typed name, replacing
     * the file that copyFileDefault just copied there.
     */
    fun write_file() {
        try {
            var intctr: Int = 0
            var data: Cursor
            val sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

            val dir2 = File(sdcard.absolutePath)
            data = mDatabaseHelper!!.getInventory()
            var tqty : IntArray
            // Both arrays are sized from the cursor's row count, so each row gets one slot and
            // intctr ends equal to that count.
            tqty = IntArray(data.count)
            var tbarcode : Array<String?> = arrayOfNulls<String?>(data.count)

            val file2 = File(dir2, et!!.text.toString() + ".txt")
            val os2 = FileOutputStream(file2)

            while (data!!.moveToNext()) {
                // Column 1 holds the barcode and column 2 the quantity; a row ("ABC", 4) is
                // written as the line "ABC,4".
                val tmpdata = data.getString(1) + "," + data.getInt(2).toString()
                tbarcode[intctr] = data.getString(1)
                tqty[intctr] = data.getInt(2)
                os2.write(tmpdata.toByteArray())
                os2.write("\n".toByteArray())
                intctr = intctr + 1
            }

            // A fixed 99 line always ends the file, after all rows and even when the query
            // returned none.
            os2.write("99\n".toByteArray())





            os2.close()

            // Upload happens only when the option is exactly "T"; each row becomes one object with
            // fixed terminal, tenant, user and branch values.
            if(Global.Onlineopt =="T") {
                var data1 = JSONArray()
                var tempdata: JSONObject

                for (i in 0..intctr - 1) {

                    tempdata = JSONObject()
                    try {
                        tempdata.put("terminalno", "9")
                        tempdata.put("tenant", "1")
                        tempdata.put("user", "1")
                        tempdata.put("branch", "1")
                        tempdata.put("bs_barcode", tbarcode[i])
                        tempdata.put("bs_qty", tqty[i])

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    data1.put(tempdata)
                }

                /**
                 *  API Creation Here ..
                 */


                postData(data1)
            }

            // Reached only if nothing above threw, so a failed write keeps inventoryflag at 1.
            Global.inventoryflag = 0
            Global.sentflag=1


        } catch (e: Exception) {
            e.printStackTrace()
            // write_file runs on a worker thread, so the toast is posted to the UI thread.
            runOnUiThread { Toast.makeText(applicationContext, "File not Saved !", Toast.LENGTH_SHORT).show() }
        }

    }
    /**
     * Builds a new Retrofit client on each call, with the base URL taken from Global.middlewareURL
     * and Gson turning the DataModel into JSON.
     */
    private fun postData(data1: JSONArray) {
        val retrofit = Retrofit.Builder()
                .baseUrl(Global.middlewareURL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()

        val retrofitAPI = retrofit.create(RetrofitAPI::class.java)
        val dataModel = DataModel(data1)
        val call = retrofitAPI.postData(dataModel)

        // enqueue is asynchronous, so write_file resets the flags without waiting for the server;
        // on Android the callbacks run on the main thread, which lets them show toasts.
        call!!.enqueue(object : Callback<DataModel?> {
            override fun onResponse(call: Call<DataModel?>, response: Response<DataModel?>) {
                Toast.makeText(this@ReceivingActivity, "Data added to API", Toast.LENGTH_SHORT).show()
                val modal = response.body()
                Toast.makeText(this@ReceivingActivity, "Post Done", Toast.LENGTH_SHORT).show()

            }

            override fun onFailure(call: Call<DataModel?>, t: Throwable) {
                Toast.makeText(this@ReceivingActivity, "Error found is :" + t.message, Toast.LENGTH_SHORT).show()
            }
        })


    }


}

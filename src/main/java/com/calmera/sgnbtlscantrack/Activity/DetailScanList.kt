/*
 * Shows the detail lines of one scan and lets the user remove a barcode from it. On creation a
 * background AsyncTask downloads the rows for Global.globalscanNo from a PHP endpoint, replaces
 * the local detail table with them, and fills the list from that table joined with product names.
 * A long press opens a confirm dialog; Remove deletes the barcode locally, then a second AsyncTask
 * asks the server to delete it and closes the activity. Global fields carry the scan number, scan
 * master ID and selected barcode between these steps.
 */
package com.calmera.sgnbtlscantrack.Activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.pm.ActivityInfo
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.calmera.sgnbtlscantrack.OnlineScanDatabaseHelper
import com.calmera.sgnbtlscantrack.Global
import com.calmera.sgnbtlscantrack.MainActivity
import com.calmera.sgnbtlscantrack.R
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.json.JSONArray
import org.json.JSONException

class DetailScanList : AppCompatActivity() {
    /**
     * Log lines from this activity appear under MainActivity's simple name.
     */
    private val TAG = MainActivity::class.java.simpleName
    var mDatabaseHelper : OnlineScanDatabaseHelper? = null;
    lateinit var mListView: ListView
    var tmpprodscanbarcode :String? = null
    var tmpproductname :String? = null
    var progress: ProgressDialog? = null
    var progress1: ProgressDialog? = null
    /**
     * Text of the last long-pressed row; alert_show shows it and parses the barcode out of it.
     */
    var globalitem = ""
    /**
     * Both are assigned only inside delete_barcodeentry, so reading either before a delete throws
     * an uninitialized-property exception.
     */
    lateinit var urlConnection: HttpURLConnection
    lateinit var inpis: InputStream

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_scan_list)
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        mListView = findViewById<ListView>(R.id.reportlist)
        mDatabaseHelper = OnlineScanDatabaseHelper(this)


        download_scandetailsdata()

        mListView.onItemLongClickListener =
            AdapterView.OnItemLongClickListener { parent, view, position, id ->
                val selectedItem = parent.getItemAtPosition(position) as String
                globalitem = selectedItem
                Toast.makeText(this,"Selected Option is $selectedItem",Toast.LENGTH_SHORT).show()
                alert_show()
                // Returning true consumes the long press, so no ordinary item click follows it.
                true
            }
    }
@SuppressLint("StaticFieldLeak")
fun download_scandetailsdata() {
    // onPreExecute and onPostExecute run on the UI thread around doInBackground, so the dialog is
    // shown before the fetch and the list is filled after it.
    class download_ScanDetailsData : AsyncTask<Void?, Void?, String?>() {
        override fun onPreExecute() {
            super.onPreExecute()
            progress = ProgressDialog(this@DetailScanList)
            progress!!.setTitle("Loading Scan Details Data ...")
            progress!!.setMessage("Please wait...")
            progress!!.show()
        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            try {
                // A null result means the fetch threw, because doInBackground swallows every
                // exception; a malformed body instead throws JSONException here, which the catch
                // only prints.
                if (result != null) {
                    saveScanDetailData(result)
                    fill_listviewdata()
                    Toast.makeText(
                        applicationContext,
                        "Details Scan Data Loading Done",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else Toast.makeText(applicationContext, "Details Scan Data Loading Failed", Toast.LENGTH_LONG).show()
                progress!!.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun doInBackground(vararg voids: Void?): String? {
            var response: String? = null
            try {
                // Only the scan number is URL-encoded; the text from Global.dbParams() is appended
                // as it is.
                val myParameters =
                    "?tscanno=" + URLEncoder.encode(Global.globalscanNo, "UTF-8") + "&" + Global.dbParams()
                val url = URL(Global.globaldbsite + "/sgnuaphptest/getPartyDetailScanData.php" + myParameters)
                val urlConnection2 = url.openConnection() as HttpURLConnection
                val sb = StringBuilder()
                val `is` = BufferedReader(InputStreamReader(urlConnection2.inputStream))
                var inputLine: String?
                while (`is`.readLine().also { inputLine = it } != null) {
                    sb.append(inputLine)
                }
                response = sb.toString().trim { it <= ' ' }
            } catch (ex: Exception) {
            }
            return response
        }
    }

    val getJSON = download_ScanDetailsData()
    getJSON.execute()
}

@Throws(JSONException::class)
private fun saveScanDetailData(json: String?) {
    val jsonArray = JSONArray(json)
    // The table is cleared before any insert, even when the array is empty, so the list shows only
    // this download's rows.
    mDatabaseHelper!!.delallscandetaildata()
    for (i in 0 until jsonArray.length()) {
        val obj = jsonArray.getJSONObject(i)
        // A missing key makes getInt or getString throw, stopping the loop with only the earlier
        // rows inserted.
        AddScanDetailData(
            obj.getInt("scnd_id"),
            obj.getString("scnd_mast_id"),
            obj.getString("scnd_barcode"),
            obj.getString("scnd_qty")
        )
    }
}

fun AddScanDetailData(tscdid:Int,tscmid:String,tscbc:String,tscqty:String) {

    // The insert result is only logged; a failed row is skipped silently.
    val insertData = mDatabaseHelper!!.addscandetaildata(tscdid,tscmid,tscbc,tscqty)

    if (insertData) {
        Log.i(TAG, "Data Successfully Inserted")
    } else {
        Log.i(TAG, "Something went wrong")
    }
}

    private fun fill_listviewdata() {
        val data = mDatabaseHelper!!.getScanNoDetailData()
        val listData: ArrayList<String?> = ArrayList()
        while (data.moveToNext()) {
            // Column 3 is used as the barcode, column 4 as the quantity and column 2 as the master
            // ID.
            tmpprodscanbarcode = data.getString(3)
            val datax = mDatabaseHelper!!.getproductName(tmpprodscanbarcode)
            // If several product rows match, the last name wins; if none match, tmpproductname
            // keeps the previous row's name, or null on the first row.
            while (datax.moveToNext()) {
                tmpproductname = datax.getString(0)
            }
            datax.close()
            // For example, barcode 123, product Soap and quantity 5 give "123[Soap]==>Qty:5", the
            // format alert_show later parses.
            listData.add(tmpprodscanbarcode + "[" + tmpproductname + "]" +  "==>" + "Qty:" + data.getString(4))
            // Overwritten on every row, so it ends as the last row's master ID, which
            // delete_barcodeentry sends.
            Global.globalscanmast_ID = data.getString(2)
         }
        data.close()
        val adapter1:ArrayAdapter<String> = object : ArrayAdapter<String>(this@DetailScanList,R.layout.detail_list_item,R.id.textView,listData as List<String>) {
        }
        mListView!!.adapter = adapter1

    }
@SuppressLint("StaticFieldLeak")
fun del_barcode() {
    class Delete_BarcodeEntry : AsyncTask<Void?, Void?, String?>() {
        override fun onPostExecute(result: String?) {
            Toast.makeText(
                applicationContext,
                if (result != null) "Removed Successfully" else "Remove Failed!",
                Toast.LENGTH_SHORT
            )
                .show()
            progress1!!.dismiss()
            // The activity is finished whether the server delete succeeded or not.
            finish()
        }

        override fun onPreExecute() {
            progress1 = ProgressDialog(this@DetailScanList)
            progress1!!.setTitle("Removing...")
            progress1!!.setMessage("Please wait...")
            progress1!!.show()
        }

        override fun doInBackground(vararg voids: Void?): String? {
            // Runs off the UI thread and yields "Removed" on success or null on any exception.
            return delete_barcodeentry()
        }

        private val TAG = "DeleteBarcode"
    }

    val getJSON = Delete_BarcodeEntry()
    getJSON.execute()
}
fun delete_barcodeentry(): String? {
    try {
//1. createurl connection
        val urlsuffix =
            "?tmpbc=" + URLEncoder.encode(Global.globalselectedbarcode, "UTF-8") + "&tmptscmid=" + URLEncoder.encode(Global.globalscanmast_ID, "UTF-8") + "&" + Global.dbParams()
        val url = URL(Global.globaldbsite + "/sgnuaphptest/delete_barcode_entry.php" + urlsuffix)

        urlConnection = url.openConnection() as HttpURLConnection

        // Parameters travel in the query string; nothing is written to the body despite POST.
        urlConnection.doInput = true
        urlConnection.doOutput = true
        urlConnection.useCaches = false
        urlConnection.requestMethod = "POST"
        urlConnection.connect()
        // Opening the input stream sends the request, and HttpURLConnection throws here for HTTP
        // status 400 and above, which turns a server error into a null result.
        inpis = urlConnection.inputStream
        urlConnection.disconnect()
        return "Removed"
    } catch (e: Exception) {
        Log.e("Fail 1", e.toString())
    }
    return null
}
fun alert_show(){

    val builder = AlertDialog.Builder(this)
    builder.setMessage("Do You Want to Remove this " + globalitem + "<===> ?").setCancelable(false)
        .setPositiveButton("No") { dialog, id ->
            super.onBackPressed()
            Toast.makeText(this,"Not Removed",Toast.LENGTH_SHORT).show()
            dialog.cancel()
        }
        .setNegativeButton("Remove") { dialog, id ->
            Toast.makeText(this,"Remove",Toast.LENGTH_SHORT).show()
            // the barcode is the list text before the "[" separator
            val tmpbarcode = globalitem.substring(0, globalitem.indexOf("["))
            // For "123[Soap]==>Qty:5" this gives "123"; delete_barcodeentry reads it from Global.
            Global.globalselectedbarcode = tmpbarcode
            // The local delete runs before the server request, so the local row is gone even if
            // the server call fails.
            mDatabaseHelper!!.delbarcodedetailscan()
            del_barcode()
            dialog.cancel()
        }
    //Creating dialog box
    val alert = builder.create()
    alert.show()
}
}

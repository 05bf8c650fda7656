/*
 * Downloads the scan records for the date held in `globalselected_date` from a PHP endpoint,
 * stores them in a local database and lists them in a RecyclerView. `onCreate` wires the adapter
 * to `ScanPartyDataList` and starts `download_scandata`, whose AsyncTask fetches JSON on a
 * background thread. Back on the main thread, `saveScanData` replaces the local table and
 * `prepareScanData` reads the rows back into the list. Tapping a row copies its scan number, party
 * and date into globals, then shows a dialog that opens either the remove-barcode or the
 * add-barcode screen.
 */
package com.calmera.sgnbtlscantrack.Activity

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calmera.sgnbtlscantrack.OnlineScanDatabaseHelper
import com.calmera.sgnbtlscantrack.Global.*
import com.calmera.sgnbtlscantrack.MainActivity
import com.calmera.sgnbtlscantrack.R

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.ArrayList

import org.json.JSONArray

class MasterScanListbox : AppCompatActivity() {
    private val TAG = MainActivity::class.java.simpleName
    /**
     * The adapter is given this same list instance, so rows appended here appear once
     * `notifyDataSetChanged` is called.
     */
    private val ScanPartyDataList = ArrayList<ScanPartyDataModel>()
    private lateinit var ScanPartyDatasAdapter: ScanPartyDataAdapterbox
    var mDatabaseHelper: OnlineScanDatabaseHelper? = null
    var progress: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_msster_scan_list)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        mDatabaseHelper = OnlineScanDatabaseHelper(this)
        title = "Scanning Date :" + globalselected_date

        var recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        ScanPartyDatasAdapter = ScanPartyDataAdapterbox(ScanPartyDataList)
        var mLayoutManager = LinearLayoutManager(applicationContext)
        recyclerView!!.layoutManager = mLayoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = ScanPartyDatasAdapter

        //Populating list Data
        download_scandata()

        // The listener is registered before `onPostExecute` can run on the main thread, so it is
        // in place before any row is shown.
        ScanPartyDatasAdapter.setOnItemClickListener(object : ScanPartyDataAdapterbox.onItemClickListener{
            override fun onItemClick(position: Int) {
                val tnscanno: String = ScanPartyDataList[position].getScanNo()
                val tnparty: String = ScanPartyDataList[position].getParty()
                val tndate: String = ScanPartyDataList[position].getScanDate()

                // The selection is stored in globals before `alert_show` runs, because the dialog
                // message reads `globalscanNo`.
                globalscanNo = tnscanno
                globalnparty = tnparty
                globalndate = tndate
                alert_show()
            }

        })

    }
    fun download_scandata() {
        class DownloadScanData : AsyncTask<Void, Void, String>() {
            override fun onPreExecute() {
                super.onPreExecute()
                // The dialog is kept in a field so that `onPostExecute` can dismiss it.
                progress = ProgressDialog(this@MasterScanListbox)
                progress!!.setTitle("Loading Scan Data ...")
                progress!!.setMessage("Please wait...")
                progress!!.show()
            }
            override fun onPostExecute(s: String?) {
                super.onPostExecute(s)
                try {
                    // A null result means `doInBackground` caught an exception, such as a network
                    // error or a malformed date.
                    if (s != null) {
                        saveScanData(s)
                        prepareScanData()
                        Toast.makeText(applicationContext, "Scan Data Loading Done", Toast.LENGTH_SHORT).show()
                    } else Toast.makeText(applicationContext, "Scan Data Loading Failed", Toast.LENGTH_LONG).show()
                    progress!!.dismiss()
                } catch (e: Exception) { e.printStackTrace() }
            }

            override fun doInBackground(vararg p0: Void?): String? {
                var line: String
                val retStr = StringBuilder()
                var result: String? = null

                try {
                    // dd/MM/yyyy -> yyyy-MM-dd
                    var tmpdate = globalselected_date.substring(6,10) + "-" + globalselected_date.substring(3,5) + "-" + globalselected_date.substring(0,2)
                    // `dbParams()` is appended as is after the encoded date parameter.
                    val tp = "?tscndt=" + URLEncoder.encode(tmpdate, "UTF-8") + "&" + dbParams()
                    val url = URL(globaldbsite + "/sgnuaphptest/getPartyandScanNO.php" + tp)
                    val conn = url.openConnection() as HttpURLConnection
                    val inputStream = conn.inputStream
                    val bufferedReader = BufferedReader(InputStreamReader(inputStream))

                    // `readLine` returns null at the end of the stream, and the elvis operator
                    // then breaks out of the loop; lines are joined without separators.
                    while (true) {
                        line = bufferedReader.readLine() ?: break
                        retStr.append(line)
                    }
                    // The predicate strips spaces and control characters from both ends before the
                    // text is parsed as JSON.
                    result = retStr.toString().trim {it <= ' '}
                } catch (_: Exception) { }
                return result
            }

        }

        val getJSON = DownloadScanData()
        getJSON.execute()

    }

    private fun saveScanData(json: String) {
        // The body must be a top-level JSON array, and each object needs all four keys; otherwise
        // the thrown JSONException reaches the catch in `onPostExecute`.
        val jsonArray = JSONArray(json)
        // The local table is emptied first, so the stored rows mirror only the latest download.
        mDatabaseHelper!!.delallscandata()
        for (i in 0 until jsonArray.length()) {

            val obj = jsonArray.getJSONObject(i)
            // `getInt` throws if `scnm_id` cannot be read as a number.
            val tpc = obj.getInt("scnm_id")
            val tsno: String = obj.getString("scan_no")
            val tpn: String = obj.getString("scnm_Party")
            val tdt: String = obj.getString("scnd_date")


            AddScanData(tpc, tsno, tpn, tdt)
        }
    }
    fun AddScanData(tid:Int, tsno: String, tpn: String, tsdt: String) {
        val insertData = mDatabaseHelper!!.addscandata(tid, tsno, tpn, tsdt)
        // The insert result is only logged; a failed insert does not stop the loop.
        if (insertData) {
            Log.i(TAG, "Data Successfully Inserted")
        } else {
            Log.i(TAG, "Something went wrong")
        }
    }

    private fun prepareScanData() {
        val data = mDatabaseHelper!!.getScanNoScanData()
        while (data.moveToNext()) {
            // Columns 3, 2 and 4 are passed by position, so they depend on the column order that
            // `getScanNoScanData` returns.
            val scdata = ScanPartyDataModel(data.getString(3), data.getString(2), data.getString(4))
            ScanPartyDataList.add(scdata)
        }
        ScanPartyDatasAdapter.notifyDataSetChanged()
    }

    fun alert_show() {
        val builder = AlertDialog.Builder(this)
        // `setCancelable(false)` means only the two buttons close the dialog.
        builder.setMessage("Scan new/remove Barcode for this Scan No $globalscanNo?")
            .setCancelable(false)
            .setPositiveButton("Remove Barcode") { dialog, id ->
                super.onBackPressed()
                Toast.makeText(this, "Remove Barcode", Toast.LENGTH_SHORT).show()
                // "Remove Barcode" opens `DetailScanList` for the selected scan number.
                val intent = Intent(this, DetailScanList::class.java)
                startActivity(intent)
                dialog.cancel()
            }
            .setNegativeButton("Add New") { dialog, whichButton ->
                Toast.makeText(this, "Add New", Toast.LENGTH_SHORT).show()
                // "Add New" opens `AddNewBarcodeActivitybox`; both actions rely on the globals set
                // in the click handler.
                val intent = Intent(this, AddNewBarcodeActivitybox::class.java)
                startActivity(intent)
                dialog.cancel()
            }
        val alertDialog = builder.create()
        alertDialog.show()
    }

}

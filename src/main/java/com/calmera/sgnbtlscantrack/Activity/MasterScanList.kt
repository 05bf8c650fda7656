/*
 * Shows the scans recorded for the date held in Global and lets the user pick one to work on. On
 * creation the activity starts a background download of JSON from the server, and on completion
 * back on the main thread it replaces the local scan table with the download. It then reads the
 * rows back from the database into the list that backs the RecyclerView adapter. Tapping a row
 * copies that row's scan number, party and date into Global fields and opens a dialog that starts
 * either DetailScanList or AddNewBarcodeActivity.
 */
package com.calmera.sgnbtlscantrack.Activity

import android.annotation.SuppressLint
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
import com.calmera.sgnbtlscantrack.Global
import com.calmera.sgnbtlscantrack.R
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.json.JSONArray
import org.json.JSONException

class MasterScanList : AppCompatActivity() {
    private val TAG = OnLineLoginActivity::class.java.simpleName
    var mDatabaseHelper: OnlineScanDatabaseHelper? = null
    private lateinit var ScanPartyDatasAdapter: ScanPartyDataAdapter
    var progress: ProgressDialog? = null
    /**
     * The adapter holds this same list instance, so rows appended here appear once
     * notifyDataSetChanged runs.
     */
    private val ScanPartyDataList: MutableList<ScanPartyDataModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_msster_scan_list)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        mDatabaseHelper = OnlineScanDatabaseHelper(this)
        title = "Scanning Date :" + Global.globalselected_date
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        ScanPartyDatasAdapter = ScanPartyDataAdapter(ScanPartyDataList)
        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(applicationContext)
        recyclerView.layoutManager = mLayoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = ScanPartyDatasAdapter
        // Only starts the task; the list is still empty when onCreate returns and is filled later
        // in onPostExecute.
        download_scandata()
        ScanPartyDatasAdapter.setOnItemClickListener(object : ScanPartyDataAdapter.onItemClickListener {

            override fun onItemClick(position: Int) {
                // The position indexes ScanPartyDataList directly, which works because the adapter
                // was built on that list.
                val tnscanno = ScanPartyDataList[position].getScanNo()
                val tnparty = ScanPartyDataList[position].getParty()
                val tndate = ScanPartyDataList[position].getScanDate()
                Global.globalscanNo = tnscanno
                Global.globalnparty = tnparty
                Global.globalndate = tndate
                alert_show()
            }
        })
    }


    /**
     * Wraps a local AsyncTask class and starts one instance of it each time it is called.
     */
    @SuppressLint("StaticFieldLeak")
    fun download_scandata() {
        //class for loading scan data from server
        class DownloadScanData : AsyncTask<Void?, Void?, String?>() {
            override fun onPreExecute() {
                super.onPreExecute()
                progress = ProgressDialog(this@MasterScanList)
                progress!!.setTitle("Loading Scan Data ...")
                progress!!.setMessage("Please wait...")
                progress!!.show()
            }

            /**
             * Runs on the main thread, so the database writes and the adapter update happen in
             * order here: save, then reload, then notify.
             */
            override fun onPostExecute(s: String?) {
                super.onPostExecute(s)
                try {
                    if (s != null) {
                        // A body that is not a JSON array makes this throw; the exception is
                        // printed by the catch below, and prepareScanData and the success toast
                        // are skipped.
                        saveScanData(s)
                        prepareScanData()
                        Toast.makeText(applicationContext, "Scan Data Loading Done", Toast.LENGTH_SHORT).show()
                    } else Toast.makeText(applicationContext, "Scan Data Loading Failed", Toast.LENGTH_LONG).show()
                    progress!!.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun doInBackground(vararg params: Void?): String? {
                try {
                    // selected date is dd?mm?yyyy, the server expects yyyy-mm-dd
                    val yy = Global.globalselected_date.substring(6, 10)
                    val mm = Global.globalselected_date.substring(3, 5)
                    val dd = Global.globalselected_date.substring(0, 2)
                    val tmpdate = "$yy-$mm-$dd"
                    val encodedparam =
                        "?tscndt=" + URLEncoder.encode(tmpdate, "UTF-8") + "&" + Global.dbParams()
                    val url = URL(Global.globaldbsite + "/sgnuaphptest/getPartyandScanNO.php" + encodedparam)
                    val con = url.openConnection() as HttpURLConnection
                    val sb = StringBuilder()
                    var line: String?
                    val br = BufferedReader(InputStreamReader(con.inputStream))
                    // readLine drops line breaks, so a multi-line response is joined into one
                    // string.
                    while (br.readLine().also { line = it } != null) {
                        sb.append(line)
                    }
                    // Strips leading and trailing characters whose code is at or below the space
                    // character.
                    return sb.toString().trim { it <= ' ' }
                } catch (e: Exception) {
                    // Any network or parsing failure returns null, which onPostExecute reports as
                    // a failed load.
                    return null
                }
            }
        }

        val getJSON = DownloadScanData()
        getJSON.execute()
    }

    @Throws(JSONException::class)
    private fun saveScanData(json: String) {
        val jsonArray = JSONArray(json)
        // Clears all local scan data before inserting, so the table holds only this download.
        mDatabaseHelper!!.delallscandata()
        val size = jsonArray.length()
        for (i in 0 until size) {
            val obj = jsonArray.getJSONObject(i)
            // Each object must have these four keys; a missing key throws JSONException and stops
            // the loop, leaving only the rows inserted so far.
            AddScanData(obj.getInt("scnm_id"), obj.getString("scan_no"), obj.getString("scnm_Party"), obj.getString("scnd_date"))
        }
    }

    fun AddScanData(tid: Int, tsno: String?, tpn: String?, tsdt: String?) {
        // A failed insert is only logged; the loop in saveScanData carries on with the next
        // object.
        val insertData = mDatabaseHelper!!.addscandata(tid, tsno, tpn, tsdt)
        if (insertData) {
            Log.i(TAG, "Data Successfully Inserted")
        } else {
            Log.i(TAG, "Something went wrong")
        }
    }

    private fun prepareScanData() {
        val data = mDatabaseHelper!!.scanNoScanData
        while (data.moveToNext()) {
            // Takes cursor columns 3, 2 and 4, in that order, as the model's constructor
            // arguments; the model's getters then supply scan number, party and date on click.
            val scdata = ScanPartyDataModel(data.getString(3), data.getString(2), data.getString(4))
            // Appends each row without clearing the list first.
            ScanPartyDataList.add(scdata)
        }
        ScanPartyDatasAdapter.notifyDataSetChanged()
    }

    fun alert_show() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setMessage("Scan new/remove Barcode for this Scan No " + Global.globalscanNo + "?")
            .setCancelable(false)
            .setPositiveButton("Remove Barcode") { dialog, id ->
                this@MasterScanList.onBackPressed()
                Toast.makeText(this@MasterScanList, "Remove Barcode", Toast.LENGTH_SHORT).show()
                val intent = Intent(this, DetailScanList::class.java)
                startActivity(intent)
                dialog.cancel()
            }
            .setNegativeButton("Add New") { dialog, id ->
                Toast.makeText(this@MasterScanList, "Add New", Toast.LENGTH_SHORT).show()
                // Opens the add screen; the chosen scan is known only through the Global fields
                // set on click.
                val intent = Intent(this, AddNewBarcodeActivity::class.java)
                startActivity(intent)
                dialog.cancel()
            }
        val alert: AlertDialog = builder.create()
        alert.show()
    }
}

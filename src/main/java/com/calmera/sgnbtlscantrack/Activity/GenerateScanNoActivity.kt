/*
 * Lets the user search customers in the local database, pick one, and then register a new scan
 * number on the server before opening a scan screen. Search text ending in a newline fills the
 * spinner; picking an entry runs getCID, which stores the customer in Global and in the local scan
 * master table and enables save. Save runs fetchLastScanNo and then
 * insert_prevent_concurrent_issue. A "true" reply leads through save_master,
 * push_scantransmasterdata and getScanMasterID to LoadNewScanData or LoadNewScanDataFixed; any
 * other reply hands over to CheckScanNoTask. These steps share gscan_no, the `is` stream, the
 * progress dialogs and several Global fields.
 */
package com.calmera.sgnbtlscantrack.Activity

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.calmera.sgnbtlscantrack.OnlineScanDatabaseHelper
import com.calmera.sgnbtlscantrack.Global
import com.calmera.sgnbtlscantrack.R

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date

import org.json.JSONArray
import org.json.JSONObject

/**
 * Fields are public so that CheckScanNoTask can read gscan_no and write progress4, urlConnection2,
 * `is`, line, result and globalrealtimecnt.
 */
class GenerateScanNoActivity : AppCompatActivity() {
    var context: Context? = null
    var mDatabaseHelper: OnlineScanDatabaseHelper? = null
    private var arrCustomerList: ArrayAdapter<String>? = null
    var progress1: ProgressDialog? = null
    var progress2: ProgressDialog? = null
    var progress3: ProgressDialog? = null
    var progress4: ProgressDialog? = null
    var progress5: ProgressDialog? = null
    var line: String? = null
    var result = ""
    /**
     * This one stream field is overwritten by every request that uses it, here and in
     * CheckScanNoTask, so a failed request can leave an older stream behind.
     */
    var `is`: InputStream? = null
    var urlConnection: HttpURLConnection? = null
    var urlConnection1: HttpURLConnection? = null
    var urlConnection2: HttpURLConnection? = null
    var urlConnection3: HttpURLConnection? = null
    /**
     * Holds the scan number being generated; fetchLastScanNo sets it from the server's last
     * number, and every later request in the chain sends it.
     */
    var gscan_no = 0
    var newscanmast_id = 0
    var gterminalno = "0"
    /**
     * Holds the count returned by countscan_masterno.php; CheckScanNoTask writes it.
     */
    var globalrealtimecnt = 0
    private var spnCustomerList: Spinner? = null
    var vtag: String? = null
    /**
     * Read only in the spinner listener, where a value of 1 switches the selected text to blue at
     * 14sp.
     */
    var partyspinnerflag = 0
    /**
     * Set to 1 only when the server replies "true"; it is reset to 0 at the end of each
     * insert_prevent_concurrent_issue result.
     */
    var concurrentflag = 0
    /**
     * Each time the screen returns, save is turned off and the number is cleared; the button is
     * enabled again only after getCID succeeds.
     */
    override fun onResume() {
        super.onResume()
        button_save!!.isEnabled = false
        tvscanno!!.text = ""
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generate_scan_no)
        context = this.applicationContext
        mDatabaseHelper = OnlineScanDatabaseHelper(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        tvscanno = findViewById(R.id.gscanno)
        tvscandate = findViewById(R.id.gscandate)
        spnCustomerList = findViewById(R.id.gspncustomers)
        editText_partysearch = findViewById(R.id.gedtitemname)
        button_save = findViewById(R.id.gsavebarcodescanfilebtn)
        button_back = findViewById(R.id.gbackbtn)
        radiobtnvscan = findViewById(R.id.radioButtonVscan)
        radiobtnfscan = findViewById(R.id.radioButtonFscan)
        gterminalno = Global.globalterminal_ID
        // "1" later opens LoadNewScanData; the fscan radio button sets "2", which opens
        // LoadNewScanDataFixed instead.
        Global.ScanOpt = "1"
        button_save!!.isEnabled = false
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        val currentDate = sdf.format(Date())
        tvscandate!!.text = "Scan Date:$currentDate"
        // Save is disabled before the request so that a second tap cannot start another number
        // while the chain runs; only getCID enables it again.
        button_save!!.setOnClickListener {
            Toast.makeText(this@GenerateScanNoActivity, "Generate", Toast.LENGTH_LONG).show()
            button_save!!.isEnabled = false
            fetchLastScanNo()
        }
        button_back!!.setOnClickListener {
            Toast.makeText(this@GenerateScanNoActivity, "Back", Toast.LENGTH_LONG).show()
            finish()
        }
        radiobtnvscan!!.setOnClickListener {
            radiobtnvscan!!.isChecked = true
            radiobtnfscan!!.isChecked = false
            Global.ScanOpt = "1"
        }
        radiobtnfscan!!.setOnClickListener {
            radiobtnvscan!!.isChecked = false
            radiobtnfscan!!.isChecked = true
            Global.ScanOpt = "2"
        }
        // Every selection starts a server lookup through getCID, using the displayed name.
        spnCustomerList!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>, selectedItemView: View?, position: Int, id: Long) {
                val pselecteditem = spnCustomerList!!.selectedItem.toString()
                getCID(pselecteditem)
                (parentView.getChildAt(0) as TextView).setTextColor(Color.BLACK)
                (parentView.getChildAt(0) as TextView).textSize = 12f
                // A flag value of 1 overrides the black 12sp style set just above.
                if (partyspinnerflag == 1) {
                    (parentView.getChildAt(0) as TextView).setTextColor(Color.BLUE)
                    (parentView.getChildAt(0) as TextView).textSize = 14f
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }
        editText_partysearch!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                val `val` = charSequence.toString()
                // Acts only once the text ends in a newline. Example: "ACME LTD\n" becomes "ACME
                // LTD", and only "ACME", the part before the first space, is searched.
                if (`val`.length > 0 && `val`[`val`.length - 1] == '\n') {
                    val tmpstring = `val`.replace("[\\n]".toRegex(), "")
                    val fstring = tmpstring.split(" ")[0]
                    populateCustomerCOMBO(fstring)
                    // Clearing the field calls onTextChanged again with empty text, which the
                    // length check ignores.
                    editText_partysearch!!.setText("")
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
    }

    lateinit var editText_partysearch: EditText
    lateinit var tvscandate: TextView
    lateinit var tvscanno: TextView
    lateinit var button_save: Button
    lateinit var button_back: Button
    lateinit var radiobtnvscan: RadioButton
    lateinit var radiobtnfscan: RadioButton
    private fun populateCustomerCOMBO(tstring: String) {
        // The customer name is read from column index 2 of each matching row.
        val data = mDatabaseHelper!!.SearchCustomers(tstring)
        arrCustomerList = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item)
        while (data.moveToNext()) {
            arrCustomerList!!.add(data.getString(2))
        }
        arrCustomerList!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // With no match, the spinner keeps its previous adapter; otherwise vtag holds the first
        // name.
        if (arrCustomerList!!.count >= 1) {
            vtag = "" + arrCustomerList!!.getItem(0)
            spnCustomerList!!.adapter = arrCustomerList
        }
    }

    private fun fetchLastScanNo() {
        // Fetches the highest stored scan number and then starts the registration step.
        class fetchLastscno : AsyncTask<Void?, Void?, String>() {
            override fun onPreExecute() {
                super.onPreExecute()
                progress2 = ProgressDialog(this@GenerateScanNoActivity)
                progress2!!.setTitle("...")
                progress2!!.setMessage("Please wait...")
                progress2!!.show()
            }

            override fun onPostExecute(s: String?) {
                super.onPostExecute(s)
                try {
                    val JA = JSONArray(s)
                    var JO: JSONObject? = null
                    val length = JA.length()
                    for (i in 0 until length) {
                        JO = JA.getJSONObject(i)
                        // The last element wins; an empty array leaves gscan_no at its earlier
                        // value.
                        gscan_no = JO.getInt("scan_no")
                    }
                    // Example: a reply of 5 becomes 6, while 1 stays 1; a reply of 0 stops the
                    // chain here and leaves save disabled.
                    if (gscan_no >= 1) {
                        if (gscan_no > 1) {
                            gscan_no = gscan_no + 1
                        }
                        insert_prevent_concurrent_issue()
                    }
                    closeKeyBoard()
                } catch (e: Exception) {
                    Log.e("Fail 3", e.toString())
                }
                progress2!!.dismiss()
            }

            override fun doInBackground(vararg voids: Void?): String? {
                // A fixed id is sent as tscnmid.
                val tmpid = "1"
                var res: String? = null
                try {
                    val urlsuffix =
                        "?tscnmid=" + tmpid + "&" + Global.dbParams()
                    val url =
                        URL(Global.globaldbsite + "/sgnuaphptest/getlastscanno.php" + urlsuffix)
                    val con = url.openConnection() as HttpURLConnection
                    val bufferedReader = BufferedReader(InputStreamReader(con.inputStream))
                    // Only the first line is read, using the default request method; any failure
                    // leaves null, which makes JSONArray throw and is logged in onPostExecute.
                    res = bufferedReader.readLine()
                } catch (e: Exception) {
                }
                return res
            }
        }

        val getJSON = fetchLastscno()
        getJSON.execute()
    }

    private fun getCID(cn: String) {
        // Looks up the server id for the chosen customer name and records the selection.
        class fetchCID : AsyncTask<Void?, Void?, String>() {
            override fun onPreExecute() {
                super.onPreExecute()
                progress1 = ProgressDialog(this@GenerateScanNoActivity)
                progress1!!.setTitle("...")
                progress1!!.setMessage("Please wait...")
                progress1!!.show()
                // The local scan master rows are deleted before the lookup, so they are gone even
                // if the lookup then fails.
                mDatabaseHelper!!.delallscantrans_master()
            }

            override fun onPostExecute(s: String?) {
                super.onPostExecute(s)
                try {
                    val JA = JSONArray(s)
                    var JO: JSONObject? = null
                    val length = JA.length()
                    for (i in 0 until length) {
                        JO = JA.getJSONObject(i)
                        // The last row wins; an empty array keeps the previous Global.globalCID
                        // but still records the selection below.
                        Global.globalCID = JO.getInt("uacust_id").toString()
                    }
                    Toast.makeText(
                        this@GenerateScanNoActivity.applicationContext,
                        "Selected Customer=> $cn", Toast.LENGTH_SHORT
                    ).show()
                    Global.globalcust_name = cn
                    closeKeyBoard()
                    // save_scantransmasterdata later reads this row back as the name, terminal,
                    // customer and user ids.
                    mDatabaseHelper!!.addscantrans_master(
                        cn,
                        Global.globalterminal_ID,
                        Global.globalCID,
                        Global.globalUID
                    )
                    // Save is enabled only at this point, so a reply that cannot be parsed leaves
                    // it off.
                    button_save!!.isEnabled = true
                    button_save!!.setBackgroundColor(Color.BLUE)
                } catch (e: Exception) {
                    Log.e("Fail 3", e.toString())
                }
                progress1!!.dismiss()
            }

            override fun doInBackground(vararg voids: Void?): String? {
                var res: String? = null
                try {
                    val urlsuffix =
                        "?custname=" + URLEncoder.encode(cn, "UTF-8") + "&" + Global.dbParams()
                    val url =
                        URL(Global.globaldbsite + "/sgnuaphptest/getcustID.php" + urlsuffix)
                    val con = url.openConnection() as HttpURLConnection
                    val bufferedReader = BufferedReader(InputStreamReader(con.inputStream))
                    res = bufferedReader.readLine()
                } catch (e: Exception) {
                }
                return res
            }
        }

        val getJSON = fetchCID()
        getJSON.execute()
    }

    private fun closeKeyBoard() {
        // Nothing happens when no view has focus.
        val view = this.currentFocus
        if (view != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private fun save_master() {
        // The thread only posts back to the UI thread, so save_scantransmasterdata runs there; it
        // reads the local table and hands the network call to an AsyncTask.
        val t1 = Thread { runOnUiThread { save_scantransmasterdata() } }
        t1.start()
    }

    // ******************** SAVE CURRENT SCAN TRANS MASTER DATA TO EXTERNAL DATABASE ********************//
    private fun save_scantransmasterdata() {
        var c1 = ""
        var c2 = ""
        var c3 = ""
        var c4 = ""
        // Columns 2 to 5 of each row overwrite the values, so the last row wins; an empty table
        // sends empty strings.
        val data = mDatabaseHelper!!.getscantrans_master()
        while (data.moveToNext()) {
            c1 = data.getString(2)
            c2 = data.getString(3)
            c3 = data.getString(4)
            c4 = data.getString(5)
        }
        push_scantransmasterdata(c1, c2, c3, c4)
    }

    // ****************** PUSHING SCAN TRANS MASTER DATA *******************
    private fun push_scantransmasterdata(pname: String, tid: String, cid: String, uid: String) {
        // gscan_no is an Int and goes in unencoded, while the text fields are URL-encoded.
        val urlsuffix =
            "?tmpscanno=" + gscan_no + "&tmppname=" + URLEncoder.encode(pname, "UTF-8") + "&tmptid=" + URLEncoder.encode(tid, "UTF-8") + "&tmpcid=" + URLEncoder.encode(cid, "UTF-8") + "&tmpuid=" + URLEncoder.encode(uid, "UTF-8") + "&" + Global.dbParams()

        @SuppressLint("StaticFieldLeak") val ur: AsyncTask<String, Void, String> = object :
            AsyncTask<String, Void, String>() {
            override fun onPreExecute() {
                super.onPreExecute()
                progress3 =
                    ProgressDialog(this@GenerateScanNoActivity)
                progress3!!.setTitle("Inserting Scan Master Data...")
                progress3!!.setMessage("Please wait...")
                progress3!!.show()
            }

            override fun onPostExecute(s: String?) {
                super.onPostExecute(s)
                // A null result means the request threw in doInBackground, and nothing further in
                // the chain runs.
                if (s == null) {
                    Toast.makeText(this@GenerateScanNoActivity.applicationContext, "Scan Master Data Not Saved!", Toast.LENGTH_SHORT).show()
                    progress3!!.dismiss()
                    return
                }
                // --- THREAD --- //
                try {
                    val t1 = Thread { runOnUiThread { window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) } }
                    val t2 = Thread {
                        try {
                            // This runs on a background thread, so getScanMasterID can do blocking
                            // network I/O here.
                            getScanMasterID()
                            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Opens the scan screen chosen by Global.ScanOpt: "1" gives LoadNewScanData,
                    // and any other value gives LoadNewScanDataFixed.
                    val t3 = Thread {
                        runOnUiThread {
                            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                            if(Global.ScanOpt=="1") {
                                val intent = Intent(this@GenerateScanNoActivity, LoadNewScanData::class.java)
                                startActivity(intent)
                            }
                            else
                            {
                                val intent = Intent(this@GenerateScanNoActivity, LoadNewScanDataFixed::class.java)
                                startActivity(intent)
                            }
                        }
                    }
                    // the waits run off the UI thread, which must not stop for t2's request
                    Thread {
                        // Each join waits for the previous thread, so t3 opens the scan screen
                        // only after getScanMasterID has returned and had its chance to set
                        // Global.globalscanmast_ID.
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
                        t3.start()
                        try {
                            t3.join()
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        }
                    }.start()
                } catch (e: Exception) {
                    Log.e("Fail 4", e.toString())
                }

                // Shows "Inserted Done" at once, while the threads above may still be working.
                Toast.makeText(this@GenerateScanNoActivity.applicationContext, s + " Done", Toast.LENGTH_SHORT)
                    .show()
                progress3!!.dismiss()
            }

            override fun doInBackground(vararg params: String): String? {
                val urlsuffix = params[0]
                var result: String? = null
                try {
                    val url =
                        URL(Global.globaldbsite + "/sgnuaphptest/insertscantrans_master.php" + urlsuffix)
                    urlConnection = url.openConnection() as HttpURLConnection
                    urlConnection!!.setDoInput(true)
                    urlConnection!!.setDoOutput(true)
                    urlConnection!!.setUseCaches(false)
                    urlConnection!!.setRequestMethod("POST")
                    urlConnection!!.connect()
                    // Success is judged only by getting the stream; the response body is not read.
                    `is` = urlConnection!!.inputStream
                    urlConnection!!.disconnect()
                    result = "Inserted"
                } catch (e: Exception) {
                }
                return result
            }
        }
        ur.execute(urlsuffix)
    }

    /**
     * Asks the server for the master id of gscan_no and stores it in newscanmast_id and
     * Global.globalscanmast_ID. Each of the three stages catches its own error and the next stage
     * still runs. A failed request therefore reads whatever stream `is` still holds, and a failed
     * read parses null, which throws and is logged.
     */
    fun getScanMasterID() {
        var result: String? = null
        try {
            val urlsuffix =
                "?scanmasterno=" + gscan_no + "&" + Global.dbParams() + "&dbs=" + URLEncoder.encode(Global.globaldbsite, "UTF-8")
            val url = URL(Global.globaldbsite + "/sgnuaphptest/getscanmaster_id.php" + urlsuffix)
            urlConnection1 = url.openConnection() as HttpURLConnection
            urlConnection1!!.setDoInput(true)
            urlConnection1!!.setDoOutput(true)
            urlConnection1!!.setUseCaches(false)
            urlConnection1!!.setRequestMethod("POST")
            urlConnection1!!.connect()
            `is` = urlConnection1!!.inputStream
        } catch (e: Exception) {
            Log.e("Fail 1", e.toString())
        }
        try {
            val reader = BufferedReader(InputStreamReader(`is`, "iso-8859-1"), 8)
            val sb = StringBuilder()
            // readLine also stores each line in the shared line field.
            while ((reader.readLine().also { line = it }) != null) {
                sb.append(line + "\n")
            }
            `is`!!.close()
            urlConnection1!!.disconnect()
            result = sb.toString()
        } catch (e: Exception) {
            Log.e("Fail 2", e.toString())
        }
        try {
            val JA = JSONArray(result)
            var JO: JSONObject? = null
            val length = JA.length()
            for (i in 0 until length) {
                JO = JA.getJSONObject(i)
                // The last row wins; with no rows, both ids keep their earlier values.
                newscanmast_id = JO.getInt("scnm_id")
                Global.globalscanmast_ID = newscanmast_id.toString()
            }
        } catch (e: Exception) {
            Log.e("Fail 3", e.toString())
        }
    }

    /**
     * CheckScanNoTask calls this when the server counts 0 entries for gscan_no; it posts the
     * number to deletepreventconcurrententry.php.
     */
    internal fun delete_prevent_concurrentEntry() {
        val urlsuffix = "?tscan_no=" + gscan_no
        @SuppressLint("StaticFieldLeak") val ur: AsyncTask<String, Void, String> = object :
            AsyncTask<String, Void, String>() {
            override fun onPreExecute() {
                progress5 = ProgressDialog(this@GenerateScanNoActivity)
                progress5!!.setTitle("Removing...")
                progress5!!.setMessage("Please wait...")
                progress5!!.show()
            }

            override fun doInBackground(vararg params: String): String? {
                val scno = params[0]
                var result: String? = null
                try {
                    // params[0] already starts with "?tscan_no=", so the rest is joined with "&".
                    // Example: gscan_no 6 gives "?tscan_no=6&" followed by the db params.
                    val urlsuffix =
                        scno + "&" + Global.dbParams() + "&dbs=" + URLEncoder.encode(Global.globaldbsite, "UTF-8")
                    val url = URL(Global.globaldbsite + "/sgnuaphptest/deletepreventconcurrententry.php" + urlsuffix)
                    urlConnection3 = url.openConnection() as HttpURLConnection
                    urlConnection3!!.setDoInput(true)
                    urlConnection3!!.setDoOutput(true)
                    urlConnection3!!.setUseCaches(false)
                    urlConnection3!!.setRequestMethod("POST")
                    urlConnection3!!.connect()
                    `is` = urlConnection3!!.inputStream
                    urlConnection3!!.disconnect()
                    // As with the insert, success means only that the stream was obtained.
                    result = "Removed"
                } catch (e: Exception) {
                    Log.e("Fail 1", e.toString())
                }
                progress5!!.dismiss()
                return result
            }

            override fun onPostExecute(s: String?) {
                super.onPostExecute(s)
                // A null result means the request threw.
                Toast.makeText(this@GenerateScanNoActivity.applicationContext, if (s != null) "Removed Successfully" else "Not Removed!", Toast.LENGTH_SHORT)
                    .show()
            }
        }
        ur.execute(urlsuffix)
    }

    // ******************** Prevent Concurrent Issue ********************
    private fun insert_prevent_concurrent_issue() {
        // Sends gscan_no to insertprevent_concurrent_issue.php; the reply decides between saving
        // the master data and checking for a duplicate.
        val urlsuffix = "?tmpscanno=" + gscan_no + "&" + Global.dbParams()
        @SuppressLint("StaticFieldLeak") val ur: AsyncTask<String, Void, String> = object :
            AsyncTask<String, Void, String>() {
            override fun onPreExecute() {
                super.onPreExecute()
                progress3 =
                    ProgressDialog(this@GenerateScanNoActivity)
                progress3!!.setTitle("Inserting Concurrent Scan NO...")
                progress3!!.show()
            }

            override fun onPostExecute(s: String?) {
                super.onPostExecute(s)
                try {
                    val t1 = Thread { runOnUiThread { window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) } }
                    val t2 = Thread {
                        try {
                            // Only an exact first line of "true" counts as success; null or any
                            // other reply sets the flag to 0.
                            if ("true" == s) {
                                concurrentflag = 1
                                save_master()
                            } else {
                                concurrentflag = 0
                            }
                            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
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
                    // Joining t2 waits for it, so concurrentflag is set before the check below
                    // reads it.
                    t2.start()
                    try {
                        t2.join()
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    Log.e("Fail 4", e.toString())
                }
                // Example: terminal "3" and scan number 6 display "Scan No T3:6", which is also
                // kept in Global.globalNewscanNo.
                if (concurrentflag == 1) {
                    Toast.makeText(this@GenerateScanNoActivity.applicationContext, s + " Done", Toast.LENGTH_SHORT)
                        .show()
                    tvscanno!!.text = "Scan No T$gterminalno:$gscan_no"
                    Global.globalNewscanNo = "Scan No T$gterminalno:$gscan_no"
                } else {
                    // CheckScanNoTask asks the server how many entries carry gscan_no and calls
                    // delete_prevent_concurrentEntry when there are none.
                    val getJSON = CheckScanNoTask(this@GenerateScanNoActivity,s)
                    getJSON.execute()
                    Toast.makeText(this@GenerateScanNoActivity.applicationContext, "$gscan_no Duplicate Insert Not Done! Concurrent Issue ", Toast.LENGTH_SHORT)
                        .show()
                    concurrentflag = 0
                }
                // The flag is reset so that the next result starts from 0.
                concurrentflag = 0
                progress3!!.dismiss()
            }

            override fun doInBackground(vararg params: String): String? {
                val urlsuffix = params[0]
                var result: String? = null
                try {
                    val url =
                        URL(Global.globaldbsite + "/sgnuaphptest/insertprevent_concurrent_issue.php" + urlsuffix)
                    val con = url.openConnection() as HttpURLConnection
                    val bufferedReader = BufferedReader(InputStreamReader(con.inputStream))
                    // Only the first line of the reply is returned, and any failure returns null.
                    result = bufferedReader.readLine()
                } catch (e: Exception) {
                }
                return result
            }
        }
        ur.execute(urlsuffix)
    }
}

/*
 * Shows a portrait menu whose buttons open the new-scan screen, two edit-scan screens, or close
 * the screen. On creation it refreshes the local customer and product tables from the server. The
 * two downloads run one after the other, because products start only from the customer task's
 * onPostExecute. Each save clears its table through OnlineScanDatabaseHelper and then inserts one
 * row per JSON object. The progress dialogs are kept in fields so that each task's onPostExecute
 * can dismiss the dialog its onPreExecute showed.
 */
package com.calmera.sgnbtlscantrack.Activity

import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.calmera.sgnbtlscantrack.OnlineScanDatabaseHelper
import com.calmera.sgnbtlscantrack.Global
import com.calmera.sgnbtlscantrack.MainActivity
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray

class OptionScreen : AppCompatActivity() {
    /**
     * The log tag is taken from MainActivity's class name, so this screen's insert logs appear
     * under that tag.
     */
    private val TAG = MainActivity::class.java.simpleName
    var newscanBtn: Button? = null
    var editscanBtn: Button? = null
    var editscanBtnbox: Button? = null
    var exitBtn: Button? = null
    /**
     * Dialog for the customer download; progress1 below belongs to the product download.
     */
    var progress: ProgressDialog? = null
    var progress1: ProgressDialog? = null

    /**
     * Must be set before download_customers runs, since saveCustomer and saveProduct dereference
     * it with !!.
     */
    var mDatabaseHelper : OnlineScanDatabaseHelper? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.calmera.sgnbtlscantrack.R.layout.activity_option_screen)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        newscanBtn = findViewById(com.calmera.sgnbtlscantrack.R.id.newscanbtn)
        editscanBtn = findViewById(com.calmera.sgnbtlscantrack.R.id.editscanbtn)
        editscanBtnbox = findViewById(com.calmera.sgnbtlscantrack.R.id.editscanbtnbox)
        exitBtn = findViewById(com.calmera.sgnbtlscantrack.R.id.exitbtn)
        // The button is enabled before any data arrives, so a new scan can start while the tables
        // are still being refreshed.
        newscanBtn!!.isEnabled = true
        mDatabaseHelper = OnlineScanDatabaseHelper(this)
        // Starts the download chain; products are requested only after the customer result has
        // been handled.
        download_customers()
        newscanBtn!!.setOnClickListener {
            startActivity(Intent(this@OptionScreen, GenerateScanNoActivity::class.java))
        }
        editscanBtn!!.setOnClickListener {
            startActivity(Intent(this@OptionScreen, SelectPartyOnDate::class.java))
        }
        editscanBtnbox!!.setOnClickListener {
            startActivity(Intent(this@OptionScreen, SelectPartyOnDateBox::class.java))
        }
        exitBtn!!.setOnClickListener {
            Toast.makeText(this@OptionScreen, "Back", Toast.LENGTH_LONG).show()
            finish()
        }
    }

    /**
     * AsyncTask runs doInBackground off the main thread and runs onPreExecute and onPostExecute on
     * the UI thread, so the dialog and database work happen on the UI thread.
     */
    fun download_customers() {
        class DownloadCustomers : AsyncTask<Void?, Void?, String?>() {
            override fun onPreExecute() {
                super.onPreExecute()
                progress = ProgressDialog(this@OptionScreen)
                progress!!.setTitle("Loading Customer Data ...")
                progress!!.setMessage("Please wait...")
                progress!!.show()
            }

            override fun onPostExecute(s: String?) {
                super.onPostExecute(s)
                try {
                    // A null result means the request or read threw; the existing customer rows
                    // are then left untouched.
                    if (s != null) {
                        saveCustomer(s)
                        newscanBtn!!.isEnabled = true
                    }
                    // The toast and dismiss run whether or not data arrived.
                    Toast.makeText(applicationContext, "Customer Loading Done", Toast.LENGTH_SHORT).show()
                    progress!!.dismiss()
                    // If saveCustomer throws (for example on malformed JSON), control jumps to the
                    // catch, so the dialog is not dismissed and products are not downloaded.
                    download_products()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun doInBackground(vararg params: Void?): String? {
                try {
                    // The query string is whatever Global.dbParams() returns, appended after a
                    // fixed script path on Global.globaldbsite.
                    val urlsuffix = "?" + Global.dbParams()
                    val url = URL(Global.globaldbsite.toString() +"/sgnuaphptest/getcustomers_list.php" + urlsuffix)
                    val con = url.openConnection() as HttpURLConnection
                    val sb = StringBuilder()
                    val bufferedReader = BufferedReader(InputStreamReader(con.inputStream))
                    var json: String?
                    while (bufferedReader.readLine().also { json = it } != null) {
                        // readLine drops line breaks, so multi-line JSON is joined into one
                        // string, which JSON parsing tolerates.
                        sb.append(json)
                    }
                    // Strips leading and trailing characters with codes up to space, covering
                    // whitespace and control characters.
                    return sb.toString().trim { it <= ' ' }
                } catch (e: Exception) {
                }
                // Any exception while connecting or reading lands here as null.
                return null
            }
        }

        val getJSON = DownloadCustomers()
        getJSON.execute()
    }

    /**
     * JSONArray(json) throws before anything is deleted if the text is not an array, but a bad
     * element throws after delallcustomers, leaving only the rows inserted so far. For example,
     * [{"uacust_id":5,"uacust_name":"A"}] empties the table and inserts (5, "A").
     */
    private fun saveCustomer(json: String) {
        val jsonArray = JSONArray(json)
        val jsonArraylength = jsonArray.length()
        mDatabaseHelper!!.delallcustomers()
        for (i in 0 until jsonArraylength) {
            val obj = jsonArray.getJSONObject(i)
            val cid = obj.getInt("uacust_id")
            val cn = obj.getString("uacust_name")
            AddCustomer(cid, cn)
        }
    }
    /**
     * The insert result is only logged, so a failed row does not stop the loop.
     */
    fun AddCustomer(cid : Int,newEntry: String?) {
        val insertData = mDatabaseHelper!!.addcustomer(cid,newEntry)
        if (insertData) {
            Log.i(TAG, "Data Successfully Inserted")
        } else {
            Log.i(TAG, "Something went wrong")
        }
    }
    /**
     * Same flow as download_customers against the products script, except that onPostExecute does
     * not touch newscanBtn and starts nothing further.
     */
    fun download_products() {
        class DownloadProducts : AsyncTask<Void?, Void?, String?>() {
            override fun onPreExecute() {
                super.onPreExecute()
                progress1 = ProgressDialog(this@OptionScreen)
                progress1!!.setTitle("Loading Products Data ...")
                progress1!!.setMessage("Please wait...")
                progress1!!.show()
            }

            override fun onPostExecute(s: String?) {
                super.onPostExecute(s)
                try {
                    if (s != null) {
                        saveProduct(s)
                    }
                    Toast.makeText(applicationContext, "Products Loading Done", Toast.LENGTH_SHORT).show()
                    // Skipped if saveProduct throws, which leaves this dialog showing.
                    progress1!!.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun doInBackground(vararg params: Void?): String? {
                try {
                    val urlsuffix = "?" + Global.dbParams()
                    val url = URL(Global.globaldbsite.toString()+"/sgnuaphptest/getproducts_list.php" + urlsuffix)
                    val con = url.openConnection() as HttpURLConnection
                    val sb = StringBuilder()
                    val bufferedReader = BufferedReader(InputStreamReader(con.inputStream))
                    var json: String?
                    while (bufferedReader.readLine().also { json = it } != null) {
                        sb.append(json)
                    }
                    return sb.toString().trim { it <= ' ' }
                } catch (e: Exception) {
                }
                return null
            }
        }

        val getJSON = DownloadProducts()
        getJSON.execute()
    }

    /**
     * Keys are case-sensitive ("uaprod_Name" with a capital N), and getInt and getString throw if
     * a key is absent. The table is cleared before the loop, as in saveCustomer.
     */
    private fun saveProduct(json: String) {
        val jsonArray = JSONArray(json)
        val jsonArraylength = jsonArray.length()

        mDatabaseHelper!!.delallproducts()
        for (i in 0 until jsonArraylength) {
            val obj = jsonArray.getJSONObject(i)
            val pid = obj.getInt("uaprod_id")
            val pbc = obj.getString("uaprod_barcode")
            val pn = obj.getString("uaprod_Name")
            val pkg = obj.getInt("uaprod_pkg")
            AddProduct(pid,pbc,pn,pkg)
        }
    }
    fun AddProduct(pid : Int, pbc: String?,pn: String?,pkg: Int) {
        // As with customers, failures are logged and the remaining products are still inserted.
        val insertData = mDatabaseHelper!!.addproduct(pid,pbc,pn,pkg)
        if (insertData)
        {
            Log.i(TAG, "Data Successfully Inserted")
        }
        else
        {
            Log.i(TAG, "Something went wrong")
        }
    }

}

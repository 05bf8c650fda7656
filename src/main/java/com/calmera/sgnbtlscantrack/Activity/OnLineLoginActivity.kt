/*
 * Logs a user in against a remote server and then opens the option screen. The login button checks
 * connectivity, then a background task sends the name and password as an encoded query string to a
 * login script and reads only the first response line. The flag field carries that line's verdict
 * from the background thread to onPostExecute. On success, the user name is kept in Global, a
 * second task fetches the user id as JSON, and OptionScreen is started. Global also supplies the
 * server site and receives the terminal id, which can come from globaltno or from a text file in
 * Downloads.
 */
package com.calmera.sgnbtlscantrack.Activity

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.calmera.sgnbtlscantrack.DatabaseHelper
import com.calmera.sgnbtlscantrack.Global

import com.calmera.sgnbtlscantrack.InternetConnection
import com.calmera.sgnbtlscantrack.R

import java.io.BufferedReader
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

import org.json.JSONArray

class OnLineLoginActivity : AppCompatActivity(){

    private var stat: Boolean = false
    var mDatabaseHelper: DatabaseHelper? = null
    var progress: ProgressDialog? =null
    var progress1: ProgressDialog? =null


    lateinit var dialog: ProgressDialog
    lateinit var editText_name: EditText
    lateinit var editText_pass: EditText
    lateinit var button_login: Button
    lateinit var button_exit: Button
    /**
     * Verdict of the last login attempt: -1 means no answer (network error or neither keyword in
     * the response), 0 means rejected, 1 means accepted.
     */
    var flag= -1
    private val TAG = OnLineLoginActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onlinelogin)
        // switch to portrait orientation
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        this.editText_name =findViewById<EditText>(R.id.editText)
        this.editText_pass =findViewById<EditText>(R.id.id_pass)

        this.button_login =findViewById(R.id.btnlogin)

        this.button_exit=findViewById(R.id.btnexit)

        mDatabaseHelper= DatabaseHelper(this@OnLineLoginActivity)

        read_dbfile()

        // Global.ScriptURL is set here, but both requests below build their URLs from
        // Global.globaldbsite directly.
        Global.ScriptURL = Global.globaldbsite + "/sgnuaphptest/";

        // An empty globaltno falls back to terminal "0"; any other value is used as the terminal
        // id unchanged.
        if (Global.globaltno == "") {
            Global.globalterminal_ID = "0"
        }
        else {
            Global.globalterminal_ID = Global.globaltno
        }

        editText_name.setText("")
        editText_name.requestFocus()

        button_login.setOnClickListener { view ->

            Toast.makeText(this@OnLineLoginActivity, "Login",Toast.LENGTH_LONG).show()
            login_user()

        }


        button_exit.setOnClickListener { view ->

            Toast.makeText(this@OnLineLoginActivity, "Exit",Toast.LENGTH_LONG).show()
            // Killing the process ends the app at once, so any tasks still running never reach
            // onPostExecute.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }

    }



    private fun login_user() {

        val name = editText_name.text.toString()
        val pass = editText_pass.text.toString()

        // Without a connection the fields are read but nothing is sent, and only a toast is shown.
        if (InternetConnection.checkConnection(this@OnLineLoginActivity)) {

            login(name, pass)

        } else {
            Toast.makeText(this@OnLineLoginActivity, "No Internet, Login not possible !", Toast.LENGTH_LONG).show()
            return

        }


    }


    private fun login(n: String, p: String) {



        // Builds the query that is appended to the script path, starting with '?'. Each value is
        // form-encoded, so a name "a b" is sent as "a+b" and "&" as "%26". The database parameters
        // come from Global.dbParams() between the password and the site.
        val urlsuffix ="?user_name="+URLEncoder.encode(n, "UTF-8")+"&user_password="+URLEncoder.encode(p, "UTF-8")+"&" + Global.dbParams()+"&dbs="+URLEncoder.encode(Global.globaldbsite, "UTF-8")



        class LoginUser : AsyncTask<String, Void, String>() {


            var loading: ProgressDialog?=null // declaring progress dialog





            override fun onPreExecute() {
                super.onPreExecute()
                loading = ProgressDialog.show(this@OnLineLoginActivity, "Please Wait", null, true, true) // showing progress dialog

            }



            override fun onPostExecute(s: String?) {
                super.onPostExecute(s)


                // A flag of -1 shows neither toast; the keyboard is hidden and the dialog is
                // closed either way.
                if (flag == 1) {
                    closeKeyBoard()

                    Toast.makeText(applicationContext, "Login Success", Toast.LENGTH_SHORT).show()

                    Global.globaluser_name= n


                    // getUID only starts its own task and returns, so OptionScreen is started
                    // right after it.
                    getUID(Global.globaluser_name)

                    val intentupload = Intent(this@OnLineLoginActivity, OptionScreen::class.java)
                    startActivity(intentupload)
                }  else if (flag == 0) {

                    Toast.makeText(applicationContext, "Try Again!", Toast.LENGTH_LONG).show()
                }

                closeKeyBoard()
                // loading was set in onPreExecute, which AsyncTask runs before this method, so it
                // is non-null here.
                loading!!.cancel() // dismissing progress dialog

            }

            override fun doInBackground(vararg params: String): String? {
                val s = params[0]
                var result: String? = null
                // Resetting the flag ensures that a verdict from an earlier attempt cannot leak
                // into this one if the request fails.
                flag = -1 // this attempt's answer alone decides



                try {

                    val url = URL(Global.globaldbsite+"/sgnuaphptest/login_unitedagencyapp.php"+ s)
                    val con = url.openConnection() as HttpURLConnection
                    val input = BufferedReader(InputStreamReader(con.getInputStream()))
                    // Only the first line of the response is used. If the body is empty, readLine
                    // returns null, contains throws, and the catch leaves the flag at -1 and the
                    // result null.
                    val data = input.readLine()

                    // "Failed" is checked first, so a line that contains both words counts as a
                    // failure. The "ok" match is case-sensitive and also matches inside longer
                    // words.
                    if (data.contains("Failed"))
                        flag = 0
                    else if (data.contains("ok"))
                        flag = 1

                    result = data
                } catch (e: Exception) {
                }

                return result
            }


        }
        val ur = LoginUser()
        ur.execute(urlsuffix)
    }

    private fun getUID(un: String) {

        class fetchUID : AsyncTask<Void, Void, String>() {

            override fun onPreExecute() {
                super.onPreExecute()
                progress1= ProgressDialog(this@OnLineLoginActivity)
                progress1!!.setTitle("...")
                progress1!!.setMessage("Please wait...")
                progress1!!.show()

            }

            // Fetch the user id of the logged-in user
            override fun doInBackground(vararg params: Void): String? {
                var result: String? = null

                try {

                    // The user name is encoded the same way as in login, and the same
                    // Global.dbParams() string is attached.
                    val urlsuffix = "?username=" + URLEncoder.encode(un, "UTF-8") + "&" + Global.dbParams()

                    val url =URL(Global.globaldbsite+"/sgnuaphptest/getuserID.php" + urlsuffix)
                    val con = url.openConnection() as HttpURLConnection
                    val input = BufferedReader(InputStreamReader(con.getInputStream()))
                    result = input.readLine()

                } catch (e: Exception) {

                }

                return result
            }

            // Store the user id from the JSON response
            override fun onPostExecute(s: String?) {
                super.onPostExecute(s)
                try {

                    // The response is expected to be a JSON array of objects with an integer
                    // "uid". A null or malformed response throws here, is logged, and leaves
                    // globalUID unchanged.
                    val JA = JSONArray(s)

                    for (i in 0..JA.length() - 1) {
                        val json = JA.getJSONObject(i)

                        // If the array holds several objects, the uid of the last one wins; an
                        // empty array leaves globalUID as it was.
                        Global.globalUID = json.getInt("uid").toString()
                    }
                } catch (e: Exception) {
                    Log.e("Fail 3", e.toString())
                }

                // The dialog is dismissed after the try block, so it closes whether parsing
                // succeeded or not.
                progress1!!.dismiss()
            }
        }

        val getJSON = fetchUID()
        getJSON.execute()
    }




    //READ TERMINAL NO.
    fun read_terminalno(): Boolean
    {

        try
        {
            val sdCard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
            val fis = FileInputStream(sdCard+"/terminal_no.txt")
            val isr = InputStreamReader(fis)
            val bufferedReader = BufferedReader(isr)
            var lineRead: String
            var tmp1 = "1"
            var tmp2 = "2"
            var tmp3 = "3"
            var tmp4 = "4"
            var tmp5 = "5"

            // Skips lines until one equals "1" through "5", so a file with the lines "x" and "3"
            // gives terminal id "3". Blank or other lines before the match are ignored.
            do {
                lineRead = bufferedReader.readLine()
            } while (!lineRead.equals(tmp1, true) &&
                !lineRead.equals(tmp2, true) &&
                !lineRead.equals(tmp3, true) &&
                !lineRead.equals(tmp4, true) &&
                !lineRead.equals(tmp5, true))
            // The matched line is stored as written; with these digit values, the case-insensitive
            // compare changes nothing.
            Global.globalterminal_ID = lineRead
            isr.close()
            fis.close()
            bufferedReader.close()
            return true
        }
        catch (fileNotFound: FileNotFoundException)
        {
            fileNotFound.printStackTrace()
        } catch (ioException: IOException)
        {
            ioException.printStackTrace()
        }
        // Reached only after a caught file error; the terminal id is cleared and false tells the
        // caller that no number was read.
        Global.globalterminal_ID = ""
        return false
    }

    private fun closeKeyBoard() {
        // Only the focused view's window token can hide the soft keyboard, so nothing is done when
        // no view has focus.
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

}

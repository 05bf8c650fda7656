/*
 * Asks the server whether the activity's current scan number already exists, then answers with a
 * toast and a sound. The task reads gscan_no from the activity and writes its dialog, connection,
 * stream, line and result into the activity's public fields. doInBackground posts the encoded
 * number to countscan_masterno.php and returns the whole body. onPostExecute parses that body as a
 * JSON array of objects carrying a count. A count of 1 or more plays the duplicate sound;
 * otherwise the activity's delete_prevent_concurrentEntry runs and a not-found sound plays.
 */
package com.calmera.sgnbtlscantrack.Activity

import android.app.ProgressDialog
import android.media.MediaPlayer
import android.os.AsyncTask
import android.util.Log
import android.widget.Toast

import com.calmera.sgnbtlscantrack.Global
import com.calmera.sgnbtlscantrack.R

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

import org.json.JSONArray
import org.json.JSONObject

class CheckScanNoTask(
    private val activity: GenerateScanNoActivity,
    private val checkResult: String?
) : AsyncTask<Void, Void, String>() {  //AsyncTask<Params, Progress, Result>
    /**
     * The dialog is kept in the activity's progress4 so that onPostExecute can dismiss it.
     */
    override fun onPreExecute() {
        super.onPreExecute()
        activity.progress4 = ProgressDialog(activity)
        activity.progress4!!.setTitle("...")
        activity.progress4!!.setMessage("Please wait...")
        activity.progress4!!.show()
    }

    override fun onPostExecute(s: String?) {
        super.onPostExecute(s)

        try {
            val JA = JSONArray(s)
            var JO: JSONObject? = null
            val length = JA.length()
            for (i in 0 until length) {
                JO = JA.getJSONObject(i)
                // Each element overwrites the count, so the last one wins; an empty array leaves
                // the activity's earlier value in place.
                activity.globalrealtimecnt = JO.getInt("count")
            }

            // Example: a count of 2 takes the duplicate branch, while a count of 0 removes the
            // entry for the number instead.
            if (activity.globalrealtimecnt >= 1) {
                Toast.makeText(activity.applicationContext, "Scan No Already Exist ! ", Toast.LENGTH_SHORT).show()
                val mediaplayer: MediaPlayer = MediaPlayer.create(activity, R.raw.duplicatescano)
                // The player releases itself once the clip ends.
                mediaplayer.setOnCompletionListener {
                    mediaplayer.reset()
                    mediaplayer.release()
                }
                mediaplayer.start()
            } else {
                activity.delete_prevent_concurrentEntry()
                val mediaplayer: MediaPlayer = MediaPlayer.create(activity, R.raw.notfoundvoice)
                mediaplayer.setOnCompletionListener {
                    mediaplayer.reset()
                    mediaplayer.release()
                }
                mediaplayer.start()
            }
        } catch (e: Exception) {
            // A null body from doInBackground makes JSONArray throw and ends up here, so no sound
            // plays.
            Log.e("Fail 3", e.toString())
        }

        // This runs after parsing whether or not parsing failed.
        try {
            activity.progress4!!.dismiss()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun doInBackground(vararg voids: Void?): String? {
        try {
            val tmpscano = activity.gscan_no.toString()
            val urlsuffix = "?mscan_no=${URLEncoder.encode(tmpscano, "UTF-8")}&${Global.dbParams()}"
            val url = URL("${Global.globaldbsite}/sgnuaphptest/countscan_masterno.php$urlsuffix")
            activity.urlConnection2 = url.openConnection() as HttpURLConnection
            activity.urlConnection2!!.requestMethod = "POST"
            activity.urlConnection2!!.connect()

            // If any earlier step throws, this assignment is skipped and `is` keeps whatever
            // stream an earlier request left there.
            activity.`is` = activity.urlConnection2!!.inputStream
        } catch (e: Exception) {
            Log.e("Fail 1", e.toString())
        }
        try {
            // A null stream throws here, so the method logs the error and returns null.
            val reader = BufferedReader(InputStreamReader(activity.`is`, "iso-8859-1"), 8)
            val sb = StringBuilder()
            while (true) {
                activity.line = reader.readLine()
                if (activity.line == null) {
                    break
                }
                sb.append(activity.line + "+'\n'")
            }
            activity.`is`!!.close()
            activity.urlConnection2!!.disconnect()
            activity.result = sb.toString()
            return activity.result
        } catch (e: Exception) {
            Log.e("Fail 2", e.toString())
        }
        return null
    }
}

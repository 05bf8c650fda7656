/*
 * Lets the user find a purchase order number by scanned or typed text, shows that order's party
 * and date, and then opens the receiving scan screen. Text ending in a newline in the search box
 * runs a database search that fills the spinner. Picking a spinner item loads the order's details
 * and enables the scan button. The chosen number, party and date are handed on through Global
 * fields, which must be set before ReceiveScanAgainstPOActivity starts.
 */
package com.calmera.sgnbtlscantrack.Activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.calmera.sgnbtlscantrack.DatabaseHelper
import com.calmera.sgnbtlscantrack.Global
import com.calmera.sgnbtlscantrack.R
import java.io.InputStream
import java.util.Timer
import java.util.TimerTask

class ReceiveAgainstPOActivity : AppCompatActivity() {

    lateinit var tvparty : TextView
    lateinit var tvpodate : TextView
    lateinit var editText_posearch: EditText
    lateinit var button_back : Button
    lateinit var button_scanbar: Button
    private var spnPONOList: Spinner? = null
    var vtag: String?=""
    var mDatabaseHelper: DatabaseHelper? = null
    private var arrPONOList: ArrayAdapter<String>? = null
    var context: Context? = null
    var `is`: InputStream? = null
    var line: String? = null
    var partyspinnerflag= 0

    /**
     * Runs after onCreate and on every return from the scan screen, so the button stays disabled
     * and the labels stay empty until a spinner selection happens again.
     */
    override fun onResume() {
        super.onResume()
        button_scanbar.isEnabled = false
        tvparty.text=""
        tvpodate.text=""

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_receive_against_poactivity)

        context = applicationContext

        mDatabaseHelper = DatabaseHelper(this)

        tvparty = findViewById(R.id.rapopartytv)
        tvpodate = findViewById(R.id.rapodatetv)
        spnPONOList = findViewById<Spinner>(R.id.raponospn)
        editText_posearch = findViewById(R.id.raposearchet)
        button_back = findViewById(R.id.rapobackbtn)
        button_scanbar = findViewById(R.id.rapostartbarcodescanbtn)

        button_scanbar.isEnabled = false


        button_back.setOnClickListener {

            finish()

        }


        button_scanbar.setOnClickListener {

            // The next screen reads these Global values, so they must be set before the activity
            // starts.
            Global.globalpoparty = tvparty.text.toString()
            Global.globalpodate = tvpodate.text.toString()

            // After this, only a later spinner selection turns the button back on.
            button_scanbar.isEnabled = false

            val intent = Intent(this, ReceiveScanAgainstPOActivity::class.java)
            startActivity(intent)

        }


        // Assigning an adapter in populatePONOCOMBO makes the spinner select its first item, which
        // calls this listener.
        spnPONOList!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

           override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(parentView: AdapterView<*>, selectedItemView: View?, position: Int, id: Long) {

                val spinnerValue = spnPONOList!!.selectedItem.toString()

                // The selected text is itself the PO number, kept for the scan screen.
                Global.globalpoNo = spinnerValue

                // Column 3 of the first matching row is shown as the party and column 2 as the
                // date. If no row matches, both labels keep their earlier text, but the button is
                // still enabled.
                val data = mDatabaseHelper!!.getPODetails(spinnerValue)

                if(data.moveToNext()) {
                    tvparty.text = data.getString(3)
                    tvpodate.text = data.getString(2)
                }

                button_scanbar.isEnabled = true

                // used for change the color of text
                (parentView.getChildAt(0) as TextView).setTextColor(Color.BLACK)
                (parentView.getChildAt(0) as TextView).textSize = 12f


                if (partyspinnerflag == 1) {
                    (parentView.getChildAt(0) as TextView).setTextColor(Color.BLUE)
                    (parentView.getChildAt(0) as TextView).textSize = 14f
                }

            }

        }

        editText_posearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Calling setText("") below fires this watcher again with an empty string, and the
                // isNotEmpty check stops that from starting a second search.
                val str: String = s.toString()
                if (str.isNotEmpty()) {

                    // a scanned value ends with a newline; search by its first word
                    if (str[str.length - 1] == '\n') {
                        // This removes every newline, not just the last one. For example, "PO12
                        // X\n" becomes "PO12 X", and its first word "PO12" is the search key.
                        val tmpstring: String = str.replace("[\\n]".toRegex(), "")
                        val fstring = tmpstring.split(" ")[0]

                        populatePONOCOMBO(fstring)
                        editText_posearch.setText("")

                    }

                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })


    }

    /**
     * Builds a new adapter from the first column of each SearchPONO row.
     */
    private fun populatePONOCOMBO(tstring: String) {
        val data = mDatabaseHelper!!.SearchPONO(tstring)



        arrPONOList = ArrayAdapter(this, android.R.layout.simple_spinner_item)

       while (data.moveToNext()) {
              arrPONOList!!.add(data.getString(0))
        }

        arrPONOList!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        // When the search finds nothing, the spinner keeps its earlier list and selection.
        // Otherwise, the first result is stored in vtag.
        if (arrPONOList!!.count >= 1)
        {
            vtag = arrPONOList!!.getItem(0).toString()
            spnPONOList!!.adapter = arrPONOList
        }

        // Runs whether or not anything was found.
        closeKeyBoard()

    }

    /**
     * The confirmation dialog cannot be dismissed by touching outside it. Only "Yes" passes the
     * back action to the superclass, which leaves the screen.
     */
    override fun onBackPressed() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setMessage("Are You Sure to Leave this Screen ?")
            .setCancelable(false)
            .setPositiveButton("Yes",
                DialogInterface.OnClickListener { dialog, id ->
                    super.onBackPressed()
                    Timer().schedule(object : TimerTask() {
                        override fun run() {
                            val task: TimerTask = this
                        }
                    }, 500)
                })
            .setNegativeButton("No", DialogInterface.OnClickListener { dialog, id ->
                dialog.cancel()
            })
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Does nothing when no view has focus, because there is then no window token to hide the
     * keyboard from.
     */
    private fun closeKeyBoard() {
        val view: View? = this.currentFocus
        if (view != null) {
            val imm: InputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }


}

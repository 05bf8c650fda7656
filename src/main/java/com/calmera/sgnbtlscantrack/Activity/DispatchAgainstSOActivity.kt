package com.calmera.sgnbtlscantrack.Activity

import android.content.Context
import android.content.Intent
import android.database.Cursor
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
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.calmera.sgnbtlscantrack.DatabaseHelper
import com.calmera.sgnbtlscantrack.Global
import com.calmera.sgnbtlscantrack.R
import java.io.InputStream
import java.util.Timer
import java.util.TimerTask

class DispatchAgainstSOActivity :AppCompatActivity() {
    var context: Context? = null
    private var spnSONOList: Spinner? = null
    private var arrSONOList: ArrayAdapter<String>? = null
    lateinit var editText_sosearch: EditText
    lateinit var tvparty: TextView
    lateinit var tvsodate: TextView
    lateinit var button_back: Button
    lateinit var button_scanbar: Button
    var vtag: String? = null
    var line: String? = null
    var `is`: InputStream? = null
    var mDatabaseHelper: DatabaseHelper? = null
    var partyspinnerflag = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dispatch_against_soactivity)
        context = this.applicationContext
        mDatabaseHelper = DatabaseHelper(this)
        //Initialize all The Variables

        tvparty = findViewById<TextView>(R.id.dasopartytv)
        tvsodate = findViewById<TextView>(R.id.dasodatetv)
        spnSONOList = findViewById<Spinner>(R.id.dasonospn)


        editText_sosearch =findViewById<EditText>(R.id.dasosearchet)
        button_back = findViewById<Button>(R.id.dasobackbtn)
        button_scanbar =findViewById<Button>(R.id.dasostartbarcodescanbtn)
        button_scanbar.isEnabled=false

        // Initializing Back Button  Listener :Start of Section

        button_back.setOnClickListener {
            Toast.makeText(this, "Back", Toast.LENGTH_LONG).show()
           this.finish()

        }
        // Initializing Back Button  Listener : End of Section

        // Initializing Scan Button  Listener :Start of Section
        button_scanbar.setOnClickListener {

            // Party and date are passed through Global rather than Intent extras, so the scan
            // screen reads these shared values.
            Global.globalsoparty =tvparty.text.toString()
            Global.globalsodate =tvsodate.text.toString()
            // Disabled before leaving so a second tap cannot start the scan screen twice; onResume
            // keeps it disabled on return.
            button_scanbar.isEnabled =false
            val intent = Intent(this, DispatchScanAgainstSOActivity::class.java)
            startActivity(intent)
        }
        // Initializing Scan Button  Listener : End of Section


        // Attaching Item Selected listener of SO Number spinner :Start of Section
        spnSONOList!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>,
                selectedItemView: View?, position: Int, id: Long
            ) {
                // The selected SO number is stored in Global before the lookup so the scan screen
                // can read it together with party and date.
                val tstr=  spnSONOList!!.getSelectedItem().toString()
                Global.globalsoNo =tstr

                    val data =mDatabaseHelper!!.getSODetails(tstr)


                    // show party and date of the selected SO


                if (data.moveToNext()) {
                    // Column 3 holds the party and column 2 the SO date in the cursor returned by
                    // getSODetails.
                    tvparty.setText(data.getString(3))
                    tvsodate.setText(data.getString(2))

                }

                // Scanning is allowed only after an SO has been selected; onCreate and onResume
                // keep it disabled until then.
                button_scanbar.isEnabled =true
                (parentView.getChildAt(0) as TextView).setTextColor(Color.BLACK)
                (parentView.getChildAt(0) as TextView).textSize = 12f
                // partyspinnerflag starts at 0 and is never changed here, so the black 12sp style
                // is the one applied.
                if (partyspinnerflag == 1) {
                    (parentView.getChildAt(0) as TextView).setTextColor(Color.BLUE)
                    (parentView.getChildAt(0) as TextView).textSize = 14f
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }
        // Attaching Item Selected listener of SO Number spinner :END of Section

        // Initializing SEARCH EditText  Listener :Start of Section
        editText_sosearch.addTextChangedListener(object :TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
               val  vtest= s.toString()


                if ( vtest.length > 0){

                   // The search box acts on Enter: a scanner or keyboard that ends input with a
                   // newline triggers the lookup, so typed text alone never searches.
                   if (vtest[vtest.length-1] == '\n'){

                       var vtest1 =vtest.replace(Regex("[\\n]"),"")
                       // Only the first space-separated token is used as the search key; text
                       // after the first space is dropped.
                       var tmp = vtest1.split(" ").toTypedArray()
                       val fstring = tmp[0]

                       populateSONOCOMBO(fstring)
                       // Clearing the box fires onTextChanged again with an empty string, which
                       // the length check above ignores, so this does not loop.
                       editText_sosearch.setText("")
                   }


                }

            }


        })
// Initializing SEARCH EditText  Listener :END of Section

    }

// to Populate  the Spinner that would be used to pick the Sales Orders matching the search text:START OF SECTION
    private fun populateSONOCOMBO(tstring:String) {

        val data: Cursor = mDatabaseHelper!!.SearchSONO(tstring)


        // get The records and append to the list
        arrSONOList = ArrayAdapter(this, android.R.layout.simple_spinner_item)
        while (data.moveToNext()) {
            //add the items to the adapter
            arrSONOList!!.add(data.getString(0))

        }
        arrSONOList!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        //check if The Adapaator Contains X item then Show Itemes in COMBO BOX
        if (arrSONOList!!.getCount() >= 1) {
            //Keep The First SO Number as Default tag
            vtag = arrSONOList!!.getItem(0).toString()

            // Setting a non-empty adapter makes the spinner select item 0, which runs
            // onItemSelected and fills party and date for the first SO.
            spnSONOList!!.adapter = arrSONOList

        }

        // Hides the keyboard after a search so the spinner is not covered; nothing happens when no
        // view has focus.
        closeKeyBoard()
    }

    override fun onResume() {
        super.onResume()
        // On return the previous party and date are cleared and scanning stays off until the
        // spinner fires another selection.
        button_scanbar.isEnabled =false

        tvparty.setText("")
        tvsodate.setText("")
    }




    /**
     * Back asks for confirmation; the dialog is not cancelable, so only Yes or No closes it.
     */
    override fun onBackPressed() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Are You Sure to Leave this Screen ?").setCancelable(false)
            .setPositiveButton(
                "Yes"
            ) { dialog, id ->
                super@DispatchAgainstSOActivity.onBackPressed()
                Toast.makeText(
                    applicationContext,
                    "Taking to the Previous Activity!",
                    Toast.LENGTH_LONG
                )
                    .show()
                Timer().schedule(object : TimerTask() {
                    override fun run() {

                    }
                }, 500)
            }
            .setNegativeButton(
                "No"
            ) { dialog, id -> dialog.cancel() }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    //Method to close The KeyBoard corresponding To EditText
    private fun closeKeyBoard() {
        val view = this.currentFocus
        if (view != null) {
            val imm =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }


    }

}

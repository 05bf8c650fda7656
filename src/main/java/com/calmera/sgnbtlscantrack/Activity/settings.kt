/*
 * Shows and saves a single company settings record: a name, an address and four on/off options. On
 * creation it reads the record through DatabaseHelper, fills the two text fields and four switches
 * from it, and sets editchar to "M" when a row exists. The save button calls savecompany, which
 * turns the widgets back into strings and, depending on editchar, updates the existing row or
 * inserts a new one, passing every other option value as an empty string. The other buttons open
 * the dbsetup screen or end the process, and back navigation asks for confirmation first.
 */
package com.calmera.sgnbtlscantrack.Activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.calmera.sgnbtlscantrack.DatabaseHelper
import com.calmera.sgnbtlscantrack.R
import java.util.Timer
import java.util.TimerTask

@Suppress("DEPRECATION")
class settings : AppCompatActivity() {

    /**
     * The widget fields stay null until onCreate binds them, so the listeners and savecompany
     * depend on onCreate having run first; each !! on them throws if findViewById found no
     * matching view.
     */
    var etcomp: EditText? = null
    var etcompadd: EditText? = null
    var mDatabaseHelper: DatabaseHelper? = null
    var btnsave: Button? = null
    var btncldbset: Button? = null
    var btnexit: Button? = null
    var aSwitch: Switch? = null
    var bSwitch: Switch? = null
    var cSwitch: Switch? = null
    var dSwitch: Switch? = null
    /**
     * Mode flag read by savecompany: "M" means a company row was found on load, so saving becomes
     * an update; any other value makes saving an insert.
     */
    var editchar: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_profile)
        etcomp = findViewById(R.id.editTextComp)
        etcompadd = findViewById(R.id.editTextCAdd)
        aSwitch = findViewById(R.id.synonoff)
        bSwitch = findViewById(R.id.camonoff)
        cSwitch = findViewById(R.id.camcontscanonoff)
        dSwitch = findViewById(R.id.winsharefolderonoff)

        btnsave = findViewById(R.id.btnsave)
        btncldbset = findViewById(R.id.btndbsetup)
        btnexit = findViewById(R.id.btnexit)

        mDatabaseHelper = DatabaseHelper(this)
        // Only the cursor's first row is read, so if the table holds several rows just the first
        // one is shown and edited.
        val compdata = mDatabaseHelper!!.getcompanydata()
        compdata.moveToFirst()
        var compname: String
        var compaddress: String
        // With no stored row, every field is cleared and editchar stays empty, so the first save
        // inserts.
        if (compdata.count == 0) {
            compname = "";compaddress = "";aSwitch!!.isChecked = false;bSwitch!!.isChecked = false;cSwitch!!.isChecked = false;dSwitch!!.isChecked = false;editchar = ""
            etcomp?.setText(compname);etcompadd?.setText(compaddress);
        } else {
            editchar = "M"
            // Columns are read by position: 1 is the name, 2 the address, and 3 to 6 the flags for
            // aSwitch through dSwitch; column 0 is not read.
            compname = compdata.getString(1)
            compaddress = compdata.getString(2)
            // A switch is on only when its column holds exactly "T"; any other text, an empty
            // string or null leaves it off. For example, a row with "T" in column 3 and "" in
            // column 4 turns aSwitch on and bSwitch off.
            if (compdata.getString(3) == "T") {
                aSwitch!!.isChecked = true
            } else {
                aSwitch!!.isChecked = false
            }
            if (compdata.getString(4) == "T") {
                bSwitch!!.isChecked = true
            } else {
                bSwitch!!.isChecked = false
            }
            if (compdata.getString(5) == "T") {
                cSwitch!!.isChecked = true
            } else {
                cSwitch!!.isChecked = false
            }
            if (compdata.getString(6) == "T") {
                dSwitch!!.isChecked = true
            } else {
                dSwitch!!.isChecked = false
            }
            etcomp?.setText(compname)
            etcompadd?.setText(compaddress)
        }

        // After one save the button is disabled and greyed for the rest of this activity's life,
        // so another save needs the screen to be reopened, which also reloads editchar from the
        // database.
        btnsave!!.setOnClickListener {

            savecompany()

            // The toast follows savecompany unconditionally; only an exception thrown from the
            // database call would stop it from showing.
            Toast.makeText(this, "Data Saved!!", Toast.LENGTH_LONG).show()
            btnsave!!.isEnabled = false
            btnsave!!.setBackgroundColor(Color.GRAY)
        }

        btncldbset!!.setOnClickListener {
            val intent = Intent(this, dbsetup::class.java)
            startActivity(intent)
        }

        btnexit!!.setOnClickListener {
            Toast.makeText(this, "Exit", Toast.LENGTH_LONG).show()
            // Ends the app's own process outright, which closes every activity rather than
            // finishing just this one.
            android.os.Process.killProcess(android.os.Process.myPid())
            System.exit(1)
        }


    }

    override fun onBackPressed() {
        val builder = AlertDialog.Builder(this)
        // setCancelable(false) keeps the dialog open on outside touches and the back key, so the
        // user must choose Yes or No.
        builder.setMessage("Are You Sure to Leave this Screen ?").setCancelable(false)
            .setPositiveButton("Yes") { _, _ ->
                super.onBackPressed()
                // After the default back handling, finish is also called 500 milliseconds later,
                // from the Timer's background thread.
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        finish()
                    }
                }, 500)
            }
            .setNegativeButton("No") { dialog, _ ->
                dialog.cancel()
            }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    private fun closeKeyBoard() {
        val view = this.currentFocus
        // Without a focused view there is no window token to pass, so the keyboard is left as it
        // is.
        if (view != null) {
            val imm =
                this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }


    // Switch states are stored as "T" when on and "" when off
    private fun savecompany() {
        // None of these option values comes from the screen; every save passes each of them as an
        // empty string.
        val tmpallowdupopt = ""
        val tmpBasicActopt = ""
        val tmpOrderActopt = ""
        val tmpOnlineActopt = ""
        val tmpOtherActopt = ""
        val tmpBasic_InvtCountopt = ""
        val tmpBasic_ShelfInvtopt = ""
        val tmpBasic_ItmRecopt = ""
        val tmpBasic_ItmDispopt = ""
        val tmpOrder_OrdRecopt = ""
        val tmpOrder_OrdDispopt = ""
        val tmpOrder_Takeawyc1opt = ""
        val tmpOrder_Takeawyc2opt = ""
        val tmpOther_prodcompopt = ""
        val tmpOther_multiscanopt = ""
        val tmpOther_barcodeverifyopt = ""
        val tmpOther_crtnpkgopt = ""
        val tmpOther_bakrestopt = ""
        val tmponline_dispact = ""
        val tmponline_recvact = ""
        val tmponline_resv1act = ""
        val tmponline_resv2act = ""
        var tmpcameracontscanopt: String
        var tmpwinsharedfolderopt: String
        val tmponlineopt: String
        val tmpcameraopt: String
        val tmpcomp: String
        val tmpcompadd: String
        // Each switch maps to the form that onCreate checks, so a saved row reads back the same
        // way: on becomes "T" and loads as on, off becomes "" and loads as off.
        if (aSwitch!!.isChecked) {
            tmponlineopt = "T"
        } else {
            tmponlineopt = ""
        }
        if (bSwitch!!.isChecked) {
            tmpcameraopt = "T"
        } else {
            tmpcameraopt = ""
        }
        if (cSwitch!!.isChecked) {
            tmpcameracontscanopt = "T"
        } else {
            tmpcameracontscanopt = ""
        }
        if (dSwitch!!.isChecked) {
            tmpwinsharedfolderopt = "T"
        } else {
            tmpwinsharedfolderopt = ""
        }
        // Text is taken as typed, without trimming, and an empty field is passed as an empty
        // string.
        tmpcomp = etcomp?.getText().toString()
        tmpcompadd = etcompadd?.getText().toString()
        // Update or insert is chosen only from the flag set in onCreate, not by querying the table
        // again.
        if (editchar == "M") {
            mDatabaseHelper!!.updatecompany(
                tmpcomp,      //compname
                tmpcompadd,   //compnaddr
                tmponlineopt, //online
                tmpcameraopt, //camera
                tmpcameracontscanopt,  //camcontscan
                tmpwinsharedfolderopt,  //winshredfolder
                tmpallowdupopt,       //allowdup
                tmpBasicActopt,        //basicAct
                tmpOrderActopt,        //orderAct
                tmpOnlineActopt,       //onlineAct
                tmpOtherActopt,        //otherAct
                tmpBasic_InvtCountopt,  //bascInvtCount
                tmpBasic_ShelfInvtopt,  //basicShelfInvt
                tmpBasic_ItmRecopt,     //basicItmRec
                tmpBasic_ItmDispopt,    //basicItmDisp
                tmpOrder_OrdRecopt,     //orderOrdRec
                tmpOrder_OrdDispopt,    //orderOrdDisp
                tmpOrder_Takeawyc1opt,  //orderTakawaycrt
                tmpOrder_Takeawyc2opt,  //orderTakawaycnv
                tmpOther_prodcompopt,   //otherProdcomp
                tmpOther_multiscanopt,  //otherMultiscan
                tmpOther_barcodeverifyopt, //otherBarcodeverify
                tmpOther_crtnpkgopt,   //otherCrtnpkg
                tmpOther_bakrestopt,   //otherBackrest
                tmponline_dispact,     //onlineDispact
                tmponline_recvact,      //onlineRecvact
                tmponline_resv1act,     //onlineReserv1act
                tmponline_resv2act      //onlineReserv2act
            )
        } else {
            // The insert path leaves editchar empty; only reopening the screen, which reloads the
            // row, switches it to "M".
            editchar = ""
            // The arguments follow the same order as the update call, and everything after the
            // four switch values is an empty string here too.
            mDatabaseHelper!!.addcompanydata(
                tmpcomp,      //compname
                tmpcompadd,   //compnaddr
                tmponlineopt,   //online
                tmpcameraopt,   //camera
                tmpcameracontscanopt,   //camcontscan
                tmpwinsharedfolderopt,  //winshredfolder
                tmpallowdupopt,         //allowdup
                tmpBasicActopt,        //basicAct
                tmpOrderActopt,        //orderAct
                tmpOnlineActopt,       //onlineAct
                tmpOtherActopt,        //otherAct
                tmpBasic_InvtCountopt,  //bascInvtCount
                tmpBasic_ShelfInvtopt,  //basicShelfInvt
                tmpBasic_ItmRecopt,     //basicItmRec
                tmpBasic_ItmDispopt,    //basicItmDisp
                tmpOrder_OrdRecopt,     //orderOrdRec
                tmpOrder_OrdDispopt,    //orderOrdDisp
                tmpOrder_Takeawyc1opt,  //orderTakawaycrt
                tmpOrder_Takeawyc2opt,  //orderTakawaycnv
                tmpOther_prodcompopt,   //otherProdcomp
                tmpOther_multiscanopt,  //otherMultiscan
                tmpOther_barcodeverifyopt, //otherBarcodeverify
                tmpOther_crtnpkgopt,    //otherCrtnpkg
                tmpOther_bakrestopt,    //otherBackrest
                tmpBasic_ItmDispopt,     //onlineDispact
                tmponline_dispact,      //onlineRecvact
                tmponline_resv1act,      //onlineReserv1act
                tmponline_resv2act       //onlineReserv2act
            )
        }
    }
}

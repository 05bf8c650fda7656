/*
 * Lets the user view and edit the database connection settings held in Global. onCreate binds the
 * views, calls read_dbfile(), then copies the Global values into the form. Save copies the form
 * back into Global, calls write_dbsetup() and closes the screen, while Exit closes it without
 * copying anything. The four IP octet fields move focus forward on their own, and a button
 * switches the password field between masked and plain text.
 */
package com.calmera.sgnbtlscantrack.Activity

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.calmera.sgnbtlscantrack.Global
import com.calmera.sgnbtlscantrack.R

class dbsetup : AppCompatActivity() {
    var strcompc: String=""
    var strdupc: String=""
    /**
     * These are bound in onCreate right after setContentView, and touching any of them before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var edipadd1: EditText
    lateinit var edipadd2: EditText
    lateinit var edipadd3: EditText
    lateinit var edipadd4: EditText
    lateinit var ediuserdata: EditText
    lateinit var ediuserpwd: EditText
    lateinit var edidbname: EditText
    lateinit var edsitename: EditText
    lateinit var edtno: EditText
    lateinit var rdbtncompy: RadioButton
    lateinit var rdbtncompn: RadioButton
    lateinit var rdbtndupcy: RadioButton
    lateinit var rdbtndupcn: RadioButton
    lateinit var button_save : Button
    lateinit var button_exit : Button
    lateinit var showHideBtn : Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dbsetup)
        edipadd1 = findViewById<EditText>(R.id.edipadd1)
        edipadd2 = findViewById<EditText>(R.id.edipadd2)
        edipadd3 = findViewById<EditText>(R.id.edipadd3)
        edipadd4 = findViewById<EditText>(R.id.edipadd4)
        ediuserdata = findViewById<EditText>(R.id.dbuserdata)
        ediuserpwd = findViewById<EditText>(R.id.dbuserpwddata)
        edidbname = findViewById<EditText>(R.id.dbnamedata)
        edsitename = findViewById<EditText>(R.id.sitenamedata)
        edtno = findViewById<EditText>(R.id.txttno)
        button_save = findViewById<Button>(R.id.onsave)
        button_exit = findViewById<Button>(R.id.onexit)
        showHideBtn = findViewById<Button>(R.id.showHideBtn1)
        rdbtncompy = findViewById<RadioButton>(R.id.compprodyes)
        rdbtncompn = findViewById<RadioButton>(R.id.compprodno)
        rdbtndupcy = findViewById<RadioButton>(R.id.dupcyes)
        rdbtndupcn = findViewById<RadioButton>(R.id.dupcno)

        // This runs before the fields are filled, so the form shows whatever Global holds after
        // this call.
        read_dbfile()

        edipadd1.setText(Global.testvar.toString())
        edipadd2.setText(Global.testvar1.toString())
        edipadd3.setText(Global.testvar2.toString())
        edipadd4.setText(Global.testvar3.toString())
        ediuserdata.setText(Global.globaldbuser.toString())
        ediuserpwd.setText(Global.globaldbpass.toString())
        edidbname.setText(Global.globaldbname.toString())
        edsitename.setText(Global.globaldbsite.toString())
        edtno.setText(Global.globaltno.toString())
        // Any value other than exactly "Y" checks the No button, including an empty value or a
        // null that toString turns into "null", so one button of each pair is always checked when
        // the form opens.
        if (Global.globalcomp.toString()=="Y"){rdbtncompy.setChecked(true)}else{rdbtncompn.setChecked(true)}
        if (Global.globaldupc.toString()=="Y"){rdbtndupcy.setChecked(true)}else{rdbtndupcn.setChecked(true)}
        edipadd1.requestFocus()

        button_save.setOnClickListener {
            Global.globalhost = edipadd1.text.toString()+"."+edipadd2.text.toString()+"."+edipadd3.text.toString()+"."+edipadd4.text.toString()
            Global.globaldbuser = ediuserdata.text.toString()
            Global.globaldbpass = ediuserpwd.text.toString()
            Global.globaldbname = edidbname.text.toString()
            Global.globaldbsite = edsitename.text.toString()
            Global.globaltno = edtno.text.toString()
            if (rdbtncompy.isChecked){Global.globalcomp ="Y"}else{Global.globalcomp ="N"}
            if (rdbtndupcy.isChecked){Global.globaldupc ="Y"}else{Global.globaldupc ="N"}
            // This is called only after every Global field above has been assigned from the form.
            write_dbsetup()
            Toast.makeText(this, "Info saved", Toast.LENGTH_LONG ).show()
            finish()
        }

        button_exit.setOnClickListener {
            Toast.makeText(this, "Back", Toast.LENGTH_LONG ).show()
            finish()
        }
        // Move to the next field once an IP octet has three digits or Enter is pressed
        edipadd1.setOnKeyListener (View.OnKeyListener { view, keyCode, event ->
        if (edipadd1.length() == 3 || keyCode == KeyEvent.KEYCODE_ENTER) {
            edipadd2.requestFocus()
        }
            return@OnKeyListener false
        })
        edipadd2.setOnKeyListener (View.OnKeyListener { view, keyCode, event ->
            if (edipadd2.length() == 3 || keyCode == KeyEvent.KEYCODE_ENTER) {
                edipadd3.requestFocus()
            }
            return@OnKeyListener false
        })
        edipadd3.setOnKeyListener (View.OnKeyListener { view, keyCode, event ->
            if (edipadd3.length() == 3 || keyCode == KeyEvent.KEYCODE_ENTER) {
                edipadd4.requestFocus()
            }
            return@OnKeyListener false
        })
        // The last octet passes focus to the user name field instead of another octet.
        edipadd4.setOnKeyListener (View.OnKeyListener { view, keyCode, event ->
            if (edipadd4.length() == 3 || keyCode == KeyEvent.KEYCODE_ENTER) {
                ediuserdata.requestFocus()
            }
            return@OnKeyListener false
        })
    showHideBtn.setOnClickListener{
            // The button's own label holds the state: "Show" means the password is masked now, so
            // a tap reveals it and relabels the button "Hide", and any other label masks it again.
            if (showHideBtn.text.toString().equals("Show")) {
                ediuserpwd.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                showHideBtn.text = "Hide"
            } else {
                ediuserpwd.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                showHideBtn.text = "Show"
            }
        }
    }




}

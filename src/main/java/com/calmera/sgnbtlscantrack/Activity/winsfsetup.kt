/*
 * Edits connection details for a Windows shared folder: four address parts, a user, a password, a
 * folder name and a file name. On create it calls read_winsharedfolderfile() and then fills the
 * fields from Global values. Save joins the four parts into Global.globalhost, copies the other
 * fields into Global, calls write_winsharedfoldersetup() and closes the screen. Key listeners move
 * focus along the address fields, and a button shows or hides the password.
 */
package com.calmera.sgnbtlscantrack.Activity

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.calmera.sgnbtlscantrack.Global
import com.calmera.sgnbtlscantrack.R

class winsfsetup : AppCompatActivity() {


    lateinit var edipadd1:EditText
    lateinit var edipadd2:EditText
    lateinit var edipadd3:EditText
    lateinit var edipadd4:EditText
    lateinit var ediuserdata:EditText
    lateinit var ediuserpwd:EditText
    lateinit var edifoldername:EditText
    lateinit var edifilename:EditText

    lateinit var button_save:Button
    lateinit var button_exit:Button
    lateinit var showHideBtn:Button



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.winsharedfolder)

        edipadd1 = findViewById<EditText>(R.id.edipadd1)
        edipadd2 = findViewById<EditText>(R.id.edipadd2)
        edipadd3 = findViewById<EditText>(R.id.edipadd3)
        edipadd4 = findViewById<EditText>(R.id.edipadd4)
        ediuserdata = findViewById<EditText>(R.id.sysuserdata)
        ediuserpwd = findViewById<EditText>(R.id.sysuserpwddata)
        edifoldername = findViewById<EditText>(R.id.foldernamedata)
        edifilename = findViewById<EditText>(R.id.filenamedata)
        button_save = findViewById<Button>(R.id.onsave)
        button_exit = findViewById<Button>(R.id.onexit)

        showHideBtn = findViewById<Button>(R.id.showHidesysBtn1)

        // Runs before the setText calls, so the fields show the Global values as they are after
        // this call.
        read_winsharedfolderfile()

        // Each Global value is shown through toString().
        edipadd1.setText(Global.testvar.toString())
        edipadd2.setText(Global.testvar1.toString())
        edipadd3.setText(Global.testvar2.toString())
        edipadd4.setText(Global.testvar3.toString())
        ediuserdata.setText(Global.globaldbuser.toString())
        ediuserpwd.setText(Global.globaldbpass.toString())
        edifoldername.setText(Global.globaldbname.toString())
        edifilename.setText(Global.globaldbsite.toString())
        edipadd1.requestFocus()

        button_save.setOnClickListener {

            Global.globalhost = edipadd1.text.toString()+"."+edipadd2.text.toString()+"."+edipadd3.text.toString()+"."+edipadd4.text.toString()
            Global.globaldbuser = ediuserdata.text.toString()
            Global.globaldbpass = ediuserpwd.text.toString()
            Global.globaldbname =  edifoldername.text.toString()
            Global.globaldbsite = edifilename.text.toString()

            // Global is updated first, so this call sees the values just entered.
            write_winsharedfoldersetup()

            Toast.makeText(this,"Info saved",Toast.LENGTH_LONG).show()

            this.finish()

        }


        button_exit.setOnClickListener {

            Toast.makeText(this,"Back",Toast.LENGTH_LONG).show()
            // Exit leaves Global as it was.
            this.finish()
        }

        // Move to the next field once three digits are typed or Enter is pressed
        edipadd1.setOnKeyListener { v, keyCode, event ->

            if(edipadd1.length()==3 || keyCode == KeyEvent.KEYCODE_ENTER ){

                edipadd2.requestFocus()
            }
            // Returning false does not consume the key, so the typed character still reaches the
            // field.
            false
        }

        edipadd2.setOnKeyListener { v, keyCode, event ->

            if(edipadd2.length()==3 || keyCode == KeyEvent.KEYCODE_ENTER ){

                edipadd3.requestFocus()
            }
            false
        }

        edipadd3.setOnKeyListener { v, keyCode, event ->

            if(edipadd3.length()==3 || keyCode == KeyEvent.KEYCODE_ENTER ){

                edipadd4.requestFocus()
            }
            false
        }

        edipadd4.setOnKeyListener { v, keyCode, event ->

            if(edipadd4.length()==3 || keyCode == KeyEvent.KEYCODE_ENTER ){

                // The last address part moves focus to the user field.
                ediuserdata.requestFocus()
            }
            false
        }

        showHideBtn.setOnClickListener {

            // The button's own label holds the toggle state: "Show" reveals the password, and any
            // other label masks it again.
            if(showHideBtn.text.toString()=="Show"){
                ediuserpwd.transformationMethod = HideReturnsTransformationMethod.getInstance();
                showHideBtn.setText("Hide")

            }else{
                ediuserpwd.transformationMethod = PasswordTransformationMethod.getInstance();
                showHideBtn.setText("Show")

            }

        }
    }

}

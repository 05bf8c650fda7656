/*
 * Runs a data-entry screen that stores article records (name, colour, size, MRP and an Item/Box
 * remark) through DatabaseHelper. The Save button checks that an article name was typed, then
 * savearticle either inserts a new row or updates an existing one, depending on the shared editvar
 * flag. The Edit button looks up the typed article id and, if a row is found, sets editvar to "M"
 * and loads that row into the fields. Because of this, a Save click updates an existing row only
 * when it directly follows a successful Edit. Both error paths play a sound and show an alert
 * dialog.
 */
package com.calmera.sgnbtlscantrack.Activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.database.Cursor
import android.media.MediaPlayer
import android.media.MediaPlayer.OnCompletionListener
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.calmera.sgnbtlscantrack.DatabaseHelper
import com.calmera.sgnbtlscantrack.R

class ArticleMaster : AppCompatActivity() {
    var mDatabaseHelper: DatabaseHelper? = null
    lateinit var btnsave: Button
    lateinit var btnexit: Button
    lateinit var btnedit: Button
    lateinit var etarticle: EditText
    lateinit var etcolor: EditText
    lateinit var etsize: EditText
    lateinit var etmrp: EditText
    lateinit var etArtId:EditText
    var nspinner:Spinner? = null
    /**
     * Holds "M" while the next Save should update the row whose id is in etArtId; any other value,
     * normally empty, makes Save insert a new row instead.
     */
    var editvar=""


    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.fragment_article)

        btnsave = findViewById<Button>(R.id.btnsave)
        btnedit = findViewById<Button>(R.id.btnedit)
        btnexit = findViewById<Button>(R.id.btnexit)
        etarticle = findViewById<EditText>(R.id.editTextarticle)
        etcolor = findViewById<EditText>(R.id.editTextcolor)
        etsize = findViewById<EditText>(R.id.editTextsize)
        etmrp = findViewById<EditText>(R.id.editTextMRP)
        etArtId = findViewById<EditText>(R.id.editArtID)
        nspinner = findViewById<Spinner>(R.id.editTextRemk)
        mDatabaseHelper = DatabaseHelper(this)
        // Items are added after the adapter is attached, so notifyDataSetChanged refreshes the
        // spinner. "Item" sits at position 0 and "Box" at position 1, and editarticle and the
        // reset in savearticle both depend on these positions.
        val adapter = ArrayAdapter<String>(this,
            android.R.layout.simple_spinner_item, android.R.id.text1)

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        nspinner!!.setAdapter(adapter)
        adapter.add("Item")
        adapter.add("Box")
        adapter.notifyDataSetChanged()
        nspinner!!.setSelection(0)

        btnsave.setOnClickListener(View.OnClickListener {
            var tmpvar=""
            var saved=false
            if(etarticle!=null) {
                tmpvar = etarticle.getText().toString()
            }
            if(tmpvar!="") {
                // Save is disabled while savearticle runs and enabled again after it.
                btnsave.setEnabled(false)
                saved = savearticle()
                btnsave.setEnabled(true)
                btnedit.setEnabled(true)
            }
            else
            {
                wrongarticle(this)
            }

            // This runs after every click, even when wrongarticle was shown; the toast follows only
            // a stored row, and Save stays enabled for the next article or edit.
            editvar=""
            if(etarticle!=null) { etArtId.setText("") }
            if(etarticle!=null) {etarticle.setText("")}
            // On an insert, the user sees this toast as well as the one from savearticle. An
            // update leaves saved true, so it also ends with this toast.
            if(saved) { Toast.makeText(this, "Data Saved !!", Toast.LENGTH_SHORT).show() }
        })

        btnedit.setOnClickListener(View.OnClickListener {
            var tmpvar=""
            if(etArtId!=null)
            { tmpvar = etArtId.getText().toString()

            }
            // Edit mode starts only when the id is found; an earlier edit mode ends here.
            editvar=""
            if(tmpvar.length!=0) {
                // The first column of the first row is read as the number of rows matching the id.
                // moveToFirst must run before getInt, or the read has no current row.
                val data: Cursor = mDatabaseHelper!!.getCountarticleonid(tmpvar)
                data.moveToFirst()
                val counttag:Int=data.getInt(0);
                if (counttag > 0)
                {
                    editvar="M"
                    // The id stays in etArtId, so the next Save passes it to updatearticleData.
                    editarticle(tmpvar)
                    btnedit.setEnabled(true)
                }else {
                    wrongarticle(this)
                    btnedit.setEnabled(true)
                }
            }
            else
            {
                wrongarticle(this)
                btnedit.setEnabled(true)
            }

        })

        btnexit.setOnClickListener {
            // on below line displaying toast message.
            Toast.makeText(this, "Exit", Toast.LENGTH_LONG).show()
            // Closes the screen without saving whatever is still in the fields.
            finish()
        }

    }
    /**
     * Returns false only when an insert is refused as a duplicate. An update always returns true.
     */
    private fun savearticle(): Boolean
    {
        var saved=true
        var tmpaname=""
        var tmpcolor=""
        var tmpsize=""
        var tmpmrp=""
        var tmpremk=""
        var tmpcc=""

        if(etarticle!=null)
        { tmpaname = etarticle.getText().toString()
        }

        if(etcolor!=null)
        { tmpcolor = etcolor.getText().toString()
        }

        if(etsize!=null)
        { tmpsize = etsize.getText().toString()
        }

        if(etmrp!=null)
        { tmpmrp = etmrp.getText().toString()
        }
        if(nspinner?.getSelectedItem().toString()!=null)
          {tmpremk=nspinner?.getSelectedItem().toString()
        }
        if(etArtId!=null)
        { tmpcc = etArtId.getText().toString()
        }
        if (editvar == "M")
        {
            // An update is keyed by the id only, so no duplicate-name check runs on this path.
            mDatabaseHelper!!.updatearticleData(tmpcc,tmpaname,tmpcolor,tmpsize,tmpmrp,tmpremk)
            Toast.makeText(this, "Data Edited!!", Toast.LENGTH_LONG).show()

        }else{
            var tmpvar=""
            if(etarticle!=null)
            { tmpvar = etarticle.getText().toString()
            }
            // For example, a count of 0 inserts the row. A count of 1 shows the duplicate alert
            // and sets saved to false, so the click handler skips its toast.
            val data: Cursor = mDatabaseHelper!!.getCountarticle(tmpvar)
            data.moveToFirst()
            val counttag = data.getInt(0)
            if (counttag ==0) {
                mDatabaseHelper!!.addArticleData(tmpaname,tmpcolor,tmpsize,tmpmrp,tmpremk,)
                Toast.makeText(this, "Data Saved!!", Toast.LENGTH_LONG).show()
            }else {
                nonewEntryArticleExists()
                saved=false
            }}
            // The fields are cleared and the spinner goes back to "Item" after every outcome,
            // including a refused duplicate; the caller clears the id field.
            editvar = ""
            etarticle.setText("")
            etcolor.setText("")
            etsize.setText("")
            etmrp.setText("")
            nspinner!!.setSelection(0)
            return saved
        }
    private fun editarticle(tmpartid:String)
    {
        val data: Cursor = mDatabaseHelper!!.getarticledata(tmpartid)
        data.moveToFirst()
        // Columns 1 to 5 are read in order as name, colour, size, MRP and remark.
        val tmpaname= data.getString(1)
        var tmpacolor=data.getString(2)
        var tmpasize=data.getString(3)
        var tmpamrp=data.getString(4)
        var tmparemk=data.getString(5)
        etarticle.setText(tmpaname)
        etcolor.setText(tmpacolor)
        etsize.setText(tmpasize)
        etmrp.setText(tmpamrp)
        // Any remark other than exactly "Item" selects position 1, "Box".
        if(tmparemk=="Item"){ nspinner?.setSelection(0) }else{nspinner?.setSelection(1)}
    }


    /**
     * Used both for a blank article name and for an id that matches no row, so the message covers
     * both cases.
     */
    fun wrongarticle(context: Context)
    {
        // Init the MediaPlayer. We set the raw resource to use.
        val mp = MediaPlayer.create(context, R.raw.kling)
// On Completion need to release the MediaPlayer.

        mp.setOnCompletionListener(object : OnCompletionListener {
            // Each call creates its own player, and this listener frees it once the sound ends.
            override fun onCompletion(mp: MediaPlayer) {
                mp.reset()
                mp.release()

            }
        })
        mp.start()
        val builder = AlertDialog.Builder(context)
        builder.setTitle("BTL ScanTrack")

// Show a message on main UI
        builder.setMessage("Blank Article/Article Does'nt Exists")

        // A null listener lets OK simply close the dialog.
        builder.setPositiveButton("OK", null)

// Finally, make the alert dialog using builder
        val dialog: AlertDialog = builder.create()

// Display the alert dialog on app interface
        dialog.show()
    }
    /**
     * Reached only from the insert path of savearticle, when the article name already has a row.
     */
    fun nonewEntryArticleExists()
    {
        // Init the MediaPlayer. We set the raw resource to use.
        val mp = MediaPlayer.create(this, R.raw.kling)
// On Completion need to release the MediaPlayer.
        mp.setOnCompletionListener(object : OnCompletionListener {
            override fun onCompletion(mp: MediaPlayer) {
                mp.reset()
                mp.release()

            }
        })
        mp.start()
        val builder = AlertDialog.Builder(this)
        builder.setTitle("BTL ScanTrack")

// Show a message on main UI
        builder.setMessage("Duplicate Article, try Again!!!!")

        builder.setPositiveButton("OK", null)

// Finally, make the alert dialog using builder
        val dialog: AlertDialog = builder.create()

// Display the alert dialog on app interface
        dialog.show()
    }


}

/*
 * Android screen for entering article records (name, color, size, MRP and a box-type remark) and
 * storing them through DatabaseHelper. onCreate binds the views and fills the spinner with a
 * single "Box" entry. It wires the Save, Edit and Exit buttons only when getallboxdata returns
 * rows. The shared field editvar carries the mode: the Edit listener sets it to "M" after finding
 * the id, and savearticle then updates instead of inserting. savearticle always resets editvar, so
 * an update needs Edit immediately before Save.
 */
package com.calmera.sgnbtlscantrack.Activity

import android.app.AlertDialog
import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.calmera.sgnbtlscantrack.DatabaseHelper
import com.calmera.sgnbtlscantrack.R

class CartonPacking : AppCompatActivity() {
    /**
     * Created in onCreate and dereferenced with !! everywhere, so no method may run before
     * onCreate.
     */
    var mDatabaseHelper: DatabaseHelper? = null
    var nspinner: Spinner? = null
    lateinit var btnsave:Button
    lateinit var btnedit:Button
    lateinit var btnexit:Button
    lateinit var etarticle:EditText
    lateinit var etcolor:EditText
    lateinit var etsize:EditText
    lateinit var etmrp:EditText
    lateinit var etArtId:EditText

    /**
     * Empty means insert mode and "M" means update mode; only the Edit listener sets "M", and
     * savearticle and both listeners clear it.
     */
    var editvar:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cartonpacking)
        btnsave=findViewById(R.id.btnsave)
        btnedit=findViewById(R.id.btnedit)
        btnexit=findViewById(R.id.btnexit)
        etarticle=findViewById(R.id.editTextarticle)
        etcolor=findViewById(R.id.editTextcolor)
        etsize=findViewById(R.id.editTextsize)
        etmrp=findViewById(R.id.editTextMRP)
        etArtId=findViewById(R.id.editArtID)
        // The selected spinner text is stored as the article's remark column.
        nspinner = findViewById(R.id.editTextboxname)
        mDatabaseHelper = DatabaseHelper(this)
        // The adapter starts empty, and "Box" is its only possible entry.
        val myadapter = ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, android.R.id.text1)
        myadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        nspinner!!.adapter = myadapter
        val data1 = mDatabaseHelper!!.getallboxdata()
        // With zero box rows the spinner stays empty and no button gets a listener, so Save, Edit
        // and Exit do nothing.
        if (data1.getCount() == 0) {
        } else {
            // Walk the cursor to its last row
            data1.moveToFirst()
            while (!data1.isLast) {
                data1.moveToNext()
            }
            // With one entry, position 0 is always "Box".
            myadapter.add("Box")
            myadapter.notifyDataSetChanged()
            nspinner!!.setSelection(0)
            // A blank article name plays the alert and saves nothing; otherwise Save is disabled
            // while savearticle runs.
            btnsave.setOnClickListener { view ->
                val tmpvar=etarticle.text.toString()
                var saved=false

                if (tmpvar != "") {
                    btnsave.isEnabled=false
                    saved=savearticle()
                    btnsave.isEnabled=true
                    btnedit.isEnabled=true
                } else {
                    wrongarticle(this)
                }
                // Clearing editvar and the id field returns to insert mode even after a blank-name
                // rejection, so the next Save inserts.
                editvar=""
                etArtId.setText("")
                etarticle.setText("")
                // savearticle returns false only for a duplicate name. After a successful insert,
                // both this short toast and savearticle's own long toast appear.
                if (saved) Toast.makeText(this, "Data Saved !!", Toast.LENGTH_SHORT).show()
            }

            // Edit switches to update mode only when the article id is found, and leaves an earlier
            // update mode otherwise. The count lookup below leaves the button enabled whatever it
            // returns.
            btnedit.setOnClickListener { view ->
                var tmpvar=""
                if(etArtId!=null){
                    tmpvar=etArtId.text.toString()
                }
                // Cleared first, so a failed lookup drops any earlier update mode.
                editvar=""

                if (tmpvar.length != 0) {
                    // The count is read from column 0 of the first row. For example, a count of 0
                    // shows the alert and leaves editvar empty.
                    val data = mDatabaseHelper!!.getCountarticleonid(tmpvar)
                    data.moveToFirst()
                    if (data.getInt(0) > 0) {
                        editvar="M"
                        // The id stays in etArtId, and savearticle passes it to updatearticleData.
                        editarticle(tmpvar)
                        btnedit.setEnabled(true)
                    } else {
                        wrongarticle(this)
                        btnedit.setEnabled(true)
                    }
                } else {
                    wrongarticle(this)
                    btnedit.setEnabled(true)
                }
            }
            btnexit.setOnClickListener { view ->
                Toast.makeText(this, "Exit", Toast.LENGTH_LONG).show()
                finish()
            }
        }
    }

    /**
     * Reads all fields, then either updates (edit mode) or inserts after a duplicate-name check.
     * It then clears the form and returns to insert mode, and tells whether a row was stored.
     */
    fun savearticle(): Boolean {
        var saved = true
        val tmpaname = if (etarticle != null) etarticle.text.toString() else ""
        val tmpcolor = if (etcolor != null) etcolor.text.toString() else ""
        val tmpsize = if (etsize != null) etsize.text.toString() else ""
        val tmpmrp = if (etmrp != null) etmrp.text.toString() else ""

        val tmpremk = if (nspinner?.getSelectedItem().toString()!= null) nspinner?.getSelectedItem().toString() else ""
        val tmpcc =  if (etArtId != null) etArtId.text.toString() else ""

        // An update is keyed by the id field, while an insert passes no id, so the database
        // assigns the row.
        if(editvar=="M"){
            mDatabaseHelper!!.updatearticleData(tmpcc,tmpaname,tmpcolor,tmpsize,tmpmrp,tmpremk)
            Toast.makeText(this, "Data Edited!!", Toast.LENGTH_LONG).show()
        }else {
            val tmpvar = if (etarticle != null) etarticle.text.toString() else ""
            // The duplicate check is by article name. For example, a count of 1 plays the alert,
            // stores nothing and returns false.
            val data1 = mDatabaseHelper!!.getCountarticle(tmpvar)
            data1.moveToFirst()
            if (data1.getInt(0) > 0) {
                nonewEntryArticleExists()
                saved = false
            } else {
                mDatabaseHelper!!.addArticleData(tmpaname, tmpcolor, tmpsize, tmpmrp, tmpremk)
                Toast.makeText(this, "Data Saved!!", Toast.LENGTH_LONG).show()
            }
        }

        // The reset runs after a duplicate too, so the user must retype everything. etArtId is not
        // cleared here; the Save listener clears it.
        editvar=""
            etarticle.setText("")
            etcolor.setText("")
            etsize.setText("")
            etmrp.setText("")
            nspinner!!.setSelection(0)
        return saved
    }

    /**
     * Loads one article by id into the form. It expects columns 1–4 to be name, color, size and
     * MRP, and at least one row to exist.
     */
    fun editarticle(tmpartid:String) {
        val data = mDatabaseHelper!!.getarticledata(tmpartid)
        data.moveToFirst()
        val tmpaname: String = data.getString(1)
        val tmpacolor: String = data.getString(2)
        val tmpasize: String = data.getString(3)
        val tmpamrp: String = data.getString(4)
        etarticle.setText(tmpaname)
        etcolor.setText(tmpacolor)
        etsize.setText(tmpasize)
        etmrp.setText(tmpamrp)
        // This screen's spinner holds only "Box", at position 0 (ArticleMaster's has "Item" there).
        nspinner?.setSelection(0)
    }

    /**
     * Plays R.raw.kling, releasing the player when playback completes, and shows a modal alert
     * that OK dismisses.
     */
    fun wrongarticle(context: Context){
        var mMediaPlayer = MediaPlayer.create(context, R.raw.kling)
        mMediaPlayer.setOnCompletionListener { mp ->
            mp.reset()
            mp.release()
        }
        mMediaPlayer.start()

        val a_builder = AlertDialog.Builder(context)
        a_builder.setTitle("BTL ScanTrack")
        a_builder.setMessage("Blank Article/Article Does\'nt Exists")
        a_builder.setPositiveButton("OK", null)
        val alert =  a_builder.create()
        alert.show()
    }

    /**
     * Same sound and dialog pattern as wrongarticle, using the activity as the context and a
     * duplicate-name message.
     */
    fun nonewEntryArticleExists(){
        var mMediaPlayer = MediaPlayer.create(this, R.raw.kling)
        mMediaPlayer.setOnCompletionListener { mp ->
            mp.reset()
            mp.release()
        }
        mMediaPlayer.start()

        val a_builder = AlertDialog.Builder(this)
        a_builder.setTitle("BTL ScanTrack")
        a_builder.setMessage("Duplicate Article, try Again!!!!")
        a_builder.setPositiveButton("OK", null)
        val alert =  a_builder.create()
        alert.show()
    }
}

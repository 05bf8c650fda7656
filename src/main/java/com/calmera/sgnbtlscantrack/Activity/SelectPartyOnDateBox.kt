package com.calmera.sgnbtlscantrack.Activity

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calmera.sgnbtlscantrack.Global
import com.calmera.sgnbtlscantrack.databinding.ActivitySelectPartyOnDateboxBinding
import java.util.Calendar

/**
 * Picks the scan date to edit by box: the date button opens a DatePickerDialog, and the chosen date is
 * shown, kept in Global.globalselected_date as dd/MM/yyyy, and the day's scans open in MasterScanListbox.
 */
class SelectPartyOnDateBox : AppCompatActivity() {

    private lateinit var binding: ActivitySelectPartyOnDateboxBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectPartyOnDateboxBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnDatePickerbox.setOnClickListener {
            val c = Calendar.getInstance()
            // The dialog opens on today's date. A cancelled dialog leaves both the shown date and
            // the Global unchanged.
            DatePickerDialog(this, { _, year, month, day ->
                Global.globalselected_date = String.format("%02d/%02d/%04d", day, month + 1, year)
                binding.tvDatebox.text = Global.globalselected_date
                // MasterScanListbox gets the date only through Global.globalselected_date, because
                // the intent has no extras.
                startActivity(Intent(this, MasterScanListbox::class.java))
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show()
        }
    }
}

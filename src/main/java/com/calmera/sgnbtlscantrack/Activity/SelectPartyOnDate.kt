package com.calmera.sgnbtlscantrack.Activity

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calmera.sgnbtlscantrack.Global
import com.calmera.sgnbtlscantrack.databinding.ActivitySelectPartyOnDateBinding
import java.util.Calendar

/**
 * Picks the scan date to edit: the date button opens a DatePickerDialog, and the chosen date is
 * shown, kept in Global.globalselected_date as dd/MM/yyyy, and the day's scans open in MasterScanList.
 */
class SelectPartyOnDate : AppCompatActivity() {

    private lateinit var binding: ActivitySelectPartyOnDateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectPartyOnDateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnDatePicker.setOnClickListener {
            val c = Calendar.getInstance()
            // The dialog opens on today's date.
            DatePickerDialog(this, { _, year, month, day ->
                Global.globalselected_date = String.format("%02d/%02d/%04d", day, month + 1, year)
                binding.tvDate.text = Global.globalselected_date
                // The intent carries no extras, so MasterScanList gets the date only through
                // Global.globalselected_date.
                startActivity(Intent(this, MasterScanList::class.java))
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show()
        }
    }
}

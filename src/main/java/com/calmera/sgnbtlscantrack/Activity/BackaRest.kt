/*
 * Builds one backup path, btlscanmware_backup.db in the public Downloads folder, and wires Backup
 * to DatabaseHelperBR.backupDatabase and Restore to restoreDatabase with it. Each button shows a
 * long toast for the Boolean its call returns, naming the path on success.
 */
package com.calmera.sgnbtlscantrack.Activity

import android.os.Bundle
import android.os.Environment
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.calmera.sgnbtlscantrack.DatabaseHelperBR
import com.calmera.sgnbtlscantrack.databinding.BackandrestBinding
import java.io.File

/**
 * Backs the app's database up to Downloads and restores it from there.
 */
class BackaRest : AppCompatActivity() {

    /**
     * Set in onCreate before any listener is attached, so the handlers can read its views.
     */
    private lateinit var binding: BackandrestBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BackandrestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Computed once in onCreate and shared by both handlers, so Restore reads the very file
        // that Backup names.
        val backupPath = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "btlscanmware_backup.db").path

        binding.backupButton.setOnClickListener {
            if (DatabaseHelperBR.backupDatabase(this, backupPath)) {
                Toast.makeText(this, "Backup saved to $backupPath", Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(this, "Backup failed", Toast.LENGTH_LONG).show()
            }
        }
        binding.restoreButton.setOnClickListener {
            if (DatabaseHelperBR.restoreDatabase(this, backupPath)) {
                Toast.makeText(this, "Database restored from $backupPath", Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(this, "Restore failed", Toast.LENGTH_LONG).show()
            }
        }
        binding.exitbtn.setOnClickListener { finish() }
    }
}

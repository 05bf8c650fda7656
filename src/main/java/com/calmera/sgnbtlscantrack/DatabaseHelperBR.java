/*
 * Copies the app's SQLite database file byte for byte to a path the caller gives (backup) or from
 * such a path over it (restore), and reports success as a boolean. Both methods find the database
 * through Context.getDatabasePath, copy with FileChannel transfers and log the outcome under TAG.
 * They return false when the source file is missing or an IOException occurs.
 */
package com.calmera.sgnbtlscantrack;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class DatabaseHelperBR {
    /**
     * Only the file with this name in the app's database directory is backed up or restored.
     */
    private static final String DATABASE_NAME = "btlscanmware.db";
    private static final String TAG = "DatabaseHelperBR";

    /**
     * Returns false without writing anything when the database file does not exist yet.
     */
    public static boolean backupDatabase(Context context, String destinationPath) {
        File dbFile = context.getDatabasePath(DATABASE_NAME);
        File destFile = new File(destinationPath);

        if (dbFile.exists()) {
            try {
                FileInputStream inputStream = new FileInputStream(dbFile);
                // Opening a FileOutputStream creates the destination or truncates an existing file
                // at destinationPath, so an older backup there is replaced.
                FileOutputStream outputStream = new FileOutputStream(destFile);
                FileChannel inChannel = inputStream.getChannel();
                FileChannel outChannel = outputStream.getChannel();

                // Copies from offset 0 for the full length the input channel reports when the call
                // is made.
                inChannel.transferTo(0, inChannel.size(), outChannel);

                inChannel.close();
                outChannel.close();
                inputStream.close();
                outputStream.close();
                Log.d(TAG, "Database backed up successfully.");
                return true;
            } catch (IOException e) {
                Log.e(TAG, "Error during backup: " + e.getMessage());
                return false;
            }
        }
        return false;
    }

    /**
     * Overwrites the database file with the bytes at sourcePath; a missing source returns false
     * and leaves the current database as it is.
     */
    public static boolean restoreDatabase(Context context, String sourcePath) {
        File dbFile = context.getDatabasePath(DATABASE_NAME);
        File sourceFile = new File(sourcePath);

        if (sourceFile.exists()) {
            try {
                FileInputStream inputStream = new FileInputStream(sourceFile);
                // Truncates the live database file before the copy, so the old contents are gone
                // once this line runs.
                FileOutputStream outputStream = new FileOutputStream(dbFile);
                FileChannel inChannel = inputStream.getChannel();
                FileChannel outChannel = outputStream.getChannel();

                // Writes the source into the database file starting at position 0, for the
                // source's full size.
                outChannel.transferFrom(inChannel, 0, inChannel.size());

                inChannel.close();
                outChannel.close();
                inputStream.close();
                outputStream.close();
                Log.d(TAG, "Database restored successfully.");
                return true;
            } catch (IOException e) {
                Log.e(TAG, "Error during restore: " + e.getMessage());
                return false;
            }
        }
        return false;
    }
}

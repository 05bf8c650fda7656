/*
 * Moves the connection settings between Global and two plain-text files, one value per line. Each
 * reader walks the lines with a counter that picks the Global field for the next non-blank line,
 * and each writer emits its fields in the order that counter expects, ending with a newline. Blank
 * lines are skipped without moving the counter, so they never shift a value into the wrong field.
 * Both readers also split the first line on dots into Global.testvar to testvar3. A missing file
 * only prints a stack trace and leaves Global as it was.
 */
package com.calmera.sgnbtlscantrack.Activity

import android.os.Environment
import com.calmera.sgnbtlscantrack.Global
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader

// The setup files in Downloads: dbsetup.txt, which dbsetup writes and the online screens read, and
// winsharedfoldersetup.txt, which winsfsetup writes and BasicInventory reads.

//READ Database info
fun read_dbfile()
{

    // The outer catches cover opening and reading the file; the inner catch below is what ends the
    // read loop.
    try
    {
        val sdCard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
        val fis = FileInputStream(sdCard+"/dbsetup.txt")
        val isr = InputStreamReader(fis)
        val bufferedReader = BufferedReader(isr)
        var lineRead: String = bufferedReader.readLine()
        // Index of the field the next non-blank line fills: 0 host, 1 user, 2 password, 3
        // database, 4 site, 5 compare option, 6 duplicate option, then the terminal number.
        var tmpi: Int = 0

        try {

            // Lines are read until readLine returns null at end of file
            while (true) {

                // A blank line is skipped before the when, so tmpi stays put and the next line
                // fills the same field.
                if (lineRead.isEmpty() == false)
                {
                    when (tmpi)
                    {
                        0 ->
                        {
                            val arrOfsorowdata = lineRead.split(".")
                            Global.testvar =arrOfsorowdata[0]
                            Global.testvar1 =arrOfsorowdata[1]
                            Global.testvar2 =arrOfsorowdata[2]
                            Global.testvar3 =arrOfsorowdata[3]

                            // The whole line, dots included, is kept as the host.
                            Global.globalhost = lineRead
                            tmpi = 1
                        }
                        1 ->
                        {

                            Global.globaldbuser = lineRead
                            tmpi = 2
                        }
                        2 ->
                        {

                            Global.globaldbpass = lineRead
                            tmpi = 3
                        }
                        3 ->
                        {

                            Global.globaldbname = lineRead
                            tmpi = 4
                        }
                        4 ->
                        {

                            Global.globaldbsite = lineRead
                            tmpi = 5
                        }

                        5 ->
                        {

                            Global.globalcomp = lineRead
                            tmpi = 6
                        }

                        6 ->
                        {

                            Global.globaldupc = lineRead
                            tmpi = 7
                        }

                        else -> {
                            // tmpi stays past 6 here, so every further non-blank line overwrites
                            // the terminal number and the last one wins.
                            Global.globaltno = lineRead

                        }

                    }
                }

                lineRead = bufferedReader.readLine()
            }

        } catch (e: NullPointerException)
        {
            e.printStackTrace()
        }

        // Reached after the loop ends through the catch above, so the streams close once the file
        // has been read.
        isr.close()
        fis.close()
        bufferedReader.close()

    }
    catch (fileNotFound: FileNotFoundException)
    {
        fileNotFound.printStackTrace()
    } catch (ioException: IOException)
    {
        ioException.printStackTrace()
    }


}

/**
 * Writes Downloads/dbsetup.txt in the order read_dbfile reads it: host, user, password, database,
 * site, compare option, duplicate option and terminal number.
 */
fun write_dbsetup() {
    val rootpath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
    // joinToString with a newline postfix ends the last value with a line break too, and writeText
    // replaces any earlier file.
    File(rootpath, "dbsetup.txt").writeText(
        listOf(Global.globalhost, Global.globaldbuser, Global.globaldbpass, Global.globaldbname,
            Global.globaldbsite, Global.globalcomp, Global.globaldupc, Global.globaltno)
            .joinToString("\n", postfix = "\n"))
}

/**
 * Same pattern as read_dbfile for the shared-folder file, with the counter ctr covering five
 * fields.
 */
fun read_winsharedfolderfile(){
    try {
        val rootpath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val fis = FileInputStream(rootpath.toString() + "/winsharedfoldersetup.txt")
        val isr = InputStreamReader(fis)
        val bufferedReader = BufferedReader(isr)
        var ctr = 0
        var line: String
        // reading stops with a NullPointerException at the end of the file
        try {
            line = bufferedReader.readLine()
            while (true) {
                if (line.length != 0) {
                    when (ctr) {
                        0 -> {
                            // The host line goes to Global.finalip and is split on dots into the
                            // four testvar fields as in read_dbfile.
                            Global.finalip=line
                            val arrOfhost = line.split(".")
                            Global.testvar = arrOfhost[0]
                            Global.testvar1 = arrOfhost[1]
                            Global.testvar2 = arrOfhost[2]
                            Global.testvar3 = arrOfhost[3]
                            ctr = 1
                        }
                        1-> {
                            Global.globaldbuser = line
                            ctr = 2
                        }
                        2 -> {
                            Global.globaldbpass = line
                            ctr = 3
                        }
                        3 -> {
                            Global.globaldbname = line
                            ctr = 4
                        }
                        else-> {
                            // Every non-blank line after the fourth lands here, so the last one
                            // sets globaldbsite.
                            Global.globaldbsite= line
                        }
                    }
                }
                line = bufferedReader.readLine()
            }
        } catch (apnfe: NullPointerException) {
            // The streams are closed only here, on the way out of the loop at end of file.
            apnfe.printStackTrace()
            isr.close()
            fis.close()
            bufferedReader.close()
        }
    } catch (fnfe: FileNotFoundException) {
        fnfe.printStackTrace()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}

/**
 * Writes Downloads/winsharedfoldersetup.txt in the order read_winsharedfolderfile reads it: host,
 * user, password, share path and file name.
 */
fun write_winsharedfoldersetup() {
    val rootpath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
    // Five lines, matching the five fields read_winsharedfolderfile fills.
    File(rootpath, "winsharedfoldersetup.txt").writeText(
        listOf(Global.globalhost, Global.globaldbuser, Global.globaldbpass, Global.globaldbname,
            Global.globaldbsite).joinToString("\n", postfix = "\n"))
}

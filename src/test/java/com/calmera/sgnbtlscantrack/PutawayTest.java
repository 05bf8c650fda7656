/*
 * Robolectric tests for shelf putaway. A location is scanned first and then barcodes, and each
 * barcode becomes a list row with that location. The list is saved as a comma-separated text file
 * in downloads, and Edit loads one back. Every test starts from fresh() and ends with restart().
 * putaway() logs in and turns on the Basic menu and shelf options before it opens the screen.
 * rows() reads the list adapter's models as product,location strings, so the checks do not depend
 * on the row layout.
 */
package com.calmera.sgnbtlscantrack;

import static com.calmera.sgnbtlscantrack.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.ListView;

import com.calmera.sgnbtlscantrack.Activity.BarcodeModelPutaway;
import com.calmera.sgnbtlscantrack.Activity.Putawayshelf;
import com.calmera.sgnbtlscantrack.Activity.SavePutaway;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PutawayTest {

    @Before
    public void setUp() throws Exception {
        fresh();
    }

    @After
    public void tearDown() throws Exception {
        restart();
    }

    /**
     * The option ids passed to settings must be on, or the Basic menu has no shelf putaway entry
     * to open.
     */
    private static Putawayshelf putaway() {
        MainActivity main = homeAfterLogin();
        settings(main, R.id.BasicActopt, R.id.shelinvtopt);
        return open(main, R.id.btnbasact, R.id.shelfinvent, Putawayshelf.class);
    }

    private static List<String> rows(Putawayshelf screen) {
        ListView list = screen.findViewById(R.id.pawylistView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            BarcodeModelPutaway m = (BarcodeModelPutaway) list.getAdapter().getItem(i);
            rows.add(m.getProduct() + "," + m.getLocation());
        }
        return rows;
    }

    @Test
    public void scanLocationThenBarcodesAndSave() throws Exception {
        Putawayshelf screen = putaway();
        // A barcode before any location is refused.
        scan(screen, R.id.dassocountbarcode, "8901000");
        // The refused barcode adds no row, so the list is still empty.
        assertEquals("Location Field can't be Blank! ", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(screen).size());
        scan(screen, R.id.locacode, "RACK-7");
        // Both barcodes take RACK-7, the last location scanned, and the total counts rows.
        scan(screen, R.id.dassocountbarcode, "8901001", "8901002");
        assertEquals(Arrays.asList("8901001,RACK-7", "8901002,RACK-7"), rows(screen));
        assertEquals("Total:2", text(screen, R.id.dassoscanqtyebtn));

        SavePutaway save = tap(screen, R.id.dassosavebarcodescanfilebtn, SavePutaway.class);
        // The proposed name is saved as takeawaydata1.txt, with a header line and then one
        // barcode,location line per row. dialogOk() answers the confirmation dialog that only a
        // successful save shows.
        click(save, R.id.dassosavebarcodefilebtn);
        assertEquals(Arrays.asList("Bar Code,Location Code,", "8901001,RACK-7", "8901002,RACK-7"),
                readDownloadsLines("takeawaydata1.txt"));
        dialogOk();

        // A name the storage can't take is not reported as saved.
        save = tap(screen, R.id.dassosavebarcodescanfilebtn, SavePutaway.class);
        ((EditText) save.findViewById(R.id.dassoeditText1)).setText("shelf 1/2");
        // A name with a slash fails to save. It gives the toast, and no dialog opens.
        click(save, R.id.dassosavebarcodefilebtn);
        assertEquals("File not Saved !", ShadowToast.getTextOfLatestToast());
        assertNull(dialog());
    }

    @Test
    public void importReadsASavedFileBack() throws Exception {
        Files.write(new File(downloads(), "takeawaydata3.txt").toPath(),
                Arrays.asList("Bar Code,Location Code,", "8901001,RACK-7", "8901002,RACK-9"));
        Putawayshelf screen = putaway();
        click(screen, R.id.dassoeditbtn);
        // Loading replaces the list with the file's rows. A barcode scanned after that is added to
        // them, so the total goes from 2 to 3.
        pick(screen, "takeawaydata3.txt");
        assertEquals(Arrays.asList("8901001,RACK-7", "8901002,RACK-9"), rows(screen));
        assertEquals("Total:2", text(screen, R.id.dassoscanqtyebtn));
        scan(screen, R.id.locacode, "RACK-9");
        scan(screen, R.id.dassocountbarcode, "8901003");
        assertEquals("Total:3", text(screen, R.id.dassoscanqtyebtn));

        // A file kept in another folder, named without an extension, of 500 rows and then a line
        // without a comma and a blank one, loads too and names the save.
        StringBuilder file = new StringBuilder("Bar Code,Location Code,\n");
        // The rows are 890 to 89499, each at RACK-1. The trailing line without a comma and the
        // blank line add no rows, so the count stays 500.
        for (int i = 0; i < 500; i++) file.append("89").append(i).append(",RACK-1\n");
        click(screen, R.id.dassoeditbtn);
        writeAndPick(screen, "Documents", "shelf", file + "8901999\n\n");
        assertEquals(500, rows(screen).size());
        assertEquals("Total:500", text(screen, R.id.dassoscanqtyebtn));
        // Save proposes the loaded file's name, shelf.
        assertEquals("shelf", text(tap(screen, R.id.dassosavebarcodescanfilebtn, SavePutaway.class), R.id.dassoeditText1));

        // A name with a space is refused, and the list stays.
        click(screen, R.id.dassoeditbtn);
        // The refused file leaves the 500 loaded rows in place.
        writeAndPick(screen, "my shelf.txt", "Bar Code,Location Code,\n8901004,RACK-9\n");
        assertEquals("Invalid File Format!", ShadowToast.getTextOfLatestToast());
        assertEquals(500, rows(screen).size());

        // A picked file that is gone is reported.
        click(screen, R.id.dassoeditbtn);
        pick(screen, "gone.txt");
        assertEquals("File could not be Read", ShadowToast.getTextOfLatestToast());
    }
}

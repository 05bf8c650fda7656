/*
 * Robolectric tests that run the same steps on the item receive and item dispatch screens. The two
 * screens share view ids, so each test loops i = 0 and 1 over screen(i). Setup logs in, turns on
 * both options in settings and opens the Basic menu once, and restart() runs after each test. The
 * checks read the plain string rows of raspolistView, the counter text "Tot:" plus a newline and
 * the count, and files in downloads.
 */
package com.calmera.sgnbtlscantrack;

import static com.calmera.sgnbtlscantrack.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.calmera.sgnbtlscantrack.Activity.DispatchScanWOActivity;
import com.calmera.sgnbtlscantrack.Activity.ReceiveScanWOActivity;
import com.calmera.sgnbtlscantrack.Activity.SaveReceivings;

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

/** Item receive and item dispatch from the Basic menu, with duplicates off in settings. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveDispatchTest {

    /**
     * Kept from setup so that screen(i) can tap either entry of the Basic menu already opened
     * there.
     */
    private MainActivity main;

    @Before
    public void basicMenu() throws Exception {
        fresh();
        main = homeAfterLogin();
        settings(main, R.id.BasicActopt, R.id.ItmRecopt, R.id.itmdispopt);
        click(main, R.id.btnbasact);
    }

    @After
    public void tearDown() throws Exception {
        restart();
    }

    /** Opens the receive screen (0) or the dispatch screen (1) from the Basic menu. */
    private Activity screen(int i) {
        return i == 0 ? tap(main, R.id.itemreceive, ReceiveScanWOActivity.class)
                : tap(main, R.id.itemdispatch, DispatchScanWOActivity.class);
    }

    /**
     * The adapter holds plain barcode strings, one per row.
     */
    private static List<String> rows(Activity screen) {
        ListView list = screen.findViewById(R.id.raspolistView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) rows.add((String) list.getAdapter().getItem(i));
        return rows;
    }

    @Test
    public void repeatedBarcodeIsRefused() {
        for (int i = 0; i < 2; i++) {
            Activity screen = screen(i);
            // The second scan of the same code is refused, so only one row and a count of 1
            // remain. The toast text is trimmed before it is compared.
            scan(screen, R.id.raspocountbarcode, "8901001", "8901001");
            assertEquals("Duplicate Barcode !", ShadowToast.getTextOfLatestToast().trim());
            assertEquals(Arrays.asList("8901001"), rows(screen));
            assertEquals("Tot:\n1", text(screen, R.id.ctrbtn));
        }
    }

    @Test
    public void saveWritesOneBarcodeALine() throws Exception {
        for (int i = 0; i < 2; i++) {
            Activity screen = screen(i);
            scan(screen, R.id.raspocountbarcode, "8901001", "8901002");
            SaveReceivings save = tap(screen, R.id.rasposavebarcodescanfilebtn, SaveReceivings.class);
            // The proposed name plus .txt is the file written. It has one barcode per line and,
            // unlike putaway, no header.
            String name = text(save, R.id.raspoeditText1) + ".txt";
            click(save, R.id.rasposavebarcodefilebtn);
            assertEquals(Arrays.asList("8901001", "8901002"), readDownloadsLines(name));

            // Loading the file just saved gives back both rows.
            click(screen, R.id.raspoeditbtn);
            pick(screen, name);
            assertEquals("Tot:\n2", text(screen, R.id.ctrbtn));
        }
    }

    @Test
    public void editLoadsTheFileBack() throws Exception {
        // Written before the loop, so both screens load the same file.
        Files.write(new File(downloads(), "receiveagainstpo5.txt").toPath(), Arrays.asList("8901001", "8901002"));
        for (int i = 0; i < 2; i++) {
            Activity screen = screen(i);
            click(screen, R.id.raspoeditbtn);
            pick(screen, "receiveagainstpo5.txt");
            assertEquals(Arrays.asList("8901001", "8901002"), rows(screen));
            assertEquals("Tot:\n2", text(screen, R.id.ctrbtn));

            // A file kept in another folder and named without an extension loads too.
            click(screen, R.id.raspoeditbtn);
            // A file outside downloads, named without an extension, replaces the list and sets the
            // count to 1.
            writeAndPick(screen, "Documents", "dispatch7", "8901003\n");
            assertEquals(Arrays.asList("8901003"), rows(screen));
            assertEquals("Tot:\n1", text(screen, R.id.ctrbtn));

            // Save proposes that name whole, and says so when the file can't be written.
            SaveReceivings save = tap(screen, R.id.rasposavebarcodescanfilebtn, SaveReceivings.class);
            // The proposed name is dispatch7 whole. A name with a slash then fails with the toast.
            assertEquals("dispatch7", text(save, R.id.raspoeditText1));
            ((EditText) save.findViewById(R.id.raspoeditText1)).setText("no/such");
            click(save, R.id.rasposavebarcodefilebtn);
            assertEquals("File not Saved", ShadowToast.getTextOfLatestToast());

            // A name with a space is refused, and the list stays.
            click(screen, R.id.raspoeditbtn);
            // The refused file leaves the single 8901003 row in place.
            writeAndPick(screen, "my list.txt", "8901004\n");
            assertEquals("Invalid File Format!", ShadowToast.getTextOfLatestToast().trim());
            assertEquals(Arrays.asList("8901003"), rows(screen));

            // A picked file that is gone is reported.
            click(screen, R.id.raspoeditbtn);
            // A name that no file has gives the read-error toast.
            pick(screen, "gone.txt");
            assertEquals("File could not be Read", ShadowToast.getTextOfLatestToast());
        }
    }
}

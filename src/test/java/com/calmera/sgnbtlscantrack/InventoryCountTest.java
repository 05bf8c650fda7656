/*
 * Tests the Basic inventory count screen end to end. It covers scanning codes into the list,
 * adding entered quantities, deleting a row by long press, saving through ReceivingActivity to a
 * Downloads text file, sharing that file, and loading saved files back through the edit picker.
 * Every test reaches the screen through inventory(). Rows are compared as code,qty strings and the
 * counter label as Scanned:n.
 */
package com.calmera.sgnbtlscantrack;

import static com.calmera.sgnbtlscantrack.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;

import com.calmera.sgnbtlscantrack.Activity.BasicInventory;
import com.calmera.sgnbtlscantrack.Activity.ReceivingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InventoryCountTest {

    @Before
    public void setUp() throws Exception {
        fresh();
    }

    @After
    public void tearDown() throws Exception {
        restart();
    }

    /** Home, settings with the online option off, then Basic, Inventory count. */
    private BasicInventory inventory() {
        MainActivity main = homeAfterLogin();
        settings(main, R.id.BasicActopt, R.id.Invcountopt);
        return open(main, R.id.btnbasact, R.id.inventcount, BasicInventory.class);
    }

    @Test
    public void scanningCountsEachCode() {
        BasicInventory screen = inventory();
        // The repeated 4711 merges into one row with qty 2, while the counter counts every scan:
        // 3.
        scan(screen, R.id.invetcountbarcode, "4711", "4712", "4711");
        assertEquals(Arrays.asList("4711,2", "4712,1"), inventoryRows(screen));
        assertEquals("Scanned:3", text(screen, R.id.invlblsizebtn));
    }

    @Test
    public void withQtyAddsTheEnteredQuantity() {
        BasicInventory screen = inventory();
        scan(screen, R.id.invetcountbarcode, "4711");
        // With the quantity option on, the second scan of 4711 adds the entered 5 to the existing
        // 1, giving 6 both in the row and in the counter.
        click(screen, R.id.rdwithqty);
        scan(screen, R.id.invetcountbarcode, "4711");
        enterQuantity(screen, R.id.invqty, "5");
        assertEquals(Arrays.asList("4711,6"), inventoryRows(screen));
        assertEquals("Scanned:6", text(screen, R.id.invlblsizebtn));
    }

    @Test
    public void longPressDeletesTheRow() {
        BasicInventory screen = inventory();
        scan(screen, R.id.invetcountbarcode, "4711", "4712");
        ListView list = screen.findViewById(R.id.invlistView);
        // The listener is called directly for position 0 (4711). OK on the dialog removes that row
        // and its one scan from the counter.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        dialogOk();
        assertEquals(Arrays.asList("4712,1"), inventoryRows(screen));
        assertEquals("Scanned:1", text(screen, R.id.invlblsizebtn));
    }

    @Test
    public void saveWritesCodeQtyLinesAndShareSendsTheFile() throws Exception {
        BasicInventory screen = inventory();
        scan(screen, R.id.invetcountbarcode, "4711", "4712", "4711");
        // Past a hundred different codes, as a real count has.
        for (int i = 0; i < 99; i++) scan(screen, R.id.invetcountbarcode, "5" + i);
        // After the 99 extra codes 50 to 598 the list has 2 + 99 = 101 rows.
        ReceivingActivity save = tap(screen, R.id.invsavebarcodescanfilebtn, ReceivingActivity.class);
        assertEquals("inventory1", text(save, R.id.inveditText1));
        click(save, R.id.invsavebarcodefilebtn);
        List<String> lines = readDownloadsLines("inventory1.txt");
        assertEquals(Arrays.asList("4711,2", "4712,1", "50,1"), lines.subList(0, 3));
        assertEquals(Arrays.asList("598,1", "99"), lines.subList(100, 102));

        click(screen, R.id.invsendbtn);
        // The started intent carries the share intent in EXTRA_INTENT. The first Uri in its stream
        // list must use the expected provider authority and name the saved file.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = share.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0);
        assertEquals("com.calmera.basawascan.fileprovider", stream.getAuthority());
        assertEquals("inventory1.txt", stream.getLastPathSegment());
    }

    @Test
    public void editLoadsASavedFile() throws Exception {
        // The file written here ends with a 99 line. Loading it gives rows only for the two code
        // lines, and Scanned:3 from 2 + 1.
        Files.write(new File(downloads(), "inventory4.txt").toPath(), Arrays.asList("4711,2", "4712,1", "99"));
        BasicInventory screen = inventory();
        click(screen, R.id.inveditbtn);
        pick(screen, "inventory4.txt");
        assertEquals(Arrays.asList("4711,2", "4712,1"), inventoryRows(screen));
        assertEquals("Scanned:3", text(screen, R.id.invlblsizebtn));

        // A file kept in another folder and named without an extension loads too, and names the save.
        click(screen, R.id.inveditbtn);
        writeAndPick(screen, "Documents", "count", "4713,4\n");
        assertEquals(Arrays.asList("4713,4"), inventoryRows(screen));
        assertEquals("count", text(tap(screen, R.id.invsavebarcodescanfilebtn, ReceivingActivity.class), R.id.inveditText1));

        // A file with a quantity that is not a number is reported, and the count stays.
        click(screen, R.id.inveditbtn);
        // The bad quantity is on the middle line, and the rows stay at 4713,4 afterwards, so even
        // the valid first line of the failed file is not kept.
        writeAndPick(screen, "count5.txt", "4715,2\n4716,x\n4717,1\n");
        assertEquals("File could not be Read", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("4713,4"), inventoryRows(screen));

        // A name with a space is refused, and the count stays.
        click(screen, R.id.inveditbtn);
        writeAndPick(screen, "my count.txt", "4714,1\n");
        assertEquals("Invalid File Format!", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("4713,4"), inventoryRows(screen));
    }

    @Test
    public void saveThatFailsSaysSoAndStays() {
        BasicInventory screen = inventory();
        scan(screen, R.id.invetcountbarcode, "4711");
        ReceivingActivity save = tap(screen, R.id.invsavebarcodescanfilebtn, ReceivingActivity.class);
        ((EditText) save.findViewById(R.id.inveditText1)).setText("count 1/2");
        click(save, R.id.invsavebarcodefilebtn);
        assertEquals("File not Saved !", ShadowToast.getTextOfLatestToast());
        // isFinishing is false, which shows the failed save left the save screen open.
        assertFalse(save.isFinishing());
    }
}

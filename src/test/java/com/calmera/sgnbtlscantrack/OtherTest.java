/*
 * Robolectric tests that drive the Other menu screens through the Screens helpers and check the
 * results in view text, toasts, dialogs, the app database and files in the downloads folder. Each
 * test opens its screen from the home screen without login, after fresh() and the settings seeded
 * in setUp. The product compare tests go through compare(), which fills the file name, quantity
 * and reference before the checked scan. Barcode verification is fed by a broadcast instead of
 * typed input. The carton packing test is one long scenario where article ids grow with each
 * insert, so its later steps depend on the earlier ones.
 */
package com.calmera.sgnbtlscantrack;

import static com.calmera.sgnbtlscantrack.Screens.click;
import static com.calmera.sgnbtlscantrack.Screens.dialogMessage;
import static com.calmera.sgnbtlscantrack.Screens.downloads;
import static com.calmera.sgnbtlscantrack.Screens.fresh;
import static com.calmera.sgnbtlscantrack.Screens.homeWithoutLogin;
import static com.calmera.sgnbtlscantrack.Screens.idle;
import static com.calmera.sgnbtlscantrack.Screens.open;
import static com.calmera.sgnbtlscantrack.Screens.readDownloadsFile;
import static com.calmera.sgnbtlscantrack.Screens.readDownloadsLines;
import static com.calmera.sgnbtlscantrack.Screens.row;
import static com.calmera.sgnbtlscantrack.Screens.scan;
import static com.calmera.sgnbtlscantrack.Screens.seedSettingsWithEveryMenu;
import static com.calmera.sgnbtlscantrack.Screens.shown;
import static com.calmera.sgnbtlscantrack.Screens.tap;
import static com.calmera.sgnbtlscantrack.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.Spinner;

import com.calmera.sgnbtlscantrack.Activity.ArticleMaster;
import com.calmera.sgnbtlscantrack.Activity.BackaRest;
import com.calmera.sgnbtlscantrack.Activity.CartonPacking;
import com.calmera.sgnbtlscantrack.Activity.ScanCompareActivity;
import com.calmera.sgnbtlscantrack.Activity.barcodeverification;
import com.calmera.sgnbtlscantrack.Fragments.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Other menu: product compare, barcode verification with the Newland scanner, carton packing,
 * and backup and restore of the database.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherTest {

    /**
     * Used to send the scanner broadcast, open DatabaseHelper directly, grant the storage
     * permission and delete the database file.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        fresh();
        seedSettingsWithEveryMenu(false, true);
    }

    /**
     * Fills the three fields in this order: the file name, which names the CSV in downloads (lot42
     * gives lot42.csv), the quantity, and the reference barcode. The caller then scans into
     * invetcountbarcode1 to compare against that reference.
     */
    private ScanCompareActivity compare(String fileName, String quantity, String reference) {
        ScanCompareActivity compare = open(homeWithoutLogin(), R.id.btnothact, R.id.othcomp, ScanCompareActivity.class);
        scan(compare, R.id.fname, fileName);
        scan(compare, R.id.opnqty, quantity);
        scan(compare, R.id.invetcountbarcode, reference);
        return compare;
    }

    /** The Newland scanner's result broadcast, as ScanReceiver takes it. */
    private void newlandScan(String code, String type) {
        // The action and the extra keys must match what the receiver reads, or the barcode field
        // stays empty; idle() lets the broadcast be handled before the test reads the field.
        app.sendBroadcast(new Intent("nlscan.action.SCANNER_RESULT")
                .putExtra("SCAN_BARCODE1", code).putExtra("SCAN_BARCODE_TYPE_NAME", type));
        idle();
    }

    /**
     * checkuser returns a count in the first column of its first row; the backup test reads 0 here
     * after the database is deleted and 1 after the restore.
     */
    private int users() {
        Cursor count = new DatabaseHelper(app).checkuser("anna@example.com", "secret");
        count.moveToFirst();
        return count.getInt(0);
    }

    /**
     * With quantity 2, one match sets btnctr to 1 and leaves btnctr1 at 1, which is the quantity
     * minus the matches. The CSV line is quantity, reference, scanned code, result and then more
     * fields.
     */
    @Test
    public void productCompareCountsAMatchAndAppendsItToTheNamedCsv() throws IOException {
        ScanCompareActivity compare = compare("lot42", "2", "8901234");
        scan(compare, R.id.invetcountbarcode1, "8901234");
        assertEquals("Matched", text(compare, R.id.view_1));
        assertEquals("1", text(compare, R.id.btnctr));
        assertEquals("1", text(compare, R.id.btnctr1));
        assertTrue(readDownloadsFile("lot42.csv").startsWith("2,8901234,8901234,Matched,"));
    }

    /**
     * A mismatch leaves btnctr1 at the full quantity of 2 and creates no CSV. The next scan,
     * 8901234567, is longer than the reference but begins with it, and it is still shown as
     * Matched.
     */
    @Test
    public void productCompareShowsMismatchedForADifferentCode() {
        ScanCompareActivity compare = compare("lot43", "2", "8901234");
        scan(compare, R.id.invetcountbarcode1, "5550001");
        assertEquals("Mismatched", text(compare, R.id.view_1));
        assertEquals("2", text(compare, R.id.btnctr1));
        assertFalse(new File(downloads(), "lot43.csv").exists());
        scan(compare, R.id.invetcountbarcode1, "8901234567");
        assertEquals("Matched", text(compare, R.id.view_1));
    }

    /**
     * The non-numeric quantity gives the toast. Both "BATCH.NO12345,EXP0125" and "BATCH.NO12345"
     * match the reference "BATCH.NO12345" and are stored as 12345 in both code columns, so the
     * part after BATCH.NO and before any comma is what is compared and written. Each scan adds its
     * own line.
     */
    @Test
    public void productCompareTakesANumberAsQuantityAndTheBatchNumberWithOrWithoutAComma() throws IOException {
        ScanCompareActivity compare = compare("lot44", "two", "BATCH.NO12345");
        assertEquals("Scanned Qty. must be a Number! ", ShadowToast.getTextOfLatestToast());
        scan(compare, R.id.opnqty, "2");
        scan(compare, R.id.invetcountbarcode1, "BATCH.NO12345,EXP0125", "BATCH.NO12345");
        List<String> lines = readDownloadsLines("lot44.csv");
        assertEquals(2, lines.size());
        for (String line : lines) assertTrue(line, line.startsWith("2,12345,12345,Matched,"));
    }

    /**
     * After 1001 matches against quantity 1001, btnctr shows 1001 and btnctr1 shows 0, so counts
     * above 1000 are shown as plain numbers.
     */
    @Test
    public void productCompareCountsMoreThanAThousandMatches() {
        ScanCompareActivity compare = compare("lot45", "1001", "8901234");
        for (int i = 0; i < 1001; i++) scan(compare, R.id.invetcountbarcode1, "8901234");
        assertEquals("1001", text(compare, R.id.btnctr));
        assertEquals("0", text(compare, R.id.btnctr1));
    }

    @Test
    public void productCompareTellsWhenTheScanIsNotSavedToTheCsvAndDoesNotCountIt() throws IOException {
        // A directory named lot46.csv makes the append fail. The scan is then neither saved nor
        // counted: btnctr1 stays at 2. Once the directory is deleted, the next scan writes one
        // line and counts 1.
        assertTrue(new File(downloads(), "lot46.csv").mkdir());
        ScanCompareActivity compare = compare("lot46", "2", "8901234");
        scan(compare, R.id.invetcountbarcode1, "8901234");
        assertEquals("Scan not Saved to lot46.csv! ", ShadowToast.getTextOfLatestToast());
        assertEquals("Matched", text(compare, R.id.btnctr));
        assertEquals("2", text(compare, R.id.btnctr1));
        assertTrue(new File(downloads(), "lot46.csv").delete());
        scan(compare, R.id.invetcountbarcode1, "8901234");
        assertEquals("1", text(compare, R.id.btnctr));
        assertEquals(1, readDownloadsLines("lot46.csv").size());
    }

    @Test
    public void barcodeVerificationCountsNewlandScansAndSavesTheCsv() throws IOException {
        barcodeverification verify = open(homeWithoutLogin(), R.id.btnothact, R.id.barverify, barcodeverification.class);
        newlandScan("8901234567890", "EAN13");
        assertEquals("8901234567890", text(verify, R.id.editTextBarcode));
        // Each Add records the code now in the field. Two Adds of the same code give one grid row
        // with TotalScan 2, not two rows.
        click(verify, R.id.btnadd);
        assertEquals("Barcode: 8901234567890|TotalScan: 1", row(verify, R.id.gridView, 0, R.id.txtBarcode, R.id.txtCount));
        newlandScan("8901234567890", "EAN13");
        click(verify, R.id.btnadd);
        assertEquals("Barcode: 8901234567890|TotalScan: 2", row(verify, R.id.gridView, 0, R.id.txtBarcode, R.id.txtCount));

        // The permission is granted only here, just before Save. The saved row takes the code and
        // type from the broadcast, the code length of 13, and the total of 2.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(verify, R.id.btnSave);
        String[] lines = readDownloadsFile("scanned_barcodes.csv").split("\n");
        assertEquals("Barcode,CodeType,CodeLength,TotalScan,DateTime", lines[0]);
        assertTrue(lines[1].startsWith("8901234567890,EAN13,13,2,"));
    }

    /**
     * Sets the field text only; the screen reads it at the next button click, as Edit and Save do
     * below.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Joins columns 1 to 5 of the article row, in the order the fields are typed: article, colour,
     * size, MRP, box. Empty columns leave nothing between the slashes, as in Carton50//20x20//Box.
     */
    private String article(String id) {
        Cursor row = new DatabaseHelper(app).getarticledata(id);
        row.moveToFirst();
        return row.getString(1) + "/" + row.getString(2) + "/" + row.getString(3) + "/" + row.getString(4) + "/" + row.getString(5);
    }

    /**
     * Ids follow insert order: 1 for Carton20 from the article master, 2 for Carton30, 3 for
     * Carton40 and 4 for Carton50.
     */
    @Test
    public void cartonPackingSavesAndEditsBoxArticles() {
        MainActivity main = homeWithoutLogin();
        click(main, R.id.btnothact);
        click(main, R.id.crtnpkg);

        // Edit with an id that does not exist answers with the dialog. Save with spinner position
        // 1 then adds the first box row.
        ArticleMaster article = tap(main, R.id.crtpkarticle, ArticleMaster.class);
        type(article, R.id.editArtID, "9");
        click(article, R.id.btnedit);
        assertEquals("Blank Article/Article Does'nt Exists", dialogMessage());
        type(article, R.id.editTextarticle, "Carton20");
        type(article, R.id.editTextsize, "20x20");
        ((Spinner) article.findViewById(R.id.editTextRemk)).setSelection(1);
        click(article, R.id.btnsave);
        assertEquals(1, new DatabaseHelper(app).getallboxdata().getCount());

        CartonPacking packing = tap(main, R.id.crtpkTrnsact, CartonPacking.class);
        Spinner boxes = packing.findViewById(R.id.editTextboxname);
        assertEquals(1, boxes.getCount());
        assertEquals("Box", boxes.getItemAtPosition(0));
        type(packing, R.id.editTextarticle, "Carton30");
        type(packing, R.id.editTextcolor, "Brown");
        type(packing, R.id.editTextsize, "30x30");
        type(packing, R.id.editTextMRP, "45");
        click(packing, R.id.btnsave);
        assertEquals("Data Saved !!", ShadowToast.getTextOfLatestToast());
        assertEquals("Carton30/Brown/30x30/45/Box", article("2"));

        // Edit with id 2 loads that row into the fields. Save after changing the colour updates
        // row 2 in place, so no row is added.
        type(packing, R.id.editArtID, "9");
        click(packing, R.id.btnedit);
        assertEquals("Blank Article/Article Does'nt Exists", dialogMessage());
        type(packing, R.id.editArtID, "2");
        click(packing, R.id.btnedit);
        assertEquals("30x30", text(packing, R.id.editTextsize));
        type(packing, R.id.editTextcolor, "Black");
        click(packing, R.id.btnsave);
        assertEquals("Carton30/Black/30x30/45/Box", article("2"));

        // The blank save and the duplicate article name each answer with a dialog and no toast.
        // The unchanged toast count and the box count of 2 show that neither one inserted
        // anything.
        int toasts = ShadowToast.shownToastCount();
        click(tap(main, R.id.crtpkTrnsact, CartonPacking.class), R.id.btnsave);
        assertEquals("Blank Article/Article Does'nt Exists", dialogMessage());
        packing = tap(main, R.id.crtpkTrnsact, CartonPacking.class);
        type(packing, R.id.editTextarticle, "Carton30");
        click(packing, R.id.btnsave);
        assertEquals("Duplicate Article, try Again!!!!", dialogMessage());
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(2, new DatabaseHelper(app).getallboxdata().getCount());

        // An id that is not found ends the update mode an earlier Edit started, on both screens.
        type(packing, R.id.editArtID, "2");
        click(packing, R.id.btnedit);
        type(packing, R.id.editArtID, "9");
        click(packing, R.id.btnedit);
        // With update mode ended, Save inserts id 3. It keeps the colour, size and MRP still in
        // the fields from row 2.
        type(packing, R.id.editTextarticle, "Carton40");
        click(packing, R.id.btnsave);
        assertEquals("Carton40/Black/30x30/45/Box", article("3"));
        type(article, R.id.editArtID, "1");
        click(article, R.id.btnedit);
        type(article, R.id.editArtID, "9");
        click(article, R.id.btnedit);
        type(article, R.id.editTextarticle, "Carton50");
        click(article, R.id.btnsave);
        // The article master form has no colour or MRP values here, so those columns of id 4 are
        // empty; the Edit and Save of id 4 that follow update it in place.
        assertEquals("Carton50//20x20//Box", article("4"));
        type(article, R.id.editArtID, "4");
        click(article, R.id.btnedit);
        type(article, R.id.editTextcolor, "Grey");
        click(article, R.id.btnsave);
        assertEquals("Carton50/Grey/20x20//Box", article("4"));

        // Exit leaves the carton packing menu and shows HomeFragment again.
        click(main, R.id.crtpkbtnexit);
        assertTrue(shown(main) instanceof HomeFragment);
    }

    @Test
    public void backupCopiesTheDatabaseToDownloadsAndRestoreBringsItBack() {
        BackaRest backup = open(homeWithoutLogin(), R.id.btnothact, R.id.bakrest, BackaRest.class);
        File copy = new File(downloads(), "btlscanmware_backup.db");
        click(backup, R.id.backup_button);
        assertEquals("Backup saved to " + copy.getPath(), ShadowToast.getTextOfLatestToast());
        assertTrue(copy.length() > 0);

        app.deleteDatabase("btlscanmware.db");
        assertEquals(0, users());
        click(backup, R.id.restore_button);
        assertEquals("Database restored from " + copy.getPath(), ShadowToast.getTextOfLatestToast());
        assertEquals(1, users());
    }
}

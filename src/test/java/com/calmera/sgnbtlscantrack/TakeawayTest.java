/*
 * Takes both takeaway screens of the Order menu from import to save. A CSV written to Downloads is
 * picked through the documents provider, scanned against, saved under the name the save screen
 * offers and, in some tests, imported again. Results are read from the grid through row(), from
 * the total, balance and scanned buttons, from toasts and dialogs, from the saved file and, for
 * Takeaway 2, from the database. setUp() seeds a company row with every menu on, so the Order
 * items can be reached without going through settings.
 */
package com.calmera.sgnbtlscantrack;

import static com.calmera.sgnbtlscantrack.Screens.click;
import static com.calmera.sgnbtlscantrack.Screens.dialogMessage;
import static com.calmera.sgnbtlscantrack.Screens.fresh;
import static com.calmera.sgnbtlscantrack.Screens.homeWithoutLogin;
import static com.calmera.sgnbtlscantrack.Screens.open;
import static com.calmera.sgnbtlscantrack.Screens.pick;
import static com.calmera.sgnbtlscantrack.Screens.readDownloadsFile;
import static com.calmera.sgnbtlscantrack.Screens.row;
import static com.calmera.sgnbtlscantrack.Screens.scan;
import static com.calmera.sgnbtlscantrack.Screens.seedSettingsWithEveryMenu;
import static com.calmera.sgnbtlscantrack.Screens.tap;
import static com.calmera.sgnbtlscantrack.Screens.text;
import static com.calmera.sgnbtlscantrack.Screens.writeAndPick;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.database.Cursor;
import android.widget.AdapterView;
import android.widget.EditText;

import com.calmera.sgnbtlscantrack.Activity.SaveTakeaway;
import com.calmera.sgnbtlscantrack.Activity.SaveTakeawaymfg;
import com.calmera.sgnbtlscantrack.Activity.TakeawayScanActivity;
import com.calmera.sgnbtlscantrack.Activity.TakeawaymfgScanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/**
 * Order menu: Takeaway 1 (location, bin and barcode against a picklist) and Takeaway 2 (rack,
 * part code and quantity against a 14-column issue list).
 */
@RunWith(RobolectricTestRunner.class)
public class TakeawayTest {

    /**
     * Two picks in location L1, bins B1 and B2, with quantities 2 and 1, so the screen's total is
     * 3.
     */
    private static final String PICKLIST = "Picklist,Location,Bin,Barcode,Sku,Qty\n"
            + "PL7,L1,B1,111,SKU-A,2\n"
            + "PL7,L1,B2,222,SKU-B,1\n";

    /**
     * ActReqQty is 10 for P100 and 5 for P200, for a total of 15. PhyQty, the last column, starts
     * at 0 and receives what is taken.
     */
    private static final String ISSUES = "OrderNo,Rack,PartCode,CPN,Alt,ItemName,Specs,ProdOrder,"
            + "FromWH,QPS,ProdQty,RMStock,ActReqQty,PhyQty\n"
            + "MO5,R1,P100,C100,A100,Bolt,M8,PRD9,WH1,2,5,0,10,0\n"
            + "MO5,R2,P200,C200,A200,Nut,M8,PRD9,WH1,1,5,0,5,0\n";

    /**
     * The grid fields in the order row() joins them. For example, "SKU-A|111|0|2" before any scan
     * becomes "SKU-A|111|1|1" after one.
     */
    private static final int[] GRID = {R.id.tvProdname, R.id.tvProduct, R.id.tvQty, R.id.totvQty};

    @Before
    public void setUp() throws Exception {
        fresh();
        // Camera off and duplicates allowed; every menu switch is on, so btnordact and its
        // takeaway items are there to tap.
        seedSettingsWithEveryMenu(false, true);
    }

    private TakeawayScanActivity takeaway(String picklist) throws IOException {
        TakeawayScanActivity takeaway = open(homeWithoutLogin(), R.id.btnordact, R.id.ordertk1, TakeawayScanActivity.class);
        click(takeaway, R.id.dassoimport);
        writeAndPick(takeaway, "pick1.csv", picklist);
        // checkBox1 is the location tick, as the refusal test shows by unticking it. Both boxes
        // are ticked here, before any scan.
        click(takeaway, R.id.checkBox1);
        click(takeaway, R.id.checkBox2);
        return takeaway;
    }

    /** A name whose folder does not exist can't be written: the save says so and shows no success. */
    private static void saveFailsFor(Activity save) {
        EditText name = save.findViewById(R.id.dassoeditText1);
        String typed = name.getText().toString();
        // The slash points the name into a folder that doesn't exist under Downloads, so writing
        // fails.
        name.setText("no/such");
        click(save, R.id.dassosavebarcodefilebtn);
        assertEquals("File not Saved", ShadowToast.getTextOfLatestToast());
        // The prefilled name is put back so the caller's next save uses it, such as pick1.txt.
        name.setText(typed);
    }

    private static int listed(Activity screen) {
        return ((AdapterView<?>) screen.findViewById(R.id.dassolistView)).getAdapter().getCount();
    }

    /**
     * The file chooser is left open, so each caller must answer it with pick() or writeAndPick().
     */
    private TakeawaymfgScanActivity takeawayMfg() throws IOException {
        TakeawaymfgScanActivity mfg = open(homeWithoutLogin(), R.id.btnordact, R.id.ordertk2, TakeawaymfgScanActivity.class);
        click(mfg, R.id.dassoimport);
        return mfg;
    }

    @Test
    public void takeawayScansLocationBinAndBarcodeAndSavesSevenColumns() throws IOException {
        TakeawayScanActivity takeaway = takeaway(PICKLIST);
        assertEquals("Total\n3", text(takeaway, R.id.dassototqtyebtn));
        assertEquals("SKU-A|111|0|2", row(takeaway, R.id.dassolistView, 0, GRID));

        scan(takeaway, R.id.locacode, "L1");
        scan(takeaway, R.id.bincode, "B1");
        scan(takeaway, R.id.dassocountbarcode, "111");
        assertEquals("Valid Barcode ! ", ShadowToast.getTextOfLatestToast());
        // One of SKU-A's two is taken: 1 scanned with 1 left, and the balance falls from 3 to 2.
        assertEquals("SKU-A|111|1|1", row(takeaway, R.id.dassolistView, 0, GRID));
        assertEquals("Bal.\n2", text(takeaway, R.id.dassobalqtybtn));

        SaveTakeaway save = tap(takeaway, R.id.dassosavebarcodescanfilebtn, SaveTakeaway.class);
        saveFailsFor(save);
        // The save turns pick1.csv into pick1.txt and writes seven columns: the six picklist
        // columns under new headings, plus Scnd.Qty, which is 1 for the scanned row and 0 for the
        // other.
        click(save, R.id.dassosavebarcodefilebtn);
        assertEquals("File : pick1.txt Saved Successfully", dialogMessage());
        String saved = "Picklist Code,Location Code,Shelf Code,Bar Code,Skucode,TotQty,Scnd.Qty\n"
                + "PL7,L1,B1,111,SKU-A,2,1\n"
                + "PL7,L1,B2,222,SKU-B,1,0\n";
        assertEquals(saved, readDownloadsFile("pick1.txt"));

        // Editing the saved file after a scan lists and totals it afresh, keeping what was scanned.
        click(takeaway, R.id.dassoeditbtn);
        // The saved .txt is imported through the edit button and shows 1 scanned against a total
        // of 2. Saving again writes the identical file, so the scanned count is read back once and
        // not added twice.
        pick(takeaway, "pick1.txt");
        assertEquals("Total\n3", text(takeaway, R.id.dassototqtyebtn));
        assertEquals(2, listed(takeaway));
        assertEquals("SKU-A|111|1|2", row(takeaway, R.id.dassolistView, 0, GRID));
        click(tap(takeaway, R.id.dassosavebarcodescanfilebtn, SaveTakeaway.class), R.id.dassosavebarcodefilebtn);
        assertEquals(saved, readDownloadsFile("pick1.txt"));
    }

    @Test
    public void takeawayRefusesAWrongLocationBinOrBarcode() throws IOException {
        TakeawayScanActivity takeaway = takeaway(PICKLIST);
        scan(takeaway, R.id.locacode, "L9");
        assertEquals("Wrong Location Scanned", dialogMessage());
        scan(takeaway, R.id.locacode, "L1");
        scan(takeaway, R.id.bincode, "B9");
        assertEquals("Wrong Bin Scanned", dialogMessage());
        scan(takeaway, R.id.bincode, "B1");
        scan(takeaway, R.id.dassocountbarcode, "999");
        assertEquals("Not Matching ! ", ShadowToast.getTextOfLatestToast());
        assertEquals("SKU-A|111|0|2", row(takeaway, R.id.dassolistView, 0, GRID));

        // With the location unticked its cleared field is what the barcode is checked against.
        click(takeaway, R.id.checkBox1);
        // 111 is a right barcode at L1/B1, yet once checkBox1 is unticked it is refused and
        // nothing is counted.
        scan(takeaway, R.id.dassocountbarcode, "111");
        assertEquals("Not Matching ! ", ShadowToast.getTextOfLatestToast());
        assertEquals("SKU-A|111|0|2", row(takeaway, R.id.dassolistView, 0, GRID));
    }

    @Test
    public void takeawaySaysWhenThePickedFileCantBeReadAndImportsALongPicklist() throws IOException {
        TakeawayScanActivity takeaway = open(homeWithoutLogin(), R.id.btnordact, R.id.ordertk1, TakeawayScanActivity.class);
        click(takeaway, R.id.dassoimport);
        // gone.csv was never written, so opening it through the provider fails and the screen
        // reports this.
        pick(takeaway, "gone.csv");
        assertEquals("File could not be Read", ShadowToast.getTextOfLatestToast());
        // So is a row whose quantity is left empty, as a spreadsheet writes it.
        click(takeaway, R.id.dassoimport);
        writeAndPick(takeaway, "blank.csv", PICKLIST + "PL7,L1,B3,333,SKU-C,\n");
        assertEquals("File could not be Read", ShadowToast.getTextOfLatestToast());

        StringBuilder picklist = new StringBuilder("Picklist,Location,Bin,Barcode,Sku,Qty\n");
        // Rows 1 to 600 each have a quantity of 1 and barcodes 1001 to 1600, so the total is 600
        // and row 599 is SKU-600 with barcode 1600.
        for (int i = 1; i <= 600; i++) picklist.append("PL8,L1,B1,").append(1000 + i).append(",SKU-").append(i).append(",1\n");
        click(takeaway, R.id.dassoimport);
        writeAndPick(takeaway, "long.csv", picklist.toString());
        assertEquals("Total\n600", text(takeaway, R.id.dassototqtyebtn));
        assertEquals(600, listed(takeaway));
        assertEquals("SKU-600|1600|0|1", row(takeaway, R.id.dassolistView, 599, GRID));

        // A name with a space is refused, and the list stays.
        click(takeaway, R.id.dassoeditbtn);
        // The content is the valid picklist, so only the space in the name causes the refusal.
        writeAndPick(takeaway, "my pick.csv", PICKLIST);
        assertEquals("Invalid File Format!", ShadowToast.getTextOfLatestToast());
        assertEquals(600, listed(takeaway));
    }

    @Test
    public void takeawayTakesAProductListedInTwoBins() throws IOException {
        // 111 is now listed in both B1 and B2. Scanning it at B2 is accepted even though an
        // earlier row holds the same barcode in B1.
        TakeawayScanActivity takeaway = takeaway(PICKLIST + "PL7,L1,B2,111,SKU-A,1\n");
        scan(takeaway, R.id.locacode, "L1");
        scan(takeaway, R.id.bincode, "B2");
        scan(takeaway, R.id.dassocountbarcode, "111");
        assertEquals("Valid Barcode ! ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void takeawayMfgTakesRackPartAndQuantityAndSavesACsvTheImportReadsBack() throws IOException {
        TakeawaymfgScanActivity mfg = takeawayMfg();
        // A row whose stock is left empty, as a spreadsheet writes it, is reported.
        writeAndPick(mfg, "issue0.csv", ISSUES.replace(",0,10,", ",,10,"));
        assertEquals("File could not be Read", ShadowToast.getTextOfLatestToast());
        // Each pick answers one chooser request, so the chooser is opened again before the next
        // file.
        click(mfg, R.id.dassoimport);
        writeAndPick(mfg, "issue1.csv", ISSUES);
        assertEquals("Total\n15", text(mfg, R.id.dassototqtyebtn));
        // Takeaway 2's grid shows ItemName(PartCode), Rack, the quantity taken and ActReqQty,
        // which is 10 for Bolt.
        assertEquals("Bolt(P100)|R1|0|10", row(mfg, R.id.dassolistView, 0, GRID));

        scan(mfg, R.id.bincode, "R1");
        scan(mfg, R.id.partcode, "P100");
        EditText quantity = mfg.findViewById(R.id.actqty);
        // Once the rack and part match, the quantity field is prefilled with ActReqQty.
        assertEquals("10", quantity.getText().toString());
        quantity.setText("");
        // The prefilled 10 is cleared so that only 7 is typed; 10 - 7 leaves 3 in the last grid
        // field.
        scan(mfg, R.id.actqty, "7");
        assertEquals("Bolt(P100)|R1|7|3", row(mfg, R.id.dassolistView, 0, GRID));
        assertEquals("Scnd.\n7", text(mfg, R.id.dassoscanqtyebtn));
        // Every row this query returns must name P100, the only part taken so far.
        Cursor taken = new DatabaseHelper(RuntimeEnvironment.getApplication()).getNoDuplicateReceiveData();
        while (taken.moveToNext()) assertEquals("P100", taken.getString(1));

        // The part still has 3 to take, so it is taken again; a quantity that is no number is refused.
        scan(mfg, R.id.bincode, "R1");
        scan(mfg, R.id.partcode, "P100");
        // The prefill is again ActReqQty, 10, not the 3 still to take.
        assertEquals("10", quantity.getText().toString());
        quantity.setText("");
        // Typing the part code into the quantity field is refused, and the row keeps 7 and 3.
        scan(mfg, R.id.actqty, "P100");
        assertEquals("Invalid Quantity! ", ShadowToast.getTextOfLatestToast());
        assertEquals("Bolt(P100)|R1|7|3", row(mfg, R.id.dassolistView, 0, GRID));

        SaveTakeawaymfg save = tap(mfg, R.id.dassosavebarcodescanfilebtn, SaveTakeawaymfg.class);
        saveFailsFor(save);
        // Unlike Takeaway 1, the file keeps its .csv name and all fourteen columns, with PhyQty
        // changed from 0 to the 7 taken.
        click(save, R.id.dassosavebarcodefilebtn);
        assertEquals("File : issue1.csv Saved Successfully", dialogMessage());
        assertEquals("MO5,R1,P100,C100,A100,Bolt,M8,PRD9,WH1,2,5,0,10,7", readDownloadsFile("issue1.csv").split("\n")[1]);

        // A second import on the same screen totals and lists that file alone.
        click(mfg, R.id.dassoimport);
        // Picking the saved file on a screen that already lists it gives 2 rows and a total of 15,
        // not 4 rows and 30.
        pick(mfg, "issue1.csv");
        assertEquals("Total\n15", text(mfg, R.id.dassototqtyebtn));
        assertEquals(2, listed(mfg));

        // A new screen lists the saved file with 0 taken, while the database still holds 7 taken
        // for order MO5, rack R1 and part P100.
        Activity again = takeawayMfg();
        pick(again, "issue1.csv");
        assertEquals("Bolt(P100)|R1|0|10", row(again, R.id.dassolistView, 0, GRID));
        Cursor issued = new DatabaseHelper(RuntimeEnvironment.getApplication()).getscnddatatakeawaymfg("MO5", "R1", "P100");
        issued.moveToFirst();
        assertEquals(7, issued.getInt(0));
    }
}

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

    private static final String PICKLIST = "Picklist,Location,Bin,Barcode,Sku,Qty\n"
            + "PL7,L1,B1,111,SKU-A,2\n"
            + "PL7,L1,B2,222,SKU-B,1\n";

    private static final String ISSUES = "OrderNo,Rack,PartCode,CPN,Alt,ItemName,Specs,ProdOrder,"
            + "FromWH,QPS,ProdQty,RMStock,ActReqQty,PhyQty\n"
            + "MO5,R1,P100,C100,A100,Bolt,M8,PRD9,WH1,2,5,0,10,0\n"
            + "MO5,R2,P200,C200,A200,Nut,M8,PRD9,WH1,1,5,0,5,0\n";

    private static final int[] GRID = {R.id.tvProdname, R.id.tvProduct, R.id.tvQty, R.id.totvQty};

    @Before
    public void setUp() throws Exception {
        fresh();
        seedSettingsWithEveryMenu(false, true);
    }

    private TakeawayScanActivity takeaway(String picklist) throws IOException {
        TakeawayScanActivity takeaway = open(homeWithoutLogin(), R.id.btnordact, R.id.ordertk1, TakeawayScanActivity.class);
        click(takeaway, R.id.dassoimport);
        writeAndPick(takeaway, "pick1.csv", picklist);
        click(takeaway, R.id.checkBox1);
        click(takeaway, R.id.checkBox2);
        return takeaway;
    }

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
        assertEquals("SKU-A|111|1|1", row(takeaway, R.id.dassolistView, 0, GRID));
        assertEquals("Bal.\n2", text(takeaway, R.id.dassobalqtybtn));

        SaveTakeaway save = tap(takeaway, R.id.dassosavebarcodescanfilebtn, SaveTakeaway.class);
        click(save, R.id.dassosavebarcodefilebtn);
        assertEquals("File : pick1.txt Saved Successfully", dialogMessage());
        assertEquals("Picklist Code,Location Code,Shelf Code,Bar Code,Skucode,TotQty,Scnd.Qty\n"
                + "PL7,L1,B1,111,SKU-A,2,1\n"
                + "PL7,L1,B2,222,SKU-B,1,0\n", readDownloadsFile("pick1.txt"));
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
    }

    @Test
    public void takeawayTakesAProductListedInTwoBins() throws IOException {
        TakeawayScanActivity takeaway = takeaway(PICKLIST + "PL7,L1,B2,111,SKU-A,1\n");
        scan(takeaway, R.id.locacode, "L1");
        scan(takeaway, R.id.bincode, "B2");
        scan(takeaway, R.id.dassocountbarcode, "111");
        assertEquals("Valid Barcode ! ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void takeawayMfgTakesRackPartAndQuantityAndSavesACsvTheImportReadsBack() throws IOException {
        TakeawaymfgScanActivity mfg = takeawayMfg();
        writeAndPick(mfg, "issue1.csv", ISSUES);
        assertEquals("Total\n15", text(mfg, R.id.dassototqtyebtn));
        assertEquals("Bolt(P100)|R1|0|10", row(mfg, R.id.dassolistView, 0, GRID));

        scan(mfg, R.id.bincode, "R1");
        scan(mfg, R.id.partcode, "P100");
        EditText quantity = mfg.findViewById(R.id.actqty);
        assertEquals("10", quantity.getText().toString());
        quantity.setText("");
        scan(mfg, R.id.actqty, "7");
        assertEquals("Bolt(P100)|R1|7|3", row(mfg, R.id.dassolistView, 0, GRID));
        assertEquals("Scnd.\n7", text(mfg, R.id.dassoscanqtyebtn));

        SaveTakeawaymfg save = tap(mfg, R.id.dassosavebarcodescanfilebtn, SaveTakeawaymfg.class);
        click(save, R.id.dassosavebarcodefilebtn);
        assertEquals("File : issue1.csv Saved Successfully", dialogMessage());
        assertEquals("MO5,R1,P100,C100,A100,Bolt,M8,PRD9,WH1,2,5,0,10,7", readDownloadsFile("issue1.csv").split("\n")[1]);

        Activity again = takeawayMfg();
        pick(again, "issue1.csv");
        assertEquals("Bolt(P100)|R1|0|10", row(again, R.id.dassolistView, 0, GRID));
        Cursor issued = new DatabaseHelper(RuntimeEnvironment.getApplication()).getscnddatatakeawaymfg("MO5", "R1", "P100");
        issued.moveToFirst();
        assertEquals(7, issued.getInt(0));
    }
}

/*
 * Walks the order menu under Robolectric, through receive against a PO and dispatch against an SO.
 * Each test starts from reseeded settings and imports ORDERS through the import screen's file
 * picker. It then searches for and picks an order, scans barcodes against it, and saves or edits
 * the scan file. The two flows share importOrders and pickOrder and differ only in view ids, file
 * names and messages.
 */
package com.calmera.sgnbtlscantrack;

import static com.calmera.sgnbtlscantrack.Screens.click;
import static com.calmera.sgnbtlscantrack.Screens.dialogMessage;
import static com.calmera.sgnbtlscantrack.Screens.dialogOk;
import static com.calmera.sgnbtlscantrack.Screens.fresh;
import static com.calmera.sgnbtlscantrack.Screens.homeWithoutLogin;
import static com.calmera.sgnbtlscantrack.Screens.idle;
import static com.calmera.sgnbtlscantrack.Screens.next;
import static com.calmera.sgnbtlscantrack.Screens.open;
import static com.calmera.sgnbtlscantrack.Screens.pick;
import static com.calmera.sgnbtlscantrack.Screens.readDownloadsFile;
import static com.calmera.sgnbtlscantrack.Screens.scan;
import static com.calmera.sgnbtlscantrack.Screens.seedSettingsWithEveryMenu;
import static com.calmera.sgnbtlscantrack.Screens.tap;
import static com.calmera.sgnbtlscantrack.Screens.text;
import static com.calmera.sgnbtlscantrack.Screens.writeAndPick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.calmera.sgnbtlscantrack.Activity.DispatchAgainstSOActivity;
import com.calmera.sgnbtlscantrack.Activity.DispatchScanAgainstSOActivity;
import com.calmera.sgnbtlscantrack.Activity.ImportPO_SODataActivity;
import com.calmera.sgnbtlscantrack.Activity.ReceiveAgainstPOActivity;
import com.calmera.sgnbtlscantrack.Activity.ReceiveScanAgainstPOActivity;
import com.calmera.sgnbtlscantrack.Activity.SaveDispatchScanAgainstSOActivity;
import com.calmera.sgnbtlscantrack.Activity.SaveReceiveScanAgainstPOActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/**
 * Order menu: receive against a PO and dispatch against an SO, from the import of the order file
 * to the saved scan file.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    // pono,podate,party,barcode,qty (the SO file has the same columns); the last line's quantity
    // is left empty, as a spreadsheet writes it, and still loads
    private static final String ORDERS = "ORD1001,2026-01-10,Acme Traders,8901001,2\n"
            + "ORD1001,2026-01-10,Acme Traders,8901002,1\n"
            + "ORD2002,2026-01-12,Zenith Retail,8902001,3\n"
            + "ORD2002,2026-01-12,Zenith Retail,8902002,\n";

    @Before
    public void setUp() throws Exception {
        fresh();
        // Runs after fresh, so every test starts from the same seeded settings.
        seedSettingsWithEveryMenu(false, true);
    }

    /** Imports the order file through the screen's picker and leaves it on the search screen. */
    private Activity importOrders(int orderButton, String file, String loadedToast) throws IOException {
        // open goes from home through the order button to the receive or dispatch item passed in.
        ImportPO_SODataActivity importer = open(homeWithoutLogin(), R.id.btnordact, orderButton, ImportPO_SODataActivity.class);
        click(importer, R.id.importdataBTN);
        // writeAndPick writes the order file and hands it to the picker that the import button
        // opened.
        writeAndPick(importer, file, ORDERS);
        assertEquals(loadedToast, ShadowToast.getTextOfLatestToast());
        // Exactly one dialog must still be showing, the file-selected message, which dialogOk
        // closes to move on.
        assertEquals(1, showingDialogs());
        assertEquals("File Selected: " + file, dialogMessage());
        dialogOk();
        return importer;
    }

    /** Searches the imported orders and picks the first, as the user does before scanning. */
    private void pickOrder(Activity search, int field, int list, int partyView, int scanButton) {
        // Typing ORD matches both orders in ORDERS.
        scan(search, field, "ORD");
        Spinner orders = search.findViewById(list);
        // There are two entries, one per order number, even though each order has two lines.
        assertEquals(2, orders.getCount());
        orders.setSelection(0);
        // idle lets the selection listener fill in the party name.
        idle();
        assertEquals("Acme Traders", text(search, partyView));
        click(search, scanButton);
    }

    private ReceiveScanAgainstPOActivity receiveScreen() throws IOException {
        Activity importer = importOrders(R.id.orderrecpt, "po.csv", "PO Data Loading is done");
        ReceiveAgainstPOActivity search = next(importer, ReceiveAgainstPOActivity.class);
        pickOrder(search, R.id.raposearchet, R.id.raponospn, R.id.rapopartytv, R.id.rapostartbarcodescanbtn);
        return next(search, ReceiveScanAgainstPOActivity.class);
    }

    private DispatchScanAgainstSOActivity dispatchScreen() throws IOException {
        Activity importer = importOrders(R.id.orderdisp, "so.csv", "Sales Order Data Loading is done");
        DispatchAgainstSOActivity search = next(importer, DispatchAgainstSOActivity.class);
        pickOrder(search, R.id.dasosearchet, R.id.dasonospn, R.id.dasopartytv, R.id.dasostartbarcodescanbtn);
        return next(search, DispatchScanAgainstSOActivity.class);
    }

    private static long showingDialogs() {
        // getShownDialogs also keeps dialogs already dismissed, so only those still showing are
        // counted.
        return ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count();
    }

    private static int listed(Activity screen, int list) {
        return ((ListView) screen.findViewById(list)).getAdapter().getCount();
    }

    /** A name whose folder does not exist can't be written: the save says so and shows no success. */
    private static void saveFailsFor(Activity save, int field, int button) {
        EditText name = save.findViewById(field);
        String typed = name.getText().toString();
        // The slash points at a folder named no, which does not exist, so the write fails.
        name.setText("no/such");
        click(save, button);
        assertEquals("File not Saved", ShadowToast.getTextOfLatestToast());
        // The earlier name is put back so the next save uses it.
        name.setText(typed);
    }

    @Test
    public void receiveAgainstPOScansThePickedOrderAndSavesTheFile() throws IOException {
        ReceiveScanAgainstPOActivity receive = receiveScreen();
        // Selection 0 is ORD1001.
        assertEquals("PO NO :ORD1001", text(receive, R.id.rasponotv));
        scan(receive, R.id.raspocountbarcode, "8901001");
        scan(receive, R.id.raspocountbarcode, "8901002");
        // The scanned quantity is 2, one for each barcode scanned.
        assertEquals("SQty\n2", text(receive, R.id.rasposcanqtyebtn));
        assertEquals(2, listed(receive, R.id.raspolistView));

        SaveReceiveScanAgainstPOActivity save = tap(receive, R.id.rasposavebarcodescanfilebtn, SaveReceiveScanAgainstPOActivity.class);
        saveFailsFor(save, R.id.raspoeditText1, R.id.rasposavebarcodefilebtn);
        // With the default name put back, the save writes Recd1.txt with one barcode per line.
        click(save, R.id.rasposavebarcodefilebtn);
        assertEquals("File : Recd1.txt Saved Successfully", dialogMessage());
        assertEquals("8901001\n8901002\n", readDownloadsFile("Recd1.txt"));

        // Editing the saved file counts its lines afresh.
        click(receive, R.id.raspoeditbtn);
        // pick chooses the file just saved through the screen's picker.
        pick(receive, "Recd1.txt");
        assertEquals("SQty\n2", text(receive, R.id.rasposcanqtyebtn));
        assertEquals(2, listed(receive, R.id.raspolistView));

        // A file kept in another folder is read where it lies.
        click(receive, R.id.raspoeditbtn);
        // This file is written under Documents instead of the folder the save used.
        writeAndPick(receive, "Documents", "Recd2.txt", "8901001\n");
        assertEquals("SQty\n1", text(receive, R.id.rasposcanqtyebtn));
    }

    @Test
    public void receiveRefusesACodeOffTheOrderAndAScanPastTheOrderedQuantity() throws IOException {
        ReceiveScanAgainstPOActivity receive = receiveScreen();
        // 8902001 belongs to ORD2002, not to the picked ORD1001.
        scan(receive, R.id.raspocountbarcode, "8902001");
        assertEquals("Not Matching ! ", ShadowToast.getTextOfLatestToast());
        scan(receive, R.id.raspocountbarcode, "8901002");
        // ORD1001 orders one of 8901002, so the second scan is turned away and the list keeps one
        // row.
        scan(receive, R.id.raspocountbarcode, "8901002");
        assertEquals("Scanning Complete for this Item", dialogMessage());
        assertEquals(1, listed(receive, R.id.raspolistView));
    }

    @Test
    public void importRefusesANameWithASpace() throws IOException {
        ImportPO_SODataActivity importer = open(homeWithoutLogin(), R.id.btnordact, R.id.orderrecpt, ImportPO_SODataActivity.class);
        click(importer, R.id.importdataBTN);
        // The content is valid, and only the space in the name is refused, after which the import
        // screen closes.
        writeAndPick(importer, "my po.csv", ORDERS);
        assertEquals("Invalid File Format!", ShadowToast.getTextOfLatestToast());
        assertTrue(importer.isFinishing());
    }

    @Test
    public void importThatFailsOffersNoScreenToScan() throws IOException {
        ImportPO_SODataActivity importer = open(homeWithoutLogin(), R.id.btnordact, R.id.orderdisp, ImportPO_SODataActivity.class);
        click(importer, R.id.importdataBTN);
        // A line with two of the five columns makes the load fail, and no file-selected dialog is
        // left to lead on to the search.
        writeAndPick(importer, "so.csv", "ORD1001,2026-01-10\n");
        assertEquals("Loading Failed", ShadowToast.getTextOfLatestToast());
        assertEquals(0, showingDialogs());
    }

    @Test
    public void receiveTakesACodeThatTwoOrdersList() throws IOException {
        ImportPO_SODataActivity importer = open(homeWithoutLogin(), R.id.btnordact, R.id.orderrecpt, ImportPO_SODataActivity.class);
        click(importer, R.id.importdataBTN);
        // The extra line lists 8901001 under ORD2002 as well.
        writeAndPick(importer, "po.csv", ORDERS + "ORD2002,2026-01-12,Zenith Retail,8901001,1\n");
        dialogOk();
        ReceiveAgainstPOActivity search = next(importer, ReceiveAgainstPOActivity.class);
        scan(search, R.id.raposearchet, "ORD");
        ((Spinner) search.findViewById(R.id.raponospn)).setSelection(1);
        idle();
        click(search, R.id.rapostartbarcodescanbtn);
        ReceiveScanAgainstPOActivity receive = next(search, ReceiveScanAgainstPOActivity.class);
        assertEquals("PO NO :ORD2002", text(receive, R.id.rasponotv));
        // 8901001 is accepted because ORD2002 now orders it too.
        scan(receive, R.id.raspocountbarcode, "8901001");
        assertEquals(1, listed(receive, R.id.raspolistView));
    }

    @Test
    public void dispatchAgainstSOScansThePickedOrderAndSavesTheFile() throws IOException {
        DispatchScanAgainstSOActivity dispatch = dispatchScreen();
        assertEquals("SO NO :ORD1001", text(dispatch, R.id.dassonotv));
        scan(dispatch, R.id.dassocountbarcode, "8901001");
        // ORD1001 orders two of 8901001, so both scans count.
        scan(dispatch, R.id.dassocountbarcode, "8901001");
        assertEquals("SQty\n2", text(dispatch, R.id.dassoscanqtyebtn));

        SaveDispatchScanAgainstSOActivity save = tap(dispatch, R.id.dassosavebarcodescanfilebtn, SaveDispatchScanAgainstSOActivity.class);
        saveFailsFor(save, R.id.dassoeditText1, R.id.dassosavebarcodefilebtn);
        click(save, R.id.dassosavebarcodefilebtn);
        assertEquals("File : dispatchagainstso1.txt Saved Successfully", dialogMessage());
        assertEquals("8901001\n8901001\n", readDownloadsFile("dispatchagainstso1.txt"));

        // A file named without a dot is edited, counted afresh and offered again under its name.
        click(dispatch, R.id.dassoeditbtn);
        // The edited file has no extension.
        writeAndPick(dispatch, "dispatched", "8901002\n");
        assertEquals("SQty\n1", text(dispatch, R.id.dassoscanqtyebtn));
        // A name with a space is refused, and the count stays.
        click(dispatch, R.id.dassoeditbtn);
        writeAndPick(dispatch, "my list.txt", "8901001\n8901002\n");
        assertEquals("Invalid File Format!", ShadowToast.getTextOfLatestToast());
        // The refused file leaves the count from dispatched at 1.
        assertEquals("SQty\n1", text(dispatch, R.id.dassoscanqtyebtn));
        SaveDispatchScanAgainstSOActivity again = tap(dispatch, R.id.dassosavebarcodescanfilebtn, SaveDispatchScanAgainstSOActivity.class);
        // The save screen offers the edited file's name just as it was, without adding an
        // extension.
        assertEquals("dispatched", text(again, R.id.dassoeditText1));
    }

    @Test
    public void dispatchRefusesACodeOffTheOrderAndAScanPastTheOrderedQuantity() throws IOException {
        DispatchScanAgainstSOActivity dispatch = dispatchScreen();
        scan(dispatch, R.id.dassocountbarcode, "8902001");
        assertEquals("Not Matching ! ", ShadowToast.getTextOfLatestToast());
        scan(dispatch, R.id.dassocountbarcode, "8901002");
        // 8901002 is ordered once, so the second scan raises the limit dialog.
        scan(dispatch, R.id.dassocountbarcode, "8901002");
        assertEquals("Scanning Complete for this Item", dialogMessage());
        assertEquals(1, listed(dispatch, R.id.dassolistView));
    }
}

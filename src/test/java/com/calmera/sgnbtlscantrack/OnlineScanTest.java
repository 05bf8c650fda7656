/*
 * Exercises the online scan screens end to end against a ScanWeb process that the class starts
 * once and destroys after all tests. Helpers chain the usual path: saveDbSetup writes the
 * connection settings with the process's url as site, logIn signs in, and optionScreen combines
 * both. newScan, listScans, pickScan and choose then go on to a new scan, a day's scan list or an
 * edit screen. Tests read back what the process holds through web.details or web.get, and
 * serviceGone breaks the saved site to check each failure message. The process is shared, so each
 * seeded scan uses its own date.
 */
package com.calmera.sgnbtlscantrack;

import static com.calmera.sgnbtlscantrack.Screens.click;
import static com.calmera.sgnbtlscantrack.Screens.enterQuantity;
import static com.calmera.sgnbtlscantrack.Screens.fromOptionsMenu;
import static com.calmera.sgnbtlscantrack.Screens.giveSoundsMediaInfo;
import static com.calmera.sgnbtlscantrack.Screens.homeWithoutLogin;
import static com.calmera.sgnbtlscantrack.Screens.idle;
import static com.calmera.sgnbtlscantrack.Screens.next;
import static com.calmera.sgnbtlscantrack.Screens.open;
import static com.calmera.sgnbtlscantrack.Screens.readDownloadsLines;
import static com.calmera.sgnbtlscantrack.Screens.scan;
import static com.calmera.sgnbtlscantrack.Screens.settings;
import static com.calmera.sgnbtlscantrack.Screens.tap;
import static com.calmera.sgnbtlscantrack.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.calmera.sgnbtlscantrack.Activity.AddNewBarcodeActivity;
import com.calmera.sgnbtlscantrack.Activity.AddNewBarcodeActivitybox;
import com.calmera.sgnbtlscantrack.Activity.BarcodeModelFixed;
import com.calmera.sgnbtlscantrack.Activity.BasicInventory;
import com.calmera.sgnbtlscantrack.Activity.DetailScanList;
import com.calmera.sgnbtlscantrack.Activity.GenerateScanNoActivity;
import com.calmera.sgnbtlscantrack.Activity.LoadNewScanData;
import com.calmera.sgnbtlscantrack.Activity.LoadNewScanDataFixed;
import com.calmera.sgnbtlscantrack.Activity.MasterScanList;
import com.calmera.sgnbtlscantrack.Activity.MasterScanListbox;
import com.calmera.sgnbtlscantrack.Activity.OnLineLoginActivity;
import com.calmera.sgnbtlscantrack.Activity.OptionScreen;
import com.calmera.sgnbtlscantrack.Activity.ReceivingActivity;
import com.calmera.sgnbtlscantrack.Activity.SelectPartyOnDate;
import com.calmera.sgnbtlscantrack.Activity.SelectPartyOnDateBox;
import com.calmera.sgnbtlscantrack.Activity.dbsetup;
import com.calmera.sgnbtlscantrack.Model.BarcodeModel;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

/** The online jobs (job list 13-16) and the inventory post to the middleware, against stubs/ScanWebService.java. */
@RunWith(RobolectricTestRunner.class)
public class OnlineScanTest {

    /**
     * One process serves every test in the class, so whatever it holds carries over from test to
     * test.
     */
    private static ScanWeb web;

    @BeforeClass
    public static void startStandIn() throws Exception {
        // Started once before any test. If the constructor throws, the whole class fails.
        web = new ScanWeb();
    }

    @AfterClass
    public static void stopStandIn() {
        // Stops the process so it does not outlive the test run.
        web.process.destroy();
    }

    @Before
    public void setUp() {
        giveSoundsMediaInfo();
        // The screens' AsyncTasks run their network part as soon as they are started.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Idles the main looper until done holds, for work the app hands to plain threads. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // The loop runs at most 500 rounds of idling plus a 20 ms sleep, about ten seconds. The
        // sleep gives the other thread time to finish.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        // Checked once more so that a timeout fails here rather than in a later, less clear
        // assertion.
        assertTrue(done.getAsBoolean());
    }

    private static dbsetup openDbSetup() {
        // The DB setup button sits behind the profile item of the home screen's options menu.
        MainActivity main = homeWithoutLogin();
        fromOptionsMenu(main, R.id.menu_profile);
        return tap(main, R.id.btndbsetup, dbsetup.class);
    }

    /** Settings → DB setup: host 127.0.0.1, the stand-in as site, terminal 1; saved. */
    private static void saveDbSetup(boolean compare) {
        dbsetup setup = openDbSetup();
        // Paired by index with fields below: the four IP parts, then user, password, database
        // name, site url and terminal number.
        String[] values = {"127", "0", "0", "1", "scanuser", "scanpass", "scandb", web.url, "1"};
        int[] fields = {R.id.edipadd1, R.id.edipadd2, R.id.edipadd3, R.id.edipadd4, R.id.dbuserdata,
                R.id.dbuserpwddata, R.id.dbnamedata, R.id.sitenamedata, R.id.txttno};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) setup.findViewById(fields[i])).setText(values[i]);
        }
        // compare picks the yes or no product-compare option. With yes, scanned barcodes are
        // checked against the product master, as the compare test shows.
        click(setup, compare ? R.id.compprodyes : R.id.compprodno);
        click(setup, R.id.onsave);
        // A finishing screen shows the save went through.
        assertTrue(setup.isFinishing());
    }

    /** The scan web service stops answering: DB setup now names a site where nothing listens. */
    private static void serviceGone() {
        dbsetup setup = openDbSetup();
        ((EditText) setup.findViewById(R.id.sitenamedata)).setText("http://127.0.0.1:1");
        // Only the site changes, to port 1 on the local host. Screens that are already open fail
        // their next call, and the next saveDbSetup puts web.url back.
        click(setup, R.id.onsave);
    }

    /** Home → Online → online dispatch: the online login with user clerk. */
    private static OnLineLoginActivity logIn(String password) {
        // open goes from home through the Online button to the online dispatch item.
        OnLineLoginActivity login = open(homeWithoutLogin(), R.id.btnonline, R.id.onlinedisp, OnLineLoginActivity.class);
        ((EditText) login.findViewById(R.id.editText)).setText("clerk");
        ((EditText) login.findViewById(R.id.id_pass)).setText(password);
        click(login, R.id.btnlogin);
        return login;
    }

    private static OptionScreen optionScreen(boolean compare) {
        saveDbSetup(compare);
        // Always signs in with the right password, which is what leads on to OptionScreen.
        return next(logIn("secret"), OptionScreen.class);
    }

    /** New scan: searches "Ann", picks the second customer found and generates the scan number. */
    private static Activity newScan(boolean fixed, boolean compare) throws InterruptedException {
        OptionScreen options = optionScreen(compare);
        GenerateScanNoActivity generate = tap(options, R.id.newscanbtn, GenerateScanNoActivity.class);
        // The fixed option leads to LoadNewScanDataFixed instead of LoadNewScanData.
        if (fixed) click(generate, R.id.radioButtonFscan);
        scan(generate, R.id.gedtitemname, "Ann");
        ((Spinner) generate.findViewById(R.id.gspncustomers)).setSelection(1);
        // idle lets the spinner's selection listener run before the save is clicked.
        idle();
        click(generate, R.id.gsavebarcodescanfilebtn);
        // The scan number is obtained off the main thread, so the test waits until a screen start
        // is queued. peek leaves the intent in place for next() to take.
        idleUntil(() -> shadowOf(generate).peekNextStartedActivity() != null);
        Activity scan = next(generate, fixed ? LoadNewScanDataFixed.class : LoadNewScanData.class);
        assertEquals("Annex Supplies", text(scan, R.id.partytv));
        // The shown number joins terminal 1 from the DB setup with the number the generate screen
        // obtained.
        assertEquals("Scan No T1:" + generate.getGscan_no(), text(scan, R.id.scanno));
        return scan;
    }

    /** The details the stand-in holds for the scan number a scan screen shows ("Scan No T1:101"). */
    private static String held(Activity scan) {
        // The greedy .* removes everything up to and including the last colon, leaving only the
        // number.
        return web.details(text(scan, R.id.scanno).replaceAll(".*:", ""));
    }

    /** Edit scan (or by box): the date picker's day lists that day's one scan, which is tapped. */
    private static Activity pickScan(boolean box, int year, int month, int day) {
        Activity list = listScans(optionScreen(false), box, year, month, day);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Each test seeds its scan on its own date, so the chosen day must list exactly one row.
        assertEquals(1, rows.getAdapter().getItemCount());
        // Tapping the row raises the dialog that choose answers.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        return list;
    }

    /** Edit scan (or by box): the scan list the date picker's day opens. */
    private static Activity listScans(OptionScreen options, boolean box, int year, int month, int day) {
        Activity select = tap(options, box ? R.id.editscanbtnbox : R.id.editscanbtn,
                box ? SelectPartyOnDateBox.class : SelectPartyOnDate.class);
        click(select, box ? R.id.btnDatePickerbox : R.id.btnDatePicker);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so March is passed as 2.
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Day and month are zero-padded, so 2024, 3, 15 gives 15/03/2024.
        String date = String.format("%02d/%02d/%04d", day, month, year);
        assertEquals(date, text(select, box ? R.id.tvDatebox : R.id.tvDate));
        // Confirming the date opens that day's master list, titled with the same date.
        Activity list = next(select, box ? MasterScanListbox.class : MasterScanList.class);
        assertEquals("Scanning Date :" + date, list.getTitle().toString());
        return list;
    }

    /** Answers the picked scan's dialog: "Remove Barcode" (positive) or "Add New" (negative). */
    private static <T extends Activity> T choose(Activity list, int button, Class<T> cls) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // idle runs the work the button posts before the newly started screen is read.
        idle();
        return next(list, cls);
    }

    @Test
    public void dbSetupIsSavedAndShownAgainOnReopen() throws Exception {
        saveDbSetup(true);
        // dbsetup.txt in the downloads folder holds one value per line. The IP is joined back from
        // its four parts, and compare on is stored as Y.
        assertEquals(List.of("127.0.0.1", "scanuser", "scanpass", "scandb", web.url, "Y", "N", "1"),
                readDownloadsLines("dbsetup.txt"));

        // Reopening reads the file back into the fields and splits the IP into its four parts
        // again.
        dbsetup again = openDbSetup();
        assertEquals("127", text(again, R.id.edipadd1));
        assertEquals("1", text(again, R.id.edipadd4));
        assertEquals("scanpass", text(again, R.id.dbuserpwddata));
        assertEquals(web.url, text(again, R.id.sitenamedata));
        assertEquals("1", text(again, R.id.txttno));
        assertTrue(((CompoundButton) again.findViewById(R.id.compprodyes)).isChecked());
        // The duplicate option, which the test never touched, comes back checked.
        assertTrue(((CompoundButton) again.findViewById(R.id.dupcno)).isChecked());
    }

    @Test
    public void rightUserReachesOptionScreenWhichLoadsCustomersAndProducts() {
        OptionScreen options = optionScreen(false);
        // The user id from the login answer is kept in Global.globalUID.
        assertEquals("7", Global.globalUID);
        OnlineScanDatabaseHelper db = new OnlineScanDatabaseHelper(options);
        // Reaching the option screen has already filled the local online database, which is read
        // here through a new helper.
        assertEquals(3, db.getCustomers().getCount());
        // Getpkgdata returns the product-master row for the barcode, and its first column holds 12
        // for this one.
        Cursor pack = db.Getpkgdata("5012345678900");
        pack.moveToFirst();
        assertEquals(12, pack.getInt(0));
    }

    @Test
    public void wrongPasswordShowsTryAgain() {
        saveDbSetup(false);
        OnLineLoginActivity login = logIn("wrong");
        // A refused login only shows a toast and starts nothing.
        assertEquals("Try Again!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void loginTakesASymbolInTheDbPasswordAndFailsOnceTheServiceIsGone() {
        saveDbSetup(false);
        dbsetup setup = openDbSetup();
        ((EditText) setup.findViewById(R.id.dbuserpwddata)).setText("scan%pass");
        click(setup, R.id.onsave);
        OnLineLoginActivity login = logIn("secret");
        // getNextStartedActivity removes the intent it returns, so the null check after the second
        // click sees only screens started by that click.
        assertEquals(OptionScreen.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        serviceGone();
        // The same login screen is tried again once the site points nowhere.
        click(login, R.id.btnlogin);
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void newScanSendsEachBarcodeWithItsQuantity() throws Exception {
        // Without fixed or compare, newScan gives a plain LoadNewScanData screen.
        LoadNewScanData scan = (LoadNewScanData) newScan(false, false);
        enterQuantity(scan, R.id.prodqty, "5"); // no barcode scanned yet
        scan(scan, R.id.pscanbarcode, "4006381333931");
        enterQuantity(scan, R.id.prodqty, "5012345678900"); // a barcode scanned into the quantity field
        enterQuantity(scan, R.id.prodqty, "3");
        scan(scan, R.id.pscanbarcode, "5012345678900");
        enterQuantity(scan, R.id.prodqty, "2");

        // Only the two barcodes with a valid quantity count, with 3 for the first and 2 for the
        // second. The 5 typed before any barcode adds no row, and neither does the barcode typed
        // into the quantity field.
        assertEquals("2", text(scan, R.id.ctrbtn));
        // Row 1 is the second barcode scanned, so rows keep scan order.
        BarcodeModel row = (BarcodeModel) ((ListView) scan.findViewById(R.id.listView)).getAdapter().getItem(1);
        assertEquals("5012345678900", row.getProduct());
        assertEquals(2, row.getQty());
        String held = held(scan);
        assertTrue(held, held.contains("\"scnd_barcode\":\"4006381333931\",\"scnd_qty\":\"3\""));
        assertTrue(held, held.contains("\"scnd_barcode\":\"5012345678900\",\"scnd_qty\":\"2\""));
        // This matches any quantity starting with 5, so it rules out both the lone 5 and
        // 5012345678900 having been sent as a quantity.
        assertFalse(held, held.contains("\"scnd_qty\":\"5"));

        scan(scan, R.id.pscanbarcode, "0012345678905");
        enterQuantity(scan, R.id.prodqty, "1");
        // The local scan table keeps the barcode as text, so column 1 of the last row still has
        // its two leading zeros.
        Cursor stored = new OnlineScanDatabaseHelper(scan).getScanData();
        stored.moveToLast();
        assertEquals("0012345678905", stored.getString(1));

        // i runs from 3 to 500, adding 498 rows to the 3 already there, so the counter and the
        // list are checked at 501.
        for (int i = 3; i < 501; i++) {
            scan(scan, R.id.pscanbarcode, "9780201379624");
            enterQuantity(scan, R.id.prodqty, "1");
        }
        assertEquals("501", text(scan, R.id.ctrbtn));
        assertEquals(501, ((ListView) scan.findViewById(R.id.listView)).getAdapter().getCount());

        // From here every send fails, and the screen names the barcode it could not save.
        serviceGone();
        scan(scan, R.id.pscanbarcode, "4006381333931");
        enterQuantity(scan, R.id.prodqty, "1");
        assertEquals("Not Saved on Server: 4006381333931", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fixedScanTakesPackQuantitiesFromTheProductMaster() throws Exception {
        LoadNewScanDataFixed scan = (LoadNewScanDataFixed) newScan(true, false);
        // In a fixed scan each barcode scan sends its own quantity, so no quantity is typed.
        scan(scan, R.id.pscanbarcode, "4006381333931");
        scan(scan, R.id.pscanbarcode, "4006381333931");

        // Two scans of this product make 2 boxes of 6 pieces, 12 pieces in all, held in one list
        // row.
        assertEquals("2", text(scan, R.id.ctrbtn));
        assertEquals("12", text(scan, R.id.ctrbtn2));
        BarcodeModelFixed row = (BarcodeModelFixed) ((ListView) scan.findViewById(R.id.listView)).getAdapter().getItem(0);
        assertEquals("Blue pen", row.getProduct());
        assertEquals(2, row.getBoxQty());
        assertEquals(12, row.getQty());
        String held = held(scan);
        // Splitting with limit -1 keeps trailing empty strings, so the piece count minus one
        // equals the number of matches: two rows sent with quantity 6.
        assertEquals(2, held.split("\"scnd_qty\":\"6\"", -1).length - 1);
        scan(scan, R.id.pscanbarcode, "PK+200");
        // This code goes out with quantity 10, again without any quantity typed.
        assertTrue(held(scan), held(scan).contains("\"scnd_barcode\":\"PK+200\",\"scnd_qty\":\"10\""));

        serviceGone();
        scan(scan, R.id.pscanbarcode, "4006381333931");
        assertEquals("Not Saved on Server: 4006381333931", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void barcodeNotInTheProductMasterIsRefusedWhenCompareIsOn() throws Exception {
        LoadNewScanData scan = (LoadNewScanData) newScan(false, true);
        // Compare is on, and this barcode is not in the product master.
        scan(scan, R.id.pscanbarcode, "1234567890128");
        assertEquals("Not Matching ! ", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(scan, R.id.pscanbarcode));
        // No row was ever added, so the list has no adapter yet, and the service holds an empty
        // JSON array for the scan.
        assertNull(((ListView) scan.findViewById(R.id.listView)).getAdapter());
        assertEquals("[]", held(scan));
    }

    @Test
    public void editScanAddsNewBarcodesToThePickedScan() throws Exception {
        // existingScan seeds a scan on that date from barcode and quantity pairs and returns its
        // number.
        int scanNo = web.existingScan("2024-03-15", "4006381333931", "4");
        AddNewBarcodeActivity add = choose(pickScan(false, 2024, 3, 15), DialogInterface.BUTTON_NEGATIVE, AddNewBarcodeActivity.class);
        ListView list = add.findViewById(R.id.nlistView);
        // The add screen starts with the picked scan's one held row.
        assertEquals(1, list.getAdapter().getCount());
        enterQuantity(add, R.id.nprodqty, "5"); // before any barcode is scanned: nothing is added
        assertEquals(1, list.getAdapter().getCount());

        scan(add, R.id.npscanbarcode, "PK+200");
        enterQuantity(add, R.id.nprodqty, "5");
        assertEquals(2, list.getAdapter().getCount());
        // The counter counts rows: the held one plus the new one.
        assertEquals("2", text(add, R.id.nctrbtn));
        String held = web.details(scanNo);
        assertTrue(held, held.contains("\"scnd_barcode\":\"4006381333931\",\"scnd_qty\":\"4\""));
        assertTrue(held, held.contains("\"scnd_barcode\":\"PK+200\",\"scnd_qty\":\"5\""));
    }

    @Test
    public void editScanRemovesABarcodeFromThePickedScan() throws Exception {
        // Seeds three rows, so there are positions 0 to 2 in the detail list.
        int scanNo = web.existingScan("2024-03-16", "4006381333931", "4", "5012345678900", "2", "PK+200", "1");
        DetailScanList detail = choose(pickScan(false, 2024, 3, 16), DialogInterface.BUTTON_POSITIVE, DetailScanList.class);
        ListView list = detail.findViewById(R.id.reportlist);
        // Each row reads as barcode, product name in brackets, then quantity.
        assertEquals("5012345678900[Notepad A5]==>Qty:2", list.getAdapter().getItem(1));

        // Long-pressing position 2, the third row PK+200, asks before removing it.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 2, 2);
        AlertDialog remove = (AlertDialog) ShadowDialog.getLatestDialog();
        // In this dialog the negative button is the one that removes the row.
        remove.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // After a removal the detail screen closes itself.
        assertTrue(detail.isFinishing());
        String held = web.details(scanNo);
        assertTrue(held, held.contains("4006381333931"));
        assertTrue(held, held.contains("5012345678900"));
        assertFalse(held, held.contains("PK+200"));
        // The local detail table now holds the two rows left.
        assertEquals(2, new OnlineScanDatabaseHelper(detail).getScanNoDetailData().getCount());
    }

    @Test
    public void editScanTellsWhenTheScanWebServiceIsNotReached() throws Exception {
        web.existingScan("2024-03-18", "5012345678900", "2");
        // Runs the same failure checks on the plain edit screen and on the by-box edit screen.
        for (boolean box : new boolean[] {false, true}) {
            Class<? extends Activity> screen = box ? AddNewBarcodeActivitybox.class : AddNewBarcodeActivity.class;
            // optionScreen saves the working site again, so each serviceGone below breaks only the
            // step that follows it.
            OptionScreen options = optionScreen(false);
            serviceGone();
            listScans(options, box, 2024, 3, 18);
            // Loading the day's scans fails, yet listScans still reaches the list screen.
            assertEquals("Scan Data Loading Failed", ShadowToast.getTextOfLatestToast());

            // pickScan saves the working site again, so the list loads this time.
            Activity list = pickScan(box, 2024, 3, 18);
            AlertDialog pick = (AlertDialog) ShadowDialog.getLatestDialog();
            serviceGone();
            pick.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            idle();
            // The edit screen opens but finishes at once when its details can't be loaded.
            assertTrue(next(list, screen).isFinishing());
            assertEquals("Details Scan Data Loading Failed", ShadowToast.getTextOfLatestToast());

            Activity add = choose(pickScan(box, 2024, 3, 18), DialogInterface.BUTTON_NEGATIVE, screen);
            serviceGone();
            scan(add, R.id.npscanbarcode, "4006381333931");
            // The by-box screen sends on the scan itself, while the plain screen sends only once a
            // quantity is entered.
            if (!box) enterQuantity(add, R.id.nprodqty, "3");
            assertEquals("Scan Not Saved to Server!", ShadowToast.getTextOfLatestToast());
        }
        DetailScanList detail = choose(pickScan(false, 2024, 3, 18), DialogInterface.BUTTON_POSITIVE, DetailScanList.class);
        serviceGone();
        ListView list = detail.findViewById(R.id.reportlist);
        // Removing the first row while the site is gone must fail.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("Remove Failed!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editScanTakesMoreScansAfterFiveHundredHeld() throws Exception {
        // 500 barcode and quantity pairs: codes 10000 to 10499, each with quantity 1.
        String[] held = new String[1000];
        for (int i = 0; i < 500; i++) {
            held[2 * i] = String.valueOf(10000 + i);
            held[2 * i + 1] = "1";
        }
        web.existingScan("2024-03-19", held);
        AddNewBarcodeActivity add = choose(pickScan(false, 2024, 3, 19), DialogInterface.BUTTON_NEGATIVE, AddNewBarcodeActivity.class);
        scan(add, R.id.npscanbarcode, "5012345678900");
        enterQuantity(add, R.id.nprodqty, "2");
        // The 500 held rows plus the new one.
        assertEquals(501, ((ListView) add.findViewById(R.id.nlistView)).getAdapter().getCount());

        AddNewBarcodeActivitybox box = choose(pickScan(true, 2024, 3, 19), DialogInterface.BUTTON_NEGATIVE, AddNewBarcodeActivitybox.class);
        scan(box, R.id.npscanbarcode, "4006381333931");
        // The by-box screen reloads the scan, which now holds 501 rows, and adds its own scan to
        // reach 502.
        assertEquals(502, ((ListView) box.findViewById(R.id.nlistView)).getAdapter().getCount());
    }

    @Test
    public void editScanByBoxCountsBoxesAndPieces() throws Exception {
        // Two rows of quantity 6 for the same product.
        int scanNo = web.existingScan("2024-03-17", "4006381333931", "6", "4006381333931", "6");
        AddNewBarcodeActivitybox box = choose(pickScan(true, 2024, 3, 17), DialogInterface.BUTTON_NEGATIVE, AddNewBarcodeActivitybox.class);
        // The loaded counts are 2 boxes and 12 pieces.
        assertEquals("2", text(box, R.id.nctrbtn));
        assertEquals("12", text(box, R.id.nctrbtn2));

        scan(box, R.id.npscanbarcode, "4006381333931");
        // One more scan adds a box and its 6 pieces, giving 3 and 18.
        assertEquals("3", text(box, R.id.nctrbtn));
        assertEquals("18", text(box, R.id.nctrbtn2));
        BarcodeModelFixed row = (BarcodeModelFixed) ((ListView) box.findViewById(R.id.nlistView)).getAdapter().getItem(0);
        assertEquals("Blue pen", row.getProduct());
        assertEquals(3, row.getBoxQty());
        // The barcode now appears three times in what the service holds, once per box.
        assertEquals(3, web.details(scanNo).split("4006381333931", -1).length - 1);
        scan(box, R.id.npscanbarcode, "PK+200");
        assertTrue(web.details(scanNo).contains("\"scnd_barcode\":\"PK+200\""));
    }

    @Test
    public void editScanByBoxKeepsTheLeadingZerosOfABarcode() throws Exception {
        web.existingScan("2024-03-20", "0012345678905", "6");
        AddNewBarcodeActivitybox box = choose(pickScan(true, 2024, 3, 20), DialogInterface.BUTTON_NEGATIVE, AddNewBarcodeActivitybox.class);
        // getboxscandata reads the local box table that the screen filled from the service, and
        // column 0 keeps the zeros.
        Cursor boxes = new OnlineScanDatabaseHelper(box).getboxscandata();
        boxes.moveToFirst();
        assertEquals("0012345678905", boxes.getString(0));
    }

    @Test
    public void savingAnInventoryWithTheOnlineOptionPostsItsRows() throws Exception {
        // The inventory post goes to this base url on the ScanWeb process.
        Global.middlewareURL = web.url + "/middlewareAPI/";
        MainActivity main = homeWithoutLogin();
        // Turns on the online option in settings before the inventory is opened.
        settings(main, R.id.synonoff);
        BasicInventory inventory = open(main, R.id.btnbasact, R.id.inventcount, BasicInventory.class);
        // Scans one code twice and another code once.
        scan(inventory, R.id.invetcountbarcode, "4006381333931", "4006381333931", "9780201379624");
        ReceivingActivity save = tap(inventory, R.id.invsavebarcodescanfilebtn, ReceivingActivity.class);
        click(save, R.id.invsavebarcodefilebtn);
        // The post runs on a plain thread, so the test polls until the last barcode reaches the
        // service.
        idleUntil(() -> web.get("/middlewareAPI/basicscanapi").contains("9780201379624"));
        String rows = web.get("/middlewareAPI/basicscanapi");
        // Repeated scans are merged into one row, and bs_qty is sent as a JSON number, not a
        // string.
        assertTrue(rows, rows.contains("\"bs_barcode\":\"4006381333931\",\"bs_qty\":2"));
        assertTrue(rows, rows.contains("\"bs_barcode\":\"9780201379624\",\"bs_qty\":1"));
    }
}

package com.calmera.sgnbtlscantrack;

import static com.calmera.sgnbtlscantrack.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.calmera.sgnbtlscantrack.Activity.BasicInventory;
import com.calmera.sgnbtlscantrack.Activity.ReceivingActivity;
import com.calmera.sgnbtlscantrack.Model.BarcodeModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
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
        MainActivity main = home();
        settings(main, R.id.BasicActopt, R.id.Invcountopt);
        return open(main, R.id.btnbasact, R.id.inventcount, BasicInventory.class);
    }

    private static List<String> rows(BasicInventory screen) {
        ListView list = screen.findViewById(R.id.invlistView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            BarcodeModel m = (BarcodeModel) list.getAdapter().getItem(i);
            rows.add(m.getProduct() + "," + m.getQty());
        }
        return rows;
    }

    private static String counter(BasicInventory screen) {
        return ((Button) screen.findViewById(R.id.invlblsizebtn)).getText().toString();
    }

    @Test
    public void scanningCountsEachCode() {
        BasicInventory screen = inventory();
        scan(screen, R.id.invetcountbarcode, "4711", "4712", "4711");
        assertEquals(Arrays.asList("4711,2", "4712,1"), rows(screen));
        assertEquals("Scanned:3", counter(screen));
    }

    @Test
    public void withQtyAddsTheEnteredQuantity() {
        BasicInventory screen = inventory();
        scan(screen, R.id.invetcountbarcode, "4711");
        click(screen, R.id.rdwithqty);
        scan(screen, R.id.invetcountbarcode, "4711");
        EditText qty = screen.findViewById(R.id.invqty);
        qty.setText("5");
        qty.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
        assertEquals(Arrays.asList("4711,6"), rows(screen));
        assertEquals("Scanned:6", counter(screen));
    }

    @Test
    public void longPressDeletesTheRow() {
        BasicInventory screen = inventory();
        scan(screen, R.id.invetcountbarcode, "4711", "4712");
        ListView list = screen.findViewById(R.id.invlistView);
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Arrays.asList("4712,1"), rows(screen));
        assertEquals("Scanned:1", counter(screen));
    }

    @Test
    public void saveWritesCodeQtyLinesAndShareSendsTheFile() throws Exception {
        BasicInventory screen = inventory();
        scan(screen, R.id.invetcountbarcode, "4711", "4712", "4711");
        ReceivingActivity save = tap(screen, R.id.invsavebarcodescanfilebtn, ReceivingActivity.class);
        assertEquals("inventory1", ((EditText) save.findViewById(R.id.inveditText1)).getText().toString());
        click(save, R.id.invsavebarcodefilebtn);
        assertEquals(Arrays.asList("4711,2", "4712,1", "99"), lines("inventory1.txt"));

        click(screen, R.id.invsendbtn);
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = share.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0);
        assertEquals("com.calmera.basawascan.fileprovider", stream.getAuthority());
        assertEquals("inventory1.txt", stream.getLastPathSegment());
    }

    @Test
    public void editLoadsASavedFile() throws Exception {
        Files.write(new File(downloads(), "inventory4.txt").toPath(), Arrays.asList("4711,2", "4712,1", "99"));
        BasicInventory screen = inventory();
        click(screen, R.id.inveditbtn);
        pick(screen, "inventory4.txt");
        assertEquals(Arrays.asList("4711,2", "4712,1"), rows(screen));
    }
}

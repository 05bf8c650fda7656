/*
 * Checks what a save on the settings form leaves behind: the single companytb row it writes, the
 * home-menu buttons the next login shows from that row, and a form that reopens with its switches
 * as saved. Each test starts from fresh() and ends with restart(), so Global's static fields don't
 * carry into the next test.
 */
package com.calmera.sgnbtlscantrack;

import static com.calmera.sgnbtlscantrack.Screens.*;
import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** The settings switches in the order of their companytb columns, 3 to 28. */
    private static final int[] SWITCHES = {R.id.synonoff, R.id.camonoff, R.id.camcontscanonoff,
            R.id.winsharefolderonoff, R.id.allowdupopt, R.id.BasicActopt, R.id.ordactopt, R.id.onlactopt,
            R.id.othactopt, R.id.Invcountopt, R.id.shelinvtopt, R.id.ItmRecopt, R.id.itmdispopt, R.id.OrdRecopt,
            R.id.OrdDisptopt, R.id.OrdTakawy1opt, R.id.OrdTakawy2opt, R.id.prodcompopt, R.id.multiscnopt,
            R.id.Barcodeverifyopt, R.id.crtnpkopt, R.id.bakrestopt, R.id.OnlDispopt, R.id.OnlRectopt,
            R.id.OnlResv1opt, R.id.OnlResv2opt};

    @Before
    public void setUp() throws Exception {
        fresh();
    }

    @After
    public void tearDown() throws Exception {
        restart();
    }

    private static View openSettings(MainActivity main) {
        return fromOptionsMenu(main, R.id.menu_profile);
    }

    /**
     * i indexes SWITCHES, so i = 0 is synonoff and i = 25 is OnlResv2opt.
     */
    private static CompoundButton toggle(View form, int i) {
        return form.findViewById(SWITCHES[i]);
    }

    /** Fills in the company and turns every other switch on, starting with the first, then saves. */
    private static void saveEveryOther(MainActivity main) {
        View form = openSettings(main);
        ((EditText) form.findViewById(R.id.editTextComp)).setText("Acme");
        ((EditText) form.findViewById(R.id.editTextCAdd)).setText("1 Main St");
        // Even indexes go on and odd ones off: 0, 2, … 24 checked and 1, 3, … 25 unchecked,
        // thirteen of each.
        for (int i = 0; i < SWITCHES.length; i++) toggle(form, i).setChecked(i % 2 == 0);
        click(main, R.id.btnsave);
        click(main, R.id.btnexit);
    }

    @Test
    public void saveWritesTheCompanyRowAndTheNextLoginFollowsIt() throws Exception {
        MainActivity main = homeAfterLogin();
        saveEveryOther(main);
        Cursor row = new DatabaseHelper(main).getcompanydata();
        row.moveToFirst();
        assertEquals(1, row.getCount());
        assertEquals("Acme", row.getString(1));
        assertEquals("1 Main St", row.getString(2));
        // Column 3 + i holds switch i; an on switch is stored as "T" and an off one as the empty
        // string, not "F". For example, index 5, BasicActopt, is odd and must read "".
        for (int i = 0; i < SWITCHES.length; i++) assertEquals(i % 2 == 0 ? "T" : "", row.getString(3 + i));

        // Global is reset before the second login, so the buttons below can only come from the
        // saved row, not from values the first session left in memory.
        restart();
        View home = shown(homeAfterLogin()).requireView();
        // Traced through SWITCHES: BasicActopt (5) and onlactopt (7) were saved off, ordactopt (6)
        // and othactopt (8) on, hence GONE, VISIBLE, GONE, VISIBLE.
        assertEquals(View.GONE, home.findViewById(R.id.btnbasact).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.btnordact).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.btnonline).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.btnothact).getVisibility());
    }

    @Test
    public void openSaveReopenLeavesEverySwitchAsItWas() {
        MainActivity main = homeAfterLogin();
        saveEveryOther(main);
        // The form is saved untouched here, so whatever it loaded from the row is written back
        // before the last reopen checks every switch.
        openSettings(main);
        click(main, R.id.btnsave);
        click(main, R.id.btnexit);
        View form = openSettings(main);
        for (int i = 0; i < SWITCHES.length; i++) assertEquals("switch " + i, i % 2 == 0, toggle(form, i).isChecked());
    }
}

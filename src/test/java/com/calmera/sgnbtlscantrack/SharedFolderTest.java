/*
 * Sends real network saves from the Basic inventory count screen to a local share and checks the
 * result on disk. configure() turns the shared-folder switch on and stores the share's address,
 * user, password, folder and file name in winsfsetup. countAndSave() then scans, saves and waits
 * for the file before the main looper runs. One test uses the right password and expects the file
 * and a success dialog; the other uses a wrong password and expects no file and a failure toast.
 */
package com.calmera.sgnbtlscantrack;

import static com.calmera.sgnbtlscantrack.Screens.click;
import static com.calmera.sgnbtlscantrack.Screens.dialog;
import static com.calmera.sgnbtlscantrack.Screens.dialogMessage;
import static com.calmera.sgnbtlscantrack.Screens.fromOptionsMenu;
import static com.calmera.sgnbtlscantrack.Screens.giveSoundsMediaInfo;
import static com.calmera.sgnbtlscantrack.Screens.homeWithoutLogin;
import static com.calmera.sgnbtlscantrack.Screens.idle;
import static com.calmera.sgnbtlscantrack.Screens.open;
import static com.calmera.sgnbtlscantrack.Screens.scan;
import static com.calmera.sgnbtlscantrack.Screens.tap;
import static com.calmera.sgnbtlscantrack.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import com.calmera.sgnbtlscantrack.Activity.BasicInventory;
import com.calmera.sgnbtlscantrack.Activity.winsfsetup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Inventory saved to the Windows shared folder: Samba (stubs/samba) stands in for the server. */
@RunWith(RobolectricTestRunner.class)
public class SharedFolderTest {

    /**
     * The tests expect a file saved to the "scans" folder to show up here, and read count.txt
     * straight from this path.
     */
    private static final File SHARE = new File("/tmp/scan-samba/share");

    @Before
    public void startSamba() throws Exception {
        giveSoundsMediaInfo();
        // inheritIO puts the script's output in the test log, and a non-zero exit fails the test
        // before any screen is built.
        Process samba = new ProcessBuilder("bash", "stubs/samba/start.sh").inheritIO().start();
        assertEquals(0, samba.waitFor());
        // Deleting the file means a copy left by an earlier run can't satisfy the existence checks
        // below.
        new File(SHARE, "count.txt").delete();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Settings: shared folder on, then the share's settings saved in winsfsetup; returns home. */
    private MainActivity configure(String password) {
        MainActivity main = homeWithoutLogin();
        View profile = fromOptionsMenu(main, R.id.menu_profile);
        ((Switch) profile.findViewById(R.id.winsharefolderonoff)).setChecked(true);
        // The settings form stays open after this save so btnwinsharedinfo can be tapped; exit
        // comes only after winsfsetup has saved.
        click(main, R.id.btnsave);
        winsfsetup setup = tap(main, R.id.btnwinsharedinfo, winsfsetup.class);
        type(setup, R.id.edipadd1, "127");
        type(setup, R.id.edipadd2, "0");
        type(setup, R.id.edipadd3, "0");
        type(setup, R.id.edipadd4, "1");
        type(setup, R.id.sysuserdata, "scanuser");
        type(setup, R.id.sysuserpwddata, password);
        type(setup, R.id.foldernamedata, "scans");
        type(setup, R.id.filenamedata, "count.txt");
        click(setup, R.id.onsave);
        click(main, R.id.btnexit);
        return main;
    }

    /** Home menu, Basic, inventory count: two barcodes scanned, then Save. */
    private void countAndSave(MainActivity main) throws Exception {
        BasicInventory inventory = open(main, R.id.btnbasact, R.id.inventcount, BasicInventory.class);
        // 8901234 is scanned twice, and the saved file should show it as a single line with a
        // count of 2.
        scan(inventory, R.id.invetcountbarcode, "8901234", "8905678", "8901234");
        click(inventory, R.id.invsavebarcodescanfilebtn);
        // The file appears while this thread waits, so it is polled every 100 ms for up to 100
        // tries, about 10 seconds. With a wrong password the file never appears and the whole wait
        // runs out.
        for (int i = 0; i < 100 && !new File(SHARE, "count.txt").exists(); i++) {
            Thread.sleep(100);
        }
        // The extra half second and idle() let the outcome reach the main looper, where the dialog
        // or toast is shown.
        Thread.sleep(500);
        idle();
    }

    @Test
    public void inventorySavedOnTheShare() throws Exception {
        MainActivity main = configure("scanpass");

        // A newly built winsfsetup shows the values that configure() saved, read back rather than
        // carried over from the old activity.
        winsfsetup reopened = Robolectric.buildActivity(winsfsetup.class).setup().get();
        assertEquals("127", text(reopened, R.id.edipadd1));
        assertEquals("1", text(reopened, R.id.edipadd4));
        assertEquals("scans", text(reopened, R.id.foldernamedata));

        countAndSave(main);
        // Lines follow the order of first scans and merge repeats: two scans of 8901234 become
        // 8901234,2, then comes 8905678,1.
        assertEquals("8901234,2\n8905678,1\n",
                new String(Files.readAllBytes(new File(SHARE, "count.txt").toPath())));
        assertEquals("Data Saved on shared folder", dialogMessage());
    }

    @Test
    public void wrongPasswordLeavesNoFile() throws Exception {
        countAndSave(configure("not-the-password"));
        assertFalse(new File(SHARE, "count.txt").exists());
        // A failure shows no dialog at all; the outcome comes only as a toast, and the success
        // toast's text never appears.
        assertNull(dialog());
        assertFalse(ShadowToast.showedToast("Data Saved on Shared Folder !!"));
        assertEquals("Data not Saved on Shared Folder !!", ShadowToast.getTextOfLatestToast());
    }
}

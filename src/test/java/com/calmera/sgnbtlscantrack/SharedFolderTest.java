package com.calmera.sgnbtlscantrack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import com.calmera.sgnbtlscantrack.Activity.BasicInventory;
import com.calmera.sgnbtlscantrack.Activity.winsfsetup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.file.Files;

/** Inventory saved to the Windows shared folder: Samba (stubs/samba) stands in for the server. */
@RunWith(RobolectricTestRunner.class)
public class SharedFolderTest {

    private static final File SHARE = new File("/tmp/scan-samba/share");

    @Before
    public void startSamba() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Process samba = new ProcessBuilder("bash", "stubs/samba/start.sh").inheritIO().start();
        assertEquals(0, samba.waitFor());
        new File(SHARE, "count.txt").delete();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Settings: shared folder on, then the share's settings saved in winsfsetup; returns home. */
    private MainActivity configure(String password) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.menu_profile);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment profile = main.getSupportFragmentManager().findFragmentById(R.id.home_container);
        ((Switch) profile.requireView().findViewById(R.id.winsharefolderonoff)).setChecked(true);
        profile.requireView().findViewById(R.id.btnsave).performClick();
        profile.requireView().findViewById(R.id.btnwinsharedinfo).performClick();

        Intent toSetup = shadowOf(main).getNextStartedActivity();
        winsfsetup setup = Robolectric.buildActivity(winsfsetup.class, toSetup).setup().get();
        type(setup, R.id.edipadd1, "127");
        type(setup, R.id.edipadd2, "0");
        type(setup, R.id.edipadd3, "0");
        type(setup, R.id.edipadd4, "1");
        type(setup, R.id.sysuserdata, "scanuser");
        type(setup, R.id.sysuserpwddata, password);
        type(setup, R.id.foldernamedata, "scans");
        type(setup, R.id.filenamedata, "count.txt");
        setup.findViewById(R.id.onsave).performClick();
        profile.requireView().findViewById(R.id.btnexit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Home menu, Basic, inventory count: two barcodes scanned, then Save. */
    private void countAndSave(MainActivity main) throws Exception {
        main.findViewById(R.id.btnbasact).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.inventcount).performClick();
        BasicInventory inventory = Robolectric.buildActivity(BasicInventory.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        type(inventory, R.id.invetcountbarcode, "8901234\n");
        type(inventory, R.id.invetcountbarcode, "8905678\n");
        type(inventory, R.id.invetcountbarcode, "8901234\n");
        inventory.findViewById(R.id.invsavebarcodescanfilebtn).performClick();
        for (int i = 0; i < 100 && !new File(SHARE, "count.txt").exists(); i++) {
            Thread.sleep(100);
        }
        Thread.sleep(500);
    }

    @Test
    public void inventorySavedOnTheShare() throws Exception {
        MainActivity main = configure("scanpass");

        winsfsetup reopened = Robolectric.buildActivity(winsfsetup.class).setup().get();
        assertEquals("127", ((EditText) reopened.findViewById(R.id.edipadd1)).getText().toString());
        assertEquals("1", ((EditText) reopened.findViewById(R.id.edipadd4)).getText().toString());
        assertEquals("scans", ((EditText) reopened.findViewById(R.id.foldernamedata)).getText().toString());

        countAndSave(main);
        assertEquals("8901234,2\n8905678,1\n",
                new String(Files.readAllBytes(new File(SHARE, "count.txt").toPath())));
    }

    @Test
    public void wrongPasswordLeavesNoFile() throws Exception {
        countAndSave(configure("not-the-password"));
        assertFalse(new File(SHARE, "count.txt").exists());
    }
}

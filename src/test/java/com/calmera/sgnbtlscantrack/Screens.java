package com.calmera.sgnbtlscantrack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.List;

/** Shared steps for the screen tests: log in, tap through to a screen, scan, settings, files. */
final class Screens {

    private Screens() {
    }

    /** Sounds get media info, Global starts from its defaults, Downloads exists and a user has signed up. */
    static void fresh() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        restart();
        downloads().mkdirs();
        // On a phone Downloads lies under the external storage root, which file_paths.xml shares.
        ShadowEnvironment.setExternalStorageDirectory(downloads().getParentFile().toPath());
        new DatabaseHelper(RuntimeEnvironment.getApplication()).usersignedup("anna@example.com", "secret", "5550100");
    }

    /** Global back to its defaults, as after the app's process restarts. */
    static void restart() throws Exception {
        for (Field f : Global.class.getFields()) {
            if (!Modifier.isStatic(f.getModifiers())) continue;
            if (f.getType() == String.class) f.set(null, "");
            else if (f.getType() == int.class) f.setInt(null, 0);
            else f.set(null, null);
        }
    }

    /** Logs a signed-up user in through LoginActivity and lands on the home menu. */
    static MainActivity home() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.editEmail.setText("anna@example.com");
        login.binding.editPassword.setText("secret");
        login.binding.btnLogin.performClick();
        return start(login, MainActivity.class);
    }

    /** Builds the activity that `from` just started, checking it is the expected screen. */
    static <T extends Activity> T start(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Taps a view of `from` and builds the screen it opens. */
    static <T extends Activity> T tap(Activity from, int id, Class<T> cls) {
        click(from, id);
        return start(from, cls);
    }

    /** Taps a view; a disabled one can't be tapped. */
    static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("enabled", view.isEnabled());
        view.performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment shown in MainActivity's home_container. */
    static Fragment shown(MainActivity main) {
        idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.home_container);
    }

    /** Taps home-menu button `menuButton`, then `item` in the fragment it opens, and builds that screen. */
    static <T extends Activity> T open(MainActivity main, int menuButton, int item, Class<T> cls) {
        click(main, menuButton);
        click(main, item);
        return start(main, cls);
    }

    /** First settings: opens them from the options menu, turns on the given switches, saves and exits. */
    static void settings(MainActivity main, int... on) {
        shadowOf(main).clickMenuItem(R.id.menu_profile);
        View form = shown(main).requireView();
        for (int id : on) ((CompoundButton) form.findViewById(id)).setChecked(true);
        click(main, R.id.btnsave);
        click(main, R.id.btnexit);
    }

    /** Types a code into a barcode field ending in a newline, as a wedge scanner sends it. */
    static void scan(Activity activity, int field, String... codes) {
        EditText et = activity.findViewById(field);
        for (String code : codes) {
            et.append(code + "\n");
            idle();
        }
    }

    static File downloads() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }

    static List<String> lines(String name) throws Exception {
        return Files.readAllLines(new File(downloads(), name).toPath());
    }

    /** Answers the file chooser `activity` opened with a Downloads document, as the picker does. */
    static void pick(Activity activity, String name) {
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri doc = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADownload%2F" + name);
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(doc));
        idle();
    }
}

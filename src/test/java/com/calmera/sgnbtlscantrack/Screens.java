package com.calmera.sgnbtlscantrack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.OpenableColumns;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calmera.sgnbtlscantrack.Model.BarcodeModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Steps the screen tests share: a fresh app, the home menu, taps through to a screen, scans typed
 * as a wedge scanner sends them, settings, files picked from Downloads the way the system picker
 * hands them back, and what the user sees.
 */
final class Screens {

    /**
     * The authority of the system's external storage documents provider. PickedFiles is registered
     * under it, so picked document URIs resolve to files on disk.
     */
    static final String DOCUMENTS = "com.android.externalstorage.documents";

    private Screens() {
    }

    /** Robolectric's MediaPlayer needs media info for the sounds' data sources. */
    static void giveSoundsMediaInfo() {
        // Every data source reports a duration of 100 ms and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /**
     * Called from each test's @Before: Global starts from its defaults, sounds get media info,
     * background tasks run in place, Downloads exists, the picker is there and a user has signed up.
     */
    static void fresh() throws Exception {
        giveSoundsMediaInfo();
        // Global is reset before anything below can read it.
        restart();
        // AsyncTasks run at once on the calling thread, so their results are in place when a step
        // returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Save and Files.write both need the folder to exist.
        downloads().mkdirs();
        // On a phone Downloads lies under the external storage root, which file_paths.xml shares.
        ShadowEnvironment.setExternalStorageDirectory(downloads().getParentFile().toPath());
        Robolectric.setupContentProvider(PickedFiles.class, DOCUMENTS);
        // homeAfterLogin signs in with these same email and password values.
        new DatabaseHelper(RuntimeEnvironment.getApplication()).usersignedup("anna@example.com", "secret", "5550100");
    }

    /** Global back to its defaults, as after the app's process restarts. */
    static void restart() throws Exception {
        // Only public fields are reached, since getFields returns public members alone. A public
        // static final field would make set throw.
        for (Field f : Global.class.getFields()) {
            // getFields also returns instance fields; these are skipped.
            if (!Modifier.isStatic(f.getModifiers())) continue;
            if (f.getType() == String.class) f.set(null, "");
            else if (f.getType() == int.class) f.setInt(null, 0);
            else f.set(null, null);
        }
    }

    /** The company row as Settings saves it: every menu on; online, continuous camera scan and shared folder off. */
    static void seedSettingsWithEveryMenu(boolean cameraOn, boolean duplicatesAllowed) {
        // Argument order matters: the camera flag is the fourth argument and the duplicates flag
        // the seventh.
        new DatabaseHelper(RuntimeEnvironment.getApplication()).addcompanydata("Calmera", "Pune",
                "F", cameraOn ? "T" : "F", "F", "F", duplicatesAllowed ? "T" : "F", "T", "T", "T", "T", "T", "T",
                "T", "T", "T", "T", "T", "T", "T", "T", "T", "T", "T", "T", "T", "T", "T");
    }

    /** Logs the signed-up user in through LoginActivity and lands on the home menu. */
    static MainActivity homeAfterLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.editEmail.setText("anna@example.com");
        login.binding.editPassword.setText("secret");
        login.binding.btnLogin.performClick();
        return next(login, MainActivity.class);
    }

    /** The home menu built on its own, without going through LoginActivity. */
    static MainActivity homeWithoutLogin() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Builds the activity that `from` just started, checking it is the expected screen. */
    static <T extends Activity> T next(Activity from, Class<? extends T> cls) {
        // Each started intent is taken off the queue. With none pending, the result is null and
        // getComponent throws, so every next call needs a fresh start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The activity is built from the very intent it was started with, so its extras reach the
        // screen.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Taps a view of `from` and builds the screen it opens. */
    static <T extends Activity> T tap(Activity from, int id, Class<? extends T> cls) {
        click(from, id);
        return next(from, cls);
    }

    /** Taps a view; a disabled one can't be tapped. */
    static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // performClick would still run the listener on a disabled view, so this check keeps tests
        // from tapping what a user could not.
        assertTrue("enabled", view.isEnabled());
        view.performClick();
        // Runs whatever the tap posted to the main looper before the test goes on.
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment shown in MainActivity's home_container. */
    static Fragment shown(MainActivity main) {
        // Fragment transactions commit later on the main looper, so it is idled first.
        idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.home_container);
    }

    /** Taps an item of MainActivity's options menu and returns the view of the fragment it shows. */
    static View fromOptionsMenu(MainActivity main, int item) {
        shadowOf(main).clickMenuItem(item);
        // requireView throws if the fragment has no view yet.
        return shown(main).requireView();
    }

    /** Taps home-menu button `menuButton`, then `item` in the fragment it opens, and builds that screen. */
    static <T extends Activity> T open(MainActivity main, int menuButton, int item, Class<T> cls) {
        click(main, menuButton);
        click(main, item);
        return next(main, cls);
    }

    /** First settings: opens them from the options menu, turns on the given switches, saves and exits. */
    static void settings(MainActivity main, int... on) {
        View form = fromOptionsMenu(main, R.id.menu_profile);
        for (int id : on) ((CompoundButton) form.findViewById(id)).setChecked(true);
        // Saves before exiting, so the switches are stored.
        click(main, R.id.btnsave);
        click(main, R.id.btnexit);
    }

    /** Types each code into a barcode field ending in a newline, as a wedge scanner sends it. */
    static void scan(Activity activity, int field, String... codes) {
        EditText et = activity.findViewById(field);
        for (String code : codes) {
            // append, unlike setText, adds to what the field already holds. Idling after each code
            // lets the screen handle one code before the next arrives.
            et.append(code + "\n");
            idle();
        }
    }

    /** Types a quantity into its field and presses Enter. */
    static void enterQuantity(Activity activity, int field, String quantity) {
        EditText et = activity.findViewById(field);
        et.setText(quantity);
        // Only the key-down event of Enter is sent.
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of a view inside a row or a form. */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The texts of one grid row, laid out by the screen's own adapter. */
    static String row(Activity activity, int list, int position, int... ids) {
        Adapter adapter = ((AdapterView<?>) activity.findViewById(list)).getAdapter();
        // A null convertView makes the adapter build a new row view.
        View view = adapter.getView(position, null, activity.findViewById(list));
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            // Texts are joined with "|"; two texts give e.g. "8901001|3".
            texts.append(texts.length() == 0 ? "" : "|").append(((TextView) view.findViewById(id)).getText());
        }
        return texts.toString();
    }

    /** The inventory list's rows as "barcode,quantity". */
    static List<String> inventoryRows(Activity screen) {
        Adapter adapter = ((AdapterView<?>) screen.findViewById(R.id.invlistView)).getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            BarcodeModel m = (BarcodeModel) adapter.getItem(i);
            rows.add(m.getProduct() + "," + m.getQty());
        }
        return rows;
    }

    static File downloads() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }

    static String readDownloadsFile(String name) throws IOException {
        return new String(Files.readAllBytes(new File(downloads(), name).toPath()), StandardCharsets.UTF_8);
    }

    static List<String> readDownloadsLines(String name) throws IOException {
        return Files.readAllLines(new File(downloads(), name).toPath());
    }

    /** Answers the file chooser `activity` opened with a Downloads document, as the picker does. */
    static void pick(Activity activity, String name) {
        pick(activity, "Download", name);
    }

    /** Answers the file chooser with a document in `folder` of the phone's storage, such as "Documents". */
    static void pick(Activity activity, String folder, String name) {
        // Takes the pending chooser request off the queue, so the screen must have opened a
        // chooser just before.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The document id has the form "primary:<folder>/<name>"; PickedFiles drops everything up
        // to the colon.
        Uri document = DocumentsContract.buildDocumentUri(DOCUMENTS, "primary:" + folder + "/" + name);
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(document));
        idle();
    }

    /** Writes the file to Downloads and picks it in the chooser `activity` opened. */
    static void writeAndPick(Activity activity, String name, String content) throws IOException {
        Files.write(new File(downloads(), name).toPath(), content.getBytes(StandardCharsets.UTF_8));
        pick(activity, name);
    }

    /** Writes the file to `folder` of the phone's storage and picks it there. */
    static void writeAndPick(Activity activity, String folder, String name, String content) throws IOException {
        // Folders are resolved under the storage root, which is Downloads' parent.
        File dir = new File(downloads().getParentFile(), folder);
        dir.mkdirs();
        Files.write(new File(dir, name).toPath(), content.getBytes(StandardCharsets.UTF_8));
        pick(activity, folder, name);
    }

    /** The newest dialog still on screen. */
    static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches from the newest; dialogs already dismissed stay in the list and are skipped.
        // Returns null when none is showing.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    static String dialogMessage() {
        // Throws if no dialog is showing.
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    static void dialogOk() {
        // button1 is the dialog's positive button.
        dialog().findViewById(android.R.id.button1).performClick();
        idle();
    }

    /** The system picker's documents provider for the phone's storage: names and opens the files there. */
    public static class PickedFiles extends ContentProvider {

        private static File file(Uri uri) {
            String id = DocumentsContract.getDocumentId(uri);
            // The part after the first ':' is resolved under the storage root, e.g.
            // "primary:Documents/shelf" becomes <root>/Documents/shelf.
            return new File(downloads().getParentFile(), id.substring(id.indexOf(':') + 1));
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            // Answers one display-name row even for a file that does not exist, so only opening a
            // missing file fails.
            cursor.addRow(new Object[]{file(uri).getName()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opened read-only; a missing file throws FileNotFoundException.
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            // Every document reports text/csv, whatever its name.
            return "text/csv";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}

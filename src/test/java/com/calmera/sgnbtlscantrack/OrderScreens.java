package com.calmera.sgnbtlscantrack;

import static org.junit.Assert.assertEquals;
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
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * Steps the job tests share: the home menu, scans typed as a wedge scanner sends them, files
 * picked from Downloads the way the system picker hands them back, and what the user sees.
 */
final class OrderScreens {

    static final String DOCUMENTS = "com.android.externalstorage.documents";

    /**
     * Called from each test's @Before: sounds get media info, background tasks run in place,
     * Downloads exists and the picker is there.
     */
    static void prepare() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        downloads().mkdirs();
        Robolectric.setupContentProvider(PickedFiles.class, DOCUMENTS);
    }

    /** The company row as Settings saves it: every menu on, camera off, duplicates allowed. */
    static void settingsWithoutCamera() {
        new DatabaseHelper(RuntimeEnvironment.getApplication()).addcompanydata("Calmera", "Pune",
                "F", "F", "F", "F", "T", "T", "T", "T", "T", "T", "T", "T", "T", "T", "T", "T", "T",
                "T", "T", "T", "T", "T", "T", "T", "T", "T");
    }

    static File downloads() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Taps a home menu section, then one of its buttons, and returns the screen it starts. */
    static Intent menu(int section, int button) {
        MainActivity main = home();
        click(main, section);
        click(main, button);
        return shadowOf(main).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T next(Activity from, Class<T> screen) {
        return open(screen, shadowOf(from).getNextStartedActivity());
    }

    /** Keys the code into the field and ends it with Enter, as the wedge scanner does. */
    static void scan(Activity activity, int field, String code) {
        ((EditText) activity.findViewById(field)).append(code + "\n");
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Writes the file to Downloads (unless content is null: the file is already there) and hands it
     * back to the picker the screen has just opened.
     */
    static void pick(Activity screen, String name, String content) throws IOException {
        if (content != null) {
            Files.write(new File(downloads(), name).toPath(), content.getBytes(StandardCharsets.UTF_8));
        }
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        Uri document = DocumentsContract.buildDocumentUri(DOCUMENTS, "primary:Download/" + name);
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(document));
        idle();
    }

    static String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(downloads(), name).toPath()), StandardCharsets.UTF_8);
    }

    /** The newest dialog still on screen. */
    static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    static String dialogMessage() {
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    static void dialogOk() {
        dialog().findViewById(android.R.id.button1).performClick();
        idle();
    }

    /** The texts of one grid row, laid out by the screen's own adapter. */
    static String row(Activity activity, int list, int position, int... ids) {
        Adapter adapter = ((AdapterView<?>) activity.findViewById(list)).getAdapter();
        View view = adapter.getView(position, null, activity.findViewById(list));
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            texts.append(texts.length() == 0 ? "" : "|").append(((TextView) view.findViewById(id)).getText());
        }
        return texts.toString();
    }

    /** The system picker's documents provider for Downloads: names and opens the files there. */
    public static class PickedFiles extends ContentProvider {

        private static File file(Uri uri) {
            String id = DocumentsContract.getDocumentId(uri);
            return new File(downloads(), id.substring(id.lastIndexOf('/') + 1));
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{file(uri).getName()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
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

/*
 * Tests three camera scanning screens, each opened from the home menu without login after setUp
 * grants permissions and seeds the settings row. For BasicInventory the test catches the intent
 * sent to CaptureAct and answers it with a scan result. For BarcodeVerificationCamera and
 * BasicInventorymulti it waits until the screen reports it has no camera, then calls decodeFrame
 * directly with luminance frames built from zxing-encoded barcodes. Assertions cover inventory
 * rows, the scanned counter, the verification grid, the overlay boxes and the saved CSV and text
 * files.
 */
package com.calmera.sgnbtlscantrack;

import static com.calmera.sgnbtlscantrack.Screens.click;
import static com.calmera.sgnbtlscantrack.Screens.giveSoundsMediaInfo;
import static com.calmera.sgnbtlscantrack.Screens.homeWithoutLogin;
import static com.calmera.sgnbtlscantrack.Screens.idle;
import static com.calmera.sgnbtlscantrack.Screens.inventoryRows;
import static com.calmera.sgnbtlscantrack.Screens.open;
import static com.calmera.sgnbtlscantrack.Screens.readDownloadsLines;
import static com.calmera.sgnbtlscantrack.Screens.seedSettingsWithEveryMenu;
import static com.calmera.sgnbtlscantrack.Screens.tap;
import static com.calmera.sgnbtlscantrack.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.Adapter;

import com.calmera.sgnbtlscantrack.Activity.BarcodeVerificationCamera;
import com.calmera.sgnbtlscantrack.Activity.BasicInventory;
import com.calmera.sgnbtlscantrack.Activity.BasicInventorymulti;
import com.calmera.sgnbtlscantrack.Activity.CaptureAct;
import com.calmera.sgnbtlscantrack.Activity.ReceivingActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.client.android.Intents;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * The camera is a device: the test hands CaptureAct's result back, and feeds the CameraX screens'
 * analyzers frames drawn from barcodes that zxing encodes.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraScanTest {

    @Before
    public void setUp() {
        giveSoundsMediaInfo();
        // Permissions are granted on the application's shadow before any screen starts, so
        // permission checks report them as already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Company row: camera on, duplicates off.
        seedSettingsWithEveryMenu(true, false);
    }

    /** A camera frame showing the given barcodes side by side on white. */
    private static LuminanceSource frame(BitMatrix... codes) {
        // There is a 40-pixel white gap before and after each code, plus 40 pixels above and below
        // the tallest one. For example, two 240×120 codes give width 40 + 280 + 280 = 600 and
        // height 120 + 80 = 200.
        int width = 40, height = 0;
        for (BitMatrix code : codes) {
            width += code.getWidth() + 40;
            height = Math.max(height, code.getHeight() + 80);
        }
        // The buffer holds one luminance byte per pixel, row by row, filled white with 255. Each
        // set module is then written as 0 at row 40 + y and column left + x.
        byte[] pixels = new byte[width * height];
        Arrays.fill(pixels, (byte) 255);
        int left = 40;
        for (BitMatrix code : codes) {
            for (int y = 0; y < code.getHeight(); y++) {
                for (int x = 0; x < code.getWidth(); x++) {
                    if (code.get(x, y)) pixels[(40 + y) * width + left + x] = 0;
                }
            }
            left += code.getWidth() + 40;
        }
        // The crop covers the whole buffer and reverseHorizontal is false, so the decoder sees the
        // image exactly as it was drawn.
        return new PlanarYUVLuminanceSource(pixels, width, height, 0, 0, width, height, false);
    }

    private static BitMatrix code(String text, BarcodeFormat format) throws Exception {
        // 240×120 is only the requested size, and zxing can return a larger matrix when the symbol
        // needs more room. frame reads each matrix's own width and height, so it does not depend
        // on the request.
        return new MultiFormatWriter().encode(text, format, 240, 120);
    }

    /** Robolectric has no camera: CameraX finds none on its own threads and the screen says so. */
    private static void assertNoCameraIsReported() throws InterruptedException {
        // The loop polls up to 600 times with 100 ms sleeps, about a minute in all, calling idle
        // between sleeps. It stops at the first toast.
        for (int i = 0; i < 600 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(100);
            idle();
        }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No camera: "));
    }

    @Test
    public void cameraIconScanLandsInTheBarcodeFieldAndIsCounted() {
        BasicInventory inventory = open(homeWithoutLogin(), R.id.btnbasact, R.id.inventcount, BasicInventory.class);
        inventory.findViewById(R.id.camimg).performClick();
        // The camera icon starts CaptureAct for a result rather than using a camera itself. The
        // test takes that started intent so receiveResult can answer it.
        ShadowActivity.IntentForResult launched = shadowOf(inventory).getNextStartedActivityForResult();
        assertEquals(CaptureAct.class.getName(), launched.intent.getComponent().getClassName());

        // RESULT and RESULT_FORMAT are the zxing scan extras, so the screen handles this intent as
        // a finished scan.
        Intent scanned = new Intent().putExtra(Intents.Scan.RESULT, "4006381333931")
                .putExtra(Intents.Scan.RESULT_FORMAT, "EAN_13");
        shadowOf(inventory).receiveResult(launched.intent, Activity.RESULT_OK, scanned);

        assertEquals(List.of("4006381333931,1"), inventoryRows(inventory));
        assertEquals("Scanned:1", text(inventory, R.id.invlblsizebtn));
    }

    @Test
    public void verificationCameraAddsTheBarcodeInViewWithItsSymbology() throws Exception {
        BarcodeVerificationCamera verify = open(homeWithoutLogin(), R.id.btnothact, R.id.barverify, BarcodeVerificationCamera.class);
        // The frames below are fed only after this returns, once the screen has finished reporting
        // its camera setup.
        assertNoCameraIsReported();
        // decodeFrame reads the EAN-13 and shows its format name in the symbology view; btnadd
        // then adds the code currently in view.
        verify.decodeFrame(frame(code("4006381333931", BarcodeFormat.EAN_13)));
        assertEquals("EAN_13", verify.binding.symbologyTextView.getText().toString());
        verify.binding.btnadd.performClick();
        verify.decodeFrame(frame(code("SKU-2002", BarcodeFormat.QR_CODE)));
        verify.binding.btnadd.performClick();
        verify.decodeFrame(frame(code("SKU-2002", BarcodeFormat.QR_CODE)));
        verify.binding.btnadd.performClick();

        // The grid has two rows, not three: the repeated SKU-2002 is merged with its count at 2.
        // It sits at position 0, ahead of the EAN-13 that was added first.
        Adapter grid = verify.binding.gridView.getAdapter();
        assertEquals(2, grid.getCount());
        View top = grid.getView(0, null, verify.binding.gridView);
        assertEquals("Barcode: SKU-2002", text(top, R.id.txtBarcode));
        assertEquals("Codetype: QR_CODE", text(top, R.id.txtSymbology));
        assertEquals("TotalScan: 2", text(top, R.id.txtCount));
        View second = grid.getView(1, null, verify.binding.gridView);
        assertEquals("Codetype: EAN_13", text(second, R.id.txtSymbology));
        assertEquals("TotalScan: 1", text(second, R.id.txtCount));

        verify.binding.btnSave.performClick();
        List<String> csv = readDownloadsLines("scanned_barcodes.csv");
        assertTrue(csv.get(1).startsWith("SKU-2002,QR_CODE,8,2,"));
    }

    @Test
    public void multiScanCountsEveryBarcodeInViewAndSavesThem() throws Exception {
        BasicInventorymulti multi = open(homeWithoutLogin(), R.id.btnothact, R.id.multiscan, BasicInventorymulti.class);
        assertNoCameraIsReported();
        // One frame holds a CODE_128 and a QR code side by side, and the overlay keeps one box per
        // decoded code.
        multi.decodeFrame(frame(code("SKU-1001", BarcodeFormat.CODE_128), code("SKU-2002", BarcodeFormat.QR_CODE)));
        List<Rect> boxes = multi.binding.overlayView.getBoundingBoxes();
        assertEquals(2, boxes.size());
        // The boxes come in the same left-to-right order the frame drew them: the first ends
        // before the second begins.
        assertTrue(boxes.get(0).right < boxes.get(1).left);

        // buttonScan adds each code in view once, so two codes give two rows with qty 1 and
        // Scanned:2.
        multi.binding.buttonScan.performClick();
        assertEquals(List.of("SKU-1001,1", "SKU-2002,1"), inventoryRows(multi));
        assertEquals("Scanned:2", text(multi, R.id.invlblsizebtn));

        // Saving goes through ReceivingActivity, as on the inventory screen. The file holds one
        // code,qty line per row followed by a final 99 line.
        ReceivingActivity save = tap(multi, R.id.invsavebarcodescanfilebtn, ReceivingActivity.class);
        click(save, R.id.invsavebarcodefilebtn);
        assertEquals(List.of("SKU-1001,1", "SKU-2002,1", "99"), readDownloadsLines("inventory1.txt"));
    }
}

package com.calmera.sgnbtlscantrack.Activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;

import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * Shows the back camera in a PreviewView and hands the luminance of every frame to the screen's
 * decoder, as ScanReceiver hands a screen the Newland scanner's broadcasts. When no camera can be
 * bound, a toast says so.
 */
public class CameraScanner {

    // One background thread decodes frames for whichever camera screen is open.
    private static final ExecutorService analyzerExecutor = Executors.newSingleThreadExecutor();

    /**
     * Asks for the camera permission first when it is not yet granted; must be called from
     * onCreate, before the screen is started.
     */
    public static void start(AppCompatActivity activity, PreviewView previewView, Consumer<LuminanceSource> decoder) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            bindCamera(activity, previewView, decoder);
        } else {
            // registerForActivityResult throws IllegalStateException once the activity is STARTED,
            // which is why start must be called from onCreate. If permission is denied, the
            // preview stays blank.
            activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                if (granted) {
                    bindCamera(activity, previewView, decoder);
                } else {
                    Toast.makeText(activity, "Camera permission denied", Toast.LENGTH_LONG).show();
                }
            }).launch(Manifest.permission.CAMERA);
        }
    }

    private static void bindCamera(AppCompatActivity activity, PreviewView previewView, Consumer<LuminanceSource> decoder) {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(activity);
        // The provider arrives asynchronously. Its listener runs on the main executor, where
        // binding and toasts belong.
        cameraProviderFuture.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();

                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(previewView.getSurfaceProvider());

                // Frames come upright, so barcodes lie as the user sees them in the preview.
                ImageAnalysis imageAnalysis = new ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .setOutputImageRotationEnabled(true)
                        .build();
                // Each frame must be closed, because with STRATEGY_KEEP_ONLY_LATEST no further
                // frame arrives until it is. The decoder runs first, on the single analyzer
                // thread.
                imageAnalysis.setAnalyzer(analyzerExecutor, image -> {
                    decoder.accept(luminance(image));
                    image.close();
                });

                // The provider is shared by the whole process, so earlier bindings are cleared
                // first. Binding to the activity's lifecycle stops the camera when the activity is
                // destroyed.
                cameraProvider.unbindAll();
                cameraProvider.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageAnalysis);
            } catch (Exception e) {
                // Any failure, such as having no back camera, ends here, and the screen stays open
                // without a preview.
                Toast.makeText(activity, "No camera: " + e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }, ContextCompat.getMainExecutor(activity));
    }

    /**
     * The Y plane of a YUV_420_888 frame is its luminance; a row can be longer than the frame is
     * wide, so the row stride is the data width.
     */
    private static LuminanceSource luminance(ImageProxy image) {
        ImageProxy.PlaneProxy plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        // PlanarYUVLuminanceSource takes a byte array, so the plane is copied out of its buffer.
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        // Example: a 640-wide frame with a 704-byte row stride becomes a 704-wide source cropped
        // to 640 from (0, 0), so the row padding is never read. The final false means the image is
        // not mirrored.
        return new PlanarYUVLuminanceSource(data, plane.getRowStride(), image.getHeight(),
                0, 0, image.getWidth(), image.getHeight(), false);
    }
}

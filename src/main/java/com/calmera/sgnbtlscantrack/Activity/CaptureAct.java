package com.calmera.sgnbtlscantrack.Activity;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * The zxing camera scan screen that the scan screens open through ScanOptions.
 */
public class CaptureAct extends CaptureActivity {
}

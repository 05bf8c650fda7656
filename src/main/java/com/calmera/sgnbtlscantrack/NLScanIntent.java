package com.calmera.sgnbtlscantrack;

import android.content.Intent;

/**
 * A broadcast to the Newland scanner service that sets one of its settings, e.g. the scan mode.
 */
public class NLScanIntent extends Intent {

    public NLScanIntent(String action, String key, int value) {
        super(action);
        // The value is stored as an int extra under the given key.
        putExtra(key, value);
    }
}

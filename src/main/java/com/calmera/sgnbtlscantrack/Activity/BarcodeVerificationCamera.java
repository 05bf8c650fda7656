package com.calmera.sgnbtlscantrack.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calmera.sgnbtlscantrack.R;

public class BarcodeVerificationCamera extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcodeverificationcamera);
    }
}

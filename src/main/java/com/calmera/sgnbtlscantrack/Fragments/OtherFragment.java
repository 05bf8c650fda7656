/*
 * Shows a menu of miscellaneous tools: five options gated by Global flags. Four of them start
 * activities, and carton packing loads CartonPackFragment into the same container. Barcode
 * verification first reads the company record through DatabaseHelper to refresh Global.Onlineopt
 * and Global.cameraopt, then picks the camera or non-camera verification activity from cameraopt.
 * Product comparison and multi-scan set Global.testvar before starting their activities.
 */
package com.calmera.sgnbtlscantrack.Fragments;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calmera.sgnbtlscantrack.Activity.BackaRest;
import com.calmera.sgnbtlscantrack.Activity.BarcodeVerificationCamera;
import com.calmera.sgnbtlscantrack.Activity.BasicInventorymulti;
import com.calmera.sgnbtlscantrack.Activity.ScanCompareActivity;
import com.calmera.sgnbtlscantrack.Activity.barcodeverification;
import com.calmera.sgnbtlscantrack.DatabaseHelper;
import com.calmera.sgnbtlscantrack.Global;
import com.calmera.sgnbtlscantrack.R;
import com.calmera.sgnbtlscantrack.databinding.FragmentOtherBinding;

public class OtherFragment extends Fragment {

    /**
     * Created in onCreateView and used only by the barcode verification button.
     */
    private DatabaseHelper mDatabaseHelper = null;

    FragmentOtherBinding binding;

    @Override
    public View onCreateView(

            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        binding = FragmentOtherBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // A flag compared with the "F" literal hides its option with GONE; any other value, null
        // included, shows it.
        if (Global.GlobalOther_prodcompopt == "F") {
            binding.othcomp.setVisibility(View.GONE);
        } else {
            binding.othcomp.setVisibility(View.VISIBLE);
        }
        if (Global.GlobalOther_multiscanopt == "F") {
            binding.multiscan.setVisibility(View.GONE);
        } else {
            binding.multiscan.setVisibility(View.VISIBLE);
        }
        if (Global.GlobalOther_barcodeverifyopt == "F") {
            binding.barverify.setVisibility(View.GONE);
        } else {
            binding.barverify.setVisibility(View.VISIBLE);
        }
        if (Global.GlobalOther_crtnpkgopt == "F") {
            binding.crtnpkg.setVisibility(View.GONE);
        } else {
            binding.crtnpkg.setVisibility(View.VISIBLE);
        }
        if (Global.GlobalOther_bakrestopt == "F") {
            binding.bakrest.setVisibility(View.GONE);
        } else {
            binding.bakrest.setVisibility(View.VISIBLE);
        }
        mDatabaseHelper = new DatabaseHelper(getActivity());
        // testvar is "R" for product comparison and "D" for multi-scan, the same shared global
        // that the order and online menus write.
        binding.othcomp.setOnClickListener(V -> {
            Global.testvar = "R";
            Intent intent = new Intent(getActivity(), ScanCompareActivity.class);
            startActivity(intent);
        });
        binding.multiscan.setOnClickListener(V -> {
            Global.testvar = "D";
            Intent intent = new Intent(getActivity(), BasicInventorymulti.class);
            startActivity(intent);
        });
        // Carton packing stays inside home_container as a fragment and goes on the back stack,
        // whereas the other options start activities.
        binding.crtnpkg.setOnClickListener(V -> {
            loadFragment(new CartonPackFragment());
        });
        binding.bakrest.setOnClickListener(V -> {
            Intent intent = new Intent(getActivity(), BackaRest.class);
            startActivity(intent);
        });
        binding.barverify.setOnClickListener(V -> {
            // Only the first company row is read. With no rows, getCount is 0 and only
            // Global.editfilename is cleared, so Onlineopt and cameraopt keep their earlier
            // values.
            Cursor data = mDatabaseHelper.getcompanydata();
            data.moveToFirst();

            if (data.getCount() == 0) {
                Global.editfilename = "";
            } else {
                // Columns 3 and 4 map to the online and camera flags: "T" sets "T", and any other
                // value, null included, sets "F". Example: a row holding "F" and "T" gives
                // Onlineopt "F" and cameraopt "T".
                if ("T".equals(data.getString(3))) {
                    Global.Onlineopt = "T";
                } else {
                    Global.Onlineopt = "F";
                }
                if ("T".equals(data.getString(4))) {
                    Global.cameraopt = "T";
                } else {
                    Global.cameraopt = "F";
                }
            }
            // A cameraopt of "F" opens the verification activity without the camera; any other
            // value, including an unset one, opens BarcodeVerificationCamera.
            if (Global.cameraopt == "F") {
                Intent intent = new Intent(getActivity(), barcodeverification.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), BarcodeVerificationCamera.class);
                startActivity(intent);
            }
        });
        binding.btnexit.setOnClickListener(V -> {
            loadFragment(new HomeFragment());
        });


        return root;
    }

    /**
     * Replaces the content of home_container and adds the transaction to the back stack.
     */
    private void loadFragment(Fragment fragment) {

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.replace(R.id.home_container, fragment);

        fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();

    }

    /**
     * Shows the action bar on resume and again on stop, so it stays visible after this menu unless
     * the next screen hides it.
     */
    @Override

    public void onResume() {

        super.onResume();

        ((AppCompatActivity) getActivity()).getSupportActionBar().show();


    }

    @Override

    public void onStop() {

        super.onStop();

        ((AppCompatActivity) getActivity()).getSupportActionBar().show();


    }

}

/*
 * Shows the basic-operations menu: four option buttons whose visibility follows Global flags, each
 * starting its own activity, plus Exit back to HomeFragment. Visibility is decided once when the
 * view is created, so a flag changed later takes effect only when the view is built again. The
 * action bar is shown on resume and on stop, which undoes the hidden bar left by screens such as
 * the article form.
 */
package com.calmera.sgnbtlscantrack.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calmera.sgnbtlscantrack.Activity.BasicInventory;
import com.calmera.sgnbtlscantrack.Activity.DispatchScanWOActivity;
import com.calmera.sgnbtlscantrack.Activity.Putawayshelf;
import com.calmera.sgnbtlscantrack.Activity.ReceiveScanWOActivity;
import com.calmera.sgnbtlscantrack.Global;
import com.calmera.sgnbtlscantrack.R;
import com.calmera.sgnbtlscantrack.databinding.FragmentBasicsBinding;

public class BasicFragment extends Fragment {

    FragmentBasicsBinding binding;


    @Override
    public View onCreateView(

            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentBasicsBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // A flag compared with the "F" literal hides its button with GONE, so the remaining
        // buttons close up in the layout; any other value, including one never set, shows the
        // button.
        if (Global.GlobalBasic_InvtCountopt == "F") {
            binding.inventcount.setVisibility(View.GONE);
        } else {
            binding.inventcount.setVisibility(View.VISIBLE);
        }
        if (Global.GlobalBasic_ShelfInvtopt == "F") {
            binding.shelfinvent.setVisibility(View.GONE);
        } else {
            binding.shelfinvent.setVisibility(View.VISIBLE);
        }
        if (Global.GlobalBasic_ItmRecopt == "F") {
            binding.itemreceive.setVisibility(View.GONE);
        } else {
            binding.itemreceive.setVisibility(View.VISIBLE);
        }
        if (Global.GlobalBasic_ItmDispopt == "F") {
            binding.itemdispatch.setVisibility(View.GONE);
        } else {
            binding.itemdispatch.setVisibility(View.VISIBLE);
        }
        // Inventory count is the only option here that also shows a toast; it is raised after
        // startActivity and stays on screen over the new activity.
        binding.inventcount.setOnClickListener(V->{
            Intent intent = new Intent(getActivity(), BasicInventory.class);
            startActivity(intent);
            Toast.makeText(getActivity(),"Switching to Basic Inventory",Toast.LENGTH_SHORT).show();

        });

        binding.shelfinvent.setOnClickListener(V->{
            Intent intent = new Intent(getActivity(), Putawayshelf.class);
            startActivity(intent);
        });
        binding.itemreceive.setOnClickListener(V->{
            Intent intent = new Intent(getActivity(), ReceiveScanWOActivity.class);
            startActivity(intent);
        });
        binding.itemdispatch.setOnClickListener(V->{
            Intent intent = new Intent(getActivity(), DispatchScanWOActivity.class);
            startActivity(intent);
        });
        binding.btnexit.setOnClickListener(V->{
            loadFragment(new HomeFragment());
        });


        return root;
    }

    /**
     * Replaces the content of home_container and records the step on the back stack, so popping
     * the back stack would bring this menu back.
     */
    private void loadFragment(Fragment fragment) {

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.replace(R.id.home_container, fragment);

        fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();

    }

    /**
     * Showing the bar in both onResume and onStop keeps it visible for whichever screen comes
     * next, unless that screen hides it again.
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

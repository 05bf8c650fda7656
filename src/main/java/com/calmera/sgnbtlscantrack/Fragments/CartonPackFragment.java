/*
 * Inflates the carton packing menu and wires its three buttons: two start ArticleMaster and
 * CartonPacking as new activities over the host, and Exit swaps a new HomeFragment into the host's
 * home_container through loadFragment. onResume shows the action bar again each time the menu
 * returns.
 */
package com.calmera.sgnbtlscantrack.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calmera.sgnbtlscantrack.Activity.ArticleMaster;
import com.calmera.sgnbtlscantrack.Activity.CartonPacking;
import com.calmera.sgnbtlscantrack.R;
import com.calmera.sgnbtlscantrack.databinding.FragmentCartonpackBinding;

/**
 * Carton packing menu: the article master, the packing transaction and Exit.
 */
public class CartonPackFragment extends Fragment {

    FragmentCartonpackBinding binding;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentCartonpackBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        binding.crtpkarticle.setOnClickListener(V -> {
            Intent intent = new Intent(getActivity(), ArticleMaster.class);
            startActivity(intent);
        });
        binding.crtpkTrnsact.setOnClickListener(V -> {
            Intent intent = new Intent(getActivity(), CartonPacking.class);
            startActivity(intent);
        });
        // Exit replaces rather than pops, so Back from the home menu comes back to this one.
        binding.crtpkbtnexit.setOnClickListener(V -> {
            loadFragment(new HomeFragment());
        });

        return root;
    }

    /**
     * Replaces whatever holds R.id.home_container and adds the swap to the back stack, so Back
     * undoes it.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.home_container, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * The cast and the action bar call need a host that is an AppCompatActivity with a support
     * action bar.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
    }
}

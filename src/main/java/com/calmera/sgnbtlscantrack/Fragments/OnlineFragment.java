/*
 * Shows the online menu: four options shown or hidden by Global flags. Only online dispatch does
 * anything; it marks Global.testvar and starts the online login activity. The other three have
 * empty listeners, and Exit replaces this menu with HomeFragment. The action bar is shown on
 * resume and on stop.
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

import com.calmera.sgnbtlscantrack.Activity.OnLineLoginActivity;
import com.calmera.sgnbtlscantrack.Global;
import com.calmera.sgnbtlscantrack.R;
import com.calmera.sgnbtlscantrack.databinding.FragmentOnlineBinding;

public class OnlineFragment extends Fragment {
    FragmentOnlineBinding binding;


    @Override
    public View onCreateView(

           @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // Inflate the binding to access the fragment's views
            binding = FragmentOnlineBinding.inflate(inflater, container, false);
        // Getting the root view
        View root = binding.getRoot();

        // Show or hide options according to the global flags
        if (Global.GlobalOnline_dispact == "F") {
            // GONE rather than INVISIBLE lets the remaining options move up; a flag that is not
            // the "F" literal, null included, leaves the option visible.
            binding.onlinedisp.setVisibility(View.GONE);
        } else {
            binding.onlinedisp.setVisibility(View.VISIBLE);
        }
        if (Global.GlobalOnline_recvact == "F") {
            binding.onlinerecept.setVisibility(View.GONE);
        } else {
            binding.onlinerecept.setVisibility(View.VISIBLE);
        }
        if (Global.GlobalOnline_resv1act == "F") {
            binding.onlineresvac1.setVisibility(View.GONE);
        } else {
            binding.onlineresvac1.setVisibility(View.VISIBLE);
        }
        if (Global.GlobalOnline_resv2act == "F") {
            binding.onlineresvac2.setVisibility(View.GONE);
        } else {
            binding.onlineresvac2.setVisibility(View.VISIBLE);
        }

        //binding is used to call views in the fragment

        // Listening to the click on online dispatch
        binding.onlinedisp.setOnClickListener(V -> {
            // Global.testvar is shared with the order and other menus, which set it to "R" or "D";
            // it is written before startActivity so the value is in place when the login activity
            // starts.
            Global.testvar = "R";
            Intent intent = new Intent(getActivity(), OnLineLoginActivity.class);
            startActivity(intent);
        });
        // Online receive has no action
        binding.onlinerecept.setOnClickListener(V -> {
        });
        // The two reserved options, like online receive, accept taps but do nothing.
        binding.onlineresvac1.setOnClickListener(V -> {
        });
        binding.onlineresvac2.setOnClickListener(V -> {
        });
        // Listening to the click on exit to go back to the home fragment
        binding.btnexit.setOnClickListener(V -> {
            loadFragment(new HomeFragment());
        });


        return root;
    }

    /**
     * Replaces the content of home_container and adds the transaction to the back stack under no
     * name.
     */
    private void loadFragment(Fragment fragment) {

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.replace(R.id.home_container, fragment);

        fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();

    }

    /**
     * Shows the action bar again, since the article screen hides it; doing so in onStop as well
     * keeps it visible when this menu is left.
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

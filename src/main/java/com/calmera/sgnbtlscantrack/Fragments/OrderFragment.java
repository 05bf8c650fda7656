/*
 * Shows the order menu: four options gated by Global flags plus Exit to HomeFragment. Two of the
 * options open the same import activity and two open the takeaway scan activities. Receipt and
 * dispatch differ only in the value written to Global.testvar before the import activity starts,
 * so that write must stay ahead of startActivity.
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

import com.calmera.sgnbtlscantrack.Activity.ImportPO_SODataActivity;
import com.calmera.sgnbtlscantrack.Activity.TakeawayScanActivity;
import com.calmera.sgnbtlscantrack.Activity.TakeawaymfgScanActivity;
import com.calmera.sgnbtlscantrack.Global;
import com.calmera.sgnbtlscantrack.R;
import com.calmera.sgnbtlscantrack.databinding.FragmentOrdersBinding;

public class OrderFragment extends Fragment {

    FragmentOrdersBinding binding;


    @Override
    public View onCreateView(

            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentOrdersBinding.inflate(inflater, container, false);

        View root = binding.getRoot();
        // Each flag compared with the "F" literal hides its option with GONE; any other value,
        // including an unset one, shows it.
        if (Global.GlobalOrder_OrdRecopt == "F") {
            binding.orderrecpt.setVisibility(View.GONE);
        } else {
            binding.orderrecpt.setVisibility(View.VISIBLE);
        }
        if (Global.GlobalOrder_OrdDispopt == "F") {
            binding.orderdisp.setVisibility(View.GONE);
        } else {
            binding.orderdisp.setVisibility(View.VISIBLE);
        }
        if (Global.GlobalOrder_Takeawyc1opt == "F") {
            binding.ordertk1.setVisibility(View.GONE);

        } else {
            binding.ordertk1.setVisibility(View.VISIBLE);
        }
        if (Global.GlobalOrder_Takeawyc2opt == "F") {
            binding.ordertk2.setVisibility(View.GONE);

        } else {
            binding.ordertk2.setVisibility(View.VISIBLE);
        }
        // Receipt writes "R" and dispatch writes "D", and the intents carry no extras, so the
        // global is the only difference between the two launches. Example: tapping dispatch and
        // then receipt leaves testvar at "R".
        binding.orderrecpt.setOnClickListener(V -> {
            Global.testvar = "R";
            Intent intent = new Intent(getActivity(), ImportPO_SODataActivity.class);
            startActivity(intent);
        });
        binding.orderdisp.setOnClickListener(V -> {
            Global.testvar = "D";
            Intent intent = new Intent(getActivity(), ImportPO_SODataActivity.class);
            startActivity(intent);
        });
        // The two takeaway options start different activities and leave Global.testvar untouched,
        // so it keeps whatever an earlier tap set.
        binding.ordertk1.setOnClickListener(V -> {
            Intent intent = new Intent(getActivity(), TakeawayScanActivity.class);
            startActivity(intent);
        });
        binding.ordertk2.setOnClickListener(V -> {
            Intent intent = new Intent(getActivity(), TakeawaymfgScanActivity.class);
            startActivity(intent);
        });
        binding.btnexit.setOnClickListener(V -> {
            loadFragment(new HomeFragment());
        });


        return root;
    }

    /**
     * Replaces the content of home_container and pushes the step on the back stack.
     */
    private void loadFragment(Fragment fragment) {

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.replace(R.id.home_container, fragment);

        fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();

    }

    /**
     * Shows the action bar, which the article screen hides, both on resume and on stop.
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

/*
 * Builds the top menu: each of the four section buttons is hidden when its Global option flag is
 * "F" and shown otherwise, and a click replaces this fragment in home_container with a new section
 * fragment, on the back stack. Exit finishes the host activity instead of swapping fragments.
 * Visibility is set only in onCreateView, so a flag changed later shows the next time the view is
 * built.
 */
package com.calmera.sgnbtlscantrack.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calmera.sgnbtlscantrack.Global;
import com.calmera.sgnbtlscantrack.R;
import com.calmera.sgnbtlscantrack.databinding.FragmentHomeBinding;

/**
 * Home menu: Basic, Order, Online and Other, each shown or hidden by a global flag, and Exit.
 */
public class HomeFragment extends Fragment {

    FragmentHomeBinding binding;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // Reference comparison with "F", as in the other menu fragments.
        if (Global.GlobalBasicActopt == "F") {
            // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
            binding.btnbasact.setVisibility(View.GONE);
        } else {
            binding.btnbasact.setVisibility(View.VISIBLE);
        }
        if (Global.GlobalOrderActopt == "F") {
            binding.btnordact.setVisibility(View.GONE);
        } else {
            binding.btnordact.setVisibility(View.VISIBLE);
        }
        if (Global.GlobalOnlineActopt == "F") {
            binding.btnonline.setVisibility(View.GONE);
        } else {
            binding.btnonline.setVisibility(View.VISIBLE);
        }
        if (Global.GlobalOtherActopt == "F") {
            binding.btnothact.setVisibility(View.GONE);
        } else {
            binding.btnothact.setVisibility(View.VISIBLE);
        }
        // Each click builds a fresh fragment, so a section menu starts from a new view every time.
        binding.btnbasact.setOnClickListener(V -> loadFragment(new BasicFragment()));
        binding.btnordact.setOnClickListener(V -> loadFragment(new OrderFragment()));
        binding.btnonline.setOnClickListener(V -> loadFragment(new OnlineFragment()));
        binding.btnothact.setOnClickListener(V -> loadFragment(new OtherFragment()));
        // Finishing the activity ends the whole menu, back stack included.
        binding.btnexit.setOnClickListener(V -> getActivity().finish());

        return root;
    }

    /**
     * Same swap as in the other menus: replace the container's fragment and record it on the back
     * stack.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.home_container, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
    }
}

/*
 * Shows and edits one stored company settings record: two text fields and 26 switches, each switch
 * tied to a fixed cursor column. On creation the first row from getcompanydata fills the views,
 * and editchar records whether a row exists. Saving reads every switch back as "T" or "", then
 * either updates or adds the record. It then copies the stored flags into static Global fields as
 * "T" or "F" for other screens. Collapsible sections use a height animation, and leaving the
 * screen replaces the fragment in home_container. Both the exit button and the confirmed back
 * press lead to HomeFragment.
 */
package com.calmera.sgnbtlscantrack.Fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calmera.sgnbtlscantrack.Activity.dbsetup;
import com.calmera.sgnbtlscantrack.Activity.winsfsetup;
import com.calmera.sgnbtlscantrack.DatabaseHelper;
import com.calmera.sgnbtlscantrack.Global;
import com.calmera.sgnbtlscantrack.R;
import com.calmera.sgnbtlscantrack.databinding.FragmentProfileBinding;

public class ProfileFragment extends Fragment  {
    /**
     * Set in onCreateView and read later by the click listeners, saveCompany and the section
     * toggles, so those must only run after the view exists.
     */
    FragmentProfileBinding binding;
    /**
     * Created in onCreateView and reused by getglobalvars; saveCompany uses its own local helper
     * for the write.
     */
    DatabaseHelper mDatabaseHelper = null;
    /**
     * "M" when a company row already existed at load time, which makes saveCompany update it;
     * otherwise it stays "" and saveCompany adds a row.
     */
    String editchar = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager attaches the returned root to
        // container itself.
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        mDatabaseHelper = new DatabaseHelper(getActivity());
        String companyname = "";
        String companyaddress = "";
        // Only the first row is used; column 0 is never read, columns 1 and 2 hold the texts and
        // columns 3 to 28 hold the switch flags.
        Cursor data = mDatabaseHelper.getcompanydata();
        data.moveToFirst();

        // With no stored row only the sync switch is cleared explicitly; the other switches keep
        // their layout defaults and the texts become empty.
        if (data.getCount() == 0) {
            binding.synonoff.setChecked(false);
            editchar = "";
        } else {
            companyname = data.getString(1);
            companyaddress = data.getString(2);
            editchar = "M";
            // A flag counts as on only when it equals "T"; "" or "F" leaves the switch unchecked.
            if (data.getString(3).equals("T"))
                binding.synonoff.setChecked(true);
            else binding.synonoff.setChecked(false);

            if (data.getString(4).equals("T"))
                binding.camonoff.setChecked(true);
            else binding.camonoff.setChecked(false);

            if (data.getString(5).equals("T"))
                binding.camcontscanonoff.setChecked(true);
            else binding.camcontscanonoff.setChecked(false);

            if (data.getString(6).equals("T"))
                binding.winsharefolderonoff.setChecked(true);
            else binding.winsharefolderonoff.setChecked(false);

            if (data.getString(7).equals("T"))
                binding.allowdupopt.setChecked(true);
            else binding.allowdupopt.setChecked(false);

            if (data.getString(8).equals("T"))
                binding.BasicActopt.setChecked(true);
            else binding.BasicActopt.setChecked(false);
            if (data.getString(9).equals("T"))
                binding.ordactopt.setChecked(true);
            else binding.ordactopt.setChecked(false);
            if (data.getString(10).equals("T"))
                binding.onlactopt.setChecked(true);
            else binding.onlactopt.setChecked(false);
            if (data.getString(11).equals("T"))
                binding.othactopt.setChecked(true);
            else binding.othactopt.setChecked(false);

            if (data.getString(12).equals("T"))
                binding.Invcountopt.setChecked(true);
            else binding.Invcountopt.setChecked(false);
            if (data.getString(13).equals("T"))
                binding.shelinvtopt.setChecked(true);
            else binding.shelinvtopt.setChecked(false);
            if (data.getString(14).equals("T"))
                binding.ItmRecopt.setChecked(true);
            else binding.ItmRecopt.setChecked(false);
            if (data.getString(15).equals("T"))
                binding.itmdispopt.setChecked(true);
            else binding.itmdispopt.setChecked(false);

            if (data.getString(16).equals("T"))
                binding.OrdRecopt.setChecked(true);
            else binding.OrdRecopt.setChecked(false);
            if (data.getString(17).equals("T"))
                binding.OrdDisptopt.setChecked(true);
            else binding.OrdDisptopt.setChecked(false);
            if (data.getString(18).equals("T"))
                binding.OrdTakawy1opt.setChecked(true);
            else binding.OrdTakawy1opt.setChecked(false);
            if (data.getString(19).equals("T"))
                binding.OrdTakawy2opt.setChecked(true);
            else binding.OrdTakawy2opt.setChecked(false);

            // Columns 25 to 28 are the online options and are read here before columns 20 to 24;
            // the order of reading does not matter, but each index must match the column the save
            // writes.
            if (data.getString(25).equals("T"))
                binding.OnlDispopt.setChecked(true);
            else binding.OnlDispopt.setChecked(false);
            if (data.getString(26).equals("T"))
                binding.OnlRectopt.setChecked(true);
            else binding.OnlRectopt.setChecked(false);
            if (data.getString(27).equals("T"))
                binding.OnlResv1opt.setChecked(true);
            else binding.OnlResv1opt.setChecked(false);
            if (data.getString(28).equals("T"))
                binding.OnlResv2opt.setChecked(true);
            else binding.OnlResv2opt.setChecked(false);

            if (data.getString(20).equals("T"))
                binding.prodcompopt.setChecked(true);
            else binding.prodcompopt.setChecked(false);
            if (data.getString(21).equals("T"))
                binding.multiscnopt.setChecked(true);
            else binding.multiscnopt.setChecked(false);
            if (data.getString(22).equals("T"))
                binding.Barcodeverifyopt.setChecked(true);
            else binding.Barcodeverifyopt.setChecked(false);
            if (data.getString(23).equals("T"))
                binding.crtnpkopt.setChecked(true);
            else binding.crtnpkopt.setChecked(false);
            if (data.getString(24).equals("T"))
                binding.bakrestopt.setChecked(true);
            else binding.bakrestopt.setChecked(false);

        }

        // Outside the if so the fields are set in both cases, ending up empty when no row was
        // found.
        binding.editTextComp.setText(companyname);
        binding.editTextCAdd.setText(companyaddress);


        // Set click listener for the header
        binding.tvProfileHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each header toggles its own content view, and the header's arrow glyph reflects
                // the new state.
                toggleSection(binding.llProfileContent, binding.tvProfileHeader);
            }
        });

        // The section headers below follow the same pattern; each pair of content view and header
        // must match, or the wrong arrow flips.
        binding.tvAppHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSection(binding.llAppContent, binding.tvAppHeader);

            }
        });
        // Set click listener for the "HOME" options section
        binding.tvAppHeaderHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSection(binding.HomeAppContent, binding.tvAppHeaderHome);
            }
        });
        binding.tvAppHeaderBasic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSection(binding.BasicAppContent, binding.tvAppHeaderBasic);
            }
        });

        binding.tvAppHeaderord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSection(binding.OrdAppContent, binding.tvAppHeaderord);
            }
        });
        binding.tvAppHeaderonl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSection(binding.OnlAppContent, binding.tvAppHeaderonl);
            }
        });
        binding.tvAppHeaderoth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSection(binding.othAppContent, binding.tvAppHeaderoth);
            }
        });


        // The toast is shown right after saveCompany returns and does not depend on the result of
        // the database write.
        binding.btnsave.setOnClickListener(v -> {
            saveCompany();
            Toast.makeText(getContext(), "Data Saved !!", Toast.LENGTH_SHORT).show();
            // Disabling and greying the button allows one save per created view; a new view from
            // onCreateView enables it again.
            binding.btnsave.setEnabled(false);
            binding.btnsave.setBackgroundColor(Color.GRAY);
        });

        // Opens a separate activity; this fragment stays on its back stack underneath it.
        binding.btndbsetup.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), dbsetup.class);
            startActivity(intent);
        });

        binding.btnwinsharedinfo.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), winsfsetup.class);
            startActivity(intent);
        });

        // Leaves without saving; unsaved switch changes are lost because nothing writes them on
        // exit.
        binding.btnexit.setOnClickListener(v -> {
            loadFragment(new HomeFragment());
        });
        return view;
    }

    /**
     * Visibility drives the choice: GONE expands, VISIBLE or INVISIBLE collapses. If the header
     * text has no arrow glyph, replace leaves it unchanged.
     */
    private void toggleSection(View content, TextView header) {
        if (content.getVisibility() == View.GONE) {
            expand(content);
            header.setText(header.getText().toString().replace("▼", "▲"));
        } else {
            collapse(content);
            header.setText(header.getText().toString().replace("▲", "▼"));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with this fragment as lifecycle owner, so the dispatcher enables the callback
        // only while the fragment is started and removes it when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(
                this,
                new OnBackPressedCallback(true) {
                    // setCancelable(false) means the dialog can't be closed with back or an
                    // outside touch; the user must pick Yes or No.
                    @Override
                    public void handleOnBackPressed() {
                        // Custom logic when the system back is pressed
                        new AlertDialog.Builder(requireContext())
                                .setTitle("Exit?")
                                .setMessage("Are You Sure to Leave this Screen ?")
                                .setCancelable(false)
                                .setPositiveButton("Yes", (dialog, which) -> {
                                    // Replaces the screen with HomeFragment; "No" only dismisses,
                                    // so the callback stays registered and intercepts the next
                                    // back press too.
                                    loadFragment(new HomeFragment());
                                })
                                .setNegativeButton("No", (dialog, which) -> {
                                    dialog.dismiss();
                                })
                                .show();
                    }
                }
        );
    }


    private void expand(final View v) {
        // Measures the view before showing it so the animation knows the full height to grow to.
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();

        // Height is set to 0 before VISIBLE so the section does not flash at full size before the
        // first animation frame.
        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Height grows linearly with interpolatedTime, e.g. 400 px at time 0.25 gives 100
                // px. At the last frame it switches to WRAP_CONTENT so later content changes can
                // still resize the section.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Tells the animation framework that layout bounds change each frame, so the
                // parent re-lays out during the animation.
                return true;
            }
        };
        // Duration is the height in dp, used as milliseconds. For example, 480 px at density 3.0
        // gives 160 ms, so taller sections animate longer.
        a.setDuration((long) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    private void collapse(final View v) {
        // Uses the height from the last layout pass; a section that was never laid out measures 0
        // and collapses at once.
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // At the final frame the view is hidden instead of given height 0. Its height
                // value is left as is, and expand resets it to 0 before the next opening.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    // Height shrinks linearly, e.g. 300 px at time 0.5 gives 300 - 150 = 150 px.
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        // Same one-ms-per-dp rule as expand, so opening and closing the same section take equally
        // long.
        a.setDuration((long) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    /**
     * Builds one flag string per switch, writes them with the two texts through DatabaseHelper,
     * then refreshes the Global copies.
     */
    private void saveCompany() {

        DatabaseHelper mDatabaseHelper = new DatabaseHelper(getActivity());
        String synaction = "";
        // Each switch maps to "T" when checked and "" otherwise. The null check keeps a binding
        // without that view from throwing and stores "" for it.
        if (binding.synonoff != null && binding.synonoff.isChecked())
            synaction = "T";
        else
            synaction = "";

        String tmpcameraopt = "";
        if (binding.camonoff != null && binding.camonoff.isChecked())
            tmpcameraopt = "T";
        else
            tmpcameraopt = "";

        String tmpcameracontscanopt = "";
        if (binding.camcontscanonoff != null && binding.camcontscanonoff.isChecked())
            tmpcameracontscanopt = "T";
        else
            tmpcameracontscanopt = "";

        String tmpwinsharedfolderopt = "";
        if (binding.winsharefolderonoff != null && binding.winsharefolderonoff.isChecked())
            tmpwinsharedfolderopt = "T";
        else
            tmpwinsharedfolderopt = "";

        String tmpallowdupopt = "";
        if (binding.allowdupopt != null && binding.allowdupopt.isChecked())
            tmpallowdupopt = "T";
        else
            tmpallowdupopt = "";

        String tmpBasicActopt = "";


        if (binding.BasicActopt != null && binding.BasicActopt.isChecked())
            tmpBasicActopt = "T";
        else
            tmpBasicActopt = "";

        String tmpOrderActopt = "";
        if (binding.ordactopt != null && binding.ordactopt.isChecked())
            tmpOrderActopt = "T";
        else
            tmpOrderActopt = "";

        String tmpOnlineActopt = "";
        if (binding.onlactopt != null && binding.onlactopt.isChecked())
            tmpOnlineActopt = "T";
        else
            tmpOnlineActopt = "";

        String tmpOtherActopt = "";
        if (binding.othactopt != null && binding.othactopt.isChecked())
            tmpOtherActopt = "T";
        else
            tmpOtherActopt = "";

        String tmpBasic_InvtCountopt = "";
        if (binding.Invcountopt != null && binding.Invcountopt.isChecked())
            tmpBasic_InvtCountopt = "T";
        else
            tmpBasic_InvtCountopt = "";

        String tmpBasic_ShelfInvtopt = "";
        if (binding.shelinvtopt != null && binding.shelinvtopt.isChecked())
            tmpBasic_ShelfInvtopt = "T";
        else
            tmpBasic_ShelfInvtopt = "";

        String tmpBasic_ItmRecopt = "";
        if (binding.ItmRecopt != null && binding.ItmRecopt.isChecked())
            tmpBasic_ItmRecopt = "T";
        else
            tmpBasic_ItmRecopt = "";

        String tmpBasic_ItmDispopt = "";
        if (binding.itmdispopt != null && binding.itmdispopt.isChecked())
            tmpBasic_ItmDispopt = "T";
        else
            tmpBasic_ItmDispopt = "";

        String tmpOrder_OrdRecopt = "";
        if (binding.OrdRecopt != null && binding.OrdRecopt.isChecked())
            tmpOrder_OrdRecopt = "T";
        else
            tmpOrder_OrdRecopt = "";

        String tmpOrder_OrdDispopt = "";
        if (binding.OrdDisptopt != null && binding.OrdDisptopt.isChecked())
            tmpOrder_OrdDispopt = "T";
        else
            tmpOrder_OrdDispopt = "";

        String tmpOrder_Takeawyc1opt = "";
        if (binding.OrdTakawy1opt != null && binding.OrdTakawy1opt.isChecked())
            tmpOrder_Takeawyc1opt = "T";
        else
            tmpOrder_Takeawyc1opt = "";

        String tmpOrder_Takeawyc2opt = "";
        if (binding.OrdTakawy2opt != null && binding.OrdTakawy2opt.isChecked())
            tmpOrder_Takeawyc2opt = "T";
        else
            tmpOrder_Takeawyc2opt = "";


        String tmponline_dispopt = "";
        if (binding.OnlDispopt != null && binding.OnlDispopt.isChecked())
            tmponline_dispopt = "T";
        else
            tmponline_dispopt = "";

        String tmponline_recvopt = "";
        if (binding.OnlRectopt != null && binding.OnlRectopt.isChecked())
            tmponline_recvopt = "T";
        else
            tmponline_recvopt = "";

        String tmponline_resv1opt = "";
        if (binding.OnlResv1opt != null && binding.OnlResv1opt.isChecked())
            tmponline_resv1opt = "T";
        else
            tmponline_resv1opt = "";

        String tmponline_resv2opt = "";
        if (binding.OnlResv2opt != null && binding.OnlResv2opt.isChecked())
            tmponline_resv2opt = "T";
        else
            tmponline_resv2opt = "";


       String tmpOther_prodcompopt = "";
        if (binding.prodcompopt != null && binding.prodcompopt.isChecked())
            tmpOther_prodcompopt = "T";
        else
           tmpOther_prodcompopt = "";

        String tmpOther_multiscanopt = "";
        if (binding.multiscnopt != null && binding.multiscnopt.isChecked())
            tmpOther_multiscanopt = "T";
        else
            tmpOther_multiscanopt = "";

        String tmpOther_barcodeverifyopt = "";
        if (binding.Barcodeverifyopt != null && binding.Barcodeverifyopt.isChecked())
            tmpOther_barcodeverifyopt = "T";
        else
            tmpOther_barcodeverifyopt = "";


        String tmpOther_crtnpkgopt = "";
        if (binding.crtnpkopt != null && binding.crtnpkopt.isChecked())
            tmpOther_crtnpkgopt = "T";
        else
            tmpOther_crtnpkgopt = "";

        String tmpOther_bakrestopt = "";
        if (binding.bakrestopt != null && binding.bakrestopt.isChecked())
            tmpOther_bakrestopt = "T";
        else
            tmpOther_bakrestopt = "";

        // The texts are stored as typed; empty input is saved as an empty string.
        String tmpComp = binding.editTextComp.getText().toString();
        String tmpCompAdd = binding.editTextCAdd.getText().toString();

        // The argument order puts the other options (columns 20 to 24) before the online options
        // (25 to 28), which matches the column indexes read in onCreateView and getglobalvars.
        if (editchar.equals("M"))
            mDatabaseHelper.updatecompany(tmpComp, tmpCompAdd, synaction, tmpcameraopt, tmpcameracontscanopt, tmpwinsharedfolderopt, tmpallowdupopt,
                    tmpBasicActopt, tmpOrderActopt, tmpOnlineActopt, tmpOtherActopt, tmpBasic_InvtCountopt, tmpBasic_ShelfInvtopt,
                    tmpBasic_ItmRecopt, tmpBasic_ItmDispopt, tmpOrder_OrdRecopt, tmpOrder_OrdDispopt, tmpOrder_Takeawyc1opt, tmpOrder_Takeawyc2opt,
                    tmpOther_prodcompopt, tmpOther_multiscanopt, tmpOther_barcodeverifyopt, tmpOther_crtnpkgopt, tmpOther_bakrestopt, tmponline_dispopt,
                    tmponline_recvopt,tmponline_resv1opt, tmponline_resv2opt);
        else {
            // editchar stays "" after an add, so a later save from this same view state would add
            // again rather than update.
            editchar="";
            mDatabaseHelper.addcompanydata(tmpComp, tmpCompAdd, synaction, tmpcameraopt, tmpcameracontscanopt, tmpwinsharedfolderopt, tmpallowdupopt,
                    tmpBasicActopt, tmpOrderActopt, tmpOnlineActopt, tmpOtherActopt, tmpBasic_InvtCountopt, tmpBasic_ShelfInvtopt,
                    tmpBasic_ItmRecopt, tmpBasic_ItmDispopt, tmpOrder_OrdRecopt, tmpOrder_OrdDispopt, tmpOrder_Takeawyc1opt, tmpOrder_Takeawyc2opt,
                    tmpOther_prodcompopt, tmpOther_multiscanopt, tmpOther_barcodeverifyopt, tmpOther_crtnpkgopt, tmpOther_bakrestopt, tmponline_dispopt,
                    tmponline_recvopt,tmponline_resv1opt, tmponline_resv2opt);
        }

        // Runs after the write so the Global fields reflect the values just saved; it re-reads
        // through the field helper, not the local one.
        getglobalvars();

    }

    /**
     * Copies flag columns 8 to 28 of the first company row into static Global fields. Columns 3 to
     * 7 are not copied here.
     */
    private void getglobalvars() {

        Cursor data = mDatabaseHelper.getcompanydata();
        data.moveToFirst();

        // With no row, only editfilename is cleared; the Global option flags keep whatever values
        // they had.
        if (data.getCount() == 0) {
            Global.editfilename = "";
        } else {

                // "T".equals tolerates a null column, so null, "" and any value other than "T" all
                // become "F".
                if ("T".equals(data.getString(8)))
                    Global.GlobalBasicActopt = "T";
                else
                    Global.GlobalBasicActopt = "F";

                if ("T".equals(data.getString(9)))
                    Global.GlobalOrderActopt = "T";
            else
                    Global.GlobalOrderActopt = "F";

                if ("T".equals(data.getString(10)))
                    Global.GlobalOnlineActopt = "T";
                else
                    Global.GlobalOnlineActopt = "F";

                if ("T".equals(data.getString(11)))
                    Global.GlobalOtherActopt = "T";
                else
                    Global.GlobalOtherActopt = "F";

                if ("T".equals(data.getString(12)))
                    Global.GlobalBasic_InvtCountopt = "T";
                else
                    Global.GlobalBasic_InvtCountopt = "F";

                if ("T".equals(data.getString(13)))
                    Global.GlobalBasic_ShelfInvtopt = "T";
                else
                    Global.GlobalBasic_ShelfInvtopt = "F";

                if ("T".equals(data.getString(14)))
                    Global.GlobalBasic_ItmRecopt = "T";
                else
                    Global.GlobalBasic_ItmRecopt = "F";

                if ("T".equals(data.getString(15)))
                    Global.GlobalBasic_ItmDispopt = "T";
                else
                    Global.GlobalBasic_ItmDispopt = "F";

                if ("T".equals(data.getString(16)))
                    Global.GlobalOrder_OrdRecopt = "T";
                else
                    Global.GlobalOrder_OrdRecopt = "F";

                if ("T".equals(data.getString(17)))
                    Global.GlobalOrder_OrdDispopt = "T";
                else
                    Global.GlobalOrder_OrdDispopt = "F";

                if ("T".equals(data.getString(18)))
                    Global.GlobalOrder_Takeawyc1opt = "T";
                else
                    Global.GlobalOrder_Takeawyc1opt = "F";

                if ("T".equals(data.getString(19)))
                    Global.GlobalOrder_Takeawyc2opt = "T";
                else
                    Global.GlobalOrder_Takeawyc2opt = "F";

                if ("T".equals(data.getString(20)))
                    Global.GlobalOther_prodcompopt = "T";
                else
                    Global.GlobalOther_prodcompopt = "F";

            if ("T".equals(data.getString(21)))
                Global.GlobalOther_multiscanopt = "T";
            else
                Global.GlobalOther_multiscanopt = "F";

            if ("T".equals(data.getString(22)))
                Global.GlobalOther_barcodeverifyopt = "T";
            else
                Global.GlobalOther_barcodeverifyopt = "F";

            if ("T".equals(data.getString(23)))
                Global.GlobalOther_crtnpkgopt = "T";
            else
                Global.GlobalOther_crtnpkgopt = "F";

            if ("T".equals(data.getString(24)))
                Global.GlobalOther_bakrestopt = "T";
            else
                Global.GlobalOther_bakrestopt = "F";

            if ("T".equals(data.getString(25)))
                Global.GlobalOnline_dispact = "T";
            else
                Global.GlobalOnline_dispact = "F";

            if ("T".equals(data.getString(26)))
                Global.GlobalOnline_recvact = "T";
            else
                Global.GlobalOnline_recvact = "F";

                if ("T".equals(data.getString(27)))
                    Global.GlobalOnline_resv1act = "T";
                else
                    Global.GlobalOnline_resv1act = "F";

                if ("T".equals(data.getString(28)))
                    Global.GlobalOnline_resv2act = "T";
                else
                    Global.GlobalOnline_resv2act = "F";
        }
    }
    /**
     * Uses the host activity's support fragment manager, so this fragment must still be attached
     * when it runs.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // home_container is the view in the host layout whose current fragment is swapped out for
        // the new one.
        transaction.replace(R.id.home_container, fragment);
        // Adding to the back stack lets a back press return to this screen after HomeFragment is
        // shown.
        transaction.addToBackStack(null);
        transaction.commit();
    }
    /**
     * Hides the action bar each time the fragment resumes, including after returning from dbsetup
     * or winsfsetup.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
    }

    /**
     * Also hides the action bar when the fragment stops; this requires the host to be an
     * AppCompatActivity with a support action bar.
     */
    @Override
    public void onStop() {
        super.onStop();
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
    }





}

/*
 * Lets the user add a new article record or edit an existing one through a form backed by
 * DatabaseHelper. Save reads the form and calls savearticle. That method either updates by the ID
 * field or, in add mode, inserts only when no article of the same name exists. Edit looks the ID
 * up, fills the form through editarticle and sets editvar to "M", so the next save becomes an
 * update. The editvar flag is the only state shared between the two buttons, so Edit must succeed
 * before Save can change a record. Bad input plays a sound and shows a dialog, and both Exit and a
 * confirmed back press replace this screen with HomeFragment.
 */
package com.calmera.sgnbtlscantrack.Fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calmera.sgnbtlscantrack.DatabaseHelper;
import com.calmera.sgnbtlscantrack.R;
import com.calmera.sgnbtlscantrack.databinding.FragmentArticleBinding;

public class ArticleFragment extends Fragment {

    /**
     * Set in onCreateView and used by every listener and helper below, all of which run only after
     * the view exists.
     */
    FragmentArticleBinding binding;
    // "M" while an existing article is being edited
    String editvar = "";
    /**
     * Created anew each time the view is built; every lookup, insert and update in this fragment
     * goes through it.
     */
    DatabaseHelper mDatabaseHelper = null;

    @Override
    public View onCreateView(

            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentArticleBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        mDatabaseHelper = new DatabaseHelper(getContext());

        // Save clears the form after every attempt and stays enabled for the next article.
        binding.btnsave.setOnClickListener(V->{

            String tmpvar;
            boolean saved = false;
            if (binding.editTextarticle != null) {
                tmpvar = binding.editTextarticle.getText().toString();
            } else {
                tmpvar = "";
            }

            // Only the name field decides whether a save is tried: an empty name skips savearticle
            // and shows the blank/missing dialog, while empty color, size or MRP fields are
            // accepted.
            if (!tmpvar.equals("")) {
                // Save is disabled only for the synchronous savearticle call and re-enabled right
                // after it, and Edit is enabled as well.
                binding.btnsave.setEnabled(false);
                saved = savearticle();
                binding.btnsave.setEnabled(true);
                binding.btnedit.setEnabled(true);
            } else {
                wrongarticle(getContext());

            }
            // Leaving edit mode here as well as in savearticle means a blank-name tap also drops a
            // pending edit, so the next save adds instead of updating.
            editvar = "";
            // Only the ID and name fields are emptied; color, size and MRP keep their text into
            // the next entry.
            if (binding.editTextarticle != null) {
                binding.editArtID.setText("");
            }

            if (binding.editTextarticle != null) {
                binding.editTextarticle.setText("");
            }
            if (binding.editTextarticle != null) {
                binding.editTextarticle.setText("");
            }

            // The toast shows only when a row was stored, not for a blank or duplicate name.
            if (saved) {
                // savearticle has already shown its own long toast, "Data Saved!!" for a new
                // record or "Data Edited!!" for an update, so this short one follows it; e.g. a
                // successful update shows "Data Edited!!" and then "Data Saved !!".
                Toast.makeText(getContext(), "Data Saved !!", Toast.LENGTH_SHORT).show();
            }
        });


        // Edit mode starts only when the ID is found; a blank or unknown ID ends it.
        binding.btnedit.setOnClickListener(V->{
            String tmpvar;
            String tmpartid;
            // Clearing editvar before the lookup means a failed Edit also cancels any earlier edit
            // mode.
            editvar = "";
            if (binding.editArtID != null) {
                tmpvar= binding.editArtID.getText().toString();
                }else{
                tmpvar="";
            }
            if (tmpvar.isEmpty()==false) {
                Cursor data = mDatabaseHelper.getCountarticleonid(tmpvar);
                // The count query is expected to return exactly one row; column 0 holds how many
                // articles have this ID.
                data.moveToFirst();
                // Example: ID "A12" with a count of 1 sets editvar to "M" and fills the form; the
                // ID text stays in its field, and savearticle reads it again at save time as the
                // key for updatearticleData.
                if (data.getInt(0) > 0) {
                    tmpartid=tmpvar;
                    editvar = "M";
                    editarticle(tmpartid);
                    binding.btnedit.setEnabled(true);
                } else {
                    wrongarticle(getContext());
                    binding.btnedit.setEnabled(true);
                }
            }else {
                wrongarticle(getContext());
                binding.btnedit.setEnabled(true);
            }

        });
        // Exit goes home directly, without the confirmation that the back press asks for.
        binding.btnexit.setOnClickListener(V->{
            loadFragment(new HomeFragment());
        });


        return root;
    }

    /**
     * Fills the form from the first row for this ID, reading columns 1 to 4 as name, color, size
     * and MRP; column 5 is read into tmpremk but never placed in a field. The caller has already
     * counted the ID, so the cursor is expected to hold a row.
     */
    private void editarticle(String tmpartid) {
        String tmpaname;
        String tmpacolor;
        String tmpasize;
        String tmpamrp;
        String tmpremk;
        String tmpcc;
        tmpcc=tmpartid;
        Cursor data = mDatabaseHelper.getarticledata(tmpcc);
        data.moveToFirst();

        tmpaname = data.getString(1);
        tmpacolor = data.getString(2);
        tmpasize = data.getString(3);
        tmpamrp = data.getString(4);
        tmpremk = data.getString(5);


        binding.editTextarticle.setText(tmpaname);
        binding.editTextcolor.setText(tmpacolor);
        binding.editTextsize.setText(tmpasize);
        binding.editTextMRP.setText(tmpamrp);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with this fragment as lifecycle owner, so the callback takes over Back only
        // while the fragment is started and is removed when it is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(
                this,
                new OnBackPressedCallback(true) {

                    @Override
                    public void handleOnBackPressed() {

                        // Being non-cancelable, the dialog closes only through Yes, which
                        // navigates home, or No, which leaves the form as it is.
                        new AlertDialog.Builder(requireContext())

                                .setTitle("Exit?")

                                .setMessage("Are You Sure to Leave this Screen ?")

                                .setCancelable(false)

                                .setPositiveButton("Yes", (dialog, which) -> {

                                    loadFragment(new HomeFragment());

                                })

                                .setNegativeButton("No", (dialog, which) ->

                                        dialog.dismiss())

                                .show();

                    }

                });
    }



    /**
     * Used by Save and Edit for blank or unknown input; the sound starts and the dialog opens at
     * once, so the alert appears while the sound plays.
     */
    public void wrongarticle(Context context) {

        MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.kling);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The player frees itself when playback ends; the captured local and mp refer to
                // the same player.
                mediaPlayer.reset();
                mediaPlayer.release();

            }
        });
        mediaPlayer.start();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("BTL ScanTrack");
        builder.setMessage("Blank Article/Article Do'nt Exists");
        builder.setPositiveButton("OK", null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * In edit mode the record is updated by the ID field; otherwise a new record is added only if
     * no article with this name exists yet. The remark is always saved as an empty string. Returns
     * whether a row was stored.
     */
    private boolean savearticle() {
        // saved starts true and turns false only on a duplicate name, so an update in edit mode
        // counts as stored.
        boolean saved = true;
        String tmpaname;
        String tmpacolor;
        String tmpasize;
        String tmpamrp;
        String tmpremk = "";
        String tmpcc;

        if (binding.editTextarticle != null) {
            tmpaname = binding.editTextarticle.getText().toString();
        } else {
            tmpaname = "";
        }
        if (binding.editTextcolor != null) {
            tmpacolor = binding.editTextcolor.getText().toString();
        } else {
            tmpacolor = "";
        }

        if (binding.editTextsize != null) {
            tmpasize = binding.editTextsize.getText().toString();
        } else {
            tmpasize = "";
        }
        if (binding.editTextMRP != null) {
            tmpamrp = binding.editTextMRP.getText().toString();
        } else {
            tmpamrp = "";
        }

        if (binding.editArtID != null) {
            tmpcc = binding.editArtID.getText().toString();
        } else {
            tmpcc = "";
        }

        // The update path skips the name count, so the duplicate check applies only to new
        // records.
        if (editvar.equals("M")) {
            mDatabaseHelper.updatearticleData(tmpcc, tmpaname, tmpacolor, tmpasize, tmpamrp, tmpremk);
            Toast.makeText(getContext(), "Data Edited!!", Toast.LENGTH_LONG).show();
        } else {
            String tmpvar;
            if (binding.editTextarticle != null) {
                tmpvar = binding.editTextarticle.getText().toString();
            } else {
                tmpvar = "";
            }
            // Example: if "Boot" is already stored, the count is 1, the duplicate dialog shows and
            // nothing is inserted; a count of 0 inserts the new row.
            Cursor data = mDatabaseHelper.getCountarticle(tmpvar);
            data.moveToFirst();
            if (data.getInt(0) > 0) {
                nonewEntryArticleExists();
                saved = false;
            } else {
                mDatabaseHelper.addArticleData(tmpaname, tmpacolor, tmpasize, tmpamrp, tmpremk);
                Toast.makeText(getContext(), "Data Saved!!", Toast.LENGTH_LONG).show();
            }

        }
        // Every path leaves add mode afterwards, so each further edit needs a fresh Edit tap.
        editvar = "";
        return saved;
    }
    /**
     * Same sound-and-dialog pattern as wrongarticle, with the duplicate message and the fragment's
     * own context.
     */
    public void nonewEntryArticleExists(){
        MediaPlayer mediaPlayer = MediaPlayer.create(getContext(), R.raw.kling);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mediaPlayer.reset();
                mediaPlayer.release();

            }
        });
        mediaPlayer.start();
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("BTL ScanTrack");
        builder.setMessage("Duplicate Article, try Again!!!!");
        builder.setPositiveButton("OK", null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }
    /**
     * Replaces whatever is in home_container and pushes the transaction on the back stack, so each
     * Exit or confirmed back press adds an entry rather than popping one.
     */
    private void loadFragment(Fragment fragment) {

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.replace(R.id.home_container, fragment);

        fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();

    }

    /**
     * The action bar is hidden both on resume and on stop, so it stays hidden after this screen;
     * the menu fragments in this package show it again in their onResume.
     */
    @Override

    public void onResume() {

        super.onResume();

        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();


    }

    @Override

    public void onStop() {

        super.onStop();

        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();


    }

}

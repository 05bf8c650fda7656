/*
 * Gates the app behind a 30-day trial, loads the stored feature switches into Global, then signs a
 * user in against the local user_master table. onCreate checks the trial first and, if it has run
 * out, shows only a blocking dialog without inflating the layout. Otherwise it reads the first
 * company row, copies columns 8 to 28 into Global as "T"/"F" flags, and inflates the form. The
 * login button runs loginact, which either opens MainActivity and closes this screen, or plays a
 * sound and shows an error dialog.
 */
package com.calmera.sgnbtlscantrack;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.calmera.sgnbtlscantrack.databinding.ActivityLoginBinding;

public class LoginActivity extends AppCompatActivity {

    /**
     * Preferences file and key that hold the trial start time in epoch milliseconds, read and
     * written only by isTrialValid.
     */
    private static final String PREFS_NAME = "trial_prefs";
    private static final String KEY_START_DATE = "trial_start_date";
    private static final int TRIAL_DAYS = 30;

    /**
     * Assigned only after the trial check passes, so it stays null when the expired dialog is
     * shown; loginact reads it but can only run from the button it wires.
     */
    ActivityLoginBinding binding;

    /**
     * Created before the trial check because the company query right after it needs it; loginact
     * later reuses it for the user lookup.
     */
    DatabaseHelper mDatabaseHelper = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mDatabaseHelper = new DatabaseHelper(this);

        // Returning here skips the company load, layout inflation and listeners, so an expired
        // trial leaves nothing on screen but the dialog.
        if (!isTrialValid()) {
            showTrialExpiredDialog();
            return;
        }

        // Only the first row is used; the count check below keeps the column reads from running on
        // an empty cursor.
        Cursor data = mDatabaseHelper.getcompanydata();
        data.moveToFirst();

        int ccount = data.getCount();

        // With no company row, only editfilename is cleared, and the Global flags keep whatever
        // values they already held.
        if (ccount == 0) {
            Global.editfilename = "";
        } else {
            String vtmpactBasic;
            String vtmpactOrder;
            String vtmpactOnline;
            String vtmpactOther;
            String vtmpBasic_InvtCount;
            String vtmpBasic_ShelfInvt;
            String vtmpBasic_ItmRec;
            String vtmpBasic_ItmDisp;
            String vtmpOrder_OrdRec;
            String vtmpOrder_OrdDisp;
            String vtmpOrder_Takeawyc1;
            String vtmpOrder_Takeawyc2;
            String vtmpOther_prodcomp;
            String vtmpOther_multiscan;
            String vtmpOther_barcodeverify;
            String vtmpOther_crtnpkg;
            String vtmpOther_bakrest;
            String vtmpOnline_dispact;
            String vtmpOnline_recvact;
            String vtmpOnline_resv1act;
            String vtmpOnline_resv2act;


            // Columns are read by position, so indexes 8 to 28 must match the column order of the
            // cursor returned by getcompanydata.
            vtmpactBasic = data.getString(8);
            vtmpactOrder = data.getString(9);
            vtmpactOnline = data.getString(10);
            vtmpactOther = data.getString(11);

            vtmpBasic_InvtCount = data.getString(12);
            vtmpBasic_ShelfInvt = data.getString(13);
            vtmpBasic_ItmRec = data.getString(14);
            vtmpBasic_ItmDisp = data.getString(15);
            vtmpOrder_OrdRec = data.getString(16);
            vtmpOrder_OrdDisp = data.getString(17);
            vtmpOrder_Takeawyc1 = data.getString(18);
            vtmpOrder_Takeawyc2 = data.getString(19);
            vtmpOther_prodcomp = data.getString(20);
            vtmpOther_multiscan = data.getString(21);
            vtmpOther_barcodeverify = data.getString(22);
            vtmpOther_crtnpkg = data.getString(23);
            vtmpOther_bakrest = data.getString(24);
            vtmpOnline_dispact = data.getString(25);
            vtmpOnline_recvact = data.getString(26);
            vtmpOnline_resv1act = data.getString(27);
            vtmpOnline_resv2act = data.getString(28);


            // Each flag is normalised: only an exact "T" gives "T", while null, "t", "TRUE" or an
            // empty string all give "F", so Global never holds anything but "T" or "F".
            if( "T".equals(vtmpactBasic)) {
                Global.GlobalBasicActopt = "T";
            }else{
                Global.GlobalBasicActopt = "F";
            }

            if( "T".equals(vtmpactOrder)) {
                Global.GlobalOrderActopt = "T";
            }else{
                Global.GlobalOrderActopt = "F";
            }

            if( "T".equals(vtmpactOnline)) {
                Global.GlobalOnlineActopt = "T";
            }else{
                Global.GlobalOnlineActopt = "F";
            }

            if( "T".equals(vtmpactOther)) {
                Global.GlobalOtherActopt = "T";
            }else{
                Global.GlobalOtherActopt = "F";
            }

            if( "T".equals(vtmpBasic_InvtCount)) {
                Global.GlobalBasic_InvtCountopt = "T";
            }else{
                Global.GlobalBasic_InvtCountopt = "F";
            }

            if( "T".equals(vtmpBasic_ShelfInvt)) {
                Global.GlobalBasic_ShelfInvtopt = "T";
            }else{
                Global.GlobalBasic_ShelfInvtopt = "F";
            }

            if( "T".equals(vtmpBasic_ItmRec)) {
                Global.GlobalBasic_ItmRecopt = "T";
            }else{
                Global.GlobalBasic_ItmRecopt = "F";
            }

            if( "T".equals(vtmpBasic_ItmDisp)) {
                Global.GlobalBasic_ItmDispopt = "T";
            }else{
                Global.GlobalBasic_ItmDispopt = "F";
            }

            if( "T".equals(vtmpOrder_OrdRec)) {
                Global.GlobalOrder_OrdRecopt = "T";
            }else{
                Global.GlobalOrder_OrdRecopt = "F";
            }

            if( "T".equals(vtmpOrder_OrdDisp)) {
                Global.GlobalOrder_OrdDispopt = "T";
            }else{
                Global.GlobalOrder_OrdDispopt = "F";
            }

            if( "T".equals(vtmpOrder_Takeawyc1)) {
                Global.GlobalOrder_Takeawyc1opt = "T";
            }else{
                Global.GlobalOrder_Takeawyc1opt = "F";
            }

            if( "T".equals(vtmpOrder_Takeawyc2)) {
                Global.GlobalOrder_Takeawyc2opt = "T";
            }else{
                Global.GlobalOrder_Takeawyc2opt = "F";
            }

            if( "T".equals(vtmpOther_prodcomp)) {
                Global.GlobalOther_prodcompopt = "T";
            }else{
                Global.GlobalOther_prodcompopt = "F";
            }

            if( "T".equals(vtmpOther_multiscan)) {
                Global.GlobalOther_multiscanopt = "T";
            }else{
                Global.GlobalOther_multiscanopt = "F";
            }

            if( "T".equals(vtmpOther_barcodeverify)) {
                Global.GlobalOther_barcodeverifyopt = "T";
            }else{
                Global.GlobalOther_barcodeverifyopt = "F";
            }

            if( "T".equals(vtmpOther_crtnpkg)) {
                Global.GlobalOther_crtnpkgopt = "T";
            }else{
                Global.GlobalOther_crtnpkgopt = "F";
            }

            if( "T".equals(vtmpOther_bakrest)) {
                Global.GlobalOther_bakrestopt = "T";
            }else{
                Global.GlobalOther_bakrestopt = "F";
            }

            if( "T".equals(vtmpOnline_dispact)) {
                Global.GlobalOnline_dispact = "T";
            }else{
                Global.GlobalOnline_dispact = "F";
            }

            if( "T".equals(vtmpOnline_recvact)) {
                Global.GlobalOnline_recvact = "T";
            }else{
                Global.GlobalOnline_recvact = "F";
            }

            if( "T".equals(vtmpOnline_resv1act)) {
                Global.GlobalOnline_resv1act = "T";
            }else{
                Global.GlobalOnline_resv1act = "F";
            }

            if( "T".equals(vtmpOnline_resv2act)) {
                Global.GlobalOnline_resv2act = "T";
            }else{
                Global.GlobalOnline_resv2act = "F";
            }
        }

        // Inflation waits until after the company flags are set, so anything the layout or later
        // screens read from Global is already filled.
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mDatabaseHelper = new DatabaseHelper(this);


        // Signup opens on top of this activity, which stays in the back stack.
        binding.txtSignup.setOnClickListener(v -> {
            startActivity(new Intent(this, SignupActivity.class));
        } );

        binding.btnLogin.setOnClickListener(v-> {
            loginact();
        });
    }


    /**
     * The first call ever finds no stored start, saves the current time and allows use. Later
     * calls divide the elapsed milliseconds by 86,400,000 with integer division, so partial days
     * are dropped: 29.9 days gives 29 and passes, while exactly 30.0 days gives 30 and fails.
     */
    private boolean isTrialValid() {
        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        long startDate = prefs.getLong(KEY_START_DATE, 0);

        // Zero is the default returned when the key is absent, which marks a first launch; apply
        // writes the value without blocking.
        if (startDate == 0) {
            startDate = System.currentTimeMillis();
            prefs.edit().putLong(KEY_START_DATE, startDate).apply();
            return true;
        }

        long currentTime = System.currentTimeMillis();
        long daysPassed = (currentTime - startDate) / (1000 * 60 * 60 * 24);

        return daysPassed < TRIAL_DAYS;
    }

    /**
     * setCancelable(false) stops Back or an outside tap from dismissing it, so the Exit button,
     * which finishes the activity, is the only way out.
     */
    private void showTrialExpiredDialog() {
        new AlertDialog.Builder(this)
                .setTitle("Trial Expired")
                .setMessage("Your 30 days trial period has ended. Please contact support for activation.")
                .setCancelable(false)
                .setPositiveButton("Exit", (dialog, which) -> finish())
                .show();
    }

    /**
     * Both fields are trimmed, and empty email is checked before password, so a click flags at
     * most one field and queries nothing until both have text.
     */
    private  void loginact(){

        String email = binding.editEmail.getText().toString().trim();
        String password = binding.editPassword.getText().toString().trim();

        if (email.isEmpty()) {
            binding.editEmail.setError("Invalid Email");
        } else if (password.isEmpty()) {
            binding.editPassword.setError("Invalid Password");
        } else {
            email = binding.editEmail.getText().toString().trim();
            password = binding.editPassword.getText().toString().trim();

            if (email.isEmpty()) {
                binding.editEmail.setError("Invalid Email");
            } else if (password.isEmpty()) {
                binding.editPassword.setError("Invalid Password");
            } else {


                // The email and password are bound in order to the two ? placeholders rather than
                // written into the SQL text.
                SQLiteDatabase database = mDatabaseHelper.getReadableDatabase();

                String[] columns = {"userID"};
                String selection = "user_email = ? AND user_pwd = ?";
                String[] selectionArgs = {email, password};

                Cursor cursor = database.query(
                        "user_master",
                        columns,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        null
                );

                // Only whether a row exists matters, and moveToFirst is true when at least one
                // matches; the cursor is closed before the result is acted on.
                boolean userExists = cursor.moveToFirst();
                cursor.close();

                if (userExists) {


                    // The trimmed credentials are stored in Global before MainActivity starts.
                    Global.guser = email ;
                    Global.gpass = password;

                    Intent myIntent = new Intent(this, MainActivity.class);
                    startActivity(myIntent);
                    // Finishing removes the login screen, so Back from MainActivity does not
                    // return to it.
                    finish();
                }else{
                    errorcredentials();
                }

            }
        }

    }


    /**
     * Plays the R.raw.kling sound and shows a "not matched" dialog; the completion listener resets
     * and releases the player once playback ends, and the OK button has no listener, so it only
     * dismisses.
     */
    public void errorcredentials(){
        MediaPlayer mediaplayer = MediaPlayer.create(LoginActivity.this, R.raw.kling);

        mediaplayer.setOnCompletionListener(mediaPlayer -> {
            mediaPlayer.reset();
            mediaPlayer.release();
        });
        mediaplayer.start(); // no need to call prepare(); create() does that for you

        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
        builder.setTitle("BTL Scan Tracker");
        builder.setMessage("Login Credentials not matched, Try again !!");

        builder.setPositiveButton("OK", null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}

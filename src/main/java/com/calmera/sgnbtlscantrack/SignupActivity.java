/*
 * Registers a new user in the local user_master table. signup validates four trimmed fields in a
 * fixed order and refuses the signup if any existing row shares the email or the mobile number.
 * Otherwise it stores the user through DatabaseHelper.usersignedup, shows a toast and finishes.
 * Back asks for confirmation first, and the login link starts a fresh LoginActivity.
 */
package com.calmera.sgnbtlscantrack;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calmera.sgnbtlscantrack.databinding.ActivitySignupBinding;

public class SignupActivity extends AppCompatActivity {

    ActivitySignupBinding binding;
    DatabaseHelper  mDatabaseHelper = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySignupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mDatabaseHelper = new DatabaseHelper(this);

        // The keyboard is hidden before signup runs so the field errors, dialog or toast that
        // follow are not covered.
        binding.btnSignup.setOnClickListener(v -> {
            closeKeyBoard();
            signup();
        });

        // Starts a new LoginActivity instead of finishing, so that screen runs its trial check and
        // company load again.
        binding.txtLogin.setOnClickListener(v -> {
            startActivity(new Intent(this, LoginActivity.class));
        } );

    }

    /**
     * Checks stop at the first failure. The password comparison uses the trimmed strings, so "abc
     * " and "abc" count as matching.
     */
    public void signup(){

        String etmail = binding.editEmail.getText().toString().trim();
        String etpassword = binding.editPassword.getText().toString().trim();
        String etconfpwd = binding.editConfpassword.getText().toString().trim();
        String etmobileno = binding.editMobileno.getText().toString().trim();

        if (etmail.isEmpty()) {
            binding.editEmail.setError("Invalid Email");
        } else if (etpassword.isEmpty()) {
            binding.editPassword.setError("Invalid Password");
        } else if (etconfpwd.isEmpty()) {
            binding.editConfpassword.setError("Invalid Conf.Password");
        } else if (!etconfpwd.equals(etpassword)) {
            binding.editConfpassword.setError("Password not matched");
        } else if (etmobileno.isEmpty()) {
            binding.editMobileno.setError("Invalid Mobile No");
        } else {

            SQLiteDatabase database = mDatabaseHelper.getReadableDatabase();

            String[] columns = {"userID"};
            // OR means a row that shares either the email or the mobile number blocks the signup,
            // even if the other value differs.
            String selection = "user_email = ? or  user_mobile = ?";
            String[] selectionArgs = {etmail , etmobileno};

            Cursor cursor = database.query(
                    "user_master",
                    columns,
                    selection,
                    selectionArgs,
                    null,
                    null,
                    null
            );

            boolean userExists = cursor.moveToFirst();
            cursor.close();

            // Only whether a matching row exists is used; no row means the insert goes ahead.
            if (userExists) {
                errorcredentials();
            } else {
                savecredentials(etmail, etpassword , etmobileno);
                Toast.makeText(SignupActivity.this, "Successfully Signed up !!", Toast.LENGTH_LONG).show();
                // Finishing returns to whichever screen is below this one in the stack.
                finish();
            }

        }
    }


    /**
     * getCurrentFocus is null when no view has focus, and in that case there is no keyboard window
     * to hide.
     */
    private void closeKeyBoard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    private void savecredentials(String tmpetm ,String tmppwd ,  String tmpmobile){
        mDatabaseHelper.usersignedup(tmpetm , tmppwd , tmpmobile);
    }

    /**
     * "Yes" runs the default back handling, then posts finish() to the main looper 500 ms later.
     * "No" cancels the dialog and leaves the form as it was.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        alertDialogBuilder
                .setMessage("Are You Sure to Leave this Screen ?")
                .setCancelable(false)
                .setPositiveButton("Yes", (dialog, id) -> {
                    SignupActivity.super.onBackPressed();
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        finish();
                    }, 500);
                })
                .setNegativeButton("No", (dialog, id) -> {
                    dialog.cancel();
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Same sound-and-dialog pattern as the login error, with a message about the user already
     * existing; it uses the androidx dialog classes because android.app.AlertDialog is imported
     * for onBackPressed.
     */
    public void errorcredentials(){
        MediaPlayer mediaplayer = MediaPlayer.create(SignupActivity.this, R.raw.kling);

        mediaplayer.setOnCompletionListener(mediaPlayer -> {
            mediaPlayer.reset();
            mediaPlayer.release();
        });
        mediaplayer.start(); // no need to call prepare(); create() does that for you

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(SignupActivity.this);
        builder.setTitle("BTL Scan Tracker");
        builder.setMessage("User Already exists, Try again !!");

        builder.setPositiveButton("OK", null);
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.show();
    }
}

/*
 * Drives the login screen under Robolectric through a signup round trip that ends on the home
 * menu, a wrong password, an empty email and an expired trial. Each test builds its own
 * LoginActivity through startLogin and types into the view binding through fields. Screens that
 * follow are fetched from the intents the login started, using the shared Screens helpers.
 */
package com.calmera.sgnbtlscantrack;

import static com.calmera.sgnbtlscantrack.Screens.dialogMessage;
import static com.calmera.sgnbtlscantrack.Screens.giveSoundsMediaInfo;
import static com.calmera.sgnbtlscantrack.Screens.next;
import static com.calmera.sgnbtlscantrack.Screens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calmera.sgnbtlscantrack.Fragments.HomeFragment;
import com.calmera.sgnbtlscantrack.databinding.ActivityLoginBinding;
import com.calmera.sgnbtlscantrack.databinding.ActivitySignupBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void sounds() {
        // Called before every test, so it has run before any activity below is built.
        giveSoundsMediaInfo();
    }

    private LoginActivity startLogin() {
        // setup() takes the activity through create, start and resume, so its binding and click
        // listeners exist when it is returned.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Fills both login fields and hands back the binding, so a test can chain the button click, as
     * in fields(...).btnLogin.performClick().
     */
    private ActivityLoginBinding fields(LoginActivity login, String email, String password) {
        login.binding.editEmail.setText(email);
        login.binding.editPassword.setText(password);
        return login.binding;
    }

    @Test
    public void signUpThenLogInLandsOnTheHomeMenu() {
        LoginActivity login = startLogin();
        // The signup link starts SignupActivity, and next() builds that screen from the started
        // intent.
        login.binding.txtSignup.performClick();
        SignupActivity signup = next(login, SignupActivity.class);
        ActivitySignupBinding s = signup.binding;
        s.editEmail.setText("anna@example.com");
        s.editPassword.setText("secret");
        s.editConfpassword.setText("secret");
        s.editMobileno.setText("5550100");
        s.btnSignup.performClick();
        // A finishing signup screen shows the account was accepted. The login activity is still
        // live underneath and is reused below.
        assertTrue(signup.isFinishing());

        // Logs in with the same email and password that were just registered.
        fields(login, "anna@example.com", "secret").btnLogin.performClick();
        MainActivity main = next(login, MainActivity.class);
        assertTrue(login.isFinishing());

        Fragment home = shown(main);
        assertTrue(home instanceof HomeFragment);
        assertEquals(View.VISIBLE, home.requireView().findViewById(R.id.btnbasact).getVisibility());
    }

    @Test
    public void wrongPasswordShowsTheCredentialsDialog() {
        LoginActivity login = startLogin();
        fields(login, "nobody@example.com", "wrong").btnLogin.performClick();
        // getNextStartedActivity returns null when the click started no screen, so the failed
        // login stays on the login activity.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("Login Credentials not matched, Try again !!", dialogMessage());
    }

    @Test
    public void emptyEmailIsRefusedByTheField() {
        LoginActivity login = startLogin();
        ActivityLoginBinding b = fields(login, "", "secret");
        b.btnLogin.performClick();
        // The refusal shows as an error on the email field itself, with no screen started.
        assertEquals("Invalid Email", b.editEmail.getError().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void trialStartedMoreThanThirtyDaysAgoIsExpired() {
        Context context = RuntimeEnvironment.getApplication();
        // 31 days in milliseconds is 2,678,400,000, which is past the int maximum of
        // 2,147,483,647. The L on 31 makes the whole product long, so it does not overflow.
        long days31 = 31L * 24 * 60 * 60 * 1000;
        context.getSharedPreferences("trial_prefs", Context.MODE_PRIVATE).edit()
                .putLong("trial_start_date", System.currentTimeMillis() - days31).commit();
        LoginActivity login = startLogin();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("Trial Expired", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // With the trial over, the activity shows the dialog and never assigns its binding.
        assertNull(login.binding);
    }
}

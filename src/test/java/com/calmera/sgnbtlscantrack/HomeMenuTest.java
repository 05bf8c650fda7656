/*
 * Checks MainActivity's navigation. Each home button and each options menu item must open its
 * fragment, and that fragment's exit button must bring the home fragment back. A second test
 * checks that a company row seeded before login hides exactly the online button. fresh() runs
 * before each test and restart() after.
 */
package com.calmera.sgnbtlscantrack;

import static com.calmera.sgnbtlscantrack.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.calmera.sgnbtlscantrack.Fragments.ArticleFragment;
import com.calmera.sgnbtlscantrack.Fragments.BasicFragment;
import com.calmera.sgnbtlscantrack.Fragments.CartonPackFragment;
import com.calmera.sgnbtlscantrack.Fragments.HomeFragment;
import com.calmera.sgnbtlscantrack.Fragments.OnlineFragment;
import com.calmera.sgnbtlscantrack.Fragments.OrderFragment;
import com.calmera.sgnbtlscantrack.Fragments.OtherFragment;
import com.calmera.sgnbtlscantrack.Fragments.ProfileFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {

    @Before
    public void setUp() throws Exception {
        fresh();
    }

    @After
    public void tearDown() throws Exception {
        restart();
    }

    /**
     * The check compares the exact class, not instanceof, then presses the given exit id and
     * expects a HomeFragment again.
     */
    private static void exitReturnsHome(MainActivity main, Class<?> fragment, int exit) {
        assertEquals(fragment, shown(main).getClass());
        click(main, exit);
        assertTrue(shown(main) instanceof HomeFragment);
    }

    @Test
    public void menuButtonsOpenTheirFragmentsAndExitReturnsHome() {
        MainActivity main = homeAfterLogin();
        int[] buttons = {R.id.btnbasact, R.id.btnordact, R.id.btnonline, R.id.btnothact};
        Class<?>[] fragments = {BasicFragment.class, OrderFragment.class, OnlineFragment.class, OtherFragment.class};
        // buttons[i] is paired with fragments[i], so the two arrays must keep the same length and
        // order.
        for (int i = 0; i < buttons.length; i++) {
            click(main, buttons[i]);
            exitReturnsHome(main, fragments[i], R.id.btnexit);
        }
        // Carton packing is reached from the Other menu and has its own exit id, crtpkbtnexit.
        click(main, R.id.btnothact);
        click(main, R.id.crtnpkg);
        exitReturnsHome(main, CartonPackFragment.class, R.id.crtpkbtnexit);
        // clickMenuItem goes through onOptionsItemSelected, so these two screens are opened by
        // loadFragment.
        shadowOf(main).clickMenuItem(R.id.menu_profile);
        exitReturnsHome(main, ProfileFragment.class, R.id.btnexit);
        shadowOf(main).clickMenuItem(R.id.menu_article);
        exitReturnsHome(main, ArticleFragment.class, R.id.btnexit);
    }

    @Test
    public void flagFInCompanyRowHidesThatButtonAfterLogin() {
        String t = "T", f = "F";
        // The company row is written before homeAfterLogin, so the home screen is built with it
        // already present.
        new DatabaseHelper(org.robolectric.RuntimeEnvironment.getApplication()).addcompanydata("Acme", "1 Main St",
                f, f, f, f, t, t, t, f, t, t, t, t, t, t, t, t, t, t, t, t, t, t, t, t, t, t);
        // The view is the home fragment's root; requireView throws if the fragment has no view.
        View home = shown(homeAfterLogin()).requireView();
        assertEquals(View.VISIBLE, home.findViewById(R.id.btnbasact).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.btnordact).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.btnonline).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.btnothact).getVisibility());
    }
}

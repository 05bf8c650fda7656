/*
 * Sets the newhomecontainer binding as the content view and keeps one fragment at a time in
 * home_container. On first creation the home fragment goes in without a back-stack entry. After
 * that, the profile and article menu items swap fragments in through loadFragment, and each swap
 * is pushed on the back stack so Back undoes it.
 */
package com.calmera.sgnbtlscantrack;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.calmera.sgnbtlscantrack.Fragments.ArticleFragment;
import com.calmera.sgnbtlscantrack.Fragments.HomeFragment;
import com.calmera.sgnbtlscantrack.Fragments.ProfileFragment;
import com.calmera.sgnbtlscantrack.databinding.NewhomecontainerBinding;

/**
 * Hosts the menu fragments in home_container, starting on the home menu; the options menu
 * reaches settings and the article master.
 */
public class MainActivity extends AppCompatActivity {

    NewhomecontainerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NewhomecontainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The fragment is only placed on a fresh start. After a configuration change the fragment
        // manager restores the fragment it held, and replacing it again would throw away that
        // restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.home_container, new HomeFragment())
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Returning true is what makes the inflated main_menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A handled item returns true to consume the event. Any other id falls through to the
        // superclass.
        if (item.getItemId() == R.id.menu_profile) {
            loadFragment(new ProfileFragment());
            return true;
        } else if (item.getItemId() == R.id.menu_article) {
            loadFragment(new ArticleFragment());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * replace, not add, keeps a single fragment in the container. addToBackStack(null) records the
     * swap without a name, so Back returns to whatever was shown before.
     */
    private void loadFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.home_container, fragment)
                .addToBackStack(null)
                .commit();
    }
}

package com.syrerex.igrill.base;

import android.annotation.SuppressLint;

import androidx.core.app.NavUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.syrerex.igrill.R;

/**
 * Hosts one screen at a time in R.id.parent_container.
 */
public abstract class FragmentHostActivity extends BaseActivity {

    protected void replaceFragment(Fragment fragment, boolean addToBackStack) {
        @SuppressLint("CommitTransaction")
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (addToBackStack) {
            // Slide animations apply only to back-stack transitions. They are set before the
            // replace so it uses them.
            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        }

        // The fragment's simple class name is its tag, so two instances of one class share a tag.
        transaction.replace(R.id.parent_container, fragment, fragment.getClass().getSimpleName());

        if (addToBackStack) {
            transaction.addToBackStack((String) null);  //  add the transaction to the back stack so the user can navigate back
        }

        // commit the transaction
        transaction.commit();
    }

    /**
     * Pops the fragment shown in R.id.parent_container back to the previous one; with nothing left
     * on the back stack the activity finishes.
     */
    protected void removeCurrentFragment() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    protected void navigateUp() {
        NavUtils.navigateUpFromSameTask(this);
    }
}

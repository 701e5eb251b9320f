package com.jalbebex.appcore.ui.fragments.transactions.old;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.util.Log;

import com.jalbebex.appcore.debug.CoreLogTag;

/**
 * Utilities that assess the state of a {@link androidx.fragment.app.Fragment} or 
 * {@link androidx.fragment.app.FragmentManager}.
 *
 */
public class FragmentUtils {

    /**
     * Class name TAG
     */
    private static final String TAG = CoreLogTag.getGlobalTagPrefix() + 
            FragmentUtils.class.getSimpleName();


    /**
     * Assess if the proposed next {@link androidx.fragment.app.Fragment} matches
     * the {@link androidx.fragment.app.Fragment} on the top of the {@link androidx.fragment.app.Fragment}
     * backstack.
     * @param fragmentManager the current {@link androidx.fragment.app.FragmentManager}
     * @param nextFragmentClass the class of the next fragment we would like to go to 
     * @return whether the next fragment is on top of the backstack.
     */
    public static boolean isOnTopOfBackStack(FragmentManager fragmentManager, Class nextFragmentClass) {
        // Only the topmost entry is compared, by simple class name. Classes with the same simple
        // name in different packages therefore count as a match.
        int backStackSize = fragmentManager.getBackStackEntryCount();
        boolean isOnTop;
        if (backStackSize == 0) {
            Log.w(TAG, "Empty backstack.");
            isOnTop = false;
        } else {
            String currentlyShowingFragmentsTag = fragmentManager.getBackStackEntryAt(backStackSize - 1).getName();
            isOnTop = currentlyShowingFragmentsTag.equals(nextFragmentClass.getSimpleName());
        }
        return isOnTop;
    }

    /**
     * Check if there are any {@link androidx.fragment.app.Fragment} on the backstack
     * @param fragmentManager the current {@link androidx.fragment.app.FragmentManager}
     * @return true if there are no objects in the backstack, false otherwise
     */
    public static boolean isBackStackEmpty(FragmentManager fragmentManager) {
        boolean isEmpty = false;
        int backStackEntryCount = logBackStackEntryCount(fragmentManager, "isBackStackEmpty");
        if (backStackEntryCount == 0) {
            isEmpty = true;
        } else {
            // A null first entry is treated the same as an empty back stack.
            FragmentManager.BackStackEntry fragmentTransaction = fragmentManager.getBackStackEntryAt(0);
            if (fragmentTransaction == null) {
                isEmpty = true;
            }
        }
        Log.v(TAG, "isBackStackEmpty() is returning: " + isEmpty);
        return isEmpty;
    }

    /**
     * Takes the given class and attempts to find an instance of the fragment in the FragmentManager,
     * if no such instance exists, allocates a new one and returns that.
     * @param fragmentManager
     * @param nextFragmentClass
     * @return A fragment, either allocated new or found in the back stack.
     */
    public static Fragment getExistingOrAllocateNewFragment(FragmentManager fragmentManager,
            Class<?> nextFragmentClass) {
        logBackStackEntryCount(fragmentManager, "getExistingOrAllocateNewFragment");
        String nextFragmentTag = nextFragmentClass.getSimpleName();

        // findFragmentByTag returns any fragment added under this tag, including ones never put on
        // the back stack, and such a fragment is reused rather than recreated.
        Fragment nextFragment = fragmentManager.findFragmentByTag(nextFragmentTag);
        // fragment not yet present - instantiate new instance of class
        if (nextFragment == null) {
            Log.d(TAG, nextFragmentTag + " not found in the back stack, instantiating new");
            try {
                // Needs a public no-argument constructor. On failure the method returns null, and
                // a class that is not a Fragment throws ClassCastException.
                nextFragment = (Fragment)nextFragmentClass.newInstance();
            } catch (IllegalAccessException e) {
                Log.e(TAG, "IllegalAccessException when creating an instance of Fragment", e);
            } catch (InstantiationException e) {
                Log.e(TAG, "InstantiationException when creating an instance of Fragment", e);
            }
        }
        else {  // Already exists
            Log.d(TAG, nextFragmentTag + " found in the back stack, no need to create new one.");
        }

        return nextFragment;
    }

    /**
     * Pops the whole backstack
     * @param fragmentManager
     */
    public static void clearBackStack(FragmentManager fragmentManager) {
        // count how many back stack entries exist
        int backStackEntryCount = logBackStackEntryCount(fragmentManager, "clearBackStack");

        // pop each of these entries
        for (int i = 0; i < backStackEntryCount; ++i) {
            // popBackStack is asynchronous and each call queues one pop. The count is read once
            // before the loop because getBackStackEntryCount does not drop until the queued pops
            // run.
            fragmentManager.popBackStack();
        }
    }

    /**
     * Checks if backstack of {@link androidx.fragment.app.FragmentManager} contains an
     * instance of a given {@link androidx.fragment.app.Fragment}
     *
     * @param fragmentManager
     * @return true if {@link androidx.fragment.app.FragmentManager} contains a given
     * {@link androidx.fragment.app.Fragment}
     */
    public static boolean isContainedWithinBackStack(FragmentManager fragmentManager, Class fragmentClass) {
        String fragmentTag = fragmentClass.getSimpleName();
        // Checks fragments added under the simple-name tag, not back stack entries, so a fragment
        // added without addToBackStack still counts.
        Fragment fragmentFound = fragmentManager.findFragmentByTag(fragmentTag);
        return fragmentFound != null;
    }


    /**
     * Return and log to console the back stack entry count
     * @param fragmentManager the current {@link androidx.fragment.app.FragmentManager}
     * @param callerMethodSignature print the method in which this is called if desired
     * @return the back stack entry count
     */
    private static int logBackStackEntryCount(FragmentManager fragmentManager, String callerMethodSignature) {
        int backStackEntryCount = fragmentManager.getBackStackEntryCount();
        // A null caller name omits the suffix.
        Log.v(TAG, "Current backStackEntryCount: " + backStackEntryCount +
                (callerMethodSignature != null ? ", inside the " + callerMethodSignature + "()" : ""));
        return backStackEntryCount;
    }
}

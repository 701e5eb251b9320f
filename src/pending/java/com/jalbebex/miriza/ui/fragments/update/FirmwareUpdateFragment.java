/*
 * Base class for the update screens. While a screen is resumed it hides the home and burger
 * buttons and shows close, and it restores them when the view is destroyed. Back navigation
 * returns to the previous fragment through the transactions facade for the activity's container,
 * and does nothing when there is no previous fragment.
 */
package com.jalbebex.miriza.ui.fragments.update;

import com.jalbebex.appcore.ui.fragments.transactions.FragmentTransactionsFacade;
import com.jalbebex.appcore.ui.fragments.transactions.IFragmentTransactionsFacade;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.ui.fragments.BaseFragment;

public class FirmwareUpdateFragment extends BaseFragment {
    /**
     * {@inheritDoc}
     */
    @Override
    public String getActionBarHeading() {
        // No heading at this level; subclasses override it to supply their own.
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        getFragmentsHandler().removeHomeButton();
        getFragmentsHandler().setBurgerButtonVisibility(false);
        getFragmentsHandler().toggleCloseButtonVisibility(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getFragmentsHandler().setHomeButtonVisibilityForCurrentFragment(true);
        getFragmentsHandler().setBurgerButtonVisibility(true);
        getFragmentsHandler().toggleCloseButtonVisibility(false);
    }

    @Override
    public void onBackGoToFragment() {
        // The container id comes from the host activity, which must be a MainFragmentActivity for
        // the cast to succeed.
        IFragmentTransactionsFacade iFragmentTransactionsFacade = FragmentTransactionsFacade
                .getInstance(((MainFragmentActivity) getActivity()).getFragmentsContainerResId());
        iFragmentTransactionsFacade.goBackToPreviousFragment(getActivity(),
                new IFragmentTransactionsFacade.OnCannotGoBackListener() {
            @Override
            public void onCannotGoBackToPreviousFragment() {}
        }, null);
    }
}

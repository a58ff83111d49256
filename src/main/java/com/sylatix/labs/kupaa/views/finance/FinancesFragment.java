/*
 * Finance menu screen with four tiles, each opening a new statement, accounts, payment category or
 * fee report fragment in the activity's content frame. The back stack lets the user return here.
 */
package com.sylatix.labs.kupaa.views.finance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseFragment;

public class FinancesFragment extends BaseFragment {

    /**
     * Replaces the shared content frame and records the transaction on the back stack so back
     * returns to this menu.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content_frame, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }


    @Override
    protected int getLayoutResId() { return R.layout.fragment_finances; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Options menu participation is enabled so the host activity calls this fragment's menu
        // callbacks.
        setHasOptionsMenu(true);

        view.findViewById(R.id.llStatement).setOnClickListener(view1 -> showFragment(new StatementFragment()));
        view.findViewById(R.id.llAccounts).setOnClickListener(view1 -> showFragment(new AccountsFragment()));
        view.findViewById(R.id.llCategories).setOnClickListener(view1 -> showFragment(new PaymentCategoryListFragment()));
        view.findViewById(R.id.llFeeReport).setOnClickListener(view1 -> showFragment(new FeeReportFragment()));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbarTitle(getString(R.string.fragment_title_finances), null);
    }
}

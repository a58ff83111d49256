/*
 * Shows the savings menu, a list whose entries depend on whether the logged-in user already has an
 * account number. Each entry leads to registration, a balance dialog or the mini statement screen.
 * onCreateView finds the list; onActivityCreated then injects the factory, builds the view model,
 * subscribes to status errors and fills the list. Clicks do nothing unless requireOnline passes.
 * The account number is read once per onActivityCreated, so the menu keeps its entries until the
 * fragment runs onActivityCreated again.
 */
package com.sylatix.labs.kupaa.views.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.Kupaa;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.savings.viewmodel.SavingAccountViewModel;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.FormatUtils;
import com.sylatix.labs.kupaa.utils.SessionManager;
import com.sylatix.labs.kupaa.views.LoginActivity;
import com.sylatix.labs.kupaa.views.OfflineAwareFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * display Savings/Wallet fragment
 */
public class SavingsFragment extends OfflineAwareFragment {

    /**
     * Package-visible so SavingsFragmentInjector can assign it; it stays null until injection in
     * onActivityCreated.
     */
    ViewModelFactory viewModelFactory;

    private SavingAccountViewModel viewModel;

    private ListView savingsListView;

    private ArrayAdapter<String> adapter;


    /**
     * Must run before onActivityCreated sets the adapter, so onCreateView calls it right after the
     * view is inflated.
     */
    private void findListView(View view) {
        savingsListView = view.findViewById(R.id.savings_listview);
    }

    /**
     * Non-cancelable dialog whose message is the message_balance text with the formatted amount
     * appended directly, so any spacing must come from that string.
     */
    private void showBalance(Double balance) {
        String formattedBalance = FormatUtils.formatAmount(balance);

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());

        builder.setMessage(getString(R.string.message_balance) + formattedBalance)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, whichButton) -> dialog.dismiss());
        builder.create().show();
    }

    /**
     * Uses the same mapping as BaseWalletActivity: equals checks pick the resource, and null or
     * unlisted errors get generic_error.
     */
    private String getErrorMessage(Enum error) {

        int errorResId;
        if (AppConstants.AccountError.ACCOUNT_NOT_FOUND.equals(error)) {
            errorResId = R.string.student_account_not_found;
        }
        else if (AppConstants.AccountError.DFSP_NOT_REGISTERED.equals(error)) {
            errorResId = R.string.savings_program_not_created;
        }
        else if (AppConstants.AccountError.DATE_OF_BIRTH_REQUIRED.equals(error)) {
            errorResId = R.string.date_of_birth_required;
        }
        else if (AppConstants.AccountError.INVALID_DATE_OF_BIRTH.equals(error)) {
            errorResId = R.string.invalid_date_of_birth;
        }
        else if (AppConstants.AccountError.DUPLICATE_ACCOUNT.equals(error)) {
            errorResId = R.string.duplicate_account;
        }
        else if (AppConstants.AccountError.MISSING_ACCOUNT_NUMBER.equals(error)) {
            errorResId = R.string.missing_account_number;
        }
        else if (AppConstants.AccountError.INSUFFICIENT_BALANCE.equals(error)) {
            errorResId = R.string.insufficient_balance;
        }
        else if (AppConstants.DataError.NETWORK_ERROR.equals(error)) {
            errorResId = R.string.error_network;
        }
        else {
            errorResId = R.string.generic_error;
        }

        return getString(errorResId);
    }

    private void loadBalance() {
        viewModel.fetchLatestBalance().observe(this, balance -> {
            if (balance != null) {
                // Taking abs of the negated amount just gives its magnitude: an amount of -250.0
                // shows 250.0, and 250.0 also shows 250.0.
                showBalance(Math.abs(-balance.getAmount().doubleValue()));
            }
        });
    }

    private void openMinistatement() {
        Intent intent = new Intent(getActivity(), AgentMinistatementActivity.class);
        startActivity(intent);
    }

    private void openRegisterSavings() {
        Intent intent = new Intent(getActivity(), RegisterAgentSavingsActivity.class);
        startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {

        return R.layout.register_savings_fragment;
    }

    /**
     * Sends the user to login on SESSION_ERROR and shows any other error as a message dialog. Each
     * call registers one more observer on the status LiveData.
     */
    public void showOfflineSyncError() {

        viewModel.getStatus().observe(this, error -> {

            if (error != null) {
                if (error == AppConstants.DataError.SESSION_ERROR) {

                    Intent intent = LoginActivity.newIntent(getActivity(), true);
                    startActivity(intent);
                } else {
                    showMessageDialog(getErrorMessage(error));
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Injection must come first, because it sets the factory that ViewModelProviders needs
        // below; the factory is null until then.
        dagger.android.support.AndroidSupportInjection.inject(this);

        SessionManager.UserDetail userDetail =
                new SessionManager(Kupaa.getAppContext()).getUserDetail();

        final List<String> menuList = new ArrayList<>();

        // Without an account number the list has three entries, with create_new_savings_program
        // first. With an account number it has two, starting at check_balance.
        if (userDetail.accountNumber == null)
            menuList.add(getString(R.string.create_new_savings_program));

        menuList.add(getString(R.string.check_balance));

        menuList.add(getString(R.string.view_statement));

        viewModel = androidx.lifecycle.ViewModelProviders.of(this, viewModelFactory).get(SavingAccountViewModel.class);

        showOfflineSyncError();

        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, menuList);

        savingsListView.setAdapter(adapter);

        savingsListView.setOnItemClickListener((parent, viewItem, position, id) -> {

            if (!requireOnline()) {

                return;
            }

            // Positions shift with the account. Without one, 0 registers, 1 checks the balance and
            // 2 opens the statement. With one, 0 checks the balance and 1 opens the statement, so
            // case 2 occurs only without an account.
            switch (position) {
                case 0:
                    if (userDetail.accountNumber == null) {

                        openRegisterSavings();

                    } else {

                        loadBalance();
                    }
                    break;
                case 1:
                    if (userDetail.accountNumber != null) {

                        openMinistatement();
                    } else {
                        loadBalance();
                    }
                    break;
                case 2:
                    openMinistatement();
                    break;
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The title line below casts the host to AppCompatActivity and needs its support action
        // bar to be non-null.
        findListView(view);

        ((androidx.appcompat.app.AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.fragment_title_savings));
        setHasOptionsMenu(true);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only redraws the existing entries; the account number is not read again, so the menu
        // does not change.
        if (adapter != null) adapter.notifyDataSetChanged();
    }
}

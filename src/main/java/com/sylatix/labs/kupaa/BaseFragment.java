/*
 * Abstract fragment base that inflates a layout supplied by the subclass and offers date
 * formatting, toolbar titles, back-stack popping, several dialogs and a login redirect. onCreate
 * creates the SessionManager and a ProgressDialog from the host activity, and the progress methods
 * depend on them. Subclasses provide only getLayoutResId, which onCreateView inflates. The dialog
 * and navigation helpers call getActivity, so they work only while the fragment is attached.
 */
package com.sylatix.labs.kupaa;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.utils.SessionManager;
import com.sylatix.labs.kupaa.views.LoginActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Helper class for displaying dialogs
 * Manage session
 */
public abstract class BaseFragment extends Fragment {

    private static final String TAG = BaseFragment.class.getSimpleName();

    /**
     * Unlike in BaseActivity, dismissProgressDialog keeps this reference, so the same dialog can
     * be shown again.
     */
    protected ProgressDialog progressDialog;
    protected SessionManager sessionManager;

    /**
     * Run by showCustomDialog after its dialog has been dismissed by the OK button.
     */
    public interface DialogCallback {
        void onConfirm();
    }

    public BaseFragment() {
    }

    /**
     * Formats the current time with the given pattern; an invalid or null pattern makes
     * SimpleDateFormat throw, which is logged and turned into an empty string.
     */
    public String formatCurrentDate(String pattern) {

        String currentDate = "";

        try {

            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);

            currentDate = dateFormat.format(new Date());

        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }

        return currentDate;
    }

    /**
     * Layout resource that onCreateView inflates for each subclass.
     */
    protected abstract int getLayoutResId();

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one, such as the main thread; the change happens after messages already queued, not at once.
     */
    protected void setButtonEnabledDelayed(final Button button, final boolean enabled) {

        // Post the change to the current thread's message queue
        new Handler().post(() -> button.setEnabled(enabled));

    }

    /**
     * Sets only the title; passing a null subtitle clears any earlier one.
     */
    protected void setTitle2(String title) {
        setToolbarTitle(title, null);
    }

    /**
     * Set fragment's toolbar title.
     */
    protected void setToolbarTitle(String title, String subTitle) {
        // Does nothing unless the host is an AppCompatActivity; without a support action bar only
        // the window title is set and subTitle is dropped.
        if (getActivity() instanceof AppCompatActivity) {
            ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (ab != null) {
                ab.setTitle(title);
                ab.setSubtitle(subTitle);
            } else {
                getActivity().setTitle(title);
            }
        }
    }

    //pop all fragment back stack at once=========================================================================
    protected void popAllBackStack() {
        if (getActivity() == null || getActivity().getSupportFragmentManager() == null)
            return;
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        if (fragmentManager != null) {
            // popBackStack only queues the pop, so the count in the loop condition stays the same
            // during the loop; with 4 entries it queues 3 pops and leaves the bottom entry.
            for (int i = 0; i < fragmentManager.getBackStackEntryCount() - 1; i++) {
                fragmentManager.popBackStack();
            }
        }
    }

    /**
     * Builds the dialog from activity_custom_dialog with the list view hidden and the message and
     * OK button shown; a null title hides the title view, otherwise the title's compound drawables
     * are cleared.
     */
    public void showCustomDialog(String title, String message, final DialogCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogLayout = inflater
                .inflate(R.layout.activity_custom_dialog, null);

        TextView titleDialog = (TextView) dialogLayout.findViewById(R.id.title_dialog);
        TextView messageView = (TextView) dialogLayout.findViewById(R.id.text_message_view);
        messageView.setVisibility(View.VISIBLE);
        Button okButton = (Button) dialogLayout.findViewById(R.id.button_ok);
        okButton.setVisibility(View.VISIBLE);
        dialogLayout.findViewById(R.id.list_view).setVisibility(View.GONE);
        messageView.setText(message);

        if (title != null) {
            titleDialog.setText(title);
            titleDialog.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            titleDialog.setVisibility(View.GONE);
        }

        builder.setView(dialogLayout);
        // Not cancelable, so only the OK button closes it.
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();

        View.OnClickListener onClickListener = null;

        if (callback != null) {
            // Dismisses first and then runs the callback, so the callback can open another dialog
            // while this one is already off screen.
            onClickListener = v -> {
                dialog.dismiss();
                callback.onConfirm();
            };

        } else {
            onClickListener = v -> dialog.dismiss();
        }

        okButton.setOnClickListener(onClickListener);

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the window takes full width and fits its
        // content in height, set after create and before show.
        dialog.getWindow().setLayout(-1, -2);
        dialog.show();
    }

    /**
     * Plain message whose OK button only dismisses; non-cancelable, so back does not close it.
     */
    public void showMessageDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok,
                        (dialog, id) -> dialog.dismiss());
        AlertDialog alert = builder.create();
        alert.show();
    }

    public void showBackDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(true);
        // Both cancelling and OK call the host's onBackPressed.
        builder.setOnCancelListener(dialog -> getActivity().onBackPressed());
        builder.setPositiveButton(R.string.button_ok,
                (dialog, which) -> {
                    if (getActivity() != null)
                        getActivity().onBackPressed();
                });
        builder.setMessage(message);
        builder.create().show();
    }

    public void showProgressDialog(final String msg, final boolean isCancelable) {
        // Skips when the dialog is missing or already showing.
        if (progressDialog == null || progressDialog.isShowing())
            return;
        progressDialog.setCancelable(isCancelable);
        progressDialog.setMessage(msg);
        progressDialog.show();

    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Like formatCurrentDate, but always formats one fixed day at local midnight, built with the
     * deprecated Date(year - 1900, month, day) constructor; errors give an empty string.
     */
    public String formatFixedDate(String pattern) {

        String currentDate = "";

        try {

            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);

            currentDate = dateFormat.format(new Date(2017 - 1900, Calendar.JANUARY, 1));

        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }

        return currentDate;
    }

    protected void navigateToLogin() {
        // Opens the login screen on top, passing true to LoginActivity.newIntent; this fragment
        // and its activity stay on the stack below it.
        final Intent intent = LoginActivity.newIntent(getActivity(), true);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getActivity serves as the Context here, which requires the fragment to be attached, as
        // it is by onCreate.
        super.onCreate(savedInstanceState);

        //init session monitor
        sessionManager = new SessionManager(getActivity());
        progressDialog = new ProgressDialog(getActivity());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false the inflated view itself is returned for the fragment manager to
        // add, while container still supplies its layout params.
        return inflater.inflate(getLayoutResId(), container, false /* attachToRoot */);
    }
}

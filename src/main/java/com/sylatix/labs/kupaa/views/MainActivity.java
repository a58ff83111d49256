/*
 * Hosts the main screens in a navigation drawer and unlocks each screen once its data has been
 * fetched locally. The user role read in onCreate decides which drawer items and which fragments
 * exist. Both lists are built in the same order, so a drawer position doubles as an index into the
 * fragment map, with logout as an extra final item. Screens start limited to a fixed set, and a
 * sync is started whose completed-fetch tags add further fragment class names to the allowed set,
 * each with a toast. Picking a screen that is not yet allowed shows a please-wait toast instead.
 */
package com.sylatix.labs.kupaa.views;

import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseActivity;
import com.sylatix.labs.kupaa.adapters.NavItemAdapter;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.model.NavItem;
import com.sylatix.labs.kupaa.network.SyncManager;
import com.sylatix.labs.kupaa.utils.DialogUtils;
import com.sylatix.labs.kupaa.sync.viewmodel.SyncViewModel;
import com.sylatix.labs.kupaa.views.classstream.ClassListFragment;
import com.sylatix.labs.kupaa.views.classstream.FeeSetupFragment;
import com.sylatix.labs.kupaa.views.finance.FinancesFragment;
import com.sylatix.labs.kupaa.views.home.HomeFragment;
import com.sylatix.labs.kupaa.views.student.StudentListFragment;
import com.sylatix.labs.kupaa.views.teacher.TeacherListFragment;
import com.sylatix.labs.kupaa.views.wallet.SavingsFragment;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The Main Activity that displays all Main Fragments
 */
public class MainActivity extends BaseActivity
{
    private static final String TAG = MainActivity.class.getSimpleName();
    ViewModelFactory viewModelFactory;

    SyncViewModel viewModel;

    /**
     * Drawer position of the last shown screen. It is saved across recreation so the same screen
     * comes back.
     */
    private int selectedPosition = 0;

    /**
     * Built in setupNavDrawer in the same order as fragments, plus a final logout item.
     */
    ArrayList<NavItem> navItems = new ArrayList<>();
    ListView navList;
    /**
     * Both this field and drawerLayout are found from R.id.navigation_drawer. showFragment needs
     * this one set, so setupToolbar must run before the first selectNavItem.
     */
    protected DrawerLayout navigationDrawer;

    private DrawerLayout drawerLayout;
    String userRole;
    /**
     * Insertion-ordered map from title to fragment, which showFragment reads by position. The keys
     * must be distinct strings, or an entry would be replaced and the later positions would shift.
     */
    private Map<String,Fragment> fragments;
    /**
     * Class names of the fragments the user may open. It starts with the screens listed in
     * initAllowedFragments and grows as fetch tags arrive.
     */
    private Set<String> fragmentClassNames;
    /**
     * Kept in a field so that the same instance can be removed in onDestroy.
     */
    private final Observer<String> fetchEventObserver = this::allowFragmentForFetch;

    private void loadLocalData() {
        // Starts a sync for the current role. Its completed fetch tags reach allowFragmentForFetch
        // through observeFetchEvents.
        viewModel.startSync(userRole, false);
    }

    private void showFragment(int i, Bundle bundle) {
        // Takes the i-th value in insertion order. For a bursar the order is Home 0, Students 1,
        // Finances 2, Ledger 3, Fees 4, About 5 and Profile 6, so position 3 is the
        // InflowOutflowSearchFragment.
        Fragment fragment = (Fragment) fragments.values().toArray()[i];
        if (bundle != null && fragment != null) {
            try {
                // setArguments throws IllegalStateException when the fragment's state forbids it.
                // The error is logged, and the fragment is still shown with its earlier arguments.
                fragment.setArguments(bundle);
            } catch (IllegalStateException ise) {
                Log.e(TAG, ise.getMessage(), ise);
            }
        }

        FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
        // A fragment whose class has not been unlocked by a fetch is not shown. The current screen
        // stays, and a toast asks the user to wait.
        if (fragment != null && isFragmentAllowed(fragment)) {
            fragmentManager.replace(R.id.content_frame, fragment);
            fragmentManager.commit();
        }
        else {
            showPleaseWaitToast();
        }

        // The drawer closes whether or not the screen changed.
        navigationDrawer.closeDrawers();
    }

    /**
     * Allow the fragments whose data was fetched by a fetch event
     *
     * @param tag The tag that identifies the fetch we are handling
     */
    private void allowFragmentForFetch(String tag) {
        String label;
        // Handle fetch event
        switch (tag) {
            case "Fetches students locally":
                fragmentClassNames.add(StudentListFragment.class.getName());
                label = "Students";
                break;
            case "Fetches teachers locally":
                fragmentClassNames.add(TeacherListFragment.class.getName());
                label = "Teacher";
                break;
            case "Fetches class streams locally":
                fragmentClassNames.add(ClassListFragment.class.getName());
                label = "Classes";
                break;
            case "Fetches payment category locally":
                fragmentClassNames.add(FinancesFragment.class.getName());
                fragmentClassNames.add(InflowOutflowSearchFragment.class.getName());
                label = "Finances";
                break;
            case "Fetches fee setup locally":
                fragmentClassNames.add(FeeSetupFragment.class.getName());
                label = "Fee Setup";
                break;
            default:
                return;
        }

        // Show available toast last after adding the Fragment class names to the set
        showAvailableToast(label);
    }

    /**
     * Matches on the runtime class name, so the allowed set holds class names rather than
     * instances.
     */
    private boolean isFragmentAllowed(Fragment fragment) {
        return fragmentClassNames.contains(fragment.getClass().getName());
    }

    private void showAvailableToast(String label) {
        Toast.makeText(this, getResources().getString(R.string.available_fragment_message, label), Toast.LENGTH_SHORT).show();
    }

    private void selectNavItem(int position){
        selectedPosition = position;
        showFragment(position,null);
    }

    private void setupNavDrawer() {
        final String home = getString(R.string.home);
        final String homeCaption = getString(R.string.home_details);

        final String students = getString(R.string.fragment_title_students);
        final String studentsCaption = getString(R.string.students_details);

        navItems.add(new NavItem(home,homeCaption,false));
        navItems.add(new NavItem(students,studentsCaption,false));

        // Non-bursars get staff, classes and savings, and non-staff get finances, ledger and fees,
        // plus about below. With no role only home, students, profile and logout are added, which
        // matches the fragments built in initFragments.
        if (userRole!=null){
        if (!userRole.equals("ROLE_BURSAR")){
            final String staff = getString(R.string.fragment_title_staff);
            final String staffCaption = getString(R.string.teachers_details);

            final String classes = getString(R.string.fragment_title_classes);
            final String classesCaption = getString(R.string.classes_details);

            final String savings = getString(R.string.fragment_title_savings);
            final String savingsCaption = getString(R.string.savings_details);

            navItems.add(new NavItem(staff,staffCaption,true));
            navItems.add(new NavItem(classes,classesCaption,true));
            navItems.add(new NavItem(savings,savingsCaption,true));
        }

        if (!userRole.equals("ROLE_STAFF")){
            final String finances = getString(R.string.fragment_title_finances);
            final String financesCaption = getString(R.string.finances_details);
            final String ledger = getString(R.string.fragment_title_ledger);
            final String ledgerCaption = getString(R.string.ledger_details);
            final String fees = getString(R.string.fragment_title_fees);
            final String feesCaption = getString(R.string.fee_details);
            navItems.add(new NavItem(finances,financesCaption,true));
            navItems.add(new NavItem(ledger,ledgerCaption,false));
            navItems.add(new NavItem(fees,feesCaption,true));

        } }

        if (userRole!=null)
        {
            if (!userRole.equals("ROLE_STAFF")){
                final String about = getString(R.string.fragment_title_about);
                final String aboutCaption  =getString(R.string.about_details);
                navItems.add(new NavItem(about,aboutCaption,false));
            }
        }

        final String profile = getString(R.string.fragment_profile);
        final String profileCaption = getString(R.string.profile_details);
        navItems.add(new NavItem(profile,profileCaption,false));

        final String logout = getString(R.string.logout);
        final String logoutCaption = "";
        navItems.add(new NavItem(logout,logoutCaption,false));

        final NavItemAdapter navItemAdapter = new NavItemAdapter(this, navItems);

        navList = findViewById(R.id.navList);
        navList.setAdapter(navItemAdapter);
        // The last item is always logout, so its position is size minus one. Every other position
        // is passed on as a fragment index.
        navList.setOnItemClickListener((parent, view, position, id) -> {
            // check if logout was clicked and ask for confirmation if it was clicked
            if (position == navItems.size()-1) {
                confirmLogout();
            }
            else {
                selectNavItem(position);
            }
        });
    }

    private void confirmLogout() {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(MainActivity.this);
        builder.setCancelable(true)
                .setMessage(getString(R.string.message_logout_confirmation))
                .setPositiveButton(getString(R.string.button_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clears the stored session and closes this activity. Cancel only closes
                        // the dialog.
                        sessionManager.clearSession();
                        finish();
                    }
                })
                .setNegativeButton(getString(R.string.btn_cancel), (dialog, which) -> {
                    dialog.dismiss();
                });
        builder.create().show();
    }

    private void initAllowedFragments() {
        fragmentClassNames = new HashSet<>();
        // These screens can be opened before any fetch completes.
        fragmentClassNames.add(ProfileFragment.class.getName());
        fragmentClassNames.add(SavingsFragment.class.getName());
        fragmentClassNames.add(AboutFragment.class.getName());
        fragmentClassNames.add(HomeFragment.class.getName());
    }

    private void observeFetchEvents() {
        // Observed for the activity's whole life, so fetches that end before it starts are not
        // folded into the last one.
        SyncManager.getInstance().getSyncListener().getCompletedTags().observeForever(fetchEventObserver);
    }

    private void setupDrawerToggle() {
        // Only invalidates the options menu when the drawer opens or closes. The toolbar's drawer
        // icon comes from the toggle built in setupToolbar.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close) {
                    @Override
                    public void onDrawerClosed(View view) {
                        super.onDrawerClosed(view);
                        invalidateOptionsMenu();
                    }

                    @Override
                    public void onDrawerOpened(View drawerView) {
                        super.onDrawerOpened(drawerView);
                        invalidateOptionsMenu();
                    }
                };
        actionBarDrawerToggle.setDrawerIndicatorEnabled(true);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
    }

    private void initFragments() {
        // Must be filled in the same order and under the same role checks as navItems in
        // setupNavDrawer, because positions in one list index the other.
        fragments = new LinkedHashMap<>();
        fragments.put(getString(R.string.fragment_title_home), new HomeFragment());
        fragments.put(getString(R.string.fragment_title_student_list), new StudentListFragment());
        if (userRole!=null)
        {
            if(!userRole.equals("ROLE_BURSAR"))
        {
            fragments.put(getString(R.string.fragment_title_staff), new TeacherListFragment());
            fragments.put(getString(R.string.fragment_title_classes), new ClassListFragment());
            fragments.put(getString(R.string.fragment_title_savings), new SavingsFragment());
        } }

        if (userRole!=null)
        {
        if (!userRole.equals("ROLE_STAFF")){
            fragments.put(getString(R.string.fragment_title_finances), new FinancesFragment());
            fragments.put(getString(R.string.fragment_title_ledger), new InflowOutflowSearchFragment());
            fragments.put(getString(R.string.fragment_title_fees), new FeeSetupFragment());

        } }

        if (userRole!=null){
        if (!userRole.equals("ROLE_STAFF"))
        {
            fragments.put(getString(R.string.fragment_title_about), new AboutFragment());
        }
        }
        fragments.put(getString(R.string.fragment_profile), new ProfileFragment());
    }

    /**
     * Shows offline bar
     */
    private void setupOfflineBar() {
        final RelativeLayout offlineBar = findViewById(R.id.offline_bar);
        final TextView offlineLearnMoreTV = findViewById(R.id.offline_learn_more_tv);
        offlineLearnMoreTV.setOnClickListener(view -> DialogUtils.showMessageDialog(this, getString(R.string.learn_more_offline)));
        connectivityMonitor.observe(
                this,
                (Boolean isOnline) -> {
                    if (isOnline != null) {
                        // Null emissions are ignored. The bar is hidden when online and shown
                        // otherwise.
                        offlineBar.setVisibility(Boolean.TRUE.equals(isOnline) ? View.GONE : View.VISIBLE);
                    }
                }
        );
    }

    /**
     * Initialize navigation drawer
     */
    private void setupToolbar() {
        final Toolbar toolbar = findViewById(R.id.toolbar);
        navigationDrawer = findViewById(R.id.navigation_drawer);

        setSupportActionBar(toolbar);

        final ActionBarDrawerToggle drawerToggle =
                new ActionBarDrawerToggle(this, navigationDrawer, toolbar, R.string.drawer_open, R.string.drawer_close) {
                    @Override
                    public void onDrawerClosed(View drawerView) {
                        super.onDrawerClosed(drawerView);
                        invalidateOptionsMenu();
                        syncState();
                    }

                    @Override
                    public void onDrawerOpened(View drawerView) {
                        super.onDrawerOpened(drawerView);
                        invalidateOptionsMenu();
                        syncState();
                    }
                };
        navigationDrawer.addDrawerListener(drawerToggle);
        // Brings the toggle's indicator in line with the drawer's current open state once, at
        // setup.
        drawerToggle.syncState();

        // While fragments are on the back stack, the navigation icon becomes a black-tinted back
        // arrow that calls onBackPressed. When the stack empties, the drawer indicator is restored
        // and tapping it opens the drawer from the start edge.
        getSupportFragmentManager().addOnBackStackChangedListener(
                () -> {
                    View.OnClickListener tbOnClickListener = null;
                    if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                        Drawable drawable = getResources().getDrawable(com.google.android.material.R.drawable.abc_ic_ab_back_material);
                        drawable.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
                        getSupportActionBar().setHomeAsUpIndicator(drawable);
                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        tbOnClickListener = view -> onBackPressed();
                    } else {
                        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                        getSupportActionBar().setHomeButtonEnabled(true);

                        drawerToggle.syncState();
                        tbOnClickListener = v -> navigationDrawer.openDrawer(Gravity.START);
                    }
                    toolbar.setNavigationOnClickListener(tbOnClickListener);
                });
    }

    private void showPleaseWaitToast() {
        Toast.makeText(this, getString(R.string.please_wait_as_we_fetch_the_data_for_this_screen), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_drawer);
        AndroidInjection.inject(this);
        // The role must be read before the drawer and the fragments are built, since both depend
        // on it.
        userRole= sessionManager.getUserDetail().userRole;
        drawerLayout = findViewById(R.id.navigation_drawer);
        // The allowed set must exist before the first screen is shown and before any fetch tag
        // arrives.
        initAllowedFragments();
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SyncViewModel.class);
        setupOfflineBar();
        setupNavDrawer();
        setupDrawerToggle();
        setupToolbar();
        initFragments();
        int position = 0;

        if (savedInstanceState != null) {
            // Restores the position saved in onSaveInstanceState. With no saved state, the home
            // screen at position 0 is shown.
            position = savedInstanceState.getInt("selected_nav_drawer_position");
        }

        // The chosen screen may not be unlocked yet, in which case only the please-wait toast
        // appears.
        selectNavItem(position);

        loadLocalData();
        observeFetchEvents();
   }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selected_nav_drawer_position", selectedPosition);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");
        // Clears the sync manager's listeners and removes the forever observer, which LiveData
        // would otherwise keep calling after the activity is gone.
        SyncManager.getInstance().clearListeners();
        SyncManager.getInstance().getSyncListener().getCompletedTags().removeObserver(fetchEventObserver);
    }
}

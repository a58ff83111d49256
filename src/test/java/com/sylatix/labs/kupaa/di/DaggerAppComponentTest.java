package com.sylatix.labs.kupaa.di;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.sylatix.labs.kupaa.Kupaa;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.login.LoginViewModel;
import com.sylatix.labs.kupaa.presentation.student.ClassStudentListViewModel;
import com.sylatix.labs.kupaa.views.account.SendOTPActivity;
import com.sylatix.labs.kupaa.views.student.StudentListFragment;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The real graph as the app starts it: Kupaa from the manifest builds DaggerAppComponent in
 * onCreate, and screens are injected through the app's DispatchingAndroidInjector.
 */
@RunWith(RobolectricTestRunner.class)
public class DaggerAppComponentTest {

    @Before
    public void setUpProcessLifecycle() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "com.sylatix.cp.edu.kupaa.lifecycle-process");
    }

    @Test
    public void kupaaStartsWithItsInjectedFields() {
        Kupaa app = (Kupaa) RuntimeEnvironment.getApplication();

        assertSame(app, Kupaa.getInstance());
        assertNotNull(app.getDatabase());
        assertNotNull(app.getComponent());
        assertNotNull(app.androidInjector());
        assertNotNull(app.wendyConfig);
        // The task factory was built through ComponentAssembler with the graph's DAOs and apis.
        assertNotNull(app.wendyConfig.getTask("Fetches class levels locally"));
    }

    @Test
    public void anActivityGetsItsViewModelFactoryFromTheGraph() {
        SendOTPActivity activity = Robolectric.buildActivity(SendOTPActivity.class).create().get();

        assertNotNull(activity.viewModelFactory);
        assertNotNull(activity.viewModelFactory.create(LoginViewModel.class));
    }

    @Test
    public void aFragmentGetsItsViewModelFactoryFromTheGraph() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StudentListFragment fragment = new StudentListFragment();
        // CREATED runs onCreate, where the fragment injects itself, and stops before its view.
        host.getSupportFragmentManager().beginTransaction().add(fragment, "students")
                .setMaxLifecycle(fragment, Lifecycle.State.CREATED).commitNow();

        Field field = StudentListFragment.class.getDeclaredField("viewModelFactory");
        field.setAccessible(true);
        ViewModelFactory factory = (ViewModelFactory) field.get(fragment);
        assertNotNull(factory);
        assertNotNull(factory.create(ClassStudentListViewModel.class));
    }
}

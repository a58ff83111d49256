/*
 * Checks the app's data binding mapper against every field of R.layout: each layout the mapper
 * maps back to its own id is inflated through DataBindingUtil, and every non-static View field of
 * its binding must be set. The count of mapped layouts is pinned.
 */
package com.sylatix.labs.kupaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.sylatix.cp.edu.kupaa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Every layout the app's mapper knows inflates through DataBindingUtil, as the screens inflate
 * them, into its binding class with every bound and id'd view present.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBinderMapperTest {

    @Test
    public void everyMappedLayoutBindsWithAllItsViews() throws Exception {
        // Resets the process lifecycle before the test builds its activity.
        AppHost.processLifecycle();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewGroup parent = activity.findViewById(android.R.id.content);
        LayoutBinderMapper mapper = new LayoutBinderMapper();
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            int id = layout.getInt(null);
            // A layout counts only when the tag layout/<name>_0 maps back to its own id; any other
            // result skips it.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") != id) {
                continue;
            }
            mapped++;
            ViewDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), id, parent, false);
            assertNotNull(layout.getName(), binding);
            // Walks from the binding's own class up to, but not including, ViewDataBinding, so
            // fields of the binding and of any parent below it are checked.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field view : type.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(view.getType()) && !Modifier.isStatic(view.getModifiers())) {
                        view.setAccessible(true);
                        assertNotNull(layout.getName() + "." + view.getName(), view.get(binding));
                    }
                }
            }
        }
        // Adding or removing a mapped layout changes this count.
        assertEquals(80, mapped);
    }
}

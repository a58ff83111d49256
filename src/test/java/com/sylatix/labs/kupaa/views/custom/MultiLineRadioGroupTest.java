package com.sylatix.labs.kupaa.views.custom;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ledger's wrapping radio groups: where a child that does not fit goes. */
@RunWith(RobolectricTestRunner.class)
public class MultiLineRadioGroupTest {

    @Test
    public void aWrappedRowOrColumnStartsRightAfterTheOneBeforeIt() {
        // A 60x10 child, then a taller 60x30 one that does not fit in a 100 wide row.
        MultiLineRadioGroup rows = group(RadioGroup.HORIZONTAL, 60, 10, 60, 30);
        rows.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        rows.layout(0, 0, 100, rows.getMeasuredHeight());
        assertEquals(10, rows.getChildAt(1).getTop());
        assertEquals(40, rows.getMeasuredHeight());

        // A 10x60 child, then a wider 30x60 one that does not fit in a 100 high column.
        MultiLineRadioGroup columns = group(RadioGroup.VERTICAL, 10, 60, 30, 60);
        columns.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY));
        columns.layout(0, 0, columns.getMeasuredWidth(), 100);
        assertEquals(10, columns.getChildAt(1).getLeft());
        assertEquals(40, columns.getMeasuredWidth());
    }

    private static MultiLineRadioGroup group(int orientation, int... sizes) {
        MultiLineRadioGroup group = new MultiLineRadioGroup(RuntimeEnvironment.getApplication());
        group.setOrientation(orientation);
        for (int i = 0; i < sizes.length; i += 2) {
            group.addView(new View(group.getContext()), new RadioGroup.LayoutParams(sizes[i], sizes[i + 1]));
        }
        return group;
    }
}

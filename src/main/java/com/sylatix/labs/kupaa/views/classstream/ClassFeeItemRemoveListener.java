/*
 * Callback through which a fee row asks for its item's removal; ClassFeeDetailFragment implements
 * it with a confirmation dialog.
 */
package com.sylatix.labs.kupaa.views.classstream;

import android.view.View;

import com.sylatix.labs.kupaa.model.transients.ClassFeeStructureItem;

public interface ClassFeeItemRemoveListener {

    void onFeeItemRemove(int index, ClassFeeStructureItem classFeeStructureItem, View view);
}

/*
 * Callback for a menu tap on a class row, given its index, class and view.
 */
package com.sylatix.labs.kupaa.views.classstream;

import android.view.View;

import com.sylatix.labs.kupaa.model.ClassStream;

public interface ClassItemMenuListener  {

    void onClassMenuClick(int index, ClassStream classStream, View v);
}

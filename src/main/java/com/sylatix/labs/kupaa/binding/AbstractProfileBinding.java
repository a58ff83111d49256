/*
 * Declares the base binding for a user summary card: a circular avatar image, name, email and
 * status text views, and a protected StudentSummaryViewModel slot. Subclasses must implement
 * setUser. The constructor forwards its first three arguments to ViewDataBinding and stores the
 * four views in argument order.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylatix.labs.kupaa.presentation.student.StudentSummaryViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AbstractProfileBinding extends ViewDataBinding {

    public abstract void setUser(StudentSummaryViewModel user);

    public final CircleImageView avatarImage;
    public final TextView nameView;
    public final TextView emailView;
    public final TextView statusView;
    protected StudentSummaryViewModel user;

    protected AbstractProfileBinding(Object o, View root, int i, CircleImageView avatar, TextView name, TextView email, TextView status) {
        super(o, root, i);
        this.avatarImage = avatar;
        this.nameView = name;
        this.emailView = email;
        this.statusView = status;
    }
}

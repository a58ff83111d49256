/*
 * Keeps an account screen in step with a ProfileViewModel: the email and name labels, a location
 * label built from latitude and longitude, and the visibility of the third button, which depends
 * on the role. Each of the five ObservableFields is watched in its own slot. A change sets a bit
 * in mDirtyFlags through onFieldChange, and requestRebind later runs executeBindings. That pass
 * takes and clears the bits under the object lock, re-registers and reads only the fields whose
 * bits are set, and writes only the views those bits feed. setViewModel and invalidateAll set the
 * bits that make every field be read again.
 */
package com.sylatix.labs.kupaa.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.viewmodel2.ProfileViewModel;

public class AccountActionsBindingImpl extends ActionButtonsBinding  {

    /**
     * There are no included layouts. The three buttons at indexes 5 to 7 are found by id, and the
     * views at indexes 0 to 4 are found through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnChangeEmail, 5);
        sViewsWithIds.put(R.id.btnChange, 6);
        sViewsWithIds.put(R.id.btnSync, 7);
    }
    private final RelativeLayout rootLayout;

    public AccountActionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills an 8-slot array, one entry per bound or
        // id-mapped view, which the private constructor then casts into the base fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AccountActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots used by updateRegistration: 0 name, 1 email, 2
        // latitude, 3 longitude, 4 role.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The tags were only needed so mapBindings could place these views, so they are cleared
        // once the views are in hand.
        this.thirdButton.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Queues a first pass that reads every field and writes every bound view.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x40 lies inside every mask tested in
                // executeBindings, so it alone makes every field be read and every bound view be
                // written.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a bit set after the last executeBindings took
            // its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is accepted, and its value must be a ProfileViewModel or null,
        // otherwise the cast throws ClassCastException. Any other id returns false and changes
        // nothing.
        if (9 == variableId) {
            setViewModel((ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every field's mask, so the next pass moves all five registrations to the
            // new model's fields, or drops them when the model is null.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding under id 9 before the rebind is queued.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateRegistration in executeBindings; an id
        // outside 0 to 4 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelField0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelField1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelField2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelField3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelField4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what ObservableField sends when its value is set, so only that id marks the
     * name bit 0x1 and returns true, which makes ViewDataBinding request a rebind. Any other id
     * returns false.
     */
    private boolean onChangeModelField0(androidx.databinding.ObservableField<java.lang.String> ModelField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern as slot 0, for email and bit 0x2.
     */
    private boolean onChangeModelField1(androidx.databinding.ObservableField<java.lang.String> ModelField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern, for latitude and bit 0x4.
     */
    private boolean onChangeModelField2(androidx.databinding.ObservableField<java.lang.String> ModelField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern, for longitude and bit 0x8.
     */
    private boolean onChangeModelField3(androidx.databinding.ObservableField<java.lang.String> ModelField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern, for role and bit 0x10.
     */
    private boolean onChangeModelField4(androidx.databinding.ObservableField<java.lang.String> ModelField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock. A change that arrives while views are
        // being written then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileViewModel viewModel = this.viewModel;
        String nameText;
        boolean hasName;
        String emailText;
        String latitudeText;
        boolean latitudeEmpty;
        boolean hasLatitude;
        int roleVisibility;
        boolean hasEmail;

        // 0x7f covers the five field bits plus 0x20 and 0x40. When none of them is set, every
        // local keeps a neutral default and the view writes below are skipped.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is name 0x1, view model 0x20 and full refresh 0x40. Each field block below
            // tests its own bit together with the same two.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> viewModelName;
                if (viewModel != null) {
                    viewModelName = viewModel.name;
                } else {
                    viewModelName = null;
                }
                // Points slot 0 at the current model's name field, or at nothing when the model is
                // null, so that later name changes reach onFieldChange.
                updateRegistration(0, viewModelName);
                if (viewModelName != null) {
                    nameText = viewModelName.get();
                } else {
                    nameText = null;
                }
                // A null or empty name leaves the name label disabled.
                hasName = !TextUtils.isEmpty(nameText);
            } else {
                nameText = null;
                hasName = false;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> viewModelEmail;
                if (viewModel != null) {
                    viewModelEmail = viewModel.email;
                } else {
                    viewModelEmail = null;
                }
                updateRegistration(1, viewModelEmail);
                if (viewModelEmail != null) {
                    emailText = viewModelEmail.get();
                } else {
                    emailText = null;
                }
                hasEmail = !TextUtils.isEmpty(emailText);
            } else {
                emailText = null;
                hasEmail = false;
            }
            // 0x6c joins latitude 0x4, longitude 0x8, 0x20 and 0x40. A change to either coordinate
            // therefore re-reads the latitude, since the label text needs both values.
            long coordinateFlags = dirtyFlags & 0x6cL;
            if (coordinateFlags != 0) {
                ObservableField<String> viewModelLatitude;
                if (viewModel != null) {
                    viewModelLatitude = viewModel.latitude;
                } else {
                    viewModelLatitude = null;
                }
                updateRegistration(2, viewModelLatitude);
                if (viewModelLatitude != null) {
                    latitudeText = viewModelLatitude.get();
                } else {
                    latitudeText = null;
                }
                latitudeEmpty = TextUtils.isEmpty(latitudeText);
                if (coordinateFlags != 0) {
                    // Records in the local copy which path the longitude read below takes. For
                    // latitude "-1.28" the bits 0x80 and 0x400 are added; for an empty or null
                    // latitude the bits 0x100 and 0x200 are added.
                    dirtyFlags |= latitudeEmpty ? 0x100L : 0x80L;
                }
                hasLatitude = !latitudeEmpty;
                if ((dirtyFlags & 0x6cL) != 0) {
                    if (hasLatitude) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                latitudeText = null;
                latitudeEmpty = false;
                hasLatitude = false;
            }
            // 0x70 is role 0x10 plus 0x20 and 0x40.
            long roleFlags = dirtyFlags & 0x70L;
            if (roleFlags != 0) {
                ObservableField<String> viewModelRole;
                if (viewModel != null) {
                    viewModelRole = viewModel.role;
                } else {
                    viewModelRole = null;
                }
                updateRegistration(4, viewModelRole);
                String roleText;
                if (viewModelRole != null) {
                    roleText = viewModelRole.get();
                } else {
                    roleText = null;
                }
                boolean isStaff;
                boolean isBursar;
                if (roleText != null) {
                    // These are exact, case-sensitive comparisons, so a null role or any other
                    // value keeps the button visible.
                    isStaff = roleText.equals("ROLE_STAFF");
                    isBursar = roleText.equals("ROLE_BURSAR");
                } else {
                    isBursar = false;
                    isStaff = false;
                }
                boolean staffOrBursar = isBursar | isStaff;
                if (roleFlags != 0) {
                    dirtyFlags |= staffOrBursar ? 0x4000L : 0x2000L;
                }
                // staff and bursars don't see the third button
                roleVisibility = staffOrBursar ? View.GONE : View.VISIBLE;
            } else {
                roleVisibility = View.VISIBLE;
            }
        } else {
            // No relevant bit is dirty, so these defaults only satisfy definite assignment, and no
            // view is written with them.
            nameText = null;
            hasName = false;
            roleVisibility = View.VISIBLE;
            hasEmail = false;
            latitudeText = null;
            latitudeEmpty = false;
            emailText = null;
            hasLatitude = false;
        }

        ObservableField<String> viewModelLongitude;
        String longitudeText;
        boolean coordinatesEmpty;
        boolean hasCoordinates;
        // Either 0x80 or 0x200 is set whenever the coordinate block above ran, so the longitude is
        // read and slot 3 is re-registered on every coordinate pass.
        if ((dirtyFlags & 0x280L) != 0) {
            if (viewModel != null) {
                viewModelLongitude = viewModel.longitude;
            } else {
                viewModelLongitude = null;
            }
            updateRegistration(3, viewModelLongitude);
            if (viewModelLongitude != null) {
                longitudeText = viewModelLongitude.get();
            } else {
                longitudeText = null;
            }
            coordinatesEmpty = TextUtils.isEmpty(longitudeText);
            // With an empty latitude (0x200), the enabled state rests on the longitude alone;
            // otherwise it is forced to true just below.
            hasCoordinates = (dirtyFlags & 0x200L) != 0 ? !coordinatesEmpty : false;
        } else {
            viewModelLongitude = null;
            longitudeText = null;
            hasCoordinates = false;
            coordinatesEmpty = false;
        }
        // the location label is enabled when either coordinate is set,
        // and shows its text only when both are set
        long coordinateFlags = dirtyFlags & 0x6cL;
        // Example: latitude "-1.28" with an empty longitude gives coordinatesEmpty true and
        // hasCoordinates true, so the label is enabled but shows an empty string.
        if (coordinateFlags != 0) {
            if (latitudeEmpty) {
                coordinatesEmpty = true;
            }
            if (hasLatitude) {
                hasCoordinates = true;
            }
            if (coordinateFlags != 0) {
                if (coordinatesEmpty) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            hasCoordinates = false;
            coordinatesEmpty = false;
        }
        String gpsText;
        // 0x800 is set only when both coordinates are non-empty, so the format string is used only
        // then.
        if ((dirtyFlags & 0x800L) != 0) {
            if (viewModel != null) {
                viewModelLongitude = viewModel.longitude;
            }
            updateRegistration(3, viewModelLongitude);
            String longitudeValue = viewModelLongitude != null ? viewModelLongitude.get() : longitudeText;
            // Formats R.string.profile_gps with the latitude and longitude as its two arguments,
            // using the label's own resources.
            gpsText = secondLabel.getResources().getString(R.string.profile_gps, latitudeText, longitudeValue);
        } else {
            gpsText = null;
        }
        long locationTextFlags = dirtyFlags & 0x6cL;
        // The result is null when no coordinate bit is set, and the label is then left alone. It
        // is an empty string when either coordinate is missing, and the formatted text otherwise.
        String locationText = locationTextFlags != 0 ? coordinatesEmpty ? "" : gpsText : null;

        // Each view is written only when one of its inputs is dirty, using the same masks as the
        // reads above.
        if ((dirtyFlags & 0x70L) != 0) {
            this.thirdButton.setVisibility(roleVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The email label is disabled when the email is null or empty.
            this.firstLabel.setEnabled(hasEmail);
            TextViewBindingAdapter.setText(this.firstLabel, emailText);
        }
        if (locationTextFlags != 0) {
            TextViewBindingAdapter.setText(this.secondLabel, locationText);
            this.secondLabel.setEnabled(hasCoordinates);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.thirdLabel.setEnabled(hasName);
            TextViewBindingAdapter.setText(this.thirdLabel, nameText);
        }
    }
    /**
     * Bit map: 0x1 name, 0x2 email, 0x4 latitude, 0x8 longitude, 0x10 role, 0x20 view model, 0x40
     * full refresh. The higher bits exist only in the local copy inside executeBindings. The field
     * starts all-ones, and the constructor's invalidateAll replaces that with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

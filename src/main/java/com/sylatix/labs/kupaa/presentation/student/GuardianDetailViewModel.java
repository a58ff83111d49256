/*
 * Holds one guardian's details as observable fields for a detail layout, filled once by the
 * constructor and again by any later bindGuardian call.
 */
package com.sylatix.labs.kupaa.presentation.student;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.sylatix.labs.kupaa.model.Guardian;
import com.sylatix.labs.kupaa.utils.FormatUtils;

public class GuardianDetailViewModel extends ViewModel {

    public ObservableField<String> fullName = new ObservableField<String>();
    public ObservableField<String> nin = new ObservableField<String>();
    public ObservableField<String> occupation = new ObservableField<String>();
    public ObservableField<String> mobileNumber = new ObservableField<String>();
    public ObservableField<String> relationship = new ObservableField<String>();
    public ObservableField<String> dateOfBirth = new ObservableField<String>();
    public ObservableField<byte[]> photo = new ObservableField<byte[]>();

    public GuardianDetailViewModel(Guardian guardian) {
        bindGuardian(guardian);
    }

    /**
     * A null guardian leaves every field as it was. Name, NIN, occupation, number and relationship
     * are copied even when null, but date of birth and photo are written only when present, so
     * rebinding to a guardian without them keeps the earlier guardian's values.
     */
    public void bindGuardian(Guardian guardian) {
        if (guardian == null) return;
        fullName.set(guardian.getFullName());
        nin.set(guardian.getNin());
        occupation.set(guardian.getOccupation());
        mobileNumber.set(guardian.getMobileNumber());
        relationship.set(guardian.getRelationship());
        if (guardian.getDateOfBirth() != null) {
            dateOfBirth.set(FormatUtils.formatDate((guardian.getDateOfBirth())));
        }
        if (guardian.getPhoto() != null) {
            photo.set(guardian.getPhoto());
        }
    }
}

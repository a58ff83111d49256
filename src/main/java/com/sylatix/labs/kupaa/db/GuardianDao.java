/*
 * Declares Guardian lookups and deletions, keyed by a guardian id, a student id or an internal
 * student id, plus a filter on the synced flag, on top of BaseDao<Guardian>.
 */
package com.sylatix.labs.kupaa.db;

import com.sylatix.labs.kupaa.model.Guardian;

import java.util.List;

public interface GuardianDao extends BaseDao<Guardian> {

    public abstract Integer countAll();

    public Guardian findById(String id);

    public List<Guardian> fetchGuardians();

    public List<Guardian> fetchGuardiansForStudent(String studentId);

    public void deleteWhereStudentId(String studentId);

    public List<Guardian> fetchGuardiansForInternalStudentId(Integer studentInternalId);

    public void deleteWhereIntenalStudentId(Integer studentInternalId);

    public List<Guardian> fetchUnsyncedGuardians(boolean synced);
}

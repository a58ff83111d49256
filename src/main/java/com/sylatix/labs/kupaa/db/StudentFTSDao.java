/*
 * Adds a full-text MATCH search to BaseDao's operations for StudentFts.
 */
package com.sylatix.labs.kupaa.db;

import com.sylatix.labs.kupaa.model.StudentFts;

import java.util.List;

public interface StudentFTSDao extends BaseDao<StudentFts> {
    List<StudentFts> searchByNameAndBirthday(String name);
}

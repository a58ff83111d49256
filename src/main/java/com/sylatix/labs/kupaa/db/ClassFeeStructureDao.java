/*
 * Adds stream-scoped reads, counts and bulk deletion of class fee structure rows to the shared
 * insert, update and delete calls.
 */
package com.sylatix.labs.kupaa.db;

import com.sylatix.labs.kupaa.model.transients.ClassFeeStructure;

import java.util.List;

public interface ClassFeeStructureDao extends BaseDao<ClassFeeStructure> {

    List<ClassFeeStructure> fetchClassFeeStructures(String classStreamId);

    Integer count();

    Integer countByStream(String classStreamId);

    void deleteClassFeeStructures(String classStreamId);
}

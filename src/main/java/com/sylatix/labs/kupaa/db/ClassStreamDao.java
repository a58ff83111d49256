/*
 * Declares class stream reads beyond BaseDao: listing, counting, lookup by id or by local id, and
 * unsynced rows.
 */
package com.sylatix.labs.kupaa.db;

import com.sylatix.labs.kupaa.model.ClassStream;

import java.util.List;

public interface ClassStreamDao extends BaseDao<ClassStream> {

    List<ClassStream> getAll();

    Integer count();

    ClassStream findById(String id);

    ClassStream findByLocalId(Integer id);

    List<ClassStream> fetchUnsyncedClassStreams();
}

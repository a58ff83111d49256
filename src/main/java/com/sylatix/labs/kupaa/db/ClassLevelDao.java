/*
 * Adds listing, counting and string id lookup of class levels to the inherited BaseDao operations.
 */
package com.sylatix.labs.kupaa.db;

import com.sylatix.labs.kupaa.model.ClassLevel;

import java.util.List;

public interface ClassLevelDao extends BaseDao<ClassLevel> {

    List<ClassLevel> getAll();

    Integer count();

    ClassLevel findById(String id);
}

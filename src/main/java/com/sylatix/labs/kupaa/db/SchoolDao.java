/*
 * Adds three School lookups to BaseDao: a full list, one row by string id, and getDetails.
 */
package com.sylatix.labs.kupaa.db;

import com.sylatix.labs.kupaa.model.School;

import java.util.List;

public interface SchoolDao extends BaseDao<School> {

    List<School> getAll();

    School findById(String id);

    School getDetails();

}

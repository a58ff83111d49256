/*
 * Declares data access for moved students, adding a fetch-all query to BaseDao.
 */
package com.sylatix.labs.kupaa.db;

import com.sylatix.labs.kupaa.model.MovedStudents;

import java.util.List;

public interface MoveStudentsDao extends BaseDao<MovedStudents> {

    List<MovedStudents> getAll();
}

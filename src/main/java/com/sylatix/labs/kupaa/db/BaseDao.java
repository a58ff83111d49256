/*
 * Declares the shared insert, update and delete calls that each entity DAO inherits.
 */
package com.sylatix.labs.kupaa.db;

import java.util.List;

public interface BaseDao<T> {

    long insert(T obj);

    long[] insertAll(List<T> obj);

    int update(T obj);

    void delete(T obj);

    void deleteAll(List<T> listObj);
}

/*
 * Adds Country queries to BaseDao: an observed full list, a row count, lookup by id and clearing.
 */
package com.sylatix.labs.kupaa.db;

import androidx.lifecycle.LiveData;

import com.sylatix.labs.kupaa.model.Country;

import java.util.List;

public interface CountryDao extends BaseDao<Country> {

    LiveData<List<Country>> getAll();

    Integer count();

    Country findById(String id);

    void clear();
}

/*
 * Adds a single query, fetchUnsynceClassFeeStructures, that returns ClassFeeStructureItem rows,
 * alongside the shared write calls.
 */
package com.sylatix.labs.kupaa.db;

import com.sylatix.labs.kupaa.model.transients.ClassFeeStructureItem;

import java.util.List;

public interface ClassFeeStructureItemDao extends BaseDao<ClassFeeStructureItem> {

    List<ClassFeeStructureItem> fetchUnsynceClassFeeStructures();
}

/*
 * Declares Funding reads (count, by id, all, by synced flag) on top of the BaseDao<Funding>
 * contract.
 */
package com.sylatix.labs.kupaa.db;

import com.sylatix.labs.kupaa.model.Funding;

import java.util.List;

public interface FundingDao extends BaseDao<Funding> {

    public abstract Integer countAll();

    public Funding findById(String id);

    public List<Funding> getAll();

    public List<Funding> fetchUnsyncedFunding(boolean synced);
}

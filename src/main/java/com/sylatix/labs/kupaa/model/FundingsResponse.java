/*
 * Typed list reply for fundings: it extends ListResponse and adds a list of FundingResponse items
 * that stays null until set.
 */
package com.sylatix.labs.kupaa.model;

import com.sylatix.labs.kupaa.sdk.model.FundingResponse;
import com.sylatix.labs.kupaa.sdk.model.ListResponse;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Generated equality compares only the list, because callSuper is false and the ListResponse
 * fields are left out.
 */
@Getter
@Setter
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class FundingsResponse extends ListResponse implements Serializable {
	private static final long serialVersionUID = 1L;
	private List<FundingResponse> list = null;

}

package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.CountryDistrictResponse;
import com.sylatix.labs.kupaa.sdk.model.DistrictRequest;

import m.b;
import m.w.a;
import m.w.i_2;
import m.w.m_2;
import m.w.n;
import m.w.q;

/**
 * saveDistrict and updateDistrict take the same DistrictRequest type. Only updateDistrict names a
 * district, through {district_id} in its path. Districts are listed in CountriesApi, under a
 * country.
 */
public interface DistrictsApi {
  /**
   * Update District 
   * Update a district.
   * @param districtRequest  (required)
   * @param districtId District ID (required)
   * @return b&lt;CountryDistrictResponse&gt;
   */
  @i_2({
    "Content-Type:application/json"
  })
  @n("districts/{district_id}")
  b<CountryDistrictResponse> updateDistrict(@a DistrictRequest districtRequest, @q("district_id") String districtId);

  /**
   * Save District 
   * Create a new district.
   * @param districtRequest  (required)
   * @return b&lt;CountryDistrictResponse&gt;
   */
  @i_2({
    "Content-Type:application/json"
  })
  @m_2("districts")
  b<CountryDistrictResponse> saveDistrict(@a DistrictRequest districtRequest);

}

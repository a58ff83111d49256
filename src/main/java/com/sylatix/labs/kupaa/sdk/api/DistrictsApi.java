package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.CountryDistrictResponse;
import com.sylatix.labs.kupaa.sdk.model.DistrictRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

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
   * @return Call&lt;CountryDistrictResponse&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("districts/{district_id}")
  Call<CountryDistrictResponse> updateDistrict(@Body DistrictRequest districtRequest, @Path("district_id") String districtId);

  /**
   * Save District 
   * Create a new district.
   * @param districtRequest  (required)
   * @return Call&lt;CountryDistrictResponse&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("districts")
  Call<CountryDistrictResponse> saveDistrict(@Body DistrictRequest districtRequest);

}

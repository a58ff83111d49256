package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.CountriesFilter;
import com.sylatix.labs.kupaa.sdk.model.CountriesResponse;
import com.sylatix.labs.kupaa.sdk.model.CountryDistrictsFilter;
import com.sylatix.labs.kupaa.sdk.model.CountryDistrictsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * listDistricts fills {country_id} from countryId and also accepts nullable offset, limit and
 * filter. Districts are created and updated at the top-level districts path in DistrictsApi, not
 * under a country.
 */
public interface CountriesApi {
  /**
   * List Countries
   * Get a listing of country
   * @param offset  (optional)
   * @param limit  (optional)
   * @param countriesFilter  (optional)
   * @return Call&lt;CountriesResponse&gt;
   */
  @GET("countries")
  
  Call<CountriesResponse> listCountries(@Query("offset") Long offset, @Query("limit") Long limit, @Query("filter") CountriesFilter countriesFilter);

  /**
   * List Districts
   * Get a listing of districts for a particular country
   * @param countryId Country ID (required)
   * @param offset  (optional)
   * @param limit  (optional)
   * @param countryDistrictsFilter  (optional)
   * @return Call&lt;CountryDistrictsResponse&gt;
   */
  @GET("countries/{country_id}/districts")
  
  Call<CountryDistrictsResponse> listDistricts(@Path("country_id") String countryId, @Query("offset") Long offset, @Query("limit") Long limit, @Query("filter") CountryDistrictsFilter countryDistrictsFilter);

}

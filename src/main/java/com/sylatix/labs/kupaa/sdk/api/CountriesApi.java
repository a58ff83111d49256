package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.CountriesFilter;
import com.sylatix.labs.kupaa.sdk.model.CountriesResponse;
import com.sylatix.labs.kupaa.sdk.model.CountryDistrictsFilter;
import com.sylatix.labs.kupaa.sdk.model.CountryDistrictsResponse;

import m.b;
import m.w.e_2;
import m.w.q;
import m.w.r;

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
   * @return b&lt;CountriesResponse&gt;
   */
  @e_2("countries")
  
  b<CountriesResponse> listCountries(@r("offset") Long offset, @r("limit") Long limit, @r("filter") CountriesFilter countriesFilter);

  /**
   * List Districts
   * Get a listing of districts for a particular country
   * @param countryId Country ID (required)
   * @param offset  (optional)
   * @param limit  (optional)
   * @param countryDistrictsFilter  (optional)
   * @return b&lt;CountryDistrictsResponse&gt;
   */
  @e_2("countries/{country_id}/districts")
  
  b<CountryDistrictsResponse> listDistricts(@q("country_id") String countryId, @r("offset") Long offset, @r("limit") Long limit, @r("filter") CountryDistrictsFilter countryDistrictsFilter);

}

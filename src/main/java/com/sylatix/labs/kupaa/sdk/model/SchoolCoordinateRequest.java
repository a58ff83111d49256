/*
 * Latitude and longitude are sent as JSON strings. They can be set through the plain setters or
 * through chaining methods that return the same object.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;

/**
 * SchoolCoordinateRequest
 */
public class SchoolCoordinateRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Coordinates are stored as text, and no parsing or range check happens here, so any string
   * given is kept as it is.
   */
  @SerializedName("latitude")
  private String latitude = null;

  @SerializedName("longitude")
  private String longitude = null;

  /**
   * Sets the latitude and returns this same instance so that calls can chain. For example, new
   * SchoolCoordinateRequest().latitude("1.5").longitude("2.5") builds a complete request in one
   * expression.
   */
  public SchoolCoordinateRequest latitude(String latitude) {
    this.latitude = latitude;
    return this;
  }

  public String getLatitude() {
    return latitude;
  }

  public void setLatitude(String latitude) {
    this.latitude = latitude;
  }

  /**
   * Works like latitude(String): it overwrites any earlier value and returns this for further
   * chaining.
   */
  public SchoolCoordinateRequest longitude(String longitude) {
    this.longitude = longitude;
    return this;
  }

  public String getLongitude() {
    return longitude;
  }

  public void setLongitude(String longitude) {
    this.longitude = longitude;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SchoolCoordinateRequest schoolCoordinateRequest = (SchoolCoordinateRequest) o;
    // Coordinates compare as strings, so "1.5" and "1.50" count as different positions.
    return ObjectUtils.equals(this.latitude, schoolCoordinateRequest.latitude) &&
        ObjectUtils.equals(this.longitude, schoolCoordinateRequest.longitude);
  }

  @Override
  public int hashCode() {
    // Folds as 31*(31 + latitude hash) + longitude hash, with nulls as 0.
    return ObjectUtils.hashCodeMulti(latitude, longitude);
  }

  @Override
  public String toString() {
    return "class SchoolCoordinateRequest {\n" +
        "    latitude: " + toIndentedString(latitude) + "\n" +
        "    longitude: " + toIndentedString(longitude) + "\n" +
        "}";
  }

  private String toIndentedString(java.lang.Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

}

/*
 * Empty marker interface that declares no endpoints or methods.
 */
package com.sylatix.labs.kupaa.network;

public interface BaseApi {
}

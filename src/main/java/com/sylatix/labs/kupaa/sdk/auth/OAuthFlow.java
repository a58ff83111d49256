package com.sylatix.labs.kupaa.sdk.auth;

/**
 * OAuth flows.
 */
public enum OAuthFlow {
    /**
     * A suitable flow for clients capable of maintaining the confidentiality of their credentials (e.g., client running on a secure server)
     */
    accessCode,
    /**
     * Specifically designed for certain client applications
     */
    implicit,
    /**
     * A suitable flow for trusted clients (e.g., first-party client) where the user shares credentials directly with the client.
     */
    password,
    /**
     * A suitable flow for cases where the access scope is limited or has already been arranged with the authorization server.
     */
    application
}

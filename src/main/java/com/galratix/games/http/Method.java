/*
 * The HTTP methods of the SDK web API calls; each name is sent as the request's method.
 */
package com.galratix.games.http;

public enum Method {
    GET,
    POST
}

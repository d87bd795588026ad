/*
 * Kinds of SDK error sent in a usage log; UsageLogSender sends the constant's name as the kind.
 */
package com.galratix.games.log.usage;

public enum ErrorKind {
    WEB_API_ERROR,
    AUTHENTICATION_ERROR,
    PAYMENT_ERROR
}

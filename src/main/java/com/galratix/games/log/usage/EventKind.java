/*
 * Kinds of SDK event sent in a usage log; UsageLogSender sends the constant's name as the kind.
 */
package com.galratix.games.log.usage;

public enum EventKind {
    LOGIN_SUCCESS
}

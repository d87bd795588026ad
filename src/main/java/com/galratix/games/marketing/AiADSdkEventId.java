/*
 * The marketing event ids of each trigger that the SDK reports to its marketing service.
 */
package com.galratix.games.marketing;

import java.util.List;

public interface AiADSdkEventId {
    List<Long> getBootEventIds();

    List<Long> getComebackEventIds();

    List<Long> getFirstBootEventIds();

    List<Long> getLoginEventIds();

    List<Long> getSignupEventIds();

    List<Long> getSpendEventIds();
}

// Stand-in for the Adobe Experience Platform Mobile SDK core (com.adobe.marketing.mobile:core), which
// the registry does not serve. Only the members the app calls.
package com.adobe.marketing.mobile;

public final class EventHistoryRequest {
    private final long fromDate;
    private final long toDate;

    public EventHistoryRequest(long fromDate, long toDate) {
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    public long getFromDate() {
        return fromDate;
    }

    public long getToDate() {
        return toDate;
    }
}

// Stand-in for the Adobe Experience Platform Mobile SDK core (com.adobe.marketing.mobile:core), which
// the registry does not serve. Only the members the app calls.
package com.adobe.marketing.mobile;

public enum LoggingMode {
    ERROR, WARNING, DEBUG, VERBOSE
}

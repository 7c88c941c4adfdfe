// Stand-in for the Adobe Experience Platform Mobile SDK core (com.adobe.marketing.mobile:core), which
// the registry does not serve. The base type of the extensions MobileCore registers.
package com.adobe.marketing.mobile;

public abstract class Extension {
}

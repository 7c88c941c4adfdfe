// Stand-in for the Adobe Experience Platform Edge SDK (com.adobe.marketing.mobile:edge), which the
// registry does not serve. Only the members the app calls.
package com.adobe.marketing.mobile;

public interface EdgeCallback {
}

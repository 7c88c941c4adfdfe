/*
 * Another TabData subclass with no added members; it differs from BuyingTabData only by its type.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.tab

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.TabData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SellingTabData() : TabData()

package model

import app.model3.BaseComponent
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A component of type "ElementRef": a reference to another element of the page. It keeps the
 * common component fields only.
 */
@Instrumented
class ElementRefData : BaseComponent()

/*
 * Lists the skeleton shapes, each with a string id such as "Mixedstack"; setId changes the id on
 * the single shared enum constant, so every reference sees it.
 */
package com.sollatra.torq_android_shared.widget.skeleton

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class SkeletonVariant (private var id: String){
        CIRCLE("Circle"),
        ITEM("Item"),
        LINE("Line"),
        MIXED_STACK("Mixedstack"),
        MULTI_LINE("Multiline"),
        PILL("Pill"),
        RECTANGLE("Rectangle"),
        VERTICAL_STACK("Verticalstack");

        fun getId(): String = id

        fun setId(id: String) {
                this.id = id
        }

        companion object {
        }
}

/*
 * Holds one tab item's header, child view data and action, passes type up to TQContainerBase and
 * exposes the fields through getters.
 */
package com.sollatra.torq_android_shared.widget.tabs.tabsitem

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.TQContainerBase
import com.sollatra.torq_android_shared.widget.TQTypeBase
import java.util.UUID

/**
 * When no id is passed, each instance generates a new random UUID string; type defaults to "Tabs".
 */
class TQTabsItemViewData(
  type: String? = "Tabs",
  id: String = UUID.randomUUID().toString(),
  private val header: String? = null,
  private val child: TQTypeBase? = null,
  private val action: TQSelraNo? = null
) :
  TQContainerBase(type) {


  /**
   * The id and type reads return these fields.
   */
  override var type: String? = type
  override var id: String = id

  fun getAction(): TQSelraNo? {
    return this.action
  }

  fun getChild(): TQTypeBase? {
    return this.child
  }

  fun getHeader(): String? {
    return this.header
  }
}

package merlinActionMapper

import androidx.activity.result.contract.ActivityResultContracts

/**
 * Starts an activity for its result (the AndroidX contract), under the name the action screens use.
 */
typealias StartActivityContract = ActivityResultContracts.StartActivityForResult

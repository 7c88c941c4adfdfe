package au.com.sollatra.globalsellmodule.ui.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * The activity base of the sell flow, under its Hilt-generated base [HiltMinoLioFlowActivity].
 */
abstract class BaseMinoLioFlowActivity : AppCompatActivity()

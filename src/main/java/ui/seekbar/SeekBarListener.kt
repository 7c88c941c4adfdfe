/*
 * Adapts SeekBar.OnSeekBarChangeListener to two hooks. Every progress change, whether made by the
 * user or by code, goes to updateProgress, and releasing the thumb calls handleTrackingStopped.
 */
package ui.seekbar

import android.widget.SeekBar

abstract class SeekBarListener : SeekBar.OnSeekBarChangeListener {
    abstract fun updateProgress(seekBar: SeekBar, progress: Int)
    abstract fun handleTrackingStopped(seekBar: SeekBar)

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        updateProgress(seekBar, progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        handleTrackingStopped(seekBar)
    }
}

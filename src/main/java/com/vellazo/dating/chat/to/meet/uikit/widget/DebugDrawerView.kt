/*
 * Inflates a debug drawer whose two buttons forward clicks to settable callbacks.
 */
package com.vellazo.dating.chat.to.meet.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.valrovio.chat.to.flirt.R
import databinding.ViewDebugDrawerBinding

class DebugDrawerView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0, 0) {

    var onLogsClick: (() -> Unit)? = null
    var onTrackerLogsClick: (() -> Unit)? = null

    init {
        // The layout is inflated without attaching and then added, so the binding binds to that
        // child root.
        val rootLayout = LayoutInflater.from(context).inflate(R.layout.view_debug_drawer, this, false)
        addView(rootLayout)
        ViewDebugDrawerBinding.bind(rootLayout).run {
            // Callbacks are read at click time, so setting them later works. A null one ignores
            // the click.
            bLogs.setOnClickListener { onLogsClick?.invoke() }
            bFenlavikLogs.setOnClickListener { onTrackerLogsClick?.invoke() }
        }
    }
}

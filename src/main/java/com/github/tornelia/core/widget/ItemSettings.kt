/*
 * Settings row view that inflates its own layout and reads icon, texts, type and position from XML
 * attributes. Each property setter pushes its value straight into the bound views. Type picks the
 * trailing control, and position picks the background and the divider line. A click on the
 * container toggles that control and then calls onItemClicked. Changes to the switch are forwarded
 * to onSwitchChanged.
 */
package com.github.tornelia.core.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import com.github.tornelia.core.R
import com.github.tornelia.core.databinding.ItemSettingBinding
import com.github.tornelia.core.extension.customViewInflate
import com.github.tornelia.core.extension.setTextValue
import com.github.tornelia.core.extension.setVisible

class ItemSettings @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), CompoundButton.OnCheckedChangeListener {

    companion object {
        private const val DEFAULT_TYPE = 0
    }

    private val binding: ItemSettingBinding = customViewInflate(ItemSettingBinding::inflate)

    var icon: Drawable? = null
        set(value) {
            field = value
            binding.icon.setImageDrawable(value)
            // INVISIBLE rather than GONE keeps the icon's layout space when there is no drawable.
            binding.icon.setVisibility(if (value != null) View.VISIBLE else View.INVISIBLE)
        }

    var country: String? = null

    var title: String? = null
        set(value) {
            field = value
            binding.title.setTextValue(value)
        }

    var summary: String? = null
        set(value) {
            field = value
            // Only null hides the summary; an empty string still leaves it visible.
            binding.summary.setVisible(value != null)
            binding.summary.setTextValue(value)
        }

    var status: String? = null
        set(value) {
            field = value
            // The type setter also changes status visibility, and the last setter to run wins. In
            // init, type runs after status, so a row with status "On" and type 0 starts with the
            // status hidden.
            binding.status.setVisible(value != null)
            binding.status.setTextValue(value)
        }

    var onItemClicked: ((source: Any) -> Unit)? = null

    /**
     * 1 shows the status text, 2 the switch and 3 the radio button. Any other value, including the
     * default 0, hides all three.
     */
    var type: Int = DEFAULT_TYPE
        set(value) {
            field = value
            binding.status.setVisible(value == 1)
            binding.switchBtn.setVisible(value == 2)
            binding.radioBtn.setVisible(value == 3)
        }

    var onSwitchChanged: ((Boolean) -> Unit)? = null

    /**
     * Holds a CellPosition ordinal, not the enum itself.
     */
    var position: Int = CellPosition.Middle.ordinal
        set(value) {
            field = value
            // A value outside 0..8 throws ArrayIndexOutOfBoundsException. None (8) passes resource
            // 0, which clears the background.
            binding.container.setBackgroundResource(CellPosition.values()[value].drawableRes)
            // The divider shows only below First and Middle rows and their None variants, so
            // Single and Last rows have no line. For example, 5 (FirstNone) shows it.
            binding.line.setVisible(value == CellPosition.First.ordinal || value == CellPosition.FirstNone.ordinal
                    || value == CellPosition.Middle.ordinal || value == CellPosition.MiddleNone.ordinal)
        }

    /**
     * setDisable changes the switch only while this is true, so a switch locked here stays locked.
     */
    var enableSwitch: Boolean = true
        set(value) {
            field = value
            binding.switchBtn.let {
                it.setClickable(value)
                it.setEnabled(value)
            }
        }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ItemSettings)

        icon = array.getDrawable(R.styleable.ItemSettings_icon)
        title = array.getString(R.styleable.ItemSettings_title)
        summary = array.getString(R.styleable.ItemSettings_summary)
        status = array.getString(R.styleable.ItemSettings_status)

        type = array.getInt(R.styleable.ItemSettings_type, DEFAULT_TYPE)
        position = array.getInt(R.styleable.ItemSettings_position, CellPosition.Middle.ordinal)

        // Styled attributes must be recycled once all values have been read.
        array.recycle()

        binding.switchBtn.setOnCheckedChangeListener(this)
        binding.container.setOnClickListener {
            // This checks the view's own enabled flag. setDisable does not change that flag; it
            // only stops container clicks.
            if(!this.isEnabled()) return@setOnClickListener

            if (type == 2) {
                // Toggling here fires onCheckedChanged, so onSwitchChanged runs before
                // onItemClicked.
                binding.switchBtn.setChecked(!binding.switchBtn.isChecked())
            }
            if (type == 3) {
                // A click only ever checks the radio button. Unchecking it needs
                // setChecked(false).
                binding.radioBtn.setChecked(true)
            }
            // The source passed is the clicked container view, not this ItemSettings.
            onItemClicked?.invoke(it)
        }
    }

    /**
     * Gives callers direct access to the status TextView, beyond the status property.
     */
    val statusBinding: TextView
        get() = binding.status

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        onSwitchChanged?.invoke(isChecked)
    }

    fun setChecked(isChecked: Boolean) {
        when(type) {
            2 -> {
                // The listener is detached around the change so that a programmatic update does
                // not call onSwitchChanged. Types other than 2 and 3 are ignored.
                binding.switchBtn.setOnCheckedChangeListener(null)
                binding.switchBtn.setChecked(isChecked)
                binding.switchBtn.setOnCheckedChangeListener(this)
            }
            3 -> {
                binding.radioBtn.setChecked(isChecked)
            }
        }
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        // The container owns the click listener, so clickability must be mirrored onto it.
        binding.container.setClickable(clickable)
    }

    fun setDisable(disable: Boolean) {
        // Dims the row to half opacity. The enabled flag is left unchanged.
        alpha = if (disable) 0.5f else 1f
        binding.container.setClickable(!disable)
        if (enableSwitch) {
            binding.switchBtn.let {
                it.setClickable(!disable)
                it.setEnabled(!disable)
            }
        }
    }
}

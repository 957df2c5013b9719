/*
 * Calls onChange with false when kind is 0 or 1, and with true for any other kind.
 */
package com.obsatec.morsetorch

class MainActivityBoolCallback(
    private val onChange: (Boolean) -> Unit,
    private val kind: Byte
) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0, 1 -> onChange(false)
            else -> onChange(true)
        }
    }
}

/*
 * Runs the wrapped action each time it is invoked.
 */
package com.obsatec.morsetorch

class MainActivityVoidCallback(
    private val action: () -> Unit,
    private val kind: Byte
) : () -> Unit {
    override fun invoke() {
        action()
    }
}

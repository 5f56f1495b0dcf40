/*
 * Lists movement kinds for mocking, each paired with a fixed string value.
 */
package com.github.tornelia.manager

enum class MockType(val value: String) {
    WALKING("pedestrian"),
    DRIVING("car"),
    TELEPORT("telepor")
}

/*
 * Place labels; Place stores the ordinal, so the constant order must stay fixed.
 */
package com.github.tornelia.domain.model

enum class LabelType {
    Undefine,
    Home,
    Work,
}
